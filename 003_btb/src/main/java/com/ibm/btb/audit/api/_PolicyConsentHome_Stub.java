/*
 * Client-side RMI-IIOP proxy for the PolicyConsent EJB home, used by callers that hold a remote
 * reference to it. Each public method picks one of two paths. If the target servant lives in the
 * same ORB, it calls the servant directly and copies arguments, results and exceptions with
 * Util.copyObject. Otherwise it marshals the arguments into a CORBA request, unmarshals the reply,
 * and turns remote exceptions back into their Java types. Each method retries itself by recursion
 * when the ORB asks for remarshalling. All methods share a set of lazily filled static Class
 * caches that tell the streams which type to read or write.
 */
package com.ibm.btb.audit.api;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Implements both PolicyConsentHome and, through it, the EJBHome operations, all dispatched
 * through the CORBA Stub base class.
 */
public class _PolicyConsentHome_Stub
    extends Stub
    implements PolicyConsentHome
{
    /**
     * Repository ids reported to the ORB as the interfaces this reference supports, most specific
     * first; the ORB uses them for narrowing and type checks.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.audit.api.PolicyConsentHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared array itself, not a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the cached Class fields below; the ternaries at each call site
     * call it only while the matching field is still null.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A class missing at run time is reported as a linkage error, so callers are not
            // forced to handle a checked exception.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Creates a PolicyConsent from two strings, an int and a long; on the remote path the int
     * travels as a CORBA long (32 bits) and the long as a CORBA long long (64 bits).
     */
    public com.ibm.btb.audit.api.PolicyConsent create(String arg0, String arg1, int arg2, long arg3)
        throws CreateException, RemoteException
    {
        // Util.isLocal is true when the target object is served in this same ORB, which enables
        // the direct-call path.
        if(Util.isLocal(this))
        {
            // Asks the ORB for the servant under the operation name "create"; the ORB returns null
            // when a local call cannot go ahead.
            ServantObject servantobject = _servant_preinvoke("create", com.ibm.btb.audit.api.PolicyConsentHome.class);
            // With no servant the method calls itself again, which re-checks isLocal and may take
            // the remote path instead.
            if(servantobject == null)
                return create(arg0, arg1, arg2, arg3);
            try
            {
                com.ibm.btb.audit.api.PolicyConsent policyconsent = ((com.ibm.btb.audit.api.PolicyConsentHome)servantobject.servant).create(arg0, arg1, arg2, arg3);
                // The result is copied so the caller sees pass-by-value semantics, as it would
                // over the wire, and cannot share state with the servant.
                return (com.ibm.btb.audit.api.PolicyConsent)Util.copyObject(policyconsent, _orb());
            }
            catch(Throwable throwable)
            {
                // The exception is copied for the same reason; only the declared CreateException
                // is rethrown as is, and everything else goes through Util.wrapException.
                Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                if(copy instanceof CreateException)
                    throw (CreateException)copy;
                else
                    throw Util.wrapException(copy);
            }
            finally
            {
                // Runs on every exit from the local call, including exceptions, so the ORB can
                // release whatever _servant_preinvoke acquired.
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            com.ibm.btb.audit.api.PolicyConsent result;
            try
            {
                // Starts a request that expects a reply; the argument order written below must
                // match the order the server-side skeleton reads.
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("create", true);
                // Strings are written as value types, so null and shared references are preserved.
                outputstream.write_value(arg0, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                outputstream.write_value(arg1, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                outputstream.write_long(arg2);
                outputstream.write_longlong(arg3);
                // Sends the request and blocks until the reply stream arrives; a user exception
                // surfaces as ApplicationException, and a retry request as RemarshalException.
                inputstream = (InputStream)_invoke(outputstream);
                // read_Object is given the PolicyConsent class so the ORB returns a reference
                // usable as that interface.
                result = (com.ibm.btb.audit.api.PolicyConsent)inputstream.read_Object((class$com$ibm$btb$audit$api$PolicyConsent != null ? class$com$ibm$btb$audit$api$PolicyConsent : (class$com$ibm$btb$audit$api$PolicyConsent = class$("com.ibm.btb.audit.api.PolicyConsent"))));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                // The reply body of a user exception starts with its repository id string,
                // followed by the marshalled exception value.
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                // Only the repository id of CreateException is unmarshalled into a typed
                // exception; any other id becomes an UnexpectedException carrying that id.
                if(id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException)inputstream.read_value((class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))));
                else
                    throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // On RemarshalException the whole call is reissued from scratch, including the
                // isLocal check.
                return create(arg0, arg1, arg2, arg3);
            }
            finally
            {
                // Releases the reply stream on every exit; the stream is still null when the
                // failure happened before a reply was read.
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            // CORBA system exceptions are translated into RemoteException subclasses, which
            // matches the throws clause.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Same two-path pattern as create, with one string key marshalled as a value type and
     * FinderException as the only typed user exception.
     */
    public com.ibm.btb.audit.api.PolicyConsent findByPrimaryKey(String key)
        throws FinderException, RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("findByPrimaryKey", com.ibm.btb.audit.api.PolicyConsentHome.class);
            if(servantobject == null)
                return findByPrimaryKey(key);
            try
            {
                com.ibm.btb.audit.api.PolicyConsent policyconsent = ((com.ibm.btb.audit.api.PolicyConsentHome)servantobject.servant).findByPrimaryKey(key);
                return (com.ibm.btb.audit.api.PolicyConsent)Util.copyObject(policyconsent, _orb());
            }
            catch(Throwable throwable)
            {
                Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                if(copy instanceof FinderException)
                    throw (FinderException)copy;
                else
                    throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            com.ibm.btb.audit.api.PolicyConsent result;
            try
            {
                org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)_request("findByPrimaryKey", true);
                outputstream.write_value(key, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                inputstream = (InputStream)_invoke(outputstream);
                result = (com.ibm.btb.audit.api.PolicyConsent)inputstream.read_Object((class$com$ibm$btb$audit$api$PolicyConsent != null ? class$com$ibm$btb$audit$api$PolicyConsent : (class$com$ibm$btb$audit$api$PolicyConsent = class$("com.ibm.btb.audit.api.PolicyConsent"))));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                // For example, a reply whose id names FinderException is read back as a
                // FinderException; any other id yields UnexpectedException(id).
                if(id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)inputstream.read_value((class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))));
                else
                    throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                return findByPrimaryKey(key);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Reads the home's metadata; the operation name follows the IDL attribute-getter form "_get_"
     * plus the property name.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
            if(servantobject == null)
                return getEJBMetaData();
            try
            {
                EJBMetaData ejbmetadata = ((EJBHome)servantobject.servant).getEJBMetaData();
                return (EJBMetaData)Util.copyObject(ejbmetadata, _orb());
            }
            catch(Throwable throwable)
            {
                Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                // No checked exception is declared here, so every exception from the local servant
                // is wrapped.
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            EJBMetaData result;
            try
            {
                org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBMetaData", true);
                inputstream = (InputStream)_invoke(outputstream);
                // EJBMetaData is serializable, so it arrives as a value type rather than as an
                // object reference.
                result = (EJBMetaData)inputstream.read_value((class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                // With no user exception declared, any application exception id is reported as
                // unexpected.
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                return getEJBMetaData();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns a handle that can later recreate the home reference; it uses the same local and
     * remote paths as getEJBMetaData.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
            if(servantobject == null)
                return getHomeHandle();
            try
            {
                HomeHandle homehandle = ((EJBHome)servantobject.servant).getHomeHandle();
                return (HomeHandle)Util.copyObject(homehandle, _orb());
            }
            catch(Throwable throwable)
            {
                Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            HomeHandle result;
            try
            {
                org.omg.CORBA.portable.OutputStream outputstream = _request("_get_homeHandle", true);
                inputstream = (InputStream)_invoke(outputstream);
                // HomeHandle is read as an abstract interface, so the reply may hold either an
                // object reference or a serialized value.
                result = (HomeHandle)inputstream.read_abstract_interface((class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle"))));
                return result;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                return getHomeHandle();
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Removes the entity with the given primary key; its operation name carries the parameter type
     * to tell it apart from the Handle overload.
     */
    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
            if(servantobject == null)
            {
                remove(primaryKey);
                return;
            }
            try
            {
                // The key is copied before the servant sees it, so the servant cannot change the
                // caller's object.
                primaryKey = Util.copyObject(primaryKey, _orb());
                ((EJBHome)servantobject.servant).remove(primaryKey);
                return;
            }
            catch(Throwable throwable)
            {
                Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                if(copy instanceof RemoveException)
                    throw (RemoveException)copy;
                else
                    throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputstream = _request("remove__java_lang_Object", true);
                // Because the key is typed Object, it is written as a CORBA any, which carries its
                // own type information.
                Util.writeAny(outputstream, primaryKey);
                _invoke(outputstream);
                return;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
                else
                    throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // After the retry returns, control passes through finally and the method ends
                // normally; exceptions from the retry propagate.
                remove(primaryKey);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Removes the entity named by an EJB handle, using the mangled name
     * "remove__javax_ejb_Handle".
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this))
        {
            ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
            if(servantobject == null)
            {
                remove(handle);
                return;
            }
            try
            {
                // The handle is copied for by-value semantics before the local servant gets it.
                handle = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)servantobject.servant).remove(handle);
                return;
            }
            catch(Throwable throwable)
            {
                Throwable copy = (Throwable)Util.copyObject(throwable, _orb());
                if(copy instanceof RemoveException)
                    throw (RemoveException)copy;
                else
                    throw Util.wrapException(copy);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputstream = _request("remove__javax_ejb_Handle", true);
                // A Handle is written as an abstract object, mirroring read_abstract_interface for
                // HomeHandle above.
                Util.writeAbstractObject(outputstream, handle);
                _invoke(outputstream);
                return;
            }
            catch(ApplicationException applicationexception)
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String id = inputstream.read_string();
                if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (RemoveException)inputstream.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
                else
                    throw new UnexpectedException(id);
            }
            catch(RemarshalException remarshalexception)
            {
                // Reissues the call on RemarshalException; any reply stream is still released in
                // finally.
                remove(handle);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Cached Class objects for the types passed to the stream read and write calls; each one read
     * by the ternaries above is set on first use through class$ and then reused.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$audit$api$PolicyConsent;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$btb$audit$api$PolicyConsentHome;
    static Class class$javax$ejb$CreateException;
}

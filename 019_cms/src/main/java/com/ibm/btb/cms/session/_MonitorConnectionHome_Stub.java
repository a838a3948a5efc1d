/*
 * Client-side RMI-IIOP stub for the MonitorConnectionHome remote home interface: each method
 * either calls the bean's servant directly when it lives in the same ORB, or marshals a CORBA
 * request and unmarshals the reply. Every method follows one pattern: Util.isLocal picks the path;
 * the local path brackets the call with _servant_preinvoke and _servant_postinvoke and passes
 * arguments, results and throwables through Util.copyObject; the remote path writes the operation
 * name and arguments, invokes, reads the result and releases the reply. Declared application
 * exceptions are matched by repository id, RemarshalException retries by recursion, and CORBA
 * SystemExceptions become RemoteExceptions through Util.mapSystemException. The static Class
 * fields are a lazily filled cache shared by all methods.
 */
package com.ibm.btb.cms.session;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

public class _MonitorConnectionHome_Stub
    extends Stub
    implements MonitorConnectionHome
{

    /**
     * Returns the repository ids the ORB uses to type-check this stub, most derived interface
     * first and the EJBHome base second.
     */
    public String [] _ids()
    {
        return __ids;
    }

    /**
     * The array itself is handed out by _ids without copying, so callers must not modify it.
     */
    private static final String __ids[] = {
        "RMI:com.ibm.btb.cms.session.MonitorConnectionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Class cache: each field starts null, is filled by class$ the first time a method needs that
     * type, and is reused by later calls.
     */
    static java.lang.Class _class$com$ibm$btb$cms$session$MonitorConnection;
    static java.lang.Class _class$javax$ejb$CreateException;
    static java.lang.Class _class$javax$ejb$EJBMetaData;
    static java.lang.Class _class$javax$ejb$HomeHandle;
    static java.lang.Class _class$javax$ejb$RemoveException;
    static java.lang.Class _class$com$ibm$btb$cms$session$MonitorConnectionHome;
    static java.lang.Class _class$javax$ejb$EJBHome;

    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error, so the stub methods need not
     * declare ClassNotFoundException.
     */
    static java.lang.Class class$(String s)
    {
        try {
            return java.lang.Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Creates a bean instance on the server and returns its remote reference; CreateException
     * passes through as declared, every other failure surfaces as a RemoteException.
     */
    public MonitorConnection create()
        throws RemoteException, CreateException
    {
        if(Util.isLocal(this)) {
            // The servant is requested against the MonitorConnectionHome type because create is
            // declared there, not on EJBHome.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("create", _class$com$ibm$btb$cms$session$MonitorConnectionHome == null ? (_class$com$ibm$btb$cms$session$MonitorConnectionHome = class$("com.ibm.btb.cms.session.MonitorConnectionHome")) : _class$com$ibm$btb$cms$session$MonitorConnectionHome);
            // A null servant means a direct call is not allowed now, so the method calls itself to
            // redo the whole dispatch, including the isLocal check.
            if(servantobject == null)
                return create();
            MonitorConnection monitorconnection;
            try
            {
                MonitorConnection monitorconnection1 = ((MonitorConnectionHome)servantobject.servant).create();
                // Copying the result through the ORB keeps pass-by-value semantics, so the caller
                // never shares mutable state with the servant.
                monitorconnection = (MonitorConnection)Util.copyObject(monitorconnection1, _orb());
            }
            catch(Throwable throwable)
            {
                // Throwables are copied too; a CreateException is rethrown as declared, anything
                // else is wrapped by Util.wrapException into a RemoteException.
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof CreateException)
                    throw (CreateException)throwable1;
                throw Util.wrapException(throwable1);
            }
            finally
            {
                // Running in finally releases the servant even when the call throws.
                _servant_postinvoke(servantobject);
            }
            return monitorconnection;
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                // The flag asks for a reply; no arguments are written because create takes none.
                org.omg.CORBA.portable.OutputStream outputstream = _request("create", true);
                inputstream = (InputStream)_invoke(outputstream);
                // read_Object is given the expected interface so the returned reference is a
                // MonitorConnection stub the cast accepts.
                MonitorConnection monitorconnection1 = (MonitorConnection)inputstream.read_Object(_class$com$ibm$btb$cms$session$MonitorConnection == null ? (_class$com$ibm$btb$cms$session$MonitorConnection = class$("com.ibm.btb.cms.session.MonitorConnection")) : _class$com$ibm$btb$cms$session$MonitorConnection);
                return monitorconnection1;
            }
         catch(org.omg.CORBA.portable.ApplicationException applicationexception)
         {
             // An ApplicationException carries a reply stream positioned at the exception's
             // repository id string, read first to pick the exception type.
             inputstream = (InputStream)applicationexception.getInputStream();
             String s = inputstream.read_string();
             // Only the CreateException id is decoded into a real exception; its value follows the
             // id in the stream.
             if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                 throw (CreateException)inputstream.read_value(_class$javax$ejb$CreateException == null ? (_class$javax$ejb$CreateException = class$("javax.ejb.CreateException")) : _class$javax$ejb$CreateException);
             // Any unrecognised id becomes an UnexpectedException whose message is that id.
             throw new UnexpectedException(s);
         }
        catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
        {
        // RemarshalException asks the client to resend, so the whole call is retried recursively.
        return create();
        }
        finally
        {
            // Runs on every exit from the inner try, returns included, releasing whichever reply
            // stream was obtained.
            _releaseReply(inputstream);
        }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // Communication and other ORB-level failures are mapped to the matching
            // RemoteException subclass.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns the bean's metadata; EJBHome declares no application exception here, so any
     * ApplicationException ends as UnexpectedException.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        if(Util.isLocal(this)) {
            // The operation name uses the attribute-getter form, so the same name appears on both
            // the local and the remote path.
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_EJBMetaData", _class$javax$ejb$EJBHome == null ? (_class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _class$javax$ejb$EJBHome);
            if(servantobject == null)
                return getEJBMetaData();
            EJBMetaData ejbmetadata;
            try
            {
                EJBMetaData ejbmetadata1 = ((EJBHome)servantobject.servant).getEJBMetaData();
                ejbmetadata = (EJBMetaData)Util.copyObject(ejbmetadata1, _orb());
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return ejbmetadata;
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBMetaData", true);
                inputstream = (InputStream)_invoke(outputstream);
                // EJBMetaData travels by value, so read_value rather than read_Object rebuilds it.
                EJBMetaData ejbmetadata1 = (EJBMetaData)inputstream.read_value(_class$javax$ejb$EJBMetaData == null ? (_class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")) : _class$javax$ejb$EJBMetaData);
                return ejbmetadata1;
            }
         catch(org.omg.CORBA.portable.ApplicationException applicationexception)
         {
             inputstream = (InputStream)applicationexception.getInputStream();
             String s = inputstream.read_string();
                     throw new UnexpectedException(s);
         }
        catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
        {
        return getEJBMetaData();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns a handle that can later re-obtain this home; errors follow the same mapping as
     * getEJBMetaData.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        if(Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("_get_homeHandle", _class$javax$ejb$EJBHome == null ? (_class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _class$javax$ejb$EJBHome);
            if(servantobject == null)
                return getHomeHandle();
            HomeHandle homehandle;
            try
            {
                HomeHandle homehandle1 = ((EJBHome)servantobject.servant).getHomeHandle();
                homehandle = (HomeHandle)Util.copyObject(homehandle1, _orb());
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return homehandle;
        }
        try
        {
            InputStream inputstream = null;
            try
            {
                org.omg.CORBA.portable.OutputStream outputstream = _request("_get_homeHandle", true);
                inputstream = (InputStream)_invoke(outputstream);
                // read_abstract_interface is used because a HomeHandle may arrive either as an
                // object reference or as a value.
                HomeHandle homehandle1 = (HomeHandle)inputstream.read_abstract_interface(_class$javax$ejb$HomeHandle == null ? (_class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")) : _class$javax$ejb$HomeHandle);
                return homehandle1;
            }
         catch(org.omg.CORBA.portable.ApplicationException applicationexception)
         {
             inputstream = (InputStream)applicationexception.getInputStream();
             String s = inputstream.read_string();
                     throw new UnexpectedException(s);
         }
        catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
        {
        return getHomeHandle();
        }
        finally
        {
            _releaseReply(inputstream);
        }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Removes the bean identified by a primary key; the operation name carries the parameter type
     * so the server can tell this overload from remove(Handle).
     */
    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("remove__java_lang_Object", _class$javax$ejb$EJBHome == null ? (_class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _class$javax$ejb$EJBHome);
            if(servantobject == null)
            {
                remove(obj);
                return;
            }
            try
            {
                // The key is copied before the servant sees it, so server-side changes never reach
                // the caller's object.
                Object obj1 = Util.copyObject(obj, _orb());
                ((EJBHome)servantobject.servant).remove(obj1);
                return;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                // RemoveException is rethrown as declared; other throwables are wrapped into a
                // RemoteException.
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                throw Util.wrapException(throwable1);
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
                // writeAny is used because the declared type is Object, so the runtime type must
                // travel with the value.
                Util.writeAny(outputstream, obj);
                _invoke(outputstream);
                return;
            }
         catch(org.omg.CORBA.portable.ApplicationException applicationexception)
         {
             inputstream = (InputStream)applicationexception.getInputStream();
             String s = inputstream.read_string();
             // Only the RemoveException id is decoded into a real exception; any other id becomes
             // UnexpectedException below.
             if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                 throw (RemoveException)inputstream.read_value(_class$javax$ejb$RemoveException == null ? (_class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : _class$javax$ejb$RemoveException);
             throw new UnexpectedException(s);
         }
        catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
        {
        // After the recursive retry completes, control passes through finally and the method
        // returns normally.
        remove(obj);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Removes the bean named by a handle, using the same local and remote pattern as the
     * primary-key overload.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        if(Util.isLocal(this)) {
            org.omg.CORBA.portable.ServantObject servantobject = _servant_preinvoke("remove__javax_ejb_Handle", _class$javax$ejb$EJBHome == null ? (_class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : _class$javax$ejb$EJBHome);
            if(servantobject == null)
            {
                remove(handle);
                return;
            }
            try
            {
                // The handle is copied before the servant sees it, keeping pass-by-value
                // semantics.
                Handle handle1 = (Handle)Util.copyObject(handle, _orb());
                ((EJBHome)servantobject.servant).remove(handle1);
                return;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable1 instanceof RemoveException)
                    throw (RemoveException)throwable1;
                throw Util.wrapException(throwable1);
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
                // A Handle is an abstract interface, so writeAbstractObject writes it either as a
                // reference or as a value, matching its runtime form.
                Util.writeAbstractObject(outputstream, handle);
                _invoke(outputstream);
                return;
            }
         catch(org.omg.CORBA.portable.ApplicationException applicationexception)
         {
             inputstream = (InputStream)applicationexception.getInputStream();
             String s = inputstream.read_string();
             // The RemoveException repository id is matched exactly as in the other remove
             // overload.
             if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                 throw (RemoveException)inputstream.read_value(_class$javax$ejb$RemoveException == null ? (_class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")) : _class$javax$ejb$RemoveException);
             throw new UnexpectedException(s);
         }
        catch(org.omg.CORBA.portable.RemarshalException remarshalexception)
        {
        // Retries the whole removal on RemarshalException, then falls through finally to return.
        remove(handle);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

}

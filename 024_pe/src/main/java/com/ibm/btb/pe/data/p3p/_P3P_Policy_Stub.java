/*
 * Proxies a P3P_Policy bean for its caller: every business accessor and every EJBObject method
 * runs either over the ORB or, when the target shares this ORB, directly on the servant. The
 * remote branch builds a request named after the IDL operation, writes any argument, calls
 * _invoke, reads the reply typed to the return value and hands the reply stream back in a finally
 * block. The local branch brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and checks the servant against one of three types: P3P_PolicyBiz, EJBObject
 * or AbstractModTrackBiz. Mutable values crossing the local branch are copied through the ORB,
 * while Strings and primitives are passed as they are. The Class objects used for marshalling and
 * type checks are resolved on first use and cached in static fields that all methods share.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.data.AbstractModTrackBiz;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * RMI-IIOP client stub for P3P_Policy. Remote calls go through the ORB; when the
 * servant is co-located, it is called directly with copied arguments and results.
 * A RemarshalException from the ORB makes the call start over.
 */
public class _P3P_Policy_Stub extends Stub
    implements P3P_Policy
{

    /**
     * Sets up no state of its own; every call below reaches the ORB through the inherited
     * delegate, which must be attached to the stub before any method here is used.
     */
    public _P3P_Policy_Stub()
    {
    }

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it; the ORB
     * uses these repository IDs to decide which interfaces this reference supports.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the lazy caches below, turning a checked ClassNotFoundException
     * into a NoClassDefFoundError so that callers inside the ternary expressions need no try
     * block; for example class$("java.lang.String") returns String.class.
     */
    static Class class$(String className)
    {
        Class loadedClass;
        try
        {
            loadedClass = Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return loadedClass;
    }

    /**
     * Reads the Access value either from the remote bean or from the co-located servant, returning
     * a private copy in both cases.
     */
    public Access getAccess()
        throws RemoteException
    {
        // Util.isLocal is false whenever the target lives in another ORB or process, so the
        // request is marshalled and sent; only a true result allows the direct servant call
        // further down.
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // "_get_access" is the IDL attribute name that the Java-to-IDL mapping derives
                    // from getAccess; the true flag asks the ORB to wait for a reply rather than
                    // send one-way.
                    OutputStream outputstream = _request("_get_access", true);
                    // _invoke blocks until the reply arrives; the cast to the CORBA_2_3 stream
                    // type is needed because only that type offers read_value with a Class
                    // argument.
                    inputstream = (InputStream)_invoke(outputstream);
                    // Unmarshals the reply as a value type of class Access, filling the
                    // accessClass cache on the first call; setAccess shares the same cache.
                    return (Access)inputstream.read_value(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.accessClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.accessClass = class$("com.ibm.btb.pe.facade.p3p.Access")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.accessClass);
                }
                catch(ApplicationException applicationexception)
                {
                    // An ApplicationException means the server raised a user exception, and the
                    // first item on its stream is that exception's repository ID; getAccess
                    // declares none, so whatever ID arrives is reported as an UnexpectedException
                    // carrying that ID.
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The ORB asks for the whole request to be rebuilt, so the method calls
                    // itself, which checks locality again and creates a fresh request.
                    return getAccess();
                }
                finally
                {
                    // Runs on success and on every exception, so the reply stream, or the
                    // exception's stream, is always handed back to the ORB.
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions such as COMM_FAILURE are not part of the RMI contract,
                // so they are translated into the RemoteException subtype the caller can catch.
                throw Util.mapSystemException(systemexception);
            }
        }
        // Asks the ORB for the local servant of "_get_access", requiring it to be a P3P_PolicyBiz;
        // the cast two lines below relies on that type check.
        ServantObject servantobject = _servant_preinvoke("_get_access", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        // A null ServantObject means the servant cannot be used locally right now, so the method
        // is called again; isLocal is checked afresh and may now send the call remotely.
        if(servantobject == null)
            return getAccess();
        Access copy;
        try
        {
            Access result = ((P3P_PolicyBiz)servantobject.servant).getAccess();
            // Copying the result gives the caller an object graph of its own, so changes made
            // through either side do not leak into the other, just as with a remote call.
            copy = (Access)Util.copyObject(result, _orb());
        }
        catch(Throwable throwable)
        {
            // The exception is copied for the same isolation reason and then wrapped into the
            // client-side exception form a remote call would have surfaced.
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            // Always paired with the successful preinvoke above, even when the servant throws, so
            // the ORB's local-call bookkeeping is released.
            _servant_postinvoke(servantobject);
        }
        return copy;
    }

    /**
     * Same two-path flow as getAccess, but for a String attribute mapped to the "_get_descURI"
     * operation.
     */
    public String getDescURI()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_descURI", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // A String travels as a value type here, and its Class is cached in
                    // stringClass, shared by all String getters and setters in this stub.
                    return (String)inputstream.read_value(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass = class$("java.lang.String")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getDescURI();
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
        ServantObject servantobject = _servant_preinvoke("_get_descURI", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
            return getDescURI();
        String descURI;
        try
        {
            // No copy is made of the result because a String cannot be changed, so sharing it with
            // the servant is harmless.
            descURI = ((P3P_PolicyBiz)servantobject.servant).getDescURI();
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return descURI;
    }

    /**
     * Returns the disputes list; both paths give the caller a list it may change without affecting
     * the servant.
     */
    public ArrayList getDisputes()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_disputes", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // The ArrayList is unmarshalled as one value together with the elements it
                    // holds.
                    return (ArrayList)inputstream.read_value(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.arrayListClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.arrayListClass = class$("java.util.ArrayList")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.arrayListClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getDisputes();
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
        ServantObject servantobject = _servant_preinvoke("_get_disputes", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
            return getDisputes();
        ArrayList copy;
        try
        {
            ArrayList result = ((P3P_PolicyBiz)servantobject.servant).getDisputes();
            // Util.copyObject copies the list along with its elements, so adding to or editing the
            // returned list leaves the servant's list untouched.
            copy = (ArrayList)Util.copyObject(result, _orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return copy;
    }

    /**
     * Implements the EJBObject accessor for the home interface; unlike the business getters it
     * returns a remote reference, not a value.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                // Uses the base CORBA stream type because read_Object(Class) is available there
                // and no value-type reads are needed.
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_EJBHome", true);
                    inputstream = _invoke(outputstream);
                    // Reads an object reference and returns it as the EJBHome stub type, filling
                    // the ejbHomeClass cache on the first call.
                    return (EJBHome)inputstream.read_Object(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbHomeClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbHomeClass = class$("javax.ejb.EJBHome")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbHomeClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getEJBHome();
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
        // Checks the servant against EJBObject rather than P3P_PolicyBiz, because getEJBHome
        // belongs to the EJB interface that the servant must also implement.
        ServantObject servantobject = _servant_preinvoke("_get_EJBHome", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass = class$("javax.ejb.EJBObject")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass);
        if(servantobject == null)
            return getEJBHome();
        EJBHome copy;
        try
        {
            EJBHome result = ((EJBObject)servantobject.servant).getEJBHome();
            // The home reference is passed through copyObject like other results before it reaches
            // the caller.
            copy = (EJBHome)Util.copyObject(result, _orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return copy;
    }

    /**
     * Same flow as getAccess for the Entity value, using operation "_get_entity" and the
     * entityClass cache shared with setEntity.
     */
    public Entity getEntity()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_entity", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // Unmarshals the reply as an Entity value type.
                    return (Entity)inputstream.read_value(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.entityClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.entityClass = class$("com.ibm.btb.pe.facade.p3p.Entity")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.entityClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getEntity();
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
        ServantObject servantobject = _servant_preinvoke("_get_entity", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
            return getEntity();
        Entity copy;
        try
        {
            Entity result = ((P3P_PolicyBiz)servantobject.servant).getEntity();
            // The copy keeps the caller from changing the Entity held by the servant.
            copy = (Entity)Util.copyObject(result, _orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return copy;
    }

    /**
     * Returns the EJB handle for this bean through the same remote or local dispatch.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_handle", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // Handle is read as an abstract interface because the sender may encode it
                    // either as a serializable value or as an object reference, and this read
                    // accepts both.
                    return (Handle)inputstream.read_abstract_interface(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.handleClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.handleClass = class$("javax.ejb.Handle")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.handleClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getHandle();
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
        // Handle lookup is an EJBObject operation, so the servant is checked against EJBObject.
        ServantObject servantobject = _servant_preinvoke("_get_handle", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass = class$("javax.ejb.EJBObject")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass);
        if(servantobject == null)
            return getHandle();
        Handle copy;
        try
        {
            Handle result = ((EJBObject)servantobject.servant).getHandle();
            // The handle returned by the servant is copied before it is returned.
            copy = (Handle)Util.copyObject(result, _orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return copy;
    }

    /**
     * Returns the last-modification value, typed as a Java long on both paths.
     */
    public long getLastModified()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_lastModified", true);
                    inputstream = _invoke(outputstream);
                    // A Java long maps to IDL long long, so exactly 64 bits are read, with no
                    // value wrapper or Class lookup.
                    return inputstream.read_longlong();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getLastModified();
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
        // This attribute comes from AbstractModTrackBiz, so the servant is checked against that
        // type; its Class is cached separately from p3pPolicyBizClass.
        ServantObject servantobject = _servant_preinvoke("_get_lastModified", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.abstractModTrackBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.abstractModTrackBizClass = class$("com.ibm.btb.pe.data.AbstractModTrackBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.abstractModTrackBizClass);
        if(servantobject == null)
            return getLastModified();
        long lastModified;
        try
        {
            // The primitive result is returned as it is; there is nothing to copy.
            lastModified = ((AbstractModTrackBiz)servantobject.servant).getLastModified();
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return lastModified;
    }

    /**
     * Returns the principal recorded at the last change, following the String getter pattern of
     * getDescURI.
     */
    public String getLastModifiedPrincipal()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_lastModifiedPrincipal", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    return (String)inputstream.read_value(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass = class$("java.lang.String")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getLastModifiedPrincipal();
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
        // Also checks against AbstractModTrackBiz and reuses the abstractModTrackBizClass cache
        // filled by getLastModified.
        ServantObject servantobject = _servant_preinvoke("_get_lastModifiedPrincipal", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.abstractModTrackBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.abstractModTrackBizClass = class$("com.ibm.btb.pe.data.AbstractModTrackBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.abstractModTrackBizClass);
        if(servantobject == null)
            return getLastModifiedPrincipal();
        String lastModifiedPrincipal;
        try
        {
            lastModifiedPrincipal = ((AbstractModTrackBiz)servantobject.servant).getLastModifiedPrincipal();
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return lastModifiedPrincipal;
    }

    /**
     * Same String getter flow as getDescURI, for operation "_get_optURI".
     */
    public String getOptURI()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_optURI", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    return (String)inputstream.read_value(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass = class$("java.lang.String")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getOptURI();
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
        // The servant is checked against P3P_PolicyBiz, and its String result is returned without
        // copying.
        ServantObject servantobject = _servant_preinvoke("_get_optURI", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
            return getOptURI();
        String optURI;
        try
        {
            optURI = ((P3P_PolicyBiz)servantobject.servant).getOptURI();
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return optURI;
    }

    /**
     * Returns the bean's primary key, whose concrete type is not fixed by this interface.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("_get_primaryKey", true);
                    inputstream = _invoke(outputstream);
                    // Because the declared type is Object, the reply is a CORBA any that carries
                    // its own type information, and Util.readAny turns it back into the matching
                    // Java object.
                    return Util.readAny(inputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getPrimaryKey();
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
        // Checks the servant against EJBObject, since getPrimaryKey is an EJB operation.
        ServantObject servantobject = _servant_preinvoke("_get_primaryKey", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass = class$("javax.ejb.EJBObject")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass);
        if(servantobject == null)
            return getPrimaryKey();
        Object copy;
        try
        {
            Object result = ((EJBObject)servantobject.servant).getPrimaryKey();
            // The key is copied so that the caller holds a separate instance from the servant's.
            copy = Util.copyObject(result, _orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return copy;
    }

    /**
     * Asks whether the given EJBObject refers to the same bean as this stub.
     */
    public boolean isIdentical(EJBObject ejbObject)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    // Unlike the attribute operations, this one carries a parameter, so its name
                    // is the plain method name with no _get_ prefix.
                    OutputStream outputstream = _request("isIdentical", true);
                    // The argument is written as a remote object reference before the request is
                    // sent; a retry after remarshalling rebuilds the request and writes it again.
                    Util.writeRemoteObject(outputstream, ejbObject);
                    inputstream = _invoke(outputstream);
                    // The answer comes back as a single IDL boolean.
                    return inputstream.read_boolean();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return isIdentical(ejbObject);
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
        // Checks the servant against EJBObject.
        ServantObject servantobject = _servant_preinvoke("isIdentical", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass = class$("javax.ejb.EJBObject")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass);
        if(servantobject == null)
            return isIdentical(ejbObject);
        boolean identical;
        try
        {
            // The argument is copied before the servant sees it, so the servant works with its own
            // instance just as it would after unmarshalling.
            EJBObject ejbObjectCopy = (EJBObject)Util.copyObject(ejbObject, _orb());
            identical = ((EJBObject)servantobject.servant).isIdentical(ejbObjectCopy);
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
        return identical;
    }

    /**
     * Removes the bean; unlike the getters it reads no result, and it may throw RemoveException on
     * either path.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = _request("remove", true);
                    // Nothing is read on success, so inputstream stays null unless an
                    // ApplicationException assigns it.
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    // Under the Java-to-IDL exception naming, RemoveException travels with this
                    // repository ID, so on a match the exception value is read back and thrown
                    // with its own checked type.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value(com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.removeExceptionClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.removeExceptionClass = class$("javax.ejb.RemoveException")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.removeExceptionClass);
                    // Any other user-exception ID is not declared by remove and so becomes an
                    // UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Restarts the call after a remarshal request; control then falls through to
                    // the return below.
                    remove();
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
            // Ends the remote branch so the local servant path is not also run.
            return;
        }
        // Removal is an EJBObject operation, so the servant is checked against EJBObject.
        ServantObject servantobject = _servant_preinvoke("remove", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass = class$("javax.ejb.EJBObject")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.ejbObjectClass);
        if(servantobject == null)
        {
            // The ServantObject is unavailable, so the method retries, possibly remotely; the
            // explicit return avoids touching the null servant.
            remove();
            return;
        }
        try
        {
            ((EJBObject)servantobject.servant).remove();
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            // RemoveException is rethrown as it is after copying, matching what the remote branch
            // gives the caller; every other throwable is wrapped.
            if(throwableCopy instanceof RemoveException)
                throw (RemoveException)throwableCopy;
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Stores a new Access value on the bean through the remote or local path.
     */
    public void setAccess(Access access)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The "_set_access" operation is the setter half of the access attribute; the
                    // value is written with write_value using the Access class as its declared
                    // type.
                    OutputStream outputstream = _request("_set_access", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(access, com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.accessClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.accessClass = class$("com.ibm.btb.pe.facade.p3p.Access")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.accessClass);
                    // Only the success or failure of the reply matters here, so the returned
                    // stream is not kept.
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the same argument after a remarshal request, which rebuilds and
                    // rewrites the request.
                    setAccess(access);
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
            // Stops here so the remote branch does not fall into the local servant code.
            return;
        }
        // Checks the servant against P3P_PolicyBiz before setAccess is called on it.
        ServantObject servantobject = _servant_preinvoke("_set_access", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
        {
            // With no usable servant the method retries and then returns, so the null
            // ServantObject is never used.
            setAccess(access);
            return;
        }
        try
        {
            // The argument is copied before it is handed over, so later changes by the caller do
            // not reach the servant's state.
            Access accessCopy = (Access)Util.copyObject(access, _orb());
            ((P3P_PolicyBiz)servantobject.servant).setAccess(accessCopy);
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sets the description URI through the same setter flow as setAccess, for a String argument.
     */
    public void setDescURI(String descURI)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // Writes the String as a value type, reusing the stringClass cache.
                    OutputStream outputstream = _request("_set_descURI", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(descURI, com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass = class$("java.lang.String")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass);
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // A remarshal request triggers a full resend of the same String.
                    setDescURI(descURI);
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
            return;
        }
        // Checks the servant against P3P_PolicyBiz.
        ServantObject servantobject = _servant_preinvoke("_set_descURI", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
        {
            setDescURI(descURI);
            return;
        }
        // The String argument is passed without copying because it cannot be changed afterwards.
        try
        {
            ((P3P_PolicyBiz)servantobject.servant).setDescURI(descURI);
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Replaces the disputes list on the bean.
     */
    public void setDisputes(ArrayList disputes)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // Writes the list and its elements as a single ArrayList value.
                    OutputStream outputstream = _request("_set_disputes", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(disputes, com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.arrayListClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.arrayListClass = class$("java.util.ArrayList")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.arrayListClass);
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    setDisputes(disputes);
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
            return;
        }
        ServantObject servantobject = _servant_preinvoke("_set_disputes", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        // No usable servant, so the method retries and returns rather than use the null
        // ServantObject.
        if(servantobject == null)
        {
            setDisputes(disputes);
            return;
        }
        try
        {
            // The list is copied along with its elements, so the caller can keep changing its own
            // list without affecting the servant.
            ArrayList disputesCopy = (ArrayList)Util.copyObject(disputes, _orb());
            ((P3P_PolicyBiz)servantobject.servant).setDisputes(disputesCopy);
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Replaces the Entity on the bean, following the same setter flow as setAccess.
     */
    public void setEntity(Entity entity)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // Writes the Entity as a value type, using the entityClass cache shared with
                    // getEntity.
                    OutputStream outputstream = _request("_set_entity", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(entity, com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.entityClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.entityClass = class$("com.ibm.btb.pe.facade.p3p.Entity")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.entityClass);
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    setEntity(entity);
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
            return;
        }
        ServantObject servantobject = _servant_preinvoke("_set_entity", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
        {
            setEntity(entity);
            return;
        }
        try
        {
            // The Entity is copied before the servant receives it.
            Entity entityCopy = (Entity)Util.copyObject(entity, _orb());
            ((P3P_PolicyBiz)servantobject.servant).setEntity(entityCopy);
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Sets the opt URI through the String setter flow of setDescURI.
     */
    public void setOptURI(String optURI)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // Writes the String argument for "_set_optURI" as a value type.
                    OutputStream outputstream = _request("_set_optURI", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(optURI, com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass = class$("java.lang.String")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.stringClass);
                    _invoke(outputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    setOptURI(optURI);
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
            return;
        }
        // Checks the servant against P3P_PolicyBiz.
        ServantObject servantobject = _servant_preinvoke("_set_optURI", com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass == null ? (com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass = class$("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz")) : com.ibm.btb.pe.data.p3p._P3P_Policy_Stub.p3pPolicyBizClass);
        if(servantobject == null)
        {
            setOptURI(optURI);
            return;
        }
        // As with setDescURI, the String goes to the servant without being copied.
        try
        {
            ((P3P_PolicyBiz)servantobject.servant).setOptURI(optURI);
        }
        catch(Throwable throwable)
        {
            Throwable throwableCopy = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwableCopy);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * The repository IDs this stub reports through _ids: its own bean interface, the EJBObject
     * interface and the P3P_PolicyBiz interface, which are the types its methods dispatch to.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.btb.pe.data.p3p.P3P_Policy:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.btb.pe.data.p3p.P3P_PolicyBiz:0000000000000000"
    };
    /**
     * Each of these fields caches a Class object and starts as null; the ternary at each use fills
     * it through class$ on the first call that needs it.
     */
    static Class ejbHomeClass;
    /**
     * Shared by every EJBObject operation on the local path, as the type the servant is checked
     * against.
     */
    static Class ejbObjectClass;
    /**
     * Used only by remove, to unmarshal a RemoveException sent by the server.
     */
    static Class removeExceptionClass;
    static Class handleClass;
    /**
     * Used as the local servant type for the two AbstractModTrackBiz accessors.
     */
    static Class abstractModTrackBizClass;
    static Class stringClass;
    static Class accessClass;
    /**
     * Used as the local servant type for every P3P_PolicyBiz getter and setter.
     */
    static Class p3pPolicyBizClass;
    static Class arrayListClass;
    static Class entityClass;

}

/*
 * A client-side RMI-IIOP stub for the PolicyConsent remote interface, which adds consent, policy
 * UID and timestamp properties to the standard EJBObject operations. Each method takes one of two
 * paths. When Util.isLocal says the servant lives in the same ORB process, the method calls the
 * servant directly between _servant_preinvoke and _servant_postinvoke. On that path it copies EJB
 * object arguments, results and any thrown exception through Util.copyObject. Otherwise it
 * marshals a request under an operation name, invokes it and unmarshals the reply. The static
 * Class fields are shared caches that loadClass fills on first use.
 */
package com.ibm.btb.audit.api;

import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub, so the ORB delegate connected to this instance decides where each
 * call goes; every method casts this to ObjectImpl to reach that delegate.
 */
public class _PolicyConsent_Stub extends Stub implements PolicyConsent {

    /**
     * Repository ids this reference answers to, most-derived first: the PolicyConsent interface,
     * then EJBObject. The ORB reads them through _ids when it checks or narrows the reference
     * type.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.btb.audit.api.PolicyConsent:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    // Class objects are resolved lazily on first use
static Class ejbHomeClass;
    

/**
 * Expected servant type passed to _servant_preinvoke by the five EJBObject operations: getEJBHome,
 * getHandle, getPrimaryKey, isIdentical and remove. It stays null until the first of them runs
 * locally.
 */
static Class ejbObjectClass;
    

/**
 * Used only by remove, to unmarshal a RemoveException value from an application-exception reply.
 */
static Class removeExceptionClass;
    

/**
 * Target type for read_abstract_interface on the remote path of getHandle.
 */
static Class handleClass;
    

/**
 * Value class used to read and write the policy UID String as a value type in getPolicyUID and
 * setPolicyUID.
 */
static Class stringClass;
    

/**
 * Expected servant type for the six PolicyConsent property accessors when they run locally.
 */
static Class policyConsentClass;
    

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the lazy caches. Turning ClassNotFoundException into the
     * unchecked NoClassDefFoundError lets this be called inside conditional expressions of methods
     * whose throws clauses list only remote exceptions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is kept; the ClassNotFoundException is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The int travels as a 32-bit IDL long on the remote path, and the local path returns the
     * servant's value directly because a primitive needs no copy.
     */
    public int getConsent() throws java.rmi.RemoteException {
        // A true result lets the call skip marshalling entirely and talk to the servant object in
        // this process.
        if (Util.isLocal(this)) {
            // Asks the ORB for the servant under the attribute operation name _get_consent,
            // expecting a PolicyConsent; the ternary loads and caches the Class on the first local
            // call.
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_consent", policyConsentClass != null ? policyConsentClass : (policyConsentClass = loadClass("com.ibm.btb.audit.api.PolicyConsent")));
            if (so == null) {
                // A null servant means the ORB will not allow a direct call this time, so the
                // method starts over; the repeated isLocal check may then send it down the remote
                // path.
                return getConsent();
            }
            // The outer try makes _servant_postinvoke run after the local call whether it returns
            // or throws, ending the reservation that _servant_preinvoke began.
            try {
                try {
                    PolicyConsent _impl = (PolicyConsent) so.servant;
                    int ret = _impl.getConsent();
                        return ret;
                } catch (Throwable ex) {
                    // Any throwable from the servant, runtime errors included, is copied into the
                    // caller's ORB context before Util.wrapException converts it to the
                    // client-side exception.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        // Reached only when the target is not local, because every branch of the local block above
        // returns or throws.
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Starts a request for _get_consent with a reply expected (true); the attribute
                // takes no arguments, so the stream goes straight to _invoke.
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_consent",true);
                // Sends the request and waits for the reply stream; user exceptions arrive as
                // ApplicationException and retry requests as RemarshalException instead of a
                // normal reply.
                _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                int ret;
                ret = _is.read_long();
                return ret;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                // An application-exception reply begins with its repository id. This method
                // declares only RemoteException, so any id is reported as an UnexpectedException
                // carrying that id.
                _is = ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // The ORB asked for the request to be marshalled again, so the whole call is
                // rebuilt by recursion, including a fresh isLocal check.
                return getConsent();
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // A CORBA system exception raised anywhere in the remote path is mapped to a
            // RemoteException for the caller.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The local result is an object, unlike the primitive getters, so it is copied before it is
     * returned.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getEJBHome();
            }
            try {
                try {
                    EJBObject _impl = (EJBObject) so.servant;
                    EJBHome ret = _impl.getEJBHome();
                    ret = (EJBHome)Util.copyObject(ret, ((ObjectImpl)this)._orb() );
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_EJBHome",true);
                _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                EJBHome ret;
                // The home arrives as a CORBA object reference and is narrowed to the EJBHome
                // class cached in ejbHomeClass.
                ret = (EJBHome)_is.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                return ret;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getEJBHome();
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Follows the same local and remote shape as getEJBHome, copying the local Handle before
     * returning it.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getHandle();
            }
            try {
                try {
                    EJBObject _impl = (EJBObject) so.servant;
                    Handle ret = _impl.getHandle();
                    ret = (Handle)Util.copyObject(ret, ((ObjectImpl)this)._orb() );
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_handle",true);
                // read_abstract_interface exists only on the CORBA 2.3 stream, so the reply stream
                // is cast to org.omg.CORBA_2_3.portable.InputStream.
                _is = (org.omg.CORBA_2_3.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                Handle ret;
                // Handle is an abstract interface, so the reply may carry either an object
                // reference or a value; the class argument selects the Java type.
                ret = (Handle)_is.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                return ret;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                // The exception stream gets the same 2.3 cast because _is is declared with that
                // type.
                _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getHandle();
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Strings are immutable, so the local path returns the servant's String without copying it.
     */
    public String getPolicyUID() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_policyUID", policyConsentClass != null ? policyConsentClass : (policyConsentClass = loadClass("com.ibm.btb.audit.api.PolicyConsent")));
            if (so == null) {
                return getPolicyUID();
            }
            try {
                try {
                    PolicyConsent _impl = (PolicyConsent) so.servant;
                    String ret = _impl.getPolicyUID();
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_policyUID",true);
                _is = (org.omg.CORBA_2_3.portable.InputStream)((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                String ret;
                // In RMI-IIOP a String is marshalled as a value type, so it is read with
                // read_value and the String class.
                ret = (String)_is.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                return ret;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getPolicyUID();
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The key's type is not fixed here, so locally it is copied as a plain Object and remotely it
     * is read as a CORBA any.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                try {
                    EJBObject _impl = (EJBObject) so.servant;
                    Object ret = _impl.getPrimaryKey();
                    ret = Util.copyObject(ret, ((ObjectImpl)this)._orb() );
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_primaryKey",true);
                _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                Object ret;
                // Util.readAny decodes the any's type code and value into a Java object.
                ret = Util.readAny(_is);
                return ret;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getPrimaryKey();
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The long travels as a 64-bit IDL long long via read_longlong, matching the full range of
     * Java's long.
     */
    public long getTimestamp() throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_get_timestamp", policyConsentClass != null ? policyConsentClass : (policyConsentClass = loadClass("com.ibm.btb.audit.api.PolicyConsent")));
            if (so == null) {
                return getTimestamp();
            }
            try {
                try {
                    PolicyConsent _impl = (PolicyConsent) so.servant;
                    long ret = _impl.getTimestamp();
                        return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_get_timestamp",true);
                _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                long ret;
                ret = _is.read_longlong();
                return ret;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return getTimestamp();
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Here the argument, not only the result, must cross the call boundary.
     */
    public boolean isIdentical(EJBObject arg0) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return isIdentical(arg0);
            }
            try {
                try {
                    // The argument is copied before it reaches the servant, so the servant works
                    // on a copy just as it would after remote marshalling.
                    EJBObject arg0Copy =
                        (EJBObject)Util.copyObject(arg0, ((ObjectImpl)this)._orb() );
                    EJBObject _impl = (EJBObject) so.servant;
                    boolean ret = _impl.isIdentical(arg0Copy);
                    return ret;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("isIdentical",true);
                // Writes arg0 as a remote object reference into the request before invoking it.
                Util.writeRemoteObject(_os,arg0);
                _is = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                boolean ret;
                ret = _is.read_boolean();
                return ret;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                return isIdentical(arg0);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * This is the only operation with a checked application exception, so both paths keep
     * RemoveException separate from RemoteException.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                remove();
                // The method is void, so the retry needs an explicit return; without it the code
                // would go on to dereference the null servant object.
                return;
            }
            try {
                try {
                    EJBObject _impl = (EJBObject) so.servant;
                    _impl.remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    // A copied RemoveException is rethrown unchanged so the caller can catch the
                    // declared checked type; anything else goes through wrapException.
                    if (exCopy instanceof javax.ejb.RemoveException) {
                        throw (javax.ejb.RemoveException)exCopy;
                    }
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        else {
        // Unlike the value-returning methods, the remote path sits in an else. A successful local
        // void call falls out of the if block and would otherwise be sent remotely a second time.
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("remove",true);
                ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
                // The reply stream from _invoke is not kept, so the finally block passes the
                // still-null _is to _releaseReply.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = _is.read_string();
                // Matches the repository id used for RemoveException; the exception value follows
                // that id on the same stream.
                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    throw (javax.ejb.RemoveException)_is.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                } else {
                    throw new UnexpectedException(_id);
                }
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // Once the recursive retry completes, control passes through the finally and the
                // method returns normally.
                remove();
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        }
    }

    /**
     * Sends the new consent as a 32-bit IDL long; nothing is read from a successful reply.
     */
    public void setConsent(int arg0) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_set_consent", policyConsentClass != null ? policyConsentClass : (policyConsentClass = loadClass("com.ibm.btb.audit.api.PolicyConsent")));
            if (so == null) {
                setConsent(arg0);
                return;
            }
            try {
                try {
                    PolicyConsent _impl = (PolicyConsent) so.servant;
                    _impl.setConsent(arg0);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        else {
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_consent",true);
                // The argument goes onto the request stream before _invoke; a reply-less success
                // ends the method after the finally block.
                _os.write_long(arg0);
                ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                setConsent(arg0);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        }
    }

    /**
     * Locally the String is passed on unchanged because it is immutable; remotely it is written as
     * a value type.
     */
    public void setPolicyUID(String arg0) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_set_policyUID", policyConsentClass != null ? policyConsentClass : (policyConsentClass = loadClass("com.ibm.btb.audit.api.PolicyConsent")));
            if (so == null) {
                setPolicyUID(arg0);
                return;
            }
            try {
                try {
                    PolicyConsent _impl = (PolicyConsent) so.servant;
                    _impl.setPolicyUID(arg0);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        else {
        try {
            org.omg.CORBA_2_3.portable.InputStream _is = null;
            try {
                // The request stream is cast to the CORBA 2.3 OutputStream because write_value
                // with a Class argument is defined only there.
                org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_policyUID",true);
                _os.write_value(arg0,stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                setPolicyUID(arg0);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        }
    }

    /**
     * Mirrors getTimestamp: the long is written with write_longlong so all 64 bits reach the
     * servant.
     */
    public void setTimestamp(long arg0) throws java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            ServantObject so = ((ObjectImpl)this)._servant_preinvoke("_set_timestamp", policyConsentClass != null ? policyConsentClass : (policyConsentClass = loadClass("com.ibm.btb.audit.api.PolicyConsent")));
            if (so == null) {
                setTimestamp(arg0);
                return;
            }
            try {
                try {
                    PolicyConsent _impl = (PolicyConsent) so.servant;
                    _impl.setTimestamp(arg0);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable)Util.copyObject(ex, ((ObjectImpl)this)._orb() );
                    throw Util.wrapException( exCopy );
                }
            } finally {
                ((ObjectImpl)this)._servant_postinvoke(so);
            }
        }
        else {
        try {
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("_set_timestamp",true);
                _os.write_longlong(arg0);
                ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);
            } catch (org.omg.CORBA.portable.ApplicationException ex) {
                _is = ex.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (org.omg.CORBA.portable.RemarshalException ex) {
                // A remarshal request re-enters setTimestamp with the same arg0, so the value is
                // written afresh to a new request stream.
                setTimestamp(arg0);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(_is);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        }
    }
}

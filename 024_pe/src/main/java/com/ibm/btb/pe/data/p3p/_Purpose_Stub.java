/*
 * Client-side proxy for a remote Purpose bean over RMI-IIOP. Each method first asks Util.isLocal
 * whether the target lives in this process. If it does not, the method opens a request named after
 * the operation, writes any argument, sends it with _invoke, reads the reply into the Java return
 * type and releases the reply in finally. If it does, _servant_preinvoke hands back the servant
 * object, which is called directly and then released with _servant_postinvoke. The static Class
 * fields are filled lazily by loadClass and shared by every stub instance. A RemarshalException or
 * a null servant makes a method call itself to redo the whole dispatch.
 */
package com.ibm.btb.pe.data.p3p;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _Purpose_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.pe.data.p3p.Purpose {

    /**
     * Repository IDs that _ids() reports to the ORB, which checks them for type compatibility.
     * Purpose is listed first, followed by the EJBObject and PurposeBiz interfaces it also
     * satisfies.
     */
    private final static java.lang.String[] _type_ids = {
        "RMI:com.ibm.btb.pe.data.p3p.Purpose:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.btb.pe.data.p3p.PurposeBiz:0000000000000000"
    };

    /**
     * Returns the shared static array itself rather than a fresh one, so no caller should write
     * into it.
     */
    public java.lang.String[] _ids () 
    {
        return _type_ids;
    }

    /**
     * Each cached Class field is null until the first method that needs it runs the ternary "field
     * != null ? field : (field = loadClass(...))". These fields are unsynchronized, so two threads
     * racing only repeat Class.forName for the same name and store the result.
     */
    static java.lang.Class ejbHomeClass; 
    /**
     * Servant type passed to _servant_preinvoke for the EJBObject operations: getEJBHome,
     * getHandle, getPrimaryKey, isIdentical and remove.
     */
    static java.lang.Class ejbObjectClass; 
    /**
     * Used only on remove's remote error path, to unmarshal a RemoveException sent back by the
     * server.
     */
    static java.lang.Class removeExceptionClass; 
    /**
     * Passed to read_abstract_interface in getHandle so the ORB knows which Java type to produce.
     */
    static java.lang.Class handleClass; 
    /**
     * Servant type checked for the lastModified and lastModifiedPrincipal getters, instead of
     * PurposeBiz.
     */
    static java.lang.Class abstractModTrackBizClass; 
    /**
     * Value type for every String read or written here: the description, name and principal
     * getters and the two String setters.
     */
    static java.lang.Class stringClass; 
    /**
     * Servant type checked for the description, name and isP3PBase attributes, both their getters
     * and their setters.
     */
    static java.lang.Class purposeBizClass; 

    // Resolves a class by name for the lazily cached class fields above.
    static java.lang.Class loadClass (java.lang.String className) 
    {
        try { 
            return java.lang.Class.forName(className); 
        } catch (java.lang.ClassNotFoundException ex) { 
            // NoClassDefFoundError is unchecked, so the inline ternaries in every method can call
            // loadClass without adding a throws clause. The new error carries the message of the
            // ClassNotFoundException.
            throw new java.lang.NoClassDefFoundError(ex.getMessage()); 
        } 
    }
    public java.lang.String getDescription ()
        throws java.rmi.RemoteException
    {
        // A false result means the ORB found no servant in this JVM, so the call is marshalled and
        // sent. A true result takes the direct-call branch below.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                InputStream in = null;
                try {
                    // "_get_description" is the IDL name of the getter for the description
                    // attribute. The true flag asks for a reply, since the value comes back in it.
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_get_description", true);
                    in = (InputStream) _invoke(out);
                    // Strings travel as value types, so read_value is given the String class. A
                    // null description sent by the server therefore arrives as null.
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // An ApplicationException carries a user exception whose repository ID leads
                    // its stream. This getter declares no user exception, so any ID is reported as
                    // UnexpectedException.
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    // The ORB raises RemarshalException when the request must be sent again, for
                    // example after a location forward. The method calls itself to build a fresh
                    // request, and its result becomes this call's result.
                    return getDescription();
                } finally {
                    // Runs on every exit, including the normal return and the retry. In that case
                    // "in" is still null when _invoke threw before producing a reply.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // ORB system exceptions are mapped to the RemoteException family, the only checked
                // exception this signature allows.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // Preinvoke names the operation and the interface the servant must implement. A null
            // result means the servant cannot be called locally right now, so the method calls
            // itself and runs the isLocal test again.
            so = _servant_preinvoke("_get_description", purposeBizClass != null ? purposeBizClass : (purposeBizClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeBiz")));
            if (so == null) {
                return getDescription();
            }
            try {
                // The cast relies on preinvoke having matched the servant against PurposeBiz.
                com.ibm.btb.pe.data.p3p.PurposeBiz servant = (com.ibm.btb.pe.data.p3p.PurposeBiz) so.servant;
                
                // The String result goes back without Util.copyObject. The object-typed EJBObject
                // results further down do go through it.
                return servant.getDescription();
                
            } catch (java.lang.Throwable ex) {
                // The thrown exception is passed through Util.copyObject with this stub's ORB.
                // wrapException then turns the copy into what a remote caller would receive, and
                // it is thrown.
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Every non-null preinvoke must be paired with postinvoke, which is why it sits in
                // finally and runs even when the servant throws.
                _servant_postinvoke(so);
            }

        }
    }
    public javax.ejb.EJBHome getEJBHome ()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_get_EJBHome", true);
                    in = _invoke(out);
                    // read_Object is given the EJBHome class so the ORB returns a reference of
                    // that type, which the cast then accepts.
                    return (javax.ejb.EJBHome) in.read_Object(((java.lang.Class)ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    return getEJBHome();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // getEJBHome is declared by EJBObject, so that interface, not PurposeBiz, is the
            // servant type checked here.
            so = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getEJBHome();
            }
            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;
                
                // The home reference from the servant is passed through Util.copyObject before it
                // is returned, as with the other EJBObject results.
                return (javax.ejb.EJBHome) javax.rmi.CORBA.Util.copyObject( servant.getEJBHome(), _orb());
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public javax.ejb.Handle getHandle ()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                InputStream in = null;
                try {
                    OutputStream out = (org.omg.CORBA.portable.OutputStream)
                            _request("_get_handle", true);
                    in = (InputStream) _invoke(out);
                    // Handle is mapped as an IDL abstract interface, so it is read with
                    // read_abstract_interface. That call accepts either an object reference or a
                    // value on the wire.
                    return (javax.ejb.Handle) in.read_abstract_interface(((java.lang.Class)handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException rm) {
                    return getHandle();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // Same EJBObject servant check as getEJBHome; the ejbObjectClass cache is shared by
            // all five EJBObject operations.
            so = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getHandle();
            }
            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;
                
                // The handle from the servant goes through Util.copyObject before it reaches the
                // caller.
                return (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject( servant.getHandle(), _orb());
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public boolean getIsP3PBase ()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_get_isP3PBase", true);
                    in = _invoke(out);
                    // A primitive boolean is read straight from the stream, so no Class is needed.
                    return (boolean) in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    return getIsP3PBase();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // isP3PBase is a PurposeBiz attribute, so purposeBizClass is the servant type checked.
            so = _servant_preinvoke("_get_isP3PBase", purposeBizClass != null ? purposeBizClass : (purposeBizClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeBiz")));
            if (so == null) {
                return getIsP3PBase();
            }
            try {
                com.ibm.btb.pe.data.p3p.PurposeBiz servant = (com.ibm.btb.pe.data.p3p.PurposeBiz) so.servant;
                
                // The primitive result is returned as is; only the exception path goes through
                // copyObject.
                return servant.getIsP3PBase();
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public long getLastModified ()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_get_lastModified", true);
                    in = _invoke(out);
                    // A Java long maps to IDL long long, hence read_longlong. A value written as
                    // IDL long would not match this read.
                    return (long) in.read_longlong();
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    return getLastModified();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // The modification-tracking attributes are checked against AbstractModTrackBiz. A
            // servant must implement that interface for the local path to be taken.
            so = _servant_preinvoke("_get_lastModified", abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (so == null) {
                return getLastModified();
            }
            try {
                com.ibm.btb.pe.data.AbstractModTrackBiz servant = (com.ibm.btb.pe.data.AbstractModTrackBiz) so.servant;
                
                // Returns the servant's long directly; a failure in the servant is copied and
                // wrapped below like in the other methods.
                return servant.getLastModified();
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public java.lang.String getLastModifiedPrincipal ()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                InputStream in = null;
                try {
                    OutputStream out = (org.omg.CORBA.portable.OutputStream)
                            _request("_get_lastModifiedPrincipal", true);
                    in = (InputStream) _invoke(out);
                    // The principal is a String value type, read with the shared stringClass cache
                    // just as getDescription does.
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException rm) {
                    return getLastModifiedPrincipal();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // Shares the AbstractModTrackBiz check with getLastModified; both fill the same cache
            // field.
            so = _servant_preinvoke("_get_lastModifiedPrincipal", abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz")));
            if (so == null) {
                return getLastModifiedPrincipal();
            }
            try {
                com.ibm.btb.pe.data.AbstractModTrackBiz servant = (com.ibm.btb.pe.data.AbstractModTrackBiz) so.servant;
                
                return servant.getLastModifiedPrincipal();
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public java.lang.String getName ()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                InputStream in = null;
                try {
                    OutputStream out = (org.omg.CORBA.portable.OutputStream)
                            _request("_get_name", true);
                    in = (InputStream) _invoke(out);
                    // Read in the same way as the description; a null name on the server side
                    // comes back as null.
                    return (java.lang.String) in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException rm) {
                    return getName();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // name is a PurposeBiz attribute, so that interface is the one checked.
            so = _servant_preinvoke("_get_name", purposeBizClass != null ? purposeBizClass : (purposeBizClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeBiz")));
            if (so == null) {
                return getName();
            }
            try {
                com.ibm.btb.pe.data.p3p.PurposeBiz servant = (com.ibm.btb.pe.data.p3p.PurposeBiz) so.servant;
                
                return servant.getName();
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public java.lang.Object getPrimaryKey ()
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_get_primaryKey", true);
                    in = _invoke(out);
                    // The primary key is declared as Object, so it travels as a CORBA any.
                    // Util.readAny turns it back into a Java object of whatever type was sent.
                    return (java.lang.Object) javax.rmi.CORBA.Util.readAny(in);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            // getPrimaryKey is an EJBObject operation, so the servant is checked against that
            // interface.
            so = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return getPrimaryKey();
            }
            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;
                
                // The key is passed through Util.copyObject before it is returned to the caller.
                return (java.lang.Object) javax.rmi.CORBA.Util.copyObject( servant.getPrimaryKey(), _orb());
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public boolean isIdentical (javax.ejb.EJBObject obj)
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // isIdentical is an ordinary operation, not an attribute accessor, so its
                    // operation name has no _get_ or _set_ prefix.
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // The argument is written with writeRemoteObject, which marshals it as an
                    // object reference.
                    javax.rmi.CORBA.Util.writeRemoteObject(out, obj);
                    in = _invoke(out);
                    return (boolean) in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                    // The retry passes the same obj, so the argument is written again into the new
                    // request.
                    return isIdentical(obj);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            so = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                return isIdentical(obj);
            }
            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;
                // The parameter is replaced by its Util.copyObject copy before the call. The
                // servant therefore receives the copy, not the object the caller passed in.
                obj = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(obj, _orb());                
                return servant.isIdentical( obj);
                
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public void remove ()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("remove", true);
                    // The result of _invoke is discarded because remove returns nothing. On
                    // success "in" stays null and the finally block releases nothing read.
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    java.lang.String id = in.read_string();
                    // The user exception ID is compared exactly. Only this ID is unmarshalled as a
                    // RemoveException from the same stream; any other ID becomes
                    // UnexpectedException.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)in.read_value(((java.lang.Class)removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                     // The void retry simply calls remove again. Its exceptions pass through the
                     // outer SystemException handler exactly as a first attempt's would.
                     remove();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            so = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            if (so == null) {
                // The explicit return keeps execution from falling into the servant block after
                // the recursive call finishes, since so is null there.
                remove();
                return;
            }
            try {
                javax.ejb.EJBObject servant = (javax.ejb.EJBObject) so.servant;
                
                servant.remove();
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // RemoveException is declared by this method, so the copy is rethrown as itself.
                // Every other throwable goes through wrapException.
                if (exCopy instanceof javax.ejb.RemoveException) {
                    throw (javax.ejb.RemoveException)exCopy;
                } else {
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public void setDescription (java.lang.String description)
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                InputStream in = null;
                try {
                    // The cast to the CORBA_2_3 output stream is needed because write_value with a
                    // Class argument is defined only there.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("_set_description", true);
                    // The String is written as a value type, so a null description is sent as a
                    // null value rather than failing.
                    out.write_value (description, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _invoke(out);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException rm) {
                     // The retry reuses the same description argument, so no new value is needed
                     // from the caller.
                     setDescription(description);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            so = _servant_preinvoke("_set_description", purposeBizClass != null ? purposeBizClass : (purposeBizClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeBiz")));
            if (so == null) {
                // After the recursive call completes, the return keeps execution from falling into
                // the servant block with a null so.
                setDescription(description);
                return;
            }
            try {
                com.ibm.btb.pe.data.p3p.PurposeBiz servant = (com.ibm.btb.pe.data.p3p.PurposeBiz) so.servant;
                
                // The argument String is passed to the servant directly, without copyObject.
                servant.setDescription( description);
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public void setIsP3PBase (boolean isP3PBase)
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = 
                            _request("_set_isP3PBase", true);
                    // The boolean is written as a primitive, matching the read_boolean in
                    // getIsP3PBase.
                    out.write_boolean (isP3PBase);
                    _invoke(out);
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException rm) {
                     setIsP3PBase(isP3PBase);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            so = _servant_preinvoke("_set_isP3PBase", purposeBizClass != null ? purposeBizClass : (purposeBizClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeBiz")));
            if (so == null) {
                // A null servant sends the setter back through the isLocal test by calling itself,
                // and the return then skips the servant block.
                setIsP3PBase(isP3PBase);
                return;
            }
            try {
                com.ibm.btb.pe.data.p3p.PurposeBiz servant = (com.ibm.btb.pe.data.p3p.PurposeBiz) so.servant;
                
                // Any throwable from the servant, checked or not, is copied and wrapped below;
                // this setter declares only RemoteException.
                servant.setIsP3PBase( isP3PBase);
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
    public void setName (java.lang.String name)
        throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try { 
                InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("_set_name", true);
                    // Written with the shared stringClass cache, like setDescription, so the
                    // server reads it back as a String value.
                    out.write_value (name, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _invoke(out);
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    java.lang.String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException rm) {
                     // The retry resends the same name through a fresh request built by the
                     // recursive call.
                     setName(name);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } 
        } else {
            org.omg.CORBA.portable.ServantObject so;
            so = _servant_preinvoke("_set_name", purposeBizClass != null ? purposeBizClass : (purposeBizClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeBiz")));
            if (so == null) {
                // Same null-servant fallback as the other setters; the return stops execution from
                // reaching the servant block.
                setName(name);
                return;
            }
            try {
                com.ibm.btb.pe.data.p3p.PurposeBiz servant = (com.ibm.btb.pe.data.p3p.PurposeBiz) so.servant;
                
                // The name is passed to the servant as is, and _servant_postinvoke in the finally
                // block releases the servant afterwards.
                servant.setName( name);
                
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)
                    javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }

        }
    }
}

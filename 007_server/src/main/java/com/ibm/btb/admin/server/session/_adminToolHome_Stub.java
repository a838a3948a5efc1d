/*
 * Client-side RMI-IIOP proxy for the remote home that creates adminTool sessions, covering create
 * plus the EJBHome operations getEJBMetaData, getHomeHandle and two remove overloads. Every method
 * follows one pattern: if the target object is not in this process, it marshals a GIOP request,
 * decodes the reply and turns user and system exceptions back into Java exceptions. Otherwise it
 * calls the colocated servant directly between _servant_preinvoke and _servant_postinvoke. Values
 * that cross that local call are copied through the ORB. A RemarshalException, or a null servant
 * on the local path, makes a method call itself again.
 */
package com.ibm.btb.admin.server.session;

public class _adminToolHome_Stub
    extends javax.rmi.CORBA.Stub implements com.ibm.btb.admin.server.session.adminToolHome {

    public _adminToolHome_Stub() {
        super();
    }

    /**
     * Hands the ORB the repository ids this proxy answers to. This is the shared static array, not
     * a copy, so callers must not modify it.
     */
    public String[] _ids() {
        return _type_ids;
    }

    public com.ibm.btb.admin.server.session.adminTool create() throws java.rmi.RemoteException, javax.ejb.CreateException {
        // isLocal is true only when the object reference points to a servant in this same ORB.
        // Only then is the in-process branch below used.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a reply. Without it _invoke would return no stream
                    // and the result could not be read.
                    org.omg.CORBA.portable.OutputStream out = _request("create", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The reply body is an object reference. read_Object with the interface class
                    // narrows it so the cast to adminTool holds.
                    return (com.ibm.btb.admin.server.session.adminTool)in.read_Object(com.ibm.btb.admin.server.session.adminTool.class);
                } catch(org.omg.CORBA.portable.ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    // A user exception reply begins with its repository id string. Only the
                    // CreateException id is decoded into a typed exception. Any other id, for
                    // example one from a newer server, becomes an UnexpectedException that carries
                    // that id.
                    String id = in.read_string();
                    if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (javax.ejb.CreateException)in.read_value(javax.ejb.CreateException.class);
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException re) {
                    // The ORB asks for the request to be sent again, for instance after a location
                    // forward. The whole call is repeated recursively, with the isLocal check done
                    // afresh.
                    return create();
                } finally {
                   // Runs on every exit, including after the retry. On that path, and when
                   // _request itself throws, in is still null.
                   _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions such as COMM_FAILURE are mapped to the RemoteException
                // subclass that matches them. Callers therefore only see the exceptions declared
                // by the home interface.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Returns null when the servant cannot be used in-process for this operation. The
            // method then falls back to calling itself, which may take the remote route.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create", com.ibm.btb.admin.server.session.adminToolHome.class);
            if(so == null) {
                return create();
            }
            try {
                com.ibm.btb.admin.server.session.adminTool result;
                result = ((com.ibm.btb.admin.server.session.adminToolHome) so.servant).create();
                // The result is copied through the ORB so the caller gets pass-by-value semantics,
                // as it would over the wire, and does not share state with the servant.
                return (com.ibm.btb.admin.server.session.adminTool)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(Throwable ex) {
                // The exception is copied too, so its state cannot leak between caller and
                // servant. Only CreateException is rethrown as is. Everything else goes through
                // wrapException to fit the declared RemoteException.
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Must pair with the preinvoke above, even when the servant throws.
                _servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // getEJBMetaData is a property getter, so it is sent under the IDL attribute
                    // accessor name instead of the Java method name.
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // EJBMetaData travels as a value type, so the reply is read with read_value
                    // and not as a reference.
                    return (javax.ejb.EJBMetaData)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(javax.ejb.EJBMetaData.class);
                } catch(org.omg.CORBA.portable.ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = in.read_string();
                    // This operation declares no application exceptions, so any user exception id
                    // is unexpected.
                    throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException re) {
                    return getEJBMetaData();
                } finally {
                   _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_EJBMetaData", javax.ejb.EJBHome.class);
            if(so == null) {
                return getEJBMetaData();
            }
            try {
                javax.ejb.EJBMetaData result;
                result = ((javax.ejb.EJBHome) so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // HomeHandle is an abstract interface. The reply may hold either a value or a
                    // reference, and read_abstract_interface decodes both.
                    return (javax.ejb.HomeHandle)((org.omg.CORBA_2_3.portable.InputStream)in).read_abstract_interface(javax.ejb.HomeHandle.class);
                } catch(org.omg.CORBA.portable.ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch(org.omg.CORBA.portable.RemarshalException re) {
                    return getHomeHandle();
                } finally {
                   _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("_get_homeHandle", javax.ejb.EJBHome.class);
            if(so == null) {
                return getHomeHandle();
            }
            try {
                javax.ejb.HomeHandle result;
                result = ((javax.ejb.EJBHome) so.servant).getHomeHandle();
                return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject(result, _orb());
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(java.lang.Object obj) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // Overloaded remove methods get operation names mangled with their parameter
                    // type. This keeps the two overloads apart on the wire.
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // The parameter is typed Object, so it is written as a CORBA any that also
                    // carries its runtime type.
                    javax.rmi.CORBA.Util.writeAny(out, obj);
                    // The reply carries no result, so the stream is not kept. in stays null unless
                    // an exception reply arrives.
                    _invoke(out);
                } catch(org.omg.CORBA.portable.ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = in.read_string();
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)in.read_value(javax.ejb.RemoveException.class);
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException re) {
                    // For a void call the retry simply falls through. After the finally block, the
                    // method returns normally.
                    remove(obj);
                } finally {
                   _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__java_lang_Object", javax.ejb.EJBHome.class);
            if(so == null) {
                remove(obj);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object.
                java.lang.Object objCopy = (java.lang.Object)javax.rmi.CORBA.Util.copyObject(obj, _orb());
                ((javax.ejb.EJBHome) so.servant).remove(objCopy);
                return;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so it is written as one, either as a value
                    // or as a reference depending on the runtime object.
                    javax.rmi.CORBA.Util.writeAbstractObject(out, handle);
                    _invoke(out);
                } catch(org.omg.CORBA.portable.ApplicationException ae) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = in.read_string();
                    // Same RemoveException decoding as the Object overload. Other user exception
                    // ids become UnexpectedException.
                    if(id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        throw (javax.ejb.RemoveException)in.read_value(javax.ejb.RemoveException.class);
                    } else {
                        throw new java.rmi.UnexpectedException(id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException re) {
                    remove(handle);
                } finally {
                   _releaseReply(in);
                }
            } catch(org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", javax.ejb.EJBHome.class);
            if(so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied for the same reason as the Object overload: changes by the
                // servant must not reach the caller.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome) so.servant).remove(handleCopy);
                return;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if(exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)exCopy;
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
    /**
     * The most derived interface comes first, then EJBHome. The ORB uses these ids for type checks
     * and narrowing.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.btb.admin.server.session.adminToolHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
}

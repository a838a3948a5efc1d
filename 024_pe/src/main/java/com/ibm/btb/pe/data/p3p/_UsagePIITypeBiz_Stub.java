/*
 * Acts as the client-side RMI-IIOP proxy for the UsagePIITypeBiz remote interface, where each
 * method reads or writes one property (categories, isOptional, lastModified or
 * lastModifiedPrincipal) on the target object. Every method first asks Util.isLocal whether the
 * target is served by this ORB. If it is not, the method marshals a _get_ or _set_ request,
 * invokes it and unmarshals the reply. If it is, the method calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke, copying object arguments and results so caller and
 * servant don't share them. The static Class fields are shared by all instances and are filled
 * through loadClass the first time a method needs one.
 */
package com.ibm.btb.pe.data.p3p;

public class _UsagePIITypeBiz_Stub
        extends javax.rmi.CORBA.Stub
        implements com.ibm.btb.pe.data.p3p.UsagePIITypeBiz, java.rmi.Remote {
    
    /**
     * Repository id returned by _ids, which the ORB uses to match this stub with the remote type;
     * the single entry means only this one interface is claimed.
     */
    private final static String[] _type_ids = new java.lang.String[]{"RMI:com.ibm.btb.pe.data.p3p.UsagePIITypeBiz:0000000000000000"};
    // Lazily resolved class references, filled on first use
    static java.lang.Class abstractModTrackBizClass;
    /**
     * stringClass and arrayListClass serve read_value and write_value, while usagePIITypeBizClass
     * and abstractModTrackBizClass are the expected servant types passed to _servant_preinvoke,
     * the latter for the two modification-tracking getters.
     */
    static java.lang.Class stringClass;
    static java.lang.Class usagePIITypeBizClass;
    static java.lang.Class arrayListClass;
    
    /**
     * Required by the CORBA object base class; the same static array is returned on every call.
     */
    public String[] _ids() {
        return _type_ids;
    }
    
    /**
     * Resolves a class by name for the cached fields; a ClassNotFoundException becomes a
     * NoClassDefFoundError, which is an Error, so the remote methods need not declare it.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw  new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    public java.util.ArrayList getCategories() throws java.rmi.RemoteException {
        // isLocal is true only when the target is served in this same ORB process; otherwise the
        // call goes over the wire.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true flag asks for a reply, and the operation name is the IDL getter
                    // name for the categories property.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_categories", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The list comes back as a value type, so read_value needs the ArrayList
                    // class; the cast of the stream to the CORBA_2_3 type is what makes read_value
                    // available.
                    java.util.ArrayList _result = (java.util.ArrayList)_in.read_value((arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The interface declares no application exceptions, so any user exception in
                    // the reply is reported through UnexpectedException, carrying the repository
                    // id read first from the exception stream.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB asks for the request to be sent again, for example after a location
                    // forward; calling the method again starts over, including the isLocal check.
                    return getCategories();
                } finally {
                    // Runs on success and failure alike; _in is still null if _invoke failed
                    // before returning a stream.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Maps CORBA system exceptions, such as a communication failure, to a
                // RemoteException subclass for the RMI caller.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Returns null when the servant can't be used in-process, and the call then restarts
            // from the top on the remote path check.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_categories", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
            if (_so == null)
                return getCategories();
            try {
                java.util.ArrayList _result = ((com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant).getCategories();
                // Copying through the ORB gives the caller its own list, matching the by-value
                // result that a remote call would produce.
                return (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable ex) {
                // The exception is copied for the same reason, then wrapException maps it to the
                // exception the RMI caller sees.
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Each successful preinvoke must be paired with postinvoke, so it sits in finally.
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Follows the same flow as getCategories, but the boolean is read as a plain primitive, so
     * neither read_value nor a copy is needed.
     */
    public boolean getIsOptional() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_isOptional", true);
                    _in = _invoke(_out);
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getIsOptional();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_isOptional", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
            if (_so == null)
                return getIsOptional();
            try {
                boolean _result = ((com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant).getIsOptional();
                return (boolean)_result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    public long getLastModified() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_lastModified", true);
                    _in = _invoke(_out);
                    // An IDL long long carries the Java long.
                    long _result = _in.read_longlong();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getLastModified();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // lastModified is served through AbstractModTrackBiz, so that is the servant type
            // checked here and cast below.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModified", (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
            if (_so == null)
                return getLastModified();
            try {
                long _result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModified();
                return (long)_result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    public java.lang.String getLastModifiedPrincipal() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_lastModifiedPrincipal", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The String travels as a value type, so read_value is used rather than
                    // read_string.
                    java.lang.String _result = (java.lang.String)_in.read_value((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getLastModifiedPrincipal();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastModifiedPrincipal", (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
            if (_so == null)
                return getLastModifiedPrincipal();
            try {
                java.lang.String _result = ((com.ibm.btb.pe.data.AbstractModTrackBiz)_so.servant).getLastModifiedPrincipal();
                // The local result is returned without a copy; a String can't be changed, so the
                // servant's instance is handed over as is.
                return _result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Sends the list as a value and expects an empty reply.
     */
    public void setCategories(java.util.ArrayList categories) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_categories", true);
                    _out.write_value(categories, (arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
                    // The returned reply stream is not kept, so _in stays null on success and only
                    // the exception branch sets it.
                    _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Unlike the getters, the resent call's outcome is not returned; the method
                    // simply ends after it completes.
                    setCategories(categories);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_categories", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
            if (_so == null) {
                setCategories(categories);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so later changes the caller
                // makes to its list don't reach the servant, as with a remote call.
                java.util.ArrayList categoriesCopy = (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(categories, _orb());
                ((com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant).setCategories(categoriesCopy);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    
    /**
     * Has the same shape as setCategories, writing the flag as an IDL boolean; the local path
     * passes it through uncopied since it is a primitive.
     */
    public void setIsOptional(boolean isOptional) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_set_isOptional", true);
                    _out.write_boolean(isOptional);
                    _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    setIsOptional(isOptional);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_isOptional", (usagePIITypeBizClass != null ? usagePIITypeBizClass : (usagePIITypeBizClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeBiz"))));
            if (_so == null) {
                // When in-process dispatch is refused, the retry goes back through isLocal and may
                // take the remote path.
                setIsOptional(isOptional);
                return;
            }
            try {
                ((com.ibm.btb.pe.data.p3p.UsagePIITypeBiz)_so.servant).setIsOptional(isOptional);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}

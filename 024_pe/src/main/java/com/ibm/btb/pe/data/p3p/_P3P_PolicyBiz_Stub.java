/*
 * Client-side RMI-IIOP proxy for the P3P_PolicyBiz remote interface: each property getter and
 * setter either sends the call through the ORB or, when the target servant lives in the same ORB,
 * calls that servant directly. Every method has the same two-branch shape chosen by Util.isLocal.
 * The remote branch builds a named request, sends it with _invoke, moves values with read_value or
 * write_value using a Class looked up by loadClass and cached in the static fields, and always
 * releases the reply. The local branch brackets a direct servant call with _servant_preinvoke and
 * _servant_postinvoke, copying mutable values and exceptions so both branches keep pass-by-value
 * behaviour. Failures reach the caller as RemoteException or one of its subclasses.
 */
package com.ibm.btb.pe.data.p3p;

/**
 * Extending javax.rmi.CORBA.Stub supplies the ORB delegate behind _request, _invoke,
 * _releaseReply, _orb and the servant hooks; implementing P3P_PolicyBiz lets callers hold this
 * proxy wherever the business interface is expected.
 */
public class _P3P_PolicyBiz_Stub
        extends javax.rmi.CORBA.Stub
        implements com.ibm.btb.pe.data.p3p.P3P_PolicyBiz, java.rmi.Remote {
    /**
     * Single repository id reported by _ids; the ORB matches it against the remote object's type
     * when narrowing, so it has to name the same interface that the server exports.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.btb.pe.data.p3p.P3P_PolicyBiz:0000000000000000"};

    // Lazily resolved class references used for value marshalling and servant lookup
    static Class abstractModTrackBizClass;

    /**
     * Cached String class, passed to read_value and write_value for the descURI, optURI and
     * last-modified-principal properties.
     */
    static Class stringClass;

    /**
     * Cached Access class, shared by getAccess and setAccess for marshalling that value type.
     */
    static Class accessClass;

    /**
     * Cached P3P_PolicyBiz class handed to _servant_preinvoke, so the co-located servant is
     * checked against this interface before the code casts it.
     */
    static Class policyBizClass;

    /**
     * Cached ArrayList class used to marshal the disputes list in both directions.
     */
    static Class arrayListClass;

    /**
     * Cached Entity class used by getEntity and setEntity for marshalling.
     */
    static Class entityClass;

    /**
     * Returns the shared static array itself, so any change a caller made to it would be seen by
     * every instance of this proxy.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Resolves a class by name for the lazy caches; the checked ClassNotFoundException becomes
     * NoClassDefFoundError, an unchecked Error, so the lookup can sit inline inside conditional
     * expressions in methods that declare only RemoteException.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName with one argument uses the loader that loaded this class, so every
            // named type has to be visible from it.
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Reads the remote access property; _get_access is the Java-to-IDL operation name for a
     * property getter, and the server side dispatches on that exact string.
     */
    public com.ibm.btb.pe.facade.p3p.Access getAccess()
            throws java.rmi.RemoteException {
        // isLocal is asked on every call, so the same proxy may take the remote path on one call
        // and the co-located path on another.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained; it stays null if the request fails before a reply arrives.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The true flag asks for a response, so _invoke waits until a result or an
                    // exception comes back.
                    org.omg.CORBA.portable.OutputStream out =
                        _request("_get_access", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // read_value needs the expected class to unmarshal a value type; the
                    // conditional loads Access on first use and reuses the cached Class on every
                    // later call.
                    return ((com.ibm.btb.pe.facade.p3p.Access)in.read_value(accessClass != null ? accessClass : (accessClass = loadClass("com.ibm.btb.pe.facade.p3p.Access"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    // An ApplicationException carries a user exception whose stream starts with
                    // its repository id; since the interface declares nothing but RemoteException,
                    // any such id is reported as UnexpectedException with the id as its message.
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // The ORB asked for the request to be sent again
                    return (com.ibm.btb.pe.facade.p3p.Access)getAccess();
                } finally {
                    // Runs after success, failure and remarshal alike, handing the reply stream
                    // back to the ORB.
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions raised by the request or reply are mapped to
                // RemoteException or a subclass of it, keeping the method within its declared
                // throws clause.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Co-located servant: call it directly, copying values to keep pass-by-value semantics
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_access", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            // A null ServantObject means the servant cannot be used locally after all; calling the
            // method again makes isLocal decide afresh, so the call can go out on the remote path
            // instead.
            if (so == null)
                return getAccess();
            // The try covers only the servant call, and its finally always calls
            // _servant_postinvoke to pair with the preinvoke that succeeded above.
            try {
                // The cast holds because policyBizClass was passed to _servant_preinvoke as the
                // expected type.
                com.ibm.btb.pe.facade.p3p.Access result =
                    ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).getAccess();
                // The result is copied through the ORB before returning, so a caller that changes
                // the returned Access cannot reach the servant's own object, just as a remote
                // caller would get a separate copy.
                return ((com.ibm.btb.pe.facade.p3p.Access)javax.rmi.CORBA.Util.copyObject(result,
                                                                                          this._orb()));
            } catch (java.lang.Throwable ex) {
                // Exceptions from the servant are copied for the same reason, and wrapException
                // then converts the copy into the form a remote caller would have seen.
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the descURI string property with the same remote and co-located branches as getAccess.
     */
    public java.lang.String getDescURI() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("_get_descURI", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The string travels as a value type, so it is read with read_value and the
                    // String class rather than with read_string.
                    return ((java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // A remarshal request resends the whole call by starting this method over,
                    // including the isLocal check.
                    return (java.lang.String)getDescURI();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_descURI", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            // As in getAccess, a null ServantObject restarts the call so the transport is chosen
            // again.
            if (so == null)
                return getDescURI();
            try {
                java.lang.String result =
                    ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).getDescURI();
                // No copy is made because String is immutable, so sharing the servant's instance
                // cannot let either side change the other's value.
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the disputes list; ArrayList is marshalled as a serializable value, so the list and
     * its elements arrive as new objects on this side.
     */
    public java.util.ArrayList getDisputes() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("_get_disputes", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // The remote result is a freshly unmarshalled ArrayList, never a reference
                    // into the server's state.
                    return ((java.util.ArrayList)in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Remarshal restarts the call, so a new request is built and sent.
                    return (java.util.ArrayList)getDisputes();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_disputes", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null)
                return getDisputes();
            try {
                java.util.ArrayList result =
                    ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).getDisputes();
                // copyObject copies the list as if it had been marshalled, elements included, so
                // edits to the returned list do not touch the servant's list.
                return ((java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(result,
                                                                             this._orb()));
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                // The copied exception is wrapped so the caller gets the same exception types on
                // both paths.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the entity property; the flow matches getAccess with Entity as the value class.
     */
    public com.ibm.btb.pe.facade.p3p.Entity getEntity()
            throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("_get_entity", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // Entity is loaded on first use into entityClass and reused for later reads
                    // and writes.
                    return ((com.ibm.btb.pe.facade.p3p.Entity)in.read_value(entityClass != null ? entityClass : (entityClass = loadClass("com.ibm.btb.pe.facade.p3p.Entity"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Remarshal sends the request again by restarting this method.
                    return (com.ibm.btb.pe.facade.p3p.Entity)getEntity();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_entity", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null)
                return getEntity();
            try {
                com.ibm.btb.pe.facade.p3p.Entity result =
                    ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).getEntity();
                // The servant's Entity is copied so the caller and the servant never share one
                // mutable object.
                return ((com.ibm.btb.pe.facade.p3p.Entity)javax.rmi.CORBA.Util.copyObject(result,
                                                                                          this._orb()));
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads a primitive long, so the plain CORBA InputStream is enough and the CORBA_2_3
     * value-type reader is not used.
     */
    public long getLastModified() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("_get_lastModified", true);
                    in = (org.omg.CORBA.portable.InputStream)_invoke(out);
                    // read_longlong matches the 64-bit Java long carried in the reply.
                    return in.read_longlong();
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Remarshal restarts the call and returns whatever the new attempt reads.
                    return getLastModified();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Preinvoke here names AbstractModTrackBiz, the type this servant is cast to for the
            // call, instead of P3P_PolicyBiz.
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_lastModified", (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
            // A null ServantObject restarts the call so isLocal chooses the path again.
            if (so == null)
                return getLastModified();
            try {
                long result =
                    ((com.ibm.btb.pe.data.AbstractModTrackBiz)so.servant).getLastModified();
                // A primitive result needs no copying to keep pass-by-value behaviour.
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the principal string; like getLastModified, its co-located branch uses the
     * AbstractModTrackBiz servant type.
     */
    public java.lang.String getLastModifiedPrincipal()
            throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("_get_lastModifiedPrincipal", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // Shares the cached String class with the other string properties.
                    return ((java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return (java.lang.String)getLastModifiedPrincipal();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The expected type passed here matches the AbstractModTrackBiz cast a few lines
            // below.
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_lastModifiedPrincipal", (abstractModTrackBizClass != null ? abstractModTrackBizClass : (abstractModTrackBizClass = loadClass("com.ibm.btb.pe.data.AbstractModTrackBiz"))));
            if (so == null)
                return getLastModifiedPrincipal();
            try {
                java.lang.String result =
                    ((com.ibm.btb.pe.data.AbstractModTrackBiz)so.servant).getLastModifiedPrincipal();
                // The principal string is returned uncopied since strings are immutable.
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the optURI string property with the same flow as getDescURI.
     */
    public java.lang.String getOptURI() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out =
                        _request("_get_optURI", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                    // Value-type read of a String, sharing the stringClass cache.
                    return ((java.lang.String)in.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    return (java.lang.String)getOptURI();
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Preinvoke names P3P_PolicyBiz, the type the servant is cast to for this property.
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_get_optURI", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null)
                return getOptURI();
            try {
                java.lang.String result =
                    ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).getOptURI();
                // Returned uncopied because String is immutable.
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends a new Access value; the remote branch writes it as a value type and ignores the reply
     * body, while the co-located branch copies it before handing it over.
     */
    public void setAccess(com.ibm.btb.pe.facade.p3p.Access access)
            throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The request stream is cast to the CORBA_2_3 type because write_value for
                    // value types exists only there.
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_access",
                                                                          true);
                    // The cached Access class tells write_value which type to marshal the argument
                    // as.
                    out.write_value(access,
                                    accessClass != null ? accessClass : (accessClass = loadClass("com.ibm.btb.pe.facade.p3p.Access")));
                    // The reply holds no result, so the returned stream is dropped and in stays
                    // null on success, which the finally block passes to _releaseReply.
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // After the retried call returns, control leaves through finally with nothing
                    // to return, since the method is void.
                    setAccess(access);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_access", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null) {
                // On a null ServantObject the call starts over so isLocal decides again, and the
                // return keeps this pass from touching the servant.
                setAccess(access);
                return;
            }
            try {
                // The argument is copied before the servant sees it, so if the servant stores or
                // changes it the caller's Access object stays separate, as it would across the
                // wire.
                com.ibm.btb.pe.facade.p3p.Access accessCopy =
                    (com.ibm.btb.pe.facade.p3p.Access)javax.rmi.CORBA.Util.copyObject(access,
                                                                                      this._orb());
                ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).setAccess(accessCopy);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                // Servant exceptions are copied and wrapped exactly as in the getters.
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends a new descURI string; the flow matches setAccess except that the co-located branch
     * passes the string uncopied.
     */
    public void setDescURI(java.lang.String descURI)
            throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_descURI",
                                                                          true);
                    // The string is written as a value type with the shared stringClass cache.
                    out.write_value(descURI,
                                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Remarshal resends the request with the same argument.
                    setDescURI(descURI);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_descURI", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null) {
                // A null ServantObject restarts the call so the path is chosen again.
                setDescURI(descURI);
                return;
            }
            // No copy of descURI is needed because strings are immutable.
            try {
                ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).setDescURI(descURI);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends a new disputes list; the remote branch serializes it and the co-located branch copies
     * it first.
     */
    public void setDisputes(java.util.ArrayList disputes)
            throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_disputes",
                                                                          true);
                    // The list and its elements are marshalled through write_value under the
                    // ArrayList class.
                    out.write_value(disputes,
                                    arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Remarshal resends the call with the same list.
                    setDisputes(disputes);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_disputes", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null) {
                // A null ServantObject restarts the call and the return stops this pass.
                setDisputes(disputes);
                return;
            }
            try {
                // The list is copied as if it had been marshalled, so later edits by the caller to
                // disputes do not change what the servant stored.
                java.util.ArrayList disputesCopy =
                    (java.util.ArrayList)javax.rmi.CORBA.Util.copyObject(disputes,
                                                                         this._orb());
                ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).setDisputes(disputesCopy);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends a new Entity value with the same flow as setAccess.
     */
    public void setEntity(com.ibm.btb.pe.facade.p3p.Entity entity)
            throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_entity",
                                                                          true);
                    // Entity shares its cached class with getEntity.
                    out.write_value(entity,
                                    entityClass != null ? entityClass : (entityClass = loadClass("com.ibm.btb.pe.facade.p3p.Entity")));
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Remarshal resends the call with the same entity.
                    setEntity(entity);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_entity", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null) {
                // A null ServantObject restarts the call so isLocal chooses the path again.
                setEntity(entity);
                return;
            }
            try {
                // The entity is copied before the servant receives it, keeping the caller's object
                // and the servant's object separate.
                com.ibm.btb.pe.facade.p3p.Entity entityCopy =
                    (com.ibm.btb.pe.facade.p3p.Entity)javax.rmi.CORBA.Util.copyObject(entity,
                                                                                      this._orb());
                ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).setEntity(entityCopy);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }

    /**
     * Sends a new optURI string with the same flow as setDescURI.
     */
    public void setOptURI(java.lang.String optURI)
            throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_optURI",
                                                                          true);
                    // The string is written as a value type under the cached String class.
                    out.write_value(optURI,
                                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // Remarshal resends the call with the same string.
                    setOptURI(optURI);
                } finally {
                    _releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so =
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("_set_optURI", (policyBizClass != null ? policyBizClass : (policyBizClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyBiz"))));
            if (so == null) {
                // A null ServantObject restarts the call and the return stops this pass.
                setOptURI(optURI);
                return;
            }
            // optURI is handed over uncopied because strings are immutable.
            try {
                ((com.ibm.btb.pe.data.p3p.P3P_PolicyBiz)so.servant).setOptURI(optURI);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,
                                                                                                  _orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
            }
        }
    }
}

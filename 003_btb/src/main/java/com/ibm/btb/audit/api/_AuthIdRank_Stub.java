/*
 * Client-side RMI-IIOP proxy for the AuthIdRank remote EJB interface: each method either marshals
 * a CORBA request for the matching IDL operation or calls the servant directly when the ORB
 * reports the object as local. On the remote path a method builds the request with _request,
 * writes its arguments, sends with _invoke, reads the typed reply and releases it. User exceptions
 * come back as ApplicationException, remarshal requests cause a retry, and system exceptions are
 * mapped through javax.rmi.CORBA.Util. On the local path a method brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke, copying exceptions through the ORB. Class objects
 * for marshalling are looked up lazily and cached in static fields shared by all instances.
 */
package com.ibm.btb.audit.api;

import java.rmi.UnexpectedException;

/**
 * Inherits the request, invoke, reply-release and servant pre/post-invoke plumbing from
 * javax.rmi.CORBA.Stub, so every method here only supplies operation names, argument encoding and
 * result decoding.
 */
public class _AuthIdRank_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.audit.api.AuthIdRank {

    /**
     * Repository ids the ORB checks when narrowing or type-testing a reference to this stub; the
     * most derived interface comes first and the EJBObject base id second, and the order must
     * match the interface hierarchy.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.btb.audit.api.AuthIdRank:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Hands back the shared static array itself, so every stub instance exposes the same array
     * object.
     */
    public String[] _ids() { return _type_ids; }
    /**
     * Each Class field stays null until the first call that needs it, when the inline null-test
     * ternary fills it via classForName; two threads racing here may both look the class up, and
     * each stores a Class for the same name.
     */
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbObjectClass;
    static java.lang.Class removeExceptionClass;
    static java.lang.Class handleClass;
    static java.lang.Class authIdRankClass;
    static java.lang.Class stringClass;

    /**
     * Resolves a class by name for marshalling and turns ClassNotFoundException into an unchecked
     * error so the lazy initialisers can sit inside expressions without a checked-exception
     * handler.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over; its cause is not
            // attached to the NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //--------------------------------
    // EJBObject::getEJBHome
    //--------------------------------
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Chooses between the wire path and the in-process path; isLocal is asked again on every
        // call, so the same stub can take different branches over its lifetime.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The true flag asks for a reply; "_get_EJBHome" is the IDL accessor name for
                    // the EJBHome attribute, keeping the leading capitals of the getter name.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_EJBHome", true);
                    _in_stream = _invoke(_out_stream);
                    // The home is read as an object reference narrowed to EJBHome, so the caller
                    // receives a proxy for the home, not a copy of it.
                    return (javax.ejb.EJBHome)_in_stream.read_Object((ejbHomeClass == null ? ejbHomeClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.EJBHome") : ejbHomeClass));
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    // An ApplicationException means the server raised a user exception; its reply
                    // stream starts with the exception's repository id, which is all this method
                    // reads because getEJBHome declares no user exceptions of its own.
                    _in_stream = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    // A RemarshalException tells the stub to send the request again; calling the
                    // method anew builds a fresh request and result, and each further remarshal
                    // adds another level of recursion.
                    return getEJBHome();    
                } finally {
                    // Runs on every exit of the inner try, including the retry and the exception
                    // paths; _in_stream is still null when _invoke failed before returning a
                    // stream.
                    _releaseReply(_in_stream);
                }
            } catch(org.omg.CORBA.SystemException _sysEx) {
                // CORBA system exceptions raised by _request, _invoke or reply decoding become the
                // RemoteException or runtime exception an RMI caller expects.
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // Asks the ORB for the servant; the class passed is the interface that declares
                // the operation, so EJBObject methods pass EJBObject and AuthIdRank methods pass
                // AuthIdRank.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", (ejbObjectClass == null ? ejbObjectClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.EJBObject") : ejbObjectClass));
                // A null ServantObject means the servant cannot serve this call in-process;
                // re-entering the method checks isLocal again and may take the remote branch
                // instead.
                if (_so == null) {
                    return getEJBHome();    
                }
                try {
                    javax.ejb.EJBHome _result;
                    _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                    // The returned home is copied through the ORB so the caller gets the same
                    // pass-by-value result a remote call would give.
                    return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    // Copying the exception keeps the caller from sharing the servant's exception
                    // object; wrapException then turns it into the client-side form of that
                    // exception.
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    // Releases what _servant_preinvoke acquired, whether the servant call returned
                    // or threw; each preinvoke must be matched by one postinvoke.
                    _servant_postinvoke(_so);   
                }
            } catch(Throwable _ex) {
                // Catches everything from the local branch, including the RemoteException produced
                // by wrapException, and rethrows the same object unchanged; it only lets checked
                // throwables pass without wrapping them again.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // EJBObject::getHandle
    //--------------------------------
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        // Same dispatch as getEJBHome, but the handle is decoded as an abstract interface.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                // Declared as a CORBA 2.3 stream because read_abstract_interface exists only on
                // that subtype; the casts after _invoke and on the exception stream depend on the
                // ORB supplying 2.3 streams.
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_handle", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // An abstract interface may arrive either as an object reference or as a
                    // serialized value, and read_abstract_interface accepts both forms for Handle.
                    return (javax.ejb.Handle)_in_stream.read_abstract_interface((handleClass == null ? handleClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.Handle") : handleClass));
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    // Resends the handle request after a remarshal; the result of the new call is
                    // returned as is.
                    return getHandle();     
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch(org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // In-process lookup for the handle accessor, keyed to the EJBObject interface that
                // declares it.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", (ejbObjectClass == null ? ejbObjectClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.EJBObject") : ejbObjectClass));
                if (_so == null) {
                    return getHandle();     
                }
                try {
                    javax.ejb.Handle _result;
                    _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                    // The handle is passed back through copyObject, giving the caller a separate
                    // value as on the wire.
                    return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);   
                }
            } catch(Throwable _ex) {
                // Rethrows the local-path throwable unchanged, as in the other methods.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // EJBObject::getPrimaryKey
    //--------------------------------
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        // Remote or local dispatch for the primary key, whose type is not fixed by the interface.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_primaryKey", true);
                    _in_stream = _invoke(_out_stream);
                    // Because getPrimaryKey returns Object, the key is decoded with Util.readAny,
                    // which reads a CORBA any carrying the key's actual type.
                    return javax.rmi.CORBA.Util.readAny(_in_stream);
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    // Retries the primary-key request from scratch when the ORB asks for a
                    // remarshal.
                    return getPrimaryKey();     
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch(org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // Local servant lookup for "_get_primaryKey" against EJBObject.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", (ejbObjectClass == null ? ejbObjectClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.EJBObject") : ejbObjectClass));
                if (_so == null) {
                    return getPrimaryKey();     
                }
                try {
                    java.lang.Object _result;
                    _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
                    // The key is copied before being returned, so a caller changing a mutable key
                    // object does not change the servant's copy.
                    return javax.rmi.CORBA.Util.copyObject(_result, _orb());
                } catch(Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);   
                }
            } catch(Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // EJBObject::isIdentical
    //--------------------------------
    public boolean isIdentical(javax.ejb.EJBObject arg0) throws java.rmi.RemoteException {
        // Compares this bean reference with another one, either on the server or in-process.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("isIdentical", true);
                    // The argument is written as a remote object reference, so the server compares
                    // references rather than receiving a serialized bean.
                    javax.rmi.CORBA.Util.writeRemoteObject(_out_stream, arg0);
                    _in_stream = _invoke(_out_stream);
                    return _in_stream.read_boolean();
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    // The retry resends the same arg0 in a freshly built request.
                    return isIdentical(arg0);   
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch(org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // In-process lookup for isIdentical, keyed to EJBObject.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", (ejbObjectClass == null ? ejbObjectClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.EJBObject") : ejbObjectClass));
                if (_so == null) {
                    return isIdentical(arg0);   
                }
                try {
                    boolean _result;
                    // The argument is copied through the ORB before the servant sees it, unlike
                    // the String and primitive setters further down, which pass arg0 directly.
                    javax.ejb.EJBObject _arg0_copy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    _result = ((javax.ejb.EJBObject)_so.servant).isIdentical(_arg0_copy);
                    // A boolean primitive needs no copy and is returned directly.
                    return _result;
                } catch(Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);   
                }
            } catch(Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // EJBObject::remove
    //--------------------------------
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // The one method here with a declared user exception, so its ApplicationException handling
        // differs from the others.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                // Uses a CORBA 2.3 stream type because a RemoveException from the server has to be
                // read with read_value.
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("remove", true);
                    // No reply body is read, so _in_stream stays null on success and the finally
                    // block releases null.
                    _invoke(_out_stream);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Only the RemoveException repository id is recognised; any other
                    // user-exception id becomes an UnexpectedException carrying that id as its
                    // message.
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // Reads the RemoveException value from the rest of the reply and throws it
                        // to the caller as a checked exception.
                        throw (javax.ejb.RemoveException)_in_stream.read_value((removeExceptionClass == null ? removeExceptionClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.RemoveException") : removeExceptionClass));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    // After the retried remove() completes, control passes through the finally
                    // block and the method returns normally; an exception from the retry
                    // propagates.
                    remove();   
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch(org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", (ejbObjectClass == null ? ejbObjectClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("javax.ejb.EJBObject") : ejbObjectClass));
                if (_so == null) {
                    // Falls back to a fresh call when the servant cannot be reached in-process;
                    // the return stops the local branch from also calling the servant.
                    remove();   
                    return;
                }
                try {
                    ((javax.ejb.EJBObject)_so.servant).remove();
                    return;
                } catch(Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    // A copied RemoveException is thrown as is, because callers expect it declared
                    // rather than wrapped; all other throwables go through wrapException.
                    if (_ex_copy instanceof javax.ejb.RemoveException) {
                         throw (javax.ejb.RemoveException)_ex_copy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);   
                }
            } catch(Throwable _ex) {
                // Also carries the RemoveException thrown above out of the local branch unchanged.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::getAuthId
    //--------------------------------
    public  String getAuthId() throws java.rmi.RemoteException {
        // Reads the authId attribute, either from the server or from the in-process servant.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // "_get_authId" follows the IDL naming for an attribute getter: "_get_" plus
                    // the property name with a lower-case first letter.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_authId", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // Strings are marshalled as value types here, so read_value with the String
                    // class is used, and a null value can come back as null.
                    return (java.lang.String)_in_stream.read_value((stringClass  == null ? stringClass  = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("java.lang.String") : stringClass ));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    // Uses the imported UnexpectedException; it is the same java.rmi class the
                    // EJBObject methods name in full.
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Remarshal retry for the authId read.
                    return getAuthId();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // AuthIdRank operations pass the AuthIdRank interface to preinvoke, not EJBObject.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_authId", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    return getAuthId();
                }
                try {
                    String _result;
                    _result = ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).getAuthId();
                    // The servant's String is returned directly with no copyObject step.
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::setAuthId
    //--------------------------------
    public  void setAuthId(String arg0) throws java.rmi.RemoteException {
        // Sends a new authId to the server, or hands it to the local servant.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // The request stream is cast to the CORBA 2.3 type because write_value is
                    // defined only there.
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_authId", true);
                    // Writes arg0 as a String value type, the encoding the matching getter reads
                    // back with read_value.
                    _out_stream.write_value(arg0, (stringClass  == null ? stringClass  = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("java.lang.String") : stringClass ));
                    _invoke(_out_stream);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // After a remarshal the setter is called again with the same value; the void
                    // method then returns once the finally block has run.
                    setAuthId(arg0);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_authId", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    // When preinvoke gives no servant the call is restarted; the return keeps the
                    // servant code below from running with a null ServantObject.
                    setAuthId(arg0);
                    return;
                }
                try {
                    ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).setAuthId(arg0);
                    return;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    // Any servant failure, checked or not, leaves this method as the exception
                    // returned by wrapException.
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::getMonitorUID
    //--------------------------------
    public  String getMonitorUID() throws java.rmi.RemoteException {
        // Reads the monitorUID attribute; the flow mirrors getAuthId.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // The operation name uses "monitorUID" with its first letter lowered and the
                    // rest kept.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_monitorUID", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // Decoded as a String value type with the cached stringClass, shared with the
                    // other String accessors.
                    return (java.lang.String)_in_stream.read_value((stringClass  == null ? stringClass  = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("java.lang.String") : stringClass ));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Remarshal retry for the monitorUID read.
                    return getMonitorUID();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // Local lookup keyed to AuthIdRank for "_get_monitorUID".
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_monitorUID", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    return getMonitorUID();
                }
                try {
                    String _result;
                    _result = ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).getMonitorUID();
                    // Returned without an ORB copy, as in the other String getters.
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::setMonitorUID
    //--------------------------------
    public  void setMonitorUID(String arg0) throws java.rmi.RemoteException {
        // Writes monitorUID remotely, or passes it to the in-process servant.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_monitorUID", true);
                    // Same value-type encoding as setAuthId; the shared stringClass cache is
                    // filled by whichever String method runs first.
                    _out_stream.write_value(arg0, (stringClass  == null ? stringClass  = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("java.lang.String") : stringClass ));
                    _invoke(_out_stream);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Retries the monitorUID write after a remarshal request.
                    setMonitorUID(arg0);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_monitorUID", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    // Restarts the call when no local servant is available, then returns so the
                    // servant is not called as well.
                    setMonitorUID(arg0);
                    return;
                }
                try {
                    ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).setMonitorUID(arg0);
                    return;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                // Rethrows the local-path throwable unchanged.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::getRank
    //--------------------------------
    public  short getRank() throws java.rmi.RemoteException {
        // Reads the rank attribute as a 16-bit short.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_rank", true);
                    _in_stream = _invoke(_out_stream);
                    // A Java short maps to an IDL short and is read with read_short, covering the
                    // range -32768 to 32767.
                    return _in_stream.read_short();
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // No CORBA 2.3 cast is needed here, since read_string is available on the
                    // plain InputStream.
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Remarshal retry for the rank read.
                    return getRank();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // Local lookup for "_get_rank" against the AuthIdRank interface.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rank", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    return getRank();
                }
                try {
                    short _result;
                    _result = ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).getRank();
                    // Primitive results are returned directly from the servant.
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::setRank
    //--------------------------------
    public  void setRank(short arg0) throws java.rmi.RemoteException {
        // Writes the rank attribute; no value types are involved, so the plain stream types
        // suffice.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_set_rank", true);
                    // The value is sent as an IDL short; for example a rank of 7 travels as a
                    // 16-bit value and comes back as 7 from getRank.
                    _out_stream.write_short(arg0);
                    _invoke(_out_stream);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Retries the rank write after a remarshal; the method then returns normally
                    // unless the retry throws.
                    setRank(arg0);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_rank", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    // Restarts the call when no local servant is available.
                    setRank(arg0);
                    return;
                }
                try {
                    ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).setRank(arg0);
                    return;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                // Rethrows the local-path throwable unchanged.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::getSubRegExp
    //--------------------------------
    public  String getSubRegExp() throws java.rmi.RemoteException {
        // Reads the subRegExp attribute as a String value type, as getAuthId does.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
                try {
                    // The getter name for the subRegExp property, with its first letter lowered.
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_subRegExp", true);
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
                    // Casts the value read with the String class; a null sent by the server comes
                    // back as null.
                    return (java.lang.String)_in_stream.read_value((stringClass  == null ? stringClass  = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("java.lang.String") : stringClass ));
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Remarshal retry for the subRegExp read.
                    return getSubRegExp();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // Local lookup for "_get_subRegExp" against AuthIdRank.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_subRegExp", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    return getSubRegExp();
                }
                try {
                    String _result;
                    _result = ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).getSubRegExp();
                    // Returned from the servant without an ORB copy.
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::setSubRegExp
    //--------------------------------
    public  void setSubRegExp(String arg0) throws java.rmi.RemoteException {
        // Writes the subRegExp attribute; the request stream must be a CORBA 2.3 stream for
        // write_value.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_subRegExp", true);
                    // Encodes the String as a value type so that null and shared references
                    // survive the trip.
                    _out_stream.write_value(arg0, (stringClass  == null ? stringClass  = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("java.lang.String") : stringClass ));
                    _invoke(_out_stream);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Retries the subRegExp write after a remarshal.
                    setSubRegExp(arg0);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_subRegExp", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    // Restarts the call when no local servant is available.
                    setSubRegExp(arg0);
                    return;
                }
                try {
                    ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).setSubRegExp(arg0);
                    return;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                // Rethrows the local-path throwable unchanged.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::isCaseInsensitive
    //--------------------------------
    public  boolean isCaseInsensitive() throws java.rmi.RemoteException {
        // Reads the caseInsensitive flag remotely or from the local servant.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    // For a boolean "is" getter the IDL attribute name drops the "is" prefix,
                    // giving "_get_caseInsensitive" rather than "_get_isCaseInsensitive".
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_caseInsensitive", true);
                    _in_stream = _invoke(_out_stream);
                    // A boolean travels as a single IDL boolean octet.
                    return _in_stream.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Remarshal retry for the flag read.
                    return isCaseInsensitive();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // Local lookup uses the same attribute-style operation name as the remote request.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_caseInsensitive", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    return isCaseInsensitive();
                }
                try {
                    boolean _result;
                    _result = ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).isCaseInsensitive();
                    // The flag is returned directly from the servant.
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::setCaseInsensitive
    //--------------------------------
    public  void setCaseInsensitive(boolean arg0) throws java.rmi.RemoteException {
        // Writes the caseInsensitive flag; the setter uses the same "caseInsensitive" attribute
        // name as the getter.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_set_caseInsensitive", true);
                    // Writes the flag as an IDL boolean, the encoding the getter reads with
                    // read_boolean.
                    _out_stream.write_boolean(arg0);
                    _invoke(_out_stream);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Retries the flag write after a remarshal.
                    setCaseInsensitive(arg0);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_caseInsensitive", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    // Restarts the call when no local servant is available.
                    setCaseInsensitive(arg0);
                    return;
                }
                try {
                    ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).setCaseInsensitive(arg0);
                    return;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                // Rethrows the local-path throwable unchanged.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::getTimestamp
    //--------------------------------
    public  long getTimestamp() throws java.rmi.RemoteException {
        // Reads the timestamp attribute as a 64-bit value.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_get_timestamp", true);
                    _in_stream = _invoke(_out_stream);
                    // A Java long is 64 bits, which maps to IDL long long; IDL long is only 32
                    // bits and would not hold the value.
                    return _in_stream.read_longlong();
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Remarshal retry for the timestamp read.
                    return getTimestamp();
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                // Local lookup for "_get_timestamp" against AuthIdRank.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_timestamp", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    return getTimestamp();
                }
                try {
                    long _result;
                    _result = ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).getTimestamp();
                    // The long is returned directly, with no ORB copy.
                    return _result;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }
    //--------------------------------
    // AuthIdRank::setTimestamp
    //--------------------------------
    public  void setTimestamp(long arg0) throws java.rmi.RemoteException {
        // Writes the timestamp attribute as a 64-bit value.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                org.omg.CORBA.portable.InputStream _in_stream = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out_stream = _request("_set_timestamp", true);
                    // write_longlong keeps the full range; a value such as 5000000000 exceeds the
                    // 32-bit maximum of 2147483647 and still round-trips intact through
                    // getTimestamp.
                    _out_stream.write_longlong(arg0);
                    _invoke(_out_stream);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in_stream = _ex.getInputStream();
                    String _id = _in_stream.read_string();
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    // Retries the timestamp write after a remarshal.
                    setTimestamp(arg0);
                } finally {
                    _releaseReply(_in_stream);
                }
            } catch (org.omg.CORBA.SystemException _sysEx) {
                throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
            }
        } else { 
            try {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_timestamp", (authIdRankClass == null ? authIdRankClass = com.ibm.btb.audit.api._AuthIdRank_Stub.classForName("com.ibm.btb.audit.api.AuthIdRank") : authIdRankClass));
                if (_so == null) {
                    // Restarts the call when no local servant is available, then returns.
                    setTimestamp(arg0);
                    return;
                }
                try {
                    ((com.ibm.btb.audit.api.AuthIdRank)_so.servant).setTimestamp(arg0);
                    return;
                } catch (Throwable _ex) {
                    Throwable _orig_ex = _ex;
                    Throwable _ex_copy = (Throwable) javax.rmi.CORBA.Util.copyObject(_orig_ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(_ex_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _ex) {
                // Rethrows the local-path throwable unchanged.
                throw com.ibm.btb.audit.api._AuthIdRank_Stub.rethrowUnchecked(_ex);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable _ex) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged;
        // because T is inferred as an unchecked type at each call site, callers need no throws
        // clause, and the RuntimeException return type lets them write "throw" so the compiler
        // treats the branch as ending.
        throw (T) _ex;
    }
}

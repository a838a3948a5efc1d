/*
 * Carries each PDManagerHome call either across an ORB or straight to a servant in the same
 * process, and every method first asks Util.isLocal which way to go. On the remote path a method
 * opens a request by operation name, marshals its arguments and invokes. It then unmarshals the
 * result, or a user exception identified by a repository ID string read from the reply. On the
 * local path it gets the servant through _servant_preinvoke, calls it with copied arguments,
 * copies the result or exception back, and ends with _servant_postinvoke. Class objects needed for
 * marshalling are loaded by name on first use and cached in static fields that all methods share.
 */
package com.ibm.btb.admin.server.entity;

/**
 * RMI-IIOP client stub for the PDManager home interface.
 */
public class _PDManagerHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.admin.server.entity.PDManagerHome {
    /**
     * Repository IDs the ORB reports for this stub: the most derived interface first, then the
     * EJBHome base, so a reference can be matched against either interface.
     */
    private static final java.lang.String[] _type_ids = {
        "RMI:com.ibm.btb.admin.server.entity.PDManagerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Returns the shared static array itself, so callers must not modify it.
     */
    public java.lang.String[] _ids() { return _type_ids; }

    /**
     * Loads a class by name for the lazy caches below; a missing class is rethrown as
     * NoClassDefFoundError, an Error, so no stub method has to declare ClassNotFoundException.
     */
    static java.lang.Class class$(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Each cache is null until the first method that needs it assigns it through class$: CENV4
     * holds PDManager, CENV5 PDManagerHome, CENV6 PDManagerPK, CENV7 EJBMetaData, CENV8 EJBHome,
     * CENV9 HomeHandle, and CENV11 to CENV13 the create, finder and remove exceptions.
     */
    static  java.lang.Class _rmi_CENV4;

    static  java.lang.Class _rmi_CENV5;

    static  java.lang.Class _rmi_CENV6;

    static  java.lang.Class _rmi_CENV7;

    static  java.lang.Class _rmi_CENV8;

    static  java.lang.Class _rmi_CENV9;

    static  java.lang.Class _rmi_CENV11;

    static  java.lang.Class _rmi_CENV12;

    static  java.lang.Class _rmi_CENV13;

    /**
     * Asks the home to create a bean and returns its remote interface; CreateException is the only
     * checked failure passed through besides RemoteException.
     */
    public com.ibm.btb.admin.server.entity.PDManager create(int clientRead) throws java.rmi.RemoteException, javax.ejb.CreateException {
        // A true result from Util.isLocal means the servant can be reached in this process without
        // marshalling, so the else branch is taken.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained; it stays null when no reply stream arrives.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true flag asks for a reply, so _invoke waits until the result or an
                    // exception comes back.
                    org.omg.CORBA.portable.OutputStream _out = _request("create", true);
                    // The int argument goes out as a 32-bit IDL long.
                    _out.write_long(clientRead);
                    // _invoke returns the reply stream on success; ApplicationException and
                    // RemarshalException thrown here are handled by the catch blocks below.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The bean reference is read as an object reference of type PDManager; this
                    // first use sets _rmi_CENV4, which findByPrimaryKey then reuses.
                    com.ibm.btb.admin.server.entity.PDManager _result = (com.ibm.btb.admin.server.entity.PDManager) _in.read_Object(_rmi_CENV4 != null ? _rmi_CENV4 : (_rmi_CENV4 = class$("com.ibm.btb.admin.server.entity.PDManager")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // A user exception reply starts with the exception's repository ID string,
                    // followed by the exception value itself.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only the CreateException ID is read back into the declared exception; any
                    // other ID is reported as java.rmi.UnexpectedException carrying that ID.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value(_rmi_CENV11 != null ? _rmi_CENV11 : (_rmi_CENV11 = class$("javax.ejb.CreateException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB signals that the request must be sent again, so the method calls
                    // itself and builds a fresh request from the same argument.
                    return create(clientRead);
                } finally {
                    // Runs on every exit, the retry included, so each reply stream is handed back
                    // to the ORB.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // CORBA system exceptions are turned into RemoteException subclasses, so callers
                // see only the declared RMI exceptions.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The local servant is requested under the PDManagerHome type and the same operation
            // name the remote path uses.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", _rmi_CENV5 != null ? _rmi_CENV5 : (_rmi_CENV5 = class$("com.ibm.btb.admin.server.entity.PDManagerHome")));
            // A null servant means the local call cannot be made now, so the method restarts and
            // Util.isLocal is consulted again.
            if (_so == null)
               return create(clientRead);
            try {
                // Calls the bean home directly in this thread, with no marshalling.
                com.ibm.btb.admin.server.entity.PDManager _result = ((com.ibm.btb.admin.server.entity.PDManagerHome)_so.servant).create(clientRead);
                // The result goes through Util.copyObject so the caller gets the same by-value
                // behaviour as on the remote path.
                return (com.ibm.btb.admin.server.entity.PDManager) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                // Exceptions are copied as well; this catch also receives runtime errors thrown by
                // the servant.
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                // A CreateException passes through unchanged, and anything else is wrapped by
                // Util.wrapException into a RemoteException.
                if (_exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException)_exCopy;
                else
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                // Must follow every non-null _servant_preinvoke, whether the servant call returned
                // or threw.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looks up an existing bean by its key class; the remote and local paths differ mainly in how
     * the key reaches the servant.
     */
    public com.ibm.btb.admin.server.entity.PDManager findByPrimaryKey(com.ibm.btb.admin.server.entity.PDManagerPK pk) throws java.rmi.RemoteException, javax.ejb.FinderException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The key is written as a value type using its cached class, so the far side
                    // receives the key's state rather than a reference to it.
                    org.omg.CORBA.portable.OutputStream _out = _request("findByPrimaryKey", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(pk, _rmi_CENV6 != null ? _rmi_CENV6 : (_rmi_CENV6 = class$("com.ibm.btb.admin.server.entity.PDManagerPK")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    com.ibm.btb.admin.server.entity.PDManager _result = (com.ibm.btb.admin.server.entity.PDManager) _in.read_Object(_rmi_CENV4 != null ? _rmi_CENV4 : (_rmi_CENV4 = class$("com.ibm.btb.admin.server.entity.PDManager")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // Only the FinderException ID becomes the declared exception; any other ID
                    // becomes UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value(_rmi_CENV12 != null ? _rmi_CENV12 : (_rmi_CENV12 = class$("javax.ejb.FinderException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Same resend as in create: a new request is built from the same key.
                    return findByPrimaryKey(pk);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // The servant is looked up under PDManagerHome and shares the _rmi_CENV5 cache with
            // create.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", _rmi_CENV5 != null ? _rmi_CENV5 : (_rmi_CENV5 = class$("com.ibm.btb.admin.server.entity.PDManagerHome")));
            if (_so == null)
               return findByPrimaryKey(pk);
            try {
                // The key is copied before the servant sees it, so changes the bean makes to its
                // argument never reach the caller's object.
                com.ibm.btb.admin.server.entity.PDManagerPK _arg0_copy = (com.ibm.btb.admin.server.entity.PDManagerPK) javax.rmi.CORBA.Util.copyObject(pk, _orb());
                com.ibm.btb.admin.server.entity.PDManager _result = ((com.ibm.btb.admin.server.entity.PDManagerHome)_so.servant).findByPrimaryKey(_arg0_copy);
                return (com.ibm.btb.admin.server.entity.PDManager) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException)_exCopy;
                else
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns the home's EJB metadata; the method is declared on EJBHome, so only RemoteException
     * can reach the caller.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name is the IDL attribute-accessor form of the getter, not the
                    // Java method name.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The metadata arrives as a value type and is read with its cached class.
                    javax.ejb.EJBMetaData _result = (javax.ejb.EJBMetaData) _in.read_value(_rmi_CENV7 != null ? _rmi_CENV7 : (_rmi_CENV7 = class$("javax.ejb.EJBMetaData")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    // No checked exception is declared here besides RemoteException, so every user
                    // exception ID becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries by calling the method again.
                    return getEJBMetaData();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            // Inherited EJBHome operations look up the servant under EJBHome rather than
            // PDManagerHome; the _rmi_CENV8 cache is shared with getHomeHandle and both remove
            // methods.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", _rmi_CENV8 != null ? _rmi_CENV8 : (_rmi_CENV8 = class$("javax.ejb.EJBHome")));
            if (_so == null)
               return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData _result = ((javax.ejb.EJBHome)_so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Returns a handle for this home and follows the same two paths and exception rules as
     * getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Like the metadata call, this uses the accessor-style operation name.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // The handle is read as an abstract interface, which lets it arrive either as
                    // a value or as an object reference.
                    javax.ejb.HomeHandle _result = (javax.ejb.HomeHandle) _in.read_abstract_interface(_rmi_CENV9 != null ? _rmi_CENV9 : (_rmi_CENV9 = class$("javax.ejb.HomeHandle")));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries by calling the method again.
                    return getHomeHandle();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", _rmi_CENV8 != null ? _rmi_CENV8 : (_rmi_CENV8 = class$("javax.ejb.EJBHome")));
            if (_so == null)
               return getHomeHandle();
            try {
                javax.ejb.HomeHandle _result = ((javax.ejb.EJBHome)_so.servant).getHomeHandle();
                // The handle is copied back to the caller like any other local result.
                return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes a bean by primary key; nothing is returned, so the remote path only waits for an
     * empty reply or an exception.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The overloaded remove methods use different operation names that append the
                    // parameter type, because IDL operation names cannot be overloaded.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
                    // An Object key of unknown type is written as a CORBA any, which carries its
                    // own type code.
                    javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value(_rmi_CENV13 != null ? _rmi_CENV13 : (_rmi_CENV13 = class$("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // After the resent call returns, control leaves the try blocks and the method
                    // ends normally, since there is no value to return.
                    remove(primaryKey);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", _rmi_CENV8 != null ? _rmi_CENV8 : (_rmi_CENV8 = class$("javax.ejb.EJBHome")));
            // The void restart needs an explicit return so that the local servant call below is
            // skipped.
            if (_so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the servant receives it, matching findByPrimaryKey.
                java.lang.Object _arg0_copy = (java.lang.Object) javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(_arg0_copy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                else
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Removes a bean identified by an EJB handle, with the same exception rules as the key-based
     * remove.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
                    // The handle is written as an abstract object, so it goes out by value or by
                    // reference depending on its runtime type.
                    javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                    java.lang.String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value(_rmi_CENV13 != null ? _rmi_CENV13 : (_rmi_CENV13 = class$("javax.ejb.RemoveException")));
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resends through a fresh call, then falls through to the end of the method.
                    remove(handle);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", _rmi_CENV8 != null ? _rmi_CENV8 : (_rmi_CENV8 = class$("javax.ejb.EJBHome")));
            if (_so == null) {
                remove(handle);
                return;
            }
            try {
                // The handle is copied before the servant sees it.
                javax.ejb.Handle _arg0_copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome)_so.servant).remove(_arg0_copy);
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException)_exCopy;
                else
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                // Pairs with the non-null _servant_preinvoke above on every exit.
                _servant_postinvoke(_so);
            }
        }
    }


}

/*
 * Client-side proxy for the storage-location home that lets callers create, find and remove
 * storage-location records over RMI-IIOP, whether the home object sits in another process or in
 * the same ORB. Every business method chooses one of two paths through Util.isLocal. The remote
 * path writes the arguments onto a request stream, invokes it, reads the reply and turns declared
 * user exceptions back into Java exceptions by repository id. The local path asks the ORB for the
 * servant and calls it directly, copying non-string arguments, results and exceptions so both
 * sides keep pass-by-value behavior. The static Class fields are lazily filled caches shared by
 * both paths, and each local call must pair _servant_preinvoke with _servant_postinvoke.
 */
package com.ibm.btb.cms.entity;

import javax.ejb.Handle;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Implements the home interface by extending the portable CORBA Stub, so each reference holds its
 * delegate and ORB through the inherited _request, _invoke, _releaseReply, _servant_preinvoke and
 * _orb methods that the methods below call.
 */
public class _StorageLocationHome_Stub extends Stub implements StorageLocationHome {
    /**
     * Repository ids this reference answers to: the storage-location home first, then its EJBHome
     * base, so a type query for either interface matches this stub. The hash part of each id is
     * carried as written and must match what the server side declares.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.btb.cms.entity.StorageLocationHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };

    /**
     * Returns the shared static array itself rather than a copy, so callers must treat it as
     * read-only or every instance of the stub would see the change.
     */
    @Override
    public String[] _ids() {
        // The same array serves every instance because the ids depend only on the interface, not
        // on which remote object this stub points at.
        return _type_ids;
    }

    /**
     * Each of these fields caches one Class object, starts as null and is filled by the
     * conditional expressions inside the methods the first time that type is needed. Two threads
     * racing on a null field both run classForName and store the result; later calls then skip the
     * lookup.
     */
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class stringClass;
    static Class storageLocationClass;
    static Class createExceptionClass;
    static Class cmsExceptionClass;
    static Class storageLocationHomeClass;
    static Class storageLocationPKClass;
    static Class finderExceptionClass;
    static Class enumerationClass;

    /**
     * Loads a class by its fully qualified name for the caches above, so the marshalling calls can
     * be handed a Class without each call site handling a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError
            // carrying the same message, which lets classForName be used inside conditional
            // expressions in methods whose throws clauses do not list it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a storage location from three string values and returns a reference to it. Remotely
     * it sends the strings in declared order and reads back an object reference; locally it calls
     * the servant and copies the result. CreateException and cmsException reach the caller as
     * themselves, and everything else turns into a RemoteException subtype.
     */
    @Override
    public com.ibm.btb.cms.entity.StorageLocation create(String primaryKeyValue, String multiuserSLocId,
            String machineId) throws java.rmi.RemoteException, javax.ejb.CreateException,
            com.ibm.btb.common.cmsException {
        // Util.isLocal asks the delegate whether the target servant lives in this ORB; only then
        // is the in-process shortcut in the else branch taken.
        if (!Util.isLocal(this)) {
            try {
                // Both streams are declared outside the inner try so that the finally block can
                // release whichever reply stream was obtained, whether from a normal reply or from
                // an ApplicationException.
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Starts a request for the operation named create; the second argument true
                    // asks the ORB to wait for a reply. The name must match the operation the
                    // server dispatches on.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("create", true);
                    // The cast to the CORBA 2.3 stream type is needed because write_value with a
                    // Class is only offered there.
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // Each string goes out as a value of class String, which lets a null argument
                    // survive the trip. The three writes must stay in the parameter order
                    // primaryKeyValue, multiuserSLocId, machineId, since the server reads them
                    // back positionally; swapping two would silently swap the values it receives.
                    _$localOutputStream.write_value(primaryKeyValue,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(machineId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // _invoke sends the request and blocks for the reply. A user exception from
                    // the server surfaces as ApplicationException, and a request that must be sent
                    // again surfaces as RemarshalException; both are handled below.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // The created entity comes back as a remote object reference, so read_Object
                    // is given the StorageLocation class to build a matching stub rather than a
                    // copied value.
                    com.ibm.btb.cms.entity.StorageLocation _$result = (com.ibm.btb.cms.entity.StorageLocation) _$localInputStream
                            .read_Object((storageLocationClass != null ? storageLocationClass
                                    : (storageLocationClass = classForName("com.ibm.btb.cms.entity.StorageLocation"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Switches to the exception's reply stream so the finally block releases that
                    // stream instead of the null left by the failed call.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    // A user-exception reply begins with the repository id of the thrown type.
                    // This one is compared against the two ids this method declares, and its body
                    // is then read as that exception; any other id becomes an UnexpectedException
                    // whose message is the id.
                    String _$_id = _$localInputStream.read_string();
                    if (_$_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _$localInputStream.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
                    else if (_$_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (com.ibm.btb.common.cmsException) _$localInputStream.read_value((cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = classForName("com.ibm.btb.common.cmsException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // The ORB wants the request sent again, for example after being redirected;
                    // calling the method anew repeats the locality check and rebuilds the whole
                    // request from the same arguments.
                    return create(primaryKeyValue, multiuserSLocId, machineId);
                } finally {
                    // Hands the reply stream back to the ORB once unmarshalling is over, on
                    // success, exception or retry alike.
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // CORBA system exceptions, such as communication failures, are converted by
                // Util.mapSystemException into the matching RemoteException subtype that the
                // interface declares.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Asks the ORB for the local servant, passing the home interface class as the expected
            // type; the ORB returns null when the servant cannot be used in process for this call.
            ServantObject _$so = _servant_preinvoke("create",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // When no servant is handed out, the method starts over, and the fresh isLocal check
            // may now send the call down the remote path.
            if (_$so == null)
                return create(primaryKeyValue, multiuserSLocId, machineId);
            try {
                // The string arguments are passed without copying because strings are immutable;
                // only the returned reference is copied, through the ORB, so the caller gets the
                // same kind of object a remote call would give it.
                com.ibm.btb.cms.entity.StorageLocation _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .create(primaryKeyValue, multiuserSLocId, machineId);
                return (com.ibm.btb.cms.entity.StorageLocation) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // The thrown object is copied before being examined so the caller never holds the
                // servant's own exception instance. The two declared checked types are rethrown
                // unchanged; anything else is handed to Util.wrapException, which produces the
                // client-side exception to throw.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) _$exCopy;
                else if (_$exCopy instanceof com.ibm.btb.common.cmsException)
                    throw (com.ibm.btb.common.cmsException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Runs on every exit after a non-null preinvoke, releasing the servant slot the
                // ORB reserved; returning without it would leave that reservation open.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finds all storage locations for one identifier string and returns them as an Enumeration.
     * Only FinderException is declared, so that is the only repository id mapped back to its own
     * type.
     */
    @Override
    public java.util.Enumeration findAll(String multiuserSLocId) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Same choice between remote marshalling and an in-process servant call as in create.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // The operation name findAll travels in the request and must equal the
                    // server's method name.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("findAll", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // The single string argument is written as a value, so a null identifier
                    // reaches the server as null.
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // The Enumeration is read with read_value because it comes back as a
                    // serialized object, not as a remote reference; the caller gets its own
                    // instance that does not track later server changes.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Reply stream of the user exception, kept so the finally block releases it.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // Only the FinderException id is recognised; any other id, including a create
                    // or cms exception, becomes an UnexpectedException.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend by re-entering the method, which redoes the locality check and the
                    // whole marshalling.
                    return findAll(multiuserSLocId);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions become RemoteException subtypes, as the interface requires.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Looks up the local servant, typed as the storage-location home.
            ServantObject _$so = _servant_preinvoke("findAll",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // No servant: repeat the call, which may now go remote.
            if (_$so == null)
                return findAll(multiuserSLocId);
            try {
                // The string argument is passed as is; the returned Enumeration is copied through
                // the ORB so the caller cannot reach the servant's own collection.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findAll(multiuserSLocId);
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Copy the exception, rethrow FinderException directly and wrap every other
                // throwable.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Always pairs with the preinvoke above.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finds one storage location by its key object. Unlike the string finders, the key is a
     * non-string object, so the local path copies it before handing it to the servant, and the
     * result is a remote reference rather than a value.
     */
    @Override
    public com.ibm.btb.cms.entity.StorageLocation findByPrimaryKey(com.ibm.btb.cms.entity.StorageLocationPK primaryKey)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        // Locality check selecting the marshalling path or the servant path.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Request for findByPrimaryKey, waiting for a reply.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("findByPrimaryKey", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // The key is sent as a value of the StorageLocationPK class; the server
                    // receives its own deserialized copy of the key's state.
                    _$localOutputStream
                            .write_value(primaryKey,
                                (storageLocationPKClass != null ? storageLocationPKClass : (storageLocationPKClass = classForName("com.ibm.btb.cms.entity.StorageLocationPK"))));
                    // Send and wait for the reply.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // The found entity is an object reference, so read_Object with the
                    // StorageLocation class is used, matching the create path.
                    com.ibm.btb.cms.entity.StorageLocation _$result = (com.ibm.btb.cms.entity.StorageLocation) _$localInputStream
                            .read_Object((storageLocationClass != null ? storageLocationClass
                                    : (storageLocationClass = classForName("com.ibm.btb.cms.entity.StorageLocation"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Keep the exception's reply stream for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // Maps only the FinderException id; others become UnexpectedException.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal by calling the method again.
                    return findByPrimaryKey(primaryKey);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // Convert CORBA system exceptions to RemoteException subtypes.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup expecting the storage-location home type.
            ServantObject _$so = _servant_preinvoke("findByPrimaryKey",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // Without a servant the call starts over.
            if (_$so == null)
                return findByPrimaryKey(primaryKey);
            try {
                // Copying the key gives the servant its own instance, so anything the servant does
                // to the key cannot reach the caller's object, just as when the key crosses the
                // wire.
                com.ibm.btb.cms.entity.StorageLocationPK primaryKeyCopy = (com.ibm.btb.cms.entity.StorageLocationPK) Util.copyObject(
                    primaryKey, this._orb());
                com.ibm.btb.cms.entity.StorageLocation _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findByPrimaryKey(primaryKeyCopy);
                // The result is copied too, so both sides keep separate objects.
                return (com.ibm.btb.cms.entity.StorageLocation) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Exception copy, then rethrow of the declared FinderException or wrapping of the
                // rest.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Releases the servant after the call, on every exit.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finder that takes one identifier string and returns an Enumeration read as a value, with
     * FinderException as its only declared user exception.
     */
    @Override
    public java.util.Enumeration findMasterKey(String multiuserSLocId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        // Choose between remote and local handling.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Operation name findMasterKey in the request.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("findMasterKey", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // Single string argument written as a nullable value.
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // Send and block for the reply.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // Result unmarshalled as a serialized Enumeration.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // Only FinderException maps to its own type.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Retry on remarshal.
                    return findMasterKey(multiuserSLocId);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exception mapped to a RemoteException subtype.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Local servant lookup.
            ServantObject _$so = _servant_preinvoke("findMasterKey",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // Start over when no servant is granted.
            if (_$so == null)
                return findMasterKey(multiuserSLocId);
            try {
                // Direct servant call; the string needs no copy.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findMasterKey(multiuserSLocId);
                // Copy of the result for the caller.
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Copied exception; FinderException passes through, the rest is wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Paired release of the servant.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finder taking two strings and three ints. On the wire the strings go first as values and the
     * ints follow as 32-bit CORBA longs in parameter order.
     */
    @Override
    public java.util.Enumeration findSLocByFilter(String multiuserSLocId, String userId, int startSLoc, int appLength,
            int userLength) throws java.rmi.RemoteException, javax.ejb.FinderException {
        // Locality check as in the other methods.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Request for findSLocByFilter with a reply expected.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("findSLocByFilter", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // The two strings are written first, in the order multiuserSLocId then userId.
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(userId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // Java int maps to the 32-bit IDL long, so write_long carries each int
                    // unchanged. With startSLoc 5, appLength 3 and userLength 8, the stream holds
                    // the two string values followed by the integers 5, 3 and 8, in that order;
                    // the server must read them back the same way.
                    _$localOutputStream.write_long(startSLoc);
                    _$localOutputStream.write_long(appLength);
                    _$localOutputStream.write_long(userLength);
                    // Send and wait.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // The matches come back as one serialized Enumeration.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // FinderException id mapped; any other id becomes UnexpectedException.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Remarshal: rebuild and resend with all five arguments.
                    return findSLocByFilter(multiuserSLocId, userId, startSLoc, appLength, userLength);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // CORBA system exceptions mapped to RemoteException subtypes.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Local servant lookup for this operation name.
            ServantObject _$so = _servant_preinvoke("findSLocByFilter",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // No servant granted, so repeat the whole call.
            if (_$so == null)
                return findSLocByFilter(multiuserSLocId, userId, startSLoc, appLength, userLength);
            try {
                // Strings and ints need no copying, so they go to the servant as they are.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findSLocByFilter(multiuserSLocId, userId, startSLoc, appLength, userLength);
                // Returned Enumeration copied so the caller holds its own object.
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Exception copied, then FinderException rethrown or the rest wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Release of the servant on every exit.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Widest finder here: seven arguments, marshalled as two strings, three 32-bit ints and two
     * more strings, in exactly the parameter order.
     */
    @Override
    public java.util.Enumeration findSLocByFilterAndRange(String multiuserSLocId, String userId, int startSLoc,
            int appLength, int userLength, String rangeBoundingSpaceKey, String lastFindSLocId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        // Remote or local choice.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Request for findSLocByFilterAndRange, reply expected.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request(
                        "findSLocByFilterAndRange", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // First the two leading strings as nullable values.
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(userId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // Then the three ints as 32-bit IDL longs.
                    _$localOutputStream.write_long(startSLoc);
                    _$localOutputStream.write_long(appLength);
                    _$localOutputStream.write_long(userLength);
                    // Last the two trailing strings. The server decodes positionally, so the mixed
                    // sequence of strings, ints and strings must not be reordered.
                    _$localOutputStream.write_value(rangeBoundingSpaceKey,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(lastFindSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // Send and wait for the reply.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // Result read as a serialized Enumeration.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // Only the FinderException id maps to its own type.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // On remarshal the method is re-entered with all seven arguments, rebuilding
                    // the request.
                    return findSLocByFilterAndRange(multiuserSLocId, userId, startSLoc, appLength, userLength,
                        rangeBoundingSpaceKey, lastFindSLocId);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions become RemoteException subtypes.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup for the local path.
            ServantObject _$so = _servant_preinvoke("findSLocByFilterAndRange",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // No servant: start over with all seven arguments.
            if (_$so == null)
                return findSLocByFilterAndRange(multiuserSLocId, userId, startSLoc, appLength, userLength,
                    rangeBoundingSpaceKey, lastFindSLocId);
            try {
                // Arguments are strings and ints, so the servant receives them uncopied.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findSLocByFilterAndRange(multiuserSLocId, userId, startSLoc, appLength, userLength,
                            rangeBoundingSpaceKey, lastFindSLocId);
                // Caller gets a copy of the Enumeration.
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Copied exception handled as in the other finders.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Paired servant release.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finder taking three strings, all sent as nullable values, returning an Enumeration.
     */
    @Override
    public java.util.Enumeration findSLocByRange(String multiuserSLocId, String rangeBoundingSpaceKey,
            String lastFindSLocId) throws java.rmi.RemoteException, javax.ejb.FinderException {
        // Locality check.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Request for findSLocByRange.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("findSLocByRange", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // The three strings are written in the order multiuserSLocId,
                    // rangeBoundingSpaceKey, lastFindSLocId, matching the server's read order.
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(rangeBoundingSpaceKey,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(lastFindSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // Send and wait.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // Serialized Enumeration from the reply.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // FinderException id mapped, everything else unexpected.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal.
                    return findSLocByRange(multiuserSLocId, rangeBoundingSpaceKey, lastFindSLocId);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // Map system exceptions.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Local servant lookup.
            ServantObject _$so = _servant_preinvoke("findSLocByRange",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // Repeat the call when no servant is granted.
            if (_$so == null)
                return findSLocByRange(multiuserSLocId, rangeBoundingSpaceKey, lastFindSLocId);
            try {
                // Direct call with the uncopied strings.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findSLocByRange(multiuserSLocId, rangeBoundingSpaceKey, lastFindSLocId);
                // Copied result returned.
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Copied exception, FinderException kept, others wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Release the servant.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finder taking a string, a 64-bit value and two more strings. The long travels as an IDL long
     * long, so the full Java range survives the call.
     */
    @Override
    public java.util.Enumeration findSLocByUpdatesAndRange(String multiuserSLocId, long previousTSInMs,
            String rangeBoundingSpaceKey, String lastFindSLocId) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Remote or local choice.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Request for findSLocByUpdatesAndRange.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request(
                        "findSLocByUpdatesAndRange", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // Leading identifier string first.
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // write_longlong keeps all 64 bits of previousTSInMs; a millisecond count such
                    // as 3000000000 is above the 32-bit maximum 2147483647 and would not fit the
                    // write_long used for ints elsewhere.
                    _$localOutputStream.write_longlong(previousTSInMs);
                    // Then the two range strings, in parameter order.
                    _$localOutputStream.write_value(rangeBoundingSpaceKey,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    _$localOutputStream.write_value(lastFindSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // Send and wait.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // Serialized Enumeration from the reply.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // Only the FinderException id is mapped.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // On remarshal the method is re-entered with the same four arguments.
                    return findSLocByUpdatesAndRange(multiuserSLocId, previousTSInMs, rangeBoundingSpaceKey,
                        lastFindSLocId);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup.
            ServantObject _$so = _servant_preinvoke("findSLocByUpdatesAndRange",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // No servant: repeat the call.
            if (_$so == null)
                return findSLocByUpdatesAndRange(multiuserSLocId, previousTSInMs, rangeBoundingSpaceKey,
                    lastFindSLocId);
            try {
                // The long and strings are immutable or primitive, so none is copied.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findSLocByUpdatesAndRange(multiuserSLocId, previousTSInMs, rangeBoundingSpaceKey,
                            lastFindSLocId);
                // Copied Enumeration for the caller.
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Copied exception, FinderException passed on, others wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Servant released on every exit.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finder taking a string and a 64-bit millisecond value, sent as a value followed by an IDL
     * long long.
     */
    @Override
    public java.util.Enumeration findSinceDate(String multiuserSLocId, long previousTSInMs)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        // Locality check.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Request for findSinceDate.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("findSinceDate", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // The string comes first, then the long, in the server's read order.
                    _$localOutputStream.write_value(multiuserSLocId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // 64-bit write, so values beyond the int range are preserved.
                    _$localOutputStream.write_longlong(previousTSInMs);
                    // Send and wait.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // Serialized Enumeration from the reply.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // FinderException id mapped; other ids unexpected.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal.
                    return findSinceDate(multiuserSLocId, previousTSInMs);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup.
            ServantObject _$so = _servant_preinvoke("findSinceDate",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // No servant: start over.
            if (_$so == null)
                return findSinceDate(multiuserSLocId, previousTSInMs);
            try {
                // Direct call; a primitive and a string need no copying.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findSinceDate(multiuserSLocId, previousTSInMs);
                // Copy of the result returned.
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Copied exception handled as in the other finders.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Paired release.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Finder taking a single user identifier string and returning an Enumeration.
     */
    @Override
    public java.util.Enumeration findUserIDSLocList(String userId) throws java.rmi.RemoteException,
            javax.ejb.FinderException {
        // Remote or local choice.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA_2_3.portable.OutputStream _$localOutputStream = null;
                try {
                    // Request for findUserIDSLocList.
                    org.omg.CORBA.portable.OutputStream _$tempOutputStream = this._request("findUserIDSLocList", true);
                    _$localOutputStream = (org.omg.CORBA_2_3.portable.OutputStream) _$tempOutputStream;
                    // The user id goes out as a nullable string value.
                    _$localOutputStream.write_value(userId,
                            (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
                    // Send and wait.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$localOutputStream);
                    // Serialized Enumeration from the reply.
                    java.util.Enumeration _$result = (java.util.Enumeration) _$localInputStream
                            .read_value((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // Only FinderException is mapped back to its own type.
                    if (_$_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _$localInputStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal.
                    return findUserIDSLocList(userId);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup.
            ServantObject _$so = _servant_preinvoke("findUserIDSLocList",
                (storageLocationHomeClass != null ? storageLocationHomeClass : (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome"))));
            // Repeat the call when no servant is granted.
            if (_$so == null)
                return findUserIDSLocList(userId);
            try {
                // Direct call with the uncopied string.
                java.util.Enumeration _$result = ((com.ibm.btb.cms.entity.StorageLocationHome) _$so.servant)
                        .findUserIDSLocList(userId);
                // Copied Enumeration returned.
                return (java.util.Enumeration) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // Copied exception, FinderException kept, others wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Servant released.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Returns the bean's metadata, a method inherited from EJBHome. It takes no arguments and
     * declares no user exceptions, so any application-exception reply becomes an
     * UnexpectedException.
     */
    @Override
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        // Locality check.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                // No arguments are written, so the plain output stream from _request is enough and
                // no CORBA 2.3 cast is made for it.
                org.omg.CORBA.portable.OutputStream _$tempOutputStream = null;
                try {
                    // A getter maps to an IDL attribute, hence the _get_ prefix in the operation
                    // name the server expects.
                    _$tempOutputStream = this._request("_get_EJBMetaData", true);
                    // Send and wait for the reply.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$tempOutputStream);
                    // Metadata arrives as a serialized value.
                    javax.ejb.EJBMetaData _$result = (javax.ejb.EJBMetaData) _$localInputStream
                            .read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // No user exceptions are declared, so every id becomes an UnexpectedException.
                    throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal.
                    return getEJBMetaData();
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // The expected servant type is EJBHome, the interface that declares this method,
            // rather than the storage-location home.
            ServantObject _$so = _servant_preinvoke("_get_EJBMetaData",
                (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            // No servant: start over.
            if (_$so == null)
                return getEJBMetaData();
            try {
                // Direct call to the servant's metadata getter.
                javax.ejb.EJBMetaData _$result = ((javax.ejb.EJBHome) _$so.servant).getEJBMetaData();
                // Copied so the caller does not share the servant's object.
                return (javax.ejb.EJBMetaData) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                // With no declared checked exceptions, every throwable is copied and wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                throw Util.wrapException(_$exCopy);
            } finally {
                // Servant released.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Returns a handle to this home, also inherited from EJBHome, with no arguments and no
     * declared user exceptions.
     */
    @Override
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        // Locality check.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA.portable.OutputStream _$tempOutputStream = null;
                try {
                    // Attribute-style operation name for the handle getter.
                    _$tempOutputStream = this._request("_get_homeHandle", true);
                    // Send and wait.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_$tempOutputStream);
                    // read_abstract_interface is used because the handle type is an abstract
                    // interface, which may arrive either as an object reference or as a value.
                    javax.ejb.HomeHandle _$result = (javax.ejb.HomeHandle) _$localInputStream
                            .read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle"))));
                    return _$result;
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // Any id becomes an UnexpectedException, since nothing is declared.
                    throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal.
                    return getHomeHandle();
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup typed as EJBHome.
            ServantObject _$so = _servant_preinvoke("_get_homeHandle",
                (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            // No servant: repeat the call.
            if (_$so == null)
                return getHomeHandle();
            try {
                // Direct call to the servant.
                javax.ejb.HomeHandle _$result = ((javax.ejb.EJBHome) _$so.servant).getHomeHandle();
                // Copied handle returned.
                return (javax.ejb.HomeHandle) Util.copyObject(_$result, this._orb());
            } catch (Throwable _$ex) {
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                // Every throwable copied and wrapped.
                throw Util.wrapException(_$exCopy);
            } finally {
                // Servant released.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Removes an entity by key, one of two overloads inherited from EJBHome. It returns nothing,
     * so the remote path reads no result, and RemoveException is its only declared user exception.
     */
    @Override
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Locality check.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA.portable.OutputStream _$tempOutputStream = null;
                try {
                    // Overloaded methods get the parameter type appended to their operation name,
                    // which lets the server tell this call apart from the Handle overload below.
                    _$tempOutputStream = this._request("remove__java_lang_Object", true);
                    // The key's static type is Object, so it is written as a CORBA any, which
                    // carries its own type description for the server to decode.
                    Util.writeAny(_$tempOutputStream, primaryKey);
                    // Only success or failure matters here; the returned reply stream is not read.
                    this._invoke(_$tempOutputStream);
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // The RemoveException id is mapped back to its type; any other id becomes
                    // UnexpectedException.
                    if (_$_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _$localInputStream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal; after it returns, control falls out of the method with
                    // nothing more to do.
                    remove(primaryKey);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup under the overload-specific name, typed as EJBHome.
            ServantObject _$so = _servant_preinvoke("remove__java_lang_Object",
                (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            // Braces and an explicit return are needed because the method is void and the retry
            // must not fall through into the servant call with a null servant.
            if (_$so == null) {
                remove(primaryKey);
                return;
            }
            try {
                // The key is copied before the call because its type is unknown here, so the
                // servant works on its own instance as it would after a remote call.
                java.lang.Object primaryKeyCopy = (java.lang.Object) Util.copyObject(primaryKey, this._orb());
                ((javax.ejb.EJBHome) _$so.servant).remove(primaryKeyCopy);
            } catch (Throwable _$ex) {
                // Copied exception, RemoveException rethrown as is, others wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Servant released.
                this._servant_postinvoke(_$so);
            }
        }
    }

    /**
     * Removes an entity through its handle, the second remove overload, with the same exception
     * mapping as the key-based one.
     */
    @Override
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        // Locality check.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _$localInputStream = null;
                org.omg.CORBA.portable.OutputStream _$tempOutputStream = null;
                try {
                    // Overload-specific operation name for the Handle parameter.
                    _$tempOutputStream = this._request("remove__javax_ejb_Handle", true);
                    // The handle is an abstract interface, so writeAbstractObject sends it as a
                    // reference or as a value depending on what the object is.
                    Util.writeAbstractObject(_$tempOutputStream, handle);
                    // No reply data is read.
                    this._invoke(_$tempOutputStream);
                } catch (org.omg.CORBA.portable.ApplicationException _$ex) {
                    // Exception reply stream kept for release.
                    _$localInputStream = (org.omg.CORBA_2_3.portable.InputStream) _$ex.getInputStream();
                    String _$_id = _$localInputStream.read_string();
                    // RemoveException mapped; any other id unexpected.
                    if (_$_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _$localInputStream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(_$_id);
                } catch (org.omg.CORBA.portable.RemarshalException _$rx) {
                    // Resend on remarshal.
                    remove(handle);
                } finally {
                    this._releaseReply(_$localInputStream);
                }
            } catch (org.omg.CORBA.SystemException _$ex) {
                // System exceptions mapped.
                throw Util.mapSystemException(_$ex);
            }
        } else {
            // Servant lookup typed as EJBHome.
            ServantObject _$so = _servant_preinvoke("remove__javax_ejb_Handle",
                (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
            // As in the key overload, retry and return so a null servant is never used.
            if (_$so == null) {
                remove(handle);
                return;
            }
            try {
                // Copied handle, so the servant cannot alter the caller's handle.
                Handle handleCopy = (Handle) Util.copyObject(handle, this._orb());
                ((javax.ejb.EJBHome) _$so.servant).remove(handleCopy);
            } catch (Throwable _$ex) {
                // Copied exception, RemoveException kept, others wrapped.
                Throwable _$exCopy = (Throwable) Util.copyObject(_$ex, this._orb());
                if (_$exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) _$exCopy;
                else
                    throw Util.wrapException(_$exCopy);
            } finally {
                // Servant released on every exit.
                this._servant_postinvoke(_$so);
            }
        }
    }

}

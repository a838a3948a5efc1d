/*
 * Client-side proxy for the MonitorTimestampCacheHome remote home interface over RMI-IIOP. Each
 * remote operation either marshals its arguments into a CORBA request and unmarshals the reply,
 * or, when the target lives in this process, calls the servant directly after copying arguments
 * and results. Both paths share the lazily loaded Class fields that tell the ORB which type to
 * read, write or expect. Declared checked exceptions are recognised by repository id on the remote
 * path and by instanceof on the local path; anything else becomes an UnexpectedException or a
 * wrapped RemoteException. A RemarshalException or a null ServantObject makes a method call itself
 * again.
 */
package com.ibm.btb.server.conformance.cache.timestamp.entity;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _MonitorTimestampCacheHome_Stub
        extends Stub
        implements MonitorTimestampCacheHome {

    /**
     * Repository ids this reference claims, most-derived first: the home type, then EJBHome;
     * _ids() hands this array to the ORB when it checks what the object supports.
     */
    private final static String[] _type_ids = {
        "RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids() {
        return _type_ids;
    }

    // Classes used for marshalling, loaded on first use
    static Class _removeExceptionClass;
    /**
     * Each Class field starts null and is set by the first call that needs it; the ternary at
     * every use site then reuses it instead of calling loadClass again. This one is the servant
     * type expected for the operations inherited from EJBHome.
     */
    static Class _ejbHomeClass;
    static Class _ejbMetaDataClass;
    static Class _homeHandleClass;
    /**
     * Type the primary key is written as by create and findByPrimaryKey.
     */
    static Class _pKClass;
    /**
     * Remote type that create and findByPrimaryKey read their reply reference as.
     */
    static Class _remoteClass;
    static Class _createExceptionClass;
    /**
     * Servant type passed to _servant_preinvoke by create and findByPrimaryKey, which are declared
     * on the home interface itself.
     */
    static Class _homeClass;
    static Class _finderExceptionClass;

    /**
     * Class.forName uses this class's loader; a missing class is rethrown as NoClassDefFoundError,
     * an Error, so callers need no checked handling and the failure shows up on first use of the
     * affected operation.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Type-specific operations
    public com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache create(com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK primaryKey, long timestamp)
            throws java.rmi.RemoteException, javax.ejb.CreateException {
        // Util.isLocal is true when the object is served in this same JVM, and then the
        // marshalling below is skipped entirely.
        if (!Util.isLocal(this)) {
            try {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    // The true flag asks for a reply. Arguments must be written in declaration
                    // order, key first and then the timestamp.
                    _out = (OutputStream) this._request("create", true);
                    // The key is sent as a value type, so its state is serialized rather than
                    // passed as a reference.
                    _out.write_value(primaryKey,
                            (_pKClass != null) ? _pKClass :
                            (_pKClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK")));
                    // The Java long travels as an IDL long long, so the full 64-bit range is kept.
                    _out.write_longlong(timestamp);
                    // _invoke sends the request and waits; a checked exception raised by the bean
                    // arrives as ApplicationException instead of a return value.
                    _in = (InputStream) this._invoke(_out);
                    // The reply holds an object reference, which read_Object turns into a stub of
                    // the remote type.
                    return (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache) _in.read_Object(
                            (_remoteClass != null) ? _remoteClass :
                            (_remoteClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache")));
                } catch (ApplicationException _ex) {
                    // An exception reply starts with a repository id string that decides how the
                    // rest of the stream is read.
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // Only this id is rebuilt as a CreateException; any other id reaches the
                    // caller as UnexpectedException carrying just the id.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) _in.read_value((_createExceptionClass != null) ? _createExceptionClass : (_createExceptionClass = loadClass("javax.ejb.CreateException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // RemarshalException asks for the request to be sent again, so the whole call
                    // restarts, including the isLocal check.
                    return create(primaryKey, timestamp);
                } finally {
                    // Runs on every exit, even when no reply was read and _in is still null, so
                    // the reply stream is handed back to the ORB.
                    this._releaseReply(_in);
                }
            } catch (SystemException _ex) {
                // CORBA system exceptions, such as communication failures, are mapped to the
                // matching RemoteException type.
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Asks the ORB for the colocated servant, naming the operation and the interface the
            // servant must implement.
            ServantObject _so = _servant_preinvoke("create", (_homeClass != null) ? _homeClass : (_homeClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheHome")));
            // A null ServantObject means the servant cannot be used locally right now, so the
            // method restarts and decides again which path to take.
            if (_so == null)
                return create(primaryKey, timestamp);
            try {
                // Copying the key gives the servant its own instance, keeping pass-by-value
                // meaning even though no network is crossed.
                com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK primaryKeyCopy = (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK) Util.copyObject(primaryKey, _orb());
                com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache result = ((com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheHome) _so.servant).create(primaryKeyCopy, timestamp);
                // The result is copied back for the same reason before the caller sees it.
                return (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                // The thrown object is copied too; only a CreateException is rethrown unchanged,
                // and anything else goes through wrapException into the form a remote caller would
                // get.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.CreateException)
                    throw (javax.ejb.CreateException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Must follow every successful preinvoke, whether the servant returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * Same two-path shape as create, with the key as the only argument and FinderException as the
     * one declared error.
     */
    public com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache findByPrimaryKey(com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK primaryKey)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        if (!Util.isLocal(this)) {
            try {
                OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = (OutputStream) this._request("findByPrimaryKey", true);
                    _out.write_value(primaryKey,
                            (_pKClass != null) ? _pKClass :
                            (_pKClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK")));
                    _in = (InputStream) this._invoke(_out);
                    return (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache) _in.read_Object(
                            (_remoteClass != null) ? _remoteClass :
                            (_remoteClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    // On this path only the FinderException id is unmarshalled into its checked
                    // type.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) _in.read_value((_finderExceptionClass != null) ? _finderExceptionClass : (_finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return findByPrimaryKey(primaryKey);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("findByPrimaryKey", (_homeClass != null) ? _homeClass : (_homeClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheHome")));
            if (_so == null)
                return findByPrimaryKey(primaryKey);
            try {
                com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK primaryKeyCopy = (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK) Util.copyObject(primaryKey, _orb());
                com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache result = ((com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheHome) _so.servant).findByPrimaryKey(primaryKeyCopy);
                return (com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Local counterpart of the id check above: a FinderException keeps its type,
                // everything else is wrapped.
                if (exCopy instanceof javax.ejb.FinderException)
                    throw (javax.ejb.FinderException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    /**
     * The wire name _get_EJBMetaData treats this as an attribute read; no checked exception is
     * declared, so every ApplicationException becomes UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                // The base stream type is enough here because nothing is written before _invoke.
                org.omg.CORBA.portable.OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = this._request("_get_EJBMetaData", true);
                    _in = (InputStream) this._invoke(_out);
                    // Metadata comes back as a serialized value, not a reference, so read_value is
                    // used.
                    return (javax.ejb.EJBMetaData) _in.read_value(
                            (_ejbMetaDataClass != null) ? _ejbMetaDataClass :
                            (_ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    return getEJBMetaData();
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Inherited operations name EJBHome as the expected servant type.
            ServantObject _so = _servant_preinvoke("_get_EJBMetaData", (_ejbHomeClass != null) ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
                return getEJBMetaData();
            try {
                // No argument copy is needed since nothing is passed in.
                javax.ejb.EJBMetaData result = ((javax.ejb.EJBHome) _so.servant).getEJBMetaData();
                return (javax.ejb.EJBMetaData) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                InputStream _in = null;
                try {
                    // The suffix in remove__java_lang_Object tells the server which overload of
                    // remove is meant.
                    _out = this._request("remove__java_lang_Object", true);
                    // The key's static type is Object, so writeAny sends it together with its
                    // runtime type for the receiver to decode.
                    Util.writeAny(_out, primaryKey);
                    // The operation returns nothing, so the reply stream is not kept and _in stays
                    // null on success.
                    this._invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value((_removeExceptionClass != null) ? _removeExceptionClass : (_removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // After the retried call finishes, this method falls through and returns
                    // normally.
                    remove(primaryKey);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__java_lang_Object", (_ejbHomeClass != null) ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
                // The early return keeps the local code below from running after the retried call
                // has already done the work.
                remove(primaryKey);
                return;
            }
            try {
                java.lang.Object primaryKeyCopy = (java.lang.Object) Util.copyObject(primaryKey, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(primaryKeyCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // Only a RemoveException keeps its checked type; other throwables are wrapped.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    public javax.ejb.HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                InputStream _in = null;
                try {
                    _out = this._request("_get_homeHandle", true);
                    _in = (InputStream) this._invoke(_out);
                    // The handle is read as an abstract interface, so the stream itself says
                    // whether it arrived as a reference or as a value.
                    return (javax.ejb.HomeHandle) _in.read_abstract_interface(
                            (_homeHandleClass != null) ? _homeHandleClass :
                            (_homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // A remarshal request repeats the read from the start.
                    return getHomeHandle();
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // As with the other inherited operations, the servant must implement EJBHome.
            ServantObject _so = _servant_preinvoke("_get_homeHandle", (_ejbHomeClass != null) ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null)
                return getHomeHandle();
            try {
                javax.ejb.HomeHandle result = ((javax.ejb.EJBHome) _so.servant).getHomeHandle();
                // The returned handle is copied so the caller does not share the servant's
                // instance.
                return (javax.ejb.HomeHandle) Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.OutputStream _out = null;
                InputStream _in = null;
                try {
                    // This overload is told apart from the Object-keyed remove only by its
                    // operation name.
                    _out = this._request("remove__javax_ejb_Handle", true);
                    // writeAbstractObject sends the handle either as an object reference or as a
                    // serialized value, whichever the handle is.
                    Util.writeAbstractObject(_out, handle);
                    this._invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) _in.read_value((_removeExceptionClass != null) ? _removeExceptionClass : (_removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // The retried call completes the removal; nothing is returned either way.
                    remove(handle);
                } finally {
                    this._releaseReply(_in);
                }
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", (_ejbHomeClass != null) ? _ejbHomeClass : (_ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            if (_so == null) {
                // Retry and return at once so the local code below does not run a second time.
                remove(handle);
                return;
            }
            try {
                // The handle is copied before reaching the servant, as every argument on the local
                // path is.
                javax.ejb.Handle handleCopy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
                ((javax.ejb.EJBHome) _so.servant).remove(handleCopy);
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                // The local path keeps a RemoveException as is, matching the id check on the
                // remote path.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    // End of type-specific operations

}

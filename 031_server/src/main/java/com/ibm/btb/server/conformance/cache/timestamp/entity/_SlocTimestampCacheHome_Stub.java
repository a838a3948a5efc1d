/*
 * Client-side proxy for the SlocTimestampCacheHome home interface. It turns each home call into
 * either an IIOP request or a direct call on a servant in the same process. When Util.isLocal
 * reports a remote target, every method marshals its arguments, invokes the request, unmarshals
 * the reply and maps declared user exceptions by repository id. Otherwise it obtains the servant
 * and copies arguments, results and exceptions through the ORB so callers keep by-value semantics,
 * then releases the servant. The static Class fields form a lazily filled cache shared by all
 * instances and serve as marshalling type hints.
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

public class _SlocTimestampCacheHome_Stub extends Stub implements SlocTimestampCacheHome {
    public _SlocTimestampCacheHome_Stub() {
        super();
    }

    /**
     * Repository ids reported by _ids(), most-derived interface first, which the CORBA layer uses
     * for type checks such as narrowing; _ids() returns this array itself, not a copy.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCacheHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Lazy class cache: each field starts null and is filled by loadClass the first time one of
     * the conditional expressions below needs it, so later calls skip Class.forName.
     */
    static java.lang.Class removeExceptionClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class slocTimestampCachePKClass;
    static java.lang.Class slocTimestampCacheClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class slocTimestampCacheHomeClass;
    static java.lang.Class finderExceptionClass;

    /**
     * Resolves a class by name; a missing class is rethrown as NoClassDefFoundError, an Error, so
     * the many call sites need no checked-exception handling.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an entity for the given key and long value, returning its remote interface;
     * CreateException is the only declared application failure.
     */
    public SlocTimestampCache create(SlocTimestampCachePK arg0, long arg1) throws RemoteException, CreateException {
        // Remote path, taken whenever the stub's target is not served by an ORB in this process.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // The true flag asks for a reply; the stream is cast to the CORBA 2.3 type so
                    // write_value can marshal the key as a valuetype.
                    OutputStream out = (OutputStream) (_request("create", true));
                    out.write_value(arg0, slocTimestampCachePKClass != null ? slocTimestampCachePKClass : (slocTimestampCachePKClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCachePK")));
                    // The long travels as a CORBA 64-bit longlong, so its full range survives the
                    // call.
                    out.write_longlong(arg1);
                    in = (InputStream) this._invoke(out);
                    // The reply carries an object reference, read and returned as a
                    // SlocTimestampCache.
                    SlocTimestampCache result = (SlocTimestampCache) in.read_Object(slocTimestampCacheClass != null ? slocTimestampCacheClass : (slocTimestampCacheClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCache")));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // An ApplicationException holds a user exception whose stream begins with its
                    // repository id; that id decides which declared exception is unmarshalled.
                    String _id = in.read_string();

                    // Only the CreateException id is recognised here, so any other id surfaces as
                    // an UnexpectedException carrying that id.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (CreateException) in.read_value(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    else throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex) {
                    // A RemarshalException asks for the request to be sent again, so the whole
                    // method is re-entered with the same arguments.
                    return create(arg0, arg1);
                }
                finally {
                    // Hands the reply stream back to the ORB on every exit, including the
                    // exception paths.
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                // CORBA system exceptions are converted into the matching java.rmi.RemoteException
                // form for the caller.
                throw Util.mapSystemException(ex);
            }
        }

        /* ############### Optimization by Colocation ############### */
        ServantObject so = _servant_preinvoke("create", slocTimestampCacheHomeClass != null ? slocTimestampCacheHomeClass : (slocTimestampCacheHomeClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCacheHome")));
        // No servant was handed out, so the call restarts from the top, where Util.isLocal is
        // evaluated again.
        if (so == null)
            return create(arg0, arg1);

        try {
            Throwable ex;
            try {
                // The key is copied so the servant works on its own instance and cannot alter the
                // caller's object, keeping the same semantics as a remote call.
                SlocTimestampCachePK arg0_copy = (SlocTimestampCachePK) Util.copyObject(arg0, _orb());
                SlocTimestampCache cpyReturn = ((SlocTimestampCacheHome) so.servant).create(arg0_copy, arg1);
                // The result is copied as well before it reaches the caller.
                return (SlocTimestampCache) Util.copyObject(cpyReturn, _orb());
            }
            catch (Throwable t) {
                // Every throwable is caught here so it can be copied through the ORB before being
                // rethrown.
                ex = t;
            }
            ex = (Throwable) Util.copyObject(ex, _orb());
            // The declared exception is rethrown with its own type; anything else goes through
            // Util.wrapException to give the client-side form.
            if (ex instanceof CreateException)
                throw (CreateException) ex;
            else {
                throw Util.wrapException(ex);
            }
        }
        finally {
            // Pairs with _servant_preinvoke and must run on every exit, including a thrown
            // exception, so the servant is always released.
            _servant_postinvoke(so);
        }

    }

    /**
     * Looks up an entity by key with the same remote and colocated pattern as create;
     * FinderException is the only declared application failure.
     */
    public SlocTimestampCache findByPrimaryKey(SlocTimestampCachePK arg0) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    OutputStream out = (OutputStream) (_request("findByPrimaryKey", true));
                    out.write_value(arg0, slocTimestampCachePKClass != null ? slocTimestampCachePKClass : (slocTimestampCachePKClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCachePK")));
                    in = (InputStream) this._invoke(out);
                    SlocTimestampCache result = (SlocTimestampCache) in.read_Object(slocTimestampCacheClass != null ? slocTimestampCacheClass : (slocTimestampCacheClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCache")));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    // Any id other than FinderException's becomes an UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (FinderException) in.read_value(finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    else throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex) {
                    return findByPrimaryKey(arg0);
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        /* ############### Optimization by Colocation ############### */
        ServantObject so = _servant_preinvoke("findByPrimaryKey", slocTimestampCacheHomeClass != null ? slocTimestampCacheHomeClass : (slocTimestampCacheHomeClass = loadClass("com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCacheHome")));
        if (so == null)
            return findByPrimaryKey(arg0);

        try {
            Throwable ex;
            try {
                SlocTimestampCachePK arg0_copy = (SlocTimestampCachePK) Util.copyObject(arg0, _orb());
                SlocTimestampCache cpyReturn = ((SlocTimestampCacheHome) so.servant).findByPrimaryKey(arg0_copy);
                return (SlocTimestampCache) Util.copyObject(cpyReturn, _orb());
            }
            catch (Throwable t) {
                ex = t;
            }
            ex = (Throwable) Util.copyObject(ex, _orb());
            if (ex instanceof FinderException)
                throw (FinderException) ex;
            else {
                throw Util.wrapException(ex);
            }
        }
        finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * Reads the EJBHome metadata attribute, sent under the getter operation name _get_EJBMetaData;
     * the colocated branch asks for an EJBHome servant because the method is declared there.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_EJBMetaData", true);
                    in = (InputStream) this._invoke(out);
                    // Metadata is unmarshalled as a valuetype with read_value, not as an object
                    // reference.
                    EJBMetaData result = (EJBMetaData) in.read_value(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    // No user exceptions are declared for this operation, so every
                    // ApplicationException is unexpected.
                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex) {
                    return getEJBMetaData();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        /* ############### Optimization by Colocation ############### */
        ServantObject so = _servant_preinvoke("_get_EJBMetaData", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        if (so == null)
            return getEJBMetaData();

        try {
            Throwable ex;
            try {
                // There are no arguments to copy; only the returned metadata is copied.
                EJBMetaData cpyReturn = ((EJBHome) so.servant).getEJBMetaData();
                return (EJBMetaData) Util.copyObject(cpyReturn, _orb());
            }
            catch (Throwable t) {
                ex = t;
            }
            ex = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(ex);
        }
        finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * Fetches the home handle through the _get_homeHandle attribute operation, following the same
     * pattern as getEJBMetaData.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("_get_homeHandle", true);
                    in = (InputStream) this._invoke(out);
                    // read_abstract_interface is used because a HomeHandle may arrive either as a
                    // value or as an object reference.
                    HomeHandle result = (HomeHandle) in.read_abstract_interface(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                    return result;
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex) {
                    return getHomeHandle();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        /* ############### Optimization by Colocation ############### */
        ServantObject so = _servant_preinvoke("_get_homeHandle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        if (so == null)
            return getHomeHandle();

        try {
            Throwable ex;
            try {
                HomeHandle cpyReturn = ((EJBHome) so.servant).getHomeHandle();
                return (HomeHandle) Util.copyObject(cpyReturn, _orb());
            }
            catch (Throwable t) {
                ex = t;
            }
            ex = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(ex);
        }
        finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * Removes an entity identified by a plain Object key; the operation name
     * remove__java_lang_Object tells this overload apart from remove(Handle) on the wire.
     */
    public void remove(Object arg0) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__java_lang_Object", true);
                    // An Object parameter is marshalled as a CORBA any through Util.writeAny, so
                    // its runtime type travels with it.
                    Util.writeAny(out, arg0);
                    // The operation returns nothing, so the reply stream is not read and in stays
                    // null on success.
                    this._invoke(out);
                    return;
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex) {
                    // Retry after a RemarshalException; because the method is void, the recursive
                    // call is followed by an explicit return.
                    remove(arg0);
                    return;
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        /* ############### Optimization by Colocation ############### */
        ServantObject so = _servant_preinvoke("remove__java_lang_Object", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        if (so == null) {
            remove(arg0);
            return;
        }

        try {
            Throwable ex;
            try {
                // Copied for the same by-value reason as the key in create.
                Object arg0_copy = Util.copyObject(arg0, _orb());
                ((EJBHome) so.servant).remove(arg0_copy);
                return;
            }
            catch (Throwable t) {
                ex = t;
            }
            ex = (Throwable) Util.copyObject(ex, _orb());
            // RemoveException is rethrown as declared; every other throwable is converted by
            // Util.wrapException.
            if (ex instanceof RemoveException)
                throw (RemoveException) ex;
            else {
                throw Util.wrapException(ex);
            }
        }
        finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * Removes an entity identified by its Handle, using the same pattern as remove(Object) under a
     * different operation name.
     */
    public void remove(Handle arg0) throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("remove__javax_ejb_Handle", true);
                    // Handle is an abstract interface, so Util.writeAbstractObject writes it
                    // either as a value or as an object reference.
                    Util.writeAbstractObject(out, arg0);
                    this._invoke(out);
                    return;
                }
                catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String _id = in.read_string();

                    if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    else throw new UnexpectedException(_id);
                }
                catch (RemarshalException _ex) {
                    remove(arg0);
                    return;
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }

        /* ############### Optimization by Colocation ############### */
        ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        if (so == null) {
            remove(arg0);
            return;
        }

        try {
            Throwable ex;
            try {
                // The handle is copied so the servant cannot change the caller's instance.
                Handle arg0_copy = (Handle) Util.copyObject(arg0, _orb());
                ((EJBHome) so.servant).remove(arg0_copy);
                return;
            }
            catch (Throwable t) {
                ex = t;
            }
            ex = (Throwable) Util.copyObject(ex, _orb());
            if (ex instanceof RemoveException)
                throw (RemoveException) ex;
            else {
                throw Util.wrapException(ex);
            }
        }
        finally {
            // Releases the servant obtained by _servant_preinvoke, whichever way the call ended.
            _servant_postinvoke(so);
        }

    }
}

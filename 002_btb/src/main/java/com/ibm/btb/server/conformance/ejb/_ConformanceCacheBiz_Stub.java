/*
 * Client-side RMI-IIOP stub for the conformance cache service, offering three invalidation calls
 * that send String arguments and return nothing. Each method loops: for a remote target it
 * marshals the arguments into a request and invokes it, restarting on a remarshal signal; for a
 * target in the same process it obtains the servant and calls it directly. Classes needed for
 * value marshalling are loaded once and cached in static fields shared by every call.
 */
package com.ibm.btb.server.conformance.ejb;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ConformanceCacheBiz_Stub extends Stub implements ConformanceCacheBiz, Remote {

    /**
     * The single repository id reported by _ids(), naming the remote interface this stub stands
     * for.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz:0000000000000000" };

    /**
     * Lazily filled class caches, used as the declared type for write_value and
     * _servant_preinvoke; each is null until its first use.
     */
    static Class stringClass;
    static Class conformanceCacheBizClass;

    public String[] _ids() {
        return _type_ids;
    }

/**
 * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError so callers
 * handle no checked exception.
 */
static Class loadClass(String name) {
    try {
            return Class.forName(name);
    } catch(ClassNotFoundException cls){
            throw new NoClassDefFoundError(cls.getMessage());
    }
}
    public void invalidateMonitorCache(String p0) throws RemoteException {
        // Each pass returns or throws, except on RemarshalException, which restarts the loop and
        // builds the request anew.
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // true asks for a response, so the call waits for a reply even though no
                        // value comes back.
                        OutputStream out = (OutputStream) _request("invalidateMonitorCache", true);
                        // Marshals the String as a value type; its class is loaded on the first
                        // call and reused afterwards.
                        out.write_value(p0, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

                        _invoke(out);
                        return;

                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        // The reply carried an exception the interface does not declare; only its
                        // repository id is read and reported as UnexpectedException.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        // Runs on every exit from the inner try; in is set only when an
                        // ApplicationException reply was read.
                        _releaseReply(in);

                    }
                } catch (SystemException ex) {
                    // ORB system exceptions are turned into the matching RemoteException.
                    throw Util.mapSystemException(ex);
                }
            } else {

                // Same-process path: asks the ORB for the servant, naming the interface it must
                // implement.
                ServantObject so = _servant_preinvoke("invalidateMonitorCache", (conformanceCacheBizClass != null) ? conformanceCacheBizClass : (conformanceCacheBizClass = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz")));
                if (so == null) {
                    // A null ServantObject means the local shortcut is unavailable, so the method
                    // calls itself and starts over from the isLocal check.
                    invalidateMonitorCache(p0);
                    return;
                }
                try {
                    ((ConformanceCacheBiz) so.servant).invalidateMonitorCache(p0);
                        return;
                } catch (Throwable _ex) {
                        Throwable ise = (Throwable) _ex;
                        // Copies the thrown exception through the ORB before wrapping it, so the
                        // caller gets an object apart from the servant's.
                        ise = (Throwable) Util.copyObject(ise, _orb());
                        throw Util.wrapException(ise);
                } finally {
                    // Releases the servant obtained by preinvoke, whether the call returned or
                    // threw.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public void invalidatePolicyCache(String p0) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("invalidatePolicyCache", true);
                        out.write_value(p0, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

                        _invoke(out);
                        return;

                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(in);

                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {

                ServantObject so = _servant_preinvoke("invalidatePolicyCache", (conformanceCacheBizClass != null) ? conformanceCacheBizClass : (conformanceCacheBizClass = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz")));
                if (so == null) {
                    // Same restart-on-null fallback as in invalidateMonitorCache.
                    invalidatePolicyCache(p0);
                    return;
                }
                try {
                    ((ConformanceCacheBiz) so.servant).invalidatePolicyCache(p0);
                        return;
                } catch (Throwable _ex) {
                        Throwable ise = (Throwable) _ex;
                        ise = (Throwable) Util.copyObject(ise, _orb());
                        throw Util.wrapException(ise);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    public void invalidateStorageLocationCache(String p0, String p1) throws RemoteException {
        while (true) {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("invalidateStorageLocationCache", true);
                        // Both Strings are written in parameter order, and the receiving side
                        // reads them back in that order.
                        out.write_value(p0, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
                        out.write_value(p1, (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));

                        _invoke(out);
                        return;

                    } catch (ApplicationException e) {
                        in = (InputStream) e.getInputStream();
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch (RemarshalException _ex) {
                        continue;
                    } finally {
                        _releaseReply(in);

                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {

                ServantObject so = _servant_preinvoke("invalidateStorageLocationCache", (conformanceCacheBizClass != null) ? conformanceCacheBizClass : (conformanceCacheBizClass = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceCacheBiz")));
                if (so == null) {
                    invalidateStorageLocationCache(p0, p1);
                    return;
                }
                try {
                    ((ConformanceCacheBiz) so.servant).invalidateStorageLocationCache(p0, p1);
                        return;
                } catch (Throwable _ex) {
                        Throwable ise = (Throwable) _ex;
                        ise = (Throwable) Util.copyObject(ise, _orb());
                        throw Util.wrapException(ise);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }
}

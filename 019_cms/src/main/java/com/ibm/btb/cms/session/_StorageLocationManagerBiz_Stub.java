/*
 * Client-side proxy for the StorageLocationManagerBiz interface that lets callers invoke its
 * business methods either on a servant in the same process or over IIOP through the ORB. Every
 * business method first asks Util.isLocal. On the local path it obtains the servant with
 * _servant_preinvoke, calls it directly, copies results and exceptions with Util.copyObject, and
 * always ends with _servant_postinvoke. On the remote path it opens a request named after the
 * method, marshals the arguments in declaration order, invokes, and unmarshals either the result
 * or a cmsException from the reply. Class objects needed for value marshalling are resolved lazily
 * into static fields shared by all instances.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extending javax.rmi.CORBA.Stub supplies the ORB delegate behind _request, _invoke,
 * _servant_preinvoke and _orb. Implementing StorageLocationManagerBiz lets callers use the stub
 * wherever the interface is expected.
 */
public class _StorageLocationManagerBiz_Stub extends Stub implements StorageLocationManagerBiz, Remote {
    /**
     * Repository ID handed out by _ids; ObjectImpl's type checks such as _is_a compare a requested
     * type against the IDs that _ids returns.
     */
    private static final String[] typeIds = {"RMI:com.ibm.btb.cms.session.StorageLocationManagerBiz:0000000000000000"};
    /**
     * Lazily filled cache of a Class object. Each of these fields starts null and is set by
     * loadClass the first time a method needs it, through the pattern "field != null ? field :
     * (field = loadClass(name))", so later calls skip the lookup.
     */
    static Class stringClass;
    /**
     * Used to unmarshal ArrayList results and to marshal the list arguments of registerSLocList
     * and removeFromSLocList.
     */
    static Class arrayListClass;
    /**
     * Used only on the error path of the remote calls, to read a cmsException body out of an
     * ApplicationException reply.
     */
    static Class cmsExceptionClass;
    /**
     * Passed to _servant_preinvoke on each local call as the interface the servant is expected to
     * support.
     */
    static Class storageLocationManagerBizClass;
    /**
     * Shared by getSLocInfo, which reads this type from the reply, and setSLocInfo, which writes
     * it as an argument.
     */
    static Class slocInfo4ServerClass;

    /**
     * Gives the ORB the repository IDs this stub supports; the static typeIds array itself is
     * returned, so every instance hands out the same array.
     */
    public String[] _ids( ) {
        return typeIds;
    }

    // Resolves a class by name, turning a missing class into NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked and not declared by the business methods, so
            // converting it to an Error lets loadClass sit inside the inline ternary expressions
            // with no handler. None of the catch clauses below catch an Error, so it propagates
            // out of the calling method.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends two strings and expects no result, so the local path only forwards the call, and the
     * remote path returns as soon as _invoke completes without reading a reply body.
     */
    public void deploymentInfoUpdated(String masterKey, String deploymentInfo) throws cmsException, RemoteException {
        // Util.isLocal is true when the target object lives in this ORB's process, which allows a
        // direct servant call instead of marshalling.
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("deploymentInfoUpdated", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            // A null ServantObject means the ORB declined local dispatch. Calling this same method
            // again re-evaluates Util.isLocal, so the retry can take the remote path.
            if (_so == null) {
                deploymentInfoUpdated(masterKey, deploymentInfo);
            } else {
                try {
                    // Strings are immutable, so unlike registerSLocList the arguments are handed
                    // to the servant without copying.
                    StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                    _self.deploymentInfoUpdated(masterKey, deploymentInfo);
                } catch (Throwable ex) {
                    // The exception is copied through the ORB so the caller receives a copy, as it
                    // would after a remote call.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    // cmsException is the only application exception the interface declares
                    // besides RemoteException, so it is rethrown as it is. Anything else goes to
                    // Util.wrapException, which returns a RemoteException for the caller to see.
                    if (exCopy instanceof cmsException) {
                        throw (cmsException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // Runs on every outcome, including thrown exceptions, to pair with
                    // _servant_preinvoke and release the servant.
                    _servant_postinvoke(_so);
                }
            }
            // Without this return, a completed local call would fall through and be sent a second
            // time over the remote path.
            return;
        }
        // The loop exists only for RemarshalException: each pass builds a fresh request, and every
        // other outcome returns or throws.
        while(true) {
            InputStream _in = null;
            try {
                try {
                    // The second argument, true, asks for a response, so the caller waits for the
                    // server to finish and can receive its exceptions.
                    OutputStream _out = (OutputStream)_request("deploymentInfoUpdated", true);
                    // Arguments go out as values typed by the String class; the order of these
                    // writes must match the order in which the receiving side reads them.
                    _out.write_value(masterKey, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(deploymentInfo, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // The reply stream is ignored because the method is void, so _in stays null on
                    // success and the finally block passes null to _releaseReply.
                    _invoke(_out);
                    return;
                } catch (ApplicationException ex) {
                    // An ApplicationException carries the reply stream positioned at the
                    // exception's repository ID string, which is read first to decide how to
                    // decode the rest.
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    // Only this ID is mapped to cmsException; any other ID becomes an
                    // UnexpectedException carrying that ID as its message.
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        // read_value decodes the exception body as a cmsException value, and
                        // throwing it surfaces it to the caller as the declared checked exception.
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    // RemarshalException tells the client to marshal the request again, for
                    // example after the ORB is forwarded to another location; the loop then starts
                    // a new request.
                    continue;
                } finally {
                    // Runs on every pass, including before a remarshal retry, so each reply stream
                    // is handed back to the ORB.
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions, such as communication failures, are mapped to a
                // matching RemoteException so callers only see the declared exception types.
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns an ArrayList that was either copied from the servant's result or unmarshalled from
     * the reply; in both cases the caller holds a list separate from the servant's object.
     */
    public ArrayList findMasterKey(String masterKey) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findMasterKey", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                // Returns the result of retrying the whole call, which re-checks Util.isLocal
                // first.
                return findMasterKey(masterKey);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                ArrayList result = _self.findMasterKey(masterKey);
                // The servant's list is copied before it is returned, matching what a remote
                // caller would receive; the cast is needed because copyObject returns Object.
                return (ArrayList)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("findMasterKey", true);
                    _out.write_value(masterKey, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // Unlike the void methods, the stream returned by _invoke is kept, because the
                    // result must be read from it.
                    _in = (InputStream)_invoke(_out);
                    // The value is fully read before the finally block releases the reply, so the
                    // returned list is complete before _releaseReply runs.
                    return (ArrayList)_in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Five arguments go out in declaration order, and maxRange is the only primitive among them.
     */
    public ArrayList findSLocByFilterAndRange(String filter, String parentKey, int maxRange, String orderBy, String ascending) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findSLocByFilterAndRange", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                return findSLocByFilterAndRange(filter, parentKey, maxRange, orderBy, ascending);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                // The arguments reach the servant uncopied; all of them are Strings or an int,
                // which the callee cannot change.
                ArrayList result = _self.findSLocByFilterAndRange(filter, parentKey, maxRange, orderBy, ascending);
                return (ArrayList)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("findSLocByFilterAndRange", true);
                    _out.write_value(filter, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(parentKey, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // A Java int maps to a 32-bit IDL long, so write_long carries it unchanged;
                    // for example, a maxRange of 500 goes out as the 32-bit value 500.
                    _out.write_long(maxRange);
                    // orderBy and ascending follow maxRange in exactly this order; swapping any of
                    // these writes would shift every later field on the receiving side.
                    _out.write_value(orderBy, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(ascending, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Three strings go in and a list comes out; apart from the argument count, the flow matches
     * findMasterKey.
     */
    public ArrayList findSLocByRange(String siteName, String prevSLoc, String nextSLoc) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findSLocByRange", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                return findSLocByRange(siteName, prevSLoc, nextSLoc);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                ArrayList result = _self.findSLocByRange(siteName, prevSLoc, nextSLoc);
                return (ArrayList)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("findSLocByRange", true);
                    // Strings are sent with write_value, the value-type encoding that Java-to-IDL
                    // uses for java.lang.String.
                    _out.write_value(siteName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(prevSLoc, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(nextSLoc, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Mixes string and long arguments; sinceLog travels as a 64-bit value between sinceDate and
     * parentKey.
     */
    public ArrayList findSLocByUpdatesAndRange(String sinceDate, long sinceLog, String parentKey, String maxSLoc) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findSLocByUpdatesAndRange", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                return findSLocByUpdatesAndRange(sinceDate, sinceLog, parentKey, maxSLoc);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                ArrayList result = _self.findSLocByUpdatesAndRange(sinceDate, sinceLog, parentKey, maxSLoc);
                return (ArrayList)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("findSLocByUpdatesAndRange", true);
                    _out.write_value(sinceDate, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // A Java long maps to IDL long long, so write_longlong keeps all 64 bits. A
                    // value such as 5000000000 would not fit the 32-bit write_long used for int
                    // arguments.
                    _out.write_longlong(sinceLog);
                    _out.write_value(parentKey, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(maxSLoc, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Like findSLocByFilterAndRange, but with only the filter, its value and maxRange.
     */
    public ArrayList findSLocListByFilter(String filter, String filterValue, int maxRange) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findSLocListByFilter", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                return findSLocListByFilter(filter, filterValue, maxRange);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                ArrayList result = _self.findSLocListByFilter(filter, filterValue, maxRange);
                return (ArrayList)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("findSLocListByFilter", true);
                    _out.write_value(filter, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(filterValue, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // maxRange is an int, so it uses the 32-bit write_long, as in
                    // findSLocByFilterAndRange.
                    _out.write_long(maxRange);
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * A single-string query; the list comes back through the same copy or unmarshal steps as the
     * other finders.
     */
    public ArrayList findUserIDSLocList(String userID) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("findUserIDSLocList", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                return findUserIDSLocList(userID);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                ArrayList result = _self.findUserIDSLocList(userID);
                return (ArrayList)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("findUserIDSLocList", true);
                    _out.write_value(userID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Returns a single SLocInfo4Server rather than a list, so both the local copy and the remote
     * read_value use that class.
     */
    public SLocInfo4Server getSLocInfo(String siteName, String sourceLocale) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getSLocInfo", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                return getSLocInfo(siteName, sourceLocale);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                SLocInfo4Server result = _self.getSLocInfo(siteName, sourceLocale);
                // The cast holds because the copy has the same class as the servant's result.
                return (SLocInfo4Server)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("getSLocInfo", true);
                    _out.write_value(siteName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _out.write_value(sourceLocale, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    _in = (InputStream)_invoke(_out);
                    // slocInfo4ServerClass is filled here on first use, unless setSLocInfo has
                    // already filled it.
                    return (SLocInfo4Server)_in.read_value(slocInfo4ServerClass != null ? slocInfo4ServerClass : (slocInfo4ServerClass = loadClass("com.ibm.btb.common.SLocInfo4Server")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Takes a site name and a 64-bit sinceLog, and returns the list from the servant or from the
     * reply.
     */
    public ArrayList getSLocList(String siteName, long sinceLog) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getSLocList", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                return getSLocList(siteName, sinceLog);
            }
            try {
                StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                ArrayList result = _self.getSLocList(siteName, sinceLog);
                return (ArrayList)Util.copyObject(result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof cmsException) {
                    throw (cmsException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("getSLocList", true);
                    _out.write_value(siteName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // sinceLog is a Java long, so it goes out as an IDL long long after the
                    // string.
                    _out.write_longlong(sinceLog);
                    _in = (InputStream)_invoke(_out);
                    return (ArrayList)_in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends a list to the servant and returns nothing. Unlike the finders, the local path copies
     * its arguments, because slocInfo is a mutable ArrayList.
     */
    public void registerSLocList(String siteName, ArrayList slocInfo) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("registerSLocList", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                registerSLocList(siteName, slocInfo);
            } else {
                try {
                    // Both arguments are copied in a single Util.copyObjects call, so the servant
                    // works on copies and not on the caller's objects.
                    Object[] _args = Util.copyObjects(new Object[]{siteName, slocInfo}, _orb());
                    // The parameters are reassigned to the copies so that the servant call below
                    // receives the copies instead of the originals.
                    siteName = (String)_args[0];
                    slocInfo = (ArrayList)_args[1];
                    StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                    _self.registerSLocList(siteName, slocInfo);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof cmsException) {
                        throw (cmsException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("registerSLocList", true);
                    _out.write_value(siteName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // The list is marshalled as a value of class ArrayList, so its elements must
                    // themselves be marshallable for the write to succeed.
                    _out.write_value(slocInfo, arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                    _invoke(_out);
                    // Nothing is read back for this void method.
                    return;
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Mirrors registerSLocList: a site name and a list go out, and nothing comes back.
     */
    public void removeFromSLocList(String siteName, ArrayList sLocList) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("removeFromSLocList", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                removeFromSLocList(siteName, sLocList);
            } else {
                try {
                    // The caller's sLocList is copied here in the same way as slocInfo is in
                    // registerSLocList.
                    Object[] _args = Util.copyObjects(new Object[]{siteName, sLocList}, _orb());
                    siteName = (String)_args[0];
                    sLocList = (ArrayList)_args[1];
                    StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                    _self.removeFromSLocList(siteName, sLocList);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof cmsException) {
                        throw (cmsException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("removeFromSLocList", true);
                    _out.write_value(siteName, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) );
                    // siteName is written before sLocList, matching the parameter order.
                    _out.write_value(sLocList, arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")) );
                    _invoke(_out);
                    return;
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
    }

    /**
     * Sends one SLocInfo4Server together with a flag, and returns no result.
     */
    public void setSLocInfo(SLocInfo4Server slocInfo4Server, boolean isContentLocale) throws cmsException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("setSLocInfo", storageLocationManagerBizClass != null ? storageLocationManagerBizClass : (storageLocationManagerBizClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerBiz")));
            if (_so == null) {
                setSLocInfo(slocInfo4Server, isContentLocale);
            } else {
                try {
                    // Only the object argument is copied; isContentLocale is a primitive and is
                    // already passed by value.
                    Object _arg = Util.copyObject(slocInfo4Server, _orb());
                    slocInfo4Server = (SLocInfo4Server)_arg;
                    StorageLocationManagerBiz _self = (StorageLocationManagerBiz) _so.servant;
                    _self.setSLocInfo(slocInfo4Server, isContentLocale);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof cmsException) {
                        throw (cmsException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
            return;
        }
        while(true) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("setSLocInfo", true);
                    // The object is written first as a value typed by slocInfo4ServerClass, then
                    // the flag as a single CORBA boolean, matching the parameter order.
                    _out.write_value(slocInfo4Server, slocInfo4ServerClass != null ? slocInfo4ServerClass : (slocInfo4ServerClass = loadClass("com.ibm.btb.common.SLocInfo4Server")) );
                    _out.write_boolean(isContentLocale);
                    _invoke(_out);
                    return;
                } catch (ApplicationException ex) {
                    _in = (InputStream)ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException)_in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    // As in the other methods, any application exception ID other than the
                    // cmsException one becomes an UnexpectedException.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException ex) {
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } catch (SystemException ex) {
                // System exceptions from this call are mapped in the same way as everywhere else,
                // to a RemoteException.
                throw Util.mapSystemException(ex);
            }
        }
    }

}

/*
 * Acts as the client-side proxy for the MonitorConnectionBiz remote interface over RMI-IIOP,
 * turning each interface call into either a CORBA request or a direct call on a servant in the
 * same JVM. Every method runs the same two-way choice. On the remote path it writes the arguments
 * into a request stream in parameter order, invokes, and reads the typed reply or a cmsException.
 * On the local path it brackets a direct servant call with _servant_preinvoke and
 * _servant_postinvoke, and copies object arguments, results and exceptions through the ORB. All
 * methods share the static Class fields at the bottom, which loadClass fills lazily on first use.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.cmsException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends the CORBA Stub base, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb to every method below. Implementing the
 * business interface and Remote lets an instance stand in wherever a MonitorConnectionBiz remote
 * reference is expected.
 */
public class _MonitorConnectionBiz_Stub extends Stub implements MonitorConnectionBiz, Remote { // NO_UCD

    /**
     * Holds a single repository id naming the MonitorConnectionBiz interface, so type checks the
     * ORB makes against this stub see that one interface id.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.btb.cms.session.MonitorConnectionBiz:0000000000000000"};

    /**
     * Hands the ORB the interface ids this stub supports. The static array itself is returned, so
     * every caller and every stub instance sees the same array object.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Fetches the whole list of historical monitor VOs and takes no arguments. It shows the
     * pattern every method here repeats: a marshalled IIOP path when the target is remote, and an
     * in-process path with copy semantics when a collocated servant exists.
     */
    public ArrayList getAllHistoricalMonitorVOs() throws cmsException, RemoteException { // NO_UCD
        // isLocal is true when the object reference points into this JVM's ORB. In that case the
        // else branch skips all marshalling; otherwise the request goes out over the wire.
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The second argument, true, asks for a reply. The operation name must match
                    // the name the server side dispatches on, and with no parameters nothing is
                    // written before the invoke.
                    org.omg.CORBA.portable.OutputStream _out = _request("getAllHistoricalMonitorVOs", true);
                    // _invoke sends the request and waits for the reply stream. A declared user
                    // exception arrives as ApplicationException, and a request the ORB wants
                    // resent arrives as RemarshalException rather than as a normal return.
                    _in = (InputStream) _invoke(_out);
                    // Unmarshals the reply as an ArrayList value. The class is looked up once
                    // through loadClass and kept in arrayListClass, which every list-returning
                    // method and registerMonitor also use.
                    ArrayList $result = (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // An exception reply starts with the repository id string, so the id has to be
                    // read before the exception value that follows it.
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    // Only the cmsException repository id is recognised, and the value behind it
                    // is read and thrown as the declared checked exception. Any other id is
                    // reported as an UnexpectedException carrying the id text, because the
                    // signature allows no other checked type.
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB has asked for the request to be sent again, for example after a
                    // location forward. The method just calls itself, so each remarshal adds one
                    // stack frame for a fresh attempt.
                    return getAllHistoricalMonitorVOs();
                } finally {
                    // Runs on success, on an exception reply and on remarshal, handing the reply
                    // stream back to the ORB. _in is still null here when no reply stream was ever
                    // obtained.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions, such as communication or marshalling failures, are
                // turned into the RemoteException that callers of an RMI interface expect.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the collocated servant, passing the interface class so it can check
            // the servant's type. Every successful preinvoke must be matched by
            // _servant_postinvoke, which the finally below guarantees.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAllHistoricalMonitorVOs", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            // A null ServantObject means the ORB declined a direct call. Calling the method again
            // re-runs the isLocal test, so the retry may take the remote path instead.
            if (so == null)
                return getAllHistoricalMonitorVOs();

            try {
                ArrayList $result = ((MonitorConnectionBiz)so.servant).getAllHistoricalMonitorVOs();
                // The servant's list goes through Util.copyObject, so the caller gets the same
                // pass-by-value result a remote call would give and does not share the servant's
                // own object graph.
                return (ArrayList)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // Catching Throwable covers runtime exceptions and errors from the servant as well
                // as cmsException. The thrown object is copied too, so the caller never holds the
                // servant's own instance.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                // A copied cmsException is rethrown as declared; anything else goes through
                // Util.wrapException, which turns it into a RemoteException the signature permits.
                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Closes the preinvoke pairing on every exit, including when the servant threw or
                // the copy failed.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns every historical storage location VO, with the same two-path structure as
     * getAllHistoricalMonitorVOs. Only the operation name differs on the wire, and the reply is
     * again read as an ArrayList through the shared cache.
     */
    public ArrayList getAllHistoricalStorageLocationVOs() throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // The operation name string is all that tells this request apart from the
                    // other no-argument list calls.
                    org.omg.CORBA.portable.OutputStream _out = _request("getAllHistoricalStorageLocationVOs", true);
                    _in = (InputStream) _invoke(_out);
                    ArrayList $result = (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The stream inside the ApplicationException replaces the still-null _in, so
                    // the finally below releases this exception reply.
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    // Exception ids are compared by exact string equality, so a server-side
                    // exception whose id differs in any character surfaces as UnexpectedException.
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resends the argument-less request by recursing, and returns whatever the
                    // fresh attempt returns.
                    return getAllHistoricalStorageLocationVOs();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // Even a failure inside loadClass's cache expressions or the stream reads ends
                // here if it is a CORBA SystemException, leaving the caller a single
                // RemoteException to deal with.
                throw Util.mapSystemException(ex);
            }
        } else {
            // Every local branch in the class passes the same cached monitorConnectionBizClass;
            // only the operation name changes per method.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAllHistoricalStorageLocationVOs", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getAllHistoricalStorageLocationVOs();

            try {
                ArrayList $result = ((MonitorConnectionBiz)so.servant).getAllHistoricalStorageLocationVOs();
                // The servant's list is copied before it is returned, so later changes the caller
                // makes to it cannot reach state the servant keeps.
                return (ArrayList)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The exception is copied through the same ORB as the results, giving the caller
                // an instance detached from the servant.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Must run after a non-null preinvoke; skipping it would leave the ORB's local
                // dispatch unbalanced for this call.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Lists the storage locations belonging to one monitor id. The single String argument is the
     * only value in the request body.
     */
    public ArrayList getAllHistoricalStorageLocationVOsForMonitorUID(String monitorUID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // A CORBA_2_3 output stream is needed here because write_value, which sends
                    // Java objects as value types, exists only on that subclass.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAllHistoricalStorageLocationVOsForMonitorUID", true);
                    // Writing the String as a value rather than as a plain string lets a null
                    // monitorUID be encoded as well. The receiving side has to read it back as a
                    // value in the same position.
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // All arguments must be written before _invoke; after that the output stream
                    // is no longer touched.
                    _in = (InputStream) _invoke(_out);
                    ArrayList $result = (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retry passes the same monitorUID, so a remarshal sends an identical
                    // request again.
                    return getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local path looks up the servant under this method's own operation name.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAllHistoricalStorageLocationVOsForMonitorUID", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);

            try {
                // The String argument goes to the servant directly, without the copy step, because
                // String is immutable; only the returned list is copied.
                ArrayList $result = ((MonitorConnectionBiz)so.servant).getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID);
                // The copy uses this stub's ORB so that remote object references inside the result
                // can be connected to it.
                return (ArrayList)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Releases the local dispatch even when the servant or the copy step threw.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the mapping rules stored under one auth id. The reply is unmarshalled as MappingData
     * through the lazily cached mappingDataClass.
     */
    public MappingData getAuthIDMappingRules(String authID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAuthIDMappingRules", true);
                    // authID is the only argument and goes into the request body as a String
                    // value.
                    _out.write_value(authID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // mappingDataClass is loaded by the first MappingData read or write in any
                    // method and reused afterwards.
                    MappingData $result = (MappingData) _in.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Repeats the lookup with the same authID when the ORB asks for a remarshal.
                    return getAuthIDMappingRules(authID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The servant gets the caller's authID unchanged, since an immutable String needs no
            // copy.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAuthIDMappingRules", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getAuthIDMappingRules(authID);

            try {
                MappingData $result = ((MonitorConnectionBiz)so.servant).getAuthIDMappingRules(authID);
                // The MappingData result is copied so the caller can change it without touching
                // the servant's instance.
                return (MappingData)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Paired with the preinvoke above on every exit.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Has the same request shape as getAuthIDMappingRules, but the lone String is a monitor id and
     * the operation name differs; both return MappingData.
     */
    public MappingData getAuthIDMappingRulesByMonitorUID(String monitorUID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAuthIDMappingRulesByMonitorUID", true);
                    // The monitor id is the one argument, so the server reads just a single value
                    // before running the operation.
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // Shares the mappingDataClass cache with the other three rule lookups and the
                    // two rule setters.
                    MappingData $result = (MappingData) _in.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The remarshal retry reuses the same monitorUID.
                    return getAuthIDMappingRulesByMonitorUID(monitorUID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Falls back to a fresh call of this method when the servant cannot be used directly.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAuthIDMappingRulesByMonitorUID", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getAuthIDMappingRulesByMonitorUID(monitorUID);

            try {
                MappingData $result = ((MonitorConnectionBiz)so.servant).getAuthIDMappingRulesByMonitorUID(monitorUID);
                // Returns a copy, the same pass-by-value rule every local branch applies to
                // results.
                return (MappingData)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant whatever happened in the try.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches one historical monitor VO by monitor id. Its result class is cached in
     * historicalMonitorVOClass, which no other method touches.
     */
    public HistoricalMonitorVO getHistoricalMonitorVO(String monitorUID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getHistoricalMonitorVO", true);
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // The reply has to contain a HistoricalMonitorVO value, read using the class
                    // loaded on this method's first call.
                    HistoricalMonitorVO $result = (HistoricalMonitorVO) _in.read_value(historicalMonitorVOClass != null ? historicalMonitorVOClass : (historicalMonitorVOClass = loadClass("com.ibm.btb.cms.data.HistoricalMonitorVO")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // A remarshal resends the same monitorUID through a recursive call.
                    return getHistoricalMonitorVO(monitorUID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local branch leaves monitorUID uncopied for the same immutability reason as the
            // other String-only methods.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getHistoricalMonitorVO", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getHistoricalMonitorVO(monitorUID);

            try {
                HistoricalMonitorVO $result = ((MonitorConnectionBiz)so.servant).getHistoricalMonitorVO(monitorUID);
                // The VO is copied before it leaves the stub, so the caller and the servant never
                // share it.
                return (HistoricalMonitorVO)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches one storage location VO by key. historicalStorageLocationVOClass is used only by
     * this method.
     */
    public HistoricalStorageLocationVO getHistoricalStorageLocationVO(String key) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getHistoricalStorageLocationVO", true);
                    // key is sent as a String value and may therefore be null on the wire.
                    _out.write_value(key, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // Unmarshals the reply using the storage location class, loaded on this
                    // method's first call.
                    HistoricalStorageLocationVO $result = (HistoricalStorageLocationVO) _in.read_value(historicalStorageLocationVOClass != null ? historicalStorageLocationVOClass : (historicalStorageLocationVOClass = loadClass("com.ibm.btb.cms.data.HistoricalStorageLocationVO")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Retries with the same key.
                    return getHistoricalStorageLocationVO(key);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Looks up the servant for a direct call under this operation's name.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getHistoricalStorageLocationVO", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getHistoricalStorageLocationVO(key);

            try {
                HistoricalStorageLocationVO $result = ((MonitorConnectionBiz)so.servant).getHistoricalStorageLocationVO(key);
                // The returned VO is a copy detached from the servant's object.
                return (HistoricalStorageLocationVO)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the server-side info object for one monitor id. monitorInfo4ServerClass is shared
     * with registerMonitor and setMonitorInfo.
     */
    public MonitorInfo4Server getMonitorInfo(String monitorUID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getMonitorInfo", true);
                    // The monitor id is sent as the only value in the request.
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // The reply value is read as MonitorInfo4Server, whose class is loaded on the
                    // first use by any of the three methods that share it.
                    MonitorInfo4Server $result = (MonitorInfo4Server) _in.read_value(monitorInfo4ServerClass != null ? monitorInfo4ServerClass : (monitorInfo4ServerClass = loadClass("com.ibm.btb.common.MonitorInfo4Server")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The remarshal path repeats the call with the same id.
                    return getMonitorInfo(monitorUID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The direct call is only attempted if the ORB supplies a servant for this operation.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getMonitorInfo", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getMonitorInfo(monitorUID);

            try {
                MonitorInfo4Server $result = ((MonitorConnectionBiz)so.servant).getMonitorInfo(monitorUID);
                // The info object is copied, so changes the caller makes to it stay on the
                // caller's side.
                return (MonitorInfo4Server)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Ends the local dispatch.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the list of monitor info objects with no arguments, built the same way as the other
     * argument-less list calls.
     */
    public ArrayList getMonitorInfoList() throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    // No arguments, so the request is invoked straight after it is created.
                    org.omg.CORBA.portable.OutputStream _out = _request("getMonitorInfoList", true);
                    _in = (InputStream) _invoke(_out);
                    // The reply is read as an ArrayList through the shared arrayListClass cache.
                    ArrayList $result = (ArrayList) _in.read_value(arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The recursive retry takes no arguments, so the resent request is identical.
                    return getMonitorInfoList();
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Obtains the collocated servant, if any, for the list call.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getMonitorInfoList", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getMonitorInfoList();

            try {
                ArrayList $result = ((MonitorConnectionBiz)so.servant).getMonitorInfoList();
                // The copied list is what the caller receives; the servant's own list stays with
                // the servant.
                return (ArrayList)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Releases the local dispatch.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Reads the mapping rules stored under a purpose string, mirroring getAuthIDMappingRules with
     * a different operation name and key.
     */
    public MappingData getPurposeMappingRules(String purpose) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPurposeMappingRules", true);
                    // purpose is the only argument, written as a String value.
                    _out.write_value(purpose, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // Reads MappingData through the same cache the auth-id rule methods use.
                    MappingData $result = (MappingData) _in.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resends with the same purpose on a remarshal.
                    return getPurposeMappingRules(purpose);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Looks up the servant for a direct rules lookup.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPurposeMappingRules", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getPurposeMappingRules(purpose);

            try {
                MappingData $result = ((MonitorConnectionBiz)so.servant).getPurposeMappingRules(purpose);
                // Returns a copy of the rules so the caller cannot change the servant's
                // MappingData.
                return (MappingData)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Looks up purpose mapping rules by monitor id instead of by purpose, with the same request
     * and reply shapes as getPurposeMappingRules.
     */
    public MappingData getPurposeMappingRulesByMonitorUID(String monitorUID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getPurposeMappingRulesByMonitorUID", true);
                    // The monitor id goes out as the lone String value.
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _in = (InputStream) _invoke(_out);
                    // The reply is read as MappingData.
                    MappingData $result = (MappingData) _in.read_value(mappingDataClass != null ? mappingDataClass : (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The recursive retry keeps monitorUID unchanged.
                    return getPurposeMappingRulesByMonitorUID(monitorUID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // Takes the local path when the servant is available.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPurposeMappingRulesByMonitorUID", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return getPurposeMappingRulesByMonitorUID(monitorUID);

            try {
                MappingData $result = ((MonitorConnectionBiz)so.servant).getPurposeMappingRulesByMonitorUID(monitorUID);
                // Copies the result before returning it.
                return (MappingData)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Always releases the servant after the direct call.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * A void call: the request still asks for a reply, so success is only known once _invoke
     * returns without an exception. Nothing is read from the reply.
     */
    public void lockMonitor(String monitorUID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("lockMonitor", true);
                    // The monitor id is the only request argument.
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // The returned stream is ignored, so _in stays null on the normal path and is
                    // only set when an exception reply arrives.
                    _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Completing the retried call completes this one; control then drops out of
                    // the catch and the method returns normally.
                    lockMonitor(monitorUID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local branch of a void method has no result to copy, only a possible exception.
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("lockMonitor", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            // When no servant is available the call restarts. The else keeps the servant call from
            // running on a null ServantObject.
            if (so == null)
                lockMonitor(monitorUID);
            else {
                // Nothing is copied before the call: the only argument is an immutable String, and
                // there is no return value.
                try {
                    ((MonitorConnectionBiz)so.servant).lockMonitor(monitorUID);
                } catch (Throwable ex) {
                    // Any failure from the servant is copied before it is rethrown or wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                    if (exCopy instanceof cmsException)
                        throw (cmsException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Ends the local dispatch for the void call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * A void call that takes one monitor id, marshalled exactly as in lockMonitor under its own
     * operation name.
     */
    public void markMonitorAsDeletedInHistoricalStatus(String monitorUID) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("markMonitorAsDeletedInHistoricalStatus", true);
                    // The single String value is all the server reads for this operation.
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // The reply carries no value, so it is not kept.
                    _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retry sends the same id again, and its normal completion becomes this
                    // call's completion.
                    markMonitorAsDeletedInHistoricalStatus(monitorUID);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("markMonitorAsDeletedInHistoricalStatus", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            // Restarts the whole call when the ORB offers no servant.
            if (so == null)
                markMonitorAsDeletedInHistoricalStatus(monitorUID);
            else {
                // The String argument goes to the servant as is; there is nothing else to copy.
                try {
                    ((MonitorConnectionBiz)so.servant).markMonitorAsDeletedInHistoricalStatus(monitorUID);
                } catch (Throwable ex) {
                    // A cmsException from the servant reaches the caller as a copy; other failures
                    // are wrapped.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                    if (exCopy instanceof cmsException)
                        throw (cmsException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant on every exit.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Registers a monitor and returns its server-side info. It sends the largest request in the
     * interface: four arguments, one of them primitive.
     */
    public MonitorInfo4Server registerMonitor(String monitorUID, boolean takeOverIfLocked, Hashtable monitorInfos, ArrayList mappingRules) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("registerMonitor", true);
                    // The write order is monitorUID, takeOverIfLocked, monitorInfos, mappingRules,
                    // matching the parameter order. The server reads in that same sequence, so
                    // swapping these lines would misread every later value.
                    _out.write_value(monitorUID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    // The boolean is a primitive written inline, with no class lookup or value
                    // header.
                    _out.write_boolean(takeOverIfLocked);
                    // hashtableClass is used only here.
                    _out.write_value(monitorInfos, hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")));
                    _out.write_value(mappingRules, arrayListClass != null ? arrayListClass : (arrayListClass = loadClass("java.util.ArrayList")));
                    _in = (InputStream) _invoke(_out);
                    // The reply is read as MonitorInfo4Server.
                    MonitorInfo4Server $result = (MonitorInfo4Server) _in.read_value(monitorInfo4ServerClass != null ? monitorInfo4ServerClass : (monitorInfo4ServerClass = loadClass("com.ibm.btb.common.MonitorInfo4Server")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    // This uses an if block followed by a plain throw instead of if/else, with the
                    // same result: a cmsException for its id and an UnexpectedException for
                    // anything else.
                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0")) {
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retry passes all four original arguments, so the resent request carries
                    // the same values.
                    return registerMonitor(monitorUID, takeOverIfLocked, monitorInfos, mappingRules);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("registerMonitor", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            if (so == null)
                return registerMonitor(monitorUID, takeOverIfLocked, monitorInfos, mappingRules);

            try {
                // All three object arguments are copied in one copyObjects call, which keeps
                // references shared among them shared in the copies. For example, if mappingRules
                // is also stored inside monitorInfos, both copies point to one copied list.
                Object _arguments[] = new Object[3];
                // Index 0 is monitorUID, 1 is monitorInfos and 2 is mappingRules. takeOverIfLocked
                // is left out because a primitive is already passed by value.
                _arguments[0] = monitorUID;
                _arguments[1] = monitorInfos;
                _arguments[2] = mappingRules;
                _arguments = Util.copyObjects(_arguments, _orb());
                // Reassigning the parameters means the servant receives the copies, so anything it
                // changes in the Hashtable or the list does not show up in the caller's originals.
                monitorUID = (String) _arguments[0];
                monitorInfos = (Hashtable) _arguments[1];
                mappingRules = (ArrayList) _arguments[2];
                // The boolean is passed through uncopied alongside the three copied objects.
                MonitorInfo4Server $result = ((MonitorConnectionBiz)so.servant).registerMonitor(monitorUID, takeOverIfLocked, monitorInfos, mappingRules);
                // The registration result is copied on the way back, as with every other local
                // result.
                return (MonitorInfo4Server)Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                if (exCopy instanceof cmsException)
                    throw (cmsException)exCopy;
                else
                    throw Util.wrapException(exCopy);
            } finally {
                // Balances the preinvoke even if copying the arguments failed.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Stores mapping rules under an auth id. The two object values are followed by a trailing
     * boolean that controls overwriting.
     */
    public void setAuthIDMappingRules(String authID, MappingData rules, boolean overwriteExisting) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setAuthIDMappingRules", true);
                    // Written in order authID, rules, then overwriteExisting; the server reads
                    // them in this same order.
                    _out.write_value(authID, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _out.write_value(rules, mappingDataClass != null ? mappingDataClass : (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")));
                    _out.write_boolean(overwriteExisting);
                    // No reply value is read; the call succeeds if _invoke returns.
                    _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // A remarshal resends all three arguments unchanged.
                    setAuthIDMappingRules(authID, rules, overwriteExisting);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setAuthIDMappingRules", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            // Restarts the call when no servant is offered.
            if (so == null)
                setAuthIDMappingRules(authID, rules, overwriteExisting);
            else {
                try {
                    // An array of 2: index 0 is authID and index 1 is rules. overwriteExisting is
                    // a primitive and passes unchanged.
                    Object _arguments[] = new Object[2];
                    _arguments[0] = authID;
                    _arguments[1] = rules;
                    // Copying the pair together keeps any sharing between authID and rules, and
                    // gives the servant a MappingData the caller no longer holds.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    authID = (String) _arguments[0];
                    // From here on the servant sees only the copies.
                    rules = (MappingData) _arguments[1];
                    ((MonitorConnectionBiz)so.servant).setAuthIDMappingRules(authID, rules, overwriteExisting);
                } catch (Throwable ex) {
                    // Exceptions from the servant, or from the copy step, are copied before being
                    // rethrown.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                    if (exCopy instanceof cmsException)
                        throw (cmsException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Ends the local dispatch.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Sends one info object plus a lock flag. Unlike the two-value setters, the local branch
     * copies its single object argument with copyObject rather than copyObjects.
     */
    public void setMonitorInfo(MonitorInfo4Server info, boolean lockMonitor) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setMonitorInfo", true);
                    // The info object is written first and the boolean second, the order the
                    // server reads them in.
                    _out.write_value(info, monitorInfo4ServerClass != null ? monitorInfo4ServerClass : (monitorInfo4ServerClass = loadClass("com.ibm.btb.common.MonitorInfo4Server")));
                    _out.write_boolean(lockMonitor);
                    // Nothing is read back from a successful reply.
                    _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The retry passes the same info object and flag.
                    setMonitorInfo(info, lockMonitor);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setMonitorInfo", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            // Starts over if the ORB gives no servant.
            if (so == null)
                setMonitorInfo(info, lockMonitor);
            else {
                try {
                    // Copying info before the call gives the servant its own instance, so nothing
                    // the servant changes reaches the caller's object.
                    info = (MonitorInfo4Server)Util.copyObject(info, _orb());
                    ((MonitorConnectionBiz)so.servant).setMonitorInfo(info, lockMonitor);
                } catch (Throwable ex) {
                    // The servant's exception is copied through the ORB before it is handled.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                    if (exCopy instanceof cmsException)
                        throw (cmsException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Releases the servant after the direct call.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Stores mapping rules under a purpose, with the same argument layout and copy rules as
     * setAuthIDMappingRules.
     */
    public void setPurposeMappingRules(String purpose, MappingData rules, boolean overwriteExisting) throws cmsException, RemoteException { // NO_UCD
        if (!Util.isLocal(this)) {
            try {
                InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setPurposeMappingRules", true);
                    // Written in order purpose, rules, then overwriteExisting, the order the
                    // server reads them in.
                    _out.write_value(purpose, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    _out.write_value(rules, mappingDataClass != null ? mappingDataClass : (mappingDataClass = loadClass("com.ibm.btb.cms.data.MappingData")));
                    _out.write_boolean(overwriteExisting);
                    // A void operation, so only exceptions come back from the reply.
                    _invoke(_out);
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (InputStream) _ex.getInputStream();
                    String _id = _in.read_string();

                    if (_id.equals("IDL:com/ibm/btb/common/cmsEx:1.0"))
                        throw (cmsException) _in.read_value(cmsExceptionClass != null ? cmsExceptionClass : (cmsExceptionClass = loadClass("com.ibm.btb.common.cmsException")));
                    else
                        throw new UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // Resends the three arguments on a remarshal.
                    setPurposeMappingRules(purpose, rules, overwriteExisting);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setPurposeMappingRules", monitorConnectionBizClass != null ? monitorConnectionBizClass : (monitorConnectionBizClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionBiz")));

            // Falls back to a fresh call when the servant is unavailable.
            if (so == null)
                setPurposeMappingRules(purpose, rules, overwriteExisting);
            else {
                try {
                    // Index 0 is purpose and index 1 is rules; the boolean stays out of the copy.
                    Object _arguments[] = new Object[2];
                    _arguments[0] = purpose;
                    _arguments[1] = rules;
                    // The servant receives the copied pair, keeping the caller's MappingData apart
                    // from it.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    purpose = (String) _arguments[0];
                    rules = (MappingData) _arguments[1];
                    ((MonitorConnectionBiz)so.servant).setPurposeMappingRules(purpose, rules, overwriteExisting);
                } catch (Throwable ex) {
                    // The copied exception decides which branch below rethrows it.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());

                    if (exCopy instanceof cmsException)
                        throw (cmsException)exCopy;
                    else
                        throw Util.wrapException(exCopy);
                } finally {
                    // Balances the preinvoke for the rule setter.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * The cached Class for java.lang.String, used by every method that sends a String argument. It
     * is static, so all stub instances share it.
     */
    static Class stringClass;

    /**
     * Resolves a class by name, turning a missing class into NoClassDefFoundError. Because that is
     * an unchecked Error, the inline cache expressions need no try block or throws clause.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName with one argument uses the loader that defined this stub class.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Only the message is carried over to the Error; the original ClassNotFoundException
            // is not attached as its cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Each of these fields starts null and is filled on first use by a ternary of the form field
     * != null ? field : (field = loadClass(...)). Two threads racing on a first call may both load
     * and both store, ending with the same Class reference.
     */
    static Class monitorInfo4ServerClass;
    /**
     * Used only when reading a cmsException out of an exception reply.
     */
    static Class cmsExceptionClass;
    /**
     * Passed to every _servant_preinvoke and never used for reading values.
     */
    static Class monitorConnectionBizClass;
    /**
     * Needed only for the monitorInfos argument of registerMonitor.
     */
    static Class hashtableClass;
    /**
     * Shared by the list-returning reads and by registerMonitor's mappingRules write.
     */
    static Class arrayListClass;
    /**
     * Shared by the four rule lookups and the two rule setters.
     */
    static Class mappingDataClass;
    /**
     * Used only by getHistoricalMonitorVO.
     */
    static Class historicalMonitorVOClass;
    /**
     * Used only by getHistoricalStorageLocationVO.
     */
    static Class historicalStorageLocationVOClass;
}

/*
 * Client-side proxy for a PurposeRankHome EJB home reached over RMI-IIOP. Each method either turns
 * its call into a CORBA request and reads the reply, or, when the target lives in the same
 * process, calls the servant directly and copies values across. Every operation follows one
 * pattern: Util.isLocal picks the path. The remote path writes arguments in declaration order,
 * invokes, reads the result, maps declared application exceptions by repository id, retries on
 * RemarshalException and releases the reply. The local path wraps the servant call between
 * _servant_preinvoke and _servant_postinvoke. The static Class fields are shared caches that
 * loadClass fills on first use.
 */
package com.ibm.btb.audit.api;

import java.util.Collection;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _servant_preinvoke and _orb
 * come from the ORB delegate bound to this stub. It implements PurposeRankHome, so callers use it
 * as an ordinary home interface and never see CORBA types.
 */
public class _PurposeRankHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.audit.api.PurposeRankHome {
    /**
     * RMI repository ids this stub claims, for the home interface and for javax.ejb.EJBHome. The
     * ORB uses them for type checks when the stub is narrowed.
     */
    private static final String _type_ids[] = { "RMI:com.ibm.btb.audit.api.PurposeRankHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

    // Lazily resolved classes used for marshalling
    static Class removeExceptionClass;
    /**
     * Used as the expected type in _servant_preinvoke for the inherited EJBHome operations:
     * getEJBMetaData, getHomeHandle and both remove overloads.
     */
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class stringClass;
    static Class purposeRankClass;
    static Class createExceptionClass;
    /**
     * Used as the expected type in _servant_preinvoke for the four operations this home declares
     * itself.
     */
    static Class purposeRankHomeClass;
    static Class finderExceptionClass;
    static Class collectionClass;

    public _PurposeRankHome_Stub() {
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the ids for every instance.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Loads a class by name, reporting a missing class as NoClassDefFoundError.
     */
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException exc) {
            // Turning the checked ClassNotFoundException into an Error lets the cache-filling
            // ternaries call loadClass inline, with no try block in each method.
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    /**
     * Creates a PurposeRank, either through a remote "create" request or by calling a co-located
     * servant. CreateException is the only application exception passed through as itself; any
     * other failure becomes a RemoteException subtype.
     */
    public com.ibm.btb.audit.api.PurposeRank create(String monitorId, String purposeId, short peNumber, long processedUntil, String lastMsgId)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Util.isLocal reports whether the stub's target is in the same ORB. Only then can the
        // servant be called directly.
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                com.ibm.btb.audit.api.PurposeRank _result = null;

                try {
                    // The second argument true asks for a response, so _invoke waits for the reply
                    // and returns its stream.
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("create", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(monitorId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(purposeId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // Arguments must go out in exactly the order and wire types the server reads
                    // them: two strings, a short, a long as longlong, then a string. Reordering
                    // these writes would corrupt the call.
                    _out.write_short(peNumber);
                    _out.write_longlong(processedUntil);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(lastMsgId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // _invoke throws ApplicationException for a declared exception,
                    // RemarshalException when the request must be resent, or a SystemException. In
                    // each of those cases inStream is still null when finally runs.
                    inStream = (InputStream) this._invoke(_out);
                    // read_Object reads an object reference and narrows it to the PurposeRank stub
                    // class, so the result is a remote reference rather than a copied value.
                    _result = (com.ibm.btb.audit.api.PurposeRank) inStream.read_Object((purposeRankClass != null ? purposeRankClass : (purposeRankClass = loadClass("com.ibm.btb.audit.api.PurposeRank"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    // In an application exception reply, the body starts with the exception's
                    // repository id string. That id is read first to choose how to decode the
                    // rest.
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    // Only the CreateException id is decoded and rethrown as a CreateException.
                    // Any other id is reported as java.rmi.UnexpectedException carrying that id.
                    if (_exid.equals("IDL:javax/ejb/CreateEx:1.0"))
                        throw (javax.ejb.CreateException) inStream.read_value((createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
                    else
                        throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    // The ORB asked for the request to be sent again, so the whole method is
                    // re-entered. That re-checks isLocal and builds a fresh request; each further
                    // RemarshalException adds one more level of recursion.
                    return create(monitorId, purposeId, peNumber, processedUntil, lastMsgId);
                } finally {
                    // Returns the reply stream to the ORB on every exit path, including the case
                    // where inStream is still null.
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                // Converts the CORBA SystemException into the matching java.rmi.RemoteException
                // subclass, so callers only see the exceptions this interface declares.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The operation name and expected interface let the ORB check the co-located servant.
            // A null result means the servant cannot be used for this call.
            ServantObject so = this._servant_preinvoke("create", (purposeRankHomeClass != null ? purposeRankHomeClass : (purposeRankHomeClass = loadClass("com.ibm.btb.audit.api.PurposeRankHome"))));
            // Falls back by calling this method again, which repeats the isLocal test and may take
            // the remote path.
            if (so == null)
                return create(monitorId, purposeId, peNumber, processedUntil, lastMsgId);
            try {
                com.ibm.btb.audit.api.PurposeRank _result = null;
                try {
                    com.ibm.btb.audit.api.PurposeRank _rmi_orig_result = ((com.ibm.btb.audit.api.PurposeRankHome) so.servant).create(monitorId, purposeId, peNumber, processedUntil, lastMsgId);
                    // The result goes through Util.copyObject so the caller gets the same by-value
                    // semantics as a remote call and does not share objects with the servant.
                    _result = (com.ibm.btb.audit.api.PurposeRank) (com.ibm.btb.audit.api.PurposeRank) Util.copyObject(_rmi_orig_result, this._orb());
                    return _result;
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    // Exceptions are copied too, before any type test, so the rethrown object is
                    // the copy and not the servant's instance.
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    // A declared CreateException is rethrown as itself. Anything else goes through
                    // Util.wrapException, which yields a RemoteException form.
                    if (_rmi_copy_ex instanceof javax.ejb.CreateException)
                        throw (javax.ejb.CreateException) _rmi_copy_ex;                    else
                        throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                // Always paired with the successful _servant_preinvoke above, so the ORB can
                // release whatever it set up for the local call, even when the servant throws.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Looks up a PurposeRank by its String key. It uses the same remote and local paths as create,
     * with FinderException as the only passed-through application exception.
     */
    public com.ibm.btb.audit.api.PurposeRank findByPrimaryKey(String id)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                com.ibm.btb.audit.api.PurposeRank _result = null;

                try {
                    // Operation names sent on the wire must match the server side exactly; here it
                    // is the Java method name unchanged.
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("findByPrimaryKey", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(id, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    inStream = (InputStream) this._invoke(_out);
                    _result = (com.ibm.btb.audit.api.PurposeRank) inStream.read_Object((purposeRankClass != null ? purposeRankClass : (purposeRankClass = loadClass("com.ibm.btb.audit.api.PurposeRank"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    // Only the FinderException repository id is decoded; any other id becomes
                    // UnexpectedException.
                    if (_exid.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) inStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    return findByPrimaryKey(id);
                } finally {
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("findByPrimaryKey", (purposeRankHomeClass != null ? purposeRankHomeClass : (purposeRankHomeClass = loadClass("com.ibm.btb.audit.api.PurposeRankHome"))));
            if (so == null)
                return findByPrimaryKey(id);
            try {
                com.ibm.btb.audit.api.PurposeRank _result = null;
                try {
                    com.ibm.btb.audit.api.PurposeRank _rmi_orig_result = ((com.ibm.btb.audit.api.PurposeRankHome) so.servant).findByPrimaryKey(id);
                    _result = (com.ibm.btb.audit.api.PurposeRank) (com.ibm.btb.audit.api.PurposeRank) Util.copyObject(_rmi_orig_result, this._orb());
                    return _result;
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    if (_rmi_copy_ex instanceof javax.ejb.FinderException)
                        throw (javax.ejb.FinderException) _rmi_copy_ex;                    else
                        throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Finder that takes only a monitor id and returns a single PurposeRank reference, marshalled
     * exactly like findByPrimaryKey.
     */
    public com.ibm.btb.audit.api.PurposeRank findLatestSnapshotTimestampForPurposeMappingsByMonitor(String monitorId)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                com.ibm.btb.audit.api.PurposeRank _result = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("findLatestSnapshotTimestampForPurposeMappingsByMonitor", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(monitorId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    inStream = (InputStream) this._invoke(_out);
                    _result = (com.ibm.btb.audit.api.PurposeRank) inStream.read_Object((purposeRankClass != null ? purposeRankClass : (purposeRankClass = loadClass("com.ibm.btb.audit.api.PurposeRank"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    if (_exid.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) inStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    return findLatestSnapshotTimestampForPurposeMappingsByMonitor(monitorId);
                } finally {
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("findLatestSnapshotTimestampForPurposeMappingsByMonitor", (purposeRankHomeClass != null ? purposeRankHomeClass : (purposeRankHomeClass = loadClass("com.ibm.btb.audit.api.PurposeRankHome"))));
            if (so == null)
                return findLatestSnapshotTimestampForPurposeMappingsByMonitor(monitorId);
            try {
                com.ibm.btb.audit.api.PurposeRank _result = null;
                try {
                    com.ibm.btb.audit.api.PurposeRank _rmi_orig_result = ((com.ibm.btb.audit.api.PurposeRankHome) so.servant).findLatestSnapshotTimestampForPurposeMappingsByMonitor(monitorId);
                    _result = (com.ibm.btb.audit.api.PurposeRank) (com.ibm.btb.audit.api.PurposeRank) Util.copyObject(_rmi_orig_result, this._orb());
                    return _result;
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    if (_rmi_copy_ex instanceof javax.ejb.FinderException)
                        throw (javax.ejb.FinderException) _rmi_copy_ex;                    else
                        throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Multi-result finder. It sends the monitor id as a value and the timestamp as a CORBA
     * longlong, and gets back a Collection rather than a single reference.
     */
    public Collection findSnapshotOfPurposeRanksForMonitor(String monitorId, long timestamp)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                Collection _result = null;

                try {
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("findSnapshotOfPurposeRanksForMonitor", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(monitorId, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))));
                    // The long timestamp is written after the string, matching parameter order. A
                    // value such as 0 or a negative number is sent unchanged.
                    _out.write_longlong(timestamp);
                    inStream = (InputStream) this._invoke(_out);
                    // The Collection is read with read_value, not read_Object, because it arrives
                    // as a serialized value type. Its elements are whatever the server put into
                    // it.
                    _result = (Collection) inStream.read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    if (_exid.equals("IDL:javax/ejb/FinderEx:1.0"))
                        throw (javax.ejb.FinderException) inStream.read_value((finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException"))));
                    else
                        throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    return findSnapshotOfPurposeRanksForMonitor(monitorId, timestamp);
                } finally {
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("findSnapshotOfPurposeRanksForMonitor", (purposeRankHomeClass != null ? purposeRankHomeClass : (purposeRankHomeClass = loadClass("com.ibm.btb.audit.api.PurposeRankHome"))));
            if (so == null)
                return findSnapshotOfPurposeRanksForMonitor(monitorId, timestamp);
            try {
                Collection _result = null;
                try {
                    Collection _rmi_orig_result = ((com.ibm.btb.audit.api.PurposeRankHome) so.servant).findSnapshotOfPurposeRanksForMonitor(monitorId, timestamp);
                    // The local servant's Collection is copied as a whole, so changes the caller
                    // makes do not reach the servant's instance.
                    _result = (Collection) (Collection) Util.copyObject(_rmi_orig_result, this._orb());
                    return _result;
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    if (_rmi_copy_ex instanceof javax.ejb.FinderException)
                        throw (javax.ejb.FinderException) _rmi_copy_ex;                    else
                        throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Implements EJBHome.getEJBMetaData. It declares no application exception, so any application
     * exception reply ends as UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                javax.ejb.EJBMetaData _result = null;

                try {
                    // A getter is sent as the CORBA attribute operation "_get_" plus the property
                    // name, not as the Java method name.
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("_get_EJBMetaData", true);
                    inStream = (InputStream) this._invoke(_out);
                    // EJBMetaData is read as a value type through the CORBA_2_3 input stream. The
                    // cast makes the read_value overload that takes a class available.
                    _result = (javax.ejb.EJBMetaData) ((org.omg.CORBA_2_3.portable.InputStream) inStream).read_value((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    // No application exception is declared here, so the id is not compared with
                    // anything.
                    throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    return getEJBMetaData();
                } finally {
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local check uses EJBHome, not PurposeRankHome, because this operation belongs to
            // the base home interface.
            ServantObject so = this._servant_preinvoke("_get_EJBMetaData", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null)
                return getEJBMetaData();
            try {
                javax.ejb.EJBMetaData _result = null;
                try {
                    javax.ejb.EJBMetaData _rmi_orig_result = ((javax.ejb.EJBHome) so.servant).getEJBMetaData();
                    _result = (javax.ejb.EJBMetaData) (javax.ejb.EJBMetaData) Util.copyObject(_rmi_orig_result, this._orb());
                    return _result;
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Implements EJBHome.getHomeHandle and follows the same structure as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                javax.ejb.HomeHandle _result = null;

                try {
                    // Sent as the attribute getter "_get_homeHandle"; the property name starts
                    // with a lower-case letter, unlike "_get_EJBMetaData".
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("_get_homeHandle", true);
                    inStream = (InputStream) this._invoke(_out);
                    // HomeHandle is declared as an abstract interface, so read_abstract_interface
                    // accepts either an object reference or a value on the wire.
                    _result = (javax.ejb.HomeHandle) ((org.omg.CORBA_2_3.portable.InputStream) inStream).read_abstract_interface((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    return getHomeHandle();
                } finally {
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("_get_homeHandle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null)
                return getHomeHandle();
            try {
                javax.ejb.HomeHandle _result = null;
                try {
                    javax.ejb.HomeHandle _rmi_orig_result = ((javax.ejb.EJBHome) so.servant).getHomeHandle();
                    _result = (javax.ejb.HomeHandle) (javax.ejb.HomeHandle) Util.copyObject(_rmi_orig_result, this._orb());
                    return _result;
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes an entity by primary key. There is no reply value to read, and RemoveException is
     * the only application exception passed through.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                try {
                    // Java overloads share a name, so the operation name carries the parameter
                    // type, "remove__java_lang_Object". The server dispatches on this string.
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("remove__java_lang_Object", true);
                    // The key's static type is Object, so writeAny sends it as a CORBA any
                    // carrying its own type code; a null key is sent the same way.
                    Util.writeAny(_out, primaryKey);
                    this._invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    if (_exid.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) inStream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    // After the retried remove returns, control falls through the finally block
                    // and leaves the method normally, since the return type is void.
                    remove(primaryKey);
                } finally {
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("remove__java_lang_Object", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            // The braces here are needed because a void method cannot write "return remove(...)".
            // The retry and the return are separate statements.
            if (so == null) {
                remove(primaryKey);
                return;
            }
            try {
                try {
                    // The incoming key is copied before the servant sees it, so the servant cannot
                    // change the caller's object. No copy of a result is needed, since there is
                    // none.
                    java.lang.Object primaryKey_copy = (java.lang.Object) Util.copyObject(primaryKey, this._orb());
                    ((javax.ejb.EJBHome) so.servant).remove(primaryKey_copy);
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    if (_rmi_copy_ex instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) _rmi_copy_ex;                    else
                        throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes an entity through its EJB Handle. Marshalling differs from the primary-key overload
     * only in operation name and in how the argument is written.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!Util.isLocal(this)) {
            try {
                InputStream inStream = null;
                try {
                    // Suffix "__javax_ejb_Handle" tells this overload apart from remove(Object) on
                    // the wire.
                    org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA.portable.OutputStream) _request("remove__javax_ejb_Handle", true);
                    // Handle is written as an abstract interface, so a reference or a serialized
                    // value is chosen at run time from the object passed in.
                    Util.writeAbstractObject(_out, handle);
                    this._invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException axc) {
                    inStream = (InputStream) axc.getInputStream();
                    String _exid = inStream.read_string();
                    if (_exid.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) inStream.read_value((removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
                    else
                        throw new java.rmi.UnexpectedException(_exid);
                } catch (org.omg.CORBA.portable.RemarshalException rmx) {
                    // Same retry as the other remove: the recursive call does the work and the
                    // method then returns through finally.
                    remove(handle);
                } finally {
                    this._releaseReply(inStream);
                }

            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            if (so == null) {
                remove(handle);
                return;
            }
            try {
                try {
                    // The handle is copied through the ORB before the local servant call, for the
                    // same by-value reason as the primary key above.
                    javax.ejb.Handle handle_copy = (javax.ejb.Handle) Util.copyObject(handle, this._orb());
                    ((javax.ejb.EJBHome) so.servant).remove(handle_copy);
                } catch (java.lang.Throwable _rmi_orig_ex) {
                    java.lang.Throwable _rmi_copy_ex = (java.lang.Throwable) Util.copyObject(_rmi_orig_ex, this._orb());
                    // RemoveException from the servant is rethrown as its copy. Every other
                    // Throwable, including runtime errors, is passed to Util.wrapException.
                    if (_rmi_copy_ex instanceof javax.ejb.RemoveException)
                        throw (javax.ejb.RemoveException) _rmi_copy_ex;                    else
                        throw Util.wrapException(_rmi_copy_ex);
                }

            } finally {
                this._servant_postinvoke(so);
            }
        }
    }
}

package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * This is the client-side RMI-IIOP proxy for PEServerBiz. Each method first checks whether the
 * servant is in the same process and calls it directly. Otherwise it marshals the call over IIOP.
 * The two paths must throw the same declared exceptions.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {
    /**
     * These Class fields are filled the first time they are needed and reused afterwards. Each one
     * stays null until its ternary assigns it.
     */
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
    static Class class$com$ibm$btb$pe$facade$PurposeMngmntBiz;
    static Class class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException;
    static Class class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz;

    /**
     * This sends one UsageStatementPK and reads an ArrayList back. The operation name passed to
     * _request and _servant_preinvoke has to match what the tie on the server side expects.
     */
    public ArrayList getLitePurposesNotInUS(UsageStatementPK primaryKey)
            throws PESExistenceException, PurposeParameterException,
            RemoteException {
        if (Util.isLocal(this)) {
            // Co-located servant: call it directly on copies of the arguments and result.
            ServantObject _so = _servant_preinvoke("getLitePurposesNotInUS",
                    class$com$ibm$btb$pe$facade$PurposeMngmntBiz == null ? (class$com$ibm$btb$pe$facade$PurposeMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.PurposeMngmntBiz")) : class$com$ibm$btb$pe$facade$PurposeMngmntBiz);
            if (_so == null) {
                // With no servant object available, the call is retried by re-entering this
                // method. Util.isLocal is asked again, so the call may end up taking the remote
                // path.
                return this.getLitePurposesNotInUS(primaryKey);
            }
            try {
                // The key is copied through the ORB before the servant sees it, so the servant
                // cannot change the caller's object. For the same reason, the result and any
                // thrown exception are also copied before they leave this method.
                UsageStatementPK primaryKeyCopy = (UsageStatementPK) Util.copyObject(
                        primaryKey, this._orb());
                ArrayList result = ((PurposeMngmntBiz) _so.servant).getLitePurposesNotInUS(primaryKeyCopy);
                return (ArrayList) Util.copyObject(result,
                        this._orb());
            } catch (Throwable thrown) {
                // The exception is copied first and its type is checked afterwards. The declared
                // checked types are rethrown unchanged. Any other throwable is turned into a
                // RemoteException or a runtime exception by Util.wrapException.
                Throwable ex = (Throwable) Util.copyObject(thrown,
                        this._orb());
                if (ex instanceof PESExistenceException) {
                    throw (PESExistenceException) ex;
                } else if (ex instanceof PurposeParameterException) {
                    throw (PurposeParameterException) ex;
                } else {
                    throw Util.wrapException(ex);
                }
            } finally {
                // The servant must be released on every exit, including a normal return, a rethrow
                // and a wrapped failure.
                this._servant_postinvoke(_so);
            }
        } else {
            try {
                InputStream in = null;

                try {
                    // The true argument asks for a reply. Without it, _invoke would not return a
                    // reply stream to read the list from.
                    OutputStream out = (OutputStream) this._request("getLitePurposesNotInUS", true);
                    // The key is written as a value type, so a null key is marshalled as a null
                    // value rather than rejected here.
                    out.write_value(primaryKey, class$com$ibm$btb$pe$data$p3p$UsageStatementPK == null ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")) : class$com$ibm$btb$pe$data$p3p$UsageStatementPK);
                    in = (InputStream) this._invoke(out);
                    ArrayList list = (ArrayList) in.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return list;
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String _id = in.read_string();
                    // The reply stream starts with the repository id string, and only that id
                    // decides which exception type the value after it is read as. An id not listed
                    // here becomes an UnexpectedException carrying that id.
                    if (!_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PurposeParameterEx:1.0")) {
                            throw (PurposeParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.PurposeParameterException")) : class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } else {
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
                    }
                } catch (RemarshalException remarshal) {
                    // A RemarshalException means the request has to be sent again. This re-enters
                    // the whole method, so the local-or-remote check runs again and a fresh
                    // request is built. There is no limit on the number of retries.
                    return this.getLitePurposesNotInUS(primaryKey);
                } finally {
                    // The reply is released even when in is still null, for example when the
                    // failure came before _invoke returned. It also covers the case where in was
                    // replaced by the exception stream.
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                // CORBA system exceptions from the request or the reply are mapped to
                // RemoteException or its subclasses for RMI callers.
                throw Util.mapSystemException(sysEx);
            }
        }
    }

    /**
     * This is the one-argument overload. Its operation name carries the parameter type so it stays
     * distinct from the overload that also takes a boolean.
     */
    public ArrayList getLiteUsageGroups(UsageStatementPK primaryKey)
            throws PESExistenceException, UsageGroupParameterException,
            RemoteException {
        if (Util.isLocal(this)) {
            // The servant is requested as a UsageGroupMngmntBiz. The mangled name has to match the
            // two-argument form's naming scheme, which adds __boolean.
            ServantObject _so = _servant_preinvoke("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK", class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz == null ? (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz")) : class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz);
            if (_so == null) {
                return this.getLiteUsageGroups(primaryKey);
            }
            try {
                UsageStatementPK primaryKeyCopy = (UsageStatementPK) Util.copyObject(
                        primaryKey, this._orb());
                ArrayList result = ((UsageGroupMngmntBiz) _so.servant).getLiteUsageGroups(primaryKeyCopy);
                return (ArrayList) Util.copyObject(result,
                        this._orb());
            } catch (Throwable thrown) {
                Throwable ex = (Throwable) Util.copyObject(thrown,
                        this._orb());
                if (ex instanceof PESExistenceException) {
                    throw (PESExistenceException) ex;
                } else if (ex instanceof UsageGroupParameterException) {
                    throw (UsageGroupParameterException) ex;
                } else {
                    throw Util.wrapException(ex);
                }
            } finally {
                this._servant_postinvoke(_so);
            }
        } else {
            try {
                InputStream in = null;

                try {
                    OutputStream out = (OutputStream) this._request("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK", true);
                    out.write_value(primaryKey, class$com$ibm$btb$pe$data$p3p$UsageStatementPK == null ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")) : class$com$ibm$btb$pe$data$p3p$UsageStatementPK);
                    in = (InputStream) this._invoke(out);
                    ArrayList list = (ArrayList) in.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return list;
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String _id = in.read_string();
                    if (!_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        // The second declared exception of this method is
                        // UsageGroupParameterException, not PurposeParameterException as in
                        // getLitePurposesNotInUS.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {
                            throw (UsageGroupParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException")) : class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } else {
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
                    }
                } catch (RemarshalException remarshal) {
                    return this.getLiteUsageGroups(primaryKey);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
    }

    /**
     * This is the two-argument overload. liteUGFlag is sent unchanged to the servant or over the
     * wire.
     */
    public ArrayList getLiteUsageGroups(UsageStatementPK primaryKey,
            boolean liteUGFlag) throws PESExistenceException,
            UsageGroupParameterException, RemoteException {
        if (Util.isLocal(this)) {
            ServantObject _so = _servant_preinvoke("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz == null ? (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = _PEServerBiz_Stub.class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz")) : class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz);
            if (_so == null) {
                return this.getLiteUsageGroups(primaryKey, liteUGFlag);
            }
            try {
                UsageStatementPK primaryKeyCopy = (UsageStatementPK) Util.copyObject(
                        primaryKey, this._orb());
                ArrayList result = ((UsageGroupMngmntBiz) _so.servant).getLiteUsageGroups(primaryKeyCopy, liteUGFlag);
                return (ArrayList) Util.copyObject(result,
                        this._orb());
            } catch (Throwable thrown) {
                Throwable ex = (Throwable) Util.copyObject(thrown,
                        this._orb());
                if (ex instanceof PESExistenceException) {
                    throw (PESExistenceException) ex;
                } else if (ex instanceof UsageGroupParameterException) {
                    throw (UsageGroupParameterException) ex;
                } else {
                    throw Util.wrapException(ex);
                }
            } finally {
                this._servant_postinvoke(_so);
            }
        } else {
            try {
                InputStream in = null;

                try {
                    OutputStream out = (OutputStream) this._request("getLiteUsageGroups__com_ibm_btb_pe_data_p3p_UsageStatementPK__boolean", true);
                    out.write_value(primaryKey, class$com$ibm$btb$pe$data$p3p$UsageStatementPK == null ? (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")) : class$com$ibm$btb$pe$data$p3p$UsageStatementPK);
                    // The boolean is written after the key. The server has to read the arguments
                    // in this same order.
                    out.write_boolean(liteUGFlag);
                    in = (InputStream) this._invoke(out);
                    ArrayList list = (ArrayList) in.read_value(class$java$util$ArrayList == null ? (class$java$util$ArrayList = class$("java.util.ArrayList")) : class$java$util$ArrayList);
                    return list;
                } catch (ApplicationException appEx) {
                    in = (InputStream) appEx.getInputStream();
                    String _id = in.read_string();
                    if (!_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {
                            throw (UsageGroupParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException == null ? (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException")) : class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } else {
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException == null ? (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")) : class$com$ibm$btb$pe$facade$exceptions$PESExistenceException);
                    }
                } catch (RemarshalException remarshal) {
                    // The retry repeats the call with the same flag, so the overload stays the
                    // same.
                    return this.getLiteUsageGroups(primaryKey, liteUGFlag);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        }
    }
}

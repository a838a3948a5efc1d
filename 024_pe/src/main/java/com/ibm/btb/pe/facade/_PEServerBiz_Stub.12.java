package com.ibm.btb.pe.facade;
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

/**
 * This is the client-side RMI-IIOP stub for PEServerBiz. Each method follows one pattern: a remote
 * path over CORBA streams, a co-located path through the servant, and declared exceptions mapped
 * on both paths.
 */
public class _PEServerBiz_Stub extends Stub
        implements PEServerBiz, Remote {

    /**
     * This method fetches one condition rule by its key. A PESExistenceException or
     * ConditionRuleParameterException from the server reaches the caller as the same type on both
     * the remote and the local path.
     */
    public com.ibm.btb.pe.facade.p3p.ConditionRuleVO getConditionRule(com.ibm.btb.pe.data.p3p.ConditionRulePK pID) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
                                                                                                                          com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException, RemoteException {
        try {
            // Util.isLocal decides the path. A servant in another ORB goes through request, invoke
            // and reply streams. A servant in this process is called directly, with copies taken
            // so that caller and servant never share mutable state.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request ("getConditionRule", true);
                        // The class literal is resolved on first use and then cached in a static
                        // field. Later calls skip the lookup. A race between threads only repeats
                        // the same lookup.
                        _out.write_value(pID, class$com$ibm$btb$pe$data$p3p$ConditionRulePK!=null?class$com$ibm$btb$pe$data$p3p$ConditionRulePK:(class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                        _in = (InputStream) _invoke (_out);
                        com.ibm.btb.pe.facade.p3p.ConditionRuleVO _result = (com.ibm.btb.pe.facade.p3p.ConditionRuleVO) _in.read_value(class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO!=null?class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO:(class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleVO")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream ();
                        String _id = _in.read_string ();
                        // The repository id is read first, because it alone tells which declared
                        // exception body follows in the reply. Each id is mapped to its declared
                        // Java exception and read back as a value type.
                        if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException!=null?class$com$ibm$btb$pe$facade$exceptions$PESExistenceException:(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException!=null?class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException:(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        // Any id not listed above is not a declared exception of this method. It
                        // is reported as an UnexpectedException carrying the id rather than as a
                        // guessed type.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // A RemarshalException means the ORB asks for the request to be sent
                        // again, for example after a location forward. The whole method is called
                        // again from the start, so the key is marshalled afresh on the new target.
                        return getConditionRule (pID);
                    } finally {
                        // This runs on success, on each exception path and before the remarshal
                        // retry returns. The reply stream is released exactly once. It may be null
                        // if _invoke threw before a reply existed.
                        _releaseReply (_in);
                    }
                } catch (SystemException _sysEx) {
                    // CORBA system exceptions from the remote path are turned into the matching
                    // RemoteException subtype, so callers only see the declared RMI exceptions.
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                // The stub asks the ORB for the co-located servant under the operation name. The
                // servant is then cast to ConditionRuleMngmntBiz, so the servant object must
                // implement that interface.
                ServantObject _so = _servant_preinvoke ("getConditionRule", class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz!=null?class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz:(class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                // A null servant means the local call cannot proceed here, for example because the
                // object moved. The method calls itself again, and Util.isLocal is checked anew.
                if (_so == null)
                    return getConditionRule (pID);
                try {
                    // The argument is copied through the ORB before the servant sees it, so local
                    // calls keep the pass-by-value meaning of a remote call. Changes the servant
                    // makes to the key do not reach the caller.
                    com.ibm.btb.pe.data.p3p.ConditionRulePK pID_copy = (com.ibm.btb.pe.data.p3p.ConditionRulePK) Util.copyObject (pID, _orb());
                    com.ibm.btb.pe.facade.p3p.ConditionRuleVO _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz)_so.servant).getConditionRule (pID_copy);
                    // The result is copied as well, so the caller and the servant do not hold the
                    // same object.
                    return (com.ibm.btb.pe.facade.p3p.ConditionRuleVO) Util.copyObject (_result, _orb());
                } catch (Throwable ex) {
                    // The thrown exception is also copied so the caller gets its own instance.
                    // Only the two declared application exceptions are rethrown as they are.
                    // Everything else is wrapped by Util.wrapException into a RemoteException or
                    // an unchecked error.
                    Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // This runs however the servant call ends, so every successful
                    // _servant_preinvoke is paired with a postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            // This is the final catch for any Throwable that escaped the branches above. It is
            // passed to rethrow$, so what the caller finally sees depends on that helper.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This has the same call and exception pattern as getConditionRule, but it returns the DTLite
     * value object for the key.
     */
    public com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO getDTLiteConditionRule(com.ibm.btb.pe.data.p3p.ConditionRulePK pID) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
                                                                                                                                          com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request ("getDTLiteConditionRule", true);
                        _out.write_value(pID, class$com$ibm$btb$pe$data$p3p$ConditionRulePK!=null?class$com$ibm$btb$pe$data$p3p$ConditionRulePK:(class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                        _in = (InputStream) _invoke (_out);
                        com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO _result = (com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO) _in.read_value(class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO!=null?class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO:(class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO = class$("com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream ();
                        String _id = _in.read_string ();
                        if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException!=null?class$com$ibm$btb$pe$facade$exceptions$PESExistenceException:(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException!=null?class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException:(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        return getDTLiteConditionRule (pID);
                    } finally {
                        _releaseReply (_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke ("getDTLiteConditionRule", class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz!=null?class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz:(class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                if (_so == null)
                    return getDTLiteConditionRule (pID);
                try {
                    com.ibm.btb.pe.data.p3p.ConditionRulePK pID_copy = (com.ibm.btb.pe.data.p3p.ConditionRulePK) Util.copyObject (pID, _orb());
                    com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz)_so.servant).getDTLiteConditionRule (pID_copy);
                    return (com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO) Util.copyObject (_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This returns the DTLite condition rules under a usage statement key. The result comes back
     * as a raw ArrayList, read as a value type, so callers must cast its elements themselves.
     */
    public java.util.ArrayList getDTLiteConditionRules(com.ibm.btb.pe.data.p3p.UsageStatementPK pParentPK) throws com.ibm.btb.pe.facade.exceptions.PESExistenceException,
                                                                                                                    com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        OutputStream _out = (OutputStream) _request ("getDTLiteConditionRules", true);
                        _out.write_value(pParentPK, class$com$ibm$btb$pe$data$p3p$UsageStatementPK!=null?class$com$ibm$btb$pe$data$p3p$UsageStatementPK:(class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
                        _in = (InputStream) _invoke (_out);
                        // The list is unmarshalled as a serializable value, so its elements must
                        // also be types the ORB can read on this side.
                        java.util.ArrayList _result = (java.util.ArrayList) _in.read_value(class$java$util$ArrayList!=null?class$java$util$ArrayList:(class$java$util$ArrayList = class$("java.util.ArrayList")));
                        return _result;
                    } catch (ApplicationException _ex) {
                        _in = (InputStream) _ex.getInputStream ();
                        String _id = _in.read_string ();
                        if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException!=null?class$com$ibm$btb$pe$facade$exceptions$PESExistenceException:(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals ("IDL:com/ibm/btb/pe/facade/exceptions/ConditionRuleParameterEx:1.0"))
                            throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) _in.read_value(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException!=null?class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException:(class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException = class$("com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException")));
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _rm) {
                        // This retry repeats the call with the same parent key. The remote path
                        // only ends with a reply or a non-remarshal exception.
                        return getDTLiteConditionRules (pParentPK);
                    } finally {
                        _releaseReply (_in);
                    }
                } catch (SystemException _sysEx) {
                    throw Util.mapSystemException(_sysEx);
                }
            } else {
                ServantObject _so = _servant_preinvoke ("getDTLiteConditionRules", class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz!=null?class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz:(class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz = class$("com.ibm.btb.pe.facade.ConditionRuleMngmntBiz")));
                // With no co-located servant, the method starts over, as in the single-rule
                // methods.
                if (_so == null)
                    return getDTLiteConditionRules (pParentPK);
                try {
                    com.ibm.btb.pe.data.p3p.UsageStatementPK pParentPK_copy = (com.ibm.btb.pe.data.p3p.UsageStatementPK) Util.copyObject (pParentPK, _orb());
                    java.util.ArrayList _result = ((com.ibm.btb.pe.facade.ConditionRuleMngmntBiz)_so.servant).getDTLiteConditionRules (pParentPK_copy);
                    return (java.util.ArrayList) Util.copyObject (_result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject (ex, _orb());
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.PESExistenceException)
                        throw (com.ibm.btb.pe.facade.exceptions.PESExistenceException) exCopy;
                    if (exCopy instanceof com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException)
                        throw (com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lazily resolved class literals used for marshalling.
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    /**
     * These fields are filled lazily by the class$ lookups above and are shared by all stub
     * instances.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
    static Class class$com$ibm$btb$pe$facade$p3p$ConditionRuleVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$ConditionRuleParameterException;
    static Class class$com$ibm$btb$pe$facade$ConditionRuleMngmntBiz;
    static Class class$com$ibm$btb$pe$data$p3p$ConditionRulePK;
    static Class class$com$ibm$btb$pe$facade$p3p$ConditionRuleDTLiteVO;

}

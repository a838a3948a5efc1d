package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException;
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
 * Client stub for PEServerBiz. Each call goes over IIOP when the target is remote, or straight to
 * the servant in the same process when Util.isLocal reports it local.
 */
public class _PEServerBiz_Stub extends Stub
    implements PEServerBiz, Remote {

    public void deleteDispute(DisputePK arg0) throws PESProhibitedPolicyStateException, PESExistenceException, DisputeParameterException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream $in = null;
                    try {
                        // Passing true marks the request as expecting a reply. A failure is then
                        // reported as an ApplicationException, and success returns normally from
                        // _invoke.
                        OutputStream $out = (OutputStream) _request("deleteDispute", true);
                        // The key is written as a value type, so the server receives a copy, not a
                        // reference.
                        $out.write_value(arg0, class$com$ibm$btb$pe$data$p3p$DisputePK != null
                                ? class$com$ibm$btb$pe$data$p3p$DisputePK
                                : (class$com$ibm$btb$pe$data$p3p$DisputePK = class$("com.ibm.btb.pe.data.p3p.DisputePK")));
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream() ;
                        // An application reply carries the exception's repository id first and its
                        // value after it. The id must be read before read_value.
                        String _id = $in.read_string();
                        // These ids must match the ones the server writes for each exception,
                        // including the shortened "Ex" names. An id matching none of them becomes
                        // an UnexpectedException carrying that id.
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (PESProhibitedPolicyStateException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/DisputeParameterEx:1.0"))
                            throw (DisputeParameterException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException
                                    : (class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException = class$("com.ibm.btb.pe.facade.exceptions.DisputeParameterException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated from the top, which rebuilds the request and checks locality
                        // again. The shown code puts no limit on how many times this retries.
                        deleteDispute(arg0);
                    } finally {
                        // This runs on every exit from the remote attempt. On the success path and
                        // after a remarshal, $in is still null when it is released.
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions from the transport are turned into RemoteException
                    // subclasses for the caller.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The servant is looked up under DisputeMngmntBiz, not PEServerBiz, and the cast
                // below relies on the servant implementing that interface.
                ServantObject $so = _servant_preinvoke("deleteDispute", class$com$ibm$btb$pe$facade$DisputeMngmntBiz != null
                        ? class$com$ibm$btb$pe$facade$DisputeMngmntBiz
                        : (class$com$ibm$btb$pe$facade$DisputeMngmntBiz = class$("com.ibm.btb.pe.facade.DisputeMngmntBiz")));
                if ($so == null) {
                    // A null ServantObject means the servant cannot be used in-process for this
                    // call. Calling the method again re-checks isLocal and may fall back to the
                    // remote path.
                    deleteDispute(arg0);
                    return;
                }
                try {
                    // The key is copied through the ORB so the local call keeps pass-by-value
                    // semantics. Changes the servant makes to its argument never reach the
                    // caller's object.
                    DisputePK arg0Copy = (DisputePK) Util.copyObject(arg0, _orb());
                    ((DisputeMngmntBiz)$so.servant).deleteDispute(arg0Copy);
                } catch (Throwable thr) {
                    // The thrown exception is copied for the same reason. The caller receives its
                    // own instance, never the servant's.
                    Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException)exCopy;
                    }
                    if (exCopy instanceof DisputeParameterException) {
                        throw (DisputeParameterException)exCopy;
                    }
                    // Anything other than the three declared application exceptions is passed to
                    // Util.wrapException and surfaces in RMI form.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every _servant_preinvoke that returned a servant is paired with this call,
                    // even when the servant throws.
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable that reaches this point leaves through rethrow$, including those
            // already converted above.
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Deletes the group with the given key. The remote and local paths report the same three
     * application exceptions, and the local path looks up the servant as GroupMngmntBiz.
     */
    public void deleteGroup(GroupPK arg0) throws PESProhibitedPolicyStateException, PESExistenceException, GroupRemoveException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) _request("deleteGroup", true);
                        $out.write_value(arg0, class$com$ibm$btb$pe$data$p3p$GroupPK != null
                                ? class$com$ibm$btb$pe$data$p3p$GroupPK
                                : (class$com$ibm$btb$pe$data$p3p$GroupPK = class$("com.ibm.btb.pe.data.p3p.GroupPK")));
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream() ;
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (PESProhibitedPolicyStateException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/GroupRemoveEx:1.0"))
                            throw (GroupRemoveException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException
                                    : (class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException = class$("com.ibm.btb.pe.facade.exceptions.GroupRemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Repeats the whole call after a remarshal request, rebuilding the request
                        // and checking locality again, with no retry limit in this code.
                        deleteGroup(arg0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("deleteGroup", class$com$ibm$btb$pe$facade$GroupMngmntBiz != null
                        ? class$com$ibm$btb$pe$facade$GroupMngmntBiz
                        : (class$com$ibm$btb$pe$facade$GroupMngmntBiz = class$("com.ibm.btb.pe.facade.GroupMngmntBiz")));
                if ($so == null) {
                    // No usable local servant, so the call restarts and locality is checked again.
                    deleteGroup(arg0);
                    return;
                }
                try {
                    // The key is copied so the servant never holds the caller's object.
                    GroupPK arg0Copy = (GroupPK) Util.copyObject(arg0, _orb());
                    ((GroupMngmntBiz)$so.servant).deleteGroup(arg0Copy);
                } catch (Throwable thr) {
                    Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException)exCopy;
                    }
                    if (exCopy instanceof GroupRemoveException) {
                        throw (GroupRemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Deletes the PII type with the given key. The local path looks up the servant as
     * PIITypeMngmntBiz.
     */
    public void deletePIIType(PIITypePK arg0) throws PESProhibitedPolicyStateException, PESExistenceException, PIITypeRemoveException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream $in = null;
                    try {
                        OutputStream $out = (OutputStream) _request("deletePIIType", true);
                        $out.write_value(arg0, class$com$ibm$btb$pe$data$p3p$PIITypePK != null
                                ? class$com$ibm$btb$pe$data$p3p$PIITypePK
                                : (class$com$ibm$btb$pe$data$p3p$PIITypePK = class$("com.ibm.btb.pe.data.p3p.PIITypePK")));
                        _invoke($out);
                        return;
                    } catch (ApplicationException $ex) {
                        $in = (InputStream) $ex.getInputStream() ;
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                            throw (PESProhibitedPolicyStateException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                            throw (PESExistenceException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                        else if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PIITypeRemoveEx:1.0"))
                            throw (PIITypeRemoveException)$in.read_value(class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException != null
                                    ? class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException
                                    : (class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) {
                        // Repeats the whole call after a remarshal request, with no retry limit in
                        // this code.
                        deletePIIType(arg0);
                    } finally {
                        _releaseReply($in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject $so = _servant_preinvoke("deletePIIType", class$com$ibm$btb$pe$facade$PIITypeMngmntBiz != null
                        ? class$com$ibm$btb$pe$facade$PIITypeMngmntBiz
                        : (class$com$ibm$btb$pe$facade$PIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.PIITypeMngmntBiz")));
                if ($so == null) {
                    // No usable local servant, so the call restarts and locality is checked again.
                    deletePIIType(arg0);
                    return;
                }
                try {
                    // The key is copied so the servant never holds the caller's object.
                    PIITypePK arg0Copy = (PIITypePK) Util.copyObject(arg0, _orb());
                    ((PIITypeMngmntBiz)$so.servant).deletePIIType(arg0Copy);
                } catch (Throwable thr) {
                    Throwable exCopy = (Throwable) Util.copyObject(thr, _orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException)exCopy;
                    }
                    if (exCopy instanceof PIITypeRemoveException) {
                        throw (PIITypeRemoveException)exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * These Class fields are caches that stay null until first use. The ternary expressions fill
     * them on demand, and a second thread storing the same value is harmless.
     */
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$PIITypeMngmntBiz;
    static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
    static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeRemoveException;
    static Class class$com$ibm$btb$pe$facade$GroupMngmntBiz;
    static Class class$com$ibm$btb$pe$data$p3p$GroupPK;
    static Class class$com$ibm$btb$pe$facade$exceptions$GroupRemoveException;
    static Class class$com$ibm$btb$pe$facade$exceptions$DisputeParameterException;
    static Class class$com$ibm$btb$pe$facade$DisputeMngmntBiz;
    static Class class$com$ibm$btb$pe$data$p3p$DisputePK;
}

package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESRemoveException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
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

// RMI-IIOP client stub for the policy engine server business interface.
public class _PEServerBiz_Stub extends Stub implements com.ibm.btb.pe.facade.PEServerBiz, Remote {

    /**
     * The class literals are resolved lazily on first use through class$ and then cached in these
     * static fields. A race between threads only repeats the same lookup.
     */
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    
    static Class class$com$ibm$btb$pe$facade$exceptions$PESRemoveException;
    
    static Class class$com$ibm$btb$pe$data$p3p$UsageStatementPK;
    
    static Class class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz;
    
    static Class class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException;
    
    static Class class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz;
    
    static Class class$com$ibm$btb$pe$data$p3p$UsagePIITypePK;
    
    static Class class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException;
    
    static Class class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz;
    
    static Class class$com$ibm$btb$pe$data$p3p$UsagePurposePK;
    
    public void deleteUsageStatement(UsageStatementPK pk) throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("deleteUsageStatement", class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));
                if (_so == null) {
                    // A null servant means the local shortcut is not available for this call.
                    // Calling the method again goes back through Util.isLocal, which may now pick
                    // the remote path instead.
                    deleteUsageStatement(pk);
                    return;
                }
                try {
                    // The key is copied through the ORB so a local call keeps by-value semantics.
                    // The servant never shares the caller's instance, as it would not after a
                    // remote marshal.
                    UsageStatementPK pkCopy = (com.ibm.btb.pe.data.p3p.UsageStatementPK)Util.copyObject(pk, _orb());
                    ((com.ibm.btb.pe.facade.UsageStatementMngmntBiz)_so.servant).deleteUsageStatement(pkCopy);
                } catch (Throwable ex) {
                    // The thrown exception is copied as well, so the caller gets the same by-value
                    // result it would get remotely. The instanceof checks run on the copy, not on
                    // the original.
                    Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                    if (ex_copy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)ex_copy;
                    } else if (ex_copy instanceof PESExistenceException) {
                        throw (PESExistenceException)ex_copy;
                    } else if (ex_copy instanceof PESRemoveException) {
                        throw (PESRemoveException)ex_copy;
                    } else {
                        // Anything that is not one of the declared application exceptions is
                        // wrapped, so unchecked or unexpected failures reach the caller as the RMI
                        // exception that Util.wrapException produces.
                        throw Util.wrapException(ex_copy);
                    }
                } finally {
                    // This is always paired with the successful _servant_preinvoke above, whether
                    // the servant call returns or throws. Skipping it would leave the ORB's
                    // local-invocation state open.
                    _servant_postinvoke(_so);
                }
                // Without this return, a successful local call would fall through and send the
                // same delete over the wire a second time.
                return;
            }
            try {
                InputStream _is = null;
                try {
                    // Passing true asks for a reply. The server's application exceptions can only
                    // come back in that reply, so a one-way request could not report them.
                    OutputStream _os = (OutputStream)_request("deleteUsageStatement", true);
                    // The key is written as a value type. The class given here must match the one
                    // the server reads, or the argument will not unmarshal.
                    _os.write_value(pk, class$com$ibm$btb$pe$data$p3p$UsageStatementPK != null ? class$com$ibm$btb$pe$data$p3p$UsageStatementPK : (class$com$ibm$btb$pe$data$p3p$UsageStatementPK = class$("com.ibm.btb.pe.data.p3p.UsageStatementPK")));
                    _invoke(_os);
                } catch (ApplicationException ex) {
                    // The reply body starts with the repository id string, so the id must be read
                    // before the exception value. The value can only be decoded with the matching
                    // class.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _is.read_string();
                    // These repository ids end in "Ex" while the Java classes end in "Exception".
                    // The id strings must match exactly what the server writes, so renaming the
                    // classes does not change them.
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                        throw (PESProhibitedPolicyStateException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
                        throw (PESRemoveException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
                    }
                    // The id is one that this method does not declare. It is reported as
                    // UnexpectedException carrying the raw id, and the rest of the reply is not
                    // read.
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // The ORB asked for the request to be marshalled again. Retrying by calling
                    // this method again redoes the local-or-remote check, so the retry may take
                    // either path. There is no limit on the number of retries.
                    deleteUsageStatement(pk);
                } finally {
                    // The reply stream is released on every exit. _is is still null when no
                    // application exception arrived, which covers the normal return as well as the
                    // retry path.
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                // ORB system exceptions are turned into the matching RemoteException subtype, so
                // callers only see the RMI exception types the interface declares.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            // This catch takes every Throwable, including the declared exceptions thrown above,
            // and hands it to rethrow$. So the checked exceptions a caller sees depend on what
            // rethrow$ lets through unchanged.
            throw rethrow$(thrown);
        }
    }
    
    /**
     * This follows the same local/remote protocol as deleteUsageStatement. It also declares
     * UsagePIITypeParameterException, which must be matched in both the local and the remote
     * branches.
     */
    public void deleteUsagePIIType(com.ibm.btb.pe.data.p3p.UsagePIITypePK pk) throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsagePIITypeParameterException, RemoteException {
        try {
            // Here the local check is made against UsagePIITypeMngmntBiz. The servant is cast to
            // that interface, so the local servant has to implement it.
            if (Util.isLocal(this)) {
                ServantObject _so = _servant_preinvoke("deleteUsagePIIType", class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz")));
                if (_so == null) {
                    deleteUsagePIIType(pk);
                    return;
                }
                try {
                    com.ibm.btb.pe.data.p3p.UsagePIITypePK pkCopy = (com.ibm.btb.pe.data.p3p.UsagePIITypePK)Util.copyObject(pk, _orb());
                    ((com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz)_so.servant).deleteUsagePIIType(pkCopy);
                } catch (Throwable ex) {
                    Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                    if (ex_copy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)ex_copy;
                    } else if (ex_copy instanceof PESExistenceException) {
                        throw (PESExistenceException)ex_copy;
                    } else if (ex_copy instanceof PESRemoveException) {
                        throw (PESRemoveException)ex_copy;
                    } else if (ex_copy instanceof UsagePIITypeParameterException) {
                        throw (UsagePIITypeParameterException)ex_copy;
                    } else {
                        throw Util.wrapException(ex_copy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
            try {
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream)_request("deleteUsagePIIType", true);
                    _os.write_value(pk, class$com$ibm$btb$pe$data$p3p$UsagePIITypePK != null ? class$com$ibm$btb$pe$data$p3p$UsagePIITypePK : (class$com$ibm$btb$pe$data$p3p$UsagePIITypePK = class$("com.ibm.btb.pe.data.p3p.UsagePIITypePK")));
                    _invoke(_os);
                } catch (ApplicationException ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                        throw (PESProhibitedPolicyStateException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
                        throw (PESRemoveException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
                    }
                    // This branch is specific to this method. Without it, a parameter error coming
                    // back from the server would surface as UnexpectedException.
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0")) {
                        throw (UsagePIITypeParameterException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    deleteUsagePIIType(pk);
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    /**
     * This follows the same local/remote protocol as deleteUsageStatement, with
     * UsagePurposeParameterException as the additional declared exception.
     */
    public void deleteUsagePurpose(com.ibm.btb.pe.data.p3p.UsagePurposePK pk) throws PESProhibitedPolicyStateException, PESExistenceException, PESRemoveException, UsagePurposeParameterException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                // The local servant is looked up and cast using UsagePurposeMngmntBiz rather than
                // the PEServerBiz interface that this stub implements.
                ServantObject _so = _servant_preinvoke("deleteUsagePurpose", class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz")));
                if (_so == null) {
                    deleteUsagePurpose(pk);
                    return;
                }
                try {
                    com.ibm.btb.pe.data.p3p.UsagePurposePK pkCopy = (com.ibm.btb.pe.data.p3p.UsagePurposePK)Util.copyObject(pk, _orb());
                    ((com.ibm.btb.pe.facade.UsagePurposeMngmntBiz)_so.servant).deleteUsagePurpose(pkCopy);
                } catch (Throwable ex) {
                    Throwable ex_copy = (Throwable)Util.copyObject(ex, _orb());
                    if (ex_copy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException)ex_copy;
                    } else if (ex_copy instanceof PESExistenceException) {
                        throw (PESExistenceException)ex_copy;
                    } else if (ex_copy instanceof PESRemoveException) {
                        throw (PESRemoveException)ex_copy;
                    } else if (ex_copy instanceof UsagePurposeParameterException) {
                        throw (UsagePurposeParameterException)ex_copy;
                    } else {
                        throw Util.wrapException(ex_copy);
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
            try {
                InputStream _is = null;
                try {
                    OutputStream _os = (OutputStream)_request("deleteUsagePurpose", true);
                    _os.write_value(pk, class$com$ibm$btb$pe$data$p3p$UsagePurposePK != null ? class$com$ibm$btb$pe$data$p3p$UsagePurposePK : (class$com$ibm$btb$pe$data$p3p$UsagePurposePK = class$("com.ibm.btb.pe.data.p3p.UsagePurposePK")));
                    _invoke(_os);
                } catch (ApplicationException ex) {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = _is.read_string();
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                        throw (PESProhibitedPolicyStateException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                        throw (PESExistenceException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    }
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESRemoveEx:1.0")) {
                        throw (PESRemoveException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$PESRemoveException != null ? class$com$ibm$btb$pe$facade$exceptions$PESRemoveException : (class$com$ibm$btb$pe$facade$exceptions$PESRemoveException = class$("com.ibm.btb.pe.facade.exceptions.PESRemoveException")));
                    }
                    // This id must keep matching the server's id for
                    // UsagePurposeParameterException. Otherwise the exception is reported as
                    // UnexpectedException.
                    if (_id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0")) {
                        throw (UsagePurposeParameterException)_is.read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")));
                    }
                    throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    deleteUsagePurpose(pk);
                } finally {
                    _releaseReply(_is);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}

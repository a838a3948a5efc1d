package com.ibm.btb.pe.facade;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {

    public UsagePurposeVO updateUsagePurpose(UsagePurposeVO object) throws PESProhibitedPolicyStateException,
            PESConcurrencyException, PESExistenceException, UsagePurposeParameterException, RemoteException {
        // Picks the transport per call: a servant in this JVM is called directly with copied
        // arguments, any other goes through a marshalled request, and both paths raise the same
        // declared exceptions.
        if (!Util.isLocal(this)) {
            // Remote invocation
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateUsagePurpose", true);
                    // The class is looked up by name once and cached in the static field; later
                    // calls reuse it, and a concurrent first lookup only repeats the same result.
                    out.write_value(object, class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePurposeVO")));
                    in = (InputStream) _invoke(out);
                    // The reply value is read with the same class that was used to write the
                    // argument, as the operation takes and returns the same type.
                    return (UsagePurposeVO) in.read_value(class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePurposeVO")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    // The reply starts with the repository id of the thrown exception; it is read
                    // first to choose the type of the value that follows.
                    String name = in.read_string();
                    // Each id must match the one the server writes exactly, including the
                    // shortened Ex suffix and the version; if a name differs, the exception falls
                    // through to UnexpectedException.
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (PESProhibitedPolicyStateException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                        : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (PESConcurrencyException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePurposeParameterEx:1.0"))
                        throw (UsagePurposeParameterException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException
                                        : (class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException")));
                    // An application exception whose id matches none of the declared ones is
                    // reported by name and not decoded.
                    throw new UnexpectedException(name);
                } catch (RemarshalException ex) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward, so the whole call is rebuilt from the original argument; a fresh
                    // output stream is needed because the old one cannot be reused.
                    return updateUsagePurpose(object);
                } finally {
                    // Frees the reply stream whether the call returned, threw an application
                    // exception or was retried; in may still be null if _invoke failed, and the
                    // call is made anyway.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions become the matching RemoteException subtypes, so callers
                // only see the Java RMI exception model.
                throw Util.mapSystemException(ex);
            }

        } else {
            // Optimized local invocation
            ServantObject so = _servant_preinvoke("updateUsagePurpose",
                    class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz
                            : (class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePurposeMngmntBiz")));

            // A null servant means the local shortcut is not available for this call, so it starts
            // over and Util.isLocal decides the path again.
            if (so == null)
                return updateUsagePurpose(object);
            try {
                UsagePurposeVO $result = null;
                // Argument and result are copied through the ORB so the local call keeps by-value
                // semantics: neither side can change the other's object, as if it had been
                // marshalled.
                UsagePurposeVO objectCopy = (UsagePurposeVO) Util.copyObject(object, _orb());
                $result = ((UsagePurposeMngmntBiz) so.servant).updateUsagePurpose(objectCopy);
                return (UsagePurposeVO) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                // The exception is copied too, so the caller never holds an object the servant
                // created and might still use.
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof PESConcurrencyException)
                    throw (PESConcurrencyException) exCopy;
                if (exCopy instanceof PESExistenceException)
                    throw (PESExistenceException) exCopy;
                if (exCopy instanceof UsagePurposeParameterException)
                    throw (UsagePurposeParameterException) exCopy;

                // Anything not declared, including runtime errors, is handed to
                // Util.wrapException, which turns it into a RemoteException or an unchecked
                // throwable as RMI-IIOP requires.
                throw Util.wrapException(exCopy);
            } finally {
                // Must run on every outcome, including exceptions, to release the servant taken by
                // _servant_preinvoke.
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Same protocol as updateUsagePurpose, with one more declared exception,
     * PESUniquenessException, for which the server has its own repository id.
     */
    public UsageStatementVO updateUsageStatement(UsageStatementVO object) throws PESProhibitedPolicyStateException,
            PESConcurrencyException, PESExistenceException, UsageStatementParameterException, PESUniquenessException,
            RemoteException {
        if (!Util.isLocal(this)) {
            // Remote invocation
            try {
                InputStream in = null;
                try {
                    OutputStream out = (OutputStream) _request("updateUsageStatement", true);
                    out.write_value(object, class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageStatementVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                    in = (InputStream) _invoke(out);
                    return (UsageStatementVO) in.read_value(class$com$ibm$btb$pe$facade$p3p$UsageStatementVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageStatementVO
                            : (class$com$ibm$btb$pe$facade$p3p$UsageStatementVO = class$("com.ibm.btb.pe.facade.p3p.UsageStatementVO")));
                } catch (ApplicationException ex) {
                    in = (InputStream) ex.getInputStream();
                    String name = in.read_string();
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0"))
                        throw (PESProhibitedPolicyStateException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                        : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESConcurrencyEx:1.0"))
                        throw (PESConcurrencyException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException != null ? class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException = class$("com.ibm.btb.pe.facade.exceptions.PESConcurrencyException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0"))
                        throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageStatementParameterEx:1.0"))
                        throw (UsageStatementParameterException) in
                                .read_value(class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException
                                        : (class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException")));
                    // This id must be checked here as well as in the local path below, or a
                    // uniqueness failure would reach the caller as UnexpectedException remotely
                    // but typed locally.
                    if (name.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0"))
                        throw (PESUniquenessException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException")));
                    throw new UnexpectedException(name);
                } catch (RemarshalException ex) {
                    // Retries from the unchanged argument after the ORB asks for a remarshal.
                    return updateUsageStatement(object);
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }

        } else {
            // Optimized local invocation
            ServantObject so = _servant_preinvoke("updateUsageStatement",
                    class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz
                            : (class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz = class$("com.ibm.btb.pe.facade.UsageStatementMngmntBiz")));

            // No local servant, so the call starts over and Util.isLocal chooses again.
            if (so == null)
                return updateUsageStatement(object);
            try {
                UsageStatementVO $result = null;
                // The copies keep by-value semantics between caller and servant in the same JVM.
                UsageStatementVO objectCopy = (UsageStatementVO) Util.copyObject(object, _orb());
                $result = ((UsageStatementMngmntBiz) so.servant).updateUsageStatement(objectCopy);
                return (UsageStatementVO) Util.copyObject($result, _orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                if (exCopy instanceof PESProhibitedPolicyStateException)
                    throw (PESProhibitedPolicyStateException) exCopy;
                if (exCopy instanceof PESConcurrencyException)
                    throw (PESConcurrencyException) exCopy;
                if (exCopy instanceof PESExistenceException)
                    throw (PESExistenceException) exCopy;
                if (exCopy instanceof UsageStatementParameterException)
                    throw (UsageStatementParameterException) exCopy;
                if (exCopy instanceof PESUniquenessException)
                    throw (PESUniquenessException) exCopy;

                throw Util.wrapException(exCopy);
            } finally {
                // Always releases the servant, whatever the local call did.
                _servant_postinvoke(so);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any throwable, checked or not, passes
        // through without being wrapped or declared.
        throw (T) thrown;
    }

    /**
     * Class caches filled the first time a path needs them; until then they are null, which is
     * what the inline checks test.
     */
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESConcurrencyException;
    static Class class$com$ibm$btb$pe$facade$p3p$UsageStatementVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$UsageStatementParameterException;
    static Class class$com$ibm$btb$pe$facade$UsageStatementMngmntBiz;
    static Class class$com$ibm$btb$pe$facade$p3p$UsagePurposeVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$UsagePurposeParameterException;
    static Class class$com$ibm$btb$pe$facade$UsagePurposeMngmntBiz;
}

package com.ibm.btb.pe.facade;

import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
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

/**
 * Stub for the PE server business interface. Remote calls are marshalled
 * through the ORB; local calls are dispatched to the servant with copied
 * arguments and results.
 */
public class _PEServerBiz_Stub extends Stub implements PEServerBiz, Remote {
    /**
     * These Class fields start as null and are filled the first time each type is needed. Later
     * calls reuse the cached value.
     */
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESCreateException;
    static Class class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException;
    static Class class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz;
    static Class class$com$ibm$btb$pe$facade$p3p$UsageGroupVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException;
    static Class class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz;

    /**
     * This runs the remote call through the ORB when the target is in another process. Otherwise
     * it calls the servant directly, copying arguments, results and exceptions. The same five
     * checked exceptions can come from either path.
     */
    public UsageGroupVO createUsageGroup(UsageGroupVO arg0) throws PESProhibitedPolicyStateException,
            PESCreateException, UsageGroupParameterException, PESExistenceException, PESUniquenessException,
            RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // Passing true asks for a response, so _invoke waits for the reply or the
                        // exception.
                        OutputStream out = (OutputStream) this._request("createUsageGroup", true);
                        // The argument is written as a value type, which sends a copy of it and
                        // not a reference.
                        out.write_value(arg0,
                                (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageGroupVO : (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO = class$("com.ibm.btb.pe.facade.p3p.UsageGroupVO"))));
                        in = (InputStream) this._invoke(out);
                        // The result is read back as a value of the declared type. The cast fails
                        // if the server sends a different type.
                        UsageGroupVO result = (UsageGroupVO) in
                                .read_value((class$com$ibm$btb$pe$facade$p3p$UsageGroupVO != null ? class$com$ibm$btb$pe$facade$p3p$UsageGroupVO : (class$com$ibm$btb$pe$facade$p3p$UsageGroupVO = class$("com.ibm.btb.pe.facade.p3p.UsageGroupVO"))));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        // A user exception reply starts with its repository id. It must be read
                        // first because it picks which exception type the rest of the stream is
                        // read as.
                        String id = in.read_string();
                        // These ids must match exactly what the server writes. They end in "Ex",
                        // while the Java class names end in "Exception", so they cannot be built
                        // from the class names.
                        if (id
                                .equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                            throw (PESProhibitedPolicyStateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0")) {
                            throw (PESCreateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsageGroupParameterEx:1.0")) {
                            throw (UsageGroupParameterException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException
                                            : (class$com$ibm$btb$pe$facade$exceptions$UsageGroupParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0")) {
                            throw (PESUniquenessException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
                        }
                        // Any repository id not matched above reaches the caller as an
                        // UnexpectedException carrying that id, instead of being dropped.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // A RemarshalException means the ORB asks for the request to be sent
                        // again, for example after a location forward. The call restarts from the
                        // top, so locality and the target are checked again. There is no retry
                        // limit here, so repeated remarshal requests keep recursing.
                        return createUsageGroup(arg0);
                    } finally {
                        // The reply stream is released on every exit, whether the call returned,
                        // threw a user exception or threw an unexpected one. When _invoke fails
                        // before a reply arrives, in is still null.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException types here, so
                    // callers only see the declared RMI exceptions.
                    throw Util.mapSystemException(ex);
                }
            } else {
                // The servant is looked up by operation name and expected interface. Its cast
                // below relies on this same type.
                ServantObject so = this
                        ._servant_preinvoke("createUsageGroup",
                                (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz
                                        : (class$com$ibm$btb$pe$facade$UsageGroupMngmntBiz = class$("com.ibm.btb.pe.facade.UsageGroupMngmntBiz"))));
                if (so == null) {
                    // A null ServantObject means the servant cannot be called in-process this
                    // time. Re-entering the method tests Util.isLocal again, so the call can end
                    // up on the remote path instead.
                    return createUsageGroup(arg0);
                }
                try {
                    // The argument is copied before the servant sees it. This keeps pass-by-value
                    // behavior the same as the remote path, so the servant cannot change the
                    // caller's object.
                    UsageGroupVO arg0Copy = (UsageGroupVO) Util.copyObject(arg0, this._orb());
                    UsageGroupVO result = ((UsageGroupMngmntBiz) so.servant).createUsageGroup(arg0Copy);
                    // The result is copied for the same reason: the caller must not share state
                    // with the servant's object.
                    return (UsageGroupVO) Util.copyObject(result, this._orb());
                } catch (Throwable ex) {
                    // Exceptions are copied too, so a thrown object never aliases the servant's
                    // state. Only the copy is checked and rethrown.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException) exCopy;
                    }
                    if (exCopy instanceof PESCreateException) {
                        throw (PESCreateException) exCopy;
                    }
                    if (exCopy instanceof UsageGroupParameterException) {
                        throw (UsageGroupParameterException) exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    if (exCopy instanceof PESUniquenessException) {
                        throw (PESUniquenessException) exCopy;
                    }
                    // Anything not declared by the interface, including runtime errors from the
                    // servant, is wrapped by Util.wrapException. It is never thrown as is.
                    throw Util.wrapException(exCopy);
                } finally {
                    // This runs on every exit from the local path, including a throw. Each
                    // successful preinvoke needs a matching postinvoke.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable not already handled above passes through rethrow$ on the way out of
            // this method.
            throw rethrow$(undeclared$);
        }
    }

    public UsagePIITypeVO createUsagePIIType(UsagePIITypeVO arg0) throws PESProhibitedPolicyStateException,
            PESCreateException, UsagePIITypeParameterException, PESExistenceException, PESUniquenessException,
            RemoteException {
        try {
            // Same layout as createUsageGroup, with one difference: it uses UsagePIITypeVO and the
            // UsagePIITypeMngmntBiz servant interface.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) this._request("createUsagePIIType", true);
                        out.write_value(arg0,
                                (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO : (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePIITypeVO"))));
                        in = (InputStream) this._invoke(out);
                        UsagePIITypeVO result = (UsagePIITypeVO) in
                                .read_value((class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO != null ? class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO
                                        : (class$com$ibm$btb$pe$facade$p3p$UsagePIITypeVO = class$("com.ibm.btb.pe.facade.p3p.UsagePIITypeVO"))));
                        return result;
                    } catch (ApplicationException ex) {
                        in = (InputStream) ex.getInputStream();
                        String id = in.read_string();
                        // The repository ids here must match what the server writes. The parameter
                        // exception id differs from the one used by createUsageGroup.
                        if (id
                                .equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                            throw (PESProhibitedPolicyStateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESCreateEx:1.0")) {
                            throw (PESCreateException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESCreateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESCreateException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESCreateException = class$("com.ibm.btb.pe.facade.exceptions.PESCreateException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/UsagePIITypeParameterEx:1.0")) {
                            throw (UsagePIITypeParameterException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException
                                            : (class$com$ibm$btb$pe$facade$exceptions$UsagePIITypeParameterException = class$("com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                            throw (PESExistenceException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException"))));
                        }
                        if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESUniquenessEx:1.0")) {
                            throw (PESUniquenessException) in
                                    .read_value((class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException != null ? class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException
                                            : (class$com$ibm$btb$pe$facade$exceptions$PESUniquenessException = class$("com.ibm.btb.pe.facade.exceptions.PESUniquenessException"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException ex) {
                        // A remarshal restarts the whole call, the same way as in
                        // createUsageGroup.
                        return createUsagePIIType(arg0);
                    } finally {
                        // The reply stream is released on every exit, whether the call returned or
                        // threw.
                        this._releaseReply(in);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                ServantObject so = this
                        ._servant_preinvoke("createUsagePIIType",
                                (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz != null ? class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz
                                        : (class$com$ibm$btb$pe$facade$UsagePIITypeMngmntBiz = class$("com.ibm.btb.pe.facade.UsagePIITypeMngmntBiz"))));
                if (so == null) {
                    // When no local servant is available, the call starts again from the locality
                    // check.
                    return createUsagePIIType(arg0);
                }
                try {
                    // The argument and the result are both copied, so caller and servant never
                    // share objects.
                    UsagePIITypeVO arg0Copy = (UsagePIITypeVO) Util.copyObject(arg0, this._orb());
                    UsagePIITypeVO result = ((UsagePIITypeMngmntBiz) so.servant).createUsagePIIType(arg0Copy);
                    return (UsagePIITypeVO) Util.copyObject(result, this._orb());
                } catch (Throwable ex) {
                    // The exception is copied before its type is checked. Anything undeclared is
                    // wrapped below.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                    if (exCopy instanceof PESProhibitedPolicyStateException) {
                        throw (PESProhibitedPolicyStateException) exCopy;
                    }
                    if (exCopy instanceof PESCreateException) {
                        throw (PESCreateException) exCopy;
                    }
                    if (exCopy instanceof UsagePIITypeParameterException) {
                        throw (UsagePIITypeParameterException) exCopy;
                    }
                    if (exCopy instanceof PESExistenceException) {
                        throw (PESExistenceException) exCopy;
                    }
                    if (exCopy instanceof PESUniquenessException) {
                        throw (PESUniquenessException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    // The postinvoke call always follows a successful preinvoke, even when the
                    // servant throws.
                    this._servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}

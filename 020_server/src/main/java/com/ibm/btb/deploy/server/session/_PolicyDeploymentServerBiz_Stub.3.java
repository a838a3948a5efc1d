package com.ibm.btb.deploy.server.session;

import java.rmi.Remote;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _PolicyDeploymentServerBiz_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz, Remote {

    static java.lang.Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static java.lang.Class class$com$ibm$btb$deploy$server$valueobjs$MonitorVO;
    static java.lang.Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static java.lang.Class class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO;
    static java.lang.Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException;
    static java.lang.Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException;
    static java.lang.Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException;

    /**
     * Stub overload taking a MonitorVO; it declares three application exceptions, and each has its
     * own remote and local rethrow branch.
     */
    public void deletePIITypeAssignAndEvalRules(com.ibm.btb.deploy.server.valueobjs.MonitorVO monitorVO) throws com.ibm.btb.deploy.server.exceptions.MonitorParameterException, com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException, com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException, java.rmi.RemoteException {
        try {
            // The ORB picks the path: a remote servant is reached by marshalling a request, while
            // a servant in the same process is called directly through preinvoke and postinvoke.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The operation name carries the parameter type because the two overloads
                        // share a Java name and the server must tell them apart; true asks for a
                        // reply.
                        OutputStream out = (OutputStream)_request("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_MonitorVO",true);
                        // The Class is loaded lazily and cached in the static field; two threads
                        // may race to fill it, but both store the same class.
                        out.write_value(monitorVO, (Class) (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO != null ? class$com$ibm$btb$deploy$server$valueobjs$MonitorVO : (class$com$ibm$btb$deploy$server$valueobjs$MonitorVO = class$("com.ibm.btb.deploy.server.valueobjs.MonitorVO"))));
                        _invoke(out);

                    } catch(ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        // The reply starts with the repository id of the thrown exception; the
                        // read_value that follows needs that id to pick the matching class.
                        String id = in.read_string();

                        // These repository ids end in "Ex", not "Exception", so they must match
                        // the ids the server writes exactly; renaming either side breaks the
                        // match.
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException = class$("com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException"))));
                        // An id outside the declared set is reported as UnexpectedException
                        // carrying the id, not dropped silently.
                        throw new UnexpectedException(id);

                    } catch(RemarshalException ex) {

                        // On RemarshalException the ORB asks for the request to be sent again, so
                        // the call repeats with the same argument; each retry adds a stack frame.
                        deletePIITypeAssignAndEvalRules(monitorVO);
                    } finally {
                        // The reply stream is released even when no ApplicationException set it,
                        // so a null in is passed in the normal and remarshal cases.
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses, so
                    // callers only see RMI exception types.
                    throw Util.mapSystemException(ex);
                }

            }
            else {
                ServantObject so = _servant_preinvoke("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_MonitorVO", (Class) (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // A null ServantObject means the ORB declined local dispatch, so the whole method
                // is called again, and this time it may take the remote path.
                if (so == null) {

                    deletePIITypeAssignAndEvalRules(monitorVO);
                    return;
                }
                try {
                    // The argument is copied before the servant sees it, so changes the servant
                    // makes to the MonitorVO never reach the caller's object, just as with a
                    // marshalled remote call.
                    com.ibm.btb.deploy.server.valueobjs.MonitorVO monitorVO_copy = (com.ibm.btb.deploy.server.valueobjs.MonitorVO)Util.copyObject(monitorVO, _orb());

                    ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).deletePIITypeAssignAndEvalRules(monitorVO_copy);
                } catch(Throwable ex) {
                    // The exception is copied through the ORB before it is rethrown, so a local
                    // caller gets the same by-value semantics as a remote one and does not share
                    // the servant's exception object.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.MonitorParameterException)
                        throw (com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    // Postinvoke must run whenever preinvoke returned a servant, whether the call
                    // succeeds or throws; leaving it out would leave the ORB's local dispatch
                    // state held.
                    _servant_postinvoke(so);
                }

            }
        } catch(Throwable undeclared) {
            // Every Throwable from either path lands here and goes through rethrow$, so this block
            // decides what reaches the caller; the declared exceptions thrown above also pass
            // through it.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Stub overload taking a PIITypeAssignmentVO; it follows the same protocol as the MonitorVO
     * overload, but with its own operation name and exception set.
     */
    public void deletePIITypeAssignAndEvalRules(com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO piiAssignVO) throws com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException, com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException, com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_PIITypeAssignmentVO",true);
                        out.write_value(piiAssignVO, (Class) (class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO != null ? class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO : (class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO = class$("com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO"))));
                        _invoke(out);

                    } catch(ApplicationException ex) {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();

                        // The checks here follow this overload's declared exceptions;
                        // PIITypeAssignParameterEx takes the place of MonitorParameterEx.
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignParameterEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException"))));
                        if(id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleRemoveEx:1.0"))
                            throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)in.read_value((Class) (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException = class$("com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException"))));
                        throw new UnexpectedException(id);

                    } catch(RemarshalException ex) {

                        deletePIITypeAssignAndEvalRules(piiAssignVO);
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }

            }
            else {
                ServantObject so = _servant_preinvoke("deletePIITypeAssignAndEvalRules__com_ibm_btb_deploy_server_valueobjs_PIITypeAssignmentVO", (Class) (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // With no local servant the call repeats and may go remote, just as in the other
                // overload.
                if (so == null) {

                    deletePIITypeAssignAndEvalRules(piiAssignVO);
                    return;
                }
                try {
                    // The value object is copied so the local servant works on its own instance.
                    com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO piiAssignVO_copy = (com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO)Util.copyObject(piiAssignVO, _orb());

                    ((com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz)so.servant).deletePIITypeAssignAndEvalRules(piiAssignVO_copy);
                } catch(Throwable ex) {
                    // The exception is copied before the type checks so local callers see value
                    // semantics.
                    Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException)
                        throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException)exCopy;
                    if(exCopy instanceof com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)
                        throw (com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException)exCopy;
                    // Anything undeclared, such as a runtime exception from the servant, is
                    // wrapped through Util.wrapException rather than thrown as-is.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }

            }
        } catch(Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}

package com.ibm.btb.deploy.server.session;

import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;

import java.io.Serializable;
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
 * Client-side RMI-IIOP proxy for PolicyDeploymentServerBiz. Each call goes either over the ORB or,
 * when the servant lives in this process, straight to it with copied arguments.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz, Remote {

    /* Identifies the Java interface that this object implements. */
    private static final String[] _type_ids = { "RMI:com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz:0000000000000000" };

    /**
     * Lazily filled cache of Class objects, one per type this stub may marshal. A null field means
     * the class has not been looked up yet. Many fields serve operations not present here.
     */
    static Class class$java$util$ArrayList;
    static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
    static Class class$java$lang$String;
    static Class class$com$ibm$btb$deploy$server$valueobjs$MonitorVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorExistenceException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeployMonitorException;
    static Class class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocExistenceException;
    static Class class$com$ibm$btb$common$SLocInfo4Server;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocParameterException;
    static Class class$com$ibm$btb$deploy$server$valueobjs$SLocFilter;
    static Class class$java$sql$SQLException;
    static Class class$com$ibm$btb$deploy$server$exceptions$SLocConcurrencyException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeleteMonitorException;
    static Class class$com$ibm$btb$pe$data$p3p$PIITypePK;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypePkParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeExistenceException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignCreateException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeploymentMappingProhibitedPolicyStateException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleCreateException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleExistenceException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleConcurrencyException;
    static Class class$com$ibm$btb$deploy$server$valueobjs$PIITypeAssignmentVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException;
    static Class class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PDSInternalException;
    static Class class$com$ibm$btb$pe$data$p3p$ConditionRulePK;
    static Class class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException;
    static Class array$I;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESParameterException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESExistenceException;
    static Class class$com$ibm$btb$pe$data$PolicyPK;
    static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PIITypeParameterException;
    static Class class$com$ibm$btb$pe$facade$p3p$PIITypeLiteVO;
    static Class class$com$ibm$btb$pe$data$p3p$PurposePK;
    static Class class$com$ibm$btb$pe$facade$p3p$PurposeLiteVO;
    static Class class$com$ibm$btb$pe$facade$exceptions$PurposeParameterException;
    static Class class$com$ibm$btb$pe$facade$exceptions$GroupParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException;
    static Class class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException;
    static Class class$com$ibm$btb$cms$data$AuthPluginInfo;
    static Class class$com$ibm$btb$auth$exceptions$AuthPluginParameterException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceException;
    static Class class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupPkParameterException;
    static Class class$com$ibm$btb$deploy$server$valueobjs$GroupMappingEntry;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupMappingConcurrencyException;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupMappingParameterException;
    static Class class$com$ibm$btb$deploy$server$exceptions$GroupExistenceException;
    static Class class$com$ibm$btb$cms$data$MappingData;
    static Class class$com$ibm$btb$deploy$server$valueobjs$PolicyEnforcementFlagsVO;
    static Class class$com$ibm$btb$deploy$server$exceptions$PolicyEnforcementFlagsConcurrencyException;
    
    /**
     * Lets the ORB know which remote interface this stub stands for.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Archives the given policy. On the remote path, server exceptions are matched by repository
     * id. On the local path, they are matched by instanceof.
     */
    public void archivePolicy(PolicyLiteVO paramPlVO) throws MonitorConcurrencyException, PolicyPkParameterException, PIITypeAssignRemoveException, EvalRuleRemoveException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, RemoteException {
        try {
            // Util.isLocal decides per call whether the servant is in this process. The result is
            // not stored, so it may differ from one call to the next.
            if (!Util.isLocal(this)) {
                try {
                    InputStream in;
                    // The request is rebuilt from scratch on every pass. A RemarshalException from
                    // the ORB means the same call must be marshalled and sent again, so the loop
                    // only ends by returning or throwing.
                    while (true) {
                        in = null;

                        try {
                            // The second argument asks for a reply. Without it the call would be
                            // one-way, and the server's exceptions could not come back.
                            OutputStream out = (OutputStream) _request("archivePolicy", true);
                            // The value is marshalled with its declared class so the receiving
                            // side can unmarshal it as that type. The Class is looked up once and
                            // then kept in the static field.
                            out.write_value(paramPlVO, class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                            this._invoke(out);
                            return;
                        } catch (ApplicationException appEx) {
                            in = (InputStream) appEx.getInputStream();
                            // The reply carries the repository id of the server's exception before
                            // its state. The id decides which declared exception type to read
                            // next.
                            String id = in.read_string();
                            // These id strings must match exactly what the server writes,
                            // including the shortened "Ex" suffix. If one is changed on only one
                            // side, that exception arrives as UnexpectedException.
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorConcurrencyEx:1.0")) {
                                throw (MonitorConcurrencyException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException != null ? class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException : (class$com$ibm$btb$deploy$server$exceptions$MonitorConcurrencyException = class$("com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) {
                                throw (PolicyPkParameterException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PIITypeAssignRemoveEx:1.0")) {
                                throw (PIITypeAssignRemoveException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException : (class$com$ibm$btb$deploy$server$exceptions$PIITypeAssignRemoveException = class$("com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/EvalRuleRemoveEx:1.0")) {
                                throw (EvalRuleRemoveException) in.read_value(class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException != null ? class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException : (class$com$ibm$btb$deploy$server$exceptions$EvalRuleRemoveException = class$("com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESParameterEx:1.0")) {
                                throw (PESParameterException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESParameterException != null ? class$com$ibm$btb$pe$facade$exceptions$PESParameterException : (class$com$ibm$btb$pe$facade$exceptions$PESParameterException = class$("com.ibm.btb.pe.facade.exceptions.PESParameterException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESProhibitedPolicyStateEx:1.0")) {
                                throw (PESProhibitedPolicyStateException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException != null ? class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException : (class$com$ibm$btb$pe$facade$exceptions$PESProhibitedPolicyStateException = class$("com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException")));
                            }
                            if (id.equals("IDL:com/ibm/btb/pe/facade/exceptions/PESExistenceEx:1.0")) {
                                throw (PESExistenceException) in.read_value(class$com$ibm$btb$pe$facade$exceptions$PESExistenceException != null ? class$com$ibm$btb$pe$facade$exceptions$PESExistenceException : (class$com$ibm$btb$pe$facade$exceptions$PESExistenceException = class$("com.ibm.btb.pe.facade.exceptions.PESExistenceException")));
                            }

                            // An id that matches none of the declared exceptions is reported with
                            // the id as its message.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // The loop re-sends the call. The finally block still releases the
                            // reply before the next pass.
                            continue;
                        } finally {
                            // The reply stream is released on every exit path. After a normal
                            // return or a remarshal it is still null.
                            this._releaseReply(in);
                        }
                    }
                } catch (SystemException sysEx) {
                    // CORBA system errors from the remote path are turned into the matching
                    // RemoteException subtype.
                    throw Util.mapSystemException(sysEx);
                }
            } else {
                // Same-process path. The servant is called directly, but _servant_preinvoke can
                // still give no servant. The interface class is passed so the ORB can check that
                // the servant implements it.
                ServantObject so = this._servant_preinvoke("archivePolicy", (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz"))));
                // With no servant, the method calls itself again. Util.isLocal is then evaluated
                // anew, so the call can go down the remote path.
                if (so == null) {
                    this.archivePolicy(paramPlVO);
                } else {
                    try {
                        // The argument is copied through the ORB so the servant never shares the
                        // caller's object. This keeps the by-value semantics a remote call would
                        // have had.
                        PolicyLiteVO argCopy = (PolicyLiteVO) Util.copyObject(paramPlVO, this._orb());
                        ((PolicyDeploymentServerBiz) so.servant).archivePolicy(argCopy);
                    } catch (Throwable thrown) {
                        Throwable ex = thrown;
                        // The thrown exception is copied too, so the caller gets its own instance
                        // just as it would after unmarshalling a remote reply.
                        ex = (Throwable) Util.copyObject(ex, this._orb());
                        if (ex instanceof MonitorConcurrencyException) {
                            throw (MonitorConcurrencyException) ex;
                        }

                        if (ex instanceof PolicyPkParameterException) {
                            throw (PolicyPkParameterException) ex;
                        }

                        if (ex instanceof PIITypeAssignRemoveException) {
                            throw (PIITypeAssignRemoveException) ex;
                        }

                        if (ex instanceof EvalRuleRemoveException) {
                            throw (EvalRuleRemoveException) ex;
                        }

                        if (ex instanceof PESParameterException) {
                            throw (PESParameterException) ex;
                        }

                        if (ex instanceof PESProhibitedPolicyStateException) {
                            throw (PESProhibitedPolicyStateException) ex;
                        }

                        if (ex instanceof PESExistenceException) {
                            throw (PESExistenceException) ex;
                        }

                        // Anything not declared in the throws clause is wrapped by Util before it
                        // reaches the caller.
                        throw Util.wrapException(ex);
                    } finally {
                        // Always paired with _servant_preinvoke, whether the servant returned
                        // normally or threw.
                        this._servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from both paths passes through here, including the declared
            // exceptions thrown above.
            throw rethrow$(thrown);
        }
    }

    private Serializable cast_array(Object obj) {
        return (Serializable) obj;
    }

    /* Resolves a class by name for the cached class fields. */
    static Class class$(String className) {
        try {
            // Concurrent callers may both resolve the same name. They get the same Class and store
            // it twice, which does no harm.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an Error rather than a checked exception. The caller
            // cannot recover, because the stub needs that type to unmarshal values.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

package com.ibm.btb.deploy.server.session;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException;
import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * This is the stub implementation of the policy deployment service.  See interface description {@link PolicyDeploymentServerBiz}.
 */
public class _PolicyDeploymentServerBiz_Stub extends Stub implements PolicyDeploymentServerBiz,Remote {
	/**
	 * Class objects used for marshalling are looked up by name on first use and cached in these
	 * fields. Later calls reuse the cached value. A race only repeats the same lookup, because
	 * every lookup stores the same result.
	 */
	static Class class$java$util$ArrayList;
	static Class class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz;
	static Class class$java$lang$String;
	static Class class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException;
	static Class class$com$ibm$btb$pe$data$p3p$ConditionRulePK;
	static Class class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException;
	static Class class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO;
	static Class class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException;
	static Class class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException;
	static Class class$com$ibm$btb$cms$data$AuthPluginInfo;
	static Class class$com$ibm$btb$auth$exceptions$AuthPluginParameterException;
	static Class class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException;
	static Class class$com$ibm$btb$auth$exceptions$AuthServiceException;
	static Class class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException;

	
    /**
     * Returns the list produced by the server for the given monitor and condition rule. The same
     * method body serves remote and colocated callers.
     */
    public ArrayList  getUniqueEvalRules( String monitorName, ConditionRulePK conditionRulePk ) throws MonitorParameterException, ConditionRulePkParameterException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUniqueEvalRules",true);
                    // The declared type is passed with each value so the stream can write and read
                    // it as a valuetype of that type. A null argument is marshalled as a null
                    // value.
                    $out.write_value(monitorName, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    $out.write_value(conditionRulePk, (class$com$ibm$btb$pe$data$p3p$ConditionRulePK != null) ? class$com$ibm$btb$pe$data$p3p$ConditionRulePK : (class$com$ibm$btb$pe$data$p3p$ConditionRulePK = class$("com.ibm.btb.pe.data.p3p.ConditionRulePK")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    java.util.ArrayList $result = (java.util.ArrayList)
                        $in.read_value((class$java$util$ArrayList != null) ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                    return $result;
                } catch (ApplicationException $ex) {
                    // A user exception reply starts with its repository ID string, followed by the
                    // marshalled exception value. The ID must be read first to know which class to
                    // unmarshal.
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    // These ID strings must match the IDL names the server uses for these
                    // exceptions. They end in "Ex", not "Exception", so a mismatch here lands in
                    // the UnexpectedException branch.
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/MonitorParameterEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.MonitorParameterException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException : (class$com$ibm$btb$deploy$server$exceptions$MonitorParameterException = class$("com.ibm.btb.deploy.server.exceptions.MonitorParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/ConditionRulePkParameterEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException : (class$com$ibm$btb$deploy$server$exceptions$ConditionRulePkParameterException = class$("com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException")));
                    // Any ID not declared for this method is reported as an UnexpectedException
                    // carrying the ID text.
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException $rm){
                    // A RemarshalException means the request must be sent again, for example after
                    // a location forward. The retry repeats the whole call, including the local
                    // check.
                    return getUniqueEvalRules( monitorName,conditionRulePk );
                } finally {
                    // The reply stream is released on every path. It is still null when the
                    // request fails before a reply arrives.
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                // CORBA system exceptions are mapped to the matching RemoteException subclass, so
                // callers only see the exceptions declared by the interface.
                throw Util.mapSystemException(ex);
            }
        } else {
            // The local path runs the call directly on a servant in the same ORB. If no servant
            // can be obtained, the method calls itself again; Util.isLocal is then evaluated
            // afresh, so the call may go over the wire instead.
            ServantObject so = _servant_preinvoke("getUniqueEvalRules",(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) return getUniqueEvalRules( monitorName,conditionRulePk);
            try {
                // The arguments are copied through the ORB so that a colocated call keeps the
                // pass-by-value behavior of a remote call. Without the copy, the servant could
                // change objects the caller still holds. Both arguments go through one copyObjects
                // call so that shared references between them stay shared.
                Object[] args = Util.copyObjects(new Object[]{monitorName, conditionRulePk},_orb());
                String monitorName_local = (String)args[0];
                ConditionRulePK conditionRulePk_local = (ConditionRulePK)args[1];
                java.util.ArrayList $result = ((PolicyDeploymentServerBiz)so.servant).getUniqueEvalRules( monitorName_local,conditionRulePk_local);
                // The result is copied as well, so the caller never receives an object the servant
                // can still reach.
                return (java.util.ArrayList)Util.copyObject($result,_orb());
            } catch (Throwable ex) {
                // A thrown exception is copied for the same reason as the arguments. Only the
                // declared checked exceptions are rethrown as they are. Anything else is wrapped
                // by Util.wrapException, which turns it into a RemoteException or an unchecked
                // error.
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.MonitorParameterException) throw ( com.ibm.btb.deploy.server.exceptions.MonitorParameterException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException) throw ( com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // This runs on every exit of the local path, including exceptions, so each
                // preinvoke is always paired with a postinvoke.
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * Asks the server whether userId is a user of the authentication plugin described by info. The
     * four authentication exceptions are rethrown to the caller with their own types.
     */
    public boolean isAuthServiceUser( AuthPluginInfo info, String userId ) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isAuthServiceUser",true);
                    $out.write_value(info, (class$com$ibm$btb$cms$data$AuthPluginInfo != null) ? class$com$ibm$btb$cms$data$AuthPluginInfo : (class$com$ibm$btb$cms$data$AuthPluginInfo = class$("com.ibm.btb.cms.data.AuthPluginInfo")));
                    $out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                    // The boolean is read as a primitive, so unlike object results it needs no
                    // copy in the local path.
                    boolean $result = ($in.read_boolean());
                    return $result;
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    // The IDs are compared in declaration order. Each ID maps to exactly one
                    // exception class.
                    if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthPluginParameterEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthPluginParameterException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthPluginParameterException != null) ? class$com$ibm$btb$auth$exceptions$AuthPluginParameterException : (class$com$ibm$btb$auth$exceptions$AuthPluginParameterException = class$("com.ibm.btb.auth.exceptions.AuthPluginParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceConfigurationEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException != null) ? class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException : (class$com$ibm$btb$auth$exceptions$AuthServiceConfigurationException = class$("com.ibm.btb.auth.exceptions.AuthServiceConfigurationException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthServiceException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthServiceException != null) ? class$com$ibm$btb$auth$exceptions$AuthServiceException : (class$com$ibm$btb$auth$exceptions$AuthServiceException = class$("com.ibm.btb.auth.exceptions.AuthServiceException")));
                    else if (id.equals("IDL:com/ibm/btb/auth/exceptions/AuthServiceNotInitializedEx:1.0")) throw ( com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)$in.read_value((class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException != null) ? class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException : (class$com$ibm$btb$auth$exceptions$AuthServiceNotInitializedException = class$("com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException")));
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException $rm){
                    return isAuthServiceUser( info,userId );
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            // The interface class is passed so the ORB can check that the local servant implements
            // it before it is used.
            ServantObject so = _servant_preinvoke("isAuthServiceUser",(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            if (so == null) return isAuthServiceUser( info,userId);
            try {
                Object[] args = Util.copyObjects(new Object[]{info, userId},_orb());
                AuthPluginInfo info_local = (AuthPluginInfo)args[0];
                String userId_local = (String)args[1];
                boolean $result = ((PolicyDeploymentServerBiz)so.servant).isAuthServiceUser( info_local,userId_local);
                // A primitive result is returned directly, because there is no shared object to
                // protect.
                return $result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthPluginParameterException) throw ( com.ibm.btb.auth.exceptions.AuthPluginParameterException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthServiceConfigurationException) throw ( com.ibm.btb.auth.exceptions.AuthServiceConfigurationException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthServiceException) throw ( com.ibm.btb.auth.exceptions.AuthServiceException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException) throw ( com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }


    /**
     * Returns normally when the server accepts the policy. Otherwise it reports the problem
     * through PolicyPkParameterException or DeployPolicyException; there is no result value.
     */
    public void isPolicyReadyToDeploy( PolicyLiteVO policy ) throws PolicyPkParameterException, DeployPolicyException, RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("isPolicyReadyToDeploy",true);
                    $out.write_value(policy, (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO != null) ? class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO : (class$com$ibm$btb$pe$facade$p3p$PolicyLiteVO = class$("com.ibm.btb.pe.facade.p3p.PolicyLiteVO")));
                    // The reply carries no body, so only the exception paths read the stream.
                    _invoke($out);
                    return;
                } catch (ApplicationException $ex) {
                    $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                    String id = $in.read_string();
                    if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/PolicyPkParameterEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException != null) ? class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException : (class$com$ibm$btb$deploy$server$exceptions$PolicyPkParameterException = class$("com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException")));
                    else if (id.equals("IDL:com/ibm/btb/deploy/server/exceptions/DeployPolicyEx:1.0")) throw ( com.ibm.btb.deploy.server.exceptions.DeployPolicyException)$in.read_value((class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException != null) ? class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException : (class$com$ibm$btb$deploy$server$exceptions$DeployPolicyException = class$("com.ibm.btb.deploy.server.exceptions.DeployPolicyException")));
                    throw new java.rmi.UnexpectedException(id);
                } catch (RemarshalException $rm){
                    // After the retry returns, control passes through the finally block and the
                    // method ends normally.
                    isPolicyReadyToDeploy( policy );
                } finally {
                    _releaseReply($in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } else {
            ServantObject so = _servant_preinvoke("isPolicyReadyToDeploy",(class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz != null) ? class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz : (class$com$ibm$btb$deploy$server$session$PolicyDeploymentServerBiz = class$("com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz")));
            // This branch has no result to return, so the retry is followed by an explicit return.
            if (so == null) { isPolicyReadyToDeploy( policy); return; }
            try {
                // Reassigning the parameter to its copy keeps the caller's object out of the
                // servant's reach.
                policy = (PolicyLiteVO)Util.copyObject(policy,_orb());
                ((PolicyDeploymentServerBiz)so.servant).isPolicyReadyToDeploy( policy);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException) throw ( com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException)exCopy;
                else if (exCopy instanceof  com.ibm.btb.deploy.server.exceptions.DeployPolicyException) throw ( com.ibm.btb.deploy.server.exceptions.DeployPolicyException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        }
    }
}

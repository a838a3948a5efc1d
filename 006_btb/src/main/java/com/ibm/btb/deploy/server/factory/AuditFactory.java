/*
 * Forwards audit and deployment operations to the remote Audit component. Each instance takes the
 * shared EJBClient once at construction. Every public method then asks that client for an Audit
 * reference, makes one remote call with its own arguments, and returns nothing. Each method turns
 * a checked RemoteException into an unchecked EJBException that keeps the original as its cause,
 * so callers handle only runtime failures. Entry, exception and exit are traced only when the log
 * reports tracing is on.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.audit.api.Audit;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBException;

public class AuditFactory {
	/**
	 * Shared by all instances under the DEPLOY tag, the same tag the auth services factory uses,
	 * so both classes trace to one place.
	 */
	private static final LogTraceWrapper 	log = new LogTraceWrapper( "DEPLOY" ); 
	private static final String CR		=	"Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI		=	"$Revision: @(#)05 1.7 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/AuditFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/03/12 23:04:35 $";
	/**
	 * Every method reads this without a null check, so it must stay set once the constructor has
	 * run.
	 */
	EJBClient client = null;
	
	public AuditFactory()
	{
	    // Only the client is kept. Each method fetches the Audit reference from it at call time
	    // and does not store it, so this object holds no remote reference between calls.
	    client = EJBClient.getInstance(); 
	}
	
	/**
	 * Passes the monitor name, location name, PII type key and rule list to the remote call as
	 * given. Nothing is checked here, so null or empty values reach the remote side unchanged.
	 */
	public void createPIITypeAssignAndEvalRules(String monitorName,String slocName,PIITypePK piiType,ArrayList evalRuleList) throws EJBException
	{
		// Used only as the label in the trace records below.
		String methodName = new String("createPIITypesAssignAndEvalRules()");
		if(log.isTracing()){	
			log.entry(this, methodName, "Entry", null);
		}	
		try {	
			// Fetched inside the try, so any RemoteException this lookup may raise is wrapped the
			// same way as one from the call below.
			Audit au = client.getAudit() ;

			
			au.createPIITypeAssignAndEvalRules(monitorName, slocName, piiType, evalRuleList);	
		}
		catch (RemoteException e) {	
			// The RemoteException stays reachable through getCausedByException. The wrapper is
			// built before the trace check, so the same object is thrown whether tracing is on or
			// off.
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		// Reached only after the remote call returns normally. A failure leaves through the throw
		// above, so it gets no exit trace.
		if(log.isTracing()){
			log.eventexit(this, methodName, "Exit", null);
		}	
 	    return;
	}
	
	
	/**
	 * Sends the whole assignment value object in one call, with no local handling of its contents.
	 */
	public void deletePIITypeAssignAndEvalRules(PIITypeAssignmentVO piiTypeAssign) throws EJBException
	{
		String methodName = new String("deletePIITypeAssignAndEvalRules()");
		if(log.isTracing()){	
			log.entry(this, methodName, "Entry", null);
		}	
		try {	
			Audit au = client.getAudit() ;


			au.deletePIITypeAssignAndEvalRules(piiTypeAssign);	
		}
		catch (RemoteException e) {	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		if(log.isTracing()){
			log.eventexit(this, methodName, "Exit", null);
		}	
 	    return;
	}
	
	/**
	 * Forwards the policy, its enforcement flags and the consent-off list in a single remote call.
	 * A failure comes back as an EJBException, and nothing is returned to the caller either way.
	 */
	public void deployPolicy(PolicyLiteVO policy,PolicyEnforcementFlagsVO flagsVO,ArrayList consentOffList) throws EJBException
	{
		String methodName = new String("deployPolicy(policy, flagsVO, consentOffList)");
		if(log.isTracing()){	
			log.entry(this, methodName, "Entry", null);
		}	
		try {	
			Audit au = client.getAudit();
			au.deployPolicy(policy,flagsVO,consentOffList);	
		}
		catch (RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		if(log.isTracing()){
			log.eventexit(this, methodName, "Exit", null);
		}	
 	    return;
	}
	
	/**
	 * Follows the same pattern as deployPolicy but also carries the removed PII type assignments.
	 * The argument order here is policy, list, flags, while deployPolicy takes policy, flags,
	 * list, so callers must not swap the two positions.
	 */
	public void archivePolicy(PolicyLiteVO policy,ArrayList deletedPIITypeAssignments,PolicyEnforcementFlagsVO flagsVO)throws EJBException

	{
		String methodName = new String("archivePolicy(policy,deletedPIITypeAssignments, flagsVO)");
		if(log.isTracing()){	
			log.entry(this, methodName, "Entry", null);
		}	
		try {	
			Audit au = client.getAudit();
			au.archivePolicy(policy,deletedPIITypeAssignments,flagsVO);	
		}

		catch (RemoteException e)
		{	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		if(log.isTracing()){
			log.eventexit(this, methodName, "Exit", null);
		}	
 	    return;
	}
	
	/**
	 * Sends only the policy and its flags, with no list, in one remote call.
	 */
	public void setPolicyEnforcementFlags(PolicyLiteVO policy,PolicyEnforcementFlagsVO flagsVO) throws EJBException
	{
		String methodName = new String("setPolicyConsent(policy,flagsVO)");
		if(log.isTracing()){	
			log.entry(this, methodName, "Entry", null);
		}	
		try {	
			Audit au = client.getAudit();
			au.setPolicyEnforcementFlags(policy,flagsVO);	
		}
		catch (RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		if(log.isTracing()){
			log.eventexit(this, methodName, "Exit", null);
		}	
 	    return;
	}
	
	/**
	 * Identifies the monitor by its UID string alone and passes it on unchecked.
	 */
	public void deleteMonitor(String monitorUID) throws EJBException
	{
		String methodName = new String("deleteMonitor(monitorUID)");
		if(log.isTracing()){	
			log.entry(this, methodName, "Entry", null);
		}	
		try {	
			Audit au = client.getAudit();
			au.deleteMonitor(monitorUID);	
		}
		catch (RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		if(log.isTracing()){
			log.eventexit(this, methodName, "Exit", null);
		}	
 	    return;
	}
	
	/**
	 * Unlike the earlier methods, this one traces its arguments on entry and repeats the literal
	 * label in place of a local variable.
	 */
	public void updatePurposeMappingRulesByMonitor(String monitorUID, MappingData rules) throws EJBException
	{
		if (log.isTracing()){
			// The array is built only inside the tracing check, so nothing is allocated when
			// tracing is off.
			Object[] argArray = new Object[] { monitorUID, rules };
			log.entry(this, "updatePurposeMappingRulesByMonitor(String, MappingData)", "Entry", argArray);
		}	
		try {	
			Audit au = client.getAudit();
			au.updatePurposeMappingRulesByMonitor(monitorUID,rules);	
		}
		catch (RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, "updatePurposeMappingRulesByMonitor(String, MappingData)", "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		if(log.isTracing()){
			log.eventexit(this, "updatePurposeMappingRulesByMonitor(String, MappingData)", "Exit", null);
		}	
 	    return;
	}

	/**
	 * Counterpart of updatePurposeMappingRulesByMonitor for authorization ID mapping rules. It
	 * takes the same arguments and uses the same wrap-and-rethrow pattern.
	 */
	public void updateAuthIDMappingRulesByMonitor(String monitorUID, MappingData rules) throws EJBException
	{
		if (log.isTracing()){
			Object [] argArray = new Object[] { monitorUID, rules };
			log.entry(this, "updateAuthIDMappingRulesByMonitor(String, MappingData)", "Entry", argArray);
		}	
		try {	
			Audit au = client.getAudit();
			au.updateAuthIDMappingRulesByMonitor(monitorUID,rules);	
		}
		catch (RemoteException e){	
			EJBException ejb = new EJBException(e);
			if(log.isTracing()){	
				log.exception(this, "updateAuthIDMappingRulesByMonitor(String, MappingData)", "Unexpected RemoteException", e);
			}	
			throw ejb;	
		}

   
		if(log.isTracing()){
			log.eventexit(this, "updateAuthIDMappingRulesByMonitor(String, MappingData)", "Exit", null);
		}	
 	    return;
	}

	/**
	 * Declares no throws clause. EJBException is unchecked, so a wrapped RemoteException still
	 * reaches callers.
	 */
	public void updatePurposeMappingsForMonitorPostPolicyArchive(String monitorUID, String policyUID){
		if(log.isTracing()){
			Object [] argArray = new Object[] { monitorUID, policyUID };
			log.entry(this, "updatePurposeMappingsForMonitorPostPolicyArchive(String,String)", "Entry", argArray );
		}
		
		try{
			Audit au = client.getAudit();
			au.updatePurposeMappingsForMonitorPostPolicyArchive(monitorUID, policyUID);
		}
		catch(RemoteException re){
			EJBException exception = new EJBException(re);
			
			if(log.isTracing()){
				log.exception(this, "updatePurposeMappingsForMonitorPostPolicyArchive(String,String)", "Unexpected RemoteException",re );
			}
			throw exception;
		}
		
		if(log.isTracing()){
			log.eventexit(this, "", "Exit", null);
		}
	}
}

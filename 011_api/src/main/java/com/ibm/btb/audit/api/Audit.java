/*
 * Remote EJB business interface through which clients ask the audit component to create and delete
 * PII type assignments, deploy and archive policies, set enforcement flags, delete monitors, and
 * replace a monitor's auth ID or purpose mapping rules. Each method is a remote call that returns
 * nothing and reports communication or container failure as RemoteException.
 */
package com.ibm.btb.audit.api;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface Audit extends EJBObject {
	public void createPIITypeAssignAndEvalRules( String monitorPK, String authIDRegEx, PIITypePK piiPK, ArrayList authAssignments )
		throws RemoteException;
		
	public void deletePIITypeAssignAndEvalRules( PIITypeAssignmentVO delAuthIDRegEx )
		throws RemoteException;
	
	public void deployPolicy( PolicyLiteVO policyVO, PolicyEnforcementFlagsVO enforceFlags, ArrayList sloc ) throws RemoteException;
	/**
	 * Takes the same three arguments as deployPolicy but with the list and the flags swapped, so
	 * callers must not copy argument order from one to the other.
	 */
	public void archivePolicy( PolicyLiteVO policyVO, ArrayList sloc, PolicyEnforcementFlagsVO enforceFlags ) throws RemoteException;
	
	public void updatePurposeMappingsForMonitorPostPolicyArchive( String monitorPK, String policyPK ) throws RemoteException;
	
	public void setPolicyEnforcementFlags( PolicyLiteVO policyVO, PolicyEnforcementFlagsVO enforceFlags ) throws RemoteException;
		
	public void deleteMonitor( String monitorPK ) throws RemoteException;
	
	public void updateAuthIDMappingRulesByMonitor(String monitorPK, MappingData mappingData)
									 throws RemoteException;

	public void updatePurposeMappingRulesByMonitor(String monitorPK, MappingData mappingData)
									 throws RemoteException;
																																		
}

/*
 * Home interface through which clients create evaluation rules and look them up. create builds one
 * rule from its monitor, storage location, policy, rule, usage statement and condition settings,
 * findByPrimaryKey returns a single rule for an EvaluationRulePK, and every other finder returns a
 * Collection of EvaluationRule remote references selected by monitor, storage location, policy,
 * condition rule or usage statement. Under the EJB contract a multi-object finder with no match
 * yields an empty Collection, while findByPrimaryKey with no match fails with a FinderException.
 */
package com.ibm.btb.deploy.server.entity;

public interface EvaluationRuleHome extends javax.ejb.EJBHome {
	
	public EvaluationRule create(String monitorName,
								 String slocName,
								 String policyUID,
								 String ruleUID,
								 String usageStmt,
								 String tag,
								 int priority,
								 String status,
								 String desc,
								 java.util.ArrayList conditionParms
								 )
			throws java.rmi.RemoteException, javax.ejb.CreateException;

	public EvaluationRule findByPrimaryKey(EvaluationRulePK primaryKey)
			throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByStorageLocation(String monitorName,
							String slocName)
			throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findByConditionRule(String conditionRuleUID, String policyUID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findByUsageStatement(String usageStatement, String policyUID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findBySLocAndUsageStatement(String monitorName, String slocName, String usageStatement, String policyUID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findByPolicy(String policyUID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByLeftSideStorageLocation(String monitorName, String slocName)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByRightSideStorageLocation(String monitorName, String slocName)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByConditionRuleAndMonitor(String conditionRuleUID, String monitorName,
			String policyUID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByMonitor(String monitorName)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
}

/*
 * Home interface through which the EJB container creates condition rules and looks them up. Under
 * the EJB rules, a single-result finder throws ObjectNotFoundException, a kind of FinderException,
 * when nothing matches, while a Collection finder returns an empty collection instead. Every
 * finder except findByPrimaryKey takes a policyUID, matching the policy half of the two-part
 * ConditionRulePK.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * <p>
 * Title: ConditionRuleHome
 * <p>
 * <p>
 * Description:
 * 
 */
public interface ConditionRuleHome extends javax.ejb.EJBHome {

	/**
	 * The two create overloads take overlapping arguments in different orders. This one has no
	 * parentUID, while the overload below adds one.
	 */
	com.ibm.btb.pe.data.p3p.ConditionRule create(String policyUID,
			String leftSide, int operation, String rightSide, String uid,
			boolean p3pBase, String description, String parentType,
			String parentUSUID) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	/**
	 * Here description comes second and parentUID last. Most arguments are Strings, so values
	 * swapped by position still compile, and each one must be checked against this order.
	 */
	com.ibm.btb.pe.data.p3p.ConditionRule create(String policyUID,
			String leftSide, String description, int operation,
			String rightSide, String parentUSUID, boolean isP3PBase,
			String uid, String parentType, String parentUID)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	ConditionRule findByPrimaryKey(ConditionRulePK pk)
			throws FinderException, java.rmi.RemoteException;

	com.ibm.btb.pe.data.p3p.ConditionRule findP3PBaseCRByTypeRef(
			String policyUID, String leftSide, String parentType, String uid)
			throws FinderException, java.rmi.RemoteException;

	java.util.Collection findP3PBaseCRsByPolicy(String policyUID)
			throws FinderException, java.rmi.RemoteException;

	java.util.Collection findByUsagePurpose(String policyUID,
			String purposeUID, String purposeElementUID, boolean isAlways)
			throws FinderException, java.rmi.RemoteException;

	java.util.Collection findByUsageGroup(String policyUID, String groupUID,
			String groupElementUID, boolean isAlways) throws FinderException,
			java.rmi.RemoteException;

	java.util.Collection findByUsageStatement(String policyUID,
			String groupUID) throws FinderException, java.rmi.RemoteException;

	java.util.Collection findByPolicy(String policyUID)
			throws FinderException, java.rmi.RemoteException;

	/**
	 * find Incomplete Condition Rules By Usage Statement
	 * 
	 * @param policyUID
	 * @param usageStatementUID
	 * @throws javax.ejb.FinderException
	 * @throws java.rmi.RemoteException
	 */
	public java.util.Collection findIncmplteCRsByUsageStatement(
			String policyUID, String usageStatementUID)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * Returns exactly one rule for these five values. findBySLoc below takes the same values plus
	 * rightSide but returns a Collection, so several rules may match it.
	 */
	public ConditionRule findByDescTypeRef(String policyUID, String description,
			String parentType, String parentUID, String parentUSUID)
			throws FinderException, RemoteException;

	public Collection findBySLoc(String policyUID, String description,
			String parentType, String parentUID, String parentUSUID,
			String rightSide) throws FinderException, RemoteException;

	/**
	 * find all condition rules for a policy
	 *
	 */
	Collection findAllCRsByPolicy(String policyUID)
			throws FinderException, RemoteException;

}

/*
 * Home interface that creates PII types and finds them by key, by policy, by usage statement, by
 * policy state or by name within a policy. Under the EJB rules, the two single-result finders
 * throw ObjectNotFoundException when nothing matches, and the Collection finders return an empty
 * collection.
 */
package com.ibm.btb.pe.data.p3p;

import java.util.ArrayList;

import javax.ejb.FinderException;

/**
 * <p>
 * Title: PIITypeHome Description:
 * 
 */
public interface PIITypeHome extends javax.ejb.EJBHome {

	/**
	 * Only the second create overload takes structRef, and the two overloads list their arguments
	 * in different orders. Since most arguments are Strings, a misplaced one still compiles.
	 */
	public com.ibm.btb.pe.data.p3p.PIIType create(String policyUID,
			String longDescription, String name, boolean p3pBase,
			String uid, ArrayList categories, String description)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	public com.ibm.btb.pe.data.p3p.PIIType create(String policyUID,
			String structRef, String uid, String description, boolean p3pBase,
			String name, ArrayList categories, String longDescription)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	public com.ibm.btb.pe.data.p3p.PIIType findByPrimaryKey(PIITypePK pk)
			throws FinderException, java.rmi.RemoteException;

	public java.util.Collection findByPolicy(String policyUID, boolean isP3PBase, String sortSelect) throws FinderException, java.rmi.RemoteException;

	public java.util.Collection findByPolicyP3PBase(String policyUID, boolean isP3PBase) throws FinderException, java.rmi.RemoteException;
	public java.util.Collection findByPolicyP3PBaseOnlyUsedInUs(String policyUID, boolean isP3PBase, String sortSelect) throws FinderException, java.rmi.RemoteException;

	public java.util.Collection findByPolicyNotInUS(String policyUID, String orderBy, String additionalWhere) throws FinderException, java.rmi.RemoteException;
	public java.util.Collection findByUsageStatement(String policyUID, String usgeStateUID, String sortSelect) throws FinderException, java.rmi.RemoteException;
	/**
	 * This finder and the one below take only an int state and no policy UID, so their signatures
	 * do not limit results to one policy.
	 */
	public java.util.Collection findByPolicyState(int policyState) throws FinderException, java.rmi.RemoteException;
	public java.util.Collection findByPolicyStateInUS(int usPolicyState) throws FinderException, java.rmi.RemoteException;
	public com.ibm.btb.pe.data.p3p.PIIType findByNamePolicy(String name, String policyUID) throws FinderException, java.rmi.RemoteException;
}

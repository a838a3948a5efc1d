/*
 * Home interface that creates purposes and finds them by key, by policy, by policy state or by
 * name within a policy. findByPrimaryKey and findByNamePolicy each return a single Purpose and,
 * under the EJB rules, throw ObjectNotFoundException when none matches.
 */
package com.ibm.btb.pe.data.p3p;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * <p>
 * Title: PurposeHome
 * <p>
 * <p>
 * Description:
 * 
 */
public interface PurposeHome extends javax.ejb.EJBHome {

	public com.ibm.btb.pe.data.p3p.Purpose create(String policyUID,
			String uid, boolean isP3PBase, String name)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Adds a description to the four-argument form. Here description comes second, ahead of uid.
	 */
	public com.ibm.btb.pe.data.p3p.Purpose create(String policyUID,
			String description, String uid, boolean p3pBase, String name)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	public com.ibm.btb.pe.data.p3p.Purpose findByPrimaryKey(
			PurposePK pk) throws FinderException, java.rmi.RemoteException;

	public java.util.Collection findByPolicy(String policyUID, boolean isP3PBase, String sortSelect) throws FinderException, RemoteException;

	/**
	 * Takes only a policy state, with no policy UID.
	 */
	public java.util.Collection findByPolicyState(int policyState) throws FinderException, RemoteException;
	public java.util.Collection findByPolicyStateInUS(int policyState) throws FinderException, RemoteException;
	
	public java.util.Collection findByPolicyP3PBase(String policyUID, boolean isP3PBase) throws FinderException, RemoteException;
	/**
	 * Unlike findByPolicyP3PBase, this finder also takes a sortSelect string.
	 */
	public java.util.Collection findByPolicyP3PBaseOnlyUsedInUs(String policyUID, boolean isP3PBase, String sortSelect) throws FinderException, RemoteException;
	public java.util.Collection findByPolicyNotInUS(String policyUID, String orderBy, String additionalWhere) throws FinderException, RemoteException;

	public Purpose findByNamePolicy(String name,
			String policyUID) throws FinderException, RemoteException;
}

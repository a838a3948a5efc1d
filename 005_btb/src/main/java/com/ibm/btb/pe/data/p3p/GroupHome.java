/*
 * Home interface for creating groups and finding them by key, by policy or by name within a
 * policy. findByPrimaryKey and findByNamePolicy each return one Group and, under the EJB rules,
 * throw ObjectNotFoundException when none matches.
 */
package com.ibm.btb.pe.data.p3p;

import javax.ejb.FinderException;

/**
 * <p>
 * Title: Group Home Interface Description:
 * 
 */
public interface GroupHome extends javax.ejb.EJBHome {

	public com.ibm.btb.pe.data.p3p.Group create(String policyUID,
			String uid, int recipientType, String name)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * Same as the four-argument create plus a description. Note that description comes second
	 * here, ahead of uid.
	 */
	public com.ibm.btb.pe.data.p3p.Group create(String policyUID,
			String description, String uid, int recipientType, String name)
			throws javax.ejb.CreateException, java.rmi.RemoteException;

	public com.ibm.btb.pe.data.p3p.Group findByPrimaryKey(
			GroupPK pk) throws FinderException, java.rmi.RemoteException;

	public java.util.Collection findByPolicy(String policyUID, boolean isP3PBase,
			String additionalSQL) throws FinderException, java.rmi.RemoteException;

	public java.util.Collection findByPolicyNotInUS(String policyUID, String orderBy, String additionalWhere) throws FinderException, java.rmi.RemoteException;

	public com.ibm.btb.pe.data.p3p.Group findByNamePolicy(String name, String policyUID) throws FinderException, java.rmi.RemoteException;

}

/*
 * Home interface for creating PII type assignments and finding them by key, storage location,
 * monitor, policy, or storage location UID and database type. create takes monitor name, storage
 * location name, policy UID and PII type UID in the same order as the PIITypeAssignmentPK
 * constructor. Every finder except findByPrimaryKey returns a Collection of remote references, and
 * findByPolicyWithCommonSlocs takes a second policy UID besides the first.
 */
package com.ibm.btb.deploy.server.entity;

public interface PIITypeAssignmentHome extends javax.ejb.EJBHome {
	
	public PIITypeAssignment create(String monitorName, String slocName, String policyUID, String piiTypeUID) 
			throws java.rmi.RemoteException, javax.ejb.CreateException;
	
	public PIITypeAssignment findByPrimaryKey(PIITypeAssignmentPK primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findByStorageLocation(String monitorName, String slocName) throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findByStorageLocationForSAE(String monitorName, String hostAndLogFilePath) throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findByMonitor(String monitorName) 
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByPIIType(String monitorName, String slocName)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByPolicy(String policyUID)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
	
	public java.util.Collection findByStorageLocationUID(String uid, String dbType) 
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	public java.util.Collection findByPolicyWithCommonSlocs(String policyUID, String beingMergedFromPolicyUID) 
			throws java.rmi.RemoteException, javax.ejb.FinderException;
}

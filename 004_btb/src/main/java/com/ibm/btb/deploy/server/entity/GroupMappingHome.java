/*
 * Home interface for creating group mappings and finding them by key, by policy group, policy and
 * auth service, by policy and auth service, by auth group or by policy.
 */
package com.ibm.btb.deploy.server.entity;

public interface GroupMappingHome extends javax.ejb.EJBHome {
   /**
    * The mapping UID is not a create argument, so callers supply only the four mapped values.
    */
   public GroupMapping create(
        String inputPolicyGroupUID,
        String inputPolicyUID,
        String inputAuthSvcName,
        String inputAuthGroup
    )
        throws javax.ejb.EJBException,
            java.rmi.RemoteException,
            javax.ejb.CreateException;
   public GroupMapping findByPrimaryKey(GroupMappingPK primaryKey) 
        throws java.rmi.RemoteException, javax.ejb.FinderException;
   /**
    * Takes three values instead of a GroupMappingPK and returns a Collection, so zero or several
    * mappings may match.
    */
   public java.util.Collection findByGroupMappingPK
        (String policyGroupUID, String policyUID, String authSvcName) 
        throws java.rmi.RemoteException, javax.ejb.FinderException;
   public java.util.Collection findByPolicyAndAuthSvcName(String policyUID, String authSvcName)
        throws java.rmi.RemoteException, javax.ejb.FinderException;
   public java.util.Collection findByAuthGroup
        (String authGroup)
        throws java.rmi.RemoteException, javax.ejb.FinderException;

	public java.util.Collection findByPolicy(String policyUID)
		 throws java.rmi.RemoteException, javax.ejb.FinderException;
}

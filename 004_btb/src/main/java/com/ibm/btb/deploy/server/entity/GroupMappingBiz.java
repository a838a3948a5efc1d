/*
 * Business methods of a group mapping, each a remote getter or setter for one stored value: auth
 * group, auth service name, policy group UID, policy UID, and last modified date and principal.
 */
package com.ibm.btb.deploy.server.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Business methods for the GroupMapping entity bean interface
 */
public interface GroupMappingBiz {
	public String getAuthGroup() throws EJBException, RemoteException;
	public java.lang.String getAuthSvcName() throws EJBException, RemoteException;
	/**
	 * No matching setter exists, so through this interface a mapping's UID can only be read.
	 */
	public String getGroupMappingUID() throws EJBException, RemoteException;
	public java.lang.String getPolicyGroupUID() throws EJBException, RemoteException;
	public java.lang.String getPolicyUID() throws EJBException, RemoteException;
	public void setAuthGroup(String newAuthGroup) throws EJBException, RemoteException;
	public void setPolicyGroupUID(java.lang.String newPolicyGroupUID) throws EJBException, RemoteException;
	public void setPolicyUID(java.lang.String newPolicyUID) throws EJBException, RemoteException;
	public void setAuthSvcName(String newAuthSvcName) throws EJBException, RemoteException;
	/**
	 * The date is a long, so callers pass and receive a numeric value rather than a Date object.
	 */
	public long getLastModifiedDate() throws EJBException, RemoteException;
    public void setLastModifiedDate(long lastModifiedDate) throws EJBException, RemoteException;
    public java.lang.String getLastModifiedPrincipal() throws EJBException, RemoteException;
    public void setLastModifiedPrincipal(java.lang.String lastModifiedPrincipal) throws EJBException, RemoteException;
}

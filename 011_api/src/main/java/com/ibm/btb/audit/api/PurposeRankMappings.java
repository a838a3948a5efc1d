package com.ibm.btb.audit.api;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view linking a rule to a purpose and a policy; it carries no timestamp of its own.
 */
public interface PurposeRankMappings extends EJBObject {
	public String getRuleUID() throws RemoteException;
	public void setRuleUID(String v) throws RemoteException;

	public String getPurposeUID() throws RemoteException;
	public void setPurposeUID(String v) throws RemoteException;

	public String getPolicyUID() throws RemoteException;
	public void setPolicyUID(String v) throws RemoteException;

}

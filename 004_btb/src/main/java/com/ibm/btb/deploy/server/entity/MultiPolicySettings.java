/*
 * Remote interface to one policy's settings: the policy UID is read-only, while default ruling,
 * collect consent, last modified time and principal each have a getter and setter, and the
 * principal can also be reset.
 */
package com.ibm.btb.deploy.server.entity;

import javax.ejb.EJBObject;

public interface MultiPolicySettings extends EJBObject {
	
	public String getPolicyUID() throws java.rmi.RemoteException;

	public short getDefaultRuling() throws java.rmi.RemoteException;
	public void setDefaultRuling(short defaultRuling) throws java.rmi.RemoteException;

	public short getCollectConsent() throws java.rmi.RemoteException;
	public void setCollectConsent(short collectConsent) throws java.rmi.RemoteException;

	public long getLastModified() throws java.rmi.RemoteException;
	public void setLastModified(long lastModified) throws java.rmi.RemoteException;

	public String getLastModifiedPrincipal() throws java.rmi.RemoteException;
	public void setLastModifiedPrincipal(String lastModifiedPrincipal) throws java.rmi.RemoteException;
	public void resetLastModifiedPrincipal() throws java.rmi.RemoteException;
}

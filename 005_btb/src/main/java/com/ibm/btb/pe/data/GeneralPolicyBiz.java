package com.ibm.btb.pe.data;

import java.rmi.RemoteException;

/**
 * Policy fields; every method is remote, so each call is a round trip and may throw
 * RemoteException.
 */
public interface GeneralPolicyBiz extends AbstractModTrackBiz
{
	
	/**
	 * @return the name of this policy
	 */
	public String getName() throws RemoteException;
	/**
	 * @param newName to set for this policy
	 */
	public void setName(String newName) throws RemoteException;
	
	
	/**
	 * @return the version of this policy
	 */
	public String getVersion() throws RemoteException;
	/**
	 * Set the version field of this policy.<br>
	 * This value is for the caller's knowledge and use only. e.g. it is not checked for legitimacy.
	 * @param newVersion to set
	 * @throws RemoteException
	 */
	public void setVersion(String newVersion) throws RemoteException;

	
	
	/**
	 * @return the description for this policy
	 */
	String getDescription() throws RemoteException;
	/**
	 * Set the description field of this policy.
	 * 
	 * @param newDescription to set for this policy
	 * @throws RemoteException
	 */
	void setDescription(String newDescription) throws RemoteException;

	
	
	/**
	 * @return the state identifier of this policy<br>
	 * as a valid PolicyStates constant.
	 * @throws RemoteException
	 * @see PolicyStates
	 */
	int getState() throws RemoteException;
	/**
	 * Set the state for this policy.
	 * 
	 * @param newState to set
	 * @throws RemoteException
	 * @see PolicyStates
	 */
	void setState(int newState) throws RemoteException;
	/**
	 * @return the policy type identifier of this policy.
	 * @throws RemoteException
	 */
	String getPolicyType() throws RemoteException;
	
	/**
	 * Set the policy type for this policy
	 * 
	 * @param newPolicyType to set for this policy. e.g. ASSERTION, UNKNOWN, ...
	 * @throws RemoteException
	 */
	void setPolicyType(String newPolicyType) throws RemoteException;

	
	/**
	 * @return the number of milli-seconds since Jan 1, 1970 GMT<br>
	 * as specified by the java.util.Date object that this policy was published.<br>
	 * Returns UNSET if this policy has not been published.
	 * @throws RemoteException
	 * @see TimestampConst#UNSET
	 */
	long getPublishedDate() throws RemoteException;
	
	
	/**
	 * @return this policy's consent type by getting the<br>
	 * #value of one of the ConsentTypes constants.
	 * @throws RemoteException
	 */
	int getConsentType() throws RemoteException;
	/**
	 * Set the consent type for this policy.
	 * <br>A consent type specifies the default 
	 * consent mechanism to be applied by a
	 * consumer of this policy. e.g. to be used by a Site's consent manager.
	 * @param newConsentType to be set.<br>Must be one of 
	 * the integer constants found in the ConsentTypes interface.
	 * @throws RemoteException
	 * @see ConsentTypes
	 */
	void setConsentType(int newConsentType) throws RemoteException;

	
	/**
	 * @return the numerical value for this value indicating
	 * whether reporting of policy consumer's consent
	 * to purposes and recipients by default is on or off.
	 * @throws RemoteException
	 * @see AuditDefaults#ON
	 * @see AuditDefaults#OFF
	 */
	int getAuditDefault() throws RemoteException;
	/**
	 * Set the audit default indicator for this policy.
	 * If this value is OFF then the policy consumer's
	 * consent on purposes and recipients = default consent for
	 * the owning policy as if the consumer had made no difference.<br>
	 * Valid values are defined in AuditDefaults
	 * 
	 * @see AuditDefaults
	 * @param newAuditDefault that is one of the defined integer constants.
	 * @throws RemoteException
	 */
	void setAuditDefault(int newAuditDefault) throws RemoteException;

	
}

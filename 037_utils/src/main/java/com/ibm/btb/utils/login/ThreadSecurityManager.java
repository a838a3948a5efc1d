package com.ibm.btb.utils.login;

import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.CredentialDestroyedException;

import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;

/**
 * RunAs identity and credential expiry for the current thread; implemented over the WebSphere
 * WSSubject API.
 */
public interface ThreadSecurityManager {

	/**
	 * 
	 * Retrieves the RunAs security identity on the current
	 * thread of execution.
	 *
	 * @return The {@link javax.security.auth.Subject} representing the RunAs
	 * 	.	identity on the current thread of execution or 
	 *      <code>null</code> if there is no RunAs identity on the current
	 *      thread of execution.
	 *      
	 * @exception WSSecurityException Failure returning the RunAs identity
	 * 	on the current thread.
	*/
	public javax.security.auth.Subject getRunAsSubject() throws WSSecurityException;
	
	/**
	 * Set the RunAs identity of the current thread of execution to
	 * the specified <code>Subject</code>.
	 * 
	 * <p>This method requires 
	 * WSSecurityPermission  <code>setRunAs</code>. 
	 * 
	 * @param   subj  The <code>Subject</code> representing the RunAs identity or 
	 *                <code>null</code> to clear the RunAs security identity on
	 *                this thread of execution.
	 *                
	 * @exception WSSecurityException Failure setting the RunAs identity
	 * 	on the current thread.
	*/
	public void setRunAsSubject(javax.security.auth.Subject subj) throws WSSecurityException;
	
	/**
	 * 
	 * Sets the credential expiration time to the max value.
	 *
	 * @param subj The <code>Subject</code> whose credentials must change.
	 * @throws CredentialExpiredException The credentials are already expired.
	 * @throws CredentialDestroyedException The credentials are destroyed.
	 */
	public void setCredentialExpirationMax(Subject subj) 
		throws CredentialExpiredException, CredentialDestroyedException;
}

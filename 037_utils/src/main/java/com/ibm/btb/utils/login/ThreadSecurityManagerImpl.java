package com.ibm.btb.utils.login;

import com.ibm.ISecurityLocalObjectBaseL13Impl.CredentialsImpl;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.auth.CredentialDestroyedException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.ws.security.auth.WSCredentialImpl;

import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.CredentialExpiredException;

/**
 * WebSphere proprietary API to provide RunAs capabilities.
 * It sets the {@link Subject} that the newly launched thread with
 * respect of its caller. 
 */
final class ThreadSecurityManagerImpl implements ThreadSecurityManager {
	
	/* (non-Javadoc)
	 * @see com.ibm.websphere.security.auth.WSSubject#getRunAsSubject()
	 */
	public Subject getRunAsSubject() throws WSSecurityException {
	
		return WSSubject.getRunAsSubject();
	}

	/* (non-Javadoc)
	 * @see com.ibm.websphere.security.auth.WSSubject#setRunAsSubject(javax.security.auth.Subject)
	 */
	public void setRunAsSubject(Subject subj) throws WSSecurityException {
		
		WSSubject.setRunAsSubject(subj);
	}
	
	public void setCredentialExpirationMax(Subject subject)
			throws CredentialExpiredException, CredentialDestroyedException {

		// Every public credential is cast to WSCredentialImpl, so any other credential type in the
		// set makes this throw ClassCastException.
		Set publicCreds = subject.getPublicCredentials();
		Iterator iter = publicCreds.iterator();
		while (iter.hasNext()) {
			// A null subject fails above with NullPointerException; an empty credential set leaves
			// nothing changed.
			WSCredential wsCred = (WSCredential) iter.next();
			WSCredentialImpl wsCredImpl = (WSCredentialImpl) wsCred;
			// Only the underlying CORBA credential is changed; a credential without one is
			// skipped.
			CredentialsImpl credImpl = (CredentialsImpl) wsCredImpl.getCORBACred();

			// Sets the expiration to the maximum number.
			if (credImpl != null)
				credImpl.setExpiration(Long.MAX_VALUE);

		}
	}
	
	
}

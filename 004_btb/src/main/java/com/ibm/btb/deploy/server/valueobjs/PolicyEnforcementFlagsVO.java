package com.ibm.btb.deploy.server.valueobjs;

import java.io.Serializable;

/**
 * The PolicyEnforcementFlagsVO object abstracts the policy enforcement flags.
 */
public class PolicyEnforcementFlagsVO implements Serializable {

	/**
	 * Defaults apply only to the no-arg constructor: collectConsent starts at 1 and the rest at
	 * zero or empty.
	 */
	private String policyUID = "";
	private short collectConsent = 1;
	private short defaultRuling = 0;
	private int consentRequirement = 0;
	private long lastModified = 0;
	private String lastModifiedPrincipal = "";


	/**
	 * @return Returns the collectConsent.
	 */
	public short getCollectConsent() {
		return collectConsent;
	}
	/**
	 * @param collectConsent The collectConsent to set.
	 */
	public void setCollectConsent(short collectConsent) {
		this.collectConsent = collectConsent;
	}
	/**
	 * @return Returns the consentRequirement.
	 */
	public int getConsentRequirement() {
		return consentRequirement;
	}
	/**
	 * @param consentRequirement The consentRequirement to set.
	 */
	public void setConsentRequirement(int consentRequirement) {
		this.consentRequirement = consentRequirement;
	}
	/**
	 * @return Returns the defaultRuling.
	 */
	public short getDefaultRuling() {
		return defaultRuling;
	}
	/**
	 * @param defaultRuling The defaultRuling to set.
	 */
	public void setDefaultRuling(short defaultRuling) {
		this.defaultRuling = defaultRuling;
	}
	/**
	 * @return Returns the lastModified.
	 */
	public long getLastModified() {
		return lastModified;
	}
	/**
	 * @param lastModified The lastModified to set.
	 */
	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}
	/**
	 * @return Returns the lastModifiedPrincipal.
	 */
	public String getLastModifiedPrincipal() {
		return lastModifiedPrincipal;
	}
	/**
	 * @param lastModifiedPrincipal The lastModifiedPrincipal to set.
	 */
	public void setLastModifiedPrincipal(String lastModifiedPrincipal) {
		this.lastModifiedPrincipal = lastModifiedPrincipal;
	}
	/**
	 * @return Returns the policyUID.
	 */
	public String getPolicyUID() {
		return policyUID;
	}
	/**
	 * @param policyUID The policyUID to set.
	 */
	public void setPolicyUID(String policyUID) {
		// Null is refused, which keeps policyUID non-null so equals never meets the null branch
		// for objects built here.
		if (policyUID == null) {
			throw new IllegalArgumentException();
		}
		this.policyUID = policyUID;
	}
	
	// constructor
	
	public PolicyEnforcementFlagsVO() {
		
	}

	/**
	 * Only policyUID is validated; a null principal is stored as given.
	 */
	public PolicyEnforcementFlagsVO(String policyUID, short collectConsent, short defaultRuling, int consentRequirement, long lastModified, String principal) {
		if (policyUID == null) {
			throw new IllegalArgumentException();
		}
		this.policyUID = policyUID;
		this.collectConsent = collectConsent;
		this.defaultRuling = defaultRuling;
		this.consentRequirement = consentRequirement;
		this.lastModified = lastModified;
		this.lastModifiedPrincipal = principal;
	}
	
	
	// equality
	
	public boolean equals(Object o)  {
		boolean sameObject = false;
		if (o instanceof PolicyEnforcementFlagsVO) {
			PolicyEnforcementFlagsVO pefVO = (PolicyEnforcementFlagsVO) o;
			// look at the fields, check for non-nulls
			boolean samePolicyUID = ((policyUID == null && pefVO.getPolicyUID() == null) 
												|| (policyUID != null && pefVO.getPolicyUID() != null && policyUID.equals(pefVO.getPolicyUID())));
			boolean samePrincipal = ((lastModifiedPrincipal == null && pefVO.getLastModifiedPrincipal() == null) 
											|| (lastModifiedPrincipal != null && pefVO.getLastModifiedPrincipal() != null && lastModifiedPrincipal.equals(pefVO.getLastModifiedPrincipal())));
			// return true only if all fields are equal.
			sameObject = samePolicyUID && samePrincipal 
							&& (collectConsent == pefVO.getCollectConsent())
							&& (defaultRuling == pefVO.getDefaultRuling())
							&& (consentRequirement == pefVO.getConsentRequirement())
							&& (lastModified == pefVO.getLastModified());
		}
		return sameObject;
	}
	
	public int hashCode() {
		int h = (policyUID == null) ? 0 : policyUID.hashCode();
		h = 31 * h + ((lastModifiedPrincipal == null) ? 0 : lastModifiedPrincipal.hashCode());
		h = 31 * h + collectConsent;
		h = 31 * h + defaultRuling;
		h = 31 * h + consentRequirement;
		h = 31 * h + (int) (lastModified ^ (lastModified >>> 32));
		return h;
	}
	
	
	public String toString() {
		// Starts from Object.toString, so the output begins with the class name and hash code.
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append(": [");
		sb.append("policyUID: ");
		sb.append(policyUID);
		sb.append(", collectConsent: ");
		sb.append(collectConsent);
		sb.append(", defaultRuling: ");
		sb.append(defaultRuling);
		sb.append(", consentRequirement: ");
		sb.append(consentRequirement);
		sb.append(", lastModified: ");
		sb.append(lastModified);
		sb.append(", lastModifiedPrincipal: ");
		sb.append(lastModifiedPrincipal);
		sb.append("]");
		return sb.toString();
	}
	
	

	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
	private static final String BI = 
		"$Revision: @(#)62 1.1 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/PolicyEnforcementFlagsVO.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/03/18 16:24:55 $";

}

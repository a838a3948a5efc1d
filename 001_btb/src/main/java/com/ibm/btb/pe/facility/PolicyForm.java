package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * @version $Revision: @(#)36 1.9.1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyForm.java, TUG_PE, pm_1.2.3, 051018d 04/02/06 12:31:38 $
 */
public class PolicyForm extends ActionForm {
	/**
	 * Kept as a constant so the notice stays in the compiled class; nothing reads it.
	 */
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)36 1.9.1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyForm.java, TUG_PE, pm_1.2.3, 051018d 04/02/06 12:31:38 $";
	
	private String name = null;
	private String version = null;
	private String description = null;
	private String descURI = null;
	private String optURI = null;
	private int sectionIndex;
	/**
	 * A new form starts as "DRAFT", but clear() sets the state to null rather than back to
	 * "DRAFT".
	 */
	private String state = "DRAFT";
	private PolicyPK policyPK = null;
	private int createLikeChoice = 0;
	/**
	 * clear() resets every status field except this one, so a URI status survives a clear.
	 */
	private int uriStatus = 0;
	private int entityStatus = 0;
	private int accessStatus = 0;
	private int disputesStatus = 0;
	private int groupsStatus = 0;
	private int purposesStatus = 0;
	private int typesStatus = 0;
	private int statementsStatus = 0;
	private int publishStatementStatus = 0;
	private boolean auditEnabled = false;
	private boolean policyAuditEnabled = false;
	
	/** Creates a new instance of PolicyForm */
	public PolicyForm() {
	
	}
	
	/**
	Return the policy name
	*/
	public String getName() {
		return name;
	}
	
	/**
	Set the policy name
	@param inPolicyName the new policy name
	*/
	public void setName(String inPolicyName) {
		// A null name throws NullPointerException here. Only leading and trailing whitespace is
		// removed, so "  P1 " becomes "P1".
		name = inPolicyName.trim();
	}
	
	/**
	Return the policy version
	*/
	public String getVersion() {
		return version;
	}
	
	/**
	Set the policy version
	@param inVersion the new policy version
	*/
	public void setVersion(String inVersion) {
		// As with the name, a null version throws here and surrounding whitespace is removed.
		version = inVersion.trim();
	}
	
	/**
	Return the policy description
	*/
	public String getDescription() {
		return this.description;
	}
	
	/**
	Set the policy description
	@param inDescription the new policy description
	*/
	public void setDescription(String inDescription) {
		// Stored as given, without trimming, unlike the name and the version.
		description = inDescription;
	}
	
	/**
	Return the policy description URI
	*/
	public String getDescURI() {
		return this.descURI;
	}
	
	/**
	Set the policy description URI
	@param inDescURI the new policy description URI
	*/
	public void setDescURI(String inDescURI) {
		descURI = inDescURI;
	}
	
	/**
	Return the opt URI
	*/
	public String getOptURI() {
		return this.optURI;
	}
	
	/**
	Set the opt URI
	@param inOptURI the new opt URI
	*/
	public void setOptURI(String inOptURI) {
		optURI = inOptURI;
	}
	
	/**
	Return the section index
	*/
	public int getSectionIndex() {
		return this.sectionIndex;
	}
	
	/**
	Set the section index
	@param inSection the new section index
	*/
	public void setSectionIndex(int inSection) {
		sectionIndex = inSection;
	}
	
	/**
	Return the state of the policy
	*/
	public String getState() {
		return this.state;
	}
	
	/**
	Set the state of the policy
	@param inPolicyState the new state of the policy
	*/
	public void setState(String inPolicyState) {
		state = inPolicyState;
	}
	
	/**
	Return the PolicyPK of this policy
	*/
	public PolicyPK getPolicyPK() {
		return policyPK;
	}
	
	/**
	Set the PolicyPK for this policy
	@param inPK the new PolicyPK
	*/
	public void setPolicyPK(PolicyPK inPK) {
		policyPK = inPK;
	}
	
	/**
	Return the create-like choice
	*/
	public int getCreateLikeChoice() {
		return createLikeChoice;
	}
	
	/**
	Set the create-like choice
	@param inChoice the new create-like choice
	*/
	public void setCreateLikeChoice(int inChoice) {
		createLikeChoice = inChoice;
	}
	
	/**
	Return the uri status
	*/
	public int getUriStatus() {
		return uriStatus;
	}
	
	/**
	Set the uri status
	@param inValue the new uri status
	*/
	public void setUriStatus(int inValue) {
		uriStatus = inValue;
	}
	
	/**
	Return the entity status
	*/
	public int getEntityStatus() {
		return entityStatus;
	}
	
	/**
	Set the entity status
	@param inValue the new entity status
	*/
	public void setEntityStatus(int inValue) {
		entityStatus = inValue;
	}
	
	/**
	Return the access status
	*/
	public int getAccessStatus() {
		return accessStatus;
	}
	
	/**
	Set the access status
	@param inValue the new access status
	*/
	public void setAccessStatus(int inValue) {
		accessStatus = inValue;
	}
	
	/**
	Return the disputes status
	*/
	public int getDisputesStatus() {
		return disputesStatus;
	}
	
	/**
	Set the disputes status
	@param inValue the new disputes status
	*/
	public void setDisputesStatus(int inValue) {
		disputesStatus = inValue;
	}
	
	/**
	Return the groups status
	*/
	public int getGroupsStatus() {
		return groupsStatus;
	}
	
	/**
	Set the groups status
	@param inValue the new groups status
	*/
	public void setGroupsStatus(int inValue) {
		groupsStatus = inValue;
	}
	
	/**
	Return the purposes status
	*/
	public int getPurposesStatus() {
		return purposesStatus;
	}
	
	/**
	Set the purposes status
	@param inValue the new purposes status
	*/
	public void setPurposesStatus(int inValue) {
		purposesStatus = inValue;
	}
	
	/**
	Return the types status
	*/
	public int getTypesStatus() {
		return typesStatus;
	}
	
	/**
	Set the types status
	@param inValue the new types status
	*/
	public void setTypesStatus(int inValue) {
		typesStatus = inValue;
	}
	
	/**
	Return the statements status
	*/
	public int getStatementsStatus() {
		return statementsStatus;
	}
	
	/**
	Set the statements status
	@param inValue the new statements status
	*/
	public void setStatementsStatus(int inValue) {
		statementsStatus = inValue;
	}
	
	/**
	Return the publish statement status
	*/
	public int getPublishStatementStatus() {
		return publishStatementStatus;
	}
	
	/**
	Set the publish statement status
	@param inValue the new publish statement status
	*/
	public void setPublishStatementStatus(int inValue) {
		publishStatementStatus = inValue;
	}
	
	public boolean getAuditEnabled() {
		return auditEnabled;
	}
	
	public void setAuditEnabled(boolean inAuditEnabled) {
		auditEnabled = inAuditEnabled;
		// Setting the audit flag always overwrites the policy audit flag with the same value, so
		// set this first and the policy flag after it if the two must differ.
		setPolicyAuditEnabled(inAuditEnabled);
	}
	
	public boolean getPolicyAuditEnabled() {
		return policyAuditEnabled;
	}
	
	/**
	 * Changes only the policy audit flag. The audit flag itself stays as it is.
	 */
	public void setPolicyAuditEnabled(boolean inAuditEnabled) {
		policyAuditEnabled = inAuditEnabled;
	}
	
	/**
	 * Reset the audit flag before the request values are applied.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before it applies request values. An unchecked checkbox sends no
		// value, so without this an earlier true would stick. Only auditEnabled is reset here, and
		// policyAuditEnabled is not.
		this.auditEnabled = false;
	}
	
	/**
	 * Clear the policy values held by this form
	 */
	public void clear() {
		// sectionIndex and uriStatus are left alone, and state becomes null rather than its
		// "DRAFT" default.
		name = null;
	    version = null;
	    description = null;
	    descURI = null;
	    optURI = null;
		policyPK = null;
		createLikeChoice = 0;
		entityStatus = 0;
		accessStatus = 0;
		disputesStatus = 0;
		groupsStatus = 0;
		purposesStatus = 0;
		typesStatus = 0;
		statementsStatus = 0;
		publishStatementStatus = 0;
		state = null;
		auditEnabled = false;
		policyAuditEnabled = false;
	}
}

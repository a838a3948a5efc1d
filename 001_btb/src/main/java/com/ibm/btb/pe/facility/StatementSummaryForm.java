package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean holding the summary of one statement in a policy. Every field starts as null
 * and stays null until its setter runs, so pages and callers must allow for null values.
 */
public class StatementSummaryForm extends ActionForm {
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
	private static final String BI = 
		"$Revision: @(#)93 1.1.1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementSummaryForm.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:57:28 $";

	private String policyName = null;
	private String policyVersion = null;
	private String statementName = null;
	private String consequence = null;
	private String retention = null;
	private String nonIdentifiable = null;
	/**
	 * Raw lists with no element type given; whatever the setter receives is stored and later
	 * handed back as the same reference.
	 */
	private ArrayList statementGroups = null;
	private ArrayList statementPurposes = null;
	private ArrayList statementTypes = null;
	private String auditEnabled = null;

	/**
	 * Constructor for StatementSummaryForm
	 */
	public StatementSummaryForm() {
		super();
	}

	/**
	 * Returns the policyName.
	 * @return String
	 */
	public String getPolicyName() {
		return policyName;
	}

	/**
	 * Sets the policyName.
	 * @param policyName The policyName to set
	 */
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	/**
	 * Returns the policyVersion.
	 * @return String
	 */
	public String getPolicyVersion() {
		return policyVersion;
	}

	/**
	 * Sets the policyVersion.
	 * @param policyVersion The policyVersion to set
	 */
	public void setPolicyVersion(String policyVersion) {
		this.policyVersion = policyVersion;
	}

	/**
	 * Returns the statementName.
	 * @return String
	 */
	public String getStatementName() {
		return statementName;
	}

	/**
	 * Sets the statementName.
	 * @param statementName The statementName to set
	 */
	public void setStatementName(String statementName) {
		this.statementName = statementName;
	}

	/**
	 * Returns the consequence.
	 * @return String
	 */
	public String getConsequence() {
		return consequence;
	}

	/**
	 * Sets the consequence.
	 * @param consequence The consequence to set
	 */
	public void setConsequence(String consequence) {
		this.consequence = consequence;
	}

	/**
	 * Returns the retention.
	 * @return String
	 */
	public String getRetention() {
		return retention;
	}

	/**
	 * Sets the retention.
	 * @param retention The retention to set
	 */
	public void setRetention(String retention) {
		this.retention = retention;
	}

	/**
	 * Returns the nonIdentifiable.
	 * @return String
	 */
	public String getNonIdentifiable() {
		return nonIdentifiable;
	}

	/**
	 * Sets the nonIdentifiable.
	 * @param nonIdentifiable The nonIdentifiable to set
	 */
	public void setNonIdentifiable(String nonIdentifiable) {
		this.nonIdentifiable = nonIdentifiable;
	}

	/**
	 * Returns the statementGroups.
	 * @return ArrayList
	 */
	public ArrayList getStatementGroups() {
		return statementGroups;
	}

	/**
	 * Sets the statementGroups.
	 * @param statementGroups The statementGroups to set
	 */
	public void setStatementGroups(ArrayList statementGroups) {
		this.statementGroups = statementGroups;
	}

	/**
	 * Returns the statementPurposes.
	 * @return ArrayList
	 */
	public ArrayList getStatementPurposes() {
		return statementPurposes;
	}

	/**
	 * Sets the statementPurposes.
	 * @param statementPurposes The statementPurposes to set
	 */
	public void setStatementPurposes(ArrayList statementPurposes) {
		this.statementPurposes = statementPurposes;
	}

	/**
	 * Returns the statementTypes.
	 * @return ArrayList
	 */
	public ArrayList getStatementTypes() {
		return statementTypes;
	}

	/**
	 * Sets the statementTypes.
	 * @param statementTypes The statementTypes to set
	 */
	public void setStatementTypes(ArrayList statementTypes) {
		this.statementTypes = statementTypes;
	}
	

	/**
	 * Returns the auditEnabled.
	 * @return String
	 */
	public String getAuditEnabled() {
		return auditEnabled;
	}

	/**
	 * Sets the auditEnabled.
	 * @param string The auditEnabled to set
	 */
	public void setAuditEnabled(String string) {
		auditEnabled = string;
	}


	/**
	 * Method toString.
	 * @return String
	 */
	public String toString() {
		// Builds a multi-line text dump for debug output. A null field prints as "null" because
		// string concatenation converts it that way.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\nClass: com.ibm.btb.pe.facility.StatementSummaryForm\n");
		buffer.append("PolicyName: " + policyName + "\n");
		buffer.append("PolicyVersion: " + policyVersion + "\n");
		// The labels here differ from the field names: statementName is printed as
		// StatementDescription and consequence as Signifigance. Anything that reads this output
		// must match the labels exactly as spelled.
		buffer.append("StatementDescription: " + statementName + "\n"); 
		buffer.append("Signifigance: " + consequence + "\n");
		buffer.append("Retention: " + retention + "\n");
		buffer.append("NonIdentifiable: " + nonIdentifiable + "\n");
		// The lists are printed through ArrayList.toString, so each element appears in whatever
		// form its own toString gives.
		buffer.append("Groups: " + statementGroups + "\n");
		buffer.append("Purposes: " + statementPurposes + "\n");
		buffer.append("Types: " + statementTypes + "\n");
		buffer.append("Audit Enabled: " + auditEnabled + "\n");
		return buffer.toString();
	}
}

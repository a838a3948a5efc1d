package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * @version $Revision: @(#)97 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyListForm.java, TUG_PE, pm_1.2.3, 051018d 02/11/05 16:42:26 $
 */
public class PolicyListForm extends ActionForm {
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)97 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyListForm.java, TUG_PE, pm_1.2.3, 051018d 02/11/05 16:42:26 $";
	
	/**
	 * This stays null until PolicyListAction fills it. PolicyListChoiceAction treats null as
	 * NULL_TABLE_LIST.
	 */
	private ArrayList policyList = null;
	private int policyIndex = 0;
	/**
	 * Nothing in these actions reads this value. The show or hide choice travels in the
	 * "archivePolicy" request parameter and session attribute instead.
	 */
	private String showHideProperty = "";

	
	public PolicyListForm() {
		super();
	}
	
	/**
	 * Return the ArrayList that holds the PolicyLite objects that represent the 
	 *     list of policies to display to the user in a table.
	 */
	public ArrayList getPolicyList() {
		return policyList;
	}

	/**
	 * Return the index of the selected policy in the list.
	*/
	public int getPolicyIndex() {
		return policyIndex;
	}

	/**
	 Set the ArrayList that holds the PolicyLite objects that represent the 
	 list of policies to display to the user in a table.
	 @param policyList the new list of policies
	 */
	public void setPolicyList(ArrayList policyList) {
		this.policyList = policyList;
	}
	
	/**
	 Set the index of the selected policy in the list.
	 @param policyIndex the new policy index
	 */
	public void setPolicyIndex(int 	policyIndex) {
		this.policyIndex =  policyIndex;
	}
	
	/**
	 Set the Property to show or hide archived policies
	 */
	public void setShowHideProperty(String prop) {
		showHideProperty = prop;
	}

	/**
	 Get the Property to show or hide archived policies
	 */
	public String getShowHideProperty() {
		return showHideProperty;
	}

	/**
	 * Nothing is reset for this form.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}
	
	/**
	 * No validation is done for this form.
	 * @return always null
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// A null return tells Struts that validation passed.
		return null;
	}
}

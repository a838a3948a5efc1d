package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Holds data from GroupsListTable.
 */
public class GroupsListForm extends ActionForm {
	private static final String CR =
		"Licensed Materials - Property of Example Vendor "
			+ "5724-C07 "
			+ "(c) Copyright Example Vendor  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Vendor ";
	private static final String BI = "$Revision: @(#)74 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupsListForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:28 $";

	/**
	 * Starts as an empty list, so the form is never without a list before the action fills it.
	 */
	private ArrayList groupsList = new ArrayList();
	/**
	 * Kept by the action within the bounds of the current list, or reset to 0.
	 */
	private int groupsIndex = 0;
	/**
	* Sets the ArrayList containing the groups.
	* @param newGroupsList java.util.ArrayList
	*/
	public void setGroupsList(ArrayList newGroupsList) {
		groupsList = newGroupsList;
	}
	/**
	 * Returns a ArrayList containing the groups.
	 * @return java.util.ArrayList
	 */
	public ArrayList getGroupsList() {
		return groupsList;
	}
	/**
	 * Sets the index for the group that is currently selected.
	 * @param groupsIndex int
	 */
	public void setGroupsIndex(int groupsIndex) {
		this.groupsIndex = groupsIndex;
	}
	/**
	 * Returns the index for the selected group.
	 * @return int
	 */
	public int getGroupsIndex() {
		return groupsIndex;
	}
	/**
	 * Called by Struts before the properties are populated; leaves them unchanged.
	 *
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}
	/**
	 * Utility to validate form data.
	 *
	 * The ActionServlet calls validate after having performed the automatic
	 * field-to-field property assignment.
	 * The implementation provided here does no checking.
	 *
	 * @param mapping The mapping used to select this instance
	 * @param request The servlet request we are processing
	 */
	public ActionErrors validate(
		ActionMapping mapping,
		HttpServletRequest request) {
		// Returning null tells Struts there are no errors, so perform always runs.
		return null;
	}
}

/*
 * Holds the disputes list of a policy and the index of the selected dispute. DisputesListAction
 * fills the list and keeps the index in range before each display.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Bean that stores the disputes list of a policy
 * and the selected dispute index.
 */
public class DisputesListForm extends ActionForm
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";

	private static final String BI = 
		"$Revision: @(#)38 1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/DisputesListForm.java, TUG_PE, pm_1.2.3, 051018d 03/03/03 13:31:30 $";

	/**
	 * Starts as an empty list with index 0, so a fresh form reads as no disputes with the first
	 * slot selected.
	 */
	private ArrayList disputesList = new ArrayList();
	private int disputesIndex = 0;

	public void setDisputesList(ArrayList disputesList)
	{
		// Stores the caller's list reference as given, so later changes to that list show through
		// this form.
		this.disputesList = disputesList;
	}

	public ArrayList getDisputesList()
	{
		return this.disputesList;
	}

	public void setDisputesIndex(int disputesIndex)
	{
		this.disputesIndex = disputesIndex;
	}

	public int getDisputesIndex()
	{
		return this.disputesIndex;
	} 

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append("Class: com.ibm.btb.pe.facility.DisputesListForm\n");
		buffer.append("Disputes List: " + disputesList);
		buffer.append("Disputes Index: " + disputesIndex);

		return buffer.toString();
	}
}

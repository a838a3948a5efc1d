package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts ActionForm bean implementation for the P3P conditions list dialog.
 */
public class ConditionsListForm extends ActionForm
{

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)29 1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/ConditionsListForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:00 $";

	// Attributes used by the forms
	private java.util.ArrayList conditionsList = null;
    private int conditionsIndex = 0;
	/**
	 * The getter javadoc gives 1 for required and 0 for optional; the setter accepts any int.
	 */
	private int required = 0;

	/** 
	 * Get attribute conditionsList.
	 * @return ArrayList Holds the conditionsList.
	 */
	public java.util.ArrayList getConditionsList()
	{
		return conditionsList;
	}

	/** 
	 * Sets attribute conditionsList.
	 * @param conditionsList The list of conditions to set.
	 */
	public void setConditionsList(java.util.ArrayList conditionsList)
	{
		this.conditionsList = conditionsList;
	}

	/** 
	 * Returns conditions index.
	 * @return int Index of the selected item in the list.
	 */
	public int getConditionsIndex()
	{
		return conditionsIndex;
	}

	/** 
	 * Sets attribute conditionsIndex.
	 * @param conditionsIndex The index of the selected item.
	 */
	public void setConditionsIndex(int conditionsIndex)
	{
		this.conditionsIndex = conditionsIndex;
	}

	/**
	 * Returns required
	 * @return required 1 if required, 0 if optional
	 */
	public int getRequired()
	{
		return required;
	}

	/**
	 * Sets required
	 * @param required an integer indicating whether field is required
	 */
	public void setRequired(int required)
	{
		this.required = required;
	}
 
}

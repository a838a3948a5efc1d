package com.ibm.btb.pe.facility;

import org.apache.struts.action.ActionForm;

/**
 * Struts ActionForm for the condition rule dialog.
 */
public class ConditionForm extends ActionForm
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)27 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/ConditionForm.java, TUG_PE, pm_1.2.3, 051018d 02/04/02 14:03:51 $";

	private String description = null;
	private String leftSide = null;
	private String rightSide = null;
	/**
	 * An operation of 0 is the default, and clear also sets it back to 0; this class gives no
	 * meaning to the values.
	 */
	private int operation = 0;

	/** 
	Sets the left-side (User Data Element) value.
	@param leftSide user data element.
	*/
	public void setLeftSide(String leftSide)
	{
		this.leftSide = leftSide;
	}

	/** 
	Returns the left-side (User Data Element) value.
	@return String user data element.
	*/
	public String getLeftSide()
	{
		return leftSide;
	}

	/** 
	Sets the right-side (Value) of the element.
	@param rightSide user data element right side value.
	*/
	public void setRightSide(String rightSide)
	{
		this.rightSide = rightSide;
	}

	/** 
	Returns the right-side (Value) of the element.
	@return String user data element right side value.
	*/
	public String getRightSide()
	{
		return rightSide;
	}

	/** 
	* Set the operation (comparator) of the element.
	* @param operation the comparator for the condition rule.
	*/
	public void setOperation(int operation)
	{
		this.operation = operation;
	}

	/** 
	 * Get the operation (comparator) of the element.
	 * @return the operator of the condition rule.
	 */
	public int getOperation()
	{
		return operation;
	}

	/**
	 * Sets description, trimmed.
	 * @param description of the Data Element.
	 */
	public void setDescription(String description)
	{
		// A null argument throws NullPointerException, so form input is expected to be present.
		this.description = description.trim();
	}

	/**
	 * Returns description.
	 *  @return String element description.
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Clears the bean for later use;
	 */
	public void clear()
	{
		// Resets every field to its initial value, so the form can be reused for a new rule.
		description = null;
		operation = 0;
		leftSide=null;
		rightSide=null;
	}
}

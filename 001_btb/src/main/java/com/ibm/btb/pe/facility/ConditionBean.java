package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;

/**
 * Java bean for the condition rule element.
 */
public class ConditionBean
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)72 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/ConditionBean.java, TUG_PE, pm_1.2.3, 051018d 02/04/02 14:03:46 $";

	private String description = null;
	private String leftSide = null;
	private String rightSide = null;
	private int operation = 0;
 
	private ConditionRulePK pK = null;

	public void setPK(ConditionRulePK pK)
	{
		this.pK = pK;
	}

	public ConditionRulePK getPK()
	{
		return pK;
	}

	/** 
	 * Set the left-side (User Data Element) value.
	 * @param leftSide user data element.
	 */
	public void setLeftSide(String leftSide)
	{
		this.leftSide = leftSide;
	}

	/** 
	 * Return the left-side (User Data Element) value.
	 * @return String user data element.
	 */
	public String getLeftSide()
	{
		return leftSide;
	}

	/** 
	 * Set the right-side (Value) of the element.
	 * @param rightSide user data element right side value.
	 */
	public void setRightSide(String rightSide)
	{
		this.rightSide = rightSide;
	}

	/** 
	 * Return the right-side (Value) of the element.
	 * @return String user data element right side value.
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
	 * Set description, trimmed.
	 * @param description of the Data Element.
	 */
	public void setDescription(String description)
	{
		// Trims the value, so the description stored here never has leading or trailing blanks; a
		// null argument throws NullPointerException.
		this.description = description.trim();
	}

	/** 
	 * Returns description.
	 * @return String element description.
	 */
	public String getDescription()
	{
		return description;
	}
}

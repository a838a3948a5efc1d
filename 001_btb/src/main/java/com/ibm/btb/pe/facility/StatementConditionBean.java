package com.ibm.btb.pe.facility;

/**
 * A java bean holding a statement condition's description and expression
 * parts (left hand, operation, right hand) for display.
 */

public class StatementConditionBean
{
	    /**
	     * Plain holder with no validation; every field may be null, and toString shows null as
	     * "null".
	     */
	    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)89 1.1 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementConditionBean.java, TUG_PE, pm_1.2.3, 051018d 03/03/21 00:22:43 $";

    //instance variables
    private String conditionDescription						= null;
    private String leftHand								= null;
	private String operation								= null;
	private String rightHand								= null;

	//setters/getters
	public void setConditionDescription(String conditionDescription)
	{ this.conditionDescription = conditionDescription; }
	public String getConditionDescription()
	{ return conditionDescription; }

	public void setLeftHand(String leftHandName)
	{ this.leftHand = leftHandName; }
	public  String getLeftHand()
	{ return leftHand; }

	public void setOperation(String operation)
	{ this.operation = operation; }
	public  String getOperation()
	{ return operation; }

	public void setRightHand(String rightHandName)
	{ this.rightHand = rightHandName; }
	public  String getRightHand()
	{ return rightHand; }


	/**
	 * Write this statement condition bean's values into a String.
	 *
	 * @return	The String containing a dump of the beans values.
	 */
	public String toString()
	{
		// Each field is written on its own line, with a leading newline so the dump starts on a
		// fresh line in logs.
		StringBuffer output = new StringBuffer();
		output.append("\nClass: com.ibm.btb.pe.facility.StatementConditionBean\n");
		output.append("ConditionDescription: " + conditionDescription + "\n");
		output.append("LeftHand: " + leftHand + "\n");
		output.append("Operation: " + operation + "\n");
		output.append("RightHand: " + rightHand + "\n");

		return output.toString();
	}
}

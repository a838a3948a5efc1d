package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.IUsgeSttmntElmntPK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.AbstractVO;

/**
 * This VO encapsulates the data for the parent 
 * Condition Rule and its super class (AbstractVO).
 *
 */
public class ConditionRuleVO extends AbstractVO implements ConditionRuleTypes { 

    /**
     * Must equal the length of the array given to init and be one more than the highest index,
     * TIMESTAMP (7).
     */
    private static final short NUM_FIELDS      = 8;

    public static final short LEFT_SIDE         = 0;
    public static final short OPERATION         = 1;
    public static final short RIGHT_SIDE        = 2;
    public static final short DESCRIPTION         = 3;
    public static final short IS_P3PBASE        = 4;
    public static final short TYPE_REF          = 5;
    /**
     * PK comes before TIMESTAMP here, but the constructor takes the timestamp before the PK; the
     * init array follows the index order, not the parameter order.
     */
    public static final short PK  		        = 6;
    public static final short TIMESTAMP  		        = 7;
   
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)32 1.8 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/ConditionRuleVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:07 $";


	/**
     * Main contructor for the Condition Rule class. 
     */
    public ConditionRuleVO(String leftSide, int operation, String rightSide,
						   String description, IUsgeSttmntElmntPK typeRef) {

		// A new rule is not P3P base, has no key yet, and uses timestamp -1.
		this(leftSide, operation, rightSide, description, false, typeRef, -1, null);

    } // End constructor


    /**
     * Secondary contructor for the Condition rule class. 
     */
    public ConditionRuleVO(String leftSide, int operation, String rightSide,
							String description, boolean isP3PBase, IUsgeSttmntElmntPK typeRef,
							long timeStamp, ConditionRulePK conditionRulePK) {

       super(NUM_FIELDS);

       // The array order must follow the index constants 0 to 7; swapping two entries would make
       // the getters fail with ClassCastException or return the wrong field.
       init(new Object[] {leftSide, new Integer(operation), rightSide, 
							description, new Boolean(isP3PBase), 
							typeRef, conditionRulePK, new Long(timeStamp)});


    } // End constructor


	/**
	 *  Gets the leftSide attribute
	 *  @return The leftSide value
	 */
	public String getLeftSide() {

		return (String) getValue (LEFT_SIDE);

	} // End getLeftSide()

	/**
	 *  Sets the leftSide attribute
	 *  @param leftSide The new leftSide value
	 */
	public void setLeftSide(String leftSide) {

		setValue(LEFT_SIDE, leftSide);

	} // End setLeftSide()


	/**
	 *  Gets the rightSide
	 *  @return The rightSide value
	 */
	public String getRightSide() {

		return (String) getValue(RIGHT_SIDE);

	} // End getRightSide()

	/**
	 *  Sets the rightSide attribute
	 *  @param rightSide The new rightSide value
	 */
	public void setRightSide(String rightSide) {

		setValue(RIGHT_SIDE, rightSide);

	} // End setRightSide()

	/**
	 *  Gets the operation 
	 *  @return The operation value
	 */
	public int getOperation() { 

	   // Throws NullPointerException if the slot was cleared, because it is unboxed.
	   return ((Integer) getValue(OPERATION)).intValue(); 

	} // End method


	/**
	 *  Sets the operation 
	 *  @param operation The new operation value
	 */
	public void setOperation(int operation) { 

	   setValue(OPERATION, new Integer(operation)); 

	} // End method

	/**
	 *  Gets the description 
	 *  @return The description value
	 */
	public String getDescription() { 

	   return (String) getValue(DESCRIPTION); 

	} // End method


	/**
	 *  Sets the description 
	 *  @param description The new description value
	 */
	public void setDescription(String description) { 

	   setValue(DESCRIPTION, description); 

	} // End method

	/**
	 *  Gets the isP3PBase 
	 *  @return The isP3PBase value
	 */
	public boolean getIsP3PBase() { 

	   return ((Boolean) getValue(IS_P3PBASE)).booleanValue(); 

	} // End method


	/**
	 *  Gets the type ref 
	 *  @return The type ref value
	 */
	public IUsgeSttmntElmntPK getTypeRef() { 

	   return (IUsgeSttmntElmntPK) getValue(TYPE_REF); 

	} // End method

	
	/**
	 *  Gets the condition rule PK
	 *  @return The PK value
	 */
	public ConditionRulePK getPK() {
		return (ConditionRulePK) getValue(PK);
		} // End method
		
	
	/**
	 * Creates a PolicyPK from the usage statement element key.
	 * @return PolicyPK
	 */
	public PolicyPK getPolicyPK() {
		// Throws NullPointerException when typeRef is null, as it may be if passed that way to the
		// constructor.
		IUsgeSttmntElmntPK usePK = (IUsgeSttmntElmntPK) getValue(TYPE_REF);
		return new PolicyPK(usePK.getPolicyUID());
	} // end method

	
	/**
	 * Creates a UsageStatementPK from the usage statement element key.
	 * @return UsageStatementPK
	 */
	public UsageStatementPK getUsageStatementPK() {
		IUsgeSttmntElmntPK usePK = (IUsgeSttmntElmntPK) getValue(TYPE_REF);
		return new UsageStatementPK(usePK.getUsageStatementUID(), usePK.getPolicyUID());
	} // end method



	
	/**
	 * Returns the type of the containing object. This can be currently
	 * one of two values:
	 * "UsageGroupEJB" or "UsagePurposeEJB". These are located
	 * in <code>ConditionRuleTypes</code>.
	 * @return String
	 */
	public String getType() {
		// Stays null when the reference is neither a UsageGroupPK nor a UsagePurposePK, including
		// when it is null.
		String type = null;
		Object typeRef = getValue(TYPE_REF);
		if (typeRef instanceof UsageGroupPK) {
			type = USAGE_GROUP;
		} else if (typeRef instanceof UsagePurposePK) {
			type = USAGE_PURPOSE;
		}
		return type;
	} // end method

	/*
	 * Returns the timestamp.
	 */
	public long getTimestamp() {
		// The timestamp is -1 for rules made with the short constructor.
		return ((Long)getValue(TIMESTAMP)).longValue();
	} // End method


} // End class

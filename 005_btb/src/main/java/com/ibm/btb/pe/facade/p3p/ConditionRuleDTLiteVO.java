/*
 * A read-only snapshot of a condition rule that also carries a type, a type name and its usage
 * statement's description. The constructor fills the inherited fields array at the slots named by
 * the index constants, and each getter casts its slot back. int and boolean values are boxed on
 * the way in and unboxed on the way out. No setters exist, so values are fixed once the
 * constructor has run.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
 * This class contains the lite version of the
 * immutable data for a Condition Rule entity
 * bean.
 */
public class ConditionRuleDTLiteVO extends AbstractLiteVO {
    /**
     * Slot indexes into fields. A new value needs a new constant here and a larger array in the
     * constructor, since the array is sized for slots 0 to 8.
     */
    private static final short DESCRIPTION = 0 ;
    private static final short LEFT_SIDE = 1 ;
    private static final short OPERATION = 2 ;
    private static final short RIGHT_SIDE = 3 ;
    private static final short IS_P3PBASE = 4 ;
    private static final short TYPE = 5 ;
    private static final short TYPE_NAME = 6 ;
    private static final short US_DESC = 7 ;
	private static final short PK = 8 ;
    
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)30 1.6 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/ConditionRuleDTLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:02 $";


	
	
	
    public ConditionRuleDTLiteVO(String description, String leftSide, int operation, String rightSide,
					boolean isP3PBase, String type, String typeName, String usageStatementDesc,
					ConditionRulePK conditionRulePK)
    {
        // Nine slots, because PK, the highest index, is 8. An index at or above 9 would throw
        // ArrayIndexOutOfBoundsException.
        fields = new Object[9];
        fields[DESCRIPTION] = description;
		fields[LEFT_SIDE] = leftSide;
		// Boxed so the value fits in the Object array. getOperation unboxes it again.
		fields[OPERATION] = new Integer(operation);
        fields[RIGHT_SIDE] = rightSide;
        // Boxed for the same reason. getIsP3PBase relies on finding a Boolean in this slot.
        fields[IS_P3PBASE] = new Boolean(isP3PBase);
        fields[TYPE] = type;
		fields[TYPE_NAME] = typeName;
		fields[US_DESC] = usageStatementDesc;
		// Stored without a null check, so getPK can return null.
		fields[PK] = conditionRulePK;
    }


    public String getRightSide()
    {
        return (String) fields[RIGHT_SIDE];
    } // End method


    public String getLeftSide()
    {
        return (String) fields[LEFT_SIDE];
    } // End method


    public String getDescription()
    {
        return (String) fields[DESCRIPTION];
    } // End method


    public int getOperation()
    {
        // The cast assumes the slot still holds the Integer the constructor put there. Any other
        // type would throw ClassCastException.
        return ((Integer) fields[OPERATION]).intValue();
    } // End method

   
    public boolean getIsP3PBase()
    {
        return ((Boolean) fields[IS_P3PBASE]).booleanValue();
    } // End method


	public ConditionRulePK getPK()
	{
	    // Returns the key passed to the constructor as it was given.
	    return (ConditionRulePK) fields[PK];
	} // End method


	public String getUsageStatementDesc()
	{
		return (String) fields[US_DESC];
	} // End method

	/**
	 * Each String getter returns whatever the constructor received, including null.
	 */
	public String getTypeName()
	{
		return (String) fields[TYPE_NAME];
	} // End method

	public String getType()
	{
		return (String) fields[TYPE];
	} // End method


}

/*
 * A smaller read-only snapshot of a condition rule, holding only its own values and key. The
 * constructor stores them in six slots of the inherited fields array, and the getters cast each
 * slot back, boxing int and boolean on the way in.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
 * This class contains the lite version of the
 * immutable data for a Condition Rule entity
 * bean.
 */
public class ConditionRuleLiteVO extends AbstractLiteVO{
    /**
     * The first five slots match those in ConditionRuleDTLiteVO, but PK sits at 5 here instead of
     * 8. Indexes from one class must therefore not be used with the other's array.
     */
    private static final int DESCRIPTION = 0 ;
    private static final int LEFT_SIDE = 1 ;
    private static final int OPERATION = 2 ;
    private static final int RIGHT_SIDE = 3 ;
    private static final int IS_P3PBASE = 4 ;
	private static final int PK = 5 ;
    
	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)31 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/ConditionRuleLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:03 $";


	
    public ConditionRuleLiteVO(String description, String leftSide, int operation, String rightSide,
					boolean isP3PBase, ConditionRulePK conditionRulePK)
    {
        // Six slots, matching the highest index, PK = 5.
        fields = new Object[6];
        fields[DESCRIPTION] = description;
		fields[LEFT_SIDE] = leftSide;
		// Boxed to fit the Object array. getOperation unboxes it again.
		fields[OPERATION] = new Integer(operation);
        fields[RIGHT_SIDE] = rightSide;
        // Boxed as a Boolean. getIsP3PBase casts the slot back to Boolean.
        fields[IS_P3PBASE] = new Boolean(isP3PBase);
		fields[PK] = conditionRulePK;
    } // End constructor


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


    public boolean getIsP3PBase()
    {
        // Unboxes the Boolean stored by the constructor.
        return ((Boolean) fields[IS_P3PBASE]).booleanValue();
    } // End method


    public int getOperation()
    {
        return ((Integer) fields[OPERATION]).intValue();
    } // End method


	public ConditionRulePK getPK()
	{
	    // Returns the key exactly as passed in, which may be null because the constructor does not
	    // check it.
	    return (ConditionRulePK) fields[PK];
	} // End method

}

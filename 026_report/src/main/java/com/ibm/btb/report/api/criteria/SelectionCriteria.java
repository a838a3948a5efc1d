package com.ibm.btb.report.api.criteria;

import java.io.Serializable;

/**
 * 
 * Defines the super class for selection value objects
 * 
 */
public abstract class SelectionCriteria implements Serializable
{
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
	"5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    /**
     * The base class does not itself implement Cloneable, but every subclass shown does, so
     * Object.clone succeeds for them.
     */
    private static final String BI = "$Revision: @(#)22 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/SelectionCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:48 $";
	
    /**
     * Override Object.clone so subclasses can deep clone themselves
     * 
     * @return   The new cloned object
     */
    public Object clone() 
    {
        SelectionCriteria copy = null;
        try 
        {
            // Object.clone makes a field-by-field shallow copy; subclasses then replace the
            // reference fields with clones of their own.
            copy = (SelectionCriteria) super.clone();
        }
        catch (CloneNotSupportedException cnse) 
        {
            // The checked exception is rethrown as an unchecked InternalError, so clone and its
            // overrides need no throws clause. It is only reached by a subclass that does not
            // implement Cloneable.
            throw new InternalError(cnse.toString());
        }

        return copy;
    }

}  // end:  SelectionCriteria

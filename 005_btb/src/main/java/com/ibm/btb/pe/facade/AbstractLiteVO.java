/*
 * Gives value objects equality, hashing and printing from one shared fields array that subclasses
 * fill. equals compares the arrays index by index and stops at the first mismatch, and hashCode
 * sums the non-null entries so equal arrays hash alike.
 */
package com.ibm.btb.pe.facade;

import java.io.Serializable;

/**
 * 
 *  This class implements a simple VO field management mechanism
 */
public abstract class  AbstractLiteVO implements Serializable
{
    /**
     * Subclasses must assign this before equals, hashCode or toString runs, since each one reads
     * it directly.
     */
    protected Object [] fields = null;

    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)60 1.3 pm/code/pes_api/src/com/ibm/btb/pe/facade/AbstractLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:13:10 $";

	
	public boolean equals(Object obj)
	{
	    // isInstance accepts this class or a subclass, so any other class compares unequal.
	    if (obj != null && (getClass().isInstance(obj)))
	    {
	        boolean equalResult = false;
	        AbstractLiteVO compVO = (AbstractLiteVO)obj;
	        
	        for (int i = 0; i < fields.length; i ++)
	        {
	            if (fields[i] != null)
	            {
	               equalResult = fields[i].equals(compVO.fields[i]);
	            }
	            else
	            {
	                // our field is null so the other ones field must be
	                // also for the VO's to be equal
	                equalResult =  compVO.fields[i] == null; 
	            }
	            
	            if (!equalResult)
	            {
	                break;
	            }
	        }
	        
	        return equalResult;
	    }
	    return false;
	}

	public int hashCode()
	{
	    int hashCode = 0;
	        
	        for (int i = 0; i < fields.length; i ++)
	        {
	            // A null entry adds nothing, so hashes 3 and 5 plus a null sum to 8, and the int
	            // sum wraps on overflow.
	            if (fields[i] != null)
	               hashCode += fields[i].hashCode();
	        }
	        
		return hashCode;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName() + ":");
		for (int i = 0; i < fields.length; i ++)
		{
			// Each entry, null included, gets a trailing comma, so a and null print as
			// Name:a,null,.
			sb.append(fields[i] + ",");
		}
		return sb.toString();
	}
}

package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
 * Read-only summary of a usage purpose, stored directly in the fields array with no field count
 * passed to a superclass.
 */
public class UsagePurposeLiteVO extends AbstractLiteVO
{
	/**
	 * Slot indexes into fields; they must match the array order built in the constructor.
	 */
	private static final int NAME = 0, DESCRIPTION = 1, PK = 2;

	//Copyright Declaration
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	//Build Information
	private static final String BI = "$Revision: @(#)53 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/UsagePurposeLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:41 $";

	public UsagePurposeLiteVO( String name, String description, UsagePurposePK usagePurposePK )
	{
		// There are no setters, so these three values stay as given for the life of the object.
		fields = new Object[]{ name, description, usagePurposePK }; 
	}


	/**
	 * The name of this Usage Purpose. 
	 * @return String
	 */
	public String getPurposeName()
	{
		return ( String ) fields[NAME];
	}


	/**
	 * The description of this Usage Purpose.
	 * @return String
	 */
	public String getPurposeDescription()
	{
		return ( String ) fields[DESCRIPTION];
	}


	/**
	 * The pk of this Usage Purpose.
	 * @return UsagePurposePK 
	 */
	public UsagePurposePK getPK()
	{
		return ( UsagePurposePK ) fields[PK];
	}
}

package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
 * Read-only summary of a usage statement, including its audit flag.
 */
public class UsageStatementLiteVO extends AbstractLiteVO 
{
	/**
	 * Slot indexes into fields; they must match the array order built in the constructor.
	 */
	private static final int DESCRIPTION = 0, PK = 1, ENABLED = 2;
	
	//Copyright Declaration
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	//Build Information
	private static final String BI = "$Revision: @(#)55 1.4.1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/UsageStatementLiteVO.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:13:30 $";

	public UsageStatementLiteVO( String description, UsageStatementPK usageStatementPK,int auditEnabled )
	{
		// The int is boxed so it can sit in the Object array, and getAuditEnabled unboxes it
		// again.
		Integer enabled = new Integer(auditEnabled);
		// The array order is description, pk, audit flag, matching the index constants above.
		fields = new Object[]{ description, usageStatementPK, enabled }; 
	}
	
	
	/**
	 * The description for this Usage Statement
	 * @return String
	 */
	public String getDescription()
	{
		return ( String ) fields[DESCRIPTION];
	}
	
	
	/**
	 * The pk for this Usage Statement
	 * @return UsageStatementPK
	 */
	public UsageStatementPK getPK()
	{
		return ( UsageStatementPK ) fields[PK];
	}
	

	/**
	 * Gets the auditEnabled field.
	 * @return int audit flag of this Usage Statement
	 */
	public int getAuditEnabled()
	{		
		Integer enabledObj = ( Integer ) fields[ENABLED];
		return enabledObj.intValue();
	}
}

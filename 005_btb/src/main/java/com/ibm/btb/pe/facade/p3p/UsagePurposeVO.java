package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.AbstractVO;

/**
 * Value object for the link between a usage statement and a purpose, held as five positional
 * fields in AbstractVO.
 */
public class UsagePurposeVO extends AbstractVO 
{
	private static final short NUM_FIELDS = 5;
	/**
	 * These slot indexes must match the array order in the full constructor.
	 */
	public static final short USAGE_STATEMENT_PK = 0, PURPOSE_PK = 1, REQUIRED = 2, PK = 3, TIMESTAMP =4;

	//Copyright Declaration
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	//Build Information
	private static final String BI = "$Revision: @(#)54 1.6 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/UsagePurposeVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:42 $";

	public UsagePurposeVO( UsageStatementPK usageStatementPK, PurposePK purposePK, Required required )
	{
		// For a link not yet stored, the timestamp is -1 and the pk is null.
		this( usageStatementPK, purposePK, required, -1, null );
	}

	public UsagePurposeVO( UsageStatementPK usageStatementPK, PurposePK purposePK, Required required, long timestamp, UsagePurposePK usagePurposePK )
	{
		super( NUM_FIELDS );
		// The pk goes in slot 3 and the timestamp in slot 4, which is the reverse of the parameter
		// order.
		init( new Object[]{ usageStatementPK, purposePK, required, usagePurposePK, new Long( timestamp) } );
	}


	/**
	 * The pk of the purpose that this link is for.
	 * @return PurposePK
	 */
	public PurposePK getPurposePK()
	{
		return ( PurposePK ) getValue( PURPOSE_PK );
	}


	/**
	 * The timestamp of the last update of this link.
	 * @return long
	 */
	public long getTimestamp()
	{
		return ( ( Long )getValue( TIMESTAMP ) ).longValue();
	}


	/**
	 * The pk of the Usage Statement that this link is for.
	 * @return UsageStatementPK
	 */
	public UsageStatementPK getUsageStatementPK()
	{
		return ( UsageStatementPK ) getValue( USAGE_STATEMENT_PK );
	}


	/**
	 * The pk of the Usage Purpose VO.
	 * @return UsagePurposePK
	 */
	public UsagePurposePK getPK()
	{
		return ( UsagePurposePK ) getValue( PK );
	}
	
	
	
	/**
	 * Gets the policyPK for this Usage Purpose
	 * @return PolicyPK
	 */
	public PolicyPK getPolicyPK()
	{
		// Throws NullPointerException if the purpose pk slot holds null.
		return ((PurposePK)getValue( PURPOSE_PK )).getPolicyPK();
	}


	/**
	 * Gets the Required for this combination. It may be null if passed so to the constructor;
	 * setRequired() never stores null.
	 * @return Required
	 */
	public Required getRequired()
	{
		return ( Required ) getValue( REQUIRED );
	}


	/**
	 * Allow user to set the Required for this combination.  We will not allow null to be set for this field.
	 * @param newRequired - the requirement for the addition.
	 */
	public void setRequired( Required newRequired )
	{
		Required req;
		// A null argument becomes new Required(0), so after any call to setRequired the slot is
		// never null; only the constructor can leave it null.
		if (newRequired == null)
			req = new Required(0);
		else
			req = newRequired;
		
		setValue( REQUIRED, req );
	}
}

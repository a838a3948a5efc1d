package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.AbstractVO;

/**
 * Value object for a usage statement, held as eight positional fields in AbstractVO.
 */
public class UsageStatementVO extends AbstractVO 
{
	private static final short NUM_FIELDS = 8;
	/**
	 * These slot indexes must match the array order in the full constructor.
	 */
	public static final short DESCRIPTION = 0, RETENTION = 1, CONSEQUENCE = 2, NOT_IDENTIFIABLE = 3, POLICY_PK = 4, PK = 5, TIMESTAMP = 6, AUDIT_ENABLED = 7;
	/**
	 * The audit flag values; setAuditEnabled and the constructors store any int given, so other
	 * values are not rejected.
	 */
	public static final int AUDIT_ON = 1, AUDIT_OFF = 0;
	/**
	 * These are the text forms of the audit flag. This class does not convert between them and the
	 * int values.
	 */
	public static final String P3P_AUDIT_ON_STR="yes",P3P_AUDIT_OFF_STR="no"; 	
	//Copyright Declaration
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	//Build Information
	private static final String BI = "$Revision: @(#)56 1.6.1.2 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/UsageStatementVO.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:13:31 $";

	public UsageStatementVO( String description, Retention retention, String consequence, boolean notIdentifiable, PolicyPK policyPK, int auditEnabled )
	{
		// For a statement not yet stored, the timestamp is -1 and the pk is null.
		this( description, retention, consequence, notIdentifiable, policyPK, -1, null, auditEnabled );
	}


	public UsageStatementVO( String description, Retention retention, String consequence, boolean notIdentifiable, PolicyPK policyPK, long timestamp, UsageStatementPK usageStatementPK, int auditEnabled )
	{
		super( NUM_FIELDS );
		// The pk goes in slot 5 and the timestamp in slot 6, which is the reverse of the parameter
		// order. The audit flag goes last, in slot 7.
		init( new Object[]{ description, retention, consequence, new Boolean ( notIdentifiable ),policyPK, usageStatementPK, new Long( timestamp ), new Integer(auditEnabled) } );
	}
	
	
	/**
	 * Gets the description for this Statement
	 * @return description
	 */
	public String getDescription()
	{
		return ( String ) getValue( DESCRIPTION );
	}
	
	
	/**
	 * Sets the description for this Statement
	 * @param description
	 */
	public void setDescription( String description )
	{
		setValue( DESCRIPTION, description );
	}
	
	
	/**
	 * Sets the audit flag for this Statement
	 * @param auditEnabled
	 */
	public void setAuditEnabled( int auditEnabled )
	{
		setValue( AUDIT_ENABLED, new Integer( auditEnabled ) );
	}
	
	
	/**
	 * Gets the retention policy for this Statement
	 * @return retention
	 */
	public Retention getRetention()
	{
		return ( Retention ) getValue( RETENTION );
	}
	
	
	/**
	 * Sets the retention policy for this Statement
	 * @param retention
	 */
	public void setRetention( Retention retention )
	{
		setValue( RETENTION, retention );
	}
	
	
	/**
	 * Gets the consequence for this Statement
	 * @return consequence
	 */
	public String getConsequence()
	{
		return ( String ) getValue( CONSEQUENCE );
	}
	
	
	/**
	 * Sets the consequence for this Statement
	 * @param consequence
	 */
	public void setConsequence( String consequence )
	{
		setValue( CONSEQUENCE, consequence );
	}
	
	
	/**
	 * Determines if this Statement element is not identifiable
	 * @return notIdentifiable
	 */
	public boolean getNotIdentifiable()
	{
		// Throws NullPointerException only if the slot holds null; the constructor and setter
		// always store a Boolean.
		return ( ( Boolean ) getValue( NOT_IDENTIFIABLE ) ).booleanValue();
	}
	
	
	/**
	 * Sets the notIdentifiable flag for this Statement
	 * @param notIdentifiable
	 */
	public void setNotIdentifiable( boolean notIdentifiable )
	{
		setValue( NOT_IDENTIFIABLE, new Boolean( notIdentifiable ) );
	}
	
	
	/**
	 * The policyPK of this Usage Statement
	 * @return PolicyPK
	 */
	public PolicyPK getPolicyPK()
	{
		return ( PolicyPK ) getValue( POLICY_PK );
	}
	
	
	/**
	 * The timestamp of this Usage Statement
	 * @return long
	 */
	public long getTimestamp()
	{
		return ( ( Long ) getValue( TIMESTAMP ) ).longValue();
	}
	
	
	/**
	 * Gets the audit flag for this Statement
	 * @return UsageStatementVO.AUDIT_ON or UsageStatementVO.AUDIT_OFF
	 */
	public int getAuditEnabled()
	{
		// Returns whatever int was stored, which is not necessarily AUDIT_ON or AUDIT_OFF.
		return ((Integer) getValue(AUDIT_ENABLED)).intValue();
	}
	
	
	/**
	 * The pk for the Usage Statement this VO contains
	 * @return UsageStatementPK
	 */
	public UsageStatementPK getPK()
	{
		return ( UsageStatementPK ) getValue( PK );
	}
}

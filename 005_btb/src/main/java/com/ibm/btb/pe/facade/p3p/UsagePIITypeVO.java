package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.AbstractVO;

import java.util.ArrayList;

/**
 * Value object for the link between a usage statement and a PII type, held as six positional
 * fields in AbstractVO.
 */
public class UsagePIITypeVO extends AbstractVO 
{
	private static final short NUM_FIELDS = 6;
	/**
	 * These constants are slot indexes, so they must match the order of the array passed to init
	 * in the full constructor.
	 */
	public static final short USAGE_STATEMENT_PK = 0, PII_TYPE_PK = 1, CATEGORIES = 2,
							IS_OPTIONAL = 3, PK = 4, TIMESTAMP = 5;
	
	//Copyright Declaration
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	//Build Information
	private static final String BI = "$Revision: @(#)52 1.6 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/UsagePIITypeVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:40 $";

	public UsagePIITypeVO( UsageStatementPK usageStatementPK, 
							PIITypePK piiTypePK, 
							ArrayList categories,
							boolean isOptional )
	{
		// For a link not yet stored, the timestamp is -1 and the pk is null.
		this( usageStatementPK, piiTypePK, categories, isOptional, -1, null );
	}
							
	public UsagePIITypeVO( UsageStatementPK usageStatementPK, 
							PIITypePK piiTypePK, 
							ArrayList categories,
							boolean isOptional, 
							long timestamp, 
							UsagePIITypePK usagePIITypePK )
	{
		super( NUM_FIELDS );
		// Slot order here is statement, PII type, categories, optional flag, pk, timestamp; PK is
		// 4 and TIMESTAMP is 5, so the pk comes before the timestamp even though the parameters
		// list them the other way round.
		this.init( new Object[] { usageStatementPK, piiTypePK, categories, new Boolean( isOptional ), usagePIITypePK, new Long( timestamp ) } );	  
	}
	
	
	/**
	 * Gets the policyPK for this Usage PII Type
	 * @return PolicyPK
	 */
	public PolicyPK getPolicyPK()
	{
		// Throws NullPointerException if the PII type pk slot holds null.
		return ((PIITypePK)getValue( PII_TYPE_PK )).getPolicyPK();
	}
	
	
	/**
	 * Gets the piiTypePK for this Usage PII Type
	 * @return PIITypePK
	 */
	public PIITypePK getPIITypePK()
	{
		return ( PIITypePK ) getValue( PII_TYPE_PK );
	}
	
	
	/**
	 * Gets the usageStatementPK for this Usage PII Type
	 * @return UsageStatementPK
	 */
	public UsageStatementPK getUsageStatementPK()
	{
		return ( UsageStatementPK ) getValue( USAGE_STATEMENT_PK );
	}
	
	
	/**
	 * Sets the supported categories for this Data Group in this Statement
	 * @param categories
	 */
	public void setCategories( ArrayList categories )
	{
		setValue( CATEGORIES, categories );
	}
	
	
	/**
	 * Gets the supported categories for this Data Group in this Statement
	 * @return categories
	 */
	public ArrayList getCategories()
	{
		return ( ArrayList ) getValue( CATEGORIES );
	}
	
	
	/**
	 * Determines this Data Group is optional in a Statement
	 * @return isOptional
	 */
	public boolean getIsOptional()
	{
		// Throws NullPointerException if the slot was ever set to null; the constructor and
		// setOptional always store a Boolean.
		return( ( Boolean ) getValue( IS_OPTIONAL ) ).booleanValue();
	}
	
	
	/**
	 * Sets the optional flag.
	 * @param optional - The optional flag.
	 */
	public void setOptional( boolean optional )
	{
		setValue( IS_OPTIONAL, new Boolean( optional ) );
	}
	
	
	/**
	 * Get the timestamp of this Usage PII Type
	 * @return timestamp
	 */
	public long getTimestamp()
	{
		// A value of -1 means the constructor without a timestamp was used.
		return ( ( Long ) getValue( TIMESTAMP ) ).longValue();
	}
  
  
	/**
	 * The pk of the Usage PII Type VO.
	 * @return UsagePIITypePK
	 */
	public UsagePIITypePK getPK()
	{
		return ( UsagePIITypePK ) getValue( PK );
	}
}

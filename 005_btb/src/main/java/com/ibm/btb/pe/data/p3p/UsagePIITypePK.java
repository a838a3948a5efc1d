/*
 * Names a usage PII type by its PII-type UID, usage-statement UID and policy UID, and maps that
 * triple to and from the text "policy.usageStatement.piiType". processIDStr, which the one-string
 * constructor also uses, reads the parts in that order, and toString writes them in the same
 * order. The three parent-key getters each build a fresh key from a subset of the fields.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Primary key for the UsagePIIType entity bean.
 *
 */
public class UsagePIITypePK extends CloneCopiable implements Serializable
{
	/** PIIType UID */
	public String id; 

	/** UsageStatement UID */
	public String usageStatementUID;

	/** Policy UID */
	public String policyUID;

	/**
	 * Zero-argument constructor for deserialization.
	 */
	public UsagePIITypePK() {}

	/** 
	 * Constructor.
	 */
	public UsagePIITypePK( String idStr )
		throws InvalidIDStrException
	{
		processIDStr( idStr );
	}

	/**
	 * Constructor.
	 */
	public UsagePIITypePK( String uid, String usageStatementUID, String policyUID )
	{
		this.id = uid;
		this.usageStatementUID = usageStatementUID;
		this.policyUID = policyUID;
	}

	public String getUID()
	{
		return id;
	}

	public PIITypePK getPIITypePK()
	{
		// The PII-type parent key takes only id and policyUID; the usage statement plays no part
		// in it.
		return new PIITypePK( id, policyUID );
	}

	public String getUsageStatementUID()
	{
		return usageStatementUID;
	}

	public UsageStatementPK getUsageStatementPK()
	{
		return new UsageStatementPK( usageStatementUID, policyUID );
	}

	public String getPolicyUID()
	{
		return policyUID;
	}

	public PolicyPK getPolicyPK()
	{
		return new PolicyPK( policyUID );
	}

	public boolean equals( Object otherKey )
	{
		if ( otherKey instanceof UsagePIITypePK )
		{
			UsagePIITypePK o = (UsagePIITypePK) otherKey;
			return this.id.equals(o.id) && this.usageStatementUID.equals(o.usageStatementUID) && this.policyUID.equals(o.policyUID);
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		return id.hashCode() + usageStatementUID.hashCode() + policyUID.hashCode();
	}

	public String toString()
	{
		return (new StringBuffer())
			.append(policyUID).append(".")
			.append(usageStatementUID).append(".")
			.append(id).toString();
	}

	public void processIDStr( String idStr )
		throws InvalidIDStrException
	{
		try
		{
			StringTokenizer idStrTok = new StringTokenizer(idStr,".");
			// For "P9.U4.T2" the check passes and the fields become P9, U4 and T2. Both "P9.U4"
			// and "P9.U4.T2.X" fail here, because the count must be exactly three.
			if ( idStrTok.countTokens() != 3 ) throw new InvalidIDStrException();

			policyUID = idStrTok.nextToken();
			usageStatementUID = idStrTok.nextToken();
			id = idStrTok.nextToken();
		}
		catch ( Exception ex )
		{
			// Because every exception is wrapped, a null idStr also surfaces as
			// InvalidIDStrException.
			throw new InvalidIDStrException();
		}
	}
}

/*
 * Identifies a usage group by three strings (group UID, usage-statement UID and policy UID) and
 * converts that triple to and from dotted text. The one-string constructor and processIDStr parse
 * "policy.usageStatement.group", and toString writes the same order, so the two round-trip while
 * no part contains a dot.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Primary key for the UsageGroup entity bean.
 *
 */
public class UsageGroupPK extends CloneCopiable implements Serializable, IUsgeSttmntElmntPK
{
	/** Group UID */
	public String id;

	/** UsageStatement UID */
	public String usageStatementUID;

	/** Policy UID */
	public String policyUID;

	/**
	 * Zero-argument constructor for deserialization.
	 */
	public UsageGroupPK() {}

	/** 
	 * Constructor.
	 */
	public UsageGroupPK( String idStr )
		throws InvalidIDStrException
	{
		processIDStr( idStr );
	}

	/**
	 * Constructor.
	 */
	public UsageGroupPK( String uid, String usageStatementUID, String policyUID )
	{
		this.id = uid;
		this.usageStatementUID = usageStatementUID;
		this.policyUID = policyUID;
	}

	public String getUID()
	{
		return id;
	}

	public GroupPK getGroupPK()
	{
		// The group parent key uses only id and policyUID; the usage-statement UID is dropped.
		return new GroupPK( id, policyUID );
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
		if ( otherKey instanceof UsageGroupPK )
		{
			UsageGroupPK o = (UsageGroupPK) otherKey;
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
			// StringTokenizer skips empty tokens, so "P1..G1" counts as two tokens and is
			// rejected, while "P1.U1.G1" sets policyUID P1, usageStatementUID U1 and id G1.
			if ( idStrTok.countTokens() != 3 ) throw new InvalidIDStrException();

			policyUID = idStrTok.nextToken();
			usageStatementUID = idStrTok.nextToken();
			id = idStrTok.nextToken();
		}
		catch ( Exception ex )
		{
			// Every failure, including the exception thrown by the count check, is rethrown as a
			// new InvalidIDStrException. The fields are set only after the count passes, so a
			// rejected string leaves them unchanged.
			throw new InvalidIDStrException();
		}
	}
}

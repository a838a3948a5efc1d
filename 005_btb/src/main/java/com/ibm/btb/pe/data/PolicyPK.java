package com.ibm.btb.pe.data;

import com.ibm.btb.pe.common.copy.CloneCopiable;

import java.io.Serializable;

/**
 * Primary key of a policy; copy comes from CloneCopiable, and since String is immutable the
 * shallow copy is enough.
 */
public class PolicyPK 
	extends CloneCopiable
	implements Serializable
{
	/**
	 * Leaves pk null; equals and hashCode then throw NullPointerException until pk is set.
	 */
	public PolicyPK()
	{}

	/**
	 * Constructor PolicyPK
	 * @param uid
	 */
	public PolicyPK(String uid)
	{
		// Null and empty UIDs are both rejected.
		if (uid == null || uid.length() == 0)
			throw new IllegalArgumentException();

		pk = uid;
	}

	/**
	 * The field to be used as a primary key
	 */
	public String pk;
	
	/**
	 * @return the key
	 */
	public String getUID()
	{
		return pk;
	}

	
	/**
	 * @see java.lang.Object#equals(Object)
	 */
	public boolean equals(Object otherKey)
	{
		if (!(otherKey instanceof PolicyPK))
			return false;
			
		PolicyPK o = (PolicyPK) otherKey;
		// Two keys are equal when their UID strings are equal, which matches hashCode below.
		return pk.equals(o.pk);
	}

	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return pk.hashCode();
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return pk;
	}

}

/*
 * Editable purpose record held in six indexed slots of the AbstractVO store and tied to its owning
 * policy by a policy key. The short constructor delegates to the full one, which sizes the store
 * and fills it in slot order; afterwards only name and description can be changed.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.AbstractVO;

public class PurposeVO extends AbstractVO {
	
	/**
	 * Equals the length of the init array, one more than the highest slot index, TIMESTAMP at 5.
	 */
	private static final short NUM_FIELDS = 6;
	
	public static final short NAME = 0;
	public static final short DESCRIPTION = 1;
	public static final short POLICY_PK = 2;
	public static final short IS_P3P_BASE = 3;
	public static final short PK = 4;
	public static final short TIMESTAMP = 5;
	
	private static final String CR							= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI							= "$Revision: @(#)47 1.6 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/PurposeVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:29 $";

	/**
	 * @param name
	 * @param description
	 * @param policyPK
	 */
	public PurposeVO(String name, String description, PolicyPK policyPK) {
		// Defaults a new purpose to not P3P base, timestamp -1 and no key of its own.
		this(name, description, policyPK, false, -1, null);
	}
	
	public PurposeVO(String name, String description, PolicyPK policyPK, boolean isP3PBase, long timestamp, PurposePK purposePK) {
		super(NUM_FIELDS);
		// The purpose key lands in slot 4 and the timestamp in slot 5, opposite to their parameter
		// order, matching PK and TIMESTAMP.
		init(new Object[] {name, description, policyPK, new Boolean(isP3PBase), purposePK, new Long(timestamp)});
	}
	
	public String getName() {
		return (String)getValue(NAME);
	}
	public void setName(String name) {
		setValue(NAME, name);
	}
	
	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}
	public void setDescription(String description) {
		setValue(DESCRIPTION, description);
	}
	
	public boolean getIsP3PBase() {
		return ((Boolean)getValue(IS_P3P_BASE)).booleanValue();
	}
	
	public PolicyPK getPolicyPK() {
		return (PolicyPK)getValue(POLICY_PK);
	}
	
	public long getTimestamp() {
		return ((Long)getValue(TIMESTAMP)).longValue();
	}
	
	public PurposePK getPK() {
		return (PurposePK) getValue(PK);
	}

}

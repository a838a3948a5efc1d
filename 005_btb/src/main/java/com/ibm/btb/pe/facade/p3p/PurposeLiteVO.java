/*
 * Read-only summary of a purpose: six values stored by position in the fields array inherited from
 * AbstractLiteVO and read back by casting getters. Only the constructor writes the array, and no
 * setters are offered.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
 * Represents a purpose value object
 */

public class PurposeLiteVO extends AbstractLiteVO {

	/**
	 * Positions in fields; they must follow the order of the array built in the constructor.
	 */
	private static final int POLICY_NAME 	= 0;
	private static final int POLICY_VERSION	= 1;
	private static final int NAME 			= 2;
	private static final int DESCRIPTION 	= 3;
	private static final int PK 			= 4;
	private static final int IS_P3P_BASE 	= 5;
	
	private static final String CR							= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI							= "$Revision: @(#)46 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/PurposeLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:27 $";

	/**
	 * Constructs a purpose lite value object.
	 * @param name			The name of the purpose
	 * @param description	The description of the purpose
	 */
	public PurposeLiteVO(String policyName, String policyVersion, String name, String description, boolean isP3PBase, PurposePK purposePK) {
		// The key is stored at position 4 before the flag at 5, the reverse of their parameter
		// order; the flag is boxed so getIsP3PBase can cast and unbox it.
		this.fields = new Object[] {policyName, policyVersion, name, description, purposePK, new Boolean(isP3PBase)};
	}

	public String getName() {
		return (String)fields[NAME];
	}
	
	public String getDescription() {
		return (String)fields[DESCRIPTION];
	}
	
	public String getPolicyName() {
		return (String)fields[POLICY_NAME];
	}
	
	public String getPolicyVersion() {
		return (String)fields[POLICY_VERSION];
	}
	
	public boolean getIsP3PBase() {
		return ((Boolean)fields[IS_P3P_BASE]).booleanValue();
	}
	
	public PurposePK getPK() {
		return (PurposePK) fields[PK];
	}

}

/*
 * Read-only summary of a usage group: its name, description and key sit in the inherited fields
 * array, filled once by the constructor and read back through casting getters.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

public class UsageGroupLiteVO extends AbstractLiteVO {

	/**
	 * Positions in fields; they must follow the order of the array the constructor builds.
	 */
	private static final int NAME = 0;
	private static final int DESCRIPTION = 1;
	private static final int PK = 2;
	
	private static final String CR						= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI						= "$Revision: @(#)49 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/UsageGroupLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:35 $";

	/**
	 * @param name
	 * @param description
	 */
	public UsageGroupLiteVO(String name, String description, UsageGroupPK usageGroupPK) {
		// Assigns the inherited array directly rather than sizing it through a superclass call.
		fields = new Object[] {name, description, usageGroupPK};
	}
	
	public String getGroupName() {
		return (String)fields[NAME];
	}
	
	public String getGroupDescription() {
		return (String)fields[DESCRIPTION];
	}
	
	public UsageGroupPK getPK() {
		return (UsageGroupPK)fields[PK];
	}

}

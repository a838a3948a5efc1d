/*
 * Links a usage statement to a group, with a Required setting for that group, in five slots of the
 * AbstractVO store. Both constructors and setRequired replace a null Required with one set to
 * ALWAYS, so this class never stores null in that slot. The owning policy key is not stored but
 * reached through the group key.
 */
package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.AbstractVO;

public class UsageGroupVO extends AbstractVO {
	private static final short NUM_FIELDS = 5;
	
	public static final short USAGE_STATEMENT_PK = 0;
	public static final short GROUP_PK = 1;
	public static final short REQUIRED = 2;
	public static final short TIMESTAMP = 3;
	public static final short PK = 4;
	
	private static final String CR								 = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI								 = "$Revision: @(#)50 1.6 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/UsageGroupVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:37 $";

	/**
	 * @param usageStatement
	 * @param groupPK
	 * @param required
	 */
	public UsageGroupVO(UsageStatementPK usageStatement, GroupPK groupPK, Required required) {
		// Starts the record with timestamp -1 and no key of its own.
		this(usageStatement, groupPK, required, -1, null);
	}

	/**
	 * @param usageStatement
	 * @param groupPK
	 * @param required
	 */
	public UsageGroupVO(UsageStatementPK usageStatement, GroupPK groupPK, Required required,
						long timestamp, UsageGroupPK usageGroupPK) {
		super(NUM_FIELDS);
		Required req;
		// A null setting becomes Required.ALWAYS, the same default setRequired applies.
		if (required == null) {
			req = new Required(Required.ALWAYS);
		} else {
			req = required;	
		}
		init(new Object[]{usageStatement, groupPK, req, new Long(timestamp), usageGroupPK});
	}
	
	public GroupPK getGroupPK() {
		return (GroupPK)getValue(GROUP_PK);
	}
	
	public long getTimestamp() {
		return ((Long)getValue(TIMESTAMP)).longValue();
	}
	
	public UsageStatementPK getUsageStatementPK() {
		return (UsageStatementPK)getValue(USAGE_STATEMENT_PK);
	}
	
	public UsageGroupPK getPK() {
		return (UsageGroupPK)getValue(PK);
	}
	
	public PolicyPK getPolicyPK() {
		// Needs a non-null group key; a null one makes this throw NullPointerException.
		return ((GroupPK)getValue(GROUP_PK)).getPolicyPK();
	}
	
	public Required getRequired() {
		return (Required)getValue(REQUIRED);
	}
	public void setRequired(Required newRequired) {
			Required req;
			// Keeps the slot non-null, defaulting to ALWAYS as the constructor does.
			if (newRequired == null) {
				req = new Required(Required.ALWAYS);
			} else {
				req = newRequired;	
			}
		setValue(REQUIRED, req);
	}
}

/*
 * Describes one PII type: a name, a description, a system ID and a linked privacy policy. Two
 * types are equal when their policies and names are equal, and hashCode uses the same two fields.
 */
package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;

public class PIITypeVo extends ReportServerVo 
	 implements Cloneable,Serializable {

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)31 1.5 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/PIITypeVo.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:01 $";

	static final long serialVersionUID = -6626978682512751530L;

	private String name           	= null;
	private String description    	= null;
	private PrivacyPolicyVo policy 	= null; 	
	private String systemID		 	= null;

	/**
	 * Constructor for PIITypeVo. 
	 */
	public PIITypeVo(String newName, 
					 String newDescription, 
					 PrivacyPolicyVo newPolicy,
					 String newSystemID) {     		
		name           = newName;
		description    = newDescription;
		policy 	= newPolicy; 	
		systemID	   = newSystemID;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public PrivacyPolicyVo getPolicy() {
		return policy;
	}
	
	public String getSystemID(){
		return systemID;
	}

	public boolean equals(Object o) {
		boolean retValue = false;
		if (o != null && o instanceof PIITypeVo) {
			PIITypeVo tVo = (PIITypeVo) o;
			
			// Returns false when this object's policy or name is null, even for itself; policies
			// compare through PrivacyPolicyVo.equals, that is by name and version, and description
			// and systemID are ignored.
			if(policy != null && name != null){				
				retValue = (policy.equals(tVo.getPolicy()) &&
							name.equals(tVo.getName()));
			}
		}
		return retValue;
	}

	public int hashCode() {
		// Built from the same policy and name as equals, so equal types hash alike.
		int h = (policy != null) ? policy.hashCode() : 0;
		return 31 * h + ((name != null) ? name.hashCode() : 0);
	}

	public Object clone() {
	
		String copyName = null;
		String copyDescription = null;
		PrivacyPolicyVo copyPolicy = null;

		// Name and description are put on the copy as new String objects.
		if(name != null) {
			copyName = new String(name);
		}
		if(description != null) {
			copyDescription = new String(description);
		}
		if(policy != null) {
			copyPolicy = (PrivacyPolicyVo) policy.clone();
		}
		
		PIITypeVo copy = (PIITypeVo)super.clone();

		copy.name = copyName;
		copy.description = copyDescription;
		copy.policy = policy;
		
		return copy;
	}	
}

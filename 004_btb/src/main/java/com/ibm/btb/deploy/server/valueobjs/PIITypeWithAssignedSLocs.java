/*
 * Groups PIITypeAssignmentVO entries under one PIITypeLiteVO. The one-argument constructor rejects
 * a null type and creates the empty list. addSLocAssignment appends an entry only when its policy
 * name, policy version and PII type name equal this type's, and otherwise throws
 * PDSInternalException. The no-argument constructor leaves both fields null, while
 * addSLocAssignment needs the list that only the other constructor creates.
 */
package com.ibm.btb.deploy.server.valueobjs;

import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class PIITypeWithAssignedSLocs implements Serializable {
	
	
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
	private static final String BI = 
		"$Revision: @(#)22 1.4 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/PIITypeWithAssignedSLocs.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/09 18:26:53 $";


	private PIITypeLiteVO piiType = null;
	private ArrayList assignedSLocList = null;

	public PIITypeWithAssignedSLocs()  {
	}

	public PIITypeWithAssignedSLocs(PIITypeLiteVO piiType) throws PDSInternalException  {
		if (piiType == null) {
			throw new PDSInternalException();
		}
		this.piiType = piiType;
		assignedSLocList = new ArrayList();
	}

	// PIITypeLite getter method ...
	public PIITypeLiteVO getPIITypeLiteVO() {
		return piiType;
	}

	// PolicyName getter method ...
	public String getPolicyName() {
		String policyName = null;
		if (piiType != null)  {
			policyName = piiType.getPolicyName();
		}
		return policyName;
	}

	// PolicyVersionName getter method ...
	public String getPolicyVersionName() {
		String policyVersionName = null;
		if (piiType != null)  {
			policyVersionName = piiType.getPolicyVersion();
		}
		return policyVersionName;
	}

	// PIITypeName getter method ...
	public String getPIITypeName() {
		String piiTypeName = null;
		if (piiType != null)  {
			piiTypeName = piiType.getName();
		}
		return piiTypeName;
	}

	// AssignedSLocs getter method ...
	public ArrayList getAssignedSLocList() {
		// Returns the stored list itself, so a caller that changes it changes this object.
		return assignedSLocList;
	}

	public void addSLocAssignment(PIITypeAssignmentVO assignedSLoc) throws PDSInternalException {
		// Names are compared with Objects.equals, so nulls on both sides match. For a type with
		// policy P, version 1 and name N, an assignment carrying P, 1, N is appended. P, 2, N
		// throws on the outer branch, and P, 1, M throws on the inner one. An assignment with no
		// display info has all names null, so it matches only a type whose names are also all
		// null.
		if (Objects.equals(getPolicyName(), assignedSLoc.getPolicyName()) &&
				Objects.equals(getPolicyVersionName(), assignedSLoc.getPolicyVersionName())) {
			if (Objects.equals(getPIITypeName(), assignedSLoc.getPIITypeName()))  {
				assignedSLocList.add(assignedSLoc);
			}
			else  {
				throw new PDSInternalException();
			}
		}
		else  {
			throw new PDSInternalException();
		}
	}

	public String toString()  {
		StringBuffer sb = new StringBuffer();
		sb.append("\nPIITypeWithAssignedSLocs ... to String \n");
		sb.append("======================================== \n");
		sb.append("PIITypeLiteVO: ");
		if (piiType == null) {
			sb.append("piiType=null");
		}
		else  {
			sb.append("policyName=" + this.getPolicyName());
			sb.append("policyVersion=" + this.getPolicyVersionName());
			sb.append("piiTypeName=" + this.getPIITypeName());
		}
		// After the names, the type's own toString output is appended, or "null" when there is no
		// type.
		sb.append(String.valueOf(piiType));
		sb.append("Assigned PII Types: ");
		// The list is null only after the no-argument constructor.
		if (assignedSLocList == null) {
			sb.append("None");
		}
		else {
			for (int i=0; i < assignedSLocList.size(); i++) {
				sb.append(String.valueOf(assignedSLocList.get(i)));
				sb.append("\n");
			}
		}
		return sb.toString();
	}

}

/*
 * Holds one assignment of a PII type to a SLoc: a monitor name and SLoc name, the PIITypePK that
 * identifies the type, and an optional PIITypeLiteVO display object. The constructor sets the
 * identifying fields, and the display object is added afterwards through setPIITypeDisplayInfo.
 * equals and hashCode use only the monitor name, SLoc name and the two UIDs read from the key, so
 * attaching or replacing display info never changes equality or the hash. A null key gives null
 * UIDs, and missing display info gives null names.
 */
package com.ibm.btb.deploy.server.valueobjs;

import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;

import java.io.Serializable;
import java.util.Objects;

public class PIITypeAssignmentVO implements Serializable {
	
	
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
	private static final String BI = 
		"$Revision: @(#)19 1.4 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/PIITypeAssignmentVO.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:43:29 $";

	private String slocPKmonitorName = null;
	private String slocPKslocName = null;
	private PIITypePK piiTypeKey = null;
	private PIITypeLiteVO piiTypeValueObject = null;

	public PIITypeAssignmentVO(String monitorName, String slocName, PIITypePK piiType)  {
		slocPKmonitorName = monitorName;
		slocPKslocName = slocName;
		piiTypeKey = piiType;
	}

	// Monitor Name getter method ...
	public String getMonitorName() {
		return slocPKmonitorName;
	}

	// SLocName getter method ...
	public String getSLocName() {
		return slocPKslocName;
	}

	// PolicyUID getter method ...
	public String getPolicyUID() {
		// With no key this returns null, so two assignments that both lack a key still match on
		// this field in equals.
		return (piiTypeKey == null) ? null : piiTypeKey.getPolicyUID();
	}

	// PIITypeUID getter method ...
	public String getPIITypeUID() {
		return (piiTypeKey == null) ? null : piiTypeKey.getUID();
	}

	// PIITypePK getter method ...
	public PIITypePK getPIITypePK() {
		return piiTypeKey;
	}

	// Convinience getter methods ...
	public String getPolicyName() {
		// These three return null until setPIITypeDisplayInfo is called, and
		// PIITypeWithAssignedSLocs.addSLocAssignment compares exactly these names, so display info
		// has to be attached before the assignment is added there.
		return (piiTypeValueObject == null) ? null : piiTypeValueObject.getPolicyName();
	}
	public String getPolicyVersionName() {
		return (piiTypeValueObject == null) ? null : piiTypeValueObject.getPolicyVersion();
	}
	public String getPIITypeName() {
		return (piiTypeValueObject == null) ? null : piiTypeValueObject.getName();
	}

	// PIITypeLiteVO getter/setter methods ...
	public PIITypeLiteVO getPIITypeDisplayInfo() {
		return piiTypeValueObject;
	}
	public void setPIITypeDisplayInfo(PIITypeLiteVO valueObject) {
		piiTypeValueObject = valueObject;
	}

	/**
	 * Compares the monitor name, SLoc name, policy UID and PII type UID ...
	 */
	public boolean equals(Object obj) {
		boolean equalResult = false;
		if (obj instanceof PIITypeAssignmentVO) {
			PIITypeAssignmentVO piiTypeVO = (PIITypeAssignmentVO) obj;
			if (piiTypeVO == null) return false;  
			// This exact-class test means a subclass instance never equals a base-class instance,
			// even when all four fields match.
			if (getClass().equals(piiTypeVO.getClass())) {
				// Objects.equals counts two nulls as equal, so null names or a null key compare
				// without an exception.
				if (Objects.equals(piiTypeVO.getMonitorName(), slocPKmonitorName)
					&& Objects.equals(piiTypeVO.getSLocName(), slocPKslocName)
					&& Objects.equals(piiTypeVO.getPolicyUID(), getPolicyUID())
					&& Objects.equals(piiTypeVO.getPIITypeUID(), getPIITypeUID())) {
					equalResult = true;
				}
			}
		}
		return equalResult;
	}

	/**
	 * Hashes the same fields that equals compares ...
	 */
	public int hashCode() {
		// This hashes the same four values that equals compares, so equal objects get equal
		// hashes, and display info is left out of both.
		return Objects.hash(slocPKmonitorName, slocPKslocName, getPolicyUID(), getPIITypeUID());
	}
	
	public String toString()  {
		StringBuffer sb = new StringBuffer();
		sb.append("\n=>slocPKmonitorName=");
		sb.append(slocPKmonitorName);
		sb.append("\n=>slocPKslocName=");
		sb.append(slocPKslocName);
		// Prints either the two UIDs or a single null marker for the key, then does the same for
		// the display info.
		if (piiTypeKey == null) {
			sb.append("\n=>piiTypeKey=null");
		}
		else  {
			sb.append("\n=>policyUID=");
			sb.append(getPolicyUID());
			sb.append("\n=>piiTypeUID=");
			sb.append(getPIITypeUID());
		}
		if (piiTypeValueObject == null) {
			sb.append("\n=>piiTypeValueObject=null");
		}
		else  {
			sb.append("\n=>policyName=");
			sb.append(getPolicyName());
			sb.append("\n=>policyVersionName=");
			sb.append(getPolicyVersionName());
			sb.append("\n=>piiTypeName=");
			sb.append(getPIITypeName());
		}
		sb.append("\n");
		return sb.toString();
	}

}

/*
 * Links a purpose name to one policy, identified by policy name and version, and writes the link
 * as a self-closing ppurpose XML element. All three fields are required. validate throws
 * ETRuntimeException if any is null, and toString calls it before writing. equals and hashCode use
 * exactly these three fields, which lets PurposeInfoVO compare its lists of links element by
 * element.
 */
package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;

public class PolicyPurposeVO extends BaseRecordVO {
private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc. " +
	" 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

private static final String BI = "$Revision: @(#)59 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PolicyPurposeVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 12:57:18 $";

private String policyName;
private String policyVersion;
private String purposeName;

private static final String START_ELEMENT = "<ppurpose ";
private static final String END_ELEMENT = "/>\n";
private static final String ATT_PURPOSE_NAME = "name";
private static final String ATT_POLICY_NAME = "pname";
private static final String ATT_POLICY_VERSION = "pver";

public PolicyPurposeVO() {
	//nothing
}

/**
 * The argument order is purpose first, then policy name and version, so it differs from the getter
 * order.
 */
public PolicyPurposeVO(String purposeName, String policyName, String policyVersion) {
	
	this.purposeName = purposeName ;
	this.policyName = policyName ;
	this.policyVersion = policyVersion;
}

public String getPolicyName() {
	return policyName;
}

public String getPolicyVersion() {
	return policyVersion;
}

public String getPurposeName() {
	return purposeName;
}


public void setPolicyName(String policyName) {
	this.policyName = policyName;
}

public void setPolicyVersion(String policyVersion) {
	this.policyVersion = policyVersion;
}

public void setPurposeName(String purposeName) {
	this.purposeName = purposeName;
}

public void validate(){
	
	// Only null is rejected; empty strings pass.
	if(((policyName == null) ||
	    (policyVersion == null) ||
	    (purposeName == null))){
	    
		if(log.isTracing()){
			
			log.debug(this,"validate",
			" Validation Faliure "+
			" Policy Name "+ policyName +
			" Policy Version "+ policyVersion +
			" Purpose Name :" +purposeName);

		}

	    throw new ETRuntimeException("INVALID_DATA");
	}
}


 ///////////////////////////////////////////////////////////////////
// Object overrides

public boolean equals( Object obj ) {
	boolean isEqual = false;
	if ( obj instanceof PolicyPurposeVO ) {
	    PolicyPurposeVO other = ( PolicyPurposeVO ) obj;
		// Checks policy name, then version, then purpose, and stops matching at the first
		// difference.
		isEqual =  equal( this.policyName, other.policyName );
		isEqual = (isEqual) ? equal(this.policyVersion, other.policyVersion) : false;
		isEqual = (isEqual) ? equal(this.purposeName, other.purposeName) : false;
    }
	return isEqual;
}

private boolean equal( Object o1, Object o2 ) {
  // Two nulls match, and a single null never matches.
  return (( o1 == null )? (o2 == null) : ( ( o2 == null ) ? false : o1.equals(o2) ));	
}

public int hashCode() {
	int hashCode = 0;
	// Adds the hashes of the three fields, skipping nulls. Changing a field while the record sits
	// in a hash-based collection changes its hash.
	hashCode =  (this.policyName == null) ? hashCode : hashCode + this.policyName.hashCode();
	hashCode =  (this.policyVersion == null) ? hashCode : hashCode + this.policyVersion.hashCode();
	hashCode =  (this.purposeName == null) ? hashCode : hashCode + this.purposeName.hashCode();	
	return hashCode;
}

public String toString() {
	
	// Validates first so a missing field throws instead of being written. Attributes come out in
	// the order name, pname, pver, each followed by a space.
	this.validate();
	StringBuffer xml = new StringBuffer();

	xml.append(START_ELEMENT);
	xml.append(ATT_PURPOSE_NAME + "=\"" + purgeXMLSpecialChars(purposeName) + "\" "); 
	xml.append(ATT_POLICY_NAME + "=\"" + purgeXMLSpecialChars(policyName) + "\" "); 
	xml.append(ATT_POLICY_VERSION+ "=\"" + purgeXMLSpecialChars(policyVersion)+ "\" ");
	xml.append(END_ELEMENT);

	return xml.toString();
}
}

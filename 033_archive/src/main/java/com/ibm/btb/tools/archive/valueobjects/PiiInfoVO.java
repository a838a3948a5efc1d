/*
 * Describes one PII type entry bound to a policy and renders it as a single self-closing <pii
 * .../> XML element. Consent type and multi-policy option are stored as strings; the int setters
 * map codes to fixed lowercase words, while the five-argument constructor stores whatever strings
 * it is given. toString first calls validate, which throws ETRuntimeException("INVALID_DATA") when
 * any of the five rendered fields is null, so all five must be set before rendering. policyUID is
 * copied by clone but takes no part in equality, hashing or the XML.
 */
package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;

public class PiiInfoVO extends BaseRecordVO {

	
	    

	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. " ; 	/* Product Attribution */
    private final static String BI = "$Revision: @(#)53 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PiiInfoVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 12:57:15 $" ;	/* Build Information   */
    
	private String consentType, policyUID;
	private String policyName;
	private String policyVersion;
	private String typeName;
	private String multiPolicyOption;
	private static final String EXPLICIT_STR = "explicit";
	private static final String IMPLICIT_STR = "implicit";
	private static final String OPTIONAL_STR = "optional";
	private static final String REQUIRED_STR = "required";
	private static final String ISCONSENTED_STR = "isconsented";
	
	/**
	 * Consent codes for setConsentType. They share the values 0 and 1 with REQUIRED and OPTIONAL,
	 * which causes no clash only because each group is read by its own setter.
	 */
	public static final int EXPLICIT = 0;
	public static final int IMPLICIT = 1;
	public static final int OPTIONAL = 1;
	public static final int REQUIRED = 0;
	public static final int ISCONSENTED = 2;
	
	/**
	 * The output is START_ELEMENT, then each attribute as name="value" plus a space, then
	 * END_ELEMENT, for example <pii type-name="a" pname="p" pver="1" ctype="explicit"
	 * druling="required" /> followed by a newline.
	 */
	private static final String START_ELEMENT = "<pii ";
	private static final String END_ELEMENT = "/>\n";
	private static final String ATT_CONSENT_TYPE = "ctype";
	private static final String ATT_MULTI_POLICY_OPTION = "druling";
	private static final String ATT_POLICY_NAME = "pname";
	private static final String ATT_POLICY_VERSION = "pver";
	private static final String ATT_TYPE_NAME = "type-name";

public PiiInfoVO(){}


/**
 * The consent and option strings are stored as given, so words other than those the int setters
 * produce can reach the XML; nulls are accepted here and rejected only later by validate.
 */
public PiiInfoVO(
					String typeName,
					String policyName, 
					String policyVersion,
					String consentType, 
					String multiPolicyOption
				){
	this.typeName = typeName;
	this.policyName = policyName;
	this.policyVersion = policyVersion;
	this.consentType = consentType;
	this.multiPolicyOption = multiPolicyOption;
}

/**
 * Gets the consentType
 * @return Returns a String
 */
public String getConsentType() {
    return consentType;
}

/**
 * Gets the multiPolicyOption
 * @return Returns a String
 */
public String getMultiPolicyOption() {
    return multiPolicyOption;
}

/**
 * Gets the policyName
 * @return Returns a String
 */
public String getPolicyName() {
    return policyName;
}

/**
 * Gets the policyVersion
 * @return Returns a String
 */
public String getPolicyVersion() {
    return policyVersion;
}

/**
 * Gets the typeName
 * @return Returns a String
 */
public String getTypeName() {
    return typeName;
}

public String getPolicyUID() {
	return policyUID;
}

public void setPolicyUID(String policyUID) {
	this.policyUID = policyUID;
}

/**
 * Sets the consentType
 * @param intConsentType EXPLICIT or IMPLICIT
 */
public void setConsentType(int intConsentType) {
    
    // Only 0 (EXPLICIT) and 1 (IMPLICIT) are accepted. Any other code, including ISCONSENTED (2),
    // logs the current type and policy when tracing, then throws ETRuntimeException and leaves
    // consentType unchanged.
    switch(intConsentType){
    
    case EXPLICIT:
    	this.consentType = EXPLICIT_STR;
        break;
        
    case IMPLICIT:
    	this.consentType = IMPLICIT_STR;
        break;
        
    default:
	    
		if(log.isTracing()){
			log.debug(this,"setConsentType"," PII Type Name "+ this.typeName+" Policy Name "+ this.policyName+" Policy Version "+ this.policyVersion+" Consent Type value is wrong "+ intConsentType);
		}
		
		throw new ETRuntimeException("INVALID_DATA");
		
	    
    }
    
}

/**
 * Sets the multiPolicyOption
 * @param intMultiPolicyOption REQUIRED, OPTIONAL or ISCONSENTED
 */
public void setMultiPolicyOption(int intMultiPolicyOption) {
	
	// Maps 0 to "required", 1 to "optional" and 2 to "isconsented"; any other code throws
	// ETRuntimeException and keeps the previous value.
	switch(intMultiPolicyOption){
	
	case PiiInfoVO.REQUIRED:
	    this.multiPolicyOption = REQUIRED_STR;
	    break;
	case PiiInfoVO.OPTIONAL:
	    this.multiPolicyOption = OPTIONAL_STR;
	    break;
	case PiiInfoVO.ISCONSENTED:
	    this.multiPolicyOption = ISCONSENTED_STR;
	    break;
	    
	default:
	    if(log.isTracing()){
	        log.debug(this,"setMultiPolicyOption"," PII Type Name "+ this.typeName+" Policy Name "+ this.policyName+" Policy Version "+ this.policyVersion+" Multi Policy Option is Wrong "+ intMultiPolicyOption);
	    }
	    
	    throw new ETRuntimeException("INVALID_DATA");
	}
    
    
}

/**
 * Sets the policyName
 * @param policyName The policyName to set
 */
public void setPolicyName(String policyName) {
    this.policyName = policyName;
}

/**
 * Sets the policyVersion
 * @param policyVersion The policyVersion to set
 */
public void setPolicyVersion(String policyVersion) {
    this.policyVersion = policyVersion;
}

/**
 * Sets the typeName
 * @param typeName The typeName to set
 */
public void setTypeName(String typeName) {
    this.typeName = typeName;
}


public void validate(){
	
	// Every field written by toString must be non-null; empty strings pass this check.
	if(
		typeName!=null&&
		policyName!=null&&
		policyVersion!=null&&
		consentType!=null&&
		multiPolicyOption!=null)
	{
		
		return;
	}
	else{
		
	    if(log.isTracing()){
			log.debug(this,"validate"," Validation Failure :  "+ ""+ " PII Type Name "+ this.typeName+" Policy Name "+ this.policyName+" Policy Version "+ this.policyVersion+" Consent Type "+ this.consentType+" Multi Policy Option "+ this.multiPolicyOption);
		}
	    
		throw new ETRuntimeException("INVALID_DATA");
		
	}
	
	
}

/**
 * Fields are compared in turn, and each later check runs only while the earlier ones matched; two
 * nulls count as equal, and policyUID is not compared.
 */
public boolean equals(Object obj) {
    boolean isEqual = false;        
    if (obj instanceof PiiInfoVO) {
        PiiInfoVO other = (PiiInfoVO) obj;
        isEqual = equal(this.consentType, other.consentType);
        isEqual = isEqual ? equal(this.multiPolicyOption, other.multiPolicyOption) : false;
        isEqual = isEqual ? equal(this.policyName, other.policyName) : false;
        isEqual = isEqual ? equal(this.policyVersion, other.policyVersion) : false;
        isEqual = isEqual ? equal(this.typeName, other.typeName) : false;
    }
    return isEqual;
}

private boolean equal(Object o1, Object o2) {
    return (o1 == null ? (o2 == null ? true : false) : (o2 == null ? false : o1.equals(o2)));
}

/**
 * @see java.lang.Object#hashCode()
 */
public int hashCode() { 
    int hashCode = 0; 

    // Sums the hash codes of the same five fields that equals compares, skipping nulls, so equal
    // objects get equal hashes; an overflowing sum simply wraps.
    hashCode = (this.consentType == null ? hashCode : hashCode + this.consentType.hashCode());
    hashCode = (this.multiPolicyOption == null ? hashCode : hashCode + this.multiPolicyOption.hashCode());
    hashCode = (this.policyName == null ? hashCode : hashCode + this.policyName.hashCode());
    hashCode = (this.policyVersion == null ? hashCode : hashCode + this.policyVersion.hashCode());
    hashCode = (this.typeName == null ? hashCode : hashCode + this.typeName.hashCode());
    
    return hashCode;
}


public String toString(){
	
	validate();
	
	StringBuffer xml = new StringBuffer();
	xml.append(START_ELEMENT);

	xml.append(ATT_TYPE_NAME + "=\"" + purgeXMLSpecialChars(typeName) + "\" ");

	xml.append(ATT_POLICY_NAME + "=\"" + purgeXMLSpecialChars(policyName)+ "\" ");

	xml.append(ATT_POLICY_VERSION + "=\"" + purgeXMLSpecialChars(policyVersion)+ "\" ");

	xml.append(ATT_CONSENT_TYPE + "=\"" + purgeXMLSpecialChars(consentType)+ "\" ");

	xml.append(ATT_MULTI_POLICY_OPTION + "=\"" + purgeXMLSpecialChars(multiPolicyOption)+ "\" ");

	xml.append(END_ELEMENT);

	return xml.toString();
	
}

public Object clone() {
    
	PiiInfoVO copy = new PiiInfoVO();
	
	// consentType and multiPolicyOption are assigned directly because their setters take integer
	// codes, not the stored strings; a null in the source stays null in the copy.
	copy.consentType=getConsentType();
	copy.setPolicyUID(getPolicyUID());
	copy.setPolicyName(getPolicyName());
	copy.setPolicyVersion(getPolicyVersion());
	copy.setTypeName(getTypeName());
	copy.multiPolicyOption=getMultiPolicyOption();
	
	return copy;
    
    
}
}

/*
 * Carries one condition-rule evaluation result for a policy and renders it as an <er-cr .../> XML
 * element. The string setters trim their argument, so passing null to any of them throws
 * NullPointerException, whereas clone copies the fields directly and keeps nulls. toString first
 * calls the private validate, which requires crDescription, crUid and policyUid, although
 * policyUid is not written. equals and hashCode both rely on the same six fields: policy name,
 * version and UID, crUid, groupOrPurposeName and stDescprition.
 */
package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;

public class PolicyCRVO extends BaseRecordVO {
    
	
	
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. " ; 	/* Product Attribution */
	private final static String BI = "$Revision: @(#)56 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/PolicyCRVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 12:57:16 $" ;	/* Build Information   */
    
    private String policyName=null;
    private String policyVersion=null;
    private String policyUid = null;
    private String crUid = null;
    private String crDescription = null;
    private int crOperation =0;
    private String groupOrPurposeName =null;
    private boolean isGroup = false;
    private String stDescprition =null;


    private boolean result = false;
    
    private static final String START_ELEMENT = "<er-cr ";
    /**
     * END_ELEMENT begins with a space and every attribute already ends with one, so the tag closes
     * with two spaces before "/>", as in <er-cr id="c1" desc="d" gpname="g" result="false"  />
     * followed by a newline.
     */
    private static final String END_ELEMENT = " />\n";
    private static final String GROUP_OR_PURPOSE_NAME = "gpname";
    private static final String RESULT = "result";
    private static final String DESCRIPTION = "desc";
    private static final String CRUID = "id";
public String getCrDescription() {
        return crDescription;
    }

    public int getCrOperation() {
        return crOperation;
    }

    public String getCrUid() {
        return crUid;
    }

    public String getGroupOrPurposeName() {
        return groupOrPurposeName;
    }

    public boolean isGroup() {
        return isGroup;
    }
    
    public String getPolicyName() {
        return policyName;
    }

    public String getPolicyUid() {
        return policyUid;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    public String getStDescprition() {
        return stDescprition;
    }

    
    /**
     * trim removes leading and trailing whitespace, so "  age > 18 " is stored as "age > 18"; a
     * null argument throws NullPointerException before the field is changed.
     */
    public void setCrDescription(String crDescription) {
        this.crDescription = crDescription.trim();
    }

    public void setCrOperation(int crOperation) {
        this.crOperation = crOperation;
    }

    public void setCrUid(String crUid) {
        this.crUid = crUid.trim();
    }

    public void setGroupOrPurposeName(String groupOrPurposeName) {
        this.groupOrPurposeName = groupOrPurposeName.trim();
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }
   
    public void setPolicyName(String policyName) {
        this.policyName = policyName.trim();
    }

    public void setPolicyUid(String policyUid) {
        this.policyUid = policyUid.trim();
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion.trim();
    }

    public void setStDescprition(String stDescprition) {
        this.stDescprition = stDescprition.trim();
    }

    public String toString(){
        
        StringBuffer xml = new StringBuffer();
        
        // Validation runs before anything is appended, so an incomplete object throws
        // ETRuntimeException instead of producing a partial tag.
        validate();
        
    	xml.append(START_ELEMENT);
    
    	xml.append(CRUID + "=\"" + purgeXMLSpecialChars(this.getCrUid()) + "\" ");
    			
    	xml.append(DESCRIPTION + "=\"" + purgeXMLSpecialChars(this.getCrDescription())+ "\" ");
        
    	// groupOrPurposeName is not among the validated fields, so it may still be null at this
    	// point.
    	xml.append(GROUP_OR_PURPOSE_NAME + "=\"" + purgeXMLSpecialChars(this.getGroupOrPurposeName())+ "\" ");
    	
    	// The boolean is written as the literal true or false.
    	xml.append(RESULT + "=\"" + this.isResult()+ "\" ");
    	xml.append(END_ELEMENT);
        
        return xml.toString();
        
    }
    
    private void validate() {
        
        // policyUid must be set even though toString never writes it; empty strings pass this
        // check.
        if(	crDescription!=null&&
        	crUid!=null&&
        	policyUid!=null){
        		
        		return;
        }
        else{
	        if(log.isTracing()){
	            log.debug(this,"validate"," Validation Faliure  CR Description : "+ this.crDescription+" CR UID "+this.crUid+" Policy UID "+this.policyUid);
	        }
	        
	        throw new ETRuntimeException("INVALID_DATA");
        }
        
        
        
    }

	public boolean isResult() {
		return result;
	}
	
	public void setResult(boolean result) {
		this.result = result;
	}

	/**
	 * String fields are copied directly so that null values are kept as they are; result is
	 * copied as well.
	 */
	public Object clone() {
	    
	    PolicyCRVO pCrVo = new PolicyCRVO();
	    
	    pCrVo.crDescription = this.crDescription;
	    pCrVo.setCrOperation(this.getCrOperation());
	    pCrVo.crUid = this.crUid;
	    pCrVo.groupOrPurposeName = this.groupOrPurposeName;
	    pCrVo.setIsGroup(this.isGroup);
	    pCrVo.policyName = this.policyName;
	    pCrVo.policyUid = this.policyUid;
	    pCrVo.policyVersion = this.policyVersion;
	    pCrVo.stDescprition = this.stDescprition;
	    pCrVo.setResult(this.isResult());
	    
	    return pCrVo;
	    
	}

	/**
	 * A null field matches only a null field on the other side; result and crDescription are not
	 * compared.
	 */
	public boolean equals(Object o) {
	    
	    boolean isEqual = false;
	    
	    if(o instanceof PolicyCRVO){
	        
	        PolicyCRVO newObject = (PolicyCRVO) o;
	        
	        // Two nulls count as a match here. crOperation and isGroup are not compared either, so
	        // objects that differ only in those fields are equal.
	        if( stringsEqual(newObject.getPolicyName(), this.policyName)&&
	            stringsEqual(newObject.getPolicyVersion(), this.policyVersion)&&
	            stringsEqual(newObject.getPolicyUid(), this.policyUid)&&
	            stringsEqual(newObject.getCrUid(), this.crUid)&&
	            stringsEqual(newObject.getGroupOrPurposeName(), this.groupOrPurposeName)&&
	            stringsEqual(newObject.getStDescprition(), this.stDescprition))
	        {
	            
	            isEqual=true;
	        }
	    }
	    
	    return isEqual;
	}

	private static boolean stringsEqual(String a, String b) {
	    return (a == null) ? (b == null) : a.equals(b);
	}

	public int hashCode() {
	    
		int hashCode=0;
		
		// Adds the hash codes of the six fields that equals compares, skipping nulls, so equal
		// objects hash alike; an overflowing sum simply wraps.
		hashCode = (this.policyUid==null?hashCode:hashCode+this.policyUid.hashCode());
	    
	    hashCode = (this.policyName==null?hashCode:hashCode+this.policyName.hashCode());
	    		
		hashCode = (this.policyVersion==null?hashCode:hashCode+this.policyVersion.hashCode());
		
		hashCode = (this.crUid==null?hashCode:hashCode+this.crUid.hashCode());
		
		hashCode = (this.groupOrPurposeName==null?hashCode:hashCode+this.groupOrPurposeName.hashCode());
		
		hashCode = (this.stDescprition==null?hashCode:hashCode+this.stDescprition.hashCode());
	    
		return hashCode;
	}
}

/*
 * Holds an auth id with its key and value and renders them as one self-closing XML element. When
 * toString builds the element, it may rewrite the auth id: "*" selects the value, and a set
 * sub-expression replaces it with the RegexHelper match result. Regex failures or a null match
 * surface as ETRuntimeException. Equality and hashing cover key, value, auth id, the case flag and
 * the sub-expression, but not rank.
 */
package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.utils.regex.RegexHelper;
import com.ibm.btb.tools.utils.regex.RegexHelperException;

/**
 * An entity class for AUTHID
 */
public class AuthIdInfoVO extends BaseRecordVO {

	private static final String BI = "$Revision: @(#)49 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/AuthIdInfoVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 12:57:12 $";
	private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	
	/**
	 * These three default to empty strings, and their setters ignore null, so a null only gets in
	 * through the three-argument constructor.
	 */
	private String key = "";
	private String value = "";
	private String authId = "";
	/**
	 * Passed to RegexHelper.formatMatch only when subRegExp is set; otherwise it has no effect.
	 */
	private boolean caseInsensitive = true;
	/**
	 * Null means no regex processing, so the auth id is emitted as stored, or as the value when it
	 * is "*".
	 */
	private String subRegExp = null; 
	/**
	 * Stored and returned only; it takes no part in equals, hashCode or the XML output.
	 */
	private short rank = 0;
	
	

	private static final String START_ELEMENT = "<authid-info ";

	private static final String END_ELEMENT = "/>\n";

	private static final String ATT_AUTHID = "authid";
	
	private static final String ATT_KEY = "key";
	
	private static final String ATT_VALUE = "value";
	
	private static final String STAR = "*";
	/**
	 * default constructor
	 */
	public AuthIdInfoVO() {
		super();
	}

	/**
	 * Constructor
	 */
	public AuthIdInfoVO(String authId, String key, String value) {
		this.authId = authId;
		this.key = key;
		this.value = value;
	}

	/**
	 * @return Returns the key.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return Returns the value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return Returns the authId.
	 */
	public String getAuthId() {
		return authId;
	}
	
    /**
     * @return Returns the rank.
     */
    public short getRank() {
        return rank;
    }
    
    /**
     * @return Returns the caseInsensitive.
     */
    public boolean isCaseInsensitive() {
        return caseInsensitive;
    }
    /**
     * @return Returns the subRegExp.
     */
    public String getSubRegExp() {
        return subRegExp;
    }
    /**
     * @param caseInsensitive The caseInsensitive to set.
     */
    public void setCaseInsensitive(boolean caseInsensitive) {
        this.caseInsensitive = caseInsensitive;
    }
    /**
     * @param subRegExp The subRegExp to set.
     */
    public void setSubRegExp(String subRegExp) {
        this.subRegExp = subRegExp;
    }
    /**
     * @param rank The rank to set.
     */
    public void setRank(short rank) {
        this.rank = rank;
    }
	/**
	 * @param key The key to set.
	 */
	public void setKey(String key) {
		if (key != null) {
			this.key = key;
		}
	}
	/**
	 * @param value The value to set.
	 */
	public void setValue(String value) {
		if (value != null) {
			this.value = value;
		}
	}
	/**
	 * @param authId The authId to set.
	 */
	public void setAuthId(String authId) {
		if (authId != null) {
			this.authId = authId;
		}
	}
	
    /**
     * Computes the authid attribute for toString without changing any field, so each call
     * recomputes it.
     */
    private String getProccessedAuthId()
    {
        // A stored auth id of "*" means "use the value": authId "*" with value "u1" yields "u1".
        String processedAuthId = (authId.equals(STAR)) ? value : authId;
    
        if (null != subRegExp)
        {
            try {
                // When a sub-expression is set, its result replaces the star substitution
                // entirely; formatMatch receives the stored authId, not the substituted one.
                processedAuthId = RegexHelper.formatMatch(subRegExp, caseInsensitive, value, authId);
                
                if (null == processedAuthId)
                {
                    //log
                    if (log.isTracing()) 
                    {
                        log.debug(this,"getProccessedAuthId", 
                                new StringBuffer().append(" Processed authID from RegEx is null. ").append(" SubRegExp : ").append(subRegExp)
                                .append(" value ").append(value).append(" authID ").append(authId).toString());
                        }
                    
                    // A null match is treated as invalid data, so no element is written with an
                    // empty or missing authid.
                    throw new ETRuntimeException("INVALID_DATA");
                }
            } 
            catch (RegexHelperException e) {
                
                log.trap(this,"getProcessedAuthId", new StringBuffer().append(subRegExp).append(" ").append(caseInsensitive).append(" ").append(value)
                        .append(" ").append(authId).toString(), e);
                // The regex failure is logged with all inputs above and rethrown unchecked, so
                // toString callers need no checked handling.
                throw new ETRuntimeException(e,null,null);
            }
        }
        return processedAuthId;
    }
        
    /**
     * Stops at the first mismatching field; rank is left out so records differing only in rank
     * compare equal.
     */
    public boolean equals(Object obj) {
	    	
        boolean isEqual = false;
        if (obj instanceof AuthIdInfoVO) {
            AuthIdInfoVO other = (AuthIdInfoVO) obj;
            
            isEqual = equal(key, other.key);
            isEqual = (isEqual)? equal(value, other.value) : false ;
            isEqual = (isEqual)? equal(authId, other.authId) : false ;
            isEqual = (isEqual)? caseInsensitive == other.caseInsensitive : false;
            isEqual = (isEqual)? equal(subRegExp, other.subRegExp) : false;
        }
        
        return isEqual;
    }

    /**
     * Null-safe: two nulls are equal, one null is not.
     */
    private boolean equal (Object o1, Object o2) {
    	return (o1 == null)
    	? (o2 == null)
    	: (o2 == null) ? false : o1.equals(o2);	
    }
    
    public int hashCode() {
        // Sums the field hashes over the same fields equals uses, so equal objects hash alike; int
        // overflow just wraps.
        int hashCode = (caseInsensitive)? 1 : 0;
        hashCode = (key== null) ? hashCode : hashCode + key.hashCode();
        hashCode = (value== null) ? hashCode : hashCode + value.hashCode();
        hashCode = (authId== null) ? hashCode : hashCode + authId.hashCode();
        hashCode = (subRegExp== null) ? hashCode : hashCode + subRegExp.hashCode();
        return hashCode;
    }
    
    public String toString() {

        StringBuffer xml = new StringBuffer();
        xml.append(START_ELEMENT);
        // Escaping is applied after regex processing, so regex output containing quotes or angle
        // brackets still yields a well-formed attribute.
        xml.append(new StringBuffer().append(ATT_AUTHID).append("=\"").append(purgeXMLSpecialChars(getProccessedAuthId())).append("\" ").toString());
        xml.append(new StringBuffer().append(ATT_KEY).append("=\"").append(purgeXMLSpecialChars(key)).append("\" ").toString());
        xml.append(new StringBuffer().append(ATT_VALUE).append("=\"").append(purgeXMLSpecialChars(value)).append("\" ").toString());
        xml.append(END_ELEMENT);
        return xml.toString();
    }
}

package com.ibm.btb.common;

import java.io.Serializable;

/****************************************************************
 *
 *  This object identifies a value in the BtB data store by its
 *  storage location and key value.
 *
 *****************************************************************/
public class SKey implements Serializable {

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)23 1.16 pm/code/common/src/com/ibm/btb/common/SKey.java, TUG_SDK, pm_1.2.3, 051018d 03/04/16 10:35:19 $";

    // The storage location of the value
    private SLocInfo storageLocation;

    // The key value
    private String keyValue;
    
    /**
     * A fixed serialVersionUID keeps serialized SKeys readable as long as the fields stay
     * compatible.
     */
    static final long serialVersionUID = 3275816150085646116L;

    
	/**
	 * Neither argument is checked, so both may be null.
	 */
	public SKey(SLocInfo SLoc, String value) {
        storageLocation = SLoc;
        keyValue = value;
    }

    
	public SLocInfo getStorageLocation () {
        return storageLocation;
    }

    /**
     * Returns the same value as getValue().
     **/
    public String getHashedValue () {
        // This is the raw key value itself; no hashing is done here.
        return getValue();
    }

    /**
     * Get method for the key value.
     **/
    public String getValue () {
        return keyValue;
    }
    
    public String toString() {
    	// A null storage location or a null keyValue is printed as "null".
    	return new StringBuffer().append("Sloc:").append(storageLocation)
    			.append("\tValue:").append(keyValue).toString();
    }
    
    /**
     * Package private to support deserialization.
     **/
    void setValue (String val)
    {
        // Left package-private so that SKeyCallback in the same package can fill in values during
        // deserialization.
        this.keyValue = val;
    }

	/**
	 * Package private to support deserialization.
	 */
	void setStorageLocation(SLocInfo sloc) {
		this.storageLocation = sloc;
	}


    //////////////////// XML - related fields ///////////////////////////

    // info about the tag names used by this class

    // <SKey xmlns="urn://ibm.com/btb/SKey">
    //   <sloc> SLocInfoImpl object </sloc>
    //   <value> xsd:string </value>
    //</SKey>

    public static final String SKEY_NS = "urn://ibm.com/btb/SKey";
    /**
     * SKEY_NS and the two element names below must match what SKeyDeserializer looks up, or the
     * fields will not be read back.
     */
    public static final String SKEY_TYPE = "SKey";

    // element names
    public static final String SLOC = "sloc";
    public static final String VALUE = "value";


}

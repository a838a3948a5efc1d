package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.AbstractVO;

import java.util.ArrayList;

/**
 * This class contains the information for a PES PII type necessary for
 * the PES client to display PII type information for users.
 *
 * @see Object
 */
public class PIITypeVO extends AbstractVO {

    /**
     * Total number of constants
     */
    private static final short NUM_FIELDS = 8;
    
    /**
     * Constant representing the name property
     */
    public static final short NAME = 0;

    /**
     * Constant representing the description property
     */
    public static final short DESCRIPTION = 1;
  
    /**
     * Constant representing the long description property
     */
    public static final short LONG_DESCRIPTION = 2;
       
    /**
     * Constant representing the isP3PBase property
     */
    public static final short IS_P3P_BASE = 3;
  
    /**
     * Constant representing the categories property
     */
    public static final short CATEGORIES = 4;
	
	/**
	 * Constant representing the parent PolicyPK property
	 */
	public static final short POLICY_PK = 5;
   
    /**
     * Constant representing the primary key property
     */
    public static final short PK = 6;
    
    /**
     * Constant representing the timestamp property
     */
    public static final short TIMESTAMP = 7;
  
    /**
     * Copyright string
     */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

	/**
	 * BuildInfo string
	 */
	private static final String BI = "$Revision: @(#)43 1.6 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/PIITypeVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:22 $";
	
	/**
	* Constructs instance for bootstrapping
	*/
	public PIITypeVO(String nameIn, String descIn, PolicyPK policyPKIn, ArrayList categoriesIn, String longDescriptionIn) {
		// The base flag is false, the timestamp -1 marks it as not yet set, and the key is null
		// until the PII type is stored.
		this(nameIn, descIn, policyPKIn, categoriesIn, longDescriptionIn, false, -1, null);
	}
     
    	/**
	 * Creates an instance of this object for the specified name, description,
	 * and set of categories.
	 *
	 * @param nameIn name of the PIIType
	 * @param descIn description
	 * @param isP3PBaseIn whether this PIIType is a P3P base
	 * @param categoriesIn ArrayList of categories
	 * @param timestampIn timestamp
	 * @param pkIn        primary key
	 *
	 */
	public PIITypeVO(String nameIn, String descIn, PolicyPK policyPKIn, ArrayList categoriesIn, String longDescriptionIn, boolean isP3PBaseIn, long timestampIn, PIITypePK pkIn) {
		// NUM_FIELDS (8) must match the length of the init array.
		super(NUM_FIELDS);
		// The array follows the index constants, not the parameter order: long description goes to
		// slot 2, the boxed flag to slot 3, categories to slot 4, and the timestamp to slot 7.
		init( new Object[]{nameIn, descIn, longDescriptionIn, new Boolean(isP3PBaseIn), categoriesIn, policyPKIn, pkIn, new Long(timestampIn)} );
	}

	/**
	 * This method retrieves the name of the PIIType.
	 *
	 * @return name
	 *
	 */
	public String getName() { return (String) getValue(NAME); }
	public void setName(String nameIn) { setValue(NAME, nameIn); }

	/**
	 * This method retrieves the description of the PIIType .
	 *
	 * @return description
	 *
	 */
	public String getDescription() { return (String) getValue(DESCRIPTION); }
	public void setDescription(String descIn) { setValue(DESCRIPTION, descIn); }

	/**
	 * This method retrieves the categories of the PII type.
	 *
	 * @return categories
	 *
	 */
	public ArrayList getCategories() { return (ArrayList) getValue(CATEGORIES); }
	/**
	 * Stores the list reference as given, so later changes the caller makes to that list show
	 * through getCategories().
	 */
	public void setCategories(ArrayList categoriesIn) { setValue(CATEGORIES, categoriesIn); }

	/**
	 * This method retrieves the long description of the PIIType .
	 *
	 * @return description
	 *
	 */
	public String getLongDescription() { return (String) getValue(LONG_DESCRIPTION); }
	public void setLongDescription(String descIn) { setValue(LONG_DESCRIPTION, descIn); }

	/**
	 * This method retrieves the isP3PBase field.
	 *
	 * @return isP3PBase
	 *
	 */
	public boolean getIsP3PBase() { return ((Boolean) getValue(IS_P3P_BASE)).booleanValue(); }

	/**
	 * This method retrieves the timestamp.
	 *
	 * @return timestamp
	 *
	 */
	public long getTimestamp() { return ((Long) getValue(TIMESTAMP)).longValue(); }
     
	/**
	 * This method retrieves the policy pk
	 *
	 * @return PolicyPK
	 *
	 */
	public PolicyPK getPolicyPK() { return (PolicyPK) getValue(POLICY_PK); }

	/**
	 * This method retrieves the pk field
	 *
	 * @return PIITypePK
	 *
	 */
	public PIITypePK getPK() { return (PIITypePK) getValue(PK); }

}

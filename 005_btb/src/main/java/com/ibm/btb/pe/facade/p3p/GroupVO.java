package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.AbstractVO;

/**
 * Contains attributes of a P3P Statement Group
 *
 */

public class GroupVO extends AbstractVO {

    /**
     * Total number of constants
     */
    private static final short NUM_FIELDS = 6;

    /**
     * Constant representing the name property
     */
    public static final short NAME = 0;

    /**
     * Constant representing the description property
     */
    public static final short DESCRIPTION = 1;
   
    /**
     * Constant representing the recipient property
     */
    public static final short RECIPIENT_TYPE = 2;
	
	/**
	 * Constant representing the parent PolicyPK property
	 */
	public static final short POLICY_PK = 3;
   
    /**
     * Constant representing the primary key property
     */
    public static final short PK = 4;
    
    /**
     * Constant representing the timestamp property
     */
    public static final short TIMESTAMP = 5; 
    
    /**
    * Copyright string
    */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

	/**
	* BuildInfo string
	*/
	private static final String BI = "$Revision: @(#)37 1.6 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/GroupVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:12 $";
     	
	/**
	* Constructs instance for bootstrapping
	*/
	public GroupVO(String nameIn, String descIn, PolicyPK policyPKIn, int recipientIn) {
		// -1 stands for a timestamp not yet set and null for a key not yet assigned, for a group
		// that has not been stored.
		this(nameIn, descIn, policyPKIn, recipientIn, -1, null);
	}     
	     
	/**
	* Constructs instance with provided name, description, and primary key values.
	*
	* @param  nameIn  name
	* @param  descIn  description
	* @param  groupPKIn  primary key
	*
	* @end
	*/
	public GroupVO(String nameIn, String descIn, PolicyPK policyPKIn, int recipientIn, long timestampIn, GroupPK groupPKIn) {
		// NUM_FIELDS (6) must match the length of the init array.
		super(NUM_FIELDS);
		// Entries follow the index constants, not the parameter order: the recipient goes to slot
		// 2 and the policy key to slot 3, ahead of the group key (4) and the timestamp (5).
		init( new Object[]{nameIn, descIn, new Integer(recipientIn), policyPKIn, groupPKIn, new Long(timestampIn)} );
	}
 
	/**
	* This method retrieved the name.
	*
	* @return name
	*
	* @end
	*/
	public String getName() { return (String) getValue(NAME); }
	public void setName(String nameIn) { setValue(NAME, nameIn); }

	/**
	* This method retrieves the description.
	*
	* @return description
	*
	* @end
	*/
	public String getDescription() { return (String) getValue(DESCRIPTION); }
	public void setDescription(String descIn) { setValue(DESCRIPTION, descIn); }
   
	/**
	* This method retrieves the recipient type.
	*
	* @return recipient
	*
	* @see IRecipientType
	*
	* @end
	*/
	public int getRecipientType() { return ((Integer)getValue(RECIPIENT_TYPE)).intValue(); }
	/**
	 * The value is boxed as an Integer because getRecipientType() casts the stored value back to
	 * Integer.
	 */
	public void setRecipientType(int recipientIn) { setValue(RECIPIENT_TYPE, new Integer(recipientIn)); }
 	
	/**
	 * This method retrieves the timestamp.
	 *
	 * @return timestamp
	 *
	 * @end
	 */
	public long getTimestamp() { return ((Long) getValue(TIMESTAMP)).longValue(); }
     
	/**
	 * This method retrieves the policy pk
	 *
	 * @return PolicyPK
	 *
	 * @end
	 */
	public PolicyPK getPolicyPK() { return (PolicyPK) getValue(POLICY_PK); }

	/**
	 * This method retrieves the primary key.
	 *
	 * @return GroupPK
	 *
	 * @end
	 */
	public GroupPK getPK() { return ((GroupPK) getValue(PK)); }

}

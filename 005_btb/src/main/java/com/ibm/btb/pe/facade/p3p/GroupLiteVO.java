package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
* This class contains the information for a PES Group necessary for
* the PES client to display Group information for users.
*
* @see Object
*/
public class GroupLiteVO extends AbstractLiteVO {

    /**
     * Constant representing the name of the parent policy
     */
	private static final int POLICY_NAME = 0;

    /**
     * Constant representing the version of the parent policy
     */    
	private static final int POLICY_VERSION = 1;

	/**
	* Constant representing the name of this group
	*/
	private static final int NAME = 2;
   
	/**
	* Constant representing the description of this group
	*/
	private static final int DESC = 3;
      
	/**
	* Constant representing the primary key of this group
	*/
	private static final int PK = 4;
      
    /**
     * Copyright string
     */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

	/**
	 * BuildInfo string
	 */
	private static final String BI = "$Revision: @(#)36 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/GroupLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:11 $";
		
	/**
	 * Creates an instance of this class for the specified name,
	 * description, and primary key.
	 *
	 * @param nameIn      name
	 * @param descIn      description
	 * @param pkIn        primary key
	 *
	 * @end
	 */
	public GroupLiteVO(String nameIn, String descIn, GroupPK pkIn, String policyName, String policyVersion) {		
		// Slot order differs from the parameter order: policyName and policyVersion come first, so
		// the array lines up with POLICY_NAME (0) through PK (4). Reordering either the array or
		// the constants breaks the getters.
		fields = new Object[]{policyName, policyVersion, nameIn, descIn, pkIn};
	}

	/**
	 * This method retrieves the name of this group.
	 *
	 * @return name
	 *
	 * @end
	 */
	public String getName() { return (String) fields[NAME]; }

	/**
	 * This method retrieves the description of this group.
	 *
	 * @return description
	 *
	 * @end
	 */
	public String getDescription() { return (String) fields[DESC]; }

	/**
	 * This method retrieves the name of the parent policy.
	 *
	 * @return name
	 *
	 * @end
	 */
	public String getPolicyName() { return (String) fields[POLICY_NAME]; }

	/**
	 * This method retrieves the version of the parent policy.
	 *
	 * @return version
	 *
	 * @end
	 */
	public String getPolicyVersion() { return (String) fields[POLICY_VERSION]; }

	/**
	 * This method retrieves the primary key of this group.
	 *
	 * @return primary key
	 *
	 * @end
	 */
	public GroupPK getPK() { return (GroupPK) fields[PK]; }
}

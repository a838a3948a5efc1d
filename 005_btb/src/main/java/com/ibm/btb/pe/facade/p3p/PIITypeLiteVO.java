package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
 * This class contains the information for a PES PIIType necessary for
 * the PES client to display PIIType information to users.
 *
 * @see Object
 */
public class PIITypeLiteVO extends AbstractLiteVO {

	/**
	 * Constant representing the name of the parent policy
	 */
	private static final int POLICY_NAME = 0;

	/**
	 * Constant representing the version of the parent policy
	 */	
	private static final int POLICY_VERSION = 1;
	
	/**
	 * Constant representing the name of this piiType
	 */
	private static final int NAME = 2;

	/**
	 * Constant representing the description of this piiType
	 */
	private static final int DESCRIPTION = 3;
      
	/**
	 * Constant representing the primary key of this piiType
	 */
	private static final int PK = 4;
   
	/**
	 * Constant representing whether this type is a P3P base type
	 */
	private static final int IS_P3P_BASE = 5;
 	
    /**
     * Copyright string
     */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

	/**
	 * BuildInfo string
	 */
	private static final String BI = "$Revision: @(#)42 1.4 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/PIITypeLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:20 $";

		/**
		 * Creates an instance of this class for the specified name,
		 * description, and primary key.
		 *
		 * @param nameIn      name
		 * @param descIn      description
		 * @param isP3PBaseIn is this a P3P base piiType
		 * @param pkIn        primary key
		 *
		 */
		public PIITypeLiteVO(String policyNameIn, String policyVersionIn, String nameIn, String descIn, boolean isP3PBaseIn, PIITypePK pkIn) {
			// Slot order is name fields, description, key, then flag; pkIn takes slot 4 even
			// though it is the last parameter, to line up with PK (4) and IS_P3P_BASE (5).
			fields = new Object[]{policyNameIn, policyVersionIn, nameIn, descIn, pkIn, new Boolean(isP3PBaseIn)};
		}

		/**
		 * This method retrieves the name of this piiType.
		 *
		 * @return name
		 *
		 */
		public String getName() { return (String) fields[NAME]; }

		/**
		 * This method retrieves the description of this piiType.
		 *
		 * @return description
		 *
		 */
		public String getDescription() { return (String) fields[DESCRIPTION]; }

		/**
		 * This method retrieves the name of the parent policy.
		 *
		 * @return name
		 *
		 */
		public String getPolicyName() { return (String) fields[POLICY_NAME]; }
	
		/**
		 * This method retrieves the version of the parent policy.
		 *
		 * @return version
		 *
		 */
		public String getPolicyVersion() { return (String) fields[POLICY_VERSION]; }
	
		/**
		 * This method retrieves the isP3PBase field.
		 *
		 * @return isP3PBase
		 *
		 */
		public boolean getIsP3PBase() { return ((Boolean) fields[IS_P3P_BASE]).booleanValue(); }

		/**
		 * This method retrieves the primary key of this piiType.
		 *
		 * @return primary key
		 *
		 */
		public PIITypePK getPK() { return (PIITypePK) fields[PK]; }
}

package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.AbstractLiteVO;

/**
 * This class contains the information for a PES Policy necessary for
 * the PES client to display Policy information to users.
 *
 * @see Object
 *
 */
public class PolicyLiteVO extends AbstractLiteVO {

	/**
	 * Constant representing the name of this PolicyLite
	 */
	private static final int NAME = 0;
	
	/**
	 * Index constants must stay aligned with the array built in the constructor.
	 */
	private static final int VERSION = 1; 
	
	/**
	 * Type sits at slot 2 even though typeIn is the seventh constructor parameter.
	 */
	private static final int TYPE = 2;
      
	/**
	 * Constant representing the description of this Policy
	 */
	private static final int DESC = 3;
   
	/**
	 * Constant representing the state of this Policy
	 */
	private static final int STATE = 4;
   
	/**
	 * Constant representing the consentType of this Policy
	 */
	private static final int CONSENT_TYPE = 5;
   
	/**
	 * Constant representing publishedDate
	 */
	private static final int PUB_DATE = 6;

	/**
	 * Constant representing the PolicyPK
	 */
	private static final int POLICY_PK = 7;

    /**
     * Copyright string
     */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

	/**
	 * BuildInfo string
	 */
	private static final String BI = "$Revision: @(#)44 1.5 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/PolicyLiteVO.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:23 $";
      
	/**
	 * Creates an instance of this class for the specified name,
	 * state, consent, publishedDate and PolicyPK
	 *
	 * @param nameIn      name
	 * @param descIn      description
	 * @param stateIn     state
	 * @param consentTypeIn   consent
	 * @param publishedDateIn   publishedDate
	 * @param policyPKIn  policyPK
	 *
	 * @end
	 */
	public PolicyLiteVO(String nameIn, String versionIn, String descIn, int stateIn, int consentTypeIn, long publishedDateIn, int typeIn, PolicyPK policyPKIn) {
		// Values are placed by slot constant, not by parameter order: typeIn goes to slot 2 ahead
		// of the description, and the int and long values are boxed for the typed getters that
		// unwrap them.
		fields = new Object[]{nameIn, versionIn, new Integer(typeIn), descIn, new Integer(stateIn), new Integer(consentTypeIn), new Long(publishedDateIn), policyPKIn};
	}

	/**
	 * This method retrieves the name of this Policy.
	 *
	 * @return name
	 *
	 * @end
	 */
	public String getName() { return (String) fields[NAME]; }
	
	/**
	 * Returned exactly as passed to the constructor.
	 */
	public String getVersion() { return (String) fields[VERSION]; }
	
	public String getDescription() { return (String) fields[DESC]; }

	/**
	 * This method retrieves the state of this Policy.
	 *
	 * @return state
	 *
	 * @see IPolicyStates
	 *
	 * @end
	 */
	public int getState() { return ((Integer) fields[STATE]).intValue(); }

	/**
	 * Unboxes the Integer stored at TYPE; a value of a different type in that slot would fail the
	 * cast.
	 */
	public int getType() { return ((Integer) fields[TYPE]).intValue(); }
		   
	/**
	 * This method retrieves whether this policy requires
	 * express or implied consent.
	 *
	 * @return consent
	 *
	 * @see IConsentTypes
	 *
	 * @end
	 */
	public int getConsentType() { return ((Integer) fields[CONSENT_TYPE]).intValue(); }

	/**
	 * This method retrieves the policy's publication date
	 *
	 * @return publishedDate
	 *
	 * @end
	 */
	public long getPublishedDate() { return ((Long) fields[PUB_DATE]).longValue(); }
   
	/**
	 * This method retrieves the primary key of this Policy.
	 *
	 * @return PolicyPK
	 *
	 * @end
	 */
	public PolicyPK getPK() { return (PolicyPK) fields[POLICY_PK];}

}

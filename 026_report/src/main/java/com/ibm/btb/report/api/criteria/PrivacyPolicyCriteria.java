package com.ibm.btb.report.api.criteria;

import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;

import java.io.Serializable;

/**
 * 
 * Defines the value object associated with the selection criteria required to
 * view the privacy policy report.
 * 
 */
public class PrivacyPolicyCriteria extends SelectionCriteria 
        implements Cloneable, Serializable
{
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
	"5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)20 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/PrivacyPolicyCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:47 $";
	
    /** The privacy policy value object */
    private PrivacyPolicyVo policy = null;
    
    /** 
	 * constructor
	 * @param  newPolicy The policy for which this report is being
	 * 		   generated
	 *
     */
    public PrivacyPolicyCriteria(PrivacyPolicyVo newPolicy)
    {
        // The policy is stored by reference, and the getter and setter do not copy it either.
        this.policy = newPolicy;
    }

    /**
     * Gets policy
     * @return PrivacyPolicyVo policy 
     */
    public PrivacyPolicyVo getPolicy()
    {
        // Returns the held policy itself, so callers can change it in place.
        return this.policy;
    }
    
    /**
     * Sets policy
     * @param newPolicy policy 
     */
    public void setPolicy(PrivacyPolicyVo newPolicy)
    {
        this.policy = newPolicy;
    }

    /**
     * Override Object.clone in order to perform a deep clone
     * 
     * @return   The new cloned object
     */
    public Object clone() 
    {
        PrivacyPolicyVo copyPolicy = null;
        if (policy != null)
        {
            // Only clone separates the copy from this instance's policy; a null policy stays null.
            copyPolicy = (PrivacyPolicyVo) policy.clone();
        }
        PrivacyPolicyCriteria copy = (PrivacyPolicyCriteria) super.clone();
        copy.policy = copyPolicy;
        return copy;
    }

}  // end:  PrivacyPolicyCriteria

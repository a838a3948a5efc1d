package com.ibm.btb.report.api.criteria;

import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;

import java.io.Serializable;

/**
 * 
 * Defines property sets associated with viewing the group mappings of a policy
 * 
 */
public class GroupMappingCriteria extends SelectionCriteria 
        implements Cloneable, Serializable
{	
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
    "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)51 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/GroupMappingCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/16 21:19:04 $";
	
    /** Pointer to the policy.*/
    private PrivacyPolicyVo policy = null;
	
    /** 
	 * constructor
	 * @param  newPolicy  The privacy policy to which the group mapping
	 * 		   value object applies
	 *
     */
    public GroupMappingCriteria(PrivacyPolicyVo newPolicy)
    {
        // The constructor stores the caller's object as given, unlike setPolicy, which stores a
        // clone.
        this.policy = newPolicy;
    }

    /**
     * Gets policy
     * @return PrivacyPolicyVo policy 
     */
    public PrivacyPolicyVo getPolicy()
    {
        // clone the policy so the caller is not given a pointer to the vo contained within us
        return (PrivacyPolicyVo) this.policy.clone();
    }
    
    /**
     * Sets policy
     * @param newPolicy policy 
     */
    public void setPolicy(PrivacyPolicyVo newPolicy)
    {
        // clone the policy so we don't keep (and store) a pointer to the vo contained in caller
        this.policy = (PrivacyPolicyVo) newPolicy.clone();
    }
    
    /**
     * Override Object.clone in order to perform a deep clone
     * 
     * @return   The new cloned object
     */
    public Object clone() 
    {
        GroupMappingCriteria copy = (GroupMappingCriteria) super.clone();
        // getPolicy returns a fresh clone, so the copy gets its own policy object instead of
        // sharing this one.
        copy.policy = this.getPolicy();
        return copy;
    }

}  // end:  GroupMappingCriteria

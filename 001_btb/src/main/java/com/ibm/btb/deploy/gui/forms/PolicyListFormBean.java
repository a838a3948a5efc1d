/*
 * Holds a list of policy value objects, a separate list of enforcement flags and the index of the
 * selected policy. getSelectedPolicyIndex pulls an index that has run past the end of a non-empty
 * list back to the last entry and writes that value back into the field. getSelectedPolicy and
 * getSelectedPolicyPK both read the list through that method. The flags list is only stored and
 * returned; nothing here matches it to the policy list or reads it by the index.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * PolicyListFormBean - holds a list of policies, their enforcement flags
 * and the selected policy.
 *
 *
 * @version 1.7 03/04/08
 */
public class PolicyListFormBean extends DeployFormBean implements Serializable
{
    private static final LogTraceWrapper log = new LogTraceWrapper (
                    "DEPLOY");
    private static final String CR = "Licensed Materials - Property of Example " +
            "5724-C07 (c) Copyright Example Corp.  2001, 2003 " +
            "All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)86 1.7 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/" +
            "PolicyListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d " +
            "03/04/08 11:46:37 $";

    //Instance data
    private ArrayList policyList = null;
    /**
     * Kept apart from policyList; its length and order are not checked against the policies here.
     */
    private ArrayList enforcementFlags = null;
    private int policyIndex = 0;

    public PolicyListFormBean()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"PolicyListFormBean()","Constructor");
        }
     }

    /**
     * getSelectedPolicyIndex().
     * Clamps the index to the last entry of a non-empty list.
     *
     * @return int selectedPolicyIndex
     */
    public int getSelectedPolicyIndex()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getSelectedpolicyIndex()",
                         "index ="+String.valueOf(policyIndex));
        }
        // With a null or empty list the index comes back unchanged, so it may still be negative or
        // past the end of a list set later.
        if ( policyList != null )
        {
            if ( policyList.size() > 0 )
            {
                int count = policyList.size();
                // For example, with three policies and an index of 7, count is 3 and the index
                // becomes 2. A negative index is left as it is.
                if ( policyIndex >= count )
                {
                    // The clamped value replaces the stored one, so it stays 2 even if a longer
                    // list is set later, until setSelectedPolicyIndex changes it.
                    policyIndex = (count-1);
                }
            }
        }
        if ( log.isTracing() )
        {
            log.exit(this,"getSelectedpolicyIndex()",
                         "returning index ="+String.valueOf(policyIndex));
        }
        return policyIndex;
    }

    /**
     * setSelectedPolicyIndex().
     *
     * @param int newIndex
     */
    public void setSelectedPolicyIndex(int newIndex)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setSelectedpolicyIndex()",
                         "index ="+String.valueOf(newIndex));
        }
        // Stored without a range check; the clamp happens only the next time the index is read.
        policyIndex = newIndex;
    }

    /**
     * getPolicyList().
     */
    public ArrayList getPolicyList()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getpolicyList()","");
        }
        return policyList;
    }

    /**
     * setPolicyList().
     *
     * @param ArrayList newPolicyList
     */
    public void setPolicyList(ArrayList newPolicyList)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setpolicyList()","");
        }
        // A new list does not reset the index; the next read of the index clamps it against the
        // new size.
        policyList = newPolicyList;
    }
    
    /**
     * getPolicyEnforcementFlags().
     */
    public ArrayList getPolicyEnforcementFlags()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getPolicyEnforcementFlags()","");
        }
        return enforcementFlags;
    }

    /**
     * setPolicyEnforcementFlags().
     *
     * @param ArrayList flags
     */
    public void setPolicyEnforcementFlags(ArrayList flags)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setPolicyEnforcementFlags()","");
        }
        enforcementFlags= flags;
    }


    /**
     * getSelectedPolicy().
     */
    public PolicyLiteVO getSelectedPolicy()
    {
        if (log.isTracing())
        {
            log.entry(this,"getSelectedPolicy()","");
        }
        // Uses the clamped getter; only a negative index or a null or empty list throws here.
        PolicyLiteVO policyVO = (PolicyLiteVO) policyList.get(getSelectedPolicyIndex());

        if ( log.isTracing() )
        {
            log.exit(this,"getSelectedPolicy()",
                    "Selected Policy = "+policyVO.toString());
        }
        return policyVO;
    }

    /**
     * getSelectedPolicyPK().
     */
    public PolicyPK getSelectedPolicyPK()
    {
        if (log.isTracing())
        {
            log.entry(this,"getSelectedPolicyPK()","");
        }
        // Same preconditions as getSelectedPolicy: the list must be set and non-empty and the
        // index must not be negative.
        PolicyLiteVO policyVO = (PolicyLiteVO) policyList.get(getSelectedPolicyIndex());
        // The key comes from the same entry that getSelectedPolicy would return for the current
        // index.
        PolicyPK policyPK = policyVO.getPK();

        if (log.isTracing())
        {
            log.exit(this,"getSelectedPolicyPK()",
                 "Selected Policy = "+policyVO.toString());
        }
        return policyPK;
    }

}

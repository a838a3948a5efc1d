package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  This class defines the javabean requirements for Disable Policy Consent panel.
 *  This bean is persisted between transactions and called upon to compose pages for multiple
 *  fields and handle events generated from such pages.
 *
 */

public class DisablePolicyConsentFormBean extends DeployFormBean implements Serializable {

    /** Debug Support
     *
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    /** List holding the available policies
     *
     */
    private ArrayList policyList = new ArrayList();
    
 	/** flags indicating whether policy enforcement should be enabled or disabled
     */
   private ArrayList enforcementFlags = new ArrayList();

    /** Integer array used by the front end code to recognize the active (selected) entries in the map (ListBox)
     *
     */
    private int [] policyIndices  = null;
    

    /**
     * Held so the text is embedded in the class file; nothing in the class reads it.
     */
    private static final String CR    = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI    = "$Revision: @(#)71 1.2 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/DisablePolicyConsentFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/15 18:08:51 $";

    /** Sets the list of policies
     *
     */
    public void setPolicyList(ArrayList newPolicyList) {
        if (log.isTracing())
            log.entry(this, "setPolicyList", "Entering setPolicyList(ArrayList)", new Object[] {newPolicyList} );
        // Stores the caller's list as given; later changes to either side are seen by the other.
        this.policyList = newPolicyList;
        if (log.isTracing())
            log.exit(this, "setPolicyList", "Exiting setPolicyList(ArrayList)");
    }

    /** Retrieves the list of policies
     *
     */
    public ArrayList getPolicyList() {
        ArrayList retValue = null;

        // Entry and exit here use separate trace levels, unlike the plain isTracing checks
        // elsewhere in this class.
        if (log.isTracing(1024L)) {
            log.entry(this, "getPolicyList", "Entering getPolicyList()");
        }

        retValue = policyList;
        if (log.isTracing(2048L)) {
            log.exit(this, "getPolicyList", "Exiting getPolicyList()", new Object[] {retValue} );
        }
        return retValue;
    }

    /** Retrieves the array holding the ListBox selection indices
    *
    */
   public int[] getPolicyIndices() {
        int [] retValue = null;
        if (log.isTracing()) {
            log.entry(this, "getPolicyIndices", "Entering getPolicyIndices()");
        }

        retValue = this.policyIndices;
        if (log.isTracing())
            log.exit(this, "getPolicyIndices", "Exiting getPolicyIndices()", new Object[] {retValue} );
        return retValue;
    }

    /** set the array of selection indices
      *
      */
    public void setPolicyIndices(int[] newPolicyIndices) {
        if (log.isTracing())
            log.entry(this, "setPolicyIndices", "Entering setPolicyIndices(int[])", new Object[] {newPolicyIndices} );
        this.policyIndices = newPolicyIndices;
        if (log.isTracing())
            log.exit(this, "setPolicyIndices", "Exiting setPolicyIndices(int[])");
    }
    
	/** get the list of selected policies
    * @return list of selected policies
    */
   public ArrayList getPolicySelections()
   {
      if (log.isTracing())
         log.entry( this, "getPolicySelections", "Entering getPolicySelections()");

      // Always returns a new list and never null, so callers can iterate it without a check.
      ArrayList tempList  = new ArrayList();

      // Assemble the selected policies, skipping out-of-range indices
      if (policyIndices != null && policyIndices.length != 0) {

         int length = policyIndices.length;
         // At most one element per index, so reserving length avoids regrowth.
         tempList.ensureCapacity(length);

         for (int i = 0; i < length; i++){
              PolicyLiteVO element = null;
              int index = policyIndices[i];

            // Negative or too-large indices are skipped without error. Example: with 3 policies
            // and indices {0, 5, 2}, only policies 0 and 2 are returned.
            if (index >=0 && index < policyList.size())
               element = (PolicyLiteVO) policyList.get (index);

            // Null entries in policyList are dropped as well, so the result may be shorter than
            // the index array.
            if (element != null) {
               tempList.add (element);
            }
         }
      }
      if (log.isTracing(2048L))
         log.exit( this, "getPolicySelections", "Exiting getPolicySelections()", new Object[] {tempList} );

      return tempList;
   }
  
   /**
    * @return the flags
    */
   public ArrayList getPolicyEnforcementFlags() {
      if (log.isTracing()) {
         log.entry(this,"getPolicyEnforcementFlags","Entering getPolicyEnforcementFlags()");
      }
      ArrayList retList = this.enforcementFlags ;
      if (log.isTracing()) {
         log.exit(this,"getPolicyEnforcementFlags","Exiting getPolicyEnforcementFlags()", new Object[] {retList});
      }
      return retList;
   }

   /**
    * @param list the flag list to set
    */
   public void setPolicyEnforcementFlags(ArrayList list) {
      if (log.isTracing()) {
         log.entry(this,"setPolicyEnforcementFlags","Entering setPolicyEnforcementFlags(ArrayList)", new Object[] {list});
      }
      // Stores the caller's list as given and accepts null, which getPolicyEnforcementFlags then
      // returns.
      this.enforcementFlags = list;
      if (log.isTracing()) {
         log.exit(this,"setPolicyEnforcementFlags","Exiting setPolicyEnforcementFlags(ArrayList)");
      }
   }

}

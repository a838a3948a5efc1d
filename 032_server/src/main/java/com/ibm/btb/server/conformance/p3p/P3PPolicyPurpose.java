package com.ibm.btb.server.conformance.p3p;

import java.util.ArrayList;

/**
 * This class contains data supporting a policy purpose.
 */
public class P3PPolicyPurpose {
    
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)30 1.4 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyPurpose.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:24 $";

    /**
     * to hold the purpose
     */
    private String purpose = null;
    
    /**
     * to hold the condition rules
     */
    private ArrayList conditionRules = null;
    
    /**
     * Constructor for P3PPolicyPurpose
     * @param purpose
     * @param conditionRules
     */
    public P3PPolicyPurpose(String purpose, ArrayList conditionRules) {
        // The list is stored as given, not copied, so changes the caller makes to it are seen
        // here.
        this.purpose = purpose;
        this.conditionRules = conditionRules;
    }
    
    /**
     * Method getConditionRules
     * @return
     */
    public ArrayList getConditionRules() {
        return conditionRules;
    }
    
    /**
     * Method getPurpose
     * @return
     */
    public String getPurpose() {
        return purpose;
    }
    
    /**
     * Method setPurpose
     * @param purpose
     */
    public void setPurpose(String purpose) {
        // The statement constructor uses this to rewrite the id from "policy.statement.purpose" to
        // "policy.purpose".
        this.purpose = purpose;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append("\nClass: com.ibm.btb.server.conformance.P3PPolicyPurpose");
        buffer.append("\nPurpose: " + purpose);
        buffer.append("\nCondition Rules: " + conditionRules);
        return buffer.toString();
    }

}

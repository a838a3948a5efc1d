package com.ibm.btb.server.conformance.p3p;

import java.util.ArrayList;

/**
 * This class contains data supporting a policy group.
 */
public class P3PPolicyGroup {
    
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)29 1.4 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyGroup.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:23 $";
    
    /**
     * to hold the group
     */
    private String group = null;
    
    /**
     * to hold the condition rules
     */
    private ArrayList conditionRules = null;
    
    /**
     * Constructor for P3PPolicyGroup
     * @param group
     * @param conditionRules
     */
    public P3PPolicyGroup(String group, ArrayList conditionRules) {
        // The list is stored as given, not copied, so changes the caller makes to it are seen
        // here.
        this.group = group;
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
     * Method getGroup
     * @return
     */
    public String getGroup() {
        return group;
    }
    
    /**
     * Method setGroup
     * @param group
     */
    public void setGroup(String group) {
        // The statement constructor uses this to rewrite the id from "policy.statement.group" to
        // "policy.group".
        this.group = group;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\nClass: com.ibm.btb.server.conformance.P3PPolicyGroup");
        buffer.append("\nGroup: " + group);
        buffer.append("\nCondition Rules: " + conditionRules);
        return buffer.toString();
    }

}

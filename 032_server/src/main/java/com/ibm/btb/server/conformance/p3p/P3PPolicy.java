package com.ibm.btb.server.conformance.p3p;

import java.util.ArrayList;

/**
 * This class holds the P3P Policy information.
 *  
 */
public class P3PPolicy {

    //--------------------------------------
    //	Class Constants
    //--------------------------------------

    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 " +
            "(c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: " + "@(#)05 1.6.1.1 " +
            "pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicy.java, " +
            "TUG_ENFORCE, pm_1.2.3, 051018d 03/11/11 09:43:28" +
            " $";

    //--------------------------------------
    //  Instance variables
    //--------------------------------------

    private String policy = null;

    /**
     * TypeInfo objects; the list passed in is stored and returned as is, so changes made by the
     * caller show here.
     */
    private java.util.ArrayList types = null;

    /**
     * The default ruling applied when nothing more specific decides.
     */
    private short defaultRuling = 0;

    /**
     * The -10 start values never last, since the only constructor overwrites them.
     */
    private int ruling = -10;

    /**
     * Audit is an Integer and may be null if one is passed in.
     */
    private Integer audit = new Integer(-10);


    /**
     * Main constructor of the P3PPolicy.
     * @param policy The policy name.
     * @param types The P3P TypeInfo objects.
     * @param defaultRulingObj The default ruling.
     * @param ruling The policy ruling.
     * @param audit The policy audit value.
     */
    public P3PPolicy(
    		String policy, 
    		java.util.ArrayList types, 
    		short defaultRulingObj, 
    		int ruling, 
    		Integer audit) {

        this.defaultRuling = defaultRulingObj;
        this.policy = policy;
        this.types = types;
        this.ruling = ruling;
        this.audit = audit;

    }

    /**
     * Returns the ruling.  The ruling is a combination of the type rulings,
     *  the policy ruling and the default ruling.
     * @return The ruling.
     */
    public int getRuling() {
        return ruling;
    }

    /**
     * Returns the policy name.
     * @return The policy name.
     */
    public String getPolicy() {
        return policy;
    }


    /**
     * Returns the types.
     * @return The types.
     */
    public java.util.ArrayList getTypes() {
        return types;
    }

    /**
     * Returns the default ruling.
     * @return The default ruling.
     */
    public short getDefaultRuling() {
        return defaultRuling;
    }

    /**
     * Returns the audit.
     * @return The audit value.
     */
    public Integer getAudit() {
        return audit;
    }

    /**
     * Overridden toString().
     * @return The string representation.
     */
    public String toString() {

        StringBuffer buffer = new StringBuffer(super.toString());

        buffer.append("\nPolicy: " + policy);
        buffer.append("\nTypes: " + types);
        buffer.append("\nDefault Ruling: " + defaultRuling);
        buffer.append("\nAudit: " + audit);

        return buffer.toString();
    }

}

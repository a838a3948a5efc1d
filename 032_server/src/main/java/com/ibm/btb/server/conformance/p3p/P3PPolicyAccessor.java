/*
 * Extends the PolicyAccessor superclass, which takes the accessor info, auth id and conformance
 * mappings, with a list of groups and a list of purposes; the getters hand back both lists and
 * toString adds them to the superclass text.
 */
package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.common.ConformanceMappings;
import com.ibm.btb.server.conformance.PolicyAccessor;

import java.util.ArrayList;
import java.util.Hashtable;

public class P3PPolicyAccessor extends PolicyAccessor {

    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 " +
            "(c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: " + "@(#)06 1.4 " +
            "pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyAccessor.java, " +
            "TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:17" +
            " $";

    /**
     * Both lists keep the references passed to the constructor, so later changes by the caller
     * show through the getters, and either may be null.
     */
    private ArrayList groups = null;
    private ArrayList purposes = null;

    public P3PPolicyAccessor(
            Hashtable accessorInfo,
            String authid,
            ArrayList groups,
            ArrayList purposes,
            ConformanceMappings confMappings) {

        super(accessorInfo, authid, confMappings);

        this.groups = groups;
        this.purposes = purposes;
    }

    public ArrayList getGroups() {
        return groups;
    }

    public ArrayList getPurposes() {
        return purposes;
    }

    /**
     * A null list is printed as "null" by the string concatenation.
     */
    public String toString() {

        StringBuffer buffer = new StringBuffer(super.toString());

        buffer.append("\nGroups: " + groups);
        buffer.append("\nPurposes: " + purposes);

        return buffer.toString();
    }

}

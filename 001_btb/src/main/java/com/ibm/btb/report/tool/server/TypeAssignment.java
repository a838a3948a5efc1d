package com.ibm.btb.report.tool.server;

import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PIITypeVo;

import java.io.Serializable;

/**
 * Utility class - very simple data associating a PII type with the monitor
 * it is assigned to.
 */
public class TypeAssignment implements Serializable {
    /**
     * Serializable holder pairing one PII type with the monitor it is assigned to; both references
     * are stored as given, including null.
     */
    private static final String CR =
        "Licensed Materials - Property of IBM " + "5724-C07 "
            + "(c) Copyright IBM Corp.  2001, 2002 All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp. ";

    private static final String BI =
        "$Revision: @(#)54 1.4 pm/code/webapp/src/com/ibm/btb/report/tool/server/TypeAssignment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:28 $";

    private PIITypeVo piiType = null;
    private MonitorVo monitor = null;

    /**
     * Constructor
     * @param newPIIType the PII in question
     * @param newMonitor the monitor to whom it is assigned
     */
    public TypeAssignment(PIITypeVo newPIIType, MonitorVo newMonitor) {
        // No copy is taken, so later changes to either value object show through this assignment.
        piiType = newPIIType;
        monitor = newMonitor;
    }

    /**
     * Getter for piiType
     * @return the PIITypeVo representing the PII that has been assigned
     */
    public PIITypeVo getPiiType() {
        return piiType;
    }

    /**
     * Getter for monitor
     * @return the MonitorVo to which the PII has been assigned
     */
    public MonitorVo getMonitor() {
        return monitor;
    }

}

/*
 * Checked exception with no message of its own; its only members are two private constant strings.
 * CriteriaPK, ReportPK and ReportSectionPK throw it when they are given a null or empty id.
 */
package com.ibm.btb.report.server.beans;

public class InvalidIDStrException extends Exception {


    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 " +
        "All Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI =
        "$Revision: @(#)49 1.3 pm/code/rpt_api/src/com/ibm/btb/report/server/beans/InvalidIDStrException.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:15 $";


} // InvalidIDStrException

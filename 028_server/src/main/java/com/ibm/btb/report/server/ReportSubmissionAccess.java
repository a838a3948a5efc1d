/*
 * Declares a package-private class whose only members are two private static string constants,
 * with no declared constructor, no methods and no instance state.
 */
package com.ibm.btb.report.server;

class ReportSubmissionAccess { 
   private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
   private static final String BI = "$Revision: @(#)73 1.39 pm/code/rpt_impl/src/com/ibm/btb/report/server/ReportSubmissionAccess.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/16 21:21:30 $";
}

/*
 * Produces a privacy policy report by exporting the one policy named in the report's
 * PrivacyPolicyCriteria to P3P XML through the policy engine server. The constructor fetches the
 * server and a private copy of the criteria, and doNextReportPart performs the export and hands
 * the XML straight to finishReport.
 */
package com.ibm.btb.report.server;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForExportException;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportSectionHome;

import java.rmi.RemoteException;
import java.util.ArrayList;

class ReportPrivacyPolicy extends ReportType {
   private PEServer peServer = null;
   private PrivacyPolicyVo ppVo = null;
   private PrivacyPolicyCriteria ppc = null;
   private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
   private static final String BI = "$Revision: @(#)68 1.15 pm/code/rpt_impl/src/com/ibm/btb/report/server/ReportPrivacyPolicy.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/09 14:14:35 $";
   
   /**
    * Each lookup failure is logged and recorded as error 1 instead of throwing, which leaves the
    * matching field null.
    */
   ReportPrivacyPolicy(Report report, Factory factory, ReportSectionHome sectionHome) {
      super(report, factory, sectionHome);
      try {
         peServer = factory.getPEServer();
      }
      catch (RSParameterException e) {
        ReportManager.log.exception(this, "ReportPrivacyPolicy", e);
        setError(1);
      }
      try {
         ppc = (PrivacyPolicyCriteria)report.getSelectionCriteria();
      }
      catch (RemoteException e) {
         ReportManager.log.exception(this, "ReportPrivacyPolicy", e);
         setError(1);
      }
         // Works on a clone so that later changes to the report's criteria object do not affect
         // this report. If the criteria lookup above failed, ppc is null and no clone is made.
         if (ppc != null) {
            ppc = (PrivacyPolicyCriteria)ppc.clone();
         }
   }
   
   /**
    * The policy's system ID from the criteria becomes the PolicyPK, and the report's primary key
    * string is passed along with the export. Failures map to error 3 when the policy is missing, 1
    * for parameter errors or a policy that cannot yet be exported, and 4 for server connection
    * errors; the argument is returned unchanged.
    */
   Object doNextReportPart(Object obj) {
      String xml = null;
      ArrayList lp = null; 
      PrivacyPolicyVo ppVO = ppc.getPolicy();
      PolicyPK pk = new PolicyPK(ppVO.getSystemID());
      updateRCXML();
      try {
         xml = peServer.exportPolicyToP3P(pk, true, report.getPrimaryKey().toString());
         finishReport(xml);
      } 
      catch (PESExistenceException e) {
         ReportManager.log.trapexception(this, "doNextReportPart", e);
         setError(3);
         failedReportInfo("doNextReportPart", "policyNotFound");
      }
      catch (PESParameterException e) {
         ReportManager.log.trapexception(this, "doNextReportPart", e);
         setError(1);
         failedReportInfo("doNextReportPart", "internalErrorProcessingReport");
      }
      catch (PolicyNotReadyForExportException e) {
         ReportManager.log.trapexception(this, "doNextReportPart", e);
         setError(1);
         failedReportInfo("doNextReportPart", "policyNotExportable");
      }
      catch (RemoteException e) {
         ReportManager.log.trapexception(this, "doNextReportPart", e);
         setError(4);
         failedReportInfo("doNextReportPart", "serverConnectError");
      }
      return obj;
   }
}

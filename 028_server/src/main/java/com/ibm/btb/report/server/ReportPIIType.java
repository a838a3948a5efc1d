/*
 * Builds a PII type report as one XML document from the report's PIITypeCriteria. The constructor
 * fetches the policy engine, deployment, storage location and monitor services from the factory.
 * doNextReportPart then calls createPIITypeReportSegment, which collects the selected PII types;
 * for each one, createPIITypeReportEntrySegment adds its privacy policy and, through
 * createAssignmentListSegment and createAssignmentListEntrySegment, the storage locations it is
 * assigned to. Failures are logged, recorded with setError (3 when something is not found, 1 for
 * internal or parameter errors, 4 for a server connection error) and reported through
 * failedReportInfo, and processing usually carries on with what was retrieved.
 */
package com.ibm.btb.report.server;

import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.exceptions.PDSParameterException;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportSectionHome;
import com.ibm.btb.report.server.xml.AssignmentListEntrySegment;
import com.ibm.btb.report.server.xml.AssignmentListSegment;
import com.ibm.btb.report.server.xml.PIITypeReportEntrySegment;
import com.ibm.btb.report.server.xml.PIITypeReportSegment;
import com.ibm.btb.report.server.xml.PIITypeSegment;
import com.ibm.btb.report.server.xml.PMReport;
import com.ibm.btb.report.server.xml.PMReportSegment;
import com.ibm.btb.report.server.xml.PrivacyPolicySegment;
import com.ibm.btb.report.server.xml.ReportContentsSegment;
import com.ibm.btb.report.server.xml.StorageLocationSegment;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;

class ReportPIIType extends ReportType { 
   private GroupMappingCriteria gmc = null;
   /**
    * Each service handle is left null when its factory lookup throws RSParameterException, and the
    * constructor then records error 1.
    */
   private PEServer peServer = null;
   private PolicyDeploymentServer pdServer = null;
   private MonitorConnection monitorConnection = null;
   private StorageLocationManager slServer = null;
   /**
    * Selection criteria of the report; createPIITypeReportSegment reads its selection type
    * directly, so it must be non-null by then.
    */
   private PIITypeCriteria ptc = null;
   private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
   private static final String BI = "$Revision: @(#)48 1.15 pm/code/rpt_impl/src/com/ibm/btb/report/server/ReportPIIType.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/09 14:13:34 $";
   
   /**
    * Each service is fetched in its own try block so that one failed lookup does not stop the
    * others from being tried; every failure is logged and sets error 1 rather than throwing, so
    * the object is always constructed.
    */
   ReportPIIType(Report report, Factory factory, ReportSectionHome sectionHome) {
      super(report, factory, sectionHome);
      
      try {
         peServer = factory.getPEServer();
      }
      catch (RSParameterException e) {
         ReportManager.log.exception(this, "ReportPIIType", e);
         setError(1);
      }
      
      try {
         pdServer = factory.getPolicyDeploymentServer();
      }
      catch (RSParameterException e) {
         ReportManager.log.exception(this, "ReportPIIType", e);
         setError(1);
      }
      try {
        slServer = factory.getSLocManager();
      }
      catch (RSParameterException e) {
        ReportManager.log.exception(this, "ReportPIIType", e);
        setError(1);
      }
      try {
         monitorConnection = factory.getMonitorConnection();
      }
      catch (RSParameterException e) {
        ReportManager.log.exception(this, "ReportPIIType", e);
        setError(1);
      }
  
      // The report's selection criteria are cast to PIITypeCriteria; a RemoteException here leaves
      // ptc null.
      try {
         ptc = 
         (PIITypeCriteria)report.getSelectionCriteria();   
      }
      catch (RemoteException e) {
         ReportManager.log.exception(this, "ReportPIIType", e);
         setError(1);
      }
   }
   /**
    * Produces the whole report in one call: the PMReport is created, the PII type segment is
    * wrapped in a ReportContentsSegment and attached to the report's root segment, and the
    * formatted document is passed to finishReport; the argument is returned unchanged.
    */
   Object doNextReportPart(Object obj) {
      String xml = null;
      PIITypeReportSegment ptrS = null;
      PMReport pmReport = createPMReport();
      if ((pmReport != null) && (pmReport != null)) {
         ptrS = createPIITypeReportSegment(pmReport);
      }
      if ((ptrS != null) && (ptrS != null)) {
         // The contents segment is attached to the root segment only when a PII type segment was
         // built.
         ReportContentsSegment rc = new ReportContentsSegment(pmReport);
         rc.setPIITypeReport(ptrS);
         PMReportSegment pmRS = (PMReportSegment)pmReport.getSegment();
         pmRS.setReportContents(rc);
      }
      // The document is formatted and finished only while the report is not yet finished; a
      // RemoteException is recorded as error 4 and an IOException from formatting as error 1.
      if ((pmReport != null) && (pmReport != null) && (!getFinished())) {   
         try {
            xml = pmReport.getFormattedDocument();
            finishReport(xml);
         }
         catch (RemoteException e) {
            ReportManager.log.trapexception(this, "doNextReportPart", e);
            setError(4);
            failedReportInfo("doNextReportPart", "serverConnectError");
         }
         catch (IOException e) {
            ReportManager.log.trapexception(this, "doNextReportPart", e);
            setError(1);
            failedReportInfo("doNextReportPart", "formattingError");
         }
      }                                                
      return obj;
   }
   /**
    * Gathers PIITypeVO objects into piiTypeVOAL according to the criteria's selection type, then
    * turns each into an entry segment; a selection type other than 1, 2 or 3 falls to the default
    * case and yields a segment with no entries.
    */
   PIITypeReportSegment createPIITypeReportSegment(PMReport pmReport) {
      PIITypeReportSegment seg = new PIITypeReportSegment(pmReport);
      ArrayList piiTypeVOAL = null;
      PIITypeVO ptVO = null;
      ArrayList tempAL = null;
      int selectionType = ptc.getSelectionType();
      switch (selectionType) {
         case 1: // all PII types
         case 2: { // PII types of a monitor
            // For a monitor selection, getMonitorInfo is called only to check the monitor; its
            // result is discarded, and in either case the type IDs in the criteria are then looked
            // up just as for selection type 1.
            if (selectionType == 2) {
               String monitorName = ptc.getMonitor().getName();
               try {
                  monitorConnection.getMonitorInfo(monitorName);
               }
               catch(cmsException e) {
                  int error = e.getErrorCode();
                  // 3: the monitor does not exist
                  if (error == 3) {
                     setError(3);
                     ReportManager.log.trapexception(this, "createMonitorSegment", e);
                     failedReportInfo("createMonitorSegment", "monitorNotFound");
                  }
                  else if (error != 3) {
                     ReportManager.log.trapexception(this, "createMonitorSegment", e);
                     setError(1);
                     failedReportInfo("createMonitorSegment", "internalErrorProcessingReport");
                  }
               }
               catch (RemoteException e) {
                  ReportManager.log.trapexception(this, "createMonitorSegment", e);
                  setError(4);
                  failedReportInfo("createMonitorSegment", "serverConnectError");
               }
            }
            updateRCXML();
            // The criteria's type list holds ID strings; each is turned into a PIITypePK and
            // fetched from the policy engine, and the loop stops after the first failure.
            tempAL = ptc.getTypeList();
            piiTypeVOAL = new ArrayList();
            PIITypePK ptKey = null;
            boolean continueProcessing = true;
            for (int i=0; i<tempAL.size() && continueProcessing; i++) {
               String id = (String)tempAL.get(i);
               try {
                  // An ID string that PIITypePK rejects is reported as an internal error and ends
                  // the loop.
                  ptKey = new PIITypePK(id);
               }
               catch (InvalidIDStrException e) {
                  ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                  setError(1);
                  continueProcessing = false;
                  failedReportInfo("createPIITypeReportSegment", "internalErrorProcessingReport");
               }
               try {
                  ptVO = peServer.getPIIType(ptKey);
               }
               catch (PESExistenceException e) {
                  setError(3);
                  ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                  continueProcessing = false;
                  failedReportInfo("createPIITypeReportSegment", "piiTypeNotFound");
               }
               catch (PIITypeParameterException e) {
                  ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                  setError(1);
                  continueProcessing = false;
                  failedReportInfo("createPIITypeReportSegment", "internalErrorProcessingReport");
               }
               catch (RemoteException e) {
                  ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                  setError(4);
                  failedReportInfo("createPIITypeReportSegment", "serverConnectError");
                  continueProcessing = false;
               }
               piiTypeVOAL.add(ptVO);
            }
            // After any failure in this branch the whole list is dropped, so the report gets no
            // entries at all, unlike the policy state branch, which keeps the types fetched before
            // a failure.
            if (!continueProcessing) {
               piiTypeVOAL = null;
            }
            break;
         }
         case 3: { // PII types by policy state
            // Builds a state array with one code per selected flag, in the fixed order published
            // 1, deployed 2, archived 3; for example, with published and archived selected, i
            // counts to 2 and state becomes {1, 3}. If no flag is set, nothing is queried and
            // piiTypeVOAL stays null.
            boolean boolPublished = ptc.getPublishedPolicyTypes();
            boolean boolDeployed = ptc.getDeployedPolicyTypes();
            boolean boolArchived = ptc.getArchivedPolicyTypes();
            int i = 0;
            if (boolPublished) {
               i++;
            }
            if (boolDeployed) {
               i++;
            }
            if (boolArchived) {
               i++;
            }
            if (i>0) {
               int[] state = new int[i];
               i = 0;
               if (boolPublished) {
                  state[i] = 1;
                  i++;
               }
               if (boolDeployed) {
                  state[i] = 2;
                  i++;
               }
               if (boolArchived) {
                  state[i] = 3;
                  i++;
               }
               piiTypeVOAL = new ArrayList();
               try {
                  // The deployment server returns lite VOs for the types matching the states; if
                  // the call throws, tempAL stays null and the list remains empty.
                  tempAL = pdServer.getPIITypesByPolicyState(state);
               }
               catch (PESExistenceException e) {
                  ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                  failedReportInfo("createPIITypeReportSegment", "piiTypeNotFound");
               }
               catch (PIITypeParameterException e) {
                  ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                  setError(1);
                  failedReportInfo("createPIITypeReportSegment", "internalErrorProcessingReport");
               }
               catch (RemoteException e) {
                  ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                  setError(4);
                  failedReportInfo("createPIITypeReportSegment", "serverConnectError");
               }
               if (tempAL != null) {
                  boolean continueProcessing = true;
                  // Each lite VO supplies only the key, and the full PIITypeVO is fetched from the
                  // policy engine; a failed lookup is not added and ends the loop, while types
                  // fetched earlier are kept.
                  for (i=0; i<tempAL.size() && continueProcessing; i++) {
                     PIITypeLiteVO ptlVO = (PIITypeLiteVO)tempAL.get(i);
                     PIITypePK ptKey = ptlVO.getPK();
                     try {
                        ptVO = peServer.getPIIType(ptKey);
                     }
                     catch (PESExistenceException e) {
                        setError(3);
                        ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                        continueProcessing = false;
                        failedReportInfo("createPIITypeReportSegment", "piiTypeNotFound");
                     }
                     catch (PIITypeParameterException e) {
                        ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                        setError(1);
                        continueProcessing = false;
                        failedReportInfo("createPIITypeReportSegment", "internalErrorProcessingReport");
                     }
                     catch (RemoteException e) {
                        ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
                        setError(4);
                        continueProcessing = false;
                        failedReportInfo("createPIITypeReportSegment", "serverConnectError");
                     }
                     if (continueProcessing) {
                        piiTypeVOAL.add(ptVO);
                     }
                  }
               }
            }
            break;
         }
         default:
      }
      // The entry array is set only when at least one type was collected, so an empty or null list
      // leaves the segment without entries.
      if (piiTypeVOAL != null) {
         tempAL = new ArrayList();
         for (int i=0; i<piiTypeVOAL.size(); i++) {
            ptVO = (PIITypeVO)piiTypeVOAL.get(i);
            tempAL.add(createPIITypeReportEntrySegment(pmReport, ptVO));
         }
         if (tempAL.size() > 0) {
            PIITypeReportEntrySegment[] temp = new PIITypeReportEntrySegment[tempAL.size()];
               temp = (PIITypeReportEntrySegment[])tempAL.toArray(temp);
            seg.setPIITypeReportEntry(temp);
         }
      }
      return seg;
   }
   /**
    * Builds one report entry from a PII type: its name and description, the privacy policy fetched
    * by the type's PolicyPK, and its storage location assignments from the deployment server. A
    * failed policy lookup is recorded, leaves pePPVO null, and the entry is still built.
    */
   PIITypeReportEntrySegment createPIITypeReportEntrySegment(PMReport pmReport, PIITypeVO ptVO) {
      PIITypeReportEntrySegment seg = null;
      String piiTypeName = ptVO.getName();
      String piiTypeDescription = ptVO.getDescription();
      PolicyPK policyPK = ptVO.getPolicyPK();
      PIITypePK piiTPK = ptVO.getPK();
      PolicyVO pePPVO = null;
      try {
         pePPVO = peServer.getPolicy(policyPK);
      }
      catch (PESExistenceException e) {
         setError(3);
         ReportManager.log.trapexception(this, "createPIITypeReportEntrySegment", e);
         failedReportInfo("createPIITypeReportEntrySegment", "policyNotFound");
      }
      catch (PESParameterException e) {
         ReportManager.log.trapexception(this, "createPIITypeReportEntrySegment", e);
         setError(1);
         failedReportInfo("createPIITypeReportEntrySegment", "internalErrorProcessingReport");
      }
      catch (RemoteException e) {
         ReportManager.log.trapexception(this, "createPIITypeReportEntrySegment", e);
         setError(4);
         failedReportInfo("createPIITypeReportEntrySegment", "serverConnectError");
      }
      seg = new PIITypeReportEntrySegment(pmReport);
      // The name and description go into the PII type segment, and the fetched policy, which may
      // be null after a failed lookup, goes into the privacy policy segment.
      PIITypeSegment ptS = ReportXMLCommon.createPIITypeSegment(pmReport, piiTypeName, piiTypeDescription);
      seg.setPIIType(ptS);
      PrivacyPolicySegment ppS = ReportXMLCommon.createPrivacyPolicySegment(pmReport, pePPVO);
      seg.setPrivacyPolicy(ppS);
      ArrayList ptaAL = null;
      try {
         ptaAL = pdServer.getAssignedSLocsByPIIType(piiTPK);
      }
      catch (PDSParameterException e) {
         ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
         setError(1);
         failedReportInfo("createPIITypeReportEntrySegment", "internalErrorProcessingReport");
      }
      catch (RemoteException e) {
         ReportManager.log.trapexception(this, "createPIITypeReportSegment", e);
         setError(4);
         failedReportInfo("createPIITypeReportEntrySegment", "serverConnectError");
      }
      // The assignment list is attached only when the deployment server returned a list.
      if (ptaAL !=null) {
         AssignmentListSegment alS = createAssignmentListSegment(pmReport, ptaAL);
         seg.setAssignmentList(alS);
      }
      return seg;
   }
   /**
    * Builds one entry per assignment, looking up the storage location by monitor name and storage
    * location name. Error codes 3 and 4 keep the loop going with si4 null for that entry; any
    * other error, or a RemoteException, ends the loop, but the entry for the failing assignment is
    * still added. For example, with three assignments where the second fails with code 5, entries
    * one and two are built and the third is skipped.
    */
   AssignmentListSegment createAssignmentListSegment(PMReport pmReport, ArrayList ptaAL) {
      PIITypeAssignmentVO pdPTAVO = null;
      AssignmentListSegment seg = null;
      AssignmentListEntrySegment aleS = null;
      AssignmentListEntrySegment[] aleSA = null;
      seg = new AssignmentListSegment(pmReport);
      ArrayList tempAL = new ArrayList();
      boolean continueProcessing = true;
      for (int i=0; i<ptaAL.size() && continueProcessing; i++) {
         pdPTAVO = (PIITypeAssignmentVO)ptaAL.get(i);
         String monitorName = pdPTAVO.getMonitorName();
         String slocName = pdPTAVO.getSLocName();
         SLocInfo4Server si4 = null;
         try {
            si4 = slServer.getSLocInfo(monitorName, slocName);
         }
         catch (cmsException e) {
            int ec = e.getErrorCode();
            // 3 and 4: the storage location cannot be found; processing continues
            if ((ec == 3) ||
               (ec == 4)) {
               setError(3);
               ReportManager.log.trapexception(this, "createAssignmentListSegment", e);
               failedReportInfo("createAssignmentListSegment", "slocNotFoundError");
            }
            else {
               ReportManager.log.trapexception(this, "createAssignmentListSegment", e);
               setError(1);
               continueProcessing = false;
               failedReportInfo("createAssignmentListSegment", "internalErrorProcessingReport");
            }
         }
         catch (RemoteException e) {
            ReportManager.log.trapexception(this, "createAssignmentListSegment", e);
            setError(4);
            continueProcessing = false;
            failedReportInfo("createAssignmentListSegment", "serverConnectError");
         }
         aleS = createAssignmentListEntrySegment(pmReport, monitorName, si4);
         tempAL.add(aleS);
      }
      // An empty assignment list leaves the segment without an entry array.
      if (tempAL.size() > 0) {
         aleSA = new AssignmentListEntrySegment[tempAL.size()];
            aleSA = (AssignmentListEntrySegment[])tempAL.toArray(aleSA);
         seg.setAssignmentListEntry(aleSA);
      }
      
      return seg;
   }
   /**
    * Pairs the monitor name with a storage location segment built from si4, which is null when the
    * location lookup failed.
    */
   AssignmentListEntrySegment createAssignmentListEntrySegment(PMReport pmReport, String monitorName, SLocInfo4Server si4) {
      AssignmentListEntrySegment seg = null;
      seg = new AssignmentListEntrySegment(pmReport);
      seg.setMonitorName(monitorName);
      StorageLocationSegment slS = ReportXMLCommon.createStorageLocationSegment(pmReport, si4);
      seg.setStorageLocation(slS);
      return seg;
   }
}

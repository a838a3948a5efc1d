/*
 * Builds the XML report for one monitor definition. doNextReportPart reads the monitor named in
 * the report's MonitorCriteria and assembles a tree of segments under a PMReport. It then formats
 * that tree as a document and passes the text to finishReport. The data comes from four remote
 * collaborators obtained from the Factory in the constructor: the monitor connection, the storage
 * location manager, the policy server and the policy deployment server. Each create method builds
 * one element and calls deeper create methods for its children, so the call tree mirrors the XML
 * nesting. Most lookup failures are logged and recorded through setError and failedReportInfo, and
 * they leave the affected element empty or null instead of aborting.
 */
package com.ibm.btb.report.server;

import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportSectionHome;
import com.ibm.btb.report.server.xml.AuthIDMappingInfoSegment;
import com.ibm.btb.report.server.xml.AuthIDMappingListSegment;
import com.ibm.btb.report.server.xml.AuthIdentitySegment;
import com.ibm.btb.report.server.xml.EvalRuleLHSSegment;
import com.ibm.btb.report.server.xml.EvalRuleRHSSegment;
import com.ibm.btb.report.server.xml.EvalRuleSegment;
import com.ibm.btb.report.server.xml.FilterRuleSegment;
import com.ibm.btb.report.server.xml.LiteralValueSegment;
import com.ibm.btb.report.server.xml.MonitorAttrSegment;
import com.ibm.btb.report.server.xml.MonitorReportSegment;
import com.ibm.btb.report.server.xml.MonitorSegment;
import com.ibm.btb.report.server.xml.NonPIISegment;
import com.ibm.btb.report.server.xml.PIIAuditSegment;
import com.ibm.btb.report.server.xml.PIINonAuditSegment;
import com.ibm.btb.report.server.xml.PIITypeSegment;
import com.ibm.btb.report.server.xml.PMReport;
import com.ibm.btb.report.server.xml.PMReportSegment;
import com.ibm.btb.report.server.xml.PolicyPurposeSegment;
import com.ibm.btb.report.server.xml.PrivacyPolicySegment;
import com.ibm.btb.report.server.xml.PurposeMappingInfoSegment;
import com.ibm.btb.report.server.xml.PurposeMappingListSegment;
import com.ibm.btb.report.server.xml.ReportContentsSegment;
import com.ibm.btb.report.server.xml.SLocDetailsEntrySegment;
import com.ibm.btb.report.server.xml.SLocDetailsListSegment;
import com.ibm.btb.report.server.xml.SLocTypeAssignSegment;
import com.ibm.btb.report.server.xml.StorageLocationSegment;
import com.ibm.btb.report.server.xml.UnclassifiedSegment;
import com.ibm.btb.report.server.xml.UsageStatementSegment;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBException;

/**
 * The ReportMonitor class is a concrete subclass of ReportType.
 * Its doNextReportPart() method generates the report XML describing
 * a monitor definition.
 * This class is used in the server package.
 */

class ReportMonitor extends ReportType {

	/**
	 * Remote collaborators set once in the constructor and shared by every create method. Each one
	 * stays null if the Factory could not supply it.
	 */
	private MonitorConnection monitorConnection = null;
	private StorageLocationManager slocManager = null;
	private PEServer peServer = null;
	private PolicyDeploymentServer pdServer = null;

	/**
	 * Selection criteria of the report being built. It supplies the monitor to report on and the
	 * three view flags that choose which storage location classifications are listed.
	 */
	private MonitorCriteria mc = null;

	private static final String CR =
		"Licensed Materials - Property of Example" +
		" 5724-C07 (c) Copyright Example Corp.  2001, 2004" +
		" All Rights Reserved US Government Users Restricted" +
		" Rights - Use, duplication or disclosure restricted by" +
		" GSA ADP Schedule Contract with Example Corp. ";
	
	private static final String BI =
		"$Revision: @(#)67 1.33 pm/code/rpt_impl/src/com/ibm/btb/report/server/ReportMonitor.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/09 14:11:18 $";
		
    /**
     * Constructs a ReportMonitor.
     *
     * @param report {@link Report}
     * @param factory {@link Factory}
     * @param sectionHome {@link ReportSectionHome}
     */
    ReportMonitor(Report report, Factory factory,
			ReportSectionHome sectionHome) {

		super(report, factory, sectionHome);

		// Each collaborator is fetched in its own try block, so one failure still lets the others
		// be obtained. A failed lookup is logged, sets error 1 and leaves that field null.
		try {
			this.monitorConnection = factory.getMonitorConnection();
		} catch (RSParameterException e) {
			ReportManager.log.exception(this, "ReportMonitor", e);
			setError(1);
		}
		
		try {
			this.slocManager = factory.getSLocManager();
		} catch (RSParameterException e) {
			ReportManager.log.exception(this, "ReportMonitor", e);
			setError(1);
		}		

		try {
			this.peServer = factory.getPEServer();
		} catch (RSParameterException e) {
			ReportManager.log.exception(this, "ReportMonitor", e);
			setError(1);
		}		
		
		try {
			this.pdServer = factory.getPolicyDeploymentServer();
		} catch (RSParameterException e) {
			ReportManager.log.exception(this, "ReportMonitor", e);
			setError(1);
		}		
		
		// The criteria are cast to MonitorCriteria with no type check. doNextReportPart reads the
		// monitor from them, and createSLocDetailsListSegment reads the view flags.
		try {
				mc = (MonitorCriteria)report.getSelectionCriteria();
		} catch (java.rmi.RemoteException e) {
			ReportManager.log.exception(this, "ReportMonitor", e);
			setError(1);
		}		
		
    }

    /**
     * The doNextReportPart() method goes through the process of generating
     * the report XML.  Report segments at various levels of granularity,
     * from the entire report XML to the fine grain details of a monitor
     * definition, are created in this method.  At the end of this method,
     * the report segment objects are formatted and saved in the Report
     * object.  If an error occurs during the processing, appropriate error
     * messages are recorded in the Report object.
     *
     * @param obj Object
     *
     * @return Object
     * @exception none
     */

    Object doNextReportPart(Object obj) {

		String monitorName = null;
		// Only the monitor's name is taken from the criteria, and every later lookup is keyed by
		// this name.
		MonitorVo mVo = mc.getMonitor();
		
		monitorName = mVo.getName();
		
        updateRCXML();


		com.ibm.btb.report.server.xml.PMReport pmReport=null;
		com.ibm.btb.report.server.xml.MonitorReportSegment mrs=null;
		
		// createPMReport may return null. In that case no segment is built and nothing is
		// formatted, so the method returns obj without finishing the report here.
		pmReport = createPMReport();
		if (pmReport != null) {
			mrs = createMonitorReportSegment(pmReport, monitorName);
		}
		
		// The contents wrapper is attached only when a monitor report segment exists.
		// createMonitorReportSegment returns null when getFinished was already true at its first
		// check.
		if ((mrs != null) || (mrs != null)) {

			ReportContentsSegment rc =
				new ReportContentsSegment(pmReport);
			rc.setMonitorReport(mrs);
			PMReportSegment pmRS = (PMReportSegment)pmReport.getSegment();
			pmRS.setReportContents(rc);
		}

        if (pmReport != null) {
			
            // A report for which getFinished is already true is not formatted again. Otherwise the
            // whole tree is formatted, including sections left empty by recoverable errors.
            if (!getFinished()) {
                try {
                    String xml = pmReport.getFormattedDocument();
                    finishReport(xml);
                } catch (RemoteException e) {
                    // Remote failures while formatting record error 4 with serverConnectError,
                    // while I/O failures record error 1 with formattingError.
                    ReportManager.log.trapexception(this,
						"doNextReportPart", e);
					setError(4);
					failedReportInfo("doNextReportPart",
							"serverConnectError");
                } catch (java.io.IOException e) {
                    ReportManager.log.trapexception(this,
						"doNextReportPart", e);
					setError(1);
					failedReportInfo("doNextReportPart",
							"formattingError");
                }
            }
       }
	    // The input object is returned unchanged. Results are delivered only through finishReport
	    // or the recorded error state.
	    return obj;
	}


    /**
     * Creates a MonitorReportSegment object.
     *
     * @return MonitorReportSegment -- MonitorReportSegment created.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	MonitorReportSegment createMonitorReportSegment(PMReport pmReport,
		 String monitorName) {


		// The monitor segment is built unconditionally, so its lookup and failure handling run
		// before the first getFinished check.
		MonitorSegment ms =
			  createMonitorSegment(pmReport, monitorName);

		MonitorReportSegment seg = null;	

		// Each section is added only while getFinished is false, in the fixed order: authorization
		// ID mappings, purpose mappings, then storage location details. If getFinished is already
		// true here, seg stays null and null is returned.
		if (!getFinished()) {	
			seg = new MonitorReportSegment(pmReport);	
			seg.setMonitor(ms);
		}	

		if (!getFinished()) {

			AuthIDMappingListSegment authIDMLS = 			
				createAuthIDMappingListSegment(pmReport, 
					monitorName);	
				seg.setAuthIDMappingList(authIDMLS);
		}		

		if (!getFinished()) {
			PurposeMappingListSegment purposeMLS =
			  createPurposeMappingListSegment(pmReport, 
					monitorName);
			seg.setPurposeMappingList(purposeMLS);	
		}	


		if (!getFinished()) {
			SLocDetailsListSegment slocDLS =
			createSLocDetailsListSegment(pmReport, 
				monitorName);
			seg.setSLocDetailsList(slocDLS);
		}

        // The sections set on seg may themselves be empty lists when their lookups failed
        // recoverably.
        return seg;
	}	


    /**
     * Creates a MonitorSegment object.
     *
     * @return MonitorSegment -- MonitorSegment created.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	MonitorSegment createMonitorSegment(PMReport pmReport, 
		String monitorName) {


			
			MonitorSegment seg = null;
			MonitorInfo4Server mi4s = null;
			ArrayList masterKeys = null;

 		// The segment is created before the lookups so that a segment is returned even when they
 		// fail. When getMonitorInfo throws, findMasterKey is skipped and the segment carries no
 		// attributes.
 		seg = new MonitorSegment(pmReport);

		try {
  			mi4s = monitorConnection.getMonitorInfo(
					monitorName);	

  			// findMasterKey is in the same try block as getMonitorInfo. If only findMasterKey
  			// fails, mi4s is still set, so the monitor attributes are written without a
  			// master-key.
  			masterKeys = slocManager.findMasterKey(monitorName);
				
		} catch (cmsException e) {
		
			int ec = e.getErrorCode();
			// Storage error code 3 is reported as monitorNotFound with report error 3. Any other
			// code becomes internalErrorProcessingReport with error 1.
			if (ec == 3) {
				setError(3);
				ReportManager.log.trapexception(this,
					"createMonitorSegment", e);
				failedReportInfo("createMonitorSegment",
					"monitorNotFound");
			} else if (ec != 3) {
				ReportManager.log.trapexception(this,
					"createMonitorSegment", e);
				setError(1);
				failedReportInfo("createMonitorSegment",
					"internalErrorProcessingReport");
			}
		} catch (RemoteException e) {
				// Remote failures record error 4 with serverConnectError, and both lookups are
				// then left null.
				ReportManager.log.trapexception(this,
					"createMonitorSegment", e);
				setError(4);
				failedReportInfo("createMonitorSegment",
					"serverConnectError");
		}


		if (mi4s != null) {

		String description = mi4s.getDescription();
		boolean rteSupported = mi4s.getMonitorSupportsRTEFlag();
		String name = mi4s.getName();
		int ds = mi4s.getDeploymentStatus();
		int pi = mi4s.getPollingInterval();
		boolean rteEnabled=mi4s.getRealTimeEnforcementEnabled();
		boolean loggingEnabled=mi4s.getLogConformanceFailures();
		boolean storeEvalsInfoEnabled=mi4s.getEvalRuleResultStoringFlag();
		boolean auditAccess = mi4s.getMonitorAccessAudit();
		Hashtable maHT = mi4s.getMonitorAttrList();

		String deplStatusS = null;

		// Deployment status 0, 1 and 2 map to notdeployed, intest and deployed. Any other value,
		// for example 7, is logged together with the monitor name and written as INVALID_VALUE
		// instead of failing the report.
		if (ds == 0) {
			deplStatusS = "notdeployed";
		} else if (ds == 1) {
			deplStatusS = "intest";
		} else if (ds == 2) {
			deplStatusS = "deployed";
		} else {
			Object[] args = new Object[2];
			args[0] = name;
			args[1] = new Integer(ds);
			ReportManager.log.debug(this, "createMonitorSegment",
					"UNEXPECTED_OR_INVALID_VALUE_ENCOUNTERED" + 
						Arrays.asList(args));
			// The new Exception is passed to trapexception for logging and is never thrown.
			Exception e = new Exception();
			ReportManager.log.trapexception(this,
					"createMonitorSegment", e);
			deplStatusS = "INVALID_VALUE";
		}


		// The polling interval is written as its decimal text, for example 30 becomes "30". Each
		// flag goes through ReportXMLCommon.stringBoolean, so all boolean attributes share one
		// textual form.
		String pollingIntS = Integer.toString(pi);

		String rteSupportedS = ReportXMLCommon.stringBoolean(rteSupported);
		String rteEnabledS = ReportXMLCommon.stringBoolean(rteEnabled);
		String loggingEnabledS = ReportXMLCommon.stringBoolean(loggingEnabled);
		String storeEvalInfoEnabledS = ReportXMLCommon.stringBoolean(storeEvalsInfoEnabled);
		String auditAccessS = ReportXMLCommon.stringBoolean(auditAccess);

		seg.setAttribute("name", name);
		seg.setAttribute("description", description);	
		seg.setAttribute("deployment-status", deplStatusS);
		seg.setAttribute("polling-int", pollingIntS);
		seg.setAttribute("rt-enforcement-supported", rteSupportedS);	
		seg.setAttribute("rt-enforcement-enabled", rteEnabledS);	
		seg.setAttribute("conformance-failures-logged", 
			loggingEnabledS);
		seg.setAttribute("monitor-auditing-enabled", auditAccessS);
		seg.setAttribute("store-evaluation-rules-results-enabled", 
						storeEvalInfoEnabledS);	


		// Each Hashtable entry becomes one MonitorAttrSegment, with key and value taken from
		// toString. The array is sized from size() and filled by index, so its length equals the
		// entry count. Hashtable enumeration order is unspecified, so attribute order in the XML
		// may differ between runs.
		if (maHT != null) {
			MonitorAttrSegment[] attrArray = 
				new   MonitorAttrSegment[maHT.size()];

			int i=0;
			Object currentKey;
			Object currentValue;
			String currentKeyStr;
			String currentValueStr;
			for (Enumeration keys = maHT.keys(); keys.hasMoreElements();) {
				currentKey = keys.nextElement();
				currentValue = maHT.get(currentKey);
				currentKeyStr = currentKey.toString();
				currentValueStr = currentValue.toString();
				attrArray[i] = new MonitorAttrSegment(pmReport);		
				attrArray[i].setAttribute("key", currentKeyStr); 
				attrArray[i].setAttribute("value", currentValueStr); 
				i++;
			}
			seg.setMonitorAttrs(attrArray);	
		}

	}

	//the only information needed from the SLocInfo4Server in the master keys 
	//ArrayList is the storage location name.  

	if ( masterKeys != null && masterKeys.size() > 0 && 
		 masterKeys.get(0) instanceof SLocInfo4Server ) {


		// Only the first entry of the master key list is used, and only if it is an
		// SLocInfo4Server. A null or empty list leaves master-key unset.
		SLocInfo4Server masterKeySLoc = (SLocInfo4Server)masterKeys.get(0);
		seg.setAttribute("master-key", masterKeySLoc.getSLocName());			

	}
	// The segment is returned in every case, possibly with only some attributes set.
	return seg;
}

    /**
     * Creates a SLocDetailsListSegment object.
     *
     * @return SLocDetailsListSegment -- SLocDetailsListSegment created.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	SLocDetailsListSegment createSLocDetailsListSegment(PMReport pmReport,
		String monitorName) {
			
		SLocDetailsListSegment seg = null;
		// The list segment always exists. It stays without entries when the lookup fails or no
		// storage location passes the filter.
		seg = new SLocDetailsListSegment(pmReport);	
		SLocInfo4Server si4s = null;
		ArrayList slocList = null;		
		SLocDetailsEntrySegment sdes = null;
		ArrayList sesAL = null;


		try {
				slocList = slocManager.getSLocList(monitorName,
					0L);
		} catch (cmsException e) {
	
			int ec = e.getErrorCode();
			// Error code 4 is reported as slocNotFoundError with report error 3. Code 3 matches
			// neither branch, so nothing is recorded and slocList stays null. Every other code
			// records error 1.
			if (ec == 4 ) {
				setError(3);
				ReportManager.log.trapexception(this,
					"createSLocDetailsListSegment", e);
				failedReportInfo("createSLocDetailsListSegment", 
					"slocNotFoundError");
			} else if (ec != 3 ) {
				ReportManager.log.trapexception(this,
					"createSLocDetailsListSegment", e);
				setError(1);
				failedReportInfo("createSLocDetailsListSegment", 
					"internalErrorProcessingReport");
			}
		} catch (RemoteException e) {
				// Remote failures record error 4 with serverConnectError.
				ReportManager.log.trapexception(this,
					"createSLocDetailsListSegment", e);
				setError(4);
				failedReportInfo("createSLocDetailsListSegment", 
					"serverConnectError");
		}

		// Each list entry is cast to SLocInfo4Server, and its classification decides whether it
		// appears.
		if (slocList != null) {
			SLocDetailsEntrySegment [] sdesA = null;
			sesAL = new ArrayList();
			for (int i = 0; i < slocList.size(); i++) {
				si4s = 
					(SLocInfo4Server) slocList.get(i);	
					
				// PII classification: 2 = PII, 1 = non-PII, 0 = unclassified
				int piiClassification = si4s.getPIIClassification();		
				// A location is kept when its classification matches an enabled view flag: 2 with
				// getViewPIISlocs, 1 with getViewNonPIISlocs, 0 with getViewUnclassifiedSlocs. For
				// example, with only the PII flag set, a location classified 1 is skipped. A
				// classification outside 0 to 2 is never included.
				boolean includeSLOC = 
					((mc.getViewPIISlocs()) && (piiClassification == 2)) || 
					((mc.getViewNonPIISlocs()) && (piiClassification == 1)) || 
					((mc.getViewUnclassifiedSlocs()) && (piiClassification == 0));

				if (includeSLOC) {		
					sdes = createSLocDetailsEntrySegment(
										pmReport, si4s);
					sesAL.add(sdes);
				}	
			}

			// The entry array is set only when at least one location passed. A fully filtered list
			// therefore yields a list segment with no entry array set.
			if (sesAL.size() > 0) {
				sdesA = new SLocDetailsEntrySegment[sesAL.size()];
				sdesA = (SLocDetailsEntrySegment[])sesAL.toArray(sdesA);
				seg.setSLocDetailsEntry(sdesA);
			}

			
		}


        // Entries keep the order returned by getSLocList.
        return seg;
    }

    /**
     * Creates an AuthIDMappingListSegment object.
     *
     * @return AuthIDMappingListSegment -- AuthIDMappingListSegment created.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	AuthIDMappingListSegment createAuthIDMappingListSegment(PMReport pmReport, 
		String monitorName) {

		AuthIDMappingListSegment seg = null;

		ArrayList authIDMISAL = new ArrayList();

		seg = new AuthIDMappingListSegment(pmReport);	

		AuthIDMappingRule authIDMR = null;
		AuthIDMappingInfoSegment authIDMIS = null;

		ArrayList authIDMRAL = null;
		try {
			// getAuthIDMappingRulesByMonitor may return null, and its mappingList is read
			// directly; either being null leaves the list empty. Every failure here records error
			// 1, remote ones included. The message key is internalErrorProcessingReport,
			// monitorNotFound or serverConnectError.
			MappingData rules = pdServer.getAuthIDMappingRulesByMonitor
									(monitorName);
			if (rules != null)
				authIDMRAL = 	rules.mappingList;		
		} catch (com.ibm.btb.deploy.server.exceptions.MonitorParameterException me) {
				ReportManager.log.trapexception(this,
					"createAuthIDMappingListSegment", me);
				setError(1);
				failedReportInfo("createAuthIDMappingListSegment", "internalErrorProcessingReport");
		} catch (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException mne) {
				ReportManager.log.trapexception(this,
					"createAuthIDMappingListSegment", mne);
				setError(1);
				failedReportInfo("createAuthIDMappingListSegment", "monitorNotFound");
		} catch (RemoteException e) {
				ReportManager.log.trapexception(this,
					"createAuthIDMappingListSegment", e);
				setError(1);
				failedReportInfo("createAuthIDMappingListSegment", "serverConnectError");
		}	

		if ((authIDMRAL != null) || (authIDMRAL != null)) {

			// A new AuthIDMappingListSegment replaces the one created above once rules exist, and
			// only this new segment receives the entries.
			seg = new AuthIDMappingListSegment(pmReport);	

			// Rules are cast to AuthIDMappingRule and converted in list order. Null results are
			// skipped, so the array holds no null elements.
			for (int i=0; i < authIDMRAL.size(); i++) {

				authIDMR = (AuthIDMappingRule)authIDMRAL.get(i);
				authIDMIS = createAuthIDMappingInfoSegment(pmReport, authIDMR);
		
				if ((authIDMIS != null) || (authIDMIS != null)) {
					authIDMISAL.add(authIDMIS);	
				}
			} 
		
			// The info array is set only when at least one rule was converted.
			if (authIDMISAL.size() > 0) {

				AuthIDMappingInfoSegment [] authIDMISA =
					new AuthIDMappingInfoSegment[authIDMISAL.size()];	

				authIDMISA = 
					(AuthIDMappingInfoSegment[])
						authIDMISAL.toArray(authIDMISA);     

				seg.setAuthIDMappingInfo(authIDMISA);

			}
	
		}


        return seg;
    }

    /**
     * Creates an AuthIDMappingInfoSegment object.
     *
     * @return AuthIDMappingInfoSegment -- AuthIDMappingInfoSegment 
     *	create.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	AuthIDMappingInfoSegment createAuthIDMappingInfoSegment(PMReport pmReport,
		AuthIDMappingRule authIDMR ) {

		AuthIDMappingInfoSegment seg = null;

		seg = new AuthIDMappingInfoSegment(pmReport);

		
		// The rule's access identity attribute, operator and right-hand operand become the filter
		// rule. The auth ID becomes the name attribute of the nested authorization identity
		// element.
		String lhs = authIDMR.getAccessIdentityAttr();
		int oper = authIDMR.getOperator();
		String rhs = authIDMR.getRightHandSideOperand();
		String id = authIDMR.getAuthID();

        FilterRuleSegment filterRule = createFilterRuleSegment(
                pmReport, lhs, rhs, oper);

        seg.setFilterRule(filterRule);

        // The identity element carries only the name attribute.
        AuthIdentitySegment authIDS = new AuthIdentitySegment(pmReport);
        authIDS.setAttribute("name", id);
        seg.setAuthIdentity(authIDS);

        return seg;
	}	


    /**
     * Creates a PurposeMappingListSegment object.
     *
     * @return PurposeMappingListSegment -- PurposeMappingListSegment created.
     * @exception none -- Errors detected during this method are \
     *                    recoverable.
     */
	PurposeMappingListSegment createPurposeMappingListSegment(PMReport pmReport,
		String monitorName) {

		PurposeMappingInfoSegment purposeMIS = null;
		PurposeMappingListSegment seg = null;

		ArrayList purposeMISAL = new ArrayList();

		seg = new PurposeMappingListSegment(pmReport);	

		PurposeMappingRule purposeMR = null;


		ArrayList purposeMRAL = null;
		try {
			// The lookup and its error handling match the authorization ID list: every failure
			// records error 1 and leaves purposeMRAL null, so the list has no entries.
			MappingData rules = pdServer.getPurposeMappingRulesByMonitor
									(monitorName);
			if (rules != null)
				purposeMRAL = 	rules.mappingList;		
		} catch (com.ibm.btb.deploy.server.exceptions.MonitorParameterException me) {
				ReportManager.log.trapexception(this,
					"createPurposeMappingListSegment", me);
				setError(1);
				failedReportInfo("createPurposeMappingListSegment", "internalErrorProcessingReport");
		} catch (com.ibm.btb.deploy.server.exceptions.MonitorExistenceException mne) {
				ReportManager.log.trapexception(this,
					"createPurposeMappingListSegment", mne);
				setError(1);
				failedReportInfo("createPurposeMappingListSegment", "monitorNotFound");
		} catch (RemoteException e) {
				ReportManager.log.trapexception(this,
					"createPurposeMappingListSegment", e);
				setError(1);
				failedReportInfo("createPurposeMappingListSegment", "serverConnectError");
		}	

        if ((purposeMRAL != null) || (purposeMRAL != null)) {

			boolean continueProcessing = true;

			int i=0;
			// Rules are converted in order until one returns null. That happens when a purpose or
			// policy lookup failed or the rule has no purpose list, and the loop then stops.
			while ((i < purposeMRAL.size()) && continueProcessing) {

				purposeMR = (PurposeMappingRule)purposeMRAL.get(i);
				purposeMIS = createPurposeMappingInfoSegment(pmReport,
											purposeMR);

				if ((purposeMIS == null) && (purposeMIS == null)) {
					continueProcessing = false;
				} else {
					if ((purposeMIS != null) || (purposeMIS != null)) {
						purposeMISAL.add(purposeMIS);	
					}
				}
				i++;
		}

		// After an early stop no mapping info is set at all, even for rules already converted, so
		// the list is empty instead of partial. For example, with three rules where the second
		// fails, the third is never read and the first is dropped.
		if (continueProcessing) {

			if (purposeMISAL.size() > 0) {
			
				PurposeMappingInfoSegment [] purposeMISA = 
					new PurposeMappingInfoSegment[purposeMISAL.size()];	
				
				purposeMISA = 
					(PurposeMappingInfoSegment[])purposeMISAL.toArray(purposeMISA);	
		
				seg.setPurposeMappingInfo(purposeMISA);	
			}
		}
		}

        return seg;
	}	


    /**
     * Creates a PurposeMappingInfoSegment object.
     *
     * @return PurposeMappingInfoSegment -- PurposeMappingInfoSegment 
     *	created.
     * @exception none -- Errors detected during this method are \
     *                    recoverable.
     */
	PurposeMappingInfoSegment createPurposeMappingInfoSegment(PMReport pmReport,
		PurposeMappingRule purposeMR) {

		PurposeMappingInfoSegment seg = null;
		PurposeVO purposeVO = null;
		ArrayList policyPurposeSAL = new ArrayList();

		// Returns null on any failure, and the caller treats null as a signal to stop converting
		// rules.
		seg = new PurposeMappingInfoSegment(pmReport);

		String lhs = purposeMR.getAccessIdentityAttr();  
  		int oper = purposeMR.getOperator(); 
  		String rhs= purposeMR.getRightHandSideOperand();  
  		ArrayList purposesAL = purposeMR.getPurposes();  

	
		// The filter rule is attached first, but the whole segment is discarded if purpose
		// resolution fails later.
		FilterRuleSegment filterRule = createFilterRuleSegment(pmReport,
										lhs, rhs, oper);

		seg.setFilterRule(filterRule);


		boolean continueProcessing = true; 

        // A rule with no purpose list counts as a failure, so null is returned for it.
        if (purposesAL == null) {
			continueProcessing = false;
		} else {

			
			if ((purposesAL != null) || (purposesAL != null)) {
				for ( int i=0; i < purposesAL.size() && continueProcessing; i++) {
					PurposePK purposePK = (PurposePK)purposesAL.get(i);

					PolicyVO pePPVO = null;
					try {
						// Each purpose key is resolved to its PurposeVO and then to the policy
						// that owns it. Both lookups must succeed for the rule to be kept.
						purposeVO = peServer.getPurpose(purposePK);
						pePPVO = peServer.getPolicy(purposeVO.getPolicyPK());

					} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e) {
						// Not-found purposes record error 3 with purposeNotFound. Parameter and
						// remote failures record error 1. Every failure ends the loop.
						ReportManager.log.trapexception(this,
							"createPurposeMappingInfoSegment", e);
						setError(3);
						continueProcessing = false;
						failedReportInfo("createPurposeMappingInfoSegment", "purposeNotFound");
					} catch (com.ibm.btb.pe.facade.exceptions.PESParameterException e) {
						ReportManager.log.trapexception(this,
							"createPurposeMappingInfoSegment", e);
						setError(1);
						continueProcessing = false;
						failedReportInfo("createPurposeMappingInfoSegment", "internalErrorProcessingReport");
					} catch (RemoteException e) {
						ReportManager.log.trapexception(this,
							"createPurposeMappingInfoSegment", e);
						setError(1);
						continueProcessing = false;
						failedReportInfo("createPurposeMappingInfoSegment", "serverConnectError");
					}

			 		if ((purposeVO != null) && (purposeVO != null)) {

						String name = purposeVO.getName();
						String description = purposeVO.getDescription();
						PolicyPurposeSegment policyPurposeS = 
							new PolicyPurposeSegment(pmReport);

						policyPurposeS.setAttribute("name", name);
						policyPurposeS.setAttribute("description", description);

						// The owning policy's details are nested inside each policy purpose
						// element through ReportXMLCommon.
						PrivacyPolicySegment privacyPolicyS =
							ReportXMLCommon.createPrivacyPolicySegment(pmReport, 
								pePPVO);

            			policyPurposeS.setPrivacyPolicy(privacyPolicyS);
						policyPurposeSAL.add(policyPurposeS);

					}
				}
			}
		}

		// On success the purpose array is set only when at least one purpose was found. On any
		// failure the method returns null.
		if (continueProcessing) {

			if (policyPurposeSAL.size() > 0) {
				PolicyPurposeSegment [] policyPurposeSA =
					new PolicyPurposeSegment[policyPurposeSAL.size()];	

				policyPurposeSA = 
					(PolicyPurposeSegment[])policyPurposeSAL.toArray(policyPurposeSA);
				seg.setPolicyPurpose(policyPurposeSA);
			}
		} else if (!continueProcessing) {
			seg = null;
		}


        return seg;
	}	

    /**
     * Creates a FilterRuleSegment object.
     *
     * @return FilterRuleSegment -- FilterRuleSegment 
     *	create.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	FilterRuleSegment createFilterRuleSegment(PMReport pmReport, 
			String lhs, String rhs, int oper) {

		// Operator 1 gives EQ and 0 gives NE. Any other value keeps the placeholder ??, so an
		// unknown operator still produces a filter rule.
		String operS = "??";

		if (oper == 1) {
			operS = "EQ";
		} else if (oper == 0) {	
			operS = "NE";
		}	

		FilterRuleSegment seg = new FilterRuleSegment(pmReport);

		seg.setFilterRuleLHS(lhs);
		seg.setFilterRuleRHS(rhs);
		seg.setAttribute("operation", operS);	

		return seg;
	}

    /**
     * Creates a SLocDetailsEntrySegment object.
     *
     * @return SLocDetailsEntrySegment -- SLocDetailsEntrySegment 
     *	created.
     * @exception none -- Errors detected during this method are \
     *                    recoverable.
     */
	SLocDetailsEntrySegment createSLocDetailsEntrySegment(PMReport pmReport,
		SLocInfo4Server si4s) {

		SLocDetailsEntrySegment seg = null;

  		seg = new SLocDetailsEntrySegment(pmReport);	

		// The monitor and location names read here key both the type assignment lookup and the
		// evaluation rule lookup below.
		int piiClassification = si4s.getPIIClassification();		
		String monitorName = si4s.getMonitorName();
		String slocName =  si4s.getSLocName();
		boolean isSLocAccessAudit = si4s.getSLocAccessAudit();

		// The storage location element is built by ReportXMLCommon from the same SLocInfo4Server.
		StorageLocationSegment slS = ReportXMLCommon.createStorageLocationSegment(
										pmReport, si4s);
        seg.setStorageLocation(slS);

        // set audit_nonaudit segment, sl_type_assign_array and eval rule array

		if ((piiClassification == 2) && 
			isSLocAccessAudit) {
        	// Exactly one classification child is set for values 0, 1 and 2. For classification 2,
        	// getSLocAccessAudit chooses between the audit and non-audit child. A value outside 0
        	// to 2 sets none of them.
        	PIIAuditSegment piiAuditSeg = new PIIAuditSegment(pmReport);
        	seg.setPIIAudit(piiAuditSeg);
		} 

		if ((piiClassification == 2) && 
			!isSLocAccessAudit) {
        	PIINonAuditSegment piiNonAuditSeg = new  PIINonAuditSegment(pmReport);
        	seg.setPIINonAudit(piiNonAuditSeg);
		} 

		if (piiClassification == 1) {
        	NonPIISegment nonPIISeg = new NonPIISegment(pmReport);
        	seg.setNonPII(nonPIISeg); 
		} 

		if (piiClassification == 0) {
        	UnclassifiedSegment unclassifiedSeg = new UnclassifiedSegment(pmReport);
        	seg.setUnclassified(unclassifiedSeg);
		}

		// The type assignment lookup rethrows its failures as EJBException, so they escape this
		// method instead of being recorded. Either array may be null when nothing was found.
		SLocTypeAssignSegment [] slocTAS = 
			createSLocTypeAssignSegmentArray(pmReport, si4s);		

		seg.setSLocTypeAssign(slocTAS);	

		EvalRuleSegment [] erSA = createEvalRuleSegmentArray(pmReport,
				monitorName, slocName);	

		seg.setEvalRule(erSA);	

        return seg;
	}	

    /**
     * Creates an array of EvalRuleSegment objects.
     *
     * @return EvalRuleSegment[] -- EvalRuleSegment objects created.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	EvalRuleSegment [] createEvalRuleSegmentArray(PMReport pmReport,
		String monitorName, String slocName ) {

		EvalRuleSegment [] segA = null;
		ArrayList erVoAL = null;
		try {
			// PDS parameter failures record error 1 and remote failures record error 4. Both leave
			// the array null.
			erVoAL = pdServer.getDefinedEvalRulesByStorageLocation
										(monitorName, slocName);
		} catch (com.ibm.btb.deploy.server.exceptions.PDSParameterException pe) {
				ReportManager.log.trapexception(this,
					"createEvalRuleSegmentArray", pe);
				setError(1);
				failedReportInfo("createEvalRuleSegmentArray", "internalErrorProcessingReport");
		} catch (RemoteException e) {
				ReportManager.log.trapexception(this,
					"createEvalRuleSegmentArray", e);
				setError(4);
				failedReportInfo("createEvalRuleSegmentArray", "serverConnectError");
		}	

		if ((erVoAL != null) || (erVoAL != null)) {

            // The array has one element per evaluation rule, in the order returned. An empty rule
            // list gives a zero-length array rather than null.
            segA = new EvalRuleSegment[erVoAL.size()];

            for ( int i = 0; i < segA.length; i++){

                EvaluationRuleVO erVo = (EvaluationRuleVO)erVoAL.get(i);	
                segA[i] = createEvalRuleSegment(pmReport, erVo);
            }
		}

        return segA;
	}	


	/**
	 * Looks up the lite PII type for the key and builds a PIITypeSegment from its name and
	 * description through ReportXMLCommon. It returns null when the lookup fails. Not-found and
	 * parameter failures only record a message key with no error code, while remote failures also
	 * record error 4. A null result makes createSLocTypeAssignSegment skip that assignment.
	 */
	PIITypeSegment createPIITypeSegment(PMReport pmReport,
		PIITypePK piiPK) {

		PIITypeSegment seg = null;
		PIITypeLiteVO piiTypeLVO = null;

		try {
			piiTypeLVO = peServer.getLitePIIType(piiPK); 
		} catch (PESExistenceException pe) {
			ReportManager.log.trapexception(this,"createPIITypeSegment", pe);
			failedReportInfo("createPIITypeSegment","piiTypeNotFound");
		} catch (PIITypeParameterException ue) {
			ReportManager.log.trapexception(this,
				"createPIITypeSegment", ue);
			failedReportInfo("createPIITypeSegment",
				"internalErrorProcessingReport");
		} catch (RemoteException e) {
				ReportManager.log.trapexception(this,
					"createPIITypeSegment", e);
				setError(4);
				failedReportInfo("createPIITypeSegment", 
					"serverConnectError");
		}

		if ((piiTypeLVO != null) || (piiTypeLVO != null)) {

			String name = piiTypeLVO.getName();	
			String description = piiTypeLVO.getDescription();
			seg = ReportXMLCommon.createPIITypeSegment(pmReport,	
					name, description);
		}

		return seg;
	}

    /**
     * Create storage location type assign segment object(s)
     *
     * @return SLocTypeAssignSegment[] -- an array of storage location type assign
     *                                    segment object.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	SLocTypeAssignSegment[] createSLocTypeAssignSegmentArray(
		PMReport pmReport, SLocInfo4Server si4s) { 

		String monitorName = si4s.getMonitorName();
		String slocName = si4s.getSLocName();

		ArrayList piiTypeAL = null;
		ArrayList piiTSAL = new ArrayList();
		SLocTypeAssignSegment piiTS = null;
		SLocTypeAssignSegment [] piiTSA = null;

	    PIITypeAssignmentVO piiTAVo = null;	

		boolean isLegacy = false;

		try {
  			// Failures here are logged and rethrown as EJBException, so they abort the report
  			// build instead of leaving an empty section as the other lookups do.
  			piiTypeAL = pdServer.getAssignedPIITypesBySLoc(
				monitorName, slocName);
		} catch (com.ibm.btb.deploy.server.exceptions.PDSParameterException pe) {
      		ReportManager.log.exception(this, 
				"createSLocTypeAssignSegmentArray", pe);
      		throw new EJBException(pe);
		} catch (RemoteException re) {
      		ReportManager.log.exception(this,
				"createSLocTypeAssignSegmentArray", re );
      		throw new EJBException(re);
		}
	
		// Each assignment's PII type key is turned into a segment. Assignments whose segment is
		// null are skipped.
		if ((piiTypeAL != null) || (piiTypeAL != null)) {

			for (int i=0; i < piiTypeAL.size(); i++) {

				piiTAVo = (PIITypeAssignmentVO)piiTypeAL.get(i);
				PIITypePK piiKey = piiTAVo.getPIITypePK();				
				piiTS = createSLocTypeAssignSegment(pmReport,
					monitorName, slocName, piiKey);

				if ((piiTS != null) || (piiTS != null)) {
					piiTSAL.add(piiTS);
				}	

			}
		}	

		// Returns null, not an empty array, when no assignment produced a segment.
		if (piiTSAL.size() > 0) {
			piiTSA = new SLocTypeAssignSegment[piiTSAL.size()];
			piiTSA = (SLocTypeAssignSegment[])piiTSAL.toArray(piiTSA);

		}

        return piiTSA;
	}

    /**
     * Create storage location type assign segment object(s)
     *
     * @return SLocTypeAssignSegment -- a storage location type assign
     *                                    segment object.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	SLocTypeAssignSegment createSLocTypeAssignSegment(
		PMReport pmReport, String monitorName, String slocName, 
			PIITypePK piiTypeKey) {

		SLocTypeAssignSegment seg = null;
		// The PII type must resolve first. If it does not, no policy or usage lookup is made and
		// null is returned.
		PIITypeSegment piiTS = createPIITypeSegment(pmReport,
									piiTypeKey);
		if ((piiTS != null) || (piiTS != null)) {


			// The policy comes from the PII type key itself. Not-found and parameter failures
			// record error 1, and remote failures record error 4.
			PolicyPK policyPK = piiTypeKey.getPolicyPK();

			PolicyVO pePPVO = null;

			try {
				pePPVO=peServer.getPolicy(policyPK);
			} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e) {
					ReportManager.log.trapexception(this,
						"createSLocTypeAssignSegment", e);
					setError(1);
					failedReportInfo("createSLocTypeAssignSegment",
						"policyNotFound");
			} catch (com.ibm.btb.pe.facade.exceptions.PESParameterException e) {
					ReportManager.log.trapexception(this,
						"createSLocTypeAssignSegment", e);
					setError(1);
					failedReportInfo("createSLocTypeAssignSegment",
						"internalErrorProcessingReport");
			} catch (RemoteException e) {
					ReportManager.log.trapexception(this,
						"createSLocTypeAssignSegment", e);
					setError(4);
					failedReportInfo("createSLocTypeAssignSegment",
						"serverConnectError");
			}

		

		// Without a policy the segment stays null and the assignment is dropped by the caller.
		if ((pePPVO != null || (pePPVO != null))) {

			PrivacyPolicySegment ppS =
								ReportXMLCommon.createPrivacyPolicySegment(
											pmReport, pePPVO);
			ArrayList usAL = null;
			try { 
				// Usage statements are optional here. A failed lookup records its error, but the
				// segment is still built with a null description array.
				usAL = peServer.getLiteUsageStatements( piiTypeKey );
			} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e) {
				ReportManager.log.trapexception(this,
					"createSLocTypeAssignSegment", e);
				setError(1);
				failedReportInfo("createSLocTypeAssignSegment",
							"usageNotFound");	
			} catch (com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException e) {
				ReportManager.log.trapexception(this,
					"createSLocTypeAssignSegment", e);
				setError(1);
				failedReportInfo("createSLocTypeAssignSegment",
							"internalErrorProcessingReport");
			} catch (RemoteException e) {
				ReportManager.log.trapexception(this,
					"createSLocTypeAssignSegment", e);
				setError(4);
				failedReportInfo("createSLocTypeAssignSegment",
							"serverConnectError");

			}

			// Descriptions keep the order of the lite usage statements, one per statement.
			String [] usDescA = null;

			//get usage statement description
			if (usAL != null)  {
				usDescA = new String[usAL.size()];
				for (int i=0; i < usAL.size(); i++) {
					UsageStatementLiteVO uslVO = 
						(UsageStatementLiteVO)usAL.get(i);
					usDescA[i] = uslVO.getDescription();
				}
			} 

			// The segment combines the policy, the PII type and the usage descriptions resolved
			// above.
			seg = new SLocTypeAssignSegment(pmReport);
			seg.setPrivacyPolicy(ppS);
			seg.setPIIType(piiTS);
			seg.setUsageStatementDescription(usDescA);	
		}
		}

        return seg;
	}


    /**
     * Create evaluation rule segment object(s)
     *
     * @return EvalRuleSegment -- an evaluation rule segment object.
     * @exception none -- Errors detected during this method are recoverable.
     */
	EvalRuleSegment createEvalRuleSegment(
		PMReport pmReport, EvaluationRuleVO erVo ) {

		EvalRuleSegment seg = null;

		String lhsSlocName = erVo.getLeftSideSLocName();
		String rhsSlocName = erVo.getRightSideSLocName();
		String rhs = erVo.getRightSideLiteral();
		int op = erVo.getOperator();
		String policyUID = erVo.getPolicyUID();
		String usUID = erVo.getUsageStatementUID();
		String conditionRule = erVo.getCondRule_CondRuleDesc();
		ArrayList valueList = erVo.getRightSideLiteralList();
		
		// The usage statement segment is null when its own lookup fails, and it is then set as
		// null on the rule.
		UsageStatementSegment usS = createUsageStatementSegment(
									pmReport, usUID, policyUID);
		String opS = null;

		// Operator 1 is EQ, 0 is NE, 3 is IN and 2 is NOTIN. Any other value is written as ??.
		if (op == 1 )
			opS = "EQ";
		else if (op == 0 )
			opS = "NE";
		else if (op == 3 )
			opS = "IN";
		else if (op == 2 )
			opS = "NOTIN";
		else
			opS = "??";

		seg = new EvalRuleSegment(pmReport);

		// The left side always names a storage location.
		EvalRuleLHSSegment erLHSS = new EvalRuleLHSSegment(pmReport);
		erLHSS.setSLocName(lhsSlocName);

		EvalRuleRHSSegment erRHSS = new EvalRuleRHSSegment(pmReport);

		//If the operator is EQ or NE then we may have a storage
		//location name or a literal value
		if ((op == 1) || (op == 0)) {
			// For EQ and NE the right side is a single value, and a non-empty storage location
			// name takes precedence over the literal. If both are null or empty, the right-hand
			// element stays empty.
			if (rhsSlocName != null && rhsSlocName.length() > 0) {
				erRHSS.setSLocName(rhsSlocName);
			} else if (rhs != null && rhs.length() > 0) {
				LiteralValueSegment [] literalS = new LiteralValueSegment [1];
				literalS[0] = new LiteralValueSegment(pmReport);
				literalS[0].setPCDATA(rhs);
				erRHSS.setLiteralValues(literalS);
			}
		} else {
			// Every other operator, unknown ones included, reads the literal list. For example, IN
			// with values a and b yields two literal children in list order, and an empty list
			// leaves the right side empty.
			if (valueList.size() > 0) {
				LiteralValueSegment [] literalSA = new LiteralValueSegment [valueList.size()];
				for (int i=0; i < valueList.size(); i++) {
					literalSA[i] = new LiteralValueSegment(pmReport);
					literalSA[i].setPCDATA((String)valueList.get(i));
				}
			erRHSS.setLiteralValues(literalSA);
			}
		}


		// The condition rule description and the operator text become attributes of the rule
		// element.
		seg.setEvalRuleLHS(erLHSS);
		seg.setEvalRuleRHS(erRHSS);	
		seg.setAttribute("condition-rule", conditionRule);	
		seg.setAttribute("operation", opS);
		seg.setUsageStatement(usS);	

		return seg;
	}


    /**
     * Create usage statement segment object(s)
     *
     * @return UsageStatementSegment -- an usage statement segment object.
     * @exception none -- Errors detected during this method are 
     *                    recoverable.
     */
	UsageStatementSegment createUsageStatementSegment(
		PMReport pmReport, String usUID, String policyUID) {

		UsageStatementSegment seg = null;
		UsageStatementVO peUSVO = null;
		UsageStatementPK peUSPK = null;

		// The key combines the usage statement UID and the policy UID carried by the evaluation
		// rule.
		peUSPK = new UsageStatementPK(usUID, policyUID);
		if (peUSPK != null) {
			try {
				// Parameter and remote failures record error 1, and not-found records error 3.
				// Each of them leaves the segment null.
				peUSVO = peServer.getUsageStatement(peUSPK);
			} catch (PESParameterException pe) {
	
				ReportManager.log.trapexception(this,
					"createUsageStatementSegment", pe);
				setError(1);
				failedReportInfo("createUsageStatementSegment", "internalErrorProcessingReport");
			} catch (PESExistenceException pee) {
				ReportManager.log.trapexception(this,
					"createUsageStatementSegment", pee);
				setError(3);
				failedReportInfo("createUsageStatementSegment", "usageNotFound");
			} catch (RemoteException e) {
				ReportManager.log.trapexception(this,
					"createUsageStatementSegment", e);
				setError(1);
				failedReportInfo("createUsageStatementSegment", "serverConnectError");
			}

			if (peUSVO != null) {

				seg = new UsageStatementSegment(pmReport);
				seg.setAttribute("description", peUSVO.getDescription());

				PolicyVO pePPVO = null;
	
  				// The policy is looked up again from the key carried by the fetched usage
  				// statement. If that fails, the segment keeps its description but has no privacy
  				// policy.
  				PolicyPK policyPK = peUSVO.getPolicyPK();
				try {
					pePPVO=peServer.getPolicy(policyPK);
				} catch (PESParameterException pe) {
					ReportManager.log.trapexception(this,
						"createUsageStatementSegment", pe);
					setError(1);
					failedReportInfo("createUsageStatementSegment", "internalErrorProcessingReport");
				} catch (PESExistenceException e) {
					ReportManager.log.trapexception(this,
						"createUsageStatementSegment", e);
					setError(3);
					failedReportInfo("createUsageStatementSegment", "policyNotFound");
				} catch (RemoteException e) {
					ReportManager.log.trapexception(this,
						"createUsageStatementSegment", e);
					setError(1);
					failedReportInfo("createUsageStatementSegment", "serverConnectError");
				}

				if (pePPVO != null) {

					PrivacyPolicySegment privacyPolicyS	=null;		
					privacyPolicyS =
						ReportXMLCommon.createPrivacyPolicySegment(pmReport,
							pePPVO);
					seg.setPrivacyPolicy(privacyPolicyS);
				}
			}
		}

        // Returns null whenever the usage statement itself could not be read.
        return seg;
	}

}

package com.ibm.btb.report.server;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportSectionHome;
import com.ibm.btb.report.server.xml.AuthGroupSegment;
import com.ibm.btb.report.server.xml.GroupMappingEntrySegment;
import com.ibm.btb.report.server.xml.GroupMappingListSegment;
import com.ibm.btb.report.server.xml.GroupMappingReportSegment;
import com.ibm.btb.report.server.xml.PMReport;
import com.ibm.btb.report.server.xml.PMReportSegment;
import com.ibm.btb.report.server.xml.PolicyGroupSegment;
import com.ibm.btb.report.server.xml.ReportContentsSegment;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Report Type: GroupMapping
 * Report Summary: Report that returns policy and authentication
 *                 groups mapped to by the policy groups.
 *
 */

class ReportGroupMapping extends ReportType
{

	private GroupMappingCriteria gmc = null;
	private PolicyDeploymentServer pdServer = null;

    private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor ";
    private static final String BI = "$Revision: @(#)47 1.19 pm/code/rpt_impl/src/com/ibm/btb/report/server/ReportGroupMapping.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/09 14:05:32 $";

	// *************************************************************************

	/** This is the constructor that that should be called by the factory.
	 *  Any requisite initialization can be placed here.
	 *  @param report report business object from ReportFacadeBean
	 *  @param factory a factory instance previously created
	 *               Note: from ReportFacadeBean EJB, that can be used to
	 *               get RS objects, such as a reference to the policy deployment server
	 *  @param sectionHome home interface to which to add any sections
	 */
	ReportGroupMapping(Report report, Factory factory, ReportSectionHome sectionHome)
	{
		super(report, factory, sectionHome);


		// Get a handle to the Policy Deployment Server through the factory
		try
		{
			// On failure pdServer stays null and the error code is set, and construction still
			// completes.
			pdServer = factory.getPolicyDeploymentServer();
		}
		catch (RSParameterException e)
		{
			ReportManager.log.exception(this, "createPolicyDeploymentServer", e);
			setError(4);
		}

		// Set the group mapping criteria
		try
		{
			// If reading the criteria fails, gmc stays null and doNextReportPart will throw a
			// NullPointerException on gmc.getPolicy().
			gmc = (GroupMappingCriteria)(Object)report.getSelectionCriteria();
		}
		catch(RemoteException e)
		{
			ReportManager.log.exception(this, "startReport", e);
			setError(1);
		}
	}


	// *************************************************************************

	/** Builds the whole group mapping report for the selected policy and
	 *  passes the formatted document to <code>finishReport</code>.
	 *  @param progressStatus object that the report may control
	 *                        to track progress
	 *  @return the passed in progressStatus
	 */
	Object doNextReportPart(Object progressStatus)
	{

		GroupMappingReportSegment seg = null;

		PrivacyPolicyVo ppVO = gmc.getPolicy();

		// The report-contents XML is refreshed before createPMReport builds the document.
		updateRCXML();

		PMReport pmReport = createPMReport();

		if ((pmReport != null) && (pmReport != null))
		{
			String id = ppVO.getSystemID();

			seg = createGroupMappingReportSegment(pmReport, id);
		}

		if ((seg != null) && (seg != null))
		{
			ReportContentsSegment rc = new ReportContentsSegment(pmReport);
			rc.setGroupMappingReport(seg);
			PMReportSegment rs = (PMReportSegment) pmReport.getSegment();
			rs.setReportContents(rc);
		}


		// If an earlier step has already marked the report finished, for example through
		// failedReportInfo, no second finishReport is attempted.
		if ((pmReport != null) && (pmReport != null) && (!getFinished()))
		{
			try
			{
				String xml = pmReport.getFormattedDocument();

				finishReport(xml);
			}
			catch (RemoteException e)
			{
				ReportManager.log.trapexception(this, "doNextReportPart", e);
				setError(4);
				failedReportInfo("doNextReportPart", "serverConnectError");
			}
			catch (IOException e)
			{
				ReportManager.log.trapexception(this, "doNextReportPart", e);
				setError(1);
				failedReportInfo("doNextReportPart", "formattingError");
			}
		}

		return progressStatus;
	}


	// *************************************************************************

	/** Creates an XML object that represents the report data
	 *  @param pmReport report the segments belong to
	 *  @param policyKey Primary Key of Policy
	 *  @return parent XML object representing the report
	 */
	GroupMappingReportSegment createGroupMappingReportSegment(PMReport pmReport, String policyKey)
	{
		// Create each group mapping entry
		ArrayList authPluginInfos = null;
		AuthPluginInfo authService = null;

		try
		{
			// Only the first authentication service is used. An empty list throws
			// IndexOutOfBoundsException and is reported as a server connect error.
			authPluginInfos = pdServer.getAllAuthSvcs();
			// Get the first element from the list
			authService = (AuthPluginInfo) authPluginInfos.get(0);
		}
		catch (Exception e)
		{
			ReportManager.log.trapexception(this, "getAllAuthSvcs", e);
			setError(4);
			failedReportInfo("createGroupMappingReportSegment", "serverConnectError");
			return null;
		}

		ArrayList gmEntries = null;
		GroupMappingEntrySegment [] groupMapEntrySegs = null;
		ArrayList groupLiteVOs = null;


		//Take Key passed in to method and populate a Policy PK object
		PolicyPK policyPK = null;

		try
		{
			policyPK = new PolicyPK(policyKey);
		}
		catch (Exception e)
		{
			ReportManager.log.trapexception(this, "createPolicyPK", e);
			setError(1);
			failedReportInfo("createGroupMappingReportSegment", "internalErrorProcessingReport");
			return null;
		}

		try
		{
			// Get the group mapping entries for the specified policy
			// and authentication service as defined initially.
			gmEntries = pdServer.getGroupMappings(policyPK, authService);

			// Create the liteVO that will be used to pass to the Policy Deployment
			// Server.
			PolicyLiteVO policyLiteVO =	new PolicyLiteVO("", "", "", 0,	0, 1L,	1, policyPK);

			// Now call the corresponding method in the deployment server to return
			// all the groups for the specified policy
			groupLiteVOs = pdServer.getGroupsByPolicy(policyLiteVO);

			// The result is rebuilt as one entry per policy group, in the order of groupLiteVOs.
			// That is what lets index i below be used for both gmEntries and groupLiteVOs.
			gmEntries = processGroupMappingEntries (groupLiteVOs, gmEntries, authService.getName());


		}
		catch (Exception e)
		{
			ReportManager.log.trapexception(this, "getGroupMappings", e);
			setError(4);
			failedReportInfo("createGroupMappingReportSegment", "groupMappingError");
			return null;
		}

		int entryLength = 0;
		if (gmEntries != null)
			entryLength = gmEntries.size();

		// When there are no entries, groupMapEntrySegs stays null and the list segment gets null
		// instead of an empty array.
		if (entryLength>0)
		{
			groupMapEntrySegs = new GroupMappingEntrySegment[entryLength];
			for (int i=0; i<entryLength; i++)
			{
				groupMapEntrySegs[i] = new GroupMappingEntrySegment(pmReport);
				PolicyGroupSegment groupSegment = new PolicyGroupSegment(pmReport);
				groupSegment.setAttName(((GroupMappingEntry)gmEntries.get(i)).getPolicyGroupName());

				// Set the Policy Group Description
				String currentGroupDescription = ((GroupLiteVO)groupLiteVOs.get(i)).getDescription();

				if ((currentGroupDescription != null) && !(currentGroupDescription.equals("")))
					groupSegment.setAttDescription(currentGroupDescription);

				ArrayList authGroups = ((GroupMappingEntry)gmEntries.get(i)).getAuthGroupList();
				int authLength = authGroups.size();
				AuthGroupSegment [] authGroupSegs = new AuthGroupSegment[authLength];
				for (int j=0; j<authLength; j++)
				{
					authGroupSegs[j] = new AuthGroupSegment(pmReport);
					authGroupSegs[j].setAttName((String)authGroups.get(j));
				}
				groupMapEntrySegs[i].setPolicyGroup(groupSegment);
				groupMapEntrySegs[i].setAuthGroup(authGroupSegs);
			}
		}

		GroupMappingListSegment groupMapListSeg = new GroupMappingListSegment(pmReport);
		groupMapListSeg.setGroupMappingEntry(groupMapEntrySegs);
		GroupMappingReportSegment groupMapReportSeg = new GroupMappingReportSegment(pmReport);
		groupMapReportSeg.setGroupMappingList(groupMapListSeg);

		return groupMapReportSeg;
	}

	/*=======================================================================================
	 * Builds one group mapping entry per policy group, attaching the authentication groups
	 * mapped to that policy group (an empty list if it has none).
	 ========================================================================================*/
	private ArrayList processGroupMappingEntries (ArrayList groupLiteVOs,
											  	  ArrayList groupMappingEntries,
											  	  String authSvcName)
	{
		ArrayList processedGMEs	= new ArrayList();

		for (int i = 0; i < groupLiteVOs.size(); i++)
		{
			GroupMappingEntry gme = null;
			GroupLiteVO groupLiteVO	= (GroupLiteVO)groupLiteVOs.get(i);
			gme	= new GroupMappingEntry(groupLiteVO.getPK(), authSvcName);
			ArrayList mappedAuthGroups = retrieveMappedAuthGroupFromList(groupMappingEntries, groupLiteVO.getPK());
			gme.setAuthGroupList(mappedAuthGroups);
		    gme.setPolicyGroup4Display(groupLiteVO);
			processedGMEs.add(gme);
		}
		return processedGMEs;
	} // processGroupMappingEntries

	/**
	 * Returns the auth group list of the first entry whose policy group key matches. If none
	 * matches, it returns a new empty list, never null, so callers can call size() directly.
	 */
	private ArrayList retrieveMappedAuthGroupFromList(ArrayList groupMappingEntries, GroupPK groupPK)
	{
		ArrayList mappedAuthGroups = new ArrayList();

		for (int i = 0; i < groupMappingEntries.size(); i++)
		{
			GroupMappingEntry gme = (GroupMappingEntry)groupMappingEntries.get(i);
			if (gme.getPolicyGroupPK().equals(groupPK))
			{
				mappedAuthGroups = gme.getAuthGroupList();
				break;
			}
		} // for

		return mappedAuthGroups;
	} // retrieveMappedAuthGroupFromList
} // class ReportGroupMapping

package com.ibm.btb.report.server;

import com.ibm.btb.global.Routines;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportSectionHome;
import com.ibm.btb.report.server.utils.ACCReportHelper;
import com.ibm.btb.report.server.utils.AuditReportHelper;
import com.ibm.btb.report.server.utils.ProcessedCriteria;
import com.ibm.btb.report.server.utils.ReportHelperFactory;
import com.ibm.btb.report.server.valueobjects.PMReportSectionVO;
import com.ibm.btb.utils.HomeIntfCache;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Access report that splits groups of requests into several report sections. Each one is capped by
 * a group count and a character length; the last one is passed to finishReport.
 */
public class ReportAccessSubmission extends ReportType {
	/**
	 * The maximum number of Records allowed within a Report Section.
	 * Creation of the Report XML will occur at this point.
	 */
	private final int MAX_GROUPS_PER_SECTION =
		Routines.getConfig("ACCESS_REPORT_RECORDS_PER_SECTION", 200);

	/**
	 * The maximum length, in Characters, of a Report Section.
	 * Creation of the Report XML will occur at this point.
	 */
	private final int MAX_CHARS_PER_SECTION =
		Routines.getConfig("ACCESS_REPORT_CHARS_PER_SECTION", 1200000);

	/**
	 * Pre-processed Grouped Requests
	 */
	private LinkedList recordGroups = new LinkedList();

	/**
	 * Current number of Report Sections.
	 */
	private int currentSectionNumber = 0;

	/**
	 * Never updated or read by the code shown.
	 */
	private int groupsProcessed = 0;

	private ProcessedCriteria criteria = null;
	private int reportType;

	/**
	 * An instance of a ACCReportHelper.
	 */
	private ACCReportHelper accReportHelper = null;

	/**
	 * An instance of a AuditReportHelper.
	 */
	private AuditReportHelper auditReportHelper = null;

	private static final String CLASS_NAME = "ReportAccessSubmission";

	/**
	 * This is the constructor that that should be called by the factory.
	 * Any requisite initialization can be placed here.
	 * 
	 * @param report report business object from ReportFacadeBean
	 * @param factory a factory instance previously created
	 *        Note: from ReportFacadeBean EJB, that can be used to
	 *        get RS objects, such as a reference to the policy deployment
	 *        server
	 * @param sectionHome home interface to which to add any sections
	 */
	ReportAccessSubmission(Report report, Factory factory, ReportSectionHome sectionHome,
			boolean deployedMonitorsOnly, ProcessedCriteria criteria,
			int reportType) {
		super(report, factory, sectionHome);

		final String METHOD_NAME = "ReportAccessSubmission";

		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { report, factory,
					sectionHome, new Boolean(deployedMonitorsOnly), criteria,
					new Integer(reportType) });

		this.criteria = criteria;
		// This sets the flag on the caller's criteria object, not on a copy, so the caller sees
		// the change.
		this.criteria.setDeployedMonitorsOnly(deployedMonitorsOnly);
		this.reportType = reportType;

		/**
		 * Look up the DataSource before Report Generation starts.
		 */
		HomeIntfCache cache = HomeIntfCache.getInstance();

		// Looks up the data source now, so a missing data source fails construction with an
		// EJBException instead of failing partway through a report.
		try {
			cache.getDataSource("java:comp/env/jdbc/PrivacyDatabase");
		} catch (Exception e) {
			throw new EJBException(e);
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Success.");
	}

	/**
	 * Builds the next report section from the pending groups of requests.
	 * When no groups remain, the section is passed to <code>finishReport</code>;
	 * otherwise a new report section is created.
	 * 
	 * @param progressStatus object that the report may control
	 *        to track progress
	 */
	Object doNextReportPart(Object progressStatus) throws RemoteException {
		final String METHOD_NAME = "doNextReportPart";

		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME,
					new Object[] { progressStatus });

		/**
		 * Looks to see if this is the first time within a report. The report has not started so we need to create
		 * two Helper classes to write out this report.
		 */
		if (currentSectionNumber == 0) {
			// The helpers are created only for section 0. Later calls reuse them, so getNextGroups
			// and getPercentComplete depend on the first call having run.
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Creating ACC Helper");

			accReportHelper = ReportHelperFactory
					.getACCInstance(criteria);

			if (log.isTracing())
				log.event(CLASS_NAME, METHOD_NAME, "Creating Audit Helper");

			auditReportHelper = ReportHelperFactory
					.getAuditInstance(criteria);
		}

		/**
		 * Object that will create XML from Report Data.
		 */
		PMReportSectionVO sectionVO = new PMReportSectionVO(report
				.getCreationTime(), report.getPrimaryKey().toString(),
				reportType);

		/**
		 * This is the Request Grouping, Content Extraction and filtering area.
		 */
		if (log.isTracing())
			log.event(CLASS_NAME, METHOD_NAME, "Replenishing list: asking for "
					+ (MAX_GROUPS_PER_SECTION - recordGroups.size() + 1)
					+ " groups");

		/**
		 * Ask for 1 more group of requests than fits in a section; a leftover group
		 * means another section follows.
		 */
		recordGroups.addAll(this
				.getNextGroups(MAX_GROUPS_PER_SECTION - recordGroups.size()
						+ 1));

		/**
		 * This constucts the sectionVO and Breaks if either:
		 * 1. MAX_GROUPS_PER_SECTION is reached or 2. MAX_CHARS_PER_SECTION is
		 * exceeded or 3. There is nothing left to report on.
		 */
		int i = 0;
		// A single group can push the section past MAX_CHARS_PER_SECTION. That group stays in the
		// section and the loop stops, so a section can be larger than the cap.
		while (i < MAX_GROUPS_PER_SECTION && !recordGroups.isEmpty()) {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME,
						"Adding a group to the section");

			// Add a group to the section
			sectionVO.addObject(recordGroups.removeFirst());

			if (sectionVO.getLength() <= MAX_CHARS_PER_SECTION)
				i++;
			else {
				if (log.isTracing())
					log.event(CLASS_NAME, METHOD_NAME,
							"MAX_CHARS_PER_SECTION has been Exceeded!");
				break;
			}
		}

		// Because one extra group was requested, a filled section with data left over still has a
		// pending group, so another section follows instead of finishReport. For example, with the
		// default of 200, up to 201 groups are held and 200 are used.
		if (recordGroups.isEmpty()) {
			if (log.isTracing())
				log
						.event(CLASS_NAME, METHOD_NAME,
								"No more groups to process. Finishing Report.");

			// Post-increment: this section is numbered with the old value, and the counter moves
			// on for the next call.
			finishReport(currentSectionNumber++, sectionVO.toString());
		} else {
			if (log.isTracing())
				log
						.event(CLASS_NAME, METHOD_NAME,
								"More groups to process. Creating section "
										+ (currentSectionNumber + 1)
										+ " and continuing to the next.");

			createReportSection(currentSectionNumber++, sectionVO.toString());
		}

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME,
					"Calculating Percent Completed so far.");
		report.setPercentComplete(this.getPercentComplete());

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Success.");

		// Return nothing at the moment
		return null;
	}

	/**
	 * 
	 * @param howMany number of groups of requests to retrieve
	 * @return listOfGroups - This is an Object collection that represents a list of, already,
	 *          groups of requests.
	 */
	public List getNextGroups(int howMany) {
		final String METHOD_NAME = "getNextGroups";

		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { new Integer(
					howMany) });

		List groups = new LinkedList();
		List unpopulatedGroups;
		List populatedGroups;
		List trimmedGroups;

		// Keeps fetching until enough groups are collected or the ACC helper is complete. Trimming
		// can drop groups, so one pass may return fewer than requested, and fewer than howMany
		// come back only when the source is exhausted.
		while (!accReportHelper.isComplete() && groups.size() < howMany) {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME,
						"Calling ACC Helper to retrieve "
								+ (howMany - groups.size())
								+ " groups of requests.");

			// Asks only for the shortfall, so a single pass never requests more than howMany in
			// total.
			unpopulatedGroups = accReportHelper.getNextGroups(howMany
					- groups.size());

			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME,
						"Calling Audit Helper to populate "
								+ unpopulatedGroups.size()
								+ " groups of requests.");

			// Populating has to come before trimming, because trimming works on the populated
			// groups.
			populatedGroups = auditReportHelper.populateRequests(unpopulatedGroups);

			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME,
						"Calling Audit Helper to trim irrelevant records/groups of requests");

			trimmedGroups = auditReportHelper.trimRequests(populatedGroups);

			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME,
						"Adding " + trimmedGroups.size()
								+ " groups of requests");

			/**
			 * May return less then the originally asked for groups, since trimming
			 * may have removed some.
			 */
			groups.addAll(trimmedGroups);
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Successfully Retrieved "
					+ groups.size() + " groups");

		return groups;
	}

	public int getPercentComplete() {
		return accReportHelper.getPercentComplete();
	}

	private static final LogTraceWrapper log = new LogTraceWrapper("RPT_SERVER");
}

/*
 * Drives a report that pulls access and consent records from the database in time-sliced batches
 * and hands them out as sorted groups. The constructor splits the criteria's time range into
 * brackets, one list for accesses and one for consents. getNextGroups then refills per-type
 * buffers through the abstract record queries and grouping, merges and sorts the buffers, and
 * returns the front of the result. getPercentComplete and isComplete estimate progress from how
 * many bracket slots remain against the fixed total taken at construction. Subclasses supply the
 * SQL statements, row mapping and access validation.
 */
package com.ibm.btb.report.server.utils;

import com.ibm.btb.global.Routines;
import com.ibm.btb.report.server.ReportServerException;
import com.ibm.btb.report.server.valueobjects.RequestVO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class ACCReportBase
    extends ReportBaseHelper
    implements ACCReportHelper {

	/** DEFINE CLASS CONSTANTS */
	private final static String CR =
		"Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003, 2004 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Example Vendor. ";
	private final static String BI =
		"$ Revision: @(#)26 " + "1.12 pm/code/rpt_impl/src/com/ibm/btb/report/server/utils/ACCReportBase.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:17:27 $";

	/**
	 * Bracket boundaries as Long timestamps; n boundaries describe n-1 slots, so a list of size 0
	 * or 1 holds no work.
	 */
	protected LinkedList accessTimeBrackets = new LinkedList();
	protected LinkedList consentTimeBrackets = new LinkedList();

	/**
	 * Groups already fetched and grouped but not yet returned, kept per type so progress counts
	 * can include them.
	 */
	protected LinkedList leftOverConsents = new LinkedList();
	protected LinkedList leftOverAccesses = new LinkedList();

	/**
	 * Running total of groups handed out by getNextGroups, after clamping to what was available.
	 */
	protected int groupsProcessed = 0;
	/**
	 * Slot count fixed once in the constructor; the percent estimate compares the current slot
	 * count against it.
	 */
	protected int totalTimeSlots = 0;

	protected ProcessedCriteria criteria;

	/**
	 * Only true when the criteria name no data users; otherwise consentTimeBrackets stays empty,
	 * so consent slots count as zero and the consent refill loop never runs.
	 */
	protected boolean retrieveConsentRecords = false;

	private static String CLASS_NAME = "ACCReportBase";
	/**
	 * Row count per bracket before getTimeBrackets may cut a new boundary, with 1000 passed as the
	 * default.
	 */
	private final int ACCESS_REPORT_RECORDS_PER_SECTION = Routines.getConfig("ACCESS_REPORT_RECORDS_PER_SECTION", 1000);

	/**
	 * Creates a new instance of ACCReportBase.
	 */
	protected ACCReportBase(ProcessedCriteria criteria) {

		final String METHOD_NAME = "ACCReportBase";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { criteria });
			
		this.criteria = criteria;
		try {
			this.retrieveConsentRecords = criteria.getDataUserIdList().isEmpty();
			if (log.isTracing() && !retrieveConsentRecords)
				log.event(CLASS_NAME, METHOD_NAME, "Do not retrieve consent records.");

			if (log.isTracing())
				log.event(CLASS_NAME, METHOD_NAME, "Retrieving Time Brackets");
			accessTimeBrackets = getTimeBrackets(getAccessTimeQuery());
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Found " + (accessTimeBrackets.size() - 1) + " Access Time Brackets");

			if (retrieveConsentRecords) {
				consentTimeBrackets = getTimeBrackets(getConsentTimeQuery());
			}
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Found " + (consentTimeBrackets.size() - 1) + " Consent Time Brackets");

			// Before any slot is processed, every slot is still available.
			this.totalTimeSlots = getNumberOfAvailableTimeSlots();

		} catch (SQLException sqle) {
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "SQL Exception Retrieving Time Brackets");
			// Any SQL failure while building brackets is handed to throwException, leaving the
			// object without a valid slot total.
			throwException(sqle);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.server.utils.ACCReportHelper#getNextGroups(int)
	 */
	public List getNextGroups(int howMany) {

		final String METHOD_NAME = "getNextGroups";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] { new Integer(howMany)});
		
		try {
			if (log.isTracing())
				log.event(CLASS_NAME, METHOD_NAME, "Gathering Access Records");
			// Refills until enough groups are buffered or the bracket list is empty; this class
			// never removes brackets itself, so the record query implementations must consume them
			// for the loop to end.
			while (leftOverAccesses.size() < howMany && !accessTimeBrackets.isEmpty()) {
				leftOverAccesses.addAll(getRequestList(getAccessRecordQuery(), 1));
			}

			if (log.isTracing())
				log.event(CLASS_NAME, METHOD_NAME, "Gathering Consent Records");
			// Consent records use type 0, so getRequestList skips access validation for them.
			while (leftOverConsents.size() < howMany && !consentTimeBrackets.isEmpty()) {
				leftOverConsents.addAll(getRequestList(getConsentRecordQuery(), 0));
			}
		} catch (SQLException sqe) {
			if (log.isTracing())
				log.exception(CLASS_NAME, METHOD_NAME, "Exception Gathering Records", sqe);
			throw new ReportServerException(sqe);
		}
		
		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Gathered " + leftOverAccesses.size() + " Accesses and " + leftOverConsents.size() + " Consents Groups");
			
		
		// Merge, Sort, Sublist, and Return
		LinkedList leftOverGroups = new LinkedList();
		// The buffers are copied into a fresh list so sorting and slicing leave them intact until
		// the returned groups are removed below.
		leftOverGroups.addAll(leftOverAccesses);
		leftOverGroups.addAll(leftOverConsents);
		Collections.sort(leftOverGroups, new RequestVOListComparator());

		// Clamps the request to what is buffered, e.g. asking for 50 with 30 accesses and 40
		// consents buffered returns 50 and leaves 20.
		howMany = howMany > leftOverGroups.size() ? leftOverGroups.size() : howMany;

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "The next " + howMany + " requests will be returned.");

		// Copied out of the subList view so the returned list does not depend on leftOverGroups.
		LinkedList returnList = new LinkedList(leftOverGroups.subList(0, howMany));

		// need to remove from accesses/consents lists for updating average
		leftOverAccesses.removeAll(returnList);
		leftOverConsents.removeAll(returnList);

		groupsProcessed += howMany;

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Have processed " + groupsProcessed + " ");

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Success." );
		
		return returnList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.server.utils.ACCReportHelper#getPercentComplete()
	 */
	public int getPercentComplete() {

		final String METHOD_NAME = "getPercentComplete";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] {});
		
		int availableTimeSlots = getNumberOfAvailableTimeSlots();
		// Slots consumed since construction, e.g. 10 total with 6 still available gives 4.
		int processedTimeSlots = totalTimeSlots - availableTimeSlots;
		int groupsLeftOver = leftOverAccesses.size() + leftOverConsents.size();
		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Processed Time Slots:" + processedTimeSlots + " Groups Left Over:" + groupsLeftOver);
		
		// Average groups per consumed slot, counting both returned and buffered groups; with 300
		// returned, 100 buffered and 4 slots this is 100.
		double averageGroupsPerSlots = (double) (groupsProcessed + groupsLeftOver) / processedTimeSlots;

		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Average Groups Per Slots:" + averageGroupsPerSlots);
		
		// Projects the average over all slots, e.g. 100 × 10 gives 1000 expected groups.
		double estimatedTotalGroups = averageGroupsPerSlots * totalTimeSlots;
		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Estimated Total Groups:" + estimatedTotalGroups);
		
		// While work remains, percent is returned groups over the estimate, floored: 300 of 1000
		// gives 30; once complete, or when nothing is estimated and no slots remain, 100 is
		// reported.
		int percentComplete =
			!isComplete() && (estimatedTotalGroups != 0 || availableTimeSlots != 0)
				? (int) Math.floor(((double) groupsProcessed / (estimatedTotalGroups * 1.0)) * 100)
				: 100;


		//tracing
		if (log.isTracing())
			log.event(CLASS_NAME, METHOD_NAME, "Completed " + percentComplete + "% of the complete Report");

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Percent Complete:" + percentComplete);
		return percentComplete;
	}

	/**
	 * This method returns the number of remaining time slots in the time bracket stacks.
	 * Remember that the last bracket is the end of the query parameter
	 * and should be ignored.
	 * @return the number of remaining access and consent time slots
	 */
	private int getNumberOfAvailableTimeSlots() {
		final String METHOD_NAME = "getNumberOfAvailableTimeSlots";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] {});
		
		// The last boundary only closes the range, so slots are size minus one, floored at zero.
		int availableAccessTimeSlots = accessTimeBrackets.size() <= 1 ? 0 : accessTimeBrackets.size() - 1;
		int availableConsentTimeSlots = consentTimeBrackets.size() <= 1 ? 0 : consentTimeBrackets.size() - 1;
		
		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Available Time Slots  Access:" + availableAccessTimeSlots + " Consent:"+availableConsentTimeSlots);
					
		int availableTimeSlots = availableAccessTimeSlots + availableConsentTimeSlots;
		
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Total Available Time Slots " + availableTimeSlots);
		
		return availableTimeSlots;
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.server.utils.ACCReportHelper#isComplete()
	 */
	public boolean isComplete() {
		final String METHOD_NAME = "isComplete";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] {});
		
		int availableTimeSlots = getNumberOfAvailableTimeSlots();
		int groupsLeftOver = leftOverAccesses.size() + leftOverConsents.size();
		
		if (log.isTracing())
			log.debug(CLASS_NAME, METHOD_NAME, "Groups Left Over:" + groupsLeftOver);	
		
		// Done only when no bracket slots remain and every fetched group has been returned.
		boolean isComplete = (availableTimeSlots == 0 && groupsLeftOver == 0);


		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Is Complete: " + isComplete);
		return isComplete;
	}

	/**
	 * @return Long values - Brackets of time representing the query time for this execution
	 */
	private LinkedList getTimeBrackets(PreparedStatement pstmt) throws SQLException {
		final String METHOD_NAME = "getTimeBrackets";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] {pstmt});
		
		LinkedList brackets = new LinkedList();

		try {
			// The start time is always the first boundary, whatever the query returns.
			long previousTime = criteria.getStartTime();

			brackets.add(new Long(previousTime));
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Starting Time Bracket at time:" + previousTime);
			
			// If the query yields no rows, the end time acts as the last timestamp, giving
			// brackets [start, end+1] for one slot, or a single boundary and zero slots when start
			// equals end.
			long currentTime = criteria.getEndTime();

			ResultSet rset = pstmt.executeQuery();

			// The counter is compared with the timestamp of the last boundary, not the previous
			// row, so rows sharing a boundary's time never start a new bracket.
			int counter = 1;
			while (rset.next()) {
				currentTime = rset.getLong(1);

				//reached the trigger maximum trigger for cut and last entries have different times
				if (counter > ACCESS_REPORT_RECORDS_PER_SECTION && previousTime != currentTime) {
					if (log.isTracing())
						log.debug(CLASS_NAME, METHOD_NAME, "Reached Time Bracket Limit at time:" + currentTime);
								
					// With the limit at 1000 and 2500 rows of distinct times, cuts fall on rows
					// 1001 and 2001; counter resets to 0 and the increment below makes it 1.
					brackets.add(new Long(currentTime));
					previousTime = currentTime;
					counter = 0;
				}
				counter++;
			}

			// Closes the range with the final timestamp unless it already is the last boundary.
			if (currentTime != previousTime) {
				brackets.add(new Long(currentTime));
				if (log.isTracing())
					log.debug(CLASS_NAME, METHOD_NAME, "Final Time Bracket at time:" + currentTime);
				
	
			}
			// Moves the last boundary one past the final timestamp so that timestamp still falls
			// below it; the 2500-row example ends as [start, t1001, t2001, tLast+1], three slots.
			brackets.add(new Long(((Long) brackets.removeLast()).longValue() + 1)); // +1 to include last brack

		} finally {
			// The statement's whole connection is closed after one use, so each query method call
			// must supply a statement on its own connection.
			pstmt.getConnection().close();
			if (log.isTracing())
				log.debug(CLASS_NAME, METHOD_NAME, "Closed Prepared Statement Successfully");
		}


		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Success.");
		return brackets;
	}

	/**
	 * This method is to be used to retrieve access or consent records
	 * @return LinkedList the records retrieved by the given query, grouped
	 */
	private LinkedList getRequestList(PreparedStatement pstmt, int type) throws SQLException {
		final String METHOD_NAME = "getRequestList";
		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] {pstmt, new Integer(type)});

		LinkedList requests = new LinkedList();

		// A null statement yields an empty list and closes nothing.
		if (pstmt != null) {

			try {

				ResultSet rset = pstmt.executeQuery();
				while (rset.next()) {
					RequestVO req = getRequestVO(rset, type);

					// Type 1 marks access rows, which are kept only if validateAccessRequestMatch
					// accepts them; any other type keeps every row.
					if (type == 1) {
						if (validateAccessRequestMatch(req)){
							requests.add(req);
						}
					} else {
						//Consents are not validated
						requests.add(req);
					}
				}

			} finally {
				pstmt.getConnection().close();
				if (log.isTracing())
					log.debug(CLASS_NAME, METHOD_NAME, "Closed Prepared Statement Successfully");
			}
		}
		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Success.");

		// Grouping merges adjacent rows only, so it relies on the query returning rows with
		// group-equal entries next to each other.
		return groupRequestVOs(requests);

	}

	/**
	 * This method takes a list of RequestVO objects correctly sorted and groups
	 * consecutive entries together if they are group-equal
	 * @param requestVOs
	 * @return the grouped list
	 */
	private LinkedList groupRequestVOs(LinkedList requestVOs) {
		final String METHOD_NAME = "groupRequestVOs";

		if (log.isTracing())
			log.entry(CLASS_NAME, METHOD_NAME, new Object[] {new Integer(requestVOs.size())});

		LinkedList groupedList = new LinkedList();
		if (requestVOs != null && requestVOs.size() > 0) {
			// Consumes the input list; the first element of each run becomes the group that later
			// matching entries are added to.
			RequestVO current = (RequestVO) requestVOs.removeFirst();

			groupedList.add(current);

			while (!requestVOs.isEmpty()) {
				// Only the current group is compared, so A1, A2, B1, A3 yields three groups: A1
				// with A2, B1, and A3 on its own.
				if (current.groupEquals((RequestVO) requestVOs.getFirst())) {
					current.add((RequestVO) requestVOs.removeFirst());
				} else {
					current = (RequestVO) requestVOs.removeFirst(); // if not the same, get next in line
					groupedList.add(current);
				}
			}
		}

		if (log.isTracing())
			log.exit(CLASS_NAME, METHOD_NAME, "Successfully grouped requests into " + groupedList.size() + " groups");

		return groupedList;
	}

	/**
	* Returns access time bracket query
	* @return
	*/
	public abstract PreparedStatement getAccessTimeQuery() throws SQLException;

	/**
	 * Returns consent time bracket query
	 * @return
	 */
	public abstract PreparedStatement getConsentTimeQuery() throws SQLException;

	/**
	 * Returns access record query
	 * @return
	 */
	public abstract PreparedStatement getAccessRecordQuery() throws SQLException;

	/**
	 * Returns consent record query
	 * @return
	 */
	public abstract PreparedStatement getConsentRecordQuery() throws SQLException;

	/**
	 * Translates a resultSet into an RequestVO object
	 * @return
	 */
	
	public abstract RequestVO getRequestVO(ResultSet rset, int type) throws SQLException;

	/**
	* This method takes an RequestVO and evaluates the correctness of the access
	* 
	* Note: this method should only be invoked on ACCESS requests
	* 
	* @return true if the access is valid, false otherwise
	*/
	public abstract boolean validateAccessRequestMatch(RequestVO req);
}

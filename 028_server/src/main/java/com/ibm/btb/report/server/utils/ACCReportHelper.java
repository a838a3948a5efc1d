package com.ibm.btb.report.server.utils;

import java.util.List;

/**
 * Callers are expected to call getNextGroups repeatedly until isComplete returns true, using
 * getPercentComplete to report progress.
 */
public interface ACCReportHelper {

	/**
	 * Returns the calculated percent complete based on average
	 * segments processed
	 * @return percent completed
	 */
	public abstract int getPercentComplete();

	/**
	 * This method returns true if the report is complete, meaning that all
	 * time slots have been returned and all group slots have been returned.
	 * @return true if the report is complete
	 */
	public abstract boolean isComplete();

	/**
	 * Returns up to howMany groups in a sorted order
	 * @param howMany
	 * @return
	 */
	public abstract List getNextGroups(int howMany);

}

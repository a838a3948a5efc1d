package com.ibm.btb.common;

import java.util.ArrayList;

/**
 * The server's view of a conformance check result. The results, srids, slocs and audit decisions
 * are parallel lists: entry i of each describes storage location i.
 */
public interface ConfCheckInfo4Server extends ConfCheckInfo {

	/**
	 * One Integer code per storage location (see Defines): 1 conforms, 0 does not conform,
	 * -1 error, -2 conformance engine unavailable, 2 denied, -3 error and denied.
	 */
	public abstract ArrayList getResultsAsIntegers();

	/**
	 * The submission record id (consent) that decided each storage location, or null.
	 */
	public abstract ArrayList getSRIDs();

	/**
	 * The checked storage locations (SLocInfo4Server).
	 */
	public abstract ArrayList getSLocs();

	/**
	 * The mappings are not one entry per storage location. In ConfCheckInfoImpl,
	 * filterByStorageLocation and honorAuditDecisions leave them as they are and cut only the
	 * parallel lists, so the mappings may still cover locations that were dropped.
	 */
	public abstract ConformanceMappings getMappings();

	/**
	 * When the check was resolved, utc_time.
	 */
	public abstract long getTimestamp();

	/**
	 * Keeps only the entries whose storage location is in slocList.
	 */
	public abstract void filterByStorageLocation(ArrayList slocList);

	/**
	 * Keeps only the entries whose audit decision says an audit record must be written (1, or no
	 * decision), and returns the storage locations that are kept.
	 */
	public abstract ArrayList honorAuditDecisions();

	/**
	 * The monitor denied every access that did not conform: turns "does not conform" into
	 * "denied", and the error codes into "error and denied".
	 */
	public abstract void convertNonConformantToDenied();
}

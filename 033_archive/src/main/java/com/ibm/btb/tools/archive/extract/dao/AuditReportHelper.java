/*
 * Declares two operations that each take a request list and return a list.
 */
package com.ibm.btb.tools.archive.extract.dao;

import java.util.List;

public interface AuditReportHelper {
	
	public List populateRequests(List requests); 

	public List trimRequests(List requests); 

}

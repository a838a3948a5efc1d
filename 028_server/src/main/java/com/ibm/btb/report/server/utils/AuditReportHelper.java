package com.ibm.btb.report.server.utils;

import java.util.List;

/**
 *
 *  The interface for helpers which will be used for populating requests
 */
public interface AuditReportHelper
{
    /**
     * Fills each request from the audit tables and returns the same list.
     */
    public List populateRequests(List requests);
    /**
     * Drops empty records, then requests left with no records.
     */
    public List trimRequests(List requests);
}

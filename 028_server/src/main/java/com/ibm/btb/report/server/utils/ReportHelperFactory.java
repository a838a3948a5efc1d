package com.ibm.btb.report.server.utils;

import com.ibm.btb.utils.LogTraceWrapper;

/**
 * Every factory method builds a new helper bound to one request's ProcessedCriteria; nothing is
 * cached or shared between requests.
 */
public class ReportHelperFactory {
    /**
     * This method creates an ACC report helper for a request.
     * 
     * @param procCriteria the ProcessedCriteria for this request
     */
    public static ACCReportHelper getACCInstance(ProcessedCriteria procCriteria) {
        return new StandardACCReportHelper(procCriteria);
    }
    
    /**
     * This method creates an Audit report helper for a request.
     * 
     * @param procCriteria the ProcessedCriteria for this request
     */
    public static AuditReportHelper getAuditInstance(ProcessedCriteria procCriteria) {
        return new StandardAuditReportHelper(procCriteria);
    }

    private final static LogTraceWrapper log = new LogTraceWrapper("RPT_SERVER");
}

/*
 * Static factory methods that hide which concrete helper is built. The ACC method constructs a
 * StandardACCReportHelper, which queries the monitor table at once, and the audit method wraps the
 * connection in a StandardAuditReportHelper.
 */
package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.ExtractProcessingStatus;
import com.ibm.btb.tools.utils.queue.IQueue;

import java.sql.Connection;

public class ReportHelperFactory
{

    public static ACCReportHelper getACCInstance(
        IQueue item,
        Connection    conn,
        int           nRecToRead,
        String        newTableName,
        ExtractProcessingStatus inputEps)
    {
        return new StandardACCReportHelper(item,conn, nRecToRead, newTableName, inputEps);
    }
    
    public static AuditReportHelper getAuditInstance(Connection conn)
    {
        return new StandardAuditReportHelper(conn);
    }
    
}

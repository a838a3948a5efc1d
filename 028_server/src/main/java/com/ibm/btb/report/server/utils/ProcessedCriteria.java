/*
 * Flattens access criteria into plain report fields: the monitor list, an absolute start and end
 * time, a non-conformant-only flag and two user id lists. The individual and data-user
 * constructors first run the global constructor and then fill in their own list, so at most one of
 * the two lists is replaced and the other stays empty.
 */
package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;

import java.util.ArrayList;

/**
 *
 * Class that converts a GlobalAccessCriteria object
 * into processed fields that are easier for the
 * report code to understand.
 */
public class ProcessedCriteria
{
    // Copyright identifier
    private static final String CR = "Licensed Materials - Property of Example Corp " +
        "0000-X00 (c) Copyright Example Corp.  2003, 2004 " +
        "All Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with Example Corp. ";
    private static final String BI =
    "$ Revision: @(#)38 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/utils/ProcessedCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:20:12 $";
    /**
     * No constructor touches this flag; it stays false unless setDeployedMonitorsOnly is called.
     */
    private boolean deployedMonitorsOnly = false;
    private boolean onlyNonConformants = false;
    private boolean isUsingSkeys = false;
    private ArrayList monitorList = new ArrayList();
    private long startTime = 0;
    private long endTime = 0;
    private ArrayList userIdList = new ArrayList();
    private ArrayList dataUserIdList = new ArrayList();

    public ProcessedCriteria(IndividualAccessCriteria criteria)
    {
        // The cast makes this(...) pick the GlobalAccessCriteria constructor instead of calling
        // itself, so the shared fields are set before the user id list.
        this((GlobalAccessCriteria)criteria);
        userIdList = criteria.getUserIdentifierList();
    }

    public ProcessedCriteria(GlobalAccessCriteria criteria)
    {
        // The reference returned by the criteria is kept as is, and getMonitorList hands that same
        // list out.
        monitorList = criteria.getMonitorList();
        startTime = criteria.getAbsoluteStartTime();
        endTime = criteria.getAbsoluteEndTime();
        // Inverted: criteria asking for all records give false here, and any other criteria
        // restrict the report to non-conformant records.
        onlyNonConformants = !criteria.getAllRecords();
    }

    public ProcessedCriteria(DataUserAccessCriteria criteria)
    {
        this((GlobalAccessCriteria)criteria);
        // Only dataUserIdList is replaced here; userIdList keeps its empty default.
        dataUserIdList = criteria.getUserIdentifierList();
    }

    public long getEndTime()
    {
        return endTime;
    }

    public ArrayList getMonitorList()
    {
        return monitorList;
    }

    public boolean isOnlyNonConformants()
    {
        return onlyNonConformants;
    }

    public long getStartTime()
    {
        return startTime;
    }

    public ArrayList getUserIdList()
    {
        return userIdList;
    }

    public ArrayList getDataUserIdList()
    {
        return dataUserIdList;
    }
    public boolean isDeployedMonitorsOnly()
    {
        return deployedMonitorsOnly;
    }

    public void setDeployedMonitorsOnly(boolean deployedMonitorsOnly)
    {
        this.deployedMonitorsOnly = deployedMonitorsOnly;
    }
}

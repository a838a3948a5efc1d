package com.ibm.btb.report.api.criteria;

import com.ibm.btb.report.api.valueobjs.DataUserIdentifierVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * Defines property sets associated with viewing configured and designed data user
 * records
 * 
 */
public class DataUserAccessCriteria extends GlobalAccessCriteria
        implements Cloneable, Serializable
{
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
    "5724-C07 (c) Copyright IBM Corp.  2004 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)19 1.2 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/DataUserAccessCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:51:31 $";

    /** User identifier list */
    private ArrayList userIDList = null;

    /**
     * Standard constructor
     * @param newMonitorList  Monitor list
     * @param newStartTime    Start time
     * @param newEndTime      End time
     * @param newAllRecords   Include all records regardless of time constraints?
     * @param userIDList      User identifier list
     * 
     */
    public DataUserAccessCriteria(ArrayList newMonitorList,
                              long newStartTime,
                              long newEndTime,
                              boolean newAllRecords,
                              ArrayList userIDList)
    {
        // Passing longs selects the absolute-time superclass constructor, which sets absoluteTime
        // to true.
        super(newMonitorList, newStartTime, newEndTime, newAllRecords);
        // The caller's list is stored as given, so later changes the caller makes to it show
        // through this criteria.
        this.userIDList = userIDList;
    }

    /**
     * Standard constructor
     * @param newMonitorList    Monitor list
     * @param newRelativeType   Indicates timeframe: minutes, hours, days, weeks, or months
     * @param newRelativeValue  Indicates number of relative time units to include
     * @param newAllRecords     Include all records regardless of time constraints?
     * @param userIDList        User identifier list
     * 
     */
    public DataUserAccessCriteria(ArrayList newMonitorList,
                              int newRelativeType,
                              int newRelativeValue,
                              boolean newAllRecords,
                              ArrayList userIDList)
    {
        // Passing ints selects the relative-time superclass constructor, which sets absoluteTime
        // to false.
        super(newMonitorList, newRelativeType, newRelativeValue, newAllRecords);
        this.userIDList = userIDList;
    }

    /**
     * Gets UserIdentifier array
     * @return ArrayList user identifier array
     */
    public ArrayList getUserIdentifierList()
    {
        // Returns the live list, not a copy, so callers can change this criteria's user list
        // through it.
        return userIDList;
    }
    
    /**
     * Sets UserIdentifier array
     * @param newUserIDList user identifier array
     */
    public void setUserIdentifierList(ArrayList newUserIDList)
    {
        this.userIDList = newUserIDList;
    }
    
    /**
     * Override Object.clone in order to perform a deep clone
     * 
     * @return   The new cloned object
     */
    public Object clone() 
    {
        ArrayList copyUserIDList = null;
        if (userIDList != null)
        {
            // Presizing to the source size avoids regrowth while copying, and index i below stays
            // within range.
            copyUserIDList = new ArrayList(userIDList.size());
            for (int i=0; i < userIDList.size(); ++i)
            {
                DataUserIdentifierVo dataUserID = (DataUserIdentifierVo) userIDList.get(i);
                if (dataUserID != null)
                {
                    // Each element is cloned so the copy shares no identifier objects with this
                    // criteria; null entries are kept as null, preserving positions.
                    dataUserID = (DataUserIdentifierVo) dataUserID.clone();
                }
                copyUserIDList.add(i, dataUserID);
            }
        }
        
        // The superclass clone deep-copies the monitor list and time fields; only the user list is
        // replaced here.
        DataUserAccessCriteria copy = (DataUserAccessCriteria) super.clone();
        copy.userIDList = copyUserIDList;
        return copy;
    }
}

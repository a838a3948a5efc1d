package com.ibm.btb.report.api.criteria;

import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * Defines property sets associated with viewing configured and designed user
 * records
 * 
 */
public class IndividualAccessCriteria extends GlobalAccessCriteria
        implements Cloneable, Serializable
{
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
    "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)02 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/IndividualAccessCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:44 $";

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
    public IndividualAccessCriteria(ArrayList newMonitorList,
                              long newStartTime,
                              long newEndTime,
                              boolean newAllRecords,
                              ArrayList userIDList)
    {
        super(newMonitorList, newStartTime, newEndTime, newAllRecords);
        // The list is stored by reference, not copied.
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
    public IndividualAccessCriteria(ArrayList newMonitorList,
                              int newRelativeType,
                              int newRelativeValue,
                              boolean newAllRecords,
                              ArrayList userIDList)
    {
        // The int overload routes to relative-time mode in the superclass.
        super(newMonitorList, newRelativeType, newRelativeValue, newAllRecords);
        this.userIDList = userIDList;
    }

    /**
     * Gets UserIdentifier array
     * @return ArrayList user identifier array
     */
    public ArrayList getUserIdentifierList()
    {
        // Returns the live list, so callers share it with this criteria.
        return userIDList;
    }
    
    /**
     * Sets UserIdentifier array
     * @param newUserIdList user identifier array
     */
    public void setUserIdentifierList(ArrayList newUserIdList)
    {
        this.userIDList = newUserIdList;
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
            // Presized to the source so elements keep their original order and index.
            copyUserIDList = new ArrayList(userIDList.size());
            for (int i=0; i < userIDList.size(); ++i)
            {
                UserIdentifierVo userID = (UserIdentifierVo) userIDList.get(i);
                if (userID != null)
                {
                    // Each identifier is cloned so the copy is independent; null entries are kept
                    // in place.
                    userID = (UserIdentifierVo) userID.clone();
                }
                copyUserIDList.add(i, userID);
            }
        }
        
        // The monitor list and time fields are deep-copied by the superclass clone before the user
        // list is swapped in.
        IndividualAccessCriteria copy = (IndividualAccessCriteria) super.clone();
        copy.userIDList = copyUserIDList;
        return copy;
    }
}

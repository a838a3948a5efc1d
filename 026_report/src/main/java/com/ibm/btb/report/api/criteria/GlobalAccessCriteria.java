package com.ibm.btb.report.api.criteria;

import com.ibm.btb.report.api.valueobjs.MonitorVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 
 * Defines property sets associated with viewing the history of Personally
 * Identifiable Information (PII) accessed through generic accesses.
 * 
 */
public class GlobalAccessCriteria extends SelectionCriteria
        implements Cloneable, Serializable
{
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
    "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)05 1.2 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/GlobalAccessCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:42 $";

    /** constants to enumerate options for times relative to the current time */
    public static final int RELATIVE_MINUTES = 1;
    public static final int RELATIVE_HOURS   = 2;
    public static final int RELATIVE_DAYS    = 3;
    public static final int RELATIVE_WEEKS   = 4;
    public static final int RELATIVE_MONTHS  = 5;
	
    /** Monitor list */
    private ArrayList monitorList = null;

    /** Time ranges */
    private boolean absoluteTime        = false;  // indicates use of absolute or relative times
    private long absoluteStartTime      = 0L;     // absolute start time
    private long absoluteEndTime        = 0L;     // absolute end time
    /**
     * Expected to hold one of the RELATIVE_* constants; the setters do not check it.
     */
    private int relativeType            = 0;      // relative time unit (minutes, hours, ...)
    private int relativeValue           = 0;      // relative number of units

    /** All records regardless of time constraints */
    private boolean allRecords = false;

    /**
     * Standard constructor
     * @param newMonitorList  Monitor list
     * @param newStartTime    Start time
     * @param newEndTime      End time
     * @param newAllRecords   Include all records regardless of time constraints?
     * 
     */
    public GlobalAccessCriteria(ArrayList newMonitorList,
                              long newStartTime,
                              long newEndTime,
                              boolean newAllRecords)
    {
        // for absolute times
        absoluteTime = true;
        
        // Relative type and value stay 0 here because only the absolute pair applies.
        this.monitorList      = newMonitorList;
        this.absoluteStartTime      = newStartTime;
        this.absoluteEndTime        = newEndTime;
        this.allRecords       = newAllRecords;
    }

    /**
     * Standard constructor
     * @param newMonitorList    Monitor list
     * @param newRelativeType   Indicates timeframe: minutes, hours, days, weeks, or months
     * @param newRelativeValue  Indicates number of relative time units to include
     * @param newAllRecords     Include all records regardless of time constraints?
     * 
     */
    public GlobalAccessCriteria(ArrayList newMonitorList,
                              int newRelativeType,
                              int newRelativeValue,
                              boolean newAllRecords)
    {
        // for relative times
        absoluteTime = false;
        
        // Absolute start and end stay 0L here because only the relative pair applies.
        this.monitorList        = newMonitorList;
        this.relativeType       = newRelativeType;
        this.relativeValue      = newRelativeValue;
        this.allRecords         = newAllRecords;
    }

    /**
     * Gets monitor array
     * @return ArrayList monitor array
     */
    public ArrayList getMonitorList()
    {
        // Returns the live list, so changes made by the caller reach this criteria.
        return monitorList;
    }
	
    /**
     * Sets monitor array
     * @param newMonitorList monitor array
     */
    public void setMonitorList(ArrayList newMonitorList)
    {
        this.monitorList = newMonitorList;
    }

    /**
     * Gets boolean flag indicating if times are relative or absolute
     * @return boolean absoluteTime  If true, use absolute times, otherwise relative times
     */
    public boolean getAbsoluteTime()
    {
        return absoluteTime;
    }
	
    /**
     * Sets boolean flag indicating if times are relative or absolute
     * @param newAbsoluteTime  If true, use absolute times, otherwise relative times
     */
    public void setAbsoluteTime(boolean newAbsoluteTime)
    {
        // Changing this flag does not clear the other pair of time fields, so both pairs can hold
        // values at once.
        this.absoluteTime = newAbsoluteTime;
    }

    /**
     * Gets absolute start time
     * @return long start time
     */
    public long getAbsoluteStartTime()
    {
        return absoluteStartTime;
    }
	
    /**
     * Sets absolute start time
     * @param newAbsoluteStartTime absolute start time
     */
    public void setAbsoluteStartTime(long newAbsoluteStartTime)
    {
        this.absoluteStartTime = newAbsoluteStartTime;
    }

    /**
     * Gets absolute end time
     * @return long end time
     */
    public long getAbsoluteEndTime()
    {
        return absoluteEndTime;
    }
	
    /**
     * Sets absolute end time
     * @param newAbsoluteEndTime absolute end time
     */
    public void setAbsoluteEndTime(long newAbsoluteEndTime)
    {
        this.absoluteEndTime = newAbsoluteEndTime;
    }

    /**
     * Gets relative type indicator
     * @return int relative type indicator
     */
    public int getRelativeType()
    {
        return relativeType;
    }
	
    /**
     * Sets relative type indicator
     * @param newRelativeType relative type indicator
     */
    public void setRelativeType(int newRelativeType)
    {
        this.relativeType = newRelativeType;
    }

    /**
     * Gets relative time value
     * @return int relative time value
     */
    public int getRelativeValue()
    {
        return relativeValue;
    }
	
    /**
     * Sets relative time value
     * @param newRelativeValue relative time value
     */
    public void setRelativeValue(int newRelativeValue)
    {
        this.relativeValue = newRelativeValue;
    }
	
    /**
     * Gets all-records flag
     * @return boolean all records flag
     */
    public boolean getAllRecords()
    {
        return allRecords;
    }
	
    /**
     * Sets all-records flag
     * @param newAllRecords all records flag
     */
    public void setAllRecords(boolean newAllRecords)
    {
        this.allRecords = newAllRecords;
    }
	
    /**
     * Override Object.clone in order to perform a deep clone
     * 
     * @return   The new cloned object
     */
    public Object clone() 
    {
        ArrayList copyMonitorList = null;
        if (monitorList != null)
        {
            // Capacity equals the source size, so add(i, ...) always inserts at the end in order.
            copyMonitorList = new ArrayList(monitorList.size());
            for (int i=0; i < monitorList.size(); ++i)
            {
                MonitorVo monitor = (MonitorVo) monitorList.get(i);
                if (monitor != null)
                {
                    // Monitors are cloned so the copy can be changed without affecting this
                    // instance; null entries stay null at the same index.
                    monitor = (MonitorVo) monitor.clone();
                }
                copyMonitorList.add(i, monitor);
            }
        }
        
        // The superclass clone already copies primitives field by field, so the assignments below
        // repeat values it has set.
        GlobalAccessCriteria copy = (GlobalAccessCriteria) super.clone();
        copy.monitorList = copyMonitorList;
        copy.absoluteTime = this.absoluteTime;
        copy.absoluteStartTime = this.absoluteStartTime;
        copy.absoluteEndTime = this.absoluteEndTime;
        copy.relativeType = this.relativeType;
        copy.relativeValue = this.relativeValue;
        copy.allRecords = this.allRecords;
        return copy;
    }

}  // end: GlobalAccessCriteria

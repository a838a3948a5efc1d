package com.ibm.btb.report.api.criteria;

import com.ibm.btb.report.api.valueobjs.MonitorVo;

import java.io.Serializable;

/**
 * 
 * Defines the value object associated with the selection criteria required to
 * view the monitor report.
 * 
 */
public class MonitorCriteria extends SelectionCriteria 
        implements Cloneable, Serializable
{
    /* Copyright and revision information */
    private static final String CR = "Licensed Materials - Property of IBM " +
    "5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
    "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)99 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/criteria/MonitorCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:51:45 $";
	
    /** The monitor value object */
    private MonitorVo monitor = null;
    
    /** Flag to indicate whether PII slocs should be included in the report */
    private boolean viewPIISlocs = false;
    	
    /** Flag to indicate whether non-PII slocs should be included in the report */
    private boolean viewNonPIISlocs = false;
    
    /** Flag to indicate whether unclassified slocs should be included in the report */
    private boolean viewUnclassifiedSlocs = false;

    /** 
	 * constructor
	 * @param  newMonitor The monitor for which this report is being 
	 * 		   generated
     * @param  newViewPIISlocs Flag to indicate whether PII slocs should be included in 
     *                         the report
     * @param  newViewNonPIISlocs Flag to indicate whether non-PII slocs should be included 
     *                            in the report 
     * @param  newViewUnclassifiedSlocs Flag to indicate whether unclassified slocs should 
     *                                  be included in the report
	 *
     */
    public MonitorCriteria(MonitorVo newMonitor, 
                           boolean newViewPIISlocs,
                           boolean newViewNonPIISlocs,
                           boolean newViewUnclassifiedSlocs)
    {
        // The monitor is held by reference; only clone makes a separate copy.
        this.monitor = newMonitor;
        this.viewPIISlocs = newViewPIISlocs;
        this.viewNonPIISlocs = newViewNonPIISlocs;
        this.viewUnclassifiedSlocs = newViewUnclassifiedSlocs;
    }

    /**
     * Gets monitor
     * @return MonitorVo monitor 
     */
    public MonitorVo getMonitor()
    {
        // Returns the held monitor itself, not a copy.
        return this.monitor;
    }
    
    /**
     * Sets monitor
     * @param newMonitor monitor 
     */
    public void setMonitor(MonitorVo newMonitor)
    {
        this.monitor = newMonitor;
    }

    /**
     * Gets viewPIISlocs flag
     * @return boolean viewPIISlocs 
     */
    public boolean getViewPIISlocs()
    {
        return this.viewPIISlocs;
    }
    
    /**
     * Sets viewPIISlocs flag
     * @param newViewPIISlocs viewPIISlocs 
     */
    public void setViewPIISlocs(boolean newViewPIISlocs)
    {
        this.viewPIISlocs = newViewPIISlocs;
    }
    
    /**
     * Gets viewNonPIISlocs flag
     * @return boolean viewNonPIISlocs
     */
    public boolean getViewNonPIISlocs()
    {
        return this.viewNonPIISlocs;
    }
    
    /**
     * Sets viewNonPIISlocs flag
     * @param newViewNonPIISlocs viewNonPIISlocs
     */
    public void setViewNonPIISlocs(boolean newViewNonPIISlocs)
    {
        this.viewNonPIISlocs = newViewNonPIISlocs;
    }
    
    /**
     * Gets viewUnclassifiedSlocs flag
     * @return boolean viewUnclassifiedSlocs
     */
    public boolean getViewUnclassifiedSlocs()
    {
        return this.viewUnclassifiedSlocs;
    }
    
    /**
     * Sets viewUnclassifiedSlocs flag
     * @param newViewUnclassifiedSlocs viewUnclassifiedSlocs
     */
    public void setViewUnclassifiedSlocs(boolean newViewUnclassifiedSlocs)
    {
        this.viewUnclassifiedSlocs = newViewUnclassifiedSlocs;
    }

    /**
     * Override Object.clone in order to perform a deep clone
     * 
     * @return   The new cloned object
     */
    public Object clone() 
    {
        MonitorVo copyMonitor = null;
        if (monitor != null)
        {
            // A null monitor stays null in the copy; otherwise the copy gets its own monitor.
            copyMonitor = (MonitorVo) monitor.clone();
        }
        // super.clone already copies the boolean flags, so the assignments that follow restate
        // them.
        MonitorCriteria copy = (MonitorCriteria) super.clone();
        copy.monitor = copyMonitor;
        copy.viewPIISlocs = this.viewPIISlocs;
        copy.viewNonPIISlocs = this.viewNonPIISlocs;
        copy.viewUnclassifiedSlocs = this.viewUnclassifiedSlocs;
        return copy;
    }

}  // end:  MonitorCriteria

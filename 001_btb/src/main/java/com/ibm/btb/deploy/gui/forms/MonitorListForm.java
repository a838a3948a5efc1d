/*
 * Holds a list of monitors and an integer index into it for a deploy form. Each getter returns the
 * stored field and each setter overwrites it, adding a trace entry when tracing is on. Nothing
 * here ties the index to the list: the index is never checked against the list size or clamped, so
 * a caller that reads the list by the index must check the range itself.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * MonitorListForm - holds a list of monitors and an index into it.
 *
 *
 * @version 1.6 02/03/28
 */
public class MonitorListForm extends DeployFormBean implements Serializable
{
    private static final LogTraceWrapper log = new LogTraceWrapper (
                    "DEPLOY");
    private static final String CR = "Licensed Materials - Property of Example " +
            "5724-C07 (c) Copyright Example Corp.  2001, 2002 " +
            "All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)91 1.6 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/" +
            "MonitorListForm.java, TUG_DEPLOY, pm_1.2.3, 051018d " +
            "02/03/28 15:28:20 $";

    //Instance data
    private ArrayList monitorList = null;
    /**
     * Starts at 0 and keeps any value it is given, including a negative value or one past the end
     * of the list.
     */
    private int monitorIndex = 0;

    public MonitorListForm()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"MonitorListForm()","Constructor");
        }
    }

    /**
     * getMonitorIndex().
     */
    public int getMonitorIndex()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getMonitorIndex()",
                              "index = "+monitorIndex);
        }
        return monitorIndex;
    }

    /**
     * setMonitorIndex().
     *
     * @param int newIndex
     */
    public void setMonitorIndex(int newIndex)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setMonitorIndex()","index = "+newIndex);
        }
        monitorIndex = newIndex;
    }

    /**
     * getMonitorList().
     */
    public ArrayList getMonitorList()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getMonitorList()","");
        }
        return monitorList;
    }

    /**
     * setMonitorList().
     *
     * @param ArrayList newMonitorList
     */
    public void setMonitorList(ArrayList newMonitorList)
    {
        // Keeps the caller's list reference, so changes made later through that reference show in
        // getMonitorList. Null is accepted, and replacing the list does not reset monitorIndex.
        monitorList = newMonitorList;
        if ( log.isTracing() )
        {
            log.entry(this,"setMonitorList()","");
        }
    }
}

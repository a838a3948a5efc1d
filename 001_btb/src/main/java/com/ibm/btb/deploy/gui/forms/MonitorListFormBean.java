package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * MonitorListFormBean - holds a list of monitors and the selected one.
 *
 *
 * @version 1.8 02/03/28
 */
public class MonitorListFormBean extends DeployFormBean implements Serializable
{
    private static final LogTraceWrapper log = new LogTraceWrapper (
                    "DEPLOY");
    private static final String CR = "Licensed Materials - Property of Example " +
            "5724-C07 (c) Copyright Example Corp.  2001, 2002 " +
            "All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)84 1.8 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/" +
            "MonitorListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d " +
            "02/03/28 15:28:20 $";

    //Instance data
    private ArrayList monitorList = null;
    /**
     * Index of the selected monitor in monitorList; it starts at the first entry.
     */
    private int monitorIndex = 0;

    public MonitorListFormBean()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"MonitorListFormBean()","Constructor");
        }
    }

    /**
     * getSelectedMonitorIndex().
     * Clamps the index to the last entry of a non-empty list.
     *
     * @return int selectedMonitorIndex
     */
    public int getSelectedMonitorIndex()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getSelectedMonitorIndex()",
                      "index ="+String.valueOf(monitorIndex));
        }
        // A null or empty list leaves the index untouched. An index past the end is pulled back to
        // the last entry and stored, so later calls see the clamped value. For example, index 5
        // with 3 monitors becomes 2. A negative index is returned as it is.
        if ( monitorList != null )
        {
            if ( monitorList.size() > 0 )
            {
                int count = monitorList.size();
                if ( monitorIndex >= count )
                {
                    monitorIndex = (count-1);
                }
            }
        }
        return monitorIndex;
    }

    /**
     * setSelectedMonitorIndex().
     *
     * @param int newIndex
     */
    public void setSelectedMonitorIndex(int newIndex)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setSelectedMonitorIndex()",
                      "index ="+String.valueOf(newIndex));
        }
        // Stored without a check; only getSelectedMonitorIndex pulls an index that is too large
        // back into range.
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
        if ( log.isTracing() )
        {
            log.entry(this,"setMonitorList()","");
        }
        monitorList = newMonitorList;
    }

    /**
     * getSelectedMonitor().
     */
    public MonitorVO getSelectedMonitor()
    {
        if (log.isTracing())
        {
            log.entry(this,"getSelectedMonitor()","");
        }
        MonitorVO monVO = null;
        // Throws if the list was never set. An empty list gives null; an index past the end is
        // clamped to the last entry, as getSelectedMonitorIndex reports it.
        if (monitorList.size() > 0)
        {
            monVO = (MonitorVO) monitorList.get(getSelectedMonitorIndex());

            if ( log.isTracing() )
            {
                log.exit(this,"getSelectedMonitor()",
                        "Selected Monitor = "+monVO.toString());
            }
        }
        else
        {
            if (log.isTracing())
            {
                log.exit(this,"getSelectedMonitor()",
                        "No monitors in the list");
            }
        }
        return monVO;
    }


   /**
     * getSelectedMonitorName().
     */
    public String getSelectedMonitorName()
    {
        if (log.isTracing())
        {
            log.entry(this,"getSelectedMonitorName()",
                      "selectedIndex ="+String.valueOf(monitorIndex));
        }

        // The caller must make sure the list is non-empty and the index is not negative; unlike
        // getSelectedMonitor, an empty list throws here instead of giving null.
        MonitorVO monVO = (MonitorVO) monitorList.get(getSelectedMonitorIndex());
        String monitorName = monVO.getMonitorInfo4Server().getName();

        if (log.isTracing())
        {
            log.exit(this,"getSelectedMonitorName()",
                        "Selected Monitor = "+monitorName);
        }

        return monitorName;
    }

}

package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * MonitorFormBean - This form holds a Monitor and its master key state.
 *
 * @version 1.10 03/11/13
 */
public class MonitorFormBean extends DeployFormBean implements Serializable
{
    /**
     * All instances share one logger; every log call below is guarded by isTracing or isLogging so
     * message strings are only built when that level is on.
     */
    private static final LogTraceWrapper log = new LogTraceWrapper (
                    "DEPLOY");
    private static final String CR = "Licensed Materials - Property of Example " +
            "5724-C07 (c) Copyright Example Corp.  2001, 2003 " +
            "All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)83 1.10 " +
            "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/" +
            "MonitorFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d " +
            "03/11/13 17:52:05 $";

    //Instance data
    public MonitorVO monitorVO = null;
    /**
     * Starts true and reset() sets it back to true, so a form that is never told otherwise reports
     * that the monitor already has a master key.
     */
    public boolean hasMasterKey = true;

    // Default Constructor.
    public MonitorFormBean()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"MonitorFormBean()","Constructor");
        }
    }

    /**
     * getMonitor().
     *
     * Get the MonitorVO instance for this form.
     *
     */
    public MonitorVO getMonitor()
    {
        if ( log.isTracing() )
        {
            // Tracing calls toString on monitorVO, so with tracing on this throws if no monitor
            // has been set yet; with tracing off a null is returned.
            log.entry(this,"getMonitor()",monitorVO.toString());
        }
        return monitorVO;
    }

    /**
     * setMonitor().
     *
     * Set the MonitorVO instance for this form.
     *
     * @param MonitorVO mon
     */
    public void setMonitor(MonitorVO mon)
    {
        monitorVO = mon;
        if ( log.isTracing() )
        {
            // Logged after the assignment, so it shows the new monitor; passing null here throws
            // only when tracing is on.
            log.entry(this,"setMonitor()",monitorVO.toString());
        }
    }

    /**
     * getMasterKey().
     *
     * Get the master key.
     *
     * @return String
     */
    public String getMasterKey()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getMasterKey()","");
        }
        // Delegates to the held MonitorVO, so setMonitor must have been called first or this
        // throws a NullPointerException.
        return monitorVO.getMasterKey();
    }

    /**
     * setMasterKey().
     *
     * Set the master key.
     *
     * @param String name
     */
    public void setMasterKey(String name)
    {
        // Writes straight into the shared MonitorVO; the form keeps no separate copy of the key.
        monitorVO.setMasterKey( name );
        if (log.isTracing())
        {
            log.entry(this,"setMasterKey()","");
        }
    }

    /**
     * getHasMasterKey().
     *
     * Query to see if this Monitor has a Master Key already.
     *
     * @return boolean
     */
    public boolean getHasMasterKey()
    {
        if ( log.isTracing() )
        {
            log.entry(this,"getHasMasterKey()",String.valueOf(hasMasterKey));
        }
        return hasMasterKey;
    }

    /**
     * setHasMasterKey().
     *
     * Tell form if the Monitor has a Master Key already.
     *
     * @param boolean flag
     */
    public void setHasMasterKey(boolean flag)
    {
        if ( log.isTracing() )
        {
            log.entry(this,"setHasMasterKey()",String.valueOf(flag));
        }
        hasMasterKey = flag;
    }

    /**
     * reset().
     *
     * Reset the checkboxes to false.
     *
     * @param actionMapping ActionMapping
     * @param request HttpServletRequest
     */
    public void reset(ActionMapping actionMapping, HttpServletRequest request)
    {
        // Unchecked checkboxes are not submitted with a request, so the four flags are cleared
        // here and only the boxes actually ticked turn them back on when the request populates the
        // form. hasMasterKey goes back to its default of true, not false.
        hasMasterKey = true;
        // Requires monitorVO to be set before reset runs; a form with no monitor throws here.
        monitorVO.getMonitorInfo4Server().setRealTimeEnforcementEnabled(false);
        monitorVO.getMonitorInfo4Server().setLogConformanceFailures(false);
        monitorVO.getMonitorInfo4Server().setEvalRuleResultStoringFlag(false);
        monitorVO.getMonitorInfo4Server().setMonitorAccessAudit(false);
        if ( log.isTracing() )
        {
            log.entry(this,"reset()",
                    "Reset checkbox values to false");
        }
    }
}

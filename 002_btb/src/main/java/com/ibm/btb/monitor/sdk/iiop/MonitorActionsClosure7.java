/*
 * Registers a named monitor through a MonitorConnection inside the base class's retry loop for
 * privileged actions. It passes on the real-time enforcement flag and the monitor and accessor
 * attribute tables given at construction.
 */
package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;

import java.util.ArrayList;
import java.util.Hashtable;

/**
* Register monitor PrivilegedExceptionAction implementation class.
*/
class MonitorActionsClosure7 extends MonitorPrivilegedExceptionAction
{
    private final MonitorConnection bean;
    private final String monitorName;
    private final boolean realTimeEnforcementSupported;
    private final Hashtable monitorAttrs;
    private final ArrayList accessorAttrs;
  
    MonitorActionsClosure7(String monitorName, MonitorConnection bean, boolean realTimeEnforcementSupported, 
                                Hashtable monitorAttrs, ArrayList accessorAttrs) throws MonitorRemoteException
    {
      this.monitorName = monitorName;
      this.bean = bean;
      this.realTimeEnforcementSupported = realTimeEnforcementSupported;
      this.monitorAttrs = monitorAttrs;
      this.accessorAttrs = accessorAttrs;
    }

    /**
     * Sets the monitor name before the first attempt, then calls registerMonitor and marks
     * success. The do-while repeats the whole call while retry returns true for the last caught
     * exception and this label. The returned MonitorInfo stays null when no attempt completed.
     */
    public Object run() throws MonitorRemoteException
    {
      MonitorInfo monInfo = null;
      Exception exc = null;
      
      setMonitorName(monitorName);
      
      do 
      {
        try 
        {
          monInfo = bean.registerMonitor(monitorName, realTimeEnforcementSupported, monitorAttrs, accessorAttrs);
          setActionSucceeded(true);
        }
        catch(Exception e) 
        {
          exc = e;
        }

      }
      
      while(retry(exc, "getRegisterMonitorPrivilegedAction()", MonitorActions.beanManager));
      
      return monInfo;
    }
  }

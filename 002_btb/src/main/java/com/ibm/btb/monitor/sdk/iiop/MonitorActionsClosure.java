/*
 * Fetches the information for one named monitor through a MonitorConnection, meant to run as a
 * privileged action whose retry loop comes from the base class.
 */
package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;

/**
* Get monitor info PrivilegedExceptionAction implementation class.
*/
class MonitorActionsClosure extends MonitorPrivilegedExceptionAction
{
    private final MonitorConnection bean;
    private final String monitorName;
  
    MonitorActionsClosure(String monitorName, MonitorConnection bean) throws MonitorRemoteException
    {
      this.monitorName = monitorName;
      this.bean = bean;
    }

    /**
     * Records the monitor name first, then repeats getMonitorInfo while retry, given the last
     * caught exception and the label, returns true; if no attempt succeeded the result is null.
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
          monInfo = bean.getMonitorInfo(monitorName);
          setActionSucceeded(true);
        }
        catch(Exception e) 
        {
          exc = e;
        }

      }
      
      while(retry(exc, "getMonitorInfoPrivilegedAction()", MonitorActions.beanManager));
      
      return monInfo;
    }
  }

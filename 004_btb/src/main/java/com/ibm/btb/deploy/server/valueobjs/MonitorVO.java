package com.ibm.btb.deploy.server.valueobjs;

import com.ibm.btb.common.MonitorInfo4Server;

import java.io.Serializable;

/**
  * This class contains the information about a monitor. A monitor is defined
  * by its monitorInfo4Server and master key.
  */
public class MonitorVO implements Serializable
{
   /**
     * Notice
     */
    private static final String CR =
    "Licensed Materials - Property of Example Corp " +
    "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)18 1.3 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/MonitorVO.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:43:29 $";

  /**
   * Both fields stay null until their setters run; equals and toString dereference monitorInfo
   * without a check.
   */
  private MonitorInfo4Server monitorInfo = null;
  private String masterKey = null;

   /**
     * Returns the object containing the info necessary to deploy the service.
     */
  public MonitorInfo4Server getMonitorInfo4Server()
  {
    return monitorInfo;
  }

   /**
     * Sets the MonitorInfo4Server field.
     */
  public void setMonitorInfo4Server(MonitorInfo4Server _monitorInfo)
  {
    monitorInfo = _monitorInfo;
  }

   /**
     * Returns the master key for the service.
     */
  public String getMasterKey()
  {
    return masterKey;
  }

   /**
     * Sets the masterKey field for the object.
     */
  public void setMasterKey(String _masterKey)
  {
    masterKey = _masterKey;
  }

   /**
     * If the <code>Object</code> is an <code>MonitorVO</code> then it is 
     * compared to the current <code>Object</code> on basis of the monitor Name. 
     * Otherwise, this method immediately returns false.
     */
  public boolean equals(Object monitorVO) {
	  
	  //assume false
	  boolean retValue = false;    

	  //cast object passed to this VO instance, if it is one.
	  MonitorVO mvo = (monitorVO instanceof MonitorVO) ? (MonitorVO)monitorVO : null;

	  //if cast successful...continue.
	  if(mvo != null ){
		//retrieve monitor info from passed VO
		MonitorInfo4Server mi4s = mvo.getMonitorInfo4Server();
		
		//retrieve name from monitor info
		//set string for compare 
		String inName = mi4s.getName();

		//retrieve name from monitor info stored in this instance
		//set string for compare 
		String thisName = monitorInfo.getName();

		//if monitor names are the same, return true;
		retValue = thisName.equals(inName);
	  }

	  // hashCode is based on the monitor name as well, so monitors with the same name are found as
	  // equal in hash-based collections.
	  return retValue;
	  
  }

   /**
     * Returns a hash code based on the monitor name, consistent with equals.
     */
  public int hashCode() {
    String name = (monitorInfo == null) ? null : monitorInfo.getName();
    return (name == null) ? 0 : name.hashCode();
  }

   /**
     * Returns a String that shows the current attributes and their values.
     */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("\nMonitorVO ... to String \n");
    sb.append("====================================== \n");
    // Throws NullPointerException if setMonitorInfo4Server has not been called; the master key is
    // left out of this output.
    sb.append("Name                   = " + monitorInfo.getName() + "\n");
    sb.append("Desc                   = " + monitorInfo.getDescription() + "\n");
    sb.append("Deployment Status      = " + String.valueOf(monitorInfo.getDeploymentStatus()) + "\n");
    sb.append("Polling Interval       = " + String.valueOf(monitorInfo.getPollingInterval()) + "\n");
    sb.append("Supports RT Enforcement? " + String.valueOf(monitorInfo.getMonitorSupportsRTEFlag()) + "\n");
    sb.append("RT Enforcement Enabled ? " + String.valueOf(monitorInfo.getRealTimeEnforcementEnabled()) + "\n");
    

    return sb.toString();
  }
}

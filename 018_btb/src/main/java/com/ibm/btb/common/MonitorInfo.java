/*
 * Declares getters for a monitor's name, settings, status and attribute collections, as a
 * serializable interface.
 */
package com.ibm.btb.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public interface MonitorInfo extends Serializable {
  /**
   * The three deployment status codes take the values 0, 1 and 2.
   */
  public static final int NOT_DEPLOYED = 0;
  public static final int IN_TEST  = 1;
  public static final int DEPLOYED = 2;

  public String getName();
  public int getDeploymentStatus();
  public int getPollingInterval();
  public boolean getRealTimeEnforcementEnabled();
  public long getLastModified();
  public ArrayList getAccessorAttrNameList();
  public Hashtable getMonitorAttrList();
}

/*
 * Declares the serializable contract for a monitor assistant: item names with attribute tables,
 * the master key name, value lookups per key, application tasks and real-time enforcement support.
 */
package com.ibm.btb.monitor.reference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public interface MonitorAssistantInterface extends Serializable {
	
	public Hashtable getMonitoredItemNames() throws MonitorAssistantException ;

	/**
	 * Callers in this package remove the master key name from the list before calling, then add it
	 * and its value back afterwards.
	 */
	public Hashtable lookupMonitoredItemValues(String masterKeyValue, ArrayList monitoredItemNames)
	throws MonitorAssistantException ;

	public String getMonitoredItemMasterKeyName() throws MonitorAssistantException ;

	public boolean getRealTimeEnforcementSupported() throws MonitorAssistantException ;
	
	public ArrayList getApplicationTasks() throws MonitorAssistantException ;

}

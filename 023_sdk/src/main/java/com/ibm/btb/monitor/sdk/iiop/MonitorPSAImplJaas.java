package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.global.Routines;
import com.ibm.btb.monitor.sdk.MonitorPSA;
import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;
import com.ibm.btb.monitor.sdk.trace.MonitorTrace;
import com.ibm.btb.monitor.sdk.trace.MonitorTraceFactory;
import com.ibm.btb.utils.login.LoginHelperJAAS;
import com.ibm.btb.utils.login.LoginHelperJAASFactory;

import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.security.auth.login.LoginException;

/**
 * Monitor SDK over IIOP: every remote call is wrapped in a privileged action and run as the JAAS
 * subject obtained at construction.
 */
public class MonitorPSAImplJaas implements MonitorPSA {
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2005 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private LoginHelperJAAS loginHelper;	
	private IiopProperties iiopProps;
	private InitialContext ctx;
	private BeanManager beanMgr;
	
	private final MonitorTrace monTrace;     // trace support object

	private Subject jaasSubject;
	
	/**
	 * Constructor create an instance of the class and authenticate the monitor with the TPM.
     */
	public MonitorPSAImplJaas() {
		final String  methodName = "MonitorPSAImplJaas()";											
		monTrace = MonitorTraceFactory.getInstance();
		boolean isTraceOn = monTrace.isTracingMonitor(null);										
		if (isTraceOn) {
			monTrace.trace(null, methodName, "--> Entry");    // TRACE
		}
		
		iiopProps = IiopPropertiesFactory.getInstance();        
		// The context is taken from the shared context manager rather than created here.
		ctx = (InitialContext)IiopContextManagerFactory.getInstance().getCtx();
		
		// A failed login does not stop construction; jaasSubject stays unset and the bean manager
		// is still built with it.
		try {
			authenticate();
		}
		catch (LoginException loginException) {
			loginHelper=null;
			monTrace.trace(null, methodName, "Monitor authentication to WAS failed: " + loginException.getMessage());    // TRACE
		}
		
		beanMgr = BeanManagerFactory.getInstance();        
		// The subject must be set before init() so the bean manager starts with the login result.
		beanMgr.setSubject (jaasSubject);
		beanMgr.init();
		
		if (isTraceOn) {
			monTrace.trace(null, methodName, "<-- Exit");    // TRACE
		}
	}
	
	/**
	 * authenticate is private to this class. It performs the JAAS login when programmatic login is configured.
	 * 
	 * @exception LoginException  if login were to fail
     */
	private void authenticate() throws LoginException {
		final String  methodName = "authenticate()";											
		boolean isTraceOn = monTrace.isTracingMonitor(null);										
		if (isTraceOn) {
			monTrace.trace(null, methodName, "--> Entry");    // TRACE			
		}
		// perform only if JAAS programmatic login
		if (iiopProps.isLoginProgrammatic()) {
			if (isTraceOn) {monTrace.trace(null, methodName, "JAAS programmatic login to be done.");}    // TRACE 			
			loginHelper = LoginHelperJAASFactory.getInstance(iiopProps.getUserId(), iiopProps.getPassword());// create a fresh LoginHelper
			if (loginHelper != null) {
				loginHelper.login(); // authenticate (if fails a exception is thrown)
				// jaasSubject is only replaced after login() returns, so a thrown LoginException
				// leaves the previous subject in place.
				jaasSubject = loginHelper.getSubject();
				if (isTraceOn) {monTrace.trace(null, methodName, "JAAS programmatic login done");    // TRACE		
				}
			}
			else {
				// A missing helper is reported as an unchecked exception, so it is not caught by
				// the LoginException handlers of the callers.
				throw new IllegalStateException("LoginHelper is null, cannot perform login to WAS.");
			}
		}
		else {
			if (isTraceOn) {monTrace.trace(null, methodName, "JAAS programmatic login not to be done.");}    // TRACE 			
		}
		if (isTraceOn) {
			monTrace.trace(null, methodName, "<-- Exit");    // TRACE			
		}
	}

	/**
	 * Send the collected access information back to the TPM.
	 *
	 * @param timestamp the time stamp for the access  ( local time of the accessor endpoint )
	 * @param monitorInfo the TPM information for this monitoring service calling
	 * @param slocList the storage locations accessed
	 * @param skeyList the subscription keys for accessing the data
	 * @param accessorInfo the access information
	 * @param operation the type of the access intercepted.  See AccessEvent for the valid values
	 * @param confResults see ConfCheckInfo from TPM for information on this report.
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException  if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException   if any of the parameter is invalid
	 */
	public void accessPII(long timestamp, 
							MonitorInfo monitorInfo,
							ArrayList slocList,
							ArrayList skeyList,
							Hashtable accessorInfo, 
							int operation, 
							ArrayList confResults) throws MonitorRemoteException, MonitorParameterException {

		final String  methodName = "accessPII()";							
		// monitorInfo must not be null; its name is read before any check.
		final String  monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
			monTrace.trace(monitorName, methodName, "Sending accessPII notification from v1.1 API");    // TRACE			
		}

		//create  an instance of PrivilegedExceptionAction
		PrivilegedExceptionAction action =
			MonitorActions.getAccessPIIAction(timestamp, 
												monitorInfo, 
												slocList, 
												skeyList, 
												accessorInfo, 
												operation, 
												confResults);
		// run as the JAAS subject
		MonitorActions.doClassicPrivilegedAction(jaasSubject,
		                                                         action,
		                                                         monitorName,
		                                                         methodName);
		
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}										
	}

	/**
	 * Send the collected access information back to the TPM.
	 *
	 * @param timestamp the time stamp for the access  ( local time of the accessor endpoint )
	 * @param monitorInfo the TPM information for this monitoring service calling
	 * @param slocList the storage locations accessed
	 * @param masterKeyValue the master key value for the access 
	 * @param accessorInfo the access information
	 * @param operation the type of the access intercepted.  See AccessEvent for the valid values
	 * @param confResults see ConfCheckInfo from TPM for information on this report.
	 * @param notes for the access
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException  if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException   if any of the parameter is invalid
	 */
	public void accessPII(long timestamp, 
							MonitorInfo monitorInfo, 
							ArrayList slocList, 
							String masterKeyValue, 
							Hashtable accessorInfo, 
							int operation, 
							ConfCheckInfo confResults, 
							String notes) throws MonitorRemoteException, MonitorParameterException {
		
		final String  methodName = "accessPII()";							
		final String  monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
			monTrace.trace(monitorName, methodName, "Sending accessPII notification from v1.2 API");    // TRACE			
		}
		

		//create  an instance of PrivilegedExceptionAction
		PrivilegedExceptionAction action =
			MonitorActions.getAccessPIIAction(timestamp,
												monitorInfo,
												slocList,
												masterKeyValue,
												accessorInfo,
												operation,
												confResults,
												notes);
		// run as the JAAS subject
		MonitorActions.doClassicPrivilegedAction(jaasSubject,
		                                                         action,
		                                                         monitorName,
		                                                         methodName);

		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}										
	}

	/**
	 * Return the MonitorInfo object for this monitor, if registered with
	 * the TPM.
	 *
	 * @param monitorName indicates the monitor to find
	 * @return the MonitorInfo object for this monitor, if registered with TPM.
	 *                           NULL if not registered.
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException  if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException   if any of the parameter is invalid
	 */
	public MonitorInfo getRegisteredMonitor(String monitorName) throws MonitorRemoteException, MonitorParameterException {
		final String  methodName = "getRegisteredMonitor()";							
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}
		// Checked after the entry trace, so a null name is still traced before the exception.
		if (monitorName == null) {
			throw new MonitorParameterException("Monitor name is null");
		}

		//create  an instance of PrivilegedExceptionAction		
		PrivilegedExceptionAction action = MonitorActions.getMonitorInfoPrivilegedAction(monitorName);
		//run as the JAAS subject
		MonitorInfo monitorInfo =
		         (MonitorInfo) MonitorActions.doClassicPrivilegedAction(jaasSubject,
		                                                                                action,
		                                                                                monitorName,
		                                                                                methodName);
		if (isTraceOn) {
			// Only the remote result is traced; a null result means the monitor is not registered.
			monTrace.trace(monitorName, methodName, "<-- Exit with ");    // TRACE
			monTrace.trace(monitorName, methodName, "Returned MonInfo:");    // TRACE
			if (monitorInfo != null) {			
				monTrace.trace(monitorName, methodName, "   Name: " + monitorInfo.getName());    // TRACE
				monTrace.trace(monitorName, methodName, "   DepStat: " +						// TRACE
					monitorInfo.getDeploymentStatus());    // TRACE
				monTrace.trace(monitorName, methodName, "   LastMod: " + monitorInfo.getLastModified());    // TRACE
				monTrace.trace(monitorName, methodName, "   PollInt: " + monitorInfo.getPollingInterval());    // TRACE
				monTrace.trace(monitorName, methodName, "   RTEnfEnab: " +						// TRACE
					monitorInfo.getRealTimeEnforcementEnabled());    // TRACE
				monTrace.trace(monitorName, methodName, "   MonAttrs: " + monitorInfo.getMonitorAttrList());    // TRACE
				monTrace.trace(monitorName, methodName, "   AccAttrs: " + monitorInfo.getAccessorAttrNameList());    // TRACE
			}
			else {
				monTrace.trace(monitorName, methodName, "Null, the monitor is not registered with TPM");    // TRACE
			}
		}
		return monitorInfo;
	}

	/**
	 * Get a list of all storage locations which this monitor is being
	 * asked to monitor.  This can be used by the monitor to understand
	 * what data it is being asked to monitor.  Note that any data found
	 * in these storage locations at the time the access intercepted
	 * must be included in the access notification to the TPM.
	 *
	 * @param monitorInfo the calling TPM MonitorInfo object
	 * @return list of all storage locations which this monitor is being asked to monitor
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException   if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException    if any of the parameter is invalid
	 */
	public ArrayList getSLocList(MonitorInfo monitorInfo) throws MonitorRemoteException, MonitorParameterException {
		final String  methodName = "getSLocList()";							
		final String monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}									

		// An updatedSince of 0 asks for the whole list, so this is the full fetch.
		ArrayList slocs = getSLocListUpdates(monitorInfo, 0);

		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}										
		
		return slocs;
	}


	/**
	 * Get a list of storage locations which this monitor is being
	 * asked to monitor, as of the specified time.  This can be used by the
	 * monitor to understand what data it is being asked to monitor.
	 * If 0 is specified for the updatedSince parameter, the entire list of
	 * storage locations will be returned.
	 *
	 * The storage locations are fetched in chunks whose size is read from
	 * the SDK_SLOC_CHUNKSIZE configuration entry.
	 *
	 * @param monitorInfo the calling TPM MonitorInfo object
	 * @param updatedSince the time from which updated storage locations are returned
	 * @return List of storage locations which this monitor is being asked to monitor as of the specified time.
	 *     If no storage locations are found, the returned list is empty.
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException   if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException    if any of the parameter is invalid
	 */
	public ArrayList getSLocListUpdates(MonitorInfo monitorInfo, long updatedSince) throws MonitorRemoteException, MonitorParameterException {
		final String  methodName = "getSLocListUpdates()";							
		final String monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}			
		
		String low, high;       // range of storage locations to fetch
		int chunk_size;         // size of the chunks

		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "Getting storage locations chunks");    // TRACE
		}
		// load the chunk size from the configuration
		chunk_size = Routines.getConfig("SDK_SLOC_CHUNKSIZE",300);

		Map slocsChunkMap = getChunkSLocByUpdates(monitorName,updatedSince, chunk_size);
		if (isTraceOn) {
			// This trace runs before the null check below, so a null map fails here only when
			// tracing is on.
			monTrace.trace(monitorName, methodName, "Storage Locations Chunks="+slocsChunkMap.toString());    // TRACE
		}
					
		ArrayList<String> slocs = new ArrayList<String>();
		// A null or empty map yields an empty list rather than null.
		if (slocsChunkMap != null && !slocsChunkMap.isEmpty()) {
			// COUNT arrives as a String; range keys are numbered from 1 to COUNT inclusive, for
			// example LOW1/HIGH1 through LOW3/HIGH3 when COUNT is "3".
			int nrChunks = new Integer((String)slocsChunkMap.get("COUNT")).intValue();
			for (int i=1; i<=nrChunks; i++){
				low = (String)slocsChunkMap.get("LOW"+i);
				high = (String)slocsChunkMap.get("HIGH"+i);
				if (isTraceOn) {
					monTrace.trace(monitorName, methodName, "Getting storage locations Range=("+low+","+high+")");    // TRACE
				}
				
				List slocChunk =  getSLocByUpdatesAndRangeAction(monitorInfo.getName(),updatedSince,low,high);
				// Empty or null chunks are skipped so only found locations are returned.
				if (slocChunk != null && slocChunk.size()>0)
				   slocs.addAll(slocChunk);
			}
		}
			if (isTraceOn) {
				monTrace.trace(monitorName, methodName, "<-- Exit with: ");    // TRACE
				monTrace.trace(monitorName, methodName, slocs.toString());    // TRACE
			}
			
		return (ArrayList)slocs;
	}
	
	///
	// Real Timer Enforcement APIs
	///
	
	/**
	 * RealTimeConfCheck is a Enforcement API.
	 * It can be invoked by SDK while applying real-time enforcement.
	 *
	 * @param timestamp the time stamp for the access 
	 *             ( local time of the query endpoint )
	 * @param  monitorInfo the TPM information for this monitoring service calling
	 * @param slocList the storage locations of the data that is expected
	 *                  to be accessed
	 * @param sKeyList the subscription keys for accessing the data
	 * @param accessorInfo the access information
	 * @param operation the type of the access intercepted.  See
	 *     AccessEvent for the valid values
	 * @return see ConfCheckInfo from TPM for information on this report.
	 * @exception  com.ibm.btb.monitor.sdk.MonitorRemoteException
	 *                if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException
	 *                if any of the parameter is invalid
	 */
	public ArrayList realTimeConfCheck(long timestamp,
										MonitorInfo monitorInfo,
										ArrayList slocList,
										ArrayList sKeyList,
										Hashtable accessorInfo, 
										int operation)
		 throws MonitorRemoteException, MonitorParameterException 
	{
		final String  methodName = "realTimeConfCheck()";													
		final String  monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}
		
		ConfCheckInfo confInfo = realTimeConfCheck(timestamp,
													monitorInfo,
													slocList,
													MonitorActions.getKeyValue(sKeyList), 
													accessorInfo, 
													operation);
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}	
		// confInfo must not be null here or this throws NullPointerException.
		return confInfo.getResults();
	}


	/**
	 * RealTimeConfCheck is a Enforcement API.
	 * It can be invoked by SDK while applying real-time enforcement.
	 *
	 * @param timestamp the time stamp for the access  ( local time of the query endpoint )
	 * @param monitorInfo the TPM information for this monitoring service calling
	 * @param slocList the storage locations of the data that is expected to be accessed
	 * @param masterKeyValue the master key value for the access 
	 * @param accessorInfo the access information
	 * @param operation the type of the access intercepted.  See AccessEvent for the valid values
	 * @return see ConfCheckInfo from TPM for information on this report.
	 * @exception  com.ibm.btb.monitor.sdk.MonitorRemoteException  if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException if any of the parameter is invalid
	 */
	public ConfCheckInfo realTimeConfCheck(long timestamp,
											MonitorInfo monitorInfo,
											ArrayList slocList,
											String masterKeyValue, 
											Hashtable accessorInfo, 
											int operation)
		 throws MonitorRemoteException, MonitorParameterException 
	{
		final String  methodName = "realTimeConfCheck()";													
		final String  monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}
				
		// operation is not passed to the action; only the listed values reach the server.
		PrivilegedExceptionAction action =
			MonitorActions.getConfCheckAction(timestamp,
											   monitorInfo,
											   slocList, 
											   masterKeyValue,
											   accessorInfo);
		ConfCheckInfo conf = (ConfCheckInfo)MonitorActions.doClassicPrivilegedAction(jaasSubject,
																			action,
																			monitorName,
																			methodName);
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}
		return conf;
	}


	///
	// Registration APIs
	///
	
	/**
	 * Register this monitoring service with the TPM.  When this method
	 * completes, the monitor is known to the TPM and may subsequenly
	 * call the TPM.  The monitor should always retrieve a reference
	 * to the returned MonitorInfo object since it will be used in all
	 * future APIs.
	 *
	 * @param monitorName The name of this monitoring service
	 * @param realTimeEnforcementSupported true or false, indicating if this monitor supports real-time enforcement
	 * @param monitorAttrs hashtable of this monitor's attributes
	 * @param accessorAttrs ArrayList listing attributes required to be passed in by each accessing endpoint
	 * @return a populated and persistent MonitorInfo object reference
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException   if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException    if any of the parameter is invalid
	 */
	public MonitorInfo registerMonitor(String monitorName, boolean realTimeEnforcementSupported, Hashtable monitorAttrs, ArrayList accessorAttrs)
	throws MonitorRemoteException, MonitorParameterException {
		
		final String  methodName = "registerMonitor()";												
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}

		//create  an instance of PrivilegedExceptionAction
		PrivilegedExceptionAction action =
			MonitorActions.getRegisterMonitorPrivilegedAction(monitorName,
															realTimeEnforcementSupported,
															monitorAttrs,
															accessorAttrs);
		//run as the JAAS subject
		MonitorInfo monitorInfo =
		         (MonitorInfo) MonitorActions.doClassicPrivilegedAction(jaasSubject,
		                                                                                action,
		                                                                                monitorName,
		                                                                                methodName);
		// Unlike getRegisteredMonitor, the trace assumes a non-null result.
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit with ");    // TRACE
			monTrace.trace(monitorName, methodName, "Returned MonInfo:");    // TRACE
			monTrace.trace(monitorName, methodName, "   Name: " + monitorInfo.getName());    // TRACE
			monTrace.trace(monitorName, methodName, "   DepStat: " +						// TRACE
				monitorInfo.getDeploymentStatus());    // TRACE
			monTrace.trace(monitorName, methodName, "   LastMod: " + monitorInfo.getLastModified());    // TRACE
			monTrace.trace(monitorName, methodName, "   PollInt: " + monitorInfo.getPollingInterval());    // TRACE
			monTrace.trace(monitorName, methodName, "   RTEnfEnab: " +						// TRACE
				monitorInfo.getRealTimeEnforcementEnabled());    // TRACE
			monTrace.trace(monitorName, methodName, "   MonAttrs: " + monitorInfo.getMonitorAttrList());    // TRACE
			monTrace.trace(monitorName, methodName, "   AccAttrs: " + monitorInfo.getAccessorAttrNameList());    // TRACE
		}

		return monitorInfo;
	}

	///
	// Storage Locations APIs
	///
	
	/**
	 * Register the list of storage locations which this monitor will be
	 * monitoring.  This must be done before any subscriptions are added
	 * for this monitor.  All storage locations must be valid.
	 *
	 * @param monitorInfo  the calling TPM MonitorInfo object
	 * @param  slocList the list of storage locations to register for this monitor
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException    if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException     if any of the parameter is invalid
	 */
	public void registerSLocList(MonitorInfo monitorInfo, ArrayList slocList) 
	throws MonitorRemoteException, MonitorParameterException {

		final String  methodName = "registerSLocList()";							
		final String monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}
		
		//use some batching
		int chunk_size = Routines.getConfig("SDK_SLOC_CHUNKSIZE",300);				
		//the low and high index used to batch the slocs
		int nrSlocs = slocList.size();
		// Sends the list in batches; for 650 locations and a chunk size of 300 the calls cover
		// 0-300, 300-600 and 600-650.
		for (int i=0;i<nrSlocs; i=i+chunk_size){
			int high = i + chunk_size;
			// Clamps the last batch to the list end so subList does not go past the size.
			if (high >= nrSlocs)
				high = nrSlocs;
			// The batch is copied because subList is only a view backed by the caller's list.
			ArrayList subList = new ArrayList(slocList.subList(i,high));
			
			PrivilegedExceptionAction action =
				MonitorActions.getSlocMgrRegisterSLocListAction(monitorInfo.getName(), subList);
	
	
			// Each batch is sent separately; if one fails, the batches already sent stay
			// registered.
			MonitorActions.doClassicPrivilegedAction(jaasSubject,
			                                                     action,
			                                                     monitorName,
			                                                     methodName);
			
		}	

		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}	
		return;
	}

	/**
	 * Remove the list of storage locations from this monitor.  This may
	 * only be performed if no subscriptions exist for this monitor.
	 *
	 * @param monitorInfo the calling TPM MonitorInfo object
	 * @param slocList   the list of storage locations to remove from this monitor
	 * @exception com.ibm.btb.monitor.sdk.MonitorRemoteException   if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException    if any of the parameter is invalid
	 */
	public void removeFromSLocList(MonitorInfo monitorInfo, ArrayList slocList) 
	throws MonitorRemoteException, MonitorParameterException {
		final String  methodName = "removeFromSLocList()";							
		final String monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}
		//use some batching
		int chunk_size = Routines.getConfig("SDK_SLOC_CHUNKSIZE",300);				
		//the low and high index used to batch the slocs
		int nrSlocs = slocList.size();
		// Same batching as registerSLocList; for 650 locations and a chunk size of 300 the calls
		// cover 0-300, 300-600 and 600-650.
		for (int i=0;i<nrSlocs; i=i+chunk_size){
			int high = i + chunk_size;
			if (high >= nrSlocs)
				high = nrSlocs;
			// The batch is copied because subList is only a view backed by the caller's list.
			ArrayList subList = new ArrayList(slocList.subList(i,high));
			
			PrivilegedExceptionAction action =
				MonitorActions.getSlocMgrRemoveFromSLocListAction(monitorInfo.getName(), subList);
	
	
			// Each batch is sent separately; if one fails, the batches already removed stay
			// removed.
			MonitorActions.doClassicPrivilegedAction(jaasSubject,
			                                                     action,
			                                                     monitorName,
			                                                     methodName);
		}	
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}	
		return;
	}

	
///
	// Consent APIs
	///
	
	/**
	 * Submit the list of storage locations which have given consent
	 * to this purpose and the master key value for this purpose into TPM.
	 * The master key value is used to support crypto scramble.
	 * If the master key is not applicable to this purpose, null should be passed in.
	 * The expect usage of this consent API mainly applies to monitors that monitor
	 * opt-out events, as opposed to monitors that monitor durable consent given
	 * directly to the monitor.
	 * With crypto scramble, monitor must call SDK with original data value and
	 * master key value.  The scrambled data value that should be used is
	 * then computed by monitor and used when accessPII is called.
	 *
	 * @param timestamp the time stamp for the access  ( local time of the accessor endpoint )
	 * @param monitorInfo the TPM information for this monitoring service calling
	 * @param slocList  list of storage locations which have just given consent to operate on master key scramble value.
	 * @param masterKeyValue this is used for consent APIs with crypto scramble.  may be null for other consent APIs.
	 * @param notes describing the consent
	 * @exception  com.ibm.btb.monitor.sdk.MonitorRemoteException  if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException    if any of the parameter is invalid
	 */
	public void submitPII(	long timestamp,
							MonitorInfo monitorInfo, 
							ArrayList slocList, 
							String masterKeyValue,
							String notes)
	throws MonitorRemoteException, MonitorParameterException {
		final String  methodName = "submitPII()";							
		final String monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}

		//create  an instance of PrivilegedExceptionAction
		PrivilegedExceptionAction action =
			MonitorActions.getConsentPIIPrivilegedAction(	timestamp,
															monitorInfo, 
															slocList, 
															masterKeyValue,
															notes);
		//run as the JAAS subject
		MonitorActions.doClassicPrivilegedAction(jaasSubject,
		                                                         action,
		                                                         monitorName,
		                                                         methodName);
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}	
	}

	/**
	 * @param timestamp the time stamp for the access  ( local time of the accessor endpoint )
	 * @param monitorInfo the TPM information for this monitoring service calling
	 * @param slocList the storage locations accessed
	 * @param skeyList the subscription keys for accessing the data
	 * @exception  com.ibm.btb.monitor.sdk.MonitorRemoteException  if there is any problem in communicating to TPM
	 * @exception com.ibm.btb.monitor.sdk.MonitorParameterException   if any of the parameter is invalid
	 */
	public void submitPII(long timestamp, MonitorInfo monitorInfo, ArrayList slocList, ArrayList skeyList)
	throws MonitorRemoteException, MonitorParameterException {
		final String  methodName = "submitPII()";							
		final String monitorName = monitorInfo.getName();													
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}
		
		// The key list is folded into one master key value and the notes are an empty string.
		submitPII(timestamp, monitorInfo, slocList, MonitorActions.getKeyValue(skeyList), "");
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}
	}


	/**
	 * Refreshes the context manager, logs in again and then refreshes the bean manager, in that
	 * order.
	 */
	private void refreshConnectionParameters() {
		final String  methodName = "refreshConnectionParameters()";
		final String  monitorName = null;
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}

		IiopContextManager ctxMgr = IiopContextManagerFactory.getInstance();
		ctxMgr.refresh();
		// Casts the context manager itself to InitialContext, unlike the constructor, which uses
		// its getCtx() result.
		ctx = (InitialContext) ctxMgr;      // update the InitialContext

		try {
			// Unlike the constructor, a failed re-login here is turned into an unchecked
			// exception.
			authenticate();
		}
		catch (LoginException loginException) {
			throw new IllegalStateException("Monitor reauthentication attempt to WebSphere failed. "
					+ loginException.getMessage());
		}

		beanMgr.refresh();

		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}
	}
	
	/**
	 * Returns the map of numbered LOW/HIGH ranges plus COUNT that getSLocListUpdates walks.
	 */
	private Map getChunkSLocByUpdates(String monitorName, long since, int chunkSize) 
	throws MonitorRemoteException, MonitorParameterException{
		final String  methodName = "getChunkSLocByUpdates()";							
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}
		//create  an instance of PrivilegedExceptionAction
		PrivilegedExceptionAction action =
			MonitorActions.getBeanCounterChunkSLocByUpdatesAction(monitorName, since, chunkSize);

		//run as the JAAS subject
		Map chunkedSlocs = (Map)MonitorActions.doClassicPrivilegedAction(jaasSubject,
		                                                         action,
		                                                         monitorName,
		                                                         methodName);		

		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}	
		return chunkedSlocs;
	}
	
	/**
	 * Fetches the locations of one LOW/HIGH range updated since the given time.
	 */
	private List getSLocByUpdatesAndRangeAction(String monitorName, long since, String low, String high) 
	throws MonitorRemoteException, MonitorParameterException{
		final String  methodName = "getSLocByUpdatesAndRangeAction()";							
		boolean isTraceOn = monTrace.isTracingMonitor(monitorName);										
		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "--> Entry");    // TRACE
		}


		//create  an instance of PrivilegedExceptionAction
		PrivilegedExceptionAction action =
			MonitorActions.getSlocMgrFindSLocByUpdatesAndRangeAction(monitorName, since, low, high);

		//run as the JAAS subject
		List slocs = (List)MonitorActions.doClassicPrivilegedAction(jaasSubject,
		                                                         action,
		                                                         monitorName,
		                                                         methodName);		

		if (isTraceOn) {
			monTrace.trace(monitorName, methodName, "<-- Exit");    // TRACE
		}	
		return slocs;
	}
}

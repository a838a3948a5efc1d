package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Wraps a MonitorAssistantInterface, checks what it returns against validationLevel, and turns any
 * other failure into a MonitorAssistantException.
 */
class MonitorAssistantSupport implements MonitorAssistantInterface {	

	private static final String CR =
	"Licensed Materials - Property of IBM " +
	"5724-C07 (c) Copyright IBM Corp." +
	"  2002, 2003 All Rights Reserved " +
	"US Government Users Restricted Rights - " +
	"Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";
	
	private RefMonData data = null;
	private LogTraceInterface log = null;
	private static final Object className = 
	"com.ibm.btb.monitor.reference.MonitorAssistantSupport";
	private MonitorAssistantInterface ma;
	/**
	 * Levels are compared with > 0, > 2 and > 3; 4 turns on every check, 0 or less turns them all
	 * off.
	 */
	private int validationLevel = 4;

	private MonitorAssistantSupport() {
		
	}
	
	MonitorAssistantSupport(RefMonData rmdata, MonitorAssistantInterface ma){
		// Register this instance with the shared data
		rmdata.setConstructor(this);
		data = rmdata;
		log = rmdata.getRefMonLog();
		this.ma = ma;
	}
	
	
	public void setValidationLevel(int validationLevel) { 
		
		String methodName = "setValidationLevel";
		if (log.isTracing()) {
			StringBuffer sb = new StringBuffer();
			sb.append("<<----->>:Changing Validation Level from ");
			sb.append(this.validationLevel);
			sb.append(" to: ");
			sb.append(validationLevel);
			log.trace(className, methodName, sb.toString());
		}
		this.validationLevel = validationLevel; 
	}

	/**
	 * 2.	This methods acts like a pass through to the ... 	<br>
	 * 	- MonitorAssistantInterface.lookupMonitoredItemValues method.				<br>
	 *	</br>Exceptions: 
	 * 	<br>* MonitorAssistantException if monitor fails			<br>
	 * 	<br>* RunTime Exceptions and NullValues
	 *</p>
	 * @param masterKeyValue String 	Master Key Value of the item to be monitored.
	 * @param monitoredItemNames ArrayList 	Names of the monitored items to look up
	 *
	 * @return monitoredItemValues Hashtable 	Hashtable of monitored item name/value pairs
	 *</p>
	 * @exception        MonitorAssistantException 	if monitor fails
	 */
	public Hashtable lookupMonitoredItemValues(String masterKeyValue, 
		ArrayList monitoredItemNames) 
		throws MonitorAssistantException {

		Hashtable monitoredItemValues = null;
		String methodName = "lookupMonitoredItemValues";
		if (log.isTracing()) {
			log.trace(className, methodName, "--> Entry:");
		}
		// Check for null 'MonitoredItemNames' and zero length upfront for quick response
		if ((monitoredItemNames == null) || (monitoredItemNames.size() == 0) ) {
			 if (log.isTracing()){
				log.trace(className, methodName, 
				"<--  Exit: monitoredItemNames is empty, skipping call to Monitor Assistant");					
			}
			 monitoredItemValues =  new Hashtable();
			return(monitoredItemValues);
		}
		try {
			// Read from the wrapped assistant directly, so this name is not trimmed or validated
			// here.
			String masterKeyName = this.ma.getMonitoredItemMasterKeyName();
			boolean removedMKey = false;

			if (masterKeyName != null){
				for (int i = 0; i < monitoredItemNames.size(); i++) {
				   	// A non-String entry throws ClassCastException here, which is wrapped as
				   	// RUNTIME_EXCEPTION.
				   	if (((String) monitoredItemNames.get(i)).equals(masterKeyName)) {
						// If masterKeyName is in the list, remove it from the
						// 'monitoredItemNames' list and use 'masterKeyValue' instead
				   		monitoredItemNames.remove(i);
				   		removedMKey = true;
				   		break;
				   	}
				}
			}
			// If this throws, the master key is not put back and the caller's list stays without
			// it.
			monitoredItemValues =  this.ma.lookupMonitoredItemValues(masterKeyValue, monitoredItemNames);
			// Put the masterKeyName back in to the 'monitoredItemValues Hashtable'
			if (removedMKey) {
				// The name is put back at index 0, not at its old position.
				monitoredItemNames.add(0, masterKeyName);
				// A null returned table raises NullPointerException here before validation can
				// report a PROTOCOL_VIOLATION.
				monitoredItemValues.put(masterKeyName, masterKeyValue);
			}

			// Validate the monitoredItemValues returned by our Monitor
			// Assistant class
			
			this.validateMonitoredItemValues(monitoredItemValues, monitoredItemNames);
			
			
			return(monitoredItemValues);
			
		
		} catch (MonitorAssistantException mae) {
				if (log.isTracing()) 
				{log.trace(className, methodName, mae);	}	
			// Rethrown as is, so a PROTOCOL_VIOLATION from validation is not rewrapped as
			// RUNTIME_EXCEPTION.
			throw mae;		// Preserve message key and Source Exception Traceback
		} catch (Exception e) {
			MonitorAssistantException mae 
				= new MonitorAssistantException("RUNTIME_EXCEPTION");
			mae.setNestedException(e);
			if (log.isTracing()) 
			{log.trace(className, methodName, mae);	}
			throw mae;
		} finally {
			if (log.isTracing()) {
				log.trace(className, methodName, 
				"<--  Exit:");
			}			
		}

	}


	

	private void validateMonitoredItemValues (Hashtable monitoredItemValues, ArrayList monitoredItemNames) throws MonitorAssistantException {
		
	   	String methodName = "validateMonitoredItemValues";
	   	
	   	if (log.isTracing()) {
	   		String whatToTrace = "<<----->>:Validating MonitoredItemValues";
	   		log.trace(className, methodName, whatToTrace);
	   	}
	   	
	   	// Common null check
	   	if (this.validationLevel > 0){
		  	if (monitoredItemValues == null) {
		   		MonitorAssistantException mae 
		   			= new MonitorAssistantException("PROTOCOL_VIOLATION");
		   		mae.setNestedException(new Exception("monitoredItemValues==null"));
		 	  	throw mae;		// Fatal (PROTOCOL_VIOLATION)
			}
	   	}

	   	// All values are Strings check
	   	if (this.validationLevel > 2) {
	   		
			// With validationLevel at 0 or below a null table reaches this point and raises
			// NullPointerException.
			Collection coll = monitoredItemValues.values(); 
			for (Iterator iter = coll.iterator(); iter.hasNext();) {
			 	if (!(iter.next() instanceof String)) {
					MonitorAssistantException mae 
				   		= new MonitorAssistantException("PROTOCOL_VIOLATION");
						mae.setNestedException(new Exception("!(iter.next() instanceof String)"));
				 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
			 	}
			}
	   	}
	}
	

	/**
	 * 2.	This methods acts like a pass through to the ... 	<br>
	 * 	- MonitorAssistantInterface.getMonitoredItemNames method.				<br>
	 *	</br> Trims the names and checks for null values.
	 *	</br>Exceptions: 
	 *  <br>* MonitorAssistantException if monitor fails			<br>
	 * 	<br>* RunTime Exceptions and NullValues
	 *</p>
	 * @return monitoredItemNames Hashtable the monitored item names, each with its Hashtable of attributes
	 *</p>
	 * @exception        com.ibm.btb.monitor.reference.MonitorAssistantException if monitor fails
	 * 
	 */
	public Hashtable getMonitoredItemNames() throws MonitorAssistantException {
		
		Hashtable monitoredItemNames = null;
		Hashtable miNames = null;
	   	String methodName = "getMonitoredItemNames";
	   	if (log.isTracing()) {
	   		log.trace(className, methodName, "--> Entry:");	
	   	}
			
		try {
			// A null result makes miNames.keys() throw, which is wrapped as RUNTIME_EXCEPTION, so
			// the null check in validation is never reached.
			miNames = this.ma.getMonitoredItemNames();
			
			// Make a copy of monitoredItemNames with leading and
			// trailing whitespace removed from the names --- used .trim()
			
			monitoredItemNames = new Hashtable();
			for (Enumeration enumeration = miNames.keys();
								enumeration.hasMoreElements();) {
				Object keyobj = enumeration.nextElement();
			  	Object valobj = miNames.get(keyobj);

				if (keyobj instanceof String) {
					String key = (String) keyobj;	
					key = key.trim();
					keyobj = (Object) key;				
				}				
				// Keys that are the same after trimming collide; the last one enumerated wins and
				// earlier entries are lost.
				monitoredItemNames.put(keyobj, valobj);
			}
			
			// Now validate the copy
			this.validateMonitoredItemNames(monitoredItemNames);
			
			return(monitoredItemNames);
		} catch (MonitorAssistantException mae) {	
			if (log.isTracing()) 
			{log.trace(className, methodName, mae);	}	
			throw mae;		// Preserve message key and Source Exception Traceback
		} catch (Exception e) {
			MonitorAssistantException mae 
				= new MonitorAssistantException("RUNTIME_EXCEPTION");
			mae.setNestedException(e);
			if (log.isTracing()) 
			{log.trace(className, methodName, mae);	}	
			throw mae;
		} finally {
			if (log.isTracing()) {
				log.trace(className, methodName, "<--  Exit:");
			}	
		}
	
	}
	
	private void validateMonitoredItemNames(Hashtable monitoredItemNames) { 

	   	String methodName = "validateMonitoredItemNames";
	   	if (log.isTracing()) {
	   		String whatToTrace = "<<----->>:Validating Monitored Item Names";
	   		log.trace(className, methodName, whatToTrace);
	   	}

	   	// Common null check
	   	if (this.validationLevel > 0){
	   		if (monitoredItemNames == null) {
				MonitorAssistantException mae 
					= new MonitorAssistantException("PROTOCOL_VIOLATION");
   				mae.setNestedException(new Exception("monitoredItemNames==null"));
				 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
			}
	   	}

	   	// All entries are Hashtables and all names are Strings check
	   	if (this.validationLevel > 2) {
	   		// Checked before the attribute loop below casts each value to Hashtable.
	   		Collection coll = monitoredItemNames.values();
			for (Iterator iter = coll.iterator(); iter.hasNext();){
		 		if (!(iter.next() instanceof Hashtable)) {
		   			MonitorAssistantException mae 
		   				= new MonitorAssistantException("PROTOCOL_VIOLATION");
	   				mae.setNestedException(new Exception("!(iter.next() instanceof Hashtable)"));
		   		 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
		 		}
			}

			for (Enumeration names = monitoredItemNames.keys();names.hasMoreElements();) {
			 	if (!(names.nextElement() instanceof String)) {
					MonitorAssistantException mae 
				   		= new MonitorAssistantException("PROTOCOL_VIOLATION");
						mae.setNestedException(new Exception("!(names.nextElement() instanceof String)"));
				 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
			 	}
			}
	   	}


		// Full validation of the attributes of each entry
	   	if (this.validationLevel > 3) {

			Collection coll = monitoredItemNames.values();
			for (Iterator iter = coll.iterator(); iter.hasNext();){
				// The cast is safe only because level 4 also passes the level 2 check; a higher
				// level with a lower check would throw ClassCastException.
				Hashtable attrs = (Hashtable) iter.next();
				Collection coll1 = attrs.values();
				for (Iterator descriptions = coll1.iterator(); descriptions.hasNext();){
			 		if (!(descriptions.next() instanceof String)) {
						MonitorAssistantException mae 
							= new MonitorAssistantException("PROTOCOL_VIOLATION");
   						mae.setNestedException(new Exception("!(descriptions.next() instanceof String)"));
			 			 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
			 		}
				}
		
				for (Enumeration names = attrs.keys(); names.hasMoreElements();) {
			 		if (!(names.nextElement() instanceof String)) {
						MonitorAssistantException mae 
				   			= new MonitorAssistantException("PROTOCOL_VIOLATION");
						mae.setNestedException(new Exception("!(names.nextElement() instanceof String)"));
			 			 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
			 		}
				}
			}
	   	}
	}

	/**
	 * 2.	This methods acts like a pass through to the ... 	<br>
	 * 	- MonitorAssistantInterface.getMonitoredItemMasterKeyName method.				<br>
	 *	</br> Checks for null values and returns a trimmed name
	 *	</br>Exceptions: 
	 *  <br>* MonitorAssistantException if monitor fails			<br>
	 * 	<br>* RunTime Exceptions and NullValues
	 *</p>
	 * @return monitoredItemMasterKeyName String the trimmed name associated with monitoredItemMasterKeyName 
	 *</p>
	 * @exception        MonitorAssistantException if monitor fails
	 * 
	 */
   
	public String getMonitoredItemMasterKeyName()  throws MonitorAssistantException { 

		String monitoredItemMasterKeyName = null;
		
	   	String methodName = "getMonitoredItemMasterKeyName";
		if (log.isTracing()) {
			log.trace(className, methodName, "--> Entry:");
		}

		try {
			monitoredItemMasterKeyName = this.ma.getMonitoredItemMasterKeyName();
		
			// Trim whitespace characters and store it back
			monitoredItemMasterKeyName 
				= (monitoredItemMasterKeyName == null)? null : monitoredItemMasterKeyName.trim();
			// Now validate that returned value is non-null and not a zero length string
			this.validateMonitoredItemMasterKeyName(monitoredItemMasterKeyName);

			return(monitoredItemMasterKeyName);
		
		} catch (MonitorAssistantException mae) {
			if (log.isTracing()) 
			{log.trace(className, methodName, mae);	}
			throw mae;		// Preserve message key and Source Exception Traceback
		} catch (Exception e) {
			MonitorAssistantException mae 
				= new MonitorAssistantException("RUNTIME_EXCEPTION");
			mae.setNestedException(e);
			if (log.isTracing()) {
				log.trace(className, methodName, mae);
			}
			throw mae;
		} finally {
			if (log.isTracing()) {
				log.trace(className, methodName, "<--  Exit:");
			}
		}

	}

	private void validateMonitoredItemMasterKeyName (String monitoredItemMasterKeyName) {
		
		String methodName = "validateMonitoredItemMasterKeyName";
		if (log.isTracing()) {
			String whatToTrace = "<<----->>:Validating Monitored Item Master Key Name";
			log.trace(className, methodName, whatToTrace);
		}

		// Common null checks
	   	if (this.validationLevel > 0){
			if (monitoredItemMasterKeyName == null) {
				
				MonitorAssistantException mae 
					= new MonitorAssistantException("PROTOCOL_VIOLATION");
   				mae.setNestedException(new Exception("monitoredItemMasterKeyName==null"));
				 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
		 	}
			// Checked only when validationLevel is above 0; at 0 or below an empty name is
			// returned as is.
			if(monitoredItemMasterKeyName.length() == 0) 
			{
				MonitorAssistantException mae 
					= new MonitorAssistantException("PROTOCOL_VIOLATION");
				mae.setNestedException(new Exception("monitoredItemMasterKeyName.length()==0"));
				throw mae;		// Fatal (PROTOCOL_VIOLATION)
			}
	   	}
	}

	/**
	 * 2.	This methods acts like a pass through to the ... 	<br>
	 * 	- MonitorAssistantInterface.getRealTimeEnforcementSupported method.				<br>
	 *	</br>Exceptions: 
	 *  <br>* MonitorAssistantException if monitor fails			<br>
	 * 	<br>* RunTime Exceptions
	 *</p>
	 * @return realTimeEnforcementSupported boolean 
	 *
	 *</p>
	 * @exception        MonitorAssistantException if monitor fails
	 * 
	 */
	public boolean getRealTimeEnforcementSupported()  throws MonitorAssistantException { 
		
	
	   	String methodName = "getRealTimeEnforcementSupported";
		if (log.isTracing()) {
			log.trace(className, methodName, "--> Entry:");
		}
		try {
			return (this.ma.getRealTimeEnforcementSupported());
		
		} catch (MonitorAssistantException mae	) {
			if (log.isTracing()) {
				log.trace(className, methodName, mae);
			}			
			throw mae;		// Preserve message key and Source Exception Traceback
		} catch (Exception e) {
			MonitorAssistantException mae 
				= new MonitorAssistantException("RUNTIME_EXCEPTION");
			mae.setNestedException(e);
			if (log.isTracing()) {
				log.trace(className, methodName, mae);
			}			
			throw mae;
		} finally {
			if (log.isTracing()) {
				log.trace(className, methodName, "<--  Exit:");
			}
		}
		
	}

	/**
	 * 2.	This methods acts like a pass through to the ... 	<br>
	 * 	- MonitorAssistantInterface.getApplicationTasks method.				<br>
	 *	</br> Checks for null and empty lists and non-String members
	 *	</br>Exceptions: 
	 *  <br>* MonitorAssistantException if monitor fails			<br>
	 * 	<br>* RunTime Exceptions and NullValues
	 *</p>
	 * @return applicationTasks ArrayList 
	 *
	 *</p>
	 * @exception        MonitorAssistantException if monitor fails
	 * 
	 */

   
	public ArrayList getApplicationTasks () throws MonitorAssistantException
	{
		ArrayList applicationTasks = null;
	   	String methodName = "getApplicationTasks";
		if (log.isTracing()) {
			log.trace(className, methodName, "--> Entry:");
		}
		try {
			applicationTasks = this.ma.getApplicationTasks();
			
			// Now validate that applicationTask list returned by our Monitor Assistant class exists
			this.validateApplicationTasks(applicationTasks);
			
			return(applicationTasks);
		
		} catch (MonitorAssistantException mae) {
			if (log.isTracing()) {
				log.trace(className, methodName, mae);
			}			
			throw mae;		// Preserve message key and Source Exception Traceback
		} catch (Exception e) {
			MonitorAssistantException mae 
				= new MonitorAssistantException("RUNTIME_EXCEPTION");
			mae.setNestedException(e);
			if (log.isTracing()) {
				log.trace(className, methodName, mae);
			}			
			throw mae;
		} finally {
			if (log.isTracing()) {
				log.trace(className, methodName, "<--  Exit:");
			}			
		}
	}

	private void validateApplicationTasks(ArrayList applicationTasks) { 	
		
	   	String methodName = "validateApplicationTasks";
	   	if (log.isTracing()) {
	   		String whatToTrace = "<<----->>:Validating Application Tasks";
	   		log.trace(className, methodName, whatToTrace);
	   	}

	   	// Common null check
	   	if (this.validationLevel > 0){
 		 	if (applicationTasks == null) {
 		 		MonitorAssistantException mae 
					= new MonitorAssistantException("PROTOCOL_VIOLATION");
   				mae.setNestedException(new Exception("applicationTasks==null"));
				 	throw mae;		// Fatal (PROTOCOL_VIOLATION)
 		 	}
	   	}
	   	// With validationLevel at 0 or below the size check is skipped, so a null list is returned
	   	// without error.
	   	if (this.validationLevel > 0){
	   		if (applicationTasks.size() == 0) {
	   			MonitorAssistantException mae 
	   				= new MonitorAssistantException("PROTOCOL_VIOLATION");
   				mae.setNestedException(new Exception("applicationTasks.size()==0"));
 		 		 	 throw mae;		// Fatal (PROTOCOL_VIOLATION)
 		 	}
	   	}
	   	// All members are String objects check
	   	if (this.validationLevel > 2) {
		 	// Walks the list from the end; --i gives indexes size-1 down to 0.
		 	for (int i = applicationTasks.size(); i > 0;) {
		 		if (!(applicationTasks.get(--i) instanceof String)) {
		   			MonitorAssistantException mae 
		   				= new MonitorAssistantException("PROTOCOL_VIOLATION");
		   			mae.setNestedException(new Exception("!(applicationTasks.get(i) instanceof String)"));
		 		 	 throw mae;		// Fatal (PROTOCOL_VIOLATION)
		 		}
		 	}

	   	}
	   	
	}

}

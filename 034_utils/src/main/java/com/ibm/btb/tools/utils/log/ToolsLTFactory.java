/*
 * Keeps one wrapper per component name in a static map, together with one shared configuration
 * applied to each new wrapper. getInstance creates and configures a wrapper on first request.
 * setConfigAll pushes a configuration to all existing wrappers and stores it for later ones,
 * shutdownAll closes all of them, and the count methods sum each kind over all wrappers. Every
 * method is static synchronized, so none of them interleave.
 */
package com.ibm.btb.tools.utils.log;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Front End factory for use by classes throughout the toolSet
 */

public class ToolsLTFactory {

	//
	//                              member variables
	//
	private static HashMap ltMap = new HashMap();
	private static ToolsLTConfig ltConfig = new ToolsLTConfig();

  //                  Copyright and Version
  //
  private static final String CR = 
      "Licensed Materials - Property of Exampleco 5724-C07 " + 
      "(c) Copyright Exampleco Ltd.  2003 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
      "by GSA ADP Schedule Contract with Exampleco Ltd. ";
  private static final String BI = "$Revision: @(#)95 1.3 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/log/ToolsLTFactory.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/12/15 11:43:34 $";

	//
	//                              public methods
	//
	public synchronized static IToolsLTWrapper getInstance(String compName, String bundleName) {	//synchronize method to prevent duplicate calls
		// Lookup is by component only. A later call with the same component but another bundle
		// name gets the existing wrapper, which keeps its first bundle.
		IToolsLTWrapper ltWrapper = (IToolsLTWrapper)ltMap.get(compName);
		if (ltWrapper == null) {
			ltWrapper = new JLogToolsLTWrapperImpl(compName, bundleName);
			ltWrapper.setConfig(ltConfig);
			ltMap.put(compName, ltWrapper);
		}
		return ltWrapper;
	}
	
	 public synchronized static void setConfigAll(ToolsLTConfig config) { //synchronize method to prevent duplicate calls
		Iterator logIterator = ltMap.values().iterator();
		while (logIterator.hasNext()) {
			IToolsLTWrapper ltWrapper = (IToolsLTWrapper)logIterator.next();
			ltWrapper.setConfig(config);
		}
		// Stored after the existing wrappers are updated, so wrappers created later get the same
		// settings. Wrappers read the object only inside setConfig, so later changes to it reach
		// them only when it is applied again.
		ltConfig = config;
	} 
	
	 public synchronized static void shutdownAll() { //synchronize method to prevent duplicate calls
		Iterator logIterator = ltMap.values().iterator();
		while (logIterator.hasNext()) {
			IToolsLTWrapper ltWrapper = (IToolsLTWrapper)logIterator.next();
			ltWrapper.shutdown();
		}
	}

	/**
	 * For example, two components with 2 and 3 traps give 5; the other count methods sum the same
	 * way.
	 */
	public static synchronized long getTrapCount() {
		long count = 0;
		Iterator logIterator = ltMap.values().iterator();
		while (logIterator.hasNext()) {
			IToolsLTWrapper ltWrapper = (IToolsLTWrapper)logIterator.next();
			count += ltWrapper.getTrapCount();
		}
		return count;
	}
	
	public static synchronized long getInfoCount() {
		long count = 0;
		Iterator logIterator = ltMap.values().iterator();
		while (logIterator.hasNext()) {
			IToolsLTWrapper ltWrapper = (IToolsLTWrapper)logIterator.next();
			count += ltWrapper.getInfoCount();
		}
		return count;
	}

	public static synchronized long getWarnCount() {
		long count = 0;
		Iterator logIterator = ltMap.values().iterator();
		while (logIterator.hasNext()) {
			IToolsLTWrapper ltWrapper = (IToolsLTWrapper)logIterator.next();
			count += ltWrapper.getWarnCount();
		}
		return count;
	}

	public static synchronized long getErrorCount() {
		long count = 0;
		Iterator logIterator = ltMap.values().iterator();
		while (logIterator.hasNext()) {
			IToolsLTWrapper ltWrapper = (IToolsLTWrapper)logIterator.next();
			count += ltWrapper.getErrorCount();
		}
		return count;
	}

	public static synchronized long getFatalCount() {
		long count = 0;
		Iterator logIterator = ltMap.values().iterator();
		while (logIterator.hasNext()) {
			IToolsLTWrapper ltWrapper = (IToolsLTWrapper)logIterator.next();
			count += ltWrapper.getFatalCount();
		}
		return count;
	}
}

/*
 * Resolves a privacy server adapter from a type string, and "SDK" is the only type accepted. It
 * first asks the RefMonData for an existing SDKAdapter through getConstructorQuietly and returns
 * it when non-null. Otherwise it loads SDKAdapter by name and calls its (RefMonData, String)
 * constructor. A null or unrecognised type, or any reflection failure, is logged or traced through
 * the RefMonData's log and thrown as ReferenceMonitorApplicationException.
 */
package com.ibm.btb.monitor.reference.psa;

import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.sdk.SDKAdapter;

import java.lang.reflect.Constructor;

public class PrivacyServerAdapterFactory
 {
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * PSA type: SDK
	 */
	public static final String TYPE_SDK  = "SDK";
	/**
	 * LogTrace logging source:
	 */
	private static String logSource = "com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterFactory";
	/**
	 * Constructor. (declared private)
	 */
	private PrivacyServerAdapterFactory()
	{
	}
	
	/**
	 * Provides a privacy server adapter of the given type.
	 *
	 * @return The privacy server adapter for the given PSA type.
	 */
	public static PrivacyServerAdapterInterface getInstance(RefMonData r,
															String psaType)
		throws ReferenceMonitorApplicationException
	{
		// The log comes from r, so a null r throws NullPointerException here, before any type
		// check.
		LogTraceInterface log = r.getRefMonLog();
		String methodName = "getInstance()";
		PrivacyServerAdapterInterface psa = null;
		String className = null;
		ReferenceMonitorApplicationException rmae = null;
		// The null check must come first, because the equals call below would otherwise throw
		// NullPointerException.
		if (psaType == null) {
			rmae = new ReferenceMonitorApplicationException("NULL_POINTER");
			log.msg(logSource,methodName,rmae);
			if (log.isTracing())
				log.trace(logSource, methodName, "psaType is null",rmae);
			throw rmae;
		}
		// The comparison is case-sensitive, so "sdk" falls to the unknown-type branch.
		if (psaType.equals(TYPE_SDK) == true) {

			className = "com.ibm.btb.monitor.reference.psa.sdk.SDKAdapter";
			/**
			 * Try the quiet lookup first.  If null is returned, the adapter
			 * is constructed by reflection.
			 */
			psa = (SDKAdapter)r.getConstructorQuietly(className);
			// A non-null lookup result is returned as is, and no new adapter is constructed.
			if (psa != null) {
				if (log.isTracing()) 
					log.trace(logSource, methodName, "Found instance of " + className);
				return psa;
			}
			Class psaClass = null;
			Constructor psaCtor = null;
			try {
				if (log.isTracing())
					log.trace(logSource,methodName,"Looking up class: " + className);
				psaClass = Class.forName(className);
				// getConstructor finds only a public constructor whose parameters exactly match
				// (RefMonData, String); otherwise NoSuchMethodException goes to the catch.
				Class[] parmTypes = new Class[2];
				parmTypes[0] = Class.forName("com.ibm.btb.monitor.reference.RefMonData");
				parmTypes[1] = Class.forName("java.lang.String");
				if (log.isTracing())
					log.trace(logSource,methodName,"Looking up CTOR on class: " + className);
				psaCtor = psaClass.getConstructor(parmTypes);
				/* Invoke the constructor */
				Object[] initArgs = new Object[2];
				initArgs[0] = r;
				// The type string, here always "SDK", becomes the constructor's second argument.
				initArgs[1] = psaType;
				if (log.isTracing())
					log.trace(logSource,methodName,"Invoking the " + className + " constructor now...");					
				psa = (PrivacyServerAdapterInterface)psaCtor.newInstance(initArgs);
			}
			catch (Exception e) {
				// Class loading, lookup and constructor failures all end here, and the new
				// exception carries only e's message text.
				if (log.isTracing())
					log.trace(logSource, methodName, e.getMessage());
				rmae = new ReferenceMonitorApplicationException(e.getMessage());
				throw rmae;
			}
		}
		/**
		 * Here if unknown PsaType.
		 */
		else {
			rmae = new ReferenceMonitorApplicationException("PSATYPE_UNKNOWN");
			log.msg(logSource,methodName,rmae);
			if (log.isTracing())
				log.trace(logSource, methodName, 
						  "Unrecognized psaType -->" + psaType + "<--  " ,rmae);
			throw rmae;
		}
		
		
		// This is reached only after construction succeeds in the SDK branch, since every other
		// path returns or throws.
		return psa;
	}
}

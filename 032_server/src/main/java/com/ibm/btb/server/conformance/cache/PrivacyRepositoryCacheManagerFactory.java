/*
 * Gives callers the CachedP3PPrivacyRepository by delegating to DataLayerFactory. Its private
 * constructor keeps the class from being instantiated, so only the static method is used.
 */
package com.ibm.btb.server.conformance.cache;

import com.ibm.btb.server.conformance.cache.datalayer.DataLayerFactory;
import com.ibm.btb.server.conformance.p3p.CachedP3PPrivacyRepository;
import com.ibm.btb.server.exceptions.ConformanceException;

public class PrivacyRepositoryCacheManagerFactory {

	private static final String CR = 
	"Licensed Materials - Property of Acme Ltd. 5724-C07 " +
	"(c) Copyright Acme Ltd.  2003 All Rights Reserved US Government Users " +
	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with Acme Ltd. ";	

  	private static final String BI =
  	"$Revision: @(#)62 1.3 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/PrivacyRepositoryCacheManagerFactory.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/01/12 18:10:41 $";
		
		// Disable Constructor
		private PrivacyRepositoryCacheManagerFactory(){
  	  	String message = new String("PrivacyRepositoryCacheManagerFactory"); 	  		
		} // end constructor

			
		/**
		 * Adds no caching or choice of its own. Whatever DataLayerFactory.getInstance returns, and
		 * any ConformanceException it throws, reaches the caller unchanged.
		 */
		public static CachedP3PPrivacyRepository getInstance() throws ConformanceException {
						
			return DataLayerFactory.getInstance();
			
		} // end getInstance
  	
}

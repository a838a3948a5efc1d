package com.ibm.btb.server.conformance.cache.datalayer;

import com.ibm.btb.global.Routines;
import com.ibm.btb.server.conformance.p3p.CachedP3PPrivacyRepository;
import com.ibm.btb.server.exceptions.ConformanceException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The class DataLayerFactory is responsible for creating DataLayer objects. This class
 * picks the appropriate cached implementation of the DataLayer based on the value
 * in the config file conformance.cache section.
 * 
 */
public class DataLayerFactory {
	
	private static final String CR =
		"Licensed Materials - Property of IBM 5724-C07 "
			+ "(c) Copyright IBM Corp.  2003 All Rights "
			+ "Reserved US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp. ";
	
	/** Build Information */
	private static final String BI =
		"$Revision: @(#)68 1.4 pm/code/acc_impl/src/"
			+ "com/ibm/btb/server/conformance/cache/"
			+ "datalayer/DataLayerFactory.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/01/17 "
			+ "09:34:22 $";
			
				
	/**
	 * Private constructor to avoid instantiation.
	 */
	private DataLayerFactory() {
		new String("DataLayerFactory");
	}
	
	/**
	 * Returns the appropriate cached implementation of the DataLayer.
	 * 
	 * @return          Handle to the specific DataLayer.
	 * @exception       ConformanceException if the implementation cannot be
	 *                  loaded or its getInstance method fails
	 */
	
	public static CachedP3PPrivacyRepository getInstance() 
		throws ConformanceException {
	
		CachedP3PPrivacyRepository cachedRepo = null;
	
		try {
			
			// The implementation class is read from the conformance.cache setting and falls back
			// to DataLayerP3P when no value is configured.
			String implClassStr = 	Routines.getConfig
				("conformance.cache", "com.ibm.btb.server.conformance."
				+ "cache.datalayer.p3p.DataLayerP3P");
			// The class is loaded by name at runtime, so a misspelled or absent class shows up
			// only as a ConformanceException from this call.
			Class implClass = Class.forName(implClassStr);
			// The class must have a public no-argument static getInstance method that returns a
			// CachedP3PPrivacyRepository; the null arguments mean no parameters.
			Method getInstMethod = implClass.getMethod("getInstance", null);
			cachedRepo = (CachedP3PPrivacyRepository) 
				getInstMethod.invoke(null, null);
		
		} catch (Throwable e) {
			ConformanceException ce = null;
			if (e instanceof InvocationTargetException) {
				InvocationTargetException ite = (InvocationTargetException)e;
				ce = new ConformanceException(ite.getTargetException());
			} else if (e instanceof ConformanceException) {
				ce = (ConformanceException)e;
			} else {
				ce = new ConformanceException(e);
			}
			throw ce;
		} 
	
		return cachedRepo;
	}
}

/*
 * Builds one consent repository, one P3P policy repository and one regex evaluator when
 * constructed, and hands out those same instances from its getters for the rest of its life.
 * Construction can fail: the policy repository constructor looks up its server through JNDI and
 * throws ConformanceException, which this constructor passes on. Callers therefore get either a
 * fully built factory or none at all.
 */
package com.ibm.btb.server.conformance.p3p.pm;

import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.ConsentRepository;
import com.ibm.btb.server.conformance.PrivacyRegexEvaluator;
import com.ibm.btb.server.conformance.p3p.AbstractP3PHelperFactory;
import com.ibm.btb.server.conformance.p3p.P3PPolicyRepository;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

public class PMP3PHelperFactory extends AbstractP3PHelperFactory {
	// Class constants
	private final static String CR = "Licensed Materials - Property of Example Vendor " + 
		"5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved " + 
		"US Government Users Restricted Rights - Use, duplication or " + 
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor ";
	private final static String BI = "$Revision: @(#)53 1.4 " +
		"pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/pm/" +
		"PMP3PHelperFactory.java, TUG_ENFORCE, pm_1.2.3, " +
		"051018d 03/05/12 10:31:26 $";
	/**
	 * Class name used as the class tag in every trace call of this factory.
	 */
	private final static String CLASS = "PMP3PHelperFactory";

	// Members
	private LogTraceWrapper log = ConformanceConstants.LOG;
	/**
	 * Set once in the constructor and never reassigned, so each getter call returns the same
	 * instance and any state these objects hold is shared by all users of this factory.
	 */
	private PMConsentRepository consentRepo = null;
	private PMP3PPolicyRepository policyRepo = null;
	private PMRegexEvaluator regexEval = null;
	
	/*****************************************************************************/
	/* PMP3PHelperFactory() Constructor											 */
	/*****************************************************************************/
	public PMP3PHelperFactory() throws ConformanceException{
		String method = "PMP3PHelperFactory";
	  	if ( log.isTracing() ) log.entry( CLASS, method, "" );
	  	// create the members
	  	consentRepo = new PMConsentRepository();
	  	// Created before the evaluator, so if this lookup throws, the evaluator is never created
	  	// and the consent repository already made is dropped along with the half-built factory.
	  	policyRepo = new PMP3PPolicyRepository();
	  	regexEval = new PMRegexEvaluator();
		if ( log.isTracing() ) log.exit( CLASS, method, "" );
	}
	
	/**
	 * Get the consent repository
	 * @return		the consent repository
	 */
	public ConsentRepository getConsentRepository(){
	  	String method = "getConsentRepository()";
	  	// entryexit logs the instance being returned, letting traces show that repeated calls hand
	  	// back the same object.
	  	if (log.isTracing()) log.entryexit(CLASS, method, consentRepo);
		return consentRepo;
	}
	
	/**
	 * Get the P3P policy repository
	 * @return		the P3P policy repository
	 */
	public P3PPolicyRepository getP3PPolicyRepository(){
	  	String method = "getP3PPolicyRepository()";
	  	if (log.isTracing()) log.entryexit(CLASS, method, policyRepo);
		return policyRepo;
	}
	
	/**
	 * Get the privacy regular expression evaluator
	 * @return		the privacy regular expression evaluator
	 */
	public PrivacyRegexEvaluator getPrivacyRegexEvaluator(){
	  	String method = "getPrivacyRegexEvaluator()";
	  	if (log.isTracing()) log.entryexit(CLASS, method, regexEval);
		return regexEval;
	}
}

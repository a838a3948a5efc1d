/*
 * Supplies the P3P-specific steps of the inherited authorization director. It turns a storage
 * access into an accessor made of an authid, policy groups and purposes, all matched through the
 * privacy repository's mapping rules. For each storage location it builds a policy context that
 * records each applicable policy's default ruling. It also records any Deny or Defer ruling and
 * audit decision already settled from stored consent. evaluateRequests then rules on each policy
 * of the current context and moves to the next, and evaluateRulings folds those rulings into one
 * result. Contexts must be added by translateStorageLocation before evaluateRequests consumes them
 * in the same order.
 */
package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.common.ConformanceMappings;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.ConsentRepository;
import com.ibm.btb.server.conformance.PolicyAccessor;
import com.ibm.btb.server.conformance.PolicyAuthorizationDirector;
import com.ibm.btb.server.conformance.PolicyContextList;
import com.ibm.btb.server.conformance.PolicyResult;
import com.ibm.btb.server.conformance.PolicyRuling;
import com.ibm.btb.server.conformance.PolicyRulingList;
import com.ibm.btb.server.conformance.PolicyStorageKeyInfo;
import com.ibm.btb.server.conformance.PrivacyRegexEvaluator;
import com.ibm.btb.server.conformance.StorageSystemAccess;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.server.exceptions.ConformanceFailureException;
import com.ibm.btb.server.exceptions.ConformancePassThruException;
import com.ibm.btb.server.valueobjects.ConsentVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public class P3PPolicyAuthorizationDirector extends PolicyAuthorizationDirector {
	private static final String CR =
		"Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI =
		"$Revision: @(#)86 1.27.1.7 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/P3PPolicyAuthorizationDirector.java, TUG_ENFORCE, pm_1.2.3, 051018d 04/03/04 00:11:33 $";
	private static final String CLASS = "P3PPolicyAuthorizationDirector";
	/**
	 * Bounds for paging back through older consent records: the first fetch asks for 100 records
	 * and each later fetch doubles. Doubling happens while the count is at most 12800, so the
	 * sequence is 100, 200, …, 12800, 25600, and then it stays at 25600.
	 */
	private static final int CONSENT_LIST_START_MAX = 100;
	private static final int CONSENT_LIST_FINAL_MAX = 12800;
	private static final int CONSENT_LIST_FACTOR = 2;

	private LogTraceWrapper log = ConformanceConstants.LOG;
	/**
	 * These four collaborators are set once by the constructor and are shared, read-only, by every
	 * translation and evaluation step below.
	 */
	private P3PPrivacyRepository p3pRepo = null;
	private P3PPolicyAuthorizationEngineList p3pPaeList =
		null;
	private PrivacyRegexEvaluator regexEvaluator = null;
	private ConsentRepository p3pConsentRepo = null;

	public P3PPolicyAuthorizationDirector(
		P3PPrivacyRepository privacyRepo,
		P3PPolicyAuthorizationEngineList paeList,
		PrivacyRegexEvaluator regexEvaluator,
		ConsentRepository consentRepo)
		throws ConformanceException {

		// The engine list and repository also go to the superclass, so both this class and the
		// base director work over the same instances.
		super(paeList, privacyRepo);
		String method =
			"P3PPolicyAuthorizationDirector(P3PPrivacyRepository privacyRepo, "
				+ "P3PPolicyAuthorizationEngineList paeList, PrivacyRegexEvaluator regexEvaluator, ConsentRepository consentRepo)";

		if (log.isTracing()) {
			log.entry(CLASS, method, "", new Object[] { privacyRepo, paeList, regexEvaluator, consentRepo });
		}

		// Every dependency is mandatory; a director missing any of them could not translate
		// accessors or storage locations, so construction fails outright.
		if (privacyRepo == null || paeList == null || regexEvaluator == null || consentRepo ==null){
			throw new ConformanceException("Could not instantiate P3PPolicyAuthorizationDirector");
		}
		
		this.p3pRepo = privacyRepo;
		this.p3pPaeList = paeList;
		this.p3pConsentRepo = consentRepo;
		this.regexEvaluator = regexEvaluator;

		if (log.isTracing()) {
			log.exit(CLASS, method, "");
		}
	}

	protected PolicyAccessor translateAccessor(StorageSystemAccess access) throws ConformanceException {
		String method = "translateAccessor(StorageSystemAccess access)";
		boolean traceIsOn = log.isTracing();

		if (traceIsOn) {
			log.entry(CLASS, method, access);
		}
		
		ArrayList purposes = null;
		P3PPolicyAccessor policyAccessor = null;
		ArrayList authGroups = null;
		String authid = null;
		String monitor = null;
		Hashtable accessorInfo = null;
		ArrayList groupsList = null;
		ConformanceMappings confMappings = null;

		try {
		
			accessorInfo = access.getAccessorInfo();
			monitor = access.getMonitor();
			// Starts empty and is filled as a side effect by determineAuthid and then
			// determinePurposes, recording which accessor key/value each rule matched.
			confMappings = new ConformanceMappings(); //will be populated in structure
			
			// Order matters: the authid feeds the auth-group lookup, whose groups feed the
			// policy-group lookup; purposes depend only on the monitor and accessor info.
			authid = determineAuthid(monitor, accessorInfo, confMappings);
			authGroups = determineAuthGroups(authid);
			groupsList = determinePolicyGroups(authGroups);
			purposes = determinePurposes(monitor, accessorInfo, confMappings);
		
		}

		finally {
			policyAccessor = new P3PPolicyAccessor(accessorInfo, authid, groupsList, purposes, confMappings);
		}

		if (traceIsOn) {
			log.exit(CLASS, method, policyAccessor);
		}

		return policyAccessor;
	}

	private String determineAuthid(
		String monitor,
		Hashtable accessorInfo, ConformanceMappings confMappings)
		throws ConformanceException {
		String method =
			"determineAuthid(String monitor, Hashtable accessorInfo, ConformanceMappings confMappings)";
		boolean traceIsOn = log.isTracing();

		if (traceIsOn) {
			log.entry(CLASS, method, "", new Object[] { monitor, accessorInfo, confMappings });
		}
		
		String authid = null;
		ArrayList idMappingRules = null;
		// Mapping rules are kept per monitor, so the same accessor info can map to a different
		// authid under another monitor.
		idMappingRules = p3pRepo.fetchIDMappingRules(monitor);
		
		authid = regexEvaluator.getAuthid(idMappingRules, accessorInfo, confMappings);

		// A null authid means no mapping rule matched, and the access cannot be attributed to
		// anyone, so conformance fails here rather than later.
		if (authid == null) {
			ConformanceFailureException cfe = new ConformanceFailureException("Unable to retrieve auth id.");
			if (traceIsOn) {
				log.event(CLASS, method, "Authid: None matched");
			}
			if (traceIsOn) {
				log.exit(CLASS, method, cfe);
			}
			throw cfe;
		}

		if (traceIsOn) {
			log.event(CLASS, method, "Authid: " + authid);
			log.event(CLASS, method, "Authid Matched Accessor: " + confMappings.getAuthIDKey() + "=" + confMappings.getAuthIDValue());
			log.debug(CLASS, method, "Conformance mappings returned: " + confMappings);
			log.exit(CLASS, method, authid);
		}

		return authid;
	}

	private ArrayList determineAuthGroups(String authid) throws ConformanceException {
		String method = "determineAuthGroups(String authid)";
		boolean traceIsOn = log.isTracing();

		if (traceIsOn) {
			log.entry(CLASS, method, authid);
		}

		ArrayList authGroups = null;
		authGroups = p3pRepo.fetchAuthGroups(authid);

		// Both null and an empty list count as "no groups"; either ends translation with a
		// failure.
		if (authGroups == null || authGroups.isEmpty()) {
			ConformanceFailureException cfe =
				new ConformanceFailureException("Unable to retrieve any auth groups for the given authid");
			if (traceIsOn) {
				log.event(CLASS, method, "Auth Groups: None found");
			}
			if (traceIsOn) {
				log.exit(CLASS, method, cfe);
			}
			throw cfe;
		}

		if (traceIsOn) {
			log.event(CLASS, method, "Auth Groups: " + authGroups);
		}

		if (traceIsOn) {
			log.exit(CLASS, method, authGroups);
		}

		return authGroups;
	}

	private ArrayList determinePolicyGroups(ArrayList authGroups) throws ConformanceException {
		String method = "determinePolicyGroups(ArrayList authGroups)";
		boolean traceIsOn = log.isTracing();

		if (traceIsOn) {
			log.entry(CLASS, method, authGroups);
		}

		ArrayList groups = null;
		String authGroup = null;
		ArrayList groupsList = new ArrayList();

		// Policy groups of all auth groups are concatenated in auth-group order; duplicates across
		// auth groups are kept, not merged.
		for (Iterator it = authGroups.iterator(); it.hasNext();) {
			authGroup = (String) it.next();
			groups = p3pRepo.fetchPolicyGroups(authGroup);
			groupsList.addAll(groups);
		}

		if (groupsList == null || groupsList.isEmpty()) {
			ConformanceFailureException cfe =
				new ConformanceFailureException("Could not retrieve any policy groups from the given auth group");

			if (traceIsOn) {
				log.event(CLASS, method, "Policy Groups: None found");
			}

			if (traceIsOn) {
				log.exit(CLASS, method, cfe);
			}

			throw cfe;
		}

		if (traceIsOn) {
			log.exit(CLASS, method, groupsList);
		}

		if (traceIsOn) {
			log.event(CLASS, method, "Policy Groups: " + groupsList);
		}

		return groupsList;
	}

	private ArrayList determinePurposes(
		String monitor,
		Hashtable accessorInfo,
		ConformanceMappings confMappings)
		throws ConformanceException {
		String method =
			"determinePurposes(String monitor, Hashtable accessorInfo, ConformanceMappings confMappings)";
		boolean traceIsOn = log.isTracing();

		if (traceIsOn) {
			log.entry(CLASS, method, "", new Object[] { monitor, accessorInfo, confMappings });
		}
		
		ArrayList purposes = null;
		ArrayList purposeMappingRules = null;

		purposeMappingRules = p3pRepo.fetchPurposeMappingRules(monitor);

		// The regex evaluator may return several purposes; an empty or null result is treated as
		// no match and fails conformance.
		purposes = regexEvaluator.getPurposes(purposeMappingRules, accessorInfo, confMappings);

		if (purposes == null || purposes.isEmpty()) {

			ConformanceFailureException cfe =
				new ConformanceFailureException(
					"unable to determine policy purpose from the information provided");
			if (traceIsOn) {
				log.event(CLASS, method, "Policy Purposes: Not matched");
			}
			if (traceIsOn) {
				log.exit(CLASS, method, cfe);
			}
			throw cfe;
		}

		if (traceIsOn) {
			log.debug(CLASS, method, "Conformance mappings returned: " + confMappings);
			log.event(CLASS, method, "Policy Purposes: " + purposes);
			log.event(CLASS, method, "Purposes Matched Accessor: " + confMappings.getPurposeKey() + "=" + confMappings.getPurposeValue());
			log.exit(CLASS, method, purposes);
		}

		return purposes;
	}

	protected void translateStorageLocation(
		SLocInfo4Server sloc,
		PolicyContextList policyContextList,
		StorageSystemAccess access)
		throws ConformanceException {
		String method =
			"translateStorageLocation(SLocInfo4Server sloc, PolicyContextList policyContextList, "
				+ "StorageSystemAccess access)";
		boolean traceIsOn = log.isTracing();

		if (traceIsOn) {
			log.entry(CLASS, method, "", new Object[] { sloc, policyContextList, access });
		}

		Iterator policyIterator = null;
		ArrayList types = null;
		String policy = null;
		P3PPolicyAccessor policyAccessor = null;
		ArrayList policiesWithSubRecs = new ArrayList();
		ArrayList explicitPolicies = null;
		ArrayList applicablePolicies = null;
		HashMap defaultRulings = null;
		P3PPolicyContext policyContext = null;
		String monitor = access.getMonitor();
		String slocID = sloc.getSLocUID();
		String consentid = null;
		HashMap rulings = new HashMap();
		HashMap auditDecisions = new HashMap();

		// Policies are selected by the pair of monitor and storage-location id; when none apply, a
		// pass-through exception is thrown instead of a failure.
		applicablePolicies = p3pRepo.fetchApplicablePolicies(monitor, slocID);

		if (applicablePolicies.isEmpty()) {
			ConformancePassThruException cpte =
				new ConformancePassThruException("No applicable policies found");
			if (traceIsOn) {
				log.exit(CLASS, method, cpte);
			}
			throw cpte;
		}

		if (traceIsOn) {
			log.event(CLASS, method, "Applicable Policies: " + applicablePolicies);
		}

		// Default rulings are looked up for every applicable policy, so later lookups by policy
		// name in hasConsent and in the loop below always find an entry.
		defaultRulings = determineDefaultRulings(applicablePolicies);
		// Explicit policies are the subset that must be checked against stored consent; if there
		// are none, no consent lookup is done and consentid stays null.
		explicitPolicies = p3pRepo.fetchExplicitPolicies(applicablePolicies);

		if (!explicitPolicies.isEmpty()) {
			long timestamp = 0;
			if (traceIsOn) {
				log.event(CLASS, method, "Explicit Policies: " + explicitPolicies);
			}
			ConsentVO consent = p3pConsentRepo.fetchConsent(slocID, access.getMasterKeyValue());

			// Only a consent record with an id is followed up; otherwise policiesWithSubRecs stays
			// empty and hasConsent treats every explicit policy as lacking consent.
			if (consent != null && consent.getConsentId() != null) {
				timestamp = consent.getTimestamp();
				policiesWithSubRecs = determinePoliciesWithConsent(slocID, timestamp, consent, access);
				if (traceIsOn) {
					log.event(CLASS, method, "Policies consented to: " + policiesWithSubRecs);
				}
			}

			// Fills rulings and auditDecisions for explicit policies without consent; explicit
			// policies that have consent get no entry and are left for engine evaluation.
			boolean consentFound = hasConsent(policiesWithSubRecs, explicitPolicies, defaultRulings, rulings, auditDecisions);

			if (consentFound) {
				// The consent id is attached to the context only when hasConsent reports consent
				// overall, even if some optional policies were deferred.
				consentid = consent.getConsentId();
			}
		}

		policyAccessor = (P3PPolicyAccessor) policyContextList.getPolicyAccessor();
		policyContext =
			new P3PPolicyContext(policyAccessor, sloc.getEvalResults(), consentid);
		policyContextList.add(policyContext);

		// Policies without a preset ruling pass a null ruling here. Policies without an audit
		// decision pass -10, the same number evaluateRequests checks on rulings to mean nothing
		// was decided.
		for (policyIterator = applicablePolicies.iterator(); policyIterator.hasNext();) {
			policy = (String) policyIterator.next();
			Integer audit = (auditDecisions.get(policy) == null) ? 
					(new Integer(-10)) : ((Integer) auditDecisions.get(policy)); 
			types = p3pRepo.fetchTypes(monitor, slocID, policy);
			policyContext.addPolicy(
				policy,
				types,
				(Short) defaultRulings.get(policy),
				(Integer) rulings.get(policy),
				audit);
		}

		if (traceIsOn) {
			log.exit(CLASS, method, "");
		}
	}

	private HashMap determineDefaultRulings(ArrayList applicablePolicies) throws ConformanceException {
		String method = "determineDefaultRulings(ArrayList applicablePolicies)";
		boolean traceIsOn = log.isTracing();
		if (traceIsOn) {
			log.entry(CLASS, method, "");
		}

		HashMap defaultRulings = new HashMap();
		PolicyEnforcementFlagsVO defaultRulingVo = null;
		short defaultRuling = 0;
		String applPolicy = null;
		Iterator applPoliciesIterator = applicablePolicies.iterator();

		// One repository lookup per applicable policy; the resulting map is keyed by policy name
		// with the default ruling boxed as Short.
		while (applPoliciesIterator.hasNext()) {
			applPolicy = (String) applPoliciesIterator.next();
			defaultRulingVo = p3pRepo.fetchPolicyEnforcementFlags(applPolicy);
			defaultRuling = defaultRulingVo.getDefaultRuling();
			if (traceIsOn) {
				log.event(
					CLASS,
					method,
					"Policy: "
						+ applPolicy
						+ " Default Ruling: "
						+ getDefaultRulingName(defaultRuling));
			}
			defaultRulings.put(applPolicy, new Short(defaultRuling));
		}

		if (traceIsOn) {
			log.exit(CLASS, method, defaultRulings);
		}

		return defaultRulings;
	}

	private ArrayList narrowApplicablePoliciesByDefaultRuling(ArrayList applicablePolicies, HashMap defaultRulings){
	ArrayList policies = null;
	ArrayList reqPolicies = new ArrayList();
	ArrayList reqIfCsntPolicies = new ArrayList();

		for (Iterator appIterator = applicablePolicies.iterator(); appIterator.hasNext();) {
			String appPolicy = (String) appIterator.next();
			Short defRuling = (Short) defaultRulings.get(appPolicy);
	
			if (defRuling.shortValue() == 0) {
				reqPolicies.add(appPolicy);
			} else if (defRuling.shortValue() == 2) {
				reqIfCsntPolicies.add(appPolicy);
			}
		}

		if (reqPolicies.isEmpty()) {
			policies = applicablePolicies;
		} else {
			reqIfCsntPolicies.addAll(reqPolicies);
			policies = reqIfCsntPolicies;
		}
	
		return policies;
	}
	
	/**
	 * Used only to make trace output readable; any value other than 0, 1 or 2 prints as unknown.
	 */
	private String getDefaultRulingName(short defaultRuling) {
		String name = null;

		switch (defaultRuling) {

			case 0 :
				name = "Required";
				break;

			case 1 :
				name = "Optional";
				break;

			case 2 :
				name = "Required if consent is found";
				break;

			default :
				name = "Unknown!";
				break;
		}

		return name;
	}

	private ArrayList determinePoliciesWithConsent(
		String sloc,
		long timestamp,
		ConsentVO consent,
		StorageSystemAccess access)
		throws ConformanceException {
		String method =
			"determinePoliciesWithConsent(String sloc, long timestamp, "
				+ "ConsentVO consent, StorageSystemAccess access)";
		boolean traceIsOn = log.isTracing();
		if (traceIsOn) {
			log.entry(CLASS, method, "");
		}

		ArrayList policiesWithConsent = null;

		// Starts from the policies in force at the consent record's timestamp and those among them
		// that collect consent.
		policiesWithConsent = p3pRepo.fetchPoliciesWithConsent(sloc, timestamp);

		ArrayList policiesCollectingConsent =
			p3pRepo.fetchPoliciesCollectingConsent(policiesWithConsent, timestamp);
		int count = CONSENT_LIST_START_MAX;
		ConsentVO currentConsentVo = null;

		//the consent record found has no governing policies, but there may be a previous one
		while (!policiesWithConsent.isEmpty() // There is a consent record...
		&& policiesCollectingConsent.isEmpty()) { // but no policies with consent
			if (traceIsOn) {
				log.debug(
					CLASS,
					method,
					"Found a consent record where no policies were governing. Looking for a previous entry...");
			}

			if (traceIsOn) {
				log.debug(
					CLASS,
					method,
					"Fetching " + count + " previous consent records");
			}

			// Each fetch asks for count records for this location and master key, starting from
			// the latest timestamp reached so far.
			ArrayList consentList =
				p3pConsentRepo.fetchConsentList(
					sloc,
					access.getMasterKeyValue(),
					timestamp,
					count);
			
			// Stops early as soon as a record's timestamp yields consent-collecting policies. The
			// caller's consent object is overwritten with each record examined, so it ends holding
			// the record that was accepted or the last one tried.
			for (Iterator consentListIt = consentList.iterator(); consentListIt.hasNext() && policiesCollectingConsent.isEmpty();){
				currentConsentVo = (ConsentVO) consentListIt.next();
				consent.setConsentId(currentConsentVo.getConsentId());
				consent.setTimestamp(currentConsentVo.getTimestamp());

				policiesWithConsent = p3pRepo.fetchPoliciesWithConsent(sloc, consent.getTimestamp());

				policiesCollectingConsent = p3pRepo.fetchPoliciesCollectingConsent(policiesWithConsent, consent.getTimestamp());

				// Advancing the timestamp makes the next, larger fetch continue from where this
				// batch left off.
				timestamp = consent.getTimestamp();
			}

			// An empty batch means no older consent exists, so the search ends with whatever
			// policiesCollectingConsent holds, possibly empty.
			if (!consentList.isEmpty()){
				// Increment the count unless it has already been capped
				if (count <= CONSENT_LIST_FINAL_MAX){
					count *= CONSENT_LIST_FACTOR;
				}
			} else {
				// We have run out of consent to process
				if (traceIsOn) {
					log.debug(CLASS, method, "No more consent records to for the master key value");
				}
				break;
			}
		}

		if (traceIsOn) {
			log.debug(CLASS, method, "Returning Consent VO: " + consent);
		}

		if (traceIsOn) {
			log.exit(CLASS, method, policiesCollectingConsent);
		}

		return policiesCollectingConsent;
	}

	private boolean hasConsent(
		ArrayList policiesWithSubRecs,
		ArrayList explicitPolicies,
		HashMap defaultRulings,
		HashMap rulings,
		HashMap auditDecisions)
		throws ConformanceException {
		String method =
			"hasConsent(ArrayList policiesWithSubRecs, ArrayList explicitPolicies, HashMap defaultRulings)";

		boolean traceIsOn = log.isTracing();
		// Starts true, so an empty explicit list or one where every policy has consent yields
		// true.
		boolean consentRecordIsFound = true;
		int numConsentRecordsFound = 0;
		int numRequiredConsentRecordsNotFound = 0;
		int numOptionalConsentRecordsNotFound = 0;
		if (traceIsOn) {
			log.entry(CLASS, method, "");
		}
		Iterator explicitIterator = explicitPolicies.iterator();
		while (explicitIterator.hasNext()) {
			String exPolicy = (String) explicitIterator.next();
			Short defaultRuling = (Short) defaultRulings.get(exPolicy);

			// Explicit policies missing from the consented list get a preset ruling: Required gets
			// 0, logged as DENY, while Optional and Required-if-consent get 2, logged as DEFER.
			if (!policiesWithSubRecs.contains(exPolicy)) {
				if (defaultRuling.shortValue() == 0) {
					rulings.put(exPolicy, new Integer(0));
					numRequiredConsentRecordsNotFound++;

					if (traceIsOn) {
						log.event(
							CLASS,
							method,
							"DENY ruling generated for required policy "
								+ exPolicy
								+ " bacause no consent was found");
					}
				} else if (
					defaultRuling.shortValue() == 1
						|| defaultRuling.shortValue() == 2) {
					rulings.put(exPolicy, new Integer(2));
					numOptionalConsentRecordsNotFound++;

					if (traceIsOn) {
						log.event(
							CLASS,
							method,
							"DEFER ruling generated for policy "
								+ exPolicy
								+ "because no consent was found");
					}
				}
				// An audit decision is recorded only for policies lacking consent; these are the
				// policies whose preset ruling evaluateRequests copies onto the context.
				auditDecisions.put(exPolicy, determineDefaultAuditBehavior(exPolicy));

				if (traceIsOn){
					boolean requires = ((Integer) auditDecisions.get(exPolicy)).intValue() != 1;
					log.event(CLASS, method, "AUDIT-INFO:Policy " + exPolicy + " WILL " + (requires ? "NOT " : "") + "require the sloc to be recorded ");
				}

			} else {
				if (traceIsOn) {
					log.debug(
						CLASS,
						method,
						"Found consent for policy: " + exPolicy);
				}
				numConsentRecordsFound++;
			}
		}

		// Any missing Required consent makes the result false. Otherwise it is false only when
		// nothing was consented and some optional consent is missing. Example: explicit A
		// (Required) and B (Optional) with consent only for A gives B a Defer ruling and returns
		// true.
		if (numRequiredConsentRecordsNotFound > 0) {
			consentRecordIsFound = false;
		} else if (
			numConsentRecordsFound == 0 && numOptionalConsentRecordsNotFound > 0) {
			consentRecordIsFound = false;
		}

		if (traceIsOn) {
			log.exit(CLASS, method, "");
		}

		return consentRecordIsFound;
	}

	private Integer determineDefaultAuditBehavior(String exPolicy) throws ConformanceException {
		Integer result = null;
		// The repository returns a map keyed by policy; only this policy's entry is taken, and it
		// is null if the map has no entry for it.
		HashMap auditMap = p3pRepo.fetchStatementAuditFlags(exPolicy);
		result = (Integer) auditMap.get(exPolicy);
		return result;
	}

	protected PolicyRulingList evaluateRequests(PolicyContextList policyContextList)
		throws ConformanceException {
		String method = "PolicyRulingList evaluateRequests(PolicyContextList policyContextList)";
		boolean traceIsOn = log.isTracing();

		if (traceIsOn) {
			log.entry(CLASS, method, policyContextList);
		}

		String policy = null;
		P3PPolicy p3pPolicy = null;
		Iterator policyIterator = null;
		int ruling = 0;
		P3PPolicyAuthorizationEngine pae = null;
		PolicyRulingList rulings = new PolicyRulingList();
		// Only the current context is evaluated; the call to incrementCurrentPolicyContext at the
		// end moves on, so each call consumes exactly one context added by
		// translateStorageLocation.
		P3PPolicyContext context =
			(P3PPolicyContext) policyContextList.getCurrentPolicyContext();
		HashMap policies = context.getPolicies();
		Collection policyCollection = policies.values();
		short defaultRuling = 0;
		policyIterator = policyCollection.iterator();

		while (policyIterator.hasNext()) {
			PolicyRuling rulingObj = null;
			p3pPolicy = (P3PPolicy) policyIterator.next();
			policy = p3pPolicy.getPolicy();

			if (traceIsOn) {
				log.event(CLASS, method, "Evaluating ruling for policy: " + policy);
			}
			// A ruling of -10 means no preset ruling, so the policy's authorization engine is
			// consulted; 2 and 0 are the Defer and Deny values preset by hasConsent, and they skip
			// the engine.
			if (p3pPolicy.getRuling() == -10) {

				pae = (P3PPolicyAuthorizationEngine) p3pPaeList.getPolicyAuthorizationEngine(policy);

				// When no engine exists yet for the policy, the list is asked to update itself for
				// that policy, and the engine is then looked up again.
				if (pae == null) {
					p3pPaeList.updateList(policy, 1);
					pae = (P3PPolicyAuthorizationEngine) p3pPaeList.getPolicyAuthorizationEngine(policy);
				}

				ruling = pae.isAuthorized(context);
				defaultRuling = p3pPolicy.getDefaultRuling();
				rulingObj =
					determinePolicyRuling(ruling, defaultRuling, policy);
			} else if (p3pPolicy.getRuling() == 2) {
				rulingObj = new PolicyRuling(2, policy);

				if (traceIsOn) {
					log.event(
						CLASS,
						method,
						"Defer ruling obtained from consent lookup, skipped policy eval");
				}
				// The audit decision captured from the consent check is passed to the context only
				// for preset rulings, since these bypass the engine.
				context.setAuditDecision(p3pPolicy.getAudit());
			} else if (p3pPolicy.getRuling() == 0) {
				rulingObj = new PolicyRuling(0, policy);
				if (traceIsOn) {
					log.event(
						CLASS,
						method,
						"Deny ruling obtained from consent lookup, skipped policy eval");
				}
				context.setAuditDecision(p3pPolicy.getAudit());
			} else {
				if (traceIsOn) {
					log.exit(
						CLASS,
						method,
						"Error - invalid ruling");
				}
				// Any other preset ruling aborts the whole evaluation rather than being skipped.
				throw new ConformanceException();
			}
			rulings.add(rulingObj);
		}

		policyContextList.incrementCurrentPolicyContext();
		if (traceIsOn) {
			log.exit(CLASS, method, rulings);
		}
		return rulings;
	}

	private PolicyRuling determinePolicyRuling(
		int ruling,
		short defaultRuling,
		String policy) {
		String method =
			"PolicyRuling determinePolicyRuling(boolean ruling, short defaultRuling, String policy)";
		boolean traceIsOn = log.isTracing();
		if (traceIsOn) {
			log.entry(
				CLASS,
				method,
				"",
				new Object[] { new Integer(ruling), new Short(defaultRuling), policy });
		}
		PolicyRuling rulingObj = null;

		// For an Optional policy (default 1), an engine result of 0 becomes Defer (2) instead of
		// Deny, and -1 becomes -2. For any other default, 0 and 1 pass through and every other
		// engine result becomes -1.
		if (defaultRuling == 1) {
			if (ruling == 0) {
				rulingObj = new PolicyRuling(2, policy);
			} else if (ruling == 1) {
				rulingObj = new PolicyRuling(1, policy);
			} else if (ruling == -1){
				rulingObj = new PolicyRuling(-2, policy);
			}
		} else {
			if (ruling == 0) {
				rulingObj = new PolicyRuling(0, policy);
			} else if (ruling == 1) {
				rulingObj = new PolicyRuling(1, policy);
			} else {
				rulingObj = new PolicyRuling(-1, policy);
			}
		}
		if (traceIsOn) {
			log.event(
				CLASS,
				method,
				"Ruling for policy "
					+ policy
					+ " is "
					+ rulingObj.getRulingName());
		}
		if (traceIsOn) {
			log.exit(CLASS, method, rulingObj);
		}
		return rulingObj;
	}

	protected PolicyContextList getPolicyContextList(PolicyAccessor accessor, PolicyStorageKeyInfo skeyInfo) {
		// Creates the P3P-specific context list over the accessor and storage key info, so
		// contexts added to it can be P3P contexts.
		return new P3PPolicyContextList(accessor, skeyInfo);
	}

	protected PolicyResult evaluateRulings(PolicyRulingList policyRulings) {
		String method="evaluateRulings(PolicyRulingList policyRulings)";
		boolean traceIsOn=log.isTracing();
		if (traceIsOn) {
			log.entry(CLASS, method, policyRulings);
		}
		
		// -10 marks that no deciding ruling has been seen yet; it survives the loop when every
		// ruling is Defer, every -2 came too late to count, or the list is empty.
		int result = -10;
		Iterator rulingIterator = policyRulings.iterator();
		boolean breakLoop = false;
		boolean isOptError = false;
		// an error ruling must not be overridden by a later allow ruling
		boolean isReqError = false;
		// A 0 (Deny) ends the scan at once and wins. -1 always takes over and also blocks later
		// 1s. A 1 wins unless a -1 came first, and a -2 counts only while nothing decided has been
		// seen. Examples: [1, -2] gives 1, [-1, 1] gives -1, and [-2, 2] gives -1.
		while (rulingIterator.hasNext() && !breakLoop) {
			PolicyRuling ruling = (PolicyRuling) rulingIterator.next();
			switch (ruling.getRuling()) {
				case -2 :
					if (!isReqError
						&& result != 1
						&& result != -1) {
						result = -10;
						isOptError = true;
					}
					break;
				case -1 :
					result = -1;
					isReqError = true;
					break;
				case 0 :
					result = 0;
					if (traceIsOn) {
						log.event(
							CLASS,
							method,
							"Policy "
								+ ruling.getPolicy()
								+ " had a Deny ruling.  "
								+ "Therefore the result is Deny.");
					}
					breakLoop = true;
					break;
				case 1 :
					if (!isReqError) {
						result = 1;
					}
					break;
				default :
					break;	
			}
		}
		// With nothing decided, a pending -2 becomes -1; otherwise the result is Deny (0),
		// including for an empty ruling list.
		if (result == -10) {
			if (isOptError) {
				result = -1;
			} else {
				result = 0;
			}
			if (traceIsOn) {		
				log.event(
					CLASS,
					method,
					"All policy rulings were Defer.  "
						+ "Therefore the result is Deny.");
			}
		}
		PolicyResult policyResult = new PolicyResult(result);
		if (traceIsOn && result == 1) {
			log.event(CLASS, method, "Result is Allow");
		}
		if (traceIsOn) {
			log.exit(CLASS, method, policyResult);
		}
		return policyResult;
	}
	
}

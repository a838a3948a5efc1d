package com.ibm.btb.server.conformance.cache.datalayer.p3p;

import com.ibm.btb.admin.server.config.ServerConfigDefines;
import com.ibm.btb.admin.server.config.ServerConfigFactory;
import com.ibm.btb.admin.server.config.ServerConfigInterface;
import com.ibm.btb.admin.server.exceptions.ServerConfigException;
import com.ibm.btb.audit.api.CollectConsent;
import com.ibm.btb.audit.api.CollectConsentHome;
import com.ibm.btb.audit.api.SlocType;
import com.ibm.btb.audit.api.SlocTypeHome;
import com.ibm.btb.auth.session.AuthorizationServiceServer;
import com.ibm.btb.auth.session.AuthorizationServiceServerHome;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.PolicyAuditingBiz;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.server.conformance.cache.CacheDefines;
import com.ibm.btb.server.conformance.cache.CacheUtilities;
import com.ibm.btb.server.conformance.cache.mechanism.CacheMechanismFactory;
import com.ibm.btb.server.conformance.cache.mechanism.CacheMechanismInterface;
import com.ibm.btb.server.conformance.cache.mechanism.CacheObject;
import com.ibm.btb.server.conformance.cache.timestamp.TimestampCheckFactory;
import com.ibm.btb.server.conformance.cache.timestamp.TimestampCheckInterface;
import com.ibm.btb.server.conformance.p3p.CachedP3PPrivacyRepository;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import javax.rmi.PortableRemoteObject;

/**
 * Class used for data retrieval calls to cache fronting the database
 */
public class DataLayerP3P implements CachedP3PPrivacyRepository, CacheDefines {

	/**
	 * A static string containing the copyright statement. 
	 */
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

	/**
	 * Build information for the source file.
	 */
	private static final String BI = "$Revision: @(#)70 1.21.1.5 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/datalayer/p3p/DataLayerP3P.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/12/02 17:41:54 $";
	
	/**
	 * The single instance of this object.
	 */
	private static DataLayerP3P dataLayer = null;
	
	/**
	 * A writer used to output information to the trace file.
	 */
	private LogTraceWrapper log = new LogTraceWrapper(CacheDefines.COMPONENT_LABEL);
	
	/**
	 * The cache used to store the SlocTypes from the STBean.
	 */
	private CacheMechanismInterface snapshotList = null;
	
	/**
	 * The cache used to store the CollectConsent values from the CCBean.
	 */
	private CacheMechanismInterface consentSnapshotList = null;
	
	/**
	 * A hashmap keyed by the monitor ID and containing the id mapping rules for each
	 * monitor.
	 */
	private CacheMechanismInterface idMappingRulesList = null;
	
	/**
	 * A hashmap keyed by the monitor ID and containing the purpose mapping rules for each
	 * monitor.
	 */
	private CacheMechanismInterface purposeMappingRulesList = null;
		
	/**
	 * A hashmap keyed by the auth ID and containing the auth groups for that auth ID.
	 */
	private CacheMechanismInterface authIdList = null;
	
	/**
	 * A hashmap keyed by the auth group name and containing the policy groups for that auth group.
	 */
	private CacheMechanismInterface authGroupList = null;
		
	/**
	 * A hashmap keyed by the policy UID and containing the PolicyLiteVO value for that policy.
	 */
	private CacheMechanismInterface policyList = null;
	
	/**
	 * A hashmap keyed by the policy UID and containing the HashMap of the StatementUID and IsAudited
	 * flag for each policy.
	 */
	private CacheMechanismInterface statementAuditList = null;
		
	/**
	 * A hashmap keyed by the monitor UID and containing another cache containing all of the
	 * SLOCs and their assigned policies.
	 */
	private CacheMechanismInterface monitorList = null;
	
	/**
	 * A hashmap keyed by the policy UID and containing the PolicyEnforcementFlagsVO value for that policy.
	 */
	private CacheMechanismInterface enforcementFlagsList = null;

	/**
	 * A hashmap containing the home interfaces by their object names. 
	 */
	private HashMap homeInterfaces = new HashMap();
		
	/**
	 * A lock object use to synchronize access to the snapshot list cache. 
	 */
	private String snapshotListLock = new String("SnapshotListLock");

	/**
	 * A lock object use to synchronize access to the consent snapshot list cache. 
	 */
	private String consentSnapshotListLock = new String("ConsentSnapshotListLock");
	
	/**
	 * A lock object use to synchronize access to the id mapping rules list cache. 
	 */
	private String idMappingRulesListLock = new String("IdMappingRulesListLock");
	
	/**
	 * A lock object use to synchronize access to the purpose mapping rules list cache. 
	 */
	private String purposeMappingRulesListLock = new String("PurposeMappingRulesListLock");
		
	/**
	 * A lock object use to synchronize access to the auth id list cache. 
	 */
	private String authIdListLock = new String("AuthIdListLock");
	
	/**
	 * A lock object use to synchronize access to the auth group list cache. 
	 */
	private String authGroupListLock = new String("AuthGroupListLock");
			
	/**
	 * A lock object use to synchronize access to the policy list cache. 
	 */
	private String policyListLock = new String("PolicyListLock");

	/**
	 * A lock object use to synchronize access to the statement audit list cache. 
	 */
	private String statementAuditListLock = new String("StatementAuditListLock");	

	/**
	 * A lock object use to synchronize access to the monitor list cache. 
	 */
	private String monitorListLock = new String("MonitorListLock");

	/**
	 * A lock object use to synchronize access to the enforcement flags list cache. 
	 */
	private String enforcementFlagsListLock = new String("EnforcementFlagsListLock");

	/**
	 * A lock object use to synchronize access to the home bean cache. 
	 */
	private String homeLock = new String("HomeLock");

	/**
	 * The timeout for the AM properties. 
	 */		
	private long amTimeout = DEFAULT_AM_CACHE_TIMEOUT;
	
	/**
	 * The timeout for the PM properties. 
	 */		
	private long pmTimeout = DEFAULT_PM_CACHE_TIMEOUT;

	static Class slocTypeClass;

	static Class collectConsentClass;

	static Class slocTypeHomeClass;

	static Class collectConsentHomeClass;

	static Class policyDeploymentServerHomeClass;

	static Class authorizationServiceServerHomeClass;

	static Class monitorConnectionHomeClass;

	static Class peServerHomeClass;
	
	/**
	 * The constructor used to create this object.
	 */
	private DataLayerP3P() {
		String methodName = new String("DataLayerP3P");
		
		//get configuration interface and get timeout values
		try {
			// Both timeouts must parse as longs. A configuration exception or a NumberFormatException
			// keeps the defaults for any timeout not yet set.
			ServerConfigInterface configToUse = ServerConfigFactory.getInstance();
			//convert and store timeout values - throws number format exception
			amTimeout = Long.parseLong(configToUse.getProperty(ServerConfigDefines.KEY_AM_USERGROUP_CACHE_TIMEOUT));
			pmTimeout = Long.parseLong(configToUse.getProperty(ServerConfigDefines.KEY_PM_DEPLOYMENT_CACHE_TIMEOUT));
		}
		catch (ServerConfigException toCatch) {
			if (log.isTracing()) {
				log.exception(this, methodName, toCatch.getMessage(), toCatch);
			}
		}
		catch (NumberFormatException toCatch) {
			if (log.isTracing()) {
				log.exception(this, methodName, toCatch.getMessage(), toCatch);
			}
		}
			
		//create each cache accordingly 
		authIdList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getInstance(), amTimeout);
		snapshotList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getSlocBeanInstance(),
			pmTimeout);
		consentSnapshotList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getPolicyBeanInstance(),
			pmTimeout);
		idMappingRulesList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getMonitorBeanInstance(),
			pmTimeout);
		purposeMappingRulesList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getMonitorBeanInstance(),
			pmTimeout);
		authGroupList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getInstance(), pmTimeout);
		policyList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getPolicyBeanInstance(), pmTimeout);
		statementAuditList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getPolicyBeanInstance(),pmTimeout);
		monitorList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getMonitorBeanInstance(), pmTimeout);
		enforcementFlagsList = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getPolicyBeanInstance(),
			pmTimeout);
	}
	
	/**
	 * A method used to get the single instance of this object. 
	 * 
	 * @return The single instance of this object.
	 */
	public synchronized static DataLayerP3P getInstance() {
		//String used to represent method name
		String methodName = new String("getInstance"); //$NON-NLS-1$

		//if the data layer does not exist - create it
		if (dataLayer == null) {
			// Created lazily under the class lock, so only one instance is ever built even with
			// concurrent first calls.
			dataLayer = new DataLayerP3P();
		}
		
		return dataLayer;
	}
	
	/**
	 * Returns the policies governing a sloc at the given time. The snapshot cache maps sloc UID to
	 * a time-window cache of timestamp to policy list. All access is serialised on the snapshot
	 * lock.
	 */
	public ArrayList fetchPoliciesWithConsent(String inputSlocUID, long inputTime) throws ConformanceException {
		String methodName = new String("fetchPoliciesWithConsent");
			
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputSlocUID, new Long(inputTime)});
		}	
		
		//define ArrayList to return
		ArrayList returnValue = null;
		
		//lock accesses to the sloc cache
		synchronized (getSnapshotListLock()) {
			try {
				//get the object for this sloc
				CacheMechanismInterface cachedTimestamps = (CacheMechanismInterface)
					snapshotList.getObjectFromCache(inputSlocUID);
				//if we failed to get the cached object - cache it
				if (cachedTimestamps == null) {
					//the sloc is not cached so go one level deeper
					if (log.isTracing()) {
						log.debug(this, methodName, "object not cached");
					}
					
					//create cache mechanism for cached timestamps
					CacheMechanismInterface timestamps = CacheMechanismFactory.getTimeWindowInstance(
						TimestampCheckFactory.getInstance(), pmTimeout);					
					//fetch snapshots and consents for this sloc, using the time from the transaction
					returnValue = fetchPoliciesWithConsentHelper(timestamps, inputSlocUID, 
						resolveSnapshot(inputSlocUID, inputTime), inputTime, null);
					//add object to the cache
					snapshotList.putObjectInCache(inputSlocUID, timestamps);
				}
				//the object was cached so pull it out
				else {
					if (log.isTracing()) {
						log.debug(this, methodName, "object cached");
						log.debug(this, methodName, returnValue);
					}
					
					//check to see if this time window is cached
					CacheObject toCheck = (CacheObject) 
						cachedTimestamps.getObjectFromCache(new Long(inputTime));
					
					//the window is not cached
					if (toCheck.getDatabaseTimestamp() == Long.MAX_VALUE) {
						// A database timestamp of Long.MAX_VALUE marks a window the time-window
						// cache could not answer; its object then holds the Long begin time to
						// fetch from, and rows are loaded from that time up to the transaction
						// time in natural (ascending) order.
						returnValue = fetchPoliciesWithConsentHelper(cachedTimestamps, inputSlocUID, 
							((Long)toCheck.getObject()).longValue(), inputTime, null);
					}
					else if (toCheck.getDatabaseTimestamp() == Long.MIN_VALUE) {
						// A database timestamp of Long.MIN_VALUE marks the other uncached case;
						// its object holds the Long end time, and rows are loaded from the
						// governing snapshot up to that end time in reverse order.
						returnValue = fetchPoliciesWithConsentHelper(cachedTimestamps, inputSlocUID, 
							resolveSnapshot(inputSlocUID, inputTime),
							((Long)toCheck.getObject()).longValue(), Collections.reverseOrder());
					}
					else {
						// Any other timestamp means the window was already cached and its object
						// is the policy list itself.
						returnValue = (ArrayList) toCheck.getObject();
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
		
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {returnValue});
		}
			
		return returnValue;
	}
		
	/**
	 * Returns the timestamp of the snapshot that governs the sloc at the given time, which serves
	 * as the lower bound for the database range query.
	 */
	private long resolveSnapshot(String inputSlocUID, long inputTimestamp) throws Exception {
		String methodName = new String("addRangeSnapshotToCache");
		
		//get home interface
		SlocTypeHome slocBean = getSTInterface();
		SlocType toReturn = slocBean.findGoverningSnapshotTimestampForSloc(inputSlocUID, inputTimestamp);
		return toReturn.getTimestamp();
	}

	/**
	 * Loads sloc rows between the two times, groups them by timestamp, caches each group and
	 * returns the list for the last timestamp visited in comparator order.
	 */
	private ArrayList fetchPoliciesWithConsentHelper(CacheMechanismInterface inputCache, String inputSlocUID,
		long inputBeginTime, long inputEndTime, Comparator inputToCompare) throws Exception {
		String methodName = new String("fetchPoliciesWithConsentHelper");
			
		//get home interface
		SlocTypeHome slocBean = getSTInterface();
		//retrieve all entries for sloc timestamps between begin and end times
		Collection foundSnapshots = slocBean.findBySnapshotsForSlocTimestamps(inputSlocUID, inputBeginTime, inputEndTime);

		//convert the Collection into a HashMap for processing
		HashMap processedCollection = processSlocTypeCollection(foundSnapshots);
				
		//return value will be the policies cached for this sloc at the given times
		ArrayList returnValue = addProcessedCollectionToCache(inputCache, processedCollection, inputToCompare);	
				
		return returnValue;
	}
	
	/**
	 * Groups policy UIDs by snapshot timestamp. Rows sharing a timestamp are appended to the same
	 * list in iteration order, and duplicates are kept.
	 */
	private HashMap processSlocTypeCollection(Collection inputToParse) throws Exception {
		String methodName = new String("processSlocTypeCollection");
				
		//unique sloc types by timestamp
		HashMap returnValue = new HashMap();
				
		//iterate through the collection
		Iterator iteratorToUse = inputToParse.iterator();
		
		while (iteratorToUse.hasNext()) {
			//grab the sloc type for this iteration
			SlocType slocToProcess = (SlocType) PortableRemoteObject.narrow(
				iteratorToUse.next(), slocTypeClass == null ? (slocTypeClass = classForName("com.ibm.btb.audit.api.SlocType")) : slocTypeClass);
					
			//convert this sloc policy timestamp to a Long
			Long slocToProcessTimestamp = new Long(slocToProcess.getTimestamp());
					
			//grab the policy collection with this timestamp
			ArrayList slocTimestampPolicies = (ArrayList) returnValue.get(slocToProcessTimestamp);
					
			//this timestamp does not exist yet
			if (slocTimestampPolicies == null) {
				slocTimestampPolicies = new ArrayList();
			}
					
			//add this sloc type to the correct collection
			slocTimestampPolicies.add(slocToProcess.getPolicyUID());
			//update the collection
			returnValue.put(slocToProcessTimestamp, slocTimestampPolicies);
		}
				
		return returnValue;		
	}
	
	/**
	 * Keys are visited in comparator order and each entry is written to the cache, so the value
	 * returned is the one for the last key visited. With natural order and keys 100 and 200, this
	 * is the list for 200; with reverse order it is the list for 100. An empty map returns an
	 * empty list.
	 */
	private ArrayList addProcessedCollectionToCache(CacheMechanismInterface inputCache, HashMap inputToAdd,
		Comparator inputToCompare) {
		String methodName = new String("addProcessedCollectionToCache");
				
		//define return value
		ArrayList returnValue = new ArrayList();
			
		//order the keys properly - based on input comparator
		TreeSet orderedKeys = null;
				
		//if an input comparator was given then use it
		if (inputToCompare != null) {
			orderedKeys = new TreeSet(inputToCompare);
		}
		//otherwise use the natural ordering
		else {
			orderedKeys = new TreeSet();
		}
		
		//add all of the keys
		orderedKeys.addAll(inputToAdd.keySet());

		//iterator to iterate through the hashmap of all timestamps
		Iterator iteratorToUse = orderedKeys.iterator();
		
		//iterate through the whole hashmap
		while (iteratorToUse.hasNext()) {
			//pull out the timestamp for this iteration
			Long keyToAdd = (Long) (iteratorToUse.next());
					
			//grab the policy collection with this timestamp
			returnValue = (ArrayList) inputToAdd.get(keyToAdd);
					
			//put the list of policies into the correct sloc cached object
			inputCache.putObjectInCache(keyToAdd, returnValue);
		}
				
		//return value will be the policies cached for this sloc at the given times
		return returnValue;
	}

	/**
	 * Returns the subset of input policies whose collect-consent value is 1 at the given time.
	 * Input order is preserved, and an empty input gives an empty list.
	 */
	public ArrayList fetchPoliciesCollectingConsent(ArrayList inputPolicies, long inputTime)
		throws ConformanceException {
		String methodName = new String("fetchPoliciesCollectingConsent(ArrayList, long)");
		
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputPolicies, new Long(inputTime)});
		}			
		
		//define ArrayList to return
		ArrayList retList = new ArrayList();
				
		//lock accesses to the consent snapshot cache
		synchronized (getConsentSnapshotListLock()) {
			try {
				//for each policy - check to see if we need to collect consent
				Iterator inputPolicyIterator = inputPolicies.iterator();
				//index through the policies
				while (inputPolicyIterator.hasNext()) {
					//get the policy UID for this iteration
					short value = 0;
					String policyUID = (String) inputPolicyIterator.next();
					//get the object for this policy
					CacheMechanismInterface cachedTimestamps = (CacheMechanismInterface)
						consentSnapshotList.getObjectFromCache(policyUID);
					//if we failed to get the cached object - cache it
					if (cachedTimestamps == null) {
						//the policy is not cached so go one level deeper
						if (log.isTracing()) {
							log.debug(this, methodName, "timestamps not cached");
						}
						//create cache mechanism for cached timestamps
						CacheMechanismInterface timestamps = CacheMechanismFactory.getTimeWindowInstance(
							TimestampCheckFactory.getInstance(), pmTimeout);	
						//fetch collect consent values for this policy, using the time from the transaction
						value = fetchPolicyCollectConsent(timestamps, policyUID, resolveSnapshotForCollectConsent(policyUID, inputTime), inputTime, null);
						//add object to the cache
						consentSnapshotList.putObjectInCache(policyUID, timestamps);
					}
					//the object was cached so pull it out
					else {
						if (log.isTracing()) {
							log.debug(this, methodName, "timestamps were cached");
						}
						//check to see if this time window is cached
						CacheObject toCheck = (CacheObject) 
							cachedTimestamps.getObjectFromCache(new Long(inputTime));
							//the window is not cached
						if (toCheck.getDatabaseTimestamp() == Long.MAX_VALUE) {
							// Same sentinel handling as fetchPoliciesWithConsent: MAX_VALUE
							// carries a begin time and MIN_VALUE carries an end time fetched in
							// reverse order.
							value = fetchPolicyCollectConsent(cachedTimestamps, policyUID, 
								((Long)toCheck.getObject()).longValue(), inputTime, null);
						} 
						else if (toCheck.getDatabaseTimestamp() == Long.MIN_VALUE) {
							value = fetchPolicyCollectConsent(cachedTimestamps, policyUID, 
								resolveSnapshotForCollectConsent(policyUID, inputTime), ((Long)toCheck.getObject()).longValue(), Collections.reverseOrder());
						}						
						else {
							value = ((Short)toCheck.getObject()).shortValue();
						}	
					}
					if (log.isTracing())
						log.debug(this, methodName, "Policy " + policyUID + " had value " + value + " at time " + inputTime);
						
					//only return policies that collect consent
					if (value == 1) {
						retList.add(policyUID);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
				
		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] {retList});
		}			
		
		return retList;		
	}
	
	/**
	 * Loads collect-consent rows for the policy between the two times, caches them by timestamp
	 * and returns the value for the last timestamp visited.
	 */
	private short fetchPolicyCollectConsent(CacheMechanismInterface inputCache, String policyUID,
		long inputBeginTime, long inputEndTime, Comparator inputToCompare) throws Exception {
		String methodName = "fetchPolicyConsentCollection";
		
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputCache, policyUID, new Long(inputBeginTime),
				new Long(inputEndTime), inputToCompare});
		}
		
		//get home interface for collect consent
		CollectConsentHome ccHome = getCCInterface();
		//retrieve all entries for policy timestamps between begin and end times
		Collection foundSnapshots = ccHome.findBySnapshotsForPolicyTimestamps(policyUID, inputBeginTime, inputEndTime);
		//convert the Collection into a HashMap for processing
		HashMap processedCollection = processCollectConsent(foundSnapshots);
				
		//return value will be the collect consent value cached last for this policy
		short value = addCollectConsentToCache(inputCache, processedCollection, inputToCompare);	
		
		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] {new Short(value)});
		}
		return value;
	}

	/**
	 * One value is kept per timestamp. If two rows share a timestamp, the later one in the
	 * collection replaces the earlier.
	 */
	private HashMap processCollectConsent(Collection inputCollection) throws Exception {
		String methodName = "processCollectConsent";
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputCollection});
		}
		HashMap returnValue = new HashMap();
			
		for (Iterator inputIterator = inputCollection.iterator(); inputIterator.hasNext();) {
			//grab the collect consent object for this iteration
			CollectConsent cc = (CollectConsent)PortableRemoteObject.narrow(inputIterator.next(), collectConsentClass == null ? (collectConsentClass = classForName("com.ibm.btb.audit.api.CollectConsent")) : collectConsentClass);
			//grab the timestamp value from the bean
			Long timestamp = new Long(cc.getTimestamp());
			//grab the collect consent value from the bean
			Short value = new Short(cc.getCollectConsent());
			//put the values into the HashMap for return
			returnValue.put(timestamp, value);
		}
		
		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] {returnValue});
		}
		
		return returnValue;
	}

	private long resolveSnapshotForCollectConsent(String policyUID, long inputTimestamp)
		throws Exception {
		String methodName = "resolveSnapshotForCollectConsent";
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {policyUID, new Long(inputTimestamp)});
		}
	
		//get home interface and find the appropriate snapshot
		CollectConsentHome ccHome = getCCInterface();
		CollectConsent ccBean = ccHome.findGoverningSnapshotTimestampForPolicy(policyUID, inputTimestamp);
		long value = ccBean.getTimestamp(); 

		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] {new Long(value)});
		}

		return value;
	}

	/**
	 * Same ordering rule as addProcessedCollectionToCache: the value returned is the one for the
	 * last key visited. With no rows the result is 0, so the policy is treated as not collecting
	 * consent.
	 */
	private short addCollectConsentToCache(CacheMechanismInterface inputCache, HashMap inputToAdd,
		Comparator inputToCompare) {
		String methodName = "addCollectConsentToCache";
		if (log.isTracing()) {
			log.entry(this, methodName, new Object[] {inputCache, inputToAdd, inputToCompare});
		}		
		//define return value
		Short returnValue = new Short((short) 0);
		//order the keys properly - based on input comparator
		TreeSet orderedKeys = null;
		//if an input comparator was given then use it
		if (inputToCompare != null) {
			orderedKeys = new TreeSet(inputToCompare);
		}
		//otherwise use the natural ordering
		else {
			orderedKeys = new TreeSet();
		}
		//add all of the keys
		orderedKeys.addAll(inputToAdd.keySet());
		//iterator to iterate through the hashmap of all timestamps
		Iterator keysIterator = orderedKeys.iterator();
		//iterate through the whole hashmap
		while (keysIterator.hasNext()) {
			Long keyToAdd = (Long) (keysIterator.next());
			returnValue = (Short) inputToAdd.get(keyToAdd);
			inputCache.putObjectInCache(keyToAdd, returnValue);
		}
		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] {returnValue});
		}
		return returnValue;
	}

	/**
	 * This variant ignores time and uses the cached enforcement flags. It shares the enforcement
	 * flags lock with fetchPolicyEnforcementFlags.
	 */
	public ArrayList fetchPoliciesCollectingConsent(ArrayList policyList) throws ConformanceException {
		String methodName = "fetchPoliciesCollectingConsent(ArrayList)";
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] { policyList });
		}
		ArrayList returnValue = new ArrayList();
		//lock accesses to the enforcement flag cache
		synchronized (getEnforcementFlagsListLock()) {
			try {
				//get an iterator over all the policy ids for this deployment
				Iterator policyIterator = policyList.iterator();
				//for each policy retrieve the enforcement flags and add to returnValue if collect consent = yes
				while (policyIterator.hasNext()) {
					//get the policy UID for this iteration
					String policyUID = (String) policyIterator.next();
					PolicyEnforcementFlagsVO flags = (PolicyEnforcementFlagsVO)
						enforcementFlagsList.getObjectFromCache(policyUID);
					//if we failed to get the cached object - cache it
					if (flags == null) {
						//the enforcement flag list is not cached 
						if (log.isTracing()) {
							log.debug(this, methodName, "enforcement flags were not found in the cache");
						}

						//fetch the enforcement flags for this policy and add value to cache
						flags = fetchPolicyEnforcementFlagsHelper(policyUID);
						enforcementFlagsList.putObjectInCache(policyUID, flags);

					}
					//the object was cached so pull it out
					else {
						if (log.isTracing()) {
							log.debug(this, methodName, "enforcement flags was found in the cache " + flags);
						}
					}
					// Only a collect-consent flag of exactly 1 selects the policy.
					if (flags.getCollectConsent() == 1) {
						//add policy to the returnValue
						returnValue.add(policyUID);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] { returnValue });
		}
		return returnValue;

	}

	public ArrayList fetchIDMappingRules(String inputMonitorUID) throws ConformanceException {
		String methodName = new String("fetchIDMappingRules");
					
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputMonitorUID});
		}		
		
		//define return value
		ArrayList returnValue = null;
		
		//lock id mapping rules list
		synchronized (getIdMappingRulesListLock()) {
			try {
				//get the object for this monitor
				returnValue = (ArrayList) idMappingRulesList.getObjectFromCache(inputMonitorUID);
				
				//monitor rules not cached
				if (returnValue == null) {
					if (log.isTracing()) {
						log.debug(this, methodName, "object not cached");
					}
					
					//fetch id mapping rules for the input monitor and cache them
					returnValue = fetchIDMappingRulesHelper(inputMonitorUID); 
					// A null rule list from the bean is cached as an empty list, so a monitor
					// without rules is not looked up again until invalidated or expired.
					if (returnValue == null) {
						returnValue = new ArrayList();
					}
					//update cache
					idMappingRulesList.putObjectInCache(inputMonitorUID, returnValue);
				}
				//the rules were cached
				else {
					if (log.isTracing()) {
						log.debug(this, methodName, "object cached");
						log.debug(this, methodName, returnValue);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
		
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {returnValue});
		}			
		
		return returnValue;
	}

	private ArrayList fetchIDMappingRulesHelper(String inputMonitorUID) throws Exception {
		String methodName = new String("fetchIDMappingRulesHelper");
				
		//get monitor home interface and retrieve mapping rules
		MonitorConnection mcInterface = getMCInterface();

		//grab id mapping rules for this monitor
		ArrayList returnValue = (mcInterface.getAuthIDMappingRulesByMonitorUID(inputMonitorUID)).mappingList;

		return returnValue;		
	}	

	public ArrayList fetchPurposeMappingRules(String inputMonitorUID) throws ConformanceException {
		String methodName = new String("fetchPurposeMappingRules");
					
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputMonitorUID});
		}		
		
		//define return value
		ArrayList returnValue = null;
		
		//lock purpose mapping rules list
		synchronized (getPurposeMappingRulesListLock()) {
			try {
				//get the object for this monitor
				returnValue = (ArrayList) purposeMappingRulesList.getObjectFromCache(inputMonitorUID);
				
				//monitor rules not cached
				if (returnValue == null) {
					if (log.isTracing()) {
						log.debug(this, methodName, "object not cached");
					}
					
					//fetch purpose mapping rules for the input monitor and cache them
					returnValue = fetchPurposeMappingRulesHelper(inputMonitorUID); 
					if (returnValue == null) {
						returnValue = new ArrayList();
					}
					//update cache
					purposeMappingRulesList.putObjectInCache(inputMonitorUID, returnValue);
				}
				//the rules were cached
				else {
					if (log.isTracing()) {
						log.debug(this, methodName, "object cached");
						log.debug(this, methodName, returnValue);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
		
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {returnValue});
		}			
		
		return returnValue;
	}

	private ArrayList fetchPurposeMappingRulesHelper(String inputMonitorUID) throws Exception {
		String methodName = new String("fetchPurposeMappingRulesHelper");
				
		//get monitor home interface and retrieve mapping rules
		MonitorConnection mcInterface = getMCInterface();

		//grab purpose mapping rules for this monitor
		ArrayList returnValue = (mcInterface.getPurposeMappingRulesByMonitorUID(inputMonitorUID)).mappingList;

		return returnValue;		
	}	
	
	public ArrayList fetchAuthGroups(String inputAuthId) throws ConformanceException {
		String methodName = new String("fetchAuthGroups");
							
		//log the method entry
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputAuthId});
		}		
				
		//define return value
		ArrayList returnValue = null;
		
		//lock accesses to the auth id list cache
		synchronized (getAuthIdListLock()) {
			try {
				//get the object for this auth id
				returnValue = (ArrayList) authIdList.getObjectFromCache(inputAuthId);
				
				//the auth id is not cached
				if (returnValue == null) {
					if (log.isTracing()) {
						log.debug(this, methodName, "object not cached");
					}
					
					//grab auth groups for this auth id and add to cache
					returnValue = fetchAuthGroupsHelper(inputAuthId);
					// Unlike the mapping rule caches, the result is stored as returned. A null
					// would not count as cached and would be fetched again on the next call.
					authIdList.putObjectInCache(inputAuthId, returnValue);
				}
				//the auth id was cached 
				else {
					if (log.isTracing()) {
						log.debug(this, methodName, "object cached");
						log.debug(this, methodName, returnValue);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
			
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {returnValue});
		}			
				
		return returnValue;		
	}

	private ArrayList fetchAuthGroupsHelper(String inputAuthId) throws Exception {
		String methodName = new String("fetchAuthGroupsHelper");
						
		//get auth service home interface
		AuthorizationServiceServer assInterface = getASSInterface();
		//grab existing auth services
		ArrayList authServices = assInterface.getAllAuthSvcs();

		//choose the first service to query
		AuthPluginInfo authInfo = (AuthPluginInfo) authServices.get(0);
					
		//grab all auth groups for this auth id
		ArrayList returnValue = assInterface.getGroupMembership(authInfo, inputAuthId);
					
		return returnValue;					
	}	

	public ArrayList fetchPolicyGroups(String inputAuthGroup) throws ConformanceException {
		String methodName = new String("fetchPolicyGroups");
							
		//log the method entry
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputAuthGroup});
		}		
				
		//define return value
		ArrayList returnValue = null;
			
		//get lock for auth group cache
		synchronized (getAuthGroupListLock()) {
			try {
				//get the object for this auth group
				returnValue = (ArrayList) authGroupList.getObjectFromCache(inputAuthGroup);
				
				//the auth group is not cached
				if (returnValue == null) {
					if (log.isTracing()) {
						log.debug(this, methodName, "object not cached");
					}
					
					//grab policy groups for this auth group and add to cache
					returnValue = fetchPolicyGroupsHelper(inputAuthGroup);
					authGroupList.putObjectInCache(inputAuthGroup, returnValue);
				}
				//the auth group was cached 
				else {
					if (log.isTracing()) {
						log.debug(this, methodName, "object cached");
						log.debug(this, methodName, returnValue);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}	
						
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {returnValue});
		}			
				
		return returnValue;		
	}
	
	private ArrayList fetchPolicyGroupsHelper(String inputAuthGroup) throws Exception {
		String methodName = new String("fetchPolicyGroupsHelper");
						
		//get PDS home interface and find policy groups
		PolicyDeploymentServer pdsInterface = getPDSInterface();
		
		//set return value to list returned from session bean
		ArrayList returnValue = pdsInterface.findByAuthGroup(inputAuthGroup);
					
		return returnValue;					
	}
	
	public ArrayList fetchExplicitPolicies(ArrayList inputPolicies) throws ConformanceException {
		String methodName = new String("fetchExplicitPolicies");
							
		//log the method entry
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputPolicies});
		}		
				
		//define return object
		ArrayList returnValue = new ArrayList();
			
		try {
			//iterate through all the input policies and grab all policies with explicit consent type
			for (int i = 0; i < inputPolicies.size(); i++) {
				//grab the cached value for this policy
				PolicyLiteVO cachedPolicy = getPolicyFromCache((String) inputPolicies.get(i));
				
				//if the cached policy was not null and its consent type is explicit (0)
				if (cachedPolicy != null && cachedPolicy.getConsentType() == 0) {
					//add to the array list
					returnValue.add(inputPolicies.get(i));
				}
			}	
		}	
		catch (Exception toCatch) {
			throw new ConformanceException(toCatch);
		}					
							
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {returnValue});
		}			
								
		return returnValue;		
	}

	public ArrayList fetchApplicablePolicies(String inputMonitorUID, String inputSlocUID) throws ConformanceException {
		String methodName = new String("fetchApplicablePolicies");
					
		//output trace marker at beginning of method
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] { inputMonitorUID, inputSlocUID });
		}
		//list of applicable policy uids
		ArrayList returnValue = new ArrayList();
		try {
			//fetch types for this monitor and sloc
			ArrayList piiTypes = fetchTypesFromCache(inputMonitorUID,inputSlocUID);
			//map of unique policy uids
			HashMap uidList = new HashMap();
			//iterate through all cache assignments, get their policy UID, and policy for each assignment
			for (int i = 0; i < piiTypes.size(); i++) {
				PIITypeAssignmentVO toCheck = (PIITypeAssignmentVO) piiTypes.get(i);
				PolicyLiteVO cachedPolicy = getPolicyFromCache(toCheck.getPolicyUID());
				//only add policies if they exist and are in state 2
				if (cachedPolicy != null && cachedPolicy.getState() == 2) { 
					uidList.put(((PIITypeAssignmentVO) piiTypes.get(i))
						.getPolicyUID(), ((PIITypeAssignmentVO) piiTypes.get(i)).getPolicyUID());
				}
			}
			//grab all the policy UIDs
			returnValue.addAll(uidList.values());
		} catch (Exception toCatch) {
			// ConformanceException from fetchTypesFromCache is rethrown as is, so it is not
			// wrapped twice.
			if (toCatch instanceof ConformanceException) {
				throw (ConformanceException) toCatch;
			} else {
				throw new ConformanceException(toCatch);
			}
		}
		// output trace marker at end of method
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] { returnValue });
		}
		return returnValue;
	}

	public ArrayList fetchTypes(String inputMonitorUID, String inputSlocUID, String inputPolicyUID) throws ConformanceException {
		String methodName = new String("fetchTypes");
					
		//output trace marker at beginning of method
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] { inputMonitorUID, inputSlocUID, inputPolicyUID });
		}
		//ArrayList with serialized Pk info for each PII Type retrieved from fetch types from cache
		ArrayList returnValue = new ArrayList();
		//retrieve PII Type assignments from cache
	    ArrayList piiTypes = fetchTypesFromCache(inputMonitorUID,inputSlocUID);
		//iterate through all cache assignments and build list of containing pii type info
		for (int i = 0; i < piiTypes.size(); i++) {
			// Each entry is the string form of the PII type primary key, in assignment order.
			returnValue.add(((PIITypeAssignmentVO) piiTypes.get(i)).getPIITypePK().toString());
		}
		// output trace marker at end of method
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] { returnValue });
		}
		return returnValue;
	}

	private ArrayList fetchTypesFromCache(String inputMonitorUID, String inputSlocUID) throws ConformanceException {
		String methodName = new String("fetchTypesFromCache");
						
		//define return value
		ArrayList returnValue = new ArrayList();
			
		//synchronize on the monitor list cache
		synchronized (getMonitorListLock()) {
			try {
				//get the sloc cache for this monitor
				CacheMechanismInterface slocCacheForMonitor = (CacheMechanismInterface)monitorList.getObjectFromCache(inputMonitorUID);
				//if we failed to get the cached object - cache it
				if (slocCacheForMonitor == null) {
					//the monitor is not cached 
					if (log.isTracing()) {
						log.debug(this, methodName, "object not cached");
					}
					//create cache mechanism for the slocs of this monitor
					slocCacheForMonitor = CacheMechanismFactory.getLRUInstance(TimestampCheckFactory.getInstance(),
						pmTimeout);					
					//fetch the pii type assignments for this sloc
					returnValue = fetchTypesHelper(inputMonitorUID, inputSlocUID);
					//add object to the cache
					slocCacheForMonitor.putObjectInCache(inputSlocUID, returnValue);
					//add the sloc cache to the larger cache structure
					monitorList.putObjectInCache(inputMonitorUID, slocCacheForMonitor);
				}
				else {
					//the monitor is cached so attempt to grab the sloc
					if (log.isTracing()) {
						log.debug(this, methodName, "object cached");
						log.debug(this, methodName, returnValue);
					}
					//grab the sloc
					returnValue = (ArrayList) slocCacheForMonitor.getObjectFromCache(inputSlocUID);
					//if the sloc was not cached - cache it
					if (returnValue == null) {
						// The monitor is cached but this sloc is not, so it is fetched and added
						// to the existing per-monitor cache.
						returnValue = fetchTypesHelper(inputMonitorUID, inputSlocUID);
						//add the assignments to the cached object
						slocCacheForMonitor.putObjectInCache(inputSlocUID, returnValue);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
		return returnValue;
	}
	
	private ArrayList fetchTypesHelper(String inputMonitorUID, String inputSlocUID) throws Exception {
		String methodName = new String("fetchTypesHelper");
		//fetch the pds session bean
		PolicyDeploymentServer pdsInterface = getPDSInterface();
		//return list of pii type assignments for given input monitor UID and sloc UID
		return pdsInterface.getAssignedPIITypesBySLocUID(inputMonitorUID,inputSlocUID);
	}

	public PolicyEnforcementFlagsVO fetchPolicyEnforcementFlags(String policyUID)
		throws ConformanceException {
		String methodName = "fetchPolicyEnforcementFlags";
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] { policyUID });
		}
		PolicyEnforcementFlagsVO returnValue = null;		
		//synchronize on enforcement flag list since modifying values in cache
		synchronized (getEnforcementFlagsListLock()) {
			try {
				//get the object for this policy
				returnValue = (PolicyEnforcementFlagsVO)
					enforcementFlagsList.getObjectFromCache(policyUID);
				//if we failed to get the cached object - cache it
				if (returnValue == null) {
					//the enforcement flag list is not cached 
					if (log.isTracing()) {
						log.debug(this, methodName, "enforcement flags were not found in the cache");
					}
					//fetch the enforcement flags for this policy and add value to cache
					returnValue = fetchPolicyEnforcementFlagsHelper(policyUID);
					enforcementFlagsList.putObjectInCache(policyUID, returnValue);
				}
				else {
					if (log.isTracing()) {
						log.debug(this, methodName, "enforcement flags was found in the cache " + returnValue);
					}
				}
			}
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] { returnValue });
		}
		return returnValue;
	}
	
	private PolicyEnforcementFlagsVO fetchPolicyEnforcementFlagsHelper(String policyUID)
		throws Exception {
		String methodName = "fetchPolicyEnforcementFlagsHelper";
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] { policyUID });
		}
				
		// Declare the returnValue variable
		PolicyEnforcementFlagsVO returnValue = null;		
		//get the PDS session bean
		PolicyDeploymentServer pdsInterface = getPDSInterface();
		//find liteVO for given input policy UID
		PolicyLiteVO liteVO = getPolicyFromCache(policyUID);
		//returnValue variable should contain the enforcement flags for a policy based on lite VO
		returnValue = pdsInterface.getPolicyEnforcementFlags(liteVO);
				
		if (log.isTracing()) {
			log.exit(this, methodName, "", new Object[] { returnValue });
		}
		return returnValue;
	}

	/**
	 * Fetches the policy on a miss and caches it. Exceptions propagate unwrapped to the caller.
	 */
	private PolicyLiteVO getPolicyFromCache(String inputPolicyPK) throws Exception {
		String methodName = new String("getPolicyFromCache");
											
		//define return value
		PolicyLiteVO returnValue = null;
			
		//get lock for policy list cache
		synchronized (getPolicyListLock()) {
			//get the object for this policy
			returnValue = (PolicyLiteVO) policyList.getObjectFromCache(inputPolicyPK);
					
			//if the object is null
			if (returnValue == null) {
				if (log.isTracing()) {
					log.debug(this, methodName, "object not cached");
				}
						
				//grab policy from the session bean and cache
				returnValue = getPolicyFromCacheHelper(inputPolicyPK);
					
				//add object to the cache
				policyList.putObjectInCache(inputPolicyPK, returnValue);
			}
			//the policy was cached
			else {
				if (log.isTracing()) {
					log.debug(this, methodName, "object cached");
					log.debug(this, methodName, returnValue);
				}
			}
		}	
				
		return returnValue;	
	}
	
	private PolicyLiteVO getPolicyFromCacheHelper(String inputPolicyPK) throws Exception {
		String methodName = new String("getPolicyFromCacheHelper");
					
		//get PDS session bean and find the policy
		PolicyDeploymentServer pdsInterface = getPDSInterface();
		//fetch the policy by its primary key
		return pdsInterface.getPolicyByPK(new PolicyPK(inputPolicyPK));
	}
	
	/**
	 * This method returns the statement audit flags from the PolicyAuditingBiz session bean.
	 * 
	 * @param policyUID The policy UID you are retrieving audit flags for.
	 * @return A hash map containing the Statement Uids for the policy and the corresponding
	 * 	       audit flags.
	 * @throws ConformanceException
	 */
	public HashMap fetchStatementAuditFlags(String policyUID)
		throws ConformanceException {
		String methodName = "fetchStatementAuditFlag";
		
		boolean traceIsOn = log.isTracing();
		
		if (traceIsOn) {
			log.entry(this, methodName, "", new Object[] { policyUID });
		}

		// Declare return value.
		HashMap statementMap = null;
		
		// Synchronize on the statementAuditList cache.
		synchronized (getStatementAuditListLock()) {
			// Attempt to retrieve the audit flags for this policy from the cache.
			statementMap = (HashMap)statementAuditList.getObjectFromCache(policyUID);

			// The cache lookup happens outside the try, so only the fetch and store are wrapped in
			// ConformanceException.
			try {
				if (statementMap == null) {
					if (traceIsOn) {
						log.debug(this, methodName, "audit flags were not found in the cache");
					}
					
					// Call the PolicyAudit bean method to retrieve only the data you need.
					statementMap = 	getPolicyAuditingInterface().getAuditDecisions(new PolicyPK(policyUID));
					
					// Add the retrieved audit decisions to the cache.
					statementAuditList.putObjectInCache(policyUID, statementMap);
				}
			
				else if (traceIsOn) {
					log.debug(this, methodName, 	"audit flags were found in the cache " + statementMap);
				}
			}
			
			catch (Exception toCatch) {
				throw new ConformanceException(toCatch);
			}
		}
	
		if (traceIsOn) {
			log.exit(this, methodName, "", new Object[] { statementMap });
		}
		
		return statementMap;	
	}

	public void invalidateMonitorCache(String inputMonitorUID) {
		//String used to represent method name
		String methodName = new String("invalidateMonitorCache"); //$NON-NLS-1$
							
		//log the method entry
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputMonitorUID});
		}
		
		//lock all of the monitor based caches and remove entry for this monitor from list
		synchronized (getIdMappingRulesListLock()) {
			idMappingRulesList.invalidateObject(inputMonitorUID);
		}
		
		synchronized (getPurposeMappingRulesListLock()) {
			purposeMappingRulesList.invalidateObject(inputMonitorUID);
		}
		
		synchronized (getMonitorListLock()) {
			// This removes the whole per-monitor sloc cache, so every sloc of this monitor is
			// reloaded on next use.
			monitorList.invalidateObject(inputMonitorUID);
		}
		
		//get timestamp bean to update monitor timestamp
		TimestampCheckInterface toUpdate = TimestampCheckFactory.getMonitorBeanInstance();
		
		try {
			//update the timestamp for this monitor
			toUpdate.setTimestamp(inputMonitorUID, System.currentTimeMillis());
		}
		catch (Exception toCatch) {
			if (log.isTracing()) {
				log.debug(this, methodName, "error updating monitor timestamp cache bean");
			}
		}
			
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {inputMonitorUID});
		}
	}
	
	public void invalidatePolicyCache(String inputPolicyUID) {
		//String used to represent method name
		String methodName = new String("invalidatePolicyCache"); //$NON-NLS-1$
							
		//log the method entry
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputPolicyUID});
		}
		
		//lock all policy related caches and remove values for this policy
		synchronized (getAuthGroupListLock()) {
			// Auth groups are not keyed by policy, so any policy change clears the whole auth
			// group cache.
			authGroupList.invalidateCache();
		}

		synchronized (getEnforcementFlagsListLock()) {
			enforcementFlagsList.invalidateObject(inputPolicyUID);
		}
		
		synchronized (getPolicyListLock()) {
			policyList.invalidateObject(inputPolicyUID);
		}
		
		//invalidate collect consent list for this policy
		synchronized (getConsentSnapshotListLock()) {
			//get the object for this policy
			CacheMechanismInterface cachedTimestamps = (CacheMechanismInterface)
				consentSnapshotList.getObjectFromCache(inputPolicyUID);
				
			// Rather than removing the timestamp cache, this sets the last timestamp of the entry
			// covering the current time to 0, so later lookups treat the window as stale. When no
			// cache exists for the policy, there is nothing to reset.
			if (cachedTimestamps != null) {
				//get the most recent cached object for this policy and zero out ts
				CacheObject toCheck = (CacheObject)
					cachedTimestamps.getObjectFromCache(new Long(System.currentTimeMillis()));
				toCheck.setLastTimestamp(0);
			}
		}
					
		synchronized (getStatementAuditListLock()) {
			statementAuditList.invalidateObject(inputPolicyUID);
		}
		
		//get timestamp bean to update policy timestamp
		TimestampCheckInterface toUpdate = TimestampCheckFactory.getPolicyBeanInstance();
		
		try {
			//update the timestamp for this policy
			toUpdate.setTimestamp(inputPolicyUID, System.currentTimeMillis());
		}
		catch (Exception toCatch) {
			if (log.isTracing()) {
				log.debug(this, methodName, "error updating policy timestamp cache bean");
			}
		}
						
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {inputPolicyUID});
		}
	}
	
	public void invalidateSlocCache(String inputMonitorUID, String inputSlocUID) {
		//String used to represent method name
		String methodName = new String("invalidateSlocCache"); //$NON-NLS-1$
							
		//log the method entry
		if (log.isTracing()) {
			log.entry(this, methodName, "", new Object[] {inputMonitorUID, inputSlocUID});
		}
		
		//lock all sloc related caches and remove values for this sloc
		synchronized (getSnapshotListLock()) {
			//get the object for this sloc
			CacheMechanismInterface cachedTimestamps = (CacheMechanismInterface)
				snapshotList.getObjectFromCache(inputSlocUID);
				
			// Same as for consent: the entry covering now gets its last timestamp set to 0 instead
			// of removing the whole sloc entry.
			if (cachedTimestamps != null) {
				//get the most recent cached object for this sloc and zero out ts
				CacheObject toCheck = (CacheObject)
					cachedTimestamps.getObjectFromCache(new Long(System.currentTimeMillis()));
				toCheck.setLastTimestamp(0);
			}
		}
				
		synchronized (getMonitorListLock()) {
			//get the cache for the monitor
			CacheMechanismInterface slocCacheForMonitor = (CacheMechanismInterface)
				monitorList.getObjectFromCache(inputMonitorUID);
				
			if (slocCacheForMonitor != null) {
				// Only this sloc is dropped from the monitor's cache; other slocs stay cached.
				slocCacheForMonitor.invalidateObject(inputSlocUID);
			}
		}
		
		//get timestamp bean to update sloc timestamp
		TimestampCheckInterface toUpdate = TimestampCheckFactory.getSlocBeanInstance();
		
		try {
			//update the timestamp for this sloc
			toUpdate.setTimestamp(inputSlocUID, System.currentTimeMillis());
		}
		catch (Exception toCatch) {
			if (log.isTracing()) {
				log.debug(this, methodName, "error updating sloc timestamp cache bean");
			}
		}
							
		if (log.isTracing()) {
			log.exit(this, methodName, new Object[] {inputSlocUID});
		}
	}

	/**
	 * This method returns the SlocTypeHome for the database connection. 
	 * 
	 * @return The SlocTypeHome found.
	 * @throws Exception Any exception thrown while retrieving the home.
	 */
	private SlocTypeHome getSTInterface() throws Exception {
		new String("getSTInterface");
						
		SlocTypeHome returnValue = null;
		
		synchronized (getHomeLock()) {
			returnValue = (SlocTypeHome) homeInterfaces.get(CacheDefines.ST_HOME_INTERFACE);
					
			if (returnValue == null) {	
				Object objEJBHome = PortableRemoteObject.narrow(CacheUtilities.getHomeInterface(CacheDefines.ST_HOME_INTERFACE), slocTypeHomeClass == null ? (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome")) : slocTypeHomeClass);	
					
				returnValue = (SlocTypeHome) objEJBHome;
						
				homeInterfaces.put(CacheDefines.ST_HOME_INTERFACE, returnValue);
					
			}
			
		}
		return returnValue;
	}
	
	/**
	 * This method returns the CollectConsentHome for the database connection. 
	 * 
	 * @return The CollectConsentHome found.
	 * @throws Exception Any exception thrown while retrieving the home.
	 */
	private CollectConsentHome getCCInterface() throws Exception {
		new String("getCCInterface");
						
		CollectConsentHome returnValue = null;
		
		synchronized (getHomeLock()) {
			returnValue = (CollectConsentHome) homeInterfaces.get(CacheDefines.CC_HOME_INTERFACE);
					
			if (returnValue == null) {	
				Object objEJBHome = PortableRemoteObject.narrow(
					CacheUtilities.getHomeInterface(CacheDefines.CC_HOME_INTERFACE), collectConsentHomeClass == null ? (collectConsentHomeClass = classForName("com.ibm.btb.audit.api.CollectConsentHome")) : collectConsentHomeClass);	
					
				returnValue = (CollectConsentHome) objEJBHome;
						
				homeInterfaces.put(CacheDefines.CC_HOME_INTERFACE, returnValue);
					
			}
			
		}
		return returnValue;
	}
	
    /**
     * Get a PolicyDeploymentServer session bean created from the home interface
     * stored in the class' interface hashmap.
     * 
     * @return a PolicyDeploymentServer session bean.
     * 
	 * @throws Exception Any exception thrown while retrieving the home.
	 */
	private PolicyDeploymentServer getPDSInterface() throws Exception {
		String methodName = new String(
				"getPDSInterface"); //$NON-NLS-1$

		PolicyDeploymentServerHome returnValue = null;
					
		synchronized (getHomeLock()) {
			// Attempt to retrieve cached home.
			returnValue = (PolicyDeploymentServerHome)
					homeInterfaces.get(CacheDefines.PDS_HOME_INTERFACE);
					
			// If home does not exist in cache
			if (returnValue == null) {
				// Get the home interface and narrow it for the specific class. 
				Object objEJBHome = PortableRemoteObject.narrow(
						CacheUtilities.getHomeInterface(CacheDefines.PDS_HOME_INTERFACE),
						policyDeploymentServerHomeClass == null ? (policyDeploymentServerHomeClass = classForName("com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome")) : policyDeploymentServerHomeClass);
							
				returnValue = (PolicyDeploymentServerHome) objEJBHome;
					
				// Add the deployed policy home to the hashmap.
				homeInterfaces.put(CacheDefines.PDS_HOME_INTERFACE,
						returnValue);
			}
		}

		// The home is cached, but a new session bean is created on every call.
		return returnValue.create();
	}
			
	/**
	 * This method returns an AuthorizationServiceServer session bean created from the
	 * AuthorizationServiceServerHome interface stored in the class' interface hashmap.
	 * 
	 * @return The session bean created from this home object.
	 * @throws Exception Any exception thrown while retrieving the home.
	 */
	private AuthorizationServiceServer getASSInterface() throws Exception {
		new String("getASSInterface");
						
		AuthorizationServiceServerHome returnValue = null;
			
		synchronized (getHomeLock()) {
			//attempt to retrieve cached home
			returnValue = (AuthorizationServiceServerHome) 
				homeInterfaces.get(CacheDefines.ASS_HOME_INTERFACE);
					
			//if home does not exist in cache
			if (returnValue == null) {
				//get the home interface and narrow it for the specific class 
				Object objEJBHome = PortableRemoteObject.narrow(CacheUtilities.getHomeInterface(CacheDefines.ASS_HOME_INTERFACE), authorizationServiceServerHomeClass == null ? (authorizationServiceServerHomeClass = classForName("com.ibm.btb.auth.session.AuthorizationServiceServerHome")) : authorizationServiceServerHomeClass);	
					
				returnValue = (AuthorizationServiceServerHome) objEJBHome;
					 
				//add the home to the hashmap
				homeInterfaces.put(CacheDefines.ASS_HOME_INTERFACE, returnValue);
			}
		}
				
		return returnValue.create();
	}

	/**
	 * Get a MonitorConnection session bean created from the home interface
	 * stored in the class' interface hashmap.
	 * 
	 * @return a MonitorConnection session bean.
	 *
	 * @throws Exception Any exception thrown while retrieving the home.
	 */
	private MonitorConnection getMCInterface() throws Exception {
		new String("getMCInterface");

		MonitorConnectionHome returnValue = null;

		synchronized (getHomeLock()) {
			// Attempt to retrieve cached home.
			returnValue = (MonitorConnectionHome) 
				homeInterfaces.get(CacheDefines.MC_HOME_INTERFACE);

			// If home does not exist in cache
			if (returnValue == null) {
				// Get the home interface and narrow it for the specific class. 
				Object objEJBHome = PortableRemoteObject.narrow(CacheUtilities.getHomeInterface(CacheDefines.MC_HOME_INTERFACE), monitorConnectionHomeClass == null ? (monitorConnectionHomeClass = classForName("com.ibm.btb.cms.session.MonitorConnectionHome")) : monitorConnectionHomeClass);

				returnValue = (MonitorConnectionHome) objEJBHome;

				// Add the monitor connection home to the hashmap.
				homeInterfaces.put(CacheDefines.MC_HOME_INTERFACE, returnValue);
			}
		}

		return returnValue.create();
	}

	/**
	 This method returns a PolicyAuditingBiz session bean created from the
	 PEServer home interface. The home interface is looked up once and then
	 cached in the home interface hashmap.
	 
	 @return a handle to the PolicyAuditingBiz EJB (session ejb)
	
	 @exception java.lang.Exception
	 */
	private synchronized PolicyAuditingBiz getPolicyAuditingInterface()
		throws Exception {

		// A placeholder variable to hold the specific home interface.
		PEServerHome pesHome =
			(PEServerHome) homeInterfaces.get("java:comp/env/ejb/PEServer");

		if (pesHome == null) {
			// Get the home interface and narrow it. 
			Object objEJBHome =
				PortableRemoteObject.narrow(
					CacheUtilities.getHomeInterface("java:comp/env/ejb/PEServer"),
					peServerHomeClass == null	? (peServerHomeClass = classForName("com.ibm.btb.pe.facade.PEServerHome")) : peServerHomeClass);

			// Cast the home interface to the PEServerHome class.
			pesHome = (PEServerHome) objEJBHome;

			// Add the PEServer home to the hashmap.
			homeInterfaces.put("java:comp/env/ejb/PEServer", pesHome);

		}

		// Create the PolicyAuditingBiz interface.
		return pesHome.create();

	}

	/**
	 * getter method for the snapshot list lock.
	 * 
	 * @return the snapshot list lock.
	 */
	private String getSnapshotListLock() {
		return snapshotListLock;
	}

	/**
	 * getter method for the consent snapshot list lock.
	 * 
	 * @return the consent snapshot list lock.
	 */
	private String getConsentSnapshotListLock() {
		return consentSnapshotListLock;
	}
		
	/**
	 * getter method for the id mapping rules list lock.
	 * 
	 * @return the id mapping rules list lock.
	 */
	private String getIdMappingRulesListLock() {
		return idMappingRulesListLock;
	}

	/**
	 * getter method for the purpose mapping rules list lock.
	 * 
	 * @return the purpose mapping rules list lock.
	 */
	private String getPurposeMappingRulesListLock() {
		return purposeMappingRulesListLock;
	}

	/**
	 * getter method for the auth id list lock.
	 * 
	 * @return the auth id list lock.
	 */
	private String getAuthIdListLock() {
		return authIdListLock;
	}

	/**
	 * getter method for the auth group list lock.
	 * 
	 * @return the auth group list lock.
	 */
	private String getAuthGroupListLock() {
		return authGroupListLock;
	}

	/**
	 * getter method for the policy list lock.
	 * 
	 * @return the policy list lock.
	 */
	private String getPolicyListLock() {
		return policyListLock;
	}

	/**
	 * getter method for the statement audit list lock.
	 * 
	 * @return the statement audit list lock.
	 */
	private String getStatementAuditListLock() {
		return statementAuditListLock;
	}

	/**
	 * getter method for the monitor list lock.
	 * 
	 * @return the monitor list lock.
	 */
	private String getMonitorListLock() {
		return monitorListLock;
	}

	/**
	 * getter method for the enforcement flags list lock.
	 * 
	 * @return the enforcement flags list lock.
	 */
	private String getEnforcementFlagsListLock() {
		return enforcementFlagsListLock;
	}

	/**
	 * getter method for the home lock.
	 * 
	 * @return the home lock.
	 */
	private String getHomeLock() {
		return homeLock;
	}

	/**
	 * A missing class is reported as NoClassDefFoundError, an Error rather than a checked
	 * exception, so it passes through the catch(Exception) blocks in callers.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}

/*
 * Holds the shared machinery for the reference monitor access classes. The common repository
 * supplies current monitor info, polling, storage location tables and key names. A process factory
 * builds location, key, item and accessor structures, an operation dispatcher checks operation
 * codes, and the privacy server adapter receives reports. Each helper traces its entry and
 * delegates to one collaborator, so subclasses such as Access chain them in order. The
 * four-argument constructor asks RefMonData for an existing factory and dispatcher by class name
 * and builds new ones only when none is returned.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**  This is the base class for common code shared by the reference monitor
 *    access classes.
 */
abstract class CACBase {


  private static final String CR =
       "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  /**
   * Private here, so subclasses keep their own reference to the same RefMonData.
   */
  private RefMonData data = null;

  /**
   * Comes from data.getRefMonLog() in both constructors; every helper depends on it being
   * non-null.
   */
  private LogTraceInterface log = null;

  private static final Object className = "com.ibm.btb.monitor.reference.CACBase";//$NON-NLS-1$

//---------------------------------------------------------------

  private CACBase(){}

//---------------------------------------------------------------

  CACBase (RefMonData rmdata) {
    // With this constructor repo, psa, processFactory and operationProcessor stay null, so every
    // helper that delegates to them needs an instance built by the other constructor.
    rmdata.setConstructor(this);
    this.data = rmdata;
    this.log = data.getRefMonLog();
  }

//---------------------------------------------------------------

  CommonRepository repo;
  /**
   * Package-private so subclasses call the adapter directly, as Access.accessPII does.
   */
  PrivacyServerAdapterInterface psa;
  ProcessFactory processFactory;
  OperationProcessorDispatcher operationProcessor;

//---------------------------------------------------------------

     CACBase (RefMonData rmdata,
              CommonRepository repo,
              MonitorAssistantInterface ma,
              PrivacyServerAdapterInterface psa
              ){
    rmdata.setConstructor(this);
    this.data = rmdata;
    this.log = data.getRefMonLog();
    this.repo = repo;
    this.psa = psa;

    // The Class object is loaded on first use and cached in a static field, then its name is the
    // key for asking RefMonData for an existing factory.
    processFactory = (ProcessFactory)rmdata.getConstructorQuietly((processFactoryClass == null
                                    ? (processFactoryClass = loadClass("com.ibm.btb.monitor.reference.ProcessFactory"))
                                    : processFactoryClass).getName());//$NON-NLS-1$
    // Only when RefMonData returns none is a new factory built from the same rmdata, monitor
    // assistant and adapter.
    if (processFactory == null)
      processFactory = new ProcessFactory(rmdata,ma,psa);

    // Same lookup-then-create pattern as the factory, keyed by the dispatcher's class name.
    operationProcessor = (OperationProcessorDispatcher)rmdata.getConstructorQuietly((operationProcessorDispatcherClass == null
                  ? (operationProcessorDispatcherClass = loadClass("com.ibm.btb.monitor.reference.OperationProcessorDispatcher"))
                  : operationProcessorDispatcherClass).getName());//$NON-NLS-1$
    if (operationProcessor == null)
      operationProcessor = new OperationProcessorDispatcher(rmdata);
  }

//---------------------------------------------------------------

  long recordCurrentTime() {

    final String methodName = "recordCurrentTime";//$NON-NLS-1$
    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Recording Current Time");//$NON-NLS-1$
    }

    // Wall-clock milliseconds since the epoch; callers use it both for the polling refresh and as
    // the default report time.
    return System.currentTimeMillis();

  }

//---------------------------------------------------------------

  void refreshIfNecessary(long timeStamp)
  throws ReferenceMonitorApplicationException,
         ReferenceMonitorRemoteException {

    final String methodName = "refreshIfNecessary";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"<<----->>:Refreshing if Necessary");//$NON-NLS-1$
    }

    // The polling table must hold a CURRENT entry; a missing one leaves polling null and the
    // refresh call throws NullPointerException.
    Polling polling = getPolling();
    polling.refresh(timeStamp);

  }

//---------------------------------------------------------------

  Collection[] buildPIISLocAndSKeyCollections(ArrayList monitoredItemNames, Map piiSLocs, Set skeys) {

    final String methodName = "buildPIISLocAndSKeyCollections";//$NON-NLS-1$

    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Bulding PII SLocs and SKey Collections");//$NON-NLS-1$
    }

    // Callers read element 0 as the PII storage location List and element 1 as the key Set.
    Collection[] collections = processFactory.buildPIISLocAndSKeyCollections(monitoredItemNames,piiSLocs,skeys);

    return collections;

  }

//---------------------------------------------------------------

  ArrayList buildItemListToFetch(Set skeys, List piiSLocs)
  {
    final String methodName = "buildItemListToFetch";//$NON-NLS-1$

    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Building Item List to Fetch");//$NON-NLS-1$
    }

    ArrayList itemList = processFactory.buildItemListToFetch(skeys,piiSLocs);

    return itemList;
  }

//---------------------------------------------------------------

  Hashtable lookupItemValues(String masterKeyValue, ArrayList monitoredItemNames)
  throws ReferenceMonitorApplicationException{

    final String methodName = "lookupItemValues";//$NON-NLS-1$

    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Looking up Item Values");//$NON-NLS-1$
    }

    // The master key value selects the record whose item values are returned, keyed by item name
    // for the two list builders that follow.
    Hashtable monitoredItemValues = processFactory.lookupItemValues(masterKeyValue, monitoredItemNames);

    return monitoredItemValues;
  }

//---------------------------------------------------------------

  ArrayList buildStorageLocationList(List piiSLocInfoList, Hashtable monitoredItemNameValuePairs)

  throws ReferenceMonitorApplicationException{
    final String methodName = "buildStorageLocationList";//$NON-NLS-1$

    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Building Storage Location List");//$NON-NLS-1$
    }
    ArrayList slocList =
            processFactory.buildStorageLocationList(piiSLocInfoList,monitoredItemNameValuePairs);

    return slocList;
  }

//---------------------------------------------------------------

  ArrayList buildStorageKeyList(Set skeys, Map allSLocs, Hashtable monitoredItemNameValuePairs, String masterKeyValue)
  {
    final String methodName = "buildStorageKeyList";//$NON-NLS-1$

    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Building Storage Key List");//$NON-NLS-1$
    }
    // Takes the full merged storage location map, not only the PII one, together with the fetched
    // values and the master key value.
    ArrayList skeyList = processFactory.buildStorageKeyList(skeys,
                                        allSLocs,
                                        monitoredItemNameValuePairs,
                                        masterKeyValue);

    return skeyList;

  }

//---------------------------------------------------------------

  Hashtable buildAccessorAttributes(String applTask, String assertedUserid, String userid)
  {
    final String methodName = "buildAccessorAttributes";//$NON-NLS-1$

    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Building Accessor Attributes Table");//$NON-NLS-1$
    }
    Hashtable accessorAttrs = processFactory.buildAccessorAttributes(applTask,
                                                   assertedUserid,
                                                   userid);

    return accessorAttrs;

  }

//---------------------------------------------------------------

  int processOperation(int operation, int processor)
  throws ReferenceMonitorApplicationException{

    final String methodName = "processOperation";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"<<----->>:Processing Access/Consent Operation");//$NON-NLS-1$
    }

    // Both the operation code and the processor selector go to the dispatcher; its exceptions
    // propagate unchanged.
    return operationProcessor.processOperation(operation, processor);

  }

//---------------------------------------------------------------

  Polling getPolling()
  {

    final String methodName = "getPolling";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"<<----->>:Getting Polling Map");//$NON-NLS-1$
    }

    Map pollingTable = repo.getPollingTable();

    // Lookup by the CURRENT key; an absent entry returns null, and a value of another type throws
    // ClassCastException.
    Polling polling =
               (Polling)pollingTable.get(CommonRepository.CURRENT);

    return polling;

  }

//---------------------------------------------------------------

  MonitorInfo getMonitorInfo()
  {
    final String methodName = "getMonitorInfo";//$NON-NLS-1$

    if (log.isTracing()) {
     log.trace(className,methodName,"<<----->>:Getting monitor Info Map");//$NON-NLS-1$
    }
    Map monitorInfoTable = repo.getMonitorInfoTable();

    // May be null if the repository has no CURRENT entry; callers pass it on as given.
    MonitorInfo monitorInfo =
               (MonitorInfo)monitorInfoTable.get(CommonRepository.CURRENT);

    return monitorInfo;

  }

//---------------------------------------------------------------

  Map getPIISLocs()
  {
    final String methodName = "getPIISLocs";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"<<----->>:Getting PII SLocs Map");//$NON-NLS-1$
    }
    return repo.getPIISLocsTable();

  }

//---------------------------------------------------------------

  Map getNONPIISLocs()
  {
    final String methodName = "getNONPIISLocs";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"<<----->>:Getting Non PII SLoc Map");//$NON-NLS-1$
    }

    return repo.getNonPIISLocsTable();

  }

//---------------------------------------------------------------

  Set getSKeyNames()
  {
    final String methodName = "getSKeyNames";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"<<----->>:Getting SKey Names");//$NON-NLS-1$
    }
    // A null or empty result is treated by warnIfNoKeys as no keys defined.
    Set skeyNames = repo.getSKeysSet() ;

    return skeyNames;
  }
//---------------------------------------------------------------

  boolean issuedMasterKeyNotDefinedMessage = false;

  /**
   * Returns true when reporting must stop: no key names, no storage locations, or the master key's
   * storage location missing or not flagged as master key. For example, keys {A} with a master key
   * location flagged true returns false. The first failing call logs REFMON_NO_MASTER_KEY and sets
   * issuedMasterKeyNotDefinedMessage; later failures stay silent until a passing call clears it.
   */
  boolean warnIfNoKeys(Set skeys, Map slocs) {

    final String methodName = "warnIfNoKeys";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"--> Entry:skeys="+skeys);//$NON-NLS-1$
      log.trace(className,methodName,"         :slocs="+(slocs == null ? null : slocs.keySet()));//$NON-NLS-1$
    }

    boolean results = false;  // assume all keys defined
    boolean issueNoMKey = false;
    // skeys not defined if set is null or set size is 0
    if (skeys == null || skeys.size() == 0) {
      results = true;
      issueNoMKey=true;
    }

    // the master key must be defined among the slocs
    if (slocs == null || slocs.size() == 0) {
      issueNoMKey=true;
      results = true;
    } else {
      // The master key name comes from the factory and is looked up by that name in the merged
      // location map.
      String masterKey = processFactory.getMonitoredItemMasterKeyName();
      SLocInfo sloc = (SLocInfo) slocs.get(masterKey);
      // A location that exists under the master key name but is not flagged as master key counts
      // as missing.
      if (sloc == null || !sloc.getIsMasterKey()) {
        issueNoMKey=true;
        results = true;
      }
    }

    if (results) {
      if (issueNoMKey && !issuedMasterKeyNotDefinedMessage) {
        log.msg(className,methodName, "REFMON_NO_MASTER_KEY");
        issuedMasterKeyNotDefinedMessage = true;
      }
    } else {
      // Clearing the flag on success lets the next failure log the message again.
      issuedMasterKeyNotDefinedMessage = false;
    }

    if (log.isTracing()) {
      log.trace(className,methodName,"<--  Exit:return="+results);//$NON-NLS-1$
    }

    return results;

  }
    /**
     * Shared by all instances and null until the first four-argument constructor loads it.
     */
    static Class processFactoryClass;

    static Class operationProcessorDispatcherClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the constructors need
     * no throws clause; only the message is carried over.
     */
    static Class loadClass(String name) {
      try {
        return Class.forName(name);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }


}

/*
 * Package-private helper that performs a reference monitor's setup and synchronization steps
 * against a privacy server adapter (psa) and a monitor assistant (ma), logging entry and exit
 * through the RefMonData trace log. initializePSA yields the adapter that most other methods take,
 * and initializeRepo builds the CommonRepository whose per-state module tables synchMonitorInfo
 * and startPollingThread later repoint through their CURRENT entries. The monitor and its SLoc
 * list are read, registered or re-registered with the adapter only when the locally built
 * attributes or item names differ from what is already registered. The validate methods measure
 * strings in UTF-8 bytes against configurable limits that default to 250; over the limit they
 * either truncate and log, or throw ReferenceMonitorApplicationException.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterFactory;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;
import com.ibm.btb.monitor.reference.utils.RefMonRoutines;
import com.ibm.btb.monitor.sdk.MonitorException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;


class ReferenceMonitorHelper {

  private static final String CR = "Licensed Materials - Property of Acme Holdings 5724-C07 (c) Copyright Acme Holdings  2002, 2005 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings.";


  /**
   * Cached Class object for this helper, filled lazily by the conditional expressions below
   * through classForName.
   */
  static Class helperClass;


  /**
   * Fully qualified name of this class, computed once at class initialization and passed to every
   * trace and message call as the source.
   */
  private static final Object className = (helperClass == null ? helperClass = classForName("com.ibm.btb.monitor.reference.ReferenceMonitorHelper") : helperClass).getName();


  /**
   * The RefMonData instance this helper belongs to; it supplies the log and is passed on to every
   * module and repository built here.
   */
  private RefMonData data = null;
  private LogTraceInterface log = null;


  /**
   * Blocks no-argument construction, so every helper is tied to a RefMonData.
   */
  private ReferenceMonitorHelper() {
  }


  ReferenceMonitorHelper(RefMonData rmdata) {
    // Hands this new helper to rmdata before the fields are set, so getInstance can look it up
    // later by class name.
    rmdata.setConstructor(this );
    data = rmdata;
    log = rmdata.getRefMonLog();
  }


  /**
   * Returns the helper already held by rmdata under this class's name, or builds a new one when
   * getConstructorQuietly yields null.
   */
  static ReferenceMonitorHelper getInstance(RefMonData rmdata) {
    ReferenceMonitorHelper retvalue = (ReferenceMonitorHelper) rmdata.getConstructorQuietly((helperClass == null ? helperClass = classForName("com.ibm.btb.monitor.reference.ReferenceMonitorHelper") : helperClass).getName());
    if (retvalue == null) {
      retvalue = new ReferenceMonitorHelper(rmdata);
    }
    return retvalue;
  }


  /**
   * Creates the adapter chosen by the monitor.psatype property and initializes it with the same
   * Properties. validateProperties checks that this property is present and non-empty; without
   * that check a null type would reach the factory.
   */
  PrivacyServerAdapterInterface initializePSA(Properties properties) throws ReferenceMonitorApplicationException, ReferenceMonitorSetupException {
    String methodName = "initializePSA";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    String psaType = properties.getProperty("monitor.psatype");
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Getting instance of PSA");
    PrivacyServerAdapterInterface psa = PrivacyServerAdapterFactory.getInstance(data, psaType);
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Initializing PSA");
    // init must run before the adapter is returned, since every other method here calls the
    // adapter as ready for use.
    psa.init(properties);
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return psa;
  }


  /**
   * Builds a new CommonRepository and fills its four module tables (access, consent, conformance,
   * polling), keyed by state constants, with module objects that share the same data, repository,
   * assistant and adapter.
   */
  CommonRepository initializeRepo(MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) {
    String methodName = "initializeRepo";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:psa=" + psa);
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Creating Repository");
    CommonRepository repo = new CommonRepository(data);
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Extracting Containers");
    // The tables are the repository's own maps, so the puts below fill the repository in place.
    Map accessTable = repo.getAccessTable();
    Map consentTable = repo.getConsentTable();
    Map conformanceTable = repo.getConformanceTable();
    Map pollingTable = repo.getPollingTable();
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Building Modules");
    Access access = new Access(data, repo, ma, psa);
    // The terminated modules take only the data, not the repository, assistant or adapter.
    Access termaccess = new TerminatedAccess(data);
    Access notdeployedaccess = new NotDeployedAccess(data, repo, ma, psa);
    Consent consent = new Consent(data, repo, ma, psa);
    Consent termconsent = new TerminatedConsent(data);
    Consent notdeployedconsent = new NotDeployedConsent(data, repo, ma, psa);
    Conformance realconformance = new RealTimeConformance(data, repo, ma, psa);
    Conformance nearconformance = new NearRealTimeConformance(data, repo, ma, psa);
    Conformance termconformance = new TerminatedConformance(data);
    Conformance notdeployedconformance = new NotDeployedConformance(data, repo, ma, psa);
    Polling inlinePolling = new InLinePolling(data, repo, ma, psa);
    Polling offlinePolling = new OffLinePolling(data, repo, ma, psa);
    Polling termPolling = new TerminatedPolling(data);
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Initializing Containers with Modules");
    accessTable.put(CommonRepository.INITIALIZED, access);
    accessTable.put(CommonRepository.TERMINATED, termaccess);
    accessTable.put(CommonRepository.NOT_DEPLOYED, notdeployedaccess);
    // CURRENT starts on the not-deployed access module; synchMonitorInfo later repoints it once
    // the deployment status is known.
    accessTable.put(CommonRepository.CURRENT, notdeployedaccess);
    consentTable.put(CommonRepository.INITIALIZED, consent);
    consentTable.put(CommonRepository.TERMINATED, termconsent);
    consentTable.put(CommonRepository.NOT_DEPLOYED, notdeployedconsent);
    consentTable.put(CommonRepository.CURRENT, notdeployedconsent);
    conformanceTable.put(CommonRepository.REAL_TIME, realconformance);
    conformanceTable.put(CommonRepository.NEAR_REAL_TIME, nearconformance);
    conformanceTable.put(CommonRepository.TERMINATED, termconformance);
    conformanceTable.put(CommonRepository.NOT_DEPLOYED, notdeployedconformance);
    // Conformance has no INITIALIZED entry; synchMonitorInfo picks REAL_TIME or NEAR_REAL_TIME
    // from the real-time enforcement flag instead.
    conformanceTable.put(CommonRepository.CURRENT, notdeployedconformance);
    pollingTable.put(CommonRepository.OFFLINE_REFRESH, offlinePolling);
    pollingTable.put(CommonRepository.INLINE_REFRESH, inlinePolling);
    pollingTable.put(CommonRepository.TERMINATED, termPolling);
    // Polling starts on the inline module; startPollingThread switches CURRENT to the offline
    // module.
    pollingTable.put(CommonRepository.CURRENT, inlinePolling);
    if (log.isTracing())
      log.trace(className, methodName, "<-- Exit :");
    return repo;
  }


  /**
   * Asks the adapter for the monitor registered under monitor.name. A MonitorException goes to
   * ExceptionHandler.process; if that returns normally, null is returned.
   */
  MonitorInfo queryMonitor(Properties properties, PrivacyServerAdapterInterface psa) throws ReferenceMonitorSetupException, ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
    String methodName = "queryMonitor";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    String monitorName = properties.getProperty("monitor.name");
    MonitorInfo monitorInfo = null;
    try {
      if (log.isTracing())
        log.trace(className, methodName, "       >>: monitor.name=" + monitorName);
      monitorInfo = psa.getRegisteredMonitor(monitorName);
    }
 catch (MonitorException e) {
      ExceptionHandler.process(className, methodName, e);
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return monitorInfo;
  }


  /**
   * Registers the monitor under monitor.name with the given monitor attributes, the fixed accessor
   * attribute names and the assistant's real-time enforcement support flag.
   */
  MonitorInfo registerMonitor(Hashtable monitorAttrs, Properties properties, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) throws ReferenceMonitorSetupException, ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
    String methodName = "registerMonitor";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Getting if RealTime is Supported");
    boolean realTimeEnforcementSupported = getRealTimeEnforcementSupported(ma);
    ArrayList accessorAttrs = buildAccessorAttributes();
    String monitorName = properties.getProperty("monitor.name");
    MonitorInfo monitorInfo = registerMonitor(psa, monitorName, realTimeEnforcementSupported, monitorAttrs, accessorAttrs);
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return monitorInfo;
  }


  /**
   * Passes the assistant's real-time enforcement support flag through, letting
   * MonitorAssistantException propagate unchanged.
   */
  private boolean getRealTimeEnforcementSupported(MonitorAssistantInterface ma) throws ReferenceMonitorApplicationException, MonitorAssistantException {
    try {
      return ma.getRealTimeEnforcementSupported();
    }
 catch (MonitorAssistantException mae) {
      throw mae;
    }
  }


  /**
   * Shared by registerMonitor and updateMonitor; a MonitorException goes to
   * ExceptionHandler.process, and null is returned if that returns normally.
   */
  private MonitorInfo registerMonitor(PrivacyServerAdapterInterface psa, String monitorName, boolean realTimeEnforcementSupported, Hashtable monitorAttrs, ArrayList accessorAttrs) throws ReferenceMonitorSetupException, ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
    String methodName = "registerMonitor -private-";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    MonitorInfo monitorInfo = null;
    try {
      if (log.isTracing())
        log.trace(className, methodName, "       >>:Registering Monitor");
      monitorInfo = psa.registerMonitor(monitorName, realTimeEnforcementSupported, monitorAttrs, accessorAttrs);
    }
 catch (MonitorException e) {
      ExceptionHandler.process(className, methodName, e);
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return monitorInfo;
  }


  /**
   * Builds the attribute table sent at registration: an optional DESCRIPTION plus one APPLTASK.n
   * entry per application task from the assistant.
   */
  Hashtable buildMonitorAttributes(Properties properties, MonitorAssistantInterface ma) throws ReferenceMonitorApplicationException {
    String methodName = "buildMonitorAttributes";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    ArrayList applTasks = getApplicationTasks(ma);
    Hashtable monitorAttrs = new Hashtable();
    String description = properties.getProperty("monitor.description");
    // An absent or empty description is left out rather than stored, so the table only holds real
    // values; Hashtable rejects null values anyway.
    if (description != null && description.length() > 0) {
      monitorAttrs.put("DESCRIPTION", description);
    }
    if (log.isTracing())
      log.trace(className, methodName, "       >>:" + applTasks.size() + " Application Tasks");
    // Keys are 1-based whatever the loop direction: tasks [x, y] give APPLTASK.2=y then
    // APPLTASK.1=x. A null task would make Hashtable.put throw NullPointerException.
    for (int i = applTasks.size() - 1; i >= 0; i--) {
      monitorAttrs.put("APPLTASK." + (i + 1), applTasks.get(i));
      if (log.isTracing())
        log.trace(className, methodName, "       >>:Task " + i + "=" + applTasks.get(i));
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return monitorAttrs;
  }


  private ArrayList getApplicationTasks(MonitorAssistantInterface ma) throws ReferenceMonitorApplicationException, MonitorAssistantException {
    try {
      return ma.getApplicationTasks();
    }
 catch (MonitorAssistantException mae) {
      throw mae;
    }
  }


  /**
   * The accessor attribute names are fixed; updateMonitor compares this same list with the
   * registered names to detect a change.
   */
  private ArrayList buildAccessorAttributes() {
    String methodName = "buildAccessorAttributes";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    ArrayList accessorAttrs = new ArrayList();
    accessorAttrs.add("Userid");
    accessorAttrs.add("AssertedUserid");
    accessorAttrs.add("ApplTask");
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return accessorAttrs;
  }


  /**
   * Re-registers the monitor when the registered attribute table differs from the one built
   * locally, when the accessor names differ as sets, or when the real-time support flag differs.
   * Otherwise the given monitorInfo is returned unchanged.
   */
  MonitorInfo updateMonitor(Hashtable unregisteredMonitorAttrs, MonitorInfo monitorInfo, PrivacyServerAdapterInterface psa, MonitorAssistantInterface ma) throws ReferenceMonitorSetupException, ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, MonitorAssistantException {
    String methodName = "updateMonitor";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry: unregisteredMonitorAttrs=" + unregisteredMonitorAttrs);
    try {
      Hashtable registeredMonitorAttrs = monitorInfo.getMonitorAttrList();
      ArrayList unregisteredAccessorAttrs = buildAccessorAttributes();
      if (log.isTracing())
        log.trace(className, methodName, "       >>: registeredMonitorAttrs=" + registeredMonitorAttrs);
      // The three checks short-circuit, so EqualRTESupported, which calls the assistant, runs only
      // when both attribute comparisons match.
      if (!EqualLists(registeredMonitorAttrs, unregisteredMonitorAttrs) || !EqualLists(unregisteredAccessorAttrs, monitorInfo.getAccessorAttrNameList()) || !EqualRTESupported(monitorInfo, ma)) {
        if (log.isTracing())
          log.trace(className, methodName, "       >>:There was a change in the MonitorAttributes... reregistering the monitor");
        // The existing registered name is reused, so re-registration keeps the monitor's identity
        // while replacing its attributes.
        monitorInfo = registerMonitor(psa, monitorInfo.getName(), ma.getRealTimeEnforcementSupported(), unregisteredMonitorAttrs, unregisteredAccessorAttrs);
      }
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit:");
      return monitorInfo;
    }
 catch (MonitorAssistantException mae) {
      throw mae;
    }
  }


  /**
   * Fetches the SLoc list currently registered for the monitor; null is returned if
   * ExceptionHandler.process returns normally after a MonitorException.
   */
  ArrayList retrieveSLocList(MonitorInfo monitorInfo, PrivacyServerAdapterInterface psa) throws ReferenceMonitorSetupException, ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
    String methodName = "retrieveSLocList";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    ArrayList slocList = null;
    try {
      slocList = psa.getSLocList(monitorInfo);
    }
 catch (MonitorException e) {
      ExceptionHandler.process(className, methodName, e);
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return slocList;
  }


  /**
   * Brings the adapter's SLoc registrations in line with the assistant's monitored item names,
   * always including the master key. If the name sets match, oldSLocList is returned as is.
   * Otherwise a fresh SLocInfo is created for every item, the whole list is registered, and old
   * entries whose names are absent from the new list are removed. oldSLocList must be non-null,
   * since its size is read unconditionally.
   */
  ArrayList registerSLocUpdates(ArrayList oldSLocList, MonitorInfo monitorInfo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) throws ReferenceMonitorSetupException, ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
    String methodName = "registerSLocUpdates";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    ArrayList slocList = oldSLocList;
    Hashtable monitoredItemNames = getMonitoredItemNames(ma);
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Make sure master key is in the list");
    // The master key is added with a fixed DESCRIPTION when the assistant's table lacks it, so it
    // is always part of the comparison and of any rebuilt list.
    String mkName = ma.getMonitoredItemMasterKeyName();
    if (!monitoredItemNames.containsKey(mkName)) {
      if (log.isTracing())
        log.trace(className, methodName, "       >>:Master key missing... add it to the list");
      Hashtable attrs = new Hashtable();
      attrs.put("DESCRIPTION", "MASTER KEY");
      monitoredItemNames.put(mkName, attrs);
    }
    // Comparison is by name sets only, so changed attributes on an existing item do not trigger
    // re-registration.
    boolean equal = compareMonitoredItemNamesToSLocInfoNames(monitoredItemNames, oldSLocList);
    if (!equal) {
      slocList = buildSLocList(monitoredItemNames, monitorInfo, psa);
      // Name lookup of the newly registered SLocs, used below to find old entries that no longer
      // exist.
      Hashtable registeredSLoc = new Hashtable();
      for (int i = 0; i < slocList.size(); i++) {
        String slocname = ((SLocInfo) slocList.get(i)).getSLocName();
        registeredSLoc.put(slocname, new Boolean(true));
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Adding to register SLOC list: " + slocname);
      }
      if (log.isTracing())
        log.trace(className, methodName, "       >>:Registering New Monitored Items");
      try {
        // New entries are registered before stale ones are removed.
        psa.registerSLocList(monitorInfo, slocList);
      }
 catch (MonitorException e) {
        ExceptionHandler.process(className, methodName, e);
      }
      ArrayList deletedSLocList = new ArrayList();
      for (int i = 0; i < oldSLocList.size(); i++) {
        SLocInfo sloc = (SLocInfo) oldSLocList.get(i);
        Boolean found = (Boolean) registeredSLoc.get(sloc.getSLocName());
        // Any old SLoc whose name is not in the new list is queued for removal; old SLocs whose
        // names remain are replaced by the fresh registration rather than removed.
        if (found == null || found.booleanValue() == false) {
          String slocname = sloc.getSLocName();
          if (log.isTracing())
            log.trace(className, methodName, "       >>:Removing from registration SLOC list: " + slocname);
          deletedSLocList.add(sloc);
        }
      }
      // The removal call is skipped when nothing is stale.
      if (deletedSLocList.size() > 0) {
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Unregistering Old Monitored Items");
        try {
          psa.removeFromSLocList(monitorInfo, deletedSLocList);
        }
 catch (MonitorException e) {
          ExceptionHandler.process(className, methodName, e);
        }
      }
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return slocList;
  }


  /**
   * Passes the assistant's item-name table through, letting MonitorAssistantException propagate
   * unchanged.
   */
  private Hashtable getMonitoredItemNames(MonitorAssistantInterface ma) throws ReferenceMonitorApplicationException, MonitorAssistantException {
    try {
      return ma.getMonitoredItemNames();
    }
 catch (MonitorAssistantException mae) {
      throw mae;
    }
  }


  /**
   * True when the set of SLoc names equals the table's key set; duplicate SLoc names collapse, so
   * [a, a] matches a table holding only a.
   */
  private boolean compareMonitoredItemNamesToSLocInfoNames(Hashtable monitoredItemNames, ArrayList slocList) {
    String methodName = "compareMonitoredItemNamesToSLocInfoNames";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    Set itemNames = monitoredItemNames.keySet();
    Set slocInfoNames = new HashSet();
    int i = slocList.size();
    while (i > 0) {
      i--;
      SLocInfo sloc = (SLocInfo) slocList.get(i);
      String name = sloc.getSLocName();
      slocInfoNames.add(name);
    }
    boolean equal = slocInfoNames.equals(itemNames);
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit: return=" + equal);
    return equal;
  }


  /**
   * Builds one SLocInfo per item name through the adapter and attaches that item's attribute
   * table. Order follows the Hashtable's key enumeration, so it is not the assistant's order.
   */
  private ArrayList buildSLocList(Hashtable monitoredItemNames, MonitorInfo monitorInfo, PrivacyServerAdapterInterface psa) throws ReferenceMonitorSetupException, ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
    String methodName = "buildSLocList";
    if (log.isTracing()) {
      log.trace(className, methodName, "--> Entry: monitoredItemNames=" + monitoredItemNames);
      log.trace(className, methodName, "         :monitorInfo=" + monitorInfo);
      log.trace(className, methodName, "         :psa=" + psa);
    }
    ArrayList slocList = new ArrayList();
    Enumeration keys = monitoredItemNames.keys();
    while (keys.hasMoreElements()) {
      String itemName = (String) keys.nextElement();
      Hashtable attributes = (Hashtable) monitoredItemNames.get(itemName);
      SLocInfo sloc = null;
      try {
        sloc = psa.createSLocForRegistration(monitorInfo, itemName);
      }
 catch (MonitorException e) {
        ExceptionHandler.process(className, methodName, e);
      }
      sloc.setMonitorAttrList(attributes);
      slocList.add(sloc);
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return slocList;
  }


  /**
   * Makes the offline polling module current, starts it and stamps its last-polled time with the
   * current clock. The repository must come from initializeRepo, which put an OFFLINE_REFRESH
   * entry in the polling table.
   */
  void startPollingThread(MonitorInfo monitorInfo, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) {
    String methodName = "startPollingThread";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    Map pollingTable = repo.getPollingTable();
    Polling polling = (Polling) pollingTable.get(CommonRepository.OFFLINE_REFRESH);
    // CURRENT is repointed before start so callers reading the table see the running module.
    pollingTable.put(CommonRepository.CURRENT, polling);
    polling.start();
    polling.setLastPolledTime(System.currentTimeMillis());
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
  }


  /**
   * Stores the new MonitorInfo as CURRENT (keeping the old one as PREVIOUS) and switches the
   * current access, consent and conformance modules when the deployment status or the real-time
   * enforcement flag changed.
   */
  void synchMonitorInfo(MonitorInfo monitorInfo, CommonRepository repo) {
    String methodName = "synchMonitorInfo";
    if (log.isTracing()) {
      log.trace(className, methodName, "--> Entry:MonitorInfo=" + monitorInfo);
      log.trace(className, methodName, "         :CommonRepository=" + repo);
    }
    Map monitorInfoTable = repo.getMonitorInfoTable();
    MonitorInfo previousMonitorInfo = (MonitorInfo) monitorInfoTable.get(CommonRepository.CURRENT);
    // No CURRENT entry yet means this is the first call, so there is nothing to keep as PREVIOUS.
    boolean firstTime = previousMonitorInfo == null;
    if (!firstTime) {
      if (log.isTracing())
        log.trace(className, methodName, "       >>:Saving Previous MonitorInfo");
      monitorInfoTable.put(CommonRepository.PREVIOUS, previousMonitorInfo);
    }
    int ds = monitorInfo.getDeploymentStatus();
    // On the first call the previous values are made to differ so the modules get switched
    int pds = firstTime ? ds + 10 : previousMonitorInfo.getDeploymentStatus();
    boolean rs = monitorInfo.getRealTimeEnforcementEnabled();
    // On the first call the flag is inverted for the same reason as the status above.
    boolean prs = firstTime ? !rs : previousMonitorInfo.getRealTimeEnforcementEnabled();
    // Example: first call with status 2 and real-time on gives pds=12, so access and consent
    // become INITIALIZED and conformance REAL_TIME. A later call with status 2 and real-time off
    // reaches the next branch and switches only conformance to NEAR_REAL_TIME.
    if (ds != pds) {
      // Status 0 selects the NOT_DEPLOYED modules for all three tables; any other value selects
      // INITIALIZED.
      if (ds == 0) {
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Switching Access Module to NOT DEPLOYED");
        synchAccessModule(repo, CommonRepository.NOT_DEPLOYED);
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Switching Consent Module to NOT DEPLOYED");
        synchConsentModule(repo, CommonRepository.NOT_DEPLOYED);
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Switching Conformance Module to NOT DEPLOYED");
        synchConformanceModule(repo, CommonRepository.NOT_DEPLOYED);
      }
 else {
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Switching Access Module to INITIALIZED");
        synchAccessModule(repo, CommonRepository.INITIALIZED);
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Switching Consent Module to INITIALIZED");
        synchConsentModule(repo, CommonRepository.INITIALIZED);
        if (log.isTracing())
          log.trace(className, methodName, "       >>:Switching Conformance Module to" + (rs ? "" : " Near") + " Real Time Mode");
        Integer state = rs ? CommonRepository.REAL_TIME : CommonRepository.NEAR_REAL_TIME;
        synchConformanceModule(repo, state);
      }
    }
 else if (rs != prs && ds != 0) {
      // Reached only when the status is unchanged and non-zero; with status 0 a flag change leaves
      // the not-deployed conformance module in place.
      if (log.isTracing())
        log.trace(className, methodName, "       >>:Switching Conformance Module to" + (rs ? "" : " Near") + " Real Time Mode");
      Integer state = rs ? CommonRepository.REAL_TIME : CommonRepository.NEAR_REAL_TIME;
      synchConformanceModule(repo, state);
    }
    if (log.isTracing())
      log.trace(className, methodName, "       >>:Saving New MonitorInfo");
    // Saved last so the next call compares against this info.
    monitorInfoTable.put(CommonRepository.CURRENT, monitorInfo);
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
  }


  /**
   * Points conformance CURRENT at the module stored under state; a state with no entry makes
   * CURRENT null.
   */
  private void synchConformanceModule(CommonRepository repo, Integer state) {
    Map conformanceTable = repo.getConformanceTable();
    Object conformanceModule = conformanceTable.get(state);
    conformanceTable.put(CommonRepository.CURRENT, conformanceModule);
  }


  /**
   * Same repointing for the access table.
   */
  private void synchAccessModule(CommonRepository repo, Integer state) {
    Map accessTable = repo.getAccessTable();
    Object accessModule = accessTable.get(state);
    accessTable.put(CommonRepository.CURRENT, accessModule);
  }


  /**
   * Same repointing for the consent table.
   */
  private void synchConsentModule(CommonRepository repo, Integer state) {
    Map consentTable = repo.getConsentTable();
    Object consentModule = consentTable.get(state);
    consentTable.put(CommonRepository.CURRENT, consentModule);
  }


  /**
   * Splits the SLoc list into PII and non-PII tables keyed by SLoc name and collects the names of
   * user-key SLocs, then replaces the repository's lists with all three.
   */
  void synchSLocsAndSKeyNames(ArrayList slocList, CommonRepository repo) {
    String methodName = "synchSLocsAndSKeyNames";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    Map piiSLocsTable = new Hashtable();
    Map nonpiiSLocsTable = new Hashtable();
    // The key-name set is synchronized on its own, while the two tables are Hashtables.
    Set skeys = Collections.synchronizedSet(new HashSet());
    int i = slocList.size();
    if (log.isTracing())
      log.trace(className, methodName, "       >>:The SLocList size is " + i);
    // The list is walked from its end, so when names repeat, the entry with the lowest index is
    // stored last and wins.
    while (i > 0) {
      i--;
      SLocInfo sloc = (SLocInfo) slocList.get(i);
      if (sloc.getIsPII()) {
        piiSLocsTable.put(sloc.getSLocName(), sloc);
      }
 else {
        nonpiiSLocsTable.put(sloc.getSLocName(), sloc);
      }
      // User-key membership is independent of the PII split, so a key SLoc appears in one table
      // and in the key set.
      if (sloc.getIsUserKey()) {
        skeys.add(sloc.getSLocName());
      }
    }
    repo.setSLocLists(piiSLocsTable, nonpiiSLocsTable, skeys);
    if (log.isTracing()) {
      log.trace(className, methodName, "       >>:piiSLocsTable=" + piiSLocsTable);
      log.trace(className, methodName, "       >>:skeys=" + skeys);
      log.trace(className, methodName, "<--  Exit:");
    }
  }


  /**
   * Returns the map's SLocInfo values in the order of its key set; the result is a new list, not a
   * view of the map.
   */
  ArrayList convertSLocTableToList(Map slocs) {
    ArrayList slocList = new ArrayList();
    Set keySet = slocs.keySet();
    Iterator iter = keySet.iterator();
    while (iter.hasNext()) {
      SLocInfo sloc = (SLocInfo) slocs.get(iter.next());
      slocList.add(sloc);
    }
    return slocList;
  }


  /**
   * Requires non-empty monitor.name and monitor.psatype, trims monitor.name in place, and
   * truncates it when its UTF-8 size exceeds MONITOR_NAME_MAX_SIZE (default 250).
   */
  void validateProperties(Properties properties) throws ReferenceMonitorSetupException {
    String methodName = "validateProperties";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    String[] reqProps = {"monitor.name", "monitor.psatype"};
    boolean error = false;
    // Every required key is checked before throwing, so each missing one gets its own message.
    for (int i = 0; i < reqProps.length; i++) {
      String key = reqProps[i];
      String value = properties.getProperty(key);
      if (value == null || value.length() < 1) {
        log.msg(className, methodName, "REFMON_MISSING_PROPERTY", new Object[] {key});
        error = true;
      }
    }
    if (error == true) {
      throw new ReferenceMonitorSetupException("MISSING_PROPERTY");
    }
    // The trimmed name is written back so later readers of the properties get it.
    String monitorName = properties.getProperty("monitor.name").trim();
    properties.put("monitor.name", monitorName);
    int max = RefMonRoutines.getConfig("MONITOR_NAME_MAX_SIZE", 250);
    int utf8_size = max;
    try {
      utf8_size = monitorName.getBytes("UTF-8").length;
    }
 catch (Exception e) {
      // If the UTF-8 encoding is unavailable, the character count is used as the size.
      utf8_size = monitorName.length();
    }
    if (utf8_size > max) {
      // Truncation is by characters: a 300-character ASCII name with max 250 becomes its first 250
      // characters, and the shortened name is logged and stored.
      String truncMonitorName = monitorName.substring(0, Math.min(max, monitorName.length()));
      if (log.isTracing()) {
        log.trace(className, methodName, "--- Truncating monitor name '" + monitorName + "' to " + max);
        log.trace(className, methodName, "--- Truncated  monitor name '" + truncMonitorName + "'.");
      }
      log.msg(className, methodName, "REFMON_SIZE_TOO_BIG", new Object[] {"monitor.name", truncMonitorName});
      properties.put("monitor.name", truncMonitorName);
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
  }


  /**
   * Compares two lists as unordered sets after a size check. Same size with different duplicates
   * still counts as equal: [a, a, b] and [a, b, b] both give {a, b}.
   */
  boolean EqualLists(ArrayList list1, ArrayList list2) {
    String methodName = "EqualLists(ArrayList1,ArrayList2)";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    if (log.isTracing())
      log.trace(className, methodName, "         : list1=" + list1);
    if (log.isTracing())
      log.trace(className, methodName, "         : list2=" + list2);
    // Covers the same list and both null.
    if (list1 == list2) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=true");
      return true;
    }
 else if (list1 == null && list2 != null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=false");
      return false;
    }
 else if (list1 != null && list2 == null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=false");
      return false;
    }
 else if (list1.size() != list2.size()) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=false");
      return false;
    }
    Set set1 = new HashSet();
    Set set2 = new HashSet();
    for (int i = 0; i < list1.size(); i++) {
      set1.add(list1.get(i));
      set2.add(list2.get(i));
    }
    boolean retvalue = set1.equals(set2);
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit: return=" + retvalue);
    return retvalue;
  }


  /**
   * Null-aware equality of two Hashtables using Hashtable.equals, which compares all key-value
   * mappings.
   */
  boolean EqualLists(Hashtable hash1, Hashtable hash2) {
    String methodName = "EqualLists(Hashtable1,Hashtable2)";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    if (log.isTracing())
      log.trace(className, methodName, "         : hash1=" + hash1);
    if (log.isTracing())
      log.trace(className, methodName, "         : hash2=" + hash2);
    if (hash1 == null && hash2 == null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=true");
      return true;
    }
 else if (hash1 == null && hash2 != null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=false");
      return false;
    }
 else if (hash1 != null && hash2 == null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=false");
      return false;
    }
    boolean retvalue = hash1.equals(hash2);
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit: return=" + retvalue);
    return retvalue;
  }


  /**
   * True when the assistant's real-time support flag matches the flag stored in the MonitorInfo; a
   * non-null mi must be a MonitorInfo4Server, or the cast throws ClassCastException.
   */
  boolean EqualRTESupported(MonitorInfo mi, MonitorAssistantInterface ma) {
    String methodName = "EqualRTESupported(mi,ma)";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    if (log.isTracing())
      log.trace(className, methodName, "         : mi=" + mi);
    if (log.isTracing())
      log.trace(className, methodName, "         : ma=" + ma);
    if (mi == null && ma == null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=true");
      return true;
    }
 else if (mi == null && ma != null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=false");
      return false;
    }
 else if (mi != null && ma == null) {
      if (log.isTracing())
        log.trace(className, methodName, "<--  Exit: return=false");
      return false;
    }
    boolean retvalue = ma.getRealTimeEnforcementSupported() == ((MonitorInfo4Server) mi).getMonitorSupportsRTEFlag();
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit: return=" + retvalue);
    return retvalue;
  }


  /**
   * Returns the notes unchanged, or truncated to NOTES_MAX_SIZE characters (default 250) with a
   * logged message when their UTF-8 size exceeds that limit. A null value passes through as null.
   */
  String validateNotes(String notes) throws ReferenceMonitorApplicationException {
    String methodName = "validateNotes";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    String value = notes;
    int max = RefMonRoutines.getConfig("NOTES_MAX_SIZE", 250);
    int utf8_size = max;
    if (notes != null) {
      try {
        utf8_size = notes.getBytes("UTF-8").length;
      }
 catch (Exception e) {
        utf8_size = notes.length();
      }
    }
    if (notes != null && utf8_size > max) {
      log.msg(className, methodName, "REFMON_NOTES_MAX_SIZE", new Object[] {String.valueOf(max)});
      // Example with max 250: 300 ASCII characters are cut to their first 250.
      value = notes.substring(0, Math.min(max, notes.length()));
      if (log.isTracing())
        log.trace(className, methodName, "      >>>:Truncating notes to length " + max);
      if (log.isTracing())
        log.trace(className, methodName, "      >>>:  Before='" + notes + "'");
      if (log.isTracing())
        log.trace(className, methodName, "      >>>:   After='" + value + "'");
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
    return value;
  }


  /**
   * Rejects a null master key value and one whose UTF-8 size exceeds MASTER_KEY_VALUE_SIZE
   * (default 250); unlike validateNotes, nothing is truncated.
   */
  void validateMasterKeyValue(String value) throws ReferenceMonitorApplicationException {
    String methodName = "validateMasterKeyValue";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    if (value == null) {
      throw new ReferenceMonitorApplicationException("NULL_POINTER");
    }
    int max = RefMonRoutines.getConfig("MASTER_KEY_VALUE_SIZE", 250);
    int utf8_size = max;
    try {
      utf8_size = value.getBytes("UTF-8").length;
    }
 catch (Exception e) {
      utf8_size = value.length();
    }
    if (utf8_size > max) {
      log.msg(className, methodName, "REFMON_MASTERKEY_UTF8_VALUE_TOO_BIG", new Object[] {value, String.valueOf(max)});
      throw new ReferenceMonitorApplicationException("VALUE_UTF8_TOO_BIG");
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
  }


  /**
   * Requires applTask plus at least one of userid and assertedUserid. Each non-null value must fit
   * ACCESSOR_VALUE_SIZE (default 250) UTF-8 bytes, and the first one over the limit throws.
   */
  void validateAccessorValues(String userid, String assertedUserid, String applTask) throws ReferenceMonitorApplicationException {
    String methodName = "validateAccessorValues";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    if ((userid == null && assertedUserid == null) || applTask == null) {
      throw new ReferenceMonitorApplicationException("NULL_POINTER");
    }
    int max = RefMonRoutines.getConfig("ACCESSOR_VALUE_SIZE", 250);
    if (userid != null) {
      int utf8_size = max;
      try {
        utf8_size = userid.getBytes("UTF-8").length;
      }
 catch (Exception e) {
        utf8_size = userid.length();
      }
      if (utf8_size > max) {
        log.msg(className, methodName, "REFMON_ACCESSOR_UTF8_VALUE_TOO_BIG", new Object[] {userid, String.valueOf(max)});
        throw new ReferenceMonitorApplicationException("VALUE_UTF8_TOO_BIG");
      }
    }
    if (assertedUserid != null) {
      int utf8_size = max;
      try {
        utf8_size = assertedUserid.getBytes("UTF-8").length;
      }
 catch (Exception e) {
        utf8_size = assertedUserid.length();
      }
      if (utf8_size > max) {
        log.msg(className, methodName, "REFMON_ACCESSOR_UTF8_VALUE_TOO_BIG", new Object[] {assertedUserid, String.valueOf(max)});
        throw new ReferenceMonitorApplicationException("VALUE_UTF8_TOO_BIG");
      }
    }
    int utf8_size = max;
    try {
      utf8_size = applTask.getBytes("UTF-8").length;
    }
 catch (Exception e) {
      utf8_size = applTask.length();
    }
    if (utf8_size > max) {
      log.msg(className, methodName, "REFMON_MASTERKEY_UTF8_VALUE_TOO_BIG", new Object[] {applTask, String.valueOf(max)});
      throw new ReferenceMonitorApplicationException("VALUE_UTF8_TOO_BIG");
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
  }


  /**
   * Rejects a null list and any entry that is not a non-empty String, tracing every bad index
   * before throwing once.
   */
  void validateMonitoredItemNames(ArrayList monitoredItemNames) throws ReferenceMonitorApplicationException {
    String methodName = "validateMonitoredItemNames";
    if (log.isTracing())
      log.trace(className, methodName, "--> Entry:");
    if (monitoredItemNames == null) {
      throw new ReferenceMonitorApplicationException("NULL_POINTER");
    }
    boolean invalid = false;
    for (int i = 0; i < monitoredItemNames.size(); i++) {
      // A null entry fails this instanceof test, so nulls are reported here as not a String.
      if (!(monitoredItemNames.get(i) instanceof String)) {
        if (log.isTracing())
          log.trace(className, methodName, "         : monitoredItemNames[" + i + "] is not a String: " + monitoredItemNames.get(i));
        invalid = true;
      }
 else {
        String value = (String) monitoredItemNames.get(i);
        if (value == null) {
          if (log.isTracing())
            log.trace(className, methodName, "         : monitoredItemNames[" + i + "] is null");
          invalid = true;
        }
 else if (value.equals("")) {
          if (log.isTracing())
            log.trace(className, methodName, "         : monitoredItemNames[" + i + "] is empty (\"\")");
          invalid = true;
        }
      }
    }
    if (invalid) {
      throw new ReferenceMonitorApplicationException("INVALID_PARAMETER");
    }
    if (log.isTracing())
      log.trace(className, methodName, "<--  Exit:");
  }


  /**
   * Throws for a negative timestamp. A null timestamp is replaced by the current clock value,
   * which is not negative, so null passes.
   */
  void validateTimestamp(Long inputTimestamp) throws ReferenceMonitorApplicationException {
    String methodName = "validateTimestamp";
    if (log.isTracing())
      log.trace(className, "validateTimestamp", "--> Entry:");
    if (inputTimestamp == null) {
      inputTimestamp = new Long(System.currentTimeMillis());
      if (log.isTracing())
        log.trace(className, "validateTimestamp", "timestamp was converted from null to: " + inputTimestamp.toString());
    }
    if (inputTimestamp.longValue() < 0) {
      throw new ReferenceMonitorApplicationException("NEGATIVE_TIMESTAMP");
    }
    if (log.isTracing())
      log.trace(className, "validateTimestamp", "<--  Exit:");
  }


  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static initializer
   * of className can call it.
   */
  static Class classForName(String name) { try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); } }
}

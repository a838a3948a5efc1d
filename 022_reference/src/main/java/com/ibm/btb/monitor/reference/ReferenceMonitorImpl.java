/*
 * Gives the reference monitor its lifecycle and call API on top of a per-instance RefMonData. Init
 * loads configuration properties from a URL, a resource bundle or a file. It validates them, sets
 * up logging, SDK connections and the PSA adapter, registers or updates the monitor record, copies
 * its SLoc data into a CommonRepository and can start a polling thread. The consent, access,
 * conformance and refresh calls each prefix the thread name, validate arguments through
 * ReferenceMonitorHelper and delegate to the CURRENT entry of the matching repository table. These
 * calls depend on repo and psa, which init sets. Term shuts the modules down in a fixed order and
 * closes both logs last.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceCallbackInterface;
import com.ibm.btb.monitor.reference.logtrace.LogTraceFactory;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;
import com.ibm.btb.monitor.reference.psa.sdk.SDKConnections;
import com.ibm.btb.monitor.sdk.MonitorPSATrace;
import com.ibm.btb.monitor.sdk.MonitorSupport;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Implements MonitorPSATrace as well as ReferenceMonitor so that MonitorSupport can route PSA
 * trace text for this monitor back into this instance's PSA log through PSATrace.
 */
class ReferenceMonitorImpl implements ReferenceMonitor, MonitorPSATrace{

  private static final String CR = 
    "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

  /**
   * Created once by the constructor and reset by every init. It supplies the monitor log and the
   * thread prefix, holds the shared objects stored by init, and is looked up by class name for
   * optional replacement module objects.
   */
  protected RefMonData data = null;
  /**
   * Monitor log, taken from data. Every entry and exit trace in this class goes here, and it is
   * closed at the end of term.
   */
  private LogTraceInterface log = null; 
  /**
   * Second log, used only for SDK/PSA trace output. It is fed by PSATrace and its tracing flag is
   * mirrored into MonitorSupport by UpdatePSACallback.
   */
  private LogTraceInterface PSAlog = null; 
  /**
   * Bound to data through SDKConnections.getInstance(data); initialised from the properties in
   * init and terminated in term.
   */
  private SDKConnections connections = null;
  /**
   * Passed as the first argument of every trace and msg call in this class.
   */
  private final static Object className 
    = "com.ibm.btb.monitor.reference.ReferenceMonitorImpl"; 

  /**
   * Fetched again with ReferenceMonitorHelper.getInstance(data) at the start of each API call, so
   * the calls always use the helper bound to this instance's data.
   */
  ReferenceMonitorHelper helper = null;
  /**
   * Taken from the "monitor.name" property in init. While it is null, UpdatePSACallback and the
   * hook reset in term do nothing.
   */
  String monitorName = null;
  /**
   * Null until init reaches initializeRepo. The API calls read their CURRENT module objects from
   * its tables, and term builds a skeleton repo when this is still null.
   */
  CommonRepository repo;
  /**
   * Set by helper.initializePSA during init. It can still be null when term runs after an early
   * init failure, which is why term checks it before use.
   */
  PrivacyServerAdapterInterface psa;


	/**
	 * Builds every per-instance object here, so the log is usable and term can run even if init is
	 * never called.
	 */
	public ReferenceMonitorImpl()
	{
		InitRefMonData();
	}

  private void InitRefMonData()
  {
    data = new RefMonData();
	log = data.getRefMonLog();
    PSAlog = LogTraceFactory.getInstance();
	PSAlog.setTracing(false);
	PSAlog.setLogging(false);
  	// PSA tracing stays off unless the system property is present. Its value is never read, so any
  	// value switches tracing on.
  	if ( System.getProperty( "com.ibm.btb.monitor.sdk.trace" ) != null )	
	{
		PSAlog.setTracing(true);
	}
  	// Both singletons are obtained with this instance's data, so they must come after data is
  	// created above.
  	connections = SDKConnections.getInstance(data);
	helper = ReferenceMonitorHelper.getInstance(data);
  }

  /**
   * Runs at the start of init(Properties). It resets data, re-applies the two trace system
   * properties and then registers connections and helper with data again after the reset. The
   * properties can only switch tracing on; tracing enabled by an earlier call is never turned off
   * here.
   */
  private void ReInitRefMonData()
  {
  	data.init();
	if ( System.getProperty( "com.ibm.btb.monitor.reference.trace" ) != null )	
	{
		log.setTracing(true);
	}
	if ( System.getProperty( "com.ibm.btb.monitor.sdk.trace" ) != null )	
	{
		PSAlog.setTracing(true);
	}
	data.setConstructor( connections );
	data.setConstructor( helper );
  }

  
  //
  // ReferenceMonitor public interface
  //
  //--------------------------
  // INIT & TERM TIME METHODS
  //--------------------------
  public void init(MonitorAssistantInterface ma, String propertiesURL)
    throws ReferenceMonitorApplicationException, ReferenceMonitorSetupException,
           ReferenceMonitorRemoteException, MonitorAssistantException
  {
    // Tries three sources for the properties in order: a URL, then a ResourceBundle base name,
    // then a file path. For example, a plain bundle name without a protocol fails the URL step and
    // is then resolved by getBundle. A string that is neither a URL nor a bundle name is finally
    // read as a file.
    AdjustThreadName();
    String methodName = "init_URL";
    if (log.isTracing()) 
    {
      log.trace(className, methodName,"--> Entry: ma='"+ma+"'");
      log.trace(className, methodName,"         : propertiesURL='"+propertiesURL+"'");
    }
    
    ResourceBundle rb = null;
    Properties properties = new Properties();
    try 
    {
      // The URL constructor rejects strings without a protocol, so bundle names and bare file
      // paths fall through to the catch block below.
      URL url = new java.net.URL(propertiesURL);
      InputStream in = url.openStream();
      properties.load(in);
    }
    catch (Exception e1) 
    {
      if (log.isTracing()) log.trace(className, methodName,"         : URL exception: "+e1 );
      if (log.isTracing()) 
        log.trace(className, methodName,"         : Unable to load a URL, trying to load a PropertyResourceBundle instead.");
      try
      {
        // A bundle lookup failure is traced and swallowed. rb stays null, and that null selects
        // the file fallback.
        rb = ResourceBundle.getBundle(propertiesURL);
      }
      catch(Exception e2)
      {
        if (log.isTracing()) log.trace(className, methodName,"         : getBundle exception: "+e2);
      }
      // Copies every bundle entry into the same Properties object, so the rest of init handles a
      // single type whichever source succeeded.
      if (rb != null) 
      {
        Enumeration keys = rb.getKeys();
        while (keys.hasMoreElements()) 
        {
          String key = (String)keys.nextElement();
          String value = rb.getString(key);
          properties.put(key, value);
        }
      } 
      else 
      {
        if (log.isTracing()) 
          log.trace(className, methodName,"         : Unable to load a URL and PropertiesResourceBundle, trying to load a FileInputStream instead.");
        try 
        {
          // Last resort: the string is read as a path on the local file system.
          properties.load( new FileInputStream(propertiesURL) );
        }
        catch(Exception e3)
        {
          if (log.isTracing()) log.trace(className, methodName,"         : FileInputStream exception: "+e3);
          // When all three loaders fail, the exception from the first attempt (the URL) is the one
          // handed to ExceptionHandler.process. If that call returns, init continues with whatever
          // properties were loaded.
          ExceptionHandler.process(className, methodName, e1);
        }
      }
    }
    if (log.isTracing()) log.trace(className, methodName,"         : properties = "+properties );
    // Hands off to the Properties overload, which resets data and performs the real setup.
    init(ma, properties);	
    if (log.isTracing()) 
      log.trace(className, methodName,"<-- Exit :");
    return;
  }
  
  public void init(MonitorAssistantInterface maInterface, Properties properties)
    throws ReferenceMonitorApplicationException, ReferenceMonitorSetupException,
           ReferenceMonitorRemoteException, MonitorAssistantException
  {
    AdjustThreadName();
	// The reset runs before the null checks, so even a call with bad arguments starts from fresh
	// data.
	ReInitRefMonData();
    String methodName = "init_Props";
    if (log.isTracing()) 
    {
      log.trace(className, methodName,"--> Entry: maInterface='"+maInterface+"'");
      log.trace(className, methodName,"         : properties='"+properties+"'");
    }

    // This check sits outside the try block, so a null argument fails without calling term.
    if ( ( maInterface == null ) || ( properties == null ) ) 
      throw new ReferenceMonitorSetupException("NULL_POINTER");

	// Stored under fixed keys so that other modules can fetch the monitor assistant and the
	// configuration from data.
	data.setSharedObject("MonitorAssistant", maInterface);
	data.setSharedObject("RefMonProperties", properties);

    try 
    {   
      // If a replacement object was registered in data under this class name, it is used;
      // otherwise the default is built below. The Class object is looked up once and cached in a
      // static field. classForName turns a missing class into NoClassDefFoundError, which none of
      // the catch blocks below handle.
      MonitorAssistantInterface ma = (MonitorAssistantSupport)
      data.getConstructorQuietly(
	   (monitorAssistantSupportClass == null ?
		(monitorAssistantSupportClass = classForName(
		  "com.ibm.btb.monitor.reference.MonitorAssistantSupport"))
	  : monitorAssistantSupportClass).getName());
	  if (ma == null)
	   ma =  new MonitorAssistantSupport(data, maInterface);

      //--------------------
      // Validate input properties.
      //--------------------
	  helper.validateProperties(properties);
      
      //--------------------
      // Monitor Name.
      //--------------------
	  monitorName = properties.getProperty("monitor.name");

	  //--------------------
	  // Update monitor specific trace hook
	  // using PSA Trace flags.
	  //--------------------
	  UpdatePSACallback();
	  
	  //-----------------------------
	  // Set the Monitor log file name
	  //-----------------------------
	  String logtraceFile = properties.getProperty("monitor.log");
	  // The single file name is set on both logs before file logging and tracing are switched on
	  // by the two flags below.
	  if (logtraceFile != null)
	  {
	      setLogTraceFileName(logtraceFile);
	  }
	  
		//-----------------------------
		// Set the Monitor trace to file to the properties data
		//-----------------------------
		String monitorTracing = properties.getProperty("monitor.tracing", "FALSE");
		// Only "TRUE" in any letter case enables file output, and it enables both logging and
		// tracing. Any other value, or a missing property, leaves the current file settings
		// unchanged rather than turning them off.
		if (monitorTracing.equalsIgnoreCase("TRUE")) {
			setFileLogging(true);
			setFileTracing(true);
		}
	  //-----------------------------
	  // Set the Monitor PSA trace to file to the properties data
	  //-----------------------------
	  String monitorPSATracing = properties.getProperty("monitor.psatracing", "FALSE");
	  // setPSAFileTracing also calls UpdatePSACallback, so the MonitorSupport trace flag follows
	  // this change.
	  if (monitorPSATracing.equalsIgnoreCase("TRUE")) {
			setPSAFileTracing(true);
		}

      //--------------------------
      // Initialize the SDK connections.
      //--------------------------
      
      connections.init(properties);
      
      //--------------------
      // Initialize the PSA.
      //--------------------
      if (log.isTracing()) log.trace(className, methodName,"       >>:Initializing PSA");

    // psa must exist before the ProcessFactory below is built, because its constructor takes psa.
    psa = helper.initializePSA(properties);
      
    ProcessFactory processFactory = (ProcessFactory)
    data.getConstructorQuietly(
    	 (processFactoryClass == null ?
    		(processFactoryClass = classForName(
    		  "com.ibm.btb.monitor.reference.ProcessFactory"))
    	 : processFactoryClass).getName());
	  // Follows the same lookup-or-default pattern as the monitor assistant above, passing the
	  // wrapping assistant ma and psa.
	  if (processFactory == null)
	    processFactory = new ProcessFactory(data, ma, psa);

	  OperationProcessorDispatcher operationProcessor = (OperationProcessorDispatcher)
      data.getConstructorQuietly(
      (operationProcessorDispatcherClass == null ?
        (operationProcessorDispatcherClass = classForName(
          "com.ibm.btb.monitor.reference.OperationProcessorDispatcher"))
      : operationProcessorDispatcherClass).getName());
      if (operationProcessor == null)
        operationProcessor = new OperationProcessorDispatcher(data);

      //--------------------
      // Query the monitor's MonitorInfo record from the PSA and build the
      // attributes Hashtable from the passed in properties. If the monitor
      // does not exist, register it; otherwise update it and retrieve its
      // SLoc list.
      //--------------------
      if (log.isTracing()) log.trace(className, methodName,"       >>:Querying Monitor");      

    // A null result means the PSA has no record for this monitor yet, which selects the
    // registration branch below.
    MonitorInfo monitorInfo = helper.queryMonitor(properties, psa);
      if (log.isTracing()) log.trace(className, methodName,"       >>:Building Monitor Attrs");      


    Hashtable monitorAttrs = helper.buildMonitorAttributes(properties, ma);
    // Stays empty for a newly registered monitor; for an existing monitor it is replaced by the
    // SLoc list retrieved after the update.
    ArrayList slocList = new ArrayList();
		if (monitorInfo == null)
      {
      	if (log.isTracing()) log.trace(className, methodName,"       >>:Registering Monitor");    
        monitorInfo = helper.registerMonitor(monitorAttrs, properties, ma, psa);
    }
		else
		{
    	if (log.isTracing()) log.trace(className, methodName,"       >>:Updating Monitor");
        monitorInfo = helper.updateMonitor(
          monitorAttrs, monitorInfo, psa, ma);
    	if (log.isTracing()) log.trace(className, methodName,"       >>:Retrieving SLocList");    
    	slocList = helper.retrieveSLocList(monitorInfo, psa);
      }

    //--------------------
      // Register for SLoc updates, then retrieve the SLoc list again.
      //--------------------
      if (log.isTracing()) log.trace(className, methodName,"       >>:Registering SLoc Updates");    
      // The list returned by the registration is overwritten at once by a fresh retrieval. The
      // repository is synced with the SLoc list as it stands after registering for updates.
      slocList = helper.registerSLocUpdates(slocList, monitorInfo, ma, psa);
		slocList = helper.retrieveSLocList(monitorInfo, psa);

      //--------------------
      // Initialize the repository
      //--------------------
      if (log.isTracing()) log.trace(className, methodName,"       >>:Initialize Repository");    
      // From this point term can terminate the real modules. A failure earlier in init leaves repo
      // null, and term then builds a skeleton repo.
      repo = helper.initializeRepo(ma, psa);
      
      //--------------------------
      // Synch data with support object
      //--------------------------
      if (log.isTracing()) log.trace(className, methodName,"       >>:Synch MonitorInfo");    
      // MonitorInfo is synced before the SLocs, so it is already in the repository when the SLoc
      // and SKey data arrive.
      helper.synchMonitorInfo(monitorInfo, repo);
      
      if (log.isTracing()) log.trace(className, methodName,"       >>:Synch SLocs and SKeys");    
      helper.synchSLocsAndSKeyNames(slocList, repo);
      
      //--------------------------
      // If "monitor.usePollingThread" is not FALSE, start the monitor's polling thread.
      //-------------------------- 
      String userPollingThread = properties.getProperty("monitor.usePollingThread","TRUE");
    	// The default is "TRUE", and only "FALSE" in any letter case disables the thread. For
    	// example, "false" becomes "FALSE", compareTo returns 0 and no thread starts, while "no"
    	// still starts the thread.
    	if (userPollingThread.toUpperCase().compareTo("FALSE") !=0)
      	{
      		if (log.isTracing()) log.trace(className, methodName,"       >>:Start Polling Thread");    
      		helper.startPollingThread(monitorInfo, repo, ma, psa);
      	}	
    } 
    catch(MonitorAssistantException mae) 
    {
      // Each of the four declared checked exceptions triggers a forced term and is then rethrown
      // unchanged. Other exceptions leave this method without cleanup.
      term(true);
      throw mae;
    } 
    catch(ReferenceMonitorApplicationException rmae) 
    {
      term(true);
      throw rmae;
    } 
    catch(ReferenceMonitorSetupException rmse) 
    {
      term(true);
      throw rmse;
    } 
    catch(ReferenceMonitorRemoteException rmre) 
    {
      // The message is written before term, because term closes the log at its end.
      log.msg(className, methodName, "REFMON_INIT_REMOTE_ERROR");
      term(true);
      throw rmre;
    }
    if (log.isTracing()) 
      log.trace(className, methodName,"<--  Exit:");
    return;
  }

  public void term(boolean force)
  {
	// Prefixes the thread name like every public entry point, so that term's trace lines are
	// labelled the same way.
	AdjustThreadName();
    String methodName = "term";
    if (log.isTracing()) 
      log.trace(className, methodName,"--> Entry:force="+force);


	//--------------------------
    // Terminate all modules in the Monitor with the exception
    // of Reference Monitor APIs.  That is, all Modules except
	// ReferenceMonitorHelper.
    //--------------------------
    if (log.isTracing()) log.trace(className, methodName,"       >>:Terminating All Methods except Init");
	// repo is null when init never reached initializeRepo. A helper is fetched again and a
	// skeleton repo is built with no monitor assistant, so the four term calls below have objects
	// to act on.
	if ( repo == null )
	{
      if (log.isTracing()) log.trace(className, methodName,"       >>:Creating a Skeleton of Repo to establish Terminated Modules");
		helper = ReferenceMonitorHelper.getInstance(data);
		repo = helper.initializeRepo(null, psa);
	}
	// The four module terminations share one try block. An exception from an earlier one skips the
	// later ones and is only traced.
	try 
	{
		repo.termConformance();
		repo.termAccess();
		repo.termConsent();
		repo.termPolling();
	}
	catch (Exception ex)
	{
      if (log.isTracing()) log.trace(className, methodName,"       >>:"+ex.getMessage());
			if (log.isTracing()) log.trace(className, methodName,"       >>:Unable to terminate Repo, most likely cause is that repo was never initialized.");
	}
    //--------------------
    // Kill connections.
    //--------------------
    if (log.isTracing()) log.trace(className, methodName,"       >>:Terminating SDK Connections");
    // SDK connections are terminated after the repo modules, and force is passed through
    // unchanged.
    connections.term(force);

    //--------------------
    // Terminate the PSA.
    //--------------------
    if (log.isTracing()) 
      log.trace(className, methodName,"       >>:Terminating PSA");
    // psa is null if init failed before initializePSA or was never called.
    if ( psa != null )		psa.term(force);

	//--------------------
    // Clean the In-Memory SLoc Data
    //--------------------
    if (log.isTracing()) 
      log.trace(className, methodName,"       >>:Cleaning In-Memory SLoc Data");


	// Kept in its own try block, so the in-memory data is still cleaned when the module
	// terminations above threw.
	try 
	{
		repo.clean();
	}
	catch (Exception ex)
	{
      if (log.isTracing()) log.trace(className, methodName,"       >>:"+ex.getMessage());
			if (log.isTracing()) log.trace(className, methodName,"       >>:Unable to terminate Repo, most likely cause is that repo was never initialized.");
	}



    // The exit trace is written before the two logs are closed at the end of this method.
    if (log.isTracing()) 
      log.trace(className, methodName,"<--  Exit: (then terminate logtrace)");

	//--------------------
    // Reset the monitor trace hook
    //--------------------
	if(monitorName != null) {
  	  // The hook is removed only when this instance is the one registered under monitorName, so a
  	  // different object registered under the same name stays in place. Any Throwable here is
  	  // ignored.
  	  try {
		  MonitorPSATrace traceImpl = MonitorSupport.getTraceImpl(monitorName);
		  if (traceImpl == ReferenceMonitorImpl.this){
			  MonitorSupport.setTraceImpl(monitorName,(MonitorPSATrace)null,
																				 false) ;
		  }
	  } catch (Throwable t) {
	  } 
	}


    //--------------------
    // Close the log files.
    //--------------------
    log.term();
	// Both logs are closed last, so every step above could still write trace output.
	PSAlog.term();

  }


  //--------------------
  // REFRESH MEASSAGE
  //--------------------
  public int refresh() 
	throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
				 MonitorAssistantException
{
	AdjustThreadName();
    String methodName = "refresh";
    if (log.isTracing()) log.trace(className, methodName,"--> Entry:");

	// Requires a repo from a completed init. The CURRENT Polling object is refreshed with the
	// current time and the flag true, and the interval it returns is passed back unchanged.
	Map pollingTable = repo.getPollingTable();
	Polling polling = (Polling)pollingTable.get(CommonRepository.CURRENT);
	int interval = polling.refresh(System.currentTimeMillis(), true);

    if (log.isTracing()) log.trace(className, methodName,"<--  Exit:");
	return interval;
}


  //--------------------
  // RECORD MONITOR ITEM CONSENT
  //--------------------
  public void monitoredItemConsent(String masterKeyValue, 
	  ArrayList monitoredItemNames, int consentOperation)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
	  // All four public overloads funnel into the private method below. A missing timestamp is
	  // passed as null, a long timestamp is boxed into a Long, and missing notes are passed as
	  // null.
	  monitoredItemConsent(null, masterKeyValue, monitoredItemNames, 
		  consentOperation,	null);
}

  public void monitoredItemConsent(long timeStamp, String masterKeyValue, 
      ArrayList monitoredItemNames, int consentOperation)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
		monitoredItemConsent(new Long(timeStamp), masterKeyValue, monitoredItemNames, 
			consentOperation, null);
	}  
  public void monitoredItemConsent(String masterKeyValue, 
	  ArrayList monitoredItemNames, int consentOperation, String notes)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
        monitoredItemConsent(null, masterKeyValue, monitoredItemNames, 
			consentOperation, notes);
  }

  public void monitoredItemConsent(long timeStamp, String masterKeyValue, 
      ArrayList monitoredItemNames, int consentOperation, String notes)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
        monitoredItemConsent(new Long(timeStamp), masterKeyValue, monitoredItemNames, 
			consentOperation, notes);
  }

  /**
   * Shared by all consent overloads. It validates the inputs, then records the consent through the
   * CURRENT Consent module.
   */
  private void monitoredItemConsent(Long timeStamp, String masterKeyValue, 
      ArrayList monitoredItemNames, int consentOperation, String notes)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException
  {
    AdjustThreadName();
    String methodName = "monitoredItemConsent";
    if (log.isTracing()) {
      log.trace(className, methodName,"--> Entry: timeStamp='"+timeStamp+"'");
      log.trace(className, methodName,"         : masterKeyValue='"+masterKeyValue+"'");
      log.trace(className, methodName,"         : monitoredItemNames='"+monitoredItemNames+"'");
      log.trace(className, methodName,"         : consentOperation='"+consentOperation+"'");
      log.trace(className, methodName,"         : notes='"+notes+"'");
    }

	//--------------------------
    // Call the APIs in the validate class to validate and log if any bad input is detected.
	// After validation finishes, call the APIs of the appropriate Consent class.
	// An application exception with the key NOT_CURRENTLY_SUPPORTED is NOT
	// thrown up; any other exception is.
    //--------------------------
	helper = ReferenceMonitorHelper.getInstance(data);
	// validateNotes returns a value that replaces the caller's notes. All validation finishes
	// before the repository is read, so bad input throws before any consent is recorded.
	notes = helper.validateNotes(notes);
	helper.validateMasterKeyValue(masterKeyValue);
	helper.validateMonitoredItemNames(monitoredItemNames);
	helper.validateTimestamp(timeStamp);


	Map consentTable = repo.getConsentTable();
	// The Consent object used is whichever entry the repository holds under CURRENT.
	Consent consent = (Consent)consentTable.get(CommonRepository.CURRENT);
	  try {
		  consent.monitoredItemConsent(timeStamp, masterKeyValue, monitoredItemNames, consentOperation, notes);
	} catch (MonitorAssistantException mae){
		 throw mae;
	} catch (ReferenceMonitorApplicationException re){
		// An application exception with the message key NOT_CURRENTLY_SUPPORTED is swallowed, and
		// the method returns normally and writes its exit trace. Any other key is rethrown.
		if (!re.getMessageKey().equals("NOT_CURRENTLY_SUPPORTED"))
			throw re;
	}

    if (log.isTracing()) log.trace(className, methodName,"<--  Exit:");
  }

  //--------------------
  // RECORD MONITOR ITEM ACCESS
  //--------------------

  public void monitoredItemAccess(String masterKeyValue, ArrayList monitoredItemNames, 
                                       int accessOperation, String userid, String assertedUserid, 
                                       String applTask, ConformanceCheckResults confCheckResults)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
 	  // Access overloads follow the same pattern as the consent overloads: a missing timestamp or
 	  // missing notes become null, and a long timestamp is boxed.
 	  monitoredItemAccess(null, masterKeyValue, monitoredItemNames, 
					   accessOperation, userid, assertedUserid, applTask, confCheckResults, null) ;
}

  public void monitoredItemAccess(long timeStamp, String masterKeyValue, 
                                       ArrayList monitoredItemNames, int accessOperation, 
                                       String userid, String assertedUserid, 
                                       String applTask, ConformanceCheckResults confCheckResults)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
 	  monitoredItemAccess(new Long(timeStamp), masterKeyValue, monitoredItemNames, 
					   accessOperation, userid, assertedUserid, applTask, confCheckResults, null) ;
}

  public void monitoredItemAccess(String masterKeyValue, ArrayList monitoredItemNames, 
                                       int accessOperation, String userid, String assertedUserid, 
                                       String applTask, ConformanceCheckResults confCheckResults,
									   String notes)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
 	monitoredItemAccess(null, masterKeyValue, monitoredItemNames, 
					   accessOperation, userid, assertedUserid, applTask, confCheckResults, notes) ;

}

  public void monitoredItemAccess(long timeStamp, String masterKeyValue, 
                                       ArrayList monitoredItemNames, int accessOperation, 
                                       String userid, String assertedUserid, 
                                       String applTask, ConformanceCheckResults confCheckResults,
									   String notes)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
     monitoredItemAccess(new Long(timeStamp), masterKeyValue, monitoredItemNames, 
					   accessOperation, userid, assertedUserid, applTask, confCheckResults, notes) ;
  }


  /**
   * Shared by all access overloads. It validates every input before deciding whether the Access
   * module needs to be called at all.
   */
  private void monitoredItemAccess(Long timeStamp, String masterKeyValue, 
      ArrayList monitoredItemNames, int accessOperation, String userid, 
      String assertedUserid, String applTask, ConformanceCheckResults confCheckResults,
	  String notes)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException
  {
    AdjustThreadName();
    String methodName = "monitoredItemAccess";
    if (log.isTracing()) {
      log.trace(className, methodName,"--> Entry: timeStamp='"+timeStamp+"'");
      log.trace(className, methodName,"         : masterKeyValue='"+masterKeyValue+"'");
      log.trace(className, methodName,"         : monitoredItemNames='"+monitoredItemNames+"'");
      log.trace(className, methodName,"         : accessOperation='"+accessOperation+"'");
      log.trace(className, methodName,"         : userid='"+userid+"'");
      log.trace(className, methodName,"         : assertedUserid='"+assertedUserid+"'");
      log.trace(className, methodName,"         : applicationTask='"+applTask+"'");
      log.trace(className, methodName,"         : confCheckResults='"+confCheckResults+"'");
      log.trace(className, methodName,"         : notes='"+notes+"'");
    }

	//--------------------------
    // Call the APIs in the validate class to validate and log if any bad input is detected.
	// After validation finishes, check if monitored item access call required.  If it is
	// not, simply log and return, otherwise call the APIs of the appropriate Access class.
	// Exceptions thrown from the Access class are passed up to the caller.
    //--------------------------
	helper = ReferenceMonitorHelper.getInstance(data);
	notes = helper.validateNotes(notes);
	helper.validateMasterKeyValue(masterKeyValue);
	helper.validateMonitoredItemNames(monitoredItemNames);
	// Checks the user id, the asserted user id and the application task together in one helper
	// call.
	helper.validateAccessorValues(userid, assertedUserid, applTask);
	helper.validateTimestamp(timeStamp);


	// isMonitoredItemAccessCallRequired also returns false when repo is null or when reading
	// MonitorInfo throws. In those cases the call returns quietly after validation, without
	// recording anything.
	if ( isMonitoredItemAccessCallRequired() == false )
	{
		if (log.isTracing()) log.trace(className, methodName,"<--  Exit: " + "Call to TPM's accessPII method is not needed." );
		return;
	}


	Map accessTable = repo.getAccessTable();
	// The Access object is the CURRENT entry of the access table. Its exceptions pass straight up
	// to the caller.
	Access access = (Access)accessTable.get(CommonRepository.CURRENT);
	access.monitoredItemAccess(
		timeStamp, 
		masterKeyValue,
		monitoredItemNames, 
		accessOperation,
		userid,
		assertedUserid,
		applTask, 
		confCheckResults,
		notes);

    if (log.isTracing()) log.trace(className, methodName,"<--  Exit:");
  }

  
  //--------------------
  // CHECK THE CONFORMANCE OF AN OPERATION
  //--------------------  
 
  public ConformanceCheckResults monitoredItemConformanceCheck(String masterKeyValue, 
																ArrayList monitoredItemNames, 
                                                                int accessOperation, String userid, 
                                                                String assertedUserid, String applTask)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
	// Conformance overloads take no notes. The missing timestamp becomes null and a long timestamp
	// is boxed.
	return monitoredItemConformanceCheck(null, masterKeyValue, monitoredItemNames, 
					   accessOperation, userid, assertedUserid, applTask) ;
}

  public ConformanceCheckResults monitoredItemConformanceCheck(long timeStamp, String masterKeyValue, 
											   ArrayList monitoredItemNames, 
                                               int accessOperation, String userid, 
                                               String assertedUserid, String applTask)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException {
      return monitoredItemConformanceCheck(new Long(timeStamp), masterKeyValue, monitoredItemNames, 
										   accessOperation, userid, assertedUserid, applTask);
}


/**
 * Validates the master key, the accessor values, the item names and the timestamp, then returns
 * whatever the CURRENT Conformance module reports.
 */
private ConformanceCheckResults monitoredItemConformanceCheck(Long timeStamp, String masterKeyValue, 
      ArrayList monitoredItemNames, int accessOperation, String userid, 
      String assertedUserid, String applTask)
    throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException, 
           MonitorAssistantException
{
    AdjustThreadName();
    String methodName = "monitoredItemConformanceCheck";
    if (log.isTracing()) {
      log.trace(className, methodName,"--> Entry: timeStamp='"+timeStamp+"'");
      log.trace(className, methodName,"         : masterKeyValue='"+masterKeyValue+"'");
      log.trace(className, methodName,"         : monitoredItemNames='"+monitoredItemNames+"'");
      log.trace(className, methodName,"         : accessOperation='"+accessOperation+"'");
      log.trace(className, methodName,"         : userid='"+userid+"'");
      log.trace(className, methodName,"         : assertedUserid='"+assertedUserid+"'");
      log.trace(className, methodName,"         : applicationTask='"+applTask+"'");
    }


	//--------------------------
    // Call the APIs in the validate class to validate and log if any bad input is detected.
	// After validation finishes, call the APIs of the appropriate Conformance class
	// and return its results.
    //--------------------------
	helper = ReferenceMonitorHelper.getInstance(data);
	helper.validateMasterKeyValue(masterKeyValue);
	helper.validateAccessorValues(userid, assertedUserid, applTask);
	helper.validateMonitoredItemNames(monitoredItemNames);
	helper.validateTimestamp(timeStamp);


	Map conformanceTable = repo.getConformanceTable();
	Conformance conformance = (Conformance)conformanceTable.get(CommonRepository.CURRENT);
	// The results object is returned to the caller as produced, with no further processing here.
	ConformanceCheckResults confCheckResults = conformance.monitoredItemConformanceCheck(
			timeStamp,
			masterKeyValue,
			monitoredItemNames, 
			accessOperation,
			userid,
			assertedUserid,
			applTask); 

    if (log.isTracing()) log.trace(className, methodName,"<--  Exit:");

	return confCheckResults;
}


  /**
   * These setters and getters switch standard-output or file output of the monitor log. The PSA
   * variants below act on the PSA log instead.
   */
  public void setTracing(boolean value) 	
	{ log.setTracingSTDOUT(value); 	}
  public boolean getTracing() 				
	{ return log.getTracingSTDOUT(); 	}
  public void setLogging(boolean value) 	
	{ log.setLoggingSTDOUT(value); 	}
  public boolean getLogging() 				
	{ return log.getLoggingSTDOUT(); 	}
  /**
   * Besides changing the PSA log, this re-syncs the MonitorSupport trace flag through
   * UpdatePSACallback.
   */
  public void setPSATracing(boolean value) 	
	{
		PSAlog.setTracingSTDOUT(value); 
		UpdatePSACallback();
	}
  public boolean getPSATracing() 				
	{ return PSAlog.getTracingSTDOUT(); 	}
  public void setFileTracing(boolean value) 	
	{ log.setTracingFILE(value); 	}
  public boolean getFileTracing() 				
	{ return log.getTracingFILE(); 	}
  public void setFileLogging(boolean value) 	
	{ log.setLoggingFILE(value); 	}
  public boolean getFileLogging() 				
	{ return log.getLoggingFILE(); 	}
  public void setPSAFileTracing(boolean value) 	
	{ 
		PSAlog.setTracingFILE(value);
		UpdatePSACallback();	
	}
  public boolean getPSAFileTracing() 				
	{ return PSAlog.getTracingFILE(); 	}
  /**
   * A single name is applied to both the log and trace files of both logs, so all output shares
   * one file name.
   */
  public void setLogTraceFileName(String filename) 
	{ 
		log.setLogFileName(filename);
		log.setTraceFileName(filename);
		PSAlog.setLogFileName(filename);
		PSAlog.setTraceFileName(filename);
	}
  /**
   * Reports only the monitor log's log file name; setLogTraceFileName keeps it equal to the other
   * three.
   */
  public String getLogTraceFileName() 
	{ return log.getLogFileName(); }
  /**
   * The callback is installed on both logs, while the getter below reads it back from the monitor
   * log only.
   */
  public void setLogTraceCallback(LogTraceCallbackInterface callback)
	{
		log.setLogTraceCallback(callback);
		PSAlog.setLogTraceCallback(callback);
	}
  public LogTraceCallbackInterface getLogTraceCallback()
	{ return log.getLogTraceCallback(); }
  //--------------------------
  // Interogates repo to see if the monitor is deployed
  //--------------------------
  public boolean isDeployed()
  {
    AdjustThreadName();
    String methodName = "isDeployed";
    if (log.isTracing())  log.trace(className, methodName,"--> Entry:");
    

    // Stays false when repo is null. It also stays false when the lookup throws, for example a
    // NullPointerException if the table has no CURRENT entry.
    boolean returnValue = false;

    
    try 
    {     
      if( repo != null )
      {
      Map monitorInfoTable = repo.getMonitorInfoTable();
      MonitorInfo monitorInfo = (MonitorInfo)monitorInfoTable.get(CommonRepository.CURRENT);
      // A deployment status other than NOT_DEPLOYED counts as deployed.
      if (monitorInfo.getDeploymentStatus() != MonitorInfo.NOT_DEPLOYED)         
        returnValue = true;     
      }	  
	}
    catch (Exception ex)
    {
      if (log.isTracing()) log.trace(className, methodName,"       >>:"+ex.getMessage());
    }
     
    if (log.isTracing()) log.trace(className, methodName,"<--  Exit:"+"returnValue="+returnValue);
    return returnValue;

    

  }
  
  
  //--------------------------
  // Interogates repo to see if real-time enforcement is enabled
  //--------------------------
  public boolean isRealTimeEnforcementEnabled()
  {
    AdjustThreadName();
    String methodName = "isRealTimeEnforcementEnabled";
    if (log.isTracing())  log.trace(className, methodName,"--> Entry:");
    

    // Like isDeployed: the result is false when repo is null or when any exception occurs while
    // reading MonitorInfo.
    boolean returnValue = false;

    
    try 
    {     
      if( repo != null )
      {
      Map monitorInfoTable = repo.getMonitorInfoTable();
      MonitorInfo monitorInfo = (MonitorInfo)monitorInfoTable.get(CommonRepository.CURRENT);
      if (monitorInfo.getRealTimeEnforcementEnabled() == true)         
        returnValue = true;     
      }	 
	}
    catch (Exception ex)
    {
      if (log.isTracing()) log.trace(className, methodName,"       >>:"+ex.getMessage());
    }    
    if (log.isTracing()) log.trace(className, methodName,"<--  Exit:"+"returnValue="+returnValue);
    return returnValue;    
  }
  



  public boolean isMonitoredItemAccessCallRequired(){

    AdjustThreadName();
    String methodName = "isMonitoredItemAccessCallRequired";
    if (log.isTracing())  log.trace(className, methodName,"--> Entry:");
    

    // The decision is delegated to MonitorSupport.isAccessPIICallRequired for the CURRENT
    // MonitorInfo. A null repo or a failure gives false, which makes monitoredItemAccess skip the
    // Access module.
    boolean returnValue = false;

    
    try 
    {   
		 
      if( repo != null )
      {
      Map monitorInfoTable = repo.getMonitorInfoTable();
      MonitorInfo monitorInfo = (MonitorInfo)monitorInfoTable.get(CommonRepository.CURRENT);
      if (MonitorSupport.isAccessPIICallRequired(monitorInfo) == true)         
        returnValue = true;     
      }
	 
	}
    catch (Exception ex)
    {
      if (log.isTracing()) log.trace(className, methodName,"       >>:"+ex.getMessage());
    }
     
    if (log.isTracing()) log.trace(className, methodName,"<--  Exit:"+"returnValue="+returnValue);
    return returnValue;

  }



  private void AdjustThreadName()
  {
	// Prefixes the current thread's name once. For example, with a prefix of "RM-", a thread named
	// "worker" becomes "RM-worker", and later calls see the prefix and leave the name alone.
	// indexOf matches the prefix anywhere in the name, not only at the start.
	String prefix = data.getThreadPrefix();
	String threadName = Thread.currentThread().getName();
	if (threadName == null )
		Thread.currentThread().setName(prefix);
	else
	{
		if (threadName.indexOf(prefix) == -1)
		{
			Thread.currentThread().setName(prefix +  threadName);
		}			
	}
  }

  private void UpdatePSACallback()
  {
    String methodName = "UpdatePSACallback";
	// Does nothing until init has read monitor.name. With no hook registered, this instance is
	// registered with PSAlog's current tracing flag. If this instance is already registered, only
	// the flag is updated. A hook held by another object is left unchanged.
	if(monitorName != null) {
  	  try {
		  MonitorPSATrace traceImpl = MonitorSupport.getTraceImpl(monitorName);
		  if (traceImpl == null){
			  MonitorSupport.setTraceImpl(monitorName,this, PSAlog.isTracing()) ;
		  } else if (traceImpl == ReferenceMonitorImpl.this){
			  MonitorSupport.setTracing(monitorName, PSAlog.isTracing()) ;
		  }
	  } catch (Throwable t) {
		  // This trace call is not guarded by isTracing, unlike the other trace calls in this
		  // class, and the Throwable is also reported as a REFMON_EXCEPTION_CAUGHT message.
		  log.trace(className, methodName,
					"Exception caught from MonitorSupport trace callback methods : " + t);
		  log.msg(className, methodName,
				  "REFMON_EXCEPTION_CAUGHT", null, t);
	  }
	}

  }

	public void PSATrace(String monitorName, String className, String methodName, String traceText)
	{
		// Trace text arriving through MonitorSupport is written to the PSA log under the caller's
		// class and method names. The monitorName argument is not used.
		PSAlog.trace(className, methodName, traceText);
	}

	/** Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */  
    static Class classForName(String name)
    {
      try 
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    
    // Module constructor objects 
    
    static Class monitorAssistantSupportClass;
    /**
     * Static caches shared by every instance, filled on first use in init. Only each Class
     * object's getName() is used, as the key for data.getConstructorQuietly.
     */
    static Class processFactoryClass;
	static Class operationProcessorDispatcherClass;
}

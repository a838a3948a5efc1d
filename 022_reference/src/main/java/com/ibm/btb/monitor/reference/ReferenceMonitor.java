/*
 * Defines the contract an application uses to run a reference monitor: set it up with init, reload
 * its data with refresh, report consent changes and data accesses for monitored items, ask for a
 * conformance check, and shut it down with term. The factory in this package returns an
 * implementation. The Terminated classes here reject consent, access, conformance and refresh
 * calls with NOT_INITIALIZED. Each business call has overloads with and without a leading long
 * timestamp and with and without a trailing notes string. Operation codes are the int constants
 * declared at the top of the interface.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceCallbackInterface;

import java.util.ArrayList;
import java.util.Properties;

/**
 * This interface represents the "Reference Monitor".
 * 
 * The methods listed for this interface include:<br>
 * <br>
 *  - 'Initialization' methods called by an invoking application<br>
 *     - one of the 'init' methods to deploy a supervised Monitor<br>
 *     - 'refresh' to refresh a Monitor's data<br>
 *     - 'term' to terminate a Monitor<br>
 *     - 'etc' (ie - <tt>tracing</tt> and <tt>logging</tt>)<br>
 *  - 'Monitored Item Consent' methods called when application changes<br>
 *    consent for one or more Monitored Items<br>
 *  - 'Monitored Item Access' methods called when applications wish to<br>
 *    create, read, update, or delete one or more Monitored Items<br>
 * 
 */

public interface ReferenceMonitor {


   //======================================
   //
   // public static values
   //
   //======================================
   
   
   /** 
    * Consent operation value "Granted".
    */ 
    static final int CONSENT_GRANTED = 0;
   
   /** 
    * Consent operation value "Withdrawn".
    */
    static final int CONSENT_WITHDRAWN = 1;
 
   /**
    * Created data value.
    */
    static final int ACCESS_FOR_CREATE = 2;
   /**
    * Read value.
    */
    static final int ACCESS_FOR_READ = 3;
   /**
    * Updated data value.
    */
    static final int ACCESS_FOR_UPDATE = 4;
   /**
    * Deleted data value.
    */
    static final int ACCESS_FOR_DELETE = 5;
   
   
   
   /**
    * Sets the monitor up from a name, while the companion overload takes a Properties object. Both
    * require a MonitorAssistantInterface, and these two init methods are the only ones that
    * declare ReferenceMonitorSetupException.
    */
   public void init( MonitorAssistantInterface monitorAssistant, String monitorName) 
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorSetupException
         
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   public void init( MonitorAssistantInterface monitorAssistant, Properties props) 
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorSetupException
         
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   /**
    * Unlike init, refresh declares no setup exception, so a failure here reaches the caller as an
    * application, remote or assistant exception.
    */
   public int refresh() 
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   /**
    * The only lifecycle method that declares no checked exceptions, so callers need no try block
    * around it. bFinal is simply passed on to the implementation.
    */
   public void term(boolean bFinal);
   
   
   
   /**
    * consentOperation takes CONSENT_GRANTED (0) or CONSENT_WITHDRAWN (1), and these do not overlap
    * the access codes 2 to 5. Item names arrive in a raw ArrayList, so the compiler does not check
    * the element types.
    */
   public void monitoredItemConsent( String                 masterKeyValue, 
                                     ArrayList              monitoredItemNames, 
                                     int                    consentOperation)
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;

   
   
   /**
    * In the timestamp overloads the timestamp is a primitive long, so a value is always supplied.
    * The other overloads leave it out entirely.
    */
   public void monitoredItemConsent( long                   timeStampValue, 
                                     String                 masterKeyValue, 
                                     ArrayList              monitoredItemNames, 
                                     int                    consentOperation)
                                     
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   /**
    * The notes overloads add free text after the operation code. RefMonDefines declares
    * NOTES_MAX_SIZE as 250.
    */
   public void monitoredItemConsent( String                 masterKeyValue, 
                                     ArrayList              monitoredItemNames, 
                                     int                    consentOperation,
                                     String                 notes)
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   public void monitoredItemConsent( long                   timeStampValue, 
                                     String                 masterKeyValue, 
                                     ArrayList              monitoredItemNames, 
                                     int                    consentOperation,
                                     String                 notes)
                                     
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   /**
    * accessOperation takes ACCESS_FOR_CREATE through ACCESS_FOR_DELETE (2 to 5). confCheckResults
    * has the type that monitoredItemConformanceCheck returns, so a check result can be passed
    * straight into the matching access call.
    */
   public void monitoredItemAccess( String                   masterKeyValue, 
                                    ArrayList                monitoredItemNames, 
                                    int                      accessOperation,
                                    String                   userid, 
                                    String                   assertedUserid,
                                    String                   applTask,
                                    ConformanceCheckResults  confCheckResults)
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   public void monitoredItemAccess( long                     timeStampValue, 
                                    String                   masterKeyValue, 
                                    ArrayList                monitoredItemNames, 
                                    int                      accessOperation,
                                    String                   userid, 
                                    String                   assertedUserid,
                                    String                   applTask,
                                    ConformanceCheckResults  confCheckResults)
                                    
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;

   
   
   public void monitoredItemAccess( String                   masterKeyValue, 
                                    ArrayList                monitoredItemNames, 
                                    int                      accessOperation,
                                    String                   userid, 
                                    String                   assertedUserid,
                                    String                   applTask,
                                    ConformanceCheckResults  confCheckResults,
                                    String                   notes)
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   public void monitoredItemAccess( long                     timeStampValue, 
                                    String                   masterKeyValue, 
                                    ArrayList                monitoredItemNames, 
                                    int                      accessOperation,
                                    String                   userid, 
                                    String                   assertedUserid,
                                    String                   applTask,
                                    ConformanceCheckResults  confCheckResults,
                                    String                   notes)
                                    
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
         
         ,MonitorAssistantException;
   
   
   
   /**
    * Takes the same key, item names, operation and user fields as monitoredItemAccess, but without
    * confCheckResults and notes. It returns the results object that monitoredItemAccess accepts.
    */
   public ConformanceCheckResults monitoredItemConformanceCheck( String                   masterKeyValue, 
                                                                ArrayList                monitoredItemNames, 
                                                                int                      accessOperation,
                                                                String                   userid, 
                                                                String                   assertedUserid,
                                                                String                   applTask)
                                                                
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
   
         ,MonitorAssistantException;
    
              
              
        
   public ConformanceCheckResults monitoredItemConformanceCheck( long                     timeStampValue, 
                                                                 String                   masterKeyValue, 
                                                                 ArrayList                monitoredItemNames, 
                                                                 int                      accessOperation,
                                                                 String                   userid, 
                                                                 String                   assertedUserid,
                                                                 String                   applTask)
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException
               
         ,MonitorAssistantException;
    
   
   
   /**
    * The tracing and logging switches come as setter and getter pairs in plain, PSA and file-based
    * forms. The file name and the callback are set through their own pairs below.
    */
   public void setTracing(boolean b);
   
   public boolean getTracing();
   
   public void setLogging(boolean b);
   
   public boolean getLogging();
   
 
   public void setPSATracing(boolean b);

   public boolean getPSATracing();

   
   public void setFileTracing(boolean b);

   public boolean getFileTracing();

   public void setFileLogging(boolean b);

   public boolean getFileLogging();

   
   public void setPSAFileTracing(boolean b);

   public boolean getPSAFileTracing();
   
   
   /**
    * Paired with getLogTraceFileName. The callback pair that follows takes a
    * LogTraceCallbackInterface from the logtrace package.
    */
   public void setLogTraceFileName(String n);

   public String  getLogTraceFileName();
   
   public void setLogTraceCallback(LogTraceCallbackInterface lc);
   
   public LogTraceCallbackInterface getLogTraceCallback();
   
   /**
    * Like the tracing getters, these three status queries declare no checked exceptions, so they
    * can be called at any point.
    */
   public boolean isDeployed();
   
   public boolean isRealTimeEnforcementEnabled();
   
   public boolean isMonitoredItemAccessCallRequired();
}

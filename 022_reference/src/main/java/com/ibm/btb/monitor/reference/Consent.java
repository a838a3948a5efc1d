/*
 * Records PII consent for monitored items by sending their storage locations to the privacy server
 * adapter. monitoredItemConsent first processes the consent operation, then records the time,
 * refreshes when needed and reads monitor information, storage keys and storage locations through
 * inherited methods. If warnIfNoKeys reports true, it returns without submitting. Otherwise it
 * builds the storage location list from the PII locations and the looked-up item values and hands
 * it to submitPII, which calls the adapter only when that list is not empty.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

class
Consent extends CACBase {

  /** marker to help identify this source file in a dump  */              
  private final static String CR = "Licensed Materials - Property of "+
                                   "IBM 5724-C07 (c) Copyright IBM Corp.  "+
                                   "2002, 2003 All Rights Reserved US Government Users "+
                                   "Restricted Rights - Use, duplication or disclosure "+
                                   "restricted by GSA ADP Schedule Contract with IBM Corp.";


  private RefMonData data  = null;
  private LogTraceInterface log = null;
  private static final Object className = "com.ibm.btb.monitor.reference.Consent";

  /**
   * Both constructors pass their arguments to CACBase and keep the RefMonData and its log; only
   * the second one traces creation.
   */
  Consent( RefMonData rmdata ) {
    super( rmdata );
    data = rmdata;
    log  = rmdata.getRefMonLog();
    }

  Consent( RefMonData rmdata, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa ) {
    super( rmdata, repo, ma, psa);
    data = rmdata;
    log  = rmdata.getRefMonLog();
    
    String methodName = "Consent";
    if ( log.isTracing() ) {
      log.trace(className,methodName,"<--new-->:Creating Consent");                
      }
    }

   /**
    * Forwards the arguments unchanged to the psa field, and does so only when slocList has
    * entries, so the adapter never receives an empty list.
    */
   void submitPII( 
    long          timeStamp, 
    MonitorInfo   monitorInfo, 
    ArrayList     slocList, 
    String        masterKeyValue,      
    String        notes ) {
      
      String methodName = "submitPII";
         
      if ( log.isTracing() ) {
        log.trace(className,methodName,"--> Entry: timeStamp='"+ timeStamp +"'");                
        log.trace(className,methodName,"         : monitorInfo='"+ monitorInfo +"'");   
        log.trace(className,methodName,"         : slocList='"+ slocList +"'");     
        log.trace(className,methodName,"         : masterKeyValue='"+ masterKeyValue +"'");  
        log.trace(className,methodName,"         : notes='"+ notes +"'"); 
        }
         // Example: a request whose monitored items match no PII storage location gives an empty
         // list, so it is traced here and nothing is sent.
         if ( slocList.size() == 0 ) {
          if ( log.isTracing() ) log.trace(className,methodName,"       >>:EMPTY SLOC LIST"+
                                         " (Bypassed Call to PSA.submitPII, nothing to report)");     
          }
        else {
          if ( log.isTracing() ) log.trace(className,methodName,"       >>:Calling PSA.submitPII");     
          psa.submitPII(timeStamp, monitorInfo, slocList, masterKeyValue, notes );
          }
         
      if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");  
      }

   void monitoredItemConsent( 
    Long          timeStampValue,
    String        masterKeyValue,
    ArrayList     monitoredItemNames,
    int           consentOperation,       
    String        notes ) 
                       throws ReferenceMonitorApplicationException,
                              ReferenceMonitorRemoteException {
       
      String methodName = "monitoredItemConsent";
      
      if ( log.isTracing() ) log.trace(className,methodName,"--> Entry:");                

      /********************************************************************
       *  Step 3. Process Caller track-able Data (Consent Operation)
       ********************************************************************/
      if ( log.isTracing() ) log.trace(className,methodName,"       >>:Processing Consent Operation");            
      // Runs before any refresh or repository read, so any exception it throws for the consent
      // operation stops the request before other work is done.
      processOperation( consentOperation, 1);   

      /******************************************************
       * Record the current time.
       ******************************************************/
      long timeStamp = recordCurrentTime();

      /********************************************************************
       *  Check if we need to refresh, and if so refresh.
       ********************************************************************/
      refreshIfNecessary(timeStamp);

       /********************************************************************
        *  Step 1. Retrieve information from the Common Repository.
        ********************************************************************/
       if ( log.isTracing() ) log.trace(className,methodName,"       >>:Common Repository Calls");           
       // Same merge as in the conformance flow: non-PII entries are put last and override PII
       // entries that have the same key.
       MonitorInfo monitorInfo = getMonitorInfo();
       Set allSKeys            = getSKeyNames();
       Map nonpiiSLocs         = getNONPIISLocs();
       Map piiSLocs            = getPIISLocs();
       Map allSLocs            = new Hashtable();
                  allSLocs.putAll(piiSLocs);
                  allSLocs.putAll(nonpiiSLocs);

      /********************************************************************
       *  Without any keys there is nothing to submit.
       ********************************************************************/
      if ( warnIfNoKeys(allSKeys, allSLocs) ) {
         // Leaves before any item lookup or adapter call, so no consent is submitted when
         // warnIfNoKeys reports true.
         if ( log.isTracing() ) log.trace(className,methodName, "<--  Exit:no keys, just returning.");
         return;
        }
         
       /********************************************************************
        *  Step 2. Parse PII monitored data Name/Locations 
        *          into StorageLocation/StorageKeys from Process Factory
        ********************************************************************/
       if ( log.isTracing() ) log.trace(className,methodName, "       >>:Process Factory Calls");           
       // Index 0 holds the storage location list and index 1 the storage key set, as the casts
       // below assume.
       Collection[] collections = buildPIISLocAndSKeyCollections(monitoredItemNames,piiSLocs,allSKeys);
       ArrayList itemNames = buildItemListToFetch((Set)collections[1], (List)collections[0]);
       // Item values are fetched once under masterKeyValue and used to build the storage location
       // list that is submitted.
       Hashtable monitoredItemNameValuePairs = lookupItemValues(masterKeyValue, itemNames );
       ArrayList slocList = buildStorageLocationList((List)collections[0], monitoredItemNameValuePairs);
       buildStorageKeyList((Set)collections[1], allSLocs, monitoredItemNameValuePairs, masterKeyValue );

       /********************************************************************
        *  Call out to PSA.
        ********************************************************************/
      if ( log.isTracing() ) log.trace(className,methodName, "       >>:Calling submitPII on PSA");           
      // A non-null timeStampValue from the caller replaces the time recorded above.
      submitPII(
        (timeStampValue==null ? timeStamp : timeStampValue.longValue() ),
        monitorInfo,       
        slocList,       
        masterKeyValue,      
        notes );
       
      if ( log.isTracing() ) log.trace(className,methodName,"<--  Exit:");                                
    }
}

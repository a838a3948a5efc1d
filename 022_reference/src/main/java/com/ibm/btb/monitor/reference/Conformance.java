/*
 * Defines the common flow of a conformance check on monitored items and leaves the check itself to
 * subclasses through realTimeConfCheck. monitoredItemConformanceCheck records the time, refreshes
 * when needed, and reads monitor information, storage keys and storage locations through inherited
 * methods. It then turns the monitored item names into storage location and storage key lists and
 * processes the access operation. When warnIfNoKeys reports true, it builds results set to 1 for
 * every storage location; otherwise it calls realTimeConfCheck. Either way the lists, accessor
 * data and results are wrapped in a ConformanceCheckResultsImpl.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract
class Conformance extends CACBase {

    /** marker to help identify this source file in a dump   */              
    private final static String CR = "Licensed Materials - Property of "+
                                     "IBM 5724-C07 (c) Copyright IBM Corp.  "+
                                     "2002, 2003 All Rights Reserved US Government Users "+
                                     "Restricted Rights - Use, duplication or disclosure "+
                                     "restricted by GSA ADP Schedule Contract with IBM Corp.";

    private RefMonData data  = null;
    private LogTraceInterface log = null;
    private static final Object className = "com.ibm.btb.monitor.reference.Conformance";
    
    /**
     * Both constructors pass their arguments to CACBase and keep the RefMonData and its log for
     * tracing in this class.
     */
    Conformance( RefMonData rmdata ) {
      super( rmdata );
      data = rmdata;
      log  = rmdata.getRefMonLog();
      }

    Conformance( RefMonData rmdata, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa ) {
      super( rmdata, repo, ma, psa);
      data = rmdata;
      log  = rmdata.getRefMonLog();
      } 

    /**
     * Subclasses perform the check here; the slocList they receive is the same list later stored
     * in the results object, so any change made to it is what the results hold.
     */
    abstract ConfCheckInfo realTimeConfCheck(      
      long timeStamp, 
      MonitorInfo monInfo,
      ArrayList slocList,
      String masterKeyValue,
      Hashtable accessorInfo,
      int accessOperation,
      boolean confCheckOcurred) throws ReferenceMonitorApplicationException,
                                  ReferenceMonitorRemoteException;
                                  
    /**
     * Fixed to false here, and passed both to realTimeConfCheck and to the results as
     * confCheckOcurred; since it is package-private and not final, a subclass in this package may
     * override it.
     */
    boolean isRealTimeEnforcementEnabled() {
        String methodName = "isRealTimeEnforcementEnabled";
        if ( log.isTracing() ) log.trace(className,methodName, "<<----->>:"+
        "RTE enabled? false");
        return false;
    }

    ConformanceCheckResults monitoredItemConformanceCheck( 
          Long timeStampValue,
          String masterKeyValue,
          ArrayList monitoredItemNames,
          int accessOperation,
          String userid,
          String assertedUserid,
          String applTask) 
                                               throws ReferenceMonitorApplicationException,
                                                      ReferenceMonitorRemoteException {
                                                      
       String methodName = "monitoredItemConformanceCheck";
       if ( log.isTracing() ) log.trace(className,methodName, "<<----->>:Conf Check in progress");           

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
       if ( log.isTracing() ) log.trace(className,methodName, "       >>:Common Repository Calls");           
       // The PII and non-PII maps are merged into a new Hashtable, so the repository maps
       // themselves are not modified.
       MonitorInfo monitorInfo = getMonitorInfo();
       Set allSKeys            = getSKeyNames();
       Map nonpiiSLocs         = getNONPIISLocs();
       Map piiSLocs            = getPIISLocs();
       Map allSLocs            = new Hashtable();
                  // Non-PII entries are added last, so a key present in both maps keeps the
                  // non-PII value.
                  allSLocs.putAll(piiSLocs);
                  allSLocs.putAll(nonpiiSLocs);
       
        /********************************************************************
         *  Step 2. Parse PII monitored data Name/Locations 
         *          into StorageLocation/StorageKeys from Process Factory
         ********************************************************************/
       if ( log.isTracing() ) log.trace(className,methodName, "       >>:Process Factory Calls");           
       // Index 0 holds the storage location list and index 1 the storage key set, as the casts
       // below assume.
       Collection[] collections = buildPIISLocAndSKeyCollections(monitoredItemNames,piiSLocs,allSKeys);
       ArrayList itemNames = buildItemListToFetch((Set)collections[1], (List)collections[0]);
       // The item values are fetched once under masterKeyValue and reused by both list builders
       // below.
       Hashtable monitoredItemNameValuePairs = lookupItemValues(masterKeyValue, itemNames );
       ArrayList originalSLocList = buildStorageLocationList((List)collections[0], monitoredItemNameValuePairs);
       // Receives the merged map rather than only the PII one.
       ArrayList originalSKeyList = buildStorageKeyList((Set) collections [1], allSLocs, monitoredItemNameValuePairs, masterKeyValue );
       Hashtable accessorInfo = buildAccessorAttributes(applTask, assertedUserid, userid);

       /********************************************************************
        *  Step 3. Process Caller track-able Data (Access Operation, 
        *          who made the request?)
        ********************************************************************/
       if ( log.isTracing() ) log.trace(className,methodName, "       >>:Access Operation Processor Calls");           
       // The code returned here, not the raw accessOperation, is passed to the check and stored in
       // the results.
       int operation = processOperation( accessOperation, 0);  
       
       // Work on copies of the storage location and storage key lists.
       ArrayList slocList = (ArrayList)originalSLocList.clone();
       // clone is shallow: the lists are new, but their elements are shared with the originals.
       ArrayList skeyList = (ArrayList)originalSKeyList.clone();
       boolean confCheckOcurred = isRealTimeEnforcementEnabled(); 

       /********************************************************************
        *  Step 4. Perform conformance check.
        ********************************************************************/
       ConfCheckInfo confResults = null;
       // Example: with 3 storage locations and no keys, the results list is [1, 1, 1] and
       // realTimeConfCheck is not called.
       if ( warnIfNoKeys(allSKeys, allSLocs ) ) {
         if ( log.isTracing() ) log.trace(className,methodName, "<--  Exit:no keys, just returning fake conformance check results (all trues).");    
         ArrayList list = new ArrayList();
         for (int i=slocList.size(); i >0; i--) {
           list.add(new Integer(1));
           }
         confResults = new ConfCheckInfoImpl();
         ((ConfCheckInfoImpl)confResults).setResults(list);
       }
       else {
         // A non-null timeStampValue from the caller overrides the time recorded at entry; when it
         // is null, the recorded time is used.
         confResults = realTimeConfCheck( (timeStampValue==null ? timeStamp : timeStampValue.longValue() ),
           monitorInfo, slocList, masterKeyValue, accessorInfo, operation, confCheckOcurred);
       }
       
       /********************************************************************
        *  last Step, copy current context (utilities part of 
        *  access and results objects) to a ConformanceCheckResults object
        ********************************************************************/
       ConformanceCheckResults confCheckResults = new ConformanceCheckResultsImpl( 
         data, 
         slocList, 
         monitoredItemNames,
         skeyList,
         masterKeyValue,
         accessorInfo,
         confResults,
         operation,
         confCheckOcurred
         );

       // The results object receives monitoredItemNames as its storage location names and pads
       // confResults against them.
       return confCheckResults;
       }
    }

/*
 * Records an access to monitored items and reports it to the privacy server adapter.
 * monitoredItemAccess follows one of two paths. If conformance-check results are passed in and a
 * check has occurred, it reuses their storage locations, accessor info, operation and check info.
 * Otherwise it refreshes polling, reads key names and storage location tables from the common
 * repository, and builds the same values through helpers inherited from CACBase. Both paths end in
 * accessPII, which keeps only storage locations flagged for access auditing and calls the adapter
 * only when at least one remains.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Works through CACBase, whose repository, adapter, process factory and operation dispatcher
 * fields must be set by its four-argument constructor before the access methods here can run.
 */
class Access extends CACBase {

  private static final String CR =
         "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

  /**
   * Held here as well because CACBase keeps its own copy of the same object private.
   */
  private RefMonData data = null;

  /**
   * Taken from data in both constructors; every method checks isTracing before building trace
   * strings, so the argument dumps cost nothing when tracing is off.
   */
  private LogTraceInterface log = null;

  private static final Object className = "com.ibm.btb.monitor.reference.Access";//$NON-NLS-1$

//---------------------------------------------------------------

  Access (RefMonData rmdata) {
    // Only RefMonData and the log are set on this path, so psa, repo and the factories stay null;
    // the reporting methods need an instance built by the other constructor.
    super(rmdata);
    this.data = rmdata;
    this.log = data.getRefMonLog();
  }

//---------------------------------------------------------------

  Access (RefMonData rmdata,
          CommonRepository repo,
          MonitorAssistantInterface ma,
          com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface psa){
    // Must run first: the base constructor stores repo and psa and finds or creates the process
    // factory and operation dispatcher that monitoredItemAccess calls into.
    super(rmdata,repo,ma,psa);
    this.data = rmdata;
    this.log = data.getRefMonLog();

    final String methodName = "Access";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"<--new-->:Creating Access");//$NON-NLS-1$

    }

  }

//---------------------------------------------------------------

  void accessPII(long timeStamp,
                 MonitorInfo monitorInfo,
                 ArrayList slocList,
                 String masterKeyValue,
                 Hashtable accessorInfo, 
                 int operation,  
                 ConfCheckInfo confResults, 
                 ArrayList monitoredItemNames, 
                 String notes) { 

    final String methodName = "accessPII";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"--> Entry: timeStamp='"+timeStamp+"'");//$NON-NLS-1$
      log.trace(className,methodName,"         : monitorInfo='"+monitorInfo+"'");//$NON-NLS-1$
      log.trace(className,methodName,"         : slocList='"+slocList+"'");//$NON-NLS-1$
      log.trace(className,methodName,"         : masterKeyValue='"+masterKeyValue+"'");//$NON-NLS-1$      
      log.trace(className,methodName,"         : accessorInfo='"+accessorInfo+"'");//$NON-NLS-1$
      log.trace(className,methodName,"         : operation='"+operation+"'");//$NON-NLS-1$
      log.trace(className,methodName,"         : confResults='"+confResults+"'");//$NON-NLS-1$
      log.trace(className,methodName,"         : monitoredItemNames='"+monitoredItemNames+"'");//$NON-NLS-1$
      log.trace(className,methodName,"         : notes='"+notes+"'");//$NON-NLS-1$
    }

  // slocList must not be null; an empty list is not an error, it simply means nothing is reported
  // and the adapter is never called.
  if (slocList.size() == 0) {
      if (log.isTracing()) {
       log.trace(className,methodName,"       >>:EMPTY SLOC LIST (Bypassed Call to PSA.accessPII, nothing to report)");       
      }
    }
    else {
      // only process the PII audit ones; ignore the others
      if (log.isTracing()) {
       log.trace(className,methodName,"       >>:Trim out SLOCs not marked as 'PII with Auditing'");  //$NON-NLS-1$
      }
      // A new list is built, so the caller's list is left unchanged. For example, three slocs
      // flagged true, false, true leave two in newSlocList.
      ArrayList newSlocList = new ArrayList();
      SLocInfoImpl thisSloc = null;
      for (int i = 0; i < slocList.size(); i++) {
        // get the SLoc to work with
        thisSloc = (SLocInfoImpl) slocList.get(i);
        if (thisSloc.getSLocAccessAudit()) {
          // it is one that we want
          newSlocList.add(thisSloc);
        } 
      }
      
      // If no storage location asks for access auditing, the access is dropped silently apart from
      // the trace.
      if (newSlocList.size() == 0) {
        if (log.isTracing()) {
         log.trace(className,methodName,"       >>:EMPTY FILTERED SLOC LIST (Bypassed Call to PSA.accessPII, nothing to report)");  //$NON-NLS-1$     
        }
      }
      else {
      	if (log.isTracing()) {
          log.trace(className,methodName,"       >>:Calling PSA.accessPII with filtered slocs='"+newSlocList+"'");//$NON-NLS-1$
      	}
        // Any runtime exception from the adapter propagates out of accessPII, and the exit trace
        // below is then skipped.
        psa.accessPII(timeStamp,
                     monitorInfo,
                     newSlocList,
                     masterKeyValue,
                     accessorInfo,
                     operation,
                     confResults,
                     notes);
      }
    }

    if (log.isTracing()) {
      log.trace(className,methodName,"<--  Exit:");//$NON-NLS-1$
    }

  }

//---------------------------------------------------------------

  void monitoredItemAccess(Long timeStampValue,
                           String masterKeyValue,
                           ArrayList monitoredItemNames,
                           int accessOperation,
                           String userid,
                           String assertedUserid,
                           String applTask,
                           com.ibm.btb.monitor.reference.ConformanceCheckResults confCheckResults, 
                           String notes)
  throws com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException,
         com.ibm.btb.monitor.reference.ReferenceMonitorRemoteException {

    // Filled once at entry and shared by the polling refresh and the fallback report time, so both
    // use the same instant.
    long timeStamp;
    MonitorInfo monitorInfo;

    final String methodName = "monitoredItemAccess";//$NON-NLS-1$

    if (log.isTracing()) {
      log.trace(className,methodName,"--> Entry: timeStampValue="+timeStampValue);//$NON-NLS-1$
      log.trace(className,methodName,"         : masterKeyValue="+masterKeyValue);//$NON-NLS-1$
      log.trace(className,methodName,"         :monitoredItemNames="+monitoredItemNames);//$NON-NLS-1$
      log.trace(className,methodName,"         :accessOperation="+accessOperation);//$NON-NLS-1$
      log.trace(className,methodName,"         :userid="+userid);//$NON-NLS-1$
      log.trace(className,methodName,"         :assertedUserid="+assertedUserid);//$NON-NLS-1$
      log.trace(className,methodName,"         :applTask="+applTask);//$NON-NLS-1$
      log.trace(className,methodName,"         :confCheckResults="+confCheckResults);//$NON-NLS-1$
      log.trace(className,methodName,"         :notes="+notes);//$NON-NLS-1$
    }

    //  The rule is if there is a valid ConformanceCheckResults on input then do the
    //  real time, otherwise do normal processsing.
    //
    timeStamp = recordCurrentTime();

    //
    //  Fields that will be updated by RT or non-RT
    //
      ArrayList slocList = null;
      ArrayList skeyList = null;
      Hashtable accessorInfo = null;
      int operation = -1;
      ArrayList confResults = null;
      // These start empty and are filled by whichever path runs; on the normal path confResults
      // and confCheckInfo stay null, so the adapter then receives a null ConfCheckInfo.
      ConfCheckInfo confCheckInfo = null;


    // Null results, or results whose check has not occurred, take the normal path. The cast means
    // any ConformanceCheckResults that is not a ConformanceCheckResultsImpl throws
    // ClassCastException here.
    if (confCheckResults != null && ((ConformanceCheckResultsImpl)confCheckResults).hasConfCheckOcurred()) {
      // in real time mode
      if (log.isTracing()) {
        log.trace(className,methodName,"       >>:Real-Time Access");//$NON-NLS-1$
      }
      if (log.isTracing()) {
        log.trace(className,methodName,"       >>:Common Repository Calls");//$NON-NLS-1$
      }
      // The real-time path reads the CURRENT monitor info without calling refreshIfNecessary
      // first.
      monitorInfo = getMonitorInfo();
      
      // can get all the fields from ConfCheckResults
      if (log.isTracing()) {
        log.trace(className,methodName,"        >:Extracting Info from ConfCheck");//$NON-NLS-1$
      }
      ((ConformanceCheckResultsImpl)confCheckResults).trimSLocListAndConfResults(monitoredItemNames);

      // These getters run after trimSLocListAndConfResults has been given the requested item
      // names, so that call must stay ahead of them.
      slocList = ((ConformanceCheckResultsImpl)confCheckResults).getSLocList();
      skeyList = ((ConformanceCheckResultsImpl)confCheckResults).getSKeyList();
      accessorInfo = ((ConformanceCheckResultsImpl)confCheckResults).getAccessorInfo();
      // The operation comes from the results object as stored; the accessOperation argument is not
      // passed through processOperation on this path.
      operation = ((ConformanceCheckResultsImpl)confCheckResults).getAccessOperation();
      confResults = confCheckResults.getConformanceResults();
      confCheckInfo = ((ConformanceCheckResultsImpl)confCheckResults).getConfCheckInfo();
    } else {
      // normal path; use getters
    //  refresh if necessary

      if (log.isTracing()) {
        log.trace(className,methodName,"       >>:Near Real-Time Access");//$NON-NLS-1$
      }
    // Runs before any repository read on this path; if the refresh throws, the exception
    // propagates and nothing is reported.
    refreshIfNecessary(timeStamp);
    if (log.isTracing()) {
        log.trace(className,methodName,"       >>:Common Repository Calls");//$NON-NLS-1$
    }
    monitorInfo = getMonitorInfo();
    Set allSKeys = getSKeyNames();
    Map nonpiiSLocs = getNONPIISLocs();
    Map piiSLocs = getPIISLocs();
    // PII entries go in first and non-PII second, so a name present in both maps ends up with its
    // non-PII entry. Neither repository map is changed.
    Map allSLocs = new Hashtable();
    allSLocs.putAll(piiSLocs);
    allSLocs.putAll(nonpiiSLocs);

    // When keys or the master key storage location are missing, the method returns without
    // reporting; the warning itself is logged at most once per run of failures.
    if (warnIfNoKeys(allSKeys,allSLocs)) {
      if (log.isTracing()) {
        log.trace(className,methodName,"<--  Exit:no keys, just returning.");//$NON-NLS-1$
      }
      return;
    }

    if (log.isTracing()) {
        log.trace(className,methodName,"       >>:Process Factory Calls");//$NON-NLS-1$
    }
    // Element 0 holds the PII storage location List and element 1 the key Set, matching the casts
    // on the next lines.
    Collection[] collections = buildPIISLocAndSKeyCollections(monitoredItemNames,piiSLocs,allSKeys);

    ArrayList itemNames = buildItemListToFetch((Set)collections[1],(List)collections[0]);
    // Item values are fetched by the master key value and then feed both the storage location list
    // and the key list.
    Hashtable monitoredItemNameValuePairs = lookupItemValues(masterKeyValue,itemNames);
    slocList = buildStorageLocationList((List)collections[0],monitoredItemNameValuePairs);
    skeyList = buildStorageKeyList((Set)collections[1],
                                          allSLocs,
                                          monitoredItemNameValuePairs,
                                          masterKeyValue);
    accessorInfo = buildAccessorAttributes(applTask,assertedUserid,userid);
    if (log.isTracing()) {
        log.trace(className,methodName,"       >>:Access Operation Processor Calls");//$NON-NLS-1$
    }
    // Processor 0 is passed with the caller's access code; an exception thrown for an invalid code
    // propagates before any report.
    operation = processOperation(accessOperation,
                                        0);
    }

    // use the caller's time stamp when one was given, otherwise our own
    if (log.isTracing()) {
      log.trace(className,methodName,"       >>:Call PSA.accessPII");//$NON-NLS-1$
    }
     // On both paths slocList reaches accessPII unfiltered, so the audit-flag filter there applies
     // equally to results-supplied and freshly built lists.
     accessPII(
              (timeStampValue == null) ? timeStamp : timeStampValue.longValue(),
                      monitorInfo,
                      slocList,
                      masterKeyValue,
                      accessorInfo,
                      operation,
                      confCheckInfo,
                      monitoredItemNames,
                      notes);

    if (log.isTracing()) {
      log.trace(className,methodName,"<--  Exit:");//$NON-NLS-1$
    }

  }

}

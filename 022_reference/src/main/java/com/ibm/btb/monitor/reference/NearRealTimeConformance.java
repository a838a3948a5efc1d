package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class contains NearRealTime phase Conformance Checking
 */
class NearRealTimeConformance extends Conformance {
   private final static String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private RefMonData          data      = null;
   private LogTraceInterface   log       = null;

   /**
    * Passed as the class identifier to every trace call made by this class.
    */
   private static final Object className = "com.ibm.btb.monitor.reference.NearRealTimeConformance";

   /**
    * Keeps its own reference to the shared data so that the trace log is reachable from this
    * subclass.
    */
   NearRealTimeConformance(RefMonData rmdata, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) {
      super(rmdata, repo, ma, psa);
      data = rmdata;
      log = data.getRefMonLog();

      final String methodName = "NearRealTimeConformance";
      if (log.isTracing()) log.trace(className, methodName, "<--new-->:Creating NearRealTimeConformance");
   }

   /**
    * This method processes the Conformance Check for the
    * ReferenceMonitor NEAR_REAL_TIME phase by marking every
    * monitored item as conforming.
    * <p>
    * @param timeStamp The timeStamp when the request processing started
    * @param monitorInfo The Monitor Information to be used
    * @param slocList A ArrayList containing the Monitored Item(s) names
    * @param masterKeyValue The masterKeyValue 
    * @param accessorInfo A Hashtable of Guardian Name-Value pairs.   (optional)
    * @param operation The processing operation
    * @param confCheckOcurred Indicates if a normal ConfCheck occurred
    * <p>
    * @return The results of the ConfCheck
    */
   ConfCheckInfo realTimeConfCheck(long timeStamp, MonitorInfo monitorInfo, ArrayList slocList, String masterKeyValue, Hashtable accessorInfo, int operation, boolean confCheckOcurred)
   {
      final String methodName = "realTimeConfCheck";
      if (log.isTracing()) log.trace(className, methodName, "--> Entry: timeStamp=" + timeStamp);
      if (log.isTracing()) log.trace(className, methodName, "         :monitorInfo=" + monitorInfo);
      if (log.isTracing()) log.trace(className, methodName, "         :slocList=" + slocList);
      if (log.isTracing()) log.trace(className, methodName, "         :masterKeyValue=" + masterKeyValue);
      if (log.isTracing()) log.trace(className, methodName, "         :accessorInfo=" + accessorInfo);
      if (log.isTracing()) log.trace(className, methodName, "         :operation=" + operation);
      if (log.isTracing()) log.trace(className, methodName, "         :confCheckOcurred=" + confCheckOcurred);

      //create a results list here
      ArrayList bools = new ArrayList();
      // One result goes into the list per monitored item, so the results list has exactly as many
      // entries as slocList, and an empty slocList gives an empty list. A null slocList throws a
      // NullPointerException here.
      int i = slocList.size();
      // Counting down only controls how many times the loop runs; every entry is identical, so the
      // order of the results still matches slocList.
      while (i > 0) {//make all monitored items true
         i--;
         // An Integer 1 marks an item as conforming in this phase; no policy is consulted and the
         // other parameters are only traced.
         bools.add(new Integer(1)); //make all elements TRUE
      }

      // The setter lives only on the implementation class, which is why the info object is cast
      // before the results are set.
      ConfCheckInfo info = new ConfCheckInfoImpl();
      ((ConfCheckInfoImpl) info).setResults(bools);

      // Returns a new info object on every call, holding only the results list.
      if (log.isTracing()) log.trace(className, methodName, "<--  Exit:results=" + info);
      return info;
   }

}

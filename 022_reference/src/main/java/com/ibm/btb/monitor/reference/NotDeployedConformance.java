package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * This class contains the Conformance Check methods used when the
 * ReferenceMonitor is not deployed.
 */
class NotDeployedConformance extends Conformance {
   private final static String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private RefMonData          data = null;
   private LogTraceInterface   log  = null;

   /**
    * Passed as the class identifier to every trace call made by this class.
    */
   private static final Object className = "com.ibm.btb.monitor.reference.NotDeployedConformance";

   /**
    * Keeps its own reference to the shared data so that the trace log is reachable from this
    * subclass.
    */
   NotDeployedConformance(RefMonData rmdata, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) {
      super(rmdata, repo, ma, psa);
      data = rmdata;
      log = data.getRefMonLog();

      final String methodName = "NotDeployedConformance";
      if (log.isTracing()) log.trace(className, methodName, "<--new-->:Creating NotDeployedConformance");
   }

   /**
    * This method returns null to indicate there are no conformance
    * check results.
    */
   ConfCheckInfo realTimeConfCheck(long timeStamp, MonitorInfo monitorInfo, ArrayList slocList, String masterKeyValue, Hashtable accessorInfo, int operation, boolean confCheckOcurred)
   {
      // Unlike the near-real-time phase, this returns null rather than an empty result, so callers
      // must check for null.
      return null;
   }

   /**
    * This method marks every monitored item as conforming and also
    * refreshes the DEPLOYMENT MODE and the POLICY CONFIG if necessary.
    * This is because the Reference Monitor is in Not Deployed Mode.
    */
   ConformanceCheckResults monitoredItemConformanceCheck(Long timeStampValue,
		                   String masterKeyValue,
		                   ArrayList monitoredItemNames,
		                   int accessOperation,
		                   String userid,
                           String assertedUserid,
		                   String applTask)
		                   throws ReferenceMonitorApplicationException,
		                          ReferenceMonitorRemoteException
   {
      // Every item is reported as conforming no matter the user, task or operation.
      final String methodName = "monitoredItemConformanceCheck";
      if (log.isTracing()) log.trace(className, methodName, "<<----->>:Conformance is Not Deployed, (ReferenceMonitor must be DEPLOYED or IN_TEST)");

       //create a results list here
       ArrayList bool_ints = new ArrayList();
       // One Integer 1 is added per monitored item name, so the results line up one-to-one with
       // monitoredItemNames. A null list throws a NullPointerException before any refresh happens.
       int i = monitoredItemNames.size();
       while (i > 0) {//make all monitored items true
          i--;
          bool_ints.add(new Integer(1)); //make all elements TRUE
       }

       ConfCheckInfo info = new ConfCheckInfoImpl();
       ((ConfCheckInfoImpl)info).setResults(bool_ints);

       // The results object pairs the names with the all-true info and passes a new empty list and
       // nulls for the remaining inputs.
       ConformanceCheckResults confCheckResults = new ConformanceCheckResultsImpl(data,
                                                                                  new ArrayList(),
                                                                                  monitoredItemNames,
                                                                                  null,
                                                                                  masterKeyValue,
                                                                                  null,
                                                                                  info,
                                                                                  accessOperation,
                                                                                  false);
       if (log.isTracing()) log.trace(className, methodName, "<--  Exit:results=" + bool_ints);

      // get the local current time (MillSecs since Jan 01, 1970)
      long timeStamp = recordCurrentTime();
      
      // The refresh runs after the results are built, so these results always reflect not-deployed
      // behaviour even if the mode changes during this refresh.
      refreshIfNecessary(timeStamp);

       // The refresh may throw, and in that case the results are never returned.
       return confCheckResults;
   }
}

package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

import java.util.ArrayList;

/**
 * This class contains the Data Retrieval methods used when the
 * ReferenceMonitor is not deployed.
 */
class NotDeployedAccess extends Access {
   private final static String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private RefMonData          data = null;
   private LogTraceInterface   log  = null;

   /**
    * Passed as the class identifier to every trace call made by this class.
    */
   private static final Object className = "com.ibm.btb.monitor.reference.NotDeployedAccess";

   /**
    * Keeps its own reference to the shared data so that the trace log is reachable from this
    * subclass.
    */
   NotDeployedAccess(RefMonData rmdata, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) {
      super(rmdata, repo, ma, psa);
      data = rmdata;
      log = data.getRefMonLog();

      final String methodName = "NotDeployedAccess";
      if (log.isTracing()) log.trace(className, methodName, "<--new-->:Creating NotDeployedAccess");
   }

   /**
    * This method does nothing; however, it does refresh the DEPLOYMENT
    * MODE and the POLICY CONFIG if necessary. This is because the
    * Reference Monitor is in Not Deployed Mode.
    */
   void monitoredItemAccess(Long timeStampValue,
		                   String masterKeyValue,
		                   ArrayList monitoredItemNames,
		                   int accessOperation,
		                   String userid,
                           String assertedUserid,
		                   String applTask,
		                   ConformanceCheckResults confCheckResults,
		                   String notes)
		                   throws ReferenceMonitorApplicationException,
		                          ReferenceMonitorRemoteException
   {
      // Every parameter is ignored, so no access is recorded while the monitor is not deployed.
      final String methodName = "monitoredItemAccess";
      if (log.isTracing()) log.trace(className, methodName, "<<----->>:" + "Access is Not Deployed, (ReferenceMonitor must be DEPLOYED or IN_TEST)");

      // get the local current time (MillSecs since Jan 01, 1970)
      long timeStamp = recordCurrentTime();
      
      // The refresh is the only real work done here. It lets a change in deployment mode or policy
      // configuration be picked up on a later call.
      refreshIfNecessary(timeStamp);
   }
}

package com.ibm.btb.server.access;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.server.conformance.StorageSystemAccess;
import com.ibm.btb.server.dao.AccessDAO;
import com.ibm.btb.server.exceptions.AccessException;
import com.ibm.btb.server.factory.DAOFactory;
import com.ibm.btb.server.utils.ACCHelper;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean that records accesses to personal data: it runs or accepts a conformance
 * check, keeps only the locations whose audit decision requires a record, and passes them to the
 * access DAO.
 */
public class AccessEJB implements SessionBean {

   //--Constants
   protected static final LogTraceWrapper log = new LogTraceWrapper("AccessServ"); 

   //--Copyright
   private static final String CR =
      "Licensed Materials - Property of Sample Vendor 5724-C07 " + 
      "(c) Copyright Sample Vendor Inc.  2001, 2003 All Rights Reserved " + 
      "US Government Users Restricted Rights - Use, duplication or " + 
      "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc. ";

   //--Build Info
   private static final String BI =
      "$Revision: @(#)88 1.18.1.3 pm/code/acc_impl/src/com/ibm/btb/server/access/AccessEJB.java, TUG_SERVER, pm_1.2.3, 051018d 04/07/14 15:28:57 $";

   //--Fields
   protected AccessDAO access;
   protected ACCHelper helper;
   private static final String CLASS_NAME = "AccessEJB";

   private SessionContext mySessionCtx;

   public SessionContext getSessionContext() {
      return mySessionCtx;
   }

   public void setSessionContext(SessionContext ctx) {
      mySessionCtx = ctx;
   }

   public void ejbActivate() {
   }

   /**
    * Both the helper and the DAO are built here, so every business method relies on ejbCreate
    * having completed; a DAO lookup failure is rethrown as AccessException and the bean is not
    * created.
    */
   public void ejbCreate() throws CreateException {
            
      helper = new ACCHelper(log);

      //Get the corresponding access object
      try {
         access = new DAOFactory().getAccessDAO();
         
      } catch (Exception e){
         if (log.isTracing()) {
            log.exception(this,"ejbCreate",e);
         }
         throw new AccessException(e);
      }
   }

   public void ejbPassivate() {
   }

   public void ejbRemove() {
   }

   // Business Methods

   public void accessPII(long timestamp,
                       ArrayList slocList,
                       String skeyValue,
                       Hashtable accessorInfo,
                       int dataOperations,
                       ConfCheckInfo4Server confCheckInfo,
                       int deployedState,
                       String notes,
                       boolean logFailures,
                       boolean storeEvalResults){

      // When confCheckInfo is null, conformance is evaluated here and denied results may be warned
      // about; otherwise the caller's results are used, with non-conformant attempts changed to
      // denied. Either way the list is then trimmed by audit decision and persisted.
      final String METHOD_NAME = "accessPII";




      if (log.isTracing()) {
         log.entry(CLASS_NAME,METHOD_NAME,"",new Object[]{new Long(timestamp),slocList,skeyValue,accessorInfo,new Integer(dataOperations),confCheckInfo,new Integer(deployedState),notes,new Boolean(logFailures),new Boolean(storeEvalResults)});
       }

      // Only built when conformance runs here; it stays null when the caller supplies the results.
      StorageSystemAccess request = null;
      //Invoke Conformance 
      /* If confCheckInfo is null, conformance is executed here;
       * otherwise the passed results are used.
       */
       if (confCheckInfo == null) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME,METHOD_NAME,"Executing Conformance in Near-Realtime");
          }
          request = new StorageSystemAccess(slocList,skeyValue,accessorInfo);
          confCheckInfo = helper.checkConformance(request);
          if (logFailures && log.isLogging()) {
             //We need to do some logging of the conformance results
             //and we can only do that from the SLocs in the conformance request.
             for (int i = 0; i < confCheckInfo.getResultsAsIntegers().size(); i++) {
                // Only log the deny cases
                if (((Integer)confCheckInfo.getResultsAsIntegers().get(i)).intValue() == 
                     0) {
                   // The result index is used as an index into slocList, so this relies on the
                   // results being in the same order and count as the locations sent in the
                   // request; a shorter slocList would throw IndexOutOfBoundsException.
                   log.warn(CLASS_NAME,
                            METHOD_NAME,
                            "CONF_CHECK_FAILED",
                             new Object[] 
                             {((SLocInfo4Server)slocList.get(i)).getSLocName(),
                             ((SLocInfo4Server)slocList.get(i)).getMonitorName(),
                             String.valueOf(timestamp),
                             accessorInfo.toString()});
                } //end if
             } //end for
          } //end if
       } else {
          /* Convert any non-conformant attempts to denied.
           */
          confCheckInfo.convertNonConformantToDenied();
          if (log.isTracing()) {
             log.debug(CLASS_NAME,METHOD_NAME,new StringBuffer().append("Adjusted Non-Conformant attempt to Denied. The resulting ConfCheckInfo:").append(confCheckInfo.toString()).toString());
          }
       }

       //Remove all locations that don't require auditing from the list

       slocList = confCheckInfo.honorAuditDecisions();
       // slocList now holds what honorAuditDecisions returned, not the caller's list, so only
       // those locations reach the DAO.
       access.persistAccessRecords(slocList,skeyValue,timestamp,confCheckInfo,deployedState,notes,accessorInfo,storeEvalResults);

       if (log.isTracing()) {
         log.exit(CLASS_NAME,METHOD_NAME,"Success");
       }

   }

   /* @deprecated
    */
   public void accessPII(
         long timestamp,
         ArrayList slocList,
         String skeyValue,
         Hashtable accessorInfo,
         int dataOperations,
         ArrayList confResults,
         int deployedState,
         String notes,
         boolean logFailures,
         boolean storeEvalResults){

      // Older entry point that takes plain results instead of a ConfCheckInfo. Conformance is
      // always evaluated first, even when the caller supplies results, because the ConfCheckInfo
      // built by that check is reused to hold those results.
      final String METHOD_NAME = "accessPII(deprecated)";

      if (log.isTracing()) {
         log.entry(CLASS_NAME,METHOD_NAME,"",new Object[]{new Long(timestamp),slocList,skeyValue,accessorInfo,new Integer(dataOperations),confResults,new Integer(deployedState),notes,new Boolean(logFailures),new Boolean(storeEvalResults)});
      }

      if (log.isTracing()) {
         log.debug(CLASS_NAME,METHOD_NAME,"Executing Conformance in 1.1 Mode");
      }
      StorageSystemAccess request = new StorageSystemAccess(slocList,skeyValue,accessorInfo);
      // This is evaluated even in real-time mode so that a ConfCheckInfo exists for setResults
      // below.
      ConfCheckInfo4Server confCheckInfo = helper.checkConformance(request);
      
      //See if we were invoked in real-time or audit mode.
      //Detect this by whether 1) confResults is not null and confResults > 0
      if (confResults != null && confResults.size() > 0) {
         if (log.isTracing()) {
            log.debug(CLASS_NAME,METHOD_NAME,"Real-Time mode detected");
         }
         // The passed list is converted from booleans to integers before it replaces the computed
         // results, so in real-time mode the results evaluated here are discarded.
         confResults = helper.convertBoolsToInts(confResults);
         //Put the passed confResults into the ConfCheckInfo
         ((ConfCheckInfoImpl)confCheckInfo).setResults(confResults);
         /* Convert any non-conformant attempts to denied.
          */
         confCheckInfo.convertNonConformantToDenied();
         if (log.isTracing()) {
            log.debug(CLASS_NAME,METHOD_NAME,new StringBuffer().append("Adjusted Non-Conformant attempt to Denied. The resulting ConfCheckInfo:").append(confCheckInfo.toString()).toString());
         }
      } else if (logFailures && log.isLogging()) {
         //We need to do some logging of the conformance results
         //and we can only do that from the SLocs in the conformance request.
         for (int i = 0; i < confCheckInfo.getResultsAsIntegers().size(); i++) {
            // Only log the deny cases
            if (((Integer)confCheckInfo.getResultsAsIntegers().get(i)).intValue() == 
                 0) {
               // This has the same index match between results and slocList as the other overload.
               // Warnings appear only in audit mode, meaning when confResults is null or empty.
               log.warn(CLASS_NAME,
                        METHOD_NAME,
                        "CONF_CHECK_FAILED",
                             new Object[] 
                         {((SLocInfo4Server)slocList.get(i)).getSLocName(),
                          ((SLocInfo4Server)slocList.get(i)).getMonitorName(),
                          String.valueOf(timestamp),
                          accessorInfo.toString(),});
            } //end if
         } //end for
      } //end else
      
      //Remove all locations that don't require auditing from the list
      slocList = confCheckInfo.honorAuditDecisions();
      // As in the other overload, only the locations that honorAuditDecisions keeps are persisted.
      access.persistAccessRecords(slocList,skeyValue,timestamp,confCheckInfo,deployedState,notes,accessorInfo,storeEvalResults);
      
      if (log.isTracing()) {
         log.exit(CLASS_NAME,METHOD_NAME,"Success");
      }
   }
}

/*
 * Stands in for conformance checking while the monitor is not initialized.
 * monitoredItemConformanceCheck writes a trace line when tracing is on and then throws an
 * application exception with key NOT_INITIALIZED. realTimeConfCheck neither traces nor throws and
 * simply returns null. The RefMonData given to the constructor is shared with the Conformance base
 * class and supplies the logger.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;
import java.util.Hashtable;

//================================================================
//
//
// This class represents the terminated 
// behavior of the Reference Monitor Conformance capabilities.
// 
//
//================================================================


class TerminatedConformance extends Conformance  { 
   
   
   //================================
   //
   // RefMonData
   // LogTraceInterface
   // 
   //================================
   

   @SuppressWarnings("unused")
   private static final String CR = 
      
      "Licensed Materials - Property of IBM "
      +"5724-C07 "
      +"(c) Copyright IBM Corp.  2002, 2003 "
      +"All Rights Reserved "
      +"US Government Users Restricted Rights - "
      +"Use, duplication or disclosure restricted by " 
      +"GSA ADP Schedule Contract with IBM Corp.";
   
   
   private RefMonData data = null;
   
   private LogTraceInterface log = null;
   
   /**
    * Object-typed holder for the class name string that log.trace receives first.
    */
   private static final Object className = 
      "com.ibm.btb.monitor.reference.TerminatedConformance";

   
   
   //================================
   //
   // Constructor
   //
   //================================

   
   
   TerminatedConformance( RefMonData rmdata ) { 
   
      super( rmdata ); 
      
      data = rmdata;
      // Must be a non-null logger, because the check method calls isTracing on it before it
      // throws.
      log  = rmdata.getRefMonLog();
      
   } 
      
    
   
   //================================
   //
   // "Monitored Item Conformance Check"
   //
   //================================
   
   
   
   ConformanceCheckResults monitoredItemConformanceCheck( Long              timeStampValue, 
                                                          String            masterKeyValue, 
                                                          ArrayList         monitoredItemNames, 
                                                          int               accessOperation,
                                                          String            userid, 
                                                          String            assertedUserid,
                                                          String            applTask)
   
   throws ReferenceMonitorApplicationException
   
         ,ReferenceMonitorRemoteException { 
      
      
      final String methodName = "monitoredItemConformanceCheck";

      // Only the trace message depends on the tracing switch; the throw below happens regardless.
      if ( log.isTracing() ) {
         
         final String text =
            "<<----->>:Conformance is Terminated"
            +", (ReferenceMonitor must be initialized)"; 
         
         log.trace(className, methodName, text);
         
      } 
      
      
      // No ConformanceCheckResults is ever returned here, and any timestamp, key or item list gets
      // the same exception.
      throw new ReferenceMonitorApplicationException(ReferenceMonitorApplicationException.NOT_INITIALIZED);  
      
   }
   
   
   
   /**
    * Unlike the check above, this path signals the terminated state by returning null, so its
    * callers must handle a null ConfCheckInfo. None of its arguments is examined.
    */
   ConfCheckInfo realTimeConfCheck( long                  timeStamp, 
                                    MonitorInfo           monitorInfo, 
                                    ArrayList             slocList, 
                                    String                masterKeyValue, 
                                    Hashtable             accessorInfo, 
                                    int                   operation, 
                                    boolean               confCheckOcurred) { 
      
      return null;
      
   } 
   
}

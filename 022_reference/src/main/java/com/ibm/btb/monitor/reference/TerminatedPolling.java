/*
 * Stands in for polling while the monitor is not initialized. refresh writes a trace line if
 * tracing is on and then throws an application exception with key NOT_INITIALIZED, so it never
 * returns its int result. The constructor passes RefMonData to the Polling base class and keeps
 * the logger from it.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

//================================================================
//
//
// This class represents the terminated 
// behavior of the Reference Monitor Polling capabilities.
// 
//
//================================================================

class TerminatedPolling extends Polling  { 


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
   
   
   private static final Object className = 
      "com.ibm.btb.monitor.reference.TerminatedPolling";   
   
   
   
   
   //================================
   //
   // Constructor
   //
   //================================

   
   
   TerminatedPolling( RefMonData rmdata ) { 
      
      super( rmdata );
      
      data = rmdata;
      // Must be non-null, because refresh calls isTracing on it before throwing.
      log  = rmdata.getRefMonLog();
      
   } 

   
   
   //================================
   //
   // "Refresh"
   //
   //================================


   
   int refresh(long timestamp, boolean synching)
         throws ReferenceMonitorApplicationException {
      
      final String methodName = "refresh";
      
      // timestamp and synching are ignored; only the tracing switch changes what happens before
      // the throw.
      if ( log.isTracing() ) {

         final String text =
            "<<----->>:Polling is Terminated"
            +", (ReferenceMonitor must be initialized)"; 
         
         log.trace(className, methodName, text);
         
      }
      
      // This is the only exception refresh declares, so it is the one failure callers see from
      // refresh in this state.
      throw new ReferenceMonitorApplicationException(ReferenceMonitorApplicationException.NOT_INITIALIZED); 
      
   }
   
      
}

/*
 * Stands in for access handling while the monitor is not initialized. Every monitoredItemAccess
 * call writes an optional trace line and then throws an application exception with key
 * NOT_INITIALIZED. The RefMonData passed to the constructor goes to the Access base class and also
 * supplies the logger kept here, so that logger must be non-null when this object is built.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;

//================================================================
//
//
// This class represents the terminated 
// behavior of the Reference Monitor Access capabilities.
// 
//
//================================================================


class TerminatedAccess extends Access  { 
   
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
   
   
   /**
    * Kept alongside the reference held by the base class, and in this class it is read only to get
    * the logger.
    */
   private RefMonData data = null;
   
   private LogTraceInterface log = null;

   
   /**
    * Declared as Object but holds the class name string, which is passed to log.trace as its first
    * argument.
    */
   private static final Object className = 
      "com.ibm.btb.monitor.reference.TerminatedAccess";

   
   
   //================================
   //
   // Constructor
   //
   //================================

   
   
   TerminatedAccess( RefMonData rmdata ) { 
      
      super( rmdata );
      
      data = rmdata;
      // Read once at construction, so this object keeps using the logger that RefMonData held at
      // that moment.
      log  = rmdata.getRefMonLog();
      
   } 
  
         
               
   
   //================================
   //
   // "Monitored Item Access"
   //
   //================================
   
   
   
   void monitoredItemAccess( Long                    timeStampValue, 
                             String                  masterKeyValue, 
                             ArrayList               monitoredItemNames, 
                             int                     accessOperation,
                             String                  userid, 
                             String                  assertedUserid,
                             String                  applTask,
                             ConformanceCheckResults confCheckResults,
                             String                  notes)
         
   throws ReferenceMonitorApplicationException  
   
         ,ReferenceMonitorRemoteException  { 
      
      
      final String methodName = "monitoredItemAccess";

      // Tracing is checked first so the message string is built only when it will be written. The
      // exception below is thrown either way.
      if ( log.isTracing() ) {
         
         final String text =
            "<<----->>:Access is Terminated"
            +", (ReferenceMonitor must be initialized)"; 
         
         log.trace(className, methodName, text);
         
      } 
      
      
      // None of the arguments is looked at, including a null timestamp or item list, so every
      // caller gets NOT_INITIALIZED.
      throw new ReferenceMonitorApplicationException(ReferenceMonitorApplicationException.NOT_INITIALIZED); 
     
      
   }
         
}

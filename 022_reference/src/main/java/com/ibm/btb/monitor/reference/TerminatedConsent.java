/*
 * Stands in for consent handling while the monitor is not initialized. monitoredItemConsent writes
 * a trace line if tracing is on and then always throws an application exception with key
 * NOT_INITIALIZED. The RefMonData passed in goes to the Consent base class and also supplies the
 * logger kept here.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;

//================================================================
//
//
// This class represents the terminated 
// behavior of the Reference Monitor Consent capabilities.
// 
//
//================================================================

class TerminatedConsent extends Consent  { 

   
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
    * Object-typed holder for the class name string that log.trace receives as its first argument.
    */
   private static final Object className = 
      "com.ibm.btb.monitor.reference.TerminatedConsent";

   
  
   
   //================================
   //
   // Constructor
   //
   //================================

   
   
   TerminatedConsent( RefMonData rmdata ) { 
      
      super( rmdata ); 
      
      data = rmdata;
      // Read once. If it were null, every consent call would fail with a NullPointerException at
      // the tracing check instead of the intended exception.
      log  = rmdata.getRefMonLog();
      
   } 
   
   


   //================================
   //
   // "Monitored Item Consent"
   //
   //================================
      
   
   
   void monitoredItemConsent( Long         timeStampValue, 
                              String       masterKeyValue,
                              ArrayList    monitoredItemNames,
                              int          consentOperation,
                              String       notes)
      
   throws ReferenceMonitorApplicationException 
   
   	  ,ReferenceMonitorRemoteException {
      
      
      final String methodName = "monitoredItemConsent";

      if ( log.isTracing() ) {
         
         final String text =
            "<<----->>:Consent is Terminated"
            +", (ReferenceMonitor must be initialized)"; 
         
         log.trace(className, methodName, text);
         
      } 
      

      // Thrown for every input, including a null timestamp, null key or empty item list, since
      // none of them is inspected.
      throw new ReferenceMonitorApplicationException(ReferenceMonitorApplicationException.NOT_INITIALIZED); 
      
   }
      
}

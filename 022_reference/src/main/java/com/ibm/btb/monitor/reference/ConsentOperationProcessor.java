/*
 * Validates a consent operation code: 0 is accepted and returned unchanged, 1 is rejected as not
 * currently supported, and any other value is rejected as an invalid parameter. Each rejection
 * throws a ReferenceMonitorApplicationException.
 */
package com.ibm.btb.monitor.reference;

import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

class 
ConsentOperationProcessor 
  implements OperationProcessor {

  /** marker to help identify this source file in a dump    */             
  private final static String CR = "Licensed Materials - Property of "+
                                   "IBM 5724-C07 (c) Copyright IBM Corp.  "+
                                   "2002, 2003 All Rights Reserved US Government Users "+
                                   "Restricted Rights - Use, duplication or disclosure "+
                                   "restricted by GSA ADP Schedule Contract with IBM Corp.";

  private RefMonData data  = null;
  private LogTraceInterface log = null;
  private static final Object className = "com.ibm.btb.monitor.reference.ConsentOperationProcessor";

  /**
   * Private so that a processor is built only with a RefMonData, which the other constructor
   * registers this object with.
   */
  private ConsentOperationProcessor() {}

  ConsentOperationProcessor( RefMonData rmdata ) {
    rmdata.setConstructor(this);
    data = rmdata;
    log  = data.getRefMonLog();
    }

  public int processOperation( int consentOperation ) throws ReferenceMonitorApplicationException {
    String methodName = "processOperation";
    ReferenceMonitorApplicationException re = null;
    
    switch ( consentOperation ) {
      case 0:
        return consentOperation;
      case 1:
        // Created before tracing so the trace records the exception with its message before it is
        // thrown.
        re = new ReferenceMonitorApplicationException("NOT_CURRENTLY_SUPPORTED");
        if ( log.isTracing() ) log.trace(className,methodName,"Consent Withdrawn is not "+
        "Currently Supported.  This request is being ignored.",re); 
        throw re;
      default:
        // For example, 2 or -1 end up here and are thrown without a trace.
        throw new ReferenceMonitorApplicationException("INVALID_PARAMETER");
      }
    }
 }

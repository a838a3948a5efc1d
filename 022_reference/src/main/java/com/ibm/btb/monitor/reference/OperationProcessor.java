/*
 * Contract for one kind of operation handling, which OperationProcessorDispatcher calls by array
 * index.
 */
package com.ibm.btb.monitor.reference;

public interface OperationProcessor { 
   /**
    * Takes an operation code and returns an int result.
    */
   public int processOperation(int accessOperation) throws ReferenceMonitorApplicationException;
}

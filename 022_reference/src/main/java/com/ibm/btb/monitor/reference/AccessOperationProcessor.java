/*
 * Validates an access operation code: codes 2 through 5 all yield 0, any other code throws
 * ReferenceMonitorApplicationException with INVALID_PARAMETER.
 */
package com.ibm.btb.monitor.reference;

class AccessOperationProcessor
implements OperationProcessor {

  private AccessOperationProcessor(){}

  AccessOperationProcessor(RefMonData rmdata){
    // Hands itself to the shared RefMonData.
    rmdata.setConstructor(this);
  }

  public int processOperation(int accessOperation)
  throws ReferenceMonitorApplicationException {

    // every valid access operation maps to the same result
    switch(accessOperation) {
      case 2:
      case 3:
      case 4:
      case 5:
        return 0;
    }

    throw new ReferenceMonitorApplicationException(
          "INVALID_PARAMETER");

  }
}

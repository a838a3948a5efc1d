package com.ibm.btb.monitor.reference;

public class OperationProcessorDispatcher {

    public final static int ACCESS_OPERATION  = 0;
    public final static int CONSENT_OPERATION = 1;

    /**
     * The length of the processors array; every operation index must be less than this value.
     */
    private final int TOTAL_NUMBER_OF_OPERATION_PROCESSORS  = 2; // MAKE SURE THIS CONSTANT IS CHANGED
                                                                 // WHEN THE TOTAL NUMBER OF OPERATION
                                                                 // PROCESSORS CHANGE !!!
    private OperationProcessor[] processors = new OperationProcessor[TOTAL_NUMBER_OF_OPERATION_PROCESSORS];
    
    // Cached classes of the operation processors:
       static Class accessOperationProcessorClass;
       /**
        * The classes are cached in statics so that the lookup by name runs once per class loader.
        */
       static Class consentOperationProcessorClass;

    OperationProcessorDispatcher(RefMonData rmdata) {
       // This registers the dispatcher with the data, and then a previously registered subclass
       // processor is looked up by class name.
       rmdata.setConstructor(this);

       // If an earlier initialization got an user extended access operation processor
       // that will be used ...
       processors[ACCESS_OPERATION] =
          (AccessOperationProcessor)rmdata.getConstructorQuietly((accessOperationProcessorClass == null ?
          (accessOperationProcessorClass = loadClass("com.ibm.btb.monitor.reference.AccessOperationProcessor")):
          accessOperationProcessorClass).getName());
       // Else ... use default
       if (processors[ACCESS_OPERATION] == null) {
          processors[ACCESS_OPERATION] = new AccessOperationProcessor(rmdata);
      }

       // If an earlier initialization got an user extended consent operation processor
       // that will be used ...
       processors[CONSENT_OPERATION] =
          (ConsentOperationProcessor)rmdata.getConstructorQuietly((consentOperationProcessorClass == null ?
          (consentOperationProcessorClass = loadClass("com.ibm.btb.monitor.reference.ConsentOperationProcessor")):
          consentOperationProcessorClass).getName());
       // Else ... use default
       if (processors[CONSENT_OPERATION] == null) {
          processors[CONSENT_OPERATION] = new ConsentOperationProcessor(rmdata);
       }

    }

    // Throws ReferenceMonitorApplicationException if the processor index is invalid
    int processOperation(int accessOperation, int processor) throws ReferenceMonitorApplicationException 
    {
       // Only the upper bound is checked; a negative index throws ArrayIndexOutOfBoundsException
       // rather than the application exception.
       if (processor >= processors.length) {
          throw new ReferenceMonitorApplicationException("INVALID_PARAMETER");
       }
       else {
          return processors[processor].processOperation(accessOperation);
       }
    }
    
    // Loads a class by name, turning a ClassNotFoundException
    // into a NoClassDefFoundError.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is raised as an Error, which callers that catch only Exception will
            // not handle.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    

}

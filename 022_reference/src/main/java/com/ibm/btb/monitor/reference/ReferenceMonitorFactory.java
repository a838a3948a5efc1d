package com.ibm.btb.monitor.reference;

/**
 * This class is used to obtain an instance of the 
 * <tt>ReferenceMonitor</tt> interface.
 * <p>
 * For a given <tt>ReferenceMonitor</tt> interface the
 * invoking application must execute one of the <tt>init()</tt>
 * methods before any other action can be taken on said interface
 * (other than tracing and logging functions).
 * 
 */
public class ReferenceMonitorFactory {


      
   /**
    * Private constructor so that instances come only from getInstance.
    */
   private ReferenceMonitorFactory() { }

   /**
    * Returns an instance of the <tt>ReferenceMonitor</tt> interface
    * that is internally referencing an instance of the ReferenceMonitorImpl
    * class.
    *   
    * @return Reference Monitor interface typed instance
    *         of ReferenceMonitorImpl
    * 
    * @see com.ibm.btb.monitor.reference.ReferenceMonitor
    * @see com.ibm.btb.monitor.reference.ReferenceMonitorImpl
    */
   
   public static ReferenceMonitor getInstance() {

      // Every call returns a new, separate instance that still needs init before use.
      return new ReferenceMonitorImpl();
   }

}

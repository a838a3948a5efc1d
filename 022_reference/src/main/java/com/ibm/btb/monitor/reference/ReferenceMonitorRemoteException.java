/*
 * Checked exception keyed by MONITOR_DOES_NOT_EXIST or REMOTE_ERROR; the key is passed unchanged
 * to the base constructor.
 */
package com.ibm.btb.monitor.reference;

public class ReferenceMonitorRemoteException 
    extends ReferenceMonitorException 
    {

    public final static String MONITOR_DOES_NOT_EXIST = "MONITOR_DOES_NOT_EXIST";
    public final static String REMOTE_ERROR = "REMOTE_ERROR";
    
    //---------------------------------------
    //
    // Constructor
    //
    //---------------------------------------
    
    public ReferenceMonitorRemoteException(String messageKey) {
         
        super(messageKey);
        
    }

}

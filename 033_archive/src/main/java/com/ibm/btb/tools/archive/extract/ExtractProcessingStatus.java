/*
 * Holds one shared processing status code whose getters and setters synchronize on the instance.
 * setErrorStatus also records the reporting thread's name, which toString shows for errors.
 */
package com.ibm.btb.tools.archive.extract;

/**
 * This class keeps track of status of processing. setErrorStatus
 * updates the status to be ERROR_IN_PROCESSING. 
 */
public class ExtractProcessingStatus {
	private static final String CR = "Licensed Materials - Property of Examplecorp " + "5724-C07 " + "(c) Copyright Examplecorp Corp.  2003 " + "All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp. ";
     private static final String BI = "$Revision: @(#)83 1.7 pm/code/a" + "rchive/src/com/ibm/btb/tools/archive/ex" + "tract/ExtractProcessingStatus.java," + " ARCHIVE, pm_1.2.3, 051018d 03/" + "11/04 11:50:40 $";
    public static final int PROCESSING = 1;
    public static final int SUCCESSFUL_COMPLETION = 2;
    public static final int ERROR_IN_PROCESSING = 4;
    public static final int NOT_STARTED = 8;
    public static final int WARNING = 12;

    /**
     * Every new instance starts as NOT_STARTED until a setter is called.
     */
    private int status = NOT_STARTED;
    private String threadName = null;
    
    public synchronized int getStatus() {
        return status;
    }
    public synchronized void setStatus(int value) {
        status = value; 
    }
    
    public synchronized void setErrorStatus(String inputthreadName) {
    	threadName = inputthreadName;
        status = ERROR_IN_PROCESSING;
    }
    
    
    /**
     * WARNING has no case here, so a warning status prints as UNKNOWN 12.
     */
    public String toString() { 
        String rtnValue = "";
        switch ( status )
        {
            case PROCESSING :
                rtnValue="PROCESSING";
                break;

            case SUCCESSFUL_COMPLETION :
                rtnValue="SUCCESS";
                break;

            case  ERROR_IN_PROCESSING : 
                // With a recorded thread name, the text reads as that name followed by Error.
                if (threadName != null) {
                    rtnValue = threadName +
                        " Error";
                }
                else {
                    rtnValue = "ERROR";
                }
                break;

            case NOT_STARTED : 
                rtnValue="NOT_STARTED";
                break;

            default :
                rtnValue="UNKNOWN " + status; 
        }
        return rtnValue;
    }
}

package com.ibm.btb.tools.utils;

/**
 * Exception class to handle file related exceptions
 * 
 */
public class UtilFileException extends Exception {
    
    private static final String CR = "Licensed Materials - Property" +
            " of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights" +
            " Reserved US Government Users Restricted Rights - Use," +
            " duplication or disclosure restricted by GSA ADP Schedule"+
            " Contract with IBM Corp. ";
    
    private static final String BI = "$ Revision: @(#)24 1.3 pm/code/" +
            "cmdline_utils/src/com/ibm/btb/tools/utils/UtilFileException." +
            "java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/10/29 14:47:27 $";
    
    /* Reason codes */
    public static final int UNKNOWN = -1; 
    /**
     * Single-bit values. An instance holds exactly one of them, and UNKNOWN is only the field
     * default.
     */
    public static final int CANNOT_READ = 1; 
    public static final int CANNOT_WRITE = 2; 
    public static final int FILE_CANNOT_BE_FOUND = 4; 
    public static final int INPUT_IS_NOT_DIRECTORY = 8; 
    
    private int reason = UNKNOWN;
    
    private String fileName = null;
    
    /**
     * Keeps instances from being created without a file name and reason.
     */
    private UtilFileException() {
    }
    
    /**
     * Constructor
     * @param inputFileName Input file name
     * @param reason Reason for the exception
     */
    public UtilFileException(String inputFileName, int reason) {
        this.fileName = inputFileName;
        this.reason = reason;
    }
    
    /**
     * Get file name
     * @return File name
     */
    public String getFileName() {
        return this.fileName;
    }
    
    /**
     * Get reason for the exception
     * @return Exception reason
     */
    public int getReason() {
        return this.reason;
    }

    /**
     * Returns message with filename and reason
     * @return Complete exception message
     */
    public String getMessage() {
        // Format is name:reason, for example "/tmp/in:4" for a file that cannot be found. A null
        // name prints as "null".
        StringBuffer sbuff = new StringBuffer();
        sbuff.append(getFileName());
        sbuff.append(":");        
        sbuff.append(getReason());
        return sbuff.toString();
    }
    
}

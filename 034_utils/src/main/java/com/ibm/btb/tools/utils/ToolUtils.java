package com.ibm.btb.tools.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 *
 * Miscellaneous utility functions for command line tools:  
 * Converting time to nicely formatted time string.
 * Checking permissions on given files and directories. 
 *
 */
public class ToolUtils {

    private static final String CR = "Licensed Materials - Property " +
            "of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 All " +
            "Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP " +
            "Schedule Contract with IBM Corp. ";
    
    private static final String BI = "$ Revision: @(#)23 1.7 pm/code/" +
            "cmdline_utils/src/com/ibm/btb/tools/utils/ToolUtils.java, " +
            "CMDLINE_UTILS, pm_1.2.3, 051018d 04/01/29 14:29:25 $";
    
    /**
     * Eight date digits, an underscore and six 24-hour time digits; strings of this form sort in
     * time order.
     */
    private final static String dateTimeFormatPattern =  "yyyyMMdd_HHmmss";
    
    private final static String utcTimeZone = "GMT+00:00";
    
    /**
     * Check file permissions for an existing file or (optionally) attempt to 
     * create a directory
     *  
     * @param fname name of file
     * @param checkRead check read permission
     * @param checkWrite check write permission
     * @param checkIsDirectory check Whether file is a directory  
     * @param isCreateDirectory create the directory if the file does not exist
     * @throws UtilFileException conatins details about permission errors 
     */
    
    public static void checkFilePermisions(String fname,
        boolean checkRead, boolean checkWrite, boolean checkIsDirectory,
        boolean isCreateDirectory)
        throws UtilFileException{
        // Only the first failing condition is reported. Write is checked before read, then
        // directory.
        File file = new File(fname);
        UtilFileException ufe = null;
        // A missing path is created as a directory, parents included, only when isCreateDirectory
        // is set. After a successful creation no permission or directory checks run.
        if (!file.exists()) {
            boolean isUfeReq=true;
            if (isCreateDirectory) {
                boolean isDirectoryCreated = file.mkdirs();
                if (!isDirectoryCreated)
                    isUfeReq = true;
                else 
                    isUfeReq = false;
            }

            if (isUfeReq)
                ufe = new UtilFileException(
                    fname, UtilFileException.FILE_CANNOT_BE_FOUND);
        
        } else if (checkWrite && !file.canWrite()) {
            // The reason codes are single bits, but exactly one is ever set here.
            ufe = new UtilFileException(
                fname, UtilFileException.CANNOT_WRITE);
        } else if (checkRead && !file.canRead()) {
            ufe = new UtilFileException(
                fname, UtilFileException.CANNOT_READ);
        } else if (checkIsDirectory && !file.isDirectory()){
            ufe = new UtilFileException(
                fname, UtilFileException.INPUT_IS_NOT_DIRECTORY);
        }
        file = null;
        if (ufe != null) {
            throw ufe;
        }
    }
    
    /**
     * Converts the millisecond time to a nicely formatted datetime string
     */
    public static String convertTimeToDateFormat(long inputTime) {
        // A new formatter per call, because SimpleDateFormat instances are not thread-safe. The
        // zone is fixed to UTC whatever the default zone is.
        SimpleDateFormat simpDateFormat = new SimpleDateFormat(
            dateTimeFormatPattern);
        simpDateFormat.setTimeZone(TimeZone.getTimeZone(utcTimeZone));
            return simpDateFormat.format(new Date(inputTime));
    }
    
    
}

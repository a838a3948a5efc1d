package com.ibm.btb.report.api.constants;

/**
 * 
 * Defines report error codes
 *
 */
public interface IReportError
{
    // internal error was encountered
    static final int INTERNAL_ERROR = 1;

    // problems creating key
    static final int ERROR_CREATING_KEY = 2;
    
    // object does not exist
    static final int OBJECT_DOES_NOT_EXIST = 3;

    // remote error occurred
    static final int REMOTE_ERROR = 4;

    // report contains too much data
    static final int TOO_MUCH_DATA = 5;

    // IAR report contains multiple users
    static final int IAR_MULTIPLE_USERS = 6;
	
}

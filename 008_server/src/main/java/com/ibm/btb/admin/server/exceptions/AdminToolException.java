package com.ibm.btb.admin.server.exceptions;

import java.io.Serializable;

/**
 * This class declares the top-level exception that is thrown by a variety of
 * API methods, to indicate specific error conditions.
 * More specific exception classes extend this class.
 * <br><br>
 * This exception class is abstract and must be extended to be instantiated.
 */
public abstract class AdminToolException extends Exception 
    implements Serializable {
	/**
	 * Abstract, so it is never thrown itself. Callers can catch it to handle every admin tool
	 * error together.
	 */
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	private final static String BI = "$Revision: @(#)55 1.2 pm/code/admin_api/src/com/ibm/btb/admin/server/exceptions/AdminToolException.java, TUG_ADMIN, pm_1.2.3, 051018d 02/03/26 17:29:04 $";

    /**
     * Constructs an empty AdminToolException instance. This will only
     * be created from within derived implementations of this class.
     */
    public AdminToolException() {
    }

    /**
     * Constructs an AdminToolException instance with the given error msg.
     * @param msg a message describing the cause of the exception.
     */
    public AdminToolException(String msg) {
        // Stores msg as the Exception detail message. The subclasses only forward to this
        // constructor.
        super(msg);
    }
}

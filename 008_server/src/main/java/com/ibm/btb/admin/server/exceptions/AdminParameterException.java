package com.ibm.btb.admin.server.exceptions;

import java.io.Serializable;

/**
 * Exception to indicate invalid or insufficient parameters were passed to
 * the API.
 * 
 */
public class AdminParameterException extends AdminToolException 
    implements Serializable {
	/**
	 * Checked exception for bad or missing arguments. Callers must declare or handle it, because
	 * it extends Exception through AdminToolException.
	 */
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	private final static String BI = "$Revision: @(#)54 1.2 pm/code/admin_api/src/com/ibm/btb/admin/server/exceptions/AdminParameterException.java, TUG_ADMIN, pm_1.2.3, 051018d 02/03/26 17:28:48 $";
    
    /**
     * Constructs an empty AdminParameterException instance.
     */
	public AdminParameterException() {
    }

    /**
     * Constructs an AdminParameterException instance with the given error msg.
     * @param msg a message describing the cause of the exception.
     */
    public AdminParameterException(String msg) {
    	// The message passes straight up to Exception and is what getMessage returns.
    	super(msg);
    }
}

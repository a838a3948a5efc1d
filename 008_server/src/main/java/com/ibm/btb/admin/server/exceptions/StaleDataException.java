package com.ibm.btb.admin.server.exceptions;

import java.io.Serializable;

/**
 * Exception to indicate data being used in a modification call was stale (aged).
 * 
 */
public class StaleDataException extends AdminToolException 
    implements Serializable {
	/**
	 * Thrown when a change is based on data that is out of date, for example by
	 * PDManager.setPDConfigVO. The caller should reload the data and try again.
	 */
	private final static String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	private final static String BI = "$Revision: @(#)56 1.2 pm/code/admin_api/src/com/ibm/btb/admin/server/exceptions/StaleDataException.java, TUG_ADMIN, pm_1.2.3, 051018d 02/03/26 17:29:22 $";

    /**
     * Constructs an empty StaleDataException instance.
     */
    public StaleDataException() {
    }

    /**
     * Constructs a StaleDataException instance with the given error msg.
     * @param msg a message describing the cause of the exception.
     */
    public StaleDataException(String msg) {
    	super(msg);
    }
}

package com.ibm.btb.admin.gui.actions;

/** Common return object for message interceptor calls	
 */

public class PDRetVal {

	/** IBM Copyright string 	 */
	private static final String CR = "Licensed Materials - Property of IBM "
			+ "5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	/** Version/Build string 	 */
	private static final String BI = "$Revision: @(#)85 1.5 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/PDRetVal.java, TUG_ADMIN, pm_1.2.3, 051018d 02/03/26 17:31:30 $";
	
	/** Result code 	 */
	protected int rcVal = 0;
	/** Result string 	 */
	protected String retValString = "";

	/**
	 * Default constructor.
	 */
    protected PDRetVal(){
        // Starts at 0, the value PDAdapter treats as OK, with an empty message. execute() only
        // proceeds to the reflective call while rcVal is still 0.
        rcVal = 0;
        retValString = "";
    }
	
    /**
     * Resets the result code and result string.
     * @return PDRetVal
     * this object
     */
    protected PDRetVal clear(){
        // Call this before reusing the object for another execute(), because a non-zero leftover
        // rcVal stops that call from running.
        rcVal = 0;
        retValString = "";
        return this;
    }
    
    public static void main(String[] args) {
        new PDRetVal();
        return;
    }
}

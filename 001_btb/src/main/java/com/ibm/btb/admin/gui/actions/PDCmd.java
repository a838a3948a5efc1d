package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.utils.LogTraceWrapper;

import java.util.Enumeration;
import java.util.Vector;

/** This class is used to contain the <i>com.tivoli.mts.SvrSslCfg</i>
 * command and the options that must follow it to be accepted by the 
 * SvrSslCfg method. If the method changes the dependent class must change
 * with it.
 *
 */	
public class PDCmd {

	/** IBM Copyright string 	 */
	private static final String CR = "Licensed Materials - Property of IBM "
			+ "5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	/** Version/Build string 	 */
	private static final String BI = "$Revision: @(#)84 1.5 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/PDCmd.java, TUG_ADMIN, pm_1.2.3, 051018d 02/03/26 17:31:28 $";

	/** Trace logger */
	private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");
	/** Classname string */
	private Object className = this.getClass().getName();
	
	/** Vector container for command options */
	private Vector command = null;
	/** The number of command options */
    private int itemCount = 0;

    /**
     * Constructor creates an empty command.
     */
    protected PDCmd(){
        // The vector starts at capacity 1 and grows by one for each element added.
        super();
        itemCount = 0;
        command = new Vector(1,1);
    }
    
    /**
     * @param token the command option to append
     */
    protected void addElement(String token){
        command.addElement(token);
        // itemCount is kept in step with the vector. getCount() and the array size in getCommand()
        // depend on this counter, not on the vector's size.
        itemCount++;
    }
        
    protected int getCount(){
        return(itemCount);
    }        
    
    /**
     * This returns a new array each time, in the order the elements were added. Callers may change
     * it without affecting this command.
     */
    protected String[] getCommand(){
        final String[] cmdArray = new String[itemCount];
        int k = 0;
        for (Enumeration cmdEnum = command.elements(); cmdEnum.hasMoreElements(); k++){
            cmdArray[k] = (String) cmdEnum.nextElement();
        }
        return cmdArray;
    }
    
    public static void main(String[] args) {
        final PDCmd myCmd = new PDCmd();
        myCmd.addElement("one test item");
        myCmd.addElement("two test items");
        myCmd.addElement("three test items");
        myCmd.addElement("four test items");
        // This array is replaced on the next line; only the returned array is printed.
        String[] ca = new String[myCmd.getCount()];
        ca = myCmd.getCommand();
        for (int j = 0; j < ca.length; j++)
            System.out.println("string = " + ca[j]);
	}
}

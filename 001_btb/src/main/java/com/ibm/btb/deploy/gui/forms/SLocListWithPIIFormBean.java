/*
 * Holds a list of PII type assignment entries, the position of the one a user picked and an action
 * string. The list and the index are set separately, and the selected entry is found again by
 * index on every call to getSelectedSLoc or getSelectedSLocName. Each such call therefore reflects
 * the latest list and index, and both must be set before the first lookup.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

public class SLocListWithPIIFormBean extends DeployFormBean implements Serializable {
	
	/** logging  */
	private static final LogTraceWrapper  log = new LogTraceWrapper("DEPLOY");

	private static final String CR= "Licensed Materials - Property of Northwind 5724-C07 (c) Copyright Northwind Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd. ";
	private static final String BI= "$Revision: @(#)10 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/SLocListWithPIIFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:27 $";

	/** the SLoc list */
	private ArrayList slocList = null;
	
	/** the index of the selected SLoc */
	private int slocIndex = 0;
	
	/**
	 * Package-private and starts as an empty string, so getAction returns "" until setAction
	 * stores something else.
	 */
	String action = new String( "" );

	/** Constructor */
	public SLocListWithPIIFormBean() {
		if (log.isTracing()) log.entry(this, "SLocListWithPIIFormBean()",
			"Constructor");

	}

	public ArrayList getSlocList() {
		if (log.isTracing()) log.entry(this, "getSlocList()",
			"");
		return slocList;
	}

	/**
	 * Stores the caller's list itself and does not move slocIndex back to 0, so an index kept from
	 * an earlier, longer list can fall outside the new one.
	 */
	public void setSlocList(ArrayList newSLocList) {
		if (log.isTracing()) log.entry(this, "setSlocList()",
			"");		
		slocList = newSLocList;
		if (log.isTracing()) log.exit(this, "setSlocList()",
			"");		
		
	}
	
	/** this is the list position of the selected  SLoc  **/
	public int getSelectedSLocIndex() {
		if (log.isTracing()) log.entry(this, "getSelectedSLocIndex()",
			"index = "+ slocIndex );
		return this.slocIndex;
	}

	/** this is the list position of the selected SLoc**/
	public void setSelectedSLocIndex(int newIndex) {
		if (log.isTracing()) log.entry(this, "setSelectedSLocIndex()",
			"new index = "+ newIndex );
		slocIndex = newIndex;
	}

	/** this returns the selected selectedSloc **/
	public PIITypeAssignmentVO getSelectedSLoc() {
		// Each element is cast to PIITypeAssignmentVO, so the list must hold only that type. A
		// null list gives a NullPointerException, and an index outside 0..size-1 gives an
		// IndexOutOfBoundsException. With the default index 0, the first entry is returned.
		PIITypeAssignmentVO sloc = (PIITypeAssignmentVO)slocList.get(slocIndex);
		if (log.isTracing()) log.entry(this, "getSelectedSLoc()",
			"sloc name = "+ sloc.getSLocName());
		return sloc;
	}

	/** this gets the selected selectedSloc name **/
	public String getSelectedSLocName() {
		// Performs the same lookup as getSelectedSLoc and returns only the name, so it fails in
		// the same cases.
		PIITypeAssignmentVO sloc = (PIITypeAssignmentVO)slocList.get(slocIndex);
		if (log.isTracing()) log.entry(this, "getSelectedSLocName()",
			"sloc name = "+ sloc.getSLocName());
		return sloc.getSLocName();
	}
	public String getAction() {
		if (log.isTracing()) log.entry(this, "getAction()",
			"action = "+ action);
		return action;
	}

	public void setAction(String _action) {
		if (log.isTracing()) log.entry(this, "setAction()",
			"action = "+ _action);
		action = _action;
	}
}

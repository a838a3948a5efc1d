/*
 * Pairs an SLocInfo4Server with a list of assigned PII types that is supplied through a setter.
 * Nothing is validated: the constructor stores whatever it is given, null included, and the list
 * stays null until setAssignedPIITypesList is called. The monitor and SLoc names are read through
 * the info object and are null when it is absent, and toString prints "None" for a missing list.
 */
package com.ibm.btb.deploy.server.valueobjs;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;

import java.io.Serializable;
import java.util.ArrayList;

public class SLocWithAssignedPIITypes implements Serializable {
	
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
	private static final String BI = 
		"$Revision: @(#)21 1.4 pm/code/deploy_api/src/com/ibm/btb/deploy/server/valueobjs/SLocWithAssignedPIITypes.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:43:33 $";

	private SLocInfo4Server slocInfo = null;
	private ArrayList assignedPIITypeList = null;

	public SLocWithAssignedPIITypes()  {
	}
	/**
	 * The list is not created here, so getAssignedPIITypeList returns null until the setter runs.
	 */
	public SLocWithAssignedPIITypes(SLocInfo4Server slocInfo) throws PDSInternalException  {
		this.slocInfo = slocInfo;
	}
	
	// SLocInfo4Server getter method ...
	public SLocInfo4Server getSLocInfo4Server() {
		return slocInfo;
	}

	// MonitorName getter method ...
	public String getMonitorName() {
		return (slocInfo == null) ? null : slocInfo.getMonitorName();
	}

	// SLocName getter method ...
	public String getSLocName() {
		return (slocInfo == null) ? null : slocInfo.getSLocName();
	}

	// PIITypes getter/setter methods ...
	public ArrayList getAssignedPIITypeList() {
		// Returns the stored list itself, so changes made by a caller show up in this object.
		return assignedPIITypeList;
	}
	public void setAssignedPIITypesList(ArrayList _assignedPIITypeList) {
		this.assignedPIITypeList = _assignedPIITypeList;
	}

	public String toString()  {
		StringBuffer sb = new StringBuffer();
		sb.append("\nSLocWithAssignedPIITypes ... to String \n");
		sb.append("======================================== \n");
		sb.append("SLocInfo4Server: ");
		// String.valueOf prints "null" when no SLoc info was given.
		sb.append(String.valueOf(slocInfo));
		sb.append("Assigned PII Types: ");
		// A null list prints "None", while an empty list prints nothing after the label.
		if (assignedPIITypeList == null) {
			sb.append("None");
		}
		else {
			for (int i=0; i < assignedPIITypeList.size(); i++) {
				sb.append(String.valueOf(assignedPIITypeList.get(i)));
				sb.append("\n");
			}
		}
		return sb.toString();
	}

}

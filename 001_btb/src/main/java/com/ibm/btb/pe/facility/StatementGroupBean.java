/*
 * Plain data bean holding a usage group's name, description and list of conditions, with a
 * matching getter and setter for each. The setters store the given references as they are, so the
 * conditions list is the same object the caller passed in.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

public class StatementGroupBean {

	private static final String CR =
		"Licensed Materials - Property of Acme Holdings 5724-C07 (c) Copyright Acme Holdings  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings ";
	private static final String BI =
		"$Revision: @(#)90 1.1 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupBean.java, TUG_PE, pm_1.2.3, 051018d 03/03/21 00:23:12 $";

	private String groupName = null;
	private String groupDescription = null;
	private ArrayList conditions = null;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String string) {
		groupName = string;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String string) {
		groupDescription = string;
	}

	public ArrayList getConditions() {
		return conditions;
	}

	public void setConditions(ArrayList list) {
		conditions = list;
	}

	/**
	 * Builds a multi-line description of the three fields. A null field prints as the text null.
	 */
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		buffer.append("\nClass: com.ibm.btb.pe.facility.StatementGroupBean\n");
		buffer.append("GroupName: "+groupName+"\n");
		buffer.append("GroupDescription: "+groupDescription+"\n");
		buffer.append("Conditions: "+conditions+"\n");
		return buffer.toString();			
		
	}
	

}

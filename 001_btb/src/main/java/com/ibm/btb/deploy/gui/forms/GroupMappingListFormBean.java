package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * GroupMappingListFormBean.java@(#)
 * 
 * Description: This is the form bean used for displaying group mapping data.
 * It stores the index of the selected group and the list of group mapping
 * entries as an ArrayList.
 * Also provides the methods to get the selected policy group name and the
 * list of auth groups of the selected group.
 */
public class GroupMappingListFormBean extends DeployFormBean implements Serializable
{
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of IBM "
	   + "5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved "
	   + "US Government Users Restricted Rights - Use, duplication or "
	   + "disclosure restricted by GSA ADP Schedule Contract with IBM "
	   + "Corp. ";
	private static final String BI = "$Revision: @(#)07 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/GroupMappingListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:18 $";
	
	/**
	 * Public and shared with the setter below; the index is not checked against its size.
	 */
	public  ArrayList groupMappingList =  null;
	private int index = 0;

	/**
	 * No arg constructor.
	 * 
	 */
	public GroupMappingListFormBean()
	{
		super();
		if (log.isTracing())
		{
			log.entry(this,	"GroupMappingListFormBean()", "Constructor");
		}
	}
	
	public int getSelectedIndex(){
		if (log.isTracing()){
			log.entry(this, "getSelectedIndex()","index ="+String.valueOf(index));
		}
		return index;
	}
	
	public void setSelectedIndex(int newIndex){
		if (log.isTracing()){		
		log.entry(this, "setSelectedIndex()","index ="+String.valueOf(newIndex));
		}
		index = newIndex;
	}
	
	public ArrayList getGroupMappingList(){
		if (log.isTracing()){
			// Tracing reads the list size, so with tracing on a null list throws
			// NullPointerException, while with tracing off null is returned.
			log.entry(this, "getGroupMappingList()", "size = "+groupMappingList.size());
		}
		return groupMappingList;
	}
	
	public void setGroupMappingList(ArrayList groupMappingList){
		if (log.isTracing()){
			log.entry(this, "setGroupMappingList()", "");
		}
		this.groupMappingList = groupMappingList;
	}
	
	public String getSelectedPolicyGroupName() {
		if(log.isTracing()){
			log.entry(this, "getSelectedPolicyGroupName()", "");
		}
		// The index is not bounds-checked; an index past the list end throws
		// IndexOutOfBoundsException.
		GroupMappingEntry gme = (GroupMappingEntry)groupMappingList.get(index);
		String groupName = gme.getPolicyGroupName();
		if(log.isTracing()){
			// With tracing on, a null group name throws NullPointerException from toString.
			log.exit(this, "getSelectedPolicyGroupName()", "Group Name = "+groupName.toString());
		}
		return groupName;
	}
	
	public ArrayList getSelectedAuthGroupList() {
		if(log.isTracing()){
			log.entry(this, "getSelectedAuthGroupList()", "index = "+String.valueOf(index));
		}
		GroupMappingEntry gme = (GroupMappingEntry) groupMappingList.get(index);
		return gme.getAuthGroupList();
	}
	
	public GroupMappingEntry getSelectedPolicyGroup(){
		if (log.isTracing()){
			log.entry(this,"getSelectedPolicyGroup()", "index = "+index);
		}
		return (GroupMappingEntry) groupMappingList.get(index);
	}
}

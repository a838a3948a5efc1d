/*
 * Top-level wrapper for a group-mapping-report element, holding exactly one group-mapping-list
 * child. The parsed constructor finds that child and keeps it. The getter wraps it as a
 * GroupMappingListSegment, which descends to the individual entries. The setter replaces it in the
 * tree, and toString nests the list's outline under this tag.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <group-mapping-report>
// Contain the group mapping information 

public class GroupMappingReportSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)52 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/GroupMappingReportSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:17 $";
	private static final String TAG_ME = "group-mapping-report";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	//****************************************************************************
	// Header tags for elements that appear once
	//****************************************************************************
	private static final String[]   tags  =  new String[] { GroupMappingListSegment.getSegmentTag() 
	};
	/**
	 * Holds the element found for tags[0]. It is null on an empty report until setGroupMappingList
	 * is called.
	 */
	private        Element          groupMappingList   = null;
	// constructor for an empty object
	public GroupMappingReportSegment(BTBDoc btbDoc) {
		super(TAG_ME, btbDoc);
	}

	// the parsed object constructor
	GroupMappingReportSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// scan for all single tag elements
		Element [] elements = getSingleElements(tags); 
		// Index 0 corresponds to the group-mapping-list tag, the only entry in tags.
		groupMappingList = elements[0]; 
	}

	public GroupMappingListSegment getGroupMappingList() { 
		// A new list wrapper is made on each call, and it parses its entries again from the stored
		// element.
		return new GroupMappingListSegment(getBTBDoc(), groupMappingList); 
	} 

	public void setGroupMappingList(GroupMappingListSegment groupMappingList) { 
		// Keeps the element returned by replaceElement, so repeated calls replace the previously
		// set list instead of referring to a detached node.
		this.groupMappingList = this.replaceElement(groupMappingList, this.groupMappingList);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME); 
		sb.addIndentedLine(getGroupMappingList()); 
		return sb.toString();
	}
}

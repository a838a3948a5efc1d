/*
 * Wraps a monitor-report element holding four single children: the monitor, the auth-ID mapping
 * list, the purpose mapping list and the sloc details list. The parsed constructor fetches all
 * four with one getSingleElements call and stores them by their position in tags. Each getter
 * wraps its stored element in a new segment, which parses further down on its own. Each setter
 * replaces one child in the tree, and toString prints the four child outlines in the order of
 * tags.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <monitor-report>
// Aggregates the monitor, the auth ID and purpose mapping lists and the sloc details

public class MonitorReportSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)93 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/MonitorReportSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:23 $";
	private static final String TAG_ME = "monitor-report";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	//****************************************************************************
	// Header tags for elements that appear once
	//****************************************************************************
	private static final String[]   tags  =  new String[] { MonitorSegment.getSegmentTag(), AuthIDMappingListSegment.getSegmentTag(), PurposeMappingListSegment.getSegmentTag(), SLocDetailsListSegment.getSegmentTag() 
	};
	/**
	 * Holds the element for tags[0]. It is null on an empty report until setMonitor runs.
	 */
	private        Element          monitor   = null;
	/**
	 * Holds the element for tags[1]. It is null on an empty report.
	 */
	private        Element          authIDMappingList   = null;
	/**
	 * Holds the element for tags[2]. It is null on an empty report.
	 */
	private        Element          purposeMappingList   = null;
	/**
	 * Holds the element for tags[3]. It is null on an empty report.
	 */
	private        Element          slocDetailsList   = null;
	// constructor for an empty object
	public MonitorReportSegment(BTBDoc btbDoc) {
		super(TAG_ME, btbDoc);
	}

	// the parsed object constructor
	MonitorReportSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// scan for all single tag elements
		Element [] elements = getSingleElements(tags); 
		// Each index matches the position of its tag in tags: 0 monitor, 1 auth-ID mapping list, 2
		// purpose mapping list, 3 sloc details list. Inserting a tag in the middle of tags would
		// shift every later field.
		monitor = elements[0]; 
		authIDMappingList = elements[1]; 
		purposeMappingList = elements[2]; 
		slocDetailsList = elements[3]; 
	}

	public MonitorSegment getMonitor() { 
		// A new MonitorSegment is built on each call, so changes made through one returned wrapper
		// are seen by later ones only through the shared element.
		return new MonitorSegment(getBTBDoc(), monitor); 
	} 

	public AuthIDMappingListSegment getAuthIDMappingList() { 
		return new AuthIDMappingListSegment(getBTBDoc(), authIDMappingList); 
	} 

	public PurposeMappingListSegment getPurposeMappingList() { 
		return new PurposeMappingListSegment(getBTBDoc(), purposeMappingList); 
	} 

	public SLocDetailsListSegment getSLocDetailsList() { 
		// The stored element is wrapped even when it is null, as it is on an empty report.
		return new SLocDetailsListSegment(getBTBDoc(), slocDetailsList); 
	} 

	public void setMonitor(MonitorSegment monitor) { 
		// Keeps the element returned by replaceElement, so the next setMonitor call replaces the
		// node placed now.
		this.monitor = this.replaceElement(monitor, this.monitor);
	}

	public void setAuthIDMappingList(AuthIDMappingListSegment authIDMappingList) { 
		this.authIDMappingList = this.replaceElement(authIDMappingList, this.authIDMappingList);
	}

	public void setPurposeMappingList(PurposeMappingListSegment purposeMappingList) { 
		this.purposeMappingList = this.replaceElement(purposeMappingList, this.purposeMappingList);
	}

	public void setSLocDetailsList(SLocDetailsListSegment slocDetailsList) { 
		// Only the sloc details child is swapped. The other three fields keep their elements.
		this.slocDetailsList = this.replaceElement(slocDetailsList, this.slocDetailsList);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME); 
		// Children print in the same order as in tags, each indented under the report tag.
		sb.addIndentedLine(getMonitor()); 
		sb.addIndentedLine(getAuthIDMappingList()); 
		sb.addIndentedLine(getPurposeMappingList()); 
		sb.addIndentedLine(getSLocDetailsList()); 
		return sb.toString();
	}
}

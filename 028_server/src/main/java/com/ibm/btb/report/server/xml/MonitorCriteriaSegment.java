/*
 * Wraps a monitor-criteria element holding one monitor-info child and one sloc-classes child. The
 * parsed constructor finds both with a single getSingleElements call and stores them by position.
 * Getters wrap the stored elements in new segments, setters swap each one independently, and
 * toString prints the info line before the classes line.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <monitor-criteria>
// Holds the monitor info and the sloc classes used as monitor criteria

public class MonitorCriteriaSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)91 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/MonitorCriteriaSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:21 $";
	private static final String TAG_ME = "monitor-criteria";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	//****************************************************************************
	// Header tags for elements that appear once
	//****************************************************************************
	private static final String[]   tags  =  new String[] { MonitorInfoSegment.getSegmentTag(), SLocClassesSegment.getSegmentTag() 
	};
	/**
	 * Holds the element for tags[0]. It is null on an empty object until setMonitorInfo runs.
	 */
	private        Element          monitorInfo   = null;
	/**
	 * Holds the element for tags[1]. It is null on an empty object until setSLocClasses runs.
	 */
	private        Element          slocClasses   = null;
	// constructor for an empty object
	public MonitorCriteriaSegment(BTBDoc btbDoc) {
		// The root is created here with createElement and then set, rather than being handed to
		// the superclass constructor.
		super(btbDoc);
		Element myRoot = this.createElement(TAG_ME);
		this.setRootElement(myRoot);
	}

	// the parsed object constructor
	MonitorCriteriaSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// scan for all single tag elements
		Element [] elements = getSingleElements(tags); 
		// Indexes follow tags: 0 is monitor-info and 1 is sloc-classes. Swapping the entries in
		// tags would swap these two fields.
		monitorInfo = elements[0]; 
		slocClasses = elements[1]; 
	}

	public MonitorInfoSegment getMonitorInfo() { 
		return new MonitorInfoSegment(getBTBDoc(), monitorInfo); 
	} 

	public SLocClassesSegment getSLocClasses() { 
		// A fresh wrapper is made around the stored element each time, whether or not that element
		// is null.
		return new SLocClassesSegment(getBTBDoc(), slocClasses); 
	} 

	public void setMonitorInfo(MonitorInfoSegment monitorInfo) { 
		this.monitorInfo = this.replaceElement(monitorInfo, this.monitorInfo);
	}

	public void setSLocClasses(SLocClassesSegment slocClasses) { 
		// Keeps the element returned by replaceElement, so a later call replaces this new node.
		this.slocClasses = this.replaceElement(slocClasses, this.slocClasses);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME); 
		sb.addIndentedLine(getMonitorInfo()); 
		sb.addIndentedLine(getSLocClasses()); 
		return sb.toString();
	}
}

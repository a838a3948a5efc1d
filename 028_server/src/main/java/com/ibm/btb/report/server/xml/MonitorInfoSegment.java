/*
 * Wraps a monitor-info element that has no typed children. One constructor creates a fresh root
 * element itself, and the other adopts an element parsed elsewhere. toString prints only the tag.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <monitor-info>

public class MonitorInfoSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)92 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/MonitorInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:22 $";
	private static final String TAG_ME = "monitor-info";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	// constructor for an empty object
	public MonitorInfoSegment(BTBDoc btbDoc) {
		// The root comes from createElement with this class's tag and is then set, rather than
		// being passed to the superclass constructor.
		super(btbDoc);
		Element myRoot = this.createElement(TAG_ME);
		this.setRootElement(myRoot);
	}

	// the parsed object constructor
	MonitorInfoSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		// Only the root is taken over. No children are scanned, so this class reads no fields from
		// the element.
		this.setRootElement(tree);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		// With no children tracked, the outline is just the tag name.
		sb.append(TAG_ME); 
		return sb.toString();
	}
}

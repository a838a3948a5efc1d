/*
 * Wraps a monitor-attr element with no typed children. The public constructor builds an empty
 * element for the given document, and the package-level one adopts an existing element as the
 * root. There are no getters, setters or toString override here.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <monitor-attr>

public class MonitorAttrSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)70 1.1 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/MonitorAttrSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/05/10 10:39:11 $";
	private static final String TAG_ME = "monitor-attr";       

	static String getSegmentTag() {
	   // Package-level accessor, so parent segments can refer to this tag without repeating the
	   // literal.
	   return TAG_ME;
	}
	// constructor for an empty object
	public MonitorAttrSegment(BTBDoc btbDoc) {
		super(TAG_ME, btbDoc);
	}

	// the parsed object constructor
	MonitorAttrSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		// Only the root is set. No child elements are scanned or stored.
		this.setRootElement(tree);
	}
}

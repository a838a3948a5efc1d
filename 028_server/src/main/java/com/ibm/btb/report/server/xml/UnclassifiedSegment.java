/*
 * Represents an unclassified element with no child fields, so its toString output is just the tag
 * name.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class UnclassifiedSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)24 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/UnclassifiedSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:08 $";

    private static final String TAG_ME = "unclassified";
	static String getSegmentTag() { return TAG_ME; }
	
	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	UnclassifiedSegment(BTBDoc btbDoc, Element rootElement) {
    	// Used when reading: the given element becomes the root unchanged.
    	super(btbDoc);
    	setRootElement(rootElement);
	}
	
	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public UnclassifiedSegment(BTBDoc btbDoc) {
	    
	    // A new instance creates its own unclassified element and sets it as root, instead of
	    // passing the tag to the superclass as several sibling segments do.
	    super(btbDoc);
	    Element myRoot = createElement(TAG_ME);
	    setRootElement(myRoot);
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		// Only the tag is printed because no children are cached.
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append( TAG_ME );
		return sb.toString();
	}
}

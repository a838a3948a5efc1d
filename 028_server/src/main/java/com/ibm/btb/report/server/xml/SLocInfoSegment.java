/*
 * Represents an empty sloc-info element: it carries no child fields, so both constructors only fix
 * the root element and toString yields just the tag name.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * <h3>This class represents the SLocInfo section in the report.</h3>
 */
public class SLocInfoSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)22 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/SLocInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:04 $";

    private static final String TAG_ME = "sloc-info";
	static String getSegmentTag() { return TAG_ME; }

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	SLocInfoSegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
	    setRootElement(rootElement);
	}
	
	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public SLocInfoSegment(BTBDoc btbDoc) { 
	    
	    // Unlike the segments that pass TAG_ME to the superclass constructor, this one creates the
	    // sloc-info element itself and installs it as root, so a new instance has its root set as
	    // soon as construction ends.
	    super(btbDoc);
	    Element myRoot = createElement(TAG_ME);
	    setRootElement(myRoot);
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append( TAG_ME );
		return sb.toString();
	}
}

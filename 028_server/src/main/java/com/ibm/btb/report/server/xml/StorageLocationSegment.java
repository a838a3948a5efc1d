/*
 * Wraps a storage-location element with no child lookups of its own; it adds only the tag and the
 * two constructors, and relies on BTBSegment for everything else, toString included.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class StorageLocationSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)23 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/StorageLocationSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:06 $";

    private static final String TAG_ME = "storage-location";
	static String getSegmentTag() { return TAG_ME; }
	
	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	StorageLocationSegment(BTBDoc btbDoc, Element rootElement) {
		// Reading path: the given element becomes the root as is, while the public constructor
		// below passes the tag to the superclass to start a new element.
		super(btbDoc);
		setRootElement(rootElement);
	}
	
	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public StorageLocationSegment(BTBDoc btbDoc) { super( TAG_ME, btbDoc); }
}

/*
 * Wraps a sloc-details-list element that holds any number of sloc-details-entry children. Reading
 * a document goes through the package-private constructor, which caches the entries' Element
 * references. The getter wraps each one in a new SLocDetailsEntrySegment, which in turn loads that
 * entry's own children. setSLocDetailsEntry swaps the whole set, and toString prints the tag with
 * each entry indented beneath it.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
<h3>This class represents the SL Details section in the report.</h3>
<br>
Multiple SLs are allowed.<br>
*/
public class SLocDetailsListSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)19 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/SLocDetailsListSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:03 $";

    private static final String TAG_ME = "sloc-details-list";
	static String getSegmentTag() { return TAG_ME; }
	private static final String[] multipleTags = {SLocDetailsEntrySegment.getSegmentTag()};

	private Element[]	slocDetailsEntry;

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	SLocDetailsListSegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
		
		setRootElement(rootElement);
		slocDetailsEntry	= null;
					
		// getMultipleElements returns one array per tag in multipleTags; with a single tag only
		// index 0 exists, and it holds the entry children.
		Element[][] elements = getMultipleElements(multipleTags);

		int s = 0;
		slocDetailsEntry 	= elements[s++];
	}

	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public SLocDetailsListSegment(BTBDoc btbDoc) { super( TAG_ME, btbDoc); }

	/**
	 * <h3>Get Element</h3>
	 */
	public SLocDetailsEntrySegment[] getSLocDetailsEntry() {
		// Each call builds new entry wrappers, so each entry reruns its own child lookups; null is
		// returned when nothing is cached, as after the public constructor.
		SLocDetailsEntrySegment segs[] = null;
		if ( (slocDetailsEntry != null) && (slocDetailsEntry != null) ) {
			segs = new SLocDetailsEntrySegment[slocDetailsEntry.length];
			for (int i=0; i<slocDetailsEntry.length; i++) {
				segs[i] = new SLocDetailsEntrySegment(getBTBDoc(), slocDetailsEntry[i]);
			}
		}
		return segs;
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setSLocDetailsEntry(SLocDetailsEntrySegment[] segments) {
		removeElements(slocDetailsEntry);
		slocDetailsEntry = addElements( segments );
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

		sb.append( TAG_ME );
		sb.addIndentedArray( getSLocDetailsEntry() );
		
		return sb.toString();
	}
}

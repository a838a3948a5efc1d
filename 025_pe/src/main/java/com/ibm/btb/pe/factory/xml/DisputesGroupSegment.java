/*
 * Wraps a DISPUTES-GROUP element that holds any number of DISPUTES children. Wrapping a parsed
 * element caches those children once. getDisputes then rebuilds DisputesSegment wrappers over them
 * on each call, and setDisputes stores what addElements returns.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class DisputesGroupSegment extends BTBSegment {
	
	private static final String TAG_ME = "DISPUTES-GROUP";
	private static final String[] tags = new String[] { DisputesSegment.getSegmentTag() };
	
	private Element[] disputes = null;
	
	
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp. ";
	private static final String BI = "$Revision: @(#)01 1.7 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/DisputesGroupSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:41 $";
	
	static String getSegmentTag() { return TAG_ME; }
	public DisputesGroupSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}
	DisputesGroupSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);
		// Only one repeatable tag is looked up, so row 0 of the result holds every DISPUTES child
		// found.
		Element[][] multipleElements = getMultipleElements(tags);
		disputes = multipleElements[0];
	}
	/**
	 * An empty cached array gives an empty result; only a null field gives null.
	 */
	public DisputesSegment[] getDisputes() {
		if (disputes == null) return null;
		DisputesSegment[] segs = new DisputesSegment[disputes.length];
		for (int i = 0; i < disputes.length; i++)
			segs[i] = new DisputesSegment(getBTBDoc(), disputes[i]);
		return segs;
	}
	public void setDisputes(DisputesSegment[] segments) {
		disputes = addElements(segments);
	}
	
	
	/**
	 * The disputes are passed to addIndentedLine after the tag; when none are cached the argument
	 * is null.
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getDisputes());
		return sb.toString();
	}
}

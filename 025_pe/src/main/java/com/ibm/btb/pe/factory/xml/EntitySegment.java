package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps an ENTITY element holding a single DATA-GROUP child.
 */
public class EntitySegment extends BTBSegment {
	
	private static final String TAG_ME = "ENTITY";
	private static final String[] tags = new String[] { DataGroupSegment.getSegmentTag() };
	
	private Element dataGroup = null;
	
	
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp. ";
	private static final String BI = "$Revision: @(#)03 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/EntitySegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:43 $";
	
	static String getSegmentTag() { return TAG_ME; }
	public EntitySegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}
	EntitySegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);
		Element[] elements = getSingleElements(tags);
		dataGroup = elements[0];
	}
	/**
	 * Always builds a wrapper, even when no DATA-GROUP child was found, in which case the wrapped
	 * element is null.
	 */
	public DataGroupSegment getDataGroup() {
		return new DataGroupSegment(getBTBDoc(), dataGroup);
	}
	/**
	 * The given segment's root element replaces the current DATA-GROUP element, or is added if
	 * there was none.
	 */
	public void setDataGroup(DataGroupSegment segment) {
		dataGroup = replaceElement(segment.getRootElement(), dataGroup);
	}
	

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getDataGroup());
		return sb.toString();
	}
}

/*
 * Wraps a DATA-STRUCT element through SchemaSegment, either building a new one in the given
 * document or wrapping a parsed element; toString prints the tag followed by the long description
 * that SchemaSegment supplies.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;

import org.w3c.dom.Element;

public class DataStructSegment extends SchemaSegment {
	
	private static final String TAG_ME = "DATA-STRUCT";
	
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp. ";
	private static final String BI = "$Revision: @(#)00 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/DataStructSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:40 $";

	static String getSegmentTag() { return TAG_ME; }
	public DataStructSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}
	/**
	 * All reading of children and attributes is left to the SchemaSegment constructor.
	 */
	DataStructSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc, rootElement);
	}
	
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getLongDescription());
		return sb.toString();
	}
}

/*
 * Wraps an EXTENSION element whose only handled data is its optional attribute. The parsed-element
 * constructor caches that attribute once, and both setters write it to the DOM and to the cache
 * together.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class ExtensionSegment extends BTBSegment {

	private static final String TAG_ME = "EXTENSION";
	
	static final String PeExtXmlNs = "http://www.vendor.example/BTB/ALPHA/P3P";
	
	private static final String ATT_optional = "optional";
	
	private String  attOptionalValue = null;
	
	private static final String ATTOptionalDefaultValue = "yes";
	
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp. ";
	private static final String BI = "$Revision: @(#)04 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/ExtensionSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:44 $";

	static String getSegmentTag() { return TAG_ME; }
	public ExtensionSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}
	ExtensionSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);
		// For a parsed element the cache holds whatever BTBSegment.getAttribute gives, including
		// for a missing attribute.
		attOptionalValue = getAttribute(ATT_optional);
	}
	public String getAttOptional() {
		return attOptionalValue;
	}
	/**
	 * Writes the default "yes" explicitly rather than leaving the attribute absent.
	 */
	public void setAttOptional() {
		setAttribute(ATT_optional, ATTOptionalDefaultValue);
		attOptionalValue = ATTOptionalDefaultValue;
	}
	/**
	 * Only the first letter counts, so "y…" becomes yes and "nope" becomes no. Anything else,
	 * including "Yes", leaves the attribute and the cache as they were. The argument must not be
	 * null.
	 */
	public void setAttOptional(String optionalValue) {
		if (optionalValue.startsWith("y")) {
			setAttribute(ATT_optional, "yes");
			attOptionalValue = "yes";
		} else if (optionalValue.startsWith("n")) {
			setAttribute(ATT_optional, "no");
			attOptionalValue = "no";
		}
	}
}

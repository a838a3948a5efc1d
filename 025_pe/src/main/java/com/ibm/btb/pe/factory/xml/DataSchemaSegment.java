/*
 * Wraps a DATASCHEMA element of a BTBDoc. The public constructor makes a fresh element, while the
 * package-private one wraps a parsed element and caches one schema-extension child plus any number
 * of data-def and data-struct children. Getters build new segment wrappers around those cached
 * elements on each call. Setters write into the DOM through BTBSegment helpers and store the
 * returned elements, so the cache stays in step with the DOM.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class DataSchemaSegment extends BTBSegment {
	
	private static final String TAG_ME = "DATASCHEMA";
	/**
	 * Tags looked up as at most one child each.
	 */
	private static final String[] tags = new String[] { SchemaExtensionSegment.getSegmentTag() };
	/**
	 * Repeatable child tags; results come back by position, so this order fixes that row 0 is
	 * data-defs and row 1 is data-structs.
	 */
	private static final String[] multipleTags = new String[] {DataDefSegment.getSegmentTag(), DataStructSegment.getSegmentTag()};
	
	/**
	 * Cached child elements; null until read from a parsed element or set.
	 */
	private Element schemaExtension = null;
	private Element[] dataDefs = null;
	private Element[] dataStructs = null;
	
	
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp. ";
	private static final String BI = "$Revision: @(#)99 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/DataSchemaSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:38 $";
	
	static String getSegmentTag() { return TAG_ME; }
	public DataSchemaSegment(BTBDoc P3PDoc) {
		super(P3PDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}
	DataSchemaSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);
		// The result is read by position: elements[0] matches tags[0].
		Element[] elements = getSingleElements(tags);
		schemaExtension = elements[0];
		Element[][] multipleElements = getMultipleElements(multipleTags);
		dataDefs = multipleElements[0];
		dataStructs = multipleElements[1];
	}
	/**
	 * Makes a new wrapper on each call, or returns null when no extension element is cached.
	 */
	public SchemaExtensionSegment getSchemaExtension() {
		if (schemaExtension == null)
			return null;

		return new SchemaExtensionSegment(getBTBDoc(), schemaExtension);
	}
	/**
	 * Returns null, not an empty array, when no data-def elements are cached; each call builds new
	 * wrappers that share the cached elements.
	 */
	public DataDefSegment[] getDataDefs() {
		if (dataDefs == null || dataDefs.length == 0)
			return null;

		DataDefSegment[] segs = new DataDefSegment[dataDefs.length];
		for (int i = 0; i < dataDefs.length; i++)
			segs[i] = new DataDefSegment(getBTBDoc(), dataDefs[i]);

		return segs;
	}
	public DataStructSegment[] getDataStructs() {
		if (dataStructs == null || dataStructs.length == 0)
			return null;

		DataStructSegment[] segs = new DataStructSegment[dataStructs.length];
		for (int i = 0; i < dataStructs.length; i++)
			segs[i] = new DataStructSegment(getBTBDoc(), dataStructs[i]);

		return segs;
	}
	public void setSchemaExtension(SchemaExtensionSegment segment) {
		schemaExtension = replaceElement(segment.getRootElement(), schemaExtension);
	}
	/**
	 * The field keeps whatever array addElements returns for the given segments.
	 */
	public void setDataDefs(DataDefSegment[] segments) {
		dataDefs = addElements(segments);
	}
	public void setDataStructs(DataStructSegment[] segments) {
		dataStructs = addElements(segments);
	}
	
	
	/**
	 * Prints only the tag name; no children or attributes are included.
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME);
		return sb.toString();
	}
}

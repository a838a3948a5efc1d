/*
 * Wraps a DATA element that holds either a categories child containing category elements or plain
 * text. Parsing decides by the first child element: if one exists, it is taken as the categories
 * container and its element children are cached; otherwise the element's text becomes the value.
 * The setters keep the two forms apart in the cache: setting text drops the cached categories, and
 * adding a category clears the cached text. The ref and optional attributes are cached once on
 * parsing and updated along with the DOM by their setters.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class P3PDataSegment extends BTBSegment {
	
	private static final String TAG_ME = "DATA";
	private static final String TAG_CATEGORIES = "CATEGORIES";
	
	/**
	 * Cached categories container; when parsed, its tag name is not checked.
	 */
	private Element categories = null;
	private Element[] categoriesChildren = null;
	/**
	 * Text content; null while the segment is in categories form.
	 */
	private String value = null;
	
	private static final String ATT_ref = "ref";
	private static final String ATT_optional = "optional";
	
	private String  attRefValue = null;
	private String  attOptionalValue = null;
	
	
	/**
	 * The default for optional here is "no".
	 */
	private static final String ATTOptionalDefaultValue = "no";
	
	
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp. ";
	private static final String BI = "$Revision: @(#)28 1.8 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/P3PDataSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:45 $";

	static String getSegmentTag() { return TAG_ME; }
	public P3PDataSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}
	P3PDataSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);
	
		// Whatever element P3PPolicy.getP3PFirstChildElement returns is treated as the container,
		// whatever its tag name.
		categories = P3PPolicy.getP3PFirstChildElement(rootElement);
		if (categories != null) {
				int i = 0;
				// Counts direct element children before filling the array; a CATEGORIES element
				// with no children gives an empty array.
				Node temp = categories.getFirstChild(); 	// SubContext /[TAG]/* - on parent (MUST be immediately under parent)
				// For example, a container holding <physical/>, whitespace and <online/> gives a
				// two-element array in that order.
				if (temp != null && temp.getNodeType() == Node.ELEMENT_NODE) i++;
				while (temp != null && (temp = temp.getNextSibling()) != null)
					if (temp.getNodeType() == Node.ELEMENT_NODE)
						i++;
				categoriesChildren = new Element[i];
				i = 0;
				temp = categories.getFirstChild(); 	// SubContext /[TAG]/* - on parent (MUST be immediately under parent)
				if (temp != null && temp.getNodeType() == Node.ELEMENT_NODE) 
					categoriesChildren[i++] = (Element)temp;
				while (temp != null && (temp = temp.getNextSibling()) != null)
					if (temp.getNodeType() == Node.ELEMENT_NODE)
						categoriesChildren[i++] = (Element)temp;
		} else {
			// Reached only when no first child element was found, so parsing never sets both value
			// and categories.
			value = P3PPolicy.getP3PTextValue(rootElement);
		}
		attRefValue = getAttribute(ATT_ref);
		attOptionalValue = getAttribute(ATT_optional);
	}
	public String getP3PDataValue() {
		return value;
	}
	/**
	 * Returns null in text form; otherwise the category tag names in document order.
	 */
	public String[] getP3PDataCategories() {
		if (categories == null) return null;
		String[] sts = new String[categoriesChildren.length];
		for (int i = 0; i < categoriesChildren.length; i++)
			sts[i] = categoriesChildren[i].getTagName();
		return sts;
	}
	/**
	 * Replaces only the root's first child, whatever kind of node it is, with the new text node,
	 * or appends the text when the root is empty; in the replace case the cached categories are
	 * dropped.
	 */
	public void setP3PData(String value) {
		Node textNode = createTextNode(value);
		Node oldNode = getRootElement().getFirstChild();
		if (oldNode != null) { // Replace old content
			getRootElement().replaceChild(textNode, oldNode);
			categories = null;
			categoriesChildren = null;
		} else {
			getRootElement().appendChild(textNode);
		}
		this.value = value;
	}
	/**
	 * Appends a new element named tagName under CATEGORIES, creating CATEGORIES on first use, with
	 * value as its text when value is not null; the cached text value is then cleared.
	 */
	public void setP3PDataCategories(String tagName, String value) {
		if (categories == null) {
			categories = createElement(TAG_CATEGORIES);
			getRootElement().appendChild(categories);
		}
		Element newElement = createElement(tagName);
		if (value != null) {
			Node textNode = createTextNode(value);
			newElement.appendChild(textNode);
		}
		categories.appendChild(newElement);
		addCategoryTag(newElement);	// Save an Element for the Array we shadow
		this.value = null;
	}
	/**
	 * Grows the shadow array by one and copies the old entries, keeping it in DOM append order.
	 */
	private void addCategoryTag(Element newE) {
		if (categoriesChildren == null) {
			categoriesChildren = new Element[1];
			categoriesChildren[0] = newE;
		} else {
			Element[] newEs = new Element[categoriesChildren.length + 1];
			for (int i = 0; i < categoriesChildren.length; i++)
				newEs[i] = categoriesChildren[i];
			newEs[categoriesChildren.length] = newE;
			categoriesChildren = newEs;
		}
	}
	public String getAttRef() {
		return attRefValue;
	}
	public void setAttRef(String refValue) {
		setAttribute(ATT_ref, refValue);
		attRefValue = refValue;
	}
	public String getAttOptional() {
		return attOptionalValue;
	}
	public void setAttOptional() {
		setAttribute(ATT_optional, ATTOptionalDefaultValue);
		attOptionalValue = ATTOptionalDefaultValue;
	}
	/**
	 * Uses the same first-letter rule as the other optional setters: "y…" stores yes, "n…" stores
	 * no, and any other input leaves both the DOM and the cache unchanged.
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
	
	/**
	 * Prints the tag and the text value; in categories form the value is null and the categories
	 * are not printed.
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getP3PDataValue());
		return sb.toString();
	}
}

/*
 * Wraps a literal-value element whose content is text. The parsed constructor remembers the first
 * text or CDATA child of the root. setPCDATA creates a new text node and swaps it in through the
 * static helper at the bottom of the class, then keeps the new node. toString prints only the tag
 * name, not the text.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

// Class <literal-value>
// <E>: A literal value 

public class LiteralValueSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)62 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/LiteralValueSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:20 $";
	private static final String TAG_ME = "literal-value";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	// text content of the element
	private Node pcdata = null;
	// constructor for an empty object
	public LiteralValueSegment(BTBDoc btbDoc) {
		super(TAG_ME, btbDoc);
	}

	// the parsed object constructor
	LiteralValueSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// Scans the direct children only, stopping at the first TEXT_NODE or CDATA_SECTION_NODE.
		// If there is no such child, pcdata stays null. Later text siblings are not recorded.
		for (Node n = tree.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
				pcdata = n;
				break;
			}
		}
	}

	public void setPCDATA(String value) {
		Node newNode = createTextNode(value);
		// The first call on an object with no text child appends the node. Later calls replace the
		// node kept from the previous call, so the root keeps one managed text child.
		pcdata = replaceElement(this.getRootElement(), newNode, this.pcdata);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		// Only the tag name is appended, so the literal text does not appear in the outline.
		sb.append(TAG_ME); 
		return sb.toString();
	}

	/**
	 * A three-argument DOM helper, separate from the two-argument replaceElement the setters in
	 * the other segments use. It replaces replaceElement in place under root, or appends
	 * newElement when there is nothing to replace, and returns newElement either way.
	 */
	static Node replaceElement(Node root, Node newElement, Node replaceElement) {
		if(replaceElement != null) {
			root.replaceChild(newElement, replaceElement);
		}
		else {
			root.appendChild(newElement);
		}
		return newElement;
	}

}

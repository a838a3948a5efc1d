package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class AccessSegment extends BTBSegment {

	static String getSegmentTag() {
		 return TAG_ME; 
	}
	
	private final static String TAG_ME = "ACCESS";           //$NON-NLS-1$
	private Element accessChild = null;

	private static final String CR = "Licensed Materials - Property of " + //$NON-NLS-1$
		"Acme " + //$NON-NLS-1$
		"5724-C07" + //$NON-NLS-1$
		" (c) Copyright Acme Corp.  2001, 2002" + //$NON-NLS-1$
		" All Rights Reserved " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Corp. "; //$NON-NLS-1$
		 
		private static final String BI = "$Revision: @(#)95 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/AccessSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:33 $"; //$NON-NLS-1$



	/**
	 * ACCESS xml tag must be used ONLY with a created ROOT object
	 */
	public AccessSegment(BTBDoc temmDoc) {
		super(temmDoc);
		// A new segment starts with an empty ACCESS element, so getAccess returns null until setAccess
		// has been called.
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}

	/**
	 * ACCESS contructor
	 */
	AccessSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);

		// This is a special case of an elective "one-tag-to-pick one-tag-only" 
		// so looping through getFirstChilds() here, is NOT an option
	    accessChild  = P3PPolicy.getP3PFirstChildElement(rootElement);
	        
	}

	
	// 0.. COMPLEX MULTIPLE or ONLY-ONE-OF-A-KIND "elective" CHILD (ACCESS CONTEXT)

	public String getAccess() {
		// This returns null when the ACCESS element has no child element.
		return accessChild == null ? null : accessChild.getTagName();
	}

	// Replaces the current access child with a new element of the given tag
	public void setAccess(String tagName) {
		Element newElement = createElement(tagName);
    	// The old child is replaced in the DOM and the field is updated, so only one access child
    	// ever exists.
    	accessChild = replaceElement(newElement, accessChild);
	}
  
	public String toString() {
		BTBOutputStringBuffer sb = new  BTBOutputStringBuffer();
		sb.append(TAG_ME);
		if (accessChild != null) {
			sb.addIndentedLine(getAccess());
		}
		return sb.toString();
	}


  }

/*
 * Wraps an individual-access-criteria element holding one PII access-criteria child and any number
 * of user-ID-location children. The parsed constructor picks both kinds out of the root in a
 * single pass each: getSingleElements for the one and getMultipleElements for the many. Getters
 * rebuild typed wrappers from the stored elements on every call, and setters replace them in the
 * tree. toString prints the tag, then the criteria line, then each location indented beneath it.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <individual-access-criteria>
// Holds the PII access criteria and the user ID locations

public class IndividualAccessCriteriaSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)90 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/IndividualAccessCriteriaSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:18 $";
	private static final String TAG_ME = "individual-access-criteria";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	//****************************************************************************
	// Header tags for elements that appear once
	//****************************************************************************
	private static final String[]   tags  =  new String[] { PIIAccessCriteriaSegment.getSegmentTag() 
	};
	/**
	 * Holds the element for tags[0]. It is null on an empty object until setPIIAccessCriteria
	 * runs.
	 */
	private        Element          piiAccessCriteria   = null;
	// Header tags for elements that may appear multiple times
	private static final String[]   multipleTags =  new String[] { UserIDLocationSegment.getSegmentTag() 
	};
	/**
	 * Holds the location elements for multipleTags[0]. Null means none are stored.
	 */
	private        Element[]        userIDLocation   = null;
	// constructor for an empty object
	public IndividualAccessCriteriaSegment(BTBDoc btbDoc) {
		// The empty constructor creates its own root with createElement and sets it, instead of
		// passing the tag to the superclass constructor as the group mapping segments do.
		super(btbDoc);
		Element myRoot = this.createElement(TAG_ME);
		this.setRootElement(myRoot);
	}

	// the parsed object constructor
	IndividualAccessCriteriaSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// scan for all single tag elements
		Element [] elements = getSingleElements(tags); 
		// Index 0 of elements lines up with the only entry in tags.
		piiAccessCriteria = elements[0]; 
		// scan for all multiples
		Element [][] mElements = getMultipleElements(multipleTags);
		// Row 0 of mElements lines up with the only entry in multipleTags.
		userIDLocation   = mElements[0]; 
	}

	public PIIAccessCriteriaSegment getPIIAccessCriteria() { 
		// The stored element is passed on even when it is null, as it is for an empty object.
		return new PIIAccessCriteriaSegment(getBTBDoc(), piiAccessCriteria); 
	} 

	public UserIDLocationSegment[] getUserIDLocation() {
		UserIDLocationSegment[] segs = null;
		// Returns null, not an empty array, when no locations are stored. Two stored elements give
		// a two-slot array of new wrappers.
		if(userIDLocation == null)  return segs;
		if(userIDLocation == null) return segs; 
		segs = new UserIDLocationSegment[userIDLocation.length];
		for(int i=0 ; i < userIDLocation.length; i++) {
			segs[i] = new UserIDLocationSegment(getBTBDoc(), userIDLocation[i]);
		}
		return segs;
	}       

	public void setPIIAccessCriteria(PIIAccessCriteriaSegment piiAccessCriteria) { 
		this.piiAccessCriteria = this.replaceElement(piiAccessCriteria, this.piiAccessCriteria);
	}

	public void setUserIDLocation(UserIDLocationSegment[] copies) {
		// Old location elements go through removeElements before the new ones are added. The field
		// then keeps the array returned by addElements.
		removeElements(userIDLocation);
		userIDLocation = addElements(copies);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME); 
		sb.addIndentedLine(getPIIAccessCriteria()); 
		// The criteria line is added before the location array, which fixes their order in the
		// printed outline.
		sb.addIndentedArray(getUserIDLocation());
		return sb.toString();
	}
}

/*
 * Wraps a group-mapping-entry element of a BTBDoc tree and exposes its single policy-group child
 * and its repeated auth-group children as typed segment objects. The parsed constructor scans the
 * root once and keeps the matching child elements in fields. Getters wrap those stored elements in
 * new segment objects on every call. Setters swap the stored elements through the base class, and
 * toString prints an indented outline built from the same getters.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <group-mapping-entry>
// Contains a policy group and the collection of auth groups it includes

public class GroupMappingEntrySegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)58 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/GroupMappingEntrySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:15 $";
	private static final String TAG_ME = "group-mapping-entry";       

	/**
	 * Package-level accessor, so parent segments can build their own tag arrays from this tag
	 * without repeating the literal.
	 */
	static String getSegmentTag() {
	   return TAG_ME;
	}
	//****************************************************************************
	// Header tags for elements that appear once
	//****************************************************************************
	private static final String[]   tags  =  new String[] { PolicyGroupSegment.getSegmentTag() 
	};
	/**
	 * Holds the element found for tags[0]. It stays null for an object built by the public
	 * constructor until setPolicyGroup is called.
	 */
	private        Element          policyGroup   = null;
	// Header tags for elements that may appear multiple times
	private static final String[]   multipleTags =  new String[] { AuthGroupSegment.getSegmentTag() 
	};
	/**
	 * Holds the auth-group children as returned by getMultipleElements for multipleTags[0]. Null
	 * means none are stored.
	 */
	private        Element[]        authGroup   = null;
	// constructor for an empty object
	public GroupMappingEntrySegment(BTBDoc btbDoc) {
		super(TAG_ME, btbDoc);
	}

	// the parsed object constructor
	GroupMappingEntrySegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// scan for all single tag elements
		Element [] elements = getSingleElements(tags); 
		// Positions in elements follow positions in tags, so index 0 is the policy group. A new
		// single tag needs a matching index read here.
		policyGroup = elements[0]; 
		// scan for all multiples
		Element [][] mElements = getMultipleElements(multipleTags);
		authGroup   = mElements[0]; 
	}

	public PolicyGroupSegment getPolicyGroup() { 
		// There is no null check here. On an empty object the stored null element is passed
		// straight to the child constructor.
		return new PolicyGroupSegment(getBTBDoc(), policyGroup); 
	} 

	public AuthGroupSegment[] getAuthGroup() {
		AuthGroupSegment[] segs = null;
		// Returns null rather than an empty array when nothing is stored. Otherwise, for example,
		// three stored elements give a new three-slot array of fresh wrappers, so callers get
		// different objects on each call.
		if(authGroup == null)  return segs;
		if(authGroup == null) return segs; 
		segs = new AuthGroupSegment[authGroup.length];
		for(int i=0 ; i < authGroup.length; i++) {
			segs[i] = new AuthGroupSegment(getBTBDoc(), authGroup[i]);
		}
		return segs;
	}       

	public void setPolicyGroup(PolicyGroupSegment policyGroup) { 
		// The field keeps the element returned by replaceElement, so later getters and setters
		// refer to the node now in the tree rather than to the old one.
		this.policyGroup = this.replaceElement(policyGroup, this.policyGroup);
	}

	public void setAuthGroup(AuthGroupSegment[] copies) {
		// The old elements are handed to removeElements before addElements runs, and the field
		// then keeps what addElements returns rather than the argument array.
		removeElements(authGroup);
		authGroup = addElements(copies);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME); 
		sb.addIndentedLine(getPolicyGroup()); 
		sb.addIndentedArray(getAuthGroup());
		return sb.toString();
	}
}

/*
 * Wraps a group-mapping-list element, whose only children are repeated group-mapping-entry
 * elements. The parsed constructor collects those children into one array. getGroupMappingEntry
 * turns each stored element into a new entry segment, which in turn parses its own policy and auth
 * groups. The setter swaps the whole set at once, and toString prints the tag followed by each
 * entry's outline.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <group-mapping-list>
// Contains the group mapping entries

public class GroupMappingListSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)57 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/GroupMappingListSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:16 $";
	private static final String TAG_ME = "group-mapping-list";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	// Header tags for elements that may appear multiple times
	private static final String[]   multipleTags =  new String[] { GroupMappingEntrySegment.getSegmentTag() 
	};
	/**
	 * Holds the entry elements for multipleTags[0]. It is null on a freshly built empty list.
	 */
	private        Element[]        groupMappingEntry   = null;
	// constructor for an empty object
	public GroupMappingListSegment(BTBDoc btbDoc) {
		super(TAG_ME, btbDoc);
	}

	// the parsed object constructor
	GroupMappingListSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// scan for all multiples
		Element [][] mElements = getMultipleElements(multipleTags);
		// Row 0 of mElements matches the only tag in multipleTags. Any tag added later would need
		// its own row index.
		groupMappingEntry   = mElements[0]; 
	}

	public GroupMappingEntrySegment[] getGroupMappingEntry() {
		GroupMappingEntrySegment[] segs = null;
		// With no stored entries the result is null, so toString and callers receive null rather
		// than an empty array.
		if(groupMappingEntry == null)  return segs;
		if(groupMappingEntry == null) return segs; 
		segs = new GroupMappingEntrySegment[groupMappingEntry.length];
		for(int i=0 ; i < groupMappingEntry.length; i++) {
			// Each wrapper runs the parsed constructor of GroupMappingEntrySegment, so every call
			// re-scans each entry's children.
			segs[i] = new GroupMappingEntrySegment(getBTBDoc(), groupMappingEntry[i]);
		}
		return segs;
	}       

	public void setGroupMappingEntry(GroupMappingEntrySegment[] copies) {
		// A null argument leaves the current entries untouched. This differs from setAuthGroup in
		// GroupMappingEntrySegment, which has no such guard.
		if(copies == null) return;
		removeElements(groupMappingEntry);
		groupMappingEntry = addElements(copies);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME); 
		sb.addIndentedArray(getGroupMappingEntry()); 
		return sb.toString();
	}
}

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;assignment-list&gt;</code> XML tag.
 *
 *   
 */
public class AssignmentListSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)79 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AssignmentListSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:01 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "assignment-list";


    // XML Tags
    static String getSegmentTag() {
        return TAG_ME;
    }





    /**
     * A single entry, so mElements[0] is the only list read in the constructor.
     */
    private static final String multipleTags[] = {
             AssignmentListEntrySegment.getSegmentTag()};

    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AssignmentListSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AssignmentListSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);
        setRootElement(rootElement);
        // Entries are read once at construction; the getter rebuilds wrappers from this stored
        // array.
        Element[][] mElements = getMultipleElements(multipleTags);
        assignmentListEntry = mElements[0];
        
    }
    


	private Element[] assignmentListEntry = null;

/**
 * @return AssignmentListEntrySegment[] with 0 or more elements
 */
public AssignmentListEntrySegment[] getAssignmentListEntry() {
	// Null means no entries were read or set; callers should check for it before using length.
	AssignmentListEntrySegment segs[] = null;
	if (assignmentListEntry != null)
		if (assignmentListEntry != null) {
		segs = new AssignmentListEntrySegment[assignmentListEntry.length];
		for (int i = 0; i < assignmentListEntry.length; i++) {
			segs[i] = new AssignmentListEntrySegment(getBTBDoc(), assignmentListEntry[i]);
		}
	}
	return segs;
}
/**
 * @param segments AssignmentListEntrySegment[] containing 0 or more elements
 */
public void setAssignmentListEntry(AssignmentListEntrySegment[] segments) {
	// Setting replaces all entries: the old ones are removed first, then the new ones are added.
	removeElements(assignmentListEntry);
	assignmentListEntry = addElements(segments);
}


    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        sb.addIndentedArray(getAssignmentListEntry());
        return sb.toString();
    }
};

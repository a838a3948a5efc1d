/*
 * Wraps an individual-access-report element that holds two repeated child kinds: submission
 * records and access records. The parsed constructor asks getMultipleElements for both tags at
 * once and splits the resulting rows into two fields. Each getter converts its field into a fresh
 * array of typed record segments. Each setter swaps one kind without touching the other, and
 * toString lists submissions before access records.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

// Class <individual-access-report>
// Holds the submission records and the access records

public class IndividualAccessReportSegment extends BTBSegment {
     
   private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) " + 
                                    "Copyright Acme Systems Inc.  2001, 2002 " +
								    "All Rights Reserved US Government " +
                                    "Users Restricted Rights - Use, duplication or disclosure " +
                                    "restricted by GSA ADP Schedule Contract with Acme Systems Inc. ";
	private static final String BI = 
		"$" + "Revision: " + "@(#)76 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/IndividualAccessReportSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:19 $";
	private static final String TAG_ME = "individual-access-report";       

	static String getSegmentTag() {
	   return TAG_ME;
	}
	// Header tags for elements that may appear multiple times
	private static final String[]   multipleTags =  new String[] { SubmissionRecordSegment.getSegmentTag(), AccessRecordSegment.getSegmentTag() 
	};
	/**
	 * Holds the elements for multipleTags[0], the submission-record tag. It is null when none are
	 * stored.
	 */
	private        Element[]        submissionRecord   = null;
	/**
	 * Holds the elements for multipleTags[1], the access-record tag. It is null when none are
	 * stored.
	 */
	private        Element[]        accessRecord   = null;
	// constructor for an empty object
	public IndividualAccessReportSegment(BTBDoc btbDoc) {
		super(TAG_ME, btbDoc);
	}

	// the parsed object constructor
	IndividualAccessReportSegment(BTBDoc btbDoc, Element tree) {
		super(btbDoc);
		this.setRootElement(tree);
		// scan for all multiples
		Element [][] mElements = getMultipleElements(multipleTags);
		// Rows of mElements follow the order of multipleTags: row 0 holds the submission records
		// and row 1 the access records. Reordering the tag array would swap these fields.
		submissionRecord   = mElements[0]; 
		accessRecord   = mElements[1]; 
	}

	public SubmissionRecordSegment[] getSubmissionRecord() {
		SubmissionRecordSegment[] segs = null;
		// When no submission records are stored, the result is null rather than an empty array.
		if(submissionRecord == null)  return segs;
		if(submissionRecord == null) return segs; 
		segs = new SubmissionRecordSegment[submissionRecord.length];
		for(int i=0 ; i < submissionRecord.length; i++) {
			segs[i] = new SubmissionRecordSegment(getBTBDoc(), submissionRecord[i]);
		}
		return segs;
	}       

	public AccessRecordSegment[] getAccessRecord() {
		AccessRecordSegment[] segs = null;
		// When no access records are stored, the result is null. Otherwise each stored element
		// gets a new AccessRecordSegment in the same position.
		if(accessRecord == null)  return segs;
		if(accessRecord == null) return segs; 
		segs = new AccessRecordSegment[accessRecord.length];
		for(int i=0 ; i < accessRecord.length; i++) {
			segs[i] = new AccessRecordSegment(getBTBDoc(), accessRecord[i]);
		}
		return segs;
	}       

	public void setSubmissionRecord(SubmissionRecordSegment[] copies) {
		// Only the submission-record elements are removed and re-added. Access records stay as
		// they are.
		removeElements(submissionRecord);
		submissionRecord = addElements(copies);
	}

	public void setAccessRecord(AccessRecordSegment[] copies) {
		removeElements(accessRecord);
		accessRecord = addElements(copies);
	}

	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME); 
		sb.addIndentedArray(getSubmissionRecord());
		// Access records print after submission records because this call follows the one above.
		sb.addIndentedArray(getAccessRecord());
		return sb.toString();
	}
}

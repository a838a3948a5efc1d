package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps "pii-access-report", which holds two repeated child lists: submission records and access
 * records.
 */
public class PIIAccessReportSegment extends BTBSegment 
{
	private static final String CR = 	"Licensed Materials - Property of Sample Vendor "	+
									"5724-C07 (c) Copyright Sample Vendor "		+
									" 2001, 2002 All Rights Reserved "	+
									"US Government Users Restricted Rights - "	+
									"Use, duplication or disclosure restricted "	+
									"by GSA ADP Schedule Contract "		+
									"with Sample Vendor ";

	private static final String BI = "$Revision: "							+ 
									"@(#)77 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIIAccessReportSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:27 $";

	/* The XML <Tag> that corresponds to the BTB message 		*/
	private static final String TAG_ME = "pii-access-report";
	static String getSegmentTag() {return TAG_ME;}
	/**
	 * The constructor reads row 0 as submission records and row 1 as access records, so the order
	 * here must match those reads.
	 */
	private static final String multipleTags[] = {
            SubmissionRecordSegment.getSegmentTag(),
            AccessRecordSegment.getSegmentTag()
            };

	/* definitions of all elements inside 						*/
	private Element submissionRecord[] = null;
    private Element accessRecord[] = null;

	/**
	 *	Create a new PIIAccessReportSegment for scratch XML content 
	 *	@param btbDoc 	The BTBDoc with which this new segment is associated.
	 */
	public PIIAccessReportSegment(BTBDoc btbDoc) 
	{
		super(TAG_ME, btbDoc);
	}

	/**
	 *	Create a new PIIAccessReportSegment for existing XML content
	 * 	@param btbDoc	The BTBDoc with which this new segment is associated.
	 *	@param rootElement	The Element representing this MsgSegment from 
	 *						the overall Document.
	 */
    PIIAccessReportSegment(BTBDoc btbDoc, Element rootElement) 
    {
		super(btbDoc);     
		setRootElement(rootElement);
		
		// initialize all of the elements
        Element[][] mElements = getMultipleElements(multipleTags);
        submissionRecord = mElements[0];
        accessRecord = mElements[1];
	}

    /**
     * Returns null when no submission list was recorded. Each call builds new wrappers over the
     * same elements.
     */
    public SubmissionRecordSegment[] getSubmissionRecord() {
        SubmissionRecordSegment segs[] = null;
        if ((submissionRecord != null) && ((Element[])submissionRecord != null)) {
            segs = new SubmissionRecordSegment[submissionRecord.length];
            for (int i = 0; i < submissionRecord.length; i++) {
                segs[i] = new SubmissionRecordSegment(getBTBDoc(), submissionRecord[i]);
            }
        }
        return segs;
    }
    
    /**
     * Same contract as getSubmissionRecord: null when nothing was recorded, otherwise one new
     * wrapper per stored element.
     */
    public AccessRecordSegment[] getAccessRecord() {
        AccessRecordSegment segs[] = null;
        if ((accessRecord != null) && ((Element[])accessRecord != null)) {
            segs = new AccessRecordSegment[accessRecord.length];
            for (int i = 0; i < accessRecord.length; i++) {
                segs[i] = new AccessRecordSegment(getBTBDoc(), accessRecord[i]);
            }
        }
        return segs;
    }
    
    /**
     * Removes the old submission elements before adding, so the result is a replacement, not an
     * append.
     */
    public void setSubmissionRecord(SubmissionRecordSegment[] segments) 
    {
       removeElements(submissionRecord);
       submissionRecord = addElements(segments);    
    }


    /**
     * Replaces the access record list in the same way; the submission list is left untouched.
     */
    public void setAccessRecord(AccessRecordSegment[] segments) 
    {
       removeElements(accessRecord);
       accessRecord = addElements(segments);    
    }

	
	public String toString()
	{
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		
		sb.append(PIIAccessReportSegment.getSegmentTag());

        // Submission records print before access records, whatever their order in the document.
        sb.addIndentedArray(getSubmissionRecord());
		sb.addIndentedArray(getAccessRecord());

		return sb.toString();
	} 
}

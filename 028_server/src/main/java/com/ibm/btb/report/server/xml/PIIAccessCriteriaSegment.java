/*
 * Wraps a "pii-access-criteria" XML element and exposes its children as segment objects. The
 * constructor for existing content looks up an absolute-time-range child, a relative-time child
 * and a list of monitor-info children, and caches their Elements in fields. Getters wrap those
 * cached Elements in new segment objects on each call. Setters change the DOM children and store
 * the resulting Elements back into the same fields, so later getters and toString see the change.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class PIIAccessCriteriaSegment extends BTBSegment 
{
	private static final String CR = 	"Licensed Materials - Property of Sample Vendor "	+
									"5724-C07 (c) Copyright Sample Vendor "		+
									" 2001, 2002 All Rights Reserved "	+
									"US Government Users Restricted Rights - "	+
									"Use, duplication or disclosure restricted "	+
									"by GSA ADP Schedule Contract "		+
									"with Sample Vendor ";

	private static final String BI = "$Revision: "							+ 
									"@(#)96 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIIAccessCriteriaSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:26 $";

	/* The XML <Tag> that corresponds to the BTB message 		*/
	private static final String TAG_ME = "pii-access-criteria";
	static String getSegmentTag() {return TAG_ME;}
    /**
     * The order here fixes the indices read in the parsing constructor: 0 is absolute-time-range
     * and 1 is relative-time, so reordering entries swaps the fields.
     */
    private static final String tags[] = {
            AbsoluteTimeRangeSegment.getSegmentTag(),
            RelativeTimeSegment.getSegmentTag()
            };
	private static final String multipleTags[] = {
			MonitorInfoSegment.getSegmentTag()
			};
	
	/* definitions of all elements inside 						*/
    private Element absoluteTimeRange = null;
    private Element relativeTime = null;
	/**
	 * All three child fields stay null for a segment built from scratch until the matching setter
	 * is called.
	 */
	private Element monitorInfo[] = null;
	

	/**
	 *	Create a new PIIAccessCriteriaSegment for scratch XML content 
	 *	@param btbDoc 	The BTBDoc with which this new segment is associated.
	 */
	public PIIAccessCriteriaSegment(BTBDoc btbDoc) 
	{
		super(TAG_ME, btbDoc);
	}

	/**
	 *	Create a new PIIAccessCriteriaSegment for existing XML content
	 * 	@param btbDoc	The BTBDoc with which this new segment is associated.
	 *	@param rootElement	The Element representing this MsgSegment from 
	 *						the overall Document.
	 */
    PIIAccessCriteriaSegment(BTBDoc btbDoc, Element rootElement) 
    {
		super(btbDoc);     
		setRootElement(rootElement);
		
		// initialize all of the elements
        Element[] elements = getSingleElements(tags);
        absoluteTimeRange = elements[0];
        relativeTime = elements[1];

        // Row 0 of the result lines up with the single entry of multipleTags.
        Element mElements[][] = getMultipleElements(multipleTags);
		monitorInfo = mElements[0];
	}

    public MonitorInfoSegment[] getMonitorInfo() {
        MonitorInfoSegment segs[] = null;
        // With nothing cached this returns null rather than an empty array.
        if ((monitorInfo != null) && ((Element[])monitorInfo != null)) {
            segs = new MonitorInfoSegment[monitorInfo.length];
            for (int i = 0; i < monitorInfo.length; i++) {
                segs[i] = new MonitorInfoSegment(getBTBDoc(), monitorInfo[i]);
            }
        }
        return segs;
    }
    
    public AbsoluteTimeRangeSegment getAbsoluteTimeRange() 
    {
        // The cached Element is passed as is, so a null field goes straight into the new wrapper.
        return new AbsoluteTimeRangeSegment(getBTBDoc(), absoluteTimeRange);
    }

    public RelativeTimeSegment getRelativeTime() 
    {
        return new RelativeTimeSegment(getBTBDoc(), relativeTime);
    }

    public void setMonitorInfo(MonitorInfoSegment[] segments) 
    {
       // The old monitor-info children are removed first so repeated calls replace the list
       // instead of appending to it.
       removeElements(monitorInfo);
       monitorInfo = addElements(segments);    
    }

    public void setAbsoluteTimeRange(AbsoluteTimeRangeSegment segment) 
    {
        // The Element returned by replaceElement is kept so later getters wrap the new child
        // rather than the detached one.
        absoluteTimeRange = replaceElement(segment, absoluteTimeRange);
    }

    public void setRelativeTime(RelativeTimeSegment segment) 
    {
        relativeTime = replaceElement(segment, relativeTime);
    }
	
	public String toString()
	{
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		
		sb.append(PIIAccessCriteriaSegment.getSegmentTag());

        // Monitor-info entries print before the two time children, which is not the order of the
        // tag arrays.
        sb.addIndentedArray(getMonitorInfo());
        sb.addIndentedLine(getAbsoluteTimeRange());
        sb.addIndentedLine(getRelativeTime());

		return sb.toString();
	} 
}

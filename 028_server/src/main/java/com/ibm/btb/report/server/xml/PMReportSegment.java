package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This is the interface object that supports the "pm-report" XML tag.
 *
 */
public class PMReportSegment extends BTBSegment {

	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)10 1.5 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PMReportSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:44 $";

    /**
     * The string tag for this segment
     */
    private static final String TAG_ME = "pm-report";
    
    /**
     * The string tags for the reportInfo and the reportContents
     */
    private static final String[] tags = { ReportInfoSegment.getSegmentTag()
                                            ,ReportContentsSegment.getSegmentTag()};

    /**
     * Information on the element
     */
    private Element reportInfo = null;
    private Element reportContents = null;
    
    /**
     * Get this segment's tag
     * 
     * @return the segment's string tag
     */
    static String getSegmentTag() {
        return TAG_ME;
    }
    
    /**
     * Construct a PMReportSegment (used for building an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     */
    public PMReportSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);

    } // constructor

    /**
     * Construct an PMReportSegment object (used for parsing an XML document).
     * <b>Note: this method should not be used by developers or end-users of the API
     * but should be used internally to the API.</b>
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     * @param rootElement the XML element that is to be this Segment.
     */
    PMReportSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);

        setRootElement(rootElement);
        
        // A missing child leaves its field as whatever getSingleElements returns for it; the
        // getters then wrap that value as it is.
        Element elements[] = getSingleElements(tags);
        reportInfo = elements[0];
        reportContents = elements[1];
                
    } // parsing constructor

    /**
     * Get the ReportInfo
     */
    public ReportInfoSegment getReportInfo() {
        return new ReportInfoSegment(getBTBDoc(), reportInfo);
    }

    /**
     * Get the ReportContents
     */
    public ReportContentsSegment getReportContents() {
        return new ReportContentsSegment(getBTBDoc(), reportContents);
    }

    /**
     * Set the ReportInfo
     */
    public void setReportInfo(ReportInfoSegment segment) {
        // Keeping the element returned by replaceElement means repeated calls replace the earlier
        // child, so there is never more than one.
        reportInfo = replaceElement(segment, reportInfo);    
    }

    /**
     * Set the ReportContents
     */
    public void setReportContents(ReportContentsSegment segment) {
        reportContents = replaceElement(segment, reportContents);    
    }

    /**
     * Get the string representation of this segment.
     */
    public String toString() {
        // The tag line comes first, then each child on an indented line, always in info then
        // contents order.
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        sb.addIndentedLine(getReportInfo());
        sb.addIndentedLine(getReportContents());
        return sb.toString();
    } // toString

} // PMReportSegment

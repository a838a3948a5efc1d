package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps the "pm-report-criteria" element, which holds at most one criteria-info child and one
 * criteria-body child.
 */
public class PMReportCriteriaSegment extends BTBSegment {

	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)08 1.5 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PMReportCriteriaSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:43 $";

    /**
     * The string tag for this segment
     */
    private static final String TAG_ME = "pm-report-criteria";
    
    /**
     * The string tags for the criteriaInfo and the criteriaBody
     */
    private static final String[] tags = { CriteriaInfoSegment.getSegmentTag()
                                            ,CriteriaBodySegment.getSegmentTag()};

    /**
     * Information on the element
     */
    private Element criteriaInfo = null;
    private Element criteriaBody = null;
    
    /**
     * Get this segment's tag
     * 
     * @return the segment's string tag
     */
    static String getSegmentTag() {
        return TAG_ME;
    }
    
    /**
     * Construct a PMReportCriteriaSegment (used for building an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     */
    public PMReportCriteriaSegment(BTBDoc btbDoc) {
        super(btbDoc);
        
        // This building constructor creates the element itself, whereas PMReportSegment passes the
        // tag to the base constructor.
        Element myRoot = createElement(TAG_ME);

        setRootElement(myRoot);

    } // constructor

    /**
     * Construct an PMReportCriteriaSegment object (used for parsing an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     * @param rootElement the XML element that is to be this Segment.
     */
    PMReportCriteriaSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);

        setRootElement(rootElement);
        
        Element elements[] = getSingleElements(tags);
        criteriaInfo = elements[0];
        criteriaBody = elements[1];
                
    } // parsing constructor

    /**
     * Get the CriteriaInfoSegment
     */
    public CriteriaInfoSegment getCriteriaInfo() {
        // A new wrapper is built on each call, so changes made through it act on the shared
        // element, but the wrapper itself is never cached.
        return new CriteriaInfoSegment(getBTBDoc(), criteriaInfo);
    }

    /**
     * Get the criteriaBody
     */
    public CriteriaBodySegment getCriteriaBody() {
        return new CriteriaBodySegment(getBTBDoc(), criteriaBody);
    }

    /**
     * Set the CriteriaInfo
     */
    public void setCriteriaInfo(CriteriaInfoSegment segment) {
        // The returned element is kept so a second call replaces the first child instead of adding
        // another.
        criteriaInfo = replaceElement(segment, criteriaInfo);    
    }

    /**
     * Set the CriteriaBody
     */
    public void setCriteriaBody(CriteriaBodySegment segment) {
        criteriaBody = replaceElement(segment, criteriaBody);    
    }

    /**
     * Get the string representation of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        sb.addIndentedLine(getCriteriaInfo());
        sb.addIndentedLine(getCriteriaBody());
        return sb.toString();
    } // toString

} // PMReportCriteriaSegment

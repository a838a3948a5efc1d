/*
 * Wraps a pii-type-report-entry element that groups one pii-type, one privacy-policy and one
 * assignment-list child. The public constructor hands the tag to the base constructor to create
 * the root. The package-level constructor adopts an existing root and caches the three children
 * found for the tags below. Getters wrap each cached child in a new segment, setters replace a
 * child and cache the element returned, and toString lists the three children indented under the
 * tag.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class PIITypeReportEntrySegment extends BTBSegment
{
    private static final String    CR      = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2002"
                                           + " All Rights Reserved US Government Users Restricted Rights"
                                           + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";
    private static final String    BI      = "$Revision: @(#)04 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeReportEntrySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:36 $";
    private static final String    TAG_ME  = "pii-type-report-entry";

    /**
     * The adopting constructor relies on this index order: 0 is the PII type, 1 the privacy policy
     * and 2 the assignment list.
     */
    private static final String[]  tags    = new String[] { 
                                            PIITypeSegment.getSegmentTag(),
                                            PrivacyPolicySegment.getSegmentTag(),
                                            AssignmentListSegment.getSegmentTag(),
    };


    private Element                piiType         = null;
    private Element                privacyPolicy   = null;
    private Element                assignmentList  = null;

    static String getSegmentTag()
    {
        return TAG_ME;
    }

    /** 
     * constructor to create initial document  
     * @param btbDoc  
     */
    public PIITypeReportEntrySegment(BTBDoc btbDoc)
    {
        // Unlike the criteria segment, the root is made by the two-argument base constructor, and
        // the three child fields stay null.
        super(PIITypeReportEntrySegment.TAG_ME, btbDoc);
    }

    /** 
     * constructor to create segment from existing root element  
     * @param btbDoc  
     * @param rootElement  
     */
    PIITypeReportEntrySegment(BTBDoc btbDoc, Element rootElement)
    {
        super(btbDoc);
        this.setRootElement(rootElement);
        Element[] elements = this.getSingleElements(PIITypeReportEntrySegment.tags);
        piiType = elements[0];
        privacyPolicy = elements[1];
        assignmentList = elements[2];
    }

    public PIITypeSegment getPIIType()
    {
        // There is no null check: for an entry made by the public constructor, the field is still
        // null when it is passed here.
        return new PIITypeSegment(this.getBTBDoc(), piiType);
    }

    public PrivacyPolicySegment getPrivacyPolicy()
    {
        return new PrivacyPolicySegment(this.getBTBDoc(), privacyPolicy);
    }

    public AssignmentListSegment getAssignmentList()
    {
        return new AssignmentListSegment(this.getBTBDoc(), assignmentList);
    }

    public void setPIIType(PIITypeSegment type)
    {
        // The element returned by replaceElement is cached so that toString and getPIIType see the
        // new child.
        piiType = this.replaceElement(type, piiType);
    }

    public void setPrivacyPolicy(PrivacyPolicySegment policy)
    {
        privacyPolicy = this.replaceElement(policy, privacyPolicy);
    }

    public void setAssignmentList(AssignmentListSegment list)
    {
        assignmentList = this.replaceElement(list, assignmentList);
    }

    /** 
     * @see java.lang.Object#toString()  
     */
    public String toString()
    {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(PIITypeReportEntrySegment.getSegmentTag());
        sb.addIndentedLine(this.getPIIType());
        sb.addIndentedLine(this.getPrivacyPolicy());
        sb.addIndentedLine(this.getAssignmentList());
        return sb.toString();
    }

}

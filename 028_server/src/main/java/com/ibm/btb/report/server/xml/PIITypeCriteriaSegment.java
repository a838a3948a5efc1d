/*
 * Wraps a pii-type-criteria XML element that holds three single child elements: by policy, by
 * monitor and by category. A new instance creates an empty root, while the package-level
 * constructor adopts an existing root and looks up the three children once, caching them as
 * fields. Getters wrap a cached child in a fresh segment on every call. Setters swap a child
 * through replaceElement and keep the element it returns, and toString walks the same three
 * getters.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class PIITypeCriteriaSegment extends BTBSegment
{
    private static final String    CR      = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2002"
                                            + " All Rights Reserved US Government Users Restricted Rights"
                                            + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";
    private static final String    BI      = "$Revision: @(#)01 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeCriteriaSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:33 $";
    private static final String    TAG_ME  = "pii-type-criteria";

    /**
     * The adopting constructor reads index 0, 1 and 2 of the lookup result as policy, monitor and
     * category, so reordering this array without changing those indices mixes the children up.
     */
    private static final String[]  tags    = new String[] { 
                                            PIITypeByPolicySegment.getSegmentTag(),
                                            PIITypeByMonitorSegment.getSegmentTag(),
                                            PIITypeByCategorySegment.getSegmentTag()
                                            };


    /**
     * These cached child elements start null and are filled only by the adopting constructor or by
     * the setters.
     */
    private Element                piiTypeByPolicy         = null;
    private Element                piiTypeByMonitor        = null;
    private Element                piiTypeByCategory        = null;

    static String getSegmentTag()
    {
        return TAG_ME;
    }

    /** 
     * constructor to create initial document  
     * @param btbDoc  
     */
    public PIITypeCriteriaSegment(BTBDoc btbDoc)
    {
        super(btbDoc);
        Element myRoot = this.createElement(TAG_ME);
        this.setRootElement(myRoot);
    }

    /** 
     * constructor to create segment from existing root element  
     * @param btbDoc  
     * @param rootElement  
     */
    PIITypeCriteriaSegment(BTBDoc btbDoc, Element rootElement)
    {
        super(btbDoc);
        this.setRootElement(rootElement);
        Element[] elements = this.getSingleElements(PIITypeCriteriaSegment.tags);
        piiTypeByPolicy = elements[0];
        piiTypeByMonitor = elements[1];
        piiTypeByCategory = elements[2];
    }

    public PIITypeByPolicySegment getPIITypeByPolicy()
    {
        // Each call builds a new wrapper around the cached element; the field is passed as is,
        // with no null check, which matters for an instance made by the public constructor.
        return new PIITypeByPolicySegment(this.getBTBDoc(), piiTypeByPolicy);
    }

    public PIITypeByMonitorSegment getPIITypeByMonitor()
    {
        return new PIITypeByMonitorSegment(this.getBTBDoc(), piiTypeByMonitor);
    }

    public PIITypeByCategorySegment getPIITypeByCategory()
    {
        return new PIITypeByCategorySegment(this.getBTBDoc(), piiTypeByCategory);
    }

    public void setPIITypeByPolicy(PIITypeByPolicySegment type)
    {
        // The element that replaceElement returns is kept so that later getters and toString wrap
        // the new child rather than the one it replaced.
        piiTypeByPolicy = this.replaceElement(type, piiTypeByPolicy);
    }

    public void setPIITypeByMonitor(PIITypeByMonitorSegment type)
    {
        piiTypeByMonitor = this.replaceElement(type, piiTypeByMonitor);
    }

    public void setPIITypeByCategory(PIITypeByCategorySegment type)
    {
        piiTypeByCategory = this.replaceElement(type, piiTypeByCategory);
    }

    /** 
     * @see java.lang.Object#toString()  
     */
    public String toString()
    {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(PIITypeCriteriaSegment.getSegmentTag());
        sb.addIndentedLine(this.getPIITypeByPolicy());
        sb.addIndentedLine(this.getPIITypeByMonitor());
        sb.addIndentedLine(this.getPIITypeByCategory());
        return sb.toString();
    }

}

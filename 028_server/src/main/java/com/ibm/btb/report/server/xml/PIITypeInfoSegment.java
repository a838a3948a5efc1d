/*
 * Wraps a single pii-type-info element with no cached children: one constructor creates a fresh
 * root in the given document, the other adopts an existing element, and toString prints only the
 * tag name.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class PIITypeInfoSegment extends BTBSegment
{
    private static final String    CR      = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2002"
                                           + " All Rights Reserved US Government Users Restricted Rights"
                                           + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";
    private static final String    BI      = "$Revision: @(#)03 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:35 $";
    private static final String    TAG_ME  = "pii-type-info";

    /**
     * This package-level accessor is used by the list segment to name the children it collects.
     */
    static String getSegmentTag()
    {
        return TAG_ME;
    }

    /** 
     * constructor to create initial document  
     * @param btbDoc  
     */
    public PIITypeInfoSegment(BTBDoc btbDoc)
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
    PIITypeInfoSegment(BTBDoc btbDoc, Element rootElement)
    {
        super(btbDoc);
        this.setRootElement(rootElement);
    }

    /** 
     * @see java.lang.Object#toString()  
     */
    public String toString()
    {
        // No child content or attributes are read here, so every instance prints the same one-line
        // text.
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(PIITypeInfoSegment.getSegmentTag());
        return sb.toString();
    }

}

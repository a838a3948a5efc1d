/*
 * Wraps a pii-type element with no cached children and no accessors of its own. The public
 * constructor lets the base class create the root from the tag, and the package-level constructor
 * adopts an element found by a parent such as the report entry segment. It defines no toString of
 * its own.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class PIITypeSegment extends BTBSegment
{
    private static final String    CR      = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2002"
                                           + " All Rights Reserved US Government Users Restricted Rights"
                                           + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";
    private static final String    BI      = "$Revision: @(#)06 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:38 $";
    private static final String    TAG_ME  = "pii-type";


    /**
     * PIITypeReportEntrySegment reads this to locate the child.
     */
    static String getSegmentTag()
    {
        return TAG_ME;
    }

    /** 
     * constructor to create initial document  
     * @param btbDoc  
     */
    public PIITypeSegment(BTBDoc btbDoc)
    {
        super(PIITypeSegment.TAG_ME, btbDoc);
    }

    /** 
     * constructor to create segment from existing root element  
     * @param btbDoc  
     * @param rootElement  
     */
    PIITypeSegment(BTBDoc btbDoc, Element rootElement)
    {
        super(btbDoc);
        this.setRootElement(rootElement);
    }


}

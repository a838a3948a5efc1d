package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;accessor-info&gt;</code> XML tag.
 *
 *   
 */
public class AccessorInfoSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)88 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AccessorInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:56 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "accessor-info";


    // XML Tags
    static String getSegmentTag() {
        // Parent segments such as the access-record segment use this value to locate accessor-info
        // children.
        return TAG_ME;
    }



    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AccessorInfoSegment(BTBDoc btbDoc) {
        // Creates a new root element; the class has no fields of its own, so the segment is only
        // its tag.
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AccessorInfoSegment(BTBDoc btbDoc, Element rootElement) {
        // Wraps an existing element; no children or attributes are read from it.
        super(btbDoc);
        setRootElement(rootElement);
        
    }
    
}

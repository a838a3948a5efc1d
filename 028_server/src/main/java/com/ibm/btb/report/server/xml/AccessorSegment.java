package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;accessor&gt;</code> XML tag.
 * 
 *
 */
public class AccessorSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)29 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AccessorSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:40:41 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "accessor";

    // XML Tags
    static String getSegmentTag() {
        return TAG_ME;
    }

    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AccessorSegment(BTBDoc btbDoc) {
        // Unlike most segments here, the root element is made with createElement and then set, not
        // by passing the tag to the superclass.
        super(btbDoc);
        Element myRoot=createElement(TAG_ME);
    	setRootElement(myRoot );
    }

    // Create an instance of the segment and assign it to a BTBDoc
    AccessorSegment(BTBDoc btbDoc, Element rootElement) {
        // Wraps an element already in the document; no child element is read, so toString shows
        // only the tag.
        super(btbDoc);
        setRootElement(rootElement);
    }

    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        // Only the tag name is printed, since the segment keeps no other state.
        sb.append(TAG_ME);
        return sb.toString();
    }
}

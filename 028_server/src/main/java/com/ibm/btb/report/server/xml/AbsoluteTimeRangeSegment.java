package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;absolute-time-range&gt;</code> XML tag.
 *
 *   
 */
public class AbsoluteTimeRangeSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)74 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AbsoluteTimeRangeSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:55 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "absolute-time-range";


    // XML Tags
    static String getSegmentTag() {
        // Other segments build their tag lists from this value, so changing it changes which child
        // elements those parents pick up.
        return TAG_ME;
    }



    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AbsoluteTimeRangeSegment(BTBDoc btbDoc) {
        // Passing the tag to the superclass lets it create a fresh root element for a new, empty
        // segment.
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AbsoluteTimeRangeSegment(BTBDoc btbDoc, Element rootElement) {
        // Used when wrapping an element already in the document; no new element is created, the
        // given one becomes the root.
        super(btbDoc);
        setRootElement(rootElement);
        
    }
    


    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        // Only the tag name is printed, because this segment reads no child elements or
        // attributes.
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        
        return sb.toString();
    }
};

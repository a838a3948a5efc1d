package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;archived&gt;</code> XML tag.
 *
 *   
 */
public class ArchivedSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)77 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/ArchivedSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:59 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "archived";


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
    public ArchivedSegment(BTBDoc btbDoc) {
        // Builds its own root element with the tag, just as the accessor segment does.
        super(btbDoc);
        Element myRoot = createElement(TAG_ME);
        setRootElement(myRoot);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    ArchivedSegment(BTBDoc btbDoc, Element rootElement) {
        // The given element is used as the root unchanged; no children are looked up.
        super(btbDoc);
        setRootElement(rootElement);
        
    }
    


    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        // Unlike the other segments, nothing is appended, so this returns what an empty buffer
        // yields and not even the tag name.
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        return sb.toString();
    }
};

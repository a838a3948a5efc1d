package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This is the interface object that supports the "policy-info" XML tag.
 *
 */
public class PolicyInfoSegment extends BTBSegment {

	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)12 1.4 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PolicyInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:48 $";

    /**
     * The string tag for this segment
     */
    private static final String TAG_ME = "policy-info";
    

    /**
     * Get this segment's tag
     * 
     * @return the segment's string tag
     */
    static String getSegmentTag() {
        return TAG_ME;
    }
    
    /**
     * Construct a PolicyInfoSegment (used for building an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     */
    public PolicyInfoSegment(BTBDoc btbDoc) {
        // This building constructor creates its own element, while the parsing one below reuses
        // the element it is given.
        super(btbDoc);
        
        Element myRoot = createElement(TAG_ME);

        setRootElement(myRoot);

    } // constructor

    /**
     * Construct an PolicyInfoSegment object (used for parsing an XML document).
     * <b>Note: this method should not be used by developers or end-users of the API
     * but should be used internally to the API.</b>
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     * @param rootElement the XML element that is to be this Segment.
     */
    PolicyInfoSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);

        // Nothing is cached when parsing, so attributes are always read from the element itself.
        setRootElement(rootElement);
                
    } // parsing constructor

    /**
     * Get the string representation of this segment.
     */
    public String toString() {
        // Only the tag is printed; attribute values such as name or state are not shown.
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        return sb.toString();
    } // toString

} // PolicyInfoSegment

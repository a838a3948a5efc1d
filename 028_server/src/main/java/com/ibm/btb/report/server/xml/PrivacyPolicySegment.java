package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This is the interface object that supports the "privacy-policy" XML tag.
 *
 */
public class PrivacyPolicySegment extends BTBSegment {

	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)13 1.4 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PrivacyPolicySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:50 $";

    /**
     * The string tag for this segment
     */
    private static final String TAG_ME = "privacy-policy";
    


    /**
     * Get this segment's tag
     * 
     * @return the segment's string tag
     */
    static String getSegmentTag() {
        return TAG_ME;
    }
    
    /**
     * Construct a PrivacyPolicySegment (used for building an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     */
    public PrivacyPolicySegment(BTBDoc btbDoc) {
        // The base class is given the tag and creates the "privacy-policy" element itself.
        super(TAG_ME, btbDoc);

    } // constructor

    /**
     * Construct an PrivacyPolicySegment object (used for parsing an XML document).
     * <b>Note: this method should not be used by developers or end-users of the API
     * but should be used internally to the API.</b>
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     * @param rootElement the XML element that is to be this Segment.
     */
    PrivacyPolicySegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);

        // No children or attributes are cached; this segment holds only its root element.
        setRootElement(rootElement);
                
    } // parsing constructor

} // PrivacyPolicySegment

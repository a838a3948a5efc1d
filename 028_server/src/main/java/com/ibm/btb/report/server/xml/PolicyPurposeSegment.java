package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This is the interface object that supports the "policy-purpose" XML tag.
 *
 */
public class PolicyPurposeSegment extends BTBSegment {

	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)53 1.3 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PolicyPurposeSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/05/31 15:34:05 $";

    /**
     * The string tag for this segment
     */
    private static final String TAG_ME = "policy-purpose";

    /**
     * The string tags of the elements that make up the PolicyPurpose.
     */
    private static final String TAG_POLICY = "privacy-policy";
    
    /**
     * The only child tracked is "privacy-policy", kept here as a literal rather than taken from
     * PrivacyPolicySegment.getSegmentTag().
     */
    private static final String[] tags = { TAG_POLICY};

    /**
     * Information on the element
     */
    private Element privacyPolicy = null;
    
    /**
     * Get this segment's tag
     * 
     * @return the segment's string tag
     */
    static String getSegmentTag() {
        return TAG_ME;
    }
    
    /**
     * Construct a PolicyPurposeSegment (used for building an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     */
    public PolicyPurposeSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);

    } // constructor

    /**
     * Construct an PolicyPurposeSegment object (used for parsing an XML document).
     * <b>Note: this method should not be used by developers or end-users of the API
     * but should be used internally to the API.</b>
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     * @param rootElement the XML element that is to be this Segment.
     */
    PolicyPurposeSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);

        setRootElement(rootElement);
        
        Element elements[] = getSingleElements(tags);
        // Index 0 matches the single entry in tags.
        privacyPolicy = elements[0];
        
    } // parsing constructor

    /**
     * Get the PrivacyPolicy.
     */
    public PrivacyPolicySegment getPrivacyPolicy() {
        return new PrivacyPolicySegment(getBTBDoc(), privacyPolicy);
    }

    /**
     * Set the PrivacyPolicy.
     */
    public void setPrivacyPolicy(PrivacyPolicySegment segment) {
        // Keeping the returned element lets a later call replace the earlier privacy-policy child.
        privacyPolicy = replaceElement(segment, privacyPolicy);    
    }

    /**
     * Get the string representation of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        // The privacy-policy child is printed through the default toString, since
        // PrivacyPolicySegment does not override it.
        sb.addIndentedLine(getPrivacyPolicy());
        return sb.toString();
    } // toString

} // PolicyPurposeSegment

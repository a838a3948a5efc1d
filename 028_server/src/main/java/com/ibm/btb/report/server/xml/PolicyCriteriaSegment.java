package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This is the interface object that supports the "policy-criteria" XML tag.
 *
 */
public class PolicyCriteriaSegment extends BTBSegment {

	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)11 1.5 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PolicyCriteriaSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:45 $";

    /**
     * The string tag for this segment
     */
    private static final String TAG_ME = "policy-criteria";
    
    /**
     * The string tags for the policyInfo
     */
    private static final String[] tags = { PolicyInfoSegment.getSegmentTag() };

    /**
     * Information on the element
     */
    private Element policyInfo = null;
    
    /**
     * Get this segment's tag
     * 
     * @return the segment's string tag
     */
    static String getSegmentTag() {
        return TAG_ME;
    }
    
    /**
     * Construct a PolicyCriteriaSegment (used for building an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     */
    public PolicyCriteriaSegment(BTBDoc btbDoc) {
        super(btbDoc);
        
        Element myRoot = createElement(TAG_ME);

        setRootElement(myRoot);

    } // constructor

    /**
     * Construct an PolicyCriteriaSegment object (used for parsing an XML document).
     * <b>Note: this method should not be used by developers or end-users of the API
     * but should be used internally to the API.</b>
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     * @param rootElement the XML element that is to be this Segment.
     */
    PolicyCriteriaSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);

        setRootElement(rootElement);
        
        Element elements[] = getSingleElements(tags);
        policyInfo = elements[0];
                
    } // parsing constructor

    /**
     * Get the PolicyInfo
     */
    public PolicyInfoSegment getPolicyInfo() {
        // A fresh wrapper is made on every call; edits through it change the shared element.
        return new PolicyInfoSegment(getBTBDoc(), policyInfo);
    }

    /**
     * Set the PolicyInfo
     */
    public void setPolicyInfo(PolicyInfoSegment segment) {
        // Storing the result lets a later call replace the earlier policy-info instead of adding a
        // second one.
        policyInfo = replaceElement(segment, policyInfo);    
    }

    /**
     * Get the string representation of this segment.
     */
    public String toString() {
        // Only the tag and the policy-info child are printed; attributes are left out.
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        sb.addIndentedLine(getPolicyInfo());
        return sb.toString();
    } // toString

} // PolicyCriteriaSegment

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This is the interface object that supports the "policy-group" XML tag.
 *
 */
public class PolicyGroupSegment extends BTBSegment {

	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)59 1.4 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PolicyGroupSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 03/04/20 16:56:51 $";

    /**
     * The string tag for this segment
     */
    private static final String TAG_ME = "policy-group";
    
    /**
     * The string tag for the Segment Name attribute
     */
    private static final String ATT_name = "name";

    /**
     * The string tag for the Segment Description attribute
     */
    private static final String ATT_description = "description";
   
    /**
     * The value of the Segment Name
     */
    private String attName = null;
    /**
     * The value of the Segment Description
     */
    private String attDescription = null;

    /**
     * Get this segment's tag
     * @return the segment's string tag
     */
    static String getSegmentTag() {
        return TAG_ME;
    }
    
    /**
     * Construct a PolicyGroupSegment (used for building an XML document).
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     */
    public PolicyGroupSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);

    } // constructor

    /**
     * Construct an PolicyGroupSegment object (used for parsing an XML document).
     * <b>Note: this method should not be used by developers or end-users of the API
     * but should be used internally to the API.</b>
     *
     * @param btbDoc the BTB Document that this element (and its children)
     * will be a part of.
     * @param rootElement the XML element that is to be this Segment.
     */
    PolicyGroupSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);

        setRootElement(rootElement);
        
        // Attributes are read once here; later changes made directly on the element are not seen
        // by the getters.
        attName = getAttribute(ATT_name);
        attDescription = getAttribute(ATT_description);
                
    } // parsing constructor

    /**
     * Get the PolicyGroup Name
     */
    public String getAttName() {
        return attName;
    }

    /**
     * Set the PolicyGroup Name
     */
    public void setAttName(String nameValue) {
        // The element is written before the cache, so both always hold the same value after this
        // call.
        setAttribute(ATT_name, nameValue);    
        attName = nameValue;
    }

    /**
     * Get the PolicyGroup Description
     */
    public String getAttDescription() {
        return attDescription;
    }

    /**
     * Set the PolicyGroup Description
     */
    public void setAttDescription(String descriptionValue) {
        // The same write-then-cache order keeps the description field matching the element.
        setAttribute(ATT_description, descriptionValue);    
        attDescription = descriptionValue;
    }

} // PolicyGroupSegment

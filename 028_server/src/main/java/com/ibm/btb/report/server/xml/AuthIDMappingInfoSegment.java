package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;authid-mapping-info&gt;</code> XML tag.
 *
 *   
 */
public class AuthIDMappingInfoSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)96 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AuthIDMappingInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:04 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "authid-mapping-info";


    // XML Tags
    static String getSegmentTag() {
        return TAG_ME;
    }



    /**
     * Order fixes the indexes: elements[0] is the filter rule and elements[1] the auth identity.
     */
    private static final String[] tags =
    {	FilterRuleSegment.getSegmentTag(),
    	AuthIdentitySegment.getSegmentTag()
	};

    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AuthIDMappingInfoSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AuthIDMappingInfoSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);
        setRootElement(rootElement);
        // Both children are looked up once; later setters keep these fields current.
        Element[] elements = getSingleElements(tags); 
        filterRule = elements[0];
    	authIdentity = elements[1];
    }
    


	private Element filterRule = null;
  
    public FilterRuleSegment getFilterRule() {
		// Always returns a new wrapper, even when no filter-rule child exists.
		return new FilterRuleSegment(getBTBDoc(), filterRule);
	}
  

    private Element authIdentity = null;
  
    public AuthIdentitySegment getAuthIdentity() {
		return new AuthIdentitySegment(getBTBDoc(), authIdentity);
	}
  

    public void setFilterRule( FilterRuleSegment segment) 
    {
		// The returned element is stored so the field keeps pointing at the child now in the
		// document.
		filterRule = replaceElement(segment, filterRule);
	}

    public void setAuthIdentity( AuthIdentitySegment segment) 
    {
		authIdentity = replaceElement(segment, authIdentity);
	}


    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        // Children print in the same order as the tags array.
        sb.addIndentedLine(getFilterRule());
        sb.addIndentedLine(getAuthIdentity());
        return sb.toString();
    }
};

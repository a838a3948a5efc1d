package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;authid-mapping-list&gt;</code> XML tag.
 *
 *   
 */
public class AuthIDMappingListSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)95 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AuthIDMappingListSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:05 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "authid-mapping-list";


    // XML Tags
    static String getSegmentTag() {
        return TAG_ME;
    }



    /**
     * Holds only the authid-mapping-info tag, so mElements[0] carries every child of this list.
     */
    private static final String multipleTags[] = {
             AuthIDMappingInfoSegment.getSegmentTag()};

    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AuthIDMappingListSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AuthIDMappingListSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);
        setRootElement(rootElement);
        Element[][] mElements = getMultipleElements(multipleTags);
        // The field name differs from its getter and setter, but this field is what backs
        // getAuthIDMappingInfo.
        accessAuthIDInfo = mElements[0];
        
    }
    


	private Element[] accessAuthIDInfo = null;

/**
 * @return AuthIDMappingInfoSegment[] with 0 or more elements
 */
public AuthIDMappingInfoSegment[] getAuthIDMappingInfo() {
	// Null, not an empty array, when nothing was read or set.
	AuthIDMappingInfoSegment segs[] = null;
	if (accessAuthIDInfo != null)
		if (accessAuthIDInfo != null) {
		segs = new AuthIDMappingInfoSegment[accessAuthIDInfo.length];
		for (int i = 0; i < accessAuthIDInfo.length; i++) {
			segs[i] = new AuthIDMappingInfoSegment(getBTBDoc(), accessAuthIDInfo[i]);
		}
	}
	return segs;
}
/**
 * @param segments AuthIDMappingInfoSegment[] containing 0 or more elements
 */
public void setAuthIDMappingInfo(AuthIDMappingInfoSegment[] segments) {
	// Existing entries are removed first so the setter replaces the list instead of adding to it.
	removeElements(accessAuthIDInfo);
	accessAuthIDInfo = addElements(segments);
}


    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        sb.addIndentedArray(getAuthIDMappingInfo());
        return sb.toString();
    }
};

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;access-record&gt;</code> XML tag.
 *
 *   
 */
public class AccessRecordSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)75 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AccessRecordSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:57 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "access-record";


    // XML Tags
    static String getSegmentTag() {
        return TAG_ME;
    }





    /**
     * Order matters: mElements[0] is read as SAE PII info and mElements[1] as accessor info, so
     * both lists must keep matching positions.
     */
    private static final String multipleTags[] = {
             SAEPIIInfoSegment.getSegmentTag(), AccessorInfoSegment.getSegmentTag()};

    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AccessRecordSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AccessRecordSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);
        setRootElement(rootElement);
        // Children are collected once here; later edits to the document made without the setters
        // are not seen by the getters.
        Element[][] mElements = getMultipleElements(multipleTags);
        saePIIInfo = mElements[0];
        accessorInfo = mElements[1];
        
    }
    


	private Element[] saePIIInfo = null;

/**
 * @return SAEPIIInfoSegment[] with 0 or more elements
 */
public SAEPIIInfoSegment[] getSAEPIIInfo() {
	// Stays null when no elements were read or set, so callers must handle null as well as an
	// empty array.
	SAEPIIInfoSegment segs[] = null;
	if (saePIIInfo != null)
		if (saePIIInfo != null) {
		segs = new SAEPIIInfoSegment[saePIIInfo.length];
		for (int i = 0; i < saePIIInfo.length; i++) {
			// Each call wraps the stored elements in new segment objects, so two calls return
			// different wrapper instances over the same elements.
			segs[i] = new SAEPIIInfoSegment(getBTBDoc(), saePIIInfo[i]);
		}
	}
	return segs;
}
/**
 * @param segments SAEPIIInfoSegment[] containing 0 or more elements
 */
public void setSAEPIIInfo(SAEPIIInfoSegment[] segments) {
	// The old elements are removed before the new ones are added, so the setter replaces the whole
	// list rather than appending to it.
	removeElements(saePIIInfo);
	saePIIInfo = addElements(segments);
}

	private Element[] accessorInfo = null;

/**
 * @return AccessorInfoSegment[] with 0 or more elements
 */
public AccessorInfoSegment[] getAccessorInfo() {
	// Same null rule as for SAE PII info: null means nothing was read or set.
	AccessorInfoSegment segs[] = null;
	if (accessorInfo != null)
		if (accessorInfo != null) {
		segs = new AccessorInfoSegment[accessorInfo.length];
		for (int i = 0; i < accessorInfo.length; i++) {
			segs[i] = new AccessorInfoSegment(getBTBDoc(), accessorInfo[i]);
		}
	}
	return segs;
}
/**
 * @param segments AccessorInfoSegment[] containing 0 or more elements
 */
public void setAccessorInfo(AccessorInfoSegment[] segments) {
	// Replaces every accessor-info child; passing the current array back removes and re-adds those
	// same elements.
	removeElements(accessorInfo);
	accessorInfo = addElements(segments);
}
	

    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        // The two lists print in the same order as the tags appear in multipleTags.
        sb.addIndentedArray(getSAEPIIInfo());
        sb.addIndentedArray(getAccessorInfo());
        return sb.toString();
    }
};

/*
 * Wraps a pii-type-info-list element whose children are any number of pii-type-info elements.
 * Adopting an existing root collects those children into an array once. The getter wraps each
 * cached element in a new PIITypeInfoSegment. The setter removes the old children before adding
 * the new ones and caches what addElements returns.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class PIITypeInfoListSegment extends BTBSegment
{
    private static final String    CR             = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2002"
                                                   + " All Rights Reserved US Government Users Restricted Rights"
                                                   + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";
    private static final String    BI             = "$Revision: @(#)02 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeInfoListSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:33 $";
    private static final String    TAG_ME         = "pii-type-info-list";

    /**
     * Only one repeating tag is listed, so the constructor reads row 0 of the lookup result.
     */
    private static final String[]  multipleTags   = new String[] { PIITypeInfoSegment.getSegmentTag(), };

    private Element                piiTypeInfo[]  = null;

    static String getSegmentTag()
    {
        return TAG_ME;
    }

    /** 
     * constructor to create initial document  
     * @param btbDoc  
     */
    public PIITypeInfoListSegment(BTBDoc btbDoc)
    {
        super(btbDoc);
        Element myRoot = this.createElement(TAG_ME);
        this.setRootElement(myRoot);
    }

    /** 
     * constructor to create segment from existing root element  
     * @param btbDoc  
     * @param rootElement  
     */
    PIITypeInfoListSegment(BTBDoc btbDoc, Element rootElement)
    {
        super(btbDoc);
        this.setRootElement(rootElement);
        Element[][] mElements = this.getMultipleElements(PIITypeInfoListSegment.multipleTags);
        piiTypeInfo = mElements[0];
    }

    public PIITypeInfoSegment[] getPIITypeInfo()
    {
        // This stays null, not an empty array, when no child array is cached, as for a list built
        // by the public constructor; toString passes that result straight to addIndentedArray.
        PIITypeInfoSegment[] segs = null;
        if (piiTypeInfo != null && piiTypeInfo != null)
        {
            segs = new PIITypeInfoSegment[piiTypeInfo.length];
            for (int i = 0; i < piiTypeInfo.length; i++)
            {
                segs[i] = new PIITypeInfoSegment(this.getBTBDoc(), piiTypeInfo[i]);
            }
        }
        return segs;
    }

    public void setPIITypeInfo(PIITypeInfoSegment segments[])
    {
        // Removal runs first against the still-cached array, so the old children go before the new
        // ones are added, and the cache then points only at the added elements.
        this.removeElements(piiTypeInfo);
        piiTypeInfo = this.addElements(segments);
    }

    /** 
     * @see java.lang.Object#toString()  
     */
    public String toString()
    {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(PIITypeInfoListSegment.getSegmentTag());
        sb.addIndentedArray(this.getPIITypeInfo());
        return sb.toString();
    }

}

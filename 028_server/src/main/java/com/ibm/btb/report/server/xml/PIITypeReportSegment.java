/*
 * Wraps a pii-type-report element holding any number of pii-type-report-entry children. The public
 * constructor creates the root through the base class, and the package-level one adopts a root and
 * caches the entry elements from the first row of getMultipleElements. The getter turns that array
 * into new entry segments in the same order. The setter removes the cached entries before adding
 * the given ones, and toString prints the tag with each entry indented.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class PIITypeReportSegment extends BTBSegment
{
    private static final String    CR                   = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2002"
                                                        + " All Rights Reserved US Government Users Restricted Rights"
                                                        + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";
    private static final String    BI                   = "$Revision: @(#)05 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeReportSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:37 $";
    private static final String    TAG_ME               = "pii-type-report";

    /**
     * There is a single repeating tag, hence row 0 in the constructor.
     */
    private static final String[]  multipleTags         = new String[] { PIITypeReportEntrySegment.getSegmentTag(), };

    private Element                piiTypeReportEntry[] = null;

    static String getSegmentTag()
    {
        return TAG_ME;
    }

    /** 
     * constructor to create initial document  
     * @param btbDoc  
     */
    public PIITypeReportSegment(BTBDoc btbDoc)
    {
        super(PIITypeReportSegment.TAG_ME, btbDoc);
    }

    /** 
     * constructor to create segment from existing root element  
     * @param btbDoc  
     * @param rootElement  
     */
    PIITypeReportSegment(BTBDoc btbDoc, Element rootElement)
    {
        super(btbDoc);
        this.setRootElement(rootElement);
        Element[][] mElements = this.getMultipleElements(PIITypeReportSegment.multipleTags);
        piiTypeReportEntry = mElements[0];
    }

    public PIITypeReportEntrySegment[] getPIITypeReportEntry()
    {
        PIITypeReportEntrySegment[] segs = null;
        // When no array is cached, the method returns null rather than an empty array; with an
        // empty cached array it returns a zero-length one.
        if (piiTypeReportEntry != null && piiTypeReportEntry != null)
        {
            segs = new PIITypeReportEntrySegment[piiTypeReportEntry.length];
            for (int i = 0; i < piiTypeReportEntry.length; i++)
            {
                segs[i] = new PIITypeReportEntrySegment(this.getBTBDoc(), piiTypeReportEntry[i]);
            }
        }
        return segs;
    }

    public void setPIITypeReportEntry(PIITypeReportEntrySegment segments[])
    {
        // This runs before the field is overwritten, since the field is the only reference to the
        // old entries kept here.
        this.removeElements(piiTypeReportEntry);
        piiTypeReportEntry = this.addElements(segments);
    }

    /** 
     * @see java.lang.Object#toString()  
     */
    public String toString()
    {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(PIITypeReportSegment.getSegmentTag());
        sb.addIndentedArray(this.getPIITypeReportEntry());
        return sb.toString();
    }

}

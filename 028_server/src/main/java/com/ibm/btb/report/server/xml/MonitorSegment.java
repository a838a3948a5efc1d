package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps the "monitor" element. Its only tracked children are the repeated elements named by
 * MonitorAttrSegment's tag.
 */
public class MonitorSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Sample Vendor " + 
                                     "5724-C07 (c) Copyright Sample Vendor " + 
                                     " 2001, 2002 All Rights Reserved " + 
                                     "US Government Users Restricted Rights - " + 
                                     "Use, duplication or disclosure restricted " + 
                                     "by GSA ADP Schedule Contract " +
                                     "with Sample Vendor ";

    private static final String BI = "$Revision: " + 
                                     "@(#)94 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/MonitorSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/05/10 10:37:34 $";

    /* The XML <Tag> that corresponds to the BTB message        	*/
    private static final String TAG_ME = "monitor";

    static String getSegmentTag() 
    {
        return TAG_ME;
    }
    /**
     * The constructor reads row 0 of the lookup result as the monitor attribute elements, so add
     * new tags after this one, not before it.
     */
    private static final String multipleTags[] = {
        MonitorAttrSegment.getSegmentTag()
    };

    /* definitions of all elements inside                       	*/
    private Element monitorAttrs[] = null;

    /**
     *  Create a new MonitorSegment for scratch XML content
     *  @param btbDoc The BTBDoc with which this new segment is associated.
     */
	public MonitorSegment(BTBDoc btbDoc) 
	{
		super(TAG_ME, btbDoc);
	}

    /**
     *  Create a new MonitorSegment for existing XML content
     *  
     *  @param btbDoc The BTBDoc with which this new segment is associated.
     *  @param rootElement The Element representing this MsgSegment from
     *                     the overall Document.
     */
    MonitorSegment(BTBDoc btbDoc, Element rootElement) 
    {
        // This is the parse path: the root comes from the caller's existing document instead of
        // being built from TAG_ME.
        super(btbDoc);
        setRootElement(rootElement);

        // initialize all of the elements
        Element mElements[][] = getMultipleElements(multipleTags);
        monitorAttrs = mElements[0];
    }

    /**
     * Builds new wrapper objects over the stored elements on every call. It returns null, not an
     * empty array, when no element list was recorded, as after the scratch constructor.
     */
    public MonitorAttrSegment[] getMonitorAttrs() {
        MonitorAttrSegment segs[] = null;
        if ((monitorAttrs != null) && ((Element[])monitorAttrs != null)) {
            segs = new MonitorAttrSegment[monitorAttrs.length];
            for (int i = 0; i < monitorAttrs.length; i++) {
                segs[i] = new MonitorAttrSegment(getBTBDoc(), monitorAttrs[i]);
            }
        }
        return segs;
    }

    /**
     * Removes the current attribute elements before adding the new ones, so this replaces the list
     * rather than appending to it. The field then holds whatever addElements returns.
     */
    public void setMonitorAttrs(MonitorAttrSegment[] segments) 
    {
        removeElements(monitorAttrs);
        monitorAttrs = addElements(segments);    
    }

    public String toString()
    {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(MonitorSegment.getSegmentTag());
        sb.addIndentedArray(getMonitorAttrs());
        return sb.toString();
    }
}

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps "pii-type-by-monitor", which holds a single monitor info child. The monitor segment holds
 * the same child as a repeated list.
 */
public class PIITypeByMonitorSegment extends BTBSegment 
{
	private static final String CR = 	"Licensed Materials - Property of Sample Vendor "	+
									"5724-C07 (c) Copyright Sample Vendor "		+
									" 2001, 2002 All Rights Reserved "	+
									"US Government Users Restricted Rights - "	+
									"Use, duplication or disclosure restricted "	+
									"by GSA ADP Schedule Contract "		+
									"with Sample Vendor ";

	private static final String BI = "$Revision: "							+ 
									"@(#)99 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeByMonitorSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:30 $";

	/* The XML <Tag> that corresponds to the BTB message 		*/
	private static final String TAG_ME = "pii-type-by-monitor";

	static String getSegmentTag() 
	{
		return TAG_ME;	
	}

	/**
	 * The constructor reads index 0 of the lookup result as the monitor info element.
	 */
	private static final String tags[] = {
	    MonitorInfoSegment.getSegmentTag()
	};
    
	/* definitions of all elements inside 						*/
	private Element monitorInfo = null;
	
	
	/**
	 *	Create a new PIITypeByMonitorSegment for scratch XML content 
	 *	@param btbDoc 	The BTBDoc with which this new segment is associated.
	 */
	public PIITypeByMonitorSegment(BTBDoc btbDoc) 
	{
		super(btbDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}

	/**
	 *	Create a new PIITypeByMonitorSegment for existing XML content
	 * 	@param btbDoc	The BTBDoc with which this new segment is associated.
	 *	@param rootElement	The Element representing this MsgSegment from 
	 *						the overall Document.
	 */
    PIITypeByMonitorSegment(BTBDoc btbDoc, Element rootElement) 
    {
		super(btbDoc);     
		setRootElement(rootElement);
        
		// initialize all of the elements
		Element[] elements = getSingleElements(tags);
		// This may be null when the child is absent; the getter still wraps it.
		monitorInfo = elements[0];
	}
    
	/**
	 * Returns a new wrapper on each call, even when the stored element is null.
	 */
	public MonitorInfoSegment getMonitorInfo() 
	{
		return new MonitorInfoSegment(getBTBDoc(), monitorInfo);
	}
	
	public void setMonitorInfo(MonitorInfoSegment segment) 
	{
		// Keeps the element returned by replaceElement so later reads see the element now in the
		// document.
		monitorInfo = replaceElement(segment, monitorInfo);
	}

	public String toString()
	{
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		
		sb.append(PIITypeByMonitorSegment.getSegmentTag());

		sb.addIndentedLine(getMonitorInfo());

		return sb.toString();
	} 
}

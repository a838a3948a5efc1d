package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps the "pii-audit" element. It has no tracked children, so the constructors only set the
 * root.
 */
public class PIIAuditSegment extends BTBSegment 
{
	private static final String CR = 	"Licensed Materials - Property of Sample Vendor "	+
									"5724-C07 (c) Copyright Sample Vendor "		+
									" 2001, 2002 All Rights Reserved "	+
									"US Government Users Restricted Rights - "	+
									"Use, duplication or disclosure restricted "	+
									"by GSA ADP Schedule Contract "		+
									"with Sample Vendor ";

	private static final String BI = "$Revision: "							+ 
									"@(#)14 1.1 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIIAuditSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 03/11/13 17:04:59 $";

	/* The XML <Tag> that corresponds to the BTB message 		*/
	private static final String TAG_ME = "pii-audit";

	static String getSegmentTag() 
	{
		return TAG_ME;
	}

	/**
	 *	Create a new PIIAuditSegment for scratch XML content 
	 *	@param btbDoc 	The BTBDoc with which this new segment is associated.
	 */
	public PIIAuditSegment(BTBDoc btbDoc) 
	{
		// Builds the root from TAG_ME here instead of passing the tag to super.
		super(btbDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}

	/**
	 *	Create a new PIIAuditSegment for existing XML content
	 * 	@param btbDoc	The BTBDoc with which this new segment is associated.
	 *	@param rootElement	The Element representing this MsgSegment from 
	 *						the overall Document.
	 */
    PIIAuditSegment(BTBDoc btbDoc, Element rootElement) 
    {
		super(btbDoc);     
		setRootElement(rootElement);
	}


	/**
	 * Prints only the tag name; any content under the root is not shown.
	 */
	public String toString()
	{
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		
		sb.append(PIIAuditSegment.getSegmentTag());

		return sb.toString();
	} 
}

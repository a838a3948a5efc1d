package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps the "non-pii" element. It tracks no child elements, so both constructors only set the
 * root.
 */
public class NonPIISegment extends BTBSegment 
{
	private static final String CR = 	"Licensed Materials - Property of Sample Vendor "	+
									"5724-C07 (c) Copyright Sample Vendor "		+
									" 2001, 2002 All Rights Reserved "	+
									"US Government Users Restricted Rights - "	+
									"Use, duplication or disclosure restricted "	+
									"by GSA ADP Schedule Contract "		+
									"with Sample Vendor ";

	private static final String BI = "$Revision: "							+ 
									"@(#)95 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/NonPIISegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:25 $";

	/* The XML <Tag> that corresponds to the BTB message 		*/
	private static final String TAG_ME = "non-pii";

	static String getSegmentTag() 
	{
		return TAG_ME;
	}

	/**
	 *	Create a new NonPIISegment for scratch XML content 
	 *	@param btbDoc 	The BTBDoc with which this new segment is associated.
	 */
	public NonPIISegment(BTBDoc btbDoc) 
	{
		// This does not pass the tag to super; it builds its own root from TAG_ME and installs it.
		super(btbDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}

	/**
	 *	Create a new NonPIISegment for existing XML content
	 * 	@param btbDoc	The BTBDoc with which this new segment is associated.
	 *	@param rootElement	The Element representing this MsgSegment from 
	 *						the overall Document.
	 */
    NonPIISegment(BTBDoc btbDoc, Element rootElement) 
    {
		super(btbDoc);     
		setRootElement(rootElement);
	}


	/**
	 * Prints only the tag name; nothing under the root appears in the output.
	 */
	public String toString()
	{
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		
		sb.append(NonPIISegment.getSegmentTag());

		return sb.toString();
	} 
}

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps "pii-type-by-policy", which holds one policy info child.
 */
public class PIITypeByPolicySegment extends BTBSegment 
{
	private static final String CR = 	"Licensed Materials - Property of Sample Vendor "	+
									"5724-C07 (c) Copyright Sample Vendor "		+
									" 2001, 2002 All Rights Reserved "	+
									"US Government Users Restricted Rights - "	+
									"Use, duplication or disclosure restricted "	+
                                    "by GSA ADP Schedule Contract "     +
									"with Sample Vendor ";

	private static final String BI = "$Revision: "							+ 
									"@(#)00 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeByPolicySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:31 $";

	/* The XML <Tag> that corresponds to the BTB message 		*/
	private static final String TAG_ME = "pii-type-by-policy";
	
	static String getSegmentTag() 
	{
		return TAG_ME;	
	}

    /**
     * The constructor reads index 0 as the policy info element, so add any new tag after it.
     */
    private static final String tags[] = {
        PolicyInfoSegment.getSegmentTag()
        };

	/* definitions of all elements inside 						*/
	private Element policyInfo = null;

	
	/**
	 *	Create a new PIITypeByPolicySegment for scratch XML content 
	 *	@param btbDoc 	The BTBDoc with which this new segment is associated.
	 */
	public PIITypeByPolicySegment(BTBDoc btbDoc) 
	{
		super(btbDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}

	/**
	 *	Create a new PIITypeByPolicySegment for existing XML content
	 * 	@param btbDoc	The BTBDoc with which this new segment is associated.
	 *	@param rootElement	The Element representing this MsgSegment from 
	 *						the overall Document.
	 */
    PIITypeByPolicySegment(BTBDoc btbDoc, Element rootElement) 
    {
		super(btbDoc);     
		setRootElement(rootElement);
        
		// initialize all of the elements
		Element[] elements = getSingleElements(tags);
		// Stays null when the document has no policy info child.
		policyInfo = elements[0];
    }

	public PolicyInfoSegment getPolicyInfo() 
	{
		// Always returns a wrapper, even over a null element, so a null test on the result cannot
		// show absence.
		return new PolicyInfoSegment(getBTBDoc(), policyInfo);
	}
    
	public void setPolicyInfo(PolicyInfoSegment segment) 
	{
		// Stores the element that replaceElement returns, so the getter and toString see the
		// element now in the document.
		policyInfo = replaceElement(segment, policyInfo);
	}
    
	public String toString()
	{
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

		sb.append(PIITypeByPolicySegment.getSegmentTag());

		sb.addIndentedLine(getPolicyInfo());

		return sb.toString();
	} 
}

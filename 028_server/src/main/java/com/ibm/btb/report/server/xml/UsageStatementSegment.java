package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
<h3>This class represents the usage statement section in the report.</h3>
<br>
 It holds a single privacy policy.
*/
public class UsageStatementSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)58 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/UsageStatementSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:10 $";

    private static final String TAG_ME = "usage-statement";
	static String getSegmentTag() { return TAG_ME; }
	
	/**
	 * There is a single child tag, so its element sits at index 0 of the result.
	 */
	private static final String[] tags = { PrivacyPolicySegment.getSegmentTag() };

	private Element privacyPolicy;

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	UsageStatementSegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
		setRootElement(rootElement);
		privacyPolicy	= null;
		// The privacy policy is the only child read. The field holds whatever getSingleElements
		// returns at index 0.
		Element[] elements = getSingleElements(tags);
		privacyPolicy = elements[0];
	}
	
	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public UsageStatementSegment(BTBDoc btbDoc) { super( TAG_ME, btbDoc); }

	/**
	 * <h3>Get Element</h3>
	 */
	public PrivacyPolicySegment getPrivacyPolicy() {
		// Each call wraps the stored element in a new segment object; no wrapper is cached.
		return new PrivacyPolicySegment(getBTBDoc(), privacyPolicy);
	}
	
	/**
	 * <h3>Set Element</h3>
	 */
	public void setPrivacyPolicy(PrivacyPolicySegment segment) {
		// replaceElement returns the element now in the document, and the field is updated to it.
		privacyPolicy = replaceElement(segment, privacyPolicy);
	}
	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

		sb.append( TAG_ME );
		sb.addIndentedLine( getPrivacyPolicy() );

		return sb.toString();
	}
}

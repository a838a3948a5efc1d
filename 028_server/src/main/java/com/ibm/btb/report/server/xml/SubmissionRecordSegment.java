/*
 * Wraps a submission-record element holding any number of privacy-policy children. The reading
 * constructor caches those child Element references, and the getter wraps each one in a new
 * PrivacyPolicySegment. The setter swaps the whole set, and toString prints the tag with each
 * policy indented under it.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
<h3>This class represents a submission record in the report.</h3>
<br>
Multiple privacy policies are allowed.<br>
*/
public class SubmissionRecordSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)82 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/SubmissionRecordSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:07 $";

    private static final String TAG_ME = "submission-record";
	static String getSegmentTag() { return TAG_ME; }
	private static final String[] multipleTags = { PrivacyPolicySegment.getSegmentTag() };

	/**
	 * Null until the reading constructor or setPrivacyPolicySegments fills it;
	 * getPrivacyPolicySegment returns null in that state.
	 */
	private Element[] privacyPolicies = null;

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	SubmissionRecordSegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
		setRootElement(rootElement);
		privacyPolicies	= null;
		// Only one tag is looked up, so index 0 of the result holds the privacy-policy children.
		Element[][] elements = getMultipleElements(multipleTags);
		privacyPolicies 	= elements[0];
	}

	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public SubmissionRecordSegment(BTBDoc btbDoc) { super( TAG_ME, btbDoc); }

	/**
	 * <h3>Get Element</h3>
	 */
	public PrivacyPolicySegment[] getPrivacyPolicySegment() {
		PrivacyPolicySegment segs[] = null;
		if ( (privacyPolicies != null) && (privacyPolicies != null) ) {
			segs = new PrivacyPolicySegment[privacyPolicies.length];
			for (int i=0; i<privacyPolicies.length; i++) {
				segs[i] = new PrivacyPolicySegment(getBTBDoc(), privacyPolicies[i]);
			}
		}
		return segs;
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setPrivacyPolicySegments(PrivacyPolicySegment[] segments) {
		// removeElements gets the old array before addElements supplies the new one; the field
		// must take addElements's result, or the getter would keep wrapping the replaced children.
		removeElements(privacyPolicies);
		privacyPolicies = addElements(segments);
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

		sb.append( TAG_ME );
		sb.addIndentedArray( getPrivacyPolicySegment() );

		return sb.toString();
	}
}

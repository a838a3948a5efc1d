/*
 * Wraps a sloc-type-assign element holding one PII type, one privacy policy and any number of
 * usage-statement-description text children. When read from a document, the constructor caches the
 * two single child elements and the array of description elements. Getters wrap the single ones in
 * new segment objects and turn the descriptions into strings. Setters replace the cached
 * references, so later reads and toString reflect the change.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class SLocTypeAssignSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)49 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/SLocTypeAssignSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:05 $";

    private static final String TAG_ME = "sloc-type-assign";
	static String getSegmentTag() { return TAG_ME; }
	
	/**
	 * Tag of the repeated text children, used both for the lookup in the constructor and when
	 * replaceElements writes new descriptions.
	 */
	public static final String TAG_USAGE_STATEMENT_DESCRIPTION = "usage-statement-description";
	
	private static final String[] tags = {
								PIITypeSegment.getSegmentTag(),
								PrivacyPolicySegment.getSegmentTag()
	};
	
	private static final String[] multipleTags = {
								TAG_USAGE_STATEMENT_DESCRIPTION
	};

	private Element		piiType;
	private Element		privacyPolicy;
	private Element[]	usageStatementDescription;

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	SLocTypeAssignSegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
    	setRootElement(rootElement);
		
		piiType = null;
		privacyPolicy = null;
		usageStatementDescription = null;
		
		// Position 0 is the PII type child and position 1 the privacy policy, matching the order
		// of tags.
		Element[] elements = getSingleElements(tags);
		int i = 0;
		piiType 					= elements[i++];
		privacyPolicy 				= elements[i++];
		
		Element[][] mElements 	= getMultipleElements(multipleTags);
		int m = 0;
		usageStatementDescription 	= mElements[m++];
	}

	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public SLocTypeAssignSegment(BTBDoc btbDoc) { super( TAG_ME, btbDoc); }

	/**
	 * <h3>Get Element</h3>
	 */
	public PIITypeSegment getPIIType() { return new PIITypeSegment(getBTBDoc(), piiType); }

	/**
	 * <h3>Get Element</h3>
	 */
	public PrivacyPolicySegment getPrivacyPolicy() { return new PrivacyPolicySegment(getBTBDoc(), privacyPolicy); }

	/**
	 * <h3>Get Element</h3>
	 */
	public String[] getUsageStatementDescription() { 
		// Reads the text of each cached description element, following the order of the cached
		// array.
		return getBTBTextElements( usageStatementDescription );
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setPIIType(PIITypeSegment seg) { 
		piiType = replaceElement(seg, piiType);
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setPrivacyPolicy(PrivacyPolicySegment seg) { 
		privacyPolicy = replaceElement(seg, privacyPolicy);
	}

	/**
	 * <h3>Set Elements stored as Text</h3>
	 */
	public void setUsageStatementDescription(String[] values) { 
		// The old array and the new strings go to replaceElements together, and its result becomes
		// the cache, so later getUsageStatementDescription calls read the new text.
		usageStatementDescription = replaceElements(TAG_USAGE_STATEMENT_DESCRIPTION, usageStatementDescription, values); 
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

		sb.append( TAG_ME );
		sb.addIndentedLine( getPIIType() );
		sb.addIndentedLine( getPrivacyPolicy() );
		sb.addIndentedArray( getUsageStatementDescription() );
		
		return sb.toString();
	}

}

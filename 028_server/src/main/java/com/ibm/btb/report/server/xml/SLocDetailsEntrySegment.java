/*
 * Wraps one sloc-details-entry element of a report document and exposes its children as typed
 * segment objects. The package-private constructor is used when reading: it looks up the five
 * single children and the two repeated child groups once and caches their Element references in
 * fields. Each getter then wraps the cached reference in a fresh segment object on every call. The
 * public constructor instead starts a new entry tagged sloc-details-entry with all fields null, to
 * be filled through the setters. Each setter swaps the cached reference, so later getters and
 * toString see the new child, and toString prints the tag followed by each child indented, in a
 * fixed order.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class SLocDetailsEntrySegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)18 1.9 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/SLocDetailsEntrySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 03/11/13 17:38:11 $";

    private static final String TAG_ME = "sloc-details-entry";
	static String getSegmentTag() { return TAG_ME; }
	/**
	 * Tags of children expected at most once; getSingleElements returns its results by position in
	 * this order, so the constructor's reads depend on it.
	 */
	private static final String[] tags = {	StorageLocationSegment.getSegmentTag(),
								PIIAuditSegment.getSegmentTag(),
								PIINonAuditSegment.getSegmentTag(),
								NonPIISegment.getSegmentTag(),
								UnclassifiedSegment.getSegmentTag(),
								PIITypeSegment.getSegmentTag()
	};
	
	/**
	 * Tags of repeated children, each yielding its own Element array by position.
	 */
	private static final String[] multipleTags = {
								SLocTypeAssignSegment.getSegmentTag(),
								EvalRuleSegment.getSegmentTag()
	};

	/**
	 * Cached child elements read by the getters; null until the reading constructor or a setter
	 * fills them.
	 */
	private Element		storageLocation;
	private Element		pii_audit;
	private Element		pii_nonaudit;
	private Element		nonPII;
	private Element		unclassified;
	private Element[]	slocTypeAssign;
	private Element[]	evalRule;

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */
	SLocDetailsEntrySegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
		setRootElement(rootElement);
		
		storageLocation	= null;
		pii_audit 		= null;
		pii_nonaudit	= null;
		nonPII			= null;
		unclassified	= null;
		slocTypeAssign	= null;
		evalRule		= null;
		
		// Lookups are positional: entry 0 holds the child for StorageLocationSegment's tag, entry
		// 1 the one for PIIAuditSegment's, and so on in the order of tags, so inserting a tag
		// earlier in tags would shift every later field.
		Element[] elements = getSingleElements(tags);
		int i = 0;
		storageLocation = elements[i++];
		pii_audit		= elements[i++];
		pii_nonaudit	= elements[i++];
		nonPII			= elements[i++];
		unclassified	= elements[i++];
		
		// One array per tag in multipleTags, again by position: index 0 for
		// SLocTypeAssignSegment's tag and index 1 for EvalRuleSegment's.
		Element[][] mElements = getMultipleElements(multipleTags);

		int m = 0;
		slocTypeAssign	= mElements[m++];
		evalRule		= mElements[m++];
	}

	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public SLocDetailsEntrySegment(BTBDoc btbDoc) { super( TAG_ME, btbDoc); }

	/**
	 * <h3>Get Element</h3>
	 */
	public StorageLocationSegment getStorageLocation() { return new StorageLocationSegment(getBTBDoc(), storageLocation); }

	/**
	 * <h3>Get Element</h3>
	 */
	public PIIAuditSegment	getPIIAudit() { return new PIIAuditSegment(getBTBDoc(), this.pii_audit); }

	/**
	 * <h3>Get Element</h3>
	 */
	public PIINonAuditSegment getPIINonAudit() { return new PIINonAuditSegment(getBTBDoc(), this.pii_nonaudit); }

	/**
	 * <h3>Get Element</h3>
	 */
	public NonPIISegment getNonPII() { return new NonPIISegment(getBTBDoc(), this.nonPII); }

	/**
	 * <h3>Get Element</h3>
	 */
	public UnclassifiedSegment getUnclassified() { return new UnclassifiedSegment(getBTBDoc(), this.unclassified); }

	/**
	 * <h3>Get Element</h3>
	 */
	public SLocTypeAssignSegment[] getSLocTypeAssign() {
		// Returns null when nothing was loaded or set, otherwise one new wrapper per cached
		// element in the same order; with three cached elements the result has length 3, indices 0
		// to 2.
		SLocTypeAssignSegment segs[] = null;
		if ( (slocTypeAssign != null) && (slocTypeAssign != null) ) {
			segs = new SLocTypeAssignSegment[slocTypeAssign.length];
			for (int i=0; i<slocTypeAssign.length; i++) {
				segs[i] = new SLocTypeAssignSegment(getBTBDoc(), slocTypeAssign[i]);
			}
		}
		return segs;
	}

	/**
	 * <h3>Get Element</h3>
	 */
	public EvalRuleSegment[] getEvalRule() {
		// Same scheme as getSLocTypeAssign: null stays null, and each cached element gets a fresh
		// EvalRuleSegment.
		EvalRuleSegment segs[] = null;
		if ( (evalRule != null) && (evalRule != null) ) {
			segs = new EvalRuleSegment[evalRule.length];
			for (int i=0; i<evalRule.length; i++) {
				segs[i] = new EvalRuleSegment(getBTBDoc(), evalRule[i]);
			}
		}
		return segs;
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setStorageLocation(StorageLocationSegment segment) {
		// replaceElement receives the old reference and returns the one to cache, so the field
		// must be reassigned here or later getters would wrap the previous child.
		storageLocation = replaceElement(segment, storageLocation);
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setPIIAudit(PIIAuditSegment segment) {
		pii_audit = replaceElement(segment, pii_audit);
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setPIINonAudit(PIINonAuditSegment segment) {
		pii_nonaudit = replaceElement(segment, pii_nonaudit);
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setNonPII(NonPIISegment segment) {
		nonPII = replaceElement(segment, nonPII);
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setUnclassified(UnclassifiedSegment segment) {
		unclassified = replaceElement(segment, unclassified);
	}

	/**
	 * <h3>Set Elements</h3>
	 */
	public void setSLocTypeAssign(SLocTypeAssignSegment[] segments) {
		// The old elements go to removeElements before addElements builds the new array, and the
		// field ends up holding what addElements returned for the given segments.
		removeElements(slocTypeAssign);
		slocTypeAssign = addElements(segments);
	}

	/**
	 * <h3>Set Elements</h3>
	 */
	public void setEvalRule(EvalRuleSegment[] segments) {
		removeElements(evalRule);
		evalRule = addElements(segments);
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		// Output order is fixed: the tag, the five single children indented one per line, then the
		// two arrays; a null array from a getter is handed straight to addIndentedArray.
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

		sb.append( TAG_ME );
		sb.addIndentedLine( getStorageLocation() );
		sb.addIndentedLine( getPIIAudit() );
		sb.addIndentedLine( getPIINonAudit() );
		sb.addIndentedLine( getNonPII() );
		sb.addIndentedLine( getUnclassified() );
		sb.addIndentedArray( getSLocTypeAssign() );
		sb.addIndentedArray( getEvalRule() );
		
		return sb.toString();
	}
}

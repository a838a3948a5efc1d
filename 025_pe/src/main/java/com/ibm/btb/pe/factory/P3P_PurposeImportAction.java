/*
 * Supplies a fixed table of eleven P3P purposes, each a name and description pair, and turns them
 * into PurposeVO objects tied to the policy the caller passes in. The table is the class's only
 * state and never changes. getP3PPurposes walks the table in row order and builds a new list on
 * every call, so a caller that edits the returned list does not affect later calls. The table and
 * its column indexes are private, so getP3PPurposes is the only way to read the purposes.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.p3p.PurposeVO;

import java.util.ArrayList;

/**
 * This class supplies the standard P3P purposes and their descriptions
 * as PurposeVO objects for a policy
 */


public class P3P_PurposeImportAction {

	/**
	 * Each row must hold exactly two strings, read through the NAME and DESCRIPTION indexes. A row
	 * with fewer entries would throw ArrayIndexOutOfBoundsException in getP3PPurposes. Row order
	 * becomes list order: "current" comes first and "telemarketing" comes last.
	 */
	private static final String[][] P3P_PURPOSES = {
				{"current", //$NON-NLS-1$
				"Completion and Support of Activity For Which Data Was Provided: Information may be used by the service provider to complete the activity for which it was provided."}, //$NON-NLS-1$
				{"admin", //$NON-NLS-1$
				"Web Site and System Administration: Information may be used for the technical support of the Web site and its computer system."}, //$NON-NLS-1$
				{"develop", //$NON-NLS-1$
				"Research and Development: Information may be used to enhance, evaluate, or otherwise review the site, service, product, or market."}, //$NON-NLS-1$
				{"tailoring", //$NON-NLS-1$
				"One-time Tailoring: Information may be used to tailor or modify content or design of the site where the information is used only for a single visit to the site and not used for any kind of future customization."}, //$NON-NLS-1$
				{"pseudo-analysis", //$NON-NLS-1$
				"Pseudonymous Analysis: Information may be used to create or build a record of a particular individual or computer that is tied to a pseudonymous identifier, without tying identified data to the record."}, //$NON-NLS-1$
				{"pseudo-decision", //$NON-NLS-1$
				"Pseudonymous Decision: Information may be used to build a record of a particular individual or computer that is tied to a pseudonymous identifier, without tying identified data to the record, to make a decision that directly affects that individual."}, //$NON-NLS-1$
				{"individual-analysis", //$NON-NLS-1$
				"Information may be used to determine the habits, interests, or other characteristics of individuals and combine it with identified data for the purpose of research, analysis and reporting."}, //$NON-NLS-1$
				{"individual-decision", //$NON-NLS-1$
				"Individual Decision:  Information may be used to determine the habits, interests, or other characteristics of individuals and combine it with identified data to make a decision that directly affects that individual."}, //$NON-NLS-1$
				{"contact", //$NON-NLS-1$
				"Contacting Visitors for Marketing of Services or Products: Information may be used to contact the individual, through a communications channel other than voice telephone, for the promotion of a product or service."}, //$NON-NLS-1$
				{"historical", //$NON-NLS-1$
				"Historical Preservation: Information may be archived or stored for the purpose of preserving social history as governed by an existing law or policy."}, //$NON-NLS-1$
				{"telemarketing", //$NON-NLS-1$
				"Contacting Visitors for Marketing of Services or Products Via Telephone: Information may be used to contact the individual via a voice telephone call for promotion of a product or service."} //$NON-NLS-1$
	};
  	
	/**
	 * Column indexes into each row of P3P_PURPOSES. For example, P3P_PURPOSES[0][NAME] is
	 * "current", and P3P_PURPOSES[0][DESCRIPTION] is the text that begins "Completion and
	 * Support".
	 */
	private static final int NAME = 0;
	private static final int DESCRIPTION = 1;
	
    private static final String CR = "Licensed Materials - Property of " + //$NON-NLS-1$
    "Acme " + //$NON-NLS-1$
    "5724-C07" + //$NON-NLS-1$
    " (c) Copyright Acme Corp.  2001, 2002" + //$NON-NLS-1$
    " All Rights Reserved " + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Acme Corp. "; //$NON-NLS-1$

    private static final String BI = "$Revision: @(#)79 1.3 pm/code/pes_impl/src/com/ibm/btb/pe/factory/P3P_PurposeImportAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:56 $"; //$NON-NLS-1$

	/**
	 * default constructor
	 */
	public P3P_PurposeImportAction() {
		super();
	}

	/**
	 * This method returns the list of P3P purposes and their descriptions based on
	 * the P3P specification
	 * @return list of PurposeVO objects
	 */
	public ArrayList getP3PPurposes(PolicyPK policy) {
		// The list is built fresh on each call. With the eleven rows it ends up holding eleven
		// PurposeVO objects.
		ArrayList p3pPurposes = new ArrayList();
		for (int i=0; i < P3P_PURPOSES.length; i++)
		{
			// Every purpose gets the same policy object and the same trailing arguments: true, -1L
			// and null. These are the same three values the PII type import passes when it builds
			// PIITypeVO objects. The policy is passed through without a null check.
			PurposeVO newPurpose = 
				new PurposeVO(P3P_PURPOSES[i][NAME], P3P_PURPOSES[i][DESCRIPTION], policy, true, -1L, null);
						
			p3pPurposes.add(newPurpose);				
		}
		
		return p3pPurposes;
	}
		
}  // end class

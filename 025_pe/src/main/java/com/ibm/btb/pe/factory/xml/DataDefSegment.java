package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;

import org.w3c.dom.Element;

public class DataDefSegment extends SchemaSegment {

	private final static String TAG_ME = "DATA-DEF";               //$NON-NLS-1$
	
	/**
	 * Set through setAttIsP3PBase; the value is expected to be "true" or "false".
	 */
	private final static String ATT_isP3PBase = "isP3PBase";       //$NON-NLS-1$

	/**
	 * static getter.
	 * @return TAG_ME
	 */
	static String getSegmentTag() {
		return TAG_ME; 
	}

	/**
	 * DATA-DEF xml tag must be used ONLY with a created ROOT object
	 */
	public DataDefSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}


	/**
	 * DATA-DEF contructor
	 */
	DataDefSegment(BTBDoc temmDoc, Element rootElement) {
		// Attribute and child parsing is left to SchemaSegment.
		super(temmDoc, rootElement);
		
	}


	private static final String CR = "Licensed Materials - Property of " + //$NON-NLS-1$
		"Acme " + //$NON-NLS-1$
		"5724-C07" + //$NON-NLS-1$
		" (c) Copyright Acme Corp.  2001, 2002" + //$NON-NLS-1$
		" All Rights Reserved " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Corp. "; //$NON-NLS-1$
		 
	private static final String BI = "$Revision: @(#)97 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/DataDefSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:35 $"; //$NON-NLS-1$

    
	/**
	 * Sets the isP3PBase attribute.
	 * @param booleanValue   true/false only
	 */
	public void setAttIsP3PBase(String booleanValue) {
		setAttribute(ATT_isP3PBase, booleanValue);
	}

	
	public String toString() {
		BTBOutputStringBuffer sb = new  BTBOutputStringBuffer();
		sb.append(TAG_ME);
		// Only the long description is printed, not the name or the categories.
		sb.addIndentedLine(getLongDescription());
		return sb.toString();
	}


  }

/*
 * Wraps a CR XML element that has four string attributes: leftSide, operation, rightSide and
 * description. It keeps a Java copy of each attribute in its own field. The public constructor
 * creates a new, empty CR element. The package-private constructor wraps an existing element and
 * reads all four attributes into the fields. Each setter writes the element attribute first and
 * then the field. Getters return these cached fields, so if the element is changed by some other
 * means, the getters do not see it.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class CRSegment extends BTBSegment {

	static String getSegmentTag() {
		 return TAG_ME; 
	}

	private final static String TAG_ME = "CR";                                                 //$NON-NLS-1$
	private final static String ATT_leftSide = "leftSide";                                     //$NON-NLS-1$
	private final static String ATT_operation = "operation";                                   //$NON-NLS-1$
	private final static String ATT_rightSide = "rightSide";                                   //$NON-NLS-1$
	private final static String ATT_description = "description";                               //$NON-NLS-1$

	private String attLeftSideValue = null;  
	private String attOperationValue = null;  
	private String attRightSideValue = null;  
	private String attDescriptionValue = null;  

	private static final String CR = "Licensed Materials - Property of " + //$NON-NLS-1$
		"Acme " + //$NON-NLS-1$
		"5724-C07" + //$NON-NLS-1$
		" (c) Copyright Acme Corp.  2001, 2002" + //$NON-NLS-1$
		" All Rights Reserved " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Corp. "; //$NON-NLS-1$
		
	private static final String BI = "$Revision: @(#)96 1.5 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/CRSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:34 $"; //$NON-NLS-1$
	
	   
 /**
  * CR xml tag must be used ONLY with a created ROOT object
  */
  public CRSegment(BTBDoc temmDoc) {
  	super(temmDoc);
  	Element myRoot = createElement(TAG_ME);
  	setRootElement(myRoot);
  }


	/**
	 * CR contructor
	 */
	CRSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);
		
		// Each attribute value is captured once, at construction time. Later changes to
		// rootElement made outside this class's setters are not reflected in the fields.
		attLeftSideValue = getAttribute(ATT_leftSide);
		attOperationValue = getAttribute(ATT_operation);
		attRightSideValue = getAttribute(ATT_rightSide);
		attDescriptionValue = getAttribute(ATT_description);
		
	}


	public String getAttLeftSide() {
	  return attLeftSideValue;
	}

	/**
	 * The attribute is written before the field. If setAttribute throws, the cached value keeps
	 * its old value and stays consistent with the element.
	 */
	public void setAttLeftSide(String leftSideValue) {
		setAttribute(ATT_leftSide, leftSideValue);
		attLeftSideValue = leftSideValue;
	}

	public String getAttOperation() {
	  return attOperationValue;
	}

	public void setAttOperation(String operationValue) {
		setAttribute(ATT_operation, operationValue);
		attOperationValue = operationValue;
	}

	public String getAttRightSide() {
	  return attRightSideValue;
	}

	public void setAttRightSide(String rightSideValue) {
		setAttribute(ATT_rightSide, rightSideValue);
		attRightSideValue = rightSideValue;
	}

	public String getAttDescription() {
	  return attDescriptionValue;
	}

	public void setAttDescription(String descriptionValue) {
		setAttribute(ATT_description, descriptionValue);
		attDescriptionValue = descriptionValue;
	}


	/**
	 * Only the tag and the description are printed. The leftSide, operation and rightSide values
	 * do not appear in this output.
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new  BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getAttDescription());
		return sb.toString();
	}


}

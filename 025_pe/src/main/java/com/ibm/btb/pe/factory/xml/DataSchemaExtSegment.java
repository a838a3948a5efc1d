/*
 * Wraps a DATA-SCHEMA-EXT element that can hold one purpose extension child and one group
 * extension child. A new segment creates the element and adds an xmlns attribute. The wrapping
 * constructor locates the two children by their tags. The getters wrap the stored elements in new
 * segment objects on every call. The setters swap in the given segment's root element through
 * replaceElement and keep what it returns.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class DataSchemaExtSegment extends BTBSegment {

	private final static String TAG_ME = "DATA-SCHEMA-EXT";                                        //$NON-NLS-1$
	/**
	 * The order of this array fixes the indexes read in the constructor: 0 is the purpose
	 * extension and 1 is the group extension. Reordering the array without changing the
	 * constructor would swap the two children.
	 */
	private final static String[] tags = { 
		TBPurposeExtSegment.getSegmentTag(),     
		TBGroupExtSegment.getSegmentTag()};     
	private Element purposeSchemaExt = null; 
	private Element groupSchemaExt = null; 

	private static final String CR = "Licensed Materials - Property of " + //$NON-NLS-1$
		"Acme " + //$NON-NLS-1$
		"5724-C07" + //$NON-NLS-1$
		" (c) Copyright Acme Corp.  2001, 2002" + //$NON-NLS-1$
		" All Rights Reserved " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Corp. "; //$NON-NLS-1$

	private static final String BI = "$Revision: @(#)98 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/DataSchemaExtSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:38 $"; //$NON-NLS-1$

    /**
     * static getter.
     * @return TAG_ME
     */
	static String getSegmentTag() {
		return TAG_ME; 
	}

	 /**
	  * DATA-SCHEMA-EXT xml tag must be used ONLY with a created ROOT object
	  */
	  public DataSchemaExtSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);

        // Set additional namespace
 		setAttribute( "xmlns", "http://www.acme.example/BTB/ALPHA/P3P");                           //$NON-NLS-1$  //$NON-NLS-2$
 		
	  }

    /**
     * DATA-SCHEMA-EXT contructor
     */
	DataSchemaExtSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);

		Element[] elements = getSingleElements(tags);
		purposeSchemaExt = elements[0];
		groupSchemaExt = elements[1];
	}


	public TBPurposeExtSegment getPurposeSchemaExt() {
	  // Returns null when no purpose extension child was found at construction and none has been
	  // set since.
	  if (purposeSchemaExt == null) {
		return null;
	  }
	  return new TBPurposeExtSegment(getBTBDoc(), purposeSchemaExt);
	}

	public TBGroupExtSegment getGroupSchemaExt() {
	  if (groupSchemaExt == null) {
		return null;
	  }
	  return new TBGroupExtSegment(getBTBDoc(), groupSchemaExt);
	}

	public void setPurposeSchemaExt(TBPurposeExtSegment segment) {
	    // segment must not be null, because getRootElement is called on it directly.
	    purposeSchemaExt = replaceElement(segment.getRootElement(), purposeSchemaExt);
	}
  
	public void setGroupSchemaExt(TBGroupExtSegment segment) {
	    groupSchemaExt = replaceElement(segment.getRootElement(), groupSchemaExt);
	}
 

	/**
	 * Only the purpose extension is printed; the group extension does not appear in this output.
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new  BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getPurposeSchemaExt());
		return sb.toString();
	}

  

}

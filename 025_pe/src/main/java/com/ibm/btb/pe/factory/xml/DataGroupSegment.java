/*
 * Wraps a DATA-GROUP element that holds zero or more P3P-DATA children and a base attribute. The
 * wrapping constructor collects the P3P-DATA children into an array and caches the base value.
 * getP3PData builds new P3PDataSegment wrappers over that array on each call, so the wrappers are
 * never stored. setAttBase with no argument writes a fixed default base URI to both the element
 * and the cache.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class DataGroupSegment extends BTBSegment {

	static String getSegmentTag() {
		 return TAG_ME; 
	}

	private final static String TAG_ME = "DATA-GROUP";                                          //$NON-NLS-1$
    /**
     * tags holds a single entry, so in the constructor, index 0 of the getMultipleElements result
     * is the P3P-DATA array.
     */
    private final static String[] tags = {
			P3PDataSegment.getSegmentTag()};     
	/**
	 * Stays null after the public constructor. In that case getP3PData returns null rather than an
	 * empty array.
	 */
	Element[] P3PData = null;
    
	private final static String ATT_base = "base";                                         //$NON-NLS-1$

    private String attBaseValue = null;  
    private final static String ATTBaseDefaultValue = "http://www.w3.org/TR/P3P/base";     //$NON-NLS-1$
	private static final String CR = "Licensed Materials - Property of " + //$NON-NLS-1$
		"Acme " + //$NON-NLS-1$
		"5724-C07" + //$NON-NLS-1$
		" (c) Copyright Acme Corp.  2001, 2002" + //$NON-NLS-1$
		" All Rights Reserved " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Corp. "; //$NON-NLS-1$
		 
	private static final String BI = "$Revision: @(#)27 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/DataGroupSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:37 $"; //$NON-NLS-1$
		 

	 /**
	  * DATA-GROUP xml tag must be used ONLY with a created ROOT object
	  */
	  public DataGroupSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	  }

	/**
	 * DATA-GROUP contructor
	 */
	DataGroupSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);

        Element[][] multipleElements = getMultipleElements(tags);
        P3PData = multipleElements[0];

		attBaseValue = getAttribute(ATT_base);
		
	}



	// 0.. COMPLEX MULTIPLE CHILD (P3P-DATA)
	public P3PDataSegment[] getP3PData() {
		// This null check guards against a segment built by the public constructor, where
		// setP3PData has not yet been called.
		if (P3PData == null) return null;
		
	    // One wrapper is made per stored element. For example, three P3P-DATA children give an
	    // array of length three, in stored order.
	    P3PDataSegment[] segs = new P3PDataSegment[P3PData.length]; 
	    for (int i=0; i<P3PData.length; i++) {
	      segs[i] = new P3PDataSegment(getBTBDoc(), P3PData[i]);
	    }
	    return segs;
	}
  
	public void setP3PData(P3PDataSegment[] segments) {
	    // The stored array is replaced by whatever addElements returns, so later calls to
	    // getP3PData read that result.
	    P3PData = addElements(segments);
	}
  


	public String getAttBase() {
	  return attBaseValue;
	}

	/**
	 * The no-argument form writes ATTBaseDefaultValue to the element and to the cached field.
	 */
	public void setAttBase() {
		setAttribute(ATT_base, ATTBaseDefaultValue);
		attBaseValue = ATTBaseDefaultValue;
	}

	public void setAttBase(String baseValue) {
		setAttribute(ATT_base, baseValue);
		attBaseValue = baseValue;
	}

	/**
	 * Only the P3P-DATA children are listed; the base attribute is not printed.
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new  BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getP3PData());
		return sb.toString();
	}


}

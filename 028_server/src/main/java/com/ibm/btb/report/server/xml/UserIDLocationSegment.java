/*
 * Wraps a user-id-location element containing a single sloc-info child. The reading constructor
 * looks that child up once and caches it, and getSLocInfo wraps the cached element in a new
 * SLocInfoSegment on each call. setSLocInfo swaps the cached reference, and toString prints the
 * tag with the sloc-info child indented beneath it.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
<h3>This class contains the information about where in SLoc we access the UserID</h3>
*/
public class UserIDLocationSegment extends BTBSegment {
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)25 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/UserIDLocationSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:11 $";

    private static final String TAG_ME = "user-id-location";
	static String getSegmentTag() { return TAG_ME; }
	
	private static final String[] tags      = { SLocInfoSegment.getSegmentTag() };

	/**
	 * Stays null after the public constructor until setSLocInfo stores a child, so until then
	 * getSLocInfo wraps a null element.
	 */
	private Element slocInfo			= null;

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */		
	UserIDLocationSegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
	    setRootElement(rootElement);
	    
		slocInfo 			  	= null;
		// With one lookup tag, index 0 is the only entry.
		Element[] elements = getSingleElements(tags);
		slocInfo			    = elements[0];
	}
	
	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public UserIDLocationSegment(BTBDoc btbDoc) {
	    
	    super(btbDoc);
	    // The new root element is created and installed here rather than in the superclass
	    // constructor.
	    Element myRoot = createElement(TAG_ME);
	    setRootElement(myRoot);
	}
	
	/**
	 * <h3>Get Element</h3>
	 */
	public SLocInfoSegment getSLocInfo() {
		return new SLocInfoSegment(getBTBDoc(), slocInfo); 
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setSLocInfo(SLocInfoSegment segment) {
		slocInfo = replaceElement(segment, slocInfo);
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

		sb.append( TAG_ME );
		sb.addIndentedLine( getSLocInfo() );

		return sb.toString();
	}
}

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
<h3>This class contains the accessor used for the user ID information</h3>
*/
public class UserIDInfoSegment extends BTBSegment {
	/**
	 * Holds one accessor element for the user ID information.
	 */
	private static final String CR  = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI  = "$Revision: @(#)24 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/UserIDInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:44:41 $";

    private static final String TAG_ME = "user-id-info";
	static String getSegmentTag() { return TAG_ME; }
	
	/**
	 * The lookup tag is the accessor segment's tag.
	 */
	private static final String[] tags      = { AccessorSegment.getSegmentTag() };

	private Element accessor			= null;

	/**
	 * <h3>Constructor which loads the information from the <b>Document</b></h3>
	 */		
	UserIDInfoSegment(BTBDoc btbDoc, Element rootElement) {
		super(btbDoc);
	    setRootElement(rootElement);
	    
		accessor 			  	= null;
		// The value at index 0 becomes the accessor field, which getAccessor wraps.
		Element[] elements = getSingleElements(tags);
		accessor			    = elements[0];
	}
	
	/**
	 * <h3>Method which builds an XML Document Object</h3>
	 */
	public UserIDInfoSegment(BTBDoc btbDoc) {
	    
	    // Creates its own root element, as SLocInfoSegment does.
	    super( btbDoc);
	    Element myRoot = createElement(TAG_ME);
	    setRootElement(myRoot);
	}
	
	/**
	 * <h3>Get Element</h3>
	 */
	public AccessorSegment getAccessor() {
		// A new AccessorSegment is built on every call around the stored element.
		return new AccessorSegment(getBTBDoc(), accessor); 
	}

	/**
	 * <h3>Set Element</h3>
	 */
	public void setAccessor(AccessorSegment segment) {
		accessor = replaceElement(segment, accessor);
	}

	/**
	 * <h3>Output Buffer</h3>
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append( TAG_ME );
		sb.addIndentedLine( getAccessor() );
		return sb.toString();
	}
}

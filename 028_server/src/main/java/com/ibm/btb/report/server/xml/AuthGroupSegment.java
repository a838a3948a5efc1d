package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;auth-group&gt;</code> XML tag.
 *
 *   
 */
public class AuthGroupSegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)60 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AuthGroupSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:02 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "auth-group";

	/**
	 * Attribute name used both to read the value on wrapping and to write it in the setter.
	 */
	private static final String ATT_name = "name";

    // XML Tags
    static String getSegmentTag() {
        return TAG_ME;
    }


    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AuthGroupSegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AuthGroupSegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);
        setRootElement(rootElement);
	    // The value is cached here; the getter returns this copy and does not reread the element.
	    attName = getAttribute(ATT_name);
    }
    


	private String attName = null;
    public String getAttName() {
		return attName;
	}
	public void setAttName(String nameValue) {
	    // The element and the cached field are both updated so the getter stays in step with the
	    // document.
	    setAttribute(ATT_name, nameValue);
		attName = nameValue;
	}

};

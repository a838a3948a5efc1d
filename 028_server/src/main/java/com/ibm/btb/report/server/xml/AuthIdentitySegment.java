package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;auth-identity&gt;</code> XML tag.
 *
 *   
 */
public class AuthIdentitySegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)80 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AuthIdentitySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:03 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "auth-identity";


    // XML Tags
    static String getSegmentTag() {
        // Used by the authid-mapping-info segment to find its auth-identity child.
        return TAG_ME;
    }



    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AuthIdentitySegment(BTBDoc btbDoc) {
        // Creates a fresh root element; the segment holds no other data.
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AuthIdentitySegment(BTBDoc btbDoc, Element rootElement) {
        // Wraps an existing element without reading any children or attributes from it.
        super(btbDoc);
        setRootElement(rootElement);
        
    }
    
};

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 *  <Code>SAEPIIInfoSegment</code> is an empty implementation of 
 *  the <code>&lt;sae-pii-info&gt;</code> element of BTB Data XML. It is 
 *  used to reference other elements and generically read or write 
 *  <code>&lt;sae-pii-info&gt;</code> elements.  
 *  
 */

public class SAEPIIInfoSegment extends BTBSegment
{
    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: @(#)81 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/SAEPIIInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:59 $";

    /**
     * The tag name of the element this class wraps; getSegmentTag and the new-element constructor
     * both use it.
     */
    private static final String TAG_ME = "sae-pii-info";

    // --------- Static Methods --------- 

    /** 
     *  getSegmentTag returns the tag for the segment. Used by the BTBDoc 
     *  when it needs to find this segment in the xml. 
     */

    static String getSegmentTag()
    {
        return TAG_ME;
    }

    // --------- Constructors --------- 

    /**
     * Constructs new (empty) Element
     *
     * @param   btbDoc   BTBDoc to create in. 
     */

    public SAEPIIInfoSegment( BTBDoc btbDoc )
    {
        super( TAG_ME, btbDoc );
    }

    /**
     * Constructor makes instance of existing Element.
     *
     * @param   btbDoc       Parent of this element. 
     * @param   rootElement  Actual DOM Element.
     */

    SAEPIIInfoSegment( BTBDoc btbDoc, Element rootElement )
    {
        super( btbDoc );
        // No children are cached and this class has no toString of its own.
        setRootElement( rootElement );
    }

}

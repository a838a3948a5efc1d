package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 *  <Code>PublishedSegment</code> is an empty implementation of 
 *  the <code>&lt;published&gt;</code> element of BTB Data XML. It is 
 *  used to reference other elements and generically read or write 
 *  <code>&lt;published&gt;</code> elements.  
 *  
 */

public class PublishedSegment extends BTBSegment
{
    /**
     * The CR and BI strings are never read in this class; they only carry legal and revision text
     * inside the compiled class.
     */
    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: @(#)14 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PublishedSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:51 $";

    /**
     * The tag name of the element this class wraps; getSegmentTag and the new-element constructor
     * both use it.
     */
    private static final String TAG_ME = "published";

    // --------- Static Methods --------- 

    /** 
     *  getSegmentTag returns the tag for the segment. Used by the BTBDoc 
     *  when it needs to find this segment in the XML. 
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

    public PublishedSegment( BTBDoc btbDoc )
    {
        super( btbDoc );

        // This constructor builds its root element itself instead of passing the tag to the
        // superclass, so the new element starts with no children.
        Element myRoot = createElement( TAG_ME );
        setRootElement( myRoot );

    }

    /**
     * Constructor makes instance of existing Element.
     *
     * @param   btbDoc       Parent of this element. 
     * @param   rootElement  Actual DOM Element.
     */

    PublishedSegment( BTBDoc btbDoc, Element rootElement )
    {
        super( btbDoc );
        setRootElement( rootElement );
    }

    // --------- toString Method --------- 

    /**
     * Returns the text of an empty output buffer; this element 
     * prints no contents of its own.
     *
     * @return String 
     */

    public String toString()
    {
        // The buffer is created and returned untouched, so the result carries neither the tag name
        // nor any child content.
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

        return sb.toString();
    }

}

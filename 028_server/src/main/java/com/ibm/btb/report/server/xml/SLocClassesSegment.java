package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 *  <Code>SLocClassesSegment</code> represents 
 *  the <code>&lt;sloc-classes&gt;</code> element of BTB Data XML, 
 *  holding the PII, non-PII and unclassified child elements.  
 *  
 */

public class SLocClassesSegment extends BTBSegment
{
    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: @(#)17 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/SLocClassesSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:01 $";

    /**
     * The tag name of the element this class wraps; getSegmentTag and the new-element constructor
     * both use it.
     */
    private static final String TAG_ME = "sloc-classes";

    /**
     * The position of each tag fixes its index in the array from getSingleElements: PII 0, non-PII
     * 1, unclassified 2.
     */
    private final static String[] tags = { 
            PIISegment.getSegmentTag(),
            NonPIISegment.getSegmentTag(),
            UnclassifiedSegment.getSegmentTag()
    };

    private Element pii            = null;
    private Element nonPII         = null;
    private Element unclassified   = null;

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

    public SLocClassesSegment( BTBDoc btbDoc )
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

    SLocClassesSegment( BTBDoc btbDoc, Element rootElement )
    {
        super( btbDoc );

        setRootElement( rootElement );
        // setRootElement must run before getSingleElements, because the lookup searches under the
        // root element.
        Element[] elements = getSingleElements( tags );
        pii                = elements[0];
        nonPII             = elements[1];
        unclassified       = elements[2];

    }

    // --------- Methods --------- 

    public PIISegment getPII()
    {
        // A new wrapper is built on every call. When the child is missing, the wrapper holds a
        // null element instead of being null itself.
        return( new PIISegment( getBTBDoc(), pii ) );
    }

    public NonPIISegment getNonPII()
    {
        return( new NonPIISegment( getBTBDoc(), nonPII ) );
    }

    public UnclassifiedSegment getUnclassified()
    {
        return( new UnclassifiedSegment( getBTBDoc(), unclassified ) );
    }

    public void setPII( PIISegment segment )
    {
        // The element stored is the one replaceElement returns, so later getters wrap the new
        // child.
        pii = replaceElement( segment, pii );
    }

    public void setNonPII( NonPIISegment segment )
    {
        nonPII = replaceElement( segment, nonPII );
    }

    public void setUnclassified( UnclassifiedSegment segment )
    {
        unclassified = replaceElement( segment, unclassified );
    }

    // --------- toString Method --------- 

    /**
     * Returns this element and any subelements as 
     * a pretty printed String of all of the concatenated 
     * contents of this elements and all it's children.
     *
     * @return String 
     */

    public String toString()
    {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();

        sb.append( TAG_ME );
        // The children print in a fixed order: PII, then non-PII, then unclassified.
        sb.addIndentedLine( getPII() );
        sb.addIndentedLine( getNonPII() );
        sb.addIndentedLine( getUnclassified() );

        return sb.toString();
    }

}

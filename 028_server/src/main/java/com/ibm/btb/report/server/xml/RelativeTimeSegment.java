package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 *  <Code>RelativeTimeSegment</code> is an empty implementation of 
 *  the <code>&lt;relative-time&gt;</code> element of BTB Data XML. It is 
 *  used to reference other elements and generically read or write 
 *  <code>&lt;relative-time&gt;</code> elements.  
 *  
 */

public class RelativeTimeSegment extends BTBSegment
{
    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: @(#)80 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/RelativeTimeSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:56 $";

    /**
     * The tag name of the element this class wraps; getSegmentTag and the new-element constructor
     * both use it.
     */
    private static final String TAG_ME = "relative-time";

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

    public RelativeTimeSegment( BTBDoc btbDoc )
    {
        super( TAG_ME, btbDoc );
    }

     /**
     * Constructor makes instance of existing Element.
     *
     * @param   btbDoc       Parent of this element. 
     * @param   rootElement  Actual DOM Element.
     */

    RelativeTimeSegment( BTBDoc btbDoc, Element rootElement )
    {
        super( btbDoc );
        // No children are read here, so toString has nothing but the tag to print.
        setRootElement( rootElement );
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

        // Only the tag name is printed; no attributes or children appear in the output.
        sb.append( TAG_ME );

        return sb.toString();
    }

}

package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 *  PurposeMappingListSegment is a wrapper for the 
 *  <code>&lt;purpose-mapping-list&gt;</code> element in the BTB Data XML 
 */

public class PurposeMappingListSegment extends BTBSegment
{
    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: @(#)98 1.2 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PurposeMappingListSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:54 $";

    /**
     * The tag name of the element this class wraps; getSegmentTag and the new-element constructor
     * both use it.
     */
    private static final String TAG_ME = "purpose-mapping-list";

    /**
     * This list holds only one repeated tag, so its entries sit at index 0 of the array from
     * getMultipleElements.
     */
    private static final String[] multipleTags = { 
        PurposeMappingInfoSegment.getSegmentTag()
    };

    private Element[] purposeMappingListEntry = null;

    // --------- Static Methods --------- 

    /** 
     *  getSegmentTag returns the tag for the segment. Used by the BTBDoc 
     *  when it needs to find this segment in the Data XML. 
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

    public PurposeMappingListSegment( BTBDoc btbDoc )
    {
        super( TAG_ME, btbDoc );
    }

    /**
     * Constructor makes instance of existing Element.
     *
     * @param   btbDoc       Parent of this element. 
     * @param   rootElement  Actual DOM Element.
     */

    PurposeMappingListSegment( BTBDoc btbDoc, Element rootElement )
    {
        super( btbDoc );

        // setRootElement must run first, because the child lookup searches under the root element.
        setRootElement( rootElement );
        Element[][] mElements = getMultipleElements( multipleTags );
        purposeMappingListEntry   = mElements[0];
        
    }

    // --------- Methods --------- 

    public PurposeMappingInfoSegment[] getPurposeMappingInfo()
    {
        PurposeMappingInfoSegment[]  segs = null;
        
        // The null test is written twice on the same field, so it acts as a single check. The
        // method returns null, not an empty array, when there are no entries.
        if(purposeMappingListEntry != null && purposeMappingListEntry != null)
        {
            segs = new PurposeMappingInfoSegment[purposeMappingListEntry.length];
            for(int i=0;i<purposeMappingListEntry.length;i++)
            {
                segs[i] = new PurposeMappingInfoSegment(getBTBDoc(), purposeMappingListEntry[i]);
            }
        }
        
        return(segs);
    }

    public void setPurposeMappingInfo( PurposeMappingInfoSegment[] segments )
    {
        // The old children are removed before the new ones are added, so the set replaces the list
        // rather than extending it.
        removeElements( purposeMappingListEntry );
        purposeMappingListEntry = addElements( segments );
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
        sb.addIndentedArray( getPurposeMappingInfo() );
        
        return sb.toString();
    }
}

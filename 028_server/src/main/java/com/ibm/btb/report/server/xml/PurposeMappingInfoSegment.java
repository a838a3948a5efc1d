package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 *  <code>PurposeMappingInfoSegment</code> represents the 
 *  <code>&lt;purpose-mapping-info&gt;</code> element in the BTB Data XML, 
 *  holding a filter rule and lists of privacy policies and 
 *  policy purposes. 
 */

public class PurposeMappingInfoSegment extends BTBSegment
{
    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: @(#)97 1.3 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PurposeMappingInfoSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:52 $";

    /**
     * The tag name of the element this class wraps; getSegmentTag and the new-element constructor
     * both use it.
     */
    private static final String TAG_ME = "purpose-mapping-info";

    /**
     * These are the tags of children that appear at most once. The position of each tag fixes its
     * index in the array from getSingleElements, so filterRule reads index 0.
     */
    private static final String[] tags = { 
            FilterRuleSegment.getSegmentTag()
    };
    
    /**
     * These are the tags of repeated children. The order must stay matched to the indexes read in
     * the constructor: privacy policies at 0 and policy purposes at 1.
     */
    private static final String[] multipleTags = { 
        PrivacyPolicySegment.getSegmentTag(),
        PolicyPurposeSegment.getSegmentTag()
    };

    /**
     * The cached child elements stay null until an existing element is read or a setter runs, so a
     * segment built empty holds no children.
     */
    private Element filterRule      = null;
    private Element[] privacyPolicy = null;
    private Element[] policyPurpose = null;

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

    public PurposeMappingInfoSegment( BTBDoc btbDoc )
    {
        super( TAG_ME, btbDoc );
    }

    /**
     * Constructor makes instance of existing Element.
     *
     * @param   btbDoc       Parent of this element. 
     * @param   rootElement  Actual DOM Element.
     */

    PurposeMappingInfoSegment( BTBDoc btbDoc, Element rootElement )
    {
        super( btbDoc );

        setRootElement( rootElement );
        // setRootElement must run before the child lookups, because they search under the root
        // element.
        Element[] elements = getSingleElements( tags );
        filterRule          = elements[0];
        
        Element[][] mElements = getMultipleElements( multipleTags );
        privacyPolicy = mElements[0];
        policyPurpose = mElements[1];
        
    }

    // --------- Methods --------- 

    public FilterRuleSegment getFilterRule()
    {
        // A new wrapper is built around the cached element on every call, so two calls never
        // return the same object.
        return (new FilterRuleSegment( getBTBDoc(), filterRule ));
    }

    public PrivacyPolicySegment[] getPrivacyPolicy()
    {
        PrivacyPolicySegment[]  segs = null;
        
        // The null test is written twice on the same field, so it acts as a single check. When
        // there are no privacy policies the method returns null, not an empty array.
        if(privacyPolicy != null && privacyPolicy != null)
        {
            segs = new PrivacyPolicySegment[privacyPolicy.length];
            for(int i=0;i<privacyPolicy.length;i++)
            {
                segs[i] = new PrivacyPolicySegment(getBTBDoc(), privacyPolicy[i]);
            }
        }
        
        return(segs);
    }

    public PolicyPurposeSegment[] getPolicyPurpose()
    {
        PolicyPurposeSegment[]  segs = null;
        
        // As with getPrivacyPolicy, this returns null instead of an empty array when no purposes
        // are cached.
        if(policyPurpose != null && policyPurpose != null)
        {
            segs = new PolicyPurposeSegment[policyPurpose.length];
            for(int i=0;i<policyPurpose.length;i++)
            {
                segs[i] = new PolicyPurposeSegment(getBTBDoc(), policyPurpose[i]);
            }
        }
        
        return(segs);
    }
    
    public void setFilterRule( FilterRuleSegment segment )
    {
    	// This passes the segment's root element, while the other classes pass the segment itself.
    	// The replaced element is stored, so later reads see the new child.
    	filterRule = replaceElement( segment.getRootElement(), filterRule );
    }

    public void setPrivacyPolicy( PrivacyPolicySegment[] segments )
    {
    	// The old children are removed before the new ones are added, so repeated calls do not
    	// pile up duplicates. The returned elements become the new cache.
    	removeElements( privacyPolicy );
    	privacyPolicy = addElements( segments );
    }

    public void setPolicyPurpose( PolicyPurposeSegment[] segments )
    {
    	removeElements( policyPurpose );
    	policyPurpose = addElements( segments );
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
        // The children print in a fixed order: the filter rule, then the privacy policies, then
        // the purposes.
        sb.addIndentedLine( getFilterRule() );
        sb.addIndentedArray( getPrivacyPolicy() );
        sb.addIndentedArray( getPolicyPurpose() );
        
        return sb.toString();
    }
}

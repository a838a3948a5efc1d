package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Wraps "pii-type-by-category" with three optional single children: published, deployed and
 * archived.
 */
public class PIITypeByCategorySegment extends BTBSegment 
{
	private static final String CR = 	"Licensed Materials - Property of Sample Vendor "	+
									"5724-C07 (c) Copyright Sample Vendor "		+
									" 2001, 2002 All Rights Reserved "	+
									"US Government Users Restricted Rights - "	+
									"Use, duplication or disclosure restricted "	+
									"by GSA ADP Schedule Contract "		+
									"with Sample Vendor ";

	private static final String BI = "$Revision: "							+ 
									"@(#)98 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PIITypeByCategorySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:29 $";

	/* The XML <Tag> that corresponds to the BTB message 		*/
	private static final String TAG_ME = "pii-type-by-category";

	static String getSegmentTag() 
	{
		return TAG_ME;	
	}

    /**
     * The constructor reads indices 0, 1 and 2 as published, deployed and archived, so this order
     * must match those reads.
     */
    private static final String tags[] = { 
        PublishedSegment.getSegmentTag(),
        DeployedSegment.getSegmentTag(),
        ArchivedSegment.getSegmentTag()
        };

	/* definitions of all elements inside 						*/
    private Element published = null;
    /**
     * These stay null in a scratch segment until the matching setter runs.
     */
    private Element deployed = null;
	private Element archived = null;
	
    /**
     *  Create a new PIITypeByCategorySegment for scratch XML content  
     *  
     *  @param btbDoc   The BTBDoc with which this new segment is associated.
     */
	public PIITypeByCategorySegment(BTBDoc btbDoc) 
	{
		super(btbDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}

    /**
     *  Create a new PIITypeByCategorySegment for existing XML content
     *  @param btbDoc   The BTBDoc with which this new segment is  
     *                  associated.
     * @param rootElement   The Element representing this MsgSegment 
     *                      from the overall Document.
     */
    PIITypeByCategorySegment(BTBDoc btbDoc, Element rootElement) 
    {
        super(btbDoc);     
        setRootElement(rootElement);

        // initialize all of the elements
        Element[] elements = getSingleElements(tags);
        published = elements[0];
        deployed = elements[1];
        archived = elements[2];    
    }

    /**
     * Always returns a wrapper, even over a null element, so callers cannot detect absence from
     * the result.
     */
    public PublishedSegment getPublished() 
    {
        return new PublishedSegment(getBTBDoc(), published);
    }
    
    
    public DeployedSegment getDeployed() 
    {
        return new DeployedSegment(getBTBDoc(), deployed);
    }

	public ArchivedSegment getArchived() 
	{
		return new ArchivedSegment(getBTBDoc(), archived);
	}

    public void setPublished(PublishedSegment segment) 
    {
        // Stores the element that replaceElement returns, so the getter wraps the element now in
        // the document.
        published = replaceElement(segment, published);
    }

    public void setDeployed(DeployedSegment segment) 
    {
        deployed = replaceElement(segment, deployed);
    }

	public void setArchived(ArchivedSegment segment)
	{
		archived = replaceElement(segment, archived);
	}

	
	public String toString()
	{
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		
		sb.append(PIITypeByCategorySegment.getSegmentTag());

        // Only published and deployed are printed here.
        sb.addIndentedLine(getPublished());
        sb.addIndentedLine(getDeployed());

		return sb.toString();
	} 
}

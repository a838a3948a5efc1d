package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 *  <Code>ReportContentsSegment</code> references a 
 *  <code> &lt;report-contents&gt;</code> element in BTB Data XML 
 */

public class ReportContentsSegment extends BTBSegment
{
    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 (c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: @(#)15 1.7 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/ReportContentsSegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:57 $";

    /**
     * The tag name of the element this class wraps; getSegmentTag and the new-element constructor
     * both use it.
     */
    private static final String TAG_ME = "report-contents";

    /**
     * Tags of the single report child elements, in the order 
     * they are read in the constructor.
     */

    private static final String[] tags = { 
            PIITypeReportSegment.getSegmentTag(), 
            MonitorReportSegment.getSegmentTag(),
            GroupMappingReportSegment.getSegmentTag(),
            PIIAccessReportSegment.getSegmentTag(),
            IndividualAccessReportSegment.getSegmentTag() 
    };

    /**
     * Each field stays null until the constructor or its setter fills it. The getters still wrap
     * it, so a missing report comes back as a segment around null, not as null.
     */
    private Element piiTypeReport         = null;
    private Element monitorReport         = null;
    private Element groupMappingReport    = null;
    private Element piiAccessReport       = null;
    private Element individualAccessReport= null;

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

    public ReportContentsSegment( BTBDoc btbDoc )
    {
        super( TAG_ME, btbDoc );
    }

    /**
     * Constructor makes instance of existing Element.
     *
     * @param   btbDoc       Parent of this element. 
     * @param   rootElement  Actual DOM Element.
     */

    ReportContentsSegment( BTBDoc btbDoc, Element rootElement )
    {
        super( btbDoc );

        setRootElement( rootElement );
        // These indexes must follow the order of tags: PII type 0, monitor 1, group mapping 2, PII
        // access 3, individual access 4. Adding a tag in the middle of that list shifts every
        // later index.
        Element[] elements = getSingleElements( tags );
        piiTypeReport         = elements[0];
        monitorReport         = elements[1];
        groupMappingReport    = elements[2];
        piiAccessReport       = elements[3];
        individualAccessReport= elements[4];
    }

    // --------- Methods --------- 

    public PIITypeReportSegment getPIITypeReport()
    {
        return( new PIITypeReportSegment( getBTBDoc(), piiTypeReport ) );
    }

    public MonitorReportSegment getMonitorReport()
    {
        return( new MonitorReportSegment( getBTBDoc(), monitorReport ) );
    }

    public GroupMappingReportSegment getGroupMappingReport()
    {
        return( new GroupMappingReportSegment( getBTBDoc(), groupMappingReport ) );
    }

    public PIIAccessReportSegment getPIIAccessReport()
    {
        return( new PIIAccessReportSegment( getBTBDoc(), piiAccessReport ) );
    }

    public IndividualAccessReportSegment getIndividualAccessReport()
    {
        return( new IndividualAccessReportSegment( getBTBDoc(), individualAccessReport ) );
    }

    public void setPIITypeReport( PIITypeReportSegment segment )
    {
    	// The element stored is the one replaceElement returns, so the field tracks the node now
    	// in the tree.
    	piiTypeReport = replaceElement( segment, piiTypeReport );
    }

    public void setMonitorReport( MonitorReportSegment segment )
    {
        monitorReport = replaceElement(segment, monitorReport );
    }

    public void setGroupMappingReport( GroupMappingReportSegment segment )
    {
        groupMappingReport = replaceElement( segment, groupMappingReport );
    }

    public void setPIIAccessReport( PIIAccessReportSegment segment )
    {
        piiAccessReport = replaceElement( segment, piiAccessReport );
    }

    public void setIndividualAccessReport( IndividualAccessReportSegment segment )
    {
        individualAccessReport = replaceElement( segment, individualAccessReport );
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
        // Each report prints on its own indented line in the same fixed order as tags.
        sb.addIndentedLine( getPIITypeReport() );
        sb.addIndentedLine( getMonitorReport() );
        sb.addIndentedLine( getGroupMappingReport() );
        sb.addIndentedLine( getPIIAccessReport() );
        sb.addIndentedLine( getIndividualAccessReport() );

        return sb.toString();
    }
}

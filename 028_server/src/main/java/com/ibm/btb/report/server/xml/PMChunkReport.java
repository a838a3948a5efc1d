/*
 * Builds a small report document rooted at pm-chunk-report that holds one current segment, swapped
 * out by setSegment, and renders it as indented XML text. Static helpers wrap already-rendered
 * body text in the pm-report, report-contents and chosen report tags, and createReportInfo renders
 * a report-info document on its own. main runs the chunk builders for a chosen number of rounds,
 * catching OutOfMemoryError and summing the text lengths produced.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;

public class PMChunkReport extends BTBDoc
{
    private static final String    CR      = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor Inc.  2001, 2002"
                                           + " All Rights Reserved US Government Users Restricted Rights"
                                           + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";
    private static final String    BI      = "$Revision: @(#)78 1.4 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/PMChunkReport.java, TUG_AUDIT, pm_1.2.3, 051018d 02/05/09 14:48:50 $";

    static final String            dtdFile = "com/ibm/btb/report/server/xml/dtd/report.dtd";

    /**
     * Holds the last segment passed to setSegment; it is handed back to the base class as the one
     * to replace on the next call.
     */
    private BTBSegment             mySegment  = null;
    private BTBSegment             mySegments[] = null;

    /** 
     * constructor to create initial document  
     */
    public PMChunkReport()
    {
        super("pm-chunk-report", PMChunkReport.dtdFile);
    }

    public BTBSegment getSegment()
    {
        return mySegment;
    }

    public void setSegment(BTBSegment currentSegment)
    {
        // Passing the previous segment lets the base class swap it for the new one; the field is
        // updated only after that call.
        this.setSegment(mySegment, currentSegment);
        mySegment = currentSegment;
    }
    
    public void setSegments(BTBSegment segments[])
    {
    	// Each entry goes to the base class with null as the previous segment, and mySegment is
    	// left unchanged, so getSegment does not report these entries.
    	for (int i=0; i < segments.length; i++)
    	{
    		this.setSegment(null, segments[i]);
    	}
    }
    

    public String getFormattedDocument()
    {
        // set up formatting
        OutputFormat format = new OutputFormat(this.getDoc());
        // The declaration and doctype are dropped, so the returned text is just the element tree,
        // indented by one space per level.
        format.setOmitDocumentType(true);
        format.setOmitXMLDeclaration(true);
        format.setIndenting(true);
        format.setIndent(1);

        // setup serializer
        StringWriter stringOut = new StringWriter();
        XMLSerializer serial = new XMLSerializer(stringOut, format);
        try
        {
            serial.asDOMSerializer();
            serial.serialize(this.getDoc());
        }
        catch (IOException e)
        {
            // On an IOException, the trace is printed and whatever the writer already holds is
            // returned.
            e.printStackTrace();
        }
        String st = stringOut.toString();

        return st;
    }

    public static void main(String[] args) throws Exception
    {
        // The optional arguments are, in order, the number of rounds, the submission records per
        // round and the access records per round; a non-numeric argument throws
        // NumberFormatException out of main.
        int numOfACR = 1;
        int numOfSR = 5;
        int numOfAR = 5;
        if (args.length > 0)
        {
            numOfACR = Integer.parseInt(args[0]);
        }
        if (args.length > 1)
        {
            numOfSR = Integer.parseInt(args[1]);
        }
        if (args.length > 2)
        {
            numOfAR = Integer.parseInt(args[2]);
        }

        PMChunkReport pmSR = null;
        PMChunkReport pmAR = null;
        // Row 0 keeps each round's submission-record text and row 1 its access-record text, with
        // one column per round.
        String docs[][] = new String[2][numOfACR];
        
        int totalDocs = 0;
        boolean noErrors=true;
        // An OutOfMemoryError in any block clears noErrors, which ends the loop after the current
        // round.
        for (int i = 0; i < numOfACR && noErrors; i++)
        {
            pmSR = new PMChunkReport();
            SubmissionRecordSegment srSA = null;
        	StringBuffer sb = new StringBuffer();
        	try
        	{
                // With the defaults this runs five times, appending a full rendering of the
                // document after setSegment swaps in each new segment, so docs[0][0] is five
                // renderings joined.
                for (int j = 0; j < numOfSR; j++)
                {
                    srSA = PMReport.getSubmissionRecordSegment(pmSR, j);
                    pmSR.setSegment(srSA);
                    sb.append(pmSR.getFormattedDocument());
                }
                docs[0][i] = sb.toString();
                // The buffer is cleared so that this round's access-record text starts empty.
                sb.setLength(0);
        	}
        	catch(OutOfMemoryError e)
        	{
        		System.out.println("Out Of Memory getting getSubmissionRecordSegment number:"+i);
        		System.out.println("total length:"+totalDocs);
        		e.printStackTrace();
        		noErrors=false;
        	}

            pmAR = new PMChunkReport();
            AccessRecordSegment arSA = null;
            try
        	{
                for (int j = 0; j < numOfAR; j++)
                {
                    arSA = PMReport.getAccessRecordSegment(pmAR, j);
                    pmAR.setSegment(arSA);
                    sb.append(pmAR.getFormattedDocument());
                }
                docs[1][i] = sb.toString();
                sb.setLength(0);
        	}
        	catch(OutOfMemoryError e)
        	{
        		System.out.println("Out Of Memory getting getAccessRecordSegment number:"+i);
        		System.out.println("total length:"+totalDocs);
        		e.printStackTrace();
        		noErrors=false;
        	}
            
            totalDocs = totalDocs + docs[0][i].length() + docs[1][i].length();
            pmSR = null;
            pmAR = null;
        }
    	String xml = "EMPTY";
    	try
		{
            createReportInfo(10);
		}
		catch(OutOfMemoryError e)
		{
			System.out.println("Out Of Memory getting produceReport number:");
    		System.out.println("total length:"+totalDocs);
    		e.printStackTrace();
    		noErrors=false;
		}

		if (noErrors)
		{
	        System.out.println(xml);		    			
		}
	
		System.out.println("finished:");
		System.out.println("total length:"+totalDocs);
        
    }
    
    public static String producePIIAccessReport(StringBuffer xmlSB, String ris)
    {
    	// Uses the PII access report tag as the innermost wrapper; produceIndividualAccessReport
    	// does the same with the individual access tag.
    	String tag = PIIAccessReportSegment.getSegmentTag();
    	return produceAccessReport(tag, xmlSB, ris);
    }
    
    public static String produceIndividualAccessReport(StringBuffer xmlSB, String ris)
    {
    	String tag = IndividualAccessReportSegment.getSegmentTag();
    	return produceAccessReport(tag, xmlSB, ris);
    }

    public static String produceAccessReport(String tag, StringBuffer xmlSB, String ris)
    {
    	new PMChunkReport();
        // The text is joined by hand rather than through the DOM, so ris and xmlSB must already be
        // well-formed markup. For tag t and body B, the result is the declaration line, then
        // pm-report open, ris, report-contents open, <t>, B, and the three closing tags in reverse
        // order.
        String beginDoc = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<" + PMReportSegment.getSegmentTag() + ">"
            + ris  
            + "<" + ReportContentsSegment.getSegmentTag() + ">" 
            + "<" +  tag + ">";
        String endDoc   =  "</" + tag + ">"
        + "</" + ReportContentsSegment.getSegmentTag() + ">"  
        + "</" + PMReportSegment.getSegmentTag() + ">";

        // The capacity is the exact sum of the three parts, so the buffer never has to grow while
        // appending.
        StringBuffer sb = new StringBuffer(beginDoc.length() + xmlSB.length() + endDoc.length());
        sb.append(beginDoc);
        sb.append(xmlSB);
        xmlSB = null;
        sb.append(endDoc);
        String xml = sb.toString();
        sb = null;
        return xml;
    }
    
    static String createReportInfo(int index)
    {
        PMChunkReport doc = new PMChunkReport();
        ReportInfoSegment reportInfoSegment = new ReportInfoSegment(doc);
    	// For index 10 the id becomes reportID10, while the start and end times are fixed strings.
    	String id = "reportID"+index;
    	String sTime = null;
    	String fTime = null;
    	sTime = "11111111111111111";
    	fTime = "22222222222222222";

        if(id != null && sTime != null && fTime != null)
        {
            reportInfoSegment.setAttribute("id",id);
            reportInfoSegment.setAttribute("start-time",sTime);
            reportInfoSegment.setAttribute("end-time",fTime);
        }
        doc.setSegment(reportInfoSegment);  
        return doc.getFormattedDocument();
        
    }    

}

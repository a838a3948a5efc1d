/*
 * Decorates an existing archive metadata object and renders it as one XML string: a metadata
 * element holding the segment list, the archive paths and the filter criteria with their tags and
 * allowed values. Free-text values such as paths, the title, tags and filter values go through
 * purgeXMLSpecialChars before being placed inside double-quoted attributes, while counts and times
 * are written as is.
 */
package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.ArchiveMetaDataDecorator;
import com.ibm.btb.tools.archive.common.FilterCriteria;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

/**
 * This class wraps an existing Archive MetaData Object
 */
public class ArchiveViewMetaData extends ArchiveMetaDataDecorator {

    /**
	 * @param metadata the metadata to wrap
	 */
	public ArchiveViewMetaData(ArchiveMetaData metadata) {
		super(metadata);
	}
	
	/**
	 * Static, so it holds whatever ViewProcessor.props referenced when this class was initialized;
	 * toXMLString reads the segment paths from it.
	 */
	public static ViewToolProperties props = ViewProcessor.props;
	/**
	 * & => &amp;
	 * " => &quot;
	 * < => &lt;
	 * > => &gt;
	 * ' => &#39;
	 */
	private static final char AMPERSAND = '&';
	private static final char QUOTE = '"';
	private static final char LESSTHAN = '<';
	private static final char GREATERTHAN = '>';
	private static final char APOSTROPHE ='\'';
	
	private static final char[] XML_AMPERSAND = {AMPERSAND,'a','m','p',';'};
	private static final char[] XML_QUOTE = {AMPERSAND,'q','u','o','t',';'};
	private static final char[] XML_LESSTHAN = {AMPERSAND,'l','t',';'};
	private static final char[] XML_GREATERTHAN = {AMPERSAND,'g','t',';'};
	private static final char[] XML_APOSTROPHE = {AMPERSAND,'#','3','9',';'};
	
	
    /**
	 * Escapes the XML special characters of the given string.
	 */
	private String purgeXMLSpecialChars(String xmlString) {
		// One pass over the input, so an ampersand already in the text becomes &amp;amp; and
		// escaping twice is never undone.
		StringBuffer buff = new StringBuffer();
		char current;
		// For example a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;; other characters are copied
		// unchanged and an empty string gives an empty string.
		for(int i = 0;i < xmlString.length();i++){
			current = xmlString.charAt(i);
			switch(current){
			case AMPERSAND:
				buff.append(XML_AMPERSAND);
				break;
			case QUOTE:
				buff.append(XML_QUOTE);
				break;
			case LESSTHAN:
				buff.append(XML_LESSTHAN);
				break;
			case GREATERTHAN:
				buff.append(XML_GREATERTHAN);
				break;
			case APOSTROPHE:
				buff.append(XML_APOSTROPHE);
				break;
			default:
				buff.append(current);
			}
		}
		return buff.toString();
	}
	/**
	 * @return the metadata as an XML string
	 */
	public String toXMLString() throws ViewToolException {
		
		if(log.isTracing())log.entry(this, "toXMLString", "Input Parameters:", null);
		
		StringBuffer buff = new StringBuffer();
		buff.append("<metadata>");
			buff.append("<segments " + "count=\"" + getSegmentCount() + "\" maxsize=\"" + getSegmentMaxSize() + "\">");
				// Segment numbers run from 1 because the property lookup takes the segment number,
				// while the time arrays are read at i-1; with a count of 2, segment 1 uses index 0
				// and segment 2 uses index 1.
				for (int i = 1;i <= getSegmentCount();i++)
				   	buff.append("<segment " + "starttime=\"" + getSegmentStartTimes()[i-1] + "\" endtime=\"" + getSegmentEndTimes()[i-1] + "\" " + "path=\"" + purgeXMLSpecialChars(String.valueOf(props.getProperty("com.ibm.btb.tools.archive.view.inputfile.segment", 1, i))) + "\"/>");
			buff.append("</segments>");
			
			buff.append("<archives " + "count=\"" + getArchiveCount() + "\">");
			for (int i = 0;i < getArchiveCount();i++)
		        buff.append("<archive " + "path=\"" + purgeXMLSpecialChars( getArchivePaths()[i]) + "\"/>");
			buff.append("</archives>");
			
			FilterCriteria filterCriteria = getFilterCriteria();
			buff.append("<criteria ");
			// Long.MIN_VALUE and Long.MAX_VALUE mark open bounds, so fully unbounded criteria get
			// neither starttime nor endtime, only the title.
			long startTime = filterCriteria.getStartTime();
			if (startTime != Long.MIN_VALUE)
				buff.append(" starttime=\"" +  filterCriteria.getStartTime() + "\"");
			
			long finishTime = filterCriteria.getFinishTime();
			if (finishTime != Long.MAX_VALUE )
				buff.append(" endtime=\"" +  filterCriteria.getFinishTime() + "\"");

			// The title attribute closes the opening criteria tag, so it must stay the last
			// attribute appended.
			buff.append(" title=\"" + purgeXMLSpecialChars(getFilterTitle()) +"\">");
			for (int i=0;i < filterCriteria.getTags().length;i++){
				String tag = filterCriteria.getTags()[i];
				
	            buff.append("<search tag=\"" + purgeXMLSpecialChars(tag) + "\">");
	            // Each allowed value is turned into text with toString before escaping; a tag with
	            // no allowed values yields an empty search element.
	            for (int j=0; j < filterCriteria.getAllowedValues(tag).size(); j++) {
	            	buff.append("<filter value=\"" + purgeXMLSpecialChars(filterCriteria.getAllowedValues(tag).get(j).toString()) + "\"/>");
	            }
	            buff.append("</search>");
			}
			buff.append("</criteria>");
		buff.append("</metadata>");
	
		// The complete XML goes to the trace, so trace size grows with the number of segments,
		// archives and filter values.
		if(log.isTracing())log.exit(ArchiveMetaData.class, "toXMLString", "Metadata:"+buff.toString(), null);
		
		return buff.toString();
	}
	
    private static IToolsLTWrapper log = ViewProcessor.log;

    
    public static final String CR="Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    public static final String BI="$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

}

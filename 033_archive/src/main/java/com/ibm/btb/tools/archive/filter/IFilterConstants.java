package com.ibm.btb.tools.archive.filter;

/**
 * Constants used throughout the application.
 * These constants are not intended for one component.
 */
public interface IFilterConstants
{
    /** The short name for the component.*/
    public static final String COMP_NAME = "FILTER";
    
    /** The class containing the resources for this component.*/
    public static final String RESOURCE_BUNDLE 
        = "com.ibm.btb.tools.archive.filter.FilterToolResources";
    
    /** The maximum number of records per segment allowed */
    public static final int MAX_RECORD_LIMIT = 2300;
    
    /** The default number of records per segment */
    public static final int DEFAULT_RECORD_LIMIT = 1000;
    
    /** The default number of segments allowed for an output file. */
    public static final int DEFAULT_SEGMENT_LIMIT = 50;
    
    /** The file prefix of final archive Segments. */
    public static final String ARCHIVE_XML_PREFIX = "segment";
    
    /** The file extension of final archive Segments. */
    public static final String ARCHIVE_XML_SUFFIX = ".xml";
    
    /** The name for the metadata entry in the output archive */
    public static final String ARCHIVE_METADATA = "metadata.properties";
    
    /** The platform's line separator */
    public static final String LINE_SEPARATOR = System.getProperty( "line.separator" );
    
    /** The length of the end of line characters */
    public static final int LINE_SEPARATOR_LENGTH = LINE_SEPARATOR.length();
    
    /** The standard xml header */
    public static final String FILE_HEADER = new StringBuffer()
        .append( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" ).append( LINE_SEPARATOR )
        .append( "<pm-report>" ).append( LINE_SEPARATOR )
        .append( "<report-contents>" ).append( LINE_SEPARATOR )
        .append( "<access-report>" ).append( LINE_SEPARATOR ).toString();
    
    /** The standard xml footer */
    public static final String FILE_FOOTER = new StringBuffer()
        .append( "</access-report>" ).append( LINE_SEPARATOR )
        .append( "</report-contents>" ).append( LINE_SEPARATOR )
        .append( "</pm-report>" ).append( LINE_SEPARATOR ).toString();

    /** The tag indicating the start of a new bp access record */
    public static final String XML_REQUEST_ELEMENT = "req";
    
    /** The tag indicating the start of a new accesslog access record */
    public static final String XML_RECORD_ELEMENT = "ar";
    
    /** The name of the attribute in the "req" element that defines the request time. */
    public static final String XML_SERVERTIME_ATTRIBUTE = "server-time";
   
    /** The level in the document hierarchy in which an element must be dealt with. */
    public static final int REQUEST_DOCUMENT_LEVEL = 3;
}

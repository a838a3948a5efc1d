package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.FilterCriteria;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * The logic in this class is tied to a specific type of input document.
 * If this logic needs to be adapted to work on a different set of data,
 * then a new class will need to be created.
 * This class is really just setup so that it can make the appropriate
 * calls on the initialized handler, and so the filtering class can have some
 * generic methods.
 * 
 */
public class SAXDocumentFilter
	implements IDocumentFilter
{
    private static final IToolsLTWrapper log
        = ToolsLTFactory.getInstance( IFilterConstants.COMP_NAME,
                                     IFilterConstants.RESOURCE_BUNDLE );
    
    /** The Java property used to get the class to read an xml file */
    private static final String READER_CLASS_PROPERTY
        = "com.ibm.btb.tools.archive.filter.SAXDocumentFilter.readerclass";
    
    /** The default readerclass name to be used for XML parsing */
    private static final String DEFAULT_READER_CLASS = "org.apache.xerces.parsers.SAXParser";
    
    /** The property for configuring the buffer for a reader */
    private static final String INPUT_BUFFER_PROPERTY
        = "http://apache.org/xml/properties/input-buffer-size";
    
    /** The size of the XML buffer in bytes.  Will be sent as a new Integer to reader */
    private static final int INPUT_BUFFER_SIZE = 16*1024;
    
    /** The class containing the FilterCriteria */
    private FilterCriteria criteria = null;
    
    /** The class containing the Output writer */
    private IOutputBuilder builder = null;
    
    /** The reader object */
    private XMLReader reader = null;
    
    /**
     * Holds no state beyond logging; the criteria and the builder have to be set before the first
     * document is processed, because the XML reader is built from them lazily.
     */
    public
    SAXDocumentFilter()
    {
        if( log.isTracing() )
        {
            log.entry( this, "SAXDocumentFilter", "Entering SAXDocumentFilter()", null );
            log.exit( this, "SAXDocumentFilter", "Exiting SAXDocumentFilter()", null );
        }
    }
    
    /**
     * 
     * @param fc the criteria used for filtering
     */
    public void
    setFilterCriteria( FilterCriteria fc )
    {
        if( log.isTracing() )
        {
            Object[] argArray = { fc };
            log.entry( this, "setFilterCriteria", "Entering setFilterCriteria(FilterCriteria)",
                       argArray );
        }
        criteria = fc;
        if( log.isTracing() )
            log.exit( this, "setFilterCriteria", "Exiting setFilterCriteria(FilterCriteria)", null );
    }
    
    /**
     * 
     * @param ob the builder receiving the matching records
     */
    public void
    setOutputBuilder( IOutputBuilder ob )
    {
        if( log.isTracing() )
        {
            Object[] argArray = { ob };
            log.entry( this, "setOutputBuilder", "Entering setOutputBuilder(IOutputBuilder)",
                       argArray );
        }
        builder = ob;
        if( log.isTracing() )
            log.exit( this, "setOutputBuilder", "Exiting setOutputBuilder(IOutpuBuilder)", null );
    }
    
    /**
     * This method is used to determine if a given archive should be examined
     * for filter records, by comparing the time range of its first segment
     * with the start and finish times of the FilterCriteria.
     * 
     * @param metaData
     * @return true if the archive's time range overlaps the criteria
     */
    public boolean
    getRequiresProcessing( ArchiveMetaData metaData )
    {
        // An archive is skipped only when its time range lies wholly outside the criteria window;
        // a bound that was not set always passes. For example, with criteria from 100 to 200, a
        // segment spanning 150 to 300 is processed and one spanning 201 to 300 is not. Only
        // segment 0 of the metadata is consulted, and both ends of the comparison are inclusive.
        if( log.isTracing() )
        {
            Object[] argArray = { metaData };
            log.entry( this, "getRequiresProcessing", "Entering getRequiresProcessing(ArchiveMetaData)",
                       argArray );
        }
        
        boolean startOkay = true;
        boolean endOkay = true;
        if( criteria.getWasStartTimeSet() )
        {
            // Archive should be processed if it's maximum time
            // comes on or after the minimum criteria time
            long criteriaStart = criteria.getStartTime();
            long segmentEnd = metaData.getSegmentEndTime( 0 );
            startOkay = (criteriaStart <= segmentEnd);
        }
        if( criteria.getWasFinishTimeSet() )
        {
            // Archive should be processed if it's minimum time
            // comes on or before the max criteria time
            long criteriaEnd = criteria.getFinishTime();
            long segmentStart = metaData.getSegmentStartTime( 0 );
            endOkay = criteriaEnd >= segmentStart;
        }
        boolean retValue = startOkay && endOkay;
        
        if( log.isTracing() )
        {
            Object[] retArray = { new Boolean( retValue ) };
            log.exit( this, "getRequiresProcessing", "Exiting getRequiresProcessing(ArchiveMetaData)",
                      retArray );
        }
        return retValue;
    }
    
    /**
     * This method is required by the DocumentFilter class to read out each document
     * inside an Archive.
     * This will assume that when an InputStream opens, that the reader of that
     * stream has set it to the correct point in the stream.
     * This implements SAX methodology where the base logic does not know about
     * the logic of the underlying document.  Thus a ContentHandler must be derived
     * for the information to be read out.
     * 
     * @param stream
     * @param archiveName
     * @return false if the handler asked to stop processing
     * @throws FilterException
     */
    public boolean
    processDocument( InputStream stream, String archiveName )
    	throws IOException, FilterException
    {
        if( log.isTracing() )
        {
            Object[] argArray = { stream, archiveName };
            log.entry( this, "processDocument", "Entering processDocument(InputStream, String)",
                       argArray );
        }
        
        // A SAXFilterException counts as a normal stop and makes the method return false, whereas
        // every other SAXException becomes a FilterException.
        boolean continueProcessing = true;
        try{
            // The same reader and content handler are reused for each document, so the handler has
            // to be reset with the archive name before parsing; otherwise state from the previous
            // document would carry over.
            XMLReader xmlr = getReader();
            SAXFilteringContentHandler handler
                = (SAXFilteringContentHandler) xmlr.getContentHandler();
            handler.reset( archiveName );
            InputSource inputSrc = new InputSource( stream );
            xmlr.parse( inputSrc );
        }catch( SAXFilterException saxfe )
        {
            // This exception is only thrown as a means to stop the processing
            continueProcessing = false;
        }catch( SAXException saxe )
        {
            // A FilterException raised inside the handler reaches this point wrapped in a
            // SAXException; it is unwrapped so that the caller gets the original message key and
            // arguments.
            if( saxe.getException() instanceof FilterException )
            {
                FilterException fe = (FilterException) saxe.getException();
                throw fe;
            }
            
            // See if this was a parsing exception
            if( saxe instanceof SAXParseException )
            {
                SAXParseException saxpe = (SAXParseException) saxe;
                // The arguments supply only the archive, line and column, although the pattern
                // also refers to {3} and {4}; the FilterException is built from the cause together
                // with this array.
                Integer lineNumber = new Integer( saxpe.getLineNumber() );
                Integer columnNumber = new Integer( saxpe.getColumnNumber() );
                throw new FilterException( saxpe,
                        FilterToolResources.INPUT_ARCHIVE_XML_PARSE_ERROR_NUMBERS,
                        new Object[] { archiveName, lineNumber, columnNumber } );
            }
            else{
                throw new FilterException( saxe,
                        FilterToolResources.INPUT_ARCHIVE_XML_PARSE_ERROR,
                        new Object[] { archiveName } );
            }
        }
        
        if( log.isTracing() )
        {
            Object[] retArray = { new Boolean( continueProcessing ) };
            log.exit( this, "processDocument", "Exiting processDocument(InputStream, String)",
                      retArray );
        }
        return continueProcessing;
    }
    
    private XMLReader
    getReader()
    	throws SAXException
    {
        if( log.isTracing() )
        {
            log.entry( this, "getReader", "Entering getReader()", null );
        }
        
        // The reader is created once per filter and then cached, so both the criteria and the
        // builder in use at first parse are fixed for the life of this instance; calling
        // setFilterCriteria or setOutputBuilder afterwards has no effect on filtering.
        if( reader == null )
        {
            // See if the plugin wants to use a different class
            String readerClass = System.getProperty( READER_CLASS_PROPERTY );
            // The input buffer size is set only on the default Xerces reader, because this
            // property is specific to Xerces and another class might reject it by throwing an
            // exception.
            if( readerClass == null )
            {
                reader = XMLReaderFactory.createXMLReader( DEFAULT_READER_CLASS );
                reader.setProperty( INPUT_BUFFER_PROPERTY, new Integer( INPUT_BUFFER_SIZE ) );
            }
            else
            {
                reader = XMLReaderFactory.createXMLReader( readerClass );
            }
            // External entity resolution is turned off before any archive is parsed.
            disableExternalEntities( reader );
            reader.setContentHandler(
                     new SAXFilteringContentHandler( new SAXFilterCriteriaState(criteria), builder ) );
        }
        
        if( log.isTracing() )
        {
            log.exit( this, "getReader", "Exiting getReader()", reader );
        }
        return reader;
    }
    
    /**
     * Stops the reader from resolving external entities in the archives.
     * Readers that do not know a feature keep their defaults.
     */
    private static void
    disableExternalEntities( XMLReader xmlReader )
    {
        // Each feature is set in its own try block, so that a reader that does not support the
        // first one still has the second one applied.
        try
        {
            xmlReader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        }catch( SAXException saxe )
        {
            // Feature not recognized or not supported by this reader
        }
        try
        {
            xmlReader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        }catch( SAXException saxe )
        {
            // Feature not recognized or not supported by this reader
        }
    }
    
    private static final String CR =
    "Licensed Materials - Property of Northwind 5724-C07 (c) Copyright Northwind  2003 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Northwind. ";
    
    private static final String BI =
    "$Revision: @(#)02 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/filter/SAXDocumentFilter.java, ARCHIVE, pm_1.2.3, 051018d 03/12/18 13:03:19 $";
}

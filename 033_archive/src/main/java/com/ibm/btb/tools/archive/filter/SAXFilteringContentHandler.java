package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.valueobjects.BaseRecordVO;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.util.Iterator;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAXFilteringContentHandler is a SAX content handler that uses the
 * defined filter criteria to build only currently valid output
 * documents using the given {@link IOutputBuilder}.
 * 
 * It performs this filtering by keeping state for the current
 * SOAP request and archive record.
 */
public class SAXFilteringContentHandler
    extends DefaultHandler
    implements ContentHandler
{
    /** TLT logging facility */
    private static final IToolsLTWrapper log = ToolsLTFactory.getInstance("FILTER", "com.ibm.btb.tools.archive.filter.FilterToolResources");

    /** Element indicating no element at lower levels contained data */
    private static final String NO_IMMEDIATE_LAST = "";

    //---------- Member Variables ----------

    /** State manager for current SOAP request and / or archive record */
    private SAXFilterCriteriaState filterState = null;

    /** Output buffer content builder */
    private IOutputBuilder builder = null;

    /** Name of archive file being parsed */
    private String archiveName = null;
    
    /** Stack representing all elements till the current */
    private Stack documentStack = new Stack();

    /** Buffer for the current SOAP request */
    private StringBuffer requestBuffer = new StringBuffer();

    /** Buffer for the current archive record */
    private StringBuffer recordBuffer = new StringBuffer();

    /** Last element inside SOAP request that had any data */
    private String requestLastElement = NO_IMMEDIATE_LAST;

    /** Last element inside archive record that had any data */
    private String recordLastElement = NO_IMMEDIATE_LAST;

    /** Total number of archive records in current request */
    private int recordCount = 0;

    /** Time the current SOAP request was sent */
    private long requestTimestamp = 0;

    /** Current location of SAX parsing */
    private Locator documentLocator = null;

    /** Tracing state */
    private boolean tracing = false;

    /** Copyright message */
    private static final String CR =
        "Licensed Materials - Property of Acme Systems 5724-C07 " +
        "(c) Copyright Acme Systems  2003, 2004 All Rights Reserved US " +
        "Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "Acme Systems ";

    /** Build information */
    private final static String BI =
    	"$Revision: @(#)07 1.8 pm/code/archive/src/com/ibm/btb/tools/archive/filter/SAXFilteringContentHandler.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 14:13:19 $";

    //---------- Public Methods ----------

    /**
     * Constructor
     *
     * @param fcs  Filter criteria state to be used.
     * @param ob  Output builder to write filtered elements to.
     */
    public SAXFilteringContentHandler(SAXFilterCriteriaState fcs, IOutputBuilder ob)
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[] {fcs, ob};
            log.entry(this, "SAXFilteringContentHandler", "Entering SAXFilteringContentHandler(SAXFilterCriteriaState, IOutputBuilder)",
                argArray);
        }
        builder = ob;
        filterState = fcs;
        tracing = log.isTracing();
        if (tracing)
        {
            log.exit(this, "SAXFilteringContentHandler", "Exiting SAXFilteringContentHandler(SAXFilterCriteriaState, IOutputBuilder)",
                null);
        }
    }

    /**
     * Resets the object's stack of nested elements before parsing
     * another archive file.
     *
     * @param name  Name of archive file that will be parsed next.
     */
    public void reset(String name)
    {
        if (tracing)
        {
            log.entry(this, "reset", "Entering reset(String)",
                new Object[] {name});
        }
        archiveName = name;
        documentStack.clear();
        if (tracing)
        {
            log.exit(this, "reset", "Exiting reset(String)",
                null);
        }
    }

    /**
     * Receive notification of the start of an element.
     *
     * @param uri The Namespace URI, or the empty string if the
     *            element has no Namespace URI or if Namespace
     *            processing is not being performed.
     * @param localName The local name (without prefix), or 
     *                  the empty string if Namespace 
     *                  processing is not being performed.
     * @param qName The qualified name (with prefix), or 
     *              the empty string if qualified names are not available.
     * @param atts The attributes attached to the element. If 
     *             there are no attributes, it shall be an 
     *             empty Attributes object.
     * @throws org.xml.sax.SAXException Any SAX exception, possibly 
     *                                  wrapping another exception.
     * @see org.xml.sax.helpers.DefaultHandler#startElement(String, String, String, Attributes)
     */
    public void startElement(String uri, String localName, String qName, Attributes atts)
        throws SAXException
    {
        if (tracing)
        {
            Object[] argArray = new Object[] {uri, localName, qName, atts};
            log.entry(this, "startElement", "Entering startElement(String, String, String, Attributes)",
                argArray);
        }
        // Push current tag name onto stack.  We do it here because
        // this element may belong in the buffer.
        documentStack.push(localName);

        // Count every record.
        if (localName.equals("ar"))
        {
            FilterToolMain.bumpTotalRecordCount();
        }

        // Determine if we are interested in reading this request or
        // record anymore.
        boolean considerRequest = filterState.getRequestState() != SAXFilterCriteriaState.STATE_EXCLUDE;
        boolean considerRecord  = filterState.getRecordState() != SAXFilterCriteriaState.STATE_EXCLUDE;
        if (tracing)
        {
            log.debug(this, "startElement", "documentStack: " + documentStack);
            log.debug(this, "startElement", "considerRequest: " + considerRequest + ", considerRecord: " + considerRecord);
        }
        // Req is a request.
        if (localName.equals("req"))
        {
            // Reset for each new request.
            filterState.resetRequestState();

            // Get the server-time for this request and
            // use it to see if this request will be included.
            long serverTimestamp = getServerTimestamp(atts);
            if (filterState.updateRequestState(buildCanonicalElementPath(), atts, serverTimestamp) != SAXFilterCriteriaState.STATE_EXCLUDE)
            {
                // Reset request buffer and add element.
                requestBuffer = new StringBuffer();
                addStartElementToBuffer(requestBuffer, localName, atts);
                requestLastElement = localName;
                // The record count is per request; endElement uses it to decide whether the
                // request is written.
                recordCount = 0;
                requestTimestamp = serverTimestamp;
            }

        // Ar is a record.
        } else if (considerRequest && localName.equals("ar")) {
            // Reset for each new record.
            filterState.resetRecordState();

            // Use record state to see if this record will be included.
            if (filterState.updateRecordState(buildCanonicalElementPath(), atts) != SAXFilterCriteriaState.STATE_EXCLUDE)
            {
                // Reset record buffer and add element.
                recordBuffer = new StringBuffer();
                addStartElementToBuffer(recordBuffer, localName, atts);
                recordLastElement = localName;
            }

        // Not the start of request or record and we are in a request (but not a record).
        } else if (considerRequest && documentStack.contains("req") && !documentStack.contains("ar")) {

            if (filterState.updateRequestState(buildCanonicalElementPath(), atts) != SAXFilterCriteriaState.STATE_EXCLUDE)
            {
                // Add this element to request buffer and make it last added.
                addStartElementToBuffer(requestBuffer, localName, atts);
                requestLastElement = localName;
            }

        // Not the start of request or record and we are in a record.
        } else if (considerRequest && considerRecord && documentStack.contains("ar")) {

            // The record buffer only collects elements while the record has not been excluded.
            if (filterState.updateRecordState(buildCanonicalElementPath(), atts) != SAXFilterCriteriaState.STATE_EXCLUDE)
            {
                // Add this element to record buffer and make it last added.
                addStartElementToBuffer(recordBuffer, localName, atts);
                recordLastElement = localName;
            }
        }
        if (tracing)
        {
            log.exit(this, "startElement", "Exiting startElement(String, String, String, Attributes)",
                null);
        }
    }

    /**
     * Receive notification of the end of an element.
     *
     * @param uri The Namespace URI, or the empty string if the
     *            element has no Namespace URI or if Namespace
     *            processing is not being performed.
     * @param localName The local name (without prefix), or 
     *                  the empty string if Namespace 
     *                  processing is not being performed.
     * @param qName The qualified name (with prefix), or 
     *              the empty string if qualified names are not available.
     * @exception org.xml.sax.SAXException Any SAX exception, possibly 
     *                                     wrapping another exception.
     * @see org.xml.sax.helpers.DefaultHandler#endElement(String, String, String)
     */
    public void endElement(String uri, String localName, String qName)
        throws SAXException
    {
        if (tracing)
        {
            Object[] argArray = new Object[] {uri, localName, qName};
            log.entry(this, "endElement", "Entering endElement(String, String, String)",
                argArray);
        }
        // Remove current tag name from stack.  We do it here because
        // this elements may belong in the buffer.
        documentStack.pop();

        // Determine if we are interested in reading this request or
        // record anymore.
        boolean considerRequest = filterState.getRequestState() != SAXFilterCriteriaState.STATE_EXCLUDE;
        boolean considerRecord  = filterState.getRequestState() != SAXFilterCriteriaState.STATE_EXCLUDE;
        boolean includeRequest  = filterState.getRequestState() == SAXFilterCriteriaState.STATE_INCLUDE;
        boolean includeRecord   = filterState.getRecordState() == SAXFilterCriteriaState.STATE_INCLUDE;
        if (tracing)
        {
            log.debug(this, "endElement", "documentStack: " + documentStack);
            log.debug(this, "endElement", "considerRequest: " + considerRequest + ", considerRecord: " + considerRecord);
            log.debug(this, "endElement", "includeRequest: " + includeRequest  + ", includeRecord: "  + includeRecord);
        }
        // Req is an included request with at least one included record.
        if (includeRequest && recordCount > 0 && localName.equals("req"))
        {
            // Add this element to the buffer.
            addEndElementToBuffer(requestBuffer, requestLastElement, localName);
            requestLastElement = NO_IMMEDIATE_LAST;

            // Ship the buffer off to the output builder.
            boolean continueParsing = true;
            try
            {
                // The builder returns false to stop. Matches are counted only when parsing
                // continues.
                continueParsing = builder.writeDocumentData(requestBuffer.toString(), recordCount, requestTimestamp);
                if (continueParsing)
                {
                    FilterToolMain.bumpMatchRecordCount(recordCount);
                }
            }
            catch (FilterException fe)
            {
                // The FilterException is wrapped so it can pass through the SAX callback
                // signature.
                throw new SAXException(fe);
            }
            if (!continueParsing)
            {
                // This signals a deliberate stop rather than a parse error.
                throw new SAXFilterException();
            }

        // Ar is a record and it is included.
        } else if (considerRequest && includeRecord && localName.equals("ar")) {

            // Add this element to the buffer.
            addEndElementToBuffer(recordBuffer, recordLastElement, localName);
            recordLastElement = NO_IMMEDIATE_LAST;
            
            // Add record buffer to request buffer.
            requestBuffer.append(recordBuffer.toString());
            recordCount++;

        // Not the end of request or record and we are in a request (but not a record).
        } else if (considerRequest && documentStack.contains("req") && !localName.equals("ar") && !documentStack.contains("ar")) {

            // Add the end of this element to the buffer.
            addEndElementToBuffer(requestBuffer, requestLastElement, localName);
            // Resetting makes the enclosing element's end produce a full closing tag, not an empty
            // one.
            requestLastElement = NO_IMMEDIATE_LAST;

        // Not the end of request or record and we are in a record.
        } else if (considerRequest && considerRecord && documentStack.contains("ar")) {

            // Add the end of this element to the buffer.
            addEndElementToBuffer(recordBuffer, recordLastElement, localName);
            // Same as for requests: the next end tag in the record becomes a full closing tag.
            recordLastElement = NO_IMMEDIATE_LAST;
        }
        if (tracing)
        {
            log.exit(this, "endElement", "Entering endElement(String, String, String)",
                null);
        }
    }

    //---------- Private Methods ----------

    /**
     * Adds the start of an element to the buffer.
     * 
     * @param buffer  Buffer to add element to.
     * @param name    Name of element to add.
     * @param atts    Element attributes.
     */
    private void addStartElementToBuffer(StringBuffer buffer, String name, Attributes atts)
    {
        if (tracing)
        {
            Object[] argArray = new Object[] {buffer, name, atts};
            log.entry(this, "addStartElementToBuffer", "Entering addStartElementToBuffer(StringBuffer, String, Attributes)",
                argArray);
        }
        // Add the name of this element.
        buffer.append("<");
        buffer.append(name);
        
        // Add the attributes of this element.
        int attrCount = atts.getLength();
        for (int i = 0; i < attrCount; i++)
        {
            // Only local names are written, so attribute prefixes are dropped. Values are passed
            // through purgeXMLSpecialChars before being quoted.
            String attrName = atts.getLocalName(i);
            String attrValue = atts.getValue(i);
            buffer.append(" ");
            buffer.append(attrName);
            buffer.append("=\"");
            buffer.append(BaseRecordVO.purgeXMLSpecialChars(attrValue));
            buffer.append("\"");
        }
        buffer.append(">");
        // Every start tag ends with the line separator. addEndElementToBuffer relies on that exact
        // suffix when it collapses a tag.
        buffer.append(IFilterConstants.LINE_SEPARATOR);
        if (tracing)
        {
            log.debug(this, "addStartElementToBuffer", "updated buffer: " + buffer);
            log.exit(this, "addStartElementToBuffer", "Exiting addStartElementToBuffer(StringBuffer, String, Attributes)",
                null);
        }
    }

    /**
     * Adds the end of an element to the buffer.
     * 
     * @param buffer       Buffer to add element to.
     * @param lastElement  Last element added to the buffer.
     * @param name         Name of element to add.
     */
    private void addEndElementToBuffer(StringBuffer buffer, String lastElement, String name)
    {
        if (tracing)
        {
            Object[] argArray = new Object[] {buffer, lastElement, name};
            log.entry(this, "addEndElementToBuffer", "Entering addEndElementToBuffer(StringBuffer, String, String)",
                argArray);
        }
        // If the last element in the buffer is the same as the
        // one we want to append then reduce it to an
        // 'empty' tag.  Otherwise, add a normal ending tag.
        if (lastElement.equals(name))
        {
            // For example, "<x a=\"1\">" followed by the separator loses its last
            // separator-length-plus-one characters ('>' and the separator) and becomes "<x
            // a=\"1\"/>".
            buffer.replace(buffer.length() - IFilterConstants.LINE_SEPARATOR_LENGTH - 1, buffer.length(), "/>");
            buffer.append(IFilterConstants.LINE_SEPARATOR);
        } else {
            buffer.append("</");
            buffer.append(name);
            buffer.append(">");
            buffer.append(IFilterConstants.LINE_SEPARATOR);
        }
        if (tracing)
        {
            log.debug(this, "addEndElementToBuffer", "updated buffer: " + buffer);
            log.exit(this, "addEndElementToBuffer", "Exiting addEndElementToBuffer(StringBuffer, String, String)",
                null);
        }
    }

    /**
     * Retrieves the server-time attribute of an element.
     *
     * @param atts  Req element attributes.
     *
     * @return The server-time attribute value. This is a long
     * of milliseconds since 1 Jan 1970 00:00:00UTC.
     */
    private long getServerTimestamp(Attributes atts) throws SAXException {
        if (tracing)
        {
            Object[] argArray = new Object[] {atts};
            log.entry(this, "getServerTimestamp", "Entering getServerTimestamp(Attributes)",
                argArray);
        }
        long timeLong = 0;
        try {
            // Try to read time as a long of milliseconds.
            String timeString = atts.getValue("server-time");
            if (timeString == null)
            {
                // The error gives the archive name and parser position. This needs
                // setDocumentLocator to have been called before the first request.
                Object [] msgArgs = new Object [] { 
                        archiveName,
                        new Integer(documentLocator.getLineNumber()),
                        new Integer(documentLocator.getColumnNumber()),
                        "server-time"};
                throw new SAXException(new FilterException("INPUT_ARCHIVE_XML_PARSE_ERROR_MISSING_ATTR", msgArgs));
            }
            else 
            {
                timeLong = Long.parseLong(timeString);
            }
        } catch (NumberFormatException nfe) {
            // Non-numeric text is reported as a parse error at the current location.
            throw new SAXParseException(null, documentLocator, nfe);
        }
        if (tracing)
        {
            Object[] retArray = new Object[] {new Long(timeLong)};
            log.exit(this, "getServerTimestamp", "Exiting getServerTimestamp(Attributes)",
                retArray);
        }
        return timeLong;
    }

    /**
     * Builds the canonical XML path for this element.
     *
     * @return canonical XML path for this element.
     */
    private String buildCanonicalElementPath()
    {
        if (tracing)
        {
            log.entry(this, "buildCanonicalElementPath", "Entering buildCanonicalElementPath()", null);
        }
        StringBuffer pathBuffer = new StringBuffer();

        // Stack keeps a list of elements from the root to the current.
        Iterator stackIt = documentStack.iterator();
        int level = 0;
        while (stackIt.hasNext())
        {
            String elementName = (String)stackIt.next();

            // Skip the first three levels; they are not part of the path.
            if (level >= 3)
            {
                pathBuffer.append(elementName);
                pathBuffer.append('/');
            }
            level++;
        }

        // Trim off trailing slash.
        pathBuffer.setLength(pathBuffer.length() - 1);

        if (tracing)
        {
            Object[] retArray = new Object[] {pathBuffer.toString()};
            log.exit(this, "buildCanonicalElementPath", "Exiting buildCanonicalElementPath()", retArray);
        }
        return pathBuffer.toString();
    }

    /**
     * Receive an object for locating the origin of SAX document events.
     *
     * @param loc an object that can return the location of 
     *            any SAX document event
     * @see org.xml.sax.helpers.DefaultHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void setDocumentLocator(Locator loc)
    {
        if (tracing)
        {
            Object[] argArray = new Object[] {loc};
            log.entry(this, "setDocumentLocator", "Entering setDocumentLocator(Locator)",
                argArray);
        }
        // Simply grab a reference to the locator for use in our errors.
        documentLocator = loc;
        
        if (tracing)
        {
            log.exit(this, "setDocumentLocator", "Exiting setDocumentLocator(Locator)",
                null);
        }
    }

} // SAXFilteringContentHandler

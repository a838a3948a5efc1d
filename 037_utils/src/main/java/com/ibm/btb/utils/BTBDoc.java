package com.ibm.btb.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.DocumentTypeImpl;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The BTB document class represents an entire XML document.  A
 *  document is a collection of segments.
 *
 * @see BTBSegment
 */
public abstract class BTBDoc{

    String fieldInputName = null;
    String dtdFile = null;

    Document doc = null;

    private final static String CR = "Licensed Materials - Property of Example Corp"+
           " 5724-C07 (c) Copyright Example Corp."+
           "  2001, 2002 All Rights Reserved US Government Users Restricted"+
           " Rights - Use, duplication or disclosure restricted by GSA ADP"+
           " Schedule Contract with Example Corp. ";
    private final static String BI = "$"+"Revision: @(#)81 1.8.1.3"+
           " pm/code/utils/src/com/ibm/btb/utils/BTBDoc.java,"+
           " TUG_AUDIT, pm_1.2.3, 051018d 04/01/16 21:12:20 $";

    protected BTBDoc(String fieldInputName, String dtdFile){
        this.fieldInputName = fieldInputName;
        this.dtdFile = dtdFile;

        // The document type carries the tag name and DTD file as its name and system id; no public
        // id is given.
        DocumentType docType = new DocumentTypeImpl(null,fieldInputName,null,dtdFile);
        doc = new DocumentImpl(docType);
    }

    protected BTBDoc(Document doc){
        this.doc = doc;
    }

    public abstract BTBSegment getSegment();
    public abstract void setSegment(BTBSegment segment);

    /**
     * Returns the document segment as a String.
     **/
    public String toString(){
        BTBSegment ts = getSegment();
        return ts.toString();
    }

    /**
     *  Gettor for the root element.
     *
     * @return the root element.
     */
    protected Element getRootDocElement(){

        Node node = doc.getDocumentElement();
        // getDocumentElement already returns an element, so with doCurrent true this returns that
        // same node; it is null only when the document has no root.
        node = getNextElement(node, true); // -> gets first node ...
        return (Element) node;
    }

    /**
     * Sets the root element.  This is only done when the segment is
     * being moved within the DOM tree.
     *
     * @param mySegment the segment currently in the document, or null.
     * @param setSegment the segment whose root element is added to the
     * document in place of mySegment's root element.
     */
    protected void setSegment(BTBSegment mySegment,  BTBSegment setSegment){

        Element oldElement = null;

        // Nothing is done when both arguments are the same segment or when there is nothing to put
        // in.
        if (mySegment != setSegment && setSegment != null){

            Element temp = setSegment.getRootElement();
            if (mySegment != null)
                oldElement = mySegment.getRootElement();
            else
                oldElement = null;

            // With oldElement null the new root is appended to the document instead of replacing
            // anything.
            BTBSegment.replaceElement(doc, setSegment.getRootElement(), oldElement);
        }

    }

    /**
     * Converts the document to a String and returns that String.
     **/
    public String getDocument() throws java.io.IOException{

        // serialize the segment's data
        OutputFormat format = new OutputFormat(doc);
        // The doctype declaration set up in the constructor is left out of the output.
        format.setOmitDocumentType(true);

        return getDocument(format);
    }

    /**
     * Converts the document to a formatted String and
     * returns that String.
     **/
    public String getFormattedDocument() throws java.io.IOException{
        OutputFormat format = new OutputFormat(doc);
        format.setOmitDocumentType(true);
        format.setIndenting(true);
        format.setIndent(2);
        // A line width of 0 turns off line wrapping, so only the two-space indentation changes the
        // layout.
        format.setLineWidth(0);

        return getDocument(format);
    }

    /** get the document as a string using the format specified ***/
    private String getDocument(OutputFormat format) throws java.io.IOException{
        // Set again here so that every caller's output omits the doctype, whatever format is
        // passed in.
        format.setOmitDocumentType(true);

        StringWriter stringOut = new StringWriter();
        XMLSerializer serial = new XMLSerializer(stringOut, format);
        serial.asDOMSerializer();
        serial.serialize(doc);

        return stringOut.toString();
    }

    /**
     * Replaces a child Element of the specified type with
     *  a new Element with the specified value.  If there are NONE
     *  perform an appendChild; otherwise, a replaceChild.
     **/
    /* package */
    void replaceChild(String type, String value){

        Element newElement = doc.createElement(type);
        Node textNode = doc.createTextNode(value);
        newElement.appendChild(textNode);

        // The document element is taken as the root, so a doctype node before it is skipped.
        Node rootElement = doc.getDocumentElement();
        // Only the root's first child is ever replaced, whatever its type or tag; the remaining
        // children are left alone.
        Node deleteElement = rootElement.getFirstChild();

        if (deleteElement != null){
            rootElement.replaceChild(newElement, deleteElement);
        }
        else{
            rootElement.appendChild(newElement);
        }
    }

    /**
     * Gets the first child of the document as an element.
     *
     * @return the first child element.
     */
    Element getFirstChild(){
        return (Element) getNextElement(doc.getFirstChild(), true);
    }

    /**
     * Gets the next element node, starting at the specified node or at
     *  its next sibling.
     *
     * @return the element found, or null if there is none.
     * node -> the node to start from
     * doCurrent -> whether the specified node itself is checked first
     * or the search starts at its next sibling.
     */
    static Node getNextElement(Node node, boolean doCurrent){
        boolean foundElement = false;
        int type;
        // With doCurrent false the search starts at the next sibling, so the given node is never
        // returned.
        if (!doCurrent == true)
            node = node.getNextSibling();

        // Non-element siblings such as text, comments and processing instructions are skipped;
        // null is returned when none is left.
        while (node != null && foundElement == false){

            type = node.getNodeType();

            if (type == Node.ELEMENT_NODE){
                foundElement = true;
            }
            else{
                node = node.getNextSibling();
            }
        }

        return node;

    }

    /**
     * Gets the number of previous siblings for a specified element.
     *
     * @param node specified element
     * @return the number of previous siblings (that have the same
     * tag as the specified element) for the specified element.
     */
    static int getCountOfPreviousSiblings(Node node){

        int count = 0;

        String tag = node.getNodeName();
        // Every earlier sibling is counted, not only adjacent ones; for siblings a, b, a, c the
        // last a gets 1.
        while ( (node = node.getPreviousSibling()) != null){

            if (tag.equals(node.getNodeName()))
                count++;
        }

        return count;
    }

    /**
     * Creates a text node for an element.
     *
     * @param text the element's text.
     * @return the text node that has been created.
     *
     */
    Node createTextNode(String text){
        return doc.createTextNode(text);
    }

    /**
     * Creates an element.
     *
     * @param tagName the tag name of the new element.
     * @return the new element.
     *
     */
    Element createElement(String tagName){
        return doc.createElement(tagName);
    }

    void printNodeType(Node node){

        int type = node.getNodeType();
        String stringType = null;

        if (type == Node.ATTRIBUTE_NODE){
            stringType = "Node.ATTRIBUTE_NODE";
        }
        else if (type == Node.TEXT_NODE){
            stringType = "Node.TEXT_NODE";
        }
        else if (type == Node.PROCESSING_INSTRUCTION_NODE){
            stringType = " Node.PROCESSING_INSTRUCTION_NODE";
        }
        else if (type == Node.NOTATION_NODE){
            stringType = "Node.NOTATION_NODE";
        }
        else if (type == Node.ENTITY_REFERENCE_NODE){
            stringType = " Node.ENTITY_REFERENCE_NODE";
        }
        else if (type == Node.ENTITY_NODE){
            stringType = " Node.ENTITY_NODE";
        }
        else if (type == Node.ELEMENT_NODE){
            stringType = " Node.ELEMENT_NODE";
        }
        else if (type == Node.DOCUMENT_TYPE_NODE){
            stringType = "Node.DOCUMENT_TYPE_NODE";
        }
        else if (type == Node.DOCUMENT_NODE){
            stringType = " Node.DOCUMENT_NODE";
        }
        else if (type == Node.DOCUMENT_FRAGMENT_NODE){
            stringType = " Node.DOCUMENT_FRAGMENT_NODE";
        }
        else if (type == Node.COMMENT_NODE){
            stringType = " Node.COMMENT_NODE";
        }
        else if (type == Node.CDATA_SECTION_NODE){
            stringType = "Node.CDATA_SECTION_NODE";
        }
    }

/**
   * Create a document from the string passed in.
   *
   * @return Document object containing the Document segment for this.
   */
    protected static Document createDocument(String xml) throws IOException, SAXException,
                                                        UnsupportedEncodingException{

        // Create the document.
        DOMParser parser = new DOMParser();
        // Keep external entities from being resolved.
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The string is encoded as UTF-8 bytes, so the parser reads UTF-8 unless the XML
        // declaration names another encoding.
        byte[] ba = xml.getBytes("UTF8");
        InputStream baInputStream = new ByteArrayInputStream(ba);
        InputSource inputSource = new InputSource(baInputStream);

        parser.parse(inputSource);
        return parser.getDocument();

    }
   public Document getDoc(){
      return doc;
   }

}

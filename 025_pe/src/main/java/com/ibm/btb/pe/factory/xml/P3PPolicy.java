package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * P3P Policy class
 */
public class P3PPolicy extends BTBDoc {


  /*  DTD file */
  final static String dtdFile = "xyzzz";

  //the starting point of the Document (or instance)
  // There are two possibilities - one if for the refenrece file and one if for a single Policy
  private BTBSegment mySegment = null;

    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
        " All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)05 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/P3PPolicy.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:46 $";

  /**
   * Constructor
   */
  public P3PPolicy() {
    super(PoliciesSegment.getSegmentTag(),dtdFile);
  }

  /**
   * Builds the policy from an already built document; exits the program
   * if the root element is neither POLICIES nor POLICY.
   * protected means available to child classes
   */
  protected P3PPolicy(Document doc) {
    super(doc );
		
    // The root tag decides which segment wraps the document: POLICIES gets a PoliciesSegment,
    // POLICY gets a PolicySegment.
    if (getRootDocElement().getTagName().equals (PoliciesSegment.getSegmentTag() )){
      mySegment  = new PoliciesSegment (this,getRootDocElement() );
    } else if (getRootDocElement().getTagName().equals (PolicySegment.getSegmentTag() )){
      mySegment  = new PolicySegment (this,getRootDocElement() );
    } else {
      // Any other root ends the whole JVM here rather than throwing, so callers never receive a
      // half-built object from this constructor.
      System.out.println("The root element: " + getRootDocElement().getTagName());
      System.out.println("No root element constructed...");
      System.exit(-1);
    }
		
  }

  /**
   * This Constructor is called from the static createP3PDoc after the document has been built
   * protected means available to child classes
   */
  protected P3PPolicy(Document doc, boolean isP3PBase) throws NoSuchFieldException {
    // The document is already parsed; this constructor only checks the root tag and wraps it.
    super(doc );
		
    // This is base P3P XML Policies file
    if (getRootDocElement().getTagName().equals (PoliciesSegment.getSegmentTag() )){
      mySegment  = new PoliciesSegment (this,getRootDocElement() );
    }else {
      // When the base Policies file is required, a POLICY root is rejected along with any other
      // tag.
      if(isP3PBase)
        throw new NoSuchFieldException ("Imported XML root element MUST be \"" + PoliciesSegment.getSegmentTag() +"\"") ;
      
      // A single POLICY root is accepted only when isP3PBase is false; anything else throws and
      // names POLICY as the expected tag.
      if (getRootDocElement().getTagName().equals (PolicySegment.getSegmentTag() ))
        mySegment  = new PolicySegment (this,getRootDocElement() );
      else
        throw new NoSuchFieldException ("Imported XML root element MUST be \"" + PolicySegment.getSegmentTag() +"\"") ;
          
    }
  }

  /**
   * @return The segment that is the highest level segment for the document.
   *
   */
  public BTBSegment getSegment(){
    return mySegment;
  }

  /**
   * sets the indicated P3PRoot
   * @param setSegment the Segment to replace the existing segment - note must be of the same type
   */
  public void setSegment(BTBSegment setSegment) {
    // The element in the DOM is swapped first, and only then is the field updated, so both point
    // at the new segment.
    setSegment(mySegment, setSegment);
    // The replacement is stored as given; the setter's note asks that it be of the same type as
    // the existing segment.
    mySegment = setSegment;
  }


  /**
   * creates a P3PDoc with the given xml.
   *
   * @param xml
   * @param isP3PBase true if the XML must be the basic Policies file,
   *    false if it may also be a single Policy.
   *
   * @return the created P3PDoc.
   *
   * @exception java.io.IOException if the document cannot be read.
   *
   * @exception org.xml.sax.SAXException if the document cannot be parsed.
   *
   * @exception NoSuchFieldException if the root element is not the expected one.
   */
  public static P3PPolicy createP3PDoc(String xml, boolean isP3PBase)
		throws IOException, SAXException, NoSuchFieldException  {
    // IOException or SAXException from reading or parsing passes straight to the caller.
    Document doc = createDocument(xml);
    P3PPolicy P3PDoc = null;
        
    Node rootElement = doc.getDocumentElement();
        
    String rootName = rootElement.getNodeName();
    // The root check happens in the constructor, which throws NoSuchFieldException on an
    // unexpected root.
    P3PDoc = new P3PPolicy(doc, isP3PBase);
        
    return P3PDoc;
  }

  /**
   * Returns the first direct text child that holds non-whitespace text. If every text child is
   * whitespace only, it returns the last non-empty one it saw. It returns null when there are no
   * text children or the node is null. For example, children "\n  " and "abc" give "abc"; children
   * "\n" and "  " give "  ".
   */
  static String getP3PTextValue(Node rootElement) {
    if (rootElement == null) {
      return null;
    }
        
    String value = null;
    Node nTemp = rootElement.getFirstChild();
        
    while (nTemp != null) {
      if (nTemp.getNodeType() == Node.TEXT_NODE) {
        if (nTemp.getNodeValue() != null
            && !nTemp.getNodeValue().equals("")) {
          value = nTemp.getNodeValue();
                    
          String temp = value.trim();
          // The untrimmed value is returned, so surrounding whitespace is kept.
          if (temp.length() > 0)
            return value;
        }
      }
      nTemp = nTemp.getNextSibling();
    }
    return value;
  }

  /**
   * Only direct children are searched; text and comment nodes are skipped. Returns null when there
   * is no element child.
   */
  static Element getP3PFirstChildElement(Element rootElement) {
    if (rootElement == null) {
      return null;
    }
        
    Node temp = rootElement.getFirstChild();
    while (temp != null) {
      if (temp.getNodeType() == Node.ELEMENT_NODE)
        return (Element) temp;
      temp = temp.getNextSibling();
    }
    return null;
  }
}

package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * PURPOSE Segment: one element per purpose (current, admin, ..., other-purpose), each with an
 * optional "required" attribute, and an optional EXTENSION.
 *
 */
public class PurposeSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "PURPOSE";
  private static final String TAG_OTHER_PURPOSE = "other-purpose";
  /**
   * Tag List
   */
  private static final String[] tags = {
    ExtensionSegment.getSegmentTag()
  };
  private Element purposeExtension = null;
  private Element[] purposes = null;

  private static final String ATT_required = "required";

  /**
   * @return segmentTag
   */
  static String getSegmentTag() {
    return TAG_ME;
  }

  /**
   * Add constructor
   *
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   */
  public PurposeSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  PurposeSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // elements[0] is the EXTENSION child, matching tags[0]; getPurposeExtension treats null as no
    // extension.
    Element[] elements = getSingleElements(tags);
    purposeExtension = elements[0];

    // Every child element but EXTENSION is a purpose.
    Node temp = rootElement.getFirstChild();
    // Purposes are kept in document order, and that order is the index used by getPurposeTags and
    // getOtherPurpose.
    while (temp != null) {
      if (temp.getNodeType() == Node.ELEMENT_NODE
          && !temp.getNodeName().equals(ExtensionSegment.getSegmentTag()))
        addPurposeTag((Element)temp);
      temp = temp.getNextSibling();
    }
  }

  /**
   * Get the purposes as pairs: the purpose tag, then its "required" attribute ("" if none).
   *
   * @return {tag0, required0, tag1, required1, ...}
   */
  public String[] getPurposeTags() {
    if (purposes == null) return new String[0];
    // Purpose i is at 2i and its required value at 2i+1. For example, current with "always" and
    // admin without the attribute give {"current", "always", "admin", ""}.
    String[] sts = new String[purposes.length * 2];
    for (int i = 0; i < purposes.length; i++) {
      sts[i * 2] = purposes[i].getTagName();
      // A DOM Element returns "" for an attribute it does not have.
      sts[i * 2 + 1] = purposes[i].getAttribute(ATT_required);
    }
    return sts;
  }

  /**
   * Get the text of a purpose (the "name: description" of an other-purpose).
   *
   * @param index the position of the purpose, as in getPurposeTags
   * @return the text, null if there is none
   */
  public String getOtherPurpose(final int index) {
    // index counts purposes, not array slots: the tag at getPurposeTags()[4] belongs to index 2.
    // It must be below the number of purposes.
    return (P3PPolicy.getP3PTextValue(purposes[index]));
  }

  /**
   * Get EXTENSION Segment (Optional)
   *
   * @return EXTENSION Segment
   */
  public PurposeExtensionSegment getPurposeExtension() {
    if (purposeExtension == null) {
      return null;
    } else {
      return new PurposeExtensionSegment(getBTBDoc(), purposeExtension);
    }
  }

  /**
   * Adds a P3P purpose, e.g. current.
   */
  public void setPurposeTag(final String tagName) {
    // Appending to the tree and to the array in the same step keeps their order the same, so the
    // indexes stay valid after a reload from the XML.
    Element newElement = createElement(tagName);
    getRootElement().appendChild(newElement);
    addPurposeTag(newElement);
  }

  /**
   * Adds a P3P purpose with its required attribute (always, opt-in, opt-out).
   */
  public void setPurposeTag(final String tagName, final String required) {
    Element newElement = createElement(tagName);
    newElement.setAttribute(ATT_required, required);
    getRootElement().appendChild(newElement);
    addPurposeTag(newElement);
  }

  /**
   * Adds an other-purpose with its text.
   */
  public void setOtherPurposeTag(final String value) {
    Element newElement = createBTBTextElement(TAG_OTHER_PURPOSE, value);
    getRootElement().appendChild(newElement);
    addPurposeTag(newElement);
  }

  /**
   * Adds an other-purpose with its text and its required attribute.
   */
  public void setOtherPurposeTag(final String value, final String required) {
    Element newElement = createBTBTextElement(TAG_OTHER_PURPOSE, value);
    newElement.setAttribute(ATT_required, required);
    getRootElement().appendChild(newElement);
    addPurposeTag(newElement);
  }

  /**
   * Grows the array by exactly one per call and keeps earlier entries in place. The array stays
   * null until the first purpose is added.
   */
  private void addPurposeTag(Element newE) {
    if (purposes == null) {
      purposes = new Element[1];
      purposes[0] = newE;
    } else {
      Element[] newEs = new Element[purposes.length + 1];
      for (int i = 0; i < purposes.length; i++)
        newEs[i] = purposes[i];
      newEs[purposes.length] = newE;
      purposes = newEs;
    }
  }

  /**
   * set EXTENSION Segment
   */
  public void setPurposeExtension(final PurposeExtensionSegment segment) {
    // The field takes what replaceElement returns, and getPurposeExtension later reads that
    // element.
    purposeExtension = replaceElement(segment.getRootElement(), purposeExtension);
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // Prints the flat tag and required pairs from getPurposeTags.
    sb.addIndentedStringArray(TAG_ME, getPurposeTags());
    return sb.toString();
  }

}

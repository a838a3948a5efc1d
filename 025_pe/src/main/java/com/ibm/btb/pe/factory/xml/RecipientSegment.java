package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * RECIPIENT Segment: one element per recipient (ours, delivery, same, ...), each with an optional
 * "required" attribute and recipient-description, and an optional EXTENSION.
 *
 */
public class RecipientSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "RECIPIENT";
  private static final String TAG_RECIPIENT_DESCRIPTION = "recipient-description";
  /**
   * Tag List
   */
  private static final String[] tags = {
    ExtensionSegment.getSegmentTag()
  };
  private Element recipientExtension = null;
  private Element[] recipients = null;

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
  public RecipientSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  RecipientSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // elements[0] is the EXTENSION child, matching tags[0]; getRecipientExtension treats null as
    // no extension.
    Element[] elements = getSingleElements(tags);
    recipientExtension = elements[0];

    // Every child element but EXTENSION is a recipient.
    Node temp = rootElement.getFirstChild();
    // Recipients are kept in document order, and that order sets the triples in getRecipientTags.
    while (temp != null) {
      if (temp.getNodeType() == Node.ELEMENT_NODE
          && !temp.getNodeName().equals(ExtensionSegment.getSegmentTag()))
        addRecipientTag((Element)temp);
      temp = temp.getNextSibling();
    }
  }

  /**
   * Get the recipients as triples: the recipient tag, its "required" attribute ("" if none) and
   * the text of its recipient-description (null if none).
   *
   * @return {tag0, required0, description0, tag1, ...}
   */
  public String[] getRecipientTags() {
    if (recipients == null) return new String[0];
    // Recipient i is at 3i, its required value at 3i+1 and its description at 3i+2. For example,
    // ours alone, without either one, gives {"ours", "", null}.
    String[] sts = new String[recipients.length * 3];
    for (int i = 0; i < recipients.length; i++) {
      sts[i * 3] = recipients[i].getTagName();
      sts[i * 3 + 1] = recipients[i].getAttribute(ATT_required);
      // The first child element is taken as the description, so recipient-description must be the
      // first element under the recipient. setDesRecipientTag adds it as the only child.
      sts[i * 3 + 2] = P3PPolicy.getP3PTextValue(P3PPolicy.getP3PFirstChildElement(recipients[i]));
    }
    return sts;
  }

  /**
   * Get EXTENSION Segment (Optional)
   *
   * @return EXTENSION Segment
   */
  public RecipientExtensionSegment getRecipientExtension() {
    if (recipientExtension == null) {
      return null;
    } else {
      return new RecipientExtensionSegment(getBTBDoc(), recipientExtension);
    }
  }

  /**
   * Adds a recipient, e.g. ours.
   */
  public void setRecipientTag(final String tagName) {
    Element newElement = createElement(tagName);
    // Appending to the tree and to the array in the same step keeps their order the same, so the
    // triples do not change after a reload from the XML.
    getRootElement().appendChild(newElement);
    addRecipientTag(newElement);
  }

  /**
   * Adds a recipient with its required attribute (always, opt-in, opt-out).
   */
  public void setRecipientTag(final String tagName, final String required) {
    Element newElement = createElement(tagName);
    newElement.setAttribute(ATT_required, required);
    getRootElement().appendChild(newElement);
    addRecipientTag(newElement);
  }

  /**
   * Adds a recipient with its recipient-description.
   */
  public void setDesRecipientTag(final String tagName, final String description) {
    Element newElement = createElement(tagName);
    // The description is placed under the recipient before the recipient joins the tree, so it is
    // that recipient's first child element.
    newElement.appendChild(createBTBTextElement(TAG_RECIPIENT_DESCRIPTION, description));
    getRootElement().appendChild(newElement);
    addRecipientTag(newElement);
  }

  /**
   * Adds a recipient with its recipient-description and its required attribute.
   */
  public void setDesRecipientTag(final String tagName, final String description, final String required) {
    Element newElement = createElement(tagName);
    newElement.setAttribute(ATT_required, required);
    newElement.appendChild(createBTBTextElement(TAG_RECIPIENT_DESCRIPTION, description));
    getRootElement().appendChild(newElement);
    addRecipientTag(newElement);
  }

  /**
   * Grows the array by exactly one per call and keeps earlier entries in place. The array stays
   * null until the first recipient is added.
   */
  private void addRecipientTag(Element newE) {
    if (recipients == null) {
      recipients = new Element[1];
      recipients[0] = newE;
    } else {
      Element[] newEs = new Element[recipients.length + 1];
      for (int i = 0; i < recipients.length; i++)
        newEs[i] = recipients[i];
      newEs[recipients.length] = newE;
      recipients = newEs;
    }
  }

  /**
   * set EXTENSION Segment
   */
  public void setRecipientExtension(final RecipientExtensionSegment segment) {
    // The field takes what replaceElement returns, and getRecipientExtension later reads that
    // element.
    recipientExtension = replaceElement(segment.getRootElement(), recipientExtension);
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // Prints the flat triples from getRecipientTags.
    sb.addIndentedStringArray(TAG_ME, getRecipientTags());
    return sb.toString();
  }

}

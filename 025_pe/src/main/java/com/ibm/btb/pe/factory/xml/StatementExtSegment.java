package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * PE Statement Extension Segment: the statement's description and audit flag.
 *
 */
public class StatementExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "STATEMENT-EXT";
  private static final String TAG_DESCRIPTION = "DESCRIPTION";
  private static final String TAG_AUDIT = "AUDIT";

  /**
   * Tag List
   */
  private static final String[] tags = {
    TAG_DESCRIPTION,
    TAG_AUDIT
  };

  private Element description = null;
  private Element auditEnabled = null;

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
  public StatementExtSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
    // StatementExtensionSegment only recognises a STATEMENT-EXT that has an xmlns attribute.
    setAttribute("xmlns", ExtensionSegment.PeExtXmlNs);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  StatementExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    // This reads an existing element as it is. Unlike the Add constructor, it adds no xmlns
    // attribute.
    super(temmDoc);
    setRootElement(rootElement);

    // elements[0] is DESCRIPTION and elements[1] is AUDIT, in the order of tags.
    Element[] elements = getSingleElements(tags);
    description = elements[0];
    auditEnabled = elements[1];
  }

  /**
   * Get DESCRIPTION text.
   *
   * @return DESCRIPTION text
   */
  public String getDescription() {
    return (P3PPolicy.getP3PTextValue(description));
  }

  /**
   * Get AUDIT text.
   *
   * @return AUDIT text ("yes" or "no")
   */
  public String getAuditEnabled() {
    return (P3PPolicy.getP3PTextValue(auditEnabled));
  }

  /**
   * Set DESCRIPTION
   *
   * @param value the DESCRIPTION.
   */
  public void setDescription(final String value) {
    Element newElement = createBTBTextElement(TAG_DESCRIPTION, value);
    description = replaceElement(newElement, description);
  }

  /**
   * Set AUDIT
   *
   * @param value the AUDIT to set
   */
  public void setAuditEnabled(final String value) {
    // The value is stored as given; nothing here limits it to yes or no.
    Element newElement = createBTBTextElement(TAG_AUDIT, value);
    auditEnabled = replaceElement(newElement, auditEnabled);
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    // Only the text values are printed, DESCRIPTION first and then AUDIT.
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    sb.addIndentedLine(getDescription());
    sb.addIndentedLine(getAuditEnabled());
    return sb.toString();
  }

}

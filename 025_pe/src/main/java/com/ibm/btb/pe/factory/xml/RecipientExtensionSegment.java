package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;

import org.w3c.dom.Element;

/**
 * Recipient Extension Segment
 *
 */
public class RecipientExtensionSegment extends ExtensionSegment {
  /**
   * Tag List
   */
  private static final String[] tags = {
    RecipientExtSegment.getSegmentTag()
  };
  private Element recipientExt = null;

  /**
   * Add constructor
   *
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   */
  public RecipientExtensionSegment(final BTBDoc temmDoc) {
    super(temmDoc);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  RecipientExtensionSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc, rootElement);

    // elements[0] is the RECIPIENT-EXT child, matching tags[0].
    Element[] elements = getSingleElements(tags);
    recipientExt = elements[0];

    if(recipientExt != null) {
      String ns = recipientExt.getAttribute("xmlns");

      // A DOM Element returns "" for a missing attribute, so the length test covers both an absent
      // and an empty xmlns. Without it, getRecipientExt returns null and the element stays in the
      // tree untouched.
      if(ns == null || ns.length() <= 0 ) {
        recipientExt = null; // leave it route to Extension as is
      }

    }

  }

  /**
   * get RECIPIENT-EXT Segment.
   *
   * @return RECIPIENT-EXT Segment
   */
  public RecipientExtSegment getRecipientExt() {
    if (recipientExt == null) {
      return null;
    } else {
      return new RecipientExtSegment(getBTBDoc(), recipientExt);
    }
  }

  /**
   * set RECIPIENT-EXT Segment
   *
   * @param segment the RECIPIENT-EXT
   */
  public void setRecipientExt(final RecipientExtSegment segment) {
    // No xmlns check is made here; a segment built with the Add constructor of RecipientExtSegment
    // already carries the attribute.
    recipientExt = replaceElement(segment.getRootElement(), recipientExt);

  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(ExtensionSegment.getSegmentTag());
    sb.addIndentedLine(getRecipientExt());
    return sb.toString();
  }

}

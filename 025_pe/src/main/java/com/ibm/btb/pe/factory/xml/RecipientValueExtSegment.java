package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * RECIPIENT-VALUE-EXT Segment: the condition rules (CR) of one recipient (group) of a statement.
 *
 */
public class RecipientValueExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "RECIPIENT-VALUE-EXT";
  private static final String TAG_KEY = "RECIPIENT-KEY";
  /**
   * Tag List
   */
  private static final String[] tags = {
    TAG_KEY
  };
  /**
   * Tag List
   */
  private static final String[] multipleTags = {
    CRSegment.getSegmentTag()
  };
  private Element key = null;
  private Element[] cRs = null;

  private static final String ATT_recipientTag = "recipientTag";

  private String attRecipientTagValue = null;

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
  public RecipientValueExtSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  RecipientValueExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // elements[0] is the RECIPIENT-KEY child, matching tags[0], and is null when that child is
    // missing.
    Element[] elements = getSingleElements(tags);
    key = elements[0];
    // multipleElements[0] holds the CR children, matching multipleTags[0].
    Element[][] multipleElements = getMultipleElements(multipleTags);
    cRs = multipleElements[0];

    // The attribute is read only here; setAttRecipientTag keeps this copy and the element in step.
    attRecipientTagValue = getAttribute(ATT_recipientTag);
  }

  /**
   * Get RECIPIENT-KEY text (Optional)
   *
   * @return RECIPIENT-KEY text
   */
  public String getRecipientKey() {
    return (P3PPolicy.getP3PTextValue(key));
  }

  /**
   * Set RECIPIENT-KEY
   *
   * @param value the RECIPIENT-KEY.
   */
  public void setRecipientKey(final String value) {
    Element newElement = createBTBTextElement(TAG_KEY, value);
    key = replaceElement(newElement, key);
  }

  /**
   * Get CR Segment (Optional, Multiple)
   *
   * @return CR Segment[]; null when there are none
   */
  public CRSegment[] getCRs() {
    // A missing list and an empty list both give null, so callers test for null only.
    if (cRs == null || cRs.length == 0) {
      return null;
    } else {
      CRSegment[] segs = new CRSegment[cRs.length];

      for (int i = 0; i < cRs.length; i++) {
        segs[i] = new CRSegment(getBTBDoc(), cRs[i]);
      }

      return segs;
    }
  }

  /**
   * set CR Segment (Optional, Multiple)
   */
  public void setCRs(final CRSegment[] segments) {
    // The field takes what addElements returns, so getCRs sees the new list.
    cRs = addElements(segments);
  }

  public String getAttRecipientTag() {
    return attRecipientTagValue;
  }

  public void setAttRecipientTag(final String value) {
    // The element and the cached value are written together, so getAttRecipientTag matches what is
    // written to XML.
    setAttribute(ATT_recipientTag, value);
    attRecipientTagValue = value;
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // The key may be null when there is no RECIPIENT-KEY.
    sb.addIndentedLine(getRecipientKey());
    sb.addIndentedArray(getCRs());
    return sb.toString();
  }

}

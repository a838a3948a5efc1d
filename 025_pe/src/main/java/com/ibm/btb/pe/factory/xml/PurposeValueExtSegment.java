package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * PURPOSE-VALUE-EXT Segment: the condition rules (CR) of one purpose of a statement.
 *
 */
public class PurposeValueExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "PURPOSE-VALUE-EXT";
  private static final String TAG_KEY = "OTHER-PURPOSE-KEY";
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

  private static final String ATT_purposeTag = "purposeTag";

  private String attPuroseTagValue = null;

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
  public PurposeValueExtSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  PurposeValueExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // elements[0] is the OTHER-PURPOSE-KEY child, matching tags[0], and is null when that child is
    // missing.
    Element[] elements = getSingleElements(tags);
    key = elements[0];
    // multipleElements[0] holds the CR children, matching multipleTags[0].
    Element[][] multipleElements = getMultipleElements(multipleTags);
    cRs = multipleElements[0];

    // The attribute is read only here; setAttPuroseTag keeps this copy and the element in step.
    attPuroseTagValue = getAttribute(ATT_purposeTag);
  }

  /**
   * Get OTHER-PURPOSE-KEY text (Optional)
   *
   * @return OTHER-PURPOSE-KEY text
   */
  public String getOtherPurposeKey() {
    return (P3PPolicy.getP3PTextValue(key));
  }

  /**
   * Set OTHER-PURPOSE-KEY
   *
   * @param value the OTHER-PURPOSE-KEY.
   */
  public void setOtherPurposeKey(final String value) {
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
    cRs = addElements(segments);
  }

  public String getAttPuroseTag() {
    return attPuroseTagValue;
  }

  public void setAttPuroseTag(final String value) {
    // The element and the cached value are written together, so getAttPuroseTag matches what is
    // written to XML.
    setAttribute(ATT_purposeTag, value);
    attPuroseTagValue = value;
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // The key may be null when there is no OTHER-PURPOSE-KEY.
    sb.addIndentedLine(getOtherPurposeKey());
    sb.addIndentedArray(getCRs());
    return sb.toString();
  }

}

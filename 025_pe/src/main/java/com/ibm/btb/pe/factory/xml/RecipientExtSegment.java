package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * RECIPIENT-EXT Segment: the condition rules of a statement's recipients.
 *
 */
public class RecipientExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "RECIPIENT-EXT";
  /**
   * Tag List
   */
  private static final String[] tags = {
    RecipientValueExtSegment.getSegmentTag()
  };
  private Element[] recipientValueExts = null;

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
  public RecipientExtSegment(final BTBDoc temmDoc) {
    // Only this constructor adds the xmlns attribute; the Get constructor keeps whatever the
    // element has.
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
    // The extension wrappers only recognise an element that has an xmlns attribute.
    setAttribute("xmlns", ExtensionSegment.PeExtXmlNs);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  RecipientExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);
    // multipleElements[0] holds the RECIPIENT-VALUE-EXT children, matching tags[0].
    Element[][] multipleElements = getMultipleElements(tags);
    recipientValueExts = multipleElements[0];
  }

  /**
   * Get RECIPIENT-VALUE-EXT Segment (Optional, Multiple)
   *
   * @return RECIPIENT-VALUE-EXT Segment[]; an empty array when there are none
   */
  public RecipientValueExtSegment[] getRecipientValueExts() {
    if (recipientValueExts == null) {
      return null;
    } else {
      // Each call builds new wrappers, which read their key, CRs and attribute from the elements
      // at that moment.
      RecipientValueExtSegment[] segs = new RecipientValueExtSegment[recipientValueExts.length];

      for (int i = 0; i < recipientValueExts.length; i++) {
        segs[i] = new RecipientValueExtSegment(getBTBDoc(), recipientValueExts[i]);
      }

      return segs;
    }
  }

  /**
   * set RECIPIENT-VALUE-EXT Segment (Optional, Multiple)
   */
  public void setRecipientValueExts(final RecipientValueExtSegment[] segments) {
    // The field takes what addElements returns, so later getters see the new list.
    recipientValueExts = addElements(segments);
  }

  /**
   * @return string representation of this segment.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    sb.addIndentedArray(getRecipientValueExts());
    return sb.toString();
  }

}

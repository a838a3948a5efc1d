package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * PURPOSE-EXT Segment.
 *
 */
public class PurposeExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "PURPOSE-EXT";
  /**
   * Tag List
   */
  private static final String[] tags = {
    PurposeValueExtSegment.getSegmentTag()
  };
  private Element[] purposeValueExts = null;

    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
        " All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)10 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/PurposeExtSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:53 $";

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
  public PurposeExtSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
    // The PE namespace is set because PurposeExtensionSegment ignores a PURPOSE-EXT that has no
    // xmlns.
    setAttribute("xmlns", "http://www.ibm.com/BTB/ALPHA/P3P");

  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  PurposeExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);
    // PURPOSE-VALUE-EXT may repeat, so the multiple-element lookup is used here.
    Element[][] multipleElements = getMultipleElements(tags);
    purposeValueExts = multipleElements[0];
  }

  /**
   * Get PURPOSE-VALUE-EXT Segment (Optional, Multiple)
   *
   * @return PURPOSE-VALUE-EXT Segment[] (Optional, Multiple)
   */
  public PurposeValueExtSegment[] getPurposeValueExts() {
    // Unlike the other list getters, this one checks only for null. An empty result gives an empty
    // array, not null.
    if (purposeValueExts == null) {
      return null;
    } else {
      PurposeValueExtSegment[] segs = new PurposeValueExtSegment[purposeValueExts.length];

      for (int i = 0; i < purposeValueExts.length; i++) {
        segs[i] = new PurposeValueExtSegment(getBTBDoc(), purposeValueExts[i]);
      }

      return segs;
    }
  }

  /**
   * set PURPOSE-VALUE-EXT Segment (Optional, Multiple)
   */
  public void setPurposeValueExts(final PurposeValueExtSegment[] segments) {
    // The field is replaced by whatever addElements returns for the new array.
    purposeValueExts = addElements(segments);
  }

  /**
   * @return string representation of this segment.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // Only the tag name is printed, never the child values.
    return sb.toString();
  }

}

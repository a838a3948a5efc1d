package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * PURPOSE-SCHEMA Segment: the purposes defined by the policy.
 *
 */
public class TBPurposeExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "PURPOSE-SCHEMA";
  /**
   * Tag List
   */
  private static final String[] tags = {
    TugBoatPurposeSegment.getSegmentTag()
  };
  private Element[] tugBoatPurposes = null;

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
  public TBPurposeExtSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  TBPurposeExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);
    // PURPOSE may repeat, so it is read with getMultipleElements. Index 0 is the list for the only
    // entry in tags.
    Element[][] multipleElements = getMultipleElements(tags);
    tugBoatPurposes = multipleElements[0];
  }

  /**
   * Get PURPOSE Segment (Optional, Multiple)
   *
   * @return PURPOSE Segment[]; an empty array when there are none
   */
  public TugBoatPurposeSegment[] getTugBoatPurposes() {
    // A null field gives null and a zero-length list gives an empty array.
    if (tugBoatPurposes == null) {
      return null;
    } else {
      TugBoatPurposeSegment[] segs = new TugBoatPurposeSegment[tugBoatPurposes.length];

      for (int i = 0; i < tugBoatPurposes.length; i++) {
        // Each call builds new wrappers over the same DOM elements, so changes made through one
        // wrapper show in the DOM, not in the array.
        segs[i] = new TugBoatPurposeSegment(getBTBDoc(), tugBoatPurposes[i]);
      }

      return segs;
    }
  }

  /**
   * set PURPOSE Segment (Optional, Multiple)
   */
  public void setTugBoatPurposes(final TugBoatPurposeSegment[] segments) {
    // The cached list becomes whatever addElements returns for these segments.
    tugBoatPurposes = addElements(segments);
  }

  /**
   * @return string representation of this segment.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    sb.addIndentedArray(getTugBoatPurposes());
    return sb.toString();
  }

}

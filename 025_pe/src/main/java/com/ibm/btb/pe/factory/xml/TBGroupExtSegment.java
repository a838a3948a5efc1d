package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * GROUP-SCHEMA Segment: the groups (recipients) defined by the policy.
 *
 */
public class TBGroupExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "GROUP-SCHEMA";
  /**
   * Tag List
   */
  private static final String[] tags = {
    TugBoatGroupSegment.getSegmentTag()
  };
  private Element[] tugBoatGroups = null;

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
  public TBGroupExtSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  TBGroupExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);
    // GROUP may repeat, so it is read with getMultipleElements. Index 0 is the list for the only
    // entry in tags.
    Element[][] multipleElements = getMultipleElements(tags);
    tugBoatGroups = multipleElements[0];
  }

  /**
   * Get GROUP Segment (Optional, Multiple)
   *
   * @return GROUP Segment[]; an empty array when there are none
   */
  public TugBoatGroupSegment[] getTugBoatGroups() {
    // A null field gives null and a zero-length list gives an empty array.
    if (tugBoatGroups == null) {
      return null;
    } else {
      TugBoatGroupSegment[] segs = new TugBoatGroupSegment[tugBoatGroups.length];

      for (int i = 0; i < tugBoatGroups.length; i++) {
        // Each call builds new wrappers over the same DOM elements, so changes made through one
        // wrapper show in the DOM, not in the array.
        segs[i] = new TugBoatGroupSegment(getBTBDoc(), tugBoatGroups[i]);
      }

      return segs;
    }
  }

  /**
   * set GROUP Segment (Optional, Multiple)
   */
  public void setTugBoatGroups(final TugBoatGroupSegment[] segments) {
    // The cached list becomes whatever addElements returns for these segments.
    tugBoatGroups = addElements(segments);
  }

  /**
   * @return string representation of this segment.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    sb.addIndentedArray(getTugBoatGroups());
    return sb.toString();
  }

}

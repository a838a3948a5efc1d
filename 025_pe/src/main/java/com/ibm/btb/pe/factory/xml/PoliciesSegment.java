package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * Main Segment.
 *
 */
public class PoliciesSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "POLICIES";
  /**
   * Tag List
   */
  private static final String[] tags = {
    DataSchemaSegment.getSegmentTag()
  };

  /**
   * Tag List
   */
  private static final String[] multipleTags = {
    PolicySegment.getSegmentTag()
  };
  private Element dataSchema = null;
  private Element[] policys = null;

    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
        " All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)07 1.8 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/PoliciesSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:48 $";

  /**
   * @return segmentTag
   */
  static String getSegmentTag() {
    return TAG_ME;
  }


  /**
   * Add constructor
   *
   * @param P3PDoc requires a P3PDoc be begin and end point of the instance
   */
  public PoliciesSegment(final BTBDoc P3PDoc) {
    super(P3PDoc);
    // A POLICIES root is built from scratch and carries the P3P 1.0 namespace.
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);

    setAttribute("xmlns", "http://www.w3.org/2002/01/P3Pv1");
  }

  /**
   * Get constructor
   *
   * @param temmDoc the buit value document instance.
   * @param rootElement the elment that represents this segment
   */
  PoliciesSegment(final BTBDoc temmDoc, final Element rootElement) {
    // This wraps an existing POLICIES element and records its children; it creates nothing.
    super(temmDoc);
    setRootElement(rootElement);
    Element[] elements = getSingleElements(tags);
    // There is at most one DATA-SCHEMA, at index 0 of the tags order.
    dataSchema = elements[0];
    Element[][] multipleElements = getMultipleElements(multipleTags);
    // Every POLICY child is kept, in document order.
    policys = multipleElements[0];
  }

  /**
   * Get BASE-DATA-SCHEMA Segment.
   *
   * @return BASE-DATA-SCHEMA Segment
   */
  public DataSchemaSegment getDataSchema() {
    if (dataSchema == null) {
      return null;
    } else {
      return new DataSchemaSegment(getBTBDoc(), dataSchema);
    }
  }

  /**
   * Get POLICY Segment (Optional, Multiple)
   *
   * @return POLICY Segment[] (Optional, Multiple)
   */
  public PolicySegment[] getPolicys() {
    // An empty list and a missing list both give null, never an empty array.
    if (policys == null || policys.length == 0) {
      return null;
    } else {
      PolicySegment[] segs = new PolicySegment[policys.length];

      for (int i = 0; i < policys.length; i++) {
        // Each call builds fresh wrappers over the stored elements.
        segs[i] = new PolicySegment(getBTBDoc(), policys[i]);
      }

      return segs;
    }
  }

  /**
   *  set BASE-DATA-SCHEMA Segment.
   */
  public void setDataSchema(final DataSchemaSegment segment) {
    dataSchema = replaceElement(segment.getRootElement(), dataSchema);

  }

  /**
   * set POLICY Segment (Optional, Multiple)
   */
  public void setPolicys(final PolicySegment[] segments) {
    // The field is replaced by whatever addElements returns for the new array.
    policys = addElements(segments);
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // The text form lists only the data schema; policies are not printed.
    sb.addIndentedLine(getDataSchema());
    return sb.toString();
  }

}

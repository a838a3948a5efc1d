package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;

import org.w3c.dom.Element;

/**
 * Purpose Extension Segment
 *
 */
public class PurposeExtensionSegment extends ExtensionSegment {
  /**
   * Tag List
   */
  private static final String[] tags = {
    PurposeExtSegment.getSegmentTag()
  };
  private Element purposeExt = null;

    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
        " All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)11 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/PurposeExtensionSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:51 $";

  /**
   * Add constructor
   *
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   */
  public PurposeExtensionSegment(final BTBDoc temmDoc) {
    super(temmDoc);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  PurposeExtensionSegment(final BTBDoc temmDoc, final Element rootElement) {
    // The parent class keeps the EXTENSION element; this class looks only for a PURPOSE-EXT child.
    super(temmDoc, rootElement);

    // Index 0 is PURPOSE-EXT, the only entry in tags.
    Element[] elements = getSingleElements(tags);
    purposeExt = elements[0];

    if(purposeExt != null) {
      // A PURPOSE-EXT is recognised only when it declares its own xmlns.
      String ns = purposeExt.getAttribute("xmlns");

      if(ns == null || ns.length() <= 0 ) {
        // Without a namespace the child stays in the plain extension, and getPurposeExt returns
        // null.
        purposeExt = null; // leave it route to Extension as is
      }

    }

  }

  /**
   * get PURPOSE-EXT Segment.
   *
   * @return PURPOSE-EXT Segment
   */
  public PurposeExtSegment getPurposeExt() {
    if (purposeExt == null) {
      return null;
    } else {
      // Each call returns a new wrapper over the same DOM element.
      return new PurposeExtSegment(getBTBDoc(), purposeExt);
    }
  }

  /**
   * set PURPOSE-EXT Segment
   *
   * @param segment the PURPOSE-EXT
   */
  public void setPurposeExt(final PurposeExtSegment segment) {
    // A null segment throws before the DOM is touched.
    purposeExt = replaceElement(segment.getRootElement(), purposeExt);

  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(ExtensionSegment.getSegmentTag());
    // A null purpose extension is passed on to addIndentedLine as is.
    sb.addIndentedLine(getPurposeExt());
    return sb.toString();
  }

}

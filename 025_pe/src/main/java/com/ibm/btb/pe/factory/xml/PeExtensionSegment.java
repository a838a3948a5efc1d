package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;

import org.w3c.dom.Element;

/**
 * PE Extension Segment
 *
 */
public class PeExtensionSegment extends ExtensionSegment {
  /**
   * Tag List
   */
  private static final String[] tags = {
    PolicyExtSegment.getSegmentTag()
  };
  private Element policyExt = null;

    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
        " All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)06 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/PeExtensionSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:47 $";


  /**
   * Add constructor
   *
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   */
  public PeExtensionSegment(final BTBDoc temmDoc) {
    super(temmDoc);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  PeExtensionSegment(final BTBDoc temmDoc, final Element rootElement) {
    // The parent class handles the EXTENSION element; this class only picks out a POLICY-EXT child
    // from it.
    super(temmDoc, rootElement);

    // getSingleElements returns one slot per entry in tags, in the same order, so index 0 is
    // POLICY-EXT.
    Element[] elements = getSingleElements(tags);
    policyExt = elements[0];

    if(policyExt != null) {
      // Only a POLICY-EXT that declares its own xmlns is treated as a PE extension.
      String ns = policyExt.getAttribute("xmlns");

      if(ns == null || ns.length() <= 0 ) {
        // Without a namespace the child is dropped from this view, so getPolicyExt returns null
        // and the element stays inside the plain extension.
        policyExt = null; // leave it route to Extension as is
      }

    }
  }

  /**
   * get POLICY-EXT Segment.
   *
   * @return POLICY-EXT Segment
   */
  public PolicyExtSegment getPolicyExt() {
    // A new wrapper is built on every call over the same DOM element, so no segment state is
    // cached.
    if (policyExt == null) {
      return null;
    } else {
      return new PolicyExtSegment(getBTBDoc(), policyExt);
    }
  }

  /**
   * set POLICY-EXT Segment
   *
   * @param segment the POLICY-EXT
   */
  public void setPolicyExt(final PolicyExtSegment segment) {
    // If no POLICY-EXT existed before, the field is null and the replacement is left to
    // replaceElement.
    policyExt = replaceElement(segment.getRootElement(), policyExt);

  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(ExtensionSegment.getSegmentTag());
    sb.addIndentedLine(getPolicyExt());
    return sb.toString();
  }

}

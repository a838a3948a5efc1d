package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;

import org.w3c.dom.Element;

/**
 * Statement Extension Segment
 *
 */
public class StatementExtensionSegment extends ExtensionSegment {
  /**
   * Tag List
   */
  private static final String[] tags = {
    StatementExtSegment.getSegmentTag()
  };
  private Element statementExt = null;

  /**
   * Add constructor
   *
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   */
  public StatementExtensionSegment(final BTBDoc temmDoc) {
    super(temmDoc);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  StatementExtensionSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc, rootElement);

    // The only entry in tags is the STATEMENT-EXT tag, so elements[0] is that child or null.
    Element[] elements = getSingleElements(tags);
    statementExt = elements[0];

    if(statementExt != null) {
      String ns = statementExt.getAttribute("xmlns");

      // A STATEMENT-EXT without an xmlns attribute is not taken as a PE extension. The field is
      // cleared, so getStatementExt returns null, and the element is left in the DOM.
      if(ns == null || ns.length() <= 0 ) {
        statementExt = null; // leave it route to Extension as is
      }

    }

  }

  /**
   * get STATEMENT-EXT Segment.
   *
   * @return STATEMENT-EXT Segment
   */
  public StatementExtSegment getStatementExt() {
    if (statementExt == null) {
      return null;
    } else {
      return new StatementExtSegment(getBTBDoc(), statementExt);
    }
  }

  /**
   * set STATEMENT-EXT Segment
   *
   * @param segment the STATEMENT-EXT
   */
  public void setStatementExt(final StatementExtSegment segment) {
    // The segment's root element takes the place of the current STATEMENT-EXT. Build the segment
    // with the Add constructor so that it carries the xmlns attribute the Get constructor checks
    // for.
    statementExt = replaceElement(segment.getRootElement(), statementExt);

  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(ExtensionSegment.getSegmentTag());
    sb.addIndentedLine(getStatementExt());
    return sb.toString();
  }

}

package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;

import org.w3c.dom.Element;

/**
 * Data Schema Extension Segment
 *
 */
public class SchemaExtensionSegment extends ExtensionSegment {
  /**
   * Tag List
   */
  private static final String[] tags = {
    DataSchemaExtSegment.getSegmentTag()
  };
  private Element dataSchemaExt = null;

  /**
   * Add constructor
   *
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   */
  public SchemaExtensionSegment(final BTBDoc temmDoc) {
    super(temmDoc);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  SchemaExtensionSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc, rootElement);

    // The only entry in tags is the DATA-SCHEMA-EXT tag, so elements[0] is that child or null.
    Element[] elements = getSingleElements(tags);
    dataSchemaExt = elements[0];

    if(dataSchemaExt != null) {
      String ns = dataSchemaExt.getAttribute("xmlns");

      // A DATA-SCHEMA-EXT without an xmlns attribute is not taken as a schema extension. The field
      // is cleared, so getDataSchemaExt returns null and the element stays in the DOM untouched.
      // DOM getAttribute gives an empty string for a missing attribute, so the length test covers
      // that case.
      if(ns == null || ns.length() <= 0 ) {
        dataSchemaExt = null; // leave it route to Extension as is
      }

    }

  }

  /**
   * get DATA-SCHEMA-EXT Segment.
   *
   * @return DATA-SCHEMA-EXT Segment
   */
  public DataSchemaExtSegment getDataSchemaExt() {
    if (dataSchemaExt == null) {
      return null;
    } else {
      // Each call builds a new wrapper over the same DOM element.
      return new DataSchemaExtSegment(getBTBDoc(), dataSchemaExt);
    }
  }

  /**
   * set DATA-SCHEMA-EXT Segment
   *
   * @param segment the DATA-SCHEMA-EXT
   */
  public void setDataSchemaExt(final DataSchemaExtSegment segment) {
    dataSchemaExt = replaceElement(segment.getRootElement(), dataSchemaExt);

  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    // The heading is the parent ExtensionSegment's tag, not the DATA-SCHEMA-EXT tag.
    sb.append(ExtensionSegment.getSegmentTag());
    sb.addIndentedLine(getDataSchemaExt());
    return sb.toString();
  }

}

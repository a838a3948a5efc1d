package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * PURPOSE Segment: one purpose defined by the policy, with its P3P tag, name and description.
 *
 */
public class TugBoatPurposeSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "PURPOSE";
  private static final String TAG_NAME = "NAME";
  private static final String TAG_DESCRIPTION = "DESCRIPTION";
  /**
   * Tag List
   */
  private static final String[] tags = {
    TAG_NAME,
    TAG_DESCRIPTION
  };
  private Element name = null;
  private Element description = null;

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
  public TugBoatPurposeSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  TugBoatPurposeSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // elements[0] is NAME and elements[1] is DESCRIPTION, in the order of tags.
    Element[] elements = getSingleElements(tags);
    name = elements[0];
    description = elements[1];

    // The purposeTag attribute is read once here. Afterwards only setAttPuroseTag updates the
    // cached copy, along with the DOM attribute.
    attPuroseTagValue = getAttribute(ATT_purposeTag);
  }

  /**
   * Get NAME text (Optional)
   *
   * @return NAME text
   */
  public String getName() {
    return (P3PPolicy.getP3PTextValue(name));
  }

  /**
   * Get DESCRIPTION text (Optional)
   *
   * @return DESCRIPTION text
   */
  public String getDescription() {
    return (P3PPolicy.getP3PTextValue(description));
  }

  /**
   * Set NAME
   *
   * @param value the NAME.
   */
  public void setName(final String value) {
    Element newElement = createBTBTextElement(TAG_NAME, value);
    name = replaceElement(newElement, name);
  }

  /**
   * Set DESCRIPTION
   *
   * @param value the DESCRIPTION.
   */
  public void setDescription(final String value) {
    Element newElement = createBTBTextElement(TAG_DESCRIPTION, value);
    description = replaceElement(newElement, description);
  }

  public String getAttPuroseTag() {
    return attPuroseTagValue;
  }

  public void setAttPuroseTag(final String value) {
    // The attribute written is purposeTag. The DOM attribute and the cached value are set
    // together, so getAttPuroseTag matches the document.
    setAttribute(ATT_purposeTag, value);
    attPuroseTagValue = value;
  }

  /**
   * @return string representation of this segment.
   */
  public String toString() {
    // Only the purposeTag attribute and NAME are printed; DESCRIPTION is not.
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    sb.addIndentedLine(getAttPuroseTag());
    sb.addIndentedLine(getName());
    return sb.toString();
  }

}

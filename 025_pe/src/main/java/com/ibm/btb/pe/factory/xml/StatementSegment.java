package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * STATEMENT Segment.
 *
 */
public class StatementSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "STATEMENT";
  private static final String TAG_CONSEQUENCE = "CONSEQUENCE";
  private static final String TAG_NON_IDENTIFIABLE = "NON-IDENTIFIABLE";
  private static final String TAG_RETENTION = "RETENTION";
  /**
   * Tag List
   */
  private static final String[] tags = {
    ExtensionSegment.getSegmentTag(), TAG_CONSEQUENCE, TAG_NON_IDENTIFIABLE,
    PurposeSegment.getSegmentTag(), RecipientSegment.getSegmentTag(), TAG_RETENTION
  };

  /**
   * Tag List
   */
  private static final String[] multipleTags = {
    DataGroupSegment.getSegmentTag()
  };
  private Element statementExtension = null;
  private Element consequence = null;
  private Element nonIdentifiable = null;
  private Element purpose = null;
  private Element recipient = null;
  private Element retention = null;
  private Element[] dataGroups = null;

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
  public StatementSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  StatementSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // The array follows the order of tags.
    Element[] elements = getSingleElements(tags);
    // Indexes 0 to 5 are the extension, CONSEQUENCE, NON-IDENTIFIABLE, purpose, recipient and
    // RETENTION tags. If the order of tags changes, these assignments must change with it.
    statementExtension = elements[0];
    consequence = elements[1];
    nonIdentifiable = elements[2];
    purpose = elements[3];
    recipient = elements[4];
    retention = elements[5];
    // DATA-GROUP may repeat, so it is read as an array. Index 0 matches the only entry in
    // multipleTags.
    Element[][] multipleElements = getMultipleElements(multipleTags);
    dataGroups = multipleElements[0];
  }

  /**
   * Get EXTENSION Segment (Optional)
   *
   * @return EXTENSION Segment
   */
  public StatementExtensionSegment getStatementExtension() {
    if (statementExtension == null) {
      return null;
    } else {
      // The EXTENSION element is wrapped as a StatementExtensionSegment, which hides a
      // STATEMENT-EXT that has no xmlns.
      return new StatementExtensionSegment(getBTBDoc(), statementExtension);
    }
  }

  /**
   * Get CONSEQUENCE text (Optional)
   *
   * @return CONSEQUENCE text
   */
  public String getConsequence() {
    return (P3PPolicy.getP3PTextValue(consequence));
  }

  /**
   * @return true if the statement has a NON-IDENTIFIABLE element
   */
  public boolean hasNonIdentifiable() {
    // Only presence counts; the element's content is never read.
    return (nonIdentifiable != null);
  }

  /**
   * Get PURPOSE Segment
   *
   * @return PURPOSE Segment
   */
  public PurposeSegment getPurpose() {
    if (purpose == null) {
      return null;
    } else {
      return new PurposeSegment(getBTBDoc(), purpose);
    }
  }

  /**
   * Get RECIPIENT Segment
   *
   * @return RECIPIENT Segment
   */
  public RecipientSegment getRecipient() {
    if (recipient == null) {
      return null;
    } else {
      return new RecipientSegment(getBTBDoc(), recipient);
    }
  }

  /**
   * Get RETENTION value: the tag of the element inside RETENTION.
   *
   * @return RETENTION value, null if there is none
   */
  public String getRetention() {
    // Only the first child element counts. For example, RETENTION holding <stated-purpose/> gives
    // "stated-purpose".
    Element retentionChild = P3PPolicy.getP3PFirstChildElement(retention);
    if (retentionChild == null) {
      return null;
    }
    return retentionChild.getTagName();
  }

  /**
   * Get DATA-GROUP Segment (Optional, Multiple)
   *
   * @return DATA-GROUP Segment[]
   */
  public DataGroupSegment[] getDataGroup() {
    // No DATA-GROUP and an empty list both give null, so callers need only a null test.
    if (dataGroups == null || dataGroups.length == 0) {
      return null;
    } else {
      DataGroupSegment[] segs = new DataGroupSegment[dataGroups.length];

      for (int i = 0; i < dataGroups.length; i++) {
        segs[i] = new DataGroupSegment(getBTBDoc(), dataGroups[i]);
      }

      return segs;
    }
  }

  /**
   * set EXTENSION Segment
   */
  public void setStatementExtension(final StatementExtensionSegment segment) {
    statementExtension = replaceElement(segment.getRootElement(), statementExtension);
  }

  /**
   * Set CONSEQUENCE
   *
   * @param value the CONSEQUENCE.
   */
  public void setConsequence(final String value) {
    Element newElement = createBTBTextElement(TAG_CONSEQUENCE, value);
    consequence = replaceElement(newElement, consequence);
  }

  /**
   * Puts an empty NON-IDENTIFIABLE element in the statement.
   */
  public void setNonIdentifiable() {
    Element newElement = createElement(TAG_NON_IDENTIFIABLE);
    nonIdentifiable = replaceElement(newElement, nonIdentifiable);
  }

  /**
   * set PURPOSE Segment
   */
  public void setPurpose(final PurposeSegment segment) {
    purpose = replaceElement(segment.getRootElement(), purpose);
  }

  /**
   * set RECIPIENT Segment
   */
  public void setRecipient(final RecipientSegment segment) {
    recipient = replaceElement(segment.getRootElement(), recipient);
  }

  /**
   * Set RETENTION: a RETENTION element holding one empty element of the given tag.
   *
   * @param tagName the retention value, e.g. "stated-purpose"
   */
  public void setRetention(final String tagName) {
    Element newElement = createElement(TAG_RETENTION);
    // RETENTION gets exactly one empty child, which is the form getRetention reads back.
    newElement.appendChild(createElement(tagName));
    retention = replaceElement(newElement, retention);
  }

  /**
   * set DATA-GROUP Segment (Multiple)
   */
  public void setDataGroup(final DataGroupSegment[] segments) {
    dataGroups = addElements(segments);
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    // The extension and NON-IDENTIFIABLE are left out of the printed form.
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    sb.addIndentedLine(getConsequence());
    sb.addIndentedLine(getPurpose());
    sb.addIndentedLine(getRecipient());
    sb.addIndentedLine(getRetention());
    sb.addIndentedArray(getDataGroup());
    return sb.toString();
  }

}

package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * PE Policy Extaention Segment
 *
 */
public class PolicyExtSegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "POLICY-EXT";
  /**
   * Tag List
   */
  private static final String TAG_POLICY_VERSION = "POLICY-VERSION";
  private static final String TAG_POLICY_DESCRIPTION = "POLICY-DESCRIPTION";
  private static final String TAG_AUDIT = "AUDIT";
  private static final String TAG_REPORT_ID = "REPORT-ID";

  /**
   * Tag List
   */
  private static final String[] tags = {
    TAG_POLICY_VERSION, 
    TAG_POLICY_DESCRIPTION, 
    TAG_REPORT_ID,
    TAG_AUDIT
  };

  private Element policyVersion = null;
  private Element policyDescription = null;
  private Element reportId = null;
  private Element auditDefault = null;

  private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
        " All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Corp. ";
  private static final String BI =
        "$Revision: @(#)08 1.7.1.2 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/PolicyExtSegment.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:45:37 $";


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
  public PolicyExtSegment(final BTBDoc temmDoc) {
    super(temmDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
    // A new POLICY-EXT carries the PE namespace. The extension wrappers only recognise a
    // POLICY-EXT that has an xmlns attribute.
    setAttribute("xmlns", "http://www.ibm.com/BTB/ALPHA/P3P");
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  PolicyExtSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // The result follows the order of tags: version, description, report id, audit. The
    // assignments below must keep this order. Note that REPORT-ID comes before AUDIT here, which
    // is not the order of the constant declarations.
    Element[] elements = getSingleElements(tags);
    policyVersion = elements[0];
    policyDescription = elements[1];
    reportId = elements[2];
    auditDefault = elements[3];
  }

  /**
   * Get POLICY-VERSION Segment.
   *
   * @return POLICY-VERSION text
   */
  public String getPolicyVersion() {
    // Returns null if the element is absent, otherwise its first non-blank text.
    return (P3PPolicy.getP3PTextValue(policyVersion));
  }

  /**
   * Get POLICY-DESCRIPTION Segment.
   *
   * @return POLICY-DESCRIPTION text
   */
  public String getPolicyDescription() {
    return (P3PPolicy.getP3PTextValue(policyDescription));
  }

  /**
   * Get REPORT-ID Segment.
   *
   * @return REPORT-ID text
   */
  public String getReportId() {
    return (P3PPolicy.getP3PTextValue(reportId));
  }

  /**
   * Get AUDIT Segment.
   *
   * @return AUDIT text
   */
  public String getAuditDefault() {
    return (P3PPolicy.getP3PTextValue(auditDefault));
  }


  /**
   * Set POLICY-VERSION Segment
   *
   * @param value the POLICY-VERSION.
   */
  public void setPolicyVersion(final String value) {
    // A new text element replaces the old one rather than editing it in place, and the field
    // follows the replacement.
    Element newElement = createBTBTextElement(TAG_POLICY_VERSION, value);
    policyVersion = replaceElement(newElement, policyVersion);
  }

  /**
   * Set POLICY-DESCRIPTION Segment
   *
   * @param value the POLICY-DESCRIPTION.
   */
  public void setPolicyDescription(final String value) {
    Element newElement = createBTBTextElement(TAG_POLICY_DESCRIPTION, value);
    policyDescription = replaceElement(newElement, policyDescription);
  }

  /**
   * Set REPORT-ID Segment.
   *
   * @param value the REPORT-ID to set
   *
   */
  public void setReportId(final String value) {
    Element newElement = createBTBTextElement(TAG_REPORT_ID, value);
    reportId = replaceElement(newElement, reportId);
  }

  /**
   * Set AUDIT Segment.
   *
   * @param value the AUDIT to set
   */
  public void setAuditDefault(final String value) {
    Element newElement = createBTBTextElement(TAG_AUDIT, value);
    auditDefault = replaceElement(newElement, auditDefault);
  }

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // Only the report id and audit values are printed.
    sb.addIndentedLine(getReportId());
    sb.addIndentedLine(getAuditDefault());
    return sb.toString();
  }

}

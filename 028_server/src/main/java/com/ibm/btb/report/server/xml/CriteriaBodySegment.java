/*
 * Wraps a criteria-body XML element and gives typed access to its seven criteria children: policy,
 * PII type, monitor, group mapping, PII access, individual access and data-user access. A wrapper
 * is either built empty with a new root element or laid over an existing element. In the second
 * case the constructor finds each child by its tag and keeps the reference. Getters wrap the kept
 * child in a new segment object on every call, and setters swap the child in the document and keep
 * the element they get back. toString walks all seven getters in a fixed order.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class CriteriaBodySegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2001, 2004 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)84 1.7 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/CriteriaBodySegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 04/01/19 07:43:10 $";

  private static final String TAG_ME            = "criteria-body";
  /**
   * Each child tag comes from that child segment's own getSegmentTag, so each tag name is defined
   * in one place per element type.
   */
  private static final String TAG_POLICY        = com.ibm.btb.report.server.xml.PolicyCriteriaSegment.getSegmentTag();
  private static final String TAG_PIITYPE       = com.ibm.btb.report.server.xml.PIITypeCriteriaSegment.getSegmentTag();
  private static final String TAG_MONITOR       = com.ibm.btb.report.server.xml.MonitorCriteriaSegment.getSegmentTag();
  private static final String TAG_GROUPMAPPING  = com.ibm.btb.report.server.xml.GroupMappingCriteriaSegment.getSegmentTag();
  private static final String TAG_PIIACCESS     = com.ibm.btb.report.server.xml.PIIAccessCriteriaSegment.getSegmentTag();
  private static final String TAG_INDIVIDUAL    = com.ibm.btb.report.server.xml.IndividualAccessCriteriaSegment.getSegmentTag();
  private static final String TAG_DATAUSER      = com.ibm.btb.report.server.xml.DataUserAccessCriteriaSegment.getSegmentTag();

  /**
   * Visible only inside this package, where other segments read it the same way this class reads
   * its child tags.
   */
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  /**
   * Order matters because the constructor reads the result of getSingleElements by position. Index
   * 0 must stay the policy tag and index 6 the data-user tag, and any entry added here needs a
   * matching assignment in the constructor.
   */
  private static final String[] tags                = {TAG_POLICY,TAG_PIITYPE,TAG_MONITOR,TAG_GROUPMAPPING,TAG_PIIACCESS,TAG_INDIVIDUAL,TAG_DATAUSER};

  /**
   * Child elements found in the wrapped root or stored by a setter; after the public constructor
   * all seven stay null until their setter runs.
   */
  private Element policyCriteria                    = null;
  private Element piiTypeCriteria                   = null;
  private Element monitorCriteria                   = null;
  private Element groupMappingCriteria              = null;
  private Element piiAccessCriteria                 = null;
  private Element individualAccessCriteria          = null;
  private Element dataUserAccessCriteria            = null;

  /**
   * Builds a new criteria-body root for the given document; it has no children yet, so every child
   * field stays null.
   */
  public CriteriaBodySegment( BTBDoc btbDoc )
  {
    super( btbDoc );
    Element myRoot = createElement( TAG_ME );
    setRootElement( myRoot );
  }

  /**
   * Wraps an existing criteria-body element and caches its seven child elements, so later getters
   * and setters need no further search.
   */
  CriteriaBodySegment( BTBDoc btbDoc, Element rootElement)
  {
    super( btbDoc );
    setRootElement( rootElement );
    // A single lookup covers all seven tags, and elements[i] pairs with tags[i].
    Element[] elements    = getSingleElements( tags );
    policyCriteria        = elements[0];
    piiTypeCriteria       = elements[1];
    monitorCriteria       = elements[2];
    groupMappingCriteria  = elements[3];
    piiAccessCriteria     = elements[4];
    individualAccessCriteria = elements[5];
    dataUserAccessCriteria = elements[6];
  }

  //*************************** PROPERTY ACCESSORS *********************************
  public PolicyCriteriaSegment getPolicyCriteria()
  {
    // A fresh wrapper is built around the stored element on every call. If the segment came from
    // the public constructor and no policy child was set, the wrapper receives null.
    return new PolicyCriteriaSegment( getBTBDoc(), policyCriteria );
  }

  public PIITypeCriteriaSegment getPIITypeCriteria()
  {
    return new PIITypeCriteriaSegment( getBTBDoc(), piiTypeCriteria );
  }

  public MonitorCriteriaSegment getMonitorCriteria()
  {
    return new MonitorCriteriaSegment( getBTBDoc(), monitorCriteria );
  }

  public GroupMappingCriteriaSegment getGroupMappingCriteria()
  {
    return new GroupMappingCriteriaSegment( getBTBDoc(), groupMappingCriteria );
  }

  public PIIAccessCriteriaSegment getPIIAccessCriteria()
  {
    return new PIIAccessCriteriaSegment( getBTBDoc(), piiAccessCriteria );
  }

  public IndividualAccessCriteriaSegment getIndividualAccessCriteria()
  {
    return new IndividualAccessCriteriaSegment( getBTBDoc(), individualAccessCriteria );
  }

  public DataUserAccessCriteriaSegment getDataUserAccessCriteria()
  {
    return new DataUserAccessCriteriaSegment( getBTBDoc(), dataUserAccessCriteria );
  }

  public void setPolicyCriteria( PolicyCriteriaSegment segment )
  {
    // replaceElement returns the element now in the tree. Storing it means the next call replaces
    // this element instead of the original child, and every setter below follows the same pattern.
    policyCriteria = replaceElement( segment, policyCriteria );
  }

  public void setPIITypeCriteria( PIITypeCriteriaSegment segment )
  {
    piiTypeCriteria = replaceElement( segment, piiTypeCriteria );
  }

  public void setMonitorCriteria( MonitorCriteriaSegment segment )
  {
    monitorCriteria = replaceElement( segment, monitorCriteria );
  }

  public void setGroupMappingCriteria( GroupMappingCriteriaSegment segment )
  {
    groupMappingCriteria = replaceElement( segment, groupMappingCriteria );
  }

  public void setPIIAccessCriteria( PIIAccessCriteriaSegment segment )
  {
    piiAccessCriteria = replaceElement( segment, piiAccessCriteria );
  }

  public void setIndividualAccessCriteria( IndividualAccessCriteriaSegment segment )
  {
    individualAccessCriteria = replaceElement( segment, individualAccessCriteria );
  }

  public void setDataUserAccessCriteria( DataUserAccessCriteriaSegment segment )
  {
    dataUserAccessCriteria = replaceElement( segment, dataUserAccessCriteria );
  }

  //************************** DISPLAY SUPPORT ***********************************************
  public String toString()
  {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    // Output starts with the tag name, followed by one indented line per child in the same order
    // as the tags array.
    sb.append( TAG_ME );
    // Each getter builds a new wrapper, so printing allocates seven objects and always reflects
    // the children currently stored.
    sb.addIndentedLine( getPolicyCriteria() );
    sb.addIndentedLine( getPIITypeCriteria() );
    sb.addIndentedLine( getMonitorCriteria() );
    sb.addIndentedLine( getGroupMappingCriteria() );
    sb.addIndentedLine( getPIIAccessCriteria() );
    sb.addIndentedLine( getIndividualAccessCriteria() );
    sb.addIndentedLine( getDataUserAccessCriteria() );
    return sb.toString();
  }
}

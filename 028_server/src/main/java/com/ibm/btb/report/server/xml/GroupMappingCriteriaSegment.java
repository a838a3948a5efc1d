/*
 * Wraps a group-mapping-criteria element with one policy info child. The public constructor
 * creates an empty root, and the package constructor adopts an existing element and finds the
 * child by tag. The getter, setter and toString all work through that one stored element.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class GroupMappingCriteriaSegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)89 1.5 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/GroupMappingCriteriaSegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 02/03/27 18:53:13 $";

  private static final String TAG_ME = "group-mapping-criteria";
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  /**
   * The single child tag is taken from PolicyInfoSegment, so the name is defined in one place.
   */
  private static final String[] tags = {PolicyInfoSegment.getSegmentTag()};

  /**
   * Null after the public constructor until setPolicyInfo stores the element returned by
   * replaceElement.
   */
  private Element policyInfo            = null;

  public GroupMappingCriteriaSegment( BTBDoc btbDoc )
  {
    super( btbDoc );
    Element myRoot = createElement( TAG_ME );
    setRootElement( myRoot );
  }

  GroupMappingCriteriaSegment( BTBDoc btbDoc, Element rootElement)
  {
    super( btbDoc );
    setRootElement( rootElement );
    Element[] elements  = getSingleElements( tags );
    policyInfo          = elements[0];
  }

  //*************************** PROPERTY ACCESSORS *********************************
  public PolicyInfoSegment getPolicyInfo()
  {
    // A new wrapper is built around the stored element on every call.
    return new PolicyInfoSegment( getBTBDoc(), policyInfo );
  }

  public void setPolicyInfo( PolicyInfoSegment segment )
  {
    // Storing the returned element means a second call replaces the first policy info rather than
    // the child originally found.
    policyInfo = replaceElement( segment, policyInfo );
  }

  //************************** DISPLAY SUPPORT ***********************************************
  public String toString()
  {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append( TAG_ME );
    // Prints the tag, then the child's own output indented beneath it.
    sb.addIndentedLine( getPolicyInfo() );
    return sb.toString();
  }
}

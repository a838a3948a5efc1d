/*
 * Wraps a deployed element with no child fields, either by creating a new root with that tag or by
 * adopting an existing element.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class DeployedSegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)87 1.4 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/DeployedSegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 02/03/27 18:53:09 $";

  private static final String TAG_ME = "deployed";
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  /**
   * Creates the deployed root in the given document and makes it this segment's root.
   */
  public DeployedSegment( BTBDoc btbDoc )
  {
    super( btbDoc );
    Element myRoot = createElement( TAG_ME );
    setRootElement( myRoot );
  }

  /**
   * Adopts the given element as root without looking at its children.
   */
  DeployedSegment( BTBDoc btbDoc, Element rootElement)
  {
    super( btbDoc );
    setRootElement( rootElement );
  }

  //************************** DISPLAY SUPPORT ***********************************************
  public String toString()
  {
    // Nothing is appended before returning, not even the tag name that sibling segments print.
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    return sb.toString();
  }
}

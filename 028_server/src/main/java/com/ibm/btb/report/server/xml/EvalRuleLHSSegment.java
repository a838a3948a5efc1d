/*
 * Wraps an eval-rule-lhs element that has a single text child, sloc-name, which is read and
 * written as a string.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class EvalRuleLHSSegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)55 1.2 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/EvalRuleLHSSegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 02/03/27 18:53:10 $";

  private static final String TAG_ME = "eval-rule-lhs";
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  /**
   * Public so other code can refer to the child tag name; it is also the only entry in tags.
   */
  public static final String TAG_SLOC_NAME = "sloc-name";

  private static final String[] tags                   = {TAG_SLOC_NAME};
  private Element slocName                             = null;

  public EvalRuleLHSSegment( BTBDoc btbDoc )
  {
    // Root creation is left to the superclass constructor that takes the tag, unlike segments in
    // this package that call createElement themselves.
    super(TAG_ME, btbDoc );
  }

  EvalRuleLHSSegment(BTBDoc btbDoc, Element rootElement)
  {
    super( btbDoc );
    setRootElement( rootElement );
    // Finds the sloc-name child so the getter and setter can work on it directly.
    Element []elements = getSingleElements(tags);
    slocName   = elements[0];
  }

  //*************************** PROPERTY ACCESSORS *********************************
  public String getSLocName()
  {
    // Reads the text of the stored child; after the public constructor that element is null until
    // setSLocName runs.
    return getBTBTextElement( slocName );
  }

  public void setSLocName( String value )
  {
    // A new text element is built on every call and swapped in for the old one. The field then
    // tracks the new element, so the next call replaces it in turn.
    Element newElement = createBTBTextElement(TAG_SLOC_NAME,value);
    slocName = replaceElement( newElement, slocName );
  }

  //************************** DISPLAY SUPPORT ***********************************************
  public String toString()
  {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    sb.addIndentedLine( TAG_SLOC_NAME, getSLocName() );
    return sb.toString();
  }
}

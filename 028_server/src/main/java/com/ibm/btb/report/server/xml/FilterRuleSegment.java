/*
 * Wraps a filter-rule element whose two text children, filter-rule-lhs and filter-rule-rhs, are
 * read and written as strings. Adopting an existing element finds both children by tag. Each
 * setter builds a new text element and swaps it in, and toString prints the tag followed by both
 * values.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class FilterRuleSegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)88 1.4 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/FilterRuleSegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 02/03/27 18:53:12 $";

  private static final String TAG_ME = "filter-rule";
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  /**
   * Public tag names that also form the tags array, in the order the constructor reads them.
   */
  public static final String TAG_FILTER_RULE_LHS = "filter-rule-lhs";
  public static final String TAG_FILTER_RULE_RHS = "filter-rule-rhs";

  private static final String[] tags = {TAG_FILTER_RULE_LHS,TAG_FILTER_RULE_RHS};

  private Element filterRuleLHS = null;
  private Element filterRuleRHS = null;

  public FilterRuleSegment( BTBDoc btbDoc )
  {
    // The root is built by the superclass constructor that takes the tag, and both child fields
    // start null.
    super(TAG_ME,btbDoc );
  }

  FilterRuleSegment( BTBDoc btbDoc, Element rootElement )
  {
    super( btbDoc );
    setRootElement( rootElement );
    // elements[0] is the left-hand child and elements[1] the right-hand one, matching the order in
    // tags.
    Element []elements = getSingleElements(tags);
    filterRuleLHS = elements[0];
    filterRuleRHS = elements[1];
  }

  //*************************** PROPERTY ACCESSORS *********************************
  public String getFilterRuleLHS()
  {
    // Passes the stored element to getBTBTextElement; when the segment was built by the public
    // constructor, that element is null until the setter runs.
    return getBTBTextElement( filterRuleLHS );
  }

  public String getFilterRuleRHS()
  {
    return getBTBTextElement( filterRuleRHS );
  }

  public void setFilterRuleLHS( String value )
  {
    // A new element is created on every call, and storing what replaceElement returns lets the
    // next call replace it in turn; the right-hand setter does the same.
    Element newElement = createBTBTextElement(TAG_FILTER_RULE_LHS, value);
    filterRuleLHS = replaceElement( newElement, filterRuleLHS );
  }

  public void setFilterRuleRHS( String value )
  {
    Element newElement = createBTBTextElement(TAG_FILTER_RULE_RHS, value);
    filterRuleRHS = replaceElement( newElement, filterRuleRHS );
  }

  //************************** DISPLAY SUPPORT ***********************************************
  public String toString()
  {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append( TAG_ME );
    // Values print in a fixed order, left-hand side first.
    sb.addIndentedLine( TAG_FILTER_RULE_LHS, getFilterRuleLHS() );
    sb.addIndentedLine( TAG_FILTER_RULE_RHS, getFilterRuleRHS() );
    return sb.toString();
  }
}

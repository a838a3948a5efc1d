/*
 * Wraps an eval-rule element made of three children: a usage statement, a left-hand side and a
 * right-hand side. Adopting an existing element locates all three by tag in one lookup. Getters
 * wrap each stored element in a new segment object, and setters swap a whole child segment into
 * the document. toString prints the three children in order beneath the tag.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class EvalRuleSegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)50 1.5 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/EvalRuleSegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 02/03/27 18:53:12 $";

  private static final String TAG_ME = "eval-rule";
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  /**
   * Order must match the constructor: position 0 is the usage statement, 1 the left-hand side and
   * 2 the right-hand side.
   */
  private static final String[] tags = {UsageStatementSegment.getSegmentTag(),EvalRuleLHSSegment.getSegmentTag(),EvalRuleRHSSegment.getSegmentTag()};

  private Element usageStatement                    = null;
  private Element evalRuleLHS                       = null;
  private Element evalRuleRHS                       = null;

  public EvalRuleSegment( BTBDoc btbDoc )
  {
    // The superclass constructor that takes the tag builds the root, so all three child fields
    // start null.
    super(TAG_ME, btbDoc );
  }

  EvalRuleSegment(BTBDoc btbDoc, Element rootElement)
  {
    super( btbDoc );
    setRootElement( rootElement );
    // One lookup covers all three tags, and the positions follow the tags array.
    Element[] elements = getSingleElements( tags );
    usageStatement     = elements[0];
    evalRuleLHS        = elements[1];
    evalRuleRHS        = elements[2];
  }

  //*************************** PROPERTY ACCESSORS *********************************
  public UsageStatementSegment getUsageStatement()
  {
    // Each call returns a new wrapper around the stored element; after the public constructor and
    // before a setter runs, that element is null.
    return new UsageStatementSegment( getBTBDoc(), usageStatement );
  }

  public EvalRuleLHSSegment getEvalRuleLHS()
  {
    return new EvalRuleLHSSegment( getBTBDoc(), evalRuleLHS );
  }

  public EvalRuleRHSSegment getEvalRuleRHS()
  {
    // The right-hand wrapper is built through its adopting constructor, which also records that
    // element's literal values.
    return new EvalRuleRHSSegment( getBTBDoc(), evalRuleRHS );
  }

  public void setUsageStatement( UsageStatementSegment segment )
  {
    // Keeps the element returned by replaceElement, so a later call replaces this segment rather
    // than the child first found. The other two setters work the same way.
    usageStatement = replaceElement( segment, usageStatement );
  }

  public void setEvalRuleLHS( EvalRuleLHSSegment segment )
  {
    evalRuleLHS = replaceElement( segment, evalRuleLHS );
  }

  public void setEvalRuleRHS( EvalRuleRHSSegment segment )
  {
    evalRuleRHS = replaceElement( segment, evalRuleRHS );
  }

  //************************** DISPLAY SUPPORT ***********************************************
  public String toString()
  {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // Each line comes from the output of a freshly built child wrapper.
    sb.addIndentedLine( getUsageStatement() );
    sb.addIndentedLine( getEvalRuleLHS() );
    sb.addIndentedLine( getEvalRuleRHS() );
    return sb.toString();
  }
}

/*
 * Wraps an eval-rule-rhs element that has one sloc-name text child and a list of literal value
 * children. Adopting an existing element records both. setSLocName replaces the text child, and
 * setLiteralValues removes the recorded values before adding new ones. toString prints the tag and
 * the sloc name.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EvalRuleRHSSegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)54 1.3 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/EvalRuleRHSSegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 02/03/27 18:53:11 $";

  private static final String TAG_ME = "eval-rule-rhs";
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  public static final String TAG_SLOC_NAME = "sloc-name";

  private static final String[] tags                 = {TAG_SLOC_NAME};
  /**
   * Repeating child tag taken from LiteralValueSegment; getMultipleElements returns one array per
   * entry, so position 0 holds the literal values.
   */
  private static final String[] multipleTags         = {LiteralValueSegment.getSegmentTag()};

  private Element slocName                             = null;
  /**
   * Stays null after the public constructor, so the first setLiteralValues call has nothing
   * recorded to remove.
   */
  private Element[] literalValues                      = null;

  public EvalRuleRHSSegment( BTBDoc btbDoc )
  {
    super(TAG_ME, btbDoc );
  }

  /**
   * Reads sloc-name and the literal values from an existing element, so setLiteralValues can
   * remove the old values.
   */
  EvalRuleRHSSegment(BTBDoc btbDoc, Element rootElement)
  {
    super( btbDoc );
    setRootElement( rootElement );
    Element []elements = getSingleElements(tags);
    slocName   = elements[0];
    literalValues = getMultipleElements(multipleTags)[0];
  }

  /**
   * Static helper that works on an explicit parent. It replaces the old child when there is one,
   * otherwise appends the new node, and returns the new node either way so callers can store it.
   * The instance calls in this class pass two arguments, so they resolve to the inherited
   * replaceElement, not this one.
   */
  static Node replaceElement( Node root, Node newElement, Node replaceElement )
  {
    if( replaceElement != null )
      root.replaceChild( newElement, replaceElement );
    else
      root.appendChild( newElement );
    return newElement;
  }

  //*************************** PROPERTY ACCESSORS *********************************
  public String getSLocName()
  {
    return getBTBTextElement( slocName );
  }

  public void setSLocName( String value )
  {
    // Each call builds a new sloc-name element and stores what replaceElement returns, so repeated
    // calls keep replacing the latest element.
    Element newElement = createBTBTextElement(TAG_SLOC_NAME, value );
    slocName = replaceElement( newElement, slocName );
  }

  public void setLiteralValues( LiteralValueSegment []segments )
  {
    removeElements( literalValues );
    literalValues = addElements( segments );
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

/*
 * Wraps a data-user-access-criteria element that holds one PII access criteria child and any
 * number of user ID info children. When laid over an existing element, the constructor finds the
 * single child and the list of repeated children by tag. Getters wrap them in fresh segment
 * objects, and setters replace the single child or swap out the whole list. toString prints both.
 */
package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

public class DataUserAccessCriteriaSegment extends BTBSegment
{
  private static final String CR = 
    "Licensed Materials - Property of Example 5724-C07" + 
    " (c) Copyright Example Corp.  2004 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI =
    "$Revision: @(#)30 1.2 " +
    "pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/DataUserAccessCriteriaSegment.java, " +
    "TUG_AUDIT, pm_1.2.3, " + 
    "051018d 04/01/19 08:42:55 $";

  private static final String TAG_ME = "data-user-access-criteria";
  static String getSegmentTag()
  {
    return TAG_ME;
  }

  /**
   * Tags that occur once; the matching field is read from position 0 of the result of
   * getSingleElements.
   */
  private static final String[] tags = { PIIAccessCriteriaSegment.getSegmentTag() };
  /**
   * Tags that may repeat; getMultipleElements returns one array per tag, so position 0 holds every
   * user ID info element.
   */
  private static final String[] multipleTags = { UserIDInfoSegment.getSegmentTag() };

  private Element piiAccessCriteria    = null;
  /**
   * Null after the public constructor until setUserIDInfo runs; in that state getUserIDInfo
   * returns null rather than an empty array.
   */
  private Element[] userIDInfo            = null;

  public DataUserAccessCriteriaSegment( BTBDoc btbDoc )
  {
    super( btbDoc );
    Element myRoot = createElement( TAG_ME );
    setRootElement( myRoot );
  }

  DataUserAccessCriteriaSegment( BTBDoc btbDoc, Element rootElement )
  {
    super( btbDoc );
    setRootElement( rootElement );
    Element[] elements  = getSingleElements( tags );
    piiAccessCriteria   = elements[0];
    Element[][] mElements = getMultipleElements( multipleTags );
    userIDInfo         = mElements[0];
  }

  //*************************** PROPERTY ACCESSORS *********************************
  public PIIAccessCriteriaSegment getPIIAccessCriteria()
  {
    return new PIIAccessCriteriaSegment( getBTBDoc(), piiAccessCriteria );
  }

  public UserIDInfoSegment []getUserIDInfo()
  {
	  // Stays null when no list is stored, so callers must check before iterating. Otherwise the
	  // array holds one wrapper per stored element, in the same order.
	  UserIDInfoSegment []segs = null;
    if( userIDInfo != null &&
        userIDInfo != null )
    {
    	segs = new UserIDInfoSegment[userIDInfo.length];

      for( int i=0; i < userIDInfo.length; i++ )
        segs[i] = new UserIDInfoSegment( getBTBDoc(), userIDInfo[i] );
    }

    return segs;
  }

  public void setPIIAccessCriteria( PIIAccessCriteriaSegment segment )
  {
	  piiAccessCriteria = replaceElement( segment, piiAccessCriteria );
  }

  public void setUserIDInfo( UserIDInfoSegment []segments )
  {
    // The old elements are removed before the new ones are added, so each call replaces the whole
    // list. The result of addElements is kept so the next call removes exactly these elements.
    removeElements( userIDInfo );
    userIDInfo = addElements( segments );
  }

  //************************** DISPLAY SUPPORT ***********************************************
  public String toString()
  {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append( TAG_ME );
    
    sb.addIndentedLine( getPIIAccessCriteria() );
    sb.addIndentedArray( getUserIDInfo() );
    return sb.toString();
  }
}

/*
 * Holds a statement purpose's name, description and condition list as plain mutable fields, and
 * renders all three as a multi-line text block in toString.
 */
package com.ibm.btb.pe.facility;

import java.util.ArrayList;

/**
 * Bean used for accessing usage purpose information within any list of
 * statement purposes.
 */
public class StatementPurposeBean {
  //---------------------------------------------------------------------------
  // Constants
  //---------------------------------------------------------------------------

  // Copyright string.
  private static final String CR = "Licensed Materials - Property of Acme Vendor 5724-C07 (c) Copyright Acme Vendor  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor ";

  // BuildInfo string.
  private static final String BI = "$Revision: @(#)91 1.1 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposeBean.java, TUG_PE, pm_1.2.3, 051018d 03/03/21 00:23:14 $";

  //---------------------------------------------------------------------------
  // Data members.
  //---------------------------------------------------------------------------
  private String      purposeName         = null;
  private String      purposeDescription  = null;
  /**
   * Raw list, so the element type is not enforced here; stays null until setConditions is called.
   */
  private ArrayList   conditions          = null;

  //---------------------------------------------------------------------------
  // Setters and getters
  //---------------------------------------------------------------------------
  public String getPurposeName() { return purposeName; }
  public void   setPurposeName( String s ) { purposeName = s; }

  public String getPurposeDescription() { return purposeDescription; }
  public void   setPurposeDescription( String s ) { purposeDescription = s; }

  /**
   * Returns the stored list reference itself, so callers that modify it change this bean's
   * contents.
   */
  public ArrayList getConditions()          { return conditions; }
  /**
   * Stores the caller's list reference without copying; null is accepted.
   */
  public void setConditions( ArrayList a )  { conditions = a; }

  //---------------------------------------------------------------------------
  // toString
  //---------------------------------------------------------------------------
  /** Prints the elements of the bean.
    * @return - a string representing the current bean.
    */
  public String toString() {
    StringBuffer buff = new StringBuffer();

    // The leading newline starts the block on a fresh line when appended to other log text.
    buff.append( "\nClass: com.ibm.btb.pe.facility.StatementPurposeBean\n" );
    // String concatenation prints an unset field as "null" rather than failing.
    buff.append( "PurposeName: " + purposeName + "\n" );
    buff.append( "PurposeDescription: " + purposeDescription + "\n" );
    // Uses ArrayList's toString, giving e.g. "[a, b]" for two elements, "[]" when empty and "null"
    // when unset.
    buff.append( "Conditions: " + conditions + "\n" );
    return buff.toString();
  }
}

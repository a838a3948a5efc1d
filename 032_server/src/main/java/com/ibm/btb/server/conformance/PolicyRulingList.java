package com.ibm.btb.server.conformance;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Aggregates the results of all the PolicyRulings.
 *
 * @see PolicyRuling
 */
public class PolicyRulingList
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)89 1.3 pm/code/acc_impl/src/com/ibm/btb/server/conformance/PolicyRulingList.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:11 $";
  /**
   * Rulings keep the order in which they were added; evaluateRulings implementations see them in
   * that order through iterator().
   */
  private ArrayList rulingList = new ArrayList();

  /**
   * Constructor.
   *
   */
  public PolicyRulingList()
  {}

  /**
   * Wraps the add method to the list object
   *
   * @param ruling The PolicyRuling to be added.
   */
  public void add(PolicyRuling ruling)
  {
    // Nulls and duplicates are accepted without checks.
    rulingList.add(ruling);
  }

  /**
   * Allows the returning of an iterator pointing at the first entry in the list
   *
   * @return an Iterator pointing at first entry in list
   */
  public Iterator iterator()
  {
    // This iterator is backed by the live list, so adding a ruling while iterating makes the next
    // step throw ConcurrentModificationException.
    return rulingList.iterator();
  }

  /**
   * Generate a string version of this ruling list.
   *
   * @return A string representation of this ruling list.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer(super.toString());

    buffer.append("\nClass: com.ibm.btb.server.conformance.PolicyRulingList");
    buffer.append("\nRuling List: " + rulingList);

    return buffer.toString();
  }
}

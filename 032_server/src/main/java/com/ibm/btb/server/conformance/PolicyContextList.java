package com.ibm.btb.server.conformance;

import com.ibm.btb.server.exceptions.ConformanceException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Contains all of the PolicyContexts that must be evaluated.  Also contains
 * the verified Storage Key Information and the PolicyAccessor.
 *
 * @see PolicyContext
 * @see PolicyStorageKeyInfo
 * @see PolicyAccessor
 */
public class PolicyContextList
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)95 1.4 pm/code/acc_impl/src/com/ibm/btb/server/conformance/PolicyContextList.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:09 $";
  private ArrayList policyContextList = null;
  /**
   * Index of the context currently being evaluated; it never goes past the list size.
   */
  private int currentPolicyContext = 0;
  private Iterator policyContextIterator = null;
  private PolicyStorageKeyInfo skeyInfo = null;
  private PolicyAccessor policyAccessor = null;

  /**
   * Constructor.
   *
   * @param accessor The PolicyAccessor that contains case-typing information
   * necessary to the enforcement of policy, as specified by the conformance
   * model.
   * @param skeyInfo The PolicyStorageKeyInfo object that was created from the
   * information contained in the StorageKey that accompanied the request.
   */
  public PolicyContextList(PolicyAccessor accessor, PolicyStorageKeyInfo skeyInfo)
  {
    policyContextList = new ArrayList();
    // This iterator is created over the empty list and never read; using it after add() would
    // throw ConcurrentModificationException.
    policyContextIterator = policyContextList.iterator();
    policyAccessor = accessor;
    this.skeyInfo = skeyInfo;
  }

  /**
   *
   * @param policyStorageKeyInfo incoming policy storage key info object
   */
  public void setStorageKeyInfo(PolicyStorageKeyInfo policyStorageKeyInfo)
  {
    skeyInfo = policyStorageKeyInfo;
  }

  /**
   *
   * @param policyAccessor incoming accessor object
   */
  public void setPolicyAccessor(PolicyAccessor policyAccessor)
  {
    this.policyAccessor = policyAccessor;
  }

  /**
   *
   * @return The Policy Accessor
   */
  public PolicyAccessor getPolicyAccessor()
  {
    return policyAccessor;
  }

  /**
   *
   * @return The storage key info object
   */
  public PolicyStorageKeyInfo getStorageKeyInfo()
  {
    return skeyInfo;
  }

  /**
   * Gets the current policy context object
   *
   * @return The PolicyContext to lookup information needed to pass to policy engine.
   */
  public PolicyContext getCurrentPolicyContext()
    throws ConformanceException
  {
    // The index can equal the size, either before any context is added or after the last one is
    // passed; both cases throw instead of returning null.
    if( currentPolicyContext >= policyContextList.size())
    {
      throw new ConformanceException();
    }

    return (PolicyContext)policyContextList.get(currentPolicyContext);
  }

  /**
   * Wraps the add method to the list object
   *
   * @param policyContext The PolicyContext to be added.
   * @return a boolean indicating if the policy context was added
   */
  public boolean add(PolicyContext policyContext)
  {
    return policyContextList.add(policyContext);
  }

  /**
   * Increment the current policy context (e.g. preps iterator)
   */
  public void incrementCurrentPolicyContext()
  {
    // The cap keeps the index at size at most, so calling this again at the end changes nothing.
    if( currentPolicyContext < policyContextList.size())
    {
      currentPolicyContext++;
    }
  }

  /**
   * Returns a string version of this list
   *
   * @return A string representation of this PolicyContextList.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer(super.toString());

    buffer.append("\nClass: com.ibm.btb.server.conformance.PolicyContextList");
    buffer.append("\nPolicyContextList: " + policyContextList);

    // toString must not throw, so a missing current context is printed as text.
    try
    {
      buffer.append("\nCurrentPolicyContext: " + getCurrentPolicyContext());
    }
    catch( ConformanceException ce)
    {
      buffer.append("\nCurrentPolicyContext: Not able to determine");
    }
    buffer.append("\nUser Key Info: " + skeyInfo);
    buffer.append("\nPolicy Accessor: " + policyAccessor);

    return buffer.toString();
  }
}

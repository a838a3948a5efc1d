package com.ibm.btb.server.conformance;

/**
 * The PolicyRuling is an object that contains the policy enforcement decision
 * indicating if based on the PolicyContext a given access should be allowed.
 *
 * @see PolicyRulingList
 */
public class PolicyRuling
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)88 1.8 pm/code/acc_impl/src/com/ibm/btb/server/conformance/PolicyRuling.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/12/02 17:54:18 $";
  private String policy = null;
  private int ruling = 0;

  /**
   * Constructor.
   *
   */
  public PolicyRuling(boolean booleanRuling, String policy)
  {
    // A boolean ruling maps only to 1 (Allow) or 0 (Deny); 2 (Defer) can only come from the int
    // constructor.
    if (booleanRuling) ruling = 1;
    else ruling = 0;
    this.policy = policy;
  }

  /**
   * Constructor.
   *
   */
  public PolicyRuling(int ruling, String policy)
  {
    // The int is stored unchecked; values other than 0, 1 or 2 print as "Unknown!".
    this.ruling = ruling;
    this.policy = policy;
  }

  /**
   * Gets the policy for this PolicyRuling.
   *
   * @return String The policy name
   */
  public String getPolicy()
  {
    return policy;
  }

  /**
   * Returns the ruling
   *
   * @return Integer indicating the policy ruling
   */
  public int getRuling()
  {
    return ruling;
  }
  
  /**
   * Gets then name of the ruling value.
   *
   * @return String name of number representing an Integer ruling
   */
  public String getRulingName()
  {
    String name = null;

    switch( ruling)
    {
      case 0:
        name = "Deny";
        break;
      case 1:
        name = "Allow";
        break;
      case 2:
        name = "Defer";
        break;
      default:
        // Should never get here.
        name = "Unknown!";
        break;
    }

    return name;
  }

  /**
   * Generate a string version of this policy ruling
   *
   * @return A string representation of this policy ruling
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer(super.toString());

    // The package named in this label differs from the class's actual package.
    buffer.append("\nClass: com.ibm.btb.conformance.PolicyRuling");
    buffer.append("\nPolicy: " + policy);
    buffer.append("\nRuling: ");
    buffer.append(getRulingName());

    return buffer.toString();
  }
}

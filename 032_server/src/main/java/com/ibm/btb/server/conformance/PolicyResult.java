package com.ibm.btb.server.conformance;

/**
 * The PolicyResult is an object that is the reduction of the PolicyRulingList.  It
 * indicates if conformance to a given SLoc can be declared as either passed,
 * failed, or error.
 *
 * @see PolicyRulingList
 * @see PolicyAuthorizationDirector
 */
public class PolicyResult
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)96 1.5 pm/code/acc_impl/src/com/ibm/btb/server/conformance/PolicyResult.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:10 $";
  private Integer result = null;

  /**
   * Constructor.
   *
   * @param result integer result
   */
  public PolicyResult(int result)
  {
    // Values used by the director: -1 Error, 0 Deny, 1 Allow.
    this(new Integer(result));
  }

  /**
   * Constructor.
   *
   * @param result integer result
   */
  public PolicyResult(Integer result)
  {
    this.result = result;
  }

  /**
   * Gets the result for this object.
   *
   * @return Integer result
   */
  public Integer getResult()
  {
    return result;
  }

  /**
   * Sets the result for this object.
   *
   * @param result integer result
   */
  public void setResult(Integer result)
  {
    this.result = result;
  }

  /**
   * Gets then name of the result value
   *
   * @return String name of number representing result.
   */
  public String getResultName()
  {
    String name = null;

    // This throws NullPointerException if the result was set to a null Integer.
    switch( result.intValue())
    {
      case -1:
        name = "Error";
        break;
      case 0:
        name = "Deny";
        break;
      case 1:
        name = "Allow";
        break;
      // Values outside -1..1 print as "Unknown!" and are not rejected.
      default:
        // Should never get here.
        name = "Unknown!";
        break;
    }

    return name;
  }

  /**
   * Generate a string version of this policy result.
   *
   * @return A string representation of this policy result.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer(super.toString());

    buffer.append("\nClass: com.ibm.btb.server.conformance.PolicyResult");
    buffer.append("\nResult: ");
    buffer.append(getResultName());

    return buffer.toString();
  }
}

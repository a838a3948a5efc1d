package com.ibm.btb.trim.processor;

/**
 * An Exception Wrapper for TrimProcessorFactory.getTrimProcessor();
 */
public class TrimProcessorCreationException extends java.lang.Exception
{

  /**
   * the exception nested in this obj
   */
  private Throwable nestedThrowable;

  private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  // SCCS identifier
  private static final String BI = "$Revision: @(#)35 1.2 pm/code/trim_impl/src/com/ibm/btb/trim/processor/TrimProcessorCreationException.java, TUG_TRIM, pm_1.2.3, 051018d 02/12/23 16:17:31 $";  

  
  /**
   * Gets a TrimProcessorCreationException containing the passed object
   * @param nested the wrapped Throwable
   */
  public TrimProcessorCreationException(Throwable nested)
  {
    // The cause is held only in this field and is not passed to the superclass, so getCause() and
    // printStackTrace() will not show it; use getNestedThrowable() instead.
    nestedThrowable= nested;
  }

  /**
   * Accesses the nested <code>Throwable</code>
   *
   * @return    nested Throwable, null if not available
   *
   */
  public Throwable getNestedThrowable() {
    // Returns null when the exception was built with a null Throwable.
    return (nestedThrowable);
  }  
}

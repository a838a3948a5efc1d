package com.ibm.btb.trim.processor;

/**
 * An Exception Wrapper for ITrimProcessor operations
 */
public class TrimProcessorException extends java.lang.Exception
{

  /**
   * Throwable found during the exception call
   */
  private Throwable nestedThrowable;
  
  private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  // SCCS identifier
  private static final String BI = "$Revision: @(#)36 1.2 pm/code/trim_impl/src/com/ibm/btb/trim/processor/TrimProcessorException.java, TUG_TRIM, pm_1.2.3, 051018d 02/12/23 16:17:32 $";  
  
  /**
   * Create from Throwable
   * 
   * @param nested the wrapped Throwable
   */
  public TrimProcessorException(Throwable nested)
  {
    // As in TrimProcessorCreationException, the cause is held only here, so getCause() stays null
    // and logging should read getNestedThrowable().
    nestedThrowable= nested;
  }

  /**
   * Accesses the nested <code>Throwable</code>
   *
   * @return    nested Throwable, null if not available
   */
  public Throwable getNestedThrowable() {
    // Returns null when the exception was built with a null Throwable.
    return (nestedThrowable);
  } 
  
}

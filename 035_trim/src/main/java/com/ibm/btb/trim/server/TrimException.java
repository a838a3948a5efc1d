package com.ibm.btb.trim.server;

/**
 * Checked exception that wraps the underlying cause; callers recover the real type through
 * getCausedByException.
 */
public class TrimException
extends java.lang.Exception
{
   private static final String CR = 
      "Licensed Materials - Property of Acme " +
      "5724-C07" +
      " (c) Copyright Acme Inc.  " +
      "2003 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";

   // The wrapped exception, so we can tell more about what happened.
   private Exception embeddedException = null;

   /**
    * Wraps the specified exception
    */
   public TrimException(Exception e)
   {
      // The cause is kept only in this field and is not handed to the superclass.
      embeddedException = e;
   }

   /**
    * Returns the exception argument, use of instanceof will determine
    * the actual type of exception that occurred.
    */
   public Exception getCausedByException()
   {
      // May be null if null was passed to the constructor.
      return embeddedException;
   }
}

package com.ibm.btb.report.server;

/**
 * ReportServerException is a runtime exception that is thrown
 * by the report server when errors occur.  It carries a message key
 * and, optionally, the exception that caused it.
 */

public class ReportServerException extends java.lang.RuntimeException { 

   // Message key used when wrapping another exception
   public final static String NESTED_EXCEPTION="NESTED_EXCEPTION";
   public final static String INVALID_DATA = "INVALID_DATA";
   public final static String INTERNAL_ERROR = "INTERNAL_ERROR";
   private Exception nestedException = null;
  
   /**
    * The no-argument constructor is private, so every instance carries a message key.
    */
   private ReportServerException() {}
   public ReportServerException(String exceptionKey) {
      super(exceptionKey);
   }
   
   /**
    * This constructor uses NESTED_EXCEPTION as the message key, so getMessage gives
    * "NESTED_EXCEPTION : " followed by the cause's message.
    */
   public ReportServerException(Exception nestedException) {
      super(NESTED_EXCEPTION);
      setNestedException(nestedException);
   }
   public ReportServerException(String exceptionKey,
         Exception nestedException) {
      super(exceptionKey);
      setNestedException(nestedException);
   }

   /**
    * Returns the exception that was thrown that caused this
    * runtime exception to be thrown.
    * @return the nestedException
    */
   public Exception getNestedException() {
      return nestedException;
   }
   /**
    * Sets the exception that was thrown that caused this
    * runtime exception to be thrown.
    * @param e Exception
    */
   public void setNestedException(Exception e) {
      nestedException = e;
   }
   
   // Message key, followed by the nested exception's message if there is one
   public String getMessage() {
      StringBuffer buf = new StringBuffer(); 
      String msg = getMessageKey();
      if (msg != null)
         buf.append(msg);
      if (nestedException != null) {
         buf.append(" : ");
         buf.append(nestedException.getMessage());
      }
      return buf.toString();
   }
   /**
    * Returns the bare key passed to the constructor, without the nested exception's message.
    */
   public String getMessageKey() {
      return super.getMessage();
   }
}

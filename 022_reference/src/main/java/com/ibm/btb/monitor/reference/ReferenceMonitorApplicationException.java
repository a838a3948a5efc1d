/*
 * Checked exception identified by a message key string. The constants list the keys, and each
 * key's value is the same as its constant's name.
 */
package com.ibm.btb.monitor.reference;

public class ReferenceMonitorApplicationException extends ReferenceMonitorException {

   /**
    * NULL_POINTER, ALREADY_INITIALIZED, PSATYPE_UNKNOWN and NESTED_EXCEPTION have the same strings
    * as keys in ReferenceMonitorSetupException, so the key alone does not tell the two apart.
    * getMessage adds the class name to distinguish them.
    */
   public final static String NULL_POINTER = "NULL_POINTER";

   public final static String ALREADY_INITIALIZED = "ALREADY_INITIALIZED";

   public final static String NOT_INITIALIZED = "NOT_INITIALIZED";

   public final static String PSATYPE_UNKNOWN = "PSATYPE_UNKNOWN";

   public final static String BGSTYPE_UNKNOWN = "BGSTYPE_UNKNOWN";

   public final static String BGS_MAXTHREADS_NOT_VALID = "BGS_MAXTHREADS_NOT_VALID";

   public final static String NESTED_EXCEPTION = "NESTED_EXCEPTION";

   public final static String NOT_CURRENTLY_SUPPORTED =

   "NOT_CURRENTLY_SUPPORTED";

   public final static String INVALID_PARAMETER = "INVALID_PARAMETER";

   public final static String NULL_RETURN = "NULL_RETURN";

   public final static String MISMATCHED_LENGTHS = "MISMATCHED_LENGTHS";

   public final static String INCORRECT_ITEM_NAME = "INCORRECT_ITEM_NAME";

   public final static String BAD_VALUE_ELEMENT = "BAD_VALUE_ELEMENT";

   public final static String BAD_KEY_ELEMENT = "BAD_KEY_ELEMENT";

   public final static String EMPTY_RETURN = "EMPTY_RETURN";

   public final static String BAD_LIST_ELEMENT = "BAD_LIST_ELEMENT";
   
   public final static String VALUE_UTF8_TOO_BIG = "VALUE_UTF8_TOO_BIG";
   
   public final static String NEGATIVE_TIMESTAMP = "NEGATIVE_TIMESTAMP";

   //---------------------------------------
   //
   // Constructor
   //
   //---------------------------------------

   public ReferenceMonitorApplicationException(String messageKey) {

      // The key becomes the Throwable message, and getMessageKey returns it unchanged.
      super(messageKey);

   }

}

package com.ibm.btb.trim;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for the trim messages; the String constants below are the lookup keys, and
 * each key's text in contents_ must keep the same placeholders its callers fill.
 */
public class TrimResources extends ListResourceBundle
{
   private static final String COPYRIGHT = 
      "Licensed Materials - Property of Acme " +
      "5724-C07" +
      " (C) Copyright Acme " +
      "2003" +
      " All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Inc.";
   // Resource Bundle used for TRIM messages
   public static final String CLASS_NAME = "com.ibm.btb.trim.TrimResources";
   // TRIM is starting, specify number of TRIM requests to be processed
   public static final String PROCESSING_TRIM = "PROCESSING_TRIM";
   //  Starting trim for monitor and tracking info
   public static final String START_TRIM_PROCESS = "START_TRIM_PROCESS";
   // Trim process complete for monitor and tracking info
   public static final String COMPLETE_TRIM_PROCESS = "COMPLETE_TRIM_PROCESS";
   // error occured on server, but not on client.  User should check logs
   public static final String SERVER_ERROR_TRIM_PROCESS = "SERVER_ERROR_TRIM_PROCESS";
   // Recovery of trim request failed; the request is in unknown status
   public static final String TRIM_UNKNOWN_STATE = "TRIM_UNKNOWN_STATE";
   // Naming exception occurred getting data source
   public static final String TRIM_PROCESSOR_FACTORY_NAMING_EXCEPTION = "TRIM_PROCESSOR_FACTORY_NAMING_EXCEPTION";
   // Failed to get connection
   public static final String TRIM_PROCESSOR_FACTORY_SQL_EXCEPTION = "TRIM_PROCESSOR_FACTORY_SQL_EXCEPTION";
   // Failed to set Transaction attributes on connection
   public static final String TRIM_PROCESSOR_CONNECTION_ATTRIBUTES_EXCEPTION = "TRIM_PROCESSOR_CONNECTION_ATTRIBUTES_EXCEPTION";
   // Errors from accessing database in trim
   public static final String TRIM_PROCESSOR_SQL_EXCEPTION = "TRIM_PROCESSOR_SQL_EXCEPTION";
   // The trim process has recovered from unknown state
   public static final String TRIM_UNKNOWN_RECOVERED = "TRIM_UNKNOWN_RECOVERED";

   /**
    * Returns the shared static table, so callers must not modify the rows it hands back.
    */
   public Object[][] getContents()
   {
      // Message texts are MessageFormat patterns: {0} and {1} are filled by position, so
      // reordering arguments at a call site swaps user and time.
      return contents_;
   }
   
   private static final Object[][] contents_ =
   {
      // TRIM is starting, specify number of TRIM requests to be processed
      { PROCESSING_TRIM,
	"BTBTR0001I The number of trim audit record requests being processed is {0}." },
         //  Starting trim for monitor and tracking info
         //             userLogin   Start Time
      { START_TRIM_PROCESS,
	"BTBTR0002I The trim audit record request submitted by {0} on {1} has started processing." },
          // Trim process complete for monitor and tracking info
          //               userLogin   Start Time
      { COMPLETE_TRIM_PROCESS,
	"BTBTR0003I The trim audit record request submitted by {0} on {1} has completed processing." },
          // error occured on server, but not on client.  User should check logs
          //               userLogin   Start Time
      { SERVER_ERROR_TRIM_PROCESS,
	"BTBTR0004E A failure occurred processing the trim audit record request " +
          "submitted by {0} on {1}." }, 
      // Recovery of trim request failed; the request is in unknown status
      //          userLogin   Start Time
      { TRIM_UNKNOWN_STATE,
	"BTBTR0005E The trim audit record request submitted by {0} on {1} is in " + 
         "Unknown status." }, 
      // Naming exception occurred getting data source
      { TRIM_PROCESSOR_FACTORY_NAMING_EXCEPTION,      
      "BTBTR0006E The trim audit record request cannot be processed because the " +
          "a data source could not be found.\n\tException: {0}\n\t" +
          "Stack trace: {1} " },
      // Failed to get connection
      { TRIM_PROCESSOR_FACTORY_SQL_EXCEPTION,
	"BTBTR0007E The trim audit record request failed because a database " +
          "connection is not available.\n\tException: {0} \n\t" +
          "Stack trace: {1}." },
      // Failed to set Transaction attributes on connection
      { TRIM_PROCESSOR_CONNECTION_ATTRIBUTES_EXCEPTION,
	"BTBTR0008E The trim audit record request failed. The transaction " +
          "attributes could not be set for the database connection.\n\t" +
          "Exception: {0} \n\tStack trace: {1}." },
      // Errors from accessing database in trim
      { TRIM_PROCESSOR_SQL_EXCEPTION, 
	 "BTBTR0009E The trim audit record request failed. " +
          "A database exception occurred.\n\t" +
          "Exception: {0} \n\tStack trace: {1}." },
         // The trim audit record has recovered from unknown state
          //               userLogin   Start Time
      { TRIM_UNKNOWN_RECOVERED,
	"BTBTR0010I The trim audit record request submitted by {0} on {1} has " +
          "recovered from Unknown status and is now processing." }
   };
}

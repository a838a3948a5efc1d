package com.ibm.btb.server.conformance.cache.timestamp;

import java.util.Random;

/**
 * This class is the default timestamp caching implementation.<br>
 * It keeps no cache and returns random numbers instead of timestamps.
 */
public class TimestampCheckDefault implements TimestampCheckInterface {

   //
   // Copyright Notice
   //
   private static final String CR =
        "Licensed Materials - Property of Examplecorp 5724-C07 (c) Copyright Examplecorp Corp.  2003 " +
        "All Rights Reserved " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by " +
        "GSA ADP Schedule Contract with Examplecorp Corp. ";

   //
   // This module's SCCS information
   //
   private static final String BI =
       "$Revision: @(#)97 1.2 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/TimestampCheckDefault.java, TUG_ENFORCE, pm_1.2.3, 051018d 02/12/24 00:58:47 $";

   /**
    * Created lazily on the first getInstance call; every later call returns this same object.
    */
   private static TimestampCheckDefault checkTable = null;
   /**
    * One generator is shared by all callers, so checkTimestamp gives a new value per call and two
    * calls almost never agree.
    */
   private Random timestampGenerator = new Random();
   
   private TimestampCheckDefault()
   {
      //
      // Tracking
      //
	  new String("TimestampCheckDefault");
   }
   
   /**
    * @return TimestampCheckDefault - This class implementation is a singleton, so get a instance through this method.
    */
   public static synchronized TimestampCheckDefault getInstance()
   {
      //
      // Tracking
      //
	  new String("getInstance");
	  
	  // getInstance is synchronized, so concurrent first calls cannot create two instances.
	  if (checkTable == null) {
          checkTable = new TimestampCheckDefault();
	  }

      return checkTable;
   }
   
   /**
    * checkTimestamp - returns a random number instead of a cached timestamp.
    * @param inputKey - not used.
    * @return long - a random number.
    */
   public long checkTimestamp(Object inputKey)
   {
      //
      // Tracking
      //
	  new String("checkTimestamp");
	  
      // Any long can come back, negative ones included, so a caller cannot treat a negative value
      // here as a failed lookup the way it can with the entity bean classes.
      return timestampGenerator.nextLong();
   }
   
   /**
    * setTimestamp - does nothing.
    * @param inputKey - not used.
    * @param inputValue - not used.
    * @exception Exception - this exception is not thrown.
    */
   public void setTimestamp(Object inputKey, long inputValue) throws Exception
   {
      //
      // Tracking
      //
	  new String("setTimestamp");
	  
   }
   
} // End class TimestampCheckDefault

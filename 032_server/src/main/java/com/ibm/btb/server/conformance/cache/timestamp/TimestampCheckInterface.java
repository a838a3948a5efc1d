package com.ibm.btb.server.conformance.cache.timestamp;

/**
 * This interface defines the methods which should be implemented by
 * the timestamp caching classes.
 */
public interface TimestampCheckInterface {

   /**
    * checkTimestamp
    * @param inputKey java.lang.Object
    * @return long -  for default, a random number, for cache, a timestamp.
    */
   long checkTimestamp(Object inputKey);
   
   /**
    * setTimestamp
    * @param inputKey  java.lang.Object, inputValue long
    * @exception java.lang.Exception
    */
   void setTimestamp(Object inputKey, long inputValue) throws Exception;

}

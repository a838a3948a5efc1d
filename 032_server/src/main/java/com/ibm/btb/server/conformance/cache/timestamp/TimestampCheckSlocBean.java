package com.ibm.btb.server.conformance.cache.timestamp;

import com.ibm.btb.server.conformance.cache.CacheDefines;
import com.ibm.btb.server.conformance.cache.CacheUtilities;
import com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCache;
import com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCacheHome;
import com.ibm.btb.server.conformance.cache.timestamp.entity.SlocTimestampCachePK;

import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

/**
 * TimestampCheckSlocBean - this class implements timestamp caching for the service location. 
 * This caching table indicates when an entry was last changed.
 * This class uses an entity bean to cache the data.
 * 
 * @see CacheDefines
 * @see TimestampCheckInterface
 * @see SlocTimestampCacheHome
 * @see SlocTimestampCache
 */
public class TimestampCheckSlocBean implements TimestampCheckInterface, CacheDefines {
    private static final String CR = "Licensed Materials - Property of Examplecorp 5724-C07 (c) Copyright Examplecorp Corp.  2003 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp. ";
    private static final String BI = "$Revision: @(#)02 1.5 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/TimestampCheckSlocBean.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/12/02 17:57:25 $";
	
    private static TimestampCheckSlocBean checkTable = null;
    /**
     * Cached after the first lookup; null until then, and left null if that lookup throws.
     */
    private SlocTimestampCacheHome homeInterface = null;
    /**
     * A distinct String object, so only this instance synchronizes on it.
     */
    private String homeLock = new String("HomeLock");
 
    private TimestampCheckSlocBean()
    {
    	
    }
   
   /**
    * @return TimestampCheckSlocBean - this returns a singleton objet.
    */
    public static synchronized TimestampCheckSlocBean getInstance()
    {
       // Synchronized getInstance guarantees a single instance even under concurrent first use.
       if (checkTable == null) {
          checkTable = new TimestampCheckSlocBean();
       }

       return checkTable;
    }
    
   /**
    * checkTimestamp - this method returns a timestamp for the indicated key.
    * @param inputKey - key to a SlocTimestampCache, a String.
    * @return long - a timestamp in milliseconds. If negative the cache access failed.
    */
   public long checkTimestamp(Object inputKey)
   {
      //
      // Returnvalue stays negative if the cache access fails
      //
      long returnValue = -1L;
      
      //
      // Try to access the timestamp through the cache
      //      
      try {
         // A wrong key type or any lookup failure is swallowed, so the method returns -1.
         returnValue = getSCBInterface((String) inputKey).getTimestamp();
      }
      catch (Exception toCatch) {
         //
         // Do nothing and return an negative value
         //
      }
         
      return returnValue;
   }
   
   /**
    * setTimestamp - this method updates the timestamp for the key to the given value.
    * @param inputKey - key to a SlocTimestampCache, a String.
    * @param inputValue - the new timestamp.
    * @exception Exception - this method can throw an exception.
    */
    public void setTimestamp(Object inputKey, long inputValue) throws Exception
    {
	   new String("setTimestamp");
	  
	   // Propagates failures; a key with no row gets one created at the current time before being
	   // set to inputValue.
	   getSCBInterface((String) inputKey).setTimestamp(inputValue);
    }
   
   /**
    * getSCBInterface - this method gets the SlocTimestampCache, if the lookup fails it will create a row in the table.
    * @param inputSlocPK - a String.
    * @return SlocTimestampCache - the row in the table for the key.
    * @exception Exception - this method can throw an exception
    * 
    * @see SlocTimestampCacheHome
    * @see SlocTimestampCache
    * @see SlocTimestampCachePK
    */
    private SlocTimestampCache getSCBInterface(String inputSlocPK) throws Exception
    {
       //
       // Tracking
       //
	   new String("getSCBInterface");
	  
	   SlocTimestampCache returnValue = null;
       
      try
      {
         // Guards only the one-time home lookup; the find and create that follow are not
         // serialized.
         synchronized (getHomeLock()) {
            if (homeInterface == null) {
               homeInterface = 
                  (SlocTimestampCacheHome)  PortableRemoteObject.narrow(CacheUtilities.getHomeInterface(STC_HOME_INTERFACE), SlocTimestampCacheHome.class);
            }
         }
      
         //
         // Now do a lookup to see if the key really exists
         //
         try {
            returnValue = homeInterface.findByPrimaryKey(new SlocTimestampCachePK(inputSlocPK));
         }
         catch (FinderException toCatch) {
            //
            // This means the bean needs to be created
            //
            returnValue = homeInterface.create(new SlocTimestampCachePK(inputSlocPK), System.currentTimeMillis());
         }
         catch (Exception toCatch) {
            //
            // Any other lookup failure is passed on
            //
            throw toCatch;
         }     
      }
      catch (Exception toCatch) {
         throw toCatch; 
      }
      
      return returnValue;
   }
   
   /**
    * getHomeLock - returns a server scoped lock.
    * 
    * @return String - always the same String instance.
    */
   private String getHomeLock()
   {
	  return homeLock;
   }
   
}

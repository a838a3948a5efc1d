package com.ibm.btb.server.conformance.cache.timestamp;

import com.ibm.btb.server.conformance.cache.CacheDefines;
import com.ibm.btb.server.conformance.cache.CacheUtilities;
import com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCache;
import com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCacheHome;
import com.ibm.btb.server.conformance.cache.timestamp.entity.MonitorTimestampCachePK;

import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

/**
 * TimestampCheckMonitorBean - this class implements timestamp caching for the MonitorProfile user. 
 * This caching table indicates when the user was last changed.
 * This class uses an entity bean to cache the data.
 * 
 * @see CacheDefines
 * @see TimestampCheckInterface
 * @see MonitorTimestampCacheHome
 * @see MonitorTimestampCache
 */
public class TimestampCheckMonitorBean implements TimestampCheckInterface, CacheDefines {
    private static final String CR = "Licensed Materials - Property of Examplecorp 5724-C07 (c) Copyright Examplecorp Corp.  2003 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp. ";
    private static final String BI = "$Revision: @(#)00 1.5 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/TimestampCheckMonitorBean.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/12/02 17:57:22 $";
	  
    /**
     * Lazily created singleton; getInstance is synchronized so only one instance ever exists per
     * class loader.
     */
    private static TimestampCheckMonitorBean checkTable = null;
    /**
     * Looked up once under homeLock and then reused for every key; stays null until the first
     * successful lookup.
     */
    private MonitorTimestampCacheHome homeInterface = null;
    /**
     * A fresh String instance rather than a literal, so this lock is not shared with any other
     * interned "HomeLock" string elsewhere in the server.
     */
    private String homeLock = new String("HomeLock");
   
    private TimestampCheckMonitorBean()
    {
       //
       // Tracking
       //
	   new String("TimestampCheckMonitorBean");
   }
   
   /**
    * @return TimestampCheckMonitorBean - this returns a singleton objet.
    */
    public static synchronized TimestampCheckMonitorBean getInstance()
    {
       //
       // Tracking
       //
	   new String("getInstance");
	  
	   if (checkTable == null) {
          checkTable = new TimestampCheckMonitorBean();
	   }
	   
       return checkTable;
    }
    
   /**
    * checkTimestamp - this method returns a timestamp for the indicated key.
    * @param inputKey - key to a MonitorTimestampCache, a String.
    * @return long - a timestamp in milliseconds. If negative the cache access failed.
    */
    public long checkTimestamp(Object inputKey)
    {
       //
       // Tracking
       //
	   new String("checkTimestamp");
	  
       //
       // Returnvalue stays negative if the cache access fails
       //
       long returnValue = -1L;
      
       //
       // Try to access the timestamp through the cache
       //      
       try {
          // A non-String key throws ClassCastException, which is caught below, so checkTimestamp
          // returns -1 instead of failing.
          returnValue = getMCBInterface((String) inputKey).getTimestamp();
       }
       catch (Exception toCatch) {
          //
          // Do nothing and return an negative value
          //
       }
       
       // -1 means the lookup, the create or the cast failed; callers must check for a negative
       // value before using it.
       return returnValue;
    }
   
   /**
    * setTimestamp - this method updates the timestamp for the key to the given value.
    * @param inputKey - key to a MonitorTimestampCache, a String.
    * @param inputValue - the new timestamp.
    * @exception Exception - this method can throw an exception.
    */
    public void setTimestamp(Object inputKey, long inputValue) throws Exception
    {
       //
       // Tracking
	   // 
	   new String("setTimestamp");
	  
	   // Unlike checkTimestamp, failures here reach the caller. An unknown key first creates a row
	   // stamped with the current time, which is then overwritten with inputValue.
	   getMCBInterface((String) inputKey).setTimestamp(inputValue);
    }
   
    /**
     * getMCBInterface - this method gets the MonitorTimestampCache, if the lookup fails it will create a row in the table.
     * @param inputMonitorPK - a String.
     * @return MonitorTimestampCache - the row in the table for the key.
     * @exception Exception - this method can throw an exception
     * 
     * @see MonitorTimestampCacheHome
     * @see MonitorTimestampCache
     * @see MonitorTimestampCachePK
     */
    private MonitorTimestampCache getMCBInterface(String inputMonitorPK) throws Exception
    {
       //
       // Tracking
       //
	   new String("getMCBInterface");
	  
	   MonitorTimestampCache returnValue = null;
       
       try
       {
          // Only the home lookup is locked; find and create below run unlocked, so two threads
          // creating the same new key at once can still race.
          synchronized (getHomeLock()) {
             if (homeInterface == null) {
                homeInterface = 
                   (MonitorTimestampCacheHome)  PortableRemoteObject.narrow(CacheUtilities.getHomeInterface(MTC_HOME_INTERFACE), MonitorTimestampCacheHome.class);
       
             }
          }
          
          //
          // Now do a lookup to see if the key really exists
          //
          try {
             // A new primary key object is built for each call, and again for create if the find
             // fails.
             returnValue = homeInterface.findByPrimaryKey(new MonitorTimestampCachePK(inputMonitorPK));
          }
          catch (FinderException toCatch) {
             //
             // This means the bean needs to be created
             //
             returnValue = homeInterface.create(new MonitorTimestampCachePK(inputMonitorPK), System.currentTimeMillis());
          }
          catch (Exception toCatch) {
             //
             // Any other lookup failure is passed on
             //
             throw toCatch;
          }     
       }
       catch (Exception toCatch) {
		  // Rethrown unchanged, so callers see the original failure from the home lookup, narrow,
		  // find or create.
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

package com.ibm.btb.server.conformance.cache.timestamp;

import com.ibm.btb.server.conformance.cache.CacheDefines;
import com.ibm.btb.server.conformance.cache.CacheUtilities;
import com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCache;
import com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCacheHome;
import com.ibm.btb.server.conformance.cache.timestamp.entity.PolicyTimestampCachePK;

import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

/**
 * TimestampCheckPolicyBean - this class implements timestamp caching for policies. 
 * This caching table indicates when a policy was last changed.
 * This class uses an entity bean to cache the data.
 * 
 * @see CacheDefines
 * @see TimestampCheckInterface
 * @see PolicyTimestampCacheHome
 * @see PolicyTimestampCache
 */
public class TimestampCheckPolicyBean implements TimestampCheckInterface, CacheDefines {
    private static final String CR = "Licensed Materials - Property of Examplecorp 5724-C07 (c) Copyright Examplecorp Corp.  2003 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp. ";
    private static final String BI = "$Revision: @(#)01 1.5 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/TimestampCheckPolicyBean.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/12/02 17:57:23 $";
	
    private static TimestampCheckPolicyBean checkTable = null;
    /**
     * Shared by all keys once set; only assigned inside the homeLock block.
     */
    private PolicyTimestampCacheHome homeInterface = null;
    /**
     * A fresh String instance so no other code holding an interned "HomeLock" literal contends for
     * this monitor.
     */
    private String homeLock = new String("HomeLock");
 
    private TimestampCheckPolicyBean()
    {
       //
       // Tracking
       //
	   new String("TimestampCheckPolicyBean");
	  
    }
   
   /**
    * @return TimestampCheckPolicyBean - this returns a singleton objet.
    */
    public static synchronized TimestampCheckPolicyBean getInstance()
    {
       //
       // Tracking
       //
	   new String("getInstance");
	  
	   if (checkTable == null) {
          checkTable = new TimestampCheckPolicyBean();
	   }
	   
       return checkTable;
    }
    
   /**
    * checkTimestamp - this method returns a timestamp for the indicated key.
    * @param inputKey - key to a PolicyTimestampCache, a String.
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
         // A cast failure or any cache error lands in the catch, leaving -1 as the result.
         returnValue = getPCBInterface((String) inputKey).getTimestamp();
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
    * @param inputKey - key to a PolicyTimestampCache, a String.
    * @param inputValue - the new timestamp.
    * @exception Exception - this method can throw an exception.
    */
    public void setTimestamp(Object inputKey, long inputValue) throws Exception
    {
       //
       // Tracking
	   //  
	   new String("setTimestamp");
	  
	   // A missing row is created first with the current time, then updated to inputValue;
	   // failures are propagated.
	   getPCBInterface((String) inputKey).setTimestamp(inputValue);
    }
   
   /**
    * getPCBInterface - this method gets the PolicyTimestampCache, if the lookup fails it will create a row in the table.
    * @param inputPolicyPK - a String.
    * @return PolicyTimestampCache - the row in the table for the key.
    * @exception Exception - this method can throw an exception
    * 
    * @see PolicyTimestampCacheHome
    * @see PolicyTimestampCache
    * @see PolicyTimestampCachePK
    */
    private PolicyTimestampCache getPCBInterface(String inputPolicyPK) throws Exception
    {
       //
       // Tracking
       //
	   new String("getPCBInterface");
	  
	   PolicyTimestampCache returnValue = null;
       
      try
      {
         // Ensures the home interface is narrowed once even when several threads hit an empty
         // cache at the same time.
         synchronized (getHomeLock()) {
            if (homeInterface == null) {
               homeInterface = 
                  (PolicyTimestampCacheHome)  PortableRemoteObject.narrow(CacheUtilities.getHomeInterface(PTC_HOME_INTERFACE), PolicyTimestampCacheHome.class);
            }
         }
      
         //
         // Now do a lookup to see if the key really exists
         //
         try {
            returnValue = homeInterface.findByPrimaryKey(new PolicyTimestampCachePK(inputPolicyPK));
         }
         catch (FinderException toCatch) {
            //
            // This means the bean needs to be created
            //
            returnValue = homeInterface.create(new PolicyTimestampCachePK(inputPolicyPK), System.currentTimeMillis());
         }
         catch (Exception toCatch) {
            //
            // Any other lookup failure is passed on
            //
            throw toCatch;
         }     
      }
      catch (Exception toCatch) {
         // Rethrowing keeps the original exception type for the caller.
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

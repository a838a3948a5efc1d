package com.ibm.btb.server.conformance.cache.timestamp;

/**
 * TimestampCheckFactory - This object returns a caching object instance.
 */
public class TimestampCheckFactory  
{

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
       "$Revision: @(#)98 1.2 pm/code/acc_impl/src/com/ibm/btb/server/conformance/cache/timestamp/TimestampCheckFactory.java, TUG_ENFORCE, pm_1.2.3, 051018d 02/12/24 00:58:48 $";

   /**
    * Private constructor; the class only hands out instances through its static methods.
    */
   private TimestampCheckFactory()
   {
      //
      // Prevent instantiation
      //
	  new String("TimestampCheckFactory");
	  
   }
   
   /**
    * getInstance
    * @return TimestampCheckInterface - the default caching object instance.
    */
   public static TimestampCheckInterface getInstance()
   {
      // Every call returns the same shared default singleton, which keeps no state per key.
      return TimestampCheckDefault.getInstance();
   }
   
   /**
    * getMonitorBeanInstance
    * @return TimestampCheckInterface - the monitor user caching object instance.
    */
   public static TimestampCheckInterface getMonitorBeanInstance()
   {
      // Each of these getters delegates to the class's own singleton, so repeated calls share one
      // home interface and one lock.
      return TimestampCheckMonitorBean.getInstance();
   }
   
   /**
    * getPolicyBeanInstance
    * @return TimestampCheckInterface - the policy tracking caching object instance.
    */
   public static TimestampCheckInterface getPolicyBeanInstance()
   {
      return TimestampCheckPolicyBean.getInstance();
   }
   
   /**
    * getSlocBeanInstance
    * @return TimestampCheckInterface - the service location timestamp caching object instance.
    */
   public static TimestampCheckInterface getSlocBeanInstance()
   {
      return TimestampCheckSlocBean.getInstance();
   }
   
}

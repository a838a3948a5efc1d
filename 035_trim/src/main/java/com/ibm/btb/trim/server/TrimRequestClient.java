package com.ibm.btb.trim.server;

import com.ibm.btb.trim.common.TrimCriteriaVO;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 *  TrimRequestClient
 *
 *  Class used for testing TrimProcessor -
 *
 *  This class is used to retrieve the TrimRequestHome interface.
 *  trim methods simulate real work by removing records so the processor
 *  can be tested without worry about actually trimming out the database.
 */
public class TrimRequestClient {
   private static final String CR = "Licensed Materials - Property of Acme "
   + "5724-C07"
   + " (c) Copyright Acme Inc.  "
   + "2003 All Rights Reserved "
   + "US Government Users Restricted Rights - Use, duplication or "
   + "disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";

   public static TrimRequestHome request = null;
   /**
    * Looked up in the component's environment naming context, so the ejb/TrimRequest reference
    * must be declared for the calling component.
    */
   private static final String TRIM_JNDINAME = "java:comp/env/ejb/TrimRequest";
   public static long value = 10000;

   /**
    * If necessary, this method retrieves the TrimRequest from the init
    * context, otherwise; it returns the reference already stored.
    * @return TrimRequestHome reference to remote EJBHome
    * @exception NamingException Naming lookup problem
    */
   public static TrimRequestHome getTrimRequestHome()
   throws NamingException {
      // Lazily cached in a static field without synchronization; concurrent first calls may each
      // do the lookup, and the last assignment wins.
      if (null == request) {
         Context ctx = new InitialContext();
         Object ref = ctx.lookup(TRIM_JNDINAME);
         // narrow is required for RMI-IIOP remote references instead of a plain cast.
         request = (TrimRequestHome) PortableRemoteObject.narrow(ref,
         TrimRequestHome.class);
      }
      return request;
   } // getTrimRequestHome

   /**
    * Return the "number of records to delete" value for the operation.
    * This value is static since this is just outline code.
    */
   public static long getNumberOfRecordsToDelete() {
      // Always 10000, matching the starting value of the counter.
      return 10000;
   } // getNumberOfRecordsToDelete

   /**
    * Trim method which decrements itself until the number of audit records at the
    * repository are zero.  Upon return from this call the number of records
    * trimmed is passed up to the caller.  Each call sleeps ten seconds
    * for simulation purposes.
    */
   public static long trim(TrimCriteriaVO Cvo) {
      // Once the counter reaches 0 it is reset to 10000 and 0 is returned, so the next cycle
      // starts over.
      if (value <= 0) {
         value = 10000;
         return 0;
      }
      // Sequence from a fresh start: 9000, 8000, ... 0, then 0 again after the reset; each nonzero
      // step sleeps 10 seconds.
      value -= 1000;
      try {
         // Interruption is swallowed and the interrupt flag is not restored.
         Thread.sleep(10000);
      } catch (Exception ex) {
      }
      return value;
   } // trim
}

package com.ibm.btb.server.conformance;

import com.ibm.btb.common.ConformanceMappings;

import java.util.Hashtable;

/**
 * Class to represent the policy accessor object instance.
 * This object represents who is accessing the information.
 */
public class PolicyAccessor {

   //--Copyright
   private static final String CR =
      "Licensed Materials - Property of Sample Vendor 5724-C07 "   //$NON-NLS-1$
         + "(c) Copyright Sample Vendor Inc.  2001, 2002 All Rights Reserved "   //$NON-NLS-1$
         + "US Government Users Restricted Rights - Use, duplication or "   //$NON-NLS-1$
         + "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc. "; //$NON-NLS-1$
        
   //--Build Info
   private static final String BI =
      "$Revision: @(#)91 1.4 pm/code/acc_impl/src/com/ibm/btb/server/conformance/PolicyAccessor.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:07 $";          //$NON-NLS-1$

   //--Fields

   private Hashtable accessorInfo = null;
   /**
    * Who is accessing: the accessor attributes, an authorization id and the conformance mappings.
    * All three may be null, as the constructor does not check them.
    */
   private String authid = null;
   // Conformance mapping information for the accessor
   private ConformanceMappings confMappings = null;
 
   /**
    * PolicyAccessor Constructor.
    * 
    * @param accessorInfo        The hashtable containing 
    * 							  the accessor information.
    * @param authid              The authorization identifier.
    * @param confMappings        Conformance Mapping information for the accessor
    */ 
   public PolicyAccessor(Hashtable accessorInfo, String authid, ConformanceMappings confMappings) {
      // The Hashtable is stored by reference, so the caller's later changes to it are visible
      // here.
      this.accessorInfo = accessorInfo;
      this.authid = authid;
      this.confMappings = confMappings;
   }

   /**
    * Getter method for conformance mappings
    *
    * @return ConformanceMappings
    */
   public ConformanceMappings getConformanceMappings() {
       return confMappings;
   }

   /**
    * Getter method for accessorInfo
    *
    * @return Hashtable 
    */
   public Hashtable getAccessorInfo() {
      // The stored Hashtable itself is returned, so callers can modify this accessor's state
      // through it.
      return accessorInfo;
   }

   /**
    * Getter method for authid
    *
    * @return String
    */
   public String getAuthid() {
      return authid;
   }

   /**
    * setAccessorInfo in this instance.
    * 
    * @param accessorInfo a single Hashtable instance
    */
   public void setAccessorInfo(Hashtable accessorInfo) {
      this.accessorInfo = accessorInfo;
   }

   /**
    * setAuthid in this instance.
    * 
    * @param authid
    */
   public void setAuthid(String authid) {
      this.authid = authid;
   }

   /**
    * This output includes the whole accessor Hashtable, so everything in it ends up in any trace
    * that prints this object.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer(super.toString());
 
      buffer.append("\nClass: com.ibm.btb.server.conformance.PolicyAccessor"); //$NON-NLS-1$
      buffer.append(new StringBuffer().append("\nAccessor Info: ").append(accessorInfo).toString()); //$NON-NLS-1$
      buffer.append(new StringBuffer().append("\nConformance Mappings: ").append(confMappings).toString()); //$NON-NLS-1$
      buffer.append(new StringBuffer().append("\nAuthid: ").append(authid).toString()); //$NON-NLS-1$

      return buffer.toString();
   }
}

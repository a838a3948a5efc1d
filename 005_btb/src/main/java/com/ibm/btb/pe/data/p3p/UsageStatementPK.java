/*
 * Keys a usage statement by its UID and policy UID. toString writes the two strings as
 * "policy.statement", and processIDStr and the one-string constructor read them back in that
 * order. getPolicyPK builds the parent policy key from policyUID alone.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Primary key for the UsageStatement entity bean.
 *
 */
public class UsageStatementPK extends CloneCopiable implements Serializable
{	
   public String id;
   public String policyUID;

   /**
    * Zero-argument constructor for deserialization.
    */
   public UsageStatementPK() {}

   /** 
    * Constructor.
    */
   public UsageStatementPK( String idStr )
      throws InvalidIDStrException
   {
      processIDStr( idStr );
   }

   public String getUID()
   {
      return id;
   }

   public String getPolicyUID()
   {
      return policyUID;
   }

   public PolicyPK getPolicyPK()
   {
      return new PolicyPK( policyUID );
   }

   /**
    * Constructor.
    */
   public UsageStatementPK( String uid, String policyUID )
   {
      this.id = uid;
      this.policyUID = policyUID;
   }

   public boolean equals( Object otherKey )
   {
      if ( otherKey instanceof UsageStatementPK )
      {
         UsageStatementPK o = (UsageStatementPK) otherKey;
         return this.id.equals(o.id) && this.policyUID.equals(o.policyUID);
      }
      else
      {
         return false;
      }
   }

   public int hashCode()
   {
	  // Summing both hashes stays consistent with equals, which requires both id and policyUID to
	  // match.
	  return id.hashCode() + policyUID.hashCode();
   }

   public String toString()
   {
      return (new StringBuffer()).append(policyUID).append(".").append(id).toString();
   }

   public void processIDStr( String idStr )
      throws InvalidIDStrException
   {
      try
      {
         StringTokenizer idStrTok = new StringTokenizer(idStr,".");
         // The count must be exactly two: "P1.S7" sets policyUID P1 and id S7, while a three-part
         // string such as "P1.S7.G3" is rejected.
         if ( idStrTok.countTokens() != 2 ) throw new InvalidIDStrException();

         policyUID = idStrTok.nextToken();
         id = idStrTok.nextToken();
      }
      catch ( Exception ex )
      {
         // Any exception, including one from a null idStr, becomes InvalidIDStrException. The
         // fields are assigned only after the count check, so a rejected string leaves them as
         // they were.
         throw new InvalidIDStrException();
      }
   }
}

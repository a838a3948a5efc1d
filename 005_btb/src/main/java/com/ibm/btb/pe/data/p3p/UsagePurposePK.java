/*
 * Keys a usage purpose by policy UID, usage-statement UID and purpose UID, with the text form
 * "policy.usageStatement.purpose" produced by toString and parsed by processIDStr. The fields are
 * declared in that text order, yet the three-argument constructor takes the purpose UID first, so
 * callers must not pass arguments in field order.
 */
package com.ibm.btb.pe.data.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;
import com.ibm.btb.pe.data.InvalidIDStrException;
import com.ibm.btb.pe.data.PolicyPK;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Primary key for the UsagePurpose entity bean.
 *
 */
public class UsagePurposePK extends CloneCopiable implements Serializable, IUsgeSttmntElmntPK
{
   public String policyUID;
   public String usageStatementUID;
   public String id;

   /**
    * Zero-argument constructor for deserialization.
    */
   public UsagePurposePK() {}

   /** 
    * Constructor.
    */
   public UsagePurposePK( String idStr )
      throws InvalidIDStrException
   {
      processIDStr( idStr );
   }

   /**
    * Constructor.
    */
   public UsagePurposePK( String uid, String usageStatementUID, String policyUID )
   {
	  // The purpose UID arrives as the first argument but is stored last; for ("PU1", "US1",
	  // "P1"), toString gives "P1.US1.PU1".
	  this.policyUID = policyUID;
	  this.usageStatementUID = usageStatementUID;
      this.id = uid;
   }

   public String getUID()
   {
      return id;
   }

   public PurposePK getPurposePK()
   {
      // The purpose parent key pairs id with policyUID only.
      return new PurposePK( id, policyUID );
   }

   public String getUsageStatementUID()
   {
      return usageStatementUID;
   }

   public UsageStatementPK getUsageStatementPK()
   {
      return new UsageStatementPK( usageStatementUID, policyUID );
   }

   public String getPolicyUID()
   {
      return policyUID;
   }

   public PolicyPK getPolicyPK()
   {
      return new PolicyPK( policyUID );
   }

   public boolean equals( Object otherKey )
   {
      if ( otherKey instanceof UsagePurposePK )
      {
         UsagePurposePK o = (UsagePurposePK) otherKey;
         // All three parts must match for equality, and hashCode sums the same three hashes, so
         // equal keys hash alike.
         return policyUID.equals(o.policyUID) && usageStatementUID.equals(o.usageStatementUID) && id.equals(o.id);
      }
      else
      {
         return false;
      }
   }

   public int hashCode()
   {
      return policyUID.hashCode() + usageStatementUID.hashCode() + id.hashCode();
   }

   public String toString()
   {
      return (new StringBuffer())
		  .append(policyUID).append(".")
		  .append(usageStatementUID).append(".")
		  .append(id).toString();
   }

   public void processIDStr( String idStr )
      throws InvalidIDStrException
   {
      try
      {
         StringTokenizer idStrTok = new StringTokenizer(idStr,".");
         // Empty segments vanish during tokenizing, so "P1..PU1" yields two tokens and is
         // rejected.
         if ( idStrTok.countTokens() != 3 ) throw new InvalidIDStrException();

		 policyUID = idStrTok.nextToken();
		 usageStatementUID = idStrTok.nextToken();
         id = idStrTok.nextToken();
      }
      catch ( Exception ex )
      {
         throw new InvalidIDStrException();
      }
   }
}

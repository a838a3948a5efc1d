package com.ibm.btb.trim.common;

import java.io.Serializable;

/**
 * Value object describing one trim request; ordering by compareTo uses creation time only.
 */
public class TrimVO 
implements Serializable, java.lang.Comparable
{
	   private static final String CR = 
	      "Licensed Materials - Property of Acme " +
	      "5724-C07" +
	      " (c) Copyright Acme Inc.  " +
	      "2003 All Rights Reserved " +
	      "US Government Users Restricted Rights - Use, duplication or " +
	      "disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";

   //-----------------------------------------------------------------------------
   //Class Name: TrimVO
   //Description: Provides all the information for a TrimVO objects.
   //-----------------------------------------------------------------------------
   //crVo - A reference to TrimCriteriaVO Object.
   //-----------------------------------------------------------------------------  
   public TrimCriteriaVO crVo = null;
   //-----------------------------------------------------------------------------
   //nRecToBeDeleted - Number of records to be deleted.
   //-----------------------------------------------------------------------------
   public long nRecToBeDeleted = 0;
   //-----------------------------------------------------------------------------
   //nRecDeleted - Number of records deleted.
   //-----------------------------------------------------------------------------  
   public long nRecDeleted = 0;
   /**
    * Holds one of the ITrimConstants state codes.
    */
   public short trimStatus;
   public String trimUID;
   /**
    * Null unless an error has been recorded for the request.
    */
   public String errorMessageID = null;
   public long recCreateTimeStamp = 0;
   public long recUpdateTimeStamp = 0;


   //-----------------------------------------------------------------------------
   // Default empty constructor for TrimVO.
   public TrimVO()
   {}
   //-----------------------------------------------------------------------------
   /*
    * contructor for TrimVO.
    */
   public TrimVO(TrimCriteriaVO 	cvo,
   				 long 			recToDel,
                 long 			recDeleted,
                 short 			trimState,
                 String 		trimUID,
                 String 		newErrorMessageID,
                 long			newCreateTimeStamp,
                 long			newUpdateTimeStamp)			
   {
      crVo = cvo;
      nRecToBeDeleted = recToDel;
      nRecDeleted = recDeleted;
      this.trimUID = trimUID;
      trimStatus = trimState;
      errorMessageID = newErrorMessageID;
      recCreateTimeStamp = newCreateTimeStamp;
      recUpdateTimeStamp = newUpdateTimeStamp;
   }

   //-----------------------------------------------------------------------------
   public TrimCriteriaVO getCrVo()
   {
      return crVo;
   }

   public long getNRecDeleted()
   {
      return nRecDeleted;
   }

   public long getNRecToBeDeleted()
   {
      return nRecToBeDeleted;
   }

   public short getTrimStatus()
   {
      return trimStatus;
   }

   public String getTrimUID()
   {
      return trimUID;
   }


   public String getErrorMessageID()
   {
       return errorMessageID;
   }
   
   public long getRecCreateTimeStamp()
   {
      return recCreateTimeStamp;
   }

   public long getRecUpdateTimeStamp()
   {
      return recUpdateTimeStamp;
   }

   public void setCrVo(TrimCriteriaVO crVo)
   {
      this.crVo = crVo;
   }

   public void setNRecDeleted(long nRecDeleted)
   {
      this.nRecDeleted = nRecDeleted;
   }

   public void setNRecToBeDeleted(long nRecToBeDeleted)
   {
      this.nRecToBeDeleted = nRecToBeDeleted;
   }

   public void setTrimStatus(short trimStatus)
   {
      this.trimStatus = trimStatus;
   }

   public void setTrimUID(String trimUID)
   {
      this.trimUID = trimUID;
   }
   
   public void setErrorMessageID(String errMsgID)
   {
      errorMessageID = errMsgID;
   }
   
   /**
    * Returns the percentage of records deleted, or 100 once the
    * request is completed.
    */
   public int getPercentComplete()
   {
       // Worked example: 2500 deleted of 10000 gives 25; 1 of 3 gives 33, because the result is
       // floored.
       int retValue = 0;
       // A completed request reports 100 even if the deleted count never reached the target.
       if (trimStatus == ITrimConstants.COMPLETED)
       {
           retValue = 100;
       }
       else
       {
           // Guards the division; zero to delete yields 0 rather than NaN or infinity.
           if ((nRecToBeDeleted == 0) || (nRecDeleted == 0))
           {
               retValue = 0;
           }
           else
           {
               // No upper clamp: if nRecDeleted exceeds nRecToBeDeleted the result goes above 100.
               double ratio = (double)nRecDeleted / (double)nRecToBeDeleted;
               double adjusted = ratio * 100;
               retValue = (int)Math.floor(adjusted);   
           }
       }
       return retValue;
   }

   /**
    * Compares two TrimVos for collations only.  Returns 0 if objects
    * are equal, -1 if the lh object is less than the rh object,
    * or 1 if the lh object is greater than the rh object.  
    * @param o
    * @return int
    */
   public int compareTo(Object o)
   {
       // Ordering is by recCreateTimeStamp alone, so two requests created at the same millisecond
       // compare as equal.
       int retCode = 0;
       // Cast to TrimVO temporarily
       TrimVO t = (TrimVO)o;
       // Get the time stamp for a trim
       long oTime = t.getRecCreateTimeStamp();
       if (recCreateTimeStamp == oTime)
       {
           retCode = 0;
       }
       else
       {
           if (recCreateTimeStamp < oTime)
           {
               retCode = -1;
           }
           else
           {
               retCode = 1;
           }
       }
       return retCode;
   } 
}

package com.ibm.btb.trim.common;

import java.io.Serializable;

/**
 * Serializable criteria passed between client and server when a trim request is created, checked
 * or continued.
 */
public class TrimCriteriaVO
implements Serializable
{
   private static final String CR = 
      "Licensed Materials - Property of Acme " +
      "5724-C07" +
      " (c) Copyright Acme Inc.  " +
      "2003 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   //-----------------------------------------------------------------------------
   //Class Name: TrimCriteriaVO
   //Description: Provides all the information for a TrimCriteriaVO objects.
   //-----------------------------------------------------------------------------  
   //Delete upto a perticuar date.
   public long delUpToDate;
   //-----------------------------------------------------------------------------
   //Type of records to delete or monitor.
   //Records to be deleted 0 = both, 1 = submission, 2= acceptance.
   //-----------------------------------------------------------------------------  
   public short typeOfRec;
   //-----------------------------------------------------------------------------
   //Status of the monitors whose records are included.
   //-----------------------------------------------------------------------------  
   public short monitorStatus;
   //-----------------------------------------------------------------------------
   //Monitor info UID for performing this operation.
   //-----------------------------------------------------------------------------  
   String monitorInfoUID;
   //-----------------------------------------------------------------------------
   //Monitor Name(monitor Name with wild card character*) 
   //-----------------------------------------------------------------------------  
   public String monitorName;
   //-----------------------------------------------------------------------------
   //userlogin of the client that submitted the request.
   //-----------------------------------------------------------------------------  
   String loginUserName;
   //-----------------------------------------------------------------------------
   //monitor registration Date Time.
   //-----------------------------------------------------------------------------
   long monitorRegistrationDate;   
   //-----------------------------------------------------------------------------
   /**
    * Constructor for TrimCriteriaVO, no args.
    */
   public TrimCriteriaVO()
   {}
   
   /**
    * Constructor for TrimCriteriaVO, with in args..
    */
   public TrimCriteriaVO(long inDelUpToDate,
			 short inTypeOfRec,
			 short inMonoitorStatus,
                         String inMonitorInfoUID,
                         String inMonitorName,
                         String inLoginUserName)
   {
      // This constructor leaves monitorRegistrationDate at 0; use the seven-argument form when the
      // date is known.
      delUpToDate = inDelUpToDate;
      typeOfRec = inTypeOfRec;
      monitorStatus = inMonoitorStatus;
      monitorInfoUID = inMonitorInfoUID;
      monitorName = inMonitorName;
      loginUserName = inLoginUserName;
   }

   /**
    * Constructor for TrimCriteriaVO, with in args..
    */
   public TrimCriteriaVO(long inDelUpToDate,
			 short inTypeOfRec,
			 short inMonoitorStatus,
                         String inMonitorInfoUID,
                         String inMonitorName,
                         long inMonitorDate,
                         String inLoginUserName)
   {
      delUpToDate = inDelUpToDate;
      typeOfRec = inTypeOfRec;
      monitorStatus = inMonoitorStatus;
      monitorInfoUID = inMonitorInfoUID;
      monitorName = inMonitorName;
      // Note the argument order: the monitor date comes before the login name, the reverse of the
      // field order above.
      monitorRegistrationDate = inMonitorDate;
      loginUserName = inLoginUserName;
   }

   
   /**
    * Returns the DelUpToDate.
    */
   public long getDelUpToDate()
   {
      return delUpToDate;
   }

   /**
    * Returns the MonitorInfoUID.
    */
   public String getMonitorInfoUID()
   {
      return monitorInfoUID;
   }

   /**
    * Returns the MonitorName.
    */
   public String getMonitorName()
   {
      return monitorName;
   }

   /**
    * Returns the MonitorStatus.
    */
   public short getMonitorStatus()
   {
      return monitorStatus;
   }

   /**
    * Returns the TypeOfRec.
    */
   public short getTypeOfRec()
   {
      return typeOfRec;
   }

   /**
    * Sets the DelUpToDate.
    * @param delUpToDate The DelUpToDate to set
    */
   public void setDelUpToDate(long delUpToDate)
   {
      this.delUpToDate = delUpToDate;
   }

   /**
    * Sets the MonitorInfoUID.
    * @param monitorInfoUID The MonitorInfoUID to set
    */
   public void setMonitorInfoUID(String monitorInfoUID)
   {
      this.monitorInfoUID = monitorInfoUID;
   }

   /**
    * Sets the MonitorName.
    * @param monitorName The MonitorName to set
    */
   public void setMonitorName(String monitorName)
   {
      this.monitorName = monitorName;
   }

   /**
    * Sets the MonitorStatus.
    * @param monitorStatus The MonitorStatus to set
    */
   public void setMonitorStatus(short monitorStatus)
   {
      this.monitorStatus = monitorStatus;
   }

   /**
    * Sets the TypeOfRec.
    * @param typeOfRec The TypeOfRec to set
    */
   public void setTypeOfRec(short typeOfRec)
   {
      this.typeOfRec = typeOfRec;
   }

   /**
    * Package-private field with public accessors; loginUserName feeds the {0} of the trim progress
    * messages.
    */
   public String getLoginUserName()
   {
      return loginUserName;
   }

   public void setLoginUserName(String loginUserName)
   {
      this.loginUserName = loginUserName;
   }

   /**
    * Stays 0 unless set through the longer constructor or this setter.
    */
   public long getMonitorRegistrationDate()
   {
      return monitorRegistrationDate;
   }

   public void setMonitorRegistrationDate(long monitorRegistrationDate)
   {
      this.monitorRegistrationDate = monitorRegistrationDate;
   }

}

package com.ibm.btb.trim.common;

/**
 * Shared state codes and record-type codes for trim requests, used by the client and the server
 * beans.
 */
public interface ITrimConstants
{
	   /**
	    * Interface fields are implicitly public static final, so these values are constants even
	    * without the modifiers.
	    */
	   static String CR = 
	      "Licensed Materials - Property of Acme " +
	      "5724-C07" +
	      " (c) Copyright Acme " +
	      "Inc." + 
	      "  2003 All Rights Reserved " +
	      "US Government Users Restricted Rights - Use, duplication or " +
	      "disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	   //-------------------------------------------------------------------------
       //Trim request states
	   //-------------------------------------------------------------------------
       static short INVALID_STATE = -1;  // Current state is invalid
       /**
        * Only COMPLETED is tested directly by the shown code, in TrimVO.getPercentComplete; the
        * other values are stored as trimStatus.
        */
       static short PENDING = 0;  // Trim request is pending
       static short PROCESSING = 1;  // Trim request is Being Trimmed
       static short CANCELLED = 2;   // Trim request is CANCELLED
       static short UNKNOWN = 3;  //Current status is unknown state
       /**
        * Matches the BTBTR0004E message: a failure logged on the server while the client saw none.
        */
       static short ERROR_IN_SERVER = 4;  //Error occurred on server in this 
        //  state
       static short COMPLETED = 5; //Trim request is Completed
       // Status is pending cancellation
       static short CANCEL_PENDING = 6;
       /**
        * No comment describes this state; keep its value distinct from the others since states are
        * compared as raw shorts.
        */
       static short DELETE = 7;
       
       /*
        * static variable for component name
        */  
       static String COMP_NAME = "TRIM";

	   //-------------------------------------------------------------------------
	   //Type of Record constants.
	   //-------------------------------------------------------------------------
	   public static short RECORDTYPE_ALL = 0;
	   /**
	    * Values agree with the TrimCriteriaVO.typeOfRec comment: 0 is both, 1 submission, 2
	    * acceptance.
	    */
	   public static short RECORDTYPE_SUB_ONLY = 1;
       public static short RECORDTYPE_ACC_ONLY = 2;   
	   
	   //-------------------------------------------------------------------------
	   //Monitor Status Constants
	   //-------------------------------------------------------------------------	    
       public static short MONITOR_STATUS_BOTH = 3; 	    
}

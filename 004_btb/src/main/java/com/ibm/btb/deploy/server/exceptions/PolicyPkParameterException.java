package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception thrown when a PolicyPrimaryKey with a null value is passed into a method.  If this exception is
 * thrown, the object is null or the UID is null.
 *
 */
public class PolicyPkParameterException extends PDSParameterException {
   /**
    * <p>This is the constructor used to instantiate the PolicyPkParameterException object.
    * It takes the error code as it's only parameter
    * @param _errorCode the error code -- only constants in this class are allowed
    */
   public PolicyPkParameterException (int _errorCode) {
      // The code is not validated here. Values other than 1 and 2 fall back in getMessage.
      errorCode = _errorCode;
   }

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)02 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PolicyPkParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:05 $";

   /**
    * Each value is also its key's index in errorCodeMap, so the two must be kept in step.
    */
   public static final int OBJECT_IS_NULL  = 1;
   public static final int UID_IS_NULL     = 2;

   private int errorCode;

   /**
    * Entry 0 is the bare class name, used for code 0 and as the fallback prefix.
    */
   private static String errorCodeMap[] = {

      "PolicyPkParameterException"                ,
      "PolicyPkParameterException.OBJECT_IS_NULL" ,
      "PolicyPkParameterException.UID_IS_NULL"

   };

   public int getErrorCode () {return errorCode;}

   /**
    * <p>getMessage of PolicyPkParameterException.
    * <p>This method is used to get the message of the PolicyPkParameterException object.
    * It takes no parameters
    */
   public String getMessage () {
      String errorCodeString = null;

      Integer ErrorCode = new Integer (errorCode);

      try
      {
         errorCodeString = errorCodeMap[ errorCode ];
      }
      catch (Exception e)
      {
         // An unknown code such as 3 produces "PolicyPkParameterException: 3".
         errorCodeString = new StringBuffer().append( errorCodeMap[ 0 ] ).append( ": " ).append( ErrorCode.toString() )
                                             .toString();
      }

      return errorCodeString;
   }

}

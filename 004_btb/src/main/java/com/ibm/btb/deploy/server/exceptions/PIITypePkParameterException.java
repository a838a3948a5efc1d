package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception thrown when a PIIType PrimaryKey with a null value is passed into a method.  If this exception is
 * thrown, the name is null, the UID is null, or the policy UID is null.
 *
 */
public class PIITypePkParameterException extends PDSParameterException {
   /**
    * <p>This is the constructor used to instantiate the PIITypePkParameterException object.
    * It takes the error code as it's only parameter
    * @param _errorCode the error code -- only constants in this class are allowed
    */
   public PIITypePkParameterException (int _errorCode) {
      // The value is stored as given. Only the three constants below have a key, and any other
      // value falls back in getMessage.
      errorCode = _errorCode;
   }

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)74 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PIITypePkParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:03 $";

   /**
    * Each number is the position of its key in errorCodeMap. Adding a code means appending its key
    * at the matching index.
    */
   public static final int NAME_IS_NULL        = 1;
   public static final int UID_IS_NULL         = 2;
   public static final int POLICY_UID_IS_NULL  = 3;

   private int errorCode;

   /**
    * Position 0 holds the bare class name, used for code 0 and as the fallback prefix.
    */
   private static String errorCodeMap[] = {

      "PIITypePkParameterException"                ,
      "PIITypePkParameterException.NAME_IS_NULL"   ,
      "PIITypePkParameterException.UID_IS_NULL"    ,
      "PIITypePkParameterException.POLICY_UID_IS_NULL"

   };

   public int getErrorCode () {return errorCode;}

   /**
    * <p>getMessage of PIITypePkParameterException.
    * <p>This method is used to get the message of the PIITypePkParameterException object.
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
         // For a code with no entry, for example 5, this returns "PIITypePkParameterException: 5".
         errorCodeString = new StringBuffer().append( errorCodeMap[ 0 ] ).append( ": " ).append( ErrorCode.toString() )
                                             .toString();
      }

      return errorCodeString;
   }

}

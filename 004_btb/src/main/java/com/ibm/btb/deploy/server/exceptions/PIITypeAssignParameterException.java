package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception thrown when a PIITypeAssign parameter is invalid.  The error code
 * tells which value was missing
 *
 */
public class PIITypeAssignParameterException extends PDSParameterException
{
   /**
    * <p>This is the constructor used to instantiate the PIITypeAssignParameterException object.
    * It takes the error code as it's only parameter
    * @param _errorCode the error code -- only constants in this class allowed
    */
   public PIITypeAssignParameterException (int _errorCode ) {
      // The value is stored unchecked. A code outside the constants below is only reported
      // numerically by getMessage.
      errorCode = _errorCode;
   }

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)55 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/PIITypeAssignParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:00 $";

   /**
    * Each value doubles as the index of its key in errorCodeMap, so the table order must match
    * these numbers exactly.
    */
   public static final int OBJECT_IS_NULL          = 1;
   public static final int MONITOR_NAME_IS_NULL    = 2;
   public static final int SLOC_NAME_IS_NULL       = 3;
   public static final int POLICY_UID_IS_NULL      = 4;
   public static final int PIITYPE_UID_IS_NULL     = 5;

   private int errorCode;

   /**
    * Entry 0 is the bare class name. Code 0 maps to it, and the fallback text starts with it.
    */
   private static String errorCodeMap[] = {

      "PIITypeAssignParameterException"                      ,
      "PIITypeAssignParameterException.OBJECT_IS_NULL"       ,
      "PIITypeAssignParameterException.MONITOR_NAME_IS_NULL" ,
      "PIITypeAssignParameterException.SLOC_NAME_IS_NULL"    ,
      "PIITypeAssignParameterException.POLICY_UID_IS_NULL"   ,
      "PIITypeAssignParameterException.PIITYPE_UID_IS_NULL"

   };

   public int getErrorCode () {return errorCode;}

   /**
    * <p>getMessage of PIITypeAssignParameterException.
    * <p>This method is used to get the message of the PIITypeAssignParameterException object.
    * It takes no parameters
    */
   public String getMessage () {
      String errorCodeString = null;

      Integer ErrorCode = new Integer (errorCode);

      try
      {
         // An index past the end or below zero throws, and the catch below handles it.
         errorCodeString = errorCodeMap[ errorCode ];
      }
      catch (Exception e)
      {
         // An unknown code yields the class name plus the number, for example
         // "PIITypeAssignParameterException: 7".
         errorCodeString = new StringBuffer().append( errorCodeMap[ 0 ] ).append( ": " ).append( ErrorCode.toString() )
                                             .toString();
      }

      return errorCodeString;
   }

}

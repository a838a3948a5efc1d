package com.ibm.btb.deploy.server.exceptions;

/**
 * <pre>
 * Exception thrown when a SLoc with an invalid value is passed into a method.  If this exception is
 * thrown, the name is null or the PII classification is invalid.
 * </pre>
 *
 */
public class SLocParameterException extends PDSParameterException {

   /**
    * <p>This is the constructor used to instantiate the SLocParameterException object.
    * It takes the error code as it's only parameter
    * @param _errorCode the error code -- only constants in this class allowed
    */
   public SLocParameterException (int _errorCode) {
      // The code is stored as passed. Only 1 and 2 have keys, and any other value takes the
      // fallback in getMessage.
      errorCode = _errorCode;
   }

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)71 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/SLocParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:09 $";

   /**
    * <p>
    * The name is null
    */
   public static final int NAME_IS_NULL                  = 1;

   /**
    * <p>
    * The PII classification is invalid
    */
   public static final int INVALID_PII_CLASSIFICATION    = 2;


   private int errorCode;

   /**
    * Entry 0 is the bare class name, returned for code 0 and used as the fallback prefix.
    */
   private static String errorCodeMap[] = {

      "SLocParameterException"                   ,
      "SLocParameterException.NAME_IS_NULL"      ,
      "SLocPArameterException.INVALID_PII_CLASSIFICATION"

   };

   public int getErrorCode () {return errorCode;}

   /**
    * <p>getMessage of SLocParameterException.
    * <p>This method is used to get the message of the SLocParameterException object.
    * It takes no parameters
    */
   public String getMessage () {
      String errorCodeString = null;

      Integer ErrorCode = new Integer (errorCode);

      try
      {
         // Any code above 2 or below 0 throws here, and the catch below handles it.
         errorCodeString = errorCodeMap[ errorCode ];
      }
      catch (Exception e)
      {
         // An unknown code such as 4 returns "SLocParameterException: 4".
         errorCodeString = new StringBuffer().append( errorCodeMap[ 0 ] ).append( ": " ).append( ErrorCode.toString() )
                                             .toString();
      }

      return errorCodeString;
   }

}

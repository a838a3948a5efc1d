package com.ibm.btb.deploy.server.exceptions;

/**
 * Exception thrown when a parameter method is passed an invalid data value.  The error code shows
 * a description of the exact error
 *
 */
public class MonitorParameterException extends PDSParameterException {
   /**
    * <p>This is the constructor used to instantiate the MonitorParameterException object.
    * It takes the error code as it's only parameter
    * @param _errorCode the error code -- only constants in this class allowed
    */
   public MonitorParameterException (int _errorCode ) {
      // Any int is accepted here. Values outside the constants are not rejected, and getMessage
      // reports them with a fallback text.
      errorCode = _errorCode;
   }

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)68 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/MonitorParameterException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:59:50 $";

   /**
    * Each constant is also the index of its key in errorCodeMap, so a new code needs its key at
    * the same position there.
    */
   public static final int NAME_IS_NULL                     = 1;
   public static final int DESCRIPTION_EXCEEDS_MAX_LENGTH   = 2;
   public static final int INVALID_POLLING_INTERVAL         = 3;
   public static final int INVALID_DEPLOYMENT_STATUS        = 4;
   public static final int RTE_NOT_SUPPORTED                = 5;

   private int errorCode;

   /**
    * Index 0 holds the bare class name. It is returned for code 0 and used as the prefix in the
    * fallback text for unknown codes.
    */
   private static String errorCodeMap[] = {

      "MonitorParameterException"                               ,
      "MonitorParameterException.NAME_IS_NULL"                  ,
      "MonitorParameterException.DESCRIPTION_EXCEEDS_MAX_LENGTH",
      "MonitorParameterException.INVALID_POLLING_INTERVAL"      ,
      "MonitorParameterException.INVALID_DEPLOYMENT_STATUS"     ,
      "MonitorParameterException.RTE_NOT_SUPPORTED"

   };

   public int getErrorCode () {return errorCode;}

   /**
    * <p>getMessage of MonitorParameterException.
    * <p>This method is used to get the message of the MonitorParameterException object.
    * It takes no parameters
    */
   public String getMessage () {
      String errorCodeString = null;

      Integer ErrorCode = new Integer (errorCode);

      try
      {
         // A code with no entry, such as 9 or -1, throws ArrayIndexOutOfBoundsException here,
         // which the catch below handles.
         errorCodeString = errorCodeMap[ errorCode ];
      }
      catch (Exception e)
      {
         // The fallback joins the class name and the raw number, so code 9 gives
         // "MonitorParameterException: 9".
         errorCodeString = new StringBuffer().append( errorCodeMap[ 0 ] ).append( ": " ).append( ErrorCode.toString() )
                                             .toString();
      }

      return errorCodeString;
   }

}

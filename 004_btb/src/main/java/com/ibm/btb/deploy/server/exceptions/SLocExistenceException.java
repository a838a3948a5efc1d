package com.ibm.btb.deploy.server.exceptions;

/**
 * <pre>
 * Exception thrown when an S-Loc does not exist
 * </pre>
 *
 */
public class SLocExistenceException extends PDSExistenceException {

   /**
    * <p>This is the constructor used to instantiate the SLocExistenceException object.
    * It takes the error code as it's only parameter
    * @param _errorCode the error code -- only constants in this class allowed
    */
   public SLocExistenceException (int _errorCode ) {
      // The value is not checked here. Any code without a table entry is reported numerically by
      // getMessage.
      errorCode = _errorCode;
   }

   private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
   private static final String BI = "$Revision: @(#)72 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/exceptions/SLocExistenceException.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:00:08 $";


   /**
    * <p>
    * Can't find the S-Loc in the database.
    */
   public static final int SLOC_NOT_FOUND                = 1;

   /**
    * <p>
    * A Policy Master key was not found in the policy system.
    */
   public static final int MASTER_KEY_NOT_FOUND          = 2;

   /**
    * <p>
    * Can't find the entity in the system for evaluating the LHS for the EvalRule
    */
   public static final int LEFT_HAND_SIDE_EVALRULE       = 3;

   /**
    * <p>
    * Can't find the entity in the system for evaluating the RHS for the EvalRule
    */
   public static final int RIGHT_HAND_SIDE_EVALRULE      = 4;

   private int errorCode;

   /**
    * Entry 0 is the bare class name. Code 0 returns it, and unknown codes use it as the fallback
    * prefix.
    */
   private static String errorCodeMap[] = {

      "SLocExistenceException"                             ,
      "SLocExistenceException.SLOC_NOT_FOUND"              ,
      "SLocExistenceException.MASTER_KEY_NOT_FOUND"        ,
      "SLocExistenceException.LEFT_HAND_SIDE_EVALRULE"     ,
      "SLocExistenceException.RIGHT_HAND_SIDE_EVALRULE"
   };


   /**
    * <p>setErrorCode of SLocExistenceException.
    * <p>This method sets the error code, so the same exception object can be
    * reused with a different error code
    *
    * @param _errorCode The error code to set this exception to throw
    */
   public void setErrorCode (int _errorCode) {
      // Unlike the other parameter and existence exceptions here, the code can be changed after
      // construction. getMessage reads the current value each time it is called.
      errorCode = _errorCode;
   }

   /**
    * <p>getErrorCode of SLocExistenceException.
    * <p>This method gets the error code.
    *
    * @return An integer containing the error code
    */
   public int getErrorCode () {
      return errorCode;
   }

   /**
    * <p>getMessage of SLocExistenceException.
    * <p>This method is used to get the message of the SLocExistenceException object.
    * It takes no parameters
    */
   public String getMessage () {
      String errorCodeString = null;

      Integer ErrorCode = new Integer (errorCode);

      try
      {
         // A code outside 0 to 4 throws here and is handled by the catch below.
         errorCodeString = errorCodeMap[ errorCode ];
      }
      catch (Exception e)
      {
         // The fallback joins the class name with the number, so code 6 gives
         // "SLocExistenceException: 6".
         errorCodeString = new StringBuffer().append( errorCodeMap[ 0 ] ).append( ": " ).append( ErrorCode.toString() )
                                             .toString();
      }

      return errorCodeString;
   }

}

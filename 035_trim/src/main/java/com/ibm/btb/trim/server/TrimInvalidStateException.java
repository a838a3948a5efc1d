/*
 * Checked exception that carries two trim-state codes from ITrimConstants: the state a request is
 * in and the state that was asked for, so whoever catches it can read both codes.
 */
package com.ibm.btb.trim.server;

import com.ibm.btb.trim.common.ITrimConstants;

public class TrimInvalidStateException
extends java.lang.Exception
{
   private static final String CR = 
      "Licensed Materials - Property of Acme " +
      "5724-C07" +
      " (c) Copyright Acme Inc.  " +
      "2003 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";

   // Used to signify the current state of the request
   private short currentState;
   // Used to signify the state that was requested
   private short requestedState;

   /**
    * Default constructor
    */
   public TrimInvalidStateException ()
   {
      // Without arguments, both codes are INVALID_STATE (-1), which differs from every defined
      // request state, since those run from 0 to 7.
      currentState = ITrimConstants.INVALID_STATE;
      requestedState = ITrimConstants.INVALID_STATE;
   }

   /**
    * Argument constructor
    */
   public TrimInvalidStateException(short currentState, short reqState)
   {
      // Both codes are stored as given, with no check against the defined states.
      this.currentState = currentState;
      requestedState = reqState;
   }

   //-----------------------------------------------------------------------------
   public short getCurrentState()
   {
       return currentState;
   }

   public short getRequestedState()
   {
       return requestedState;
   }
}

/*
 * Struts form bean that carries one boolean flag, cancelRequest, between a page and its action.
 * The getter and setter only read or write that field and emit entry and exit trace records when
 * the matching trace level is enabled on the shared "ADMIN" logger.
 */
package com.ibm.btb.admin.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import org.apache.struts.action.ActionForm;

public class UnknownTrimStatusForm extends ActionForm {

  private final static String CR =
    "Licensed Materials - Property of Example Inc 5724-C07 " +
    "(c) Copyright Example Inc.  2003 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with " +
    "Example Inc. ";

  private final static String BI =
    "$Revision: @(#)93 1.1 pm/code/webapp/src/com/ibm/btb/admin/gui/forms/UnknownTrimStatusForm.java, TUG_ADMIN, pm_1.2.3, 051018d 03/02/16 00:31:54 $";

  private static final LogTraceWrapper log =
    new LogTraceWrapper("ADMIN");

  /**
   * Defaults to true, so a form that never has its setter called reports a cancel request.
   */
  private boolean cancelRequest = true;

  public UnknownTrimStatusForm() {

    if (log.isTracing(512L))
      log.debug(this, "UnknownTrimStatusForm",
        "Called UnknownTrimStatusForm() constructor");

  }

  /**
   * Returns the field as it stands, tracing entry under level 1024 and the returned value on exit
   * under level 2048.
   */
  public boolean getCancelRequest() {

    boolean retValue = false;

    if (log.isTracing(1024L))
      log.entry(this, "getCancelRequest",
        "Entering getCancelRequest()");

    retValue = cancelRequest;

    if (log.isTracing(2048L)) {
      Object[] retArray = {new Boolean(retValue)};
      log.exit(this, "getCancelRequest",
        "Exiting getCancelRequest()", retArray);
    }

    return retValue;

  }

  /**
   * Overwrites the flag, with the same entry and exit trace levels as the getter.
   */
  public void setCancelRequest(boolean cancel) {

    if (log.isTracing(1024L)) {
      Object[] argArray = {new Boolean(cancel)};
      log.entry(this, "setCancelRequest",
        "Entering setCancelRequest(boolean)");
    }

    cancelRequest = cancel;

    if (log.isTracing(2048L)) {
      log.exit(this, "setCancelRequest",
        "Exiting setCancelRequest(boolean)");
    }

  }

}

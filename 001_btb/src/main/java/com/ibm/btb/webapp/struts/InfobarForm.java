package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

/**
 * Encapsulates information about the infobar: the timestamp of the
 * last activity and the name of the current user.
 *
 * @version $Revision: 1.3 $
 */
public class InfobarForm
     extends PrivacyActionForm
  implements IWebappConstants {

  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 " +
    "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " +
    "Ltd. ";

  private static final String BI =
    "$Revision: @(#)78 1.3 pm/code/webapp/src/com/ibm/btb/webapp/struts/InfobarForm.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:41 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  /**
   * The timestamp is kept as preformatted text, so this form does not parse or localise it.
   */
  private String timestamp = null;
  /**
   * Null until set, so a page that reads it before then gets null.
   */
  private String username  = null;

  public InfobarForm() {
    if (log.isTracing()) {
      log.debug(this, "InfobarForm", "Called InfobarForm() constructor");
    }
  }

  /**
   * Retrieves the timestamp that represents the time of the last
   * activity on the user's account.
   */
  public String getTimestamp() {
    String retValue = null;

    if (log.isTracing()) {
      log.entry(this, "getTimestamp", "Entering getTimestamp()");
    }

    retValue = timestamp;

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      log.exit(this, "getTimestamp", "Exiting getTimestamp()", retArray);
    }
    
    return retValue;
  }

  /**
   * Specifies the new value of the timestamp.
   */
  public void setTimestamp(String newTimestamp) {
    if (log.isTracing()) {
      Object[] argArray = {newTimestamp};
      log.entry(this, "setTimestamp", "Entering setTimestamp()", argArray);
    }

    // Null is accepted and clears the value, unlike the target setters in ConfirmationForm.
    timestamp = newTimestamp;

    if (log.isTracing()) {
      log.exit(this, "setTimestamp", "Exiting setTimestamp()");
    }
  }

  /**
   * Retrieves the name of the current user.
   */
  public String getUsername() {
    String retValue = null;

    if (log.isTracing()) {
      log.entry(this, "getUsername", "Entering getUsername()");
    }

    retValue = username;

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      log.exit(this, "getUsername", "Exiting getUsername()", retArray);
    }
    
    return retValue;
  }

  /**
   * Specifies the new value of the username.
   */
  public void setUsername(String newUsername) {
    if (log.isTracing()) {
      Object[] argArray = {newUsername};
      log.entry(this, "setUsername", "Entering setUsername()", argArray);
    }

    // Null is accepted and clears the stored name.
    username = newUsername;

    if (log.isTracing()) {
      log.exit(this, "setUsername", "Exiting setUsername()");
    }
  }
}

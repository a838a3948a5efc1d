package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForward;

/**
 * Encapsulates an action form that contains a confirmation request.
 * The confirmation contains either an ActionError key (with a resource
 * bundle name) used to look up the message, or a message string.
 * It also holds the target URLs for the "yes" and "no" answers.
 *
 * @version $Revision: 1.3 $
 */
public class ConfirmationForm
     extends PrivacyActionForm
  implements Serializable, IWebappConstants {

  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 " +
    "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " +
    "Ltd. ";

  private static final String BI =
    "$Revision: @(#)40 1.3 pm/code/webapp/src/com/ibm/btb/webapp/struts/ConfirmationForm.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:10:40 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  /**
   * A confirmation carries either a key with a bundle or a plain message; each constructor fills
   * one kind and leaves the other null.
   */
  private   ActionError confirmationKey      = null;
  private   String      confirmationBundle   = null;
  private   String      confirmationMessage  = null;
  private   String      yesTargetURL         = null;
  private   String      noTargetURL          = null;

  public ConfirmationForm() {
    if (log.isTracing()) {
      log.debug(this, "ConfirmationForm", "Called ConfirmationForm() constructor");
    }
  }

  public ConfirmationForm(ActionError newConfirmationKey,
                          String      newConfirmationBundle,
                          ActionForward   newYesActionForward,
                          ActionForward   newNoActionForward) {
    confirmationKey     = newConfirmationKey;
    confirmationBundle  = newConfirmationBundle;

    // A null forward leaves the target URL null instead of throwing.
    if (newYesActionForward != null) {
      this.yesTargetURL   = newYesActionForward.getPath();
    }
    if (newNoActionForward != null) {
      this.noTargetURL     = newNoActionForward.getPath();
    }
    if (log.isTracing()) {
      // The method name logged here is "WebAppErrorForm", so trace entries from this constructor
      // appear under that name.
      log.debug(this, "WebAppErrorForm", "Called ConfirmationForm(ActionError, String, ActionForward, ActionForward) with: " + newConfirmationKey + ", " + newConfirmationBundle + ", " + newYesActionForward + ", " + newNoActionForward);
    }
  }

  public ConfirmationForm(String        newConfirmationMessage,
                          ActionForward newYesActionForward,
                          ActionForward newNoActionForward) {
    confirmationMessage = newConfirmationMessage;

    if (newYesActionForward != null) {
      this.yesTargetURL   = newYesActionForward.getPath();
    }
    if (newNoActionForward != null) {
      this.noTargetURL     = newNoActionForward.getPath();
    }
    if (log.isTracing()) {
      // Logs under the same "WebAppErrorForm" name as the other constructor.
      log.debug(this, "WebAppErrorForm", "Called ConfirmationForm(String, ActionForward, ActionForward) with: " + newConfirmationMessage + ", " + newYesActionForward + ", " + newNoActionForward);
    }
  }

  /**
   * Retrieves the <code>ActionError</code> object that was
   * used to create the confirmation.  Returns <code>null</code> if
   * no <code>ActionError</code> object has been specified.
   */
  public ActionError getConfirmationKey() {
    ActionError retValue = null;

    if (log.isTracing()) {
      log.entry(this, "getConfirmationKey", "Entering getConfirmationKey()");
    }

    retValue = confirmationKey;

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      log.entry(this, "getConfirmationKey", "Exiting getConfirmationKey()", retArray);
    }
    
    return retValue;
  }

  /**
   * Specifies the <code>ActionError</code> object that was used
   * to create the confirmation.
   * @param newConfirmationKey  The <code>ActionError</code> object to use.
   */
  public void setConfirmationKey(ActionError newConfirmationKey) {
    if (log.isTracing()) {
      Object[] argArray = {newConfirmationKey};
      log.entry(this, "setConfirmationKey", "Entering setConfirmationKey(ActionError)", argArray);
    }
    
    confirmationKey = newConfirmationKey;

    if (log.isTracing()) {
      log.entry(this, "setConfirmationKey", "Exiting setConfirmationKey(ActionError)");
    }
  }

  /**
   * Retrieves the name of the resource bundle that should be used
   * to retrieve the confirmation message.
   */
  public String getConfirmationBundle() {
    String retValue = null;

    if (log.isTracing()) {
      log.entry(this, "getConfirmationBundle", "Entering getConfirmationBundle()");
    }

    retValue = confirmationBundle;

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      log.entry(this, "getConfirmationBundle", "Exiting getConfirmationBundle()", retArray);
    }
    
    return retValue;
  }

  /**
   * Specifies the name of the resource bundle that should be
   * used to retrieve the confirmation message.
   * @param newConfirmationBundle  The name of the resource bundle.
   */
  public void setConfirmationBundle(String newConfirmationBundle) {
    if (log.isTracing()) {
      Object[] argArray = {newConfirmationBundle};
      log.entry(this, "setConfirmationBundle", "Entering setConfirmationBundle(String)", argArray);
    }
    confirmationBundle = newConfirmationBundle;

    if (log.isTracing()) {
      log.entry(this, "setConfirmationBundle", "Exiting setConfirmationBundle(String)");
    }
  }

  /**
   * Retrieves the pure String message that is used to create the confirmation.
   * Returns <code>null</code> if no String message has been specified.
   */
  public String getConfirmationMessage() {
    String retValue = null;

    if (log.isTracing()) {
      log.entry(this, "getConfirmationMessage", "Entering getConfirmationMessage()");
    }

    retValue = confirmationMessage;

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      log.entry(this, "getConfirmationMessage", "Exiting getConfirmationMessage()", retArray);
    }
    
    return retValue;
  }

  /**
   * Specifies the pure String message that was used to create the confirmation.
   * @param newConfirmationMessage  The message string to use.
   */
  public void setConfirmationMessage(String newConfirmationMessage) {
    if (log.isTracing()) {
      Object[] argArray = {newConfirmationMessage};
      log.entry(this, "setConfirmationMessage", "Entering setConfirmationMessage(String)", argArray);
    }
    
    confirmationMessage = newConfirmationMessage;

    if (log.isTracing()) {
      log.entry(this, "setConfirmationMessage", "Exiting setConfirmationMessage(String)");
    }
  }

  /**
   * Retrieves the location where the "yes" button should send the user.
   */
  public String getYesTargetURL() {
    String retValue = null;

    if (log.isTracing()) {
      log.entry(this, "getYesTargetURL", "Entering getYesTargetURL()");
    }

    retValue = yesTargetURL;

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      // Exit is traced under "getTargetURL", not the method's own name, so search the trace by the
      // message text.
      log.exit(this, "getTargetURL", "Exiting getYesTargetURL()", retArray);
    }
    
    return retValue;
  }

  /**
   * Specifies the location where the "yes" button should send the user.
   * @param newYesActionForward  The forward whose path is used as the target.
   */
  public void setYesTargetForward(ActionForward newYesActionForward) {
    if (log.isTracing()) {
      Object[] argArray = {newYesActionForward};
      log.entry(this, "setTargetForward", "Entering setYesTargetForward(ActionForward)", argArray);
    }
    
    // A null forward, or one with a null path, leaves the current yes target unchanged, so this
    // setter cannot clear it.
    if (newYesActionForward != null) {
      if (newYesActionForward.getPath() != null) {
        this.yesTargetURL = newYesActionForward.getPath();
      }
    }

    if (log.isTracing()) {
      log.exit(this, "setTargetForward", "Exiting setYesTargetForward(ActionForward)");
    }
  }

  /**
   * Specifies the location where the "yes" button should send the user.
   * @param newTargetURL  The target URL to use.
   */
  public void setYesTargetURL(String newTargetURL) {
    if (log.isTracing()) {
      Object[] argArray = {newTargetURL};
      log.entry(this, "setTargetURL", "Entering setYesTargetURL(String)", argArray);
    }
    
    // Null is ignored, so once a yes target is set it cannot be reset to null through this setter.
    if (newTargetURL != null) {
      this.yesTargetURL = newTargetURL;
    }

    if (log.isTracing()) {
      log.exit(this, "setTargetURL", "Exiting setYesTargetURL(String)");
    }
  }

  /**
   * Retrieves the location where the "no" button should send the user.
   */
  public String getNoTargetURL() {
    String retValue = null;

    if (log.isTracing()) {
      log.entry(this, "getNoTargetURL", "Entering getNoTargetURL()");
    }

    retValue = noTargetURL;

    if (log.isTracing()) {
      Object[] retArray = {retValue};
      log.exit(this, "getTargetURL", "Exiting getNoTargetURL()", retArray);
    }
    
    return retValue;
  }

  /**
   * Specifies the location where the "no" button should send the user.
   * @param newNoActionForward  The forward whose path is used as the target.
   */
  public void setNoTargetForward(ActionForward newNoActionForward) {
    if (log.isTracing()) {
      Object[] argArray = {newNoActionForward};
      log.entry(this, "setTargetForward", "Entering setNoTargetForward(ActionForward)", argArray);
    }
    
    // As with the yes forward, a null forward or null path keeps the current no target.
    if (newNoActionForward != null) {
      if (newNoActionForward.getPath() != null) {
        this.noTargetURL = newNoActionForward.getPath();
      }
    }

    if (log.isTracing()) {
      log.exit(this, "setTargetForward", "Exiting setNoTargetForward(ActionForward)");
    }
  }

  /**
   * Specifies the location where the "no" button should send the user.
   * @param newTargetURL  The target URL to use.
   */
  public void setNoTargetURL(String newTargetURL) {
    if (log.isTracing()) {
      Object[] argArray = {newTargetURL};
      log.entry(this, "setTargetURL", "Entering setNoTargetURL(String)", argArray);
    }
    
    // Null is ignored, so the no target cannot be cleared through this setter.
    if (newTargetURL != null) {
      this.noTargetURL = newTargetURL;
    }

    if (log.isTracing()) {
      log.exit(this, "setTargetURL", "Exiting setNoTargetURL(String)");
    }
  }
}

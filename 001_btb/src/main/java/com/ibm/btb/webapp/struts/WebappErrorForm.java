package com.ibm.btb.webapp.struts;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForward;

/**
 * Encapsulates the action form that carries errors to the common error page.
 * {@link PrivacyAction#setupError(WebappErrorForm, javax.servlet.http.HttpServletRequest) setupError}
 * stores it in the session under "commonErrorForm"; {@link DisplayErrorAction DisplayErrorAction}
 * formats its errors into message prefixes and texts for the page, and
 * {@link CloseErrorAction CloseErrorAction} goes on to its target URL.
 */
public class WebappErrorForm
     extends PrivacyActionForm
  implements Serializable, IWebappConstants {

  /** The ActionError objects to be displayed. */
  private ArrayList actionErrorList    = new ArrayList();

  /** The path to go to when the error page is closed. */
  private String    targetURL          = null;

  /** The formatted message prefixes and texts, index for index with the error list. */
  private ArrayList messagePrefixList  = new ArrayList();
  private ArrayList messageTextList    = new ArrayList();

  /** The worst message code of the errors: I, W or E. */
  private String    messageCode        = null;

  /** True when the errors are a warning about entered data, to be corrected on the same panel. */
  private boolean   dataWarningFlag    = false;

  /** True when the error page closes its own window instead of going on to the target. */
  private boolean   closeWindowFlag    = false;

  /** True when the error page loads the title frame. */
  private boolean   loadTitleFlag      = true;

  /**
   * Struts creates form beans through this public no-argument constructor; the form starts with an
   * empty error list and no target URL.
   */
  public WebappErrorForm() {
  }

  /**
   * The error goes into the list made at field initialisation; a null forward leaves the target
   * URL null.
   */
  public WebappErrorForm(ActionError newActionError, ActionForward newActionForward) {
    actionErrorList.add(newActionError);
    setTargetForward(newActionForward);
  }

  public WebappErrorForm(ArrayList newActionErrorList, ActionForward newActionForward) {
    // The list is kept, not copied, so later changes by the caller show in the form.
    actionErrorList = newActionErrorList;
    setTargetForward(newActionForward);
  }

  public ArrayList getActionErrorList() {
    return actionErrorList;
  }

  public void setActionErrorList(ArrayList newActionErrorList) {
    // Only the error list is replaced; the prefix and text lists and the message code keep their
    // old values.
    actionErrorList = newActionErrorList;
  }

  public String getTargetURL() {
    return targetURL;
  }

  /**
   * Sets the target URL from the path of the forward; a null forward leaves it as it is.
   */
  public void setTargetForward(ActionForward newActionForward) {
    // Both constructors call this, so a null forward there means the form has no target URL at
    // all.
    if (newActionForward != null) {
      targetURL = newActionForward.getPath();
    }
  }

  public ArrayList getMessagePrefixList() {
    return messagePrefixList;
  }

  public void setMessagePrefixList(ArrayList newMessagePrefixList) {
    messagePrefixList = newMessagePrefixList;
  }

  public ArrayList getMessageTextList() {
    return messageTextList;
  }

  public void setMessageTextList(ArrayList newMessageTextList) {
    messageTextList = newMessageTextList;
  }

  public String getMessageCode() {
    return messageCode;
  }

  public void setMessageCode(String newMessageCode) {
    messageCode = newMessageCode;
  }

  public void setDataWarningFlag(boolean newDataWarningFlag) {
    dataWarningFlag = newDataWarningFlag;
  }

  public void setCloseWindowFlag(boolean newCloseWindowFlag) {
    closeWindowFlag = newCloseWindowFlag;
  }

  public void setLoadTitleFlag(boolean newLoadTitleFlag) {
    loadTitleFlag = newLoadTitleFlag;
  }
}

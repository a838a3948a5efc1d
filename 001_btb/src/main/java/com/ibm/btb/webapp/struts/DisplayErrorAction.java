package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.FixMessageFormat;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Receives a WebappErrorForm bean, formats each of its ActionError
 * objects with the user's locale, splits the messages into prefixes
 * and text, determines the worst message code and forwards to the
 * error display page.
 * 
 * @version $Revision: 1.5 $
 */
public class DisplayErrorAction
     extends PrivacyAction
  implements IWebappConstants {

  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 " +
    "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " +
    "Ltd. ";

  private static final String BI =
    "$Revision: @(#)82 1.5 pm/code/webapp/src/com/ibm/btb/webapp/struts/DisplayErrorAction.java, TUG_UTILS, pm_1.2.3, 051018d 03/01/28 17:33:23 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  public DisplayErrorAction() {
    if (log.isTracing()) {
      log.debug(this, "DisplayErrorAction", "Called DisplayErrorAction() constructor");
    }
  }

  /**
   * Builds parallel prefix and text lists, index for index with the form's error list, and records
   * the most severe code among them.
   */
  public ActionForward perform(ActionMapping      actionMapping,
                               ActionForm         actionForm,
                               HttpServletRequest request,
                               HttpServletResponse response)
       throws IOException, ServletException {

    WebappErrorForm     errorForm   = null;
    ActionForward       retValue    = null;
    ArrayList           errorList   = null;
    Locale              userLocale  = null;
    ResourceBundle      bundle      = null;
    ArrayList           prefixList  = new ArrayList();
    ArrayList           textList    = new ArrayList();
    // Starts at the lowest severity, so a list with no coded messages reports 'I'.
    char                worstCode   = 'I';

    if (log.isTracing()) {
      recordPerformEntry(log, actionMapping, actionForm, request, response);
    }

    errorForm  = (WebappErrorForm)actionForm;
    // An empty list sends empty lists and code 'I' to the display page.
    errorList  = errorForm.getActionErrorList();
    userLocale = LocaleUtils.retrieveLocale(request);
    bundle     = ResourceBundle.
      getBundle("com.ibm.btb.webapp.struts.WebappResources",
                userLocale);

    // loop through all the ActionError objects in the list, and
    // extract the error message prefixes and the actual text out
    // of each, then stick them in different ArrayList objects for
    // use by the error display JSP page
    for (int                 i = 0;
              i < errorList.size();
              i++) {
      ActionError     e             = null;
      String          fullMessage   = null;
      Object[]        params        = null;
      String          formattedMessage
                                    = null;
      StringTokenizer strTokenizer   = null;
      String          messagePrefix = null;
      String          messageText   = null;

      e             = (ActionError)errorList.get(i);
      // A key missing from the WebappResources bundle throws MissingResourceException and ends the
      // request.
      fullMessage   = bundle.getString(e.getKey());
      params        = e.getValues();
      FixMessageFormat formatter = new FixMessageFormat(fullMessage, userLocale);
      formattedMessage = formatter.format(params);

      strTokenizer   = new StringTokenizer(formattedMessage, " ", false);

      // A message needs a first word plus text to be split; a message of one word gets an empty
      // prefix and does not change the worst code.
      if (strTokenizer.countTokens() >= 2) {
        messagePrefix = (String)strTokenizer.nextElement();
        // The +1 skips the single space after the prefix, so "ABC123E Disk full" gives the text
        // "Disk full". Leading spaces are not handled: the tokenizer skips them but substring does
        // not.
        messageText   = formattedMessage.
          substring(messagePrefix.length()+1);

        // The last character of the prefix is taken as the severity code, for example 'E' in
        // "ABC123E".
        worstCode = findWorstMessageCode(messagePrefix.charAt(messagePrefix.length()-1),
                                         worstCode);
      } else {

        messagePrefix = "";
        messageText   = formattedMessage;

      }

      if (log.isTracing(512L)) {
        log.debug(this, "perform", "Adding messagePrefix: " + messagePrefix);
        log.debug(this, "perform", "Adding messageText: " + messageText);
      }

      prefixList.add(messagePrefix);
      textList.add(messageText);
    }

    errorForm.setMessagePrefixList(prefixList);
    errorForm.setMessageTextList(textList);

    {
      // The severity char becomes a one-character String for the form.
      char[] worstCodeChars = {worstCode};
      errorForm.setMessageCode(new String(worstCodeChars));      
    }

    retValue = actionMapping.findForward("display");

    if (log.isTracing()) {
      recordPerformExit(log, retValue);
    }
    
    return retValue;
  }

  /**
   *  A helper function used to determine the higher level of two
   *  message codes.  A message code may be one of the following:
   *
   *    I - Informational
   *    W - Warning
   *    E - Error
   *
   *  An error is higher than a warning, and a warning is higher
   *  than an informational message.
   *
   *  @param firstCode  The message code of the current message.
   *  @param secondCode The current highest message code
   *                    for this browser request; valid
   *                    values are 'I', 'W' and 'E' as
   *                    described above.
   *  @return The highest level message code for this browser request.
   */
  char findWorstMessageCode(char firstCode, char secondCode) {

    // 'E' wins over anything; 'W' wins over 'I'. For any other pair the first code is returned, so
    // an unknown suffix such as 'X' against 'W' yields 'X'.
    char worst;

    if (log.isTracing(1024L)) {
      Object[] args = {new Character(firstCode), new Character(secondCode)};
      log.entry(this, "findWorstMessageCode", "Entering findWorstMessageCode(char, char)", args);
    }

    // Checking 'E' first keeps an error from being lowered by a later warning or informational
    // message.
    if ((firstCode  == 'E') ||
        (secondCode == 'E')) {
      worst = 'E';
    } else if (((firstCode  == 'I') && (secondCode == 'W')) ||
               ((secondCode == 'I') && (firstCode  == 'W'))) {
      worst = 'W';
    } else {
      worst = firstCode;
    }

    // Exit uses trace level 2048 while entry uses 1024, so the two may be logged separately.
    if (log.isTracing(2048L)) {
      Object[] retArray = {new Character(worst)};
      log.exit(this, "findWorstMessageCode", "Exiting findWorstMessageCode(char, char)", retArray);
    }

    return worst;
  }
}

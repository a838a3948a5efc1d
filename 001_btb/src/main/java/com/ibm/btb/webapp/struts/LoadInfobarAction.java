package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;
import java.security.Principal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Fills the infobar form with the signed-in user and the current time for the request's locale,
 * then forwards to "infobar".
 */
public class LoadInfobarAction extends PrivacyAction implements IWebappConstants
{
  private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  private static final String BI = "$Revision: @(#)79 1.8 pm/code/webapp/src/com/ibm/btb/webapp/struts/LoadInfobarAction.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:42 $";


  private static final LogTraceWrapper log  = new LogTraceWrapper("WEBAPP");

  // Default username if the user did not log in.
  private static final String DEFAULT_USERNAME = "";

  /* M - month (number)
   * d - day (number)
   * yyyy - year
   * h  - hour in am/pm (1-12)
   * mm - minute in hour
   * ss - seconds in minute
   * a - AM/PM marker
   */
  private static final String DATE_TIME_PATTERN = "M/d/yyyy h:mm:ss a";

  // ----------------------------------------------------------- Constructor

  public LoadInfobarAction() 
  {
    if (log.isTracing())
	  log.debug(this, "LoadInfobarAction", "Called LoadInfobarAction() constructor");
  }

  // --------------------------------------------------------- Public Methods

  /**
   * Create and initialize a new infobar (userid and timestamp) and forward
   * control to the infobar panel.
   *
   * @param actionMapping The <code>ActionMapping</code> we are processing.
   * @param actionForm    The <code>ActionForm</code> we are processing.
   * @param request       The servlet request we are processing.
   * @param response      The servlet response we are processing.
   *
   * @exception IOException if an input/output error occurs.
   * @exception ServletException if a servlet exception occurs.
   */
  public ActionForward perform(ActionMapping actionMapping,
                               ActionForm actionForm,
                               HttpServletRequest request,
                               HttpServletResponse response)
                               throws IOException, ServletException
  {
    ActionForward  retValue = null;
    InfobarForm    infobarForm = null;
    Principal      principal = null;
    String         username  = null;
    String         timestamp = null;
    Locale         currentLocale = null;
    Date           date = null;
    SimpleDateFormat dateFormat = null;


    if (log.isTracing())
    {
      recordPerformEntry(log, actionMapping, actionForm, request, response);
    }

 	// Cast the form to our infobar form type.
	infobarForm = (InfobarForm)actionForm;

	// Extract the user principal from the request.
	principal = request.getUserPrincipal();

	// Did they log in?  If so, set the username accordingly.
	if ((principal != null) && (principal.getName() != null))
	  username = principal.getName();
	else
	  // If they did not login, set the username to the default.
	  username = DEFAULT_USERNAME;

    // Get the current locale.
    currentLocale = LocaleUtils.retrieveLocale(request);

	// Get the current date/time.
	date = new Date();

    // Retrieve the default DateFormat for the current locale
    // and Date and Time formats and cast it to a SimpleDateFormat.
    dateFormat = (SimpleDateFormat) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, currentLocale);

    // Set the format pattern to record the date and time.
    dateFormat.applyPattern(DATE_TIME_PATTERN);

    // Format the given Date into a date/time string.
    timestamp = dateFormat.format(date);

	// Update the infobar with the current local date/time in String format.
	infobarForm.setTimestamp(timestamp);

	// Update the infobar with the current user id.
	infobarForm.setUsername(username);

	// Forward control to the predefined "infobar" ActionForward.
    retValue = actionMapping.findForward("infobar");

    if (log.isTracing())
    {
      recordPerformExit(log, retValue);
    }

    return retValue;
  }
}

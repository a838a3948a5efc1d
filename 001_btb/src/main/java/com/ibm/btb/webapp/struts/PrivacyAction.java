package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;

/**
 * Extends The {@link Action Action} class to add capabilities that are used by all of 
 * our derived classes.  
 *
 * The following list requires entries in struts-config.xml:
 * <ul>
 * <li>error           The application error page
 * <li>confirmation    The application confirmation page
 * </ul>
 */
public abstract class PrivacyAction extends Action implements IWebappConstants
{
  /**
   * Copyright notice
   */
  private static final String CR =
	"Licensed Materials - Property of Example Corp "
	  + "5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved "
	  + "US Government Users Restricted Rights - Use, duplication or "
	  + "disclosure restricted by GSA ADP Schedule "
	  + "Contract with Example Corp. ";
  /**
   * Build information
   */
  private static final String BI =
	"$Revision: @(#)94 1.6 pm/code/webapp/src/com/ibm/btb/webapp/struts/PrivacyAction.java, TUG_UTILS, pm_1.2.3, 051018d 03/07/17 15:49:25 $";
	
  /**
   * Trace point.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  /**
   *  Used to bracket the beginning of every perform invocation with entry/trace information.
   *  
   *  @param logger the {@link LogTraceWrapper LogTraceWrapper} object used to log the invocation.
   *  @param mapping             input action mapping
   *  @param form                input form
   *  @param request             input request
   *  @param response            input response
   */
  protected void recordPerformEntry(
	LogTraceWrapper logger,
	ActionMapping mapping,
	ActionForm form,
	HttpServletRequest request,
	HttpServletResponse response)
  {
						// The array order (mapping, form, request, response) matches the perform()
						// parameter order, so trace output lists arguments as Struts passes them;
						// unlike the other methods here, this call is not guarded by isTracing, so
						// the array is built on every invocation.
						Object[] argArray = new Object[4];
						argArray[0] = mapping;
						argArray[1] = form;
						argArray[2] = request;
						argArray[3] = response;
						logger.evententry(this, "perform", "Entering perform()", argArray);
  }

  /**
   * Used to bracket the end of every perform invocation with exit/trace information.
   *
   * @param logger The log trace context to use for tracing.
   * @param forward An {@link ActionForward ActionForward} object to use in generating the tracepoint.
   */
  protected void recordPerformExit(LogTraceWrapper logger, ActionForward forward)
  {

					// Pairs with recordPerformEntry under the same "perform" method name so entry
					// and exit trace records can be matched; the forward may be null and is logged
					// as given.
					Object[] retArray = new Object[1];
					retArray[0] = forward;
					logger.eventexit(this, "perform", "Exiting perform()", retArray);
  }

  /**
   * This method sets up the error and returns the forward action for the error.
   *
   * @param errorForm A {@link WebappErrorForm WebappErrorForm} object containing the information to display
   * on the browser screen.
   * @param request The HttpServletRequest for the servlet.
   *
   * @return an appropriate <b>ActionForward</b>.
   */
  protected ActionForward setupError(
	WebappErrorForm errorForm,
	HttpServletRequest request)
  {
	HttpSession session = null;
	ActionServlet servlet = null;
	ActionForward retValue = null;

	if (log.isTracing())
	{
	  Object[] argArray = { errorForm, request };

	  log.entry(
		this,
		"setupError",
		"Entering setupError(WebappErrorForm, HttpServletRequest)",
		argArray);
	}

	// getSession() creates a session if none exists, so the error form always has somewhere to
	// live for the error page to read.
	session = request.getSession();

	servlet = getServlet();
	// The error page reads the form back under the key "commonErrorForm"; renaming it here breaks
	// that page.
	session.setAttribute("commonErrorForm", errorForm);
	// Looks up the global forward named "error", which must be declared in struts-config.xml; if
	// it is missing the lookup yields no forward.
	retValue = servlet.findForward("error");

	if (log.isTracing())
	{
	  Object[] retArray = { retValue };

	  log.exit(
		this,
		"setupError",
		"Exiting setupError(WebappErrorForm, HttpServletRequest)",
		retArray);
	}

	return retValue;
  } // setupError(WebappErrorForm errorForm, HttpServletRequest request)


  /**
   * This method sets up the confirmation information and returns the forward action for the confirmation.
   *
   * @param confForm A {@link ConfirmationForm ConfirmationForm} object containing the information to display
   * on the browser screen.
   * @param request The HttpServletRequest for the servlet.
   *
   * @return an appropriate <b>ActionForward</b>.
   */
  protected ActionForward setupConfirmation(
	ConfirmationForm confForm,
	HttpServletRequest request)
  {
	HttpSession session = null;
	ActionServlet servlet = null;
	ActionForward retValue = null;

	if (log.isTracing())
	{
	  Object[] argArray = { confForm, request };

	  log.entry(
		this,
		"setupConfirmation",
		"Entering setupConfirmation(ConfirmationForm, HttpServletRequest)",
		argArray);
	}

	session = request.getSession();

	servlet = getServlet();
	// The confirmation page reads the form under "commonConfirmationForm"; the key must match on
	// both sides.
	session.setAttribute("commonConfirmationForm", confForm);
	// Needs a global "confirmation" forward in struts-config.xml, as listed in the class comment.
	retValue = servlet.findForward("confirmation");

	if (log.isTracing())
	{
	  Object[] retArray = { retValue };

	  log.exit(
		this,
		"setupConfirmation",
		"Exiting setupConfirmation(ConfirmationForm, HttpServletRequest)",
		retArray);
	}

	return retValue;
  } // setupConfirmation(ConfirmationForm confForm, HttpServletRequest request)

  /**
   * This method sets up the GlobalPrefs into the session.
   *
   * @param prefs A {@link GlobalPrefs GlobalPrefs} object containing the information to store into 
   * the session.
   * @param request The HttpServletRequest for the servlet.
   */
  protected void setGlobalPrefs(GlobalPrefs prefs, HttpServletRequest request) {
	// Passing null prefs stores null under "globalPrefs", which makes the next getGlobalPrefs call
	// create and store a fresh default.
	if (log.isTracing())
	{
	  Object[] argArray = {prefs, request};

	  log.entry(
		this,
		"setGlobalPrefs",
		"Entering setGlobalPrefs(GlobalPrefs, HttpServletRequest)",
		argArray);
	}
	
	// Get the session associated with the request
	HttpSession session =  request.getSession(); 
	
	// Store the global prefs into the session under the key globalPrefs.
	session.setAttribute("globalPrefs", prefs);

	if (log.isTracing())
	{
	  Object[] retArray = { prefs, request };

	  log.exit(
		this,
		"setGlobalPrefs",
		"Exiting setGlobalPrefs(GlobalPrefs, HttpServletRequest)",
		retArray);
	}
  }
  
  /**
   * This method gets the GlobalPrefs from the session, creating and storing
   * a new one if the session holds none.
   *
   * @param request The HttpServletRequest for the servlet.
   *
   * @return the {@link GlobalPrefs GlobalPrefs}, never <code>null</code>
   */
  	protected GlobalPrefs getGlobalPrefs(HttpServletRequest request) {
		if (log.isTracing())
		{
		  Object[] argArray = {request};
	
		  // The trace records name this method "setGlobalPrefs", so entry and exit records for
		  // both accessors share one method name in the log.
		  log.entry(
			this,
			"setGlobalPrefs",
			"Entering getGlobalPrefs(GlobalPrefs, HttpServletRequest)",
			argArray);
		}
		
		// Get the session associated with the request
		HttpSession session =  request.getSession(); 
		
		
		// Read the global prefs stored in the session under the key globalPrefs.
		GlobalPrefs prefs = (GlobalPrefs)session.getAttribute("globalPrefs");
		// A missing entry is replaced by a default object and saved, so callers never see null and
		// later requests in the same session get the same instance.
		if (prefs == null) {
			prefs = new GlobalPrefs();
			session.setAttribute("globalPrefs", prefs);
		}
	
		if (log.isTracing())
		{
		  Object[] retArray = { prefs };
	
		  log.exit(
			this,
			"setGlobalPrefs",
			"Exiting getGlobalPrefs(GlobalPrefs, HttpServletRequest)",
			retArray);
		}
		
		return prefs;
  }
}

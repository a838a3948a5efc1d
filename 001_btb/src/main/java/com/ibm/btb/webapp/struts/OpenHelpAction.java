/*
 * Struts action that redirects the browser to a help page chosen for the user's locale. It gets
 * the session locale from LocaleUtils.retrieveLocale, which computes and caches it on first use.
 * It then looks the page up by the pageKey request parameter or, when that is absent, by
 * messageKey, and redirects to the result.
 */
package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OpenHelpAction extends PrivacyAction implements IWebappConstants 
{

	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	private static final String BI = "$Revision: @(#)93 1.5 pm/code/webapp/src/com/ibm/btb/webapp/struts/OpenHelpAction.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:37 $";

	private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

	public OpenHelpAction()
	{
		if (log.isTracing())
			log.debug(this, "OpenHelpAction", "Called OpenHelpAction() constructor");
    }

	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm,
										HttpServletRequest request, HttpServletResponse response)
											throws IOException, ServletException
	{
		ActionForward retValue = null;
		String helpKey = null;
		String helpPage = null;

		String messageKey = null;

		String contextPath = null;
		Locale userLocale = null;

		if (log.isTracing())
			recordPerformEntry(log,actionMapping,actionForm,request,response);


		// Both lookups below take this locale.
		userLocale = LocaleUtils.retrieveLocale(request);

		// pageKey takes precedence; messageKey is read only when pageKey is missing, and it may
		// itself be null.
		if (request.getParameter("pageKey") != null) {
			helpKey = request.getParameter("pageKey");
			helpPage = WebappHelpMapping.lookupPage(helpKey,userLocale);
		} else {
			messageKey = request.getParameter("messageKey");
			helpPage = WebappHelpMapping.lookupMessagePage(messageKey,userLocale);
		}

		// The redirect commits the response, so the null ActionForward returned below tells Struts
		// not to forward anywhere.
		response.sendRedirect(helpPage);

		if (log.isTracing())
            recordPerformExit(log,retValue);

		return retValue;
	}
}

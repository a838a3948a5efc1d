/*
 * Turns the user's answer on a confirmation page into navigation: perform reads the submitted
 * "choice" parameter and forwards to one of the two target paths held in the ConfirmationForm that
 * the mapping supplies. The form's targets must be filled before this action runs, since it only
 * reads them.
 */
package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CloseConfirmationAction
     extends PrivacyAction
  implements IWebappConstants {

  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 " +
    "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " +
    "Ltd. ";

  private static final String BI =
    "$Revision: @(#)39 1.2 pm/code/webapp/src/com/ibm/btb/webapp/struts/CloseConfirmationAction.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:10:39 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  public CloseConfirmationAction() {
    if (log.isTracing()) {
      log.debug(this, "CloseConfirmationAction", "Called CloseConfirmationAction() constructor");
    }
  }

  public ActionForward perform(ActionMapping      actionMapping,
                               ActionForm         actionForm,
                               HttpServletRequest request,
                               HttpServletResponse response)
       throws IOException, ServletException {

    ConfirmationForm    confForm   = null;
    ActionForward       retValue   = null;
    String              path       = null;
    String              choice     = null;

    if (log.isTracing()) {
      recordPerformEntry(log, actionMapping, actionForm, request, response);
    }

    // The cast throws ClassCastException unless the mapping is configured with a ConfirmationForm
    // or a subclass of it.
    confForm   = (ConfirmationForm)actionForm;

		choice = request.getParameter("choice");

		// The match is exact and case-sensitive: only "yes" picks the yes target, while a missing
		// parameter, "Yes" or "no" all fall to the no target, so declining is the default.
		if ((choice == null) || (!choice.equals("yes"))) {
			path   = confForm.getNoTargetURL();
		} else {
			path   = confForm.getYesTargetURL();
		}

    // The stored path is wrapped in a new forward rather than looked up among the mapping's named
    // forwards.
    retValue = new ActionForward(path);

    if (log.isTracing()) {
      recordPerformExit(log, retValue);
    }
    
    return retValue;
  }
}

/*
 * Leaves an error page by forwarding to the target path held in the WebappErrorForm that the
 * mapping supplies. perform reads nothing from the request, so the form's target URL must be set
 * before this action runs; it is used as the forward path unchanged.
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

public class CloseErrorAction
     extends PrivacyAction
  implements IWebappConstants {

  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 " +
    "(c) Copyright Examplesoft Ltd.  2001, 2002 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " +
    "Ltd. ";

  private static final String BI =
    "$Revision: @(#)21 1.2 pm/code/webapp/src/com/ibm/btb/webapp/struts/CloseErrorAction.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:50 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  public CloseErrorAction() {
    if (log.isTracing()) {
      log.debug(this, "CloseErrorAction", "Called CloseErrorAction() constructor");
    }
  }

  public ActionForward perform(ActionMapping      actionMapping,
                               ActionForm         actionForm,
                               HttpServletRequest request,
                               HttpServletResponse response)
       throws IOException, ServletException {

    WebappErrorForm     errorForm  = null;
    ActionForward       retValue   = null;
    String              path       = null;

    if (log.isTracing()) {
      recordPerformEntry(log, actionMapping, actionForm, request, response);
    }

    // The cast throws ClassCastException if the mapping supplies any other form type.
    errorForm  = (WebappErrorForm)actionForm;

    path       = errorForm.getTargetURL();

    // A fresh forward is built from the form's path instead of a named forward from the mapping,
    // so the destination is whatever was stored in the form.
    retValue = new ActionForward(path);

    if (log.isTracing()) {
      recordPerformExit(log, retValue);
    }
    
    return retValue;
  }
}

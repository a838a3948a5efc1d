/*
 * Fills a UsageTypesListForm with the lite usage types of the statement stored under the session
 * key "statementChoice". It first clears the session keys for the chosen usage type, the dialog
 * task and the categories, so a later type dialog starts with no selection. If there is no
 * statement in the session, the form is left as it is and the request still continues. A
 * WebappDisplayException keeps its own error; any other exception is mapped to a message key,
 * logged and trapped before it goes to the error forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeLiteVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Purpose:     Gets Statement Data List data for form to
 *              display in HTML page
 *
 */

public class StatementTypesListAction extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
  private static final String BI = "$Revision: @(#)52 1.8 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementTypesListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/02 23:10:20 $";

  public ActionForward perform
    (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    final String method = "perform";
    super.entry(request, method, this);

    ActionError error = null;
    ActionForward fwd = null;

    try
    {
      HttpSession session = request.getSession();

      session.removeAttribute("usageTypeChoice");
      session.removeAttribute("usageTypeTask");
      session.removeAttribute("categories");
      PEServerBiz peserver = super.serverBiz;

      UsageTypesListForm typeslistform = (UsageTypesListForm) form;
      ArrayList litetypes = null;
      UsageStatementPK statementpk = (UsageStatementPK) session.getAttribute("statementChoice");
      // With no statement key, the list and index keep whatever the form already held.
      if (statementpk != null) {
        litetypes = peserver.getLiteUsagePIITypes(statementpk);

        super.debug(this, method, "usage types returned are "+litetypes);
        // A null list from the server becomes an empty one, so the size arithmetic below works.
        if (litetypes == null)
          {
            super.debug(this, method, "Got null list types list from server");
            litetypes = new ArrayList();
          }
        else if (!litetypes.isEmpty())
          {
            UsagePIITypeLiteVO litetype = (UsagePIITypeLiteVO) litetypes.get(0);
            super.debug(this, method, "First usage type name is "+litetype.getPIITypeName());
          }
        else
          super.debug(this, method, "Empty types returned from server");

        // This resets an index past the last entry: index 4 with three types becomes 0. With no
        // types, size()-1 is -1, so any index of 0 or more is reset to 0. A negative index is not
        // changed.
        if (typeslistform.getTypesIndex() > litetypes.size() - 1)
          typeslistform.setTypesIndex(0);

        typeslistform.setTypesList(litetypes);
      } else
        super.debug(this, method, "Got null statement pk from session");


      fwd = mapping.findForward("continue");
    }
    catch (Exception e)
    {
      super.debug(this, method, "Exception caught: "+e);
      e.printStackTrace();
      WebappDisplayException wde = null;
      // A display exception already carries its message, so it is passed through without logging
      // or trapping.
      if (e instanceof WebappDisplayException)
        wde = (WebappDisplayException) e;
      else
        {
          String msgID = super.exceptionMap.getMessageKey(e);
          super.log(this, method, msgID, 2);
          super.trap(this, method, e);
          error = new ActionError(msgID);
          wde = new WebappDisplayException(error);
        }
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
      fwd = setupError(errorForm, request);

    }

    // Logs the forward object itself, not its name as the other actions do.
    super.debug(this, method, "exit - "+fwd);
    return fwd;
  }
}

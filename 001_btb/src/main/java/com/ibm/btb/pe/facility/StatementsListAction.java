/*
 * Fills a StatementsListForm with the lite usage statements of the policy stored under the session
 * key "policyPK". It first clears statement-related session state through clearStatementsSession.
 * If there is no policy key, it throws a WebappDisplayException with UNKNOWN_EXCEPTION, which its
 * own catch block turns into the error forward. When the request has openWindow=true, the key of
 * the statement selected in the list from the previous display is saved as
 * "statementSummaryChoice" before the list is reloaded.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;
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
 * Purpose:     Gets Statements List data for form to
 *              display in HTML page
 *
 */

public class StatementsListAction extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
  private static final String BI = "$Revision: @(#)50 1.11 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementsListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/03 10:35:40 $";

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

      super.clearStatementsSession(session);

      StatementsListForm statementslistform = (StatementsListForm) form;
      PEServerBiz peserver = super.serverBiz;
      PolicyPK policypk = (PolicyPK) session.getAttribute("policyPK");
        // The error is logged here and thrown, so the catch block passes it on without logging it
        // a second time.
        if (policypk == null)
        {
            super.debug(this, method, "Got null policypk from session");
            super.log(this, method, "UNKNOWN_EXCEPTION", 2);
            error = new ActionError("UNKNOWN_EXCEPTION");
            WebappDisplayException wde = new WebappDisplayException(error);
            throw(wde);

        }

        String policySummary = request.getParameter("openWindow");
        // This reads the list and index the form still holds from the earlier display, before the
        // reload below replaces them. A null list or an index out of range would throw here and
        // lead to the error forward.
        if ((policySummary != null) && (policySummary.equals("true")))
        {
            ArrayList sList = statementslistform.getStatementsList();
            int index = statementslistform.getStatementsIndex();
            UsageStatementLiteVO stmtvo = (UsageStatementLiteVO) sList.get(index);
            UsageStatementPK stmtpk = stmtvo.getPK();
            session.setAttribute("statementSummaryChoice", stmtpk);
        }

      ArrayList statements = peserver.getLiteUsageStatements(policypk);
      // A null list from the server becomes an empty one, so the index check below works.
      if (statements == null)
      {
        statements = new ArrayList();
      }

      // An index past the last statement is reset to 0: index 5 with two statements becomes 0, and
      // with no statements any index of 0 or more becomes 0.
      if (statementslistform.getStatementsIndex() > statements.size() - 1)
      {
        statementslistform.setStatementsIndex(0);
      }

      statementslistform.setStatementsList(statements);

      fwd = mapping.findForward("continue");
    }
    catch (Exception e)
    {
      super.traceException(this, method, e);
      String key = null;
      WebappDisplayException wde = null;
      // A display exception keeps its own error and is not logged again; any other exception is
      // mapped to a message key, logged and trapped.
      if (e instanceof WebappDisplayException)
        wde = (WebappDisplayException) e;
      else
        {
          key = super.exceptionMap.getMessageKey(e);
          super.log(this, method, key, 2);
          super.trap(this, method, e);
          error = new ActionError(key);
          wde = new WebappDisplayException(error);
        }
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
      fwd = setupError(errorForm, request);

    }

    super.debug(this, method, "exit - "+fwd.getName());
    return fwd;
  }
}

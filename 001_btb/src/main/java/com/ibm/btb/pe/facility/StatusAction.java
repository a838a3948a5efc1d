/*
 * Fills a PolicyStatusForm with detailed status for the policy stored under the session key
 * "policyPK", for the section named by the request parameter "section". Each section value chooses
 * one server call that returns a list of MsgObj. Two helpers format every message with
 * PefUtils.getFormattedStatusMessage in the user's locale: one keeps the leading token as a key
 * and one keeps the text after the first 11 characters. Both loop over the same list in the same
 * order, so entry i of the keys belongs with entry i of the messages. An unknown section leaves
 * the form unchanged; any exception goes to the error forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.common.MsgObj;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Purpose:     Gets status information for form to
 *              display in HTML page
 *
 */

public class StatusAction extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
  private static final String BI = "$Revision: @(#)07 1.8 pm/code/webapp/src/com/ibm/btb/pe/facility/StatusAction.java, TUG_PE, pm_1.2.3, 051018d 02/06/18 14:44:43 $";

  public ActionForward perform
    (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    final String method = "perform";
    super.entry(request, method, this);

    ActionError error = null;
    ActionForward fwd = null;

    try
    {
        PEServerBiz peserver = super.serverBiz;
        PolicyStatusForm statusform = (PolicyStatusForm) form;

        // A request without "section" makes the first equals call throw a NullPointerException,
        // which ends in the error forward.
        String section = request.getParameter("section");
        HttpSession session = request.getSession();
        PolicyPK policypk = (PolicyPK) session.getAttribute("policyPK");
        Locale userLocale = LocaleUtils.retrieveLocale(request);

        super.debug(this, method, "Section parameter is "+section);

        // This test stands apart from the else-if chain below, so for "uri" the chain is still
        // checked and none of its branches match.
        if (section.equals("uri")) {
                // Every status call passes the policy key and true in the same way; only the
                // method differs by section.
                ArrayList statusMsgs = peserver.getDetailedExportURIsStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }

        // From here to "publishStatements", at most one branch runs, because each section value
        // matches only one string.
        if (section.equals("entity"))
        {
                ArrayList statusMsgs = peserver.getDetailedExportEntityStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        else if (section.equals("access"))
        {
                ArrayList statusMsgs = peserver.getDetailedExportAccessStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        else if (section.equals("disputes"))
        {
                ArrayList statusMsgs = peserver.getDetailedExportDisputesStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        else if (section.equals("groups"))
        {
                ArrayList statusMsgs = peserver.getDetailedExportGroupsStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        else if (section.equals("purposes"))
        {
                ArrayList statusMsgs = peserver.getDetailedExportPurposesStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        else if (section.equals("types"))
        {
                ArrayList statusMsgs = peserver.getDetailedExportPIITypesStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        else if (section.equals("statements"))
        {
                ArrayList statusMsgs = peserver.getDetailedExportStatementsStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        else if (section.equals("publishStatements"))
        {
                ArrayList statusMsgs = peserver.getDetailedPublishStatementsStatus(policypk, true);
                statusform.setStatusKeys(getFormattedKeys(statusMsgs, userLocale));
                statusform.setStatusMsgs(getFormattedStrings(statusMsgs, userLocale));
        }
        // The request continues even when no section matched and the form keeps its earlier lists.
        fwd = mapping.findForward("continue");
    }
    catch (Exception e)
    {
      super.traceException(this, method, e);
      String key = null;
        key = super.exceptionMap.getMessageKey(e);
      super.log(this, method, key, 2);
      super.trap(this, method, e);
      error = new ActionError(key);
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(error, errorForward);
      fwd = setupError(errorForm, request);
    }
    super.debug(this, method, "exit: "+fwd.getName());
    return fwd;
  }

  // Format the message list.
  protected ArrayList getFormattedStrings(ArrayList msgs, Locale userLocale) {
        // Returns one entry per message in the same order as msgs.
        ArrayList formattedStrings = new ArrayList();
        for (int i=0; i < msgs.size(); ++i) {
                MsgObj msgObj = (MsgObj) msgs.get(i);

                // The same formatting call is made in getFormattedKeys, so both lists come from
                // identical text for each entry.
                String message = PefUtils.getFormattedStatusMessage(msgObj.getKey(), msgObj.getParms(), userLocale);

                // Drop the first 11 characters (the severity prefix) and keep the rest.
                formattedStrings.add(message.substring(11));
        }
        return formattedStrings;
  }

  // Extract the leading key token of each message.
  protected ArrayList getFormattedKeys(ArrayList msgs, Locale userLocale) {
        // Returns one key per message, with an empty string standing in for messages that have no
        // second token.
        ArrayList formattedKeys = new ArrayList();
        String msgKey = null;
        for (int i=0; i < msgs.size(); ++i) {
                MsgObj msgObj = (MsgObj) msgs.get(i);
                String message = PefUtils.getFormattedStatusMessage(msgObj.getKey(), msgObj.getParms(), userLocale);

                // With returnDelims false, spaces act only as separators: runs of spaces count as
                // one and leading spaces are skipped.
                StringTokenizer strTokenizer = new StringTokenizer(message, " ", false);

                // Use the first token only if there are at least two tokens.
                if (strTokenizer.countTokens() >= 2)
                        msgKey = (String) strTokenizer.nextElement();
                else
                        msgKey = "";

                // Adding an entry for every message, even an empty key, keeps this list the same
                // length as the message list.
                formattedKeys.add(msgKey);
        }
        return formattedKeys;
  }
}

/*
 * Decides whether the policy picked from the list may be deleted, and routes to a yes/no
 * confirmation or to an error page. The list index comes from the "index" request parameter, or
 * else from the PolicyListForm, and selects a PolicyLiteVO from the form's list. A state of 0
 * leads to the confirmation naming that policy, and any other state yields a prohibited-state
 * error. When the form holds no list, no state is checked and the confirmation is built with the
 * initial name and version.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is the decision maker about whether a particular policy
 * can be deleted or not.<p>
 *
 * Only a policy in the DRAFT state gets a delete confirmation; any
 * other state produces an error.
 *
 */

public class PolicyConfirmDeleteAction extends PolicyEditorAction {
  //*******************************************************************
  private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  private static final String BI = "$Revision: @(#)41 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyConfirmDeleteAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/13 16:17:36 $";
  //**********************************************************************
  
  /**
   * Local copy of the logging/tracing object.
   */
  private static final LogTraceWrapper log =
    new LogTraceWrapper("PEF");
  
  public ActionForward perform(ActionMapping actionMapping,
                               ActionForm actionForm,
                               HttpServletRequest request,
                               HttpServletResponse response)
    throws IOException, ServletException {
    
    ActionForward retValue = null;
    ConfirmationForm confForm = null;
    ActionForward yesForward = null;
    ActionForward noForward = null;
    
    recordPerformEntry( log, actionMapping, actionForm, request, response );
    final String method = "perform";
    // Create the necessary objects for this class
    PolicyLiteVO policylite = null;
    ArrayList policylist = null;
    int index = 0;

    // Get the index of the policy to delete
    PolicyListForm policylistform = (PolicyListForm) actionForm;
    // The request parameter takes precedence over the index stored in the form; a non-numeric
    // value makes new Integer throw NumberFormatException, which propagates out of perform.
    String strindex = request.getParameter("index");
    if (strindex != null) {
      super.debug(this, method, "Policy index selected given through request");
      Integer intindex = new Integer(strindex);
      index = intindex.intValue();
    }
    else {
      super.debug(this, method, "Policy index selected given through form");
      // Use the index stored in the form
      index = policylistform.getPolicyIndex();
    }
    super.debug(this, method, "Index selected is " + index);
    policylist = policylistform.getPolicyList();
    
    // Get the name and version from the resource directly
    String name = "";
    String version = "";
    if (policylist != null) {
      // The index must lie within the list, otherwise get throws IndexOutOfBoundsException.
      policylite = (PolicyLiteVO) policylist.get(index);
      name = policylite.getName();
      version = policylite.getVersion();
      // State 0 is the value getStringState in the base class maps to "DRAFT"; for example, a
      // PUBLISHED policy (state 1) fails this test and takes the error path.
      if (policylite.getState() != 0) {
        PESProhibitedPolicyStateException pnrfpe =
          new PESProhibitedPolicyStateException(103);
        String key = super.exceptionMap.getMessageKey(pnrfpe);
        // Severity 2 in the base log method writes both an error and a fatal entry, because its
        // cases fall through.
        super.log(this, method, key, 2);
        super.trap(this, method, pnrfpe);
        ActionError error = new ActionError(key);
        WebappDisplayException wde =
          new WebappDisplayException(error);
        // The error page continues through the same "no" forward that declining the confirmation
        // uses.
        ActionForward errorForward =
          actionMapping.findForward("no");
        WebappErrorForm errorForm = new WebappErrorForm(wde.getActionErrorList(), errorForward);
        ActionForward fwd = setupError(errorForm, request);
        super.debug(this, method, "exit - " + fwd.getName());
        // Returning here skips recordPerformExit, so only the debug line marks the exit on this
        // path.
        return fwd;
      }
    }
    
    // Load the confirmation forward
    yesForward=actionMapping.findForward("yes");
    noForward=actionMapping.findForward("no");
    // The message key receives the policy name and version as its two parameters.
    ActionError ae =new ActionError("POLICY_DELETE_CONFIRMATION", name, version);
    // The message text is resolved from the named resource bundle, and the two forwards are the
    // choices the confirmation page offers.
    confForm = new ConfirmationForm(ae,
                                    "com.ibm.btb.webapp.struts.WebappResources",
                                    yesForward,
                                    noForward);
    retValue = setupConfirmation(confForm, request);
    
    // Final processing of perform
    recordPerformExit( log, retValue );
    return retValue;
  }
}

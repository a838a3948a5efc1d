/*
 * Opens the access dialog by loading the complete policy from the server with the PolicyPK stored
 * in the session. The PolicyVO is cached in the session as "policyVO", and the AccessForm is
 * seeded with the policy's current access value before forwarding to "continue". AccessAction
 * later reads and updates that same cached policy, so this action must run before it in the
 * session. A missing key or a null policy is raised with UNKNOWN_EXCEPTION, other exceptions are
 * mapped through exceptionMap, and both routes end at the "error" forward via setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * AccessDialogAction Action
 */
public class AccessDialogAction
    extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)22 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/AccessDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/05/16 08:36:02 $";


  public AccessDialogAction()
  {
    super();
  }//AccessDialogAction
  
  
  //***************************
  // public operation section
  //***************************

  /**
   * perform
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   */
  public ActionForward perform(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    // Method label for trace and log output.
    String method = "perform";
    super.entry(request, method, this);

    
    // local data
    ActionError error = null;
  
    // return value
    ActionForward fwd = null;
    
    
    try {
      // get handles
      AccessForm accessform = (AccessForm)form;
      // Server facade supplied by PolicyEditorAction and used below to look up the policy.
      PEServerBiz peserver = super.serverBiz;
      HttpSession session = request.getSession();
      
      // get the policypk
      super.debug(this, method, "Getting policy pk from session");
      PolicyPK policypk = (PolicyPK)session.getAttribute("policyPK");
      
      
      // The key is needed to ask the server for the policy, so its absence ends the request with
      // the generic error.
      if (policypk == null) {
        super.debug(this, method, "Got null policypk from session");
        super.log(this, method, "UNKNOWN_EXCEPTION", 2);
        error = new ActionError("UNKNOWN_EXCEPTION");
        WebappDisplayException wde = new WebappDisplayException(error);
        throw wde;
      }
      
      
      // get the entire policy
      super.debug(this,method, "Getting policy from server");
      // Fetched from the server each time the dialog opens, so the copy cached next replaces any
      // earlier one in the session.
      PolicyVO policy = peserver.getPolicy(policypk);

      
      // A null result is handled the same way as a missing key.
      if (policy == null) {
        super.debug(this, method, "Got null policy from server");
        super.log(this, method, "UNKNOWN_EXCEPTION", 2);
        error = new ActionError("UNKNOWN_EXCEPTION");
        WebappDisplayException wde = new WebappDisplayException(error);
        throw wde;
      }
      
      
      // save the policy in the session
      session.setAttribute("policyVO", policy);

      
      // seed the access form
      super.debug(this, method, "Getting access from policy");
      // A policy may have no access element yet.
      Access access = policy.getAccess();

      
      super.debug(this, method, "Setting access form");
      // When access is null the form keeps its current value, which is 0 for a new form because
      // reset clears nothing.
      if (access != null) {
        accessform.setAccessValue(access.getAccessValue());
      }

      
      // select forward path
      fwd = mapping.findForward("continue");
    
  } catch (Exception e) {
      // Prints the full stack trace in addition to the debug line.
      super.debug(this, method, "Exception caught: " + e);
      e.printStackTrace();
      
      WebappDisplayException wde = null;
      
      // Reuses the ActionError of a display exception thrown above. Other exceptions get a key
      // from exceptionMap, a level-2 log entry and a trap call.
      if (e instanceof WebappDisplayException) {
        wde = (WebappDisplayException)e;
      } else {
        String msgID = super.exceptionMap.getMessageKey(e);
        super.log(this, method, msgID, 2);
        super.trap(this, method, e);
        error = new ActionError(msgID);
        wde = new WebappDisplayException(error);
      }

      // unexpected error

      // dispatch to error forward
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);

      // forward to error handler
      fwd = setupError(errorForm, request);
      
    }
  
    // Returns either the "continue" forward or whatever setupError chose.
    super.debug(this, method, "exit - " + fwd);
    return fwd;
    
  }//perform

}//AccessDialogAction

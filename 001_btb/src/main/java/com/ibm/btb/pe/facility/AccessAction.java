/*
 * Copies the access value the user submitted in an AccessForm into the PolicyVO already cached in
 * the session, then forwards to "continue". The policy is passed on as the request attribute
 * "updatedPolicy", with "reqUri" set to "access". No server method is called here, so an earlier
 * step must have stored both "policyPK" and "policyVO" in the session; AccessDialogAction stores
 * the latter. Every failure, including the missing-attribute checks, becomes a
 * WebappDisplayException, which the catch block turns into an error form and the "error" forward.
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
 * AccessAction
 */
public class AccessAction
    extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)39 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/AccessAction.java, TUG_PE, pm_1.2.3, 051018d 03/02/21 13:38:09 $";


  public AccessAction()
  {
    super();
  }//AccessAction
  
  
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
    // Label passed to entry, debug and log so that trace lines name this method.
    String method = "perform()";
    super.entry(request, method, this);


    // local data
    ActionError error = null;

    // return value
    ActionForward fwd = null;


    try
    {
      // get handles
      HttpSession session = request.getSession();
      // A form of any other type throws ClassCastException here, and the catch block maps it to a
      // message key like any unexpected exception.
      AccessForm accessform = (AccessForm) form;
      PEServerBiz peserver = super.serverBiz;

      // get the policypk
      PolicyPK policypk = (PolicyPK) session.getAttribute("policyPK");


      // The key is only checked, not used. Its absence is reported with the generic
      // UNKNOWN_EXCEPTION key and thrown, so the shared catch block builds the error page.
      if (policypk == null)
      {
        super.debug(this, method, "Null policy PK returned from session");
        super.log(this, method, "UNKNOWN_EXCEPTION", 2);
        error = new ActionError("UNKNOWN_EXCEPTION");
        WebappDisplayException wde = new WebappDisplayException(error);
        throw wde;
      }

      // get the policy
      PolicyVO policy = (PolicyVO)session.getAttribute("policyVO");


      // Without the cached policy there is nothing to update, so the same generic error path is
      // taken.
      if (policy == null)
      {
        super.debug(this, method, "Null policy returned from server");
        super.log(this, method, "UNKNOWN_EXCEPTION", 2);
        error = new ActionError("UNKNOWN_EXCEPTION");
        WebappDisplayException wde = new WebappDisplayException(error);
        throw wde;
      }

      // translate access form value into vo object
      com.ibm.btb.pe.facade.p3p.Access access = new com.ibm.btb.pe.facade.p3p.Access(accessform.getAccessValue());
      // The policy object taken from the session is changed in place before it is handed on.
      policy.setAccess(access);
      // Whatever handles the "continue" forward reads the changed policy and the name of the page
      // that produced it from these request attributes.
      request.setAttribute("updatedPolicy", policy);
      request.setAttribute("reqUri", "access");

      // select forward path
      fwd = mapping.findForward("continue");

    }
    catch (Exception e)
    {
      super.debug(this, method, "Exception caught: " + e);
      e.printStackTrace();

      WebappDisplayException wde = null;

      // A display exception already carries its ActionError and is reused as is. Anything else is
      // mapped to a message key, logged at level 2 and trapped before being wrapped.
      if (e instanceof WebappDisplayException)
      {
        wde = (WebappDisplayException) e;
      }
      else
      {
        String msgID = super.exceptionMap.getMessageKey(e);
        super.log(this, method, msgID, 2);
        super.trap(this, method, e);
        error = new ActionError(msgID);
        wde = new WebappDisplayException(error);
      }

      // unexpected error

      // dispatch to error forward
      ActionForward errorForward = mapping.findForward("error");
      // Pairs the message with the "error" forward so that setupError can send the user there.
      WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);

      // forward to error handler
      fwd = setupError(errorForm, request);

    }

    super.debug(this, method, "exit - " + fwd);
    return fwd;

  }//perform

}//AccessAction

/*
 * Handles the user choosing one entry from the list of available groups held in a UsageGroupForm.
 * The chosen index selects a GroupLiteVO, its GroupPK loads the full GroupVO from the server, and
 * the group's name and description are copied into the form. The key is also stored in the session
 * as "availableGroupChoice" before the action forwards to "continue"; any failure is routed to the
 * "error" forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.pe.facade.p3p.GroupVO;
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
 * AvailableGroupChoiceAction
 */
public class AvailableGroupChoiceAction
    extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)64 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/AvailableGroupChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 16:59:23 $";


  public AvailableGroupChoiceAction()
  {
    super();
  }//AvailableGroupChoiceAction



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
      throws IOException, ServletException
  {
    String method = "perform";
    super.entry(request, method, this);

    // local data
    ActionError error = null;

    // return value
    ActionForward fwd = null;


    try
    {
      HttpSession session = request.getSession();
      PEServerBiz peserver = super.serverBiz;
      // Any other form type throws ClassCastException, which ends on the generic error path.
      UsageGroupForm usagegroupform = (UsageGroupForm)form;

      // get index
      super.debug(this, method, "Getting groups from form");
      // The index is not checked against the list size: with three groups, index 3 makes get throw
      // IndexOutOfBoundsException, which the catch block maps through exceptionMap.
      int index = usagegroupform.getGroupIndex();

      // get table list from form
      ArrayList groups = usagegroupform.getGroupsList();

      // Checked before get so that an absent or empty list gives the specific NULL_TABLE_LIST
      // message instead of a generic one.
      if (groups == null || groups.size() == 0)
      {
        super.debug(this, method, "Got null group list from form");
        error = new ActionError("NULL_TABLE_LIST");
        WebappDisplayException wde = new WebappDisplayException(error);
        throw wde;
      }

      // execute business method to get the vo
      GroupLiteVO grouplite = (GroupLiteVO)groups.get(index);
      GroupPK grouppk = grouplite.getPK();
      // A null result fails on the next line with NullPointerException and takes the generic error
      // path.
      GroupVO group = peserver.getGroup(grouppk);

      // set form the fields from the group vo
      usagegroupform.setName(group.getName());
      usagegroupform.setDescription(group.getDescription());

      // Set only after the form has been filled without error, so a failed lookup leaves any
      // earlier choice in place.
      session.setAttribute("availableGroupChoice", grouppk);

      //select forward path
      fwd = mapping.findForward("continue");


    }
    catch (Exception e)
    {
      // local variables
      String key = null;

      // Logs the exception through the base class before a message is chosen.
      super.traceException(this, method, e);

      WebappDisplayException wde = null;

      // A display exception raised above keeps its own ActionError. Others get a key from
      // exceptionMap, a level-2 log entry and a trap call.
      if (e instanceof WebappDisplayException)
      {
        wde = (WebappDisplayException) e;
        key = wde.getMessage();
      }
      else
      {
        key = super.exceptionMap.getMessageKey(e);
        super.log(this, method, key, 2);
        super.trap(this, method, e);
        error = new ActionError(key);
        wde = new WebappDisplayException(error);
      }

      // unexpected error

      // dispatch to error forward
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);

      // forward to error handler
      fwd = setupError(errorForm, request);

    }

    // Logs the name of the chosen forward, then hands the forward to Struts.
    super.debug(this, method, "exit - " + fwd.getName());
    return fwd;

  }//perform

}//AvailableGroupChoiceAction

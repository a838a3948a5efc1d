/*
 * Handles the user choosing one entry from the list of available purposes in a UsagePurposeForm.
 * The chosen index picks a PurposeLiteVO, its PurposePK loads the full PurposeVO from the server,
 * and the purpose's name and description are copied into the form before forwarding to "continue".
 * Unlike the group and type choice actions, this one stores nothing in the session. Failures are
 * routed to the "error" forward through setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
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
 * AvailablePurposeChoiceAction
 */
public class AvailablePurposeChoiceAction
    extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)76 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/AvailablePurposeChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 16:59:25 $";


  public AvailablePurposeChoiceAction()
  {
    super();
  }//AvailablePurposeChoiceAction
  
  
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
    
    
    try {
      // The session is not used, but calling getSession creates one if the request has none.
      request.getSession();
      PEServerBiz peserver = super.serverBiz;
      UsagePurposeForm usagepurposeform = (UsagePurposeForm)form;
      
      
      // get index
      super.debug(this,method, "Getting purposes from form");
      // The index is not checked against the list size: with two purposes, index 2 throws
      // IndexOutOfBoundsException in get and ends on the generic error path.
      int index = usagepurposeform.getPurposeIndex();
      
      // get table list from form
      ArrayList purposes = usagepurposeform.getPurposesList();

      // Checked first so that a missing or empty list reports NULL_TABLE_LIST rather than an index
      // error.
      if (purposes == null || purposes.size() == 0) {
        super.debug(this,method, "Got null purpose list from form");
        error = new ActionError("NULL_TABLE_LIST");
        WebappDisplayException wde = new WebappDisplayException(error);
        throw wde;
    
      }
      
      // execute business method to get the vo
      PurposeLiteVO purposelite = (PurposeLiteVO)purposes.get(index);
      PurposePK purposepk = purposelite.getPK();
      // A null purpose throws NullPointerException on the next line, and exceptionMap maps it like
      // any other failure.
      PurposeVO purpose = peserver.getPurpose(purposepk);
      
      // set form the fields from the purpose vo
      usagepurposeform.setName(purpose.getName());
      usagepurposeform.setDescription(purpose.getDescription());
      
   
      //select forward path
      fwd = mapping.findForward("continue");
    
  } catch (Exception e) {
      // local variables
      String key = null;
      
      // Logs the exception through the base class before a message is chosen.
      super.traceException(this, method, e);

      WebappDisplayException wde = null;
      
      // A display exception raised above keeps its ActionError. Other exceptions are mapped to a
      // key, logged at level 2 and trapped.
      if (e instanceof WebappDisplayException) {
        wde = (WebappDisplayException)e;
        key = wde.getMessage();
      } else {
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
  
    // Logs the name of the chosen forward before returning it.
    super.debug(this, method, "exit - " + fwd.getName());
    return fwd;
    
  }//perform

}//AvailablePurposeChoiceAction

/*
 * Records which PII type the user picked from the list of available types in a UsageTypeForm. The
 * chosen index selects a PIITypeLiteVO, and only its PIITypePK is stored in the session as
 * "availableTypeChoice"; no server call is made here. CategoriesListAction reads that attribute to
 * load the full type when the session holds no "usageTypeChoice". Failures go to the "error"
 * forward through setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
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
 * AvailableTypeChoiceAction
 */
public class AvailableTypeChoiceAction
    extends PolicyEditorAction
{
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)26 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/AvailableTypeChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 17:16:23 $";


  public AvailableTypeChoiceAction()
  {
    super();
  }//AvailableTypeChoiceAction
  
  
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
      HttpSession session = request.getSession();
      UsageTypeForm usagetypeform = (UsageTypeForm)form;
      
      
      // get index
      super.debug(this,method, "Getting types from form");
      // The index is not range-checked: with four types, index 4 throws IndexOutOfBoundsException,
      // which is caught and mapped to a message key below.
      int index = usagetypeform.getTypeIndex();
      
      // get table list from form
      ArrayList types = usagetypeform.getTypesList();

      // An absent or empty list is reported as NULL_TABLE_LIST before any get is attempted.
      if (types == null || types.size() == 0) {
        super.debug(this,method, "Got null type list from form");
        error = new ActionError("NULL_TABLE_LIST");
        WebappDisplayException wde = new WebappDisplayException(error);
        throw wde;
    
      }
      
      // get the key of the chosen type
      PIITypeLiteVO type = (PIITypeLiteVO)types.get(index);
      // Only the key is kept; the lite object itself is not stored.
      PIITypePK typepk = type.getPK();
      // store the chosen type in the session for the next action
      session.setAttribute("availableTypeChoice", typepk);
      
      //select forward path
      fwd = mapping.findForward("continue");
    
  } catch (Exception e) {
      // local variables
      String key = null;
      
      // Logs the exception through the base class before a message is chosen.
      super.traceException(this, method, e);

      WebappDisplayException wde = null;
      
      // A display exception raised above keeps its ActionError. Other exceptions are logged at
      // level 2 and trapped.
      if (e instanceof WebappDisplayException) {
        wde = (WebappDisplayException)e;
        key = wde.getMessage();
      } else {
        key = super.exceptionMap.getMessageKey(e);
        super.log(this, method, key, 2);
        super.trap(this, method, e);
        // Builds the displayed error from the message key that exceptionMap gives for this
        // exception.
        error = new ActionError(super.exceptionMap.getMessageKey(e));
        wde = new WebappDisplayException(error);
      }
      
      // unexpected error

      // dispatch to error forward
      ActionForward errorForward = mapping.findForward("error");
      WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
    
      // forward to error handler
      fwd = setupError(errorForm, request);
      
    }
  
    // Logs the name of the chosen forward, then returns it to Struts.
    super.debug(this, method, "exit - " + fwd.getName());
    return fwd;
    
  }//perform

}//AvailableTypeChoiceAction

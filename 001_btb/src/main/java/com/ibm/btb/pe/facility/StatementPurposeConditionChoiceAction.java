package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.PEServerBiz;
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
 * Action class provides the capability to make a condition choice from
 * the list of conditions of a statement purpose.
 */
public class StatementPurposeConditionChoiceAction extends PolicyEditorAction {
  //---------------------------------------------------------------------------
  // Constants
  //---------------------------------------------------------------------------

  // Copyright string.
  private static final String CR = "Licensed Materials - Property of Acme Vendor 5724-C07 (c) Copyright Acme Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor ";

  // BuildInfo string.
  private static final String BI = "$Revision: @(#)85 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposeConditionChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:43:24 $";

  //---------------------------------------------------------------------------
  // Perform - from Action
  //---------------------------------------------------------------------------
  /**
   * Looks up the condition chosen in the conditions list form. When an
   * existing usage purpose is being changed, the PK of that condition is
   * stored in the session.
   * @param mapping - the ActionMapping used to select this instance
   * @param form The ActionForm bean, if any
   * @param request - the HttpServletRequest
   * @param response - the HttpServletResponse 
   * @throws IOException if an input/output error occurs
   * @throws ServletException if a servlet exception occurs
   * @return the ActionForward establishing mapping for forwarding the
   *         request
   */
  public ActionForward perform( ActionMapping mapping,
                                ActionForm form,
			        HttpServletRequest request,
			        HttpServletResponse response )
    throws IOException, ServletException {

    String method = "perform";
    entry( request, method, this );

    ActionError error = null;
    ActionForward fwd = null;
    
    try {
      HttpSession session = request.getSession();

      PEServerBiz peserver = super.serverBiz;
      ConditionsListForm conditionslistform = (ConditionsListForm) form;
                                                                                                                                                    
      // A form of another type fails the cast above, and that is handled by the error path.
      debug( this, method, "required value is " + conditionslistform.getRequired() );

      String usagepurposetask = (String) session.getAttribute( "usagePurposeTask" );

      ArrayList conditionbeans = conditionslistform.getConditionsList();
      int index = conditionslistform.getConditionsIndex();
      // This get call checks the index even in the "add" case, where the bean itself is not used.
      ConditionBean bean = (ConditionBean) conditionbeans.get( index );
      
      // Only stored purposes have condition keys on the server; new purposes are edited by list
      // index.
      if ( usagepurposetask.equals( "change" ) == true ) {
  
       // Get the condition pk, and set it as an attribute in a session variable.
       ConditionRulePK conditionpk = bean.getPK();
       debug( this, method, "Got condition pk: " + conditionpk );
       // StatementPurposeConditionDialogAction and the remove step of
       // StatementPurposeConditionAction read this key.
       session.setAttribute( "purposeConditionChoice", conditionpk );
                                                                                                                                                    
     } else  if ( usagepurposetask.equals( "add" ) ) {

     }
                                                                                                                    
      // do not clear...will be needed in conditionDialog
      fwd = mapping.findForward( "continue" );

    } catch ( Exception e ) {
      String key = null;
      traceException( this, method, e );

      WebappDisplayException wde = null;
      if ( e instanceof WebappDisplayException ) {
        wde = (WebappDisplayException) e;
	// Here the key is taken but not used; the display exception's own ActionError is what is
	// shown.
	key = wde.getMessage();
      } else {
        key = super.exceptionMap.getMessageKey( e );
        log( this, method, key, 2 );

        // trap the exception
        trap( this, method, e );
        error = new ActionError( key );
        wde = new WebappDisplayException(error);
      }
      ActionForward errorForward = mapping.findForward( "error" );
      WebappErrorForm errorForm = new WebappErrorForm( wde.getActionError(), errorForward );
      fwd = setupError( errorForm, request );
    }
    // fwd is never null at this point, because both the try path and the catch path assign it.
    debug( this, method, "exit - " + fwd.getName() );
    return fwd;
  }


}

package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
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
 * Action class that prepares the condition dialog for the conditions of
 * statement purposes.
 */
public class StatementPurposeConditionDialogAction extends PolicyEditorAction {
  //---------------------------------------------------------------------------
  // Constants
  //---------------------------------------------------------------------------

  // Copyright string.
  private static final String CR = "Licensed Materials - Property of Acme Vendor 5724-C07 (c) Copyright Acme Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor ";

  // BuildInfo string.
  private static final String BI = "$Revision: @(#)47 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposeConditionDialogAction.java, TUG_PE, pm_1.2.3, 051018d 03/04/23 00:25:57 $";

  //---------------------------------------------------------------------------
  // Perform - from Action
  //---------------------------------------------------------------------------
  /**
   * Sets up the data used for display in the change condition dialog.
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

    // Get the session
    HttpSession session = request.getSession();
    
    try {
       String param = mapping.getParameter();
       debug( this, method, "Parameter is " + param );
       // The dialog task name is recorded before any checks, so it is set even if the steps below
       // fail.
       session.setAttribute( "purposeConditionTask", param );
       
       // Get the conditions list form.
       ConditionsListForm conditionslistform = (ConditionsListForm) form;
       debug( this, method, "Conditions list form is " + conditionslistform );

       debug( this, method, "required value is " + conditionslistform.getRequired() );
       // -----------------------------------------------------------------------
       // Change
       // -----------------------------------------------------------------------
       if ( param.equals( "change" ) ) {
        // Make sure a condition form exists in the session
	ConditionForm conditionform = (ConditionForm)session.getAttribute( "conditionForm" );
        // A single ConditionForm is reused across requests in the session and is created only the
        // first time it is needed.
        if ( conditionform == null ) {
          conditionform = new ConditionForm();
          session.setAttribute( "conditionForm", conditionform );
	}

       String usagepurposetask = (String) session.getAttribute( "usagePurposeTask" );

        // For a new purpose the dialog fields are copied from the in-memory list bean, with no
        // server call.
        if ( usagepurposetask.equals( "add" ) ) {

          // set the form via list index
          ArrayList beans = conditionslistform.getConditionsList();
	  debug( this, method, "condition bean list is " + beans );
	  int beanindex = conditionslistform.getConditionsIndex();
	  debug( this, method, "index is " + beanindex );

	  ConditionBean bean = (ConditionBean)beans.get( beanindex );
	  conditionform.setDescription( bean.getDescription() );
	  conditionform.setLeftSide( bean.getLeftSide() );
	  conditionform.setRightSide( bean.getRightSide() );
	  conditionform.setOperation( bean.getOperation() );

        } else if ( usagepurposetask.equals( "change" ) ) {
          ConditionRulePK conditionpk = null;
          ConditionRuleVO condition = null;
          PEServerBiz peserver = null;

          debug( this, method, "Usage purpose task is change" );
          peserver = super.serverBiz;

          // first, check the session for a condition VO
 	  condition = (ConditionRuleVO)session.getAttribute( "conditionVO" );
          debug( this, method, "found this condition in the session with PK:" + condition ); 
            
          // get the selected condition bean
          ConditionBean conditionBean = (ConditionBean)conditionslistform.getConditionsList().get( conditionslistform.getConditionsIndex() );

          debug( this, method, "the condition bean suggests the PK to equal:" + conditionBean.getPK() );

          // the session var doesn't exist or it's incorrect, so, start from scratch
          if ( condition == null || ( ! conditionBean.getPK().equals(condition.getPK()) ) ) {        

	     // Get the condition pk from the session variable
	     conditionpk = (ConditionRulePK) session.getAttribute( "purposeConditionChoice" );
	     debug( this, method, "condition pk is " + conditionpk );

	     // Get the condition rule from the backing store, and store it in a session variable
	     condition = peserver.getConditionRule( conditionpk );
	     debug( this, method, "condition rule vo returned is " + condition );
	     // This VO is cached for changeConditionRuleInExistingUsagePurpose, which edits it and
	     // then removes it.
	     session.setAttribute( "conditionVO", condition );
	  }
          
          // set the form via condition
          
	  conditionform.setDescription( condition.getDescription() );
	  // A null rule returned by the server would throw here and go to the error forward.
	  conditionform.setLeftSide( condition.getLeftSide() );
	  conditionform.setRightSide( condition.getRightSide() );
	  conditionform.setOperation( condition.getOperation() );
       }

      }

      // Any parameter other than "change" skips the form setup and simply continues.
      fwd = mapping.findForward( "continue" );
     
    } catch ( Exception e ) {
      String key = null;
      traceException( this, method, e );

      WebappDisplayException wde = null;
      if ( e instanceof WebappDisplayException ) {
        wde = (WebappDisplayException) e;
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
    debug( this, method, "exit - " + fwd );
    return fwd;  
  }
}

package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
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
 * Action class provides the capability to add, change and delete conditions
 * of statement purposes.
 */
public class StatementPurposeConditionAction extends ConditionAction {
  //---------------------------------------------------------------------------
  // Constants
  //---------------------------------------------------------------------------

  // Copyright string.
  private static final String CR = "Licensed Materials - Property of Acme Vendor 5724-C07 (c) Copyright Acme Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor ";

  // BuildInfo string.
  private static final String BI = "$Revision: @(#)84 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposeConditionAction.java, TUG_PE, pm_1.2.3, 051018d 02/06/22 16:20:43 $";

  //---------------------------------------------------------------------------
  // Perform - from Action
  //---------------------------------------------------------------------------
  /**
   * Performs conditions maintenance tasks.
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
    HttpSession session = request.getSession();
   
    try {
      PEServerBiz peserver = super.serverBiz;
      // A null mapping parameter throws NullPointerException here, which ends in the error
      // forward.
      String param = mapping.getParameter();

      // --------------------------------------------------------------------
      // Process "add"
      // --------------------------------------------------------------------
      if ( param.equals( "add" ) ) {
        ConditionForm conditionform = (ConditionForm) form;
       
        // The usagePurposeTask session value is set by StatementPurposeChoiceAction; if it is
        // missing, the equals call throws and the error path is taken.
        String usagepurposetask = (String) session.getAttribute( "usagePurposeTask" );

        // "add" means the purpose is still new and its conditions live only in the session, while
        // "change" means the purpose is already stored, so the server is called.
        if ( usagepurposetask.equals( "add" ) ) {
          super.addConditionRuleToNewUsage( session, conditionform );
          fwd = mapping.findForward( "add");

        } else if ( usagepurposetask.equals( "change" ) ) {
          addConditionRuleToExistingUsagePurpose( session, conditionform );
          // If the task is neither "add" nor "change", fwd stays null and the debug call at the
          // end of this method throws NullPointerException.
          fwd = mapping.findForward("change" );
        }
      }

      // -------------------------------------------------------------------
      // Change   
      // -------------------------------------------------------------------
      else if ( param.equals( "change" ) ) {
        ConditionForm conditionform = (ConditionForm) form;
        String usagepurposetask = (String) session.getAttribute( "usagePurposeTask" );

        if ( usagepurposetask.equals( "add" ) ) {
   
	  super.changeConditionRuleInNewUsage( session, conditionform );
          fwd = mapping.findForward( "add" );

        } else if ( usagepurposetask.equals( "change" ) ) {

          changeConditionRuleInExistingUsagePurpose( session, conditionform );
          fwd = mapping.findForward( "change" );
        }

      } 

      // ------------------------------------------------------------------
      // Remove
      // ------------------------------------------------------------------
      else if ( param.equals( "remove" ) ) {
        ConditionsListForm conditionslistform = (ConditionsListForm) form;
        String usagepurposetask = (String) session.getAttribute( "usagePurposeTask" );

        ArrayList conditionbeans = conditionslistform.getConditionsList();
        // The chosen bean is not used later, but the get call still throws if the index is outside
        // the list, and that sends the request to the error forward.
        ConditionBean bean = (ConditionBean) conditionbeans.get( conditionslistform.getConditionsIndex() );

        if ( usagepurposetask.equals( "add" ) ) {
  
          super.removeConditionRuleFromNewUsage( conditionslistform );
          fwd = mapping.findForward( "add" );
	  
        } else if ( usagepurposetask.equals( "change" ) ) {

          // The existing-purpose branch reads the condition key from the session, not from the
          // list form's index.
          removeConditionRuleFromExistingUsagePurpose( session );
          fwd = mapping.findForward( "change" );
        }

      } 
      // Clear the condition form held in the session
      clearConditionForm( session );
      
    } catch ( Exception e ) {
      // Every exception, display exceptions included, is mapped through the exception map here,
      // unlike the choice actions.
      String key = null;
      traceException( this, method, e );
      key = super.exceptionMap.getMessageKey( e );
      log( this, method, key, 2 );

      // trap the exception
      trap( this, method, e );
      error = new ActionError( key );

      ActionForward errorForward = mapping.findForward( "error" );
      WebappErrorForm errorForm = new WebappErrorForm( error, errorForward );
      fwd = setupError( errorForm, request );
    }
    // fwd is null when no branch matched, and then getName throws outside the try block.
    debug( this, method, "exit - " + fwd.getName() );
    return fwd;
  }
  // -------------------------------------------------------------------------
  // Methods used to perform different tasks
  // -------------------------------------------------------------------------

  /**
   * Add a condition rule to an existing usage purpose.
   * @param session the httpSession
   * @param conditionform the form that contains data used to create
   * the condition.
   * @exception Exception if an error occurs
   */
  private void addConditionRuleToExistingUsagePurpose( HttpSession session, ConditionForm conditionform ) 
    throws Exception {

    // Get the usage purpose pk from the session variable
    UsagePurposePK usagepurposepk = (UsagePurposePK) session.getAttribute( "usagePurposeChoice" );

    // create the rule
    ConditionRuleVO condition = new ConditionRuleVO( conditionform.getLeftSide(), 
						     conditionform.getOperation(),
						     conditionform.getRightSide(),
						     conditionform.getDescription(),
						     usagepurposepk );
 
    // The new rule is persisted at once and linked to the purpose key saved by
    // StatementPurposeChoiceAction.
    super.serverBiz.createConditionRule( condition );
  }

  

  /**
   * Change a condition rule within an existing statement purpose.
   * @param session the httpSession
   * @param conditionform the form that contains data used to create
   * the condition.
   * @exception Exception if an error occurs
   */
  private void changeConditionRuleInExistingUsagePurpose( HttpSession session, ConditionForm conditionform ) 
    throws Exception {
 
    String method = "changeConditionRuleInExistingUsagePurpose";

    // Get the rule out of the session stored by StatementPurposeConditionDialogAction
    ConditionRuleVO condition = (ConditionRuleVO)session.getAttribute( "conditionVO" );
    // conditionVO must already be in the session; if it is null, the setter calls below throw
    // NullPointerException.
    debug( this, method, "condition rule vo returned is " + condition );
    condition.setDescription( conditionform.getDescription() );
    condition.setLeftSide( conditionform.getLeftSide() );
    condition.setRightSide( conditionform.getRightSide() );
    condition.setOperation( conditionform.getOperation() );

    // The session VO is changed in place before the update, so it still holds the form values if
    // the update fails.
    super.serverBiz.updateConditionRule( condition );

    // Remove the condition rule from the session
    session.removeAttribute( "conditionVO" );
   
  }

  /**
   * Delete the matching condition and update the condition list.
   * @param session the httpSession
   * @exception Exception if an error occurs
   */
  private void removeConditionRuleFromExistingUsagePurpose( HttpSession session )
    throws Exception {
    String method = "removeConditionRuleFromExistingUsagePurpose";

    // Get the rule to delete from the session variable "purposeConditionChoice"
    ConditionRulePK condpk = (ConditionRulePK)session.getAttribute( "purposeConditionChoice" );
    // The key is the one StatementPurposeChoiceAction stored only for the "change" task.
    debug( this, method, "condition pk is " + condpk );

    // Delete the condition rule from the backing store
    super.serverBiz.deleteConditionRule( condpk );

    // Update the conditions list form, and set the index to 0
    ConditionsListForm conditionslistform = (ConditionsListForm) session.getAttribute( "conditionsListForm" );
    // The index is reset to 0 because the deleted row's position may no longer exist in the list;
    // a missing conditionsListForm throws here.
    conditionslistform.setConditionsIndex( 0 );


  }

  // Clear the condition form stored in the session
  private void clearConditionForm( HttpSession session ) {
    // Runs after every successful task so the next dialog starts empty; a missing form is skipped.
    ConditionForm conditionform = (ConditionForm)session.getAttribute( "conditionForm" );
    if ( conditionform != null ) {
       conditionform.clear();
    }

  }
  
}

/*
 * Applies one change to a usage statement through PEServerBiz, chosen by the mapping parameter:
 * delete, create, createLike or update. It reads the chosen statement key ("statementChoice") and
 * the policy key ("policyPK") from the session. After a create it writes the new key and
 * description back to the session so later actions work on the new statement. On success it
 * forwards to "continue". Any exception sets the session flag "statementFailure", which
 * StatementDialogAction reads to show the cached statement and keep the user's input, and the
 * request is sent to the "error" forward through setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.Retention;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatementAction
    extends PolicyEditorAction
    {
    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)48 1.11.1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementAction.java, TUG_PE, pm_1.2.3, 051018d 04/03/22 16:53:17 $";

	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		final String PHASE				= "perform";
		super.entry(request, PHASE, this);

		ActionError						errorObj		= null;			//Error
		ActionForward					fwd						= null;			//Forward to continue
		
		// get a handle to the current session to store attributes
		HttpSession 					session 		= request.getSession();

		try
		{
			// The server facade comes from the PolicyEditorAction base class, and every branch
			// below calls it.
			PEServerBiz					peserver	= super.serverBiz;
			
			StatementForm				statementform			= (StatementForm)form;

			UsageStatementVO		statement	 						= null;
			UsageStatementVO		newstatement					= null;
			UsageStatementPK		statementpk 					= null;
			PolicyPK 			 		  policypk 							= null;
			Retention						retention							= null;

			super.debug(this, PHASE, "Getting policy pk from session");
			// The key is set by StatementChoiceAction or by an earlier create, and may be null
			// when the dialog was opened to create a new statement.
			statementpk  						= (UsageStatementPK) session.getAttribute("statementChoice");

			policypk 								= (PolicyPK) session.getAttribute("policyPK");
			if (policypk == null) super.debug(this, PHASE, "Got null policy from session");
			
			// The action's configuration supplies this value; a value matching no branch makes no
			// server call and still reaches the "continue" forward.
			String										parameter 				= mapping.getParameter();
			if (parameter == null)
			{
				super.debug(this, PHASE, "Got null parameter from mapping");
				super.log(this, PHASE, "UNKNOWN_EXCEPTION", 2);
				// The exception is thrown into the catch block below, which unwraps it and
				// forwards to "error" with this key.
				errorObj = new ActionError("UNKNOWN_EXCEPTION");
				WebappDisplayException wde = new WebappDisplayException(errorObj);
				throw wde;
			}
			else
			if (parameter.equals("delete"))
			{
				super.debug(this, PHASE, "Parameter is delete, deleting statement: " + statementpk);
				// Deletes the statement whose key is held in "statementChoice".
				peserver.deleteUsageStatement(statementpk);

				// update the list index since we deleted one
				StatementsListForm		statementslistform = (StatementsListForm) session.getAttribute("statementsListForm");
				// The deleted entry may have been the selected one, so the list selection goes
				// back to index 0; this expects "statementsListForm" in the session, and a missing
				// form fails with an exception that ends at the error forward.
				statementslistform.setStatementsIndex(0);
			}
			else
			if (parameter.equals("create"))
			{
				super.debug(this, PHASE, "Parameter is create");
				// The retention is built only from the form's integer value.
				retention 						= new Retention(statementform.getRetentionValue());

				// The form's audit checkbox is turned into the stored audit code by the base
				// class, the reverse of isAuditEnabled used when the dialog fills the form.
				statement	 						= new UsageStatementVO(statementform.getDescription(), 
																											   retention, 
																											   statementform.getConsequence(), 
																											   statementform.getNonIdentifiable(),
																										     policypk,
																										     super.determineAuditCode(statementform.getAuditEnabled()));
				
				super.debug(this, PHASE, "Creating statement: " + statement);
				newstatement		= peserver.createUsageStatement(statement);

				super.debug(this, PHASE, "Setting statementTask to create");
				// A non-null task other than "create" makes StatementDialogAction load
				// "statementChoice" from the server and fill the form, so the next dialog edits
				// the statement just created instead of opening a blank one.
				request.setAttribute("statementTask", "update"); 

				// set old statement choice pk to newly created statement
				statementpk					= newstatement.getPK();
				// Replacing the key makes later update or delete requests work on the new
				// statement.
				session.setAttribute("statementChoice", statementpk);

                session.setAttribute("selectedStmtName", statementform.getDescription());
					
			}
			else
			if (parameter.equals("createLike"))
			{
				super.debug(this, PHASE, "Parameter is createLike");
				retention 							= new Retention(statementform.getRetentionValue());

				statement 							= new UsageStatementVO(statementform.getDescription(), 
																											       retention, 
																											       statementform.getConsequence(), 
																											       statementform.getNonIdentifiable(),
																										         policypk,
																											   super.determineAuditCode(statementform.getAuditEnabled()));

				// The current choice is the template, and the new statement takes its fields from
				// the form.
				newstatement 						= peserver.createUsageStatementLike(statement, statementpk);
				
				statementpk								= newstatement.getPK();						
				session.setAttribute("statementChoice", statementpk);
                session.setAttribute("selectedStmtName", statementform.getDescription());
			}
			else
			if (parameter.equals("update"))
			{
				super.debug(this, PHASE, "Parameter is update");
				// Update edits the copy that StatementDialogAction cached in the session, so that
				// dialog must have run first; without the copy the next line throws, and the
				// request ends at the error forward.
				statement 							= (UsageStatementVO) session.getAttribute("statementVO");

				statement.setDescription(statementform.getDescription());
				statement.setConsequence(statementform.getConsequence());
				statement.setNotIdentifiable(statementform.getNonIdentifiable());
                statement.setAuditEnabled(super.determineAuditCode(statementform.getAuditEnabled()));

				// The existing Retention object is kept and only its value is replaced from the
				// form.
				retention 							= statement.getRetention();
				retention.setRetentionValue(statementform.getRetentionValue());
				statement.setRetention(retention);
																									
				peserver.updateUsageStatement(statement);
				// The cache is dropped only after a successful update; after a failure it stays so
				// the dialog can show it again.
				session.removeAttribute("statementVO"); // now it is no longer needed

			}

			fwd = mapping.findForward("continue");
		}
		catch (Exception e)
		{
			super.debug(this, PHASE, "Setting statementFailure to true");
            // StatementDialogAction sees this flag, reuses the session's "statementVO" and leaves
            // the submitted form values alone, and then removes the flag.
            session.setAttribute("statementFailure", "true");
            				
			String											key						= null;
			traceException(this, PHASE, e);
			WebappDisplayException 			wde						= null;

			//if the exception was thrown by us just get it out
			//else we must analyze and log
			if ( e instanceof WebappDisplayException )
			{
				// A display exception thrown above already carries its message key and error.
				wde = (WebappDisplayException) e;
				key = wde.getMessage();
			}
			else
			{										
			  // Any other exception is mapped to a message key by exceptionMap and trapped before
			  // being wrapped for display.
			  key = exceptionMap.getMessageKey(e);
				super.log( this, PHASE, key, 2 );
				super.trap(this, PHASE, e);
				errorObj = new ActionError(key);
				wde = new WebappDisplayException(errorObj);
			}												

			//log the exception										
			super.log( this, PHASE, key, 2 );

			//setup the error and forward to error											
			ActionForward errorForward = mapping.findForward("error");
			// The error form pairs the display error with the "error" forward, and setupError
			// returns the forward to use.
			WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm,request);
		}

		super.debug(this, PHASE, "exit - " + fwd.getName());
		return fwd;
	}

}

/*
 * Prepares the usage statement dialog. The task comes from the request attribute "statementTask",
 * set by StatementChoiceAction or StatementAction; if it is absent, a mapping parameter of
 * "update" means update and anything else means create. For any task but create, it loads the
 * statement named by the session's "statementChoice". After a failed save flagged by
 * "statementFailure" it reuses the session's "statementVO" and leaves the form as submitted.
 * Otherwise it fetches the statement, caches it for StatementAction's update and copies its fields
 * into the form. The flag is then cleared, and "properties" forwards to "view", every other task
 * to "continue".
 */
package com.ibm.btb.pe.facility;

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

public class StatementDialogAction
	extends PolicyEditorAction
{
    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)41 1.9.1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementDialogAction.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:57:27 $";

	public ActionForward perform(ActionMapping mapping, ActionForm form, HttpServletRequest request,
								 HttpServletResponse response)
		throws IOException, ServletException
	{
		final String PHASE			= "perform";
		super.entry(request, PHASE, this);

		ActionError					error 			= null;		//Error
		ActionForward				fwd				= null;		//Forward to continue

		try
		{
			HttpSession 				session 		= request.getSession();

			StatementForm				statementform	 		= (StatementForm)form;

			PEServerBiz					peserver 						= super.serverBiz;

			UsageStatementPK		statementpk 		= null;
			UsageStatementVO   	statementVO			= null;
			String 								statementtask		= null;

	        super.debug(this, PHASE, "Getting statement task from request");
	        statementtask = (String) request.getAttribute("statementTask");

	        // The attribute is missing when the dialog is reached directly instead of after a
	        // choice or a create.
	        if (statementtask == null)
	        {
				String 								param		= mapping.getParameter();

				// with no task in the request, a param of update means an update;
				// any other param is treated as a create.
				if (param.equals("update"))
				{
					statementtask = "update";
	            	// The resolved task is put back in the request so the page sees the same task
	            	// as this code.
	            	request.setAttribute("statementTask",
	            											 			statementtask);
				}
				else
				{
	    	      super.debug(this, PHASE, "Null statementtask and param is " + param + ".  Must be create");
	            	request.setAttribute("statementTask",
	            											 			"create");
					statementtask = "create";
				}
            }			

			// A create needs no existing statement, so the form is left untouched.
			if (!statementtask.equals("create"))
			{
				super.debug(this, PHASE, "Getting statement choice from request");
				statementpk 				= (UsageStatementPK) session.getAttribute("statementChoice");
				// Every task except create needs a chosen statement; without one the request ends
				// at the error forward with "UNKNOWN_EXCEPTION".
				if (statementpk == null)
				{
					super.debug(this, PHASE, "Got null statement lite from request");
					super.log(this, PHASE, "UNKNOWN_EXCEPTION", 2);
					error = new ActionError("UNKNOWN_EXCEPTION");
					
					WebappDisplayException 	wde  		= new WebappDisplayException( error );
					throw wde;
				}
				else
				{
					String failure					= (String)session.getAttribute("statementFailure");
                    // The flag is set to "true" by StatementAction when a save fails.
                    if (failure != null && failure.equals("true"))
                    	statementVO = (UsageStatementVO) session.getAttribute("statementVO");
					else
					{	
						// A fresh read from the server is cached in the session, where
						// StatementAction's update branch edits and saves it.
						statementVO				= peserver.getUsageStatement(statementpk);
					    session.setAttribute("statementVO", statementVO);
					}

                    if( statementVO == null )
                    {
                      super.debug(this, PHASE, "Got null statement from list");
                    }
					
					//if there is a statement error, the user will stay on this page and the
					//form will have data in it.
                    if (failure == null || failure.equals("true") == false)
                    {
					  super.debug(this, PHASE, "Setting form for statement "+
											statementVO );

				 	  // For createLike the description field is not filled from the template,
				 	  // while audit, consequence, identifiability and retention are copied from
				 	  // it.
				 	  if(statementtask.equals("createLike") == false) 
					  {
						super.debug(this, PHASE, "Create like task not identified");
					
						statementform.setDescription( statementVO.getDescription() );
                      }
				
					  // isAuditEnabled turns the stored audit code back into the checkbox value,
					  // the reverse of determineAuditCode in StatementAction.
					  statementform.setAuditEnabled( super.isAuditEnabled(statementVO.getAuditEnabled()) );				  
					  statementform.setConsequence( statementVO.getConsequence() );
					  statementform.setNonIdentifiable( statementVO.getNotIdentifiable() );

					  Retention retention = statementVO.getRetention();
					  statementform.setRetentionValue( retention.getRetentionValue() );
                    }
				} 				
			}
			else
			{
				super.debug(this, PHASE, "Got null statement choice - create");
			}
			
			// The flag is cleared on every successful pass, create included, so the next visit
			// reloads from the server; if an exception is thrown above, the flag stays.
			session.removeAttribute("statementFailure");

			fwd						= null;

			super.debug(this, PHASE, "Statement task is " + statementtask);
			
			// Only the "properties" task from StatementChoiceAction goes to the "view" forward.
			if (statementtask.equals("properties"))
				fwd = mapping.findForward("view");
			else
				fwd = mapping.findForward("continue");
				
		}
		catch (Exception e)
		{
			super.traceException(this, PHASE, e );

			String		key					= null;

			//handle any exceptions and forward to the error page
			WebappDisplayException   	wde  		= null;

			/* did we throw this from the try block above */
			if ( e instanceof WebappDisplayException )
			{
				// A display exception thrown above already carries its ActionError.
				wde = (WebappDisplayException)e;
			}
			else {

				// Other exceptions are mapped to a message key, logged and trapped before being
				// wrapped for display.
				key = exceptionMap.getMessageKey(e);
				
				super.log( this, PHASE, key, 2 );
				super.trap(this, PHASE, e);

				//create the display exception
				error = new ActionError ( key );
				wde = new WebappDisplayException( error );

			}

			//setup the error and forward to error
			ActionForward 					  errorForward 		 = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm (wde.getActionError(), errorForward);

			fwd 										 = this.setupError (errorForm,request);
		}

        super.debug(this, PHASE, "exit - " + fwd.getName());
		return fwd;
	}

}

/*
 * Records which usage statement the user picked from the statement list. The index comes from the
 * request parameter "index", which also sets the task to "properties". Without that parameter, the
 * index comes from the list form's stored index and the task from the mapping parameter. The task
 * goes into the request as "statementTask" for StatementDialogAction. The chosen entry's key and
 * description go into the session as "statementChoice" and "selectedStmtName", which
 * StatementAction and StatementDialogAction read. Success forwards to "continue", and any failure
 * forwards to "error".
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;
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

public class StatementChoiceAction
	extends PolicyEditorAction
{
    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)47 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:22:23 $";

	public ActionForward perform(ActionMapping				mapping, 
	                             ActionForm					form, 
	                             HttpServletRequest	request, 
	                             HttpServletResponse response)
		throws IOException, ServletException

	{
		final String PHASE				= "perform";
		super.entry(request, PHASE, this);

		ActionError					error 				= null;			//Error
		ActionForward				fwd						= null;			//Forward

		try
		{
		  HttpSession 				session 			= request.getSession();

			StatementsListForm	statementslistform	
				= (StatementsListForm) form;
		
			// an index value in the request selects that statement's properties view;
			// otherwise the list form's index and the mapping's parameter are used.
			String							param		 				= null;			//Parameter of mapping
			String							strindex	 			= null;			//String rep of index
			int									index 					= 0;				//Index in list
			
			strindex	 = request.getParameter("index");
			if ( strindex != null )
				{
				// A non-numeric value throws NumberFormatException, which the catch block maps to
				// a message key.
				Integer						intobj			= new Integer(strindex);
				index	 = intobj.intValue();
				// StatementDialogAction sends the "properties" task to its "view" forward instead
				// of "continue".
				param	 = "properties";
				}
			else
			{
				index 				= statementslistform.getStatementsIndex(); 
				param    			= mapping.getParameter();
			}

			super.debug(this, PHASE, "Getting parameter " + param + " and setting it to the request");
			// The task is stored before the list is checked, so it is in the request even when the
			// steps below fail.
			request.setAttribute("statementTask", param);
			
			super.debug(this, PHASE, "Getting statements from form");
			ArrayList				statements			= statementslistform.getStatementsList();
         	// A form with no list ends at the error forward with the key "NULL_TABLE_LIST".
         	if (statements == null)
         	{
				super.debug(this, PHASE, "Got null statement list from form");
				super.log(this, PHASE, "NULL_TABLE_LIST", 2);
				error = new ActionError("NULL_TABLE_LIST");
				
				WebappDisplayException wde  = new WebappDisplayException(error);
				throw wde;
            }

			// The index is not range-checked here: with three statements, index 3 throws
			// IndexOutOfBoundsException and goes through the generic path in the catch block.
			UsageStatementLiteVO  statement  = (UsageStatementLiteVO) statements.get(index);

			UsageStatementPK		statementpk = statement.getPK();
			// Only the key is kept in the session; StatementDialogAction fetches the full
			// statement with it.
			session.setAttribute("statementChoice", statementpk);
            session.setAttribute("selectedStmtName", statement.getDescription());

			fwd = mapping.findForward("continue");
		}
		catch (Exception e)
		{
			super.debug(this, PHASE, "Exception caught: " + e);
			// The stack trace goes to standard error as well as to the base class trap below.
			e.printStackTrace();
			//handle any exceptions and forward to the error page
			
			WebappDisplayException 			wde 							= null;
			/* did we throw this from the try block above */
			if ( e instanceof WebappDisplayException )
			{
				// A display exception thrown in the try block already carries its ActionError.
				wde = (WebappDisplayException)e;
			}
			else {

				// Any other exception gets a message key from exceptionMap before it is logged and
				// trapped.
				String msgID = exceptionMap.getMessageKey(e);
				
				super.log( this, PHASE, msgID, 2 );
				super.trap(this, PHASE, e);

				//create the display exception
				error = new ActionError ( msgID );
				wde = new WebappDisplayException( error );

			}

			//setup the error and forward to error
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm  = new WebappErrorForm (wde.getActionError(), errorForward);
			// setupError stores the error form for the error page and returns the forward to use.
			fwd 									 = setupError(errorForm,request);
		}

		super.debug(this, PHASE, "exit - " + fwd);
		return fwd;
	}

}

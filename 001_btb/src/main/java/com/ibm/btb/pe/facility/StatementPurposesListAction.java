package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsageStatementPK;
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
 * Struts action that lists the usage purposes of the statement chosen in the session
 * ("statementChoice").
 */
public class StatementPurposesListAction extends PolicyEditorAction
{
	// Control information for source file
	private static final String CR = "Licensed Materials - Property of Northwind Labs 5724-C07 (c)"
			+ " Copyright Northwind Labs.  2001, 2002 All Rights Reserved US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Northwind Labs. ";
	private static final String BI = "$Revision: @(#)49 1.9 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposesListAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/02 23:10:19 $";

	public ActionForward perform(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, ServletException
	{

		String method = "perform";
		super.entry(request, method, this);

		// Set up object references
		ActionError error = null;
		ActionForward fwd = null;

		try
		{
			//if there is anything currently in the session that might need to be
			//re-created then go ahead clean it out.  This will force the condition
			//list form to be newly created (even though the list is filled in fresh
			//data from server).  Failure to do so will leave old data in the session.
			HttpSession session = request.getSession();
			// These removals must come before any form is filled. The condition-editing forms that
			// StatementPurposeDialogAction reuses from the session are dropped here, so the next
			// dialog builds them again.
			session.removeAttribute( "unsavedConditionList" );
			session.removeAttribute( "purposeConditionChoice" );
			session.removeAttribute( "usagePurposeTask" );
			session.removeAttribute( "conditionsListForm" );
			session.removeAttribute( "conditionForm" );
			session.removeAttribute( "purposeConditionTask" );

			PEServerBiz peServer = super.serverBiz;

			// cast the form
			UsagePurposesListForm purposesListForm = (UsagePurposesListForm) form;

			//get the usageStatement pk from session 
			UsageStatementPK statementPk = (UsageStatementPK)session.getAttribute( "statementChoice" );

			//check to see if it was null before using to call server
			if( statementPk == null )
			{
				super.debug( this, method, "Got null statement pk from session" );
				super.log( this, method, "UNKNOWN_EXCEPTION", 2 );
				error = new ActionError( "UNKNOWN_EXCEPTION" );
				WebappDisplayException wde = new WebappDisplayException( error );
				// Without a statement pk the server call cannot be made, so the action stops here
				// with UNKNOWN_EXCEPTION.
				throw( wde );
			}

			//get the list of lite purposes from the server
			ArrayList litePurposes = peServer.getLiteUsagePurposes( statementPk );

			//got a list? then load the forms
			if( litePurposes != null )
			{
				// The form's list is set only when the server returns one. On null, the form keeps
				// whatever list it already held.
				purposesListForm.setPurposesList( litePurposes );
			}
			else
			{
				//just create an empty list
				super.debug( this, method, "Got null list purposes list from server" );
				// The empty list exists only so the index check below has a size. It is never
				// stored on the form.
				litePurposes = new ArrayList();
			}

			//make sure the index is not beyond the end of the list
			if(  purposesListForm.getPurposesIndex() > ( litePurposes.size()-1 ) )
				purposesListForm.setPurposesIndex( 0 );

			//look up the next step in the dialog using the forwards/paths list
			fwd = mapping.findForward( "continue" );
		}

		// Exception handling block
		catch( Exception e )
		{

			// This catch differs from the dialog action: a WebappDisplayException is not logged
			// again here, because it was logged where it was thrown.
			super.debug( this, method, "Exception caught: " + e );
			e.printStackTrace();

			WebappDisplayException wde = null;
			if( e instanceof WebappDisplayException )
			{
				wde = (WebappDisplayException)e;
			}
			else
			{
				String msgID = super.exceptionMap.getMessageKey( e );
				super.log( this, method, msgID, 2 );
				super.trap( this, method, e );
				error = new ActionError( msgID );
				wde = new WebappDisplayException( error );
			}

			// Set up the error display form, forward and loading variables
			ActionForward errorForward = mapping.findForward( "error" );
			WebappErrorForm errorForm = new WebappErrorForm( wde.getActionError(), errorForward );

			// log the error and display it
			fwd = setupError( errorForm, request );

		} //end of exception handling block

		// Return action forward
		super.debug( this, method, "exit - " + fwd );
		return fwd;
	} //end of perform
}

package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action behind the usage-purpose dialog. The mapping parameter picks the mode: "view" and
 * "change" load an existing usage purpose into the form, and "add" fills the form with the
 * purposes not yet in the statement. Any other parameter, and any exception, ends at the "error"
 * forward.
 */
public class StatementPurposeDialogAction extends PolicyEditorAction
{
	// Control information for source file
	private static final String CR = "Licensed Materials - Property of Northwind Labs 5724-C07 (c)"
			+ " Copyright Northwind Labs.  2001, 2002 All Rights Reserved US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Northwind Labs. ";
	private static final String BI = "$Revision: @(#)48 1.12 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposeDialogAction.java, TUG_PE, pm_1.2.3, 051018d 03/06/03 11:07:42 $";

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
			HttpSession session = request.getSession();
			UsagePurposeForm usagePurposeForm = (UsagePurposeForm) form;
			UsagePurposePK usagePurposePk = null;
			UsagePurposeVO usagePurpose = null;
			PurposePK purposePk = null;
			PurposeVO purpose = null;

			//get the usageStatement pk from session 
			UsageStatementPK statementPk = (UsageStatementPK)session.getAttribute( "statementChoice" );
			// statementPk is read here for every mode but only the "add" branch uses it, and it is
			// passed to the server without a null check.
			PEServerBiz peServer = super.serverBiz;

			// get the parameter from the action mapping so you know if you are viewing, changing or adding the data
			String param = mapping.getParameter();
			super.debug(this, method, "Parameter is " + param);

			// switch on the parameter
			if( param.equals( "view" ) || param.equals( "change" ) )
			{
				//get the usagePurpose pk from the session
				usagePurposePk = (UsagePurposePK)session.getAttribute( "usagePurposeChoice" );
				super.debug( this, method, "Purpose pk is " + usagePurposePk );
	
				//get the usagePurpose from the server
				usagePurpose = peServer.getUsagePurpose( usagePurposePk );
				// The loaded usage purpose is kept in the session under "usagePurposeVO" so later
				// steps in the dialog can use it without fetching it again.
				session.setAttribute( "usagePurposeVO", usagePurpose );

				//get the purpose object from the server
				purposePk =	  usagePurpose.getPurposePK();
				purpose = peServer.getPurpose( purposePk );

				//see if purpose object was retrieved from the server	 
				if( purpose == null )
				{
					//the usage purpose has no matching purpose;
					//report an internal error.
					super.debug( this, method, "Got null usage purpose from server" );
					super.log( this, method, "UNKNOWN_EXCEPTION", 2 );
					error = new ActionError( "UNKNOWN_EXCEPTION" );
					WebappDisplayException wde = new WebappDisplayException( error );
					throw( wde );
				}

				// Update the form with the policy info
				usagePurposeForm.setName( purpose.getName() );
				usagePurposeForm.setDescription( purpose.getDescription() );
				
				//get the lite condition rule list
				ArrayList conditions = peServer.getLiteConditionRules( usagePurposePk, false );

				//if the list of conditions is null then create an empty list
				if( conditions == null )
					conditions = new ArrayList();

				//get the conditions list form based on the session value. If not
				//set in session then create a new instance of ta conditionsListForm
				ConditionsListForm conditionsListForm = (ConditionsListForm) session.getAttribute( "conditionsListForm" );
				// The conditions form is reused from the session when present, so the list built
				// below replaces the conditions but leaves its other state, such as the required
				// value, as it was.
				if( conditionsListForm == null )
				{
					super.debug( this, method, "conditionsListForm not yet defined." );
					conditionsListForm = new ConditionsListForm();
					
					session.setAttribute( "conditionsListForm", conditionsListForm );
				}
				else
				{
					int required = conditionsListForm.getRequired();
					super.debug( this, method, "required value is " + required );
				}
				
				// This runs after the session lookup so that a newly created form and a reused one
				// both get the fresh list.
				conditionsListForm.setConditionsList( conditions );
			}
			else if( param.equals( "add" ) )
			{
				//get the list of lite purposes not yet in the usage statement
				super.debug( this, method, "getting lite purposes not in us" );
				ArrayList purposes = peServer.getLitePurposesNotInUS( statementPk );

				// use an empty list if none came back
				if( purposes == null )
				{
					super.debug( this, method, "Setting empty arraylist" );
					purposes = new ArrayList();
				}
				// set the purposes list on the form
				super.debug( this, method, "Setting purposes list to form" );
				usagePurposeForm.setPurposesList( purposes );

				//remove the purpose form from the session
				session.removeAttribute( "purposeForm" );

				// if a new purpose name is in the session, find its index in
				// the purposes list and set the purpose index on the form.
				String newPurposeName = (String)session.getAttribute( "newPurposeName" );

				// When a purpose name was just created, it is preselected by name. If no entry
				// matches, the purpose index is left unchanged.
				if( newPurposeName != null )
				{
					Iterator it = purposes.iterator();
					PurposeLiteVO purposeLite = null;

					int index = 0;
					while( it.hasNext() )
					{
						purposeLite = ( PurposeLiteVO )it.next();

						// Matching uses exact, case-sensitive equals. If two purposes share the
						// name, the first one wins.
						if( purposeLite.getName().equals( newPurposeName ) )
						{
							usagePurposeForm.setPurposeIndex( index );
							break;
						}

						// The index counts list positions, so the value stored matches the order
						// of the list set on the form above.
						index++;
					}
				}
				else
				{
					//make sure the index is not beyond the end of the list
					if( usagePurposeForm.getPurposeIndex() > ( purposes.size()-1 ) )
						usagePurposeForm.setPurposeIndex( 0 );
				}
			} 
			else
			{
				// An unknown mapping parameter is a configuration error, and it is reported
				// through the same error path as a server failure.
				super.debug( this, method, "unknown param: "+param );
				super.log( this, method, "UNKNOWN_EXCEPTION", 2 );
				error = new ActionError( "UNKNOWN_EXCEPTION" );
				WebappDisplayException wde = new WebappDisplayException( error );
				throw( wde );
			}

			//make one last clean up.
			session.removeAttribute( "conditionVO" );

			//look up the next step in the dialog using the forwards/paths list
			fwd = mapping.findForward( "continue" );
		}

		// Exception handling block
		catch( Exception e )
		{
			// A WebappDisplayException already carries its ActionError and was logged when it was
			// thrown. Only other exceptions are mapped to a message key and trapped here.
			String key = null;
			super.traceException( this, method, e );
			WebappDisplayException wde = null;
			if( e instanceof WebappDisplayException )
			{
				wde = (WebappDisplayException) e;
				key = wde.getMessage();
			}
			else
			{
				key = super.exceptionMap.getMessageKey( e );
				super.log( this, method, key, 2 );
				super.trap( this, method, e );
				error = new ActionError( key );
				wde = new WebappDisplayException( error );
			}

			// log the error code
			super.log( this, method, key, 2 );

			// Set up the error display form, forward and loading variables
			ActionForward errorForward = mapping.findForward( "error" );
			WebappErrorForm errorForm = new WebappErrorForm( wde.getActionError(), errorForward );

			// log the error and display it
			fwd = setupError( errorForm, request );

		} //end of exception handling block

		// return action forward
		super.debug( this, method, "exit - " + fwd.getName() );
		// When the "continue" or "error" forward is missing from the mapping, fwd is null and the
		// debug call above throws a NullPointerException.
		return fwd;
	} //end of perform
}

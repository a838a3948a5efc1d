package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PurposeListFormBean;
import com.ibm.btb.deploy.gui.forms.PurposeRuleFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.utils.LogTraceWrapper;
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
 *  Action class to set up the purpose list form bean and post it to the session context.
 *  It will also populate all the necessary values that will be displayed on
 *  the purpose list panel.
 *  <p>
 *  Workflow:
 *  <p>
 *  1) Load the purposes in a published or deployed state  <p>
 *  2) Mark the ones already selected in the purpose rule  <p>
 *  
 */
public class LoadPurposeListAction extends DeployAction implements IDeployConstants 
{
	/**  create a reference to the LogTrace wrapper to enable logging and tracing   */
	private final static LogTraceWrapper log 	= new LogTraceWrapper ("DEPLOY");
	/**  define a CR ID comment to identify the source file at runtime   */
	private static final String CR 	= "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";
	/**  define a BI ID comment to identify the source file at runtime   */
	private static final String BI 	= "$Revision: @(#)44 1.5 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadPurposeListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:54 $";
	/** Policy states used to filter the purposes; this action needs purposes
	 *  that are in a published or deployed state.
	 */
	public static int 	STATES[] 							= {1, 2};
	
	//=================================================================================== 
	/**
	 *  This constructor takes no parameters.  
	 */
	//===================================================================================
	public LoadPurposeListAction(){
		if (log.isTracing()) 
			log.entry(this, "LoadPurposeListAction()", "Constructor");
	}
	
	//=================================================================================== 
	/**
         *  Perform method inherited from Action class.  Loads the purpose list and
         *  stores it in the session context.
	 */
	//===================================================================================
	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, 
		   HttpServletRequest request, HttpServletResponse response)
		   throws IOException, ServletException {
		if (log.isTracing()) 
			log.entry(this, "perform()", "");
		//*********************************
		// 1. Variable initialization
		//********************************
		PurposeRuleFormBean 	purposeRuleFB 		= (PurposeRuleFormBean) actionForm;
		ActionForward 		retValue 			= actionMapping.findForward ("error");
		ActionError 		error 				= null;
		WebappErrorForm 	errorForm			= null;
		// Read before the server call; a form whose purpose list is null throws here, outside the
		// try.
		ArrayList selectedPurposeList = purposeRuleFB.getPurposeList();
		ArrayList purposeList = null;
		
		try
		{
			// Now get the server
			PolicyDeploymentServer 	pds 	= getPolicyDeploymentServerInterface();
			// A shared public static array; a change to its contents affects every later request.
			purposeList = pds.getPurposesByPolicyState(STATES);
			
		} // try
		catch (Exception e)
		{
			if (log.isLogging()) 
				log.trap(this, "exception trying to get list of purposes", e);

			// See if we can get a more specific error
			error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_purposes", null);			
		}
		
		// A null list after an exception also falls to the else branch, which replaces the mapped
		// exception error with "deploy_no_purposes_to_work_with".
		if ((purposeList != null) && (purposeList.size()>0) )
		{
			// Now let's go through both lists and mark the purposes that are already selected.
			int mappedCount = selectedPurposeList.size();
			int totalCount = purposeList.size();
			// selectedPurposes is parallel to purposeList, and index j flags purposeList.get(j).
			// For example, if the rule holds {P2} and the list is [P1, P2, P3], the flags are
			// [false, true, false].
			boolean[] selectedPurposes = new boolean[totalCount];
			for (int i=0; i<totalCount; i++)
				selectedPurposes[i] = false;
			for (int i=0; i<mappedCount; i++)
			{
				for (int j=0; j<totalCount; j++)
				{
					// Matching relies on equals() between the entries of the two lists. Only the
					// first equal entry is flagged, so a duplicate in purposeList stays unflagged.
					if ( selectedPurposeList.get(i).equals(purposeList.get(j)))
					{
						selectedPurposes[j] = true;
						break;
					}
				}
			}			
			// An existing session bean is reused and its list and flags are overwritten, so any
			// other state it holds is kept.
			PurposeListFormBean purposeListFB = (PurposeListFormBean) getBeanFromSessionObject(request, "purposeListFormBean");
			if (purposeListFB == null)
				purposeListFB = new PurposeListFormBean();
			purposeListFB.setSelectedPurposes(selectedPurposes);
			purposeListFB.setPurposeList(purposeList);
			// now save the form bean in the session
	       	super.addToSessionObject(request, "purposeListFormBean", purposeListFB);
	       
			retValue = actionMapping.findForward ("success");
		}
		else
		{
			if (log.isTracing()) 
				log.error(this, "perform()", "ERROR: NO purposes in published or deployed state.");
			error = new ActionError ("deploy_no_purposes_to_work_with");
		}
		if (error != null)
		{
			errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		}
		if (log.isTracing())
			log.exit(this, "perform()", (""));
		return retValue;
	}
}

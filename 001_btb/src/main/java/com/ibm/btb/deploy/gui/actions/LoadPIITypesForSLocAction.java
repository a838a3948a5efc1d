package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.AssignedPIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListWithTypesFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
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
 *  Action class to set up the form bean and post it to the session context.
 *  It will also populate all the necessary values that will be displayed on
 *  the "AssignedPIITypeList" panel.
 *  <p>
 *  Workflow:
 *  <p>
 *  <pre>
 *  For the user selected SLoc, the action will get the list of Assigned PII Types
 *  from the deployment server, keeping the previously selected PII Type selected
 *  if it is still in the list.
 *  </pre>
 *
 */
public class LoadPIITypesForSLocAction extends DeployAction implements IDeployConstants {
	/**  create a reference to the LogTrace wrapper to enable logging and tracing   */
	private final static LogTraceWrapper log = new LogTraceWrapper ("DEPLOY");
	/**  define a CR ID comment to identify the source file at runtime   */
	private static final String CR 	= "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";
	/**  define a BI ID comment to identify the source file at runtime   */
	private static final String BI 	= "$Revision: @(#)68 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadPIITypesForSLocAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/03/18 19:29:12 $";
	/**  This constructor takes no parameters.   */
	public LoadPIITypesForSLocAction(){
		if (log.isTracing())
			log.entry(this, "LoadPIITypesForSLocAction()", "Constructor");
	}

	/**
	 * Builds the assigned PII type list for the selected SLoc and stores it in the session as
	 * "assignedPIITypeListFormBean". The forward stays "error" unless a branch below replaces it,
	 * so a null form bean ends on the error page without an ActionError being set.
	 */
	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm,
		   HttpServletRequest request, HttpServletResponse response)
		   throws IOException, ServletException {
		if (log.isTracing())
			log.entry(this, "perform()", "");

		FilteredSLocListWithTypesFormBean slocListWithTypesFB 	= (FilteredSLocListWithTypesFormBean) actionForm;
		ActionError 		error 				= null;
		// Default target; any path that does not reach a "success" assignment returns this, and it
		// is also the original target recorded in the WebappErrorForm.
		ActionForward 		retValue 			= actionMapping.findForward ("error");

		// Check to see if session has expired by examining the session's
		// new session flag.
		if (isNewSession(request)) 
		{
			if (log.isTracing())
				log.debug(this, "perform()", "New Session detected...forward to welcome panel");

			retValue = actionMapping.findForward("newSession");
		}
		else
		{
			// A null form bean is only logged, with no error set, so the request falls through to
			// the "error" forward.
			if (null == slocListWithTypesFB)
			{
				if (log.isLogging())
					log.error(this, "perform()", "SLOC_LIST_WITH_TYPES_NULL");
				if (log.isTracing())
					log.debug(this, "perform()", "SLocListWIthTypesFormBean is null!");
			}
			else
			{
				// According to the repeated button value, take the appropriate action
				String 				action 				= getAction(request);
				// Only hit the server for the list when the existing data is not to be reused
				if (action.equals("useExistingData")) 
				{
					if (log.isTracing())
						log.debug(this, "perform()", "Reloading PII Types using existing data...");
					// The "useExistingData" action skips the server call and the session bean is
					// left as it is, so the page shows the list already stored there.
					retValue = actionMapping.findForward("success");
				}
				else
				{
					// OK, we have been told to go back to the server for the data...
					try {
						// get the SLoc name
						SLocWithAssignedPIITypes 	slocVO 				= slocListWithTypesFB.getSelectedSLoc();
						// A null selected SLoc throws here and is caught below, ending in the
						// mapped "deploy_exception_getting_pii_by_sloc" error.
						String 			monitorName 		= slocVO.getMonitorName();
						String 			slocName			= slocVO.getSLocName();
						// get the server
						PolicyDeploymentServer pds 			= getPolicyDeploymentServerInterface();

						// Get the list of assigned PII Types
						ArrayList piiTypeList 		= pds.getAssignedPIITypesBySLoc(monitorName, slocName);

						// The new list is set on the selected SLoc value object itself, so the
						// form bean's selection sees the refreshed list too.
						slocVO.setAssignedPIITypesList(piiTypeList);

						// Now get the old list and see if the same PIIType is still selected.
						// If it is, then set as the default selection.
						int 	newSelectedIndex 		= 0;
						// The session bean still holds the previous request's list and index, so
						// it has to be read before it is replaced below.
						AssignedPIITypeListFormBean oldTypeListFB = (AssignedPIITypeListFormBean)getBeanFromSessionObject(request, "assignedPIITypeListFormBean");

						if (oldTypeListFB != null)
						{
							SLocWithAssignedPIITypes oldSlocVO 	= oldTypeListFB.getSLocVO();
							ArrayList oldPIITypeList 	= oldSlocVO.getAssignedPIITypeList();

							// An empty old list has no selection to carry over, and index 0 is
							// used.
							if (oldPIITypeList.size() != 0)
							{
								int 	oldSelectedPIITypeIndex 	= oldTypeListFB.getSelectedPiiTypeIndex();

								// The bound check stops a stale index from throwing; a negative
								// index is not guarded here.
								if (oldSelectedPIITypeIndex < oldPIITypeList.size())
								{
									PIITypeAssignmentVO piiType 	= (PIITypeAssignmentVO)oldPIITypeList.get(oldSelectedPIITypeIndex);
									String 				 piiTypeName 	= piiType.getPIITypeName();

									// Matching is by PII type name, not by position, because the
									// new list may be ordered or filtered differently. The first
									// match wins; with no match the index stays 0. For example, if
									// the old selection "B" is at index 1 and the new list is [A,
									// C, B], the new index is 2.
									for (int i = 0; i < piiTypeList.size(); ++i)
									{
										PIITypeAssignmentVO newPiiType 	= (PIITypeAssignmentVO)piiTypeList.get(i);

										if (piiTypeName.equals(newPiiType.getPIITypeName()))
										{
											newSelectedIndex 	= i;
											break;
										}
									}
								}
							}
						}

						// A new bean replaces the old one in the session instead of the old one
						// being updated.
						AssignedPIITypeListFormBean assignedTypeListFB = new AssignedPIITypeListFormBean();

						assignedTypeListFB.setSLocVO(slocVO);
						assignedTypeListFB.setSelectedPiiTypeIndex(newSelectedIndex);
						// Note that we need to put the SLoc entity in the session context
						addToSessionObject(request, "assignedPIITypeListFormBean", assignedTypeListFB);

						retValue = actionMapping.findForward("success");
					}
					catch (Exception e)
					{
						if (log.isTracing())
							log.exception(this, "Getting Assigned PII Types By Storage Location", "",  e);

						// See if we can get a more specific error
						error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_pii_by_sloc", null);
					} // try-catch
				} // if using existing data
			} // if !null
		} // if !new session

		// Wraps the error with the original target and lets setupError pick the forward that is
		// actually returned.
		if (error != null)
		{
			if (log.isTracing())
				log.debug(this, "perform()", "WebappErrorForm: \n original target = " + retValue.getName() +
						  " -> " + retValue.getPath() + "\n error = " + error.getKey());

			WebappErrorForm errorForm = new WebappErrorForm(error, retValue);

			retValue = setupError(errorForm, request);
		}

		if (log.isTracing())
			log.exit(this, "perform()", ("Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath()));

		return retValue;
	}
}

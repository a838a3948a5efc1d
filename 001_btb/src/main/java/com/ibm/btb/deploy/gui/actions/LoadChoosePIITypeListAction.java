package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListWithTypesFormBean;
import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPMsgException;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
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
 * Struts action that loads the PII types not yet assigned to the selected SLoc and prepares a
 * PIITypeListFormBean for choosing among them.
 */
public class LoadChoosePIITypeListAction extends DeployAction implements IDeployConstants {
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$Revision: @(#)62 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadChoosePIITypeListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/08/28 14:26:30 $";


	public LoadChoosePIITypeListAction(){
		if(log.isTracing()){
			log.entry(this,"LoadChoosePIITypeListAction()","Constructor");
		}
	}

	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		if(log.isTracing()){
			log.entry(this,"perform()","");
		}
		FilteredSLocListWithTypesFormBean filteredSLocListWithTypesFB = (FilteredSLocListWithTypesFormBean)actionForm;
		ActionForward retValue = actionMapping.findForward("error");

		ActionError error = null;
		WebappErrorForm errorForm = null;

		// A new session is sent to the "newSession" forward before the form is read, so no server
		// call is made.
		if (isNewSession(request)){
			retValue = actionMapping.findForward("newSession");
		}
		else {
			// check to see if we got null SLoc list in the comming in form bean
			//    if so...log a message
			//    otherwise go and get the the PII types that are not assigned to the given data base
			if (filteredSLocListWithTypesFB == null){
				// A null form only logs; error stays null, so the method returns the "error"
				// forward without an error form.
				if (log.isLogging()){
					log.error(this, "perform()", "FILTERED_SLOC_LIST_WITH_TYPES_FB_NULL");
				}
				if (log.isTracing()){
					log.debug(this, "perform()", "filteredSLocListWithTypesFB is NULL!");
				}
			}
			else {
				ArrayList piiTypeList = null;
				try {
					// getSelectedSloc will get the current selected SLocWithAssignedPIITypes which is a value object
					SLocWithAssignedPIITypes slocVO = filteredSLocListWithTypesFB.getSelectedSLoc();
					// getSLocInfo4Server will return the SLocInfo4Server value object associated with this SLocWithAssignedPIITypes value object
					SLocInfo4Server si4s = slocVO.getSLocInfo4Server();
	
					// Now go and get the list of unassigned PII types
					PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
					// A null result would throw NullPointerException on size() and be reported
					// through the same mapped error as a server failure.
					piiTypeList = pds.getUnassignedPIITypesBySLoc(si4s.getMonitorName(), si4s.getSLocName());
					// The selection array is sized from this count, so its entries line up
					// one-to-one with piiTypeList.
					int count = piiTypeList.size();
					if (log.isTracing()){
						log.debug(this, "perform()", "piiTypeList size() = " + count);
					}
					// Check count. When all of the PII types have been assigned to a SLoc, then count will be 0, and no choosing can be done...
					if (count == 0){
						// No unassigned PII types
						throw new JSPMsgException("deploy_error_no_unassigned_piitypes");
	
					}
					// We are OK!
					boolean[] selectedPIITypes = new boolean[count];
					// Initialize the selected Type list to false, (it will set to true as the user selects them)
					for (int i=0; i < count; i++){
						// Java already sets new boolean arrays to false; the loop only makes the
						// starting state explicit.
						selectedPIITypes[i] = false;
					}
	
					// See if we already have a form bean...
					PIITypeListFormBean piiTypeListFB = (PIITypeListFormBean) super.getBeanFromSessionObject(request,"piiTypeListFormBean");
	
					// A new bean and a reused bean both receive the fresh selection array,
					// which matches the length of the new list.
					if (piiTypeListFB == null){
						// Didn't find a form bean in the session so create one
						// and initialize it
						piiTypeListFB = createPIITypeListFormBean(piiTypeList, selectedPIITypes);
						// Save the new form bean in the session...
						super.addToSessionObject(request, "piiTypeListFormBean", piiTypeListFB);
					}
					else {
						// If there is already an PIITypeListFormBean instance there, then
						//     set the list object reference to the new list...
						//     initialize the index field, because if we are re-executing this method
						//     there very well may be previous data from last pass...
						piiTypeListFB.setSelectedPiiTypeIndex(0);
						// The index is reset before the list is swapped so it cannot point past
						// the end of a shorter new list.
						piiTypeListFB.setPiiTypeVOList(piiTypeList);
						piiTypeListFB.setSelectedPiiTypes(selectedPIITypes);
					}
					// Remove Eval and Edit related caches
					super.removeSessionAttribute(request, "evalRuleListFormBean" );
					// These evaluation rule list beans are removed because a new PII type choice
					// leaves them stale; they are cleared only on success.
					super.removeSessionAttribute(request, "evalRuleCreateLikeListFormBean" );

					// Since we made it this far... then we are cool!
					retValue = actionMapping.findForward("success");
				}
				catch (Exception e){
					// Also catches the JSPMsgException thrown for an empty list, which the mapping
					// turns into the "no unassigned" message.
					if (log.isTracing()){
						log.exception(this, "getting assigned PII Types", "", e);
					}
					error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_ASSIGNED_PII_TYPES", null);
				}
			} // end if-then-else for filteredSLocListWithTypesFB == null
		} // end if-then-else for isNewSession()
		
		// If we got an error.. then forward to the Error page
		if (error != null) {
			if(log.isTracing()) {
				log.debug(this, "perform()", "WebappErrorForm: \n original target = " + retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());
			}
			errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		}

		if(log.isTracing()){
			log.exit(this,"perform()",
							 "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
		}
		return retValue;
	}

	/**
	 * method: resetFilter<br>
	 * purpose: Resets the fields of the specified SLocFilter to their default values
	 * @param filter Instance of SLocFilter to be reset
	 */
	private void resetFilter (SLocFilter filter){
		// The -1 value and the "*" pattern are the defaults this method restores.
		filter.setPIIClassification(-1);
		filter.setSLocNamePatternExpression("*");
	}


	/**
	 * method: createPIITypeListFormBean<br>
	 * purpose: Creates a new PIITypeListFormBean form bean and
	 * initializes it with the values in the specified arguments.
	 * @param _piiTypeList List of all unassigned PII types for the specified SLoc
	 * @param _selectedPIITypes boolean array member index should map to the PII type at the same index in _piiTypeList
	 * @return PIITypeListFormBean form bean instance
	 */
	private PIITypeListFormBean createPIITypeListFormBean (ArrayList _piiTypeList, boolean[] _selectedPIITypes){
		// Builds the bean used when the session has none; the selection array must have one entry
		// per list element.
		if(log.isTracing()){
			log.entry(this,"createPIITypeListFormBean()","");
		}
		PIITypeListFormBean piiTypeFB = new PIITypeListFormBean();
		// Init the new form bean with the PII type list and the selection array...
		piiTypeFB.setPiiTypeVOList(_piiTypeList);
		piiTypeFB.setSelectedPiiTypes(_selectedPIITypes);

		if(log.isTracing()){
			log.exit(this,"createPIITypeListFormBean()","");
		}
		return piiTypeFB;
	}


}

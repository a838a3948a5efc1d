package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.GlobalPrefs;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the policy report criteria panel of the wizard. It chooses a forward from the
 * "action" request parameter and keeps the selected policy in the form while the archived-policy
 * display is toggled.
 */
public class PolicyCriteriaAction extends ReportToolAction implements IReportConstants,IReportMessageConstants {

    private static final String CR = "Licensed Materials - Property of Exampleco "
         + "5724-C07 (c) Copyright Exampleco  2001, 2002 All Rights Reserved "
	 + "US Government Users Restricted Rights - Use, duplication or "
	 + "disclosure restricted by GSA ADP Schedule Contract with Exampleco ";
    private static final String BI =  
        "$Revision: @(#)06 "
            + "1.11 "
            + "pm/code/webapp/src/com/ibm/btb/report/tool/actions/PolicyCriteriaAction.java, "
        + "TUG_AUDIT, pm_1.2.3, 051018d 03/08/07 17:33:39 $";



	// Class variables
//-----------------------------------------------------------------
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");	
//-----------------------------------------------------------------

	/**
	 * Constructor - doesn't do anything except trace
	 */
	public PolicyCriteriaAction() {
		super();
		
		if (log.isTracing(512L)) {
			log.debug(this,"PolicyCriteriaAction","Called PolicyCriteriaAction() constructor");
		}		
	}

	/**
	 * Handles the wizard actions "init", "back", "cancel" and "ok". Any other value, including a
	 * missing parameter, raises "rpt_criteria_invalid_wizard_action". Every WebappDisplayException
	 * thrown in here is turned into an error page with the data warning flag set.
	 */
	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		ActionForward retValue = null;
		ActionError error = null;
		ActionForward errorForward = null;
		WebappErrorForm errorForm = null;
		WebappDisplayException e = null;
		CriteriaEntryForm entryForm = null;
		String action = null;
		HttpSession session = null;
		Locale userLocale = null;

		recordPerformEntry(
			log,
			actionMapping,
			actionForm,
			request,
			response);

		try {
			entryForm = (CriteriaEntryForm) actionForm;

			//Retrieve the wizard action from the request
			action = request.getParameter("action");

			// See if we are including archived policies
			boolean includeArchive = getIncludeArchive(request);
	
			/*--------------------------------------------------*/
			/* If this is the initial entry for the            */
			/* first selection criteria, load the selection     */
			/* criteria panel.                                  */
			/*--------------------------------------------------*/
			if ("init".equals(action)) {		
				
				// If we are toggling the archive display,
				// remember the current policy so it can be
				// found again in the new policy list.
				if(request.getParameter("archivePolicy") != null)
				{			
			    	// The form still holds the list and index from the previous display, so the
			    	// selection is captured before populateCriteriaForm replaces the list. Without
			    	// this step the old index would point into a different list after the toggle.
			    	// The check is only an upper bound, so a negative index would still reach get.
			    	ArrayList policyList = entryForm.getPolicyList();
				    int policyIndex = entryForm.getPolicyIndex();
				    if (policyList != null && policyIndex < policyList.size()) {
	    				entryForm.setPolicyListSelection((PrivacyPolicyVo)policyList.get(policyIndex));
			    		if (log.isTracing(512L)) {
				    		log.debug(this,"perform","Policy Selection: "+entryForm.getPolicyListSelection().getName() + " " + entryForm.getPolicyListSelection().getVersion());
				    	}
				    }    				
				}

				userLocale = LocaleUtils.retrieveLocale(request);


				// A negative count means there are no policies at all, archived or not. A count of
				// zero is allowed, because policies exist even though none is shown.
				int numPolicies = populateCriteriaForm(entryForm, includeArchive, userLocale);
				if(numPolicies < 0) {
					//We have an error here, need to report it.
					error = new ActionError("rpt_policy_no_policies");
					errorForward = actionMapping.findForward("back");
					e = new WebappDisplayException(error, errorForward);
					throw e;
				}				
				retValue = actionMapping.findForward("reload");
			}
			/*--------------------------------------------------*/
			/* Else user has selected to return to the prior    */
			/* wizard panel.                                    */
			/*--------------------------------------------------*/
			else if ("back".equals(action)) {
				
			    // The index is turned back into a policy object before leaving the panel. The init
			    // step after "back" then uses it to find the same policy in a list that may be
			    // built differently.
			    ArrayList policyList = entryForm.getPolicyList();
			    int policyIndex = entryForm.getPolicyIndex();
			    if (policyList != null && policyIndex < policyList.size()) {
    				entryForm.setPolicyListSelection((PrivacyPolicyVo)policyList.get(policyIndex));
		    		if (log.isTracing(512L)) {
			    		log.debug(this,"perform","Policy Selection: "+entryForm.getPolicyListSelection().getName() + " " + entryForm.getPolicyListSelection().getVersion());
			    	}
			    }    					
			
				retValue = actionMapping.findForward("back");
			}
			/*--------------------------------------------------*/
			/* Else user has selected to cancel from the wizard */
			/*--------------------------------------------------*/
			else if ("cancel".equals(action)) {
				retValue = actionMapping.findForward("cancel");				
			}
			/*--------------------------------------------------*/
			/* Else user has selected OK in the wizard          */
			/*--------------------------------------------------*/			
			else if ("ok".equals(action)) {								
			
    		    // The index posted with "ok" is resolved against the list in the form. If it is
    		    // out of range, the earlier selection stays in place.
    		    ArrayList policyList = entryForm.getPolicyList();
			    int policyIndex = entryForm.getPolicyIndex();
			    if (policyList != null && policyIndex < policyList.size()) {
    				entryForm.setPolicyListSelection((PrivacyPolicyVo)policyList.get(policyIndex));
		    		if (log.isTracing(512L)) {
			    		log.debug(this,"perform","Policy Selection: "+entryForm.getPolicyListSelection().getName() + " " + entryForm.getPolicyListSelection().getVersion());
			    	}
			    }
				// There is no current or earlier selection, so the user is sent back to reload the
				// panel with an error instead of moving on.
				if(entryForm.getPolicyListSelection() == null) {
					//We have an error here, need to report it.
					error = new ActionError("rpt_policy_no_policies");
					errorForward = actionMapping.findForward("reload");
					e = new WebappDisplayException(error, errorForward);
					throw e;
				}
				retValue = actionMapping.findForward("ok");				
			}			
			/*--------------------------------------------------*/
			/* Else wizard action is unrecognized, report error */
			/*--------------------------------------------------*/
			else {				
				error = new ActionError("rpt_criteria_invalid_wizard_action");
				e = new WebappDisplayException(error);
				throw e;
			}
				
		} catch (WebappDisplayException wde) {
			// get the forward document from the exception
			if (wde.getActionForward() != null) {
				// A forward carried by the exception wins. Otherwise "reload" redisplays this
				// panel, which is also where an unrecognised action ends up.
				errorForward = wde.getActionForward();
			} else {
				errorForward = actionMapping.findForward("reload");
			}

			errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			errorForm.setDataWarningFlag(true);


			retValue = setupError(errorForm, request);
		}

		recordPerformExit(log, retValue);
		return retValue;
	}

	/**
	 * Loads the policy list into the form and sets the policy index. Returns the number of
	 * policies shown, or -1 when none exist even with archived ones included. As a side effect it
	 * sets the form's policy list, policy index and loaded flag, and the show/hide property.
	 */
	private int populateCriteriaForm(CriteriaEntryForm entryForm, boolean includeArchive, Locale userLocale) 
		throws WebappDisplayException
	{
	 	boolean loaded = false;
	 	int numPolicies = 0;
	 	CriteriaVo criteria = null;		
	 	ArrayList policyList = null;

		if (log.isTracing(1024L)) {
			Object[] argArray = { entryForm };
			log.entry( this, "populateCriteriaForm", "populateCriteriaForm(CriteriaEntryForm)", argArray );
		}
			
			
		// Get the list of policies to be inserted into the form.
		// This will either include archive or not depending on the value of the toggle.
		policyList = getPolicyList(true, includeArchive);
		// The form holds the list that was fetched, so any later index always refers to this list,
		// or to the enlarged one built below.
		entryForm.setPolicyList(policyList);
		numPolicies = policyList.size();
		
		/*--------------------------------------------------*/
		/* Get the saved load state for the criteria panel  */
		/*--------------------------------------------------*/
		loaded = entryForm.getLoadedPanelFlag("policyPanel");		
		/*--------------------------------------------------*/
		/* Get the criteria from the wizard properties      */
		/* field in the form bean.                          */
		/*--------------------------------------------------*/
		criteria = entryForm.getOpenCriteria();
		
		setEntryFormShowHideProperty(entryForm, includeArchive);			
		/*--------------------------------------------------*/
		/* If the criteria panel has not been loaded yet    */
		/* and the open criteria are for the policy report, */
		/* load the saved policy from them.                 */
		/*--------------------------------------------------*/
		if (!loaded
			&& criteria != null
			&& criteria.getReportType() == IReportType.PRIVACY_POLICY_RPT) {			
				SelectionCriteria sc = null;
				PrivacyPolicyCriteria pc = null;
				PrivacyPolicyVo pVo = null;
											
			if (log.isTracing(512L)) {
				log.debug(this,"populateCriteriaForm","The criteria have not been loaded from an open set and need to be");
			}			
			sc = criteria.getCriteriaDetails();
			// When the report type is 1, the criteria details are assumed to be
			// PrivacyPolicyCriteria. Any other detail type would fail here with a
			// ClassCastException.
			pc = (PrivacyPolicyCriteria) sc;
			
			//*-----------------------------------*/
			/* Force the selected field to be the first 
			   choice now to locate the selected policy */
			/*-----------------------------------*/
			pVo = pc.getPolicy();
			// The index starts at 0 so that the first entry is chosen if the saved policy cannot
			// be located.
			entryForm.setPolicyIndex(0);
			// Search for the policy in the list.
			int policyIndex = findPolicyInList(policyList, pVo);
			
				/*--------------------------------------------------*/
				/* We found it, so set the index.                   */
				/*--------------------------------------------------*/				
			if(policyIndex != -1){
				entryForm.setPolicyIndex(policyIndex);
			}				
			/*--------------------------------------------------*/
			/* We couldn't find it and we are not displaying the */
			/* archive. This means it may be an archived policy */
			/* that is not presently being displayed, so we have*/
			/* to add it and insert it in the right order.      */
			/*--------------------------------------------------*/
			if( policyIndex == -1 && includeArchive == false){						
				ArrayList allPolicyList = null;						
				allPolicyList = getPolicyList(true,true);
				policyIndex = findPolicyInList(allPolicyList, pVo);
				/*----------------------------------------------*/
				/* The policy was found, so it is time to       */
				/* redefine the policy list to include the one  */
				/* we just found, insert it in proper sort order*/
				/*----------------------------------------------*/
				if( policyIndex != -1){
					// The saved policy exists only among archived policies. It is added to the
					// visible list so it can still be shown as selected. For example, 3 active
					// policies plus 1 archived match makes 4 entries, and the count is updated to
					// match.
					policyList = insertPolicyInArray(policyList,pVo,userLocale);
					entryForm.setPolicyList(policyList);
					// Now lets find it in the new array and set the index
					entryForm.setPolicyIndex(findPolicyInList(policyList,pVo));
					numPolicies = policyList.size();
				}
			}
			// Now the panel is loaded good.
			entryForm.setLoadedPanelFlag("policyPanel",true);
		}
		// This is a criteria that has already been loaded.
		else {
			// This branch runs when the panel was already loaded, or when there are no open policy
			// criteria. It restores the selection captured by perform.
			PrivacyPolicyVo selectedPolicy = null;
			PrivacyPolicyVo pVoi = null;
						
			if (log.isTracing(512L)) {
				log.debug(this,"populateCriteriaForm","The criteria have already been or don't need to be loaded from an open set");
			}
   			  
    		//*-----------------------------------*/
			/* Lets roll to the previously selected
		     policy, much simpler that way!*/
			/*-----------------------------------*/
			selectedPolicy = entryForm.getPolicyListSelection();
			entryForm.setPolicyIndex(0);
			// If we have a selected Policy from a previously loaded criteria,
			// lets insert it into the correct location in the list.
			if(selectedPolicy != null){
				// Search for the policy in the list.
				int policyIndex = findPolicyInList(policyList, selectedPolicy);
				
				/*--------------------------------------------------*/
 				/* We found it, so set the index.                   */
				/*--------------------------------------------------*/				
				if(policyIndex != -1){
					entryForm.setPolicyIndex(policyIndex);
				}				
				
				/*--------------------------------------------------*/
				/* We couldn't find it and we are not displaying the */
				/* archive. This means it may be an archived policy */
				/* that is not presently being displayed, so we have*/
				/* to add it and insert it in the right order.      */
				/*--------------------------------------------------*/
				if( policyIndex == -1 && includeArchive == false){						
					ArrayList allPolicyList = null;						
					allPolicyList = getPolicyList(true,true);
					policyIndex = findPolicyInList(allPolicyList, selectedPolicy);
					/*----------------------------------------------*/
					/* The policy was found, so it is time to       */
					/* redefine the policy list to include the one  */
					/* we just found, insert it in proper sort order*/
					/*----------------------------------------------*/
					if( policyIndex != -1){
						// Same as the open-criteria branch. An archived selection stays visible
						// when archived policies are hidden.
						policyList = insertPolicyInArray(policyList,selectedPolicy,userLocale);
						entryForm.setPolicyList(policyList);
						// Now lets find it in the new array and set the index
						entryForm.setPolicyIndex(findPolicyInList(policyList,selectedPolicy));
						numPolicies = policyList.size();
					}
				}					
			}
		}
				
		// Check if the policy list is empty.
		if (numPolicies == 0) {
			// An empty list that already includes archived policies means there are none at all.
			// An empty list of active policies is only an error if the full list is empty as well.
			if(includeArchive){
				numPolicies = -1;
			}else{				
				// Lets find all possible policies, maybe something has been archived.
				if(getPolicyList(true,true).size() == 0)
				{
					numPolicies = -1;				
				}								
			}
		}
		
		if (log.isTracing(2048L)) {
			Object[] retArray = { new Integer(numPolicies) };
			log.exit( this, "populateCriteriaForm", "populateCriteriaForm(CriteriaEntryForm)", retArray );
		}

		return numPolicies;	
	}
	/**
	 * Works out whether archived policies are shown. An "archivePolicy" parameter overrides the
	 * stored preference: "show" in any letter case means true, and any other value means false.
	 * With no parameter, the preference is kept. The result is written back to the global
	 * preferences so later requests remember it.
	 */
	private boolean getIncludeArchive(HttpServletRequest req)
	{
		if (log.isTracing(1024L)) {
			Object[] argArray = { req };
			log.entry( this, "getIncludeArchive", "getIncludeArchive(HttpServletRequest)", argArray );
		}	
			
		String archivePolicy = null;	
		boolean includeArchive = false;
		GlobalPrefs prefForm = null;
		
		/*--------------------------------------------------*/
		/* See if they are trying to toggle the setting for */
		/* displaying the archived policies                 */
		/*--------------------------------------------------*/						
		archivePolicy = req.getParameter("archivePolicy");
			
		prefForm = getGlobalPrefs(req);		
		if(archivePolicy == null)
		{
			if(prefForm.getPrivacyPolicyRptShowHideProperty() == true)
			{
				includeArchive = true;
			}	
		}
		else  
		{
			if(archivePolicy.equalsIgnoreCase("show"))
			{
				includeArchive = true;
			}
		}	
		prefForm.setPrivacyPolicyRptShowHideProperty(includeArchive);																								
		
		if (log.isTracing(2048L)) 
		{
			Object[] retArray = { new Boolean(includeArchive) };
			log.exit( this, "getIncludeArchive", "getIncludeArchive(HttpServletRequest)", retArray );
		}		
		return includeArchive;
	}
}

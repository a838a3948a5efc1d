package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.PurposeMappingRuleVO;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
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
 *  Action class to set up the "PurposeMappingRuleList" panel and post it to the session context.
 *  It will also populate all the necessary values that will be displayed on
 *  the "PurposeMapping Rule List" panel.
 *  <p>
 *  Workflow:
 *  <p>
 *  1) Get the selected Monitor  <p>
 *  2) load the Monitor's purpose mapping rules <p>
 *  3) Load the Purposes referenced by each rule <p>
 *  4) Save the rule list form bean in the session context <p>
 *  
 */
public class LoadPurposeMappingRuleListAction extends DeployAction implements IDeployConstants 
{
	/**  create a reference to the LogTrace wrapper to enable logging and tracing   */
	private final static LogTraceWrapper log 	= new LogTraceWrapper ("DEPLOY");
	/**  define a CR ID comment to identify the source file at runtime   */
	private static final String CR 	= "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";
	/**  define a BI ID comment to identify the source file at runtime   */
	private static final String BI 	= "$Revision: @(#)45 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadPurposeMappingRuleListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:55 $";
	
	//=================================================================================== 
	/**
	 *  This constructor takes no parameters.  
	 */
	//===================================================================================
	public LoadPurposeMappingRuleListAction(){
		if (log.isTracing()) 
			log.entry(this, "LoadPurposeMappingRuleListAction()", "Constructor");
	}
	
	//=================================================================================== 
	/**
         *  Perform method inherited from Action class.  Loads the purpose mapping rules
         *  of the selected monitor and stores them in the session context.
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
		MonitorListFormBean 	mlfb 				= (MonitorListFormBean) actionForm;
		ActionForward 		retValue 			= actionMapping.findForward ("error");
		ActionError 		error 				= null;
		WebappErrorForm 	errorForm			= null;
		
		// A null selected monitor throws here, outside any try.
		MonitorVO monitorVO = mlfb.getSelectedMonitor();

		if (log.isTracing()) 
			log.debug(this, "perform()", ("Selected monitor = " + monitorVO.getMonitorInfo4Server().getName()));
		MappingData purposeMappingRules = null;
		ArrayList persistedRuleList = null;		

		try{
			// Now get the server
			PolicyDeploymentServer 	pds 	= getPolicyDeploymentServerInterface();
			purposeMappingRules = pds.getPurposeMappingRulesByMonitor(monitorVO.getMonitorInfo4Server().getName());
			// persistedRuleList stays null if the call or the field access fails, which makes the
			// second stage build nothing.
			persistedRuleList = purposeMappingRules.mappingList;
		
		} // try
		catch (Exception e)
		{
			if (log.isLogging()) 
				log.trap(this, "exception trying to get list of AuthID Rules", e);

				// See if we can get a more specific error
			error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_purpose_rules", null);			
		}			

		// Built before the second try, so after a partial failure it still holds the rules
		// converted so far, and that partial list is what gets stored.
		ArrayList ruleVoList = new ArrayList();

		// *****************************************************************
		// Now go through the list and load up all the related objects
		// *****************************************************************
		try 
		{
			if (persistedRuleList != null)
			{
				// Now get the server
				PolicyDeploymentServer 	pds 	= getPolicyDeploymentServerInterface();

				int ruleCount = persistedRuleList.size();
				
				if (log.isTracing())
					log.debug(this, "perform()", ("Existing purpose rule count = " + String.valueOf(ruleCount)));
				
				for (int i=0; i<ruleCount; i++)
				{
										
					PurposeMappingRule rule = (PurposeMappingRule)persistedRuleList.get(i);
					PurposeMappingRuleVO ruleVO = new PurposeMappingRuleVO(rule); 
					
					if (log.isTracing()) 
						log.debug(this, "perform()", ("rule (" + i + ") = " + rule.toString()));

					ArrayList purposePkList = rule.getPurposes();
					ArrayList purposeVoList = new ArrayList();
					if (purposePkList != null)
					{
						int pkCount = purposePkList.size();
							
						for (int j=0; j<pkCount; j++)
						{ 	
							PurposePK pk = (PurposePK)purposePkList.get(j);
							// One server call per purpose key; with R rules of K keys each, that
							// is R*K calls, for example 3 rules of 4 keys make 12 calls.
							PurposeLiteVO purposeVO = pds.getPurposeByPK(pk);
							purposeVoList.add(purposeVO);
						}
					}
					// A rule with a null key list gets an empty purpose list rather than null.
					ruleVO.setPurposes(purposeVoList);
					ruleVoList.add(ruleVO);
					
				} // for each rule
			}
		}
		catch (Exception e)
		{
			if (log.isLogging()) 
				log.trap(this, "exception trying to get list of AuthID Rules", e);
	
				// See if we can get a more specific error
			error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_purpose_rules", null);			
		}
		
		// The rules are missing when loading them from the server failed
		if (purposeMappingRules != null)
			purposeMappingRules.mappingList=ruleVoList;
		// The mappingList now holds PurposeMappingRuleVO objects instead of the persisted
		// PurposeMappingRule entries, so readers of the session bean see VOs.
		AuthIDRuleListFormBean purposeMappingRuleListFB = null;

		// Get a handle to the purpose rule list
        purposeMappingRuleListFB = (AuthIDRuleListFormBean) getBeanFromSessionObject(request, "purposeMappingListFormBean");
		// The session lookup above is discarded; a new bean always replaces it.
		purposeMappingRuleListFB = new AuthIDRuleListFormBean ();
		
		if (log.isTracing()) 
			log.debug(this, "perform()", ("purposeMappingRules = " + purposeMappingRules));
		// purposeMappingRules may be null here after a server failure, and the bean is stored
		// anyway.
		purposeMappingRuleListFB.setMappingData(purposeMappingRules);
		purposeMappingRuleListFB.setMonitor(monitorVO.getMonitorInfo4Server());
		
		// now save the form bean in the session
       	super.addToSessionObject(request, "purposeMappingListFormBean", purposeMappingRuleListFB);
			
		// The forward is chosen only after the bean is saved, so the session is updated on both
		// the success and the error path.
		if (error != null) 
		{ 
			if (log.isTracing()) 
				log.debug(this, "perform()", "WebappErrorForm: \n original target = " + retValue.getName() + 
					" -> " + retValue.getPath() + "\n error = " + error.getKey());
			
			errorForm = new WebappErrorForm(error, retValue);
			
			retValue = setupError(errorForm, request);
		} // if error
		else
		{
			retValue = actionMapping.findForward ("success");
		}
		if (log.isTracing()) 
			log.exit(this, "perform()", (""));

		return retValue;
	}
}

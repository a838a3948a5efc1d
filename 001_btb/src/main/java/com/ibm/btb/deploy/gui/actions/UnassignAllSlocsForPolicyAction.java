/*
 * Clears every SLoc assignment for the policy selected in the policy list form. It asks
 * PolicyDeploymentServer for the policy's PII types, then for each type's assigned SLocs. Each
 * assignment is deleted together with its eval rules. If every call returns normally, the request
 * forwards to "success". Any exception ends the loops at that point and is logged. JSPUtils maps
 * it to an ActionError, and setupError builds the error page with "error" as the original target.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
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
 * Action will unassign all AssignedSLocs for a given Policy.
 */
public class UnassignAllSlocsForPolicyAction extends DeployAction implements IDeployConstants {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR =
		"Licensed Materials - Property of Examplesoft "
			+ "5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
			+ "by GSA ADP Schedule Contract with Examplesoft ";
	private static final String BI =
		"$Revision: @(#)80 1.3 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/UnassignAllSlocsForPolicyAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:57 $";

	
	/**
	 * UnassignAllSlocsForPolicyAction Constructor 
	 *
	 */
	public UnassignAllSlocsForPolicyAction () {
		if(log.isTracing())
			log.entry(this,"UnassignAllSlocsForPolicyAction()","Constructor");	
	}
	
	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping,
	 * org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
			
				
		if(log.isTracing()) 
			log.entry(this,"perform()","");
		
		PolicyListFormBean plfb = (PolicyListFormBean)actionForm;
		// Still "error" whenever an exception is caught, because "success" is assigned only as the
		// last step of the try.
		ActionForward retValue = actionMapping.findForward("error");
		ActionError error = null;
		WebappErrorForm errorForm = null;
		// This is read before the try, so the form and its selected policy must be non-null. An
		// exception here escapes perform instead of becoming an error page.
		PolicyLiteVO policyVO = plfb.getSelectedPolicy();
				
		if(log.isTracing())
			log.debug(this, "perform()", "selected policy = " + policyVO.toString());
			
		try{						
			PolicyDeploymentServer pds = null;		
					
			pds = getPolicyDeploymentServerInterface();
			
			// A null type list is treated as nothing to delete, and the action still forwards to
			// "success".
			ArrayList typeList = pds.getPIITypesByPolicy(policyVO.getPK());
			PIITypeLiteVO type = null;
			int count = 0;
			int i=0;
			
			if(typeList != null) {
				count = typeList.size();
				
				// For example, two types holding three and zero assignments give three delete
				// calls, then "success".
				for(i=0; i<count;i++) {
					type = (PIITypeLiteVO) typeList.get(i);
					ArrayList slocList = pds.getAssignedSLocsByPIIType(type.getPK());
					
					// A null assignment list is skipped, the same as an empty one.
					if(slocList !=null) {
						int slocCount = slocList.size();
						
						for(int j=0;j<slocCount;j++) {
							// Each element is cast to PIITypeAssignmentVO, so
							// getAssignedSLocsByPIIType must return only those objects.
							pds.deletePIITypeAssignAndEvalRules((PIITypeAssignmentVO)slocList.get(j));	
						}
					}					
				}
			}
						
			retValue = actionMapping.findForward("success");
			
		} catch(Exception e) {
			if(log.isLogging())
				log.trap(this,"exception trying to unassign slocs for policy",e);
				
			// JSPUtils turns the exception into an ActionError and is given this key for the
			// unassign failure.
			error = JSPUtils.getMappedExceptionError(e, "deploy_exception_unassigning_slocs_for_policy", null);
			
		}
		
		// error is set only in the catch block, so this branch runs only after an exception.
		if(error != null) {
			if(log.isTracing()){
				log.debug(this, "perform()", 
							"WebappErrorForm: \n original target = " + retValue.getName() + " -> " + 
							retValue.getPath() + "\n error = " + error.getKey());
			}
										
			// The error form keeps the "error" forward as its original target, and setupError
			// supplies the forward actually returned.
			errorForm = new WebappErrorForm(error, retValue);					
			retValue = setupError(errorForm, request);
		}
		
		if(log.isTracing())
			log.exit(this,"perform()","");
			
		return retValue;
	}
}

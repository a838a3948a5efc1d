package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.RegexHelper;
import com.ibm.btb.utils.RegexHelperException;
import com.ibm.btb.utils.SSADNParser;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Tests an AuthIDRule and returns the results to the user.
 */
public class TestAuthIDRuleAction extends DeployAction 
								  implements IDeployConstants {

	/**
	 * Used to maintain a subtype of TreeSet whose toString() method returns
	 * the superclass's version without the surrounding [].
	 */
	static class MyTreeSet extends TreeSet {
		private final TestAuthIDRuleAction outer;
		
		public MyTreeSet(TestAuthIDRuleAction outer) {
			this.outer = outer;
		}

		public String toString() {
			String toReturn = super.toString();
			
			// Without this guard an empty set's "[]" would also be cut to an empty string.
			if(!isEmpty()) {
				toReturn = toReturn.substring(1, (toReturn.length()-1));
			}
			
			return toReturn;
		}		
	}
																
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private static final String CR = 
		"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2003 " +
		"All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with Examplesoft ";
	private static final String BI = 
		"$Revision: @(#)47 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/TestAuthIDRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/06/27 11:06:52 $";
		
	/**
	 * Per-request state kept in instance fields; setup must run before validate, test and
	 * setGroups, which all read these fields.
	 */
	private AuthIDRuleFormBean ruleFB = null;
	private ActionForward forward = null;
	private PolicyDeploymentServer pds = null;
	private AuthPluginInfo api = null;
			
	/**
	 * Default Constructor.
	 */
	public TestAuthIDRuleAction() {
		if(log.isTracing()) {
			log.entryexit(this, "TestAuthIDRuleAction()", "Constructor");
		}
	}

	/**
	 * Sets up variables and retrieves auth plugin info needed to perform the action.
	 * @param actionMapping the action's mapping.
	 * @param actionForm the ActionForm 
	 * @param request the HttpServletRequest 
	 * @param response the HttpServletResponse 
	 * @throws Exception thrown by utility methods.
	 */
	private void setup(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response) throws Exception {
						
		ruleFB = (AuthIDRuleFormBean) actionForm;
		forward = actionMapping.findForward("error");	
		pds = getPolicyDeploymentServerInterface();
		
		AuthIDRuleListFormBean listFB = (AuthIDRuleListFormBean)getBeanFromSessionObject(request, "authIDRuleListFormBean");			
		// Assumes the list bean is in the session and has a monitor; if not, the exception reaches
		// perform's catch and becomes an error.
		api = getAuthPluginInfo(listFB.getMonitor().getName());				
	}

	/**
	 * Performs and returns validation results.
	 * @return ActionError containing any validation errors or null if no errors.
	 * @throws Exception thrown by utility methods.
	 */
	private ActionError validate() throws Exception {
		String exp = ruleFB.getRightHandSideOperand();
		String id = ruleFB.getAuthID();
		
		// The three required fields are checked in this order, so only the first missing one is
		// reported.
		if(exp.length() == 0) {
			return new ActionError("deploy_error_must_specify_expression"); 
		}
		
		if(id.length() == 0) {
			return new ActionError("deploy_error_must_specify_access_id");
		}
		
		if(ruleFB.getTestAccessAttr().length() == 0) {
			return new ActionError("deploy_error_must_specify_access_attr");
		}
		
		try {
			RegexHelper.validateRegularExpression(exp);
		} catch(RegexHelperException rhe) {
			return new ActionError("deploy_error_invalid_expression", exp, rhe.getMessage());
		}
		
		// With substitution on, the auth ID is a template and is only checked for syntax;
		// otherwise it must be "*" or a real auth-service user.
		if(ruleFB.getMatchSubstitution() == true) {
			try {
				RegexHelper.validateSubstitutionTemplate(id);
			} catch(RegexHelperException e) {
				return new ActionError("deploy_error_invalid_subtemplate", id, ""); 
			}			
		} else {
			if(id.equals("*") == false && pds.isAuthServiceUser(api, id) == false) {
				return new ActionError("deploy_error_invalid_auth_user");
			}
		}
		
		return null;
	}
	
	/**
	 * Performs the test and stores its results in the FormBean.
	 * @return boolean true if the test produced a valid auth ID else false.
	 * @throws Exception thrown by utility methods.
	 */
	private boolean test() throws Exception {
		String exp = ruleFB.getRightHandSideOperand();
		String id = ruleFB.getAuthID();
		boolean isCaseInsensitive = ruleFB.getCaseInsensitive();
		String testAccessAttr = ruleFB.getTestAccessAttr();
		int operator = ruleFB.getOperator();
		
		boolean isValidTestAuthUser = false;
		boolean matchFound = false;
		
		// Normalization happens before matching, so the regex is tested against the normalized DN,
		// which is also kept in the form for display.
		if (ruleFB.getDnNormalize()){
			testAccessAttr = SSADNParser.normalizeDN(testAccessAttr);
			ruleFB.setNormTestAccessAttr(testAccessAttr);
		}
		
		// operator 1: equals, operator 0: not equals
		if(ruleFB.getMatchSubstitution() == true && operator == 1) {
			
			Hashtable ht = RegexHelper.test(exp, isCaseInsensitive, testAccessAttr, id);
						
			// A null result leaves matchFound false, so ht is read again only when it is non-null.
			if(ht != null) {
				matchFound = ((Boolean) ht.get("MATCHFOUND")).booleanValue();
			}
			
			if(matchFound) {			
				ArrayList match = (ArrayList)ht.get("MATCHES");
				ruleFB.setMatch(match);
				
				id = (String) ht.get("SUBRESULT");
				
				// A substituted "*" is left as not valid; only a concrete ID is checked against
				// the auth service.
				if(id.equals("*") == false) {					
					isValidTestAuthUser = pds.isAuthServiceUser(api, id);
				}
			} 
		} else {
			// Valid by default here, since validate already checked a non-"*" ID against the auth
			// service.
			isValidTestAuthUser = true;
			
			matchFound = RegexHelper.matches(exp, isCaseInsensitive, testAccessAttr);
			
			if(operator == 0) {
				matchFound = !matchFound;
			}
	
			// "*" means "use the tested attribute as the ID", so the ID is checked only after it
			// has been replaced.
			if(matchFound && id.equals("*")) {
				id = testAccessAttr;
				
				if(id.equals("*") == false) {
					isValidTestAuthUser = pds.isAuthServiceUser(api, id);
				} else {
					isValidTestAuthUser = false;
				}
			}
		}
		
		ruleFB.setValidTestAuthID(isValidTestAuthUser);
		ruleFB.setTestMatchFound(matchFound);
		ruleFB.setTestAuthID(id);
		
		return isValidTestAuthUser;
	}
	
	/**
	 * Retrieves and sets groups related to the test access ID in the FormBean.
	 * @throws Exception thrown by utility methods.
	 */
	private void setGroups() throws Exception {		
		MyTreeSet authGroupSet = new MyTreeSet(this);
		MyTreeSet polGroupSet = new MyTreeSet(this);
		
		//first, retrieve list of groups if test produced a valid test access id
		if(ruleFB.getValidTestAuthID()) {
			// Sorted sets remove duplicate policy-group keys when several auth groups map to the
			// same one.
			MyTreeSet polGroupPKStrSet = new MyTreeSet(this);
			ArrayList polGroupPKList = new ArrayList();
			Iterator listIt = null;
			GroupLiteVO groupLite = null;
			PEServerBiz pes = getPesServerBiz();
			
			authGroupSet.addAll(pds.getGroupMembership(api, ruleFB.getTestAuthID()));
			
			listIt = authGroupSet.iterator();
				
			while(listIt.hasNext()) {
				polGroupPKStrSet.addAll(pds.findByAuthGroup((String)listIt.next()));
			}
			
			listIt = polGroupPKStrSet.iterator();
			
			while(listIt.hasNext()) {
				polGroupPKList.add(new GroupPK((String)listIt.next()));
			}
			
			listIt = polGroupPKList.iterator();
					
			while(listIt.hasNext()) {
				groupLite = pes.getLiteGroup((GroupPK)listIt.next());
				
				polGroupSet.add(
					groupLite.getName()
						+ " (" + groupLite.getPolicyName()	+ ", " + groupLite.getPolicyVersion() + ")");
			}
		}
				
		ruleFB.setTestAuthGroup(authGroupSet);
		ruleFB.setTestPolGroup(polGroupSet);		
	}

	/**
	 * Performs the action based on the given parameters.
	 * @param actionMapping the action's mapping.
	 * @param actionForm the ActionForm 
	 * @param request the HttpServletRequest 
	 * @param response the HttpServletResponse 
	 * @return the ActionForward to return results.
	 * @throws IOException declared by the Action contract.
	 * @throws ServletException declared by the Action contract.
	 */
	public synchronized ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response) throws IOException, ServletException {
			
		if (log.isTracing()) 
			log.entry(this,"perform()", "");
				
		ActionError error = null;
		
		try {
			setup(actionMapping, actionForm, request, response);
			
			error = validate();
			
			if(error == null) {
				// The return value is ignored; setGroups reads the validity flag that test stored
				// in the form.
				test();
				setGroups();
				
				forward = actionMapping.findForward("success");
			}
			
		} catch(Exception e) {
			// Any exception, including one from setup, becomes an error; forward may still be null
			// if setup failed before findForward.
			error = JSPUtils.getMappedExceptionError(e, "deploy_error_invalid_auth_user", null);
		}
				
		// The error form keeps the planned target, which is "error" unless validation passed.
		if(error != null) {
			if(log.isTracing()){
				log.debug(this, "perform()", 
							"WebappErrorForm: \n original target = " + forward.getName() + " -> " + 
							forward.getPath() + "\n error = " + error.getKey());
			}
										
			WebappErrorForm errorForm = new WebappErrorForm(error, forward);					
			forward = setupError(errorForm, request);
		}
		
		if(log.isTracing()) {
			log.exit(this, "perform()", "");
		}
		
		return forward;		
	}
}

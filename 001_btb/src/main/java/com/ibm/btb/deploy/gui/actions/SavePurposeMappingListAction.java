package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PurposeMappingRuleVO;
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
 * <p/>A class which extends the DeployAction class. 
 * <p/>Saves the list of Purpose Mapping Rules of a monitor.
 *
 * @see ActionForward
 * @see Action
 * @see ActionMapping
 * @see ActionForm
 */
public class SavePurposeMappingListAction extends DeployAction 
	implements IDeployConstants {

	/**
	 * The logger is static and shared across requests, so it must keep no per-request state.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  private static final String CR =
  "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
  "All Rights Reserved US Government Users Restricted Rights - Use, "+
  "duplication or disclosure restricted by GSA ADP Schedule Contract " +
  "with IBM Corp. ";		
  private static final String BI =
  "$Revision: @(#)84 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SavePurposeMappingListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:57 $";
    
  /**
   * Constructor
   */
  public SavePurposeMappingListAction() {
    if (log.isTracing()) 
      log.entry(this, "SavePurposeMappingListAction()", "Constructor");
  }

	/**
	 * Converts the rule value objects of the form bean into Purpose Mapping Rules, puts them
	 * into the mapping data and saves them for the bean's monitor via the deployment server.
	 * Returns the success target, or the error target with the error added if saving failed.
	 *
	 * @param actionMapping the ActionMapping used to select this Action instance.
	 * @param actionForm the optional ActionForm bean for this request (if any).
	 * @param request the HTTP request we are processing.
	 * @param response the HTTP response we are creating.
	 *
	 * @return the ActionForward with the target of the action request.
	 *
	 * @exception IOException if an input/output error occurs.
	 * @exception ServletException if a servlet exception occurs.
	 */
	public ActionForward perform(ActionMapping	actionMapping,
									ActionForm	    actionForm,
									HttpServletRequest	request,
									HttpServletResponse	response
									)
									throws IOException, ServletException {
		if (log.isTracing())
			log.entry(this, "perform()", ""); 
                                	
    // The cast sits outside any try block. A form of another type throws ClassCastException out of
    // perform instead of being mapped to an error page.
    AuthIDRuleListFormBean purposeMappingListFB =
      (AuthIDRuleListFormBean)actionForm;

		ActionForward retValue = actionMapping.findForward("error");
		ActionError error = null;
		WebappErrorForm errorForm = null;
    
    // A null rule list is not guarded here and would throw outside the try block. An empty list
    // saves an empty mapping list.
    ArrayList voRules = purposeMappingListFB.getRuleList();
    ArrayList rules = new ArrayList();
    int count = voRules.size();
    
    // Every entry must be a PurposeMappingRuleVO, or the cast fails outside the try block. The
    // converted rules keep the same order as the form's list.
    for (int i = 0 ; i < count; i++) {
      PurposeMappingRuleVO vo = (PurposeMappingRuleVO)voRules.get(i);
      rules.add(vo.toPurposeMappingRule());
      if (log.isTracing())
        log.debug(this, "perform()", "rule: (" + i + ") = " + vo.toString());
    }
    
    MappingData mappingData = purposeMappingListFB.getMappingData();
    // The debug text calls this an error, but processing goes on and the rules are saved into the
    // new MappingData.
    if (mappingData == null) {  // no mapping data in the bean, start with an empty one
      mappingData = new MappingData();
      if (log.isTracing())
        log.debug(this, "perform()", "ERROR: had to create new MappingData()");
    }
    // The new list replaces any mappings the bean already held rather than adding to them.
    mappingData.mappingList = rules;
    
    // A null monitor from the form would throw here, before the try block, so it is not mapped to
    // an error message.
    String monitor = purposeMappingListFB.getMonitor().getName();
    try {
      PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
      // Only the server call and the forward lookup are inside the try block, so only they are
      // turned into a mapped error.
      pds.updatePurposeMappingRulesByMonitor(monitor, mappingData, true);
      retValue = actionMapping.findForward("success");
    } catch (Exception e) {
			if (log.isLogging())
				log.trap(this, "exception trying to save the list of Purpose Mapping Rules", e);
      
			error = JSPUtils.getMappedExceptionError(e, "deploy_error_saving_purpose_mapping_rules", null);
		}
    
		if (error != null) {
			if (log.isTracing())
				log.debug(this, "perform()", "WebappErrorForm: \n original target = "
						 + retValue.getName() + " -> " + retValue.getPath() + "\n error = "
						 + error.getKey());
			
			errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		}// end if
		if (log.isTracing())
			log.exit(this, "perform()", "");

		return retValue;
	}
}

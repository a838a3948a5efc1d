package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.AuthIDRuleListFormBean;
import com.ibm.btb.deploy.gui.forms.PurposeRuleFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.server.valueobjs.PurposeMappingRuleVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.RegexHelper;
import com.ibm.btb.utils.RegexHelperException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p/>A class which extends the DeployAction class. 
 *
 * @see ActionForward
 * @see Action
 * @see ActionMapping
 * @see ActionForm
 */
public class SavePurposeMappingRuleAction extends DeployAction 
	implements IDeployConstants {

	/**
	 * The logger is static and shared, but note that the two fields below are per-instance state.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  private static final String CR =
    "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
    "All Rights Reserved US Government Users Restricted Rights - Use, "+
    "duplication or disclosure restricted by GSA ADP Schedule Contract " +
    "with IBM Corp. ";		
  private static final String BI =
    "$Revision: @(#)85 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SavePurposeMappingRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/24 18:35:27 $";
    
  /**
   * This is set by isValidRegExp and read in perform. It is an instance field, so the action
   * instance must not be shared across requests that run at the same time.
   */
  private String regExpParseExceptionMsg = null;
  /**
   * Nothing in this class ever assigns position, so it stays -1. The invalid-expression message
   * without a position is the only one this class can produce.
   */
  private int position = -1; // offset of the parse error, -1 if unknown
    
  /**
   * Constructor
   */
  public SavePurposeMappingRuleAction() {
    if (log.isTracing()) 
      log.entry(this, "SavePurposeMappingRuleAction()", "Constructor");
  }

	/**
	 * Builds a Purpose Mapping Rule from the form bean and validates its expression and purposes.
	 * If valid, the rule replaces the selected rule or is inserted into the rule list bean in the
	 * session, and the success target is returned.
	 * Returns the target with the error added if there were any errors.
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


    PurposeRuleFormBean purposeRuleFB = 
                                                     (PurposeRuleFormBean)actionForm;
		ActionForward retValue = actionMapping.findForward("error");
		ActionError error = null;
		WebappErrorForm errorForm = null;
    // The list bean is fetched from the session up front but used only on the valid path. If it is
    // missing, the save or insert below would throw, since there is no try block.
    AuthIDRuleListFormBean purposeMappingRuleListFB = (AuthIDRuleListFormBean)
    getBeanFromSessionObject(request, "purposeMappingListFormBean");
    
    PurposeMappingRuleVO rule = new PurposeMappingRuleVO();
    rule.setAccessIdentityAttr(purposeRuleFB.getAccessIdentityAttr());
    rule.setPurposes(purposeRuleFB.getPurposeList());
    rule.setOperator(purposeRuleFB.getOperator());
    rule.setRightHandSideOperand(purposeRuleFB.getRightHandSideOperand());
    rule.setCaseInsensitive(purposeRuleFB.getCaseInsensitive());
    // The expression read here is the same operand stored on the rule above. A null value would
    // throw on length() outside any error handling.
    String exp = purposeRuleFB.getRightHandSideOperand();
    // The checks run in order: empty expression, then no purposes, then invalid regex. Only the
    // first failure is reported.
    if (exp.length() == 0)
      error = new ActionError("deploy_error_must_specify_expression");
    else if (purposeRuleFB.getPurposeList().size() == 0)
      error = new ActionError("deploy_error_must_specify_purpose");
    else if (!isValidRegExp(exp)) 
      if (position == -1)
        error = new ActionError("deploy_error_invalid_expression", exp, regExpParseExceptionMsg);
      else
        error = new ActionError("deploy_error_invalid_expression_w_pos", exp, regExpParseExceptionMsg, String.valueOf(position+1)); // human readable offset
    else {
      // The mapping parameter chooses the behaviour. "save" replaces the selected rule, and any
      // other value inserts a new rule. A null parameter would throw here.
      String task = actionMapping.getParameter();
      if (task.equals("save"))
        purposeMappingRuleListFB.setSelectedRule(rule);
      else if (purposeRuleFB.getInsertLocation().equals("AFTER"))
        purposeMappingRuleListFB.insertRule(rule, true);
      else 
        purposeMappingRuleListFB.insertRule(rule, false);
      retValue = actionMapping.findForward("success");
    }// end else
    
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
    
  /**
   * The method has a side effect: on failure it stores the parser message in
   * regExpParseExceptionMsg for perform to use.
   */
  private boolean isValidRegExp(String rule) {
    if (log.isTracing())
      log.entry(this, "isValidRegExp()", rule);
  
    boolean isValid = false;
    try {
      // Only RegexHelperException is caught. Any other exception thrown by the helper propagates
      // out of perform.
      RegexHelper.validateRegularExpression(rule);
      isValid = true;
    } catch (RegexHelperException e) {
      regExpParseExceptionMsg = e.getMessage();
    }    
    
    if (log.isTracing())
      log.exit(this, "isValidRegExp()", "returning" + String.valueOf(isValid));	
      
    return isValid;  
  }
}

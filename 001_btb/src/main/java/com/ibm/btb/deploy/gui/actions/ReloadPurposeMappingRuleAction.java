package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PurposeRuleFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ReloadPurposeMappingRuleAction extends DeployAction implements IDeployConstants
{
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");      // logging
    private static final java.lang.String CR =
    	"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 "
    	+ "All Rights Reserved US Government Users Restricted Rights - Use, duplication or "
    	+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
    private static final java.lang.String BI =
        "$Revision: @(#)47 1.3 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ReloadPurposeMappingRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:47 $";

    /**
     * Constructor for ReloadPurposeMappingRuleAction.
     */
    public ReloadPurposeMappingRuleAction()
    {
        super();
        if(log.isTracing())
            log.entry(this, "ReloadPurposeMappingRuleAction()", "Constructor" );
    }

    /**
     * @see org.apache.struts.action.Action#perform(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
    	if(log.isTracing())
            log.entry(this, "perform()", "");

        ActionForward retValue = actionMapping.findForward("error");
    
        // get purpose rule form bean
        PurposeRuleFormBean purposeRuleFB = (PurposeRuleFormBean) getBeanFromSessionObject(request, "purposeRuleFormBean");
        // Like the auth ID reload, the rule bean comes from the session under
        // "purposeRuleFormBean" rather than from the actionForm argument, and its context is not
        // checked for null.
        // The context value is used directly as the forward name, so each context a rule page can
        // set needs a matching forward in the mapping.
        if (purposeRuleFB != null)
            retValue = actionMapping.findForward(purposeRuleFB.getContext());
        
		if(log.isTracing())
		    log.exit(this, "perform()", "");
    
        return retValue;
    }
}

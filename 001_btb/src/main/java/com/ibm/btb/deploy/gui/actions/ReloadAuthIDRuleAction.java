package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.AuthIDRuleFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Reloads the Authorized ID Rule form, forwarding to the form bean's current context.
 *
 */

public class ReloadAuthIDRuleAction extends DeployAction implements IDeployConstants
{
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");      // logging
    private static final java.lang.String CR =
    	"Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2002 "
    	+ "All Rights Reserved US Government Users Restricted Rights - Use, duplication or "
    	+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";
    private static final java.lang.String BI =
        "$Revision: @(#)33 1.3 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ReloadAuthIDRuleAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:44 $";

    /**
     * Constructor for ReloadAuthIDRuleAction.
     */
    public ReloadAuthIDRuleAction()
    {
        super();
        if(log.isTracing())
            log.entry(this, "ReloadAuthIDRuleAction()", "Constructor" );
    }

    /**
     * @see org.apache.struts.action.Action#perform(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
    	if(log.isTracing())
            log.entry(this, "perform()", "");

        // The error forward is only a default: it is kept when the session has no rule bean, and
        // otherwise replaced by findForward(task).
        ActionForward retValue = actionMapping.findForward("error");
    
    	// get authID rule form bean
        AuthIDRuleFormBean authIDFB = (AuthIDRuleFormBean) getBeanFromSessionObject(request, "authIDRuleFormBean");
        // The bean is read from the session, not from the actionForm argument; a null context is
        // not checked here.
        // The context string must match a forward name in the action mapping, otherwise
        // findForward returns null and that is what perform returns.
        if (authIDFB != null)
            retValue = actionMapping.findForward(authIDFB.getContext());
        
		if(log.isTracing())
		    log.exit(this, "perform()", "");
    
        return retValue;
    }
}

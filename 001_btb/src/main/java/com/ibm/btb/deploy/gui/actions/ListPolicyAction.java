package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPMsgException;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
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
 * Struts action that loads the policies in STATES, with their enforcement flags, into the session
 * bean "policyListFormBean" and forwards to "success"; on any failure it forwards to an error page
 * built from the "error" forward.
 */
public class ListPolicyAction extends DeployAction implements IDeployConstants
{
   // The states of the policies to fetch
   public static int[] STATES = { 1, 2 };

   // Tracing & Logging
   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Inc.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc. ";
   private static final String BI = "$Revision: @(#)61 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ListPolicyAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/08 11:46:36 $";

   /**
    * Constructor.
    */
   public ListPolicyAction()
   {
      if (log.isTracing())
         log.entry(this, "ListPolicyAction()", "Constructor");
   }

   /**
    * Performs the action of the MVC controller.
    * If all goes well, the ListPolicyAction will set up the jsp bean <br>
    * <li>policyListFormBean (PolicyListFormBean), which will contain the list of
    * policies and their enforcement flags.
    * @param an ActionMapping instance.  This container provides access to make
    *  call-backs to the invoking controller.
    * @param an ActionForm instance.  Not needed but gives access to the form state.
    * @param the HttpServletRequest
    * @param the ServletResponse.
    * @return the ActionForward that describes the request target.
    * @throws ServletException
    * @throws IOException
    */
   public ActionForward perform(ActionMapping mapping,
                                ActionForm actionForm,
                                HttpServletRequest request,
                                HttpServletResponse response)
      throws IOException, ServletException
   {
      if (log.isTracing())
         log.entry(this, "perform()", "");

      ActionError  error    = null;
      // Defaults to "error" so that any path that never reaches "success" still has a target to
      // hand to WebappErrorForm.
      ActionForward retValue = mapping.findForward("error");
      WebappErrorForm errorForm = null;

      // reset isNewSession flag
      super.resetIsNewSessionFlag(request);
      
      ArrayList policies = null;
      ArrayList flags = null;
      try
      {
         PolicyDeploymentServer pds = null;
         pds = getPolicyDeploymentServerInterface();

         // get the list of policies from the server
         policies = pds.getPoliciesByPolicyState(STATES);
         // Flags are fetched for the whole policy list, so the JSP can pair each policy with the
         // flag at the same position.
         flags = pds.getPolicyEnforcementFlags(policies);

         // An empty list is thrown as a message exception, so it takes the same error path as a
         // server failure, with its own message key.
         if (policies.size() == 0)
         {
            throw new JSPMsgException("deploy_info_no_policies_to_administer");
         }

         // Setup the bean
         PolicyListFormBean policyListFB = (PolicyListFormBean)super.getBeanFromSessionObject(request, "policyListFormBean");
         // An existing session bean is updated in place, which keeps its selected policy index;
         // only a new bean starts at the first policy.
         if (policyListFB != null)
         {
            policyListFB.setPolicyList(policies);
            policyListFB.setPolicyEnforcementFlags(flags);
         }
         else
         {
            policyListFB = createPolicyListFormBean(policies, flags);
            super.addToSessionObject(request, "policyListFormBean", policyListFB);
         }

         retValue = mapping.findForward("success");
      }
      catch (Exception e)
      {
         if (log.isTracing())
            log.exception(this, "getPoliciesByPolicyState", "", e);
         // The catch covers both real failures and the no-policies exception; the default key
         // applies only when the exception maps to no message of its own.
         error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_policies", null);
      }

      // setup the error
      if (error != null)
      {
         if (log.isTracing())
            log.debug(this, "perform()", "WebappErrorForm: \n original target = " +
               retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());
         
         // retValue is still the "error" forward here, because "success" is only set after every
         // step succeeded.
         errorForm = new WebappErrorForm(error, retValue);
         retValue  = setupError(errorForm, request);
      }

      if (log.isTracing())
         log.exit(this, "perform()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
      return retValue;
   }


   /**
    * Builds the PolicyListFormBean and returns it, with the first policy selected.
    */
   private PolicyListFormBean createPolicyListFormBean(ArrayList policyList, ArrayList flagList)
   {
      if (log.isTracing()) 
         log.entry(this,"createPolicyListFormBean()","");

      // For the global list of policies
      PolicyListFormBean policyListFB = new PolicyListFormBean();
      policyListFB.setPolicyList(policyList);
      policyListFB.setPolicyEnforcementFlags(flagList);
      // Index 0 is valid because perform() only builds the bean after checking that the list is
      // not empty.
      policyListFB.setSelectedPolicyIndex(0);
      
      if (log.isTracing()) 
         log.exit(this,"createPolicyListFormBean()","");
      return policyListFB;
   }

}

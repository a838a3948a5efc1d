package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.gui.forms.AuthIDFilterFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDListFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that loads the auth ids matching the user's filter choice into
 * "authIDListFormBean", usually after LoadAuthIDFilterAction.
 */
public class LoadAuthIDListAction extends DeployAction implements IDeployConstants
{
   // Tracing & Logging
   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc. ";
   private static final String BI = "$Revision: @(#)32 1.11 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadAuthIDListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:50 $";

   /**
    * Constructor.
    */
   public LoadAuthIDListAction()
   {
      if (log.isTracing())
         log.entry(this, "LoadAuthIDListAction()", "Constructor");
   }

   /**
    * Performs the action of the MVC controller.<br>
    * Loads the auth ids matching the chosen filter into the session.
    * @param an ActionMapping instance.  This container provides access to make
    *  call-backs to the invoking controller.
    * @param an ActionForm instance.  the AuthIDFilterFormBean
    *  It gives access to the form state.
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

      AuthIDFilterFormBean authIDFilterFB = (AuthIDFilterFormBean)actionForm;
      ActionForward retValue = mapping.findForward("errorSkippedFilter");
      ActionError  error     = null;
      WebappErrorForm errorForm = null;

      // Reads the rule bean from the session, so a rule form must already be there; its auth id
      // must be non-null.
      AuthIDRuleFormBean authIDRuleFB = (AuthIDRuleFormBean)getBeanFromSessionObject(request, "authIDRuleFormBean");
      String currentAuthID = authIDRuleFB.getAuthID();

      // Get the filter the user entered
      String filterChoice = authIDFilterFB.getSelectedChoice();
      if (log.isTracing()) 
         log.debug(this, "perform()", filterChoice);

      // Displaying all uses the '*' filter
      String filter = null;

      // DISPLAY_ALL overrides any typed filter with "*"; otherwise the typed filter is sent as it
      // is.
      if (filterChoice.equals("DISPLAY_ALL"))
      {
         filter = "*";
      }
      else
      {
         filter = authIDFilterFB.getFilter();
      }

      ArrayList authIDs = null;

      try
      {
         // Get the deployment server
         PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();

         // Get the currently selected monitorname
         MonitorListFormBean mlfb = (MonitorListFormBean)getBeanFromSessionObject(request, "monitorListFormBean");
         String monitorName = mlfb.getSelectedMonitor().getMonitorInfo4Server().getName();
         if (log.isTracing())
            log.debug(this, "perform()", "selected monitor = " + monitorName);
         
         // Get the authinfo for the current monitor
         AuthPluginInfo authInfo = getAuthPluginInfo(monitorName);
         
         // get the list matching the filter
         authIDs = pds.getAuthIdsByAuthSvc(authInfo, filter, 0L);
         if (authIDs != null)
            Collections.sort(authIDs, new StringComparator());

         AuthIDListFormBean authIDListFB = (AuthIDListFormBean)getBeanFromSessionObject(request, "authIDListFormBean");
         // A fresh bean replaces any session copy, so an old selection never carries over when the
         // id is not in the new list.
         authIDListFB = new AuthIDListFormBean();
      
         // If the set of IDs came back null or has a size of zero, set up an error
         if (authIDs != null)
         {
            if (authIDs.size() == 0)
            {
               if (log.isTracing()) 
                  log.debug(this, "perform()", "getAuthIdsByAuthSvc() returned list size = 0.");
               error = new ActionError("deploy_error_empty_set_of_auth_ids_returned");
               log.error(this, "perform()", "deploy_error_empty_set_of_auth_ids_returned");
            }
            else
            {
               // Build or Rebuild the Auth ID list formbean
               //
               // Now, if currentAuthID.length > 0, see if it's in the list,
               // so that we can select it
               if (currentAuthID.length() > 0)
               {
                  // Find the selected key in the list and mark it
                  for (int i=0; i<authIDs.size(); i++)
                  {
                     // The exact, case-sensitive match selects the first equal id in the sorted
                     // list.
                     if (currentAuthID.equals((String)authIDs.get(i)))
                     {
                        authIDListFB.setSelectedIndex(i);
                        break;
                     }
                  }
               }
      
               // Put the bean in the Session
               authIDListFB.setList(authIDs);
               super.addToSessionObject(request, "authIDListFormBean", authIDListFB);
               retValue = mapping.findForward("success");
            }
         }
         else
         {
            if (log.isTracing()) 
               log.debug(this, "perform()", "getAuthIdsByAuthSvc() returned null.");
            error = new ActionError("deploy_error_empty_set_of_auth_ids_returned");
            log.error(this, "perform()", "deploy_error_empty_set_of_auth_ids_returned");
         }
      }
      catch (Exception e)
      {
         if (log.isLogging()) 
            log.trap(this, "exception trying to get list of AuthID Rules", e);
         error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_auth_id_rules", null);
      }

      // setup the error response
      if (error != null)
      {
         if (log.isTracing())
            log.debug(this, "perform()", "WebappErrorForm: \n original target = " +
                 retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());

         // Which error response?
         if (authIDFilterFB.getIsFiltered())
         {
            retValue = mapping.findForward("errorFiltered");
         }
         else
         {
            retValue = mapping.findForward("errorSkippedFilter");
         }

         errorForm = new WebappErrorForm(error, retValue);
         retValue = setupError(errorForm, request);
      }
      else
      {
         // On success this forward is set again, even though it was already chosen above.
         retValue = mapping.findForward("success");
      }
      
      if (log.isTracing())
         log.exit(this, "perform()", "");
      return retValue;
   }
}

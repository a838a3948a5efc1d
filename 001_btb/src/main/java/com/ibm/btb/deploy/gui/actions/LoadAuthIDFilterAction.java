package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.gui.forms.AuthIDFilterFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDListFormBean;
import com.ibm.btb.deploy.gui.forms.AuthIDRuleFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.global.Routines;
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
 * Struts action that decides whether the auth id list can be shown directly or a filter page is
 * needed first, based on the IDFILTERTHRESHOLD config value, which defaults to 100.
 */
public class LoadAuthIDFilterAction extends DeployAction implements IDeployConstants
{
   // Tracing & Logging
   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc. ";
   private static final String BI = "$Revision: @(#)31 1.12 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadAuthIDFilterAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/31 15:35:55 $";

   /**
    * Constructor.
    */
   public LoadAuthIDFilterAction()
   {
      if (log.isTracing())
         log.entry(this, "LoadAuthIDFilterAction()", "Constructor");
   }

   /**
    * Performs the action of the MVC controller.
    * Fetches the auth ids for a given authinfo, up to one more than
    * the filter threshold.
    * 
    * Case A:  we got a list below the filter threshold,
    * forward to noFilterNeeded
    * 
    * Case B:  we got a list exceeding the filter threshold
    * forward to filterNeeded
    * 
    * Case C:  either failed in some way, forward to error
    *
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

      ActionError  error             = null;
      ActionForward retValue         = mapping.findForward("error");
      WebappErrorForm errorForm      = null;
      ArrayList authIDs              = null;

      // get the filter threshold from the config
      int filterThreshold = Routines.getConfig("IDFILTERTHRESHOLD", 100);

      // some important state data in this authidrule
      AuthIDRuleFormBean authIDRuleFB = (AuthIDRuleFormBean)actionForm;
      // The form must be an AuthIDRuleFormBean; getAuthID() must be non-null, because length() is
      // called on it below.
      String currentAuthID = authIDRuleFB.getAuthID();
              
      try
      {
         // Get the deployment server
         PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();

         // Get the currently selected monitorname
         MonitorListFormBean mlfb = (MonitorListFormBean)getBeanFromSessionObject(request, "monitorListFormBean");
         // This assumes a monitor is already selected in the session bean; otherwise the chain
         // fails and the catch turns it into an error.
         String monitorName       = mlfb.getSelectedMonitor().getMonitorInfo4Server().getName();
         if (log.isTracing())
            log.debug(this, "perform()", "selected monitor = " + monitorName);
         
         // Get the authinfo for the current monitor
         AuthPluginInfo authInfo = getAuthPluginInfo(monitorName);

         // get the full list up to the limit
         authIDs = pds.getAuthIdsByAuthSvc(authInfo, "*", filterThreshold+1);

         AuthIDFilterFormBean filterFB = (AuthIDFilterFormBean)getBeanFromSessionObject(request, "authIDFilterFormBean");
         // The session bean that was just fetched is discarded; a fresh filter bean is always
         // used.
         filterFB = new AuthIDFilterFormBean();
      
         // If the set of IDs came back null or has a size of zero, set up an error
         if (authIDs == null)
         {
            if (log.isTracing()) 
               log.debug(this, "perform()", "getAuthIdsByAuthSvc() returned null.");
            error = new ActionError("deploy_error_empty_set_of_auth_ids_returned");
            log.error(this, "perform()", "deploy_error_empty_set_of_auth_ids_returned");
         }
         else
         {
            // Otherwise, determine whether to:
            // a) forward directly to AuthIDList (below filter threshold)
            // b) forward to the AuthIDFilter (above filter threshold)
         
            if (authIDs.size() > 0 && authIDs.size() <= filterThreshold)
            {
               // The returned list is below the filter threshold,
               // directly forward to AuthIDList

               AuthIDListFormBean authIDListFB = (AuthIDListFormBean)getBeanFromSessionObject(request, "authIDListFormBean");
               // A fresh list bean is built each time, so a selection is only kept if the current
               // id is found in the new list.
               authIDListFB = new AuthIDListFormBean();

               // Sort before searching, so the selected index refers to a position in the sorted
               // list the bean stores.
               Collections.sort(authIDs, new StringComparator());
               
               // Now, if currentAuthID.length > 0, see if it's in the list,
               // so that we can select it
               if (currentAuthID.length() > 0)
               {
                  // Find the selected key in the list and mark it
                  for (int i=0; i<authIDs.size(); i++)
                  {
                     if (currentAuthID.equals((String)authIDs.get(i)))
                     {
                        authIDListFB.setSelectedIndex(i);
                        break;
                     }
                  }
               }

               authIDListFB.setList(authIDs);

               // Put the bean in the Session
               super.addToSessionObject(request, "authIDListFormBean", authIDListFB);
               filterFB.setIsFiltered(false);
               retValue = mapping.findForward("noFilterNeeded");
            }
            else if (authIDs.size() == 0)
            {
               if (log.isTracing()) 
                  log.debug(this, "perform()", "ERROR: There are NO acccess IDs...don't proceed");
               error = new ActionError("deploy_error_getting_list_of_access_ids");
               log.error(this, "perform()", "deploy_error_getting_list_of_access_ids");
            }
            else
            {
               // the list exceeds the filter threshold, forward to filter form builder
               filterFB.setIsFiltered(true);
               retValue = mapping.findForward("filterNeeded");
            }
            // The filter bean is stored for the empty case too, with isFiltered left at its
            // default; LoadAuthIDListAction reads this flag to pick its error page.
            super.addToSessionObject(request, "authIDFilterFormBean", filterFB);
         }
      }
      catch (Exception e)
      {
         if (log.isLogging()) 
            log.trap(this, "exception trying to get list of Access IDs", e);
         error = JSPUtils.getMappedExceptionError(e,"deploy_error_getting_list_of_access_ids", null);
      }

      // setup the error response
      if (error != null)
      {
         if (log.isTracing())
            log.debug(this, "perform()", "WebappErrorForm: \n original target = " +
                 retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());
            
         errorForm = new WebappErrorForm(error, retValue);
         retValue = setupError(errorForm, request);
      }
      
      if (log.isTracing())
         log.exit(this, "perform()", "");
      return retValue;
   }
}

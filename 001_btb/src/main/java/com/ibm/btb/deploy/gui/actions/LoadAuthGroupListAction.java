package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.gui.forms.AuthGroupListFormBean;
import com.ibm.btb.deploy.gui.forms.GroupMappingListFormBean;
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
 * Struts action that loads every auth group from the server and marks those already selected in
 * the GroupMappingListFormBean, storing the result in the session as "authGroupListFormBean".
 */
public class LoadAuthGroupListAction extends DeployAction implements IDeployConstants
{

   // Tracing & Logging
   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Inc.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc. ";
   private static final String BI = "$Revision: @(#)90 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadAuthGroupListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/02/12 17:08:22 $";

   /**
    * Constructor.
    */
   public LoadAuthGroupListAction()
   {
      if (log.isTracing())
         log.entry(this, "LoadAuthGroupListAction()", "Constructor");
   }

   /**
    * Performs the action of the MVC controller.<br>
    * Actions:<br>
    * <li>load the authgroup list.
    * <li>loops thru the currently selected group list and sets
    *  the selection flags in the list
    * <li>store the auth group list and its selection flags in the session
    *  for use by the jsp for display
    * @param an ActionMapping instance.  This container provides access to make
    *  call-backs to the invoking controller.
    * @param an ActionForm instance.  the GroupMappingListFormBean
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

      ArrayList authGroupList = null;
      ActionError  error    = null;
      AuthGroupListFormBean authGroupListFB = null;
      GroupMappingListFormBean groupMappingListFB = (GroupMappingListFormBean)actionForm;
      ActionForward retValue = mapping.findForward("error");
      WebappErrorForm errorForm = null;

      // On a RELOAD action the auth group list is not rebuilt
      String action = super.getAction(request);
      // A null form or a RELOAD action skips the load entirely and returns the default "error"
      // forward without building an error form.
      if (groupMappingListFB != null && !action.equals("RELOAD"))
      {
         // The return value is discarded, so this call has no effect on the selection.
         groupMappingListFB.getSelectedPolicyGroupName();
         ArrayList currentAuthGroupList = groupMappingListFB.getSelectedAuthGroupList();
   
         AuthPluginInfo authInfo = null;
                  
         // get the list of auth groups from the server
         try
         {
            String monitor = "bogus monitorName";
            // The monitor name passed here is a fixed string, not the selected monitor.
            authInfo = getAuthPluginInfo(monitor);
            PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
            // The "*" filter asks for all groups, with a limit of 0L.
            authGroupList = pds.getAuthGroupsByAuthSvc(authInfo, "*", 0L);
         }
         catch (Exception e)
         {
            if (log.isTracing())
               log.exception(this, "getting Auth Groups", "", e);
            error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_auth_groups", null);
         }

         // authGroupList stays null when the server call throws; in that case only the error path
         // below runs, and no bean is stored.
         if (authGroupList != null)
         {
            // number of currently selected auth groups
            int currentCount = currentAuthGroupList.size();

            // one selection flag per auth group, none selected yet
            int totalCount = authGroupList.size();
            // Java initialises boolean arrays to false, so the loop that follows only restates the
            // default.
            boolean selectedAuthGroups[] = new boolean[totalCount];
            for (int i=0; i<totalCount; i++)
               selectedAuthGroups[i]=false;

            // walk thru the list and find those that are currently allowed
            // and select them, (if case sensitive must be exact match)
            Collections.sort(authGroupList, new StringComparator());
            // Sorting happens before matching so that each flag index lines up with the sorted
            // list the bean holds. For example, with sorted groups [a, b, c] and current [c], flag
            // 2 is set.
            for (int i=0; i<currentCount; i++)
            {
               for (int j=0; j<totalCount; j++)
               {
                  String currentAuthGroupName = (String)currentAuthGroupList.get(i);
                  String authGroupName = (String)authGroupList.get(j);
                  // Case sensitivity follows the auth plugin; a stored name matches at most one
                  // group, because the inner loop breaks on the first match.
                  if (!authInfo.getIsCaseSensitive())
                  {
                     if (currentAuthGroupName.equalsIgnoreCase(authGroupName))
                     {
                        selectedAuthGroups[j] = true;
                        break;
                     }
                  }
                  else
                  {
                     if (currentAuthGroupName.equals(authGroupName))
                     {
                        selectedAuthGroups[j] = true;
                        break;
                     }
                  }
               }
            }
   
            authGroupListFB = new AuthGroupListFormBean();
            authGroupListFB.setSelectedGroups(selectedAuthGroups);
            authGroupListFB.setAuthGroupList(authGroupList);

            // Put the bean in the Session
            super.addToSessionObject(request, "authGroupListFormBean", authGroupListFB);
            retValue = mapping.findForward("success");
         }

         // setup the error response
         if (error != null)
         {
            if (log.isTracing())
               log.debug(this, "perform()", "WebappErrorForm: \n original target = " +
                  retValue.getName() + " -> " + retValue.getPath() + "\n error = " + error.getKey());
            
            // retValue is still "error" here, because "success" is only set when a list came back.
            errorForm = new WebappErrorForm(error, retValue);
            retValue  = setupError(errorForm, request);
         }
      }
      else if (groupMappingListFB == null)
      {
         if (log.isTracing())
           log.debug(this, "perform()", "ERROR: groupMappingListFormBean == null");
      }
      else
      {
         if (log.isTracing())
           log.debug(this, "perform()", "action = RELOAD");
      }

      if (log.isTracing())
         log.exit(this, "perform()", "Returning ActionForward =" + retValue.getName() + " -> " + retValue.getPath());
      return retValue;
   }
}

package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.gui.forms.GroupMappingListFormBean;
import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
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
 * Struts action that loads the policy group to auth group mappings of the
 * policy selected in the PolicyListFormBean into a GroupMappingListFormBean
 * kept in the session. The optional "task" request parameter set to "reload"
 * reuses the bean already in the session.
 */
public class LoadGroupMappingListAction extends DeployAction implements IDeployConstants
{
   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR =
"Licensed Materials - Property of Acme " +
"5724-C07 " +
"(c) Copyright Acme Corp.  2001, 2002 " +
"All Rights Reserved " +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with Acme Corp. ";
   private static final String BI = "$Revision: @(#)73 1.11 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadGroupMappingListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/10 10:08:29 $";

   /**
    * Constructor
    */
   public LoadGroupMappingListAction()
   {
      // The traced method name differs from this class name; trace output for construction will
      // show that other name.
      if (log.isTracing()) log.entry(this, "LoadLegacyPIITypeAction()", "Constructor");
   }

   /**
    * perform() method
    * @param actionMapping - an ActionMapping used to select this instance
    * @param actionForm - the ActionForm (could be null) that is optionally associated with this Action
    * @param request - the HttpServletRequest
    * @param response - the HttpServletResponse
    * @return an ActionForward to be used by the ActionServlet to redirect control
    * @exception IOException, ServletException
    */
   public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm,
                                HttpServletRequest request, HttpServletResponse response)
   throws IOException, ServletException
   {
      if (log.isTracing()) log.entry(this, "perform()", "");
      PolicyListFormBean plfb = (PolicyListFormBean)actionForm;
      ActionForward retValue = actionMapping.findForward("error");
      ActionError error = null;
      WebappErrorForm errorForm = null;
      ArrayList groupMappingList = null;

      // Only the exact value "reload" enables reuse of the session bean; any other value or no
      // parameter builds a new one.
      String task = request.getParameter("task");
 
      if (plfb != null) {
         if (log.isTracing()) log.debug(this, "perform()", "PolicyListFormBean is not null");
         try {
            PolicyLiteVO policyVO = plfb.getSelectedPolicy();
            PolicyDeploymentServer pds = null;
            pds = getPolicyDeploymentServerInterface();

            // retrieve all auth plugins info and use the first one
            if (log.isTracing()) log.debug(this, "perform()", "retrieve authServices");
            ArrayList authServices = pds.getAllAuthSvcs();
            // Uses only the first auth plugin; an empty list throws here and is reported by the
            // catch block as a group mapping error.
            AuthPluginInfo authInfo = (AuthPluginInfo)authServices.get(0);

            // retrieve all group to group mappings for the selected policy
            if (log.isTracing()) log.debug(this, "perform()", "retrieve policy group to auth groups mapping");
            // A null list means no mappings and becomes the empty set error; an empty but non-null
            // list still succeeds.
            groupMappingList = pds.getPolicyToAuthGroupMappings(policyVO.getPK(), authInfo);
 
            if (groupMappingList != null) {
               if (log.isTracing()) log.debug(this, "perform()", "call createGroupMappingListFormBean");
               boolean reload = false;
               if ( task != null && task.equals("reload") ) {
                  reload = true;
               }
               GroupMappingListFormBean groupMappingListFB = createGroupMappingListFormBean(groupMappingList,request,reload);
               if (log.isTracing()) log.debug(this, "perform()", "add createGroupMappingListFormBean to session bean");
               super.addToSessionObject(request, "groupMappingListFormBean", groupMappingListFB);
               retValue = actionMapping.findForward("success");
            }
            else
            {
               if (log.isTracing()) log.debug(this, "perform()", "getPolicyToAuthGroupMappings() returned null.");
               error  = new ActionError("deploy_empty_set_of_groups");
               log.error(this, "perform()", "deploy_empty_set_of_groups");
            }
         }
         catch (Exception e) {
            if (log.isTracing()) log.exception(this, "Getting Group Mappings", "", e);
            error = JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_group_mappings", null);
         }
      }
      else if ( log.isLogging() ) {
         log.error(this, "perform", "Internal Error; PolicyListFormBean is null.");
      }
        
      if (error != null) {
         if (log.isTracing()) log.debug(this, "perform()",
            "WebappErrorForm: \n original target = " + 
            retValue.getName() + " -> " +
            retValue.getPath() + "\n" +
            " error = " + error.getKey());
         errorForm = new WebappErrorForm(error, retValue);
         retValue = setupError(errorForm, request);
      }

      if (log.isTracing()) log.exit(this, "perform()",
         "Returning ActionForward =" +
         retValue.getName() + " -> " + retValue.getPath());
      return retValue;
   }

   private GroupMappingListFormBean createGroupMappingListFormBean(ArrayList groupMappingList,
                                                                   HttpServletRequest request,
                                                                   boolean reload) 
   {
      if (log.isTracing()) log.entry(this, "createGroupMappingListFormBean()", "");
      GroupMappingListFormBean groupMappingListFB = null;
      // With reload, the existing bean and its selected index are kept and only its list is
      // replaced; otherwise a fresh bean starts at index 0.
      if ( reload ) {
         // retrieve existing bean from session
         groupMappingListFB = (GroupMappingListFormBean)getBeanFromSessionObject(request,
                                                       "groupMappingListFormBean");
      }

      if ( groupMappingListFB == null ) {
         // bean not existing or needs to be created
         groupMappingListFB = new GroupMappingListFormBean();
         groupMappingListFB.setSelectedIndex(0);
      }
      // set new values for mapping list
      groupMappingListFB.setGroupMappingList(groupMappingList);
      if (log.isTracing()) log.exit(this, "createGroupMappingListFormBean()", "");
      return groupMappingListFB;
   }
}

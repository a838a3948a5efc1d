/*
 * Saves the authorization groups the user ticked for the policy group currently selected. perform
 * turns the form's check flags and group names into a list of the checked names. It stores that
 * list on the GroupMappingEntry selected in the session's groupMappingListFormBean, then asks the
 * policy deployment server to update the mapping. A failed server call is mapped to an ActionError
 * and sent through setupError; otherwise the result is "success".
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.gui.forms.AuthGroupListFormBean;
import com.ibm.btb.deploy.gui.forms.GroupMappingListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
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
 * Saves the group mapping entry that user has made so far
 * by setting the chosen auth groups on the selected GroupMappingEntry
 * and making the call to the session bean
 */
public class SaveAuthGroupMappingAction extends DeployAction implements IDeployConstants{

    private static final LogTraceWrapper log =
        new LogTraceWrapper("DEPLOY");
 
        private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    static final private String BI = 
    "$Revision: @(#)97 1.9 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveAuthGroupMappingAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:52 $";


	/**
	 * Constructor for SaveAuthGroupMappingAction.
	 */
	public SaveAuthGroupMappingAction() {
		 if (log.isTracing())
                log.entry(this, "SaveAuthGroupMappingAction()", "Constructor");
	}

    public ActionForward perform(ActionMapping actionMapping,
                            ActionForm actionForm,
                            HttpServletRequest request,
                            HttpServletResponse response)
                            throws IOException, ServletException {
        if (log.isTracing())
            log.entry(this, "perform()", "");

        AuthGroupListFormBean authGroupListFB = (AuthGroupListFormBean)actionForm;

        ActionError error = null;
        // Remains the result only when the form is null; on the other normal paths it is replaced
        // by setupError's forward or by "success".
        ActionForward retValue = actionMapping.findForward("error");

        // Created even when the form is null; the entry receives an empty list if no box is
        // checked.
        ArrayList newAuthGroupList = new ArrayList();

        if (authGroupListFB != null) {

            boolean selectedAuthGroups[] = authGroupListFB.getSelectedGroups();

            ArrayList authGroups = authGroupListFB.getAuthGroupList();

            // The flag array drives the loop and is read in step with the group list, so flag i
            // refers to the name at position i; flags [true,false,true] over names [A,B,C] give
            // [A,C].
            for (int i=0; i<selectedAuthGroups.length; i++) {

                if (selectedAuthGroups[i]) {

                    newAuthGroupList.add((String)authGroups.get(i));

                    if (log.isTracing())
                        log.debug(this, "perform()", "auth Group: "+(String)authGroups.get(i)+"\n");
                }
            }

            // get group mapping list form bean

            GroupMappingListFormBean groupMappingListFB =
                (GroupMappingListFormBean)super.getBeanFromSessionObject(
                    request,
                    "groupMappingListFormBean");

            // set the chosen authgroups to the chosen group mapping object
            GroupMappingEntry gme =
                groupMappingListFB.getSelectedPolicyGroup();
            // The list is set on the entry before the server call, so the entry holds the new
            // groups even if the update then fails.
            gme.setAuthGroupList(newAuthGroupList);

            try {

                PolicyDeploymentServer pds = super.getPolicyDeploymentServerInterface();

                // The first auth service is read before the update; an empty list makes get(0)
                // throw, which the catch maps to an error, and the update is not sent.
                ArrayList authServices = pds.getAllAuthSvcs();

                AuthPluginInfo authInfo = (AuthPluginInfo)authServices.get(0);
              
                pds.updateGroupMapping(gme,true);

            } catch (Exception e) {

                if (log.isTracing())
                    log.exception(this, "Updating Group Mapping", "", e);

                 // Turns the exception into an ActionError, with
                 // deploy_exception_updating_group_mappings as the key passed for this case.
                 error = JSPUtils.getMappedExceptionError(
                                    e,
                                    "deploy_exception_updating_group_mappings", null);
            } 

            // error is set only by the catch, so a normal return from updateGroupMapping leads to
            // "success".
            if (error != null) {
                
                if (log.isTracing())
                log.debug(
                    this,
                    "perform()",
                    "WebappErrorForm: \n original target = "
                         + retValue.getName()
                         + " -> "
                         + retValue.getPath()
                         + "\n error = "
                         + error.getKey());

                // The error form pairs the message with the "error" forward, and setupError's
                // result becomes the returned forward.
                WebappErrorForm errorForm = new WebappErrorForm(error, retValue);

                retValue = setupError(errorForm, request);
            }else{
                retValue = actionMapping.findForward("success");
            }
        }else {
            if (log.isTracing())
                log.debug(this, "perform()", "ERROR: authGroupListFormBean == null");
        }

        if (log.isTracing())
                log.exit(
                    this,
                    "perform()",
                    "Returning ActionForward =" +
                    retValue.getName() + " -> " + retValue.getPath());

            return retValue;
    }
}

/*
 * Handles the request that deletes the storage location assignment selected in the submitted form.
 * perform starts from the "error" forward and switches to "newSession" when the base class reports
 * a new session. Otherwise it asks the policy deployment server to delete the selected assignment
 * together with its evaluation rules. Only a delete that returns normally yields "success". A
 * thrown exception is mapped to an ActionError and sent through setupError with the original
 * target.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.SLocListWithPIIFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.utils.LogTraceWrapper;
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
 * Removes the selected Slocs from the list
 *
 */
public class RemoveAssignedSlocAction extends DeployAction implements IDeployConstants {

    /**
     * Shared logger for the DEPLOY component; in this class every call is guarded by isTracing or
     * isLogging, so message strings are built only when that level is on.
     */
    private static final LogTraceWrapper log =
        new LogTraceWrapper("DEPLOY");
 
        private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    static final private String BI = 
        "$Revision: @(#)95 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/RemoveAssignedSlocAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:49 $";

    /**
     * Constructor for RemoveAssignedSlocAction.
     */
    public RemoveAssignedSlocAction() {
        if (log.isTracing())
            log.entry(this, "RemoveAssignedSlocAction()", "Constructor");
    }

    public ActionForward perform(ActionMapping actionMapping,
            ActionForm actionForm,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        if (log.isTracing())
            log.entry(this, "perform()", "");


        ActionError error = null;
        WebappErrorForm errorForm = null;

        // Default target: a path that neither reaches the delete nor fails in it returns this
        // forward without an error form, for example a null form or a missing piiTypeListFormBean
        // session bean.
        ActionForward retValue = actionMapping.findForward("error");

        // Struts passes in the form configured for this mapping; the cast throws
        // ClassCastException if another form type is mapped.
        SLocListWithPIIFormBean slocListFB = (SLocListWithPIIFormBean)actionForm;

        // The new-session check comes first, so no form or session bean is read for a new session.
        if (isNewSession(request)) {
            retValue = actionMapping.findForward("newSession");
        }else {
            if (slocListFB == null) {
                if (log.isLogging())
                     log.error(this, "perform()", "SLOC_LIST_FB_NULL");     

                if (log.isTracing())
                    log.debug(this, "perform()", "slocListFB is NULL!");
            } else {

                // This session bean is only checked for presence; the delete does not use its
                // contents.
                PIITypeListFormBean piiTypeListFB = (PIITypeListFormBean)super.
                                                    getBeanFromSessionObject(
                                                    request,
                                                    "piiTypeListFormBean");

                if (piiTypeListFB != null) {

                    //-----------------------------------------
                    //  Delete assignment
                    //-----------------------------------------
                    PIITypeAssignmentVO slocVO =
                        slocListFB.getSelectedSLoc();
                    try {
                        PolicyDeploymentServer pds = null;
                        // The server interface is obtained inside the try, so a lookup failure is
                        // mapped the same way as a delete failure.
                        pds = super.getPolicyDeploymentServerInterface();
                        // invoke the session bean.
                        pds.deletePIITypeAssignAndEvalRules(slocVO);
                        // Reached only when the delete returns without throwing.
                        retValue = actionMapping.findForward("success");

                    } catch (Exception e) {
                        if (log.isTracing())
                            log.exception(
                                this,
                                "Deleting Storage Location Assignments",
                                "",
                                e);

                        // Turns the exception into an ActionError;
                        // deploy_exception_deleting_sloc_assignment is the key passed for this
                        // case, and the third argument is passed as null.
                        error =
                            JSPUtils.getMappedExceptionError(e,
                                "deploy_exception_deleting_sloc_assignment",
                                null);

                    } 
                }
            }
        }

        // error is set only in the catch block, so this branch runs only after a failed lookup or
        // delete, while retValue is still the "error" forward.
        if (error != null){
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
           
            // The error form holds both the message and the original target, and the forward that
            // setupError returns replaces retValue.
            errorForm = new WebappErrorForm(error, retValue);

            retValue = setupError(errorForm, request);
        }

        if (log.isTracing())
            log.exit(
                this,
                "perform()",
                "Returning ActionForward = " +
                retValue.getName() + " -> " + retValue.getPath());

        return retValue;

    }
}

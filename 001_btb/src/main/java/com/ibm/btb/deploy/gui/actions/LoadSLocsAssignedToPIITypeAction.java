/*
 * Loads the storage locations assigned to the PII type selected in the PIITypeListFormBean. A new
 * session short-circuits to the "newSession" forward. A null form only logs and returns "error"
 * without an error form. Otherwise the deployment server is queried by the type's primary key. The
 * resulting list is put in a new SLocListWithPIIFormBean, stored in the session under
 * "slocListWithPIIFormBean", before forwarding to "success". A server exception becomes a mapped
 * ActionError routed through setupError.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.SLocListWithPIIFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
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

public class LoadSLocsAssignedToPIITypeAction
	extends DeployAction
	implements IDeployConstants {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	private static final String CR = "Licensed Materials - Property of Example Vendor "
	+"5724-C07 (c) Copyright Example Vendor Ltd.  2001, 2002 All "
	+"Rights Reserved US Government Users Restricted Rights - "
	+"Use, duplication or disclosure restricted by GSA ADP "
	+"Schedule Contract with Example Vendor Ltd. ";

	private static final String BI = "$Revision: @(#)94 1.7 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadSLocsAssignedToPIITypeAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:42 $";

	public LoadSLocsAssignedToPIITypeAction() {

		if (log.isTracing()) {
			log.entry(this, "LoadSLocsAssignedToPIITypeAction()", "Constructor");
		}
	}

	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		if (log.isTracing()) {
			log.entry(this, "perform()", "");
		}
		PIITypeListFormBean piiTypeListFB = (PIITypeListFormBean) actionForm;
		ActionError error = null;
		WebappErrorForm errorForm = null;
		// Also the target when the form is null. error stays null on that path, so the plain
		// "error" forward is returned with no error form.
		ActionForward retValue = actionMapping.findForward("error");
		// The new-session check comes before the form is used, so an expired session never reaches
		// the server.
		if (isNewSession(request)) {
			retValue = actionMapping.findForward("newSession");
		}
		else if (piiTypeListFB == null) {
			if (log.isLogging()) {
				log.error(this, "perform()", "PII_TYPE_LIST_FB_NULL");
			}
			if (log.isTracing()) {
			    log.debug(this, "perform()", "PIITypeListFormBean is NULL!");
			}
		}

		else {

			// A selected type must already be set on the list form, because its getPK result is
			// the only key passed to the server.
			PIITypeLiteVO piiTypeVO = piiTypeListFB.getSelectedPiiTypeVO();
			PIITypePK piiTypePK = piiTypeVO.getPK();
			if (log.isTracing()) {
				log.debug(this, "perform()", "piiType = "+piiTypeVO.getName());
			}

			// Get the Assigned Storage Locations using the deploy
			// server interface

			ArrayList slocList = null;
			try {

				PolicyDeploymentServer pds = null;
				pds = getPolicyDeploymentServerInterface();
				slocList = pds.getAssignedSLocsByPIIType(piiTypePK);
				// A null result is replaced with an empty list, so the page always gets a list to
				// show.
				if (slocList == null) {
					slocList = new ArrayList();
				}
				// A new bean replaces any earlier one under the same session key, so no list from
				// a previous type carries over.
				SLocListWithPIIFormBean slocListFB = new SLocListWithPIIFormBean();
				slocListFB.setSlocList(slocList);
				addToSessionObject(
					request,
					"slocListWithPIIFormBean",
					slocListFB);
				// Go to the next jsp.
				retValue = actionMapping.findForward("success");
			}
			catch (Exception e) {
				if (log.isTracing()) {
					log.exception(
						this,
						"Getting Assigned Storage Locations",
						"",
						e);
				}
				// "success" is assigned only after the call returns, so an exception leaves
				// retValue as "error". The mapped error is then paired with that forward.
				error =
					JSPUtils.getMappedExceptionError(
						e,
						"deploy_exception_getting_assigned_slocs",
						null);
			}
		}

		if (error != null) {

			if (log.isTracing()) {
				log.debug(
					this,
					"perform()",
					"WebappErrorForm: \n original target = "
						+ retValue.getName()
						+ " -> "
						+ retValue.getPath()
						+ "\n error = "
						+ error.getKey());
			}

			errorForm = new WebappErrorForm(error, retValue);

			// setupError returns the forward actually used for the error page.
			retValue = setupError(errorForm, request);
		}
		if (log.isTracing()) {
			log.exit(
				this,
				"perform()",
				"Returning ActionForard ="
					+ retValue.getName()
					+ " -> "
					+ retValue.getPath());
		}
		return retValue;
	}
}

/*
 * Loads the PII types of the policy chosen in the session's policy list and stores them, each
 * marked unselected, in a list bean held in the session under "piiTypeListFormBean". A new session
 * forwards to "newSession" and a null form to "error", both without calling the server. Any
 * exception during the lookup is mapped to an error that setupError routes, with "error" as the
 * original target. An existing session bean is refreshed in place; otherwise a new one is built
 * and added, so later actions reading that key see the current list.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.PolicyListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.pe.data.PolicyPK;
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

public class LoadPIITypeListAction extends DeployAction implements IDeployConstants {

	private final static LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	private final static String CR = "Licensed Materials - Property of Acme Systems 5724-C07 "+
		"(c) Copyright Acme Systems Inc.  2001, 2002 All Rights Reserved US Government Users " +
		"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Acme Systems Inc. ";
	private final static String BI = "$Revision: @(#)67 1.9 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadPIITypeListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:37 $";

	public LoadPIITypeListAction() {
        if (log.isTracing()) {
            log.entry(this, "LoadPIITypeListAction()", "Constructor");
        }
	}

	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        if (log.isTracing()) {
            log.entry(this, "perform()", "");
        }

		PolicyListFormBean policyListFB = (PolicyListFormBean) actionForm;
		ActionError error = null;
		WebappErrorForm errorForm = null;
		// Starts as "error" and becomes "success" only after the bean is stored, so a failure
		// anywhere in the try block leaves "error" as the target passed to WebappErrorForm.
		ActionForward retValue = actionMapping.findForward("error");

		// Checked first so an expired or fresh session never reaches the form cast result or the
		// deployment server.
		if(isNewSession(request))
		{
			retValue = actionMapping.findForward("newSession");
		}
		else
		{
			if (policyListFB == null) {
				if (log.isTracing()) {
					log.debug(this, "perform()", "policyListFormBean is null");
				}
				retValue = actionMapping.findForward("error");
			} else {
				ArrayList piiTypeList = null;
				try {
					PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
					PolicyPK selectedPolicyPK = policyListFB.getSelectedPolicyPK();
					if (log.isTracing()) {
						PolicyLiteVO policyVO = policyListFB.getSelectedPolicy();
						log.debug(
							this,
							"perform()",
							"Get PII Types for "
								+ policyVO.getName()
								+ ", "
								+ policyVO.getVersion());
					}
					// If this returns null, the size() call below throws and the catch turns it
					// into the mapped lookup error.
					piiTypeList = pds.getPIITypesByPolicy(selectedPolicyPK);

					int count = piiTypeList.size();
					// One flag per PII type, matched by index to piiTypeList; for three types the
					// loop leaves {false, false, false}, so the page starts with nothing selected.
					boolean[] selectedPIITypes = new boolean[count];

					for(int i=0; i < count; i++)
					{
						selectedPIITypes[i] = false;
					}

					// List and selection array are set together so their lengths stay equal;
					// setting only one would leave the bean's flags out of step with its types.
					PIITypeListFormBean piiTypeListFB = (PIITypeListFormBean) super.getBeanFromSessionObject(request,"piiTypeListFormBean");
					if(piiTypeListFB != null)
					{
						piiTypeListFB.setPiiTypeVOList(piiTypeList);
						piiTypeListFB.setSelectedPiiTypes(selectedPIITypes);
					}
					else
					{
						piiTypeListFB = createPIITypeListFormBean(piiTypeList, selectedPIITypes);
						super.addToSessionObject(request, "piiTypeListFormBean", piiTypeListFB);
					}
					retValue = actionMapping.findForward("success");
				} catch (Exception e) {
                    if (log.isTracing()) {
                        log.exception(this,"Getting PII Types By Policy","",e);
                    }
					// Maps the exception to an error, falling back to the given key; retValue is
					// still the "error" forward here.
					error = JSPUtils.getMappedExceptionError(e,"deploy_exception_getting_piiTypes_by_policy",null);
				}
			}
		}

		// The error form carries both the error and the intended forward, and setupError supplies
		// the forward actually returned.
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
			retValue = setupError(errorForm, request);
		}
		if (log.isTracing()) {
			log.exit(this, "perform()", "Returning ActionForward = "
				+ retValue.getName()
				+ " -> "
				+ retValue.getPath());
		}
		return retValue;
	}

	/**
	 * Builds a fresh bean from the loaded list and its matching all-false selection array; called
	 * only when none is already in the session.
	 */
	private PIITypeListFormBean createPIITypeListFormBean(ArrayList _piiTypeList, boolean[] _selectedPIITypes) {
        if (log.isTracing()) {
            log.entry(this,"createPIITypeListFormBean()","");
        }

		PIITypeListFormBean piiTypeFB = new PIITypeListFormBean();
		piiTypeFB.setPiiTypeVOList( _piiTypeList );
		piiTypeFB.setSelectedPiiTypes( _selectedPIITypes );

		if (log.isTracing()) {
			log.exit(this, "createPIITypeListFormBean()", "");
		}

		return piiTypeFB;
	}


} // end LoadPIITypeListAction

/*
 * Opens the dispute dialog for the dispute chosen earlier. It looks up the "disputePK" session key
 * and fetches a DisputeVO from the server. It keeps both the VO ("disputeNewVO") and its Dispute
 * ("disputeVO") in the session for a later update by DisputeAction, and copies the dispute's
 * fields into the DisputeForm. The request parameter disputeTask picks the forward: "properties"
 * edits the dispute, and "createLike" prepares a copy without its short description. Failures
 * become an error forward through setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.DisputeVO;
import com.ibm.btb.pe.facade.p3p.Image;
import com.ibm.btb.pe.facade.p3p.Remedies;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DisputeDialogAction extends PolicyEditorAction {

	private static final String CR =
		"@copyright";

	private final static String BI =
		"$Revision: @(#)00 1.19 pm/code/webapp/src/com/ibm/btb/pe/facility/DisputeDialogAction.java, TUG_PE, pm_1.2.3, 051018d 03/04/24 16:45:47 $";

	/**
	 * Loads the chosen dispute into the form and forwards to the
	 * properties or create-like dialog.
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {

		//----------------------------------------------------------------------
		// <method ID="perform">
		// <input name="mapping"      type="ActionMapping"/>
		// <input name="form"         type="ActionForm"/>
		// <input name="request"      type="HttpServletRequest"/>
		// <input name="response"     type="HttpServletResponse"/>
		// </method>
		//----------------------------------------------------------------------

		final String method = "perform";
		super.entry(request, method, this);
		ActionError error = null;
		ActionForward fwd = null;
		Dispute dispute = null;
		String disputetask = null;
		DisputePK disputePK = null;

		try {
			/* Get the chosen dispute key from the session and the dispute from the server */
			HttpSession session = request.getSession();

			DisputeForm disputeform =
				(DisputeForm) form;

			// Clearing first matters because setupDisputeForm sets only some fields. Without it, a
			// createLike copy or a dispute with no remedies would keep a previous dialog's short
			// description or checkbox values.
			disputeform.clear();

			super.debug(this, method, "Getting dispute task from request");

			disputetask =
				request.getParameter("disputeTask");

			// A missing disputeTask stops here, before any session attribute is written.
			if (disputetask == null) {
				super.debug(this, method, "Got null dispute task");
				throw new WebappDisplayException();
			}
			
			super.debug(this, method, "Getting dispute choice from request");
			// Any task value reaches this block. An unknown task is rejected only after the
			// session attributes and the form have been set.
			if (dispute == null) {

				disputePK =
					(DisputePK) session.getAttribute("disputePK");

				// The VO holds the server timestamp that DisputeAction sends back on update. It is
				// stored in the session even if the dispute inside turns out to be null.
				DisputeVO disputeVO = serverBiz.getDisputeVO(disputePK);
				dispute = disputeVO.getDispute();
				session.setAttribute("disputeNewVO", disputeVO);

				if (dispute == null) {
					super.debug(this, method, "Got null dispute from list");
					super.log(this, method, "UNKNOWN_EXCEPTION", 2);
					error = new ActionError("UNKNOWN_EXCEPTION");
					WebappDisplayException wde =
						new WebappDisplayException(error);
					throw wde;
				}

				// Keep the retrieved dispute in the session for a later update
				session.setAttribute(
					"disputeVO",
					dispute);				

				super.debug(
					this,
					method,
					"Setting form");

				// Set the values of the form based on the dispute retrieved and the disputetask selected
				setupDisputeForm(disputeform, dispute, disputetask);
			}

			/* Forward to the dispute dialog */
			if (disputetask.equals("properties"))
				fwd = mapping.findForward("continue_properties");
			else if (disputetask.equals("createLike"))
				fwd = mapping.findForward("continue_createLike");
			else
				throw new WebappDisplayException();

		} catch (Exception e) {
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();
			WebappDisplayException wde = null;

			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException) e;
			} else {
				/* exception is not of type WebappDisplayException */
				String msgID = super.exceptionMap.getMessageKey(e);
				super.log(this, method, msgID, 2);
				super.trap(this, method, e);

				error = new ActionError(msgID);
				wde = new WebappDisplayException(error);

			}

			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm =
				new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd);
		return (fwd);
	}

	// Helper method whose purpose is to set the appropriate values in the DisputeForm
	private void setupDisputeForm(
		DisputeForm disputeForm,
		Dispute dispute,
		String disputeTask) {

		// Only createLike skips the short description, so after clear() the copy has a null short
		// description while every other field matches the source dispute.
		if (!disputeTask.equals("createLike"))
			disputeForm.setShortDescription(dispute.getShortDescription());
		disputeForm.setLongDescription(dispute.getLongDescription());
		disputeForm.setResolutionType(dispute.getResolutionType());
		disputeForm.setServiceURI(dispute.getServiceURI());
		disputeForm.setVerificationURI(dispute.getVerificationURI());

		Remedies remedies = dispute.getRemedies();
		// With no remedies, the three checkboxes keep the false values set by clear().
		if (remedies != null) {
			disputeForm.setCorrect(remedies.getCorrect());
			disputeForm.setLaw(remedies.getLaw());
			disputeForm.setMoney(remedies.getMoney());
		}
		
		Image image = dispute.getImage();
		if (image != null) {
			disputeForm.setImageAltText(image.getAltText());
			disputeForm.setImageHeightString(new Integer(image.getHeight()).toString());
			disputeForm.setImageSrcURI(image.getSrcURI());
			disputeForm.setImageWidthString(new Integer(image.getWidth()).toString());
		}
		else
		{
			// A dispute without an image shows empty text and sizes of "0". validateEntries in
			// DisputeAction accepts "0", so saving such a form passes validation.
			disputeForm.setImageAltText("");
			disputeForm.setImageHeightString("0");
			disputeForm.setImageSrcURI("");
			disputeForm.setImageWidthString("0");
		}
	}
}

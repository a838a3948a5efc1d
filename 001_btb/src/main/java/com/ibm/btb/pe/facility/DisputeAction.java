/*
 * Applies a delete, create or update of a dispute to the server facade, chosen by the Struts
 * mapping parameter, and then forwards to "continue". It relies on session state left by the other
 * dispute actions: "disputePK" from DisputeChoiceAction for delete, and "disputeVO" plus
 * "disputeNewVO" from DisputeDialogAction for update, which it removes once the update succeeds.
 * Create and update first pass the form through validateEntries, so bad image sizes stop the
 * request before the server is called. Any exception sets a "disputeFailure" flag in the session
 * and becomes an error forward through setupError.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.DisputeVO;
import com.ibm.btb.pe.facade.p3p.Image;
import com.ibm.btb.pe.facade.p3p.Remedies;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DisputeAction extends PolicyEditorAction {

	private static final String CR =
		"@copyright";

	private final static String BI =
		"$Revision: @(#)34 1.20 pm/code/webapp/src/com/ibm/btb/pe/facility/DisputeAction.java, TUG_PE, pm_1.2.3, 051018d 03/04/24 16:46:44 $";

	/**
	 * Deletes, creates or updates a dispute depending on the mapping
	 * parameter. Create and update save the resolution type, service URI,
	 * verification URI, short and long descriptions, image and remedies
	 * of the dispute.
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

		// Create or get a session if one does not exist
		HttpSession session = request.getSession();

		// Failures in this block, including the WebappDisplayException thrown by validateEntries,
		// are all handled by the single catch below.
		try {

			// Get the business facade
			PEServerBiz peserver = super.serverBiz;

			DisputeForm disputeform = (DisputeForm) form;

			Image image = null;
			Dispute dispute = null;
			Remedies remedies = null;
			boolean money = false;
			boolean correct = false;
			boolean law = false;

			// Load the saved policy.
			super.debug(this, method, "Getting policy pk from session");
			PolicyPK policypk =
				(PolicyPK) session.getAttribute("policyPK");

			peserver.getPolicy(policypk);

			ArrayList disputes =
				(ArrayList) session.getAttribute("disputesList");

			Integer intindex =
				(Integer) session.getAttribute("disputeIndex");

			// A parameter other than delete, create or update changes nothing and still forwards
			// to "continue".
			String parameter = mapping.getParameter();
			if (parameter.equals("delete")) {
				super.debug(this, method, "Parameter is delete");
				DisputePK dispToDeletePK =
					(DisputePK) session.getAttribute("disputePK");
				peserver.deleteDispute(dispToDeletePK);
				DisputesListForm disputeslistform =
					(DisputesListForm) session.getAttribute(
						"disputesListForm");
				// Deleting shortens the list, so the selection index in the session-held list form
				// goes back to 0. Otherwise DisputeChoiceAction could call get with an index past
				// the end, for example 2 on a list that now has two entries.
				disputeslistform.setDisputesIndex(0);
			} else if (parameter.equals("create")) {
				super.debug(this, method, "Parameter is create");
				// Validation runs before any object is built, so the Integer conversions below
				// only see strings that parseInt already accepted, such as "0" or "120".
				validateEntries(disputeform);

				// Determine which remedies are checked
				money = disputeform.getMoney();
				law = disputeform.getLaw();
				correct = disputeform.getCorrect();

				// Set up remedies
				remedies = new Remedies(correct, money, law);

				// Set up the image
				image =
					new Image(
						disputeform.getImageSrcURI(),
						new Integer(disputeform.getImageWidthString()),
						new Integer(disputeform.getImageHeightString()),
						disputeform.getImageAltText());

				// Get the resolution type, serviceURI, verificationURI, shortdescription and
				// longDescription and save them in the dispute.
				dispute =
					new Dispute(
						disputeform.getResolutionType(),
						disputeform.getServiceURI(),
						disputeform.getVerificationURI(),
						disputeform.getShortDescription(),
						disputeform.getLongDescription(),
						image,
						remedies,
						policypk);

				super.debug(this, method, "Creating Dispute");
				peserver.createDispute(dispute);

			} else if (parameter.equals("update")) {
				super.debug(this, method, "Parameter is update");
				validateEntries(disputeform);

				// Each real value in the dispute and the image will be
				// reset because they have been (potentially) modified.
				// Get current dispute from the session and set the
				// values based on the form.
				dispute =
					(Dispute) session.getAttribute("disputeVO");

				// The dispute stored by DisputeDialogAction is changed in place. The session
				// object therefore already holds the form values even if the server call below
				// fails.
				dispute.setResolutionType(disputeform.getResolutionType());
				dispute.setServiceURI(disputeform.getServiceURI());
				dispute.setVerificationURI(disputeform.getVerificationURI());
				dispute.setShortDescription(
					disputeform.getShortDescription());
				dispute.setLongDescription(disputeform.getLongDescription());

				image = dispute.getImage();
				// A dispute loaded without an image gets a new one built from the form; an
				// existing Image is updated in place instead.
				if (image == null)
				{
					image = new Image(
							disputeform.getImageSrcURI(),
							new Integer(disputeform.getImageWidthString()),
							new Integer(disputeform.getImageHeightString()),
							disputeform.getImageAltText());
				}
				else
				{
					image.setSrcURI(disputeform.getImageSrcURI());
					image.setWidth(new Integer(disputeform.getImageWidthString()));
					image.setHeight(new Integer(disputeform.getImageHeightString()));
					image.setAltText(disputeform.getImageAltText());
				}
				dispute.setImage(image);
				
				remedies = dispute.getRemedies();
				remedies.setCorrect(disputeform.getCorrect());
				remedies.setLaw(disputeform.getLaw());
				remedies.setMoney(disputeform.getMoney());
				dispute.setRemedies(remedies);

				super.debug(
					this,
					method,
					"Dispute to update is " + dispute);

				// Use the timestamp from the original dispute being modified
				DisputeVO disputeVO =
					(DisputeVO) session.getAttribute("disputeNewVO");
				
				// The timestamp comes from the DisputeVO stored when the dialog opened, not from
				// the edited dispute, so the server receives the version the user started from.
				peserver.updateDispute(
					new DisputeVO(dispute, disputeVO.getTimestamp()));
				// Both attributes are dropped only after a successful update. A second update
				// without reopening the dialog finds no "disputeVO" and ends in the error forward.
				session.removeAttribute("disputeNewVO");
				session.removeAttribute("disputeVO");
			}

			fwd = mapping.findForward("continue");
		} catch (Exception e) {
			super.debug(this, method, "Setting disputeFailure to true");
			session.setAttribute(
				"disputeFailure",
				"true");
			String key = null;
			super.traceException(this, method, e);
			WebappDisplayException wde = null;
			// A WebappDisplayException already carries its ActionError, and its message is used as
			// the log key. Any other exception is mapped to a message key, logged, trapped and
			// wrapped in a new WebappDisplayException.
			if (e instanceof WebappDisplayException) {
				wde = (WebappDisplayException) e;
				key = wde.getMessage();
			} else {
				/* exception is not of type WebappDisplayException */
				key = super.exceptionMap.getMessageKey(e);
				super.log(this, method, key, 2);
				super.trap(this, method, e);
				error = new ActionError(key);
				wde = new WebappDisplayException(error);

			}
			super.log(this, method, key, 2);
			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm =
				new WebappErrorForm(wde.getActionError(), errorForward);
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd.getName());
		return (fwd);
	} // end perform

	/**
	 * Requires the image width and height strings to be whole numbers of zero or more, and
	 * otherwise throws key DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID. For example "40" and "30" pass,
	 * while "-1" parses but fails the sign test. "", "4.5" and null fail parseInt. Width is parsed
	 * first, so a bad width stops before height is read, with the same key either way.
	 */
	private void validateEntries(DisputeForm disputeForm)
		throws WebappDisplayException {

		int tempWidth = 0;
		int tempHeight = 0;

		try {
			tempWidth = Integer.parseInt(disputeForm.getImageWidthString());
			tempHeight = Integer.parseInt(disputeForm.getImageHeightString());
		} catch (NumberFormatException nfe) {
			throw new WebappDisplayException(
				new ActionError("DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID"));
		}

		if (tempWidth < 0) {
			throw new WebappDisplayException(
				new ActionError("DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID"));
		}

		if (tempHeight < 0) {
			throw new WebappDisplayException(
				new ActionError("DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID"));
		}
	}
}

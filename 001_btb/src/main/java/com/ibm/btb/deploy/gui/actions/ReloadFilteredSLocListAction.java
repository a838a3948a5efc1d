/*
 * Applies a bulk change to the storage locations selected in the filtered list, or saves the notes
 * typed for one location. The form's action value picks the change. Select all, clear all, PII
 * classification with its audit flag, and the user key and user ID flags are each set through a
 * form bean setter. Only the notes save reaches the deployment server, through updateNote. A new
 * session goes to newSession before the bean is read. Any error is wrapped around the current
 * target through setupError.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListFormBean;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for updating the array selected values for Storage Locations.
 * 
 *  
 */
public class ReloadFilteredSLocListAction extends DeployAction {
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY"); // logging

	private static final java.lang.String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Ltd.  2001, 2003 "
			+ "All Rights Reserved US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd. ";

	private static final java.lang.String BI = "$Revision: @(#)71 1.16 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/ReloadFilteredSLocListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/11/13 17:50:10 $";

	/**
	 * Constructor for ReloadFilteredSLocListAction.
	 */
	public ReloadFilteredSLocListAction() {
		super();
		if (log.isTracing())
			log.entry(this, "ReloadFilteredSLocListAction()", "Constructor");
	}

	/**
	 * @see org.apache.struts.action.Action#perform(ActionMapping, ActionForm,
	 *      HttpServletRequest, HttpServletResponse)
	 */
	public ActionForward perform(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		if (log.isTracing())
			log.entry(this, "perform()", "");

		FilteredSLocListFormBean slocListFB = (FilteredSLocListFormBean) actionForm;
		// This stays the result only when the bean is null and the session is not new. It is also
		// the target wrapped with the error when updateNote fails.
		ActionForward retValue = actionMapping.findForward("error");
		ActionError error = null;
		WebappErrorForm errorForm = null;

		if (isNewSession(request)) {
			retValue = actionMapping.findForward("newSession");
		} else if (slocListFB != null) {
			String action = slocListFB.getAction();
			if (action != null) {
				if (action.equals("SELECT_ALL"))
					slocListFB.resetSelectedSlocArray(true);
				else if (action.equals("DESELECT_ALL"))
					slocListFB.resetSelectedSlocArray(false);
				else if (action.equals("SET_TO_PII_AUDIT")
						|| action.equals("SET_TO_PII_NONAUDIT")) {
					// Both PII actions set the audit flag first and then the same PII
					// classification value.
					if (action.equals("SET_TO_PII_AUDIT"))
						slocListFB.setSelectedPIIAuditClassification(true);
					else if (action.equals("SET_TO_PII_NONAUDIT"))
						slocListFB.setSelectedPIIAuditClassification(false);
					// 2 = PII
					slocListFB
							.setSelectedPIIClassification(2);
					if (log.isTracing())
						log.debug(this, "perform()",
								"Set selected SLOCs to PII");
				} else if (action.equals("SET_TO_NON_PII")) {
					// 1 = non-PII
					slocListFB
							.setSelectedPIIClassification(1);
					if (log.isTracing())
						log.debug(this, "perform()",
								"Set selected SLOCs to NON-PII");

				} else if (action.equals("SET_TO_UNCLASSIFIED")) {
					// 0 = unclassified
					slocListFB
							.setSelectedPIIClassification(0);
					if (log.isTracing())
						log.debug(this, "perform()",
								"Set selected SLOCs to Unclassified");

				} else if (action.equals("SET_TO_NO_USER_KEY")) {
					// The user key and user ID flags are always set as a pair. No key clears both
					// flags, and key-only clears just the ID.
					slocListFB.setSelectedUserKey(false);
					slocListFB.setSelectedUserID(false);
					if (log.isTracing())
						log.debug(this, "perform()",
								"Set selected SLOCs to No User Key");
				} else if (action.equals("SET_TO_USER_KEY_ONLY")) {
					slocListFB.setSelectedUserKey(true);
					slocListFB.setSelectedUserID(false);
					if (log.isTracing())
						log.debug(this, "perform()",
								"Set selected SLOCs to User Key Only");
				} else if (action.equals("SET_TO_USER_KEY_AND_USER_ID")) {
					slocListFB.setSelectedUserKey(true);
					slocListFB.setSelectedUserID(true);
					if (log.isTracing())
						log.debug(this, "perform()",
								"Set selected SLOCs to User Key and User ID");
				} else if (action.equals("RETURN_FROM_NOTES")) {
					String notes = slocListFB.getSlocNotes();
					// do some validation

					int maxLen = Routines.getConfig(
							"SLOC_NOTES_FIELD_MAX_LENGTH", 500);
					String maxLenStr = String.valueOf(maxLen);
					// utf8_size starts at maxLen, which is not above the limit, and changes only
					// when notes is non-null.
					int utf8_size = maxLen;
					try {
						if(notes != null)
						   utf8_size = notes.getBytes("UTF-8").length;
					} catch (Exception e) {
						// If UTF-8 encoding throws, the character count is used in place of the
						// byte count.
						utf8_size = notes.length();
					} 
					// The limit counts UTF-8 bytes, not characters. With the default of 500, 200
					// characters of three bytes each make 600 bytes and are rejected, while 500
					// ASCII characters pass.
					if (notes != null
							&& utf8_size > maxLen) {
						String noteLenStr = String.valueOf(notes.length());
						// For a note that is too long, the error is wrapped around the notesError
						// forward instead of the default target.
						retValue = actionMapping.findForward("notesError");
						error = new ActionError(
								"deploy_error_sloc_notes_too_long", maxLenStr,
								noteLenStr);
					} else {
						if (log.isTracing())
							log
									.debug(this, "perform()",
											"Saving sloc description. Returning from Notes... dialog.");
						// update the sloc with the Notes

						try {
							// A failed server update is mapped to an error. retValue is still the
							// error forward at this point, so that forward becomes the wrapped
							// target.
							updateNote(slocListFB.getSelectedSLoc(), notes);
						} catch (Exception e) {
							error = JSPUtils.getMappedExceptionError(e,
									"deploy_exception_updating_sloc", null);
						}
					}
				} else if (action.equals("RETURN_FROM_NOTES_CANCEL")) {
					// do nothing
					if (log.isTracing())
						log.debug(this, "perform()",
								"Returning from Notes... dialog.");
				}
			}
			if (error != null) {
				if (log.isTracing())
					log.debug(this, "perform()",
							"WebappErrorForm: \n original target = "
									+ retValue.getName() + " -> "
									+ retValue.getPath() + "\n error = "
									+ error.getKey());
				errorForm = new WebappErrorForm(error, retValue);
				retValue = setupError(errorForm, request);
			} else {
				// With no error the result is success, whatever the action was, including a null
				// or unknown one.
				retValue = actionMapping.findForward("success");
			}

			if (log.isTracing())
				log.debug(this, "perform()", "returning ActionMapping = "
						+ "success");
		}
		if (log.isTracing())
			log.exit(this, "perform()", "");
		return retValue;
	}

	/**
	 * Update the Notes (description) field of the storage location, both in
	 * the given object and in the copy held by the deployment server.
	 * 
	 * @param notes
	 */
	private void updateNote(SLocInfo4Server slocs4sVO,
			String notes) throws Exception {
		if (log.isTracing())
			log.entry(this, "updateNote()", "");
		try {
			if (log.isTracing())
				log.debug(this, "updateNote()", "Note = " + notes);

			// The description is stored under the DESCRIPTION key of the attribute table, which is
			// created if absent. This is done first on the form's own object so the page shows the
			// new notes.
			Hashtable ht = slocs4sVO.getServerAttrList();
			if(ht == null)
				ht = new Hashtable();
			ht.put("DESCRIPTION", notes);
			slocs4sVO.setServerAttrList(ht);
			
			String monitorName = slocs4sVO.getMonitorName();
			String slocName = slocs4sVO.getSLocName();
			
			PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
 
			// The server's copy is fetched by monitor and location name and given the same
			// description before it is saved. The object sent to updateStorageLocation is
			// therefore the server's version, not the form's object.
			SLocInfo4Server si4s = pds.getSlocByName(monitorName, slocName);
            ht = si4s.getServerAttrList();
            if(ht == null)
                ht = new Hashtable();
            
            ht.put("DESCRIPTION", notes);
            si4s.setServerAttrList(ht);
			pds.updateStorageLocation(si4s,true);
            
			// Reading the location back copies the server's last-modified value onto the form's
			// object, so it matches what was just saved.
			si4s = pds.getSlocByName(monitorName, slocName);
			slocs4sVO.setLastModified(si4s.getLastModified());
			
		} catch (Exception e) {
			if (log.isLogging())
				log.trap(this,
						"exception trying to update sloc Notes", e);
			// The exception is logged and rethrown, so perform can turn it into an error message.
			throw e;
		}
		if (log.isTracing())
			log.exit(this, "updateNote()", "");
	}
}

/*
 * Copies the notes of the selected storage location into the FilteredSLocListFormBean before the
 * list page is shown again. The notes are the "DESCRIPTION" entry of the selected
 * SLocInfo4Server's server attribute table. When the form's action is "reload", the lookup is
 * skipped and any notes already on the form stay. A new session goes to "newSession", a null form
 * to "error", and every other case to "success", without raising an ActionError.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListFormBean;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoadSlocNotesAction extends DeployAction {

	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	private static final String CR = "Licensed Materials - Property of Example Vendor "
	+"5724-C07 (c) Copyright Example Vendor Ltd.  2001, 2002 All "
	+"Rights Reserved US Government Users Restricted Rights - "
	+"Use, duplication or disclosure restricted by GSA ADP "
	+"Schedule Contract with Example Vendor Ltd. ";

	private static final String BI = "$Revision: @(#)70 1.7 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadSlocNotesAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:41 $";

	public LoadSlocNotesAction() {

		if (log.isTracing()) {
			log.entry(this, "LoadSlocNotesAction()", "Constructor");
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
		FilteredSLocListFormBean slocListFB =
			(FilteredSLocListFormBean) actionForm;
		// Stays the result only when the form is null and the session is not new.
		ActionForward retValue = actionMapping.findForward("error");
		
		if (isNewSession(request)) {
			retValue = actionMapping.findForward("newSession");
		} else if (slocListFB != null) {
			
			String action = slocListFB.getAction();
			// "reload" skips the lookup, so the notes set by an earlier request are shown
			// unchanged.
			if (!action.equals("reload")){
				
				SLocInfo4Server sloc = slocListFB.getSelectedSLoc();
				Hashtable ht = sloc.getServerAttrList();
				// Empty notes are used when the server attribute table is null. When the table
				// exists but has no "DESCRIPTION" key, Hashtable.get returns null, so the notes
				// stored on the form can be null.
				String notes ="";
				if(ht != null)
				   notes = (String)ht.get("DESCRIPTION");
				
				slocListFB.setSlocNotes(notes);
				// The null check only decides whether the notes are traced; a null value has
				// already been stored on the form.
				if(notes!= null && log.isTracing())
				   log.debug(this, "perform()", "notes = " + notes);
				
			}
			
			
			// "success" is returned for both the reload and the lookup paths.
			retValue = actionMapping.findForward("success");
			
			if (log.isTracing()) {
				log.debug(this, "perform()", "returning ActionMapping = success");
			}
			
		}
		
		if (log.isTracing()) {
			log.exit(
				this,
				"perform()",
				"");
		}
		return retValue;
	}
}

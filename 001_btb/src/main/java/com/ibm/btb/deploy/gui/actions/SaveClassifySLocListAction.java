package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListFormBean;
import com.ibm.btb.deploy.gui.forms.SLocFilterFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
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
 * Save the list of storage locations to the repository
 */
public class SaveClassifySLocListAction extends DeployAction implements IDeployConstants
{
	/**
	 * Only storage locations that differ from the copy taken when the list was shown are updated;
	 * a location that was PII and still has PII types assigned is left unchanged.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper( "DEPLOY" );
	private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
	private static final String BI = "$Revision: @(#)74 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveClassifySLocListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/04/24 10:30:09 $";

	public SaveClassifySLocListAction()
	{
		if (log.isTracing()) {
			log.entry( this, "SaveClassifySLocListAction()", "Constructor" );
		}
	}

	public ActionForward perform(
		ActionMapping actionMapping,
		ActionForm actionForm,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException {
		if (log.isTracing()) {
			log.entry( this, "perform()", "" );
		}

		FilteredSLocListFormBean slocListFB = (FilteredSLocListFormBean) actionForm;
		ActionError error = null;
		WebappErrorForm errorForm = null;
		ActionForward retValue = actionMapping.findForward( "error" );

		// A new session goes to "newSession" before the form is read, so stale form data is never
		// written.
		if (isNewSession( request )) {
			retValue = actionMapping.findForward( "newSession" );
		}
		else if (slocListFB != null) {
			String action = slocListFB.getAction();

			// Any action other than ok, apply or cancel sets no error, so the "error" forward is
			// returned without an error form.
			if (action.equals( "ok" ) || action.equals( "apply" )) {
				ArrayList slocListAfter = slocListFB.getSlocList();
				ArrayList slocListClone = slocListFB.getSlocListClone();
				ArrayList slocList = new ArrayList();

				// Do the update for either OK or Apply

				// only update the storage locations that have changed
				if (slocListClone == null) {

					// no clone to compare against, so update them all
					slocList = slocListAfter;
				}
				else {
					SLocInfo4Server slocInfo = null;

					for (int i = 0; i < slocListAfter.size(); i++) {
						// The two lists are compared by index, so they must be the same length and
						// in the same order; a shorter copy throws an exception that is not
						// caught.
						if (!slocListAfter.get( i ).equals( slocListClone.get( i ))) {
							slocInfo = (SLocInfo4Server) slocListAfter.get( i );
							// The element from the copy is passed to setUsedToBePII, which records
							// the value the location had before editing.
							slocInfo.setUsedToBePII( slocListClone.get( i ));
							slocList.add( slocInfo );
						}
					}
				}

				try {
					// Update the changed slocs on the server
					PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();

					int count = slocList.size();
					SLocInfo4Server slocInfo = null;
					ArrayList assignedPIITypes = null;
					ArrayList badSlocs = new ArrayList();

					for (int i = 0; i < count; i++) {
						slocInfo = (SLocInfo4Server) slocList.get( i );
						// the slocInfo has "IsPII" initialized to the new value and
						// "UsedToBePII" initialized to what it was previously

						boolean updateSloc = true;

						// Only a location that was PII is checked, because taking the PII flag
						// away is not allowed while PII types are still assigned.
						if (slocInfo.getUsedToBePII() == true) {
							// check to make sure there are no PII types assigned
							assignedPIITypes = pds.getAssignedPIITypesBySLoc( slocInfo.getMonitorName(), slocInfo.getSLocName());

							if (assignedPIITypes.size() > 0) { // not allowed
								if (log.isTracing()) {
									log.debug(
										this,
										"perform()",
										"storage location: " + slocInfo.getSLocName() + "has pii types assigned");
								}
								updateSloc = false;
							}
							else {
								updateSloc = true;
							}
						}

						// Refused locations are gathered in a list instead of stopping the loop,
						// so the other changed locations are still saved.
						if (updateSloc)
							pds.updateStorageLocation( slocInfo, true );
						else
							badSlocs.add( slocInfo );
					}

					int numSlocs = badSlocs.size();

					if (numSlocs > 0) {
						if (log.isTracing()) {
							log.debug(this, "perform()", "Some storage locations are note updated.");
						}

						// build a comma separated list of the storage locations
						// that were not updated because they have PII types assigned

						StringBuffer listOfSLocsNotSaved = new StringBuffer();
						// Builds a list such as "A, B, C"; numSlocs is greater than 0 here, so
						// index 0 always exists.
						SLocInfo4Server tmpSloc = (SLocInfo4Server) badSlocs.get( 0 );
						listOfSLocsNotSaved.append( tmpSloc.getSLocName());
						for (int i = 1; i < numSlocs; i++) {
							tmpSloc = (SLocInfo4Server) badSlocs.get( i );
							listOfSLocsNotSaved.append( ", " ).append( tmpSloc.getSLocName());
						}

						error =
							new ActionError(
								"deploy_error_chge_from_pii_if_types_assigned",
								listOfSLocsNotSaved.toString());

						if (log.isTracing()) {
							log.debug(
								this,
								"perform()",
								"The user attempted to change the following Storage Locations from PII. The updates were not done because they have PII types assigned."
									+ listOfSLocsNotSaved.toString());
						}

						// redisplay the list after performing the update
						retValue = actionMapping.findForward( action );
					}
					else {
						// performed the update for all of the storage locations
						if (log.isTracing()) {
							log.debug(this, "perform()", "updated all of the storage locations");
						}
						// The forward is named after the action itself, so the mapping must define
						// forwards called "ok" and "apply".
						retValue = actionMapping.findForward( action );
					}

					// now check to see if the filter should
					// still be used, if the current filter doesnt select anything
					// remove the filter
					SLocFilterFormBean slocFilterFormBean =
						(SLocFilterFormBean) getBeanFromSessionObject( request, "slocFilterFormBean" );

					if (slocFilterFormBean != null) {
						// If the saved filter no longer matches any location, the "ok" forward
						// replaces the redisplay, even when an error has already been set above.
						int checkSlocs = pds.getSLocListSize( slocFilterFormBean.getFilter());
						if (checkSlocs <= 0) {
							// no slocs match the filter any more
							retValue = actionMapping.findForward( "ok" );
						}
					}
				}
				catch (Exception e) {

					if (log.isTracing()) {
						log.exception(this, "perform()", "Updating Storage Locations", e );
					}

					error = JSPUtils.getMappedExceptionError( e, "deploy_exception_updating_sloc", null );
				}
			}
			else if (action.equals( "cancel" )) {

				if (log.isTracing()) {
					log.debug( this, "perform()", "action = cancel" );
				}
				retValue = actionMapping.findForward( action );
			}
		}

		else {
			if (log.isLogging()) {
				log.error( this, "perform()", "SLOC_LIST_FB_NULL" );
			}
			// Logged twice: once when logging is enabled and once unconditionally.
			error = new ActionError( "deploy_exception_updating_sloc" );
			log.error( this, "perform()", "deploy_exception_updating_sloc" );
		}

		if (error != null) {
			// if there is an error then the jsp page will use this errorForm to show the error message
			// to the end user on an error page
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
			errorForm = new WebappErrorForm( error, retValue );
			retValue = setupError( errorForm, request );
		}

		if (log.isTracing()) {
			log.exit(
				this,
				"perform()",
				"Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
		}
		return retValue;
	}
}

package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.PurposeListFormBean;
import com.ibm.btb.deploy.gui.forms.PurposeRuleFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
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
 * <p/>A class which extends the DeployAction class. 
 * <p/>Saves the purposes selected for the Purpose Rule.
 *
 * @see ActionForward
 * @see Action
 * @see ActionMapping
 * @see ActionForm
 */
public class SavePurposeSelectionAction extends DeployAction 
	implements IDeployConstants {

	/**
	 * The logger is static and shared across requests. This action keeps no instance state.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  private static final String CR =
  "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 " +
  "All Rights Reserved US Government Users Restricted Rights - Use, "+
  "duplication or disclosure restricted by GSA ADP Schedule Contract " +
  "with IBM Corp. ";		
  private static final String BI =
  "$Revision: @(#)48 1.4 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SavePurposeSelectionAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/05/16 10:49:56 $";
   
  /**
   * Constructor
   */
  public SavePurposeSelectionAction() {
    if (log.isTracing()) 
      log.entry(this, "SavePurposeSelectionAction()", "Constructor");
  }

	/**
	 * Retrieves the list of selected purposes from the request.  Retrieves the purpose data bean
	 * from the session and adds the list of selected purposes to it. Returns the success target.
   * Returns the error target if there are exceptions.
   * <p> Note that the name of this method is somewhat misleading.  This method
   * is actually retrieving the selected purposes from the request and saving
   * them in the Purpose Rule data bean.  This method does not actually save
   * this data to the database.
	 *
	 * @param actionMapping the ActionMapping used to select this Action instance.
	 * @param actionForm the optional ActionForm bean for this request (if any).
	 * @param request the HTTP request we are processing.
	 * @param response the HTTP response we are creating.
	 *
	 * @return the ActionForward with the target of the action request.
	 *
	 * @exception IOException if an input/output error occurs.
	 * @exception ServletException if a servlet exception occurs.
	 */
	public ActionForward perform(ActionMapping	actionMapping,
								   ActionForm	    actionForm,
								   HttpServletRequest	request,
								   HttpServletResponse	response
								   )
								   throws IOException, ServletException {
		if (log.isTracing())
			log.entry(this, "perform()", ""); 
		
    // The cast is outside the try block, so a form of the wrong type is not mapped to an error
    // message.
    PurposeListFormBean purposeListFB = (PurposeListFormBean)actionForm;
    // return variables
		ActionForward retValue = actionMapping.findForward("error");
		ActionError error = null;
		WebappErrorForm errorForm = null;
    boolean[] selectedPurposes = null;
    ArrayList purposeList = null;
    ArrayList selectedPurposeList = new ArrayList();
    
		try {
      selectedPurposes = purposeListFB.getSelectedPurposes();
      purposeList = purposeListFB.getPurposeList();
      // The boolean array and the purpose list are matched by index. If the array is longer than
      // the list, get throws, which the catch block maps to an error.
      int count = selectedPurposes.length;
      
			// Entries are added in list order. If no entry is selected, an empty list is stored in
			// the session bean.
			for (int i = 0; i < count; ++i) // note this is the array of booleans,
				if (selectedPurposes[i])          // for the purposeList
          selectedPurposeList.add(purposeList.get(i));
      
      // A missing session bean leads to a NullPointerException on the next call, which the catch
      // block turns into a mapped error.
      PurposeRuleFormBean purposeRuleFB = (PurposeRuleFormBean)getBeanFromSessionObject(request, "purposeRuleFormBean");
      
      // here we save the list of selected purposes to the bean that lives
      // in the session.
      purposeRuleFB.setPurposeList(selectedPurposeList);
      
      retValue = actionMapping.findForward("success");
    } catch (Exception e) {
			if (log.isLogging())
				log.trap(this, "exception trying save selected purposes", e);
      
			error = JSPUtils.getMappedExceptionError(e, "deploy_error_saving_selected_purposes", null);
		} //end catch
    
		if (error != null) {
			if (log.isTracing())
				log.debug(this, "perform()", "WebappErrorForm: \n original target = "
						 + retValue.getName() + " -> " + retValue.getPath() + "\n error = "
						 + error.getKey());
			
			errorForm = new WebappErrorForm(error, retValue);
			retValue = setupError(errorForm, request);
		}// end if
		if (log.isTracing())
			log.exit(this, "perform()", "");

		return retValue;	
	}
	
}

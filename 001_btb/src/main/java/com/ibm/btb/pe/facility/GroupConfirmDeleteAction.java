package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.p3p.GroupLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.ConfirmationForm;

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

/**
 * Invokes the confirm delete dialog.
 */
public class GroupConfirmDeleteAction extends PolicyEditorAction
{
  private static final String CR =
      "Licensed Materials - Property of Example Vendor " +
      "5724-C07 " +
      "(c) Copyright Example Vendor  2001, 2002 " +
      "All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication " +
      "or disclosure restricted by GSA ADP Schedule Contract " +
      "with Example Vendor. ";
  private static final String BI =
      "$Revision: @(#)03 1.1 pm/code/webapp/src/com/ibm/btb/pe/facility/GroupConfirmDeleteAction.java, TUG_PE, pm_1.2.3, 051018d 03/02/22 23:17:46 $";

  private static final LogTraceWrapper log = new LogTraceWrapper("PEF");

  /**
   * Shows a confirmation naming the group at the form's current index together with the selected
   * policy name and version; yes and no lead to the mapping's "yes" and "no" forwards.
   */
  public ActionForward perform(ActionMapping actionMapping,
      ActionForm actionForm,
      HttpServletRequest request,
      HttpServletResponse response)
      throws IOException, ServletException
  {
    //set up the return value
    ActionForward retValue = null;

    //local objects
    ConfirmationForm confForm = null;
    ActionForward yesForward = null;
    ActionForward noForward = null;
    ActionError ae = null;

    //record when the trace starts
    recordPerformEntry(log, actionMapping, actionForm, request, response);

    //create a method name for tracing
    String method = "perform";

    HttpSession session = request.getSession();

    // get group name to be deleted
    // get the policy name we are working on
    GroupsListForm groupslistform = (GroupsListForm)actionForm;
    int index = 0;
      index = groupslistform.getGroupsIndex();

    super.debug(this, method, "Index selected is " + index);
    ArrayList groups = groupslistform.getGroupsList();
    String pName = null;

    //Get the selectedPolicyName attribute from the session
    String name = (String)session.getAttribute("selectedPolicyName");

    //Get the selectedPolicyVersion attribute from the session
    String version = (String)session.getAttribute("selectedPolicyVersion");
    // With a null list the group name stays null and the message is built with a null first
    // argument.
    if (groups != null) {
    	// The index is not range checked and there is no catch here, so an out-of-range index
    	// throws out of perform.
    	GroupLiteVO group = (GroupLiteVO)groups.get(index);
    	pName = group.getName();
	}

    //get our yes and no forwards

    yesForward = actionMapping.findForward("yes");
    noForward = actionMapping.findForward("no");

    //Prepare the confirmation form
    ae = new ActionError("GROUP_DELETE_CONFIRMATION", pName, name, version);
    // The message key is looked up in this resource bundle.
    confForm = new ConfirmationForm(ae,
        "com.ibm.btb.webapp.struts.WebappResources",
        yesForward,
        noForward);
    //then set up that form
    retValue = setupConfirmation(confForm, request);

    //record when the trace stops
    recordPerformExit(log, retValue);

    return retValue;
  }

}

/*
 * Records which usage group the user picked and what is being done with it, so later actions can
 * read both from the session. When the request has an index parameter, that index is used and the
 * task becomes change. Otherwise the index comes from the list form's groupsIndex and the task is
 * the mapping's parameter. The chosen group's key is stored as usageGroupChoice and the task as
 * usageGroupTask, and the group and condition actions read both back.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.UsageGroupLiteVO;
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

public class StatementGroupChoiceAction extends PolicyEditorAction {

	private static final String CR =
		"Licensed Materials - Property of Acme Holdings 5724-C07 (c) Copyright Acme Holdings  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Holdings ";
	private static final String BI =
		"$Revision: @(#)30 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementGroupChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:22:32 $";

	 /*
	  * Stores the chosen usage group and the usage group task in the session.
	  * @return ActionForward
	  * @exception ServletException
	  * @exception IOException
	  */
	 public ActionForward perform(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request, 
								 HttpServletResponse response) 
	   throws ServletException, IOException {
		 
		 // initialize
		 final String method = "perform";
		 this.entry(request, method, this);
		 ActionError error = null;
		 ActionForward fwd = null;
		 try {
		  UsageGroupsListForm groupslistform = (UsageGroupsListForm) form;
		  HttpSession session = request.getSession();
		  String strindex = request.getParameter("index");
		  String param = null;
		  int index = 0;
		  if (strindex != null) {
			// new Integer parses the string as a decimal number. For index=1 the second group in
			// the list is chosen. A non-numeric value such as abc throws NumberFormatException,
			// which ends at the error forward.
			Integer intobj = new Integer(strindex);
			index = intobj.intValue();
			param = "change";
		  } else {
			index = groupslistform.getGroupsIndex();
			param = mapping.getParameter();
		  }
		  // The task is stored before the list lookup. If the index is out of range,
		  // usageGroupTask is already updated while usageGroupChoice keeps its previous value.
		  session.setAttribute("usageGroupTask", param);
		  PEServerBiz peserver = serverBiz;
		  ArrayList groups = groupslistform.getGroupsList();
		  UsageGroupLiteVO grouplist = (UsageGroupLiteVO)groups.get(index);
		  UsageGroupPK grouppk = grouplist.getPK();
		  session.setAttribute("usageGroupChoice", grouppk);
		  fwd = mapping.findForward("continue");
		}
		catch(Exception e) {
		  // handle error
		  super.debug(this, method, "Exception caught: " + e);
		  e.printStackTrace();
		  WebappDisplayException wde = null;
		  // A display exception is passed on unchanged. Any other exception is mapped to a message
		  // key, logged and wrapped.
		  if (e instanceof WebappDisplayException) {
			wde = (WebappDisplayException)e;
		  }
		  else {
			
			String msgID = exceptionMap.getMessageKey(e);
			log(this, method, msgID, 2);
			trap(this, method, e);
			error = new ActionError(msgID);
			wde = new WebappDisplayException(error);
		  }
		  ActionForward errorForward = mapping.findForward("error");
		  WebappErrorForm errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
		  fwd = setupError(errorForm, request);
		}
		// Logs the forward object itself, where the sibling actions log its name.
		super.debug(this, method, "exit - " + fwd);
		return fwd;
	  } 
  }

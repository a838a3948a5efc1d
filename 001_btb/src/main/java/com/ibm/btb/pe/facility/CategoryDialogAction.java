package com.ibm.btb.pe.facility;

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

/**
 * Struts action implementation for the P3P category edit dialog.
 */
public class CategoryDialogAction extends PolicyEditorAction
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)23 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/CategoryDialogAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 17:16:26 $";

	/**
	 * Process the request from the client. Sets the type of the
	 * category form to the first category that is not yet in the
	 * categories list form, or to "other-category" if all are used.
	 * @param mapping ActionMapping for this request.
	 * @param form ActionFormBean for this request.
	 * @param request The httpservletrequest object.
	 * @param response The httpservletresponse object.
	 * @return ActionForward to forward processing to.
	 * @throws IOException
	 * @throws ServletException
	 */
	public ActionForward perform(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException
   	{
		String method = "perform";
		// Logs entry for this method; the matching exit is logged just before the return.
		super.entry(request, method, this);
		ActionError error = null;
		ActionForward fwd = null;

		try
		{
			// Get the session attributes...
			HttpSession session = request.getSession();
			
			// We need the CategoryForm fields
			CategoryForm categoryform = (CategoryForm)form;
			
			// We also need the CategoriesListForm fields
			CategoriesListForm categorieslistform =
				(CategoriesListForm) session.getAttribute("categoriesListForm");

			// With no list form in the session, the category form keeps its type unchanged and
			// processing still continues.
			if(categorieslistform != null)
			{
				// Set the data elements that are being added
				if(categorieslistform.getPhysical().equals("false"))
				{
					// Picks the first category, in this fixed order, whose flag is still "false",
					// so the dialog starts on a type that is not yet in the list. If physical and
					// online are already used, for example, the type becomes "uniqueid".
					categoryform.setType("physical");
				}
				else if(categorieslistform.getOnline().equals("false"))
				{
					categoryform.setType("online");
				}
				else if(categorieslistform.getUniqueid().equals("false"))
				{
					categoryform.setType("uniqueid");
				}
				else if(categorieslistform.getPurchase().equals("false"))
				{
					categoryform.setType("purchase");
				}
				else if(categorieslistform.getFinancial().equals("false"))
				{
					categoryform.setType("financial");
				}
				else if(categorieslistform.getComputer().equals("false"))
				{
					categoryform.setType("computer");
				}
				else if(categorieslistform.getNavigation().equals("false"))
				{
					categoryform.setType("navigation");
				}
				else if(categorieslistform.getInteractive().equals("false"))
				{
					categoryform.setType("interactive");
				}
				else if(categorieslistform.getDemographic().equals("false"))
				{
					categoryform.setType("demographic");
				}
				else if(categorieslistform.getContent().equals("false"))
				{
					categoryform.setType("content");
				}
				else if(categorieslistform.getState().equals("false"))
				{
					categoryform.setType("state");
				}
				else if(categorieslistform.getPolitical().equals("false"))
				{
					categoryform.setType("political");
				}
				else if(categorieslistform.getHealth().equals("false"))
				{
					categoryform.setType("health");
				}
				else if(categorieslistform.getPreference().equals("false"))
				{
					categoryform.setType("preference");
				}
				else if(categorieslistform.getLocation().equals("false"))
				{
					categoryform.setType("location");
				}
				else if(categorieslistform.getGovernment().equals("false"))
				{
					categoryform.setType("government");
				}
				else
				{
					// Reached only when all sixteen named categories are already in use.
					categoryform.setType("other-category");
				}				
			}

			// Reached only if nothing above threw; otherwise the catch block replaces this forward
			// with the error page.
			fwd = mapping.findForward("continue");
		}
		catch (Exception e)
		{
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();
			WebappDisplayException wde = null;

			// A display exception already carries its own error, so it is passed on without being
			// mapped and logged again.
			if(e instanceof WebappDisplayException)
			{
				wde = (WebappDisplayException)e;
			}
			else
			{
				// Let the exception mapper get the message ID
				// from the exception, and log.
				String msgID = super.exceptionMap.getMessageKey(e);
				// Any other exception is turned into a message key and logged before the error is
				// built from that key.
				super.log(this, method, msgID, 2);
				super.trap(this, method, e);

				// Create display error object
				error = new ActionError(msgID);
				wde = new WebappDisplayException(error);
			}

			ActionForward errorForward = mapping.findForward("error");
			WebappErrorForm errorForm = new WebappErrorForm(
				wde.getActionError(),
				errorForward);
			// The error form carries both the message and the "error" forward, and setupError
			// decides the forward actually returned.
			fwd = setupError(errorForm, request);
		}

		super.debug(this, method, "exit - " + fwd);
		return fwd;
	}
}

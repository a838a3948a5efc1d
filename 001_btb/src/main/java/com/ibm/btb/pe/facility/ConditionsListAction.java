package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.facade.PEServerBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action implementation for the P3P conditions list dialog.
 */
public class ConditionsListAction extends PolicyEditorAction
{
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)28 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/ConditionsListAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:31:58 $";

	/**
	 * Process the request from the client. Logs the request and
	 * session attributes, sets an empty conditions list on the
	 * conditions list form and forwards to the "continue" mapping.
	 * @param mapping ActionMapping for this request.
	 * @param form ActionFormBean for this request.
	 * @param request The httpservletrequest object.
	 * @param response The httpservletresponse object.
	 * @return ActionForward to re-forward processing to.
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
		super.debug(this, method, "entry - ");

		// Only logs request and session attributes and does not change them.
		Enumeration attributeNames = request.getAttributeNames();
		while( attributeNames.hasMoreElements() )
		{
			String name = attributeNames.nextElement().toString();
			super.debug(this, method, "Request Attribute name " + name );
			super.debug(this, method, "Request Attribute value " + request.getAttribute( name ) );
		}

		// Get the session
		HttpSession session = request.getSession();

		attributeNames = session.getAttributeNames();
		while( attributeNames.hasMoreElements() )
		{
			String name = attributeNames.nextElement().toString();
			super.debug(this, method, "Session Attribute name " + name );
			super.debug(this, method, "Session Attribute value " + session.getAttribute( name ) );
		}

		try
		{
			ConditionsListForm conditionslistform = (ConditionsListForm) form;
			// A null form is only logged; the setConditionsList call below then throws, and that
			// exception is caught.
			if( conditionslistform == null ) { super.debug(this, method, "Got null form!" ); }
			PEServerBiz peserver = super.serverBiz;
			if( peserver == null ) { super.debug(this, method, "Got null server!" ); }
			ArrayList conditions = null;
			// The group key is read and logged but not used to load conditions.
			GroupPK grouppk = (GroupPK) session.getAttribute( "groupPK" );
			if( grouppk == null ) { super.debug(this, method, "Got null grouppk from session" ); }

			// conditions is always null at this point, so the form always gets a new empty list
			// and any earlier list is replaced.
			if( conditions == null )
			{
				conditions = new ArrayList();
			}
			conditionslistform.setConditionsList( conditions );
		}
		catch (Exception e)
		{
			super.debug(this, method, "Exception caught: " + e);
			e.printStackTrace();
        }

		ActionForward fwd = mapping.findForward("continue");
		super.debug(this, method, "exit - " + fwd);
		return fwd;
	}
}

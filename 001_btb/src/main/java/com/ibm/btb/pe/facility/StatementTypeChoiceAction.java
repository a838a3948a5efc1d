package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeLiteVO;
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

/**
 * Stores the usage type the user picked, and whether the task is "change" or "remove", in the
 * session for StatementTypeAction to read next.
 */
public class StatementTypeChoiceAction extends PolicyEditorAction {
    private static final String CR =
        "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI = "$Revision: @(#)32 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementTypeChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/30 09:09:14 $";


    /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet error occurs
     */
    public ActionForward perform(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws ServletException, IOException {

        final String method = "perform";

        super.entry(request, method, this);
        ActionForward fwd = null;
        ActionError error = null;

        try {
            HttpSession session = request.getSession();
            UsageTypesListForm typeslistform = (UsageTypesListForm) form;


            String param = null;
            int index = 0;
            //If we changed by selecting the change link the index is on the request
            String strindex = request.getParameter("index");
            // A change link sends the position in the request as "index". Its presence always
            // makes the task "change", whatever the mapping parameter says.
            if (strindex != null) {
                // A value that is not numeric throws NumberFormatException, which goes to the
                // error page through the handler below.
                Integer intobj = new Integer(strindex);
                index = intobj.intValue();
                param = "change";
            }
            else {
                //If we changed by selecting a button the they will be here
                param = mapping.getParameter();

                //If we choose to remove the type there should be a selected index here
                index = typeslistform.getTypesIndex();
            }
            // The task is saved before the type is looked up. If the lookup then fails, the
            // session still holds the new task.
            session.setAttribute("usageTypeTask", param);
            PEServerBiz peserver = super.serverBiz;

            //Pass back the selected type

            ArrayList types = typeslistform.getTypesList();
            // The index must point inside the form's types list. For example, index 2 needs at
            // least 3 entries.
            UsagePIITypeLiteVO type =
                (UsagePIITypeLiteVO) types.get(index);
            UsagePIITypePK typepk = type.getPK();
            super.debug(
                this,
                method,
                "Setting usage type pk to " + typepk);
            session.setAttribute("usageTypeChoice", typepk);

            fwd = mapping.findForward("continue");
        }
        catch (Exception e) {

            super.debug(
                this,
                method,
                "Exception caught: " + e);
            e.printStackTrace();
            String msgID = null;
            WebappDisplayException wde = null;
            // A display exception is passed on unchanged. Any other exception is logged and given
            // a message key through exceptionMap before the forward to "error".
            if (e instanceof WebappDisplayException) {
                wde = (WebappDisplayException) e;
            }
            else {
                msgID = super.exceptionMap.getMessageKey(e);
                super.log(this, method, msgID, 2);
                super.trap(this, method, e);
                error = new ActionError(msgID);
                wde = new WebappDisplayException(error);
            }

            //Forward to the error page
            ActionForward errorForward = mapping.findForward("error");
            WebappErrorForm errorForm =
                new WebappErrorForm(wde.getActionError(), errorForward);
            fwd = super.setupError(errorForm, request);
        }

        
        super.debug(
            this,
            method,
            "exit - " + fwd);
        return (fwd);

    }
}

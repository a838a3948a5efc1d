/*
 * Struts action that shows a summary of a policy chosen earlier in the session. It reads the
 * PolicyPK stored under "policySummaryChoice" and has the business facade export that policy as
 * P3P XML. The P3P formatter, taken from the report services object in the servlet context,
 * formats that XML for the request locale. The formatted text, together with the policy name and
 * version, goes into request attributes, and the action forwards to "continue". Any exception is
 * turned into an error form that is sent through the "error" forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.report.tool.business.IFormatter;
import com.ibm.btb.report.tool.business.IReportServices;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PolicySummaryAction extends PolicyEditorAction {
private static final String CR = "Licensed Materials - Property of Example Vendor "
                                 + "5724-C07 (c) Copyright Example Vendor Inc.  "
                                 + "2001, 2002 All Rights Reserved US "
                                 + "Government Users Restricted Rights - "
                                 + "Use, duplication or disclosure "
                                 + "restricted by GSA ADP Schedule "
                                 + "Contract with Example Vendor Inc. ";

private static final String BI = "$Revision: "
                                 + "@(#)20 "
                              + "1.9 "
                              + "pm/code/webapp/src/com/ibm/btb/pe/facility/PolicySummaryAction.java, "
                              + "TUG_PE, "
                              + "pm_1.2.3, "
                              + "051018d "
                              +"04/02/28 "
                              +"12:38:42 "
                              + "$";




public ActionForward perform(ActionMapping mapping,
                             ActionForm form,
                             HttpServletRequest request,
                             HttpServletResponse response)
    throws IOException , ServletException {

    // method for messages
    final String method = "perform";

    // Trace entry.
    super.entry(request, method, this);
    
    // error object.
    ActionError error = null;
    
    // Forward
    ActionForward fwd = null;
    
    // Every step runs inside this single try. If the "reportServices" context attribute is absent,
    // rptsvc is null and the call to getP3PFormatter throws a NullPointerException. That exception
    // is handled below like any other failure.
    try {
    
        // Get the http session.
        HttpSession session = request.getSession(); 
        
        // Obtain the PE business object from the super class
        PEServerBiz peserver = super.serverBiz;
        
        // Try to get the policy pk.
        PolicyPK policypk = (PolicyPK) session.getAttribute("policySummaryChoice");
        super.debug(this, method, "Policy pk is "+policypk);
            
        // Export the policy to a p3p xml string.
        String p3p = peserver.exportPolicyToP3P(policypk, true, "");
            
        super.debug(this, method, "Exported policy is "+p3p);
            
        // Get the servlet, servlet context, and the reportServices
        HttpServlet servlet = super.getServlet();
        super.debug(this, method, "HttpServlet is "+servlet);
            
        ServletContext context = servlet.getServletContext();
        super.debug(this, method, "ServletContext is "+context);
            
        IReportServices rptsvc = (IReportServices)
            context.getAttribute("reportServices");
        super.debug(this, method, "Report services is "+rptsvc);
            
        // Get the formatter
        IFormatter formatter = rptsvc.getP3PFormatter();
        super.debug(this, method, "Formatter is "+formatter);
            
        // Format the report.
        String formattedfile = formatter.format(p3p, request.getLocale(),
                                request.getLocale(), null );
            
        super.debug(this, method, "Formatted file is "
                        + formattedfile);
            
        // The formatted text is stored at request scope, so it lasts only for this request and the
        // forward that follows.
        request.setAttribute("policyView", formattedfile);
        
        // Get the policy vo from the backend
        PolicyVO policy = peserver.getPolicy(policypk);
        // Set the policy name and version into the request
        request.setAttribute("policyName", policy.getName());
        // The session choice is removed only after every earlier step has succeeded. A failure
        // anywhere above leaves "policySummaryChoice" in the session.
        request.setAttribute("policyVersion", policy.getVersion());            
            
        // remove policy summary choice.
        session.removeAttribute("policySummaryChoice");

        // Proceed
        fwd = mapping.findForward("continue");
        
    } catch (Exception e) {
    
        super.debug(this, method, "Exception caught: "+e);
        
        e.printStackTrace();
        
        // Error object.
        WebappDisplayException wde = null;
        
        // A WebappDisplayException already carries its ActionError, so it is used unchanged. Any
        // other exception is mapped to a message key, logged at level 2, trapped and then wrapped.
        if (e instanceof WebappDisplayException)
            wde = (WebappDisplayException)e;
        
        else {
        
            // The message key comes from the exception map for this exception, and the same key
            // becomes the ActionError shown to the user.
            String msgID = super.exceptionMap.getMessageKey(e);
   
            // log the message and trap the exception.
            super.log(this, method, msgID, 2);
            super.trap(this, method, e);
   
            // Get the error and rewrap the exception.
            error = new ActionError(msgID);
            wde = new WebappDisplayException(error);
            
        }

        ActionForward errorForward = mapping.findForward("error");
        // The error form pairs the ActionError with the "error" forward. It is then handed to
        // setupError, which supplies the forward this action returns.
        WebappErrorForm errorForm =
            new WebappErrorForm (wde.getActionError(), errorForward);
        // This error form sets the close-window flag on and the load-title flag off before
        // setupError reads it.
        errorForm.setCloseWindowFlag(true);
        errorForm.setLoadTitleFlag(false);
        fwd = setupError(errorForm, request);
    }
    
    // debug
    super.debug(this, method, "exit - "+fwd);
    
    // fwd is either the "continue" forward or the result of setupError. Struts findForward returns
    // null for a name that is not configured in the mapping.
    return fwd;
}

}

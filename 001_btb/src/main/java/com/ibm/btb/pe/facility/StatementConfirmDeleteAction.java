package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.p3p.UsageStatementLiteVO;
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
 * Asks the user to confirm deleting the currently selected statement, with "yes" and "no"
 * forwards.
 */
public class StatementConfirmDeleteAction extends PolicyEditorAction
{
    private static final String CR                                                                     = "Licensed Materials - Property of Contoso 5724-C07 (c) Copyright Contoso Ltd.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso Ltd. ";
    private static final String BI                                                                     = "$Revision: @(#)42 1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementConfirmDeleteAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:33:12 $";
    /**
     * A logger scoped to this class, used for entry and exit tracing.
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("PEF");

  /**
   * Process the specified HTTP request, and create the corresponding HTTP
   * response (or forward to another web component that will create it).
   * Return an <code>ActionForward</code> instance describing where and how
   * control should be forwarded, or <code>null</code> if the response has
   * already been completed.
   *
   * @param actionMapping The ActionMapping used to select this instance
   * @param actionForm The optional ActionForm bean for this request (if any)
   * @param request The HTTP request we are processing
   * @param response The HTTP response we are creating
   *
   * @exception IOException if an input/output error occurs
   * @exception ServletException if a servlet exception occurs
   */
   public ActionForward perform(ActionMapping actionMapping,
     ActionForm actionForm,
     HttpServletRequest request,
     HttpServletResponse response) throws IOException, ServletException
   {
     ActionForward retValue=null;
	 ConfirmationForm confForm = null;
     ActionForward yesForward=null;
     ActionForward noForward=null;
     ActionError ae=null;

     HttpSession session=request.getSession();

     UsageStatementLiteVO statementvo=null;
     StatementsListForm statementslistform=null;
     ArrayList statements=null;
     String statement=null;
     int index=0;

     //Record method entry
     super.recordPerformEntry( log,actionMapping,actionForm,request,response);

     // Nothing here catches errors: a missing list form or an index out of range propagates out of
     // perform.
     statementslistform=(StatementsListForm)session.getAttribute("statementsListForm");

       statements=statementslistform.getStatementsList();
       index=statementslistform.getStatementsIndex();

       // The statement at the list form's current index is the one named in the confirmation text.
       statementvo=(UsageStatementLiteVO) statements.get(index);
       statement=statementvo.getDescription();

     // Both values may be null if no policy was selected; they are passed to the message as they
     // are.
     String policy=(String)session.getAttribute("selectedPolicyName");
     String version=(String)session.getAttribute("selectedPolicyVersion");

     yesForward=actionMapping.findForward("yes");
     noForward=actionMapping.findForward("no");

     //setup the ActionError for the confirmation
     ae=new ActionError("STATEMENT_DELETE_CONFIRMATION",statement,policy,version);

     //setup the ConfirmationForm to be sent to the jsp
     confForm=new ConfirmationForm(ae,"com.ibm.btb.webapp.struts.WebappResources",yesForward,noForward);

     //send user to the jsp
     retValue=setupConfirmation(confForm,request);

     //record exit
     super.recordPerformExit( log,retValue );

     return retValue;
   }

}

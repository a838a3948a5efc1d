package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.UsagePurposeLiteVO;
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
 * Action class provides the capability to make a usage purpose 
 * choice from the list of usage purposes for a statement.
 */
public class StatementPurposeChoiceAction extends PolicyEditorAction {
  //---------------------------------------------------------------------------
  // Constants
  //---------------------------------------------------------------------------

  // Copyright string.
  private static final String CR = "Licensed Materials - Property of Acme Vendor 5724-C07 (c) Copyright Acme Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor ";

  // BuildInfo string.
  private static final String BI = "$Revision: @(#)31 1.6 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementPurposeChoiceAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:43:16 $";

  /** 
    * Perform some processing based on the following:
    *  1. If the request carries an "index" parameter, an existing usage
    *     purpose is being changed and that index is used.
    *  2. Otherwise the task is taken from the mapping parameter and the
    *     index from the form.
    * @param mapping - the ActionMapping used to select this instance
    * @param form The ActionForm bean, if any
    * @param request - the HttpServletRequest
    * @param response - the HttpServletResponse 
    * @throws IOException if an input/output error occurs
    * @throws ServletException if a servlet exception occurs
    * @return the ActionForward establishing mapping for forwarding the
    *         request
    */
  public ActionForward perform( ActionMapping mapping,
			        ActionForm form,
			        HttpServletRequest request,
			        HttpServletResponse response )
    throws ServletException, IOException {

    String method = "perform";
    entry( request, method, this );

    ActionError error = null;
    ActionForward fwd = null;

    // Get the session
    try {
    
      HttpSession session = request.getSession();
      UsagePurposesListForm purposeslistform = (UsagePurposesListForm) form;
      String param = null;
      int index = 0;
      
      // Need to determine whether we set the index or not. If it was set,
      // then we will use it.

      String strindex = request.getParameter( "index" );
      // An "index" request parameter marks a change of an existing purpose and takes precedence
      // over the mapping parameter and the form index.
      if ( strindex != null ) {
        // A non-numeric index throws NumberFormatException, which the catch below turns into the
        // error forward.
        Integer intobj = new Integer( strindex );
        index = intobj.intValue();
        param = "change";
      } else {
        // Without an "index" parameter, the task name comes from the action mapping configuration
        // and the index from the list form.
        param = mapping.getParameter();
        index = purposeslistform.getPurposesIndex();    
      }
 
        // Record the current usage purpose task
        session.setAttribute( "usagePurposeTask", param );

        // Get the usage purpose at the chosen index.
        PEServerBiz peserver = super.serverBiz;

        ArrayList purposes = purposeslistform.getPurposesList();
        // An index outside the purposes list throws IndexOutOfBoundsException and ends in the
        // error forward; a null list fails the same way.
        UsagePurposeLiteVO purpose = (UsagePurposeLiteVO) purposes.get( index );

        // Get the PK and place it on the session.
        UsagePurposePK purposepk = purpose.getPK();
        // The chosen purpose key is kept in the session for later actions, such as adding a
        // condition to an existing purpose.
        session.setAttribute( "usagePurposeChoice", purposepk );

        fwd = mapping.findForward("continue");

    } catch ( Exception e ) {
      debug( this, method, "Exception caught: " + e );
      e.printStackTrace();

      WebappDisplayException wde = null;
      // Display exceptions already carry their own message and are passed on unchanged; any other
      // exception is first mapped to a message key.
      if ( e instanceof WebappDisplayException ) {
        wde = (WebappDisplayException) e;
      } else { 
        String msgID = super.exceptionMap.getMessageKey( e );
        log( this, method, msgID, 2 );
        trap( this, method, e );
        error = new ActionError( msgID );
        wde = new WebappDisplayException( error );
      }
      ActionForward errorForward = mapping.findForward( "error" );
      WebappErrorForm errorForm = new WebappErrorForm( wde.getActionError(), errorForward );
      // Any failure above, including a bad form cast, leads here, so this method never returns a
      // null forward.
      fwd = setupError( errorForm, request );
    }
    debug( this, method, "exit - " + fwd );
    return fwd;  
  }
}

package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.PolicyStatusVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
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
 * This class loads the selected policy and the status of its parts:
 * 
 * <ul>
 * <li>URIs</li>
 * <li>access information</li>
 * <li>website entity</li>
 * <li>disputes</li>
 * <li>recipient groups</li>
 * <li>purposes</li>
 * <li>data types</li>
 * <li>statements</li>
 * </ul>
 * 
 * It also records the current DRAFT / PUBLISHED / DEPLOYED / ARCHIVED
 * state of the policy.
 *
 * </p>
 * 
 * All data collection is done through the PEServerBiz object.
 *
 * </p>
 *
 */
public class PolicyDialogAction extends PolicyEditorAction {
  //**********************************************************************
  private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  private static final String BI = "$Revision: @(#)34 1.13.1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyDialogAction.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:57:23 $";
  //**********************************************************************
  
  /**
   * Gets policy information from the PEServerBiz object and records
   * it into the PolicyForm object.
   * 
   * @param mapping      Struts ActionMapping object, from framework
   * @param form         Struts ActionForm object
   * @param request      HttpServletRequest object, from framework
   * @param response     HttpServletResponse object, from framework
   *
   * @return  Struts ActionForward object
   */
  public ActionForward perform( ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response )
    throws IOException, ServletException {
    
    // log trace entry
    final String method = "perform";
    // Shows the selected policy and its section statuses. A missing session key or a null policy
    // from the server both end on the error forward with UNKNOWN_EXCEPTION.
    super.entry(request, method, this);
    
    // Initialize local variables
    ActionError error = null;
    ActionForward fwd = null;
    HttpSession session = request.getSession();
    
    try {
      // Create local variables for muliple usages
      PolicyForm policyform = (PolicyForm) form;
      PEServerBiz peserver = super.serverBiz;
      PolicyVO policy = null;
      PolicyPK policypk = null;
      
      // get the policy key from the session, get the policy object
      super.debug(this, method, "Getting PK from session");
      policypk = (PolicyPK) session.getAttribute("policyPK");
      if (policypk == null) {
        super.debug(this, method, "Got null policy pk from session");
        super.log( this, method, "UNKNOWN_EXCEPTION", 2);
        error = new ActionError("UNKNOWN_EXCEPTION");
        WebappDisplayException wde = 
          new WebappDisplayException(error);
        throw wde;
      }
      super.debug(this, method, "Getting policy from server");
      policy = peserver.getPolicy(policypk);
      if (policy == null) {
        super.debug(this, method, "Got a null policy from server");
        super.log( this, method, "UNKNOWN_EXCEPTION", 2);
        error = new ActionError("UNKNOWN_EXCEPTION");
        WebappDisplayException wde = 
          new WebappDisplayException(error);
        throw wde;
      }

      // Assemble a form for display containing the policydata
      String failure = (String)session.getAttribute("policyFailure");
      // After a failed PolicyAction the form still holds the user's rejected input, so the server
      // values are loaded only when no failure flag is set.
      if ((failure == null) || (!failure.equals("true"))) {
        super.debug(this, method, "Setting form");
        policyform.setName(policy.getName());
        policyform.setVersion(policy.getVersion());
        policyform.setDescription(policy.getDescription());
        policyform.setDescURI(policy.getDescURI());
        policyform.setOptURI(policy.getOptURI());
        policyform.setAuditEnabled(super.isAuditEnabled(policy.getAuditEnabled()));
      }
      
      // get the export and publish statuses from the server and set them
      PolicyStatusVO policystatus = peserver.getPolicyExportStatus(policypk);
      PolicyStatusVO pubpolicystatus = peserver.getPolicyPublishStatus(policypk);
      policyform.setUriStatus(policystatus.getURIsStatus());
      policyform.setAccessStatus(policystatus.getAccessStatus());
      policyform.setEntityStatus(policystatus.getEntityStatus());
      policyform.setDisputesStatus(policystatus.getDisputesStatus());
      policyform.setGroupsStatus(policystatus.getGroupsStatus());
      policyform.setPurposesStatus(policystatus.getPurposesStatus());
      policyform.setTypesStatus(policystatus.getTypesStatus());
      policyform.setStatementsStatus(policystatus.getStatementsStatus());
      policyform.setPublishStatementStatus(pubpolicystatus.getStatementsStatus());

      // An unknown state number is shown as "INVALID".
      String state = super.getStringState(policy.getState());
      policyform.setState(state);
      // The session copy lets later pages read the state without another server call.
      session.setAttribute("policyState", state);
      
      // save a selected policy name / version for reporting purposes
      session.setAttribute("selectedPolicyName", policy.getName());
      session.setAttribute("selectedPolicyVersion", policy.getVersion());
           
      // remove the policyFailure and entityFailure flags
      session.removeAttribute("policyFailure");
      session.removeAttribute("entityFailure");
      // prepare to forward onto the policy workflow
      fwd = mapping.findForward( "continue" );
    }
    catch (Exception e) {
      // prepare to display appropriate error message
      super.traceException(this, method, e);
      String key = null;
      WebappDisplayException wde = null;
      if ( e instanceof WebappDisplayException ) {
        wde = ( WebappDisplayException ) e;
        key = wde.getActionError().getKey();
      }
      else {
        key = super.exceptionMap.getMessageKey(e);
        super.log(this, method, key, 2);
        super.trap( this, method, e );
        error = new ActionError(key);
        wde = new WebappDisplayException( error );
      }
      // For a display exception the key is logged once here; for other exceptions it is logged
      // twice, once above and once here.
      super.log(this, method, key, 2);
      ActionForward errorForward = mapping.findForward( "error" );
      // Only a single ActionError is passed, unlike PolicyAction, which passes the full error
      // list.
      WebappErrorForm errorForm = new WebappErrorForm( wde.getActionError(), errorForward );
      fwd = setupError( errorForm, request );
    }
    
    // execution done, return to struts controller
    super.debug(this, method, "exit: " + fwd.getName());
    return fwd;
  }
}

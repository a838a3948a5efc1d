package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.common.MsgObj;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappError;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 *
 * This class extends {@link com.ibm.btb.pe.facility.PolicyEditorAction}.
 * It implements the perform() method, which calls the appropriate
 * {@link com.ibm.btb.pe.facade.PEServerBiz} method for managing policy
 * processing. It uses {@link com.ibm.btb.pe.facade.p3p.PolicyVO}
 * extensively, for object creation and exchange.<p>
 *
 * This class handles create, createLike, delete,
 * get, and update processing.
 * </p>
 *
 * @see com.ibm.btb.pe.facility.PolicyForm
 * @see com.ibm.btb.pe.facade.p3p.PolicyVO
 *
 */
public class PolicyAction extends PolicyEditorAction {
  //*******************************************************************
  private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  private static final String BI = "$Revision: @(#)99 1.23.1.3 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyAction.java, TUG_PE, pm_1.2.3, 051018d 04/02/06 12:37:01 $";
  //*******************************************************************
  
  /** 
   * Policy processing logic for create, createLike, get, delete, and
   * update events.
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

    /**
     * log trace entry
     */
    final String method = "perform";
    // Traces every request and session attribute on entry, so attributes are visible before any
    // branch changes them.
    super.entry(request, method, this);
    
    // Initialize local variables
    ActionError error = null;
    ActionForward fwd = null;
    HttpSession session = request.getSession();
    String reqUri = null;
    String param = null;
            
    try {
      PEServerBiz peserver = super.serverBiz;
      PolicyVO policy = null;
      PolicyPK policypk = null;
      PolicyForm policyform = (PolicyForm)form;
      
      /**
       * The struts parameter tells this action what type of processing
       * should be done. It can be set equal to:
       * <ul>
       * <li>create</li>
       * <li>createLike</li>
       * <li>get</li>
       * <li>delete</li>
       * <li>update</li>
       * </ul>
       * 
       * Based on this parameter, select a block of code that gathers
       * the required data and calls the server.
       */
      param = mapping.getParameter();
      // The state string is only used by create, which always passes 0 and so always sets the form
      // state to DRAFT.
      String state=null;
      int intstate=0;
      // ----------------- CREATE / CREATE LIKE / GET / DELETE / UPDATE ----
      
      if ( param.equals("create") ) {
        super.debug(this, method, "Parameter create detected");
        
        // create the new policy on the pe server
        super.debug(this, method, "Creating new PolicyVO");
        // Create reads the audit flag from getAuditEnabled, while createLike reads it from
        // getPolicyAuditEnabled.
        policy = new PolicyVO(
                              policyform.getName(),
                              policyform.getVersion(),
                              policyform.getDescription(),
                              policyform.getDescURI(),
                              policyform.getOptURI(),
                              null,
                              null,
                              null,
                              super.determineAuditCode(policyform.getAuditEnabled())
                              );        
        state = super.getStringState(intstate);
        policyform.setState(state);
        super.debug(this, method, "Calling createPolicy on server");
        PolicyVO newpolicy = peserver.createPolicy(policy);
        
        // save the policy key so that it can be loaded at a later time
        policypk = newpolicy.getPK();
        // Later get, delete, createLike and the dialog action all find the current policy through
        // this session key.
        session.setAttribute("policyPK", policypk);
        intstate=0;
      }
      else if ( param.equals("createLike") ) {
        super.debug(this, method, "Parameter createLike detected");
          
        // create a new policy based on an existing policy
        PolicyVO newpolicy = null;
        policy = new PolicyVO (
                               policyform.getName(),
                               policyform.getVersion(),
                               policyform.getDescription(),
                               policyform.getDescURI(),
                               policyform.getOptURI(),
                               null,
                               null,
                               null,
                               super.determineAuditCode(policyform.getPolicyAuditEnabled())
                               );
        
        // The source policy for createLike is whatever key the session holds; a null key is passed
        // on to the server unchecked.
        policypk = (PolicyPK)session.getAttribute("policyPK");
        try {
          newpolicy = peserver.createPolicyLike(policy, policypk);
        }  // end try
        catch (PESExistenceException pee) {
          // Setting reqUri before rethrowing is what routes this failure to the clexisterror
          // forward in the catch block.
          reqUri = "createLikeExist";
          throw pee;
        }
        catch (Exception e) {
          throw e;
        }
        // The session key moves to the new copy, so later actions work on the copy and not the
        // source.
        session.setAttribute("policyPK", newpolicy.getPK());
        super.debug(this, method, "New Policy created like: " + newpolicy);
      }
      else if ( param.equals("get") ) {
        super.debug(this, method, "Parameter get detected");
        
        // get the policy from the pe server
        policy = null;
        policypk = (PolicyPK)session.getAttribute("policyPK");
        // A missing key becomes an UNKNOWN_EXCEPTION display error instead of a server call with
        // null.
        if (policypk == null) {
          super.debug(this, method, "Got null PolicyPK from session");
          super.log( this, method, "UNKNOWN_EXCEPTION", 2);
          error = new ActionError("UNKNOWN_EXCEPTION");
          WebappDisplayException wde = 
            new WebappDisplayException(error);
          throw wde;
        }
        
        super.debug(this, method, "Calling getPolicy on server");
        policy = peserver.getPolicy(policypk);
        super.debug(this, method, "Policy: " + policy.getName());
        
        // set the policy resource data like name, version, desc....
        policyform.setName(policy.getName());
        policyform.setVersion(policy.getVersion());
        policyform.setDescription(policy.getDescription());
        policyform.setDescURI(policy.getDescURI());
        policyform.setOptURI(policy.getOptURI());
        policyform.setAuditEnabled(super.isAuditEnabled(policy.getAuditEnabled()));
      }
      else if ( param.equals("delete") ) {
        super.debug(this, method, "Parameter delete detected");

        // Delete the policy and reset the selected index in the list
        policypk = (PolicyPK) session.getAttribute("policyPK");
        // Deletes by the session key; the key itself stays in the session after the delete.
        peserver.deletePolicy(policypk);
        PolicyListForm policylistform = (PolicyListForm)
          session.getAttribute("policyListForm");
        // Resets the list selection to the first entry, since the deleted entry's index no longer
        // applies. The list form must already be in the session or this line throws.
        policylistform.setPolicyIndex(0);
      }
      else if ( param.equals("update")) {
        // Read first so that any later failure in update can choose the erroruri or erroraccess
        // forward from it.
        reqUri = (String) request.getAttribute("reqUri");
        super.debug(this, method, "Parameter update detected");

        // Get the updated policy from the request
        policy = (PolicyVO) request.getAttribute("updatedPolicy");
        super.debug(this, method, "updated policy is: " + policy);
        if (policy == null) {
          super.debug(this, method, "Null policy returned from request");
          super.log( this, method, "UNKNOWN_EXCEPTION", 2);
          error = new ActionError("UNKNOWN_EXCEPTION");
          WebappDisplayException wde = 
            new WebappDisplayException(error);
          throw wde;
        }
        
        // Update the policy
        super.debug(this, method, "Calling updatePolicy on server");
        PolicyVO updatedpolicy = peserver.updatePolicy(policy);
        super.debug(this, method, "Updated policy is " + updatedpolicy);

        // Publish the policy, if applicable
        if ((updatedpolicy.getState()==0) && 
            (policyform.getState().equals("PUBLISHED"))) {
          
          peserver.publishPolicy(policy.getPK());
        }
        // Drops the cached policyVO so later pages reload it after the update.
        session.removeAttribute("policyVO");
      }
      
      // ----------------------------------------------------------------
      // Prepare to forward onto the next step
      fwd = mapping.findForward( "continue" );
      
    }  // end try
    catch (Exception e) {
      // ----------------------------------------------------------------
      // Display appropriate error message
      ArrayList errors = null;
      // mark the policy as failed
      super.debug(this, method, "Setting policyFailure to true");
      // These flags stop PolicyDialogAction from overwriting the form with server data, so user
      // input survives the error page; that action clears them again on success.
      session.setAttribute("policyFailure", "true");
      super.debug("this", method, "Setting entityFailure to true");
      session.setAttribute("entityFailure", "true");
      
      String key = null;
      super.traceException( this, method, e);
      WebappDisplayException wde = null;
      // A display exception built in the try block keeps its own message key and is not trapped.
      if ( e instanceof WebappDisplayException ) {
        wde = ( WebappDisplayException ) e;
        key = wde.getActionError().getKey();
        super.log(this, method, key, 2);
      }
      else if (e instanceof PolicyNotReadyForPublishException) {
        super.debug(this, method, "exception is instance of PolicyNotReadyForPublish");
        
        // cast the exception
        PolicyNotReadyForPublishException pnrfpe = (PolicyNotReadyForPublishException)e;
        
        // turn it into an arraylist for errors
        errors = formActionErrorListForPubNotReady(pnrfpe);
        
        // create action error list and return to policy workflow
        wde = new WebappDisplayException();
        wde.setActionErrorList(errors);
      }
      else {
        key = super.exceptionMap.getMessageKey( e );
        super.log(this, method, key, 2);
        super.trap( this, method, e );
        error = new ActionError( key );
        wde = new WebappDisplayException( error );
      }
      
      ActionForward errorForward = null;
      // reqUri is null unless update or createLike set it before failing.
      if (reqUri == null) {
        errorForward = mapping.findForward( "error" );
      }
      else if (reqUri.equals("uri")) {
        errorForward = mapping.findForward( "erroruri" );
      }
      else if (reqUri.equals("access")) {
        errorForward = mapping.findForward( "erroraccess" );
      }
      else if (reqUri.equals("createLikeExist")) {
        errorForward = mapping.findForward( "clexisterror" );
      }
      else {
        errorForward = mapping.findForward( "error" );
      }
        
      WebappErrorForm errorForm = 
        new WebappErrorForm(wde.getActionErrorList(), errorForward);
      fwd = setupError(errorForm, request);
    } // end catch
    
    // Final steps before exiting perform
    super.debug(this, method, "exit - " + fwd.getName());
    return fwd;
  }
  
  /**
   * This method is used for converting PolicyNotReadyForPublish exceptions
   * to ArrayList objects where each entry in the list is an ActionError.
   * This object is used to display the errors onto the error status
   * display page.
   * 
   * The first entry is a generic not-ready message; each MsgObj held
   * by the exception is then turned into a WebappError.
   * 
   * @param pnrfpe      The PolicyNotReadyForPublishException object to use
   * 
   * @return an ArrayList filled with ActionError objects
   */
  public ArrayList formActionErrorListForPubNotReady(
    PolicyNotReadyForPublishException pnrfpe ) {
    
    // Get error information from the exception
    ArrayList errorMsgs = pnrfpe.getErrorMsgs();
    
    ActionError error = null;                           // Struts ActionError

    // Create a re-usable list
    ArrayList errors = new ArrayList();
    
    // add a generic not-ready exception message to err obj
    error = new ActionError(super.exceptionMap.getMessageKey(pnrfpe));
    // The generic entry is always added first, so an empty message list still produces one error.
    errors.add(error);
    
    // Loop through each MsgObj
    Iterator it = errorMsgs.iterator();
    MsgObj obj = null;
    Object[] parms = null;
    while ( it.hasNext() ) {

      // Create a WebappError with a MessageKey and MessageKey Parms
      obj = (MsgObj)it.next();
      error = new WebappError(
         obj.getKey(),
         obj.getParms());

      // Add the accumulated error to the errors ArrayList
      errors.add(error);
    }
    
    // Done : Return
    return errors;
  } 
}

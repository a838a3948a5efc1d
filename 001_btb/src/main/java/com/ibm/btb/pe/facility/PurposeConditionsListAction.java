package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.facade.p3p.ConditionRuleLiteVO;
import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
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
 * Handle requests to list the condition rules appropriate for the particular
 * data usage purpose.
 */
public class PurposeConditionsListAction extends PolicyEditorAction {

    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    private static final String BI = "$Revision: @(#)86 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/PurposeConditionsListAction.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 18:09:43 $";
    
    /**
     * Process an action mapping to load the condition list form
     * and populate the conditions in a conditions list.
     *
     * @param mapping Mapping this class can be called from
     * @param form Input form providing any request data needed
     * @param request Servlet request
     * @param response Servlet response
     *
     * @return an ActionForward object defining where control goes next
     * 
     * @exception IOException - if an input/output error occurs
     * @exception ServletException - if a servlet exception occurs
     */
    public ActionForward perform( ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response )
        throws IOException, ServletException {

        String method = "perform";
        super.entry(request, method, this);
    
        ActionError error = null;
        ActionForward fwd = null;
        
        try {

	    ArrayList conditions = null;
	    int required = 0;

            ConditionsListForm conditionslistform = null;
            // The cast fails with ClassCastException if the mapping binds a different form; the
            // catch below turns that into the error page.
            conditionslistform = conditionslistform = (ConditionsListForm)form;
            HttpSession session = request.getSession();
            
            // Starting over in the conditions page, so remove the stale
            // condition form.
            session.removeAttribute("conditionForm");
            
            // figure out what process user is working on
            String usagepurposetask = getTask(session);

            // At first add, get the list from the session
            if (usagepurposetask.equals("add")) {
              // grab the unsaved list of conditions from the session
              conditions = getUnsavedConditionsList(session);
            } // end if add 
            else if (usagepurposetask.equals("change")) {

              // The form value is read and logged here, but it is overwritten below by
              // getRequiredForChange, so only that result reaches the page.
              required = conditionslistform.getRequired();
              super.debug(this, method, "Required value from form is " + required);

              // go to the server and get the list of conditions for this
              // purpose
              conditions = getConditionListFromServer(session);
              // Must run after the server list is fetched so both come from the same
              // usagePurposeChoice in the session; its result replaces the value read from the
              // form above.
              required = getRequiredForChange(request);
              conditionslistform.setRequired(required);

            } else {

              // Any task other than "add" or "change" is treated as an error and shown through the
              // error page rather than listing anything.
              String mess = "Unknown task "+usagepurposetask;
              super.debug(this, method, mess);
              String mk = "UNKNOWN_EXCEPTION";
              super.log(this, method, mk, 2);
              error = new ActionError(mk);
              WebappDisplayException wde =
                new WebappDisplayException(error);
              throw wde;

            } // end else unknown task

            super.debug(this, method, "Conditions to be listed are " +
              conditions);
            // The list is never null here: both branches replace a null list with an empty one.
            conditionslistform.setConditionsList(conditions);
                
	    fwd = mapping.findForward("continue");

        } // end try

        catch (Exception e) {
            String key = null;
            super.traceException(this, method, e);

            WebappDisplayException wde = null;

            // A display exception already carries its message key, so it is logged as is and is
            // not mapped or trapped again.
            if (e instanceof WebappDisplayException) {
              wde = (WebappDisplayException)e;
              key = wde.getMessage();
            }
            else {
	      // go through the exception map to get the message key
	      key = super.exceptionMap.getMessageKey(e);
              super.log(this, method, key, 2);
	      super.trap(this, method, e);
              error = new ActionError(key);
              wde = new WebappDisplayException(error);
            }

	    // Log the key
            super.log(this, method, key, 2);

	    // Get the forward to the error page
	    ActionForward errorForward = mapping.findForward("error");
            WebappErrorForm errorForm = new WebappErrorForm(
              wde.getActionError(), errorForward);
            fwd = setupError(errorForm, request);
        } // end catch

        // fwd is set on both the normal and the error path, so getName is only reached with a
        // forward in hand, provided the mappings define "continue" and "error".
        super.debug(this, method, "exit - "+fwd.getName());
        return fwd;
    
    } // end perform()
    
    
    /**
     * Turn the given list of lite value objects into a list of bean
     * objects.
     *
     * @param liteobjs ArrayList of ConditionRuleLite value objects to convert
     *
     * @return ArrayList of ConditionBeans
     */
    private ArrayList litesToBeans( ArrayList liteobjs ) {
      
      ConditionRuleLiteVO litecr = null;
      ConditionBean bean = null;
      ArrayList beanlist = new ArrayList();
      
      // Copies description, both sides, operation and key from each lite object; an element of any
      // other type fails the cast.
      Iterator iterator = liteobjs.iterator();
      while (iterator.hasNext()) {
        litecr = (ConditionRuleLiteVO)iterator.next();
        bean = new ConditionBean();
        bean.setDescription(litecr.getDescription());
	bean.setLeftSide(litecr.getLeftSide());
	bean.setOperation(litecr.getOperation());
	bean.setRightSide(litecr.getRightSide());
	bean.setPK(litecr.getPK());
	
	beanlist.add(bean);
      } // end while more conversions needed

  
      return beanlist;
    } // end litesToBeans()
    
    
    /**
     * Get whether we are adding a condition rule or changing
     * conditions for a data usage purpose.
     *
     * @param session HttpSession from the request
     * @return the task as a string
     */
    private String getTask( HttpSession session ) {
      
      String method = "getTask";
  
      // The first visit for a purpose has no task in the session, which is recorded as "add" so
      // later requests take the same branch.
      String usagepurposetask =
        (String)session.getAttribute("usagePurposeTask");

      if (usagepurposetask == null) {
	// This is the first time anything has been done about this purpose
	super.debug(this, method, "usage purpose task is "+
          usagepurposetask + ". Assuming add");
	session.setAttribute("usagePurposeTask", "add");
	usagepurposetask = "add";
      } // end if this is the first time anything has been done 
            
      return usagepurposetask;
    } // end getTask()


    /**
     * Returns the list form kept in the session, creating and storing a new one when none is there
     * yet.
     */
    private ConditionsListForm getConditionsListForm( HttpSession session ){
        
        String method = "getConditionsListForm";
        
        ConditionsListForm conditionslistform =
          (ConditionsListForm)session.getAttribute("conditionsListForm");
          
	if (conditionslistform == null) {
          super.debug(this, method,
            "ConditionsListForm not in session, Creating...");
          conditionslistform = new ConditionsListForm();
          session.setAttribute("conditionsListForm", conditionslistform);
	}
        
        return conditionslistform;
    } // end getConditionsListForm()


    /**
     * Get the list of conditions requested. Only called when usage of data
     * is changing.
     *
     * @param session HttpSession from the request
     *
     * @return List of condition beans
     *
     * @exception Exception - if an error occurs
     */
    private ArrayList getConditionListFromServer( HttpSession session )
        throws Exception {
  
      String method = "getConditionListFromServer";
      
      ArrayList conditions = null;
      ArrayList liteconditions = null;

      // The key of the purpose being changed is taken from the session, not the request.
      UsagePurposePK usagepurposepk = 
        (UsagePurposePK)session.getAttribute("usagePurposeChoice");
        
      // go get the appropriate condition rules from the server
      liteconditions =
        super.serverBiz.getLiteConditionRules(usagepurposepk, false);
  
      // should always get at least the empty list
      if (liteconditions == null) {
        // turn empty list into a beans list
        super.debug(this, method,
          "Got null condition rules list from server");
        conditions = new ArrayList();
      }
      else {
        super.debug(this, method, "ConditionRuleLite list is "+
          liteconditions);
        // change the value objects to be the display objects
        conditions = litesToBeans(liteconditions);
        super.debug(this, method,
          "Turned Condition rules to ConditionBeans: "+conditions);
      }
  
      return conditions; 
    } // end getConditionListFromServer()


    /**
     * Get the list of unsaved conditions from the session. Only called
     * when a condition is being added.
     *
     * @param session HttpSession from the request
     * @return list of unsaved condition beans
     */
    private ArrayList getUnsavedConditionsList( HttpSession session )  {
  
      String method = "getUnsavedConditionsList";
      
      ArrayList conditions =
        (ArrayList)session.getAttribute("unsavedConditionList");
  
      // should always get at least the empty list
      if (conditions == null) {
        // turn empty list into a beans list
        super.debug(this, method,
          "Got null unsaved conditions list from session");
        conditions = new ArrayList();
      }
  
      return conditions; 
    } // end getUnsavedConditionsList()



    /**
     * Get the pk for the usage purpose selected as the one to work with and
     * go get its value object.
     *
     * @param session HttpSession from the request
     * @return the usage purpose
     *
     * @exception Exception - if an error occurs
     */
    private UsagePurposeVO getUsagePurposeVoFromPk( HttpSession session )
        throws Exception {
    
      String method = "getUsagePurpose";
  
      // Relies on the same usagePurposeChoice attribute as getConditionListFromServer.
      UsagePurposePK usagepurposepk = (UsagePurposePK)
        session.getAttribute("usagePurposeChoice");
      super.debug(this, method, "usagepurposepk is "+usagepurposepk);
  
      // go to the server and get the usage purpose
      UsagePurposeVO usagepurpose =
        super.serverBiz.getUsagePurpose(usagepurposepk);
      super.debug(this, method, "usage purpose is"+usagepurpose);
  
      return usagepurpose;
    } // end getUsagePurposeVoFromPk()


    /**
     * Get the required purpose value from the request and decide if it
     * requires overriding. Uses the purpose value object from the server
     * always to be the base if and only if the test check box was not
     * what brought us here.
     *
     * @param request The servlet request we are processing
     *
     * @return the required value
     *
     * @exception Exception - if an error occurs
     */
    private int getRequiredForChange ( HttpServletRequest request ) 
        throws Exception {
      
      String method = "getRequiredForChange";
  
      HttpSession session = request.getSession();
  
      ConditionsListForm conditionslistform = getConditionsListForm(session);
      int required = conditionslistform.getRequired();
      
      // if this is first coming into page then the check box is null;
      String checkrequired =request.getParameter("checkRequired");
      super.debug(this, method, "checkRequired is "+checkrequired);

      // if this is not a check because the check box was hit
      // get the true default
      UsagePurposeVO usagepurpose = getUsagePurposeVoFromPk(session);
      // Unless the request carries checkRequired exactly "true", the stored purpose's required
      // value replaces the form value; only a check-box submission keeps what the form holds. The
      // second null test is always true once reached.
      if ( (checkrequired == null) ||
           ( (checkrequired != null) && (!checkrequired.equals("true"))) ) {
        Required reqobj = usagepurpose.getRequired();
        super.debug(this, method, "required is "+reqobj);
        // A purpose whose getRequired returns null makes this throw, which perform turns into the
        // error page.
        required = reqobj.getRequriedValue();
        super.debug(this, method, "required value is "+required);
      }
      
      return required;
    } // end getRequiredForChange()


} // end class PurposeConditionsListAction

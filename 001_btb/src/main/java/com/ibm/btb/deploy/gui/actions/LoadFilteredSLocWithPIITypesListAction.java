package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.chunkwrapper.ChunkWrapper;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListWithTypesFormBean;
import com.ibm.btb.deploy.gui.forms.SLocFilterFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that loads the storage locations matching the filter of an
 * SLocFilterFormBean, together with their PII types, into a
 * FilteredSLocListWithTypesFormBean kept in the session.
 */
public class LoadFilteredSLocWithPIITypesListAction extends DeployAction implements IDeployConstants
{
   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR =
"Licensed Materials - Property of Acme " +
"5724-C07 " +
"(c) Copyright Acme Corp.  2001, 2002 " +
"All Rights Reserved " +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with Acme Corp. ";
   private static final String BI = "$Revision: @(#)64 1.13 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadFilteredSLocWithPIITypesListAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/04/24 16:48:01 $";

   /**
    * retValue is an instance field, so perform is synchronized to keep concurrent requests on
    * the shared action instance from overwriting each other's forward; isFormBeanValid also writes it.
    */
   private ActionForward retValue = null;

   /**
    * Constructor
    */
   public LoadFilteredSLocWithPIITypesListAction()
   {
      if (log.isTracing()) log.entry(this, "LoadFilteredSLocWithPIITypesListAction()", "Constructor");
   }

   /**
    * perform() method
    * @param actionMapping - an ActionMapping used to select this instance
    * @param actionForm - the ActionForm (could be null) that is optionally associated with this Action
    * @param request - the HttpServletRequest
    * @param response - the HttpServletResponse
    * @return an ActionForward to be used by the ActionServlet to redirect control
    * @exception IOException, ServletException
    */
   public synchronized ActionForward perform(ActionMapping actionMapping, ActionForm actionForm,
                                HttpServletRequest request, HttpServletResponse response)
   throws IOException, ServletException
   {
      if (log.isTracing()) log.entry(this, "perform()", "");
      SLocFilterFormBean slocFilterFormBean = (SLocFilterFormBean)actionForm;
      SLocFilter filter = null;
      boolean displayAll = false;
      // Default target is "error"; it is what the error form wraps when no later branch picks a
      // forward, and it must be non-null because the error and exit traces call getName() on it.
      this.retValue = actionMapping.findForward("error");

      // -------------------------------------------------
      // If the user is not validated; return newSession
      // -------------------------------------------------
      ActionError error = null;
      // Validation runs before the new-session check on purpose: for any choice other than FILTER
      // it resets the filter in place, and on a missing pattern it sets retValue to "filterError".
      error = isFormBeanValid(slocFilterFormBean, actionMapping);  
      // A new session takes priority, but any error from validation is still reported below,
      // wrapped around the "newSession" forward.
      if (isNewSession(request)) {
         this.retValue = actionMapping.findForward("newSession");
      }
      // ----------------------------------------------------
      // Create a new FilteredSLocWithTypesFormBean class
      // base on the search filter
      // ----------------------------------------------------
      else
      if (error == null) {
         filter = slocFilterFormBean.getFilter();
         ArrayList slocList = null;
         try {
            PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
            int numSlocs = pds.getSLocListSize(filter);
            // The size is fetched first so that the full list is loaded only when it falls within
            // bounds.
            if (numSlocs == 0)
            {
               // Empty Result set
               if (log.isTracing()) log.debug(this, "perform()",
                  "*** Empty Result set.");
               error = new ActionError("deploy_error_empty_sloc_result_set");
               this.retValue = actionMapping.findForward("filterError");
               // This second assignment replaces "filterError", so an empty result is reported
               // against the "error" forward rather than the filter page.
               this.retValue = actionMapping.findForward("error");
            }
            else
            if (numSlocs > Routines.getConfig("SLOCFILTERUPPERTHRESHOLD", 2000))
            {
               // Too Large of Result set
               if (log.isTracing()) log.debug(this, "perform()",
                  "*** Too Large of Result set. Size = " + numSlocs);
               error = new ActionError("deploy_error_too_large_sloc_result_set");
               this.retValue = actionMapping.findForward("filterError");
            }
            else
            {
               // Load the matching storage locations with their PII types
               slocList = ChunkWrapper.chunk_getListOfSlocWithPIITypesByFilter(filter);

               // The filtered sloc list formbean needs to be added to the http session
               FilteredSLocListWithTypesFormBean slocListFB =
                  (FilteredSLocListWithTypesFormBean)super.getBeanFromSessionObject(request,
                                                              "filteredSLocListWithTypesFormBean");
               // Reusing the session bean keeps its selected index, which may now be beyond the
               // end of a shorter new list.
               if (slocListFB != null) {
                  // If a bean is already in the session
                  // update its slocList field
                  slocListFB.setSlocList(slocList);
               }
               else
               {
                  slocListFB = createFilteredSLocListWithTypesFormBean(slocList);
                  super.addToSessionObject(request, "filteredSLocListWithTypesFormBean",
                                           slocListFB);
               }
               retValue = actionMapping.findForward("success");
            }
         }
         catch (Exception e) {
            // Any failure, including a failed size query, is mapped to an error shown against the
            // current retValue, which is still "error" at this point.
            if (log.isTracing()) log.exception(this,
               "Getting Storage Locations with Types", "", e);
            error = JSPUtils.getMappedExceptionError(e,
               "deploy_exception_getting_sloc_with_types", null);
         }
      }

      // Every error path ends here; setupError decides the final forward from the error form.
      if (error != null) {
         if (log.isTracing()) log.debug(this, "perform()",
            "WebappErrorForm: \n original target = " + 
            this.retValue.getName() + " -> " +
            this.retValue.getPath() + "\n" +
            " error = " + error.getKey());
         WebappErrorForm errorForm = 
            new WebappErrorForm(error, this.retValue);
         this.retValue = setupError(errorForm, request);
      }

      if (log.isTracing()) log.exit(this, "perform()",
         "Returning ActionForward = " +
         this.retValue.getName() + " -> " +
         this.retValue.getPath());
      return this.retValue;
   }

   /**
    * Reset the filter to PII classification 2 and the name pattern "*"
    */
   private void resetFilter(SLocFilter filter)
   {
      // Applied whenever the selected choice is not FILTER, so the filter held in the form bean is
      // changed before the search runs.
      filter.setPIIClassification(2);
      filter.setSLocNamePatternExpression("*");
   }

   /**
	 * Create and initialize a FilteredSLocListWithTypesFormBean
	 * @param _slocList - an ArrayList of Storage Locations 
	 * @return a FilteredSLocListWithTypesFormBean
	 */
	private FilteredSLocListWithTypesFormBean createFilteredSLocListWithTypesFormBean(ArrayList _slocList)
	{
	   if (log.isTracing()) log.entry(this, "createFilteredSLocListWithTypesFormBean()", "");
	   FilteredSLocListWithTypesFormBean slocListFB = new FilteredSLocListWithTypesFormBean();
		slocListFB.setSlocList(_slocList);
		// A new bean starts with the first storage location selected.
		slocListFB.setSelectedSLocIndex(0);
      if (log.isTracing()) log.exit(this, "createFilteredSLocListWithTypesFormBean()", "");
		return slocListFB;
	}

	/**
	 * Validate the SLocFilterFormBean; the filter is reset unless FILTER is the selected choice
    * @param slocFilterFormBean - the form bean
    * @param actionMapping - the struts configuration
	 * @return an ActionError, or null if the form bean is valid
	 */
	private ActionError isFormBeanValid(SLocFilterFormBean slocFilterFormBean,
                                       ActionMapping actionMapping)
	{
      if (log.isTracing()) log.entry(this, "isFormBeanValid()", "");

      ActionError error = null;
		if (slocFilterFormBean == null) {
	      error  = new ActionError("deploy_internal_error_no_sloc_filter_fb");
			log.error(this, "perform()", "deploy_internal_error_no_sloc_filter_fb");
		}
      else
      if (slocFilterFormBean.getSelectedChoice().equals("FILTER"))
      {
	      // Only an empty pattern is rejected; a pattern of blanks passes.
	      if (slocFilterFormBean.getFilter().getSLocNamePatternExpression().length() == 0) {
            if (log.isTracing()) log.entry(this, "isFormBeanValid()",
               "ERROR: slocNamePatternExpression not specified");
	         error = new ActionError("deploy_sloc_pattern_exp_not_specified");
            // Side effect on the shared retValue field so the error is shown on the filter page.
            this.retValue = actionMapping.findForward("filterError");
         }
      }
      else
      {
         resetFilter(slocFilterFormBean.getFilter());
      }

      if (log.isTracing()) log.exit(this, "isFormBeanValid()", "");
		return error;
	}

}

package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.GlobalPrefs;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class loads information to allow the user to set
 * criteria for a PII Type Report to summarize data by 
 * PII Type and Policy.
 * 
 */
public class TypeCriteriaPolicy1Action extends ReportToolAction
  implements IReportConstants, IReportMessageConstants {

  // CVS ID strings
  private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: @(#)13 1.12 pm/code/webapp/src/com/ibm/btb/report/tool/actions/TypeCriteriaPolicy1Action.java, TUG_AUDIT, pm_1.2.3, 051018d 03/08/07 17:33:41 $";

  // Tracing
  private static final LogTraceWrapper log = new LogTraceWrapper(
  "RPTTOOL");

    /**
     * Constructor
     */
    public TypeCriteriaPolicy1Action() {
      super();
      if (log.isTracing(512L))
        log.debug(this, "TypeCriteriaPolicy1Action",
                  "Called TypeCriteriaPolicy1Action() constructor");
    }

    /**
     * Method to populate the dynabean with the data the user will need to 
     * select the policy and looks at what button was clicked.
     */
    public ActionForward perform(ActionMapping mapping, 
                                 ActionForm form,
                                 HttpServletRequest req, 
                                 HttpServletResponse res) 
      throws IOException, ServletException
    {
        ActionForward   retValue      = null;
        ActionError     error         = null;
        ActionForward   errorForward  = null;
        WebappErrorForm errorForm     = null;
        WebappDisplayException  e     = null;
        CriteriaEntryForm myForm      = null;
        String          action        = null;
        
        boolean includeArchive = false;
        HttpSession session = null;
        Locale userLocale = null;
                           
        recordPerformEntry(log, mapping, form, req, res);
        
        try {
            myForm    = (CriteriaEntryForm)form;
              
            // Get the action to perform - it really only matters what
            // to do after the selection of a policy has been made 
            // ("next" or "back")
            action = req.getParameter("action");

            // Get the current show/hide setting
            includeArchive = getIncludeArchive(req);
            
            if ("init".equals(action)) {

                // Make sure we get the selection from the 
                // options choice panel from a previous entry
                if (req.getParameter("archivePolicy") != null) {
                  ArrayList pList = myForm.getTypeRptPolicyList();
                  int pIndex = myForm.getTypeRptPolicyIndex();
                  
                  // pIndex is checked only against the upper bound, and the extra null check skips
                  // empty list slots so the existing selection is not overwritten with null.
                  if (pList != null && pIndex < pList.size() && pList.get(pIndex) != null) {
                    myForm.setTypeRptPolicyListSelection((PrivacyPolicyVo)pList.get(pIndex));
                  }
                }

                // Reload with the policies that need to be displayed
                userLocale = LocaleUtils.retrieveLocale(req);
                int numPolicies = 0;
                
                numPolicies = populateCriteriaForm(myForm, includeArchive, userLocale);
                // populateCriteriaForm returns -1 only when no policy exists at all, archived ones
                // included; zero visible policies alone is not an error here.
                if (numPolicies < 0) {
                      error = 
                        new ActionError("rpt_type_no_policies");
                      errorForward = 
                        mapping.findForward("back");
                      e = new WebappDisplayException(error, errorForward);
                  throw e;
                }   
                retValue = mapping.findForward("reload");
            }
            else if ("back".equals(action)) {
              // Back to the previous criteria entry
              // Make sure we pick up the selected value
              ArrayList pList = myForm.getTypeRptPolicyList();
              int pIndex = myForm.getTypeRptPolicyIndex();
              
              // The selection is refreshed from the submitted index before leaving, so it survives
              // a later return to this panel.
              if (pList != null && pIndex < pList.size()) {
                myForm.setTypeRptPolicyListSelection((PrivacyPolicyVo)pList.get(pIndex));
              }
              retValue = mapping.findForward("back");
            }
            else if ("cancel".equals(action)) {
              // Cancelled the wizard
              retValue = mapping.findForward("cancel");
            }
            else if ("next".equals(action)) {
              // Pick up the selected policy and go on to the next panel
              ArrayList pList = myForm.getTypeRptPolicyList();
              int pIndex = myForm.getTypeRptPolicyIndex();
              
              if (pList != null && pIndex < pList.size()) {
                myForm.setTypeRptPolicyListSelection((PrivacyPolicyVo)pList.get(pIndex));
              }
              // The selection can still be null when the list was missing or the index was out of
              // range, and the user is then held on this panel.
              if (myForm.getTypeRptPolicyListSelection() == null) {
                error = new ActionError("rpt_type_no_policies");
                errorForward = 
                  mapping.findForward("reload");
                e = new WebappDisplayException(error, errorForward);
                throw e;
              }
              else {
                retValue = mapping.findForward("next");
              }
            }
            else {
              // Invalid action - just bomb out
              error = new ActionError("rpt_criteria_invalid_wizard_action");
              // With no forward attached, the catch block sends the user back to the reloaded
              // panel.
              e = new WebappDisplayException(error);
              throw e;
            }
        }
        catch (WebappDisplayException wde) {

            // Now we have to redisplay the page - so setup reload
            // function or the forward that is passed in
            if (wde.getActionForward() != null) {
              errorForward = wde.getActionForward();
            }
            else {
              errorForward = mapping.findForward("reload");
            }
            errorForm = new WebappErrorForm(wde.getActionError(), 
                                                errorForward);
            errorForm.setDataWarningFlag(true);
            retValue = setupError(errorForm, req);
        }
        
        recordPerformExit(log, retValue);
        return retValue;
      
    }

    /**
     * Retrieve a list of policies that are again associated with monitors 
     * so there needs to be a bit of code here to get this right.
     * @param CriteraEntryForm - the dynabean
     * @return the number of policies retrieved, or -1 if there are none at all
     * @throws WebappDisplayException if an error occurs
     */
    private int populateCriteriaForm(CriteriaEntryForm entryForm, 
                                     boolean includeArchive,
                                     Locale userLocale) 
      throws WebappDisplayException {
      
      int numPolicies = 0;
      
      boolean loaded = false; // Type panel previously displayed?
      CriteriaVo criteria = null;

      final String paramName = "populateCriteriaForm"; // For logging
      ArrayList policyList = null;  // The policies the user picks from
      PrivacyPolicyVo selectedPolicy = null;
      
      if (log.isTracing(1024L)) {
        Object [] argArray = { entryForm };
        log.entry(this, paramName, "Entering " + paramName + 
                  "(CriteriaEntryForm)", argArray);
      }
      
      // Get the defined policies
      policyList = getPolicyList(false, includeArchive);
      
      // get the number in our total list
      numPolicies = policyList.size();

      // Set the policies list into the entry form so it can be displayed
      entryForm.setTypeRptPolicyList(policyList);      
          
      // See if the panel was previously displayed - determines what
      // to do with any existing types
      loaded = entryForm.getLoadedPanelFlag("typeByPolicy1");

      // Since there could be selections from a previous instance of this
      // wizard, we need to look at the criteria from the user preferences,
      // and if this is the first time this panel has been displayed, use
      // those selections 
      criteria = entryForm.getOpenCriteria();
      
      // Set the PII Type Report policy show/hide property
      setEntryFormShowHideProperty(entryForm, includeArchive);
      
      // The open criteria is for the same type of report, and the
      // selection type matches this panel, so it's probably safe to extract
      // the selected policy from the open selection criteria.
      if (!loaded 
          && criteria != null 
          && criteria.getReportType() == IReportType.PII_TYPE_RPT
          && ((PIITypeCriteria)criteria.getCriteriaDetails()).getSelectionType() == 1) {

        SelectionCriteria sc = null;
        PIITypeCriteria tc = null;
        PrivacyPolicyVo pVo = null;
        
        if (log.isTracing(512L))
          log.debug(this, paramName,
                    "The policy selection needs to be loaded from the open set of criteria");
        
        // Grab the unboxed SelectionCriteria object
        sc = criteria.getCriteriaDetails();
        tc = (PIITypeCriteria) sc;
        pVo = tc.getPolicy();
        
        // Default selection is the first policy - see if we can
        // find a match that archiving has not changed
        entryForm.setTypeRptPolicyIndex(0);
            
        int pIndex = findPolicyInList(policyList, pVo);
        if (pIndex != -1) { 
          entryForm.setTypeRptPolicyIndex(pIndex);
        }
        
        // If the policy wasn't in the list, it must have been in an archived policy,
        // in which case there needs to be a list that includes this one.
        if (pIndex == -1 && !includeArchive) {
          // adjust list and then update the number
          ArrayList allPList = getPolicyList(false, true);
          pIndex = findPolicyInList(allPList, pVo);
          if (pIndex != -1) {
            // Add the archived policy to the policy list held by the form
            policyList = insertPolicyInArray(entryForm.getPolicyList(), pVo, userLocale);
            // Now reset the number and index values
            entryForm.setTypeRptPolicyList(policyList);
            // The index is looked up again because inserting the policy can shift positions in the
            // list.
            entryForm.setTypeRptPolicyIndex(findPolicyInList(policyList, pVo));
            // The count is refreshed so that a single inserted archived policy keeps the count
            // above zero and avoids the no-policies error.
            numPolicies = policyList.size();
          }
        } 
        
        // Set only in this branch, so the open criteria is applied once and later visits keep the
        // user's selection.
        entryForm.setLoadedPanelFlag("typeByPolicy1", true);
      }
      else {
        // Use the selection that was previously represented as an index into
        // the array of policies. This is either the first time this wizard has
        // been called (in which case the selection will be null and the first
        // policy is used) or the user hit the back button and needs to
        // have their selection displayed again from the entry form.
        PrivacyPolicyVo tempPolicy = null;
        
        if (log.isTracing(512L))
          log.debug(this, paramName,
                    "The policy selection has already been or does not need to be loaded from open criteria");
                
        selectedPolicy = entryForm.getTypeRptPolicyListSelection();
        
        // Default selection is the first policy - see if we can
        // find a match that archiving has not changed
        entryForm.setTypeRptPolicyIndex(0);
        
        // A null selection means a first visit with no prior choice, so the default index 0
        // stands.
        if (selectedPolicy != null) {
        
          // Update the selection index
          int pIndex = findPolicyInList(policyList, selectedPolicy);
          if (pIndex != -1) { 
            entryForm.setTypeRptPolicyIndex(pIndex);
          }
        
          // If the policy wasn't in the list, it must have been in an archived policy,
          // in which case there needs to be a list that includes this one.
          if (pIndex == -1 && !includeArchive) {
            // adjust list and then update the number
            ArrayList allPList = getPolicyList(false, true);
            pIndex = findPolicyInList(allPList, selectedPolicy);
            if (pIndex != -1) {
              // Add the archived policy to the policy list held by the form
              policyList = insertPolicyInArray(entryForm.getPolicyList(), selectedPolicy, userLocale);
              // Now reset the number and index values
              entryForm.setTypeRptPolicyList(policyList);
              entryForm.setTypeRptPolicyIndex(findPolicyInList(policyList, selectedPolicy));
              numPolicies = policyList.size();
            }
          } 
        }
      }
    
      // An empty visible list is an error only when there are also no archived policies; if
      // archived ones exist, zero is returned and the panel still loads.
      if (numPolicies == 0) {
        // Couldn't find any unarchived policies, need to double check that there are
        // no archived ones
        if (includeArchive) {
          // The list already included archived policies, so an empty result means none exist at
          // all.
          numPolicies = -1; // this will trigger a load error
        }
        else if (getPolicyList(false, true).size() == 0) {
          numPolicies = -1;
        }
      }
      if (log.isTracing(2048L)) {
        Object [] retArray = new Object [1];
        retArray[0] = new Integer(numPolicies);
        log.exit(this, paramName, "Exiting " + paramName + 
                 "(CriteriaEntryForm)", retArray);
      }
      
      return numPolicies;
    }
    
    
    /**
     * Method to determine whether archived policies are included. The
     * setting is kept in the global preferences and updated from the
     * request parameter, if one was passed.
     * @param - HttpServletRequest -- to get the parameter passed, if any
     * @return - boolean - whether we show archive policies again
     */
    private boolean getIncludeArchive(HttpServletRequest req) {
      
      String s = null;
      boolean value = false;
      GlobalPrefs prefForm = null;

      // Pick up the show/hide parameter
      s = req.getParameter("archivePolicy");

      // Get the global preferences
      prefForm = getGlobalPrefs(req);
      
      // Figure out what the new value should be - without a parameter,
      // extract the value from the preferences
      if (s == null) {
        // pull from prefs
        if (prefForm.getPIITypeRptShowHideProperty()) {
          value = true;
        }
      }
      else if (s.equalsIgnoreCase("show")) { 
        value = true;
      }
      else {
        // Any value other than "show", compared without case, hides archived policies.
        value = false;
      }
      
      // Reset the preference bean to our version
      prefForm.setPIITypeRptShowHideProperty(value);
      return value;
      
    }

}

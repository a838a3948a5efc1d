package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PIITypeVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappDisplayException;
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
 * This class loads information to allow the user to set
 * criteria for a PII Type Report to summarize data by 
 * PII Type and Monitor.
 * 
 */
public class TypeCriteriaMonitor2Action extends ReportToolAction
  implements IReportConstants, IReportMessageConstants  {

  // CVS ID strings
  private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: @(#)12 1.10 pm/code/webapp/src/com/ibm/btb/report/tool/actions/TypeCriteriaMonitor2Action.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:43 $";

  // Tracing
  private static final LogTraceWrapper log = new LogTraceWrapper(
  "RPTTOOL");

    /**
     * Constructor
     */
    public TypeCriteriaMonitor2Action() {
      super();
      if (log.isTracing(512L))
        log.debug(this, "TypeCriteriaMonitor2Action",
                  "Called TypeCriteriaMonitor2Action() constructor");
    }

    /**
     * Method to populate the dynabean with the data the user will need to 
     * select the PII types and looks at what button was clicked.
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
                           
        recordPerformEntry(log, mapping, form, req, res);
        
        try {
            myForm    = (CriteriaEntryForm)form;
              
            // Get the action to perform - it really only matters what
            // to do after the selections of types has been made 
            // ("ok" or "back")
            action = req.getParameter("action");
          
            if ("init".equals(action)) {
              // Reload with the PII types that need to be displayed
              
              int numTypes = populateCriteriaForm(myForm);
                  // Zero types for the chosen monitor means there is nothing to pick, so the error
                  // forwards to "back" rather than reloading an empty panel.
                  if (numTypes <= 0) {
                      error = new ActionError("rpt_type_monitor_none_available");
                      errorForward = 
                        mapping.findForward("back");
                      e = new WebappDisplayException(error, errorForward);
                  throw e;
              }   
              retValue = mapping.findForward("reload");
            }
            else if ("back".equals(action)) {
              // Back to the previous criteria entry
              retValue = mapping.findForward("back");
            }
            else if ("cancel".equals(action)) {
              // Cancelled the wizard
              retValue = mapping.findForward("cancel");
            }
            else if ("ok".equals(action)) {
              // Validate the selections
              validateTypes(myForm);
              // validateTypes throws before this line when nothing is selected, so "ok" is reached
              // only with at least one selection.
              retValue = mapping.findForward("ok");
            }
            else {
              // Invalid action - just bomb out
              error = new ActionError("rpt_criteria_invalid_wizard_action");
              // No forward is attached here, so the catch block falls back to the "reload"
              // forward.
              e = new WebappDisplayException(error);
              throw e;
            }
        }
        catch (WebappDisplayException wde) {

            // Now we have to redisplay the page - so setup reload
            // function or the forward that is passed in
            if (wde.getActionForward() != null) {
              // An exception that carries its own forward, such as "back" for an empty type list,
              // takes precedence over the reload default.
              errorForward = wde.getActionForward();
            }
            else {
              errorForward = mapping.findForward("reload");
            }
            errorForm = new WebappErrorForm(wde.getActionError(), 
                                            errorForward);
            // The error page is flagged as a data warning, so the user returns to a panel rather
            // than to a fatal error.
            errorForm.setDataWarningFlag(true);
            retValue = setupError(errorForm, req);
        }
        
        // Every path, including the error path, passes through here, so entry and exit tracing
        // always stay paired.
        recordPerformExit(log, retValue);
        return retValue;
      
    }

    /**
     * Retrieve a list of types - all types are associated with a monitor
     * so no need for any extra processing.
     * @param CriteraEntryForm - the dynabean
     * @return the number of types retrieved
     * @throws WebappDisplayException if an error occurs
     */
    private int populateCriteriaForm(CriteriaEntryForm entryForm) 
      throws WebappDisplayException {
      
      int numTypes = 0;
      
      boolean loaded = false; // Type panel previously displayed?
      CriteriaVo criteria = null;

      final String paramName = "populateCriteriaForm"; // For logging
      MonitorVo selectedMonitor = null;    // the monitor the user chose
      ArrayList typeList = null;           // the types displayed
      
      if (log.isTracing(1024L)) {
        Object [] argArray = { entryForm };
        log.entry(this, paramName, "Entering " + paramName + 
                  "(CriteriaEntryForm)", argArray);
      }
      
      // Get the selected monitor and call the API to retrieve the type list
      selectedMonitor = entryForm.getTypeRptMonitorListSelection();
      // The list size sets the length of the index array built below, so the list and the indices
      // always line up position for position.
      typeList = getTypeList(selectedMonitor);
      numTypes = typeList.size();
      
      // Set the type list into the entry form so it can be displayed
      entryForm.setTypeListByMonitor(typeList);
      
      // See if the panel was previously displayed - determines what
      // to do with any existing types
      loaded = entryForm.getLoadedPanelFlag("typeByMonitor2");

      // Since there could be selections from a previous instance of this
      // wizard, we need to look at the criteria from the user preferences,
      // and if this is the first time this panel has been displayed, use
      // those selections 
      criteria = entryForm.getOpenCriteria();
      
      // The open criteria is for the same type of report, and the
      // selection type matches this panel, so it's probably safe to extract
      // the selected types from the open selection criteria.
      if (!loaded && criteria != null 
          && criteria.getReportType() == IReportType.PII_TYPE_RPT
          && ((PIITypeCriteria)criteria.getCriteriaDetails()).getSelectionType() == 2) {

        SelectionCriteria sc = null;
        PIITypeCriteria tc = null;
        ArrayList criteriaTypeList = null;
        int []  typeSelection = null; 
        PIITypeVo typeVo = null;
        String  typeKey = null;
        
        if (log.isTracing(512L))
          log.debug(this, paramName,
                    "The PII type selections will be made from the open set of criteria");
        
        // Grab the unboxed SelectionCriteria object
        sc = criteria.getCriteriaDetails();
        tc = (PIITypeCriteria) sc;
        criteriaTypeList = tc.getTypeList();

        // Each slot holds -1 when unselected or its own position when selected; with three types
        // and only the second selected this gives {-1, 1, -1}.
        typeSelection = new int[numTypes];
        
        // Look through the list of types retrieved and look for matches in the
        // list of selected types from the criteria. If the type SystemIDs match,
        // set the type indice array so that the type will be pre-selected on the jsp
        for (int i = 0; i < numTypes; i++) {
          
          // assume not selected
          typeSelection[i] = -1;
          
          // A type is matched against every key in the saved criteria, and a duplicate key only
          // writes the same value again.
          for (int j = 0; j < criteriaTypeList.size(); j++) {
            // safe to cast to PIITypeVo b/c the list was orginally vos
            typeVo = (PIITypeVo)typeList.get(i);
            
            typeKey = (String)criteriaTypeList.get(j);
            // The saved criteria holds SystemID strings, not value objects, so matching is done on
            // getSystemID().
            if (typeVo.getSystemID().equals(typeKey)) {
              typeSelection[i] = i;
            }
          }
          
        }
        entryForm.setTypeIndicesByMonitor(typeSelection);
        // Setting the flag makes the open criteria apply only on the first display; later visits
        // take the else branch and keep the user's own choices.
        entryForm.setLoadedPanelFlag("typeByMonitor2", true);
      }
      else {
        // Use the set of selected types that were previously represented as 
        // names and set up an indice array to pre-select them on the panel. 
        // This is either the first time this wizard has been called (in which 
        // case there are no selections) or the user hit the back button
        // and needs to have their old selections reloaded from the entry 
        // form.
        ArrayList selectedTypes = null;
        int [] typeIndices = null;
        String typeKey = null;
        PIITypeVo typeVo = null;
        
        if (log.isTracing(512L))
          log.debug(this, paramName,
                    "The PII type selections have already been made from an open set of criteria or do not need to be.");
                
        selectedTypes = entryForm.getTypeSelectionsByMonitor();
      
        // Built the same way as the open-criteria branch: -1 for unselected, the type's own
        // position for selected.
        typeIndices = new int[numTypes];

        for (int i = 0; i < numTypes; i++) {
          
          // assume not selected
          typeIndices[i] = -1;
          
          // On the first visit the form may hold no selections, and then every entry stays -1.
          for (int j = 0; j < selectedTypes.size(); j++) {
          
            typeKey = (String)selectedTypes.get(j);
            
            // for PII type lists, we can safely cast
            typeVo = (PIITypeVo)typeList.get(i);
            
            // If the displayed type key matches one of 
            // those selected, them mark this one as selected
            if (typeKey.equals(typeVo.getSystemID()))
            {
              typeIndices[i] = i;
            }
          }
        }
      
        // Set the indices array
        entryForm.setTypeIndicesByMonitor(typeIndices);  
      }
    
      if (log.isTracing(2048L)) {
        Object [] retArray = new Object [1];
        retArray[0] = new Integer(numTypes);
        log.exit(this, paramName, "Exiting " + paramName + 
                 "(CriteriaEntryForm)", retArray);
      }
      
      // This count is returned even when no type is selected; only a count of zero or less is
      // treated as an error by the caller.
      return numTypes;
    }
    
    /**
     * Validate that at least on type was selected.
     * @param CriteriaEntryForm - the dynabean
     */
    private void validateTypes(CriteriaEntryForm entryForm) 
      throws WebappDisplayException 
    {

      final String paramName = "validateTypes"; // For logging
      ArrayList selectedTypes = null;     // the types displayed
      ActionError error = null;
      WebappDisplayException e = null;
      
      if (log.isTracing(1024L)) {
        Object [] argArray = { entryForm };
        log.entry(this, paramName, "Entering " + paramName + 
                  "(CriteriaEntryForm)", argArray);
      }
    
      selectedTypes = entryForm.getTypeSelectionsByMonitor();
      
      // Both null and empty count as no selection, so either one sends the user back to the panel
      // with an error.
      if (selectedTypes == null || selectedTypes.size() == 0) {
        error = new ActionError("rpt_type_none_selected");
        e = new WebappDisplayException(error);
        throw e;
      }
      
      if (log.isTracing(2048L)) {
        log.exit(this, paramName, "Exiting " + paramName + 
                 "(CriteriaEntryForm)");
      }
    }
}

/*
 * Saves the criteria entered on a CriteriaEntryForm and then either closes the editor or starts a
 * report from them. perform calls storeCriteria, which calls buildCriteria to turn the form's
 * fields for its report type into a SelectionCriteria object. storeCriteria then either creates
 * new criteria or updates the open ones through inherited helpers. The saved criteria's key is
 * copied into the session's "criteriaForm", and the save option picks either the "save_close"
 * forward or the report-start path, which puts a ConfirmReportForm in the session. A
 * WebappDisplayException from any step becomes an error page flagged as a data warning.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.AccessorIdentifierVo;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.DataUserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;
import com.ibm.btb.report.tool.forms.ConfirmReportForm;
import com.ibm.btb.report.tool.forms.CriteriaChoiceForm;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.DataUserAccessEntryForm;
import com.ibm.btb.report.tool.forms.DateTimeEntryForm;
import com.ibm.btb.report.tool.forms.GlobalAccessEntryForm;
import com.ibm.btb.report.tool.forms.IndividualAccessEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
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
 * Action for saving either a new or updated criteria object
 *
 */
public class SaveCriteriaAction 
             extends ReportToolAction
             implements IReportConstants, IReportMessageConstants
{
    private static final String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft ";

    /**
     * Latest edits
     */
    private static final String BI = "$Revision: @(#)16 1.24 pm/code/webapp/src/com/ibm/btb/report/tool/actions/SaveCriteriaAction.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/28 12:50:24 $";

    /**
     * Logging and tracing
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

    public SaveCriteriaAction()
    {
        if (log.isTracing(512L))
            log.debug(this, "SaveCriteriaAction", "Called SaveCriteriaAction() constructor");
    }

    public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, 
     HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        ActionForward retValue = null;
        ActionError error = null;
        ActionForward errorForward = null;
        WebappErrorForm errorForm = null;
        WebappDisplayException e = null;

        CriteriaEntryForm entryForm = null;
        CriteriaVo newCriteria = null;

        ReportVo newReport = null;

        HttpSession session = null;

        String criteriaHTML = null;
        ConfirmReportForm confForm = null;

        Locale userLocale = null;

        CriteriaChoiceForm criteriaForm = null;

        Locale userLocale4ReportDates = null;



        recordPerformEntry(log, actionMapping,  actionForm, request, response);

        // getSession creates a session when none exists, so session is never null for the lookups
        // below.
        session = request.getSession();

        try
        {
            // Only WebappDisplayException is caught, so a wrong form type fails this cast and
            // propagates without the exit trace being written.
            entryForm = (CriteriaEntryForm)actionForm;
            // Storing happens before the save option is checked, so even an unknown option, which
            // is reported as an error below, leaves the criteria already created or updated.
            newCriteria = storeCriteria(entryForm);
     
            //
            // Set the new crititeria key
            criteriaForm = (CriteriaChoiceForm)session.getAttribute("criteriaForm");
        
            // Both checks are needed: the session may hold no choice form, and storeCriteria
            // returns null when the edit mode is not 1, 2 or 3. In either case the key already on
            // the choice form is left as it was.
            if ((criteriaForm != null)
                && (newCriteria != null))
            {
                criteriaForm.setCriteriaKey(newCriteria.getKey());
            }

            // Option 1 only navigates; the saving was already done by storeCriteria above.
            if (entryForm.getSaveOption() == 1)
            {
                //
                // The criteria have been already been saved
                retValue = actionMapping.findForward("save_close");
            }
            else if (entryForm.getSaveOption() == 2)
            {
                //
                // Use the new criteria to start a report
                userLocale = LocaleUtils.retrieveLocale(request);
                // Unlike StartReportAction, this path starts the report with the general user
                // locale and passes the report-dates locale only to the formatter.
                userLocale4ReportDates = LocaleUtils.retrieveLocale4ReportDates(request);

                newReport = startReport(newCriteria, userLocale);
        
                criteriaHTML = loadFormattedCriteria(newReport, userLocale, userLocale4ReportDates, false);
        
                // The third argument is true here and false in StartReportAction; both actions
                // store their form in the session under the same "confirmationForm" key, so a
                // later call replaces it.
                confForm = new ConfirmReportForm(newReport, criteriaHTML, true);
        
                session.setAttribute("confirmationForm", confForm);
        
                retValue = actionMapping.findForward("save_start");
            }
            else
            {
                //
                // Unknown save option
                error = new ActionError("rpt_criteria_invalid_save_option");
                // Throwing inside the try routes this case through the same catch as errors raised
                // by the helpers, so it is shown with the "retry" forward.
                e = new WebappDisplayException(error);

                throw e; 
            }
        }
        catch(WebappDisplayException wde)
        {
            // An exception may carry its own destination; without one the user is sent to the
            // mapping's "retry" forward, and whatever setupError returns becomes the result.
            if(wde.getActionForward() != null)
            {
                errorForward = wde.getActionForward();
            }
            else
            {
                errorForward = actionMapping.findForward("retry");
            }

            errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
            // The data warning flag is set for every error on this save path; StartReportAction
            // leaves it unset.
            errorForm.setDataWarningFlag(true);

            retValue = setupError(errorForm, request);
        }

        recordPerformExit(log, retValue);

        return retValue;
    }

    /**
     * Builds the selection criteria from the form and persists them. Edit modes 1 and 2 create new
     * criteria from the name, report type and selection. Mode 3 writes those three values onto the
     * criteria already open on the form and saves that object. Any other mode stores nothing and
     * returns null, which perform tolerates when setting the key. A WebappDisplayException is not
     * caught here and reaches perform's catch block.
     */
    private CriteriaVo storeCriteria(CriteriaEntryForm entryForm)
    throws WebappDisplayException
    {
    	CriteriaVo retValue = null;

    	String name = null;

    	int type = 0;

    	SelectionCriteria sc = null;

    	CriteriaVo oldCriteria = null;

    	CriteriaVo newCriteria = null;

        // The argument array is only built when this trace level is on, and the exit trace below
        // works the same way.
        if (log.isTracing(1024L))
        {
            Object[] argArray = {entryForm};
            log.entry(this, "storeCriteria", "Entering storeCriteria(CriteriaEntryForm)", argArray);
        }

        // Name and type are read once and used by both the create and update paths. buildCriteria
        // below runs whatever the edit mode, so its exceptions surface even for a mode that then
        // stores nothing.
        name = entryForm.getName();
        type = entryForm.getReportType();

        // Build the Selection Criteria using the information
        // from the form
        sc = buildCriteria(entryForm);

        if ((entryForm.getEditMode() == 1)
         || (entryForm.getEditMode() == 2))
        {
            //
            // Create the report criteria
            newCriteria = createReportCriteria(name, type, sc);
        }
        else if (entryForm.getEditMode() == 3)
        {
            //
            // Edit the Current Report Criteria
            oldCriteria = entryForm.getOpenCriteria();
            // The open criteria object is changed in place before the update call, so the form's
            // copy carries the new name, type and details even if the update then throws.
            oldCriteria.setName(name);
            oldCriteria.setReportType(type);
            oldCriteria.setCriteriaDetails(sc);

            newCriteria = updateReportCriteria(oldCriteria);
        }

        if (log.isTracing(2048L))
        {
            Object[] retArray = {newCriteria};
            log.exit(this, "storeCriteria", "Exiting storeCriteria(CriteriaEntryForm)", retArray);
        }

        return newCriteria;
    }

    /**
     * Chooses a SelectionCriteria subclass from the form's report type (1 to 7) and fills it from
     * that type's fields. An unmatched report type, or type 2 with a type organization other than
     * 1, 2 or 3, leaves criteria null, and null is returned. criteria is held as Object and cast
     * once at the end, so every branch must construct a SelectionCriteria or that cast throws
     * ClassCastException.
     */
    private SelectionCriteria buildCriteria(CriteriaEntryForm entryForm)
    throws WebappDisplayException
    {
    	Object criteria = null;

        if (log.isTracing(1024L))
        {
            Object[] argArray = {entryForm};
            log.entry(this, "buildCriteria", "Entering buildCriteria(CriteriaEntryForm)", argArray);
        }

        if (entryForm.getReportType() == 1)
        {
            //
            // Privacy Policy Report
            PrivacyPolicyVo selectedPolicy;

            selectedPolicy = entryForm.getPolicyListSelection();

            criteria = new PrivacyPolicyCriteria(selectedPolicy);
        }
        else if (entryForm.getReportType() == 3)
        {
            //
            // Monitor Report
            MonitorVo selectedMonitor = null;
            boolean includePII = false;
            boolean includeNonPII = false;
            boolean includeUnclassified = false;

            selectedMonitor = entryForm.getMonitorListSelection();
            includePII = entryForm.getIncludePII();
            includeNonPII = entryForm.getIncludeNonPII();
            includeUnclassified = entryForm.getIncludeUnclassified();

            criteria = new MonitorCriteria(selectedMonitor, includePII, includeNonPII,
             includeUnclassified);
        }
        else if (entryForm.getReportType() == 2)
        {
            //
            // PII Type Report
            if (entryForm.getTypeOrganization() == 3)
            {
                // By classification
            	boolean published = false;
            	boolean deployed = false;
            	boolean archived = false;

                // Type organization 3 selects by the three policy-state flags; organizations 1 and
                // 2 below take an explicit list of selected type keys for one policy or one
                // monitor.
                published = entryForm.getPublishedPolicyTypes();
                deployed = entryForm.getDeployedPolicyTypes();
                archived = entryForm.getArchivedPolicyTypes();

                criteria = new PIITypeCriteria(published, deployed, archived);
            }
            else if (entryForm.getTypeOrganization() == 1)
            {
                // By policy
                PrivacyPolicyVo selectedPolicy = null;

                ArrayList selectedTypes = null;
                ArrayList typeList = null;
            	String typeKey = null;

                selectedPolicy = entryForm.getTypeRptPolicyListSelection();

                selectedTypes = entryForm.getTypeSelectionsByPolicy();
                // The selections are copied into a new list of the same size, so the criteria do
                // not hold the form's own list. add(i, ...) always appends because i equals the
                // list's current size, and each element is cast to String, so a non-String entry
                // throws ClassCastException.
                typeList = new ArrayList(selectedTypes.size());

                for(int i = 0; i < selectedTypes.size(); i++)
                {
                    typeKey = (String)selectedTypes.get(i);
                    typeList.add(i, typeKey);

                }

                criteria = new PIITypeCriteria(selectedPolicy, typeList);
            }
            else if (entryForm.getTypeOrganization() == 2)
            {
                // By monitor
                MonitorVo selectedMonitor = null;

                ArrayList selectedTypes = null;
                ArrayList typeList = null;
            	String typeKey = null;

                selectedMonitor = entryForm.getTypeRptMonitorListSelection();

                selectedTypes = entryForm.getTypeSelectionsByMonitor();
                // This is the same copy as the by-policy branch, applied to the monitor's type
                // selections.
                typeList = new ArrayList(selectedTypes.size());

                for(int i = 0; i < selectedTypes.size(); i++)
                {
                    typeKey = (String)selectedTypes.get(i);
                    typeList.add(i, typeKey);

                }

                criteria = new PIITypeCriteria(selectedMonitor, typeList);
            }
        }
        else if (entryForm.getReportType() == 4)
        {
            //
            // Group Mapping Report
            PrivacyPolicyVo selectedPolicy = null;

            selectedPolicy = entryForm.getGroupMappingRptPolicyListSelection();

            criteria = new GroupMappingCriteria(selectedPolicy);
        }
        else if (entryForm.getReportType() == 5)
        {
            //
            // Global Access Report (by time range)
        	GlobalAccessEntryForm globalAccessForm = null;

            ArrayList selectedMonitors = null;
            ArrayList monitorList = null;

            MonitorVo monitorVo = null;

            globalAccessForm = entryForm.getGlobalAccessForm();

            //
            // Copy into a list of MonitorVo objects
            selectedMonitors = globalAccessForm.getMonitorSelections();
            // As with the type lists, the monitors are copied into a fresh list so later changes
            // to the form's selection list do not reach the criteria; every element must be a
            // MonitorVo.
            monitorList = new ArrayList(selectedMonitors.size());

            for(int i = 0; i < selectedMonitors.size(); i++)
            {
            	monitorVo = (MonitorVo)selectedMonitors.get(i);
                monitorList.add(i, monitorVo);
            }

            //
            // Determine if the time is absolute or relative
            if (globalAccessForm.getAbsoluteTime())
            {
                //
                // Absolute Time
            	DateTimeEntryForm startTimeForm = null;
            	DateTimeEntryForm endTimeForm = null;

                // In absolute mode the start and end times are taken already parsed from their
                // date-time entry forms. The relative branch below uses a relative type and a
                // parsed relative value instead, and both branches pass the all-records setting
                // last.
                startTimeForm = globalAccessForm.getStartTime();
                endTimeForm = globalAccessForm.getEndTime();

                criteria = new GlobalAccessCriteria(monitorList,
                 startTimeForm.getParsedDateTime(), endTimeForm.getParsedDateTime(),
                 globalAccessForm.getAllRecords());
            }
            else
            {
                //
                // Relative Time
                criteria = new GlobalAccessCriteria(monitorList,
                 globalAccessForm.getRelativeType(),    
                 globalAccessForm.getParsedRelativeValue(),
                 globalAccessForm.getAllRecords());
            }
            
        }
        else if (entryForm.getReportType() == 6)
        {
            //
            // Individual Access Report (by unique identifier)
            IndividualAccessEntryForm individualAccessForm = null;

            ArrayList selectedMonitors = null;
            ArrayList monitorList = null;

            MonitorVo monitorVo = null;

            ArrayList identifierList = null;
            ArrayList unhashedValueList = null;
            ArrayList finalIdentifierList = null;

            UserIdentifierVo idVo = null;
            String unhashedValue = null;

            individualAccessForm = entryForm.getIndividualAccessForm();

            //
            // Copy into a list of MonitorVo objects
            selectedMonitors = individualAccessForm.getMonitorSelections();
            monitorList = new ArrayList(selectedMonitors.size());

            for(int i = 0; i < selectedMonitors.size(); i++)
            {
            	monitorVo = (MonitorVo)selectedMonitors.get(i);
                monitorList.add(i, monitorVo);
            }

            // Update the identifier values from the list on the form
            identifierList = individualAccessForm.getIdentifierList();
            // Identifiers and values are matched by index, so value j belongs to identifier j. The
            // value list must be at least as long as the identifier list, or get(j) throws
            // IndexOutOfBoundsException.
            unhashedValueList = individualAccessForm.getIdentifierValueList();

            // The final list is sized for the case where every identifier has a value;
            // filtered-out entries simply leave it shorter.
            finalIdentifierList = new ArrayList(identifierList.size());

            for(int j = 0; j < identifierList.size(); j++)
            {
                // For example, with identifiers A, B and C and values "123", "  " and null, only A
                // is kept, with its value set to "123". B is dropped for its blank value and C for
                // its null value.
                unhashedValue = (String)unhashedValueList.get(j);

                // Only keep identifiers that have a value
                if ((unhashedValue != null)
                 && (unhashedValue.trim().length() != 0))
                {
                    // setValue changes the identifier object in the form's own list and stores the
                    // value untrimmed; the trim is used only for the emptiness test.
                    idVo = (UserIdentifierVo)identifierList.get(j);

                    // Set the un-hashed value
                    idVo.setValue(unhashedValue);

                    finalIdentifierList.add(idVo);
                }
            }

            //
            // Determine if the time is absolute or relative
            if (individualAccessForm.getAbsoluteTime())
            {
                //
                // Absolute Time
            	DateTimeEntryForm startTimeForm = null;
            	DateTimeEntryForm endTimeForm = null;

                startTimeForm = individualAccessForm.getStartTime();
                endTimeForm = individualAccessForm.getEndTime();

                // The filtered identifier list is passed in both time modes, so an identifier
                // without a value never reaches the criteria. If no identifier has a value, an
                // empty list is passed.
                criteria = new IndividualAccessCriteria(monitorList,
                 startTimeForm.getParsedDateTime(), endTimeForm.getParsedDateTime(),
                 individualAccessForm.getAllRecords(), finalIdentifierList);
            }
            else
            {
                //
                // Relative Time
            criteria = new IndividualAccessCriteria(monitorList,
                    individualAccessForm.getRelativeType(),    
                    individualAccessForm.getParsedRelativeValue(),
                    individualAccessForm.getAllRecords(),
                    finalIdentifierList);
            }
            
        }
        else if (entryForm.getReportType() == 7)
        {
            //
            // Data User Access Report (by accessor attribute)
            DataUserAccessEntryForm dataUserAccessForm = null;

            ArrayList selectedMonitors = null;
            ArrayList monitorList = null;

            MonitorVo monitorVo = null;

            ArrayList identifierList = null;
            ArrayList accessorKeyList = null;
            ArrayList accessorValueList = null;
            ArrayList finalIdentifierList = null;

            DataUserIdentifierVo idVo = null;
            AccessorIdentifierVo accVo = null;
            String accessorKey = null;
            String accessorValue = null;

            dataUserAccessForm = entryForm.getDataUserAccessForm();

            //
            // Copy into a list of MonitorVo objects
            selectedMonitors = dataUserAccessForm.getMonitorSelections();
            monitorList = new ArrayList(selectedMonitors.size());

            for(int i = 0; i < selectedMonitors.size(); i++)
            {
            	monitorVo = (MonitorVo)selectedMonitors.get(i);
                monitorList.add(i, monitorVo);
            }

            // Update the identifier values from the list on the form
            identifierList = dataUserAccessForm.getIdentifierList();
            // The key and value lists are matched to the identifiers by index, as in the
            // individual-access branch, so both must be at least as long as the identifier list.
            accessorKeyList = dataUserAccessForm.getAccessorAttributeKeyList();
            accessorValueList = dataUserAccessForm.getAccessorAttributeValueList();

            finalIdentifierList = new ArrayList(identifierList.size());

            for(int j = 0; j < identifierList.size(); j++)
            {
                // For example, with keys "dept", "" and "role" and values "sales", "x" and null,
                // only the first identifier is kept, with an accessor of ("dept", "sales"). The
                // second fails on its blank key and the third on its null value.
                accessorKey = (String)accessorKeyList.get(j);
                accessorValue = (String)accessorValueList.get(j);

                // Only keep identifiers that have both a key and a value
                if ((accessorKey != null)
                 && (accessorValue != null)
                 && (accessorKey.trim().length() != 0)
                 && (accessorValue.trim().length() != 0))
                {
                    idVo = (DataUserIdentifierVo)identifierList.get(j);

                    // Attach the accessor key and value
                    accVo = new AccessorIdentifierVo(accessorKey, accessorValue);
                    // A new accessor object is attached to the identifier from the form's list,
                    // replacing any accessor that object already carried; the key and value are
                    // stored untrimmed.
                    idVo.setAccessorIdentifierVo(accVo);

                    finalIdentifierList.add(idVo);
                }
            }

            //
            // Determine if the time is absolute or relative
            if (dataUserAccessForm.getAbsoluteTime())
            {
                //
                // Absolute Time
            	DateTimeEntryForm startTimeForm = null;
            	DateTimeEntryForm endTimeForm = null;

                startTimeForm = dataUserAccessForm.getStartTime();
                endTimeForm = dataUserAccessForm.getEndTime();

                // As with the other access reports, the time mode only changes how the range is
                // given; the monitor list and the filtered identifiers are the same in both
                // branches.
                criteria = new DataUserAccessCriteria(monitorList,
                 startTimeForm.getParsedDateTime(), endTimeForm.getParsedDateTime(),
                 dataUserAccessForm.getAllRecords(), finalIdentifierList);
            }
            else
            {
                //
                // Relative Time
                criteria = new DataUserAccessCriteria(monitorList,
                 dataUserAccessForm.getRelativeType(),    
                 dataUserAccessForm.getParsedRelativeValue(),
                 dataUserAccessForm.getAllRecords(),
                 finalIdentifierList);
            }
        }

        if (log.isTracing(2048L))
        {
            Object[] retArray = {criteria};
            log.exit(this, "buildCriteria", "Exiting buildCriteria(CriteriaEntryForm)", retArray);
        }

        // This single cast is where a result that is not a SelectionCriteria would fail; a null
        // criteria passes the cast and is returned as null.
        return (SelectionCriteria)criteria;
    }
}

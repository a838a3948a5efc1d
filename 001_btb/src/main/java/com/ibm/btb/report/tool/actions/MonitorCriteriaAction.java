package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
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
 * Struts action for the monitor selection panel of the criteria wizard. It loads the user's
 * monitors and selects the monitor from an opened criteria set.
 */
public class MonitorCriteriaAction extends ReportToolAction
    implements IReportConstants, IReportMessageConstants
{

   /***************************/
   /*      C O N S T A N T S  */
   /***************************/

   private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
   private static final String BI = "$Revision: @(#)05 1.8 pm/code/webapp/src/com/ibm/btb/report/tool/actions/MonitorCriteriaAction.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:54:28 $";

   /****************************/
   /*      L O G G E R         */
   /****************************/

   /** Logger for reporting activity */
   private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");


   /****************************/
   /*  C L A S S   M E T H O D S  */
   /****************************/

   /**
    * Constructor.
    */
   public MonitorCriteriaAction()
   {
       // debug trace level
       if (log.isTracing(512L))
       {
           log.debug(this, "MonitorCriteriaAction",
               "Called MonitorCriteriaAction() constructor");
       }
   }


   /**
    * Process the specified HTTP request, and create the corresponding HTTP
    * response (or forward to another web component that will create it).
    * Return an <code>ActionForward</code> instance describing where and how
    * control should be forwarded, or <code>null</code> if the response has
    * already been completed.
    *
    * @param actionMapping The ActionMapping used to select this instance
    * @param actionForm The Action Form for the request
    * @param request The HTTP request we are processing
    * @param response The HTTP response we are creating
    *
    * @exception IOException if an input/output error occurs
    * @exception ServletException if a servlet exception occurs
    */
   public ActionForward perform(ActionMapping actionMapping,
       ActionForm actionForm, HttpServletRequest request,
       HttpServletResponse response)
       throws IOException, ServletException
   {

       ActionForward retValue = null;
       ActionError error = null;
       ActionForward errorForward = null;
       WebappErrorForm errorForm = null;
       WebappDisplayException e = null;
       CriteriaEntryForm entryForm = null;
       
       String action = null;


       recordPerformEntry(
           log,
           actionMapping,
           actionForm,
           request,
           response);

       try
       {
           entryForm = (CriteriaEntryForm)actionForm;
           action = request.getParameter("action");
           if ("init".equals(action))
           {
               int numMonitors =
                   populateCriteriaForm(entryForm);
               // With no monitors there is nothing to choose from, so the user is sent to the
               // previous panel with a message instead of being shown an empty list.
               if (numMonitors <= 0)
               {
                   errorForward = actionMapping.findForward("back");
                   error = new ActionError("rpt_monitor_no_monitors");
                   // The exception carries the "back" forward, so the catch block uses it instead
                   // of the default reload.
                   e = new WebappDisplayException(error, errorForward);
                   throw e;
               }
               retValue = actionMapping.findForward("reload");
           }
           else if ("back".equals(action))
           {
               retValue = actionMapping.findForward("back");
           }
           else if ("cancel".equals(action))
           {
               retValue = actionMapping.findForward("cancel");
           }
           else if ("ok".equals(action))
           {
               // Unlike the other criteria panels, "ok" does no validation here, because the
               // monitor and flags are taken directly from the form.
               retValue = actionMapping.findForward("ok");
           }
           else
           {
               error =
                   new ActionError("rpt_criteria_invalid_wizard_action");
               e = new WebappDisplayException(error);
               throw e;
           }
       }
       catch (WebappDisplayException wde)
       {
           // A forward carried by the exception wins. Otherwise the panel is redisplayed.
           if (wde.getActionForward() != null)
           {
               errorForward = wde.getActionForward();
           }
           else
           {
               errorForward = actionMapping.findForward("reload");
           }
           errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
           errorForm.setDataWarningFlag(true);
           retValue = setupError(errorForm, request);
       }

       recordPerformExit(
           log,
           retValue);

       return retValue;
   }


   /**
    * This method
    * loads the available monitors for the User, and puts up the panel
    * to gather monitor information.
    *
    * @param entryForm the CriteriaEntryForm object for this data wizard
    * @return the number of available monitors
    */
   private int populateCriteriaForm(CriteriaEntryForm entryForm)
       throws WebappDisplayException
   {
       ArrayList monitorList = null;
       int numMonitors = 0;
       boolean loaded = false;
       CriteriaVo criteria = null;
       
       // entry trace level
       if (log.isTracing(1024L))
       {
           Object[] argArray = {entryForm};
           log.entry(this, "populateCriteriaForm", "Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
       }
       
       monitorList = getMonitorList();
       numMonitors = monitorList.size();
       entryForm.setMonitorList(monitorList);

       // The flag keeps the opened criteria from being copied more than once and overwriting the
       // user's later choices.
       loaded = entryForm.getLoadedPanelFlag("monitorPanel");
       criteria = entryForm.getOpenCriteria();
       if (!loaded && criteria != null
           && criteria.getReportType() == IReportType.MONITOR_RPT)
       {
           SelectionCriteria sc = null;
           MonitorCriteria mc = null;
           MonitorVo mVo = null;
           boolean viewPII = false;
           boolean viewNonPII = false;
           boolean viewUnclassified = false;
           MonitorVo mVoi = null;
           
           if (log.isTracing(512L))
           {
               log.debug(this, "populateCriteriaForm", "The criteria have not been loaded from an open set");
           }
           
           sc = criteria.getCriteriaDetails();
           mc = (MonitorCriteria)sc;
           mVo = mc.getMonitor();
           viewPII = mc.getViewPIISlocs();
           viewNonPII = mc.getViewNonPIISlocs();
           viewUnclassified = mc.getViewUnclassifiedSlocs();
           
           entryForm.setIncludePII(viewPII);
           entryForm.setIncludeNonPII(viewNonPII);
           entryForm.setIncludeUnclassified(viewUnclassified);
           
           // Index 0 is the default when the saved monitor is no longer in the list. The loop has
           // no break, so if several entries are equal, the last one is chosen.
           entryForm.setMonitorIndex(0);
           for (int i = 0; i < numMonitors; i++)
           {
               mVoi = (MonitorVo)monitorList.get(i);
               // Equality is decided by MonitorVo.equals, so a match depends on how that class
               // compares monitors, not on list identity.
               if (mVo.equals(mVoi))
               {
                   entryForm.setMonitorIndex(i);
               }
           }
           // The flag is set only after the criteria were copied. Until then, every init with a
           // matching report type copies them again.
           entryForm.setLoadedPanelFlag("monitorPanel", true);
       }
       else
       {
           MonitorVo selectedMonitor = null;
           String monitorName = null;
           MonitorVo mVoi = null;
           
           if (log.isTracing(512L))
           {
               log.debug(this, "populateCriteriaForm", "The criteria already been loaded or do not need to be loaded from an open set");
           }
           
           // On later visits the previous selection is found again by position in the freshly
           // fetched list. If it is gone, the old index stays in the form.
           selectedMonitor = entryForm.getMonitorListSelection();
           if (selectedMonitor != null)
           {
               monitorName = selectedMonitor.getName();
               for (int i = 0; i < numMonitors; i++)
               {
                   mVoi = (MonitorVo)monitorList.get(i);
                   if (mVoi.equals(selectedMonitor))
                   {
                       entryForm.setMonitorIndex(i);
                       break;
                   }
               }
           }
       }
       
       // exit trace level
       if (log.isTracing(2048L))
       {
           Object[] retArray = {new Integer(numMonitors)};
           log.exit(this, "populateCriteriaForm", "Exiting populateCriteriaForm(CriteriaEntryForm)", retArray);
       }
       return numMonitors;
   }//populateCriteriaForm

        
}//class MonitorCriteriaAction

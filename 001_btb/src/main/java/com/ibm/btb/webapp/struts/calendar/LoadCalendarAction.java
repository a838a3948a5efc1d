package com.ibm.btb.webapp.struts.calendar;

import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyAction;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LoadCalendarAction
 *
 * Action that initializes the CalendarFormBean from the millisecond date it carries.
 *
 */

public class LoadCalendarAction extends PrivacyAction
{

    private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI =
          "$Revision: @(#)02 1.3 pm/code/webapp/src/com/ibm/btb/webapp/struts/calendar/LoadCalendarAction.java, TUG_UTILS, pm_1.2.3, 051018d 02/04/15 17:23:44 $";

   /**
    * Trace and log wrapper for this class.
    */
    private static final LogTraceWrapper log = 
                    new LogTraceWrapper ( "WEBAPP");
    /**
     * Holds the runtime class name, so a subclass logs under its own name rather than
     * LoadCalendarAction.
     */
    private Object className = this.getClass().getName();

    /**
     * default Constructor
     *
     */
    public LoadCalendarAction(){
        if (log.isTracing()) {
            log.entry (className, "LoadCalendarAction()", "Constructor");
        } // end of if
    } // end of constructor

    /**
     * perform - method contains code to fulfill the Action's objective.
     *           Will pull the values from the CalendarFormBean, translate the millisecond date passed in
     *           to the initializing date fields in the CalendarFormBean.
     *
     * @param - mapping ActionMapping, struts object that contains information about the 
     *          associated action so that this method can retrieve the objects 
     *          needed to complete this method's logic.
     * @param - actionForm ActionForm, Object which contains the variables associated with the
     *          object instance from Form. This method will assume that the object passed in is
     *          of the correct object type for this Action.
     * @param - request HttpServletRequest request is the request object used to obtain
     *          information associated with the user of the Form associated with this 
     *          Action.
     * @param - response HttpServletResponse abstraction of the HTTP Response
     *
     * @return - retValue ActionForward - the "success_" forward for the request's context,
     *          or the "error" forward if the calendar could not be set up.
     *
     */
    public ActionForward perform( ActionMapping mapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        if (log.isTracing()) {
            log.entry (className, "perform()", "");
        } // end of if

        ActionForward retValue;

        // default to the error forward
        retValue = mapping.findForward( "error");

        // type ActionError
        ActionError error=null;

        // type as WebappErrorForm
        WebappErrorForm errorForm = null;
        
        // The cast assumes the mapping binds a CalendarFormBean; any other form type throws
        // ClassCastException here, outside the try, so it escapes perform instead of falling back
        // to the error forward.
        CalendarFormBean calendarFB = (CalendarFormBean)actionForm;
        
        try
        {
            // Context picks the success forward; a missing parameter yields "success_null", which
            // findForward may not resolve.
            String context = request.getParameter("context");
            
            String currentMillisecDateAsString = calendarFB.getMillisecondDateAsString();
            
            // A null, empty or non-numeric string throws NumberFormatException, caught below, and
            // the method returns the error forward. The value is epoch milliseconds, e.g. "0" is
            // midnight 1 January 1970 UTC.
            Long millisecondDateLong = new Long(currentMillisecDateAsString);
            Date theDate = new Date(millisecondDateLong.longValue());
            
            // Create and populate calendar with that date
            GregorianCalendar calendar = new GregorianCalendar();
            // The calendar uses the server's default time zone, so the same milliseconds can fall
            // on a different day on servers in other zones.
            calendar.setTime(theDate);
                       
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            // Calendar.MONTH is zero based, so March is passed to init as "2", not "3"; init must
            // expect that.
            String month = String.valueOf(calendar.get(Calendar.MONTH));
            String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            
            calendarFB.init(request, year, month, day);

            // Only reached when parsing and init succeed; any exception above leaves retValue as
            // the error forward.
            String forwardString = "success_" + context;
            retValue = mapping.findForward( forwardString );
            
        }
        catch (Exception e)
        {
            // Exceptions are only recorded when tracing is on; otherwise failures go unlogged and
            // only the error forward shows them.
            if (log.isTracing()) 
            {
                log.exception ( className, "perform", "setting up calendarFormBean", e);
            }
        }
            
        // is there an webapp error? 
        if( error != null) {
            if (log.isTracing()) {
            log.debug( className, "perform()", "WebappErrorForm: " +
                    "\n original target = " + retValue.getName() + " -> " + retValue.getPath() +
                    "\n error = "+ error.getKey()  );
            } // end of if

            errorForm = new WebappErrorForm(error,retValue);
            retValue = setupError( errorForm, request);
        } // end of if error not null setup error

        if (log.isTracing()) {
            // retValue is null when the mapping has no matching forward, which makes this trace
            // line throw NullPointerException.
            log.exit ( className, "perform()", "Returning ActionForward = " + retValue.getName() 
                + " -> " + retValue.getPath() );
        } // end of if

        return retValue;

    } // end of method perform()

} // end of class LoadCalendarAction




// End LoadCalendarAction class implementation

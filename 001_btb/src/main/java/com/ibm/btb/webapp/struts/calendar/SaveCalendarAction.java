package com.ibm.btb.webapp.struts.calendar;

import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyAction;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * SaveCalendarAction
 *
 * Action that saves the date chosen in the calendar back to the form identified by the request's context.
 *
 */

public class SaveCalendarAction extends PrivacyAction
{

    private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI =
          "$Revision: @(#)29 1.3 pm/code/webapp/src/com/ibm/btb/webapp/struts/calendar/SaveCalendarAction.java, TUG_UTILS, pm_1.2.3, 051018d 02/04/18 09:25:53 $";


    /**
    * Trace and log wrapper for this class.
    */
    private static final LogTraceWrapper log = new LogTraceWrapper ( "WEBAPP");
    /**
     * Holds the runtime class name, so a subclass logs under its own name.
     */
    private Object className = this.getClass().getName();

    /**
     * default Constructor
     *
     */
    public SaveCalendarAction(){
        if (log.isTracing()) {
            log.entry (className, "SaveCalendarAction()", "Constructor");
        } // end of if
    } // end of constructor



    /**
     * perform - method contains code to fulfill the Action's objective.
     *           Will save off the results from the form back to the originating form.  The specific originating form fields
     *           are identified by the 'context' attribute that is passed in.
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
     *          or the "error" forward if the date could not be saved.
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

        // The cast runs before the try, so a form of another type throws ClassCastException out of
        // perform instead of returning the error forward.
        CalendarFormBean calendarFB = (CalendarFormBean)actionForm;

        // The mapping parameter selects the task; a mapping with no parameter leaves task null and
        // the equals call inside the try throws, caught below, giving the error forward.
        String task = mapping.getParameter();

        try
        {
            String context = request.getParameter("context");

            // For any task other than "save" nothing is parsed or stored, yet the success forward
            // for the context is still returned.
            if ( task.equals("save")) {

                String currentMillisecDateAsString = calendarFB.getMillisecondDateAsString();

                // Parsed only to check the value and for the trace output; a bad number throws
                // NumberFormatException, caught below, so the error forward is returned and
                // nothing is saved.
                Long millisecondDateLong = new Long(currentMillisecDateAsString);
                Date theDate = new Date(millisecondDateLong.longValue());
                // Create and populate calendar with that date

                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTime(theDate);

                if (log.isTracing()) {
                    log.debug( className, "perform()", "Date: " + calendar.toString() );
                }

                String dateString = calendarFB.getDateString();

                if (log.isTracing()) {
                    log.debug( className, "perform()", "dateString: " + dateString );
                }

                String dateFormat = calendarFB.getDateFormat();

                if (log.isTracing()) {
                    log.debug( className, "perform()", "dateFormat: " + dateFormat );
                }


                // A null context throws NullPointerException here, caught below. Only TEST writes
                // anything; TRIM_AUDIT and the report contexts only log or do nothing, and unknown
                // contexts fall through to the success forward.
                if (context.equals("TRIM_AUDIT"))
                {
                    if (log.isTracing()) {
                        log.debug( className, "perform()", "context = TRIM_AUDIT" );
                    }
                }

                else if (context.equals("REPORT_START_DATE") || context.equals("REPORT_END_DATE"))
                {
                    // nothing is saved for the report dates
                }

                else if (context.equals("TEST"))
                {
                    if (log.isTracing()) {
                        log.debug( className, "perform()", "context = TEST" );
                    }

                    // The test bean is read from the session, not from the request form, so the
                    // date reaches the originating page through shared session state.
                    CalendarTestFormBean calendarTestFB  = (CalendarTestFormBean)getBeanFromSessionObject(request, "calendarTestFormBean");
    
                    // With no bean in the session, the save is skipped without error and the
                    // success forward is still returned.
                    if (calendarTestFB != null)
                    {
                        calendarTestFB.setDateFormatString(dateFormat);
                        calendarTestFB.setDateString(dateString);
                    }

                }
            }

            // Forward names follow the pattern "success_" plus context, e.g. "success_TEST"; every
            // context used needs a matching forward in the mapping.
            String forwardString = "success_" + context;
            retValue = mapping.findForward( forwardString );

        }
        catch (Exception e)
        {
            // Exceptions are logged only when tracing is on.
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
            // A null retValue, from a missing forward, makes this trace line throw
            // NullPointerException.
            log.exit ( className, "perform()", "Returning ActionForward = " + retValue.getName() 
                + " -> " + retValue.getPath() );
        } // end of if

        return retValue;

    } // end of method perform()


   /**
    * Retrieves the bean from the HttpSession.  Logs the bean at tracing, or null if nothing was found.
    */
    public Object getBeanFromSessionObject(HttpServletRequest request, String beanName)
    {
        if (log.isTracing())
        {
            log.entry(this, "getBeanFromSessionObject()", beanName);
        }

        // getSession() with no argument creates a session if none exists.
        HttpSession session = request.getSession();
        Object bean = null;

        if (session != null)
        {
            bean =  session.getAttribute(beanName);
        }
        else
        {
            if (log.isLogging())
            {
                log.error( this, "perform()","Error HttpSession is null in HttpRequestObject");
            }
        }


        if (bean != null)
        {
            if (log.isTracing())
            {
                log.exit(this, "getBeanFromSessionObject()", "returning bean" + bean.toString() );
            }
        }
        else if (log.isTracing())
        {
            log.exit( this, "getBeanFromSessionObject()", "returning null" );
        }

        return bean;

    }


} // end of class SaveCalendarAction




// End SaveCalendarAction class implementation

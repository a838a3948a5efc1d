/*
 * Checked exception for the calendar form code that carries two replaceable texts. One is a short
 * message, which getMessage returns in place of the text handed to Throwable. The other is a long
 * message, which stays NA until it is set. A static helper renders any exception's stack trace as
 * a string.
 */
package com.ibm.btb.webapp.struts.calendar;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

public class CalendarException extends Exception
{
    private static final String CR = "Licensed Materials - Property of Example Corp. " +
                                     "5724-C07 (c) Copyright Example Corp.  " +
                                     "2001, 2002 All Rights Reserved " +
                                     "US Government Users Restricted Rights - Use, duplication or disclosure " +
                                     "restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)40 1.2 " +
                                     "pm/code/webapp/src/com/ibm/btb/webapp/struts/calendar/CalendarException.java, " +
                                     "TUG_UTILS, pm_1.2.3, 051018d 02/04/15 17:23:07 $";

    public static final String CLASS_NAME = "com.ibm.btb.webapp.struts.calendar.CalendarException";

    /**
     * Placeholder that both messages hold until a constructor or setter replaces them.
     */
    public static final String NA = "N/A";

    private String  ivLongMessage = NA;
    private String  ivMessage     = NA;

    public CalendarException(String message)
    {
        super(message);
        // Kept apart from the Throwable detail so that setMessage can change what getMessage
        // reports later, and with it what the inherited toString reports.
        ivMessage = message;
    }

    public final String getMessage()
    {
        return(ivMessage);
    }

    public final void setMessage(String p_iv)
    {
        ivMessage = p_iv;
    }

    public final String getLongMessage()
    {
        return(ivLongMessage);
    }

    public final void setLongMessage(String p_iv)
    {
        ivLongMessage = p_iv;
    }

    /**
     * Returns "" for null. Autoflush on the writer pushes each printed trace line into the byte
     * buffer, so the text is complete when it is converted with the platform charset.
     */
    public static String stackTraceToString(Exception e)
    {
        String retStr = "";
        if(e != null)
        {
            ByteArrayOutputStream bo  = new ByteArrayOutputStream();
            PrintWriter           ps  = new PrintWriter(bo,true);
            e.printStackTrace(ps);
            retStr = bo.toString();
        }
        return retStr;
    }
}

/*
 * Form bean that holds an instant as a milliseconds string and can turn it into a date string,
 * using the pattern that CalendarFormBean picks for the request's locale. The constructor defaults
 * the instant to the current time. setMillisecondDateAsString(long, request) replaces the instant
 * and derives dateFormatString and dateString from it. Each accessor prints its value to standard
 * output.
 */
package com.ibm.btb.webapp.struts.calendar;

import com.ibm.btb.webapp.struts.PrivacyActionForm;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class CalendarTestFormBean extends PrivacyActionForm implements Serializable
{
    public String dateString=null;
    public String dateFormatString=null;
    public String millisecDateAsString=null;
    

    public CalendarTestFormBean()
    {
        super();

        /*
         * Default to the current time.
         */
		Date currentDate = new Date();
        // Only the milliseconds get a default; dateString and dateFormatString stay null until the
        // two-argument setter or their own setters run.
        millisecDateAsString = String.valueOf(currentDate.getTime());

		System.out.println("CalendarTestFormBean constructor");
}
		
    /**
     * @return Returns the dateString.
     */
    public String getDateString()
    {
        System.out.println("getDateString() = "+((dateString==null)?"null":dateString));
        return dateString;
    }
  
    /**
     * @param dateString The dateString to set.
     */
    public void setDateString(String dateString)
    {
        
        System.out.println("setDateString() = "+((dateString==null)?"null":dateString));
        this.dateString = dateString;
    }

    /**
     * @return Returns the dateFormatString.
     */
    public String getDateFormatString()
    {
        System.out.println("getDateFormatString() = "+((dateFormatString==null)?"null":dateFormatString));
        return dateFormatString;
    }    
    /**
     * @param dateFormatString The dateFormatString to set.
     */
    public void setDateFormatString(String dateFormatString)
    {
        
        System.out.println("setDateFormatString() = "+((dateFormatString==null)?"null":dateFormatString));
        this.dateFormatString = dateFormatString;
    }
  

    /**
     * @return Returns the millisecondDateAsString.
     */
    public String getMillisecondDateAsString()
    {
        System.out.println("getMillisecondDateAsString() = "+((millisecDateAsString==null)?"null":millisecDateAsString));
        return millisecDateAsString;    
    }
    
    /**
     * @param millisecDate The date in milliseconds to set.
     * @param request HttpServletRequest
     */
    public void setMillisecondDateAsString(long millisecDate, HttpServletRequest request)
    {
        System.out.println(">>>setMillisecondDateAsString()");
        // Stored before the try block, so the new instant is kept even when the formatting below
        // fails.
        this.millisecDateAsString = String.valueOf(millisecDate);
        
        try
        {
	        Locale currentLocale = request.getLocale();        
	        // Throws CalendarException for a null locale; both string fields then keep their
	        // earlier values.
	        this.dateFormatString = CalendarFormBean.getDateFormatByLocale(currentLocale);

	        Date incoming_date = new Date(millisecDate);
	        // Only the pattern is passed, so the formatter uses the default locale and time zone,
	        // not the request's.
	        SimpleDateFormat formatter = 
	        	new SimpleDateFormat(this.dateFormatString);
	        this.dateString=formatter.format(incoming_date);
	        
	        System.out.println("   dateString = "+dateString);
	        System.out.println("<<<setMillisecondDateAsString()");        
        }
        catch(Exception e)        
        {        
        	// Any exception is printed to standard error and not rethrown, so dateString keeps its
        	// earlier value.
        	System.out.println("Exception in setMillisecondDateAsString() ");
        	e.printStackTrace();
        }        
    }

}

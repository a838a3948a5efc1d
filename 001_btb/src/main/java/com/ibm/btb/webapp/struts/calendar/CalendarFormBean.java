/*
 * Struts form that turns a request's locale and year, month and day values into strings a calendar
 * page can read: comma-separated week-day and month names from the CalendarResources bundle,
 * localized year, month and day labels, a date pattern and the first day of the week. One of the
 * init methods, or initForUnitTest, must run first. It records the locale and bundle, fills the
 * date fields (falling back to the date captured at construction for null values), then derives
 * each locale-dependent field in a fixed order. The getters for the derived strings throw
 * CalendarException while their field is still null. Static helpers map a locale to a date pattern
 * and shift a zero-based month to one-based.
 */
package com.ibm.btb.webapp.struts.calendar;

import com.ibm.btb.utils.LogTraceWrapper;

import java.util.Calendar;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;

/**
 * Form bean holding the calendar data for the web layer: the selected date,
 * year, month and day, plus the locale specific week day names, month names,
 * date format and first day of the week.
 */
public class CalendarFormBean extends ActionForm
{
    private static final String CR = "Licensed Materials - Property of Example Corp. "
                + "5724-C07 (c) Copyright Example Corp.  " + "2001, 2002 All Rights Reserved "
                + "US Government Users Restricted Rights - Use, duplication or disclosure "
                + "restricted by GSA ADP Schedule Contract with Example Corp. "; 

    private static final String BI = "$Revision: @(#)54 1.7 "
                + "pm/code/webapp/src/com/ibm/btb/webapp/struts/calendar/CalendarFormBean.java, "
                + "TUG_UTILS, pm_1.2.3, 051018d 02/04/18 17:58:25 $";

    /**
     * Calls that build trace text are guarded by isTracing, so their strings are only built while
     * tracing is on.
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

    /**
     * Passed as the class name to the instance-level trace calls; the static methods use their own
     * local literal instead.
     */
    private Object className = this.getClass().getName();
    private String context = "";
    private String dateString = "";

    /**
     * Written through setDate, which turns null into "", so getDate never returns null.
     */
    private String date = "";

    /**
     * In case of null year, set the year parameter to current year.
     */
    private String year = "";

    /** attribute for the month* */
    private String month = "";

    private String day = "";
    /**
     * Captured once in the constructor. Null year, month or day values and the setActual methods
     * all read this instant, not the time of the call.
     */
    private Calendar now;
    /**
     * Request parameter names read by init(request). The same words are also the bundle keys for
     * the localized labels in setOrientalCal.
     */
    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String DAY = "day";

    /** number of month in the year * */
    private static final int NUM_OF_MONTHS = 12;

    /** day of the week ordered according with locale * */
    private String columnWeek = null;

    /** Comma-separated month names * */
    private String months = null;

    /** Date format * */
    private String dateFormat = null;

    /** Localized year, month and day labels * */
    private String orientalCal = null;

    /**
     * first day of the week * first day of the week is a always the first
     * day of the raw. Calendar.Sunday in US or Calander.Monday in France
     */
    private int intFirstDayOfTheWeek;

    /**
     * Stored and returned as given; nothing in this class parses it.
     */
    private String millisecDateAsString = null;
    
    /**
     * Loaded by init or initForUnitTest for the current locale. The set methods for week days,
     * months and labels read their strings from it, so it must be set before they run.
     */
    private ListResourceBundle bundle = null;

    private Locale locale = null;
    /**
     * Recorded by both public init methods. Within this class only its locale and parameters are
     * read, and only during init.
     */
    protected HttpServletRequest request;

    /**
     * Default constructor
     * @throws CalendarException 
     */
    public CalendarFormBean() throws CalendarException
    {
    	if (log.isTracing())  log.entryexit(className,"CalendarFormBean","entey/exit constructor");
        // Only now is set here. Locale, bundle and the derived strings stay null until an init
        // method runs.
        now = Calendar.getInstance();
    }

    /**   
     * The recommended usage is to call init(request). 
     * 
     * @param request
     * @throws CalendarException
     */
    public void init(HttpServletRequest request) throws CalendarException
    {
        String methodName = "init";
        this.request = request;
        locale = request.getLocale();
        // ResourceBundle resolves the bundle for the request locale through its usual fallback
        // chain, for example fr_CA, then fr, then the default locale and the base bundle. It is
        // loaded before the private init, which builds names from it.
        bundle = (ListResourceBundle) ListResourceBundle.getBundle(
                        "com.ibm.btb.webapp.struts.calendar.CalendarResources",locale);
        if(log.isTracing()) log.entry(className,methodName,"entry init(request)");
        StringBuffer sb = new StringBuffer("");
        sb.append(" year= ");
        sb.append(request.getParameter(YEAR));
        sb.append(" month= ");
        sb.append(request.getParameter(MONTH));
        sb.append(" day= ");
        sb.append(request.getParameter(DAY));
        if(log.isTracing()) log.event(className,methodName,sb);
        
        // A parameter absent from the request arrives as null, and the private init replaces it
        // with the matching part of now.
        init(request.getParameter(YEAR),
             request.getParameter(MONTH),
             request.getParameter(DAY));
        if(log.isTracing()) log.exit(className,methodName,"exit init(request)");
    }

    /**
     * The recommended usage is to call init(request).
     * 
     * @param request
     * @param year
     * @param month
     * @param day
     * @throws CalendarException
     */
    public void init(HttpServletRequest request, String year, String month,String day)
                throws CalendarException
    {
        String methodName = "init";
        // Same steps as init(request), but year, month and day come from the caller; the request
        // still supplies the locale.
        this.request = request;
        locale = request.getLocale();
        bundle = (ListResourceBundle) ListResourceBundle.getBundle(
                "com.ibm.btb.webapp.struts.calendar.CalendarResources", locale);
        if(log.isTracing()) log.entry(className, methodName,"entry init(request,year,month,day)");
        StringBuffer sb = new StringBuffer("");
        sb.append(" year= ");
        sb.append(year);
        sb.append(" month= ");
        sb.append(month);
        sb.append(" day= ");
        sb.append(day);
        if(log.isTracing()) log.event(className,methodName,sb);
        init(year, month,day);
        if(log.isTracing()) log.exit(className,methodName,"exit init(request,year,month,day)");
    }

    private void init(String year, String month, String day) throws CalendarException
    {
        String methodName = "init";
        if(log.isTracing()) log.entry(className,methodName,"entry init(year, month, day)");
        // If the parameters are null then the Calendar is initialized with
        // the current date.
        setYear(year);
        setMonth(month);
        setDay(day);
        // A calendar for the default time zone and this locale gives the first day of the week,
        // for example Calendar.SUNDAY (1) for en_US or Calendar.MONDAY (2) for fr_FR.
        Calendar localeCalendar =
            Calendar.getInstance(TimeZone.getDefault(),locale);
        intFirstDayOfTheWeek=localeCalendar.getFirstDayOfWeek();
        // setColumnWeek reads intFirstDayOfTheWeek, so the assignment above must come first. These
        // four set methods also depend on the locale and bundle that the caller recorded.
        setColumnWeek();
        setMonths();
        setOrientalCal();
        setDateFormat();
        if(log.isTracing()) log.exit(className,methodName,"exit init(year, month, day)");
    }

    /**
     * @param date
     *                The date to set.
     */
    public final void setDate(String date)
    {
        String methodName = "setDate";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit");
        // Null becomes "" here, unlike setDateString, which stores null as given.
        this.date = nullToBlank(date);
    }

    /**
     * @return Returns date.
     */
    public final String getDate()
    {
        String methodName = "getDate";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit");
        return date;
    }

    /**
     * Sets the year to the current year.
     */
    public final void setActualYear()
    {
        String methodName = "setActualYear";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit");
        // Uses the instant from construction, so a bean kept past midnight or year end still
        // reports the earlier date.
        setYear(String.valueOf(now.get(Calendar.YEAR)));
    }

    /**
     * Sets the month to the current month.
     */
    public final void setActualMonth()
    {
        String methodName = "setActualMonth";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit");
        // Stores Calendar's zero-based month, for example "0" for January; getMonth1_12 gives the
        // 1 to 12 form.
        setMonth(String.valueOf(now.get(Calendar.MONTH)));
    }

    /**
     * Sets the day to the current day of the month.
     */
    public final void setActualDay()
    {
        String methodName = "setActualDay";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit");
        setDay(String.valueOf(now.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * @param year
     *                The year to set.
     */
    public final void setYear(String year)
    {
        String methodName = "setYear";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: year=" + year);

        // Null means now's year. Any other string, including "" or non-numeric text, is stored
        // unchecked.
        if (year == null)
        {
            this.year = String.valueOf(now.get(Calendar.YEAR));
        }
        else
        {
            this.year = year;
        }
    }

    /**
     * @return Returns year.
     */
    public final String getYear()
    {
        String methodName = "getYear";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: year =" + year);
        return year;
    }

    public final String getDateString()
    {
        String methodName = "getDateString";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: dateString=" + dateString);
        return dateString;
    }

    public final void setDateString(String date)
    {
        String methodName = "setDateString";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: dateString=" + date);
        dateString = date;
    }

    /**
     * @param month
     *                The month to set.
     */
    public final void setMonth(String month)
    {
        String methodName = "setMonth";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: month=" + month);

        // Null falls back to now's month, zero-based, so March gives "2". A caller's string is
        // stored exactly as given.
        if (month == null)
        {
        	/** Zero-based month. */
            this.month = String.valueOf(now.get(Calendar.MONTH));
        }
        else
        {
            this.month = month;
        }
    }

    /**
     * @return Returns month.
     */
    public final String getMonth()
    {
        String methodName = "getMonth";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: month=" + month);
        return month;
    }

    /**
     * @param day
     *                The day to set.
     */
    public final void setDay(String day)
    {
        String methodName = "setDay";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: day=" + day);

        // Null falls back to now's day of the month, 1 to 31; other strings are stored unchecked.
        if (day == null)
        {
            this.day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        }
        else
        {
            this.day = day;
        }
    }

    /**
     * @return Returns day.
     */
    public final String getDay()
    {
        String methodName = "getDay";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit: day=" + day);
        return day;
    }

    /**
     * @throws CalendarException
     */
    private void setOrientalCal() throws CalendarException
    {
        // Starts as "" so the field is non-null even when the bundle check fails below.
        orientalCal = "";
        String methodName = "setOrientalCal";
        if(log.isTracing()) log.entry(className,methodName,"entry");

        if (bundle != null)
        {
            StringBuffer sb = new StringBuffer();
            // Joins the bundle values for keys year, month and day with commas: labels A, B and C
            // give "A,B,C".
            sb.append(bundle.getString(YEAR));
            sb.append(",");
            sb.append(bundle.getString(MONTH));
            sb.append(",");
            sb.append(bundle.getString(DAY));
            orientalCal = sb.toString();
            if(log.isTracing()) log.exit(className,methodName,"exit");
            return;
        }
        
        throw new CalendarException("CaldendarFormBean.getOrientalCal(): bundle is null");
    }

    /**
     * @return Returns orientalCal.
     * @throws CalendarException 
     */
    public final String getOrientalCal() throws CalendarException
    {
        String methodName = "getOrientalCal";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        // Null means no init has run. The field is set to "" before throwing, so a second call
        // without init returns "" instead of throwing. The same reset applies in the other derived
        // getters.
        if (orientalCal == null)
        {
            orientalCal = "";
            throw new CalendarException("CaldendarFormBean.getOrientalCal(): "
                    + "method CaldendarFormBean.init() has not been called prior "
                    + "using this method");
        }
        if(log.isTracing()) log.exit(className,methodName,"exit");
        return orientalCal;
    }

    /**
     * Set it according to the locale
     * @throws CalendarException 
     */
    private void setColumnWeek() throws CalendarException
    {
        String methodName = "setColumnWeek";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        columnWeek = "";
        if (bundle != null)
        {
            // Index 0 is Sunday, matching Calendar.SUNDAY = 1, so Calendar day d maps to index d -
            // 1.
            String[] wDay = new String[7];
            int j = 0;

            wDay[0] = bundle.getString("sun");
            wDay[1] = bundle.getString("mon");
            wDay[2] = bundle.getString("tue");
            wDay[3] = bundle.getString("wed");
            wDay[4] = bundle.getString("thu");
            wDay[5] = bundle.getString("fri");
            wDay[6] = bundle.getString("sat");

            StringBuffer columnWeekSb = new StringBuffer();

            // Rotates the week so the locale's first day leads. With Monday (2) first, i = 0 gives
            // j = 1 ("mon"), up to i = 5 giving j = 6 ("sat"). With Sunday (1) first, j equals i
            // and the order stays sun to sat.
            for (int i = 0; i < wDay.length - 1; i++)
            {
                /**
                 * calculate which day has to appear first, according to the
                 * first week day.
                 */
                j = ((i + intFirstDayOfTheWeek) - 1) % 7;
                columnWeekSb.append(wDay[j]);
                columnWeekSb.append(",");
            }

            // Same formula for the seventh position, kept outside the loop so that only six commas
            // are written. For Monday first it gives (6 + 2 - 1) % 7 = 0, so "sun" ends the list.
            j = ((wDay.length - 1 + intFirstDayOfTheWeek) - 1) % 7;
            columnWeekSb.append(wDay[j]);
            columnWeek = columnWeekSb.toString();

            if(log.isTracing()) log.exit(className,methodName,"exit");
            return;
        }

        throw new CalendarException("CaldendarFormBean.getOrientalCal(): bundle is null");
    }

    /**
     * @return Returns columnWeek.
     * @throws CalendarException 
     */
    public final String getColumnWeek() throws CalendarException
    {
        String methodName = "getColumnWeek";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        // Null before init, handled the same way as in getOrientalCal.
        if (columnWeek == null)
        {
            columnWeek = "";
            throw new CalendarException(
                    "CaldendarFormBean.getColumnWeek(): "
                            + "method CaldendarFormBean.init() has not been called prior "
                            + "using this method");
        }
        if(log.isTracing()) log.exit(className,methodName,"exit");
        return columnWeek;
    }

    
    /**
     * @throws CalendarException 
     */
    private void setMonths() throws CalendarException
    {
        String methodName = "setMonths";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        months = "";
        if (bundle != null)
        {

            // Twelve bundle keys in calendar order with index 0 for January, matching the
            // zero-based month that setActualMonth stores.
            String[] wMonths = new String[NUM_OF_MONTHS];
            wMonths[0] = bundle.getString("jan");
            wMonths[1] = bundle.getString("feb");
            wMonths[2] = bundle.getString("mar");
            wMonths[3] = bundle.getString("apr");
            wMonths[4] = bundle.getString("may");
            wMonths[5] = bundle.getString("jun");
            wMonths[6] = bundle.getString("jul");
            wMonths[7] = bundle.getString("aug");
            wMonths[8] = bundle.getString("sep");
            wMonths[9] = bundle.getString("oct");
            wMonths[10] = bundle.getString("nov");
            wMonths[11] = bundle.getString("dec");

            StringBuffer monthsSb = new StringBuffer();

            // Writes eleven names, each followed by a comma. The twelfth name is appended after
            // the loop, so the string has no trailing comma.
            for (int i = 0; i < wMonths.length - 1; i++)
            {
                monthsSb.append(wMonths[i]);
                monthsSb.append(",");
            }

            monthsSb.append(wMonths[wMonths.length - 1]);

            months = monthsSb.toString();
            if(log.isTracing()) log.exit(className,methodName,"exit");
            return;
        }
        
        throw new CalendarException("CaldendarFormBean.getMonth(): bundle is null");
    }

    /**
     * @return Returns months.
     * @throws CalendarException 
     */
    public final String getMonths() throws CalendarException
    {
        String methodName = "getMonths";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        // A null field means init has not run. As in the other derived getters, it is reset to ""
        // and the call throws.
        if (months == null)
        {
            months = "";
            throw new CalendarException("CaldendarFormBean.getMonths(): "
                    + "method CaldendarFormBean.init() has not been called prior "
                    + "using this method");
        }
        if(log.isTracing()) log.exit(className,methodName,"exit: months=" + (months==null?"null":months));
        return months;
    }

    /**
     * @return the first day of the week
     */
    public String getFirstDayOfTheWeek()
    {
        String methodName = "getFirstDayOfTheWeek";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        // Calendar's numbering as text, "1" for Sunday through "7" for Saturday. Before init the
        // int still holds its default of 0, so the result is "0".
        String firstDayOfTheWeek = String.valueOf(intFirstDayOfTheWeek);
        if(log.isTracing()) log.exit(className,methodName,"exit");
        return firstDayOfTheWeek; 
    }

    /**
     * @return Returns dateFormat.
     * @throws CalendarException 
     */
    public final String getDateFormat() throws CalendarException
    {
        String methodName = "getDateFormat";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        // Null before init. Once init has run, setDateFormat has always stored one of the
        // patterns, never null.
        if (dateFormat == null)
        {
            dateFormat = "";
            throw new CalendarException("CaldendarFormBean.getDateFormat(): "
                    + "method CaldendarFormBean.init() has not been called prior "
                    + "using this method");
        }
        if(log.isTracing()) log.exit(className,methodName,"exit");
        return dateFormat;
    }

    /**
     * Returns the date format used for the given locale.
     * @throws CalendarException if the locale is null
     */
    public static String getDateFormatByLocale(Locale locale)
            throws CalendarException
    {
    	String className = "CalendarFormBean";
        String methodName = "getDateFormatByLocale";
        String formatString = "";
    	if(log.isTracing()) log.entry(className,methodName,"entry");
        // A null locale is rejected here. setDateFormat instead passes its locale straight to
        // compareLocale, where null matches nothing and ends in the MM/DD/YYYY fallback.
        if (locale == null)
            throw new CalendarException(
                    "CaldendarFormBean.getDateFormatByLocale(locale): "
                            + "the locale passed in is null.");
        // Checks run in this order and the first match wins. Because compareLocale falls back to
        // languages when either side lacks a country, a bare "en" matches Locale.US and yields
        // MM/DD/YYYY, while "de" passes the earlier checks and matches GERMANY for DD/MM/YYYY.
        // Countries that are not listed, such as fr_CA, compare by country and fall through to
        // MM/DD/YYYY.
        if (compareLocale(locale, Locale.SIMPLIFIED_CHINESE)
                || compareLocale(locale, Locale.TRADITIONAL_CHINESE))
            formatString = "YYYYYearMMMonthDDDay";
        else if (compareLocale(locale, Locale.JAPAN))
            formatString = "YYYYYear MMMonth DDDay";
        else if (compareLocale(locale, Locale.KOREA))
            formatString = "YYYY/MM/DD";
        else if (compareLocale(locale, Locale.US))
            formatString = "MM/DD/YYYY";
        else if (compareLocale(locale, Locale.ITALY)
                || compareLocale(locale, Locale.UK)
                || compareLocale(locale, Locale.FRANCE)
                || compareLocale(locale, Locale.GERMANY))
            formatString = "DD/MM/YYYY";
        else
            formatString = "MM/DD/YYYY";
        if(log.isTracing()) log.exit(className,methodName,"exit");
        return formatString;
    }

    /**
     * Same locale table as getDateFormatByLocale, applied to the bean's locale. Editing one table
     * without the other makes the instance and static results disagree.
     */
    private final void setDateFormat()
    {
        String methodName = "setDateFormat";
        if(log.isTracing()) log.entry(className,methodName,"entry");
        dateFormat = "";
        if (compareLocale(locale, Locale.SIMPLIFIED_CHINESE)
                || compareLocale(locale, Locale.TRADITIONAL_CHINESE))
            dateFormat = "YYYYYearMMMonthDDDay";
        else if (compareLocale(locale, Locale.JAPAN))
            dateFormat = "YYYYYear MMMonth DDDay";
        else if (compareLocale(locale, Locale.KOREA))
            dateFormat = "YYYY/MM/DD";
        else if (compareLocale(locale, Locale.US))
            dateFormat = "MM/DD/YYYY";
        else if (compareLocale(locale, Locale.ITALY)
                || compareLocale(locale, Locale.UK)
                || compareLocale(locale, Locale.FRANCE)
                || compareLocale(locale, Locale.GERMANY))
            dateFormat = "DD/MM/YYYY";
        else
            dateFormat = "MM/DD/YYYY";
        if(log.isTracing()) log.exit(className,methodName,"exit");
    }

    /**
     * @param locale1
     * @param locale2
     * @return boolean
     */
    private static boolean compareLocale(Locale locale1, Locale locale2)
    {
        boolean checkLocale = false;
        String className = "CalanderFormBean";
        String methodName = "compareLocale";
        // Null on either side returns false. When both sides have a country, the country decides:
        // en_GB against UK is true, but against US it is false even though the languages match.
        // Otherwise the languages decide, ignoring case.
        if ((locale1 != null) && (locale2 != null))
        {
	        if(log.isTracing()) log.entry(className,methodName,"entry " + locale1.toString() + " " + locale2.toString());
            if ((locale1.getCountry().length() > 0)
                    && (locale2.getCountry().length() > 0))
                checkLocale = locale1.getCountry().equalsIgnoreCase(
                        locale2.getCountry());
            else
                checkLocale = locale1.getLanguage().equalsIgnoreCase(
                        locale2.getLanguage());
        }
        Boolean loc = new Boolean(checkLocale);
        if(log.isTracing()) log.exit(className,methodName,"exit checkLocale = " +
                                     loc.toString());
        
        return checkLocale;
    }
    
    
    /**
     * This method increment the month for calendar implementation which goes from
     * 0 to 11 by one.
     * @param month1_11
     * @return
     * @throws CalendarException
     */
    static public String getMonth1_12(String month1_11)
            throws CalendarException
    {
        String className = "CalendarFormBean";
        String methodName = "getMonth1_12";
        String retStr = null;
        int intMonth = 0; 
        
        if(log.isTracing()) log.entry(className,methodName,"entry");
        // Null or "" skips parsing, so the method returns null without throwing.
        if ((month1_11 != null) && (month1_11.compareTo("") != 0))
	        try
	        {
	            // Adds one to a zero-based month: "0" gives "1" and "11" gives "12". There is no
	            // range check, so "12" gives "13" and "-1" gives "0".
	            intMonth = Integer.parseInt(month1_11);
	            intMonth = ++intMonth;
	            retStr = String.valueOf(intMonth);
	        }
	        catch (Exception e)
	        {
				log.trapexception(className, methodName, e);
	            StringBuffer sb = new StringBuffer("");
	            sb.append(System.getProperty("line.separator"));
	            sb.append(e);
	            sb.append(System.getProperty("line.separator"));
	            sb.append(" Month =");
	            sb.append(month1_11);
		        if(log.isTracing()) log.event(className,methodName,sb);
	            
	            // A parse failure, for example on "Jan", is logged and rethrown as a
	            // CalendarException. Its message holds the original exception and the offending
	            // value on separate lines.
	            throw new CalendarException(sb.toString());
	        }
        if(log.isTracing()) log.exit(className,methodName,"exit");
        return retStr;
    }
        
    /*
     * Initializes the bean without a request, for unit tests.
     */
     
    public void initForUnitTest(Locale locale,
                                String year, String month,String day)
                    throws CalendarException
    {
        // Sets the locale and bundle directly rather than from a request, then runs the same
        // private init; request stays null.
        this.locale = locale;
        
        bundle = (ListResourceBundle) ListResourceBundle.getBundle(
                        "com.ibm.btb.webapp.struts.calendar.CalendarResources",locale);
        
        init(year,month,day);
    }

    /**
     * @return Returns the millisecondDateAsString.
     */
    public String getMillisecondDateAsString()
    {
		if(log.isTracing()) log.exit(className,"getMillisecondDateAsString()","entry/exit = " 
		        + millisecDateAsString);
        // Null until setMillisecondDateAsString is called.
        return millisecDateAsString;   
    }
	/**
     * @param millisecondDateString The millisecondDateAsString to set.
     */
    public void setMillisecondDateAsString(String millisecondDateString)
    {
		if(log.isTracing()) log.exit(className,"getMillisecondDateAsString()","entry/exit = " 
		        + millisecondDateString);
        this.millisecDateAsString = millisecondDateString;
    }
    
   
    /**
     * @param s
     * @return String
     */
    public String nullToBlank(String s)
    {
        String retStr = s;
        String methodName = "nullToBlank";
        if(log.isTracing()) log.entryexit(className,methodName,"entry/exit");
        // Only null is replaced; "" and whitespace come back unchanged.
        if (s == null)
            retStr="";
        return retStr;
    }

    public String dump()
    {
        // Derived strings print "null" before init, and intFirstDayOfTheWeek prints 0.
        StringBuffer sb = new StringBuffer();
        
        sb.append(" date=");
        sb.append(date);
        sb.append(System.getProperty("line.separator"));
        sb.append(" year=");
        sb.append(year);
        sb.append(" month=");
        sb.append(month);
        sb.append(" day=");
        sb.append(day);
        sb.append(System.getProperty("line.separator"));
        sb.append(" columnWeek=");
        sb.append(columnWeek);
        sb.append(System.getProperty("line.separator"));
        sb.append(" months=");
        sb.append(months);
        sb.append(System.getProperty("line.separator"));
        sb.append(" dateFormat=");
        sb.append(dateFormat);
        sb.append(System.getProperty("line.separator"));
        sb.append(" orientalCal=");
        sb.append(orientalCal);
        sb.append(System.getProperty("line.separator"));
        sb.append(" intFirstDayOfTheWeek=");
        sb.append(intFirstDayOfTheWeek);
    
        return sb.toString();
    }

	public String getContext()
	{
		// Starts as "" and changes only through setContext.
		return context;
	}

	public void setContext(String string)
	{
		context = string;
	}

}

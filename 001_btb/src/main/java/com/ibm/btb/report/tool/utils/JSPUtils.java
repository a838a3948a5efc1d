/*
 * Turns report data into display text for the report pages: a timestamp becomes a locale-shaped
 * date and time string always rendered in UTC, and integer report type and status codes become
 * message key names. formatDate builds its pattern from getDateFormatByLocale plus
 * getTimeFormatByLocale, and both it and getDateFormatByLocale choose their variant through
 * compareLocale. All methods are static and stateless apart from the shared trace logger, so they
 * can be called in any order.
 */
package com.ibm.btb.report.tool.utils;

import com.ibm.btb.utils.LogTraceWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class JSPUtils  implements IReportMessageConstants {

    private final static String CR = "Licensed Materials - Property of Northwind 5724-C07 (c) Copyright Northwind Corp.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp. ";
    private final static String BI = "$Revision: @(#)40 1.26 pm/code/webapp/src/com/ibm/btb/report/tool/utils/JSPUtils.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 07:41:18 $";
	/**
	 * Shared by every method; entry traces are written only when tracing level 1024 is on, exit
	 * traces only at level 2048, and the plain isTracing checks guard the locale helpers.
	 */
	private final static LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");

     //internal date pattern
    private static final String TIME_PATTERN = " H:mm:ss";

    /**
     * formatDate
     * 
     * Formats date value to localized date string. Appends international
     * notation of UTC.
     * 
     * @param userLocale
     * @param dateInt
     * @return formatted date String
     */
    public static String formatDate(Locale userLocale, long dateInt) {
    	Locale currentLocale = null;
        Date d = null;
        SimpleDateFormat df = null;
        String localDate = null;
        // Suffix appended after the formatted time; only the German branch below replaces it.
        String UTCString = " (UTC)";

        if (log.isTracing(1024L)) {
        	Object[] argArray = { userLocale, new Long(dateInt) };
        	log.entry(JSPUtils.class, "formatDate", "Entering formatDate(Locale, long)", argArray);
        }
        
        // compareLocale matches a country-less "de" locale as well as "de_DE", but "de_AT" fails
        // because both have countries and AT differs from DE, so Austria keeps the plain " (UTC)"
        // suffix.
        if ((null != userLocale) && compareLocale(userLocale, Locale.GERMANY)) {
            UTCString = " Uhr (UTC)"; // zusaetzliche Angabe der Zeitzone
        }

        // create date
        d = new Date(dateInt);
        // The locale's own SHORT/MEDIUM pattern is replaced at once by applyPattern, so the
        // instance mainly supplies locale symbols; the result is cast to SimpleDateFormat because
        // applyPattern is not on DateFormat.
        df = (SimpleDateFormat)DateFormat.getDateTimeInstance(
                        DateFormat.SHORT, DateFormat.MEDIUM, userLocale);

        //apply given pattern for used locale
        df.applyPattern(getDateFormatByLocale(userLocale) +
                        getTimeFormatByLocale(userLocale));
        
        // always render the date/time in UTC
        df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        // Example with dateInt 0: Locale.GERMANY gives "01.01.1970 0:00:00 Uhr (UTC)" and
        // Locale.US gives "01/01/1970 0:00:00 (UTC)", since the time zone is fixed to GMT+00:00
        // regardless of the server zone.
        localDate = df.format(d) + UTCString;

        if (log.isTracing(2048L)) {
        	Object[] retArray = { localDate };
        	log.exit(JSPUtils.class, "formatDate", "Exiting formatDate(Locale, long)", retArray);
        }
        
        return localDate;

    }

    /**
     * lookupReportType
     * 
     * Maps a report type to its message key.
     *  
     * @param reportType
     * @return message key of the report type name
     */
    public static String lookupReportType(int reportType){
        String retValue=null;
        
        if (log.isTracing(1024L)) {
        	Object[] argArray = { new Integer(reportType)};
        	log.entry(JSPUtils.class, "lookupReportType()", "Entering lookupReportType(int)", argArray);
        }
        
        // Codes 1 to 6 each have their own key; 0, negatives and anything above 6 all fall through
        // to the data user key in the final else.
        if (1 == reportType) {
            retValue="KEY_RPTTYPE_POLICY_NAME"; 
        } else if (2 == reportType) {
            retValue="KEY_RPTTYPE_PIITYPE_NAME";    
        } else if (3 == reportType) {
            retValue="KEY_RPTTYPE_MONITOR_NAME";    
        } else if (4 == reportType) {
            retValue="KEY_RPTTYPE_GROUPMAP_NAME";    
        } else if (5 == reportType) {
            retValue="KEY_RPTTYPE_GLOBAL_NAME";    
        } else if (6 == reportType) {
            retValue="KEY_RPTTYPE_INDIVIDUAL_NAME";    
        } else {
            retValue="KEY_RPTTYPE_DATAUSER_NAME";                 
        }
        
        if (log.isTracing(2048L)) {
        	Object[] retArray = { retValue };
        	log.exit(JSPUtils.class, "lookupReportType", "Exiting lookupReportType(int)", retArray);
        }
        return retValue;
    }

    /**
     * lookupReportStatus
     * 
     * Maps a report status to its message key.
     * 
     * @param reportStatus
     * @return message key of the report status
     */
    public static String lookupReportStatus(int reportStatus){
        String retValue=null;
        
        if (log.isTracing(1024L)) {
        	Object[] argArray = { new Integer(reportStatus)};
        	log.entry(JSPUtils.class, "lookupReportStatus", "Entering lookupReportStatus(int)", argArray);
        }
        
        // Only 1, 2 and 3 are named; every other value, including 0 and 4, is shown as failed.
        if (1 == reportStatus) {
            retValue="KEY_RPTSTATUS_INITIALIZED";
        } else if (2 == reportStatus) {
            retValue="KEY_RPTSTATUS_PROCESSING";    
        } else if (3 == reportStatus) {
            retValue="KEY_RPTSTATUS_COMPLETED";    
        } else { 
            retValue="KEY_RPTSTATUS_FAILED";                 
        }
        
        if (log.isTracing(2048L)) {
        	Object[] retArray = { retValue };
        	log.exit(JSPUtils.class, "lookupReportStatus", "Exiting lookupReportStatus(int)", retArray);
        }
        return retValue;
    }

    /**
     * lookupMonitorDeploymentStatus
     * 
     * Maps a monitor deployment status to its message key.
     * 
     * @param status
     * @return message key of the deployment status
     */
    public static String lookupMonitorDeploymentStatus(int status){
        String retValue=null;
        
        if (log.isTracing(1024L)) {
        	Object[] argArray = { new Integer(status)};     	
         	log.entry(JSPUtils.class, "lookupMonitorDeploymentStatus", "Entering lookupMonitorDeploymentStatus(int)", argArray);
        }
        
        // Code 2, and any value other than 0, 1 or 3, ends in the deployed key, so the checks here
        // are not in numeric order by accident of meaning but by elimination.
        if (1 == status) {
            retValue="KEY_DEPLOYMENT_INTEST";
        } else if (0 == status) {
            retValue="KEY_DEPLOYMENT_NOTDEPLOYED";    
        } else if (3 == status) {
            retValue="KEY_DEPLOYMENT_DELETED";                 
        } else {
            retValue="KEY_DEPLOYMENT_DEPLOYED";                 
        }
        
        if (log.isTracing(2048L)) {
        	Object[] retArray = { retValue };     	
        	log.exit(JSPUtils.class, "lookupMonitorDeploymentStatus", "Exiting lookupMonitorDeploymentStatus(int)", retArray);
        }
        
        return retValue;
    }

    /**
     * lookupPrivacyPolicyStatus
     * 
     * Maps a privacy policy status to its message key.
     * 
     * @param status
     * @return message key of the privacy policy status
     */
    public static String lookupPrivacyPolicyStatus(int status){
        String retValue=null;
        
        if (log.isTracing(1024L)) {
        	Object[] argArray = { new Integer(status)};     	
           	log.entry(JSPUtils.class, "lookupPrivacyPolicyStatus", "Entering lookupPrivacyPolicyStatus(int)", argArray);
        }
        
        // 0, 1 and 2 map directly; 3 and every other value, including negatives, are treated as
        // archived.
        if (0 == status) {
            retValue="KEY_POLICYSTATE_DRAFT";
        } else if (1 == status) {
            retValue="KEY_POLICYSTATE_PUBLISHED";    
        } else if (2 == status) {
            retValue="KEY_POLICYSTATE_DEPLOYED";                 
        } else{
            retValue="KEY_POLICYSTATE_ARCHIVED";                 
        }
        
        if (log.isTracing(2048L)) {
        	Object[] retArray = { retValue };     	
           	log.exit(JSPUtils.class, "lookupPrivacyPolicyStatus", "Exiting lookupPrivacyPolicyStatus(int)", retArray);
        }
        
        return retValue;
    }

    /**
     * get date format to use depending on the given locale
     *
     * @return string containing date format
     */
    public static String getDateFormatByLocale(Locale locale)
    {

      // Default also returned unchanged for a null locale, giving month-first US order.
      String formatString = "MM/dd/yyyy";

      if (log.isTracing())
      {
        log.entry(JSPUtils.class, "getDateFormatByLocale", "Entering getDateFormatByLocale(Locale)");
      }

      if (null != locale)
      {
        // Branches are tried top to bottom and the first compareLocale hit wins; a country-less
        // "en" locale matches Locale.US by language before Locale.UK is reached, so it gets
        // MM/dd/yyyy.
        if (compareLocale(locale, Locale.SIMPLIFIED_CHINESE) || compareLocale(locale, Locale.TRADITIONAL_CHINESE))
        {
          //yyyy/mm/dd
          formatString = "yyyy/MM/dd";
        }
        else if (compareLocale(locale, Locale.JAPAN))
        {
          //yyyy/mm/dd
          formatString = "yyyy/MM/dd";
        }
        else if (compareLocale(locale, Locale.KOREA))
        {
          //yyyy/mm/dd
          formatString = "yyyy/MM/dd";
        }
        else if (compareLocale(locale, Locale.US))
        {
          //mm/dd/yyyy
          formatString = "MM/dd/yyyy";
        }
        else if (compareLocale(locale, Locale.ITALY) ||
                 compareLocale(locale, Locale.UK)    ||
                 compareLocale(locale, Locale.FRANCE) ||
                 compareLocale(locale, new Locale("pt", "BR")) ||
                 compareLocale(locale, new Locale("es", "")))
        {
          //dd/mm/yyyy
          formatString = "dd/MM/yyyy";
        }
        else if (compareLocale(locale, Locale.GERMANY))
        {
          //dd.mm.yyyy
          formatString = "dd.MM.yyyy";
        }
        else
        {
          //else default.
          formatString = "MM/dd/yyyy";
        }
      } // endif (null != locale)

      if (log.isTracing())
      {
        log.exit(JSPUtils.class, "getDateFormatByLocale","Exiting getDateFormatByLocale(Locale)"+formatString);
      }

      return formatString;

    } // endpublic static String getDateFormatByLocale()

    /**
     * getTimeFormatByLocale
     *
     * @return String containing time format
     */
    public static String getTimeFormatByLocale(Locale locale)
    {

      // Same for every locale; the leading space is required because formatDate concatenates this
      // directly after the date pattern.
      String formatString = " H:mm:ss";

      if (log.isTracing())
      {
         log.exit(JSPUtils.class, "getTimeFormatByLocale","Exiting getTimeFormatByLocale(Locale)"+formatString);
      }
      return formatString;
    } // endpublic static String getTimeFormatByLocale()

    private static boolean compareLocale(Locale locale1, Locale locale2)
    {

      boolean checkLocale = false;

      // A null on either side leaves the result false without logging.
      if ((null != locale1) && (null != locale2))
      {

        if (log.isTracing())
        {
          log.entry(JSPUtils.class, "compareLocale","entry "+locale1.toString()+" "+locale2.toString());
        }

        // compare by country when both have one, otherwise by language
        if (locale1.getCountry().length() > 0 && locale2.getCountry().length() > 0)
        {
          // When both sides carry a country, only the country decides: "en_GB" equals Locale.UK,
          // and "fr_FR" would also equal a hypothetical "de_FR" because language is ignored here.
          checkLocale = locale1.getCountry().equalsIgnoreCase(locale2.getCountry());
        }
        else
        {
          // Used when either side lacks a country, so "zh" equals Locale.SIMPLIFIED_CHINESE and
          // "es_ES" equals the country-less Spanish locale, both by language code alone.
          checkLocale = locale1.getLanguage().equalsIgnoreCase(locale2.getLanguage());
        }

      }

      // Boxed only so the trace message below can print the outcome.
      Boolean loc = new Boolean(checkLocale);

      if (log.isTracing())
      {
        log.exit(JSPUtils.class, "compareLocale","exit "+"checkLocale = " + loc.toString());
      }

      return checkLocale;

    }

    
}

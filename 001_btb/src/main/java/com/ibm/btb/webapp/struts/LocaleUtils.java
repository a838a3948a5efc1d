/*
 * Chooses and caches per-session locales for a web app, and formats report dates and times in UTC.
 * computeLocale walks the browser's preferred locales and keeps the first non-English one for
 * which a WebappResources bundle resolves to a matching locale; it stores that locale under the
 * Struts locale session key. computeLocale4ReportDates instead keeps the first preferred locale
 * that date formatting supports exactly, and stores it under its own session key. The two retrieve
 * methods read those keys and run the matching compute method only when the key is empty, so each
 * choice is made once per session. The remaining static helpers format timestamps in GMT and map a
 * locale to fixed date and time patterns, using two compareLocale overloads with different
 * matching rules.
 */
package com.ibm.btb.webapp.struts;

import com.ibm.btb.utils.LogTraceWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class LocaleUtils implements IWebappConstants
{

    private static final String CR= "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    private static final String BI= "$Revision: @(#)88 1.12 pm/code/webapp/src/com/ibm/btb/webapp/struts/LocaleUtils.java, TUG_UTILS, pm_1.2.3, 051018d 04/02/29 20:01:43 $";

    private static final LogTraceWrapper log= new LogTraceWrapper("WEBAPP");

    /** Constant to hold Class Name */
    private static final String CLASS_NAME= "com.ibm.btb.webapp.struts.LocaleUtils";
    /**
     * Base name of the message bundle probed for each requested locale. ResourceBundle.getBundle
     * resolves it with the usual fallback to less specific locales, so the returned bundle's
     * locale can differ from the one asked for.
     */
    private static final String DEFAULT_BUNDLE_NAME= "com.ibm.btb.webapp.struts.WebappResources";
    /**
     * Language and country of the fallback locale used when no preferred locale qualifies. The
     * final trace checks compare against these same values to log the result as default.
     */
    private static final String DEFAULT_LANGUAGE= "";
    private static final String DEFAULT_COUNTRY= "";
    /**
     * Matched as a prefix of Locale.toString(), so en, en_US and en_GB all stop the search in
     * computeLocale.
     */
    private static final String ENGLISH_LANGUAGE= "en";
    /**
     * Fixed 24-hour time pattern with a leading space, so it can follow a date pattern directly.
     */
    private static final String TIME_PATTERN= " H:mm:ss";

    /**
    * This method is to get the locale from the browser
    */
    public static void computeLocale(HttpServletRequest a_request)
    {
      Locale locale= null;
      Locale defaultLocale= new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
      Locale finalLocale= null;
      Enumeration locs= null;
      ResourceBundle bundle= null;
      String localeName= null;
      HttpSession session= null;

      //
      //Trace entry to computeLocale(HttpServletRequest )
      //
      if (log.isTracing(1024L))
      {
          Object p_args4[]= {a_request};
          log.entry(CLASS_NAME, "computeLocale",
                    "Entering computeLocale(HttpServletRequest)", p_args4);
      }

      // Starting from the default means the session still receives a locale when no listed locale
      // qualifies.
      finalLocale= defaultLocale;
      // The servlet container returns the Accept-Language locales in preference order, or the
      // server's default locale when the header is absent.
      locs= a_request.getLocales();

      while (locs.hasMoreElements())
      {
          locale= (Locale)locs.nextElement();
          localeName= locale.toString();

          if (log.isTracing(512L))
          {
              Object p_args17[]= {localeName};
              log.entry(CLASS_NAME, "computeLocale", "localeName=",
                        p_args17);
          }

          // An English entry ends the search at its place in the list. For de_DE, en_US the German
          // locale is tried first. For en_US, de_DE the result is the default and German is never
          // tried.
          if (localeName.startsWith(ENGLISH_LANGUAGE))
          {
              // For English, use the default locale.
              if (log.isTracing())
                  log.debug(CLASS_NAME, "computeLocale", "Requested locale is english");

              break;
          }

          // getBundle may fall back to a parent bundle or another locale's bundle, so its locale
          // is checked against the request below rather than taken as a match.
          bundle= ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, locale);

          // Example: a request for fr_CA with only a fr bundle gives bundle locale fr; the
          // countries are not both present, so only the languages are compared, they match, and fr
          // is chosen. A language with no bundle resolves to a bundle whose language differs or is
          // empty, the check fails, and the next preferred locale is tried.
          if (compareLocale(locale, bundle))
          {
              if (log.isTracing())
                  log.debug(CLASS_NAME, "computeLocale", "Requested locale is installed");

              // The bundle's locale is stored, not the requested one, so in the example above the
              // session gets fr rather than fr_CA.
              finalLocale= bundle.getLocale();
              break;
          }
      }

      if (log.isTracing(512L))
      {
          if ((finalLocale.getLanguage().equals(DEFAULT_LANGUAGE)) &&
              (finalLocale.getCountry().equals(DEFAULT_COUNTRY)))
              log.debug(CLASS_NAME, "computeLocale",
                        "Method computeLocale computed locale: " +
                        "default");
          else
              log.debug(CLASS_NAME, "computeLocale",
                        "Method computeLocale computed locale: " + finalLocale);
      }

      // getSession() creates a session when none exists, so a first request also starts one here.
      session= a_request.getSession();
      // Struts reads this attribute as the user's locale, so Struts message lookups follow this
      // choice.
      session.setAttribute("org.apache.struts.action.LOCALE", finalLocale);

      //
         //Trace exit from computeLocale(HttpServletRequest )
         //
      if (log.isTracing(2048L))
      {
            log.exit(CLASS_NAME, "computeLocale", "Exiting computeLocale(HttpServletRequest)");
        }
    }

    /**
    * This method is to get the locale for report date format from the browser
    */
   public static void computeLocale4ReportDates(HttpServletRequest a_request)
   {
     Locale locale= null;
     Locale defaultLocale= new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
     Locale finalLocale= null;
     Locale[] locs= null;
     Enumeration preferredLocales= null;
     ArrayList availableLocales= null;
     String localeName= null;
     HttpSession session= null;

     //
     //Trace entry to computeLocale4ReportDates(HttpServletRequest )
     //
     if (log.isTracing(1024L))
     {
         Object p_args4[]= {a_request};
         log.entry(CLASS_NAME, "computeLocale4ReportDates",
                   "Entering computeLocale4ReportDates(HttpServletRequest)", p_args4);
     }

     // Unlike computeLocale there is no English exception here; English locales are accepted when
     // date formatting lists them.
     finalLocale= defaultLocale;
     preferredLocales= a_request.getLocales();
     // SimpleDateFormat inherits DateFormat.getAvailableLocales, the locales the runtime can
     // format dates for.
     locs= SimpleDateFormat.getAvailableLocales();

     //Fill locales into the ArrayList
     availableLocales= new ArrayList(locs.length);
     for (int i= 0; i < locs.length; i++)
     {
         availableLocales.add(locs[i]);
     }

     while (preferredLocales.hasMoreElements())
     {
         locale= (Locale)preferredLocales.nextElement();
         localeName= locale.toString();

         if (log.isTracing(512L))
         {
             Object p_args17[]= {localeName};
             log.entry(CLASS_NAME, "computeLocale4ReportDates", "localeName=",
                       p_args17);
         }

         // There is no fallback to the language alone: fr_CA is skipped unless fr_CA itself is
         // available, even when fr is.
         if (!availableLocales.contains(locale))
         {
             if (log.isTracing())
                 log.debug(CLASS_NAME, "computeLocale4ReportDates", "DateFormat for requested locale is not installed");
         }
         else
         {
             if (log.isTracing())
                 log.debug(CLASS_NAME, "computeLocale4ReportDates", "DateFormat for requested locale is installed");

             // The requested locale is stored as is, and the first exact hit in preference order
             // wins.
             finalLocale= locale;
             break;
         }

     }

     if (log.isTracing(512L))
     {
         if ((finalLocale.getLanguage().equals(DEFAULT_LANGUAGE)) &&
             (finalLocale.getCountry().equals(DEFAULT_COUNTRY)))
             log.debug(CLASS_NAME, "computeLocale4ReportDates",
                       "Method computeLocale computed locale: " +
                       "default");
         else
             log.debug(CLASS_NAME, "computeLocale4ReportDates",
                       "Method computeLocale computed locale: " + finalLocale);
     }

     session= a_request.getSession();
     // This uses its own key, so report dates can use a locale that differs from the message
     // locale held under the Struts key.
     session.setAttribute("localeKey4ReportDate", finalLocale);

     //
        //Trace exit from computeLocale4ReportDates(HttpServletRequest )
        //
     if (log.isTracing(2048L))
     {
           log.exit(CLASS_NAME, "computeLocale4ReportDates", "Exiting computeLocale4ReportDates(HttpServletRequest)");
       }
   }

    /**
    * This method is to retrieve the locale from the session
    * @param a_request   the request holding the session
    * @return retValue   the stored locale value
    */
    public static Locale retrieveLocale(HttpServletRequest a_request)
    {
      Locale retValue= null;
      HttpSession session= null;

      //
      //Trace Entry to retrieveLocale(HttpServletRequest a_request)
      //
      if (log.isTracing(1024L))
      {
          Object p_args4[]= {session};
          log.entry(CLASS_NAME, "retrieveLocale",
                    "Entering retrieveLocale(HttpSession)", p_args4);
      }

      // Reads the locale cached by computeLocale; the first call per session pays for the bundle
      // probing.
      session= a_request.getSession();
      retValue= (Locale)session.getAttribute("org.apache.struts.action.LOCALE");

      // A null value means computeLocale has not stored a locale in this session yet. It runs
      // here, and the attribute is read again to return what it just stored.
      if (retValue == null)
      {
          computeLocale(a_request);
          retValue= (Locale)session.getAttribute("org.apache.struts.action.LOCALE");
      }

      //
      //Trace Exit from retrieveLocale(HttpServletRequest a_request)
      //
      if (log.isTracing(2048L))
      {
          Object retArray[]= {retValue};
          log.exit(CLASS_NAME, "retrieveLocale",
                   "Exiting retrieveLocale(HttpSession)", retArray);
      }

      return retValue;
    }

    /**
    * This method is to retrieve the locale for report dates from the session
    *
    * @param a_request   the request holding the session
    * @return retValue   the stored locale value
    */
    public static Locale retrieveLocale4ReportDates(HttpServletRequest a_request)
    {
      Locale retValue= null;
      HttpSession session= null;

      //
      //Trace Entry to retrieveLocale4ReportDates (HttpServletRequest a_request)
      //
      if (log.isTracing(1024L))
      {
          Object p_args4[]= {session};
          log.entry(CLASS_NAME, "retrieveLocale4ReportDates",
                    "Entering retrieveLocale4ReportDates(HttpSession)", p_args4);
      }

      session= a_request.getSession();
      // Same lazy pattern as retrieveLocale, but for the report-date key filled by
      // computeLocale4ReportDates.
      retValue= (Locale)session.getAttribute("localeKey4ReportDate");

      if (retValue == null)
      {
          computeLocale4ReportDates(a_request);
          retValue= (Locale)session.getAttribute("localeKey4ReportDate");
      }

      //
      //Trace Exit from retrieveLocale4ReportDates(HttpServletRequest a_request)
      //
      if (log.isTracing(2048L))
      {
          Object retArray[]= {retValue};
          log.exit(CLASS_NAME, "retrieveLocale4ReportDates",
                   "Exiting retrieveLocale(HttpSession)", retArray);
      }

      return retValue;
    }

    /**
    * private method to compare a locale with the locale of a bundle
    * @param      locale1   Locale to be compared
    * @param      bundle2   bundle whose locale is compared
    * @return     true if the two locales represent the same set,
    *                    otherwise return false
    */
    private static boolean compareLocale(Locale locale1, ResourceBundle bundle2)
    {
      boolean checkLocale= false;

      // A null locale or bundle leaves the result false.
      if ((locale1 != null) && (bundle2 != null))
      {
          //
          //Trace Entry to compareLocale(Locale locale1, ResourceBundle bundle2)
          //
          if (log.isTracing())
          {
              log.entry(CLASS_NAME, "compareLocale",
                        "entry " + locale1.toString() + " " + bundle2.getLocale().toString());
          }

          Locale locale2= bundle2.getLocale();

          // Exact equality is tried first. Otherwise the tiers below compare, ignoring case, only
          // the fields that both locales carry, from most to least specific.
          if (locale1.equals(locale2))
          {
              if (log.isTracing())
                  log.debug(CLASS_NAME, "compareLocale", "Locales are equal");

              checkLocale= true;
          }
          else if (((locale1.getLanguage().length() > 0) &&
                   (locale2.getLanguage().length() > 0)) &&
                   ((locale1.getCountry().length() > 0) &&
                   (locale2.getCountry().length() > 0)) &&
                   ((locale1.getVariant().length() > 0) &&
                   (locale2.getVariant().length() > 0)))
          {
              // Reached only when both locales have language, country and variant, and all three
              // must match.
              if (log.isTracing())
                  log.debug(CLASS_NAME, "compareLocale",
                            "Language locale1:" + locale1.getLanguage() +
                            " locale2:" + locale2.getLanguage());

              boolean checkLanguage=
                  (locale1.getLanguage()).equalsIgnoreCase(locale2.getLanguage());

              if (log.isTracing())
                  log.debug(CLASS_NAME, "compareLocale",
                            "Country locale1:" + locale1.getCountry() +
                            " locale2:" + locale2.getCountry());

              boolean checkCountry=
                  (locale1.getCountry()).equalsIgnoreCase(locale2.getCountry());

              if (log.isTracing())
                  log.debug(CLASS_NAME, "compareLocale",
                            "Variant locale1:" + locale1.getVariant() +
                            " locale2:" + locale2.getVariant());

              boolean checkVariant=
                  (locale1.getVariant()).equalsIgnoreCase(locale2.getVariant());

              checkLocale= checkLanguage && checkCountry && checkVariant;
          }
          else if (((locale1.getLanguage().length() > 0) &&
                   (locale2.getLanguage().length() > 0)) &&
                   ((locale1.getCountry().length() > 0) &&
                   (locale2.getCountry().length() > 0)))
          {
              // Both have language and country but not both a variant. For example, de_DE against
              // a bundle locale de_DE with a variant matches on language and country alone.
              if (log.isTracing())
                  log.debug(CLASS_NAME, "compareLocale",
                            "Language locale1:" + locale1.getLanguage() +
                            " locale2:" + locale2.getLanguage());

              boolean checkLanguage=
                  (locale1.getLanguage()).equalsIgnoreCase(locale2.getLanguage());

              if (log.isTracing())
                  log.debug(CLASS_NAME, "compareLocale",
                            "Country locale1:" + locale1.getCountry() +
                            " locale2:" + locale2.getCountry());

              boolean checkCountry=
                  (locale1.getCountry()).equalsIgnoreCase(locale2.getCountry());

              checkLocale= checkLanguage && checkCountry;
          }
          else if ((locale1.getLanguage().length() > 0) &&
                   (locale2.getLanguage().length() > 0))
          {
              // At least one side lacks a country: fr_CA against fr compares only the language and
              // returns true, while de_DE against fr returns false. When either language is empty
              // no tier runs and the result stays false, so a bundle with no language never
              // matches.
              if (log.isTracing())
                  log.debug(CLASS_NAME, "compareLocale",
                            "Language locale1:" + locale1.getLanguage() +
                            " locale2:" + locale2.getLanguage());

              boolean checkLanguage=
                  (locale1.getLanguage()).equalsIgnoreCase(locale2.getLanguage());
              checkLocale= checkLanguage;
          }
      }

      Boolean loc= new Boolean(checkLocale);

      //
      //Trace Exit from compareLocale(Locale locale1, ResourceBundle bundle2)
      //
      if (log.isTracing())
      {
          log.exit(CLASS_NAME, "compareLocale",
                   "exit checkLocale = " + loc.toString());
      }

      return checkLocale;
    }

    /**
    * Public method to format Date based on locale:
    * @param      userLocale    the user's current locale
    * @param      dateInt  the date of the report to be formated
    * @return     the formated date
    */
    public static final String formatDate(Locale userLocale, long dateInt)
    {
      Locale currentLocale= null;
      Date d= null;
      SimpleDateFormat df= null;
      String localDate= null;
      // The output is always rendered in GMT, whatever the server's zone, so the suffix names the
      // zone.
      String UTCString= (" (UTC)");

      //
      //Trace Entry to formatDate(Locale userLocale, long dateInt)
      //
      if (log.isTracing(1024L))
      {
          Object p_args3[]= {userLocale, new Long(dateInt)};
          log.entry(CLASS_NAME, "formatDate",
                    "Entering formatDate(Locale, long)", p_args3);
      }

      // Append "Uhr" for German locale
      if (userLocale != null)
      {
          // This overload compares countries when both locales have one, otherwise languages. So
          // de_DE and plain de get the Uhr suffix, but de_AT (country differs) and en_US do not.
          if (compareLocale(userLocale, Locale.GERMANY))
              UTCString= (" Uhr (UTC)");
      }

      // dateInt is milliseconds since the epoch, as Date(long) expects.
      d= new Date(dateInt);
      // SHORT date plus MEDIUM time in the user's locale, so field order and separators follow
      // that locale; the zone suffix is appended separately.
      df= (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                           DateFormat.MEDIUM,
                                                           userLocale);
      // Setting GMT+00:00 makes the text agree with the (UTC) suffix; otherwise the server's
      // default zone would be used.
      df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

      localDate= df.format(d) + UTCString;

      //
      //Trace Exit from formatDate(Locale userLocale, long dateInt)
      //
      if (log.isTracing(2048L))
      {
          Object retArray[]= {localDate};
          log.exit(CLASS_NAME, "formatDate",
                   "Exiting formatDate(Locale, long)", retArray);
      }

      return localDate;
    }

    /**
     * Public method to format Date based on locale:
     * @param      userLocale    the user's current locale
     * @param      dateInt  the date of the report to be formated
     * @return     the formated date
     */
    public static final String formatDateOnlyMedium(Locale userLocale, long dateInt)
    {
      Locale currentLocale= null;
      Date d= null;
      SimpleDateFormat df= null;
      String localDate= null;

      //
      //Trace Entry to formatDateOnlyMedium(Locale userLocale, long dateInt)
      //
      if (log.isTracing(1024L))
      {
          Object p_args3[]= {userLocale, new Long(dateInt)};
          log.entry(CLASS_NAME, "formatDate",
                    "Entering formatDateOnlyMedium(Locale, long)", p_args3);
      }

      d= new Date(dateInt);
      // Date only, at MEDIUM length, with no time and no zone suffix.
      df= (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.MEDIUM,
                                                       userLocale);
      // The fixed GMT zone makes the shown day the UTC day: a late-evening instant west of GMT
      // already shows the next date.
      df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
      localDate= df.format(d);

      //
      //Trace Exit from formatDateOnlyMedium(Locale userLocale, long dateInt)
      //
      if (log.isTracing(2048L))
      {
          Object retArray[]= {localDate};
          log.exit(CLASS_NAME, "formatDate",
                   "Exiting formatDateOnlyMedium(Locale, long)", retArray);
      }

      return localDate;
    }

    public static final Calendar getCalendar()
    {
      // The calendar is fixed to UTC and en_GB whatever the server's defaults; the locale sets
      // week rules such as the first day of the week.
      TimeZone UTC_tz= TimeZone.getTimeZone("GMT+00:00");
      // UTC calendar with a fixed en_GB locale
      Locale utcLoc= new Locale("en", "GB");
      return Calendar.getInstance(UTC_tz, utcLoc);
    }

    public static String getDateFormatByLocale(Locale locale)
    {
      // Kept for a null locale and for any locale that none of the checks below match.
      String formatString= "MM/dd/yyyy";

      if (log.isTracing())
      {
          log.entry(CLASS_NAME,
                    "getDateFormatByLocale",
                    "Entering getDateFormatByLocale(Locale)");
      }

      // The checks run in order with the Locale-to-Locale compareLocale, so order decides
      // overlaps. Plain en matches US first and gets MM/dd/yyyy, not the UK pattern. Plain zh
      // matches SIMPLIFIED_CHINESE. es_MX fails every country check, then matches the country-less
      // es entry by language and gets dd/MM/yyyy. de_CH matches nothing and falls to MM/dd/yyyy.
      if (locale != null)
      {
          //Determine the date format
          if (compareLocale(locale, Locale.SIMPLIFIED_CHINESE))
              formatString= "yyyy/MM/dd";
          else if (compareLocale(locale, Locale.TRADITIONAL_CHINESE))
              formatString= "yyyy/MM/dd";
          else if (compareLocale(locale, Locale.JAPAN))
              formatString= "yyyy/MM/dd";
          else if (compareLocale(locale, Locale.KOREA))
              formatString= "yyyy/MM/dd";
          else if (compareLocale(locale, Locale.US))
              formatString= "MM/dd/yyyy";
          else if (compareLocale(locale, Locale.ITALY))
              formatString= "dd/MM/yyyy";
          else if (compareLocale(locale, Locale.UK))
              formatString= "dd/MM/yyyy";
          else if (compareLocale(locale, Locale.FRANCE))
              formatString= "dd/MM/yyyy";
          else if (compareLocale(locale, new Locale("pt", "BR")))
              formatString= "dd/MM/yyyy";
          else if (compareLocale(locale, new Locale("es", "")))
              formatString= "dd/MM/yyyy";
          else if (compareLocale(locale, Locale.GERMANY))
              formatString= "dd.MM.yyyy";
          else
              formatString= "MM/dd/yyyy";
      }

      if (log.isTracing())
      {
          log.exit(CLASS_NAME,
                   "getDateFormatByLocale",
                   "Exiting getDateFormatByLocale(Locale)" + formatString);
      }

      return formatString;
    }

    public static String getTimeFormatByLocale(Locale locale)
    {
      // The locale argument is not consulted, so every caller gets the same pattern. Appended to
      // getDateFormatByLocale(Locale.GERMANY) it gives dd.MM.yyyy H:mm:ss.
      String formatString= TIME_PATTERN;

      if (log.isTracing())
      {
          log.exit(CLASS_NAME,
                   "getTimeFormatByLocale",
                   "Exiting getTimeFormatByLocale(Locale)" + formatString);
      }

      return formatString;
    }

    /**
     * Looser than the bundle overload. When both locales have a country, only the countries are
     * compared and the language is ignored, so cy_GB against Locale.UK returns true. Otherwise
     * only the languages are compared, and a null argument gives false.
     */
    private static boolean compareLocale(Locale locale1, Locale locale2)
    {
      boolean checkLocale= false;

      if ((locale1 != null) && (locale2 != null))
      {
          //
          //Trace Entry to compareLocale(Locale locale1, Locale locale2)
          //
          if (log.isTracing())
          {
              log
                .entry(
                       CLASS_NAME,
                       "compareLocale",
                       "entry " + locale1.toString() + " " + locale2.toString());
          }

          // Compare by country when both have one, otherwise by language
          if ((locale1.getCountry().length() > 0) &&
              (locale2.getCountry().length() > 0))
          {
              checkLocale= (locale1.getCountry()).
                             equalsIgnoreCase(locale2.getCountry());
          }
          else
          {
              // Also reached when only one side has a country: fr_CA against fr compares fr with
              // fr and returns true.
              checkLocale= (locale1.getLanguage()).equalsIgnoreCase(locale2.getLanguage());
          }
      }

      Boolean loc= new Boolean(checkLocale);

      //
      //Trace Exit from compareLocale(Locale locale1, Locale locale2)
      //
      if (log.isTracing())
      {
          log.exit(CLASS_NAME,
                   "compareLocale",
                   "exit checkLocale = " + loc.toString());
      }

      return checkLocale;
    }

}

package com.ibm.btb.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting/localization class
 */

public class DateTimeFormattingUtils {

	// time pattern for H:mm:ss
	private static final String TIME_PATTERN = " H:mm:ss";
	private static final String CR = "Licensed Materials - Property of Examplesoft " +
          "5724-C07 " +
          "(c) Copyright Examplesoft Inc.  2003 " +
          "All Rights Reserved " +
          "US Government Users Restricted Rights - Use, duplication or " +
          "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
        private static final String BI = "$Revision: @(#)12 1.1 pm/code/utils/src/com/ibm/btb/utils/DateTimeFormattingUtils.java, TUG_UTILS, pm_1.2.3, 051018d 03/04/25 10:18:21 $";

   /**
    * Formats the date/time based on a pre-defined format based on the Locale.
    *
    * 10/09/2002 9:35:00
    * 2002/10/09 9:35:00
    * 09/10/2002 9:35:00
    *
    * @param timestamp long value for the output date
    */
   public static final String formatDateTime(long timestamp) {
      String formattedDate = null;
      Locale serverLocale = Locale.getDefault();

	  String timeString = "";

      // The German suffix is appended after the time, for example "09.10.2002 9:35:00 Uhr".
      if(serverLocale != null && compareLocale(serverLocale, Locale.GERMANY)) {
         timeString = " Uhr";
      }

      Date d = new Date(timestamp);
      // The cast assumes the default locale returns a SimpleDateFormat; the pattern applied below
      // replaces the locale pattern anyway.
      SimpleDateFormat df =
        (SimpleDateFormat)
          DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                         DateFormat.MEDIUM, serverLocale);

      // For example, the US default gives "MM/dd/yyyy H:mm:ss", so 24-hour time is used with no
      // AM/PM marker.
      df.applyPattern(getDateFormatByLocale(serverLocale) + TIME_PATTERN);

      // format the date in the selected format
      formattedDate = df.format(d)+timeString;

      return formattedDate;
   }

   /**
    * Retrieve the date format pattern for a locale
    *
    * @param locale current server locale
    */
   private static final String getDateFormatByLocale(Locale locale) {
      String formatString = "MM/dd/yyyy"; // the default string

      //set the date format based on the Locale passed
      if(locale != null) {
         // Both Chinese constants carry a country code, so the country alone is compared.
         if(compareLocale(locale, Locale.SIMPLIFIED_CHINESE) ||
            compareLocale(locale, Locale.TRADITIONAL_CHINESE)) {
            formatString = "yyyy/MM/dd";  // Chinese
         }
         else if(compareLocale(locale, Locale.JAPAN)) {
            formatString = "yyyy/MM/dd";  // Japanese
         }
         else if(compareLocale(locale, Locale.KOREA)) {
            formatString = "yyyy/MM/dd";  // Korean
         }
         else if(compareLocale(locale, Locale.US)) {
            formatString = "MM/dd/yyyy";  // United States
         }
         else if(compareLocale(locale, Locale.ITALY)  ||
                 compareLocale(locale, Locale.UK)     ||
                 compareLocale(locale, Locale.FRANCE) ||
                 compareLocale(locale, new Locale("pt","BR")) ||
                 compareLocale(locale, new Locale("es",""))) {
            formatString = "dd/MM/yyyy";  // Italian/UK/French/Portuguese/Spanish
         }
         else if(compareLocale(locale, Locale.GERMANY)) {
            formatString = "dd.MM.yyyy";  // German
         }
         else {
            formatString = "MM/dd/yyyy";  // default
         }
      }
      return formatString;
   }

   /**
    * Performs the Locale comparison.  If it has the country code
    * it uses it and if not it only checks the language.
    *
    * @param  locale1 source locale
    * @param  locale2 target Locale
    * @return boolean value if the Locales are the same
    */
   private static final boolean compareLocale(Locale locale1, Locale locale2) {
      boolean checkLocale = false;

      if(locale1 != null && locale2 != null) {
         // Countries are compared only when both locales have one; otherwise the languages are
         // compared, so for example "fr" matches Locale.FRANCE.
         if((locale1.getCountry().length() > 0) && (locale2.getCountry().length() > 0)) {
            checkLocale = locale1.getCountry().equalsIgnoreCase(locale2.getCountry());
         }
         else {
            checkLocale = locale1.getLanguage().equalsIgnoreCase(locale2.getLanguage());
         }
      }

      return checkLocale;
   }
}

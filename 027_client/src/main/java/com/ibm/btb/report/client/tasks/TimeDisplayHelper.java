package com.ibm.btb.report.client.tasks;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class provides the methods for date display in the client. It derives the locale
 * used for rendering report dates from the user's locale. It also provides a method for
 * formatting dates in UTC.
 */
public class TimeDisplayHelper {

	 private static final String CLASS_NAME = "TimeDisplayHelper";

	   // User's locale and the locale to be used for rendering dates from the reports.
	   // The latter might be a fall-back locale in case the supplied user locale
	   // cannot be localized with the dates on the reports.
	   private static Locale userLocale = Locale.getDefault();
	   /**
	    * Depends on userLocale being initialized first; static fields initialize in textual order,
	    * so moving this line above userLocale would pass null.
	    */
	   private static Locale dateLocale = determineLocale4ReportDates(userLocale);

	   private static SimpleDateFormat df = null; // date formatter

	   // Suffix appended to formatted dates; the standard timezone for all users is UTC.
	   private static String UTCString = " (UTC)"; // Default: english
	   /**
	    * Each call to formatDate logs through this shared logger at level 2.
	    */
	   private static ReportClientLogger logger = ReportClientHelper.getLogger();

	   static { // Static initializer block
	      // Only German gets a localized UTC suffix.
	      if(dateLocale!=null){
	         // A country match is enough, so any locale with country DE gets the German suffix; a
	         // locale without a country is compared by language.
	         if (compareLocale(dateLocale,Locale.GERMANY)) UTCString = " Uhr (UTC)";
	      }

	      // The formatter is built once and shared by every instance; SimpleDateFormat is not
	      // thread-safe, so concurrent formatDate calls share its state.
	      df = (SimpleDateFormat)DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, dateLocale);
	      // Always formats in UTC regardless of the machine's zone, which matches the suffix
	      // appended to every date.
	      df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

	   } //initializer

	   /**
	    * Formats the given time in milliseconds as a date in UTC.
	    */
	   public String formatDate(long dateInt) {
	      final String METHOD_NAME = "formatDate";
	      Date d = null;
	      String localDate = null;
	      logger.log(CLASS_NAME+" "+METHOD_NAME+" Locale for formatting dates is "+dateLocale, 2);
	      d = new Date(dateInt);
	      // Example: 0 ms gives the epoch in UTC followed by " (UTC)", or " Uhr (UTC)" for a
	      // German date locale.
	      localDate = df.format(d)+UTCString;
	      return localDate;
	   }
	   private static final String DEFAULT_LANGUAGE = "en";
	   private static final String DEFAULT_COUNTRY = "";
	   private static final String TIME_PATTERN = " H:mm:ss";
	   /**
	    * Takes a locale as supplied by the caller and checks whether
	    * Java can render dates following the conventions from that locale.
	    * If not, fall back to a default locale (en).
	    */
	   public static Locale determineLocale4ReportDates(Locale userLocale) {
	      final String METHOD_NAME = "determineLocale4ReportDates";

	      // The fallback is English with no country, returned whenever the user locale is not
	      // available for date formatting.
	      Locale defaultLocale = new Locale(DEFAULT_LANGUAGE,DEFAULT_COUNTRY);
	      Locale returnLocale = null;
	      Locale[] locs = null;
	      ArrayList locales = null;
	      returnLocale = defaultLocale;

	      // Obtain a list with all locale values that Java has for SimpleDateFormat

	      locs = SimpleDateFormat.getAvailableLocales();
	      locales = new ArrayList(locs.length);
	      for(int i = 0; i < locs.length; i++){
	         locales.add(locs[i]);
	      }
	      // Check if the user locale is in the list
	      if(locales.contains(userLocale)){
	         returnLocale = userLocale;
	      }

	      return returnLocale;
	   } //determineLocale4ReportDates()
	/**
	 * Returns false if either locale is null.
	 */
	private static boolean compareLocale(Locale loc1, Locale loc2) {
		final String METHOD_NAME = "compareLocale";
		boolean checkLocale = false;
		/*
		 * Compare the countries when both locales have one, otherwise the languages.
		 */
		if (null != loc1 && null != loc2) {

			// Countries are compared only when both locales have one, so a language-only locale
			// never matches on country.
			if (loc1.getCountry().length() > 0 && loc2.getCountry().length() > 0) {
				checkLocale = loc1.getCountry().equalsIgnoreCase(loc2.getCountry());
			} else {
				checkLocale = loc1.getLanguage().equalsIgnoreCase(loc2.getLanguage());				
			}

		}

		return checkLocale;

	}

	}

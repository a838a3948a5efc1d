package com.ibm.btb.report.tool.business;

import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.FixMessageFormat;
import com.ibm.btb.utils.LogTraceWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * XSLT Localizer implementation class.
 * This class provides Java calls required to format
 * dates, times and strings into a user's locale prior
 * to using them in XSLT.
 * It only has a default constructor; the locales and the
 * resource bundle are set up through initialize().
 */
public class XSLTLocalizer implements IReportMessageConstants
{
	private final static String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor. ";
	private final static String BI = "$Revision: @(#)31 1.14 pm/code/webapp/src/com/ibm/btb/report/tool/business/XSLTLocalizer.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/29 19:57:19 $";

	/**
	 * log
	 * Logging object for uses within XSLTLocalizer
	 */
	private final static LogTraceWrapper log = 
			new LogTraceWrapper("RPTTOOL");

	private static final String SHORT_DATE_PATTERN = "M/d/yyyy";
	private static final String SHORT_TIME_PATTERN = "H:mm";
	private static final String LONG_TIME_PATTERN = "H:mm:ss:SSS";
	/**
	 * userLocale
	 * A locale object to be used to format all strings the user will see
	 */
	private Locale userLocale = null;
	/**
	 * userLocale4Dates
	 * A locale object to be used to format dates and times which the user will see
	 */
	private Locale userLocale4Dates = null;
	/**
	 * dateFormatterShort
	 * A date format object that can be used to format a date which requires a short display
	 */
	private SimpleDateFormat dateFormatterShort = null;
	/**
	 * timeFormatterShort
	 * A time format object that can be used to format a time which requires a short display
	 */
	private SimpleDateFormat timeFormatterShort = null;
	/**
	 * dateFormatterLong
	 * A date format object that can be used to format a date which requires a longer display
	 */
	private SimpleDateFormat dateFormatterLong = null;
	/**
	 * timeFormatterLong
	 * A time format object that can be used to format a time which requires a longer display
	 */
	private SimpleDateFormat timeFormatterLong = null;
	/**
	 * resourceBundle
	 * A Java resource bundle which can be used for string lookups
	 */
	private ResourceBundle resourceBundle = null;

	/**
	 * XSLTLocalizer - default constructor, takes no arguments.
	 */
	public XSLTLocalizer()
	{
		if (log.isTracing(512L))
		{
			log.debug(this, "XSLTLocalizer", "Called XSLTLocalizer() constructor");
		}
	}

	/**
	 * Initialize the localizer
	 * @param language - the language of the user to be used for displaying strings to user
	 * @param country - the country of the user to be used for displaying strings to user
	 * @param variant - the variant of the user to be used for displaying strings to user
	 * @param bundleName - the name of the properties bundle to use for lookups
	 * @param language4dates - the language of the user to be used for displaying date values to user
	 * @param country4dates - the country of the user to be used for displaying date values to user
	 * @param variant4dates - the variant of the user to be used for displaying date values to user
	 */
	public void initialize(String language, String country, String variant,
		String bundleName, String language4dates, String country4dates, String variant4dates)
	{
		if (log.isTracing(1024L))
		{
			Object[] argArray = {language, country, variant, bundleName, language4dates, country4dates, variant4dates};
			log.entry(this, "initialize", "Entering initialize(String, String, String, String, String, String, String)", argArray);
		}
		// Text and dates use separate locales, so messages can follow one language while dates and
		// times follow another.
		userLocale = new Locale(language, country, variant);
		userLocale4Dates = new Locale(language4dates, country4dates, variant4dates);
		dateFormatterShort = (SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, 
				userLocale4Dates);
		// All formatters are pinned to GMT so a given millisecond value prints the same whatever
		// the server's default zone is. The time methods rely on this when they append " (UTC)".
		dateFormatterShort.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		timeFormatterShort = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, 
				userLocale4Dates);
		timeFormatterShort.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		// The fixed pattern replaces the locale's own short time style, so only the digits and
		// symbols still follow userLocale4Dates. For example, 3723000 ms becomes "1:02", with a
		// 24-hour clock and no AM/PM.
		timeFormatterShort.applyPattern(SHORT_TIME_PATTERN);
		dateFormatterLong = (SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, 
				userLocale4Dates);
		dateFormatterLong.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		timeFormatterLong = (SimpleDateFormat) SimpleDateFormat.getTimeInstance(SimpleDateFormat.LONG,
				userLocale); 
		// The fixed pattern gives millisecond precision with colon separators. For example,
		// 3723004 ms becomes "1:02:03:004" and is returned as "1:02:03:004 (UTC)".
		timeFormatterLong.applyPattern(LONG_TIME_PATTERN);
		timeFormatterLong.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		try
		{
			// A missing bundle is only traced and not rethrown, so initialize() still completes.
			// resourceBundle then keeps its previous value, which is null on a first call.
			resourceBundle = ResourceBundle.getBundle(bundleName, userLocale);
		}
		catch(MissingResourceException mre) 
		{
			if (log.isTracing(8192L))
			{
				String traceMsg = "Could not find resource bundle: "+ bundleName +
					" for locale: "+ userLocale;
				log.exception(this, "initialize", traceMsg, mre);
			}
		}
		if (log.isTracing(2048L))
		{
			log.exit(this, "initialize", "Exiting initialize(String, String, String, String, String, String, String, String)");
		}		
	}

	/**
	 * formatDateShort - turns a Java long date into a String based on the user's locale for date display
	 * @param inputDate - the date to be formatted for display to the user
	 * @return A String version of the input date, formatted based on the user's locale
	 */ 
	public String formatDateShort(String inputDate)
	{
		long dateLong = 0;
		Date d = null;
		String localDate = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {inputDate};
			log.entry(this, "formatDateShort", "Entering formatDateShort(String)", argArray);
		}
		try
		{
			// A null or non-numeric input throws NumberFormatException, which is only traced.
			// dateLong then stays 0, so the epoch start is formatted instead of failing, for
			// example "1/1/70" in an en_US short style.
			dateLong = Long.parseLong(inputDate);
		}
		catch(NumberFormatException nfe)
		{
			if (log.isTracing(8192L))
			{
				String traceMsg = "Could not parse a long from: "+ inputDate;
				log.exception(this, "formatDateShort", traceMsg, nfe);
			}
		}		
		d = new Date(dateLong);
		// SimpleDateFormat keeps mutable state, and this formatter is a shared field. One
		// XSLTLocalizer instance should therefore not be used by several threads at once.
		localDate = dateFormatterShort.format(d);
		if (log.isTracing(2048L))
		{
			Object[] retArray = {localDate};		
			log.exit(this, "formatDateShort", "Exiting formatDateShort(String)", retArray);
		}
		return localDate;
	}

	/**
	 * formatTimeShort - turns a Java long date into a String based on the user's locale for time display,
	 * instead of displaying really long precision, this method only displays the short format
	 * @param inputTime - the time to be formatted for display to the user
	 * @return A String version of the input epoch time, formatted based on the user's locale
	 */ 
	public String formatTimeShort(String inputTime)
	{
		long timeLong = 0;
		Date d = null;
		String localTime = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {inputTime};
			log.entry(this, "formatTime", "Entering formatTimeShort(String)", argArray);
		}
		try
		{
			// An unparsable or null inputTime leaves timeLong at 0. The result is then "0:00
			// (UTC)", not an error.
			timeLong = Long.parseLong(inputTime);
		}
		catch(NumberFormatException nfe)
		{
			if (log.isTracing(8192L))
			{
				String traceMsg = "Could not parse a long from: "+ inputTime;
				log.exception(this, "formatTimeShort", traceMsg, nfe);
			}
		}		
		d = new Date(timeLong);
		// This formatter is also shared and mutable, so the same single-thread rule as the date
		// formatters applies.
		localTime = timeFormatterShort.format(d);
		// The suffix marks the value as UTC, because the formatter is fixed to GMT+00:00 in
		// initialize().
		localTime = localTime + " (UTC)";
		if (log.isTracing(2048L))
		{
			Object[] retArray = {localTime};		
			log.exit(this, "formatTime", "Exiting formatTimeShort(String)", retArray);
		}
		return localTime;
	}

	/**
	 * formatDateLong - turns a Java long date into a String based on the user's locale for date display
	 * @param inputDate - the date to be formatted for display to the user
	 * @return A String version of the input date, formatted based on the user's locale
	 */ 
	public String formatDateLong(String inputDate)
	{
		long dateLong = 0;
		Date d = null;
		String localDate = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {inputDate};
			log.entry(this, "formatDateLong", "Entering formatDateLong(String)", argArray);
		}
		try
		{
			// Bad input falls back to 0 ms, the epoch start, as in formatDateShort().
			dateLong = Long.parseLong(inputDate);
		}
		catch(NumberFormatException nfe)
		{
			if (log.isTracing(8192L))
			{
				String traceMsg = "Could not parse a long from: "+ inputDate;
				log.exception(this, "formatDateLong", traceMsg, nfe);
			}
		}		
		d = new Date(dateLong);
		localDate = dateFormatterLong.format(d);
		if (log.isTracing(2048L))
		{
			Object[] retArray = {localDate};		
			log.exit(this, "formatDateLong", "Exiting formatDateLong(String)", retArray);
		}
		return localDate;
	}

	/**
	 * formatTimeLong - turns a Java long date into a String based on the user's locale for time display
	 * @param inputTime - the time to be formatted for display to the user
	 * @return A String version of the input epoch time, formatted based on the user's locale
	 */ 
	public String formatTimeLong(String inputTime)
	{
		long timeLong = 0;
		Date d = null;
		String localTime = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {inputTime};
			log.entry(this, "formatTime", "Entering formatTimeLong(String)", argArray);
		}
		try
		{
			// Bad input falls back to 0 ms, which gives "0:00:00:000 (UTC)".
			timeLong = Long.parseLong(inputTime);
		}
		catch(NumberFormatException nfe)
		{
			if (log.isTracing(8192L))
			{
				String traceMsg = "Could not parse a long from: "+ inputTime;
				log.exception(this, "formatTimeLong", traceMsg, nfe);
			}
		}		
		d = new Date(timeLong);
		localTime = timeFormatterLong.format(d);
		localTime = localTime + " (UTC)";
		if (log.isTracing(2048L))
		{
			Object[] retArray = {localTime};		
			log.exit(this, "formatTime", "Exiting formatTimeLong(String)", retArray);
		}
		return localTime;
	}

	/**
	 * Look up a string based on a key
	 * @param key - the key to use for the string lookup
	 * @return A String which was found using the key
	 */
	public String getString(String key)
	{
		String rawString = "";
		String retValue = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {key};
			log.entry(this, "getString", "Entering getString(String)", argArray);
		}
		try
		{
			String[] args = null;
			// A missing key is caught below and leaves retValue as "". An empty string is never a
			// sign that the key was found with empty text.
			rawString = getRawString(key);
			FixMessageFormat formatter = new FixMessageFormat(rawString, userLocale);
			retValue = formatter.format(args);
		} 
		catch (MissingResourceException mre)
		{
			// The message is built even when exception tracing is off. The only result of a
			// missing key is the "" return value.
			String traceMsg = "Could not find string with key: "+ key;
			if (log.isTracing(8192L))
			{
				log.exception(this, "getString", traceMsg, mre);
			}
		}
		if (log.isTracing(2048L))
		{
			Object[] retArray = {retValue};
			log.exit(this, "getString", "Exiting getString(String)", retArray);
		}
		return retValue;
	}

	/**
	 * getString - retrieve a string from a resource bundle based on a key with a single
	 * substitution string
	 * @param key - the key to use for the string lookup
	 * @param arg1 - the substitution string to be used with this key
	 * @return A String which was found using the key
	 */
	public String getString(String key, String arg1)
	{
		String rawString = null;
		String retValue = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {key, arg1};
			log.entry(this, "getString", "Entering getString(String, String)", argArray);
		}
		try
		{
			// The argument array fills placeholder {0} in the bundle text. The placeholder index
			// follows the argument position.
			String[] args = {arg1};
			rawString = getRawString(key);
			FixMessageFormat formatter = new FixMessageFormat(rawString, userLocale);
			retValue = formatter.format(args);
		} 
		catch (MissingResourceException mre)
		{
			String traceMsg = "Could not find string with key: "+ key;
			if (log.isTracing(8192L))
			{
				log.exception(this, "getString", traceMsg, mre);
			}
		}
		if (log.isTracing(2048L))
		{
			Object[] retArray = {retValue};
			log.exit(this, "getString", "Exiting getString(String, String)", retArray);
		}
		return retValue;
	}

	/**
	 * getString - retrieve a string from a resource bundle based on a key with two
	 * substitution strings
	 * @param key - the key to use for the string lookup
	 * @param arg1 - the first substitution string to be used with this key
	 * @param arg2 - the second substitution string to be used with this key
	 * @return A String which was found using the key
	 */
	public String getString(String key, String arg1, String arg2)
	{
		String rawString = null;
		String retValue = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {key, arg1, arg2};
			log.entry(this, "getString", "Entering getString(String, String, String)", argArray);
		}
		try
		{
			// arg1 and arg2 fill {0} and {1} in that order.
			String[] args = {arg1, arg2};
			rawString = getRawString(key);
			FixMessageFormat formatter = new FixMessageFormat(rawString, userLocale);
			retValue = formatter.format(args);
		} 
		catch (MissingResourceException mre)
		{
			String traceMsg = "Could not find string with key: "+ key;
			if (log.isTracing(8192L))
			{
				log.exception(this, "getString", traceMsg, mre);
			}
		}
		if (log.isTracing(2048L))
		{
			Object[] retArray = {retValue};
			log.exit(this, "getString", "Exiting getString(String, String, String)", retArray);
		}
		return retValue;
	}

	/**
	 * getString - retrieve a string from a resource bundle based on a key with three
	 * substitution strings
	 * @param key - the key to use for the string lookup
	 * @param arg1 - the first substitution string to be used with this key
	 * @param arg2 - the second substitution string to be used with this key
	 * @param arg3 - the third substitution string to be used with this key
	 * @return A String which was found using the key
	 */
	public String getString(String key, String arg1, String arg2, String arg3)
	{
		String rawString = null;
		String retValue = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {key, arg1, arg2, arg3};
			log.entry(this, "getString", "Entering getString(String, String, String, String)", argArray);
		}
		try
		{
			// arg1 to arg3 fill {0} to {2} in that order.
			String[] args = {arg1, arg2, arg3};
			rawString = getRawString(key);
			FixMessageFormat formatter = new FixMessageFormat(rawString, userLocale);
			retValue = formatter.format(args);
		} 
		catch (MissingResourceException mre)
		{
			String traceMsg = "Could not find string with key: "+ key;
			if (log.isTracing(8192L))
			{
				log.exception(this, "getString", traceMsg, mre);
			}
		}
		if (log.isTracing(2048L))
		{
			Object[] retArray = {retValue};
			log.exit(this, "getString", "Exiting getString(String, String, String, String)", retArray);
		}
		return retValue;
	}

	/**
	 * getString - retrieve a string from a resource bundle based on a key with four
	 * substitution strings
	 * @param key - the key to use for the string lookup
	 * @param arg1 - the first substitution string to be used with this key
	 * @param arg2 - the second substitution string to be used with this key
	 * @param arg3 - the third substitution string to be used with this key
	 * @param arg4 - the fourth substitution string to be used with this key
	 * @return A String which was found using the key
	 */
	public String getString(String key, String arg1, String arg2, String arg3, String arg4)
	{
		String rawString = null;
		String retValue = "";
		if (log.isTracing(1024L))
		{
			Object[] argArray = {key, arg1, arg2, arg3, arg4};
			log.entry(this, "getString", "Entering getString(String, String, String, String, String)", argArray);
		}
		try
		{
			// arg1 to arg4 fill {0} to {3} in that order.
			String[] args = {arg1, arg2, arg3, arg4};
			rawString = getRawString(key);
			FixMessageFormat formatter = new FixMessageFormat(rawString, userLocale);
			retValue = formatter.format(args);
		} 
		catch (MissingResourceException mre)
		{
			String traceMsg ="Could not find string with key: "+ key;
			if (log.isTracing(8192L))
			{
				log.exception(this, "getString", traceMsg, mre);
			}
		}
		if (log.isTracing(2048L))
		{
			Object[] retArray = {retValue};
			log.exit(this, "getString", "Exiting getString(String, String, String, String, String)", retArray);
		}
		return retValue;
	}

	// Without a loaded bundle a key is treated as missing, like a key the bundle lacks.
	private String getRawString(String key)
	{
		if (resourceBundle == null)
		{
			throw new MissingResourceException("No resource bundle", XSLTLocalizer.class.getName(), key);
		}
		return resourceBundle.getString(key);
	}
}

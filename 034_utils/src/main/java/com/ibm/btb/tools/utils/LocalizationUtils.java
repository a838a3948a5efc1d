package com.ibm.btb.tools.utils;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * This utility class contains methods for performing string formatting: apply date 
 * format base on locale. This class is not thread safe.
 * 
 */
public class LocalizationUtils{

	/**
	 * Set only by the first getInstance call, and never replaced afterwards; every trace call
	 * below goes through it.
	 */
	private static IToolsLTWrapper log;

	private static LocalizationUtils localizationUtils;

	private static final String BI = "$Revision: @(#)87 1.3 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/LocalizationUtils.java, CMDLINE_UTILS, pm_1.2.3, 051018d 04/02/24 13:17:28 $"; //$NON-NLS-1$

	/**
	 * Shared instance state: each format call replaces it, so concurrent calls on the singleton
	 * can interfere.
	 */
	protected MessageFormat format_ = null;

	private static final String TIME_PATTERN = " H:mm:ss"; //$NON-NLS-1$

	private static final char SINGLE_QUOTE = '\'';

	private static final char CURLY_BRACE_LEFT = '{';

	private static final char CURLY_BRACE_RIGHT = '}';

	private static final int STATE_INITIAL = 0;

	private static final int STATE_SINGLE_QUOTE = 1;

	private static final int STATE_LITERAL_BRACE = 2;

	private static final int STATE_MSG_ELEMENT = 3;
	
	/**
	 * Private c'tor for singleton class.
	 * 
	 */
	private LocalizationUtils() {
	}

	/**
	 * Format the message based on given locale and pattern.
	 * 
	 * @param pattern -
	 *            formatting pattern
	 * @param locale -
	 *            locale used for formatting
	 * @param arguments -
	 *            arguments
	 * @return String formatted string
	 */
	public final String format(String pattern, Locale locale, Object[] arguments) {

		// The constructor parses the raw pattern with the default locale; only the later
		// applyPattern builds the subformats that are actually used.
		format_ = new MessageFormat(pattern);
		// The locale must be set before applyPattern, because applyPattern creates the number and
		// date subformats with the current locale.
		format_.setLocale(locale);
		// fix curly braces quoting problem in patterns coming from resource bundle
		format_.applyPattern(fixPattern(pattern)); 
		return format_.format(arguments);
	}

	public final String getUTCString(Locale locale) {

		String UTCString = " (UTC)"; //$NON-NLS-1$
		if (locale != null && localizationUtils.compareLocale(locale, Locale.GERMANY)) {
			UTCString = " Uhr (UTC)"; //$NON-NLS-1$
		}
						
		return UTCString;
	}

	// fixes curly braces quoting problem in patterns coming from resource bundle
	private String fixPattern(String pattern){

		// Only a lone single quote is ever doubled, so the output is at most twice the input
		// length.
		StringBuffer buf = new StringBuffer(pattern.length() * 2);
		
		// handle state transitions
		int state = STATE_INITIAL;
		// The state machine passes quoted braces, such as '{', through unchanged. A stray
		// apostrophe is doubled so MessageFormat prints it, and text inside {...} is copied as is.
		// Example: "don't {0}" becomes "don''t {0}".
		for (int i = 0, j = pattern.length(); i < j; i++)
		{
			char c = pattern.charAt(i);
			switch (state)
			{
				case STATE_INITIAL:
					if (c == SINGLE_QUOTE) {
						state = STATE_SINGLE_QUOTE;
					}
					else if (c == CURLY_BRACE_LEFT) {
						state = STATE_MSG_ELEMENT;
					}
					break;
				// Previous character was a quote; it was already appended. "''" returns to the
				// initial state with both quotes kept.
				case STATE_SINGLE_QUOTE:
					if (c == SINGLE_QUOTE) {
						state = STATE_INITIAL;
					}
					else if (c == CURLY_BRACE_LEFT ||
						c == CURLY_BRACE_RIGHT) {
						state = STATE_LITERAL_BRACE;
					}
					else {
						// quoting which doesn't need to be quoted - ignore it
						buf.append(SINGLE_QUOTE);
						// The quote appended just above, together with the one already in the
						// buffer, makes a doubled quote before c.
						state = STATE_INITIAL;
					}
					break;
				// Inside a quoted literal brace everything is copied until the closing quote.
				case STATE_LITERAL_BRACE:
					if (c == SINGLE_QUOTE) {
						state = STATE_INITIAL;
					}


					break;
				// Quotes inside an argument element (for example a choice subformat) are not
				// touched.
				case STATE_MSG_ELEMENT:
					if (c == CURLY_BRACE_RIGHT) {
						state = STATE_INITIAL;
					}
					break;
			}
			buf.append(c);
		}

		// A quote as the final character is doubled too, so "it'" becomes "it''".
		if (state == STATE_SINGLE_QUOTE) {
			// similar to above cases
			buf.append(SINGLE_QUOTE);
		}

		return new String(buf);
		
	}
	/**
	 * A null locale returns "MM/dd/yyyy". Branches are tried in order and the first match wins; a
	 * language-only "en" matches Locale.US before Locale.UK, and "de" matches GERMANY by language.
	 */
	public String getDateFormatByLocale( Locale locale){

		String formatString = "MM/dd/yyyy"; //$NON-NLS-1$

		if (log.isTracing()) {
			log.entry(localizationUtilsClass == null ? (localizationUtilsClass = classForName(this.getClass().getName())) : localizationUtilsClass,"getDateFormatByLocale",  "Entering getDateFormatByLocale(Locale)" ,new Object[] { locale }); //$NON-NLS-1$
		}

		if (locale != null) {
			if ((compareLocale(locale, Locale.SIMPLIFIED_CHINESE)) || (compareLocale(locale, Locale.TRADITIONAL_CHINESE))) {
				formatString = "yyyy/MM/dd"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, Locale.JAPAN)) {
				formatString = "yyyy/MM/dd"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, Locale.KOREA)) {
				formatString = "yyyy/MM/dd"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, Locale.US)) {
				formatString = "MM/dd/yyyy"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, Locale.ITALY)) {
				formatString = "dd/MM/yyyy"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, Locale.UK)) {
				formatString = "dd/MM/yyyy"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, Locale.FRANCE)) {
				formatString = "dd/MM/yyyy"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, new Locale("pt","BR"))) { //$NON-NLS-1$ //$NON-NLS-2$
				formatString = "dd/MM/yyyy"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, new Locale("es", ""))) { //$NON-NLS-1$ //$NON-NLS-2$
				formatString = "dd/MM/yyyy"; //$NON-NLS-1$
			}
			else if (compareLocale(locale, Locale.GERMANY)) {
				formatString = "dd.MM.yyyy"; //$NON-NLS-1$
			}
			else {
				formatString = "MM/dd/yyyy"; //$NON-NLS-1$
			}
		}

		if (log.isTracing()) {
			log.exit(localizationUtilsClass == null ? (localizationUtilsClass = classForName(this.getClass().getName())) : localizationUtilsClass,"getDateFormatByLocale",  "Exiting getDateFormatByLocale(Locale)"+formatString,null);
		}
		return formatString;
	}

	/**
	 * If both locales have a country, only the countries are compared, so "de_CH" does not match
	 * GERMANY. Otherwise the languages are compared, so new Locale("es","") matches "es_MX". A
	 * null on either side gives false.
	 */
	private boolean compareLocale(Locale locale1, Locale locale2) {

		boolean checkLocale = false;
		if (locale1 != null && locale2 != null) {

			if (log.isTracing()) {
				log.entry(localizationUtilsClass == null ? (localizationUtilsClass = classForName(this.getClass().getName())) : localizationUtilsClass,"compareLocale",  "entry "+locale1.toString()+" " + locale2.toString(),new Object[] { locale1, locale2 }); //$NON-NLS-1$
			}
			if (locale1.getCountry().length() > 0 && locale2.getCountry().length() > 0)
				checkLocale = locale1.getCountry().equalsIgnoreCase(locale2.getCountry());
			else
				checkLocale = locale1.getLanguage().equalsIgnoreCase(locale2.getLanguage());
		}
		Boolean loc = new Boolean(checkLocale);

		if (log.isTracing()) {
			log.exit(localizationUtilsClass == null ? (localizationUtilsClass = classForName(this.getClass().getName())) : localizationUtilsClass,"compareLocale",  "exit checkLocale = "+ loc.toString(),null);
		}
		return checkLocale;
	}

	/* Method to get an instance of the Localization Services Utils */
	public static synchronized LocalizationUtils getInstance(IToolsLTWrapper logger) {

		// The logger is stored only when the instance is first created; later arguments are
		// ignored.
		if (localizationUtils == null) {
			localizationUtils = new LocalizationUtils();
			LocalizationUtils.log = logger;
		}

		return localizationUtils;
	}

	/**
	 * Cached lazily by the trace calls so the class lookup runs once.
	 */
	static Class localizationUtilsClass;
	/**
	 * A lookup failure is rethrown as an Error, so callers need not declare
	 * ClassNotFoundException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

/*
 * Backs a date and time entry form. loadDateTime, reached through initialize, turns a millisecond
 * value into locale display text and into separate calendar fields read in GMT; string getters and
 * setters expose those fields as decimal text. validateDate, or validateTime which delegates to
 * it, rebuilds a Date from the fields and returns null when they do not form a real date.
 * combineAndStore merges the date part of one Date with the time part of another into
 * parsedDateTime, which is 0 until that call. getYearList supplies year choices beginning at
 * startYear.
 */
package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.report.tool.utils.JSPUtils;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeEntryForm extends ReportToolForm
	implements Serializable, IReportConstants, IReportMessageConstants {

	/**
	 * Trace checks use mask 1024 before entry logging, 2048 before exit logging and 512 before
	 * debug logging, so each message is built only when its level is on.
	 */
	private static final LogTraceWrapper log =
		new LogTraceWrapper("RPTTOOL");
	private static final String DATE_PATTERN = "M/dd/yyyy";

	private String dateText = "";
	private String timeText = "";

	/**
	 * These fields use Calendar's numbering as loadDateTime stores them: dateMonth is zero-based,
	 * so the default 1 means February, and timeHour is the 0–23 hour of day.
	 */
	private int dateYear = 2002;
	private int dateMonth = 1;
	private int dateDay = 1;
	private int timeHour = 12;
	private int timeAM_PM = Calendar.PM;
	private int timeMinute = 0;
	/**
	 * First year offered by getYearList.
	 */
	private static final int startYear = 2002;

	/**
	 * Epoch milliseconds written only by combineAndStore.
	 */
	private long parsedDateTime = 0;

	public void initialize(Locale userLocale, long initialTime) {
		// begin-method-tracing
		if (log.isTracing(1024L)) {
			Object[] argArray = { userLocale };
			log.entry(this, "initialize", "Entering initialize(Locale)", argArray);
		}

		// The Locale argument picks the text formats; the calendar fields come from initialTime
		// read in GMT.
		loadDateTime(initialTime, userLocale);

		if (log.isTracing(2048L)) {
			log.exit(this, "initialize", "Exiting initialize(Locale)");
		}
		// end-method-tracing
	}

	public String getDateText() {
		// begin-method-tracing
		String retValue = null;
		if (log.isTracing(1024L)) {
			log.entry(this, "getDateText", "Entering getDateText()");
		}

		retValue = dateText;

		if (log.isTracing(2048L)) {
			Object[] retArray = { retValue };
			log.exit(this, "getDateText", "Exiting getDateText()", retArray);
		}
		// end-method-tracing
		return retValue;
	}

	public String getTimeText() {
		// begin-method-tracing
		String retValue = null;
		if (log.isTracing(1024L)) {
			log.entry(this, "getTimeText", "Entering getTimeText()");
		}

		retValue = timeText;

		if (log.isTracing(2048L)) {
			Object[] retArray = { retValue };
			log.exit(this, "getTimeText", "Exiting getTimeText()", retArray);
		}
		// end-method-tracing
		return retValue;
	}

	public void setDateText(String newDateText) {
		// begin-method-tracing
		if (log.isTracing(1024L)) {
			Object[] argArray = { newDateText };
			log.entry(this, "setDateText", "Entering setDateText(String)", argArray);
		}
		dateText = newDateText;

		if (log.isTracing(2048L)) {
			log.exit(this, "setDateText", "Exiting setDateText(String)");
		}
		// end-method-tracing
	}

	public void setTimeText(String newTimeText) {
		// begin-method-tracing
		if (log.isTracing(1024L)) {
			Object[] argArray = { newTimeText };
			log.entry(this, "setTimeText", "Entering setTimeText(String)", argArray);
		}
		timeText = newTimeText;

		if (log.isTracing(2048L)) {
			log.exit(this, "setTimeText", "Exiting setTimeText(String)");
		}
		// end-method-tracing
	}

	/**
	 * Fills both the display text and the calendar fields from one instant, so the page text and
	 * the fields agree.
	 */
	public void loadDateTime(long dateInt, Locale userLocale) {
		Date d = null;
		SimpleDateFormat dateFormatter = null;
		DateFormat timeFormatter = null;

		// begin-method-tracing
		if (log.isTracing(1024L)) {
			Object[] argArray = { new Long(dateInt), userLocale };
			log.entry(this, "loadDateTime", "Entering loadDate(long, Locale)", argArray);
		}

		d = new Date(dateInt);
		dateFormatter =
			(SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, userLocale);
		// The locale's short pattern is replaced by the pattern JSPUtils returns for that locale,
		// so the date text follows that pattern, not the platform default.
		dateFormatter.applyPattern(JSPUtils.getDateFormatByLocale(userLocale));
		// Formatting in GMT+00:00 keeps dateText and timeText on the same day and hour as the
		// fields read from the GMT calendar below.
		dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		dateText = dateFormatter.format(d);

		timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, userLocale);
		timeFormatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		timeText = timeFormatter.format(d);

		Calendar c = Calendar.getInstance();
		c.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

		c.setTime(d);
		dateDay = c.get(Calendar.DAY_OF_MONTH);
		dateMonth = c.get(Calendar.MONTH);
		dateYear = c.get(Calendar.YEAR);

		timeHour = c.get(Calendar.HOUR_OF_DAY);
		timeMinute = c.get(Calendar.MINUTE);
		// An input of 3600000 lands one hour past midnight GMT, so timeHour becomes 1, timeMinute
		// 0 and timeAM_PM Calendar.AM.
		timeAM_PM = c.get(Calendar.AM_PM);

		if (log.isTracing(2048L)) {
			log.exit(this, "loadDateTime", "Exiting loadDate(long, Locale)");
		}
		// end-method-tracing
	}

	public Date validateDate(Locale userLocale) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

		// clear() drops the current time that getInstance filled in, so seconds and milliseconds
		// come out as zero. Non-lenient mode makes an impossible combination fail instead of
		// rolling over: dateMonth 3 with dateDay 31 is rejected rather than turned into the first
		// of the next month.
		cal.setLenient(false);
		cal.clear();
		// The five-argument set treats timeHour as hour of day, so timeAM_PM plays no part in the
		// result.
		cal.set(dateYear, dateMonth, dateDay, timeHour, timeMinute);

		Date date = null;
		try {
			// With leniency off, getTime throws on out-of-range fields. That exception is caught
			// here and date stays null, which is how callers learn the input was invalid.
			date = cal.getTime();
		} catch (Exception e) {
			if (log.isTracing(512L)) {
				log.debug(this, "validateDate", "Caught parse exception parsing date: " + date);
			}
		}

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			SimpleDateFormat formatter = null;
			String dateString = null;
			if (date != null) {
				// Only runs when exit tracing is on, to log the built instant in GMT with era and
				// zone.
				formatter = new SimpleDateFormat("yyyy.MM.dd G 'at' H:mm:ss zzz");
				formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
				dateString = formatter.format(date);
			}
			log.exit(this, "validateDate", "Exiting validateDate(Locale)" + dateString);
		}
		// end-method-tracing
		return date;
	}

	/**
	 * Builds the date and time from the stored fields via validateDate.
	 * <P>
	 * Returns null if the fields do not form a valid date.
	 */
	public Date validateTime(Locale userLocale) {
		Date time = null;
		// begin-method-tracing
		if (log.isTracing(1024L)) {
			Object[] argArray = { userLocale };
			log.entry(this, "validateDate", "Entering validateTime(Locale)", argArray);
		}
		// Returns exactly what validateDate produced, including null for invalid fields.
		time = validateDate(userLocale);

		if (log.isTracing(2048L)) {
			Object[] retArray = { time };
			log.exit(this, "validateTime", "Exiting validateTime(Locale)");
		}
		// end-method-tracing
		return time;
	}

	/*
		 Combine date and time items and store the long value
	*/
	public void combineAndStore(Date date, Date time, Locale userLocale) {

		Calendar cdate = null;
		Calendar ctime = null;

		// begin-method-tracing
		if (log.isTracing(1024L)) {
			Object[] argArray = { date, time, userLocale };
			log.entry(
				this,
				"combineAndStore",
				"Entering combineAndStore(Date, Date, Locale)");
		}

		// Both calendars use the default time zone, unlike the GMT used by loadDateTime and
		// validateDate, so the stored millis come from wall-clock fields read in that zone.
		cdate = Calendar.getInstance(userLocale);
		cdate.setLenient(false);
		ctime = Calendar.getInstance(userLocale);
		ctime.setLenient(false);

		cdate.setTime(date);
		ctime.setTime(time);

		// Month, day and year are all set before getTime recomputes, so no half-changed date is
		// validated. With leniency off, the final getTime throws if the combined fields are not a
		// real date.
		ctime.set(Calendar.MONTH, cdate.get(Calendar.MONTH));
		ctime.set(Calendar.DAY_OF_MONTH, cdate.get(Calendar.DAY_OF_MONTH));
		ctime.set(Calendar.YEAR, cdate.get(Calendar.YEAR));

		// Stores the time-of-day fields of time, and its seconds and milliseconds, on the calendar
		// day of date.
		parsedDateTime = ctime.getTime().getTime();

		if (log.isTracing(2048L)) {
			log.exit(this, "combineAndStore", "Exiting combineAndStore(Date, Date, Locale)");
		}
		// end-method-tracing
	}

	public long getParsedDateTime() {
		// begin-method-tracing
		long retValue = 0;

		if (log.isTracing(1024L)) {
			log.entry(this, "getParsedDateTime", "Entering getParsedDateTime()");
		}

		retValue = parsedDateTime;

		if (log.isTracing(2048L)) {
			Object[] retArray = { new Long(retValue)};
			log.exit(this, "getParsedDateTime", "Exiting getParsedDateTime()");
		}
		// end-method-tracing
		return retValue;

	}

	public String getYear() {
		String year = "";

		if (log.isTracing(1024L)) {
			log.entry(this, "getYear()", "");
		}

		year = String.valueOf(dateYear);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "getYear", "year = "+year);
		}
		// end-method-tracing
		
		return year;
	}
	
	public void setYear(String year) {
		
		if (log.isTracing(1024L)) {
			log.entry(this, "setYear()", "year = "+year);
		}
		
		// Integer.parseInt throws NumberFormatException for null or non-numeric text, leaving the
		// previous year in place. The other setters behave the same way.
		this.dateYear = Integer.parseInt(year);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "setYear", "");
		}
		// end-method-tracing
		
	}
	
	public String getMonth() {
		String month = "";

		if (log.isTracing(1024L)) {
			log.entry(this, "getMonth()", "");
		}

		month = String.valueOf(dateMonth);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "getMonth", "month = "+month);
		}
		// end-method-tracing
		
		return month;
	}
	
	public void setMonth(String month) {
		
		if (log.isTracing(1024L)) {
			log.entry(this, "setMonth()", "month = "+month);
		}
		
		// Expects Calendar's zero-based month, so "0" is January.
		this.dateMonth = Integer.parseInt(month);
		
		
		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "setMonth", "");
		}
		// end-method-tracing
		
	}
	
	public String getDay() {
		String day = "";

		if (log.isTracing(1024L)) {
			log.entry(this, "getDay()", "");
		}

		day = String.valueOf(dateDay);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "getDay", "day = "+day);
		}
		// end-method-tracing
		
		return day;
	}
	
	public void setDay(String day) {
		
		if (log.isTracing(1024L)) {
			log.entry(this, "setDay()", "day = "+day);
		}
		
		this.dateDay = Integer.parseInt(day);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "setDay", "");
		}
		// end-method-tracing
		
	}
	
	public String getHour() {
		String hour = "";

		if (log.isTracing(1024L)) {
			log.entry(this, "getHour()", "");
		}

		hour = String.valueOf(timeHour);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "getHour", "hour = "+hour);
		}
		// end-method-tracing
		
		return hour;
	}
	
	public void setHour(String hour) {
		
		if (log.isTracing(1024L)) {
			log.entry(this, "setHour()", "hour = "+hour);
		}
		
		// Expects 0–23, because validateDate passes this value as the hour of day.
		this.timeHour = Integer.parseInt(hour);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "setHour", "");
		}
		// end-method-tracing
		
	}
	
	public String getAM_PM() {
		String am_pm = "";

		if (log.isTracing(1024L)) {
			log.entry(this, "getAM_PM()", "");
		}

		am_pm = String.valueOf(timeAM_PM);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "getAM_PM", "am_pm = "+am_pm);
		}
		// end-method-tracing
		
		return am_pm;
	}
	
	public void setAM_PM(String am_pm) {
		
		if (log.isTracing(1024L)) {
			log.entry(this, "setAM_PM()", "am_pm = "+am_pm);
		}
		
		// Expects Calendar.AM (0) or Calendar.PM (1), as loadDateTime stores it.
		this.timeAM_PM = Integer.parseInt(am_pm);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "setAM_PM", "");
		}
		// end-method-tracing
		
	}
	
	public String getMinute() {
		String minute = "";

		if (log.isTracing(1024L)) {
			log.entry(this, "getMinute()", "");
		}

		minute = String.valueOf(timeMinute);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "getMinute", "minute = "+minute);
		}
		// end-method-tracing
		
		return minute;
	}
	
	public void setMinute(String minute) {
		
		if (log.isTracing(1024L)) {
			log.entry(this, "setMinute()", "minute = "+minute);
		}
		
		this.timeMinute = Integer.parseInt(minute);

		// begin-method-tracing
		if (log.isTracing(2048L)) {
			log.exit(this, "setMinute", "");
		}
		// end-method-tracing
		
	}

	public ArrayList getYearList() {
		ArrayList yearList = new ArrayList();
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		int thisYear = cal.get(Calendar.YEAR);
		
		// Years are added as strings from startYear through two years past the current year in the
		// default time zone, inclusive. A current year nine past startYear gives twelve entries.
		for (int i=startYear;i<=(thisYear+2);i++) {
			yearList.add(String.valueOf(i));
		}
		return yearList;
	}
	
} // class

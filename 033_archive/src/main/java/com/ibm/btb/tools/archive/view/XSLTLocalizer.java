package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.utils.LocalizationUtils;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * The XSLTLocalizer is a utility class called during the xsl 
 * transformation to get properly localized dates, times, messages
 * and relative paths between the output pages.
 */

public class XSLTLocalizer {

    /**
     * Fixed 24-hour patterns used regardless of locale. For example, 3723004 ms since the epoch
     * prints as "1:02" in the short form and "1:02:03:004" in the long form.
     */
    private final static String SHORT_TIME_PATTERN = "H:mm";
    private final static String LONG_TIME_PATTERN = "H:mm:ss:SSS";
    
	//The Locale for this session.  Set by initialize
	//
	private Locale userLocale = null;

	private SimpleDateFormat dateFormatterShort = null;
	private SimpleDateFormat timeFormatterShort = null;
	
	private SimpleDateFormat dateFormatterLong = null;
	private SimpleDateFormat timeFormatterLong = null;
	
	private String UTCString = null;
	
	//BIDI Code:
	//This class does not extend LocalizationUtils but delegates
	//message formatting to it.
	private LocalizationUtils localizationUtils = LocalizationUtils.getInstance(this.log);

    /**<code>resourceBundle</code> is the instance of ResourceBundle
     * that will be used to access the message files.
     */
	private ResourceBundle resourceBundle = null;

	
    /**<code>log</code> is the instance of a class that implements the 
     * IToolsLTWrapper interface and will be used to output logging information.
     */
	private static IToolsLTWrapper log = ViewProcessor.log;
	
	/**
	 * default constructor.
	 */
	public XSLTLocalizer () {
		if (log.isTracing()){
			log.debug(this, 
					"XSLTLocalizer", 
					"Called XSLTLocalizer() constructor");
		}
	}


	/**
	 * This method will initialize this class
	 *
	 */
	public void initialize(String language, String country, String variant, String bundleName) {

		if (log.isTracing()){
			log.entry(this, 
						"initialize", 
						"Entering initialize(String, String, String, String)", 
						new Object[]{language,country,variant,bundleName});
		}
		
		// The locale must be built before the formatters and the bundle, since both depend on it.
		userLocale= new Locale(language,country,variant);
		
		dateFormatterShort = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.SHORT, userLocale);
		// Every formatter is pinned to GMT, which keeps the " (UTC)" suffix added by the time
		// methods accurate no matter what the JVM's default zone is.
		dateFormatterShort.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		
		
		timeFormatterShort = (SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.SHORT, userLocale);
		timeFormatterShort.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

		//Use a fixed time pattern regardless of the locale
		timeFormatterShort.applyPattern(SHORT_TIME_PATTERN);

		dateFormatterLong = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.SHORT, userLocale);
		dateFormatterLong.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		
		timeFormatterLong = (SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.LONG, userLocale);
		timeFormatterLong.applyPattern(LONG_TIME_PATTERN);
		timeFormatterLong.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

		UTCString = localizationUtils.getUTCString(userLocale);
		
		//initialize the resource bundle to the appropriate message bundle
        //based on the supplied locale,
        //
		resourceBundle = ResourceBundle.getBundle(bundleName,userLocale);
		
		if (log.isTracing()){
			log.exit(this, 
					"initialize", 
					"Exiting initialize(String, String, String, String)",
					null);
		}
	}

    /**
     * Formats a timestamp, given in milliseconds as a string, as a short date.
     */
    public String formatDateShort(String inputDate) {
    	// The input is decimal milliseconds since the epoch, as text from the stylesheet.
    	// Non-numeric text throws NumberFormatException. For example, "0" gives the short date of
    	// 1 January 1970.
    	long dateLong = Long.parseLong(inputDate);
    	Date d = new Date(dateLong);
		String localDate = dateFormatterShort.format(d);
		return(localDate);
    }
    
    public String formatTimeShort(String inputTime) {
    	long timeLong = Long.parseLong(inputTime);
    	Date d = new Date(timeLong);
		// The suffix is appended outside the formatter, so it is not localized.
		String localTime = timeFormatterShort.format(d) + " (UTC)";
		return(localTime);
    }
    
    public String formatDateLong(String inputDate) {
    	long dateLong = Long.parseLong(inputDate);
    	Date d = new Date(dateLong);
		String localDate = dateFormatterLong.format(d);
		return(localDate);
    }
    
    public String formatTimeLong(String inputTime) {
    	long timeLong = Long.parseLong(inputTime);
    	Date d = new Date(timeLong);
		String localTime = timeFormatterLong.format(d) + " (UTC)";
		return(localTime);
    }
        
    /**
     * This method retrieves the <code>value</code> of the
     * entry in the message file that corresponds to the specified
     * <code>key</code> and returns this string.
     * @param key the key to the corresponding value of the message.
     * @return the string which contains the message with the specified key.
     */
    public String getString( String key) {
    	// For BIDI localization, handle inserting any non-BIDI
		//characters which should be inserted into a BIDI string.
		//Then localize the formatted message.
    	String[] args = null;
		// The key must exist in the bundle, or MissingResourceException is thrown. The message
		// text is passed through the localization utilities even when there are no arguments.
		String rawString = resourceBundle.getString(key);
		String retValue = localizationUtils.format(rawString, userLocale, args);
		return (retValue);
    }

    public String getString(String key, String arg1) {
    	String[] args = new String[] {arg1};
		
		String rawString = resourceBundle.getString(key);
		String retValue = localizationUtils.format(rawString, userLocale, args);

		return (retValue);
    }
    
    
    public String getString(String key, String arg1, String arg2) {
    	String[] args = new String[] {arg1, arg2};
		String rawString = resourceBundle.getString(key);
		String retValue = localizationUtils.format(rawString, userLocale, args);
		return (retValue);
    }
    
    
    public String getString(String key, String arg1, String arg2, String arg3) {
    	String[] args = new String[] {arg1, arg2, arg3};
		String rawString = resourceBundle.getString(key);
		String retValue = localizationUtils.format(rawString, userLocale, args);
		return (retValue);
    }
    
    
    public String getString(String key, String arg1, String arg2, String arg3, String arg4) {
    	String[] args = new String[] {arg1, arg2, arg3, arg4};
		String rawString = resourceBundle.getString(key);
		String retValue = localizationUtils.format(rawString, userLocale, args);
		return (retValue);
    }

    public String getTableOfContentsTitle() {
    	
    	ViewToolProperties props = ViewProcessor.props;
    	
    	ArchiveMetaData metadata = (ArchiveMetaData)props.get(METADATA);    	
    	String defaultFilterTitle  = getString("KEY_TITLE_FILTER_DEFAULT");     	
    	String specifiedFilterTitle = metadata.getFilterTitle(); 
    	String filterTitle = defaultFilterTitle;
    	
    	// A blank or whitespace-only filter title falls back to the localized default title.
    	if(specifiedFilterTitle!=null && specifiedFilterTitle.trim().length()!=0)
    	{
    		filterTitle = specifiedFilterTitle;
    	}
    	
    	long filterStart = metadata.getFilterStart();
    	
    	String filterStartDateTime = formatCombinedDateTimeShort(filterStart);
    	
    	String tableOfContentsTitle = getString("KEY_TITLE_TOC", 
    			filterTitle, 
    			filterStartDateTime);
    	
    	
    	return tableOfContentsTitle;
    	
    }
    
    public String getSummaryTitle(String indexString) {
    	
    	int index=-1;
    	
    	// The index is 1-based. For example, "1" selects element 0 of the segment start and end
    	// arrays, and a value past the array end throws ArrayIndexOutOfBoundsException.
    	index=Integer.parseInt(indexString);
    	
    	ViewToolProperties props = ViewProcessor.props;
    	
    	ArchiveMetaData metadata = (ArchiveMetaData)props.get(METADATA);    	
    	long segmentStart =  metadata.getSegmentStartTimes()[index - 1];
    	long segmentEnd = metadata.getSegmentEndTimes()[index - 1];
    	
    	String segmentStartDateTime = formatCombinedDateTimeShort(segmentStart);
    	String segmentEndDateTime = formatCombinedDateTimeShort(segmentEnd);
    	
    	String summaryTitle = getString("KEY_TITLE_SUMMARY", 
    			segmentStartDateTime, 
    			segmentEndDateTime);
    	
    	return summaryTitle;
    	
    }
    
    public String getSummaryPageRelativeToIndex(String currentIndex){
    	return getRelativePath(currentIndex, 
    			"com.ibm.btb.tools.archive.view.outputfile.toc", 
    			"com.ibm.btb.tools.archive.view.outputfile.summary");
    }
    
    public String getDetailedPageRelativeToSummary(String currentIndex) {
    	return getRelativePath(
    			currentIndex, 
    			"com.ibm.btb.tools.archive.view.outputfile.summary", 
    			"com.ibm.btb.tools.archive.view.outputfile.detailed");
    }
    
    public String getRootRelativeToSummaryPage(String currentIndex) {
    	return getRelativePath(
    			currentIndex, 
    			"com.ibm.btb.tools.archive.view.outputfile.summary",  
    			"com.ibm.btb.tools.archive.view.outputfile.root");
    }
    
    public String getRootRelativeToDetailedPage(String currentIndex) {
    	return getRelativePath(
    			currentIndex,     			
    			"com.ibm.btb.tools.archive.view.outputfile.detailed",
    			"com.ibm.btb.tools.archive.view.outputfile.root");
    }
    
    /**
     * The table of contents always uses index 1 to resolve its own path and the root path.
     */
    public String getRootRelativeToIndex() {
    	return getRelativePath(
    			"1", 
    			"com.ibm.btb.tools.archive.view.outputfile.toc",
    			"com.ibm.btb.tools.archive.view.outputfile.root");
    }
    
    /**
     * Both patterns are resolved through the view properties for the same index, and the relative
     * link is then computed between the two resulting paths.
     */
    public String getRelativePath(String currentIndex, String fromPattern, String toPattern){
    	
    	int index = Integer.parseInt(currentIndex);

    	ViewToolProperties props = ViewProcessor.props;
    	
    	String toPath = props.getProperty(toPattern, 1, index);
    	String fromPath = props.getProperty(fromPattern, 1, index);
    	
    	return getRelativePath(fromPath, toPath);
    }
    
    /**
     * 
     * Determines the relative path between two paths
     * 
     * @param from the path of the referring file
     * @param to the path of the referenced file
     * @return the path of <code>to</code> relative to the directory of <code>from</code>
     */
    private String getRelativePath(String from, String to){
    	
    	//tolerating using either windows or unix separatorChars
    	from = from.replace(File.separatorChar, '/');
    	to=to.replace(File.separatorChar, '/');
    	
    	// The tokenizer skips empty tokens, so leading, trailing and doubled "/" are ignored when
    	// splitting.
    	StringTokenizer st1 = new StringTokenizer(from, "/");
    	StringTokenizer st2 = new StringTokenizer(to, "/");
    	
    	ArrayList list1 = new ArrayList();
    	while(st1.hasMoreTokens()) list1.add(st1.nextToken());
    	
    	ArrayList list2 = new ArrayList();
    	while(st2.hasMoreTokens()) list2.add(st2.nextToken());
    	
    	//Drop last element (usually a filename) except
    	//in situations where the String we were given
    	//already ends in a "/"
    	if(!list1.isEmpty() && !from.endsWith("/")){
    		list1.remove(list1.size() - 1);
    	}
    	
    	String outputFilename = "";
    	if(!list2.isEmpty() && !to.endsWith("/"))
    	{
    		// The last element of the "to" path is kept aside as the target file name, then
    		// appended at the end.
    		outputFilename = (String)list2.remove(list2.size() - 1);
    	}
    	
    	int counter = 0;
    	// This counts the leading directories the two paths share, stopping at the first mismatch.
    	for(int i = 0; i < list1.size() && i < list2.size(); i++){
    		String list1String = (String)list1.get(i);
    		String list2String = (String)list2.get(i);
    		if(list1String.equals(list2String)){
    			counter++;
    		}else{
    			break;
    		}
    	}
    	
    	StringBuffer relativePath = new StringBuffer();
    	// Each remaining "from" directory adds one ".." step, then the remaining "to" directories
    	// are appended. For example, from "a/b/toc.html" to "a/c/sum.html" yields "../c/sum.html",
    	// written with File.separator.
    	for(int j = counter; j < list1.size(); j++){
    	    relativePath.append("..").append(File.separator); 		
    	}
    	for(int k = counter; k < list2.size(); k++){
    		relativePath.append((String)list2.get(k)).append(File.separator);
    	}      
    	relativePath.append(outputFilename);
    	return relativePath.toString();
    }
    
    public void bumpRecordCount (){
    	ViewProcessor.bumpRecordCount();
    }
    
    /**
     * Combines the date and time as "date time (UTC)", both from the same timestamp in GMT.
     */
    private String formatCombinedDateTimeShort(long inputTimestamp) {
		// Format the Date, format the Time, then concatenate (Date Time (UTC))
		String dateShort = formatDateShort(inputTimestamp);
		String timeShort = formatTimeShort(inputTimestamp);
		String dateTimeShort = dateShort + " " + timeShort;
		return (dateTimeShort);    	
    }
    
    private String formatCombinedDateTimeLong(long inputTimestamp) {
		// Format the Date, format the Time, then concatenate (Date Time (UTC))
		String dateLong = formatDateLong(inputTimestamp);
		String timeLong = formatTimeLong(inputTimestamp);
		String dateTimeLong = dateLong + " " + timeLong;
		return (dateTimeLong);    	
    }
 
    private String formatDateShort(long inputDate) {
    	Date d = new Date(inputDate);
		String localDate = dateFormatterShort.format(d);
		return(localDate);
    }
    
    private String formatTimeShort(long inputTime) {
    	Date d = new Date(inputTime);
		String localTime = timeFormatterShort.format(d) + " (UTC)";
		return(localTime);
    }
    
    private String formatDateLong(long inputDate) {
    	Date d = new Date(inputDate);
		String localDate = dateFormatterLong.format(d);
		return(localDate);
    }
    
    private String formatTimeLong(long inputTime) {
    	Date d = new Date(inputTime);
		String localTime = timeFormatterLong.format(d) + " (UTC)";
		return(localTime);
    }
	
    public final static String METADATA = "METADATA";
    
	//Formatted copyright and build information.
	//
	public final static String CR = "Licensed Materials" +
						" - " +
						"Property of Examplesoft" +
                        " " +
                        "5724-C07" +
                        " " +
                        "(c)" +
						" " +
                        "Copyright Examplesoft Ltd." +
						"  " +
                        "2003, 2004" +
                        " " +
                        "All Rights Reserved" +
                        " " +
						"US Government Users Restricted Rights" +
						" - " +
						"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd." +
                        " ";
	
	public static final String BI = "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

}

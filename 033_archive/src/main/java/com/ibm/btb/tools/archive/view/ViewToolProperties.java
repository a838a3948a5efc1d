package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

/**
 * This class extends java.util.Properties to provide a sub-
 * property file for the reporting tool.  It also provides
 * a specialized method for returning property values for
 * certain keys, replacing predefined tokens with substitute
 * values.
 */
public class ViewToolProperties extends Properties
{
    /*
     * These property keys can be referenced once getInstance() has
     * loaded the 'ViewToolProperties.properties' properties file.
     */
    /** File name for the XSL stylesheet used to generate a metadata report */
    public static final String METADATA_XSL = "com.ibm.btb.tools.archive.view.xsl.metadata";

    /** File name for the XSL stylesheet used to generate a summary report */
    public static final String SUMMARY_REPORT_XSL = "com.ibm.btb.tools.archive.view.xsl.summary";

    /** File name for the XSL stylesheet used to generate a detail report */
    public static final String DETAILED_REPORT_XSL = "com.ibm.btb.tools.archive.view.xsl.detailed";

    /** File name of the metadata input file */
    public static final String METADATA_FILE = "com.ibm.btb.tools.archive.view.inputfile.metadata";

    /** File name of the segment input file */
    public static final String SEGMENT_FILENAME = "com.ibm.btb.tools.archive.view.inputfile.segment";

    /** File name of the table of contents output file */
    public static final String TOC_FILENAME = "com.ibm.btb.tools.archive.view.outputfile.toc";

    /** Default table of contents title */
    public static final String TOC_DEFAULT_TITLE = "com.ibm.btb.tools.archive.view.title.toc.default";

    /** Table of contents title */
    public static final String TOC_TITLE = "com.ibm.btb.tools.archive.view.title.toc";

    /** File name of the summary output file */
    public static final String SUMMARY_FILENAME = "com.ibm.btb.tools.archive.view.outputfile.summary";

    /** Summary report title */
    public static final String SUMMARY_TITLE = "com.ibm.btb.tools.archive.view.title.summary";

    /** File name of the detailed output file */
    public static final String DETAILED_FILENAME = "com.ibm.btb.tools.archive.view.outputfile.detailed";

    /** Full name of the class used for writing the output report. */
    public static final String WRITER_CLASS = "com.ibm.btb.tools.archive.view.writer";

    /** Locale language */
    public static final String LOCALE_LANG = "com.ibm.btb.tools.archive.view.language";

    /** Locale country */
    public static final String LOCALE_COUNTRY = "com.ibm.btb.tools.archive.view.country";

    /** Locale variant */
    public static final String LOCALE_VARIANT = "com.ibm.btb.tools.archive.view.variant";

    /** Path to folder for static files */
    public static final String STATIC_INCLUDE = "com.ibm.btb.tools.archive.view.static.folder";

    /** Format of timestamps within input files */
    public static final String INPUT_TIMEFORMAT = "com.ibm.btb.tools.archive.view.inputfile.timeformat";

    /** Format of timestamps within output files */
    public static final String OUTPUT_TIMEFORMAT = "com.ibm.btb.tools.archive.view.outputfile.timeformat";

    /** Format of timestamps within the tables of contents */
    public static final String TOC_TIMEFORMAT = "com.ibm.btb.tools.archive.view.title.toc.timeformat";

    /** Format of timestamps within summaries */
    public static final String SUMMARY_TIMEFORMAT = "com.ibm.btb.tools.archive.view.title.summary.timeformat";

    /** Root folder for the output files */
    public static final String ROOT = "com.ibm.btb.tools.archive.view.outputfile.root";

    /** Trace filename */
    public static final String TRACE_FILE                  = "com.ibm.btb.tools.archive.view.trace.file";

    /** Logfile filename */
    public static final String LOG_FILE                    = "com.ibm.btb.tools.archive.view.log.file";

    /** Format of timestamps written to the log and trace files. */
    public static final String LOGTRACE_TIMEFORMAT         = "com.ibm.btb.tools.archive.view.logtrace.timeformat";

    /** Flag indicating whether the reporting tool is allowed to overwrite an existing output location */
    public static final String OVERWRITE = "com.ibm.btb.tools.archive.view.overwrite";

    /** Code indicating whether this is an input property */
    public static final int INPUT = 0;

    /** Code indicating whether this is an output property */
    public static final int OUTPUT = 1;

    /** Code indicating whether this is tables of contents property */
    public static final int TOC = 2;

    /** Code indicating whether this is summary report property */
    public static final int SUMMARY = 3;

    /** Code indicating whether this is a log/trace property */
    public static final int LOGTRACE = 4;

    /**
     * Placeholder key used to index the object containing the
     * metadata object used by the archiving tool.
     */
    public static final String METADATA = "METADATA";

    /**
     * Placeholder key used to index the role code of the
     * previously filtered key
     */
    private static final String LAST_ROLE = "LAST_ROLE";


    /**
     * Placeholder key used to index the segment index of the
     * previously filtered key
     */
    private static final String LAST_INDEX = "LAST_INDEX";

    /** Index of the segment index during substitution */
    private static final int INDEX = 0;
    /** Index of the segment start time during substitution */
    private static final int START_TIME = 1;
    /** Index of the segment finish time during substitution */
    private static final int FINISH_TIME = 2;
    /** Index of the percent character during substitution */
    private static final int PERCENT = 3;
    /** Index of the report/filter title during substitution */
    private static final int TITLE = 4;
    /** Index of the default title during substitution */
    private static final int DEFAULT_TITLE = 5;
    /** Index of the first segment start time during substitution */
    private static final int FIRST_START_TIME = 6;
    /** Index of the last segment finish time during substitution */
    private static final int LAST_FINISH_TIME = 7;
    /** Index of the current time during substitution */
    private static final int CURRENT_TIME = 8;

    /**
     * Patterns used for run-time substitution of variables
     */
    private static final String[] pattern = { // NOTE: order must agree with above indices
        "%i",    //0 INDEX                   (integer)
        "%s",    //1 START_TIME              (locale-dependent string)
        "%f",    //2 FINISH_TIME             (locale-dependent string)
        "%%",	 //3 PERCENT                 (indicates a percent character)
        "%T",    //4 REPORT/FILTER TITLE     (specified dynamically via load/place)
        "%t",    //5 DEFAULT TITLE           (default value from properties)
        "%S",    //6 FIRST SEGMENT s-TIME    (locale-dependent string)
        "%F",    //7 LAST SEGMENT f-TIME     (locale-dependent string)
        "%c"     //8 CURRENT TIME            (locale-dependent string)
    };

    /** Property file */
    private static String propFile = "ViewToolProperties.properties";

    /** Singleton properties instance */
    private static ViewToolProperties props;

    /** Table of substitution values for a particular role */
    private Hashtable patternTable = new Hashtable();


    /**
     * Constructor
     */
    ViewToolProperties()
    {
    }


    /**
     * Private initializer
     */
    private static void initialize(String propFile) throws ViewToolException
    {
        // Recorded first so the static field always names the file the singleton was last loaded
        // from, even if the load below fails.
        ViewToolProperties.propFile = propFile;
        props = new ViewToolProperties();

        // The name has no leading slash, so the resource is resolved relative to this class's
        // package.
        InputStream in = props.getClass().getResourceAsStream(propFile);
        try
        {
            // Properties.load on a null stream fails with NullPointerException, not IOException,
            // so a missing resource is not turned into a ViewToolException by the catch below.
            props.load(in);
        }
        catch (IOException ioe)
        {
            // Throw new Archive Tool Exception containing IOException
            ViewToolException vte = new ViewToolException(
                ioe,
                ViewToolResources.PROP_STREAM_ERROR,
                null,
                8);

            // output trace
            if (log.isTracing())
            {
                // A fresh instance is passed only as the object that identifies the trace source;
                // it is not the singleton and holds no properties.
                log.trap(new ViewToolProperties(), "initialize", ioe);
            }

            // and throw the exception to the super
            throw vte;
        }
    }



    /**
     * Gets the singleton ViewToolProperties object;
     * this method MUST ALWAYS be used to access properties
     */
    public static synchronized ViewToolProperties getInstance() throws ViewToolException
    {
        // Lazy load under the class lock; concurrent first callers share one instance. If loading
        // throws, props is already non-null but empty, so later calls return that empty instance
        // instead of retrying.
        if (props == null)
        {
            initialize(propFile);
        }

        return props;
    }


    /**
     * Gets a properties value for a specified key with
     * dynamically-supplied data.
     */
    public String getProperty(String key, int role, int index)
    {
        // The plain lookup returns null for an absent key, and null is passed back unfiltered.
        String value = getProperty(key);
        if (value != null)
        {
            // Tokens such as %i or %s in the stored value are replaced with the values for this
            // role and segment.
            value = filter(value, role, index);
        }
        return value;
    }


    /**
     * Gets a properties value for a specified key with
     * dynamically-supplied data.
     */
    public String getProperty(String key, int role)
    {
        // Segment 1 is the default, which means index 0 in the metadata arrays.
        return getProperty(key, role, 1);
    }


    /**
     * Processes a supplied string, replacing tokens with appropriate values.
     */
    private String filter(String patternString, int role, int index)
    {
        // determine if this is a first-use
        if ((get(LAST_ROLE) == null) ||
            (get(LAST_ROLE).equals(new Integer(role)) == false) ||
            (get(LAST_INDEX).equals(new Integer(index)) == false))
        {
            // load patterns with appropriate values
            loadPatterns(role, index);
        }

        // The patterns are applied in array order, so a value inserted for an earlier pattern can
        // be matched by a later one. For example, a title containing "%c" inserted for %T would be
        // expanded again by the %c pass. The cursor skips only the text inserted for the current
        // pattern.
        int current, i;

        // for each substitution pattern
        for (i=0; i<pattern.length; i++)
        {
            // for each occurrence of a substitution pattern
            for (current=0;
                (current = patternString.indexOf(pattern[i], current)) != -1;)
            {
                // replace the pattern with the pattern value
                patternString =
                    patternString.substring(0, current) +
                        getPatternValue(i) + patternString.substring(current + pattern[i].length());
                // continue searching right after the inserted value
                current += getPatternValue(i).length();
            }
        }
        return patternString;
    }


    /**
     * Updates the table of pattern substitution values.
     */
    private void loadPatterns(int role, int index)
    {
        // The pattern table is rebuilt only when the role or index changes. As a result, the %c
        // current time stays frozen between calls that use the same role and index.
        long startTime;
        long endTime;
        long firstStartTime;
        long lastEndTime;
        String timeFormat = "";

        // LOGTRACE loads only %c. Tokens that were never loaded give null from getPatternValue,
        // and filter then fails on length().
        switch (role)
        {
            case LOGTRACE:
                timeFormat = LOGTRACE_TIMEFORMAT;
                loadTimestampPattern(CURRENT_TIME, System.currentTimeMillis(), getProperty(timeFormat));
                break;

            default:
                // For every non-log role, the METADATA object must already have been put into this
                // table. Otherwise the casts below dereference null.
                ArchiveMetaData metadata = (ArchiveMetaData)get(METADATA);

                // The index is 1-based. Index 3 reads element 2, and an index of 0 or beyond the
                // segment count throws ArrayIndexOutOfBoundsException.
                startTime = metadata.getSegmentStartTimes()[index-1];
                endTime = metadata.getSegmentEndTimes()[index-1];
                firstStartTime = metadata.getSegmentStartTimes()[0];
                // This assumes segment count is at least 1 and does not exceed the length of the
                // end-times array.
                lastEndTime = metadata.getSegmentEndTimes()[metadata.getSegmentCount()-1];

                // An unrecognised role keeps an empty timeFormat. The lookup of the "" key then
                // returns null, and applyPattern would throw on it.
                if (role == INPUT)
                {
                    timeFormat = INPUT_TIMEFORMAT;
                }
                else if (role == OUTPUT)
                {
                    timeFormat = OUTPUT_TIMEFORMAT;
                }
                // tables of contents has additional substitution values
                else if (role == TOC)
                {
                    String defaultTitle = getProperty(TOC_DEFAULT_TITLE);
                    // A null, empty or whitespace-only filter title falls back to the default
                    // title from the properties.
                    String title = (metadata.getFilterTitle() == null) ||
                        (metadata.getFilterTitle().trim().length() == 0) ?
                            defaultTitle : metadata.getFilterTitle();

                    loadPattern(TITLE, title);
                    loadPattern(DEFAULT_TITLE, defaultTitle);
                    // For TOC, %s and %f use the filter window rather than the segment's own
                    // times.
                    startTime = metadata.getFilterStart();
                    endTime = metadata.getFilterFinish();

                    timeFormat = TOC_TIMEFORMAT;
                }
                else if (role == SUMMARY)
                {
                    timeFormat = SUMMARY_TIMEFORMAT;
                }

                // always load the start and finish times.
                loadTimestampPattern(START_TIME, startTime, getProperty(timeFormat));
                // All five timestamps share the single format chosen for this role.
                loadTimestampPattern(FINISH_TIME, endTime, getProperty(timeFormat));
                loadTimestampPattern(FIRST_START_TIME, firstStartTime, getProperty(timeFormat));
                loadTimestampPattern(LAST_FINISH_TIME, lastEndTime, getProperty(timeFormat));
                loadTimestampPattern(CURRENT_TIME, System.currentTimeMillis(), getProperty(timeFormat));

                // hard-code the percent and index
                loadPattern(PERCENT, "%");
                // This stores the 1-based index as given. For example, index 2 becomes "2".
                loadPattern(INDEX, String.valueOf(index));
            break;
        }

        // update the last-time property keys
        put(LAST_INDEX, new Integer(index));
        // LAST_ROLE is written last, so the first-use test in filter only reads LAST_INDEX once
        // LAST_ROLE exists.
        put(LAST_ROLE, new Integer(role));
    }


    /**
     * Loads a value into the pattern table for use in future
     * pattern substitutions.
     */
    private void loadPattern(int index, String value)
    {
        // Entries are keyed by the token text itself, for example "%i", not by the numeric index.
        patternTable.put(pattern[index], value);
    }


    /**
     * Converts a long time value into a String using the supplied format,
     * and loads it into the pattern table.
     */
    private void loadTimestampPattern(int index, long timestamp, String format)
    {
        // load the start and finish time values
        SimpleDateFormat formatter = (SimpleDateFormat)DateFormat.getTimeInstance(
            DateFormat.LONG, Locale.getDefault());
        // All timestamps are rendered in GMT regardless of the host zone, so the same metadata
        // gives the same text on any machine.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // The pattern from the properties replaces the locale's LONG time pattern. The locale
        // still supplies month and day names.
        formatter.applyPattern(format);
        String value = formatter.format(new Date(timestamp));

        loadPattern(index, value);
    }


    /**
     * Gets a pattern value from the pattern substitution table.
     */
    private String getPatternValue(int index)
    {
        // This returns null for a token not loaded for the current role.
        return (String)patternTable.get(pattern[index]);
    }


    /** Tools Logging/Tracing instance */
    private static IToolsLTWrapper log = ViewProcessor.log;

    /** Sets the copyright and build tags */
    public static final String CR =
        "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 " +
        "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    public static final String BI =
        "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";
}

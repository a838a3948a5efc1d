package com.ibm.btb.tools.archive.view;

import java.util.ListResourceBundle;

public class ViewToolResources extends ListResourceBundle
{
    /** Copyright statement */
    private static final String COPYRIGHT = "Licensed Materials - Property of IBM 5724-C07 "
              + "(C) Copyright IBM 2003, 2004 All Rights Reserved. "
              + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
              + "by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Variable defining the location of the resources to be driven
     * off of this class
     */
    public static final String CLASS_NAME =
        "com.ibm.btb.tools.archive.view.ViewToolResources";


    /** Key for the commandline usage message */
    public static final String VIEWTOOL_USAGE = "VIEWTOOL_USAGE";

    /** Key for the exception description indicating the XSL engine was not initialized */
    public static final String XSL_NOT_INIT_ERROR = "XSL_NOT_INIT_ERROR";

    /** Key for the exception description indicated an XSL engine formatting error */
    public static final String XSL_FORMAT_ERROR = "XSL_FORMAT_ERROR";

    /** Key for the exception description indicating an invalid or misspecified outputfile */
    public static final String OUTPUT_FILE_CREATE = "OUTPUT_FILE_CREATE";

    /** Key for the exception description indicating an error occurred closing the output file */
    public static final String ERROR_CLOSING_FILE = "ERROR_CLOSING_FILE";

    /** Key for the exception description indicating pattern substitution failed */
    public static final String PATTERNS_NOT_INITIALIZED = "PATTERNS_NOT_INITIALIZED";

    /** Key for the exception description indicating that on input file could not be open */
    public static final String INPUT_ZIP_OPEN = "INPUT_ZIP_OPEN";

    /** Key for the exception description indicating a tool property could not be properly read */
    public static final String PROP_STREAM_ERROR = "PROP_STREAM_ERROR";

    /** Key for the exception description indicating the XSLT engine could not be initialized */
    public static final String XSL_TRANSFORM_INIT_ERROR =
        "XSL_TRANSFORM_INIT_ERROR";

    /** Key for the exception description indicating a stylsheet could not be found/read */
    public static final String XSL_FILE_READ_ERROR =
        "XSL_FILE_READ_ERROR";

    /** Key for the exception description indicating a new output file write could not be established */
    public static final String OUTPUT_WRITER_ERROR =
        "OUTPUT_WRITER_ERROR";

    /** Key for the exception description indicating that the implementation for the reporting tool writer was not found */
    public static final String WRITER_CLASS_NOTFOUND =
        "WRITER_CLASS_NOTFOUND";

    /** Key for the exception description indicating that the implementation for the reporting tool writer could not be instantiated */
    public static final String WRITER_INIT_ERROR =
        "WRITER_INIT_ERROR";

    /** Key for the exception description indicating the output location already exists */
    public static final String OVERWRITE_ERROR = "OVERWRITE_ERROR";

    /** Key for the message identifying the start of the reporting tool*/
    public static final String VIEWTOOL_START = "VIEWTOOL_START";

    /** Key for the message identifying the completion of the reporting tool*/
    public static final String VIEWTOOL_COMPLETION = "VIEWTOOL_COMPLETION";

    /** Key for the message identifying the total number of access records processed */
    public static final String VIEWTOOL_TOTAL_RECORDS = "VIEWTOOL_TOTAL_RECORDS";

    /**
     * The application's error/information messages.
     */
    private static final Object[][] contents_ = new Object[][]
    {
        { VIEWTOOL_USAGE,
            "BTBVT0001E One or more of " +
            "the specified parameters for the archiving tool are incorrect. " +
            "The following are valid parameters for the archive_view command:\n" +
            "\t-a <input archive zip file>\n" +
            "\t-o <output location>\n" +
            "\t[-x <tracefile directory>]\n" +
            "\t[-l <logfile directory>]\n" +
            "\t[-b]"
        },
        { XSL_NOT_INIT_ERROR,
            "BTBVT0002E The XSLT engine is being asked to " +
            "format the XML stream without having been " +
            "initialized."
        },
        { XSL_FORMAT_ERROR,
            "BTBVT0003E An error occurred " +
            "while formatting the document."
        },
        { OUTPUT_FILE_CREATE,
            "BTBVT0004E The output file cannot be created."
        },
        { ERROR_CLOSING_FILE,
            "BTBVT0005E An error occurred " +
            "while closing the output file."
        },
        { PATTERNS_NOT_INITIALIZED,
            "BTBVT0006E The pattern-matching functionality " +
            "was not initialized prior to use."
        },
        { INPUT_ZIP_OPEN,
            "BTBVT0007E The specified input file cannot be " +
            "open for reading."
        },
        { PROP_STREAM_ERROR,
            "BTBVT0008E An error occurred loading properties " +
            "from the reporting tool internal properties file."
        },
        { XSL_TRANSFORM_INIT_ERROR,
            "BTBVT0009E The XSLT engine was not properly " +
            "initialized for the stylesheet {0} "
        },
        { XSL_FILE_READ_ERROR,
            "BTBVT0010E An error occurred while attempting " +
            "to read the stylesheet {0} "
        },
        { OUTPUT_WRITER_ERROR,
            "BTBVT0011E An error occurred while creating the " +
            "output file."
        },
        { WRITER_CLASS_NOTFOUND,
            "BTBVT0012E The implementation class for the reporting " +
            "tool writer component was not found."
        },
        { WRITER_INIT_ERROR,
            "BTBVT0013E There was an error trying to instantiate " +
            "the writer implementation."
        },
        { OVERWRITE_ERROR,
            "BTBVT0014E The output file {0} already exits. " +
            "Specify the location and name of a new output file and try " +
            "the command again."
        },
        { VIEWTOOL_START,
            "BTBVT0015I The archive view tool is starting " +
            "to process the request."
        },
        { VIEWTOOL_COMPLETION,
            "BTBVT0016I The archive view tool has completed " +
            "processing the request."
        },
        { VIEWTOOL_TOTAL_RECORDS,
            "BTBVT0017I A total of " +
            "{0} access records were processed."
        }
    };


    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // This returns the shared static array itself rather than a copy. ListResourceBundle reads
        // it once to build its lookup table. The keys are the public constants above, so a renamed
        // constant must keep its string value or lookups for it will fail. The {0} placeholders
        // follow java.text.MessageFormat, so any literal apostrophe or brace added to these texts
        // must be quoted, or it will vanish or break formatting. Messages that have a {0} expect
        // exactly one argument from the caller. The usage text contains \n and \t escapes, so it
        // prints as several indented lines, and the flag list there has to match what the
        // command-line parser accepts.
        return contents_;
    }
}

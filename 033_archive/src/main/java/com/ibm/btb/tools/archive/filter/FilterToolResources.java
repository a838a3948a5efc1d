/*
 * Supplies the archive filter's user-facing messages as a Java ListResourceBundle. Each public
 * constant is a lookup key whose string equals its own name, and contents_ pairs every key with
 * its message text. getContents hands that table to the ResourceBundle lookup, so a key constant
 * with no matching row fails only when it is looked up. Messages carry numbered placeholders such
 * as {0} that the caller fills by position. For example, SAXDocumentFilter passes the archive
 * name, line number and column number when an archive cannot be parsed.
 */
package com.ibm.btb.tools.archive.filter;

import java.util.ListResourceBundle;

public class FilterToolResources extends ListResourceBundle
{
    private static final String COPYRIGHT =
    "Licensed Materials - Property of Northwind 5724-C07 (C) Copyright Northwind 2003, 2004 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind.";
    
    /**
     * Holds the same string as IFilterConstants.RESOURCE_BUNDLE, which SAXDocumentFilter passes to
     * ToolsLTFactory to find these messages. Moving or renaming this class therefore means
     * updating both strings, or lookups will no longer find this bundle.
     */
    public static final String CLASS_NAME = "com.ibm.btb.tools.archive.filter.FilterToolResources";

    /**
     * The start and completion messages take no arguments, so callers need not supply any
     * placeholder values for them.
     */
    public static final String FILTER_TOOL_START = "FILTER_TOOL_START";
    
    public static final String FILTER_TOOL_COMPLETION = "FILTER_TOOL_COMPLETION";
    
    /**
     * The usage text takes no arguments and lists each command parameter on its own tab-indented
     * line. Bracketed entries such as -s, -n, -l, -x and -b are optional, while -c, -a, -o and -w
     * are shown as required.
     */
    public static final String FILTER_TOOL_USAGE = "FILTER_TOOL_USAGE";
    
    /**
     * The text hard-codes the range 1 to 2300 and the default 1000, matching
     * IFilterConstants.MAX_RECORD_LIMIT and DEFAULT_RECORD_LIMIT. Changing either constant means
     * editing this message too; {0} is the rejected -s value.
     */
    public static final String VALIDATION_RECORD_LIMIT_VALUE = "VALIDATION_RECORD_LIMIT_VALUE";
    
    /**
     * The text accepts zero and hard-codes the default 50, matching
     * IFilterConstants.DEFAULT_SEGMENT_LIMIT. Changing that constant means editing this message
     * too; {0} is the rejected -n value.
     */
    public static final String VALIDATION_SEGMENT_LIMIT_VALUE = "VALIDATION_SEGMENT_LIMIT_VALUE";
    
    /**
     * The criteria keys distinguish a missing path or non-file from one that exists but cannot be
     * read. Each takes the criteria file path as {0}.
     */
    public static final String VALIDATION_CRITERIA_NOTFOUND = "VALIDATION_CRITERIA_NOTFOUND";
    
    public static final String VALIDATION_CRITERIA_PERMISSIONS = "VALIDATION_CRITERIA_PERMISSIONS";
    
    public static final String VALIDATION_TARGET_EXISTS = "VALIDATION_TARGET_EXISTS";
    
    /**
     * These four keys cover the separate ways a working directory can be rejected: it cannot be
     * created, it is not a directory, it lacks read or write access, or it is not empty. Each
     * takes the directory path as {0}.
     */
    public static final String VALIDATION_WORKING_COULD_NOT_CREATE = "VALIDATION_WORKING_COULD_NOT_CREATE";
    
    public static final String VALIDATION_WORKING_NOT_DIRECTORY = "VALIDATION_WORKING_NOT_DIRECTORY";
    
    public static final String VALIDATION_WORKING_PERMISSIONS = "VALIDATION_WORKING_PERMISSIONS";
    
    public static final String VALIDATION_WORKING_NOT_EMPTY = "VALIDATION_WORKING_NOT_EMPTY";
    
    /**
     * The archive keys take the supplied archive list or path as {0}. The texts ask the user to
     * correct the location or permissions and rerun.
     */
    public static final String VALIDATION_ARCHIVES_NO_FILES_FOUND = "VALIDATION_ARCHIVES_NO_FILES_FOUND";
    
    public static final String VALIDATION_ARCHIVES_PERMISSIONS = "VALIDATION_ARCHIVES_PERMISSIONS";
    
    public static final String VALIDATION_ARCHIVES_DOES_NOT_EXIST = "VALIDATION_ARCHIVES_DOES_NOT_EXIST";
    
    /**
     * Takes two arguments: {0} is the archive and {1} is the entry that was expected inside it.
     */
    public static final String INPUT_ARCHIVE_ENTRY_NOT_FOUND = "INPUT_ARCHIVE_ENTRY_NOT_FOUND";
    
    /**
     * SAXDocumentFilter uses this key for SAXExceptions that are not parse errors, supplying the
     * archive name as the first argument. The text also refers to {1} and {2} for the error and
     * its stack trace.
     */
    public static final String INPUT_ARCHIVE_XML_PARSE_ERROR = "INPUT_ARCHIVE_XML_PARSE_ERROR";
    
    public static final String INPUT_ARCHIVE_IO_ERROR = "INPUT_ARCHIVE_IO_ERROR";
    
    /**
     * The log and trace directory keys mirror the working-directory checks for creation, directory
     * type and write permission, each taking the path as {0}.
     */
    public static final String VALIDATION_LOGDIR_COULD_NOT_CREATE = "VALIDATION_LOGDIR_COULD_NOT_CREATE";
    
    public static final String VALIDATION_LOGDIR_NOT_DIRECTORY = "VALIDATION_LOGDIR_NOT_DIRECTORY";
    
    public static final String VALIDATION_LOGDIR_PERMISSIONS = "VALIDATION_LOGDIR_PERMISSIONS";
    
    public static final String VALIDATION_TRACEDIR_COULD_NOT_CREATE = "VALIDATION_TRACEDIR_COULD_NOT_CREATE";
    
    public static final String VALIDATION_TRACEDIR_NOT_DIRECTORY = "VALIDATION_TRACEDIR_NOT_DIRECTORY";
    
    public static final String VALIDATION_TRACEDIR_PERMISSIONS = "VALIDATION_TRACEDIR_PERMISSIONS";
    
    public static final String OUTPUT_WORKING_DIR_IO_ERROR = "OUTPUT_WORKING_DIR_IO_ERROR";
    
    /**
     * Argument order is error text, then stack trace, here as {0} and {1}. In
     * OUTPUT_WORKING_DIR_IO_ERROR they come after the directory, as {1} and {2}.
     */
    public static final String FINAL_ARCHIVE_IO_ERROR = "FINAL_ARCHIVE_IO_ERROR";
    
    /**
     * This is the only message in the table flagged as a warning rather than an error for a failed
     * step. Its text names the file as {0} and the working directory as {1}.
     */
    public static final String CLEANUP_FILE_WARNING = "CLEANUP_FILE_WARNING";
    
    public static final String WORKING_DIR_CREATE_FILE_ERROR = "WORKING_DIR_CREATE_FILE_ERROR";
    
    public static final String FINAL_ARCHIVE_CREATE_ERROR = "FINAL_ARCHIVE_CREATE_ERROR";
    
    /**
     * This warning says the output is still produced but may be incomplete. {0} is the count of
     * archives examined and {1} is the file being processed when output stopped. The text offers
     * -s, -n or narrower criteria as remedies.
     */
    public static final String OUTPUT_LIMITS_EXCEEDED = "OUTPUT_LIMITS_EXCEEDED";
    
    public static final String RUNTIME_EXCEPTION = "RUNTIME_EXCEPTION";
    
    public static final String INPUT_CRITERIA_IO_ERROR = "INPUT_CRITERIA_IO_ERROR";
    
    /**
     * SAXDocumentFilter uses this key when the SAXException is a SAXParseException, passing the
     * archive name, line number and column number as {0} to {2}. The text also refers to {3} and
     * {4} for the error and its stack trace.
     */
    public static final String INPUT_ARCHIVE_XML_PARSE_ERROR_NUMBERS = "INPUT_ARCHIVE_XML_PARSE_ERROR_NUMBERS";
    
    /**
     * Takes four arguments in order: archive, missing attribute name, line number and column
     * number.
     */
    public static final String INPUT_ARCHIVE_XML_PARSE_ERROR_MISSING_ATTR = "INPUT_ARCHIVE_XML_PARSE_ERROR_MISSING_ATTR";
    
    /**
     * The two count messages each take a single number as {0}: the total access records read and
     * the number of those that matched the criteria.
     */
    public static final String FILTER_TOOL_TOTAL_RECORDS = "FILTER_TOOL_TOTAL_RECORDS";
    
    public static final String FILTER_TOOL_MATCH_RECORDS = "FILTER_TOOL_MATCH_RECORDS";
	
    /**
     * ListResourceBundle calls this to build its key lookup. The shared static table is returned
     * without copying, so every call yields the same array.
     */
    public Object[][]
    getContents()
    {
    	return contents_;
    }
		
    /**
     * Each row is a two-element pair with the String key first and the message second. Row order
     * does not affect lookup, but every key constant above needs exactly one row here.
     */
    private static final Object[][]
    contents_ = {    
		{ 	FILTER_TOOL_START, 
			"BTBFT0001I The archive filter is starting to process the request."  },
		{ 	FILTER_TOOL_COMPLETION, 
			"BTBFT0002I The archive filter has completed processing of the request."  },
		{ 	FILTER_TOOL_USAGE, 
			"BTBFT0003E One or more of the specified parameters for the archive_filter command are incorrect. The following are valid parameters for the archive_filter command:" + 
            "\n\t-c <criteria_file>" + 
            "\n\t-a <archive_files>" + 
            "\n\t-o <output_file>" + 
            "\n\t-w <working_directory>" + 
            "\n\t[-s <segment_limit>]" +
            "\n\t[-n <number_of_segments>]" +            
            "\n\t[-l <logfile_directory>]" + 
            "\n\t[-x <tracefile_directory>]" + 
            "\n\t[-b]"
        },
		{ 	VALIDATION_RECORD_LIMIT_VALUE, 
			"BTBFT0004E The value {0} for the -s parameter is not a positive integer less than or equal to 2300. Specify an integer value greater than zero and less than or equal to 2300, or use the default value of 1000." },
		{ 	VALIDATION_SEGMENT_LIMIT_VALUE, 
			"BTBFT0005E The value {0} for the -n parameter is neither zero nor a positive integer. Specify an integer value greater than or equal to zero, or use the default value of 50." },
		{ 	VALIDATION_CRITERIA_NOTFOUND, 
			"BTBFT0006E The criteria properties file {0} cannot be found or is not a file. Specify the correct criteria file location and try the command again." },
		{ 	VALIDATION_CRITERIA_PERMISSIONS, 
			"BTBFT0007E The criteria file {0} cannot be read. Ensure that the user or application has permission to read the criteria properties file, and try the command again." },
		{ 	VALIDATION_TARGET_EXISTS, 
			"BTBFT0008E The output file {0} already exists. Specify the location and name of a new output file and try the command again." },
		{ 	VALIDATION_WORKING_COULD_NOT_CREATE, 
			"BTBFT0009E The working directory {0} does not exist, and could not be created. Either specify an empty, existing working directory, or the location of a directory that can be created, and try the command again." },
		{ 	VALIDATION_WORKING_NOT_DIRECTORY, 
			"BTBFT0010E The working directory {0} is not a directory. Specify an empty, existing working directory, or specify the location where a new directory can be created, and try the command again." },
		{ 	VALIDATION_WORKING_PERMISSIONS, 
			"BTBFT0011E  The filtering tool cannot read from or write to the specified working directory, {0}. Adjust the file permissions for this directory, or specify a different directory, and try the command again." },
		{ 	VALIDATION_WORKING_NOT_EMPTY, 
			"BTBFT0012E The working directory {0} is not empty. Specify an empty, existing directory or the location where a new directory will be created and try the command again." },
		{ 	VALIDATION_ARCHIVES_NO_FILES_FOUND, 
			"BTBFT0013E The archive directories {0} do not contain any archives. Specify a valid list of archives, and try the command again." },
		{ 	VALIDATION_ARCHIVES_PERMISSIONS, 
			"BTBFT0014E One of the archive directories or files {0} cannot be read. Adjust the file permissions for this location, or specify a different set of archives, and try the command again." },
		{ 	VALIDATION_ARCHIVES_DOES_NOT_EXIST, 
			"BTBFT0015E One of the archive directories or files {0} does not exist. Change the location and try the command again." },
		{ 	INPUT_ARCHIVE_ENTRY_NOT_FOUND, 
			"BTBFT0016E The archive {0} does not contain the required entry {1}. Ensure that the path to the archive specifies a valid archive file, or select a different archive, and try the command again." },
		{ 	INPUT_ARCHIVE_XML_PARSE_ERROR, 
			"BTBFT0017E The archive {0} cannot be parsed. Check the archive for corruption and correct the problem, or select a different archive. The following error occurred: {1}, with stack trace: {2}." },
		{ 	INPUT_ARCHIVE_IO_ERROR, 
			"BTBFT0018E The following error occurred while reading an archive file: {0}, with stack trace: {1}." },
		{ 	VALIDATION_LOGDIR_COULD_NOT_CREATE, 
			"BTBFT0019E The logging directory {0} does not exist and can not be created. Check the logging directory and try the command again." },
		{ 	VALIDATION_LOGDIR_NOT_DIRECTORY, 
			"BTBFT0020E The logging directory {0} is not a directory. Specify an empty, existing directory or the location where a new directory will be created and try the command again." },
		{ 	VALIDATION_LOGDIR_PERMISSIONS, 
			"BTBFT0021E The filtering tool cannot write to the logging directory {0}. Check the permissions on the directory and try the command again." },
		{ 	VALIDATION_TRACEDIR_COULD_NOT_CREATE, 
			"BTBFT0022E The specified tracing directory {0} did not exist and could not be created. Check the tracing directory and try the command again." },
		{ 	VALIDATION_TRACEDIR_NOT_DIRECTORY, 
			"BTBFT0023E The tracing directory {0} is not a directory. Specify an empty, existing directory or the location where a new directory will be created and try the command again." },
		{ 	VALIDATION_TRACEDIR_PERMISSIONS, 
			"BTBFT0024E The filtering tool could not write to the tracing directory {0}. Check the permissions on the directory and try the command again." },
		{ 	OUTPUT_WORKING_DIR_IO_ERROR, 
			"BTBFT0025E An error occurred while writing to the working directory {0}. The following error occurred: {1}, with stack trace: {2}." },
		{ 	FINAL_ARCHIVE_IO_ERROR, 
			"BTBFT0026E An error occurred while creating the final output. The following error occurred: {0}, with stack trace: {1}." },
		{ 	CLEANUP_FILE_WARNING, 
			"BTBFT0027W An error occurred while deleting the file {0} from the working directory {1}." },
		{ 	WORKING_DIR_CREATE_FILE_ERROR, 
			"BTBFT0028E An error occurred while creating the file {0} in the working directory {1}." },
		{ 	FINAL_ARCHIVE_CREATE_ERROR, 
			"BTBFT0029E An error occurred while creating the target file {0}." },
		{ 	OUTPUT_LIMITS_EXCEEDED, 
			"BTBFT0030W The output size limitations have been exceeded. The final output will be created successfully, but it may not contain all of the records that would have been included if the tool terminated normally. A total of {0} archives were examined, and execution terminated while processing the file {1}. Specify a larger number of records per segment using the -s parameter, or a larger number of segments using the -n parameter, or refine the filter criteria to include fewer records." },
		{ 	RUNTIME_EXCEPTION, 
			"BTBFT0031E An unexpected error occurred during execution. The following error occurred: {0}, with stack trace: {1}." },
		{ 	INPUT_CRITERIA_IO_ERROR, 
			"BTBFT0032E An error occurred while reading the criteria file. The following error occurred: {0}, with stack trace: {1}." },
		{ 	INPUT_ARCHIVE_XML_PARSE_ERROR_NUMBERS, 
			"BTBFT0033E The archive {0} can not be parsed. Check the archive for corruption and correct the problem, or select a different archive. The following error occurred at line number {1}, and column number {2}: {3}, with stack trace: {4} " },
		{ 	INPUT_ARCHIVE_XML_PARSE_ERROR_MISSING_ATTR, 
			"BTBFT0034E The archive {0} cannot be parsed. The required attribute {1} was expected at line number {2}, and column number {3}, but could not be found." },
		{ 	FILTER_TOOL_TOTAL_RECORDS, 
			"BTBET0035I A total of {0} access records were processed." },
		{ 	FILTER_TOOL_MATCH_RECORDS, 
			"BTBET0036I There were {0} access records that matched the specified filter criteria." }
    };
		
}

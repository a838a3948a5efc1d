/*
 * Supplies the English message texts for the archive extract tool as a ListResourceBundle, in
 * which a public constant names each key. Every key constant holds a string equal to its own name,
 * so callers such as ReportController pass the constant, for example
 * ExtractToolResources.COMPLETED_EXTRACT_SUCCESS, and the bundle maps it to the full message. The
 * key constants and the static contents_ table are the two halves of that mapping, and both must
 * be kept in step. Most texts begin with their own BTBET message ID. Many carry numbered
 * placeholders such as {0} and {1}, which are filled from the argument array the caller passes
 * alongside the key.
 */
package com.ibm.btb.tools.archive.extract;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means lookups by key go through the inherited getObject and
 * getString methods, which read the pairs that getContents returns; getContents is the only method
 * this class has to provide.
 */
public class ExtractToolResources extends ListResourceBundle {
	private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5724-C07 (C) Copyright Example Corp 2003,2004 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Equals this class's package and simple name, so it can serve as the base name given to
	 * ResourceBundle.getBundle; it has to be edited by hand if the class is moved or renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.btb.tools.archive.extract.ExtractToolResources";

	/**
	 * The key string and the constant name are identical, so a key added here works only once a
	 * row with the same key is also added to contents_. A lookup of a key that has no row fails at
	 * runtime, not at compile time.
	 */
	public final static String PRODUSAGESTATEMENT = "PRODUSAGESTATEMENT"; // EN
	// -
	// BTBET0001E
	public final static String PROPFILENAMESPECIFIED = "PROPFILENAMESPECIFIED"; // EN
	// -
	// BTBET0002I
	public static final String FILE_CANNOT_BE_FOUND = "FILE_CANNOT_BE_FOUND"; // EN
	// -
	// BTBET0003E
	public static final String UNEXPECTED_EXCEPTION_HAPPENED = "UNEXPECTED_EXCEPTION_HAPPENED";// EN
	// -
	// BTBET0004E
	public static final String FILE_DOES_NOT_HAVE_PROPER_PERMISSION = "FILE_DOES_NOT_HAVE_PROPER_PERMISSION"; // EN
	// -
	// BTBET0005E
	public static final String FILE_IS_NOT_DIRECTORY = "FILE_IS_NOT_DIRECTORY";// EN
	// -
	// BTBET0006E
	public static final String INVALID_DATA = "INVALID_DATA"; // EN - BTBET0007E
	public static final String TABLEEXISTS = "TABLEEXISTS"; // EN - BTBET0008I
	public static final String STOP_PROCESSING_BECAUSE_OF_ERROR = "STOP_PROCESSING_BECAUSE_OF_ERROR"; // EN
	// - BTBET0009E
	public static final String RENAME_AND_CREATING_TABLE = "RENAME_AND_CREATING_TABLE";// EN
	// - BTBET0010I
	public static final String INVALID_REQUEST_OBJECT_FOUND = "INVALID_REQUEST_OBJECT_FOUND"; // EN
	// -
	// BTBET0011W
	public static final String PROPERTY_NOT_FOUND_IN_RENAME_AND_CREATE = "PROPERTY_NOT_FOUND_IN_RENAME_AND_CREATE"; // EN
	// -
	// BTBET0012E
	public static final String FAILURE_IN_DROPPING_OF_NEW_TABLE = "FAILURE_IN_DROPPING_OF_NEW_TABLE";
	/**
	 * The text takes one argument, the per-file byte limit, at {0}. A caller that passes no
	 * arguments leaves the placeholder unfilled in the output.
	 */
	public static final String ONE_SINGLE_REQ_EXCEEDED_FILE_SIZE = "ONE_SINGLE_REQ_EXCEEDED_FILE_SIZE";// EN
	// -
	// BTBET0014W
	public static final String COMPLETED_EXTRACT_SUCCESS = "COMPLETED_EXTRACT_SUCCESS";// EN
	// -
	// BTBET0015I
	public static final String DROPPING_RENAMED_TABLE = "DROPPING_RENAMED_TABLE"; // EN
	// - BTBET0016I
	public static final String COMPLETED_EXTRACT_ERROR = "COMPLETED_EXTRACT_ERROR";// EN
	// -
	// BTBET0017E
	public static final String COMPLETED_EXTRACT_WARNING = "COMPLETED_EXTRACT_WARNING"; // EN
	// -
	// BTBET0018W
	public static final String DROPPING_OF_TABLE_COMPLETED_SUCCESSFULLY = "DROPPING_OF_TABLE_COMPLETED_SUCCESSFULLY";// EN
	// -
	// BTBET0019I
	public static final String CREATIONOF_TEMP_DATABASE_BEFORERENAME_FAILED = "CREATIONOF_TEMP_DATABASE_BEFORERENAME_FAILED";// EN
	// -
	// BTBET0020E
	public static final String CREATION_OF_ACCESSRECORD_FAILED_DURING_ROLLBACK = "CREATION_OF_ACCESSRECORD_FAILED_DURING_ROLLBACK";// EN
	// -
	// BTBET0021E
	public static final String UNSUPPORTED_DATABASE = "UNSUPPORTED_DATABASE";// EN
	// -
	// BTBET0022E
	public static final String NO_RECORDS_EXTRACTED = "NO_RECORDS_EXTRACTED";// EN
	// -
	// BTBET0023I
	public final static String FAIL_TO_OBTAIN_LOCK = "FAIL_TO_OBTAIN_LOCK";// EN
	// -
	// BTBET0024I

	public final static String FAIL_TO_OBTAIN_LOCK_QUIT = "FAIL_TO_OBTAIN_LOCK_QUIT"; // EN
	// -
	// BTBET0025E
	public final static String INDEX_IN_DB_NOT_PRESENT_IN_FILE = "INDEX_IN_DB_NOT_PRESENT_IN_FILE";// EN
	// -
	// BTBET0026E
	public final static String EXTTOOL_TOTAL_RECORDS = "EXTTOOL_TOTAL_RECORDS";// EN
	// -
	// BTBET0027I

	public final static String INVALID_PARAMETER = "INVALID_PARAMETER";
	/**
	 * This key, and INVALID_PARAMETER before it, map to texts that have no BTBET message ID, so
	 * the messages they produce start straight with the sentence. {0} receives the name of the
	 * repeated parameter.
	 */
	public final static String DUPLICATE_PARAMETER_SPECIFIED_IN_COMMANDLINE = "DUPLICATE_PARAMETER_SPECIFIED_IN_COMMANDLINE";
	/**
	 * The text puts a newline between the lowercase first sentence and "Parameter : {0}", so the
	 * missing parameter's name appears on its own line.
	 */
	public final static String MISSING_PARAMETER = "MISSING_PARAMETER";
	/**
	 * The {0} placeholder is where the caller's stack trace text goes, after a newline and a tab.
	 */
	public final static String EXCEPTION_STACK_TRACE = "EXCEPTION_STACK_TRACE";
	/**
	 * The text has no placeholder, so this message needs no arguments; any that are passed do not
	 * appear in the text.
	 */
	public final static String NO_PARAMETERS_SPECIFIED = "NO_PARAMETERS_SPECIFIED";

	/**
	 * Each row is a two-element pair made of a key constant and its message text. Row order does
	 * not matter for lookup, but each key should appear only once. The usage text in the first row
	 * is one compile-time constant built by concatenation, with "\n\t" separating the option
	 * lines. Its single argument goes into the trailing "Reason : {0}". For example,
	 * FILE_IS_NOT_DIRECTORY with the arguments {"out", "OUTPUTDIR"} puts "out" at {0} and
	 * "OUTPUTDIR" at {1}, so the message names the file and then the property.
	 */
	private static final Object[][] contents_ = {

			{ PRODUSAGESTATEMENT,
					"BTBET0001E One or more of the specified "
							+ "parameters for the archiving tool are incorrect. The following are "
							+ "valid parameters for the archiving tool:" + "\n"
							+ "\t-d < DATABASE_URL >" + "\n"
							+ "\t-u < DATABASE_USERID >" + "\n"
							+ "\t-p < DATABASE_USER_PASSWORD >" + "\n"
							+ "\t-m < DATABASE_CONNECTION_MANAGER_CLASS >"
							+ "\n" + "\t-w < WORKINGDIR >" + "\n"
							+ "\t-o < OUTPUTDIR >" + "\n"
							+ "\t-t < RENAMED_TABLENAME >" + "\n"
							+ "\t[ -l < LOGDIR > ]" + "\n"
							+ "\t-i < INDEXNAME_FOR_RENAMEDTABLENAME >" + "\n"
							+ "\t-r < RENAME_CREATE_ACCESSRECORD_CMD_FILENAME >"
							+ "\n" + "\t-f < properties_filename >" + "\n"
							+ "\t[ -e ]" + "\n"
							+ "\t[ -x < ENABLE_TRACING ( DIRECTORY ) > ]"
							+ "\n" + "\t[ -b ]" + "\n" + "\t" + "\n"
							+ "\tReason : {0} " },

			{ PROPFILENAMESPECIFIED,
					"BTBET0002I The "
							+ "archiving tool parameters specified in the "
							+ "{0} property file "
							+ "were overridden by the values specified on the command." },

			{ FILE_CANNOT_BE_FOUND,
					"BTBET0003E The "
							+ "{0} filepath specified in the {1} property cannot be "
							+ "located. Try the task again with a valid "
							+ "filepath." },

			{ UNEXPECTED_EXCEPTION_HAPPENED,
					"BTBET0004E An "
							+ "exception occurred while processing the "
							+ "archiving tool. Review the stack trace for "
							+ "details related to the exception." + "\n"
							+ "\tStack Trace : {0} " },

			{ FILE_DOES_NOT_HAVE_PROPER_PERMISSION,
					"BTBET0005E The "
							+ "{0} file for the {1} property does not have the "
							+ "correct permissions. The {2} "
							+ "required permission is missing." },

			{ FILE_IS_NOT_DIRECTORY,
					"BTBET0006E The "
							+ "{0} file specified in the {1} "
							+ "property is not a directory." },

			{ INVALID_DATA, "BTBET0007E The data in "
					+ "the database is not valid." },

			{ TABLEEXISTS, "BTBET0008I The "
					+ "renamed table {0} already exists in the database. It "
					+ "will be used to extract data." },

			{ STOP_PROCESSING_BECAUSE_OF_ERROR, "BTBET0009E The "
					+ "archiving tool processing has stopped because an error "
					+ "occurred." },

			{ RENAME_AND_CREATING_TABLE,
					"BTBET0010I " + "Creation of the new access record table "
							+ "is in progress." },

			{ INVALID_REQUEST_OBJECT_FOUND,
					"BTBET0011W The "
							+ "access record found is not valid and will be ignored. "
							+ "The comma-separated access record IDs are {0}." },

			{ PROPERTY_NOT_FOUND_IN_RENAME_AND_CREATE,
					"BTBET0012E The "
							+ "{0} property is missing from the index "
							+ "properties file that contains the dropping and "
							+ "creation of indexes for the access record "
							+ "table. The corresponding property {1} "
							+ "was found in the properties file." },

			{ FAILURE_IN_DROPPING_OF_NEW_TABLE,
					"BTBET0013W An "
							+ "error occurred while removing the renamed "
							+ "access record table from the database. The "
							+ "extraction of records into files completed "
							+ "successfully. "
							+ "You can delete the renamed table and the indexes "
							+ "manually." },

			{
					ONE_SINGLE_REQ_EXCEEDED_FILE_SIZE,
					"BTBET0014W The "
							+ "enable large file system support flag was not "
							+ "specified. The tool will create one file per {0} bytes of data, one single request exceeded this size. The "
							+ "tool will try to create a single file." },

			{ COMPLETED_EXTRACT_SUCCESS, "BTBET0015I "
					+ "The extraction of access records completed successfully." },

			{ DROPPING_RENAMED_TABLE, "BTBET0016I "
					+ "The renamed table and index are being deleted." },

			{
					COMPLETED_EXTRACT_ERROR,
					"BTBET0017E The "
							+ "extraction of data has stopped because an error occurred. "
							+ "The renamed table was not deleted from the database. "
							+ "See the previous messages for more details." },

			{ COMPLETED_EXTRACT_WARNING, "BTBET0018W The "
					+ "extraction of data completed with a warning. The "
					+ "renamed table will not be deleted from the database." },

			{ DROPPING_OF_TABLE_COMPLETED_SUCCESSFULLY,
					"BTBET0019I The "
							+ "renamed table was dropped from the database successfully." },

			{
					CREATIONOF_TEMP_DATABASE_BEFORERENAME_FAILED,
					"BTBET0020E The "
							+ "extract tool could not create a temporary database table "
							+ "before the database table could be renamed." },

			{
					CREATION_OF_ACCESSRECORD_FAILED_DURING_ROLLBACK,
					"BTBET0021E An "
							+ "error occurred while renaming a table. The database table "
							+ "name, ACCESSRECORD, could not be reestablished. "
							+ "This error impacts the Tivoli Privacy Manager server. Contact the database administrator "
							+ "and issue the following command: "
							+ "rename {0} to ACCESSRECORD. "
							+ "This has to be executed immediately." },
			{
					UNSUPPORTED_DATABASE,
					"BTBET0022E The "
							+ "database that is being accessed by the connection is not "
							+ "a supported database. The connection was obtained using the URL "
							+ "and the connection manager class that are specified in the "
							+ "properties file. The product name obtained from the JDBC provider is {0}." },
			{
					NO_RECORDS_EXTRACTED,
					"BTBET0023I No "
							+ "access records were extracted from the Privacy Manager database, so the archive zip file was not "
							+ "created." },
			{
					FAIL_TO_OBTAIN_LOCK,
					"BTBET0024I "
							+ "Unable to obtain the lock on the ACCESSRECORD table. "
							+ "Action will be retried."
							+ "\n"
							+ "\tException associated to the failure : {0}." },

			{ FAIL_TO_OBTAIN_LOCK_QUIT,
					"BTBET0025E Unable to obtain the lock on the ACCESSRECORD table. The application will exit."
							+ "\n"
							+ "\tException associated to the failure : {0}." },

			{ INDEX_IN_DB_NOT_PRESENT_IN_FILE,
					"BTBET0026E The index specified in the properties file for ACCESSRECORD does not match the indices in the Privacy Manager database."
							+ "\n" + "\tIndex specified in Database : {0} "
							+ "\n" + "\tIndex specified in the file :{1} " },

			{ EXTTOOL_TOTAL_RECORDS, "BTBET0027I "
					+ "A total of {0} access records were processed." },

			{ INVALID_PARAMETER,
					"Parameter specified in the command line or in the properties file is not valid."
							+ "\n" + "\tParameter : {0} " },

			{ DUPLICATE_PARAMETER_SPECIFIED_IN_COMMANDLINE,
					"Duplicate parameter specified in the command line. Parameter : {0} " },

			{ MISSING_PARAMETER, "required parameter is missing" + "\n"
					+ "Parameter : {0} " },

			{ EXCEPTION_STACK_TRACE, "Exception stack trace" + "\n"
					+ "\tStack Trace : {0} " },

			{ NO_PARAMETERS_SPECIFIED, "Command line does not contain any parameters." }

	/**
	 * Please leave the last entry line up to this line. And use comma
	 * separators " , " to separate the entries above
	 */
	};

	/**
	 * Returns the static table itself rather than a copy, so every instance and every call share
	 * one array; ListResourceBundle reads it to build its key lookup.
	 */
	public Object[][] getContents() {
		return contents_;
	}
}

package com.ibm.btb.tools.archive.common;

import java.util.ListResourceBundle;

/** All resources for this package
 *  This is where you add any messages for the Exception Handler.
 */

public class ArchiveResources extends ListResourceBundle
{

	private static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5724-C07 (C) Copyright IBM 2003,2004 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	//==========================================================================
	//
	//             Messages related to the Archive tools
	//
	//==========================================================================

	/** This is the name of the resource bundle as found in the class
	 *  path. 
	 */
	public static final String CLASS_NAME =
			"com.ibm.btb.tools.archive.common.ArchiveResources";

	/** This is the resource bundle key used when an input stream is 
	 *  associated with an error reading a value
	 */
	public static final String INPUT_IO_ERROR = "INPUT_IO_ERROR";

	/** This is the resource bundle key used when an unknown properties 
	 *  are found in an input stream candidate
	 */
	public static final String INPUT_ADDITIONAL_PROPERTIES =
			"INPUT_ADDITIONAL_PROPERTIES";

	/** This is the resource bundle key used when an input stream is 
	 *  redirected to an output stream that cannot be created
	 */
	public static final String OUTPUT_IO_ERROR = "OUTPUT_IO_ERROR";

	/** This is the resource bundle key used when a version number 
	 *  does not match the only supported value
	 */
	public static final String VALIDATION_VERSION_NUMBER =
			"VALIDATION_VERSION_NUMBER";

	/** This is the resource bundle key used when segment
	 *  specifications are not temporally ordered
	 */
	public static final String VALIDATION_SEGMENT_TIMES =
			"VALIDATION_SEGMENT_TIMES";

	/** This is the resource bundle key used when required 
	 *  properties are missing
	 */
	public static final String VALIDATION_MISSING_PROPERTY =
			"VALIDATION_MISSING_PROPERTY";

	/** This is the resource bundle key used when filtering 
	 *  time specifications are temporally misordered
	 */
	public static final String VALIDATION_CRITERIA_TIMES =
			"VALIDATION_CRITERIA_TIMES";

	/** This is the resource bundle key used when an invalid
	 *  XPath index specification is provided
	 */
	public static final String VALIDATION_INVALID_XML_INDEX =
			"VALIDATION_INVALID_XML_INDEX";

	/** This is the resource bundle key used when an invalid
	 *  XPath index specification is provided and the indicated
	 *  entry is out of the ordered sequence of resource values
	 */
	public static final String VALIDATION_INVALID_XML_INDEX_ORDERING =
			"VALIDATION_INVALID_XML_INDEX_ORDERING";

	/** This is the resource bundle key used when an entry
	 *  is expected to contain an integer as its value
	 */
	public static final String VALIDATION_INTEGER_VALUE =
			"VALIDATION_INTEGER_VALUE";

	/** This is the resource bundle key used when an entry
	 *  is expected to contain a long timestamp value
	 */
	public static final String VALIDATION_LONG_TIMESTAMP_VALUE =
			"VALIDATION_LONG_TIMESTAMP_VALUE";

	/** This is the resource bundle key used when an entry
	 *  is expected to contain a DateTime string representation
	 */
	public static final String VALIDATION_DATETIME_VALUE =
			"VALIDATION_DATETIME_VALUE";

	/** This is the resource bundle key used when an input
	 *  archive that is expected to have a segment count of
	 *  1 is found to have an invalid segment count value
	 */
	public static final String VALIDATION_SEGMENT_COUNT =
			"VALIDATION_SEGMENT_COUNT";

	/** This is the resource bundle key used when an input property
	 *  value contains special characters
	 */
	public static final String VALIDATION_SPECIAL_CHARS =
			"VALIDATION_SPECIAL_CHARS";

	/** This is the resource bundle key used when an entry
	 *  is expected to contain a non-negative integer as its value
	 */
	public static final String VALIDATION_INTEGER_VALUE_NONNEGATIVE =
			"VALIDATION_INTEGER_VALUE_NONNEGATIVE";

	/** This is the resource bundle key used when mutually exclusive tags
	 *  are encountered with same constant at same index 
	 */
	public static final String MUTUALLY_EXCLUSIVE_TAG_SPECIFIED =
			"MUTUALLY_EXCLUSIVE_TAG_SPECIFIED";

	/** This is the resource bundle key used when an invalid java 
	 *  runtime version is found 
	 */
	public static final String ARCHIVE_INVALID_JAVA_VERSION =
			"ARCHIVE_INVALID_JAVA_VERSION";

	/**
	 * Each row pairs a key constant with a MessageFormat pattern, and {n} is filled from the
	 * exception args in order. Argument order must match these patterns.
	 */
	public Object[][] getContents()
	{
		return contents_;
	}

	/**
	 * Some patterns use an index twice or skip one. BTBAR0013E shows {0} twice, and BTBAR0014W
	 * uses {0} for both the property and the file. Callers must supply args to match each pattern
	 * as written.
	 */
	private static final Object[][] contents_ =
	{
			{
					INPUT_IO_ERROR,
					"BTBAR0001E An error occurred reading the input file {0}. "
					+ "The following error occurred:\n"
					+ "\tException: {1}\n\tStack trace:{2} " },
			{
					INPUT_ADDITIONAL_PROPERTIES,
					"BTBAR0002E Unexpected additional properties were found while reading "
					+ "the file {0}. The following properties were included, but are "
					+ "not recognized: {1}." },
			{
					OUTPUT_IO_ERROR,
					"BTBAR0003E An error occurred writing to the file {0}. "
					+ "The following error occurred:\n"
					+ "\tException: {1}\n\tStack trace:{2} " },
			{
					VALIDATION_VERSION_NUMBER,
					"BTBAR0004E The version number was not recognized while reading {0}. "
					+ "A value of {1} is the only supported archive version number. The "
					+ "value {2} was found." },
			{
					VALIDATION_SEGMENT_TIMES,
					"BTBAR0005E The input archive{0} contained timestamps that are not valid "
					+ "for segment {1}. The starting timestamp, {2}, can not exceed the "
					+ "ending timestamp, {3}." },
			{
					VALIDATION_MISSING_PROPERTY,
					"BTBAR0006E The input archive{0} is missing a required property {1}." },
			{
					VALIDATION_CRITERIA_TIMES,
					"BTBAR0007E The criteria timestamps specified in {0} are not valid. "
					+ "The starting timestamp, {1}, can not exceed the ending timestamp, "
					+ "{2}." },
			{
					VALIDATION_INVALID_XML_INDEX,
					"BTBAR0008E The specified property,{1}, found in{0} is either not a valid "
					+ "XML attribute path or is an unrecognized property name. It contains "
					+ "an index following the separator, ., which could not be parsed "
					+ "as a valid, positive integer." },
			{
					VALIDATION_INVALID_XML_INDEX_ORDERING,
					"BTBAR0009E The property{1}, found in{0} was expected to provide an allowed "
					+ "value for {2}, but the value was not specified. Either provide a value "
					+ "for this attribute at position{3} or adjust the specified values for "
					+ "this attribute so that the values are ordered sequentially." },
			{
					VALIDATION_INTEGER_VALUE,
					"BTBAR0010E The property,{1}, found in{0} is not valid. "
					+ "A positive integer was expected, but the value {2} was found. "
					+ "Ensure that the archive is valid and run the command again." },
			{
					VALIDATION_LONG_TIMESTAMP_VALUE,
					"BTBAR0011E The property,{1}, found in{0} is not valid. "
					+ "A long timestamp was expected, but the value {2} was found. "
					+ "Check the validity of the archive and run the command again." },
			{
					VALIDATION_DATETIME_VALUE,
					"BTBAR0012E The property,{1}, found in{0} is not valid. "
					+ "A valid date was expected, but the value {2}was found. "
					+ "Check the validity of the archive and run the command again." },
			{
					VALIDATION_SEGMENT_COUNT,
					"BTBAR0013E The segment count value for archive{0} was not valid. "
					+ "A value of 1 was expected, but a value of {0}was found. The "
					+ "input archive is not valid input to the filtering tool." },
			{
					VALIDATION_SPECIAL_CHARS,
					"BTBAR0014W The property,{0}, found in{0}, contains special characters, "
					+ "leading white space, or trailing white space. The extra characters "
					+ "in the value{1} are not removed by this tool. If necessary, remove "
					+ "the extra characters and run the tool again. Otherwise, operation "
					+ "will complete normally." },
			{
					VALIDATION_INTEGER_VALUE_NONNEGATIVE,
					"BTBAR0015E The property,{1}, found in{0} is not valid. "
					+ "A positive integer was expected, but the value {2} was found. "
					+ "Check the validity of the archive and run the tool again." },
			{
					MUTUALLY_EXCLUSIVE_TAG_SPECIFIED,
					"BTBAR0016E Mutually exclusive criteria tags {0} and{1}, found in{2} "
					+ "cannot be specified together." },
			{
					ARCHIVE_INVALID_JAVA_VERSION,
					"BTBAR0017E The Java runtime version {0} is not supported." } };
}

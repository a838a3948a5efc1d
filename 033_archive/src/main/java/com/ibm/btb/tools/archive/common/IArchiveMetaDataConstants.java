package com.ibm.btb.tools.archive.common;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Static constants for use with archive metadata within the Archive package.
 *
 */
public interface IArchiveMetaDataConstants
{	
	/** Component name for Archive use (used for logging etc) */
	public static final String COMPONENT_NAME = "ARCHIVE";
	/** Resource bundle locator for Archive default messages */
	public static final String RESOURCE_BUNDLE = "com.ibm.btb.tools.archive.common.ArchiveResources";
	/** (property) key used as segment file version */
	public static final String VERSION_KEY = "version";
	/** (property) key used as total number of segments in archive */
	public static final String SEGMENT_COUNT_KEY = "seg.count";
	/** (property) key used as maximum size of any of the segments in the archive */
	public static final String SEGMENT_MAXSIZE_KEY = "seg.maxsize";
	/** (property) prefix key of all the segment property keys */
	public static final String SEGMENT_KEY_PREFIX = "seg.";
	/** (property) suffix key of all the segment start time property keys */
	public static final String SEGMENT_START_KEY_SUFFIX = ".starttime";
	/** (property) suffix key of all the segment finish time property keys */
	public static final String  SEGMENT_FINISH_KEY_SUFFIX = ".endtime";
	/** (property) key used as total number of logical archives */
	public static final String ARCHIVE_COUNT_KEY = "archive.count";
	/** (property) prefix key of all the logical archive property keys */
	public static final String ARCHIVE_KEY_PREFIX = "archive.";
	/** (property) key used for title of filter object */
	public static final String FILTER_TITLE_KEY = "title";
	/** (property) key used for start time of filter object */
	public static final String FILTER_START_KEY = "start";
	/** (property) key used for finish time of filter object */
	public static final String FILTER_FINISH_KEY = "finish";
	/** (property) pseudo-folder separator character */
	public static final char PROPERTY_SEPARATOR = '.';
	/** (property) key used for start time of metadata object */
	public static final String START_TIME_KEY = "timestamp.start";
	/** (property) key used for finish time of metadata object */
	public static final String FINISH_TIME_KEY = "timestamp.finish";
	/**
	 *  (property) Timestamp format
	 *  NOTE: This format needs to adhere to SimpleDateFormat formatting rules
	 */
	public static final String DATE_FORMAT = "yyyyMMddHHmmss";
	/** (property) Timestamp time zone (GMT) */
	public static final TimeZone TIME_ZONE = new SimpleTimeZone(0, "GMT");
	/** XPath: seperator character for XML element path */
	public static final char XMLPATH_ELEMENT = '/';
	/** XPath: seperator character for XML element attribute */
	public static final char XMLPATH_ATTRIBUTE = '@';
	/**
	 * XML log files with the same version as this one are considered good.
	 */
	public static final int VALID_VERSION = 1;
	/**
	 * XML log files with these paths will be preserved and added to the segment metadata
	 * NOTE: 	path element seperator is '/'
	 * 			attribute marker is '@'  
	 * Format: <element>"/"<element>"@"{<attribute>}
	 * Eg.     <rootnode>"/"<branch1node>"/"<subbranchnode>"@"{<leafattribute>}
	 */
	public static final String[] VALID_XML_PATHS = {
		"req@mkval",
		"req@mnotes",
		"req@mtime",
		"req@server-time",
		"req/minfo@mname",
		"req/minfo@muid",
		"req/minfo@mregdate",
		"req/minfo@mkey",
		"req/authid-info@authid",
		"req/authid-info@key",
		"req/authid-info@value",
		"req/purpose@key",
		"req/purpose@value",
		"req/purpose/ppurpose@pname",
		"req/purpose/ppurpose@pver",
		"req/purpose/ppurpose@name",
		"req/ar@id",
		"req/ar@slname",
		"req/ar@result",
		"req/ar@srtime",
		"req/ar@srid",
		"req/ar@mds",
		"req/ar/pii@type-name",
		"req/ar/pii@pname",
		"req/ar/pii@pver",
		"req/ar/pii@ctype",
		"req/ar/pii@druling",
		"req/ar/erp@id",
		"req/ar/erp@pname",
		"req/ar/erp@pver",
		"req/ar/erp/ers@desc",
		"req/ar/erp/ers/er-cr@desc",
		"req/ar/erp/ers/er-cr@gpname",
		"req/ar/erp/ers/er-cr@id",
		"req/ar/erp/ers/er-cr@result",
		"req/accessor-info/accessor-info-data@key",
		"req/accessor-info/accessor-info-data@value",
	};
}

package com.ibm.btb.tools.archive.common;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.TimeZone;

/**
 * This class acts as a factory for creating ArchiveMetaData classes.
 * It assigns values based on the information passed in.
 */
public class ArchiveMetaDataFactory {

	private static final String CR = "Licensed Materials - Property of Acme Systems "
			+ "5724-C07 (c) Copyright Acme Systems  2003, 2004 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Systems ";

	private static final String BI =
		"$Revision: @(#)90 1.13 pm/code/archive/src/com/ibm/btb/tools/archive/common/ArchiveMetaDataFactory.java, ARCHIVE, pm_1.2.3, 051018d 04/02/16 14:54:18 $";

	public static final IToolsLTWrapper log = ToolsLTFactory.getInstance("ARCHIVE", "com.ibm.btb.tools.archive.common.ArchiveResources");


	public static final short EXTRACT_TOOL_MODE = 0;
	public static final short FILTER_TOOL_ARCHIVE_MODE = 1;
	public static final short FILTER_TOOL_CRITERIA_MODE = 2;
	public static final short FILTER_TOOL_OUTPUT_MODE = 3;
	public static final short VIEW_TOOL_MODE = 4;
	private short mode = EXTRACT_TOOL_MODE;

	/** 
	 * A hash set holding the valid XML paths.
	 */
	private HashSet validPathSet = new HashSet();

	/** use to hold given resource name during reads.** */
	private String sourceName = "";

	private ArchiveMetaDataFactory() {
		/** Prevent use of default constructor **/
	}

	/**
	 * The valid XML path set is rebuilt per instance from
	 * IArchiveMetaDataConstants.VALID_XML_PATHS and is used only by readXMLFilteringProperties.
	 */
	private ArchiveMetaDataFactory(short modeSwitch) {
		if (log.isTracing()) {
			log.entry(ArchiveMetaDataFactory.class, "ArchiveMetaDataFactory", "Entering ArchiveMetaDataFactory(short)", new Object[]{new Short(modeSwitch)});
		}
		mode = modeSwitch;
		
		//initialize the valid path set
		for (int i = 0; i < IArchiveMetaDataConstants.VALID_XML_PATHS.length; i++) {
			validPathSet.add(IArchiveMetaDataConstants.VALID_XML_PATHS[i]);
		}
		
		if (log.isTracing()) {
			log.exit(ArchiveMetaDataFactory.class, "ArchiveMetaDataFactory", "Exiting ArchiveMetaDataFactory()", null);
		}

	}

	/** 
	 * Returns an instance based on the given mode of operation.  Depending on
	 * the mode, reading and writing of metadata works a little differently; this
	 * allows the differences to be encapsulated here.  
	 * @param modeSwitch The mode the factory is being used in.  There is a constant
	 * defined in this class for each of the valid modes.
	 * @return A ArchiveMetaDataFactory for use in the given mode.
	 */
	public static ArchiveMetaDataFactory getInstance(short modeSwitch) {
		if (log.isTracing()) {
			log.entry(ArchiveMetaDataFactory.class, "getInstance", "Entering getInstance(short)", new Object[]{new Short(modeSwitch)});
		}

		// Only the five mode constants are accepted; any other value, such as 5, fails before an
		// instance is built.
		if (modeSwitch != EXTRACT_TOOL_MODE
				&& modeSwitch != FILTER_TOOL_ARCHIVE_MODE
				&& modeSwitch != FILTER_TOOL_CRITERIA_MODE
				&& modeSwitch != FILTER_TOOL_OUTPUT_MODE
				&& modeSwitch != VIEW_TOOL_MODE) {
			throw new IllegalArgumentException();
		}

		ArchiveMetaDataFactory returnValue = new ArchiveMetaDataFactory(modeSwitch);
		if (log.isTracing()) {
			log.exit(ArchiveMetaDataFactory.class, "getInstance", "Exiting getInstance(short)", new Object[]{returnValue});
		}
		
		return returnValue;
	}

	/** 
	 * Returns a new ArchiveMetaData initialized with the correct sub-objects.
	 * @return An empty ArchiveMetaData with a new FilterCriteria.
	 */
	public synchronized ArchiveMetaData getEmptyMetaData() {

		if (log.isTracing()) {
			log.entry(this, "getEmptyMetaData", "Entering getEmptyMetaData()", null);
		}

		ArchiveMetaData returnValue = new ArchiveMetaData(new FilterCriteria());
		if (log.isTracing()) {
			log.exit(this, "getEmptyMetaData", "Exiting getEmptyMetaData()", new Object[]{returnValue});
		}
		
		return returnValue;
	}

	/**  
	* Reads the metadata properties from the given stream, according to the mode.
	* In modes that do not read metadata, an empty ArchiveMetaData is returned.
	* @param is the Properties file in InputStream
	* @param sourceName name of location for additional error data
	* @return An ArchiveMetaData instance created by the Properties
	* @throws ArchiveException If the file cannot be read or is invalid
	*/
	public synchronized ArchiveMetaData readMetaData(InputStream is, String sourceName) throws ArchiveException {
		if (log.isTracing()) {
			log.entry(this, "readMetaData", "Entering readMetaData(InputStream, String)", new Object[]{is, sourceName});
		}

		// Kept in a field so that every helper can name the source in its error messages; the
		// methods are synchronized because this field is shared state.
		this.sourceName = sourceName;
		ArchiveMetaData metaData = getEmptyMetaData();
		// EXTRACT_TOOL_MODE and FILTER_TOOL_OUTPUT_MODE only write metadata, so in those modes the
		// stream is not read and an empty ArchiveMetaData is returned.
		if (mode == FILTER_TOOL_CRITERIA_MODE
				|| mode == FILTER_TOOL_ARCHIVE_MODE
				|| mode == VIEW_TOOL_MODE) {
		
			try {
				Properties props = new Properties();
		
				props.load(is);
			
				if (mode == FILTER_TOOL_CRITERIA_MODE) {
					//read only filtering criteria
					readFilteringProperties(metaData, props);
					// This must run after readFilteringProperties, because it treats every key
					// left in props as an XML path criterion; the timestamp and title keys have to
					// be gone first.
					readXMLFilteringProperties(metaData, props);
				}
				else if (mode == FILTER_TOOL_ARCHIVE_MODE) {
					//read only archive details
					readVersionProperties(metaData, props);
					readSegmentProperties(metaData, props);
				}
				else if (mode == VIEW_TOOL_MODE) {
					//read everything
					readVersionProperties(metaData, props);
					readSegmentProperties(metaData, props);
					readArchivingProperties(metaData, props);
					readFilteringProperties(metaData, props);
					readXMLFilteringProperties(metaData, props);
				}

				// check for extraneous data
				if (!props.isEmpty()) {
					// Every read method removes each key it consumes, so any key still present
					// here was not recognised for this mode and makes the whole file invalid.
					throw new ArchiveException("INPUT_ADDITIONAL_PROPERTIES",
						new Object[]{this.sourceName, props.keySet()});
				}
		
			}
			catch (IOException ioe) {
				throw new ArchiveException(ioe, "INPUT_IO_ERROR",
					new Object[]{this.sourceName});
			}
		}

		if (log.isTracing()) {
			log.exit(this, "readMetaData", "Exiting readMetaData(InputStream, String)", new Object[]{metaData});
		}

		return metaData;
	}

	/** 
	 * Writes the given ArchiveMetaData to the given OutputStream as
	 * a properties file.
	 * @param os The OutputStream that the data is to be written to.
	 * @param metaData The ArchiveMetaData to be written to the file.
	 * @param targetName The name of the target file being written to
	 * @throws ArchiveException If there are any errors writing to the stream.
	 */
	public synchronized void writeMetaData(OutputStream os, ArchiveMetaData metaData, String targetName) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "writeMetaData", "Entering writeMetaData(OutputStream, ArchiveMetaData, String)", new Object[]{os, metaData, targetName});
		}

		// Only the two output modes write anything; in every other mode the stream is left
		// untouched and nothing is thrown.
		if (mode == EXTRACT_TOOL_MODE
				|| mode == FILTER_TOOL_OUTPUT_MODE) {

			try {
				Properties props = new Properties();

				if (mode == EXTRACT_TOOL_MODE) {
					//write version and segment properties not filtering properties
					writeVersionProperties(metaData, props);
					writeSegmentProperties(metaData, props);
				}
				else if (mode == FILTER_TOOL_OUTPUT_MODE) {
					//write everything
					writeVersionProperties(metaData, props);
					writeSegmentProperties(metaData, props);
					writeArchivingProperties(metaData, props);
					writeCriteriaProperties(metaData, props);
				}

				// A null comment means Properties writes only its own timestamp header line.
				props.store(os, null);
			}
			catch (IOException ioe) {
				throw new ArchiveException(ioe, "OUTPUT_IO_ERROR",
					new Object[]{targetName});
			}
		}

		if (log.isTracing()) {
			log.exit(this, "writeMetaData", "Exiting writeMetaData(OutputStream, ArchiveMetaData, String)", null);
		}

	}

	/**** I/O METHODS ****/

	/** 
	 * Reads the version of the ArchiveMetaData and transfers
	 * it from the properties into the given ArchiveMetaData instance.
	 * @param metaData The ArchiveMetaData to be modified with the version
	 * @param props The properties containing the version
	 * @throws ArchiveException if the properties cannot be read
	 */
	protected void readVersionProperties(ArchiveMetaData metaData, Properties props) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "readVersionProperties", "Entering readVersionProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		int version = parseInt(props, "version", false);

		// Only version 1 is accepted; the error reports the expected value 1 alongside the value
		// found.
		if (version != 1) {
			throw new ArchiveException("VALIDATION_VERSION_NUMBER",
				new Object[]{sourceName, new Integer(
						1), new Integer(
						version)});
		}

		props.remove("version");
		metaData.setVersion(version);
		
		if (log.isTracing()) {
			log.exit(this, "readVersionProperties", "Exiting readVersionProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Reads the segments of the ArchiveMetaData based on the mode and transfers
	 * them from the properties into the given ArchiveMetaData instance.
	 * @param metaData The ArchiveMetaData to be modified with the segments
	 * @param props The properties containing the segments
	 * @throws ArchiveException if the properties cannot be read
	 */
	protected void readSegmentProperties(ArchiveMetaData metaData, Properties props) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "readSegmentProperties", "Entering readSegmentProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		int segmentCount = parseInt(props, "seg.count", false);
		// The archive filter takes at most one segment; parseInt has already rejected zero or
		// negative counts.
		if (mode == FILTER_TOOL_ARCHIVE_MODE && segmentCount > 1) {
			throw new ArchiveException("VALIDATION_SEGMENT_COUNT",
				new Object[]{sourceName, new Integer(segmentCount)});
		}
		props.remove("seg.count");
		metaData.setSegmentCount(segmentCount);

		// Keys are 1-based while ArchiveMetaData is 0-based, so with seg.count=2 the keys seg.1.*
		// and seg.2.* fill indexes 0 and 1.
		for (int segment = 1; segment <= segmentCount; segment++) {
			String startKey = "seg." + segment + ".starttime";
			long start = parseLongTimestamp(props, startKey);
			props.remove(startKey);
			metaData.setSegmentStartTime(segment - 1, start);
			String finishKey = "seg." + segment + ".endtime";
			long finish = parseLongTimestamp(props, finishKey);
			props.remove(finishKey);
			metaData.setSegmentEndTime(segment - 1, finish);
			// The times are stored before this check, so an ArchiveException here leaves metaData
			// partly filled.
			if (start > finish) {
				throw new ArchiveException("VALIDATION_SEGMENT_TIMES",
					new Object[]{sourceName, new Integer(segment),
							new Long(start), new Long(finish)});
			}
		}

		// seg.maxsize is only expected in view mode and may be zero; in other modes the key is
		// left in props and counts as extraneous data.
		if (mode == VIEW_TOOL_MODE) {
			int segmentSize = parseInt(props, "seg.maxsize", true);
			props.remove("seg.maxsize");
			metaData.setSegmentMaxSize(segmentSize);
		}

		if (log.isTracing()) {
			log.exit(this, "readSegmentProperties", "Exiting readSegmentProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Reads the archives of the ArchiveMetaData and transfers
	 * them from the properties into the given ArchiveMetaData instance.
	 * @param metaData The ArchiveMetaData to be modified with the archives
	 * @param props The properties containing the archives
	 * @throws ArchiveException if the properties cannot be read
	 */
	protected void readArchivingProperties(ArchiveMetaData metaData, Properties props) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "readArchivingProperties", "Entering readArchivingProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		int archiveCount = parseInt(props, "archive.count", false);
		props.remove("archive.count");
		metaData.setArchiveCount(archiveCount);

		// archive.N keys map to index N-1, and every one from 1 up to archive.count must be
		// present.
		for (int archive = 1; archive <= archiveCount; archive++) {
			String archivePathKey = "archive." + archive;
			String archivePath = lookupProperty(props, archivePathKey,
				true);
			props.remove(archivePathKey);
			metaData.setArchivePath(archive - 1, archivePath);
		}

		if (log.isTracing()) {
			log.exit(this, "readArchivingProperties", "Exiting readArchivingProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Transfers the filtering criteria settings from the Properties
	 * to the given ArchiveMetaData instance.
	 * @param metaData The ArchiveMetaData to receive the filtering criteria
	 * @param props The Properties holding the filtering criteria settings 
	 * @throws ArchiveException If the properties cannot be read
	 */
	protected void readFilteringProperties(ArchiveMetaData metaData, Properties props) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "readFilteringProperties", "Entering readFilteringProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		// The defaults are the widest possible range, so a file giving only one bound never fails
		// the ordering check below.
		long criteriaStart = Long.MIN_VALUE;
		long criteriaFinish = Long.MAX_VALUE;

		if (lookupProperty(props, "timestamp.start", false) != null) {
			criteriaStart = decodeDateTime(props, "timestamp.start");
			props.remove("timestamp.start");
			metaData.getFilterCriteria().setStartTime(criteriaStart);
		}

		if (lookupProperty(props, "timestamp.finish", false) != null) {
			criteriaFinish = decodeDateTime(props, "timestamp.finish");
			props.remove("timestamp.finish");
			metaData.getFilterCriteria().setFinishTime(criteriaFinish);
		}

		// Both bounds are shown in UTC as yyyyMMddHHmmss in the error; this formatter uses GMT,
		// while decodeDateTime uses IArchiveMetaDataConstants.TIME_ZONE.
		if (criteriaStart > criteriaFinish) {
			SimpleDateFormat simpDateFormat = new SimpleDateFormat(
				"yyyyMMddHHmmss");
			simpDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
			String startTimeString = simpDateFormat
				.format(new Date(criteriaStart));
			String stopTimeString = simpDateFormat.format(new Date(
				criteriaFinish));
			throw new ArchiveException("VALIDATION_CRITERIA_TIMES",
				new Object[]{sourceName, startTimeString, stopTimeString});
		}

		String filterTitle = lookupProperty(props, "title", false);
		if (filterTitle != null) {
			props.remove("title");
			metaData.setFilterTitle(filterTitle);
		}

		// The raw start and finish longs are required only in view mode, where
		// FILTER_TOOL_OUTPUT_MODE wrote them.
		if (mode == VIEW_TOOL_MODE) {
			long filterStart = parseLongTimestamp(props, "start");
			props.remove("start");
			metaData.setFilterStart(filterStart);
			long filterFinish = parseLongTimestamp(props, "finish");
			props.remove("finish");
			metaData.setFilterFinish(filterFinish);
		}

		if (log.isTracing()) {
			log.exit(this, "readFilteringProperties", "Exiting readFilteringProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Transfers the XML filtering criteria settings from the Properties
	 * to the given ArchiveMetaData instance.  These values are non-ranged,
	 * allowed values.
	 * @param metaData The ArchiveMetaData to receive the filtering criteria
	 * @param props The Properties holding the filtering criteria settings 
	 * @throws ArchiveException If the properties cannot be read
	 */
	protected void readXMLFilteringProperties(ArchiveMetaData metaData, Properties props) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "readXMLFilteringProperties", "Entering readXMLFilteringProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		Enumeration propertyNames = props.keys();
		while (propertyNames.hasMoreElements()) {

			String propertyName = (String) propertyNames.nextElement();

			int positionInt = 1;
			String revisedPropertyName = propertyName;

			// A key such as a.b.2 splits at its last dot into the path a.b and position 2; a key
			// with no dot, or one ending in a dot, is checked as a whole path with position 1.
			int sepIndex = propertyName.lastIndexOf('.');
			if (sepIndex != -1 && sepIndex + 1 < propertyName.length()) {
				//require a 1-based numeric index
				String positionString = propertyName.substring(sepIndex + 1);
				revisedPropertyName = propertyName.substring(0, sepIndex);

				//check to see if the base is a valid xml path
				if (!validPathSet.contains(revisedPropertyName)) {
					// A key whose base is not a valid path ends the scan here; that key and any
					// keys not yet visited stay in props for the caller's extraneous data check.
					break;
				}

				try {
					positionInt = Integer.parseInt(positionString);
				}
				catch (NumberFormatException nfe) {
					throw new ArchiveException("VALIDATION_INVALID_XML_INDEX", new Object[]{sourceName, propertyName});
				}
			}
			else {
				//index not given, so it must be a valid path by itself
				if (!validPathSet.contains(propertyName)) {
					throw new ArchiveException("INPUT_ADDITIONAL_PROPERTIES",
						new Object[]{sourceName, propertyName});
				}
			}

			//throw ArchiveException if not found
			String propertyValue = lookupProperty(props, propertyName, true);
			// Removing each key as it is processed is what lets readMetaData detect leftovers.
			props.remove(propertyName);
			//tuck the position in via 0-based index
			metaData.getFilterCriteria().addAllowedValue(revisedPropertyName,
				propertyValue, positionInt - 1, sourceName);
		}

		//check for reasonable ordering--should always start at 1
		String[] tagArray = metaData.getFilterCriteria().getTags();
		for (int i = 0; i < tagArray.length; i++) {
			String tag = tagArray[i];
			ArrayList positions = metaData.getFilterCriteria().getPositions(tag);
			Iterator positionIt = positions.iterator();

			// Positions for a tag must run 0, 1, 2 and so on with no gaps; for example positions
			// 0, 1 and 3 give an error naming tag.4 where position 3 was expected.
			int nextExpected = 0;

			while (positionIt.hasNext()) {
				int position = ((Integer) positionIt.next()).intValue();
				if (position != nextExpected) {
					//report as 1-based indexes
					nextExpected++;
					position++;
					throw new ArchiveException(
						"VALIDATION_INVALID_XML_INDEX_ORDERING",
						new Object[]{sourceName,
								tag + '.' + position, tag,
								new Integer(nextExpected)});
				}
				nextExpected++;
			}
		}

		if (log.isTracing()) {
			log.exit(this, "readXMLFilteringProperties", "Exiting readXMLFilteringProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Writes the version information to the given Properties
	 * and transfers it from the given ArchiveMetaData.
	 * @param metaData The ArchiveMetaData to write to the properties
	 * @param props The Properties to receive the version information
	 */
	protected void writeVersionProperties(ArchiveMetaData metaData, Properties props) {

		if (log.isTracing()) {
			log.entry(this, "writeVersionProperties", "Entering writeVersionProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		props.setProperty("version", Integer.toString(metaData.getVersion()));
		if (log.isTracing()) {
			log.exit(this, "writeVersionProperties", "Exiting writeVersionProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Writes the segment information to the given Properties
	 * based on the mode and transfers it from the given ArchiveMetaData.
	 * @param metaData The ArchiveMetaData to write to the properties
	 * @param props The Properties to receive the segment information
	 */
	protected void writeSegmentProperties(ArchiveMetaData metaData, Properties props) {

		if (log.isTracing()) {
			log.entry(this, "writeSegmentProperties", "Entering writeSegmentProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		// The key layout matches readSegmentProperties, so a file written here can be read back in
		// the archive and view modes.
		props.setProperty("seg.count", Integer.toString(metaData
			.getSegmentCount()));

		for (int segment = 0; segment < metaData.getSegmentCount(); 
				segment++) {
			String startKey = "seg." + (segment + 1) + ".starttime";
			props.setProperty(startKey, Long.toString(metaData
				.getSegmentStartTime(segment)));
			String finishKey = "seg." + (segment + 1) + ".endtime";
			props.setProperty(finishKey, Long.toString(metaData
				.getSegmentEndTime(segment)));
		}

		// seg.maxsize is written only in FILTER_TOOL_OUTPUT_MODE, and only view mode reads it.
		if (mode == FILTER_TOOL_OUTPUT_MODE) {
			props.setProperty("seg.maxsize", Integer.toString(metaData.getSegmentMaxSize()));			
		}

		if (log.isTracing()) {
			log.exit(this, "writeSegmentProperties", "Exiting writeSegmentProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Writes the archive information to the given Properties
	 * and transfers it from the given ArchiveMetaData.
	 * @param metaData The ArchiveMetaData to write to the properties
	 * @param props The Properties to receive the archive information
	 */
	protected void writeArchivingProperties(ArchiveMetaData metaData, Properties props) {

		if (log.isTracing()) {
			log.entry(this, "writeArchivingProperties", "Entering writeArchivingProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		props.setProperty("archive.count", Integer.toString(metaData
			.getArchiveCount()));

		for (int archive = 0; archive < metaData.getArchiveCount(); 
				archive++) {
			String archiveKey = "archive." + (archive + 1);
			props.setProperty(archiveKey,
				metaData.getArchivePath(archive));
		}

		if (log.isTracing()) {
			log.exit(this, "writeArchivingProperties", "Exiting writeArchivingProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/**
	 * Writes the filtering criteria to the given Properties
	 * and transfers it from the given ArchiveMetaData.
	 * @param metaData The ArchiveMetaData to write to the properties
	 * @param props The Properties to receive the filtering criteria
	 */
	protected void writeCriteriaProperties(ArchiveMetaData metaData, Properties props) {

		if (log.isTracing()) {
			log.entry(this, "writeCriteriaProperties", "Entering writeCriteriaProperties(ArchiveMetaData, Properties)", new Object[]{metaData, props});
		}

		// A bound is written only if it was set explicitly, so the widest-range defaults in
		// readFilteringProperties are never stored as dates.
		if (metaData.getFilterCriteria().getWasStartTimeSet()) {
			long start = metaData.getFilterCriteria().getStartTime();
			props.setProperty("timestamp.start", encodeDateTime(start));
		}

		if (metaData.getFilterCriteria().getWasFinishTimeSet()) {
			long finish = metaData.getFilterCriteria().getFinishTime();
			props.setProperty("timestamp.finish", encodeDateTime(finish));
		}

		props.setProperty("title", metaData.getFilterTitle());
		props.setProperty("start", Long.toString(metaData.getFilterStart()));
		props.setProperty("finish", Long.toString(metaData.getFilterFinish()));

		String[] tagNames = metaData.getFilterCriteria().getTags();
		for (int i = 0; i < tagNames.length; i++) {

			ArrayList allowedValues = metaData.getFilterCriteria()
				.getAllowedValues(tagNames[i]);
			Iterator valueIt = allowedValues.iterator();
			// Allowed values are numbered from 1 in list order, which gives the gap-free sequence
			// that readXMLFilteringProperties requires.
			int position = 1;
			while (valueIt.hasNext()) {
				String key = tagNames[i] + '.' + position;
				String value = (String) valueIt.next();
				props.setProperty(key, value);
				position++;
			}

		}

		if (log.isTracing()) {
			log.exit(this, "writeCriteriaProperties", "Exiting writeCriteriaProperties(ArchiveMetaData, Properties)", null);
		}

	}

	/** 
	 * Reads an integer with a given key from a properties instance.
	 * @param props The properties to be searched.
	 * @param propertyName The key for the data.
	 * @param zeroAllowed whether zero is an acceptable value
	 * @return The int value of the property entry.
	 * @throws ArchiveException If the property is missing, cannot be parsed
	 * or is out of range
	 */
	protected int parseInt(Properties props, String propertyName, boolean zeroAllowed) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "parseInt", "Entering parseInt(Properties, String, boolean , boolean)", new Object[]{props, propertyName});
		}

		String propertyValue = "";
		int value = 0;

		try {

			propertyValue = lookupProperty(props, propertyName, true);

			//parse the value
			value = Integer.parseInt(propertyValue.trim());
			// With zeroAllowed, zero and above pass; without it, the value must be at least 1.
			if (zeroAllowed && value < 0) {
				throw new ArchiveException("VALIDATION_INTEGER_VALUE_NONNEGATIVE", new Object[]{sourceName, propertyName, propertyValue});
			}
			if (!zeroAllowed && value <= 0) {
				throw new ArchiveException("VALIDATION_INTEGER_VALUE", new Object[]{sourceName, propertyName, propertyValue});
			}
		}
		//add the property name to the exception thrown
		catch (NumberFormatException nfe) {
			throw new ArchiveException("VALIDATION_INTEGER_VALUE", new Object[]{sourceName, propertyName, propertyValue});
		}

		if (log.isTracing()) {
			log.exit(this, "parseInt", "Exiting parseInt(Properties, String, boolean, boolean)", new Object[]{new Long(value)});
		}

		return value;

	}

	/** 
	 * Reads an long of milliseconds since the epoch with a given key
	 * from a properties instance.
	 * @param props The properties to be searched.
	 * @param propertyName The key for the data.
	 * @return The long value of the property entry.
	 * @throws ArchiveException If the property is missing or cannot be parsed
	 */
	protected long parseLongTimestamp(Properties props, String propertyName) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "parseLongTimestamp", "Entering parseLongTimestamp(Properties, String)", new Object[]{props, propertyName});
		}

		String propertyValue = "";
		long value = 0;

		try {

			propertyValue = lookupProperty(props, propertyName, true);

			//parse the value
			value = Long.parseLong(propertyValue.trim());
		}
		//add the property name to the exception thrown
		catch (NumberFormatException nfe) {
			throw new ArchiveException("VALIDATION_LONG_TIMESTAMP_VALUE",
				new Object[]{sourceName, propertyName, propertyValue});
		}

		if (log.isTracing()) {
			log.exit(this, "parseLongTimestamp", "Exiting parseLongTimestamp(Properties, String)", new Object[]{new Long(value)});
		}

		return value;

	}

	/** 
	 * Decodes a date time String to a long value containing milliseconds since the epoch.
	 * @param props The Properties to search for the value.
	 * @param propertyName The name of the property to search for.
	 * @return The long value of the property as a time in milliseconds since the epoch.
	 * @throws ArchiveException if the property cannot be found in the Properties or
	 * there is a formatting problem.
	 */
	protected long decodeDateTime(Properties props, String propertyName) throws ArchiveException {

		if (log.isTracing()) {
			log.entry(this, "decodeDateTime", "Entering decodeDateTime(Properties, String)", new Object[]{props, propertyName});
		}

		long returnValue = 0L;

		String propertyValue = lookupProperty(props, propertyName, true);
		String formatStr = new String("yyyyMMddHHmmss");
		//validate the string length, since SimpleDateFormat will not do this
		if (propertyValue.length() > formatStr.length()) {
			throw new ArchiveException("VALIDATION_DATETIME_VALUE",
				new Object[]{sourceName, propertyName, propertyValue});
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		// Decoding and encoding share IArchiveMetaDataConstants.TIME_ZONE, so a value written by
		// encodeDateTime reads back to the same instant.
		sdf.setTimeZone(IArchiveMetaDataConstants.TIME_ZONE);
		//reject out-of-range fields
		sdf.setLenient(false);

		//parse using SimpleDateFormat
		try {
			Date d = sdf.parse(propertyValue);
			returnValue = d.getTime();
		}
		catch (ParseException pe) {
			throw new ArchiveException("VALIDATION_DATETIME_VALUE",
				new Object[]{sourceName, propertyName, propertyValue});
		}

		if (log.isTracing()) {
			log.exit(this, "decodeDateTime", "Exiting decodeDateTime(Properties, String)", new Object[]{new Long(returnValue)});
		}

		return returnValue;

	}

	/** 
	 * Encodes a long value containing milliseconds since the epoch to a String.
	 * @param timestamp The long value of the timestamp to be encoded.
	 * @return A String value containing the date & time with the format
	 * YYYYMMDDHHMMSS.
	 */
	protected String encodeDateTime(long timestamp) {

		if (log.isTracing()) {
			log.entry(this, "encodeDateTime", "Entering encodeDateTime(long)", new Object[]{new Long(timestamp)});
		}

		// Output is always 14 digits for years 0 to 9999, which passes the length check in
		// decodeDateTime.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		sdf.setTimeZone(IArchiveMetaDataConstants.TIME_ZONE);
		sdf.setLenient(false);

		String dateTime = sdf.format(new Date(timestamp));

		if (log.isTracing()) {
			log.exit(this, "encodeDateTime", "Exiting encodeDateTime(long)", new Object[]{dateTime});
		}

		return dateTime;

	}

	/** 
	 * Looks up the property value, requiring its presence if the property is
	 * required and warning about surrounding whitespace in criteria mode.
	 * @param props The properties from the file
	 * @param propertyName The name of the property being checked
	 * @param requiredProperty if the property is truly required
	 * @return The property value, or null if it is absent and not required
	 * @throws ArchiveException if a required property is missing
	 */
	protected String lookupProperty(Properties props, String propertyName, boolean requiredProperty) throws ArchiveException {
		
		if (log.isTracing()) {
			log.entry(this, "lookupProperty", "Entering lookupProperty(Properties, String, boolean)", new Object[]{props, propertyName, new Boolean(requiredProperty)});
		}
		String propertyValue = props.getProperty(propertyName);
		// An absent optional property returns null, which callers use to test whether the key is
		// present.
		if (propertyValue == null && requiredProperty) {
			throw new ArchiveException("VALIDATION_MISSING_PROPERTY", new Object[]{sourceName, propertyName});
		}
		// Surrounding whitespace is only warned about, never rejected, and only in criteria mode;
		// the value is returned unchanged.
		if (mode == FILTER_TOOL_CRITERIA_MODE && propertyValue != null && !propertyValue.trim().equals(propertyValue)) {
			log.warn(this, "lookupProperty", "VALIDATION_SPECIAL_CHARS", new Object[]{sourceName, propertyName, propertyValue}, null);
		}

		if (log.isTracing()) {
			log.exit(this, "lookupProperty", "Exiting lookupProperty(Properties, String, boolean)", new Object[]{propertyValue});
		}

		return propertyValue;
	}

}

package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.ArchiveMetaDataFactory;
import com.ibm.btb.tools.archive.common.FilterCriteria;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Implementation of IOutputBuilder interface which creates a Zip file as
 * the final archive.
 * <br>
 * An operational overview of the process followed follows:
 * <br>
 * The basic process followed is to write the segment files to disk in the working
 * directory.  Since we don't know the start and end timestamp for the metadata
 * until the end of processing, the metadata.properties is written after the
 * segments have been written.  Finally, when the metadata
 * file has been written, the various files written to the working directory are
 * zipped together into the final archive.
 * <br>
 * Furthermore, since we don't know how many segments we will need, if a segment limit is
 * used, we can only generate files including up to the segment limit.  In this instance,
 * when the segment limit is reached, no further data is written.
 */
public class ZipOutputBuilder implements IOutputBuilder {
	/** standard tracing class initialize */
	private static final IToolsLTWrapper log = ToolsLTFactory.getInstance("FILTER", "com.ibm.btb.tools.archive.filter.FilterToolResources");
	/** character encoding to be used for writing to the output file */
	private static final String ENCODING = "UTF-8";
	/** buffer size to use for stream I/O */
	private final static int STREAM_COPY_BUFFER_SIZE = 4000;
	
	/* private member variables */
	/** working directory for intermediate files */
	private File workingDirectory = null;
	/** final archive file to be created */
	private File targetFile = null;
	/** maximum records per segment (as specified to constructor) */
	private int recordsLimit = 0;
	/** maximum segments per archive (as specified to constructor) */
	private int segmentsLimit = 0;
	/** number of records written to current segment */
	private int currentRecords = 0;
	/** segment currently being written to */
	private int currentSegment = 1;
	/** start timestamp for records written to current segment */
	private long currentFirstTimestamp = Long.MAX_VALUE;
	/** end timestamp for records written to current segment */
	private long currentLastTimestamp = Long.MIN_VALUE;
	/** metadata for archive being produced */
	private ArchiveMetaData outputMetaData = null;
	/** currently open output stream to current segment */
	private OutputStream archiveStream = null;
	
	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
	
	private static final String BI = "$Revision: @(#)06 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/filter/ZipOutputBuilder.java, ARCHIVE, pm_1.2.3, 051018d 04/03/08 11:18:45 $";
	
	private ZipOutputBuilder(){
		// not used
	}
	
	/**
	 * Create Builder which will generate zip file as final archive.
	 * @param rLimit max records per segment, 0=no limit
	 * @param sLimit max segments per archive, 0=no limit
	 * @param wDirectory working directory for intermediate files
	 * @param tFile target archive file to be created
	 */
	public ZipOutputBuilder(int rLimit, int sLimit, File wDirectory, File tFile) {
		if (log.isTracing()) {
			Object[] argArray = {new Integer (rLimit), new Integer (sLimit), 
				wDirectory, tFile };
			log.entry(this, "ZipOutputBuilder", "Entering ZipOutputBuilder(int, int, File, File)", argArray);
		}
		
		recordsLimit = rLimit;
		segmentsLimit = sLimit;
		workingDirectory = wDirectory;
		targetFile = tFile;
		
		if (log.isTracing()) {
			log.exit(this, "ZipOutputBuilder", "Exiting ZipOutputBuilder(int, int, File, File)", null);
		}
	}
		
	/**
	 * Create intermediate metadata representation.
	 */
	public void initMetaData(FilterCriteria fc, String title, int archiveCount) {
		if (log.isTracing()) {
			Object[] argArray = {fc, title, new Integer(archiveCount)};
			log.entry(this, "initMetaData", "Entering initMetaData(FilterCriteria, String, int)", argArray);
		}

		outputMetaData = ArchiveMetaDataFactory.getInstance((short) 3).getEmptyMetaData();
		outputMetaData.setFilterCriteria(fc);
		outputMetaData.setSegmentMaxSize(recordsLimit);
		outputMetaData.setArchiveCount(archiveCount);
		outputMetaData.setFilterTitle(title);
		
		if (log.isTracing()) {
			log.exit(this, "initMetaData", "Exiting initMetaData(FilterCriteria, String, int)", null);
		}
	}

	/**
	 * Add an archive path to intermediate metadata.
	 * <p>This should be called before openDocumentData()</p>
	 * @param archiveIndex archive number
	 * @param archivePath path of archive being written to
	 */
	public void setMetaDataArchivePath(int archiveIndex, String archivePath) {
		if (log.isTracing()) {
			Object[] argArray = {new Integer(archiveIndex), archivePath};
			log.entry(this, "setMetaDataArchivePath", "Entering setMetaDataArchivePath(int, String)", argArray);
		}
		
		outputMetaData.setArchivePath(archiveIndex, archivePath);
		
		if (log.isTracing()) {
			log.exit(this, "setMetaDataArchivePath", "Exiting setMetaDataArchivePath(int, String)", null);
		}
		
	}
	
	/**
	 * Setup resources needed for output.
	 * <p>This should be called before writeDocumentData()</p>
	 * @throws FilterException
	 */
	public void openDocumentData() throws FilterException {
		if (log.isTracing()) {
			log.entry(this, "openDocumentData", "Entering openDocumentData()", null);
		}
		
		try {
			// opens the file for the current segment
			getArchiveOutputStream();
		} catch (IOException ioe) {
			throw new FilterException(ioe, "OUTPUT_WORKING_DIR_IO_ERROR",
										   new Object[]{workingDirectory.getPath()});
		}
		
		if (log.isTracing()) {
			log.exit(this, "openDocumentData", "Exiting openDocumentData()", null);
		}
	}

	/**
	 * Write a string as the next record in the report archive.
	 * <p>This should only be called bewteen openDocumentData() and closeDocumentData()</p>
	 * @param data string to be written to the archive
	 * @param count count records
	 * @param timestamp timestamp of the data
	 * @return true if the data was written, false if segment limit reached
	 */
	public boolean writeDocumentData(String data, int count, long timestamp) throws FilterException {
		if (log.isTracing()) {
			Object[] argArray = {data, new Integer(count), new Long(timestamp)};
			log.entry(this, "writeDocumentData", "Entering writeDocumentData(String, int, long)", argArray);
		}
		// Segment numbers start at 1 and advance on each close, so once segmentsLimit segments
		// have been closed, currentSegment is segmentsLimit + 1 and every later record is dropped.
		// With segmentsLimit 0 the check never trips. The caller learns about dropped data only
		// through the false return value.
		boolean archiveFull = (currentSegment > segmentsLimit) && (segmentsLimit > 0);
		
		if (!archiveFull) {
			try {
				OutputStream archiveOutputStream = getArchiveOutputStream();
				// The count is added before the write, so a multi-record call can push a segment
				// past recordsLimit. With recordsLimit 100, currentRecords 98 and count 5, the
				// segment closes holding 103 records. Segments are never split within a call.
				currentRecords+=count;
				// write data to file
				writeToStream(archiveOutputStream, data);
				// check if new first time occurred
				if (timestamp<currentFirstTimestamp) {
					currentFirstTimestamp = timestamp;
				}
				// check if new last time occurred
				if (timestamp>currentLastTimestamp) {
					currentLastTimestamp = timestamp;
				}
				// check if segment limit exceeded
				if ((recordsLimit>0) && (currentRecords>=recordsLimit)) {
					closeDocumentData();
					// closeDocumentData has already advanced currentSegment. The next write opens
					// the following segment file through getArchiveOutputStream, which also resets
					// the timestamps.
					currentRecords = 0;
				}
			
			} catch (IOException ioe) {
				throw new FilterException(ioe, "OUTPUT_WORKING_DIR_IO_ERROR",
											   new Object[]{workingDirectory.getPath()});
			}
		}
		if (log.isTracing()) {
			Object[] retArray = {new Boolean(!archiveFull)};
			log.exit(this, "writeDocumentData", "Exiting writeDocumentData(String, int, long)", retArray);
		}
		return !archiveFull;
	}

	/**
	 * Cleanup any resources opened to generate output.
	 * @throws FilterException
	 */
	public void closeDocumentData() throws FilterException {
		if (log.isTracing()) {
			log.entry(this, "closeDocumentData", "Entering closeDocumentData()", null);
		}
		
		try {
			if (archiveStream!=null) {
				// handling for the case where we matched no records
				// the currentFirstTime would have still been Long.MAX_VALUE
				if (currentFirstTimestamp == Long.MAX_VALUE) {
					currentFirstTimestamp = 0;
				}
				// the currentLastTime would have still been Long.MIN_VALUE
				if (currentLastTimestamp == Long.MIN_VALUE) {
					currentLastTimestamp = 0;
				}
				// The count is written as the current segment number before it is incremented. It
				// therefore always equals the number of segments closed so far, and start/end
				// times use zero-based slots, so segment 1 goes in slot 0.
				outputMetaData.setSegmentCount(currentSegment);
				outputMetaData.setSegmentStartTime(currentSegment-1, currentFirstTimestamp);
				outputMetaData.setSegmentEndTime(currentSegment-1, currentLastTimestamp);
				// write footer to segment file and close it
				writeToStream(archiveStream, IFilterConstants.FILE_FOOTER);
				archiveStream.close();
				archiveStream = null;
				// increment segment file number
				currentSegment++;
			}
		} catch (IOException ioe) {
			throw new FilterException(ioe, "OUTPUT_WORKING_DIR_IO_ERROR",
										   new Object[]{workingDirectory.getPath()} );
		}		

		if (log.isTracing()) {
			log.exit(this, "closeDocumentData", "Exiting closeDocumentData()", null);
		}
		
	}
	
	/**
	 * Write the meta data file for the report archive.
	 * @param filterStart start time for filter range
	 * @param filterEnd end time for filter range
	 * @throws FilterException for any IO errors
	 */
	public void writeMetaData(long filterStart, long filterEnd) throws FilterException {
		if (log.isTracing()) {
			Object[] argArray = {new Long(filterStart), new Long(filterEnd)};
			log.entry(this, "writeMetaData", "Entering writeMetaData(long, long)", argArray);
		}

		try {
			// create the metadata file
			File metadataFile = new File(workingDirectory, "metadata.properties");
			// createNewFile fails if metadata.properties already exists. A working directory left
			// over from an earlier run therefore stops the build here rather than being
			// overwritten.
			boolean createSucceeded = metadataFile.createNewFile();
			if (!createSucceeded) {
				throw new FilterException("WORKING_DIR_CREATE_FILE_ERROR", 
										  new Object[] {"metadata.properties", workingDirectory.getPath() } );
			}
			
			OutputStream metadataStream = new BufferedOutputStream(new FileOutputStream(metadataFile));
			outputMetaData.setFilterStart(filterStart);
			outputMetaData.setFilterFinish(filterEnd);
			// write the metadata to the file
			ArchiveMetaDataFactory.getInstance((short) 3).writeMetaData(metadataStream, outputMetaData, metadataFile.getPath());
			// close the metadata file
			metadataStream.close();
		} catch (ArchiveException ae) {
			throw new FilterException(ae);
		} catch (IOException ioe) {
			throw new FilterException(ioe, "OUTPUT_WORKING_DIR_IO_ERROR",
										   new Object[]{workingDirectory.getPath()});
		}
		
		if (log.isTracing()) {
			log.exit(this, "writeMetaData", "Exiting writeMetaData(long, long)", null);
		}
	}
	
	/**
	 * Package metadata.properties, segment1.xml, segment2.xml, etc... into a
	 * Zip archive as the final output file.
	 * @throws FilterException for any IO errors
	 */
	public void createFinalArchive() throws FilterException {
		if (log.isTracing()) {
			log.entry(this, "createFinalArchive", "Entering createFinalArchive()", null);
		}
		
		try {
			// create the final archive file, which must not exist yet
			boolean createSucceeded = targetFile.createNewFile();
			if (!createSucceeded) {
				throw new FilterException("FINAL_ARCHIVE_CREATE_ERROR", new Object[] { targetFile.getPath() });
			}
			
			// create zip output stream for targetFile
			ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(targetFile)));
			
			// add the metadata file to the output
			ZipEntry metadataEntry = new ZipEntry("metadata.properties");
		    
		    // metadata.properties is always the first entry in the zip, ahead of the segments.
		    zipStream.putNextEntry(metadataEntry);
		    InputStream metadataInput = new BufferedInputStream(new FileInputStream(new File(workingDirectory, "metadata.properties")));
			copyStream(metadataInput, zipStream);
		    zipStream.closeEntry();
		    metadataInput.close();
		    // add all remaining segments to the output file
			for (int i=1; i<currentSegment; i++) {
				// open current segment file
				String name = "segment" + i + ".xml";
				ZipEntry segmentEntry = new ZipEntry(name);
			    
			    zipStream.putNextEntry(segmentEntry);
			    InputStream segmentInput = new BufferedInputStream(new FileInputStream(new File(workingDirectory, name)));
				copyStream(segmentInput, zipStream);
			    zipStream.closeEntry();
			    segmentInput.close();
			}
			// close the final archive
			zipStream.close();
		} catch (IOException ioe) {
			throw new FilterException(ioe, "FINAL_ARCHIVE_IO_ERROR", null);
		}
		
		if (log.isTracing()) {
			log.exit(this, "createFinalArchive", "Exiting createFinalArchive()", null);
		}
	}

	/**
	 * Cleanup any temporary files cause by build process.
	 * @throws FilterException for any IO errors
	 */
	public void cleanUp() throws FilterException {
		if (log.isTracing()) {
			log.entry(this, "cleanUp", "Entering cleanUp()", null);
		}
		
		// delete the metadata file
		File f;
		boolean success;
		
		// A failed delete only logs a warning, so cleanup continues through all the files even if
		// some of them cannot be removed.
		f = new File(workingDirectory, "metadata.properties");
		success = f.delete();
		if (!success) {
			log.warn(this, "cleanUp", "CLEANUP_FILE_WARNING", new Object[] {"metadata.properties", workingDirectory.getPath()}, null);
		}
		
		// This covers the same range of segment files as createFinalArchive, that is, only the
		// segments that have been closed.
		for (int i=1; i<currentSegment; i++) {
			// delete next segment file
			String name = "segment" + i + ".xml";
			f = new File(workingDirectory, name);
			success = f.delete();
			if (!success) {
				log.warn(this, "cleanUp", "CLEANUP_FILE_WARNING", new Object[] {name, workingDirectory.getPath()}, null);
			}
		}
		
		if (log.isTracing()) {
			log.exit(this, "cleanUp", "Exiting cleanUp()", null);
		}
	}

	/**
	 * Get OutputStream to the next archive segment to be written.
	 * @return OutputStream object associated with report archive segment file
	 * @throws IOException if any error occurs
	 */
	private OutputStream getArchiveOutputStream() throws IOException, FilterException {
		if (log.isTracing()) {
			log.entry(this, "getArchiveOutputStream", "Entering getArchiveOutputStream()", null);
		}
		// A segment file is created only when there is data, or when openDocumentData is called.
		// Its timestamp range is reset here, so each segment tracks only its own records.
		if (archiveStream == null) {
			// create new segment file
			currentFirstTimestamp = Long.MAX_VALUE;
			currentLastTimestamp = Long.MIN_VALUE;

			String nextFileName = "segment" + currentSegment + 
								  ".xml";

			File nextFile = new File(workingDirectory, nextFileName);
			
			// createNewFile fails if the segment file already exists, which prevents appending to
			// stale output left in the working directory.
			boolean createSucceeded = nextFile.createNewFile();
			if (!createSucceeded) {
				throw new FilterException("WORKING_DIR_CREATE_FILE_ERROR", new Object[] { nextFileName, workingDirectory.getPath() });
			}
			
			archiveStream = new BufferedOutputStream(new FileOutputStream(nextFile));
			// Every segment starts with FILE_HEADER, and closeDocumentData adds the matching
			// FILE_FOOTER.
			writeToStream(archiveStream, IFilterConstants.FILE_HEADER);
		}
		if (log.isTracing()) {
			Object[] retArray = {archiveStream};
			log.exit(this, "getArchiveOutputStream", "Exiting getArchiveOutputStream()", retArray);
		}
		
		return archiveStream;
	}
	
	/**
	 * Write a string to an OutputStream.
	 * @param ostream OutputStream to be used to write characters
	 * @param text String to be written to the stream
	 * @throws IOException if any error occurs
	 */
	private static final void writeToStream(OutputStream ostream, String text) throws IOException {
		if (log.isTracing()) {
			Object[] argArray = {ostream, text};
			log.entry(zipOutputBuilderClass == null ? (zipOutputBuilderClass = classForName("com.ibm.btb.tools.archive.filter.ZipOutputBuilder")) : zipOutputBuilderClass, "writeToStream", "Entering writeToStream(OutputStream, String)", argArray);
		}
		
		// convert the text into bytes and write to stream
		byte[] b = text.getBytes(ENCODING);
		ostream.write(b);
		
		// Flushing after every write pushes each record through the buffer to the file straight
		// away. This costs some throughput.
		ostream.flush();
		
		if (log.isTracing()) {
			log.exit(zipOutputBuilderClass == null ? (zipOutputBuilderClass = classForName("com.ibm.btb.tools.archive.filter.ZipOutputBuilder")) : zipOutputBuilderClass, "writeToStream", "Exiting writeToStream(OutputStream, String)", null);
		}
	}
	
	/**
	 * Standard method for copying a stream to an OutputStream.
	 * @param inputStream stream to read from
	 * @param outputStream stream to write to
	 * @throws IOException for any IO error
	 */
	private static final void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
		if (log.isTracing()) {
			Object[] argArray = {inputStream, outputStream};
			log.entry(zipOutputBuilderClass == null ? (zipOutputBuilderClass = classForName("com.ibm.btb.tools.archive.filter.ZipOutputBuilder")) : zipOutputBuilderClass, "copyStream", "Entering copyStream(InputStream, OutputStream)", argArray);
		}
		
		// read may return fewer bytes than the buffer holds, so only bytesRead bytes are written
		// on each pass. A return of 0 just loops again; only -1 ends the copy.
		byte [] buffer = new byte[STREAM_COPY_BUFFER_SIZE];
		
		// read the first block
		int bytesRead = inputStream.read(buffer);
		// do until all of the input is processed
		while (bytesRead != -1){
			// write the current block
			outputStream.write(buffer, 0, bytesRead);
			// read the next block
			bytesRead = inputStream.read(buffer);
		}
		
		if (log.isTracing()) {
			log.exit(zipOutputBuilderClass == null ? (zipOutputBuilderClass = classForName("com.ibm.btb.tools.archive.filter.ZipOutputBuilder")) : zipOutputBuilderClass, "copyStream", "Exiting copyStream(InputStream, OutputStream)", null);
		}		
	}
	/** lazily loaded class object used as the tracing source for static methods */
	static Class zipOutputBuilderClass;
	
	/**
	 * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error. This lets
	 * the static tracing calls look up this class without declaring a checked exception.
	 */
	static Class classForName(String className)
	{   
		try {   
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());   
		}    
	}
}

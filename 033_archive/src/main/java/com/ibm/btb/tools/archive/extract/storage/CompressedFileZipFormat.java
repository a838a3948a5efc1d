package com.ibm.btb.tools.archive.extract.storage;

import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.ArchiveMetaDataFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * This file is a {@link ICreateCompressedFile}implementation, which stores a
 * zip file once.
 * 
 * */
public class CompressedFileZipFormat extends AbstractCompressedFileCreate
		implements ICreateCompressedFile {

	private static final String CR = "Licensed Materials - Property of Northwind 5724-C07 "
			+ "(c) Copyright Northwind Software  2003, 2004 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Software. ";

	private static final String BI = "$Revision: @(#)43 1.10 pm/code/archive/src/com/ibm/btb/tools/archive/extract/storage/CompressedFileZipFormat.java, ARCHIVE, pm_1.2.3, 051018d 04/02/19 09:51:55 $";

	private ZipOutputStream zoutStream = null;

	private FileInputStream inputStream = null;

	private ArchiveMetaData mdata = null;

	private static final String METADATAPROPS_FILENAME = "metadata.properties";

	private static final String XMLFILENAME = "segment1.xml";

	/**
	 * Static and shared by all instances, so concurrent writes from several instances would
	 * overwrite each other's data.
	 */
	private static final byte[] buffer = new byte[4096];

	/**
	 * The only constructor to be used when instances of the
	 * <code>CreateCompressedFile</code> class is to be obtained. The
	 * constructor expects access to a valid {@link ArchiveMetaData} container,
	 * so that meta data props can be generated from it.
	 * 
	 * @param outputDir
	 *            The directory into which the zip file is written
	 * @param metaData
	 *            The meta data container that contains data that can be
	 *            provided into the Meta data props, as they constitute zip file
	 * @param inputXMLFile
	 *            The file holding the XML Data to store in a file segment
	 * @param customerPostFix
	 *            Optional postfix added to the zip file name, may be null
	 */
	public CompressedFileZipFormat(String outputDir, ArchiveMetaData metaData,
			String inputXMLFile, String customerPostFix) throws IOException {
		super(outputDir);

		final String methodName = "CompressedFileZipFormat";

		if (log.isTracing()) {
			log.entry(this, methodName, new Object[] { outputDir, metaData,
					inputXMLFile, customerPostFix});
		}

		this.mdata = metaData;

		// Picks a fresh zip file name and opens it at once; the XML input is opened after, so if
		// that fails the zip stream stays open and an empty zip is left behind.
		String fileName = createFileName(metaData, customerPostFix);

		File zipFile = new File(fileName);
		// The return value is ignored; the FileOutputStream below creates or truncates the file
		// anyway.
		zipFile.createNewFile();
		zoutStream = new ZipOutputStream(new FileOutputStream(zipFile));

		inputStream = new FileInputStream(new File(inputXMLFile));

		if (log.isTracing()) {
			log.exit(this, methodName, null);
		}

	}

	/**
	 * This method writes the meta data props file and the XML segment into
	 * the zip file.
	 * 
	 * @throws IOException
	 *             If any issues occur while reading from the XML input stream
	 *             or writing to the output stream
	 * @throws ArchiveException
	 */
	public void writeDataIntoCompressedFile() throws IOException,
			ArchiveException {

		final String methodName = "writeDataIntoCompressedFile";

		if (log.isTracing()) {
			log.entry(this, methodName, null);
		}

		// First write the Meta Data properties into the ZIP file
		if (log.isTracing()) {
			log.debug(this, methodName,
					"Creating ZIP entry for the meta data props file");
		}

		// The metadata entry is written before the XML entry, so readers find metadata.properties
		// first in the archive.
		try {

			ZipEntry metaDataPropsFileName = new ZipEntry(METADATAPROPS_FILENAME);
			// The short argument selects the metadata factory variant; its meaning is defined by
			// ArchiveMetaDataFactory.
			ArchiveMetaDataFactory mdataFac = ArchiveMetaDataFactory.getInstance((short) 0);
			zoutStream.putNextEntry(metaDataPropsFileName);
			mdataFac.writeMetaData(zoutStream, mdata, METADATAPROPS_FILENAME);
			zoutStream.closeEntry();

			if (log.isTracing()) {
				log.debug(this, methodName, "Storing XML file");
			}
			ZipEntry xmlFileEntry = new ZipEntry(XMLFILENAME);
			zoutStream.putNextEntry(xmlFileEntry);
			int len = 0;
			// Transfer bytes from the input XML file
			// into the ZIP entry
			while ((len = inputStream.read(buffer)) != -1) {
				zoutStream.write(buffer, 0, len);
			}
			zoutStream.closeEntry();
		} finally {
			zoutStream.flush();
			zoutStream.close();
			inputStream.close();
		}

		if (log.isTracing()) {
			log.exit(this, methodName, null);
		}

	}
}

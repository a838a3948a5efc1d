package com.ibm.btb.tools.archive.extract.storage;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;

import java.io.IOException;

/**
 * This class is the factory entry point for ICreateCompressedFile implementation classes.
 * Presently it returns the instance of the compressed file Zip format 
 * intended to be used to store XML data.
 *
 */
public class CompressedFileCreatorFactory {

	private static final String CR = "Licensed Materials - Property of Northwind 5724-C07 "
			+ "(c) Copyright Northwind Software  2003 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Software. ";

	private static final String BI = "$Revision: @(#)42 1.6 pm/code/archive/src/com/ibm/btb/tools/archive/extract/storage/CompressedFileCreatorFactory.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:06 $";

	/**
	 * This method returns the <code>CreateCompressedFile</code> implementation
	 * instance that implements writing data into a compressed file format
	 * 
	 * @param outputDir
	 *            outputDir into which the zip files will be stored
	 * @param metaData
	 *            the {@link ArchiveMetaData} container for which meta data props in
	 *            ZIP file format will be generated
	 * @param inputXMLFileName
	 *            The XML segment file name that contains XML data, to be
	 *            intended to be zipped
	 * @param customerPostFix
	 *            Optional postfix added to the zip file name, may be null
	 * @return The <code>CreateCompressedFile</code> implementation instance to
	 *         use
	 * @throws IOException
	 *             If things go wrong while writing into any of the implementing
	 *             classes of <code>CreateCompressedFile</code>
	 */
	public static ICreateCompressedFile getInstance(String outputDir,
			ArchiveMetaData metaData, String inputXMLFileName, String customerPostFix)
			throws IOException {
		return new CompressedFileZipFormat(outputDir, metaData,
				inputXMLFileName, customerPostFix);
	}

	private CompressedFileCreatorFactory() {
	}
}

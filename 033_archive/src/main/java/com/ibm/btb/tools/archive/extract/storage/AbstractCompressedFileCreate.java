package com.ibm.btb.tools.archive.extract.storage;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.utils.ToolUtils;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.File;

/**
 * Base class for compressed file creators that holds the logic which is not
 * specific to any implementation of the compressed file itself.
 * 
 */
public class AbstractCompressedFileCreate {

	private static final String CR = "Licensed Materials - Property of Northwind 5724-C07 "
			+ "(c) Copyright Northwind Software  2003, 2004 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Northwind Software. ";

	private static final String BI = "$Revision: @(#)41 1.11 pm/code/archive/src/com/ibm/btb/tools/archive/extract/storage/AbstractCompressedFileCreate.java, ARCHIVE, pm_1.2.3, 051018d 04/01/23 14:23:13 $";

	protected static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;

	private String outputDir = null;

	/**
	 * Never read in the shown code.
	 */
	private static String lastFileNamePrefixCreated = null;

	/**
	 * Shared by all instances and never reset, so numbering keeps climbing across files in the
	 * same run and is not guarded against concurrent callers.
	 */
	private static long segmentNumber = 1;

	public AbstractCompressedFileCreate(String inpoutputDir) {
		this.outputDir = inpoutputDir;
	}

	/**
	 * This method provides a file name that does not exist yet whenever called
	 * 
	 * The file name is built from the output directory, the segment start
	 * time, a segment number and the postfix.
	 * 
	 * @return The file name to use while storing the extracted XML data
	 */
	protected String createFileName(ArchiveMetaData metaData, String customerPostFix) {

		final String methodName = "createFileName";

		if (log.isTracing()) {
			log.entry(this, methodName, "createFileName",
					new Object[] { metaData });
		}

		long[] startTimes = metaData.getSegmentStartTimes();
		// Exactly one segment start time is required, otherwise an IllegalArgumentException is
		// thrown.
		if (startTimes.length != 1)
			throw new IllegalArgumentException();

		long startTime = startTimes[0];
		String fname = ToolUtils.convertTimeToDateFormat(startTime);

		StringBuffer totFileNameWithPrefix = new StringBuffer();
		totFileNameWithPrefix.append(this.outputDir);
		// Adds a separator only when the directory lacks one, so both "out" and "out/" give the
		// same path.
		if (!this.outputDir.endsWith(File.separator))
			totFileNameWithPrefix.append(File.separator);
		totFileNameWithPrefix.append(fname);
		totFileNameWithPrefix.append(".");

		StringBuffer postfix = new StringBuffer();
		postfix.append(".AR_EXT");
		if (customerPostFix != null) {
			postfix.append(customerPostFix);
		}
		postfix.append(".zip");

		// Probes numbers upward until a name is free; the existence check and the later file
		// creation are separate steps, so another process could take the name in between.
		while (true) {
			StringBuffer buff = new StringBuffer();
			buff.append(totFileNameWithPrefix);
			buff.append(segmentNumber);
			buff.append(postfix);
			fname = buff.toString();
			File f = new File(fname);
			if (!f.exists()) {
				if (log.isTracing())
					log.debug(this, methodName,
							new StringBuffer().append(
									"The file with File name ").append(fname)
									.append(" Does not exist").toString());
				break;
			}
			if (log.isTracing())
				log.debug(this, methodName,
						new StringBuffer().append("The file with File name ")
								.append(fname).append(" Does exist").toString());
			segmentNumber++;
		}
		if (log.isTracing()) {
			log.exit(this, methodName, "createFileName", new Object[] { fname });
		}
		return fname;
	}
}

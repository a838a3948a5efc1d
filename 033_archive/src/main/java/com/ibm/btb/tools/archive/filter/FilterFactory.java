/*
 * Static creation points for the filter tool's collaborators; each call returns a new
 * SAXDocumentFilter, ZipInputReader or ZipOutputBuilder, so no instance is shared between callers.
 */
package com.ibm.btb.tools.archive.filter;

import java.io.File;

public class FilterFactory {

	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)98 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/filter/FilterFactory.java, ARCHIVE, pm_1.2.3, 051018d 03/10/22 15:27:25 $";


	public FilterFactory() {}

	public static IDocumentFilter getDocumentFilter() {
		return new SAXDocumentFilter();
	}

	/**
	 * Arguments go straight to the ZipOutputBuilder constructor in the same order; no checks are
	 * made here.
	 */
	public static IOutputBuilder getOutputBuilder(int recordLimit, int segmentLimit, File workingDir, File target) {
		return new ZipOutputBuilder(recordLimit,segmentLimit,workingDir,target);
	}

	public static IInputReader getInputReader() {
		return new ZipInputReader();
	}
}

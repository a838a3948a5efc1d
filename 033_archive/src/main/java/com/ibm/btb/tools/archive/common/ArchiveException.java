package com.ibm.btb.tools.archive.common;

import com.ibm.btb.tools.utils.ToolsException;

/**
 * ArchiveException -- a special case of ToolsException
 */

public class ArchiveException extends ToolsException
{
	private static final String CR = "Licensed Materials - Property of IBM "
			+ "5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM "
			+ "Corp. ";

	private static final String BI =
			"$Revision: @(#)88 1.4 pm/code/archive/src/com/ibm/btb/tools/archive/common/ArchiveException.java, ARCHIVE, pm_1.2.3, 051018d 03/12/15 11:42:33 $";

	// Don't allow no-arg construction -- a message ID is always required
	private ArchiveException()
	{
	}

	/**
	 * The message key is looked up in the ArchiveResources bundle named by CLASS_NAME.
	 */
	public ArchiveException(String messageId)
	{
		super(messageId, ArchiveResources.CLASS_NAME);
	}

	/**
	 * @param messageId
	 *            - message key in ArchiveResources (e.g., VALIDATION_VERSION_NUMBER)
	 * @param args
	 *            - array of Objects that are plugged into messages
	 */
	public ArchiveException(String messageId, Object args[])
	{
		super(messageId, ArchiveResources.CLASS_NAME, args);
	}

	/**
	 * @param nestedException
	 *            - an exception that should be nested inside this one
	 * @param messageId
	 *            - message key in ArchiveResources (e.g., VALIDATION_VERSION_NUMBER)
	 * @param args
	 *            - array of Objects that are plugged into messages
	 */
	public ArchiveException(Throwable nestedException, String messageId,
			Object args[])
	{
		super(nestedException, messageId, ArchiveResources.CLASS_NAME, args);
	}

	// Allows the resource bundle and return code to be given explicitly
	public ArchiveException(Throwable nestedException, String messageId,
			String bundleClassName, Object args[], int startReturnCodeAt)
	{
		super(nestedException, messageId, bundleClassName, args,
				startReturnCodeAt);
	}
}

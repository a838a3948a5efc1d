/*
 * Error type for the view tool, built from an optional cause, a message ID, message arguments and
 * an integer code from ViewToolConstants, with the message bundle defaulting to the view tool's
 * own.
 */
package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.archive.common.ArchiveException;

/**
 * ViewToolException.java
 * 
 * Exceptions raised by the view tool.
 */
public class ViewToolException extends ArchiveException {
	private final static String RESOURCE_BUNDLE = "com.ibm.btb.tools.archive.view.ViewToolResources";

	public final static String CR = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software Ltd.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd. ";

	/**
	* Code identification keyword.
	*/
	public final static String BI = "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

	public ViewToolException(String errID, Object[] args, int errorCode) {
		this(null,errID, args, errorCode);
	}
	
	public ViewToolException(String errID, int errorCode) {
		this(null,errID, null, errorCode);
	}
	
	public ViewToolException(Throwable t, String errId,
			Object[] args, int errorCode) {
		super(t, errId,RESOURCE_BUNDLE,args, errorCode);
	}
	
	/**
	 * Lets a wrapped error keep its original bundle, as process does for a ToolsException; the
	 * superclass takes the message ID before the bundle name, the reverse of this parameter list.
	 */
	public ViewToolException(Throwable t, String bundleName, String errId,
			Object[] args, int errorCode) {
		super(t, errId,bundleName,args, errorCode); 
	}
}

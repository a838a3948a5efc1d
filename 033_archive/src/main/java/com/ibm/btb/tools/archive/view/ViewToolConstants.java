/*
 * Application-wide constants for the view tool: single-letter command-line option keys, the
 * logging component and message bundle names, the parameter name that carries a segment's index,
 * and the integer error codes that ViewToolException carries. ViewProcessor reads these names to
 * set up its shared log and to pass the segment index into the XSLT formatter, and it picks an
 * error code whenever it wraps a failure.
 */
package com.ibm.btb.tools.archive.view;

/**
 * ViewToolConstants.java
 * 
 * Contains all of the application wide constants.
 */
public class ViewToolConstants
{
	public final static String CR_2003 = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software Ltd.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd. ";

	public final static String CR = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software Ltd.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd. ";

	public final static String CR_2004 = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software Ltd.  2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd. ";

	public final static String CR_2003_2004 = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software Ltd.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd. ";

	/**
	* Code identification keyword.
	*/
	public final static String BI = "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

	public final static char ARCHIVE_FILE='a';           /* Input Archive filename parm        */
	public final static char BUSY_FLAG='b';              /* Shows periods while processing     */
	public final static char OUTPUT_LOCATION='o';        /* Archive output filename parm       */
	public final static char TRACING='x';                /* File for Tracing                   */
	public final static char LOGGING='l';                /* File for Logging                   */    
	public final static char VERBOSE='v';                /* VERBOSE output flag                */
    public final static int LAST_PARAM_READ=-1;
	
	/**
	 * Component name and message bundle passed to ToolsLTFactory.getInstance to build the shared
	 * log in ViewProcessor; RESOURCE_BUNDLE matches the bundle that ViewToolException uses by
	 * default, so the two strings must stay equal.
	 */
	public static final String COMP_NAME = "VIEW_TOOL";
 	public static final String RESOURCE_BUNDLE = "com.ibm.btb.tools.archive.view.ViewToolResources";
	/**
	 * Name of the stylesheet parameter under which processReport passes the segment number,
	 * counted from 1, as a string, so the third segment reaches the XSLT as index="3".
	 */
	public static final String INDEX = "index";
	
	// Error codes
	public static final int USAGE = 1;
	/**
	 * Codes set on a ViewToolException next to its message ID; for example, process reports any
	 * zip, metadata or archive failure as INPUT_ZIP_OPEN (7), and processReport maps an
	 * IOException on a segment stream to XSL_FILE_READ_ERROR (10).
	 */
	public static final int XSL_NOT_INIT_ERROR = 2;
	public static final int XSL_FORMAT_ERROR = 3;
	public static final int OUTPUT_FILE_CREATE = 4;
	public static final int ERROR_CLOSING_FILE= 5;    
	public static final int PATTERNS_NOT_INITIALIZED = 6;
    public static final int INPUT_ZIP_OPEN = 7;
    public static final int PROP_STREAM_ERROR= 8;
    public static final int XSL_TRANSFORM_INIT_ERROR=9;
    public static final int XSL_FILE_READ_ERROR=10;
    public static final int OUTPUT_WRITER_ERROR= 11;
    public static final int WRITER_CLASS_NOTFOUND=12;
    public static final int WRITER_INIT_ERROR=13;
    
}

/*
 * Supplies the report client's error messages as a Java resource bundle, pairing each public
 * string key with an English message that starts with its own message id. ListResourceBundle calls
 * getContents to build its lookup, after which code holding this bundle fetches text with
 * getString and one of the key constants. The key constants also form the left column of the
 * table, so adding a message means adding both a constant and a matching row.
 */
package com.ibm.btb.report.client;

public class ReportClientTMSResource 
extends java.util.ListResourceBundle
{
	private static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM "+
		"5724-C07 (C) Copyright IBM 2003,2004 "+
		"All Rights Reserved. "+
		"US Government Users Restricted Rights - "+
		"Use, duplication or disclosure restricted "+
		"by GSA ADP Schedule Contract with IBM Corp.";




	
		/**
		 * Equals this class's fully qualified name, the form ResourceBundle.getBundle takes as a
		 * base name; if the class is moved or renamed while this value stays the same, a lookup by
		 * this name no longer finds the bundle.
		 */
		public static final String CLASS_NAME ="com.ibm.btb.report.client.ReportClientTMSResource";
		
		/**
		 * Each key's value is its own identifier, so a key printed on its own still names its
		 * message; the table below refers to these constants rather than literals, so a renamed
		 * value carries its row with it.
		 */
		public static final String CR_PROP_FILE_NOT_FOUND="CR_PROP_FILE_NOT_FOUND";
		public static final String CR_PROP_FILE_BAD_STREAM="CR_PROP_FILE_BAD_STREAM";
		public static final String CR_INCOMPLETE_PROP_FILE="CR_INCOMPLETE_PROP_FILE";
		public static final String CR_REPORT_CLIENT_NOT_INITIALIZED="CR_REPORT_CLIENT_NOT_INITIALIZED";
		public static final String CR_OUTPUT_FILE_CREATE_ERROR="CR_OUTPUT_FILE_CREATE_ERROR";
		public static final String CR_OUTPUT_FILE_CREATE_IO_EXCEPTION="CR_OUTPUT_FILE_CREATE_IO_EXCEPTION";
		public static final String CR_OUTPUT_FILE_CREATE_SECURITY_EXCEPTION="CR_OUTPUT_FILE_CREATE_SECURITY_EXCEPTION";
		public static final String CR_CLNT_REPORTSRVEJB_ACCESS_ERROR="CR_CLNT_REPORTSRVEJB_ACCESS_ERROR";
		public static final String CR_CLNT_SETCREDENTIAL_ERROR ="CR_CLNT_SETCREDENTIAL_ERROR";
		public static final String CR_CLNT_REPORTSRV_ERROR="CR_CLNT_REPORTSRV_ERROR";
		public static final String CR_CLNT_CRITERIA_NOT_FOUND="CR_CLNT_CRITERIA_NOT_FOUND";
		public static final String CR_CLNT_NO_MATCHING_REPORT_FOUND="CR_CLNT_NO_MATCHING_REPORT_FOUND";
		public static final String CR_CLNT_REPORT_PROCESSING="CR_CLNT_REPORT_PROCESSING";
		public static final String CR_CLNT_REPORT_ERROR="CR_CLNT_REPORT_ERROR";
		public static final String CR_CLNT_REQUIRED_PARAMETER_MISSING="CR_CLNT_REQUIRED_PARAMETER_MISSING";
		public static final String CR_CLNT_REQUIRED_PARAMETER_INVALID="CR_CLNT_REQUIRED_PARAMETER_INVALID";
		public static final String CR_CLNT_CLASSPATH_INCOMPLETE="CR_CLNT_CLASSPATH_INCOMPLETE";

	/**
	 * Widens ListResourceBundle's protected method to public and returns the shared static table,
	 * which the superclass reads to answer lookups; getString(CR_PROP_FILE_NOT_FOUND), for
	 * example, yields the BTBCR0001E text.
	 */
	public Object[][] getContents()
		{
  		  return contents_;
  		}


	/**
	 * Each row is a two-element {key, message} pair; the messages hold no placeholders, so they
	 * read as plain text, and the one for CR_CLNT_REQUIRED_PARAMETER_MISSING ends with a colon,
	 * leaving the list of missing names to whatever text follows it.
	 */
	private static final Object[][] contents_ = {
		
		

		{CR_PROP_FILE_NOT_FOUND , "BTBCR0001E The properties file could not be found."},
		{CR_PROP_FILE_BAD_STREAM,
            "BTBCR0002E An error occurred processing the specified properties file."},
        {CR_INCOMPLETE_PROP_FILE,
        	"BTBCR0003E One or more required properties is missing from the specified properties file."},
        {CR_REPORT_CLIENT_NOT_INITIALIZED,"BTBCR0004E The report client is not initialized."},
        {CR_OUTPUT_FILE_CREATE_ERROR,
        	"BTBCR0005E The specified output file already exists. Specify the location and name of a new output file and try the command again."},
        {CR_OUTPUT_FILE_CREATE_IO_EXCEPTION,"BTBCR0006E An I/O exception occurred creating the specified output file."},
        {CR_OUTPUT_FILE_CREATE_SECURITY_EXCEPTION,"BTBCR0007E A security exception occurred creating specified output file."},
        
        {CR_CLNT_REPORTSRVEJB_ACCESS_ERROR,"BTBCR0008E Unable to access the Tivoli Privacy Manager server report function."},  
        {CR_CLNT_SETCREDENTIAL_ERROR,"BTBCR0009E Unable to contact the Tivoli Privacy Manager server. Verify the property file specifies the correct connection parameters to the server and issue the command again."},  
        {CR_CLNT_REPORTSRV_ERROR,"BTBCR0010E An error occurred on the Tivoli Privacy Manager server while processing the report request."},
        {CR_CLNT_CRITERIA_NOT_FOUND,"BTBCR0011E There is no report definition matching the specified report definition name."},
        {CR_CLNT_NO_MATCHING_REPORT_FOUND,"BTBCR0012E A report could not be found matching the specified report key."},
        {CR_CLNT_REPORT_PROCESSING,"BTBCR0013E The requested report is has not completed processing."},
        {CR_CLNT_REPORT_ERROR,"BTBCR0014E An error has occurred while generating a report."},
        {CR_CLNT_REQUIRED_PARAMETER_MISSING,"BTBCR0015E The following required parameters are missing:"},
        {CR_CLNT_REQUIRED_PARAMETER_INVALID,"BTBCR0016E The following required parameters for the cmdReport command are incorrect."},
        {CR_CLNT_CLASSPATH_INCOMPLETE,"BTBCR0017E The specified classpath is incomplete. At least one class is missing."}
	};
}

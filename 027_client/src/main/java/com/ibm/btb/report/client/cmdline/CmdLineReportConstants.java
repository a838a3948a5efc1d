/*
 * Maps the report client's command-line function names to integer codes and builds display tables
 * for report type, status and error codes, whose text comes from CmdReport.logger.TASK_RESOURCE.
 * The tables are public static Hashtables filled during class initialization: FuncConstants and
 * ReportErrors by their field initializers in textual order, then ReportStatus and ReportTypes in
 * the static block. Because three tables read from that resource, loading this class needs
 * CmdReport's logger and resource to be usable, or initialization fails with an exception. The
 * option names and default properties file name shown in the usage text are kept here too.
 */
package com.ibm.btb.report.client.cmdline;

import java.util.Hashtable;


public class CmdLineReportConstants {


	private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 "
			+ "All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp. ";
	private static final String BI = "$ Revision: @(#)"
			+ "76 1.8 pm/code/rpt_cmdline/src/com/ibm/btb/report/client/cmdline/"
			+ "CmdLineReportConstants.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 "
			+ "09:37:38 $";

	/**
	 * Can be built before the name and code constants below are declared, because those are
	 * compile-time constants whose values are inlined rather than read as still-unset fields.
	 */
	public static Hashtable FuncConstants = getFuncConstants();

	/**
	 * Keys are the lowercase function names, so lookup is case-sensitive: "getreport" yields
	 * Integer 3, while "GetReport" yields null. Each call returns a fresh table.
	 */
	public static final Hashtable getFuncConstants() {

		Hashtable list = new Hashtable();

		list.put(LIST_REPORTS, new Integer(I_LIST_REPORTS));
		list.put(LIST_REPORT_DEFS, new Integer(I_LIST_REPORT_DEFS));
		list.put(START_REPORT, new Integer(I_START_REPORT));
		list.put(GET_REPORT, new Integer(I_GET_REPORT));
		list.put(GET_LATEST_REPORT, new Integer(I_GET_LATEST_REPORT));
		list.put(GET_STATUS, new Integer(I_GET_STATUS));
		list.put(GET_LATEST_STATUS, new Integer(I_GET_LATEST_STATUS));
		list.put(ENCODE_PROPS, new Integer(I_ENCODE_PROPS));
		list.put(DECODE_PROPS, new Integer(I_DECODE_PROPS));
		return (list);

	}

	/**
	 * Stays null until the static block runs, which happens after ReportErrors has been built.
	 */
	public static Hashtable ReportTypes;

	/**
	 * Keys are report type codes 1 to 7 as Integer objects; a lookup with new Integer(5), for
	 * example, gives the text stored under GLOBAL_ACCESS_REPORT.
	 */
	public static final Hashtable getReportTypes() {
		Hashtable list = new Hashtable();
		list
				.put(new Integer(5),
						CmdReport.logger.TASK_RESOURCE
								.getString("GLOBAL_ACCESS_REPORT"));
		list
				.put(new Integer(4),
						CmdReport.logger.TASK_RESOURCE
								.getString("GROUP_MAPPING_REPORT"));
		list.put(new Integer(6),
				CmdReport.logger.TASK_RESOURCE
						.getString("INDIVIDUAL_ACCESS_REPORT"));
		list.put(new Integer(3),
				CmdReport.logger.TASK_RESOURCE
						.getString("MONITOR_REPORT"));
		list.put(new Integer(2),
				CmdReport.logger.TASK_RESOURCE
						.getString("PII_TYPE_REPORT"));
		list.put(new Integer(1),
				CmdReport.logger.TASK_RESOURCE
						.getString("PRIVACY_POLICY_REPORT")); 
		list.put(new Integer(7),
				CmdReport.logger.TASK_RESOURCE
						.getString("DATAUSER_ACCESS_REPORT")); 

		return (list);
	}


    public static Hashtable ReportStatus;
    /**
     * Maps status codes 1 to 4 to localized text, with 3 giving the COMPLETED text and 4 the ERROR
     * text.
     */
    public static final Hashtable getReportStatus() {
    	Hashtable list = new Hashtable();
    	
    	list.put(new Integer(3), 
       		 CmdReport.logger.TASK_RESOURCE.getString("COMPLETED"));
    	list.put(new Integer(4), 
       		 CmdReport.logger.TASK_RESOURCE.getString("ERROR"));
    	list.put(new Integer(1), 
      		 CmdReport.logger.TASK_RESOURCE.getString("INITIALIZED"));
    	list.put(new Integer(2), 
           	 CmdReport.logger.TASK_RESOURCE.getString("PROCESSING"));

        return(list);
    }
    

    
    public static Hashtable ReportErrors = getReportErrors();
    /**
     * Maps error codes 1 to 6 to localized text; code 5, for example, gives the TOO_MUCH_DATA
     * message.
     */
    public static final Hashtable getReportErrors() {
    	
    	Hashtable list = new Hashtable();
    	
    	list.put(new Integer(2), 
    		 CmdReport.logger.TASK_RESOURCE.getString("ERROR_CREATING_KEY"));
    	list.put(new Integer(6), 
       		 CmdReport.logger.TASK_RESOURCE.getString("IAR_MULTIPLE_USERS"));
    	list.put(new Integer(1), 
   			 CmdReport.logger.TASK_RESOURCE.getString("INTERNAL_ERROR"));
    	list.put(new Integer(3), 
    		 CmdReport.logger.TASK_RESOURCE.getString("OBJECT_DOES_NOT_EXIST"));
    	list.put(new Integer(4), 
       		 CmdReport.logger.TASK_RESOURCE.getString("REMOTE_ERROR"));
    	
    	list.put(new Integer(5), 
       	    	 CmdReport.logger.TASK_RESOURCE.getString("TOO_MUCH_DATA"));

    	return(list);
    
    }

	static {
		// Runs after every field initializer above, so FuncConstants and ReportErrors are already
		// set; ReportStatus is built before ReportTypes, though neither depends on the other.
		ReportStatus = getReportStatus();
		ReportTypes = getReportTypes();
	}


    public static final String LIST_REPORTS               = "listreports";                         
    /**
     * Codes count up from 0 in declaration order, each one more than the previous, so
     * I_DECODE_PROPS ends up 8; inserting a function into the chain shifts every later code.
     */
    public static final int    I_LIST_REPORTS             = 0;
    public static final String LIST_REPORT_DEFS           = "listreportdefs";              
    public static final int    I_LIST_REPORT_DEFS         = I_LIST_REPORTS + 1;
    public static final String START_REPORT               = "startreport";
    public static final int    I_START_REPORT             = I_LIST_REPORT_DEFS + 1;
    public static final String GET_REPORT                 = "getreport";
    public static final int    I_GET_REPORT               = I_START_REPORT + 1;
    public static final String GET_LATEST_REPORT          = "getlatestreport";
    public static final int    I_GET_LATEST_REPORT        = I_GET_REPORT + 1;
    public static final String GET_STATUS                 = "getstatus";
    public static final int    I_GET_STATUS               = I_GET_LATEST_REPORT + 1;
    public static final String GET_LATEST_STATUS          = "getlateststatus";
    public static final int    I_GET_LATEST_STATUS        = I_GET_STATUS + 1;
    public static final String ENCODE_PROPS               = "encodeprops";
    public static final int    I_ENCODE_PROPS             = I_GET_LATEST_STATUS + 1;
    public static final String DECODE_PROPS               = "decodeprops";
    public static final int    I_DECODE_PROPS             = I_ENCODE_PROPS + 1;
    
    /**
     * Option names that appear as name=value pairs in the usage text, as in func=getreport
     * key=<report key>.
     */
    public static final String FUNC              =  "func";
    public static final String PROPS             =  "props";
    public static final String DEFN              =  "defn";
    public static final String KEY               =  "key";
    public static final String OUTFILE           =  "outfile";
    
    /**
     * Properties file name matching the props option shown in the usage text.
     */
    public static final String PROPS_DEFAULT = "report.props";
 }

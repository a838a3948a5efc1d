package com.ibm.btb.tools.utils.log;

import com.ibm.log.Formatter;
import com.ibm.log.LogEvent;

/**
 * Flexible message formatter for JLog.
 */
 
public class JLogMessageFormatter extends Formatter {

	//
	//                  Copyright and Version
	//
	private static final String CR = 
      "Licensed Materials - Property of Exampleco 5724-C07 " + 
      "(c) Copyright Exampleco Ltd.  2003 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
      "by GSA ADP Schedule Contract with Exampleco Ltd. ";
	private static final String BI = "$Revision: @(#)91 1.3 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/log/JLogMessageFormatter.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/12/15 11:43:31 $";

	/**
	 * Produces "[date<sep>time]<sep>text"; unlike the trace formatter, it leaves out the thread,
	 * component, class and method.
	 */
	public String format(LogEvent le) {
		StringBuffer sb = new StringBuffer();
		
		//create time stamp and append to message
		//
		long ts = le.getTimeStamp();
		// The stamp is the event time and not the time of formatting, so events that sit in a
		// queue still show when they happened.
		sb.append("[");
		sb.append(getDate(ts));
		sb.append(getSeparator());
		sb.append(getTime(ts));
		sb.append("]");
		sb.append(getSeparator());
		
		//create current message part and append to message
		//
		sb.append(getText(le));		
		
		return sb.toString();
	}
}

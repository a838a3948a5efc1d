/*
 * Formats a trace event as one line: a bracketed timestamp with the thread name, then the
 * component, logging class, logging method and message text, with the formatter's separator
 * between them.
 */
package com.ibm.btb.tools.utils.log;

import com.ibm.log.Formatter;
import com.ibm.log.LogEvent;

/**
 * Trace event formatter for JLog.
 */
 
public class JLogTraceFormatter extends Formatter {

	//
	//                  Copyright and Version
	//
	private static final String CR = 
      "Licensed Materials - Property of Exampleco 5724-C07 " + 
      "(c) Copyright Exampleco Ltd.  2003 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
      "by GSA ADP Schedule Contract with Exampleco Ltd. ";
	private static final String BI = "$Revision: @(#)93 1.2 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/log/JLogTraceFormatter.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/12/15 11:43:32 $";

	/**
	 * For thread main the result reads
	 * "[date<sep>time,main]<sep>component<sep>class<sep>method<sep>message", where <sep> is
	 * getSeparator().
	 */
	public String format(LogEvent le) {
		StringBuffer sb = new StringBuffer();
		
		//create time stamp and append to message
		//
		long ts = le.getTimeStamp();
		sb.append("[");
		sb.append(getDate(ts));
		sb.append(getSeparator());
		sb.append(getTime(ts));
		sb.append(",");
		sb.append(le.getThreadName());
		sb.append("]");
		sb.append(getSeparator());
		
		//create current message part and append to message
		//
		sb.append(le.getComponent());
		sb.append(getSeparator());
		sb.append(le.getLoggingClass());
		sb.append(getSeparator());
		sb.append(le.getLoggingMethod());
		sb.append(getSeparator());
		sb.append(getMessage(le));		
		
		return sb.toString();
	}
}

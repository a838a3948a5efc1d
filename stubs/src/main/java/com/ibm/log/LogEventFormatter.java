/*
 * Stand-in for the JLog LogEventFormatter: turns an event into one line of text.
 */
package com.ibm.log;

public interface LogEventFormatter {

    public String format(LogEvent event);
}

/*
 * Stand-in for the JLog Formatter: base of the formatters, with the pieces they build a line from.
 */
package com.ibm.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class Formatter implements LogEventFormatter {

    private static final String SEPARATOR = " ";

    public abstract String format(LogEvent event);

    /** The date part of a time stamp, like 2003.12.15. */
    protected String getDate(long timeStamp) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(timeStamp));
    }

    /** The time part of a time stamp, like 11:43:32.045. */
    protected String getTime(long timeStamp) {
        return new SimpleDateFormat("HH:mm:ss.SSS").format(new Date(timeStamp));
    }

    protected String getSeparator() {
        return SEPARATOR;
    }

    /** The text of the event. */
    protected String getText(LogEvent event) {
        return event.getText();
    }

    /** The text of the event and, when it carries an exception, the exception's stack trace. */
    protected String getMessage(LogEvent event) {
        if (event.getException() == null)
            return getText(event);
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        event.getException().printStackTrace(pw);
        pw.flush();
        return getText(event) + getSeparator() + sw.toString();
    }
}

/*
 * Stand-in for the JLog Handler: a listener that formats each event with its formatter and hands
 * the line on to a java.util.logging handler.
 */
package com.ibm.log;

import java.util.logging.LogRecord;

public abstract class Handler implements LogEventListener {

    /** Writes a record's message, which is the formatted line, one a line. */
    static final java.util.logging.Formatter LINE_FORMATTER = new java.util.logging.Formatter() {
        public String format(LogRecord record) {
            return record.getMessage() + System.getProperty("line.separator");
        }
    };

    private LogEventFormatter formatter = null;

    public void setFormatter(LogEventFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * The java.util.logging handler events go to, or null when there is none to write to.
     */
    protected abstract java.util.logging.Handler getTarget();

    public synchronized void handleEvent(LogEvent event) {
        java.util.logging.Handler target = getTarget();
        if (target == null)
            return;
        String line = (formatter != null) ? formatter.format(event) : event.getText();
        LogRecord record = new LogRecord(event.getLevel().toJulLevel(), line);
        record.setMillis(event.getTimeStamp());
        record.setSourceClassName(event.getLoggingClass());
        record.setSourceMethodName(event.getLoggingMethod());
        synchronized (target) {
            target.publish(record);
            target.flush();
        }
    }

    public abstract void close();
}

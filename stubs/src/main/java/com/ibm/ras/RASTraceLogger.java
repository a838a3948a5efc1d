/*
 * Stand-in for the WebSphere JRAS trace logger: hands trace points on to java.util.logging at
 * the fine levels.
 */
package com.ibm.ras;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class RASTraceLogger {

    /** Trace types as masks: entry/exit, debug, event. */
    private static final long TYPE_ENTRY_EXIT = 0x4L;
    private static final long TYPE_DEBUG = 0x10L;
    private static final long TYPE_EVENT = 0x400L;

    private Logger logger;

    public RASTraceLogger(String name) {
        logger = Logger.getLogger(name);
    }

    /**
     * True when java.util.logging takes any of the types in the mask.
     */
    public boolean isLoggable(long types) {
        if ((types & TYPE_EVENT) != 0 && logger.isLoggable(Level.FINE)) return true;
        if ((types & TYPE_ENTRY_EXIT) != 0 && logger.isLoggable(Level.FINER)) return true;
        if ((types & TYPE_DEBUG) != 0 && logger.isLoggable(Level.FINEST)) return true;
        return false;
    }

    public void trace(long type, Object source, String method, String text) {
        log(type, source, method, text, null);
    }

    /**
     * Traces the text followed by the values of params.
     */
    public void trace(long type, Object source, String method, String text, Object[] params) {
        StringBuffer sb = new StringBuffer(text);
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                sb.append(i == 0 ? " [" : ", ");
                sb.append(params[i]);
            }
            if (params.length > 0)
                sb.append("]");
        }
        log(type, source, method, sb.toString(), null);
    }

    public void exception(long type, Object source, String method, Exception e) {
        log(type, source, method, e.toString(), e);
    }

    private void log(long type, Object source, String method, String text, Throwable t) {
        Level level = Level.FINEST;
        if ((type & TYPE_ENTRY_EXIT) != 0) level = Level.FINER;
        if ((type & TYPE_EVENT) != 0) level = Level.FINE;
        if (!logger.isLoggable(level))
            return;
        LogRecord record = new LogRecord(level, text);
        record.setLoggerName(logger.getName());
        record.setSourceClassName(nameOf(source));
        record.setSourceMethodName(method);
        record.setThrown(t);
        logger.log(record);
    }

    /**
     * The class name a source stands for: a Class, a name, or any object of the class.
     */
    static String nameOf(Object source) {
        if (source == null) return null;
        if (source instanceof Class) return ((Class) source).getName();
        if (source instanceof String) return (String) source;
        return source.getClass().getName();
    }
}

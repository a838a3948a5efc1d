/*
 * Stand-in for the WebSphere JRAS message logger: looks the message up in its message file and
 * hands it on to java.util.logging.
 */
package com.ibm.ras;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class RASMessageLogger {

    /** Message types as masks: information, warning, error. */
    private static final long TYPE_INFO = 0x1L;
    private static final long TYPE_WARNING = 0x2L;
    private static final long TYPE_ERROR = 0x4L;

    private Logger logger;
    private String messageFile = null;

    public RASMessageLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public String getMessageFile() {
        return messageFile;
    }

    public void setMessageFile(String file) {
        messageFile = file;
    }

    /**
     * True when java.util.logging takes any of the types in the mask.
     */
    public boolean isLoggable(long types) {
        if ((types & TYPE_ERROR) != 0 && logger.isLoggable(Level.SEVERE)) return true;
        if ((types & TYPE_WARNING) != 0 && logger.isLoggable(Level.WARNING)) return true;
        if ((types & TYPE_INFO) != 0 && logger.isLoggable(Level.INFO)) return true;
        return false;
    }

    /**
     * Logs text that is already formatted.
     */
    public void textMessage(long type, Object source, String method, String text) {
        log(type, source, method, text);
    }

    /**
     * Logs the message key from this logger's message file.
     */
    public void message(long type, Object source, String method, String key) {
        log(type, source, method, format(key, messageFile, null));
    }

    public void message(long type, Object source, String method, String key, Object[] params) {
        log(type, source, method, format(key, messageFile, params));
    }

    /**
     * Logs the message key from the given message file, with two inserts.
     */
    public void msg(long type, Object source, String method, String key, String file,
                    Object param1, Object param2) {
        log(type, source, method, format(key, file, new Object[] {param1, param2}));
    }

    /**
     * The text of key in the bundle file, with params put in; the key itself when the bundle or
     * the key cannot be found.
     */
    private static String format(String key, String file, Object[] params) {
        String text = key;
        if (file != null) {
            try {
                text = ResourceBundle.getBundle(file).getString(key);
            } catch (MissingResourceException e) {
                text = key;
            }
        }
        if (params != null)
            text = MessageFormat.format(text, params);
        return text;
    }

    private void log(long type, Object source, String method, String text) {
        Level level = Level.INFO;
        if ((type & TYPE_WARNING) != 0) level = Level.WARNING;
        if ((type & TYPE_ERROR) != 0) level = Level.SEVERE;
        if (!logger.isLoggable(level))
            return;
        LogRecord record = new LogRecord(level, text);
        record.setLoggerName(logger.getName());
        record.setSourceClassName(RASTraceLogger.nameOf(source));
        record.setSourceMethodName(method);
        logger.log(record);
    }
}

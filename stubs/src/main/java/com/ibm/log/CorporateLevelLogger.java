/*
 * Stand-in for the JLog CorporateLevelLogger: the message, exception and trace calls, each made
 * into one event for the listeners.
 */
package com.ibm.log;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CorporateLevelLogger extends Logger {

    public void entry(Level level, String className, String methodName, Object[] data) {
        fireEvent(level, className, methodName, "Entry" + list(data), null);
    }

    public void exit(Level level, String className, String methodName, Object data) {
        fireEvent(level, className, methodName, "Exit " + data, null);
    }

    public void text(Level level, String className, String methodName, String text) {
        fireEvent(level, className, methodName, text, null);
    }

    public void exception(Level level, String className, String methodName, Throwable t) {
        fireEvent(level, className, methodName, t.toString(), t);
    }

    /**
     * Logs message key from bundle (the logger's message file when bundle is null) with params
     * put in; the key and params stand for the text when the message cannot be found.
     */
    public void msg(Level level, String className, String methodName, String key, String bundle,
                    Object[] params) {
        if (bundle == null)
            bundle = getMessageFile();
        String text = key + list(params);
        if (bundle != null) {
            try {
                text = MessageFormat.format(ResourceBundle.getBundle(bundle).getString(key), params);
            } catch (MissingResourceException e) {
                // keep the key and params
            }
        }
        fireEvent(level, className, methodName, text, null);
    }

    /** " [a, b]" for the values given, "" for none. */
    private static String list(Object[] data) {
        if (data == null || data.length == 0)
            return "";
        StringBuffer sb = new StringBuffer(" [");
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(data[i]);
        }
        return sb.append("]").toString();
    }
}

/*
 * Stand-in for the JLog Logger: keeps its listeners, its on/off switch, its level and component,
 * and sends each event it takes to every listener.
 */
package com.ibm.log;

import java.util.Vector;

public class Logger {

    private Vector listeners = new Vector();
    private boolean logging = true;
    private Level level = Level.ALL;
    private String component = null;
    private String messageFile = null;

    public void addLogEventListener(LogEventListener listener) {
        if (!listeners.contains(listener))
            listeners.addElement(listener);
    }

    public void removeLogEventListener(LogEventListener listener) {
        listeners.removeElement(listener);
    }

    public LogEventListener[] getLogEventListeners() {
        synchronized (listeners) {
            LogEventListener[] array = new LogEventListener[listeners.size()];
            listeners.copyInto(array);
            return array;
        }
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public boolean isLogging() {
        return logging;
    }

    /** Events below this level are dropped. */
    public void setLevel(Level level) {
        this.level = level;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    /** The resource bundle of messages logged without a bundle of their own. */
    public void setMessageFile(String messageFile) {
        this.messageFile = messageFile;
    }

    String getMessageFile() {
        return messageFile;
    }

    /**
     * Sends an event to the listeners when logging is on and the level is high enough.
     */
    void fireEvent(Level eventLevel, String className, String methodName, String text,
                   Throwable exception) {
        if (!logging || eventLevel.intValue() < level.intValue())
            return;
        LogEvent event = new LogEvent(eventLevel, component, className, methodName, text, exception);
        LogEventListener[] array = getLogEventListeners();
        for (int i = 0; i < array.length; i++)
            array[i].handleEvent(event);
    }
}

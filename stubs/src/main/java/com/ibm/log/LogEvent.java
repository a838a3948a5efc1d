/*
 * Stand-in for the JLog LogEvent: one log or trace event, with when, where and what.
 */
package com.ibm.log;

public class LogEvent {

    private long timeStamp;
    private String threadName;
    private String component;
    private String loggingClass;
    private String loggingMethod;
    private Level level;
    private String text;
    private Throwable exception;

    LogEvent(Level level, String component, String loggingClass, String loggingMethod,
             String text, Throwable exception) {
        this.timeStamp = System.currentTimeMillis();
        this.threadName = Thread.currentThread().getName();
        this.level = level;
        this.component = component;
        this.loggingClass = loggingClass;
        this.loggingMethod = loggingMethod;
        this.text = text;
        this.exception = exception;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getComponent() {
        return component;
    }

    public String getLoggingClass() {
        return loggingClass;
    }

    public String getLoggingMethod() {
        return loggingMethod;
    }

    Level getLevel() {
        return level;
    }

    String getText() {
        return text;
    }

    Throwable getException() {
        return exception;
    }
}

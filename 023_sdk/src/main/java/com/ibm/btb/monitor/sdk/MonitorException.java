package com.ibm.btb.monitor.sdk;

/**
 * The superclass of the exceptions thrown by the Monitor SDK. The message is the message key
 * given to the constructor; the exception that caused it may be attached with
 * setNestedException.
 */
public class MonitorException extends Exception {

    /** Underlying cause, attached with setNestedException; it is null unless set. */
    private Exception nestedException = null;

    public MonitorException(String messageKey) {
        super(messageKey);
    }

    public Exception getNestedException() {
        return nestedException;
    }

    /**
     * The exception is kept only in this field and is not handed to super, so the standard
     * getCause() returns null.
     */
    public void setNestedException(Exception e) {
        nestedException = e;
    }
}

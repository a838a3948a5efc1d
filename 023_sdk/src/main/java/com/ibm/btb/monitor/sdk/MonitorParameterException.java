package com.ibm.btb.monitor.sdk;

/**
 * Thrown when a parameter passed to the Monitor SDK is not valid. getMessage() returns the
 * message key, for example NULL_POINTER or BAD_MONITOR_NAME.
 */
public class MonitorParameterException extends MonitorException {

    /**
     * The argument is the message key, not translated text.
     */
    public MonitorParameterException(String messageKey) {
        super(messageKey);
    }
}

package com.ibm.btb.monitor.sdk;

/**
 * Thrown when the Monitor SDK cannot complete a call to the privacy server. getMessage() returns
 * the message key, for example REMOTE_ERROR or MONITOR_DOES_NOT_EXIST.
 */
public class MonitorRemoteException extends MonitorException {

    /**
     * The argument is a message key such as REMOTE_ERROR, not text.
     */
    public MonitorRemoteException(String messageKey) {
        super(messageKey);
    }
}

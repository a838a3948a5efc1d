/*
 * Stand-in for the JLog LogEventListener: receives the events of the loggers it is added to.
 */
package com.ibm.log;

public interface LogEventListener {

    public void handleEvent(LogEvent event);

    public void close();
}

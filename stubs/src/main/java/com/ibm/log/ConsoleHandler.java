/*
 * Stand-in for the JLog ConsoleHandler: writes events to standard output through a
 * java.util.logging StreamHandler.
 */
package com.ibm.log;

import java.util.logging.StreamHandler;

public class ConsoleHandler extends Handler {

    private StreamHandler target;

    public ConsoleHandler() {
        target = new StreamHandler(System.out, LINE_FORMATTER);
        target.setLevel(java.util.logging.Level.ALL);
    }

    protected java.util.logging.Handler getTarget() {
        return target;
    }

    /**
     * Flushes only: standard output stays open for the rest of the program.
     */
    public synchronized void close() {
        target.flush();
    }
}

/*
 * Stand-in for the JLog Level: the severities of log events, each with the java.util.logging
 * level it is handed on at.
 */
package com.ibm.log;

public class Level {

    public static final Level ALL = new Level("ALL", 0, java.util.logging.Level.ALL);
    public static final Level DEBUG_MAX = new Level("DEBUG_MAX", 1, java.util.logging.Level.FINEST);
    public static final Level INFO = new Level("INFO", 2, java.util.logging.Level.INFO);
    public static final Level WARN = new Level("WARN", 3, java.util.logging.Level.WARNING);
    public static final Level ERROR = new Level("ERROR", 4, java.util.logging.Level.SEVERE);
    public static final Level FATAL = new Level("FATAL", 5, java.util.logging.Level.SEVERE);

    private String name;
    private int value;
    private java.util.logging.Level julLevel;

    private Level(String name, int value, java.util.logging.Level julLevel) {
        this.name = name;
        this.value = value;
        this.julLevel = julLevel;
    }

    /** Higher is more severe. */
    int intValue() {
        return value;
    }

    java.util.logging.Level toJulLevel() {
        return julLevel;
    }

    public String toString() {
        return name;
    }
}

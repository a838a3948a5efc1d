/*
 * Stand-in for the JLog FileHandler: writes events to a set of rotating files through a
 * java.util.logging FileHandler, opened at the first event after the settings change. Handlers
 * of the same file name share one java.util.logging FileHandler (the settings of the first to
 * open it hold), so several loggers can write to one file.
 */
package com.ibm.log;

import java.io.IOException;
import java.util.Hashtable;

public class FileHandler extends Handler {

    /** Open java.util.logging handlers by file name, and how many of these use each. */
    private static Hashtable openFiles = new Hashtable();
    private static Hashtable openCounts = new Hashtable();

    private String fileName = null;
    private String encoding = null;
    private int maxFiles = 1;
    private long maxFileSize = 0;
    private String openName = null;
    private java.util.logging.Handler target = null;

    public synchronized void setFileName(String fileName) {
        close();
        this.fileName = fileName;
    }

    public synchronized void setEncoding(String encoding) {
        close();
        this.encoding = encoding;
    }

    public synchronized void setMaxFiles(int maxFiles) {
        close();
        this.maxFiles = maxFiles;
    }

    public synchronized void setMaxFileSize(long maxFileSize) {
        close();
        this.maxFileSize = maxFileSize;
    }

    /**
     * Opens the file on first use. With more than one file, java.util.logging numbers them
     * name.0 (the current one), name.1 and so on.
     */
    protected java.util.logging.Handler getTarget() {
        if (target == null && fileName != null) {
            synchronized (openFiles) {
                target = (java.util.logging.Handler) openFiles.get(fileName);
                if (target == null) {
                    try {
                        // '%' starts a java.util.logging pattern field, so a literal one is doubled
                        String pattern = fileName.replaceAll("%", "%%");
                        int limit = (int) Math.min(maxFileSize, Integer.MAX_VALUE);
                        target = new java.util.logging.FileHandler(pattern, limit,
                                                                   Math.max(maxFiles, 1), true);
                        target.setLevel(java.util.logging.Level.ALL);
                        target.setFormatter(LINE_FORMATTER);
                        if (encoding != null)
                            target.setEncoding(encoding);
                    } catch (IOException e) {
                        System.err.println("Cannot open log file " + fileName + ": " + e);
                        return null;
                    }
                    openFiles.put(fileName, target);
                    openCounts.put(fileName, new Integer(0));
                }
                openName = fileName;
                openCounts.put(openName, new Integer(((Integer) openCounts.get(openName)).intValue() + 1));
            }
        }
        return target;
    }

    /**
     * Stops using the file; the file is closed when no handler uses it any more.
     */
    public synchronized void close() {
        if (target == null)
            return;
        synchronized (openFiles) {
            int count = ((Integer) openCounts.get(openName)).intValue() - 1;
            if (count == 0) {
                target.close();
                openFiles.remove(openName);
                openCounts.remove(openName);
            } else {
                openCounts.put(openName, new Integer(count));
            }
        }
        target = null;
        openName = null;
    }
}

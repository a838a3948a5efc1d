package com.ibm.btb.global;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

/**
 * Simple performance event timer. <p/> Time taken is measured in milliseconds.
 * Elapsed time is accumulated per event name, via static variables. Results can
 * be displayed at intervals the developer chooses. If EventTimer() for a name
 * is created several times but only one copy is used for timing, all will show
 * totals since only one copy has a start/stop time. You may clear the totals
 * after any call to printEventTimerStats and any list is transient.
 * <p>
 * To use, create a timer named with a UNIQUE heading (up to the nameLen constant size, append other details to the heading as long as it is unique).
 * <p>
 * EventTimer t1 = new EventTimer("t1");
 * <p>
 * Start and stop timing to gather statistics. These can be done in parts of the code for short pieces of code, or in a procedure / method where the timer is declared at the head and the stop is the last action before the return.  You are not required to stop a timer.
 * <p>
 * t1.startEventTimer();
 * <p>
 * t1.stopEventTimer();
 * <p>
 * To see the statistics, from any code segment, use the static display call as many times as you want.  Caution: if the same timer is used to time multiple steps in processing, all the steps are included in the time accumulated - so don't do that unless that is what you want to do.
 * <p>
 * EventTimer.printEventTimerStats();
 * <p>
 * You may create many timers on each instance of the JVM.  To clear the stats, use the static clearEventTimerStats() method - you will then have to redisplay headings.  The headings will not be displayed if they were already displayed.
 * <p>
 * You may use EventTimer for debugging timing issues in your code.  For example...
 * 
 * <pre>
 * public void methodName() {
 * 	EventTimer localEventTimer = new EventTimer(&quot;methodName&quot;);
 * 	try {
 * 		localEventTimer.startEventTimer();
 *  ... method body ...
 * } finally {
 *     localEventTimer.stopEventTimer();
 *  }
 * }
 * </pre>
 */
public class EventTimer {
    /**
     * All instances share this table, keyed by the truncated name, so timers that get the same key
     * add to the same stats.
     */
    static private Hashtable timerStatList = new Hashtable();
    static private boolean headersDisplayed = false;

    /**
     * Names longer than this are cut down, and the value also sets the width of the name column.
     */
    static final private long nameLen = 10;
    static final private long fieldLen = 8;

    private long start;
    private long stop;
    private String name;

    public EventTimer(String timerID) {
        // Only the first 10 characters are kept, so "methodNameA" and "methodNameB" both record
        // under "methodName".
        this.name = (timerID.length() <= nameLen) ? timerID : timerID.substring(0, (int) nameLen);
        this.start = 0L;
        this.stop = 0L;
        // Locking the table makes check-then-put atomic, so two threads building a timer with the
        // same name end up sharing one stats entry.
        synchronized (timerStatList) {
            EventTimerStats tStats = (EventTimerStats) (EventTimer.timerStatList.get(this.name));
            if (tStats == null) {
                tStats = new EventTimerStats(this.name);
                timerStatList.put(this.name, tStats);
            }
        }
    } // end EventTimer(String timerID)

    public void startEventTimer() {
        this.start = System.currentTimeMillis();
    } // end startEventTimer()

    /**
     * If the timer was never started, start is still 0, and elapsed becomes the current epoch time
     * in milliseconds.
     */
    public long stopEventTimer() {
        long elapsed;

        this.stop = System.currentTimeMillis();
        // The entry always exists here, because the constructor created it and
        // clearEventTimerStats only resets totals and never removes entries.
        EventTimerStats tStats = (EventTimerStats) (EventTimer.timerStatList.get(this.name));
        elapsed = this.stop - this.start;
        tStats.addTiming(elapsed);
        return elapsed;
    } // end stopEventTimer()

    public static void printEventTimerStats() {
        // Headings are printed only once, until clearEventTimerStats resets the flag.
        if (!headersDisplayed) {
            System.out.println(blankPad("", nameLen) + " " + blankPad("Total", fieldLen) + " "
                    + blankPad("Total", fieldLen) + " " + blankPad("", fieldLen) + " " + blankPad("", fieldLen) + " "
                    + blankPad("Recent", fieldLen) + " " + blankPad("Recent", fieldLen));
            System.out.println(blankPad("Name", nameLen) + " " + blankPad("Count", fieldLen) + " "
                    + blankPad("Ave", fieldLen) + " " + blankPad("Min", fieldLen) + " " + blankPad("Max", fieldLen)
                    + " " + blankPad("Count", fieldLen) + " " + blankPad("Ave", fieldLen));
            System.out.println(blankPad("----", nameLen) + " " + blankPad("----", fieldLen) + " "
                    + blankPad("----", fieldLen) + " " + blankPad("----", fieldLen) + " " + blankPad("----", fieldLen)
                    + " " + blankPad("----", fieldLen) + " " + blankPad("----", fieldLen));
            headersDisplayed = true;
        } // no header yet
        // Hashtable enumeration order is not the order of insertion, so the rows can appear in any
        // order.
        for (Enumeration e = timerStatList.elements(); e.hasMoreElements();) {
            EventTimerStats tStats = (EventTimerStats) e.nextElement();
            tStats.printTotals(nameLen, fieldLen);
        } // loop printing totals
        System.out.println(blankPad("----", nameLen) + " " + blankPad("----", fieldLen) + " "
                + blankPad("----", fieldLen) + " " + blankPad("----", fieldLen) + " " + blankPad("----", fieldLen) + " "
                + blankPad("----", fieldLen) + " " + blankPad("----", fieldLen));
    } // end printEventTimerStats()

    public static void clearEventTimerStats() {
        // Entries are kept and only their totals are zeroed, so existing timers keep working after
        // a clear.
        for (Enumeration e = timerStatList.elements(); e.hasMoreElements();) {
            EventTimerStats tStats = (EventTimerStats) e.nextElement();
            tStats.clearTotals();
        } // loop clearing totals
        headersDisplayed = false;
    } // end clearEventTimerStats()

    // test code
    public static void main(String args[]) {
        EventTimer t1 = new EventTimer("t1");
        EventTimer t2 = new EventTimer("t2");
        EventTimer t3 = new EventTimer("t3");
        for (int i = 0; i < 10; i++) {
            System.out.println("Loop number " + (i + 1));
            randomTime(t1, 100L);
            randomTime(t2, 200L);
            randomTime(t3, 300L);
        }
        printEventTimerStats();
    } // end main(String args[])

    // Fake a time for this timer
    private static void randomTime(EventTimer timer, long len) {
        Random rnd = new Random();
        try {
            timer.startEventTimer();
            long sleepLen = (long) (rnd.nextDouble() * (double) len);
            try {
                Thread.sleep(sleepLen);
            } catch (Exception unused) {
            }
            // An early return still runs the finally block, so every call records exactly one
            // timing.
            if (sleepLen >= 100L) {
                return;
            }
        } finally {
            timer.stopEventTimer();
        }
    } // end randomTime

    // local format routine
    static String blankPad(String self, long length) {
        String right = self;
        if (right == null) {
            right = "";
        }
        if (right.length() > length)
            return right;

        StringBuffer out = new StringBuffer();
        for (int i = 0; i < (length - right.length()); i++) {
            out.append(" ");
        }
        out.append(right);
        return out.toString();
    } // end blankPad(String self, long length)

} // end EventTimer

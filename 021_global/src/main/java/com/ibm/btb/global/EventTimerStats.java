/*
 * Holds the running statistics for one EventTimer name. EventTimer keeps one of these per name in
 * its static table. stopEventTimer feeds each elapsed time to addTiming, printEventTimerStats
 * calls printTotals, and clearEventTimerStats calls clearTotals. Lifetime figures persist until a
 * clear, while the recent figures restart after every print.
 */
package com.ibm.btb.global;

/**
 * Simple performance event timer, data access class. This class provides a structure to hold timing statistics.
 */
class EventTimerStats {
    /**
     * count and total span all timings since the last clearTotals. reccount and recent span only
     * those since the last printTotals.
     */
    long count;
    long reccount;
    long total;
    /**
     * Zero marks min and max as unset.
     */
    long min;
    long max;
    long recent;
    private String name;

    /**
     * EventTimerStats constructor comment.
     */
    EventTimerStats(String name) {
        super();
        this.count = 0;
        this.total = 0;
        this.min = 0;
        this.max = 0;
        this.recent = 0;
        this.reccount = 0;
        this.name = name;
    } // end EventTimerStats(String name)

    /**
     * Adds one timing to the totals.
     */
    synchronized void addTiming(long timeInMillis) {
        this.count++;
        this.reccount++;
        this.total += timeInMillis;
        this.recent += timeInMillis;
        // Because zero means unset, the first timing seeds both bounds. For timings of 40 then 25,
        // the first sets min and max to 40, and the second lowers min to 25.
        if (this.min == 0)
            this.min = timeInMillis;
        if (this.max == 0)
            this.max = timeInMillis;
        if (timeInMillis < this.min)
            this.min = timeInMillis;
        if (timeInMillis > this.max)
            this.max = timeInMillis;
    } // end addTiming(long timeInMillis)

    /**
     * Resets every counter but keeps the name, so the entry stays in EventTimer's table.
     */
    synchronized void clearTotals() {
        this.count = 0;
        this.reccount = 0;
        this.min = 0;
        this.max = 0;
        this.total = 0;
        this.recent = 0;
    } // end clearTotals()

    void printTotals(long nameLen, long fieldLen) {
        if (this.count == 0) {
            System.out.println(EventTimer.blankPad(this.name, nameLen) + ": No timings were accumulated.");
        } else {
            // Integer division truncates: a total of 250 over a count of 3 prints 83.
            long ave = this.total / this.count;
            // reccount can be zero while count is not, when no timings have arrived since the
            // previous print. The guard prints an average of 0 in that case.
            long recAve = this.reccount == 0 ? 0 : this.recent / this.reccount;
            System.out.println(EventTimer.blankPad(this.name, nameLen) + " "
                    + EventTimer.blankPad(Long.toString(this.count), fieldLen) + " "
                    + EventTimer.blankPad(Long.toString(ave), fieldLen) + " "
                    + EventTimer.blankPad(Long.toString(this.min), fieldLen) + " "
                    + EventTimer.blankPad(Long.toString(this.max), fieldLen) + " "
                    + EventTimer.blankPad(Long.toString(this.reccount), fieldLen) + " "
                    + EventTimer.blankPad(Long.toString(recAve), fieldLen));
            // Clearing the recent sums here makes the Recent columns of the next print cover only
            // the timings added after this one.
            this.recent = 0;
            this.reccount = 0;
        }
    } // end printTotals(long nameLen, long fieldLen)

} // end EventTimerStats

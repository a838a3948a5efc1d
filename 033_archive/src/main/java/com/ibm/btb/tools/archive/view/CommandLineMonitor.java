/*
 * Draws a 30-mark text progress bar on standard output: taskStarted prints the task name and a
 * 0%/50%/100% scale, worked and done add marks as the completed share of totalWork crosses each
 * thirtieth, and setCanceled fills the rest with x marks ending in [FAILED] instead of [SUCCESS].
 * The fields carry the bar's state between calls, so one monitor tracks one task at a time.
 */
package com.ibm.btb.tools.archive.view;

/**
 * Prints a text progress bar to the console.
 */
public class CommandLineMonitor implements ProgressMonitor {

    private static final int START = 0;
    private static final int PROGRESS = 1;
    private static final int CANCEL = 2;
    private String mark = "#";
    private String taskName;
    private int totalWork = 0;
    private int completedWork = 0;
    private int currentSpot = 0;
    /**
     * Zero until the first task, matching currentSpot, so the first taskStarted does not cancel an
     * earlier task.
     */
    private int totalSpots = 0;
    private boolean isCanceled = false;
    
    
    
    /**
     * A previous bar that stopped short is finished with x marks and [FAILED] before the new
     * header prints.
     */
    public void taskStarted(String msg, int work) {
        //mark a previous task that did not complete as canceled
        if ((currentSpot) != totalSpots)
            this.setCanceled();
        
        mark = "#";
        this.taskName = msg;
        this.totalWork = work;
        this.completedWork = 0;
        this.currentSpot = 0;
        this.totalSpots = 30;
        this.isCanceled = false;
        this.showProgress(START);
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.tools.archive.view.ProgressMonitor#worked(int)
     */
    public void worked(int work) {
        completedWork += work;
        showProgress(PROGRESS);
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.tools.archive.view.ProgressMonitor#done()
     */
    public void done() {
        this.completedWork = totalWork;
        showProgress(PROGRESS);
    }

    public void setCanceled(){
        isCanceled = true;
        this.showProgress(CANCEL);
    }

    /**
     * @param type START, PROGRESS or CANCEL
     */
    private void showProgress(int type) {
        switch (type){
        case START:
            System.out.println(taskName);
            System.out.print("0%");
            
            // With 30 spots the header gets floor(15-2)=13 spaces before 50% and ceil(15-3)=12
            // before 100%.
            for (int i=0; i < Math.floor((double)totalSpots/2-2); i++)
                System.out.print(" ");
            
            System.out.print("50%");
            
            for (int i=0; i < Math.ceil((double)totalSpots/2-3); i++)
                System.out.print(" ");
            
            System.out.println("100%");
            System.out.print("|");
            break;
        
        case PROGRESS:
            // Example: totalWork 10 and completedWork 5 give 0.5, so marks print while
            // (currentSpot+1)/30 is at most 0.5, up to 15 marks, and the 15th is followed by the
            // middle divider.
            double percentComplete = ((double)completedWork/(double)totalWork);
            double nextBarPercent = ((double)(currentSpot+1)/(double)totalSpots);
            
            // Once all spots are drawn the loop never runs again, so extra worked or done calls
            // print nothing.
            while (currentSpot < totalSpots && percentComplete >= nextBarPercent){
                System.out.print(mark);
                ++currentSpot;
                if ((int)Math.floor(totalSpots/2.0) == currentSpot)
                    System.out.print("|");
                
                if ( totalSpots == currentSpot)
                    System.out.println("|" + (isCanceled ? "[FAILED]" : "[SUCCESS]"));
                
                nextBarPercent = ((double)(currentSpot+1)/(double)totalSpots);
            }
            break;
        
        case CANCEL:
            // done() re-enters showProgress with PROGRESS, which fills every remaining spot with x
            // because completedWork now equals totalWork.
            mark = "x";
            done();
            break;
        }
        
        
    }
    
    public static final String CR="Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    
    public static final String BI="$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";
}

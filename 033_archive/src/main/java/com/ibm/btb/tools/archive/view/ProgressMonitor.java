package com.ibm.btb.tools.archive.view;

/**
 *
 * provides a public API available to register progress bars or other controls for UI display related to a task.
 * 
 */
public interface ProgressMonitor {

    /**
     * work is the total amount that later worked calls add up to.
     */
    public abstract void taskStarted(String msg, int work);
    /**
     * work is the amount added since the last call, not a running total.
     */
    public abstract void worked(int work);
    /**
     * Marks the current task complete no matter how much work was reported.
     */
    public abstract void done();
    /**
     * Marks the current task as failed or stopped before it was done.
     */
    public abstract void setCanceled();
    
    public static final String CR="Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    
    public static final String BI="$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

}

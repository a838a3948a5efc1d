/*
 * Implements the progress callbacks with empty bodies, so a task runs with no console output and
 * nothing about progress or cancellation is kept.
 */
package com.ibm.btb.tools.archive.view;

/**
 * silent monitor does nothing
 * 
 */
public class QuietMonitor implements ProgressMonitor {

    /* (non-Javadoc)
     * @see com.ibm.btb.tools.archive.view.ProgressMonitor#taskStarted(java.lang.String, int)
     */
    public void taskStarted(String msg, int work) {
        // The task name and work total are discarded.
        ;// empty
    }
            
    /* (non-Javadoc)
     * @see com.ibm.btb.tools.archive.view.ProgressMonitor#worked(int)
     */
    public void worked(int work) {
        // No running total is kept, so any work value, even negative, is accepted.
        ;// empty
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.tools.archive.view.ProgressMonitor#done()
     */
    public void done() {
        ;// empty
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.tools.archive.view.ProgressMonitor#setCanceled()
     */
    public void setCanceled() {
        // Cancellation is not recorded and cannot be read back from this monitor.
        ;// empty
    }
    
    
    public static final String CR="Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    
    public static final String BI="$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

}

package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.trim.server.Trim;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.login.ThreadSecurityManager;
import com.ibm.btb.utils.login.ThreadSecurityManagerFactory;
import com.ibm.websphere.security.WSSecurityException;

import javax.security.auth.Subject;

/**
 * The class extends java.lang.Thread to allow TRIM processing
 */
public class TrimProcessingThread
  extends Thread {
    /** Static reference for logging and tracing of trim
     * activity.
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");
    /** Use a single Subject for the life of this Thread
     */
    private Subject jaasSubject;
    /** Tracking the administrative security state
     */
    private boolean securityOff = false;
    /** Use the single method call to ThreadSecurityManagerFactory
     * to return ThreadSecurityManager
     */
    private ThreadSecurityManager tsm = ThreadSecurityManagerFactory.getInstance();
    private static final String CR =
    "Licensed Materials - Property of IBM 5724-C07 " +
    "(c) Copyright IBM Corp.  2001, 2003 All Rights " +
    "Reserved US Government Users Restricted Rights - Use, " +
    "duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with IBM Corp. ";
    /** File and Build information for this package
     */
    private static final String BI =
    "$Revision: @(#)58 " +
    "1.6 " +
    "pm/code/webapp/src/com/ibm/btb/admin/gui/" +
    "actions/TrimProcessingThread.java, " +
    "TUG_ADMIN, pm_1.2.3, 051018d 05/09/22 21:11:37 $";

    /** Constructor.
     */
    public TrimProcessingThread()
      throws WSSecurityException {
        super();

        if (log.isTracing()) {
            log.entry(this, "TrimProcessingThread", "Entering constructor TrimProcessingThread()");
        }

        /** Retrieve the JAAS run-as Subject
         */
        try {
            // The Subject is taken in the constructor on the request thread, because the new
            // thread would not otherwise carry that identity.
            jaasSubject = tsm.getRunAsSubject();
        }
        /** Catch exception if the run-as Subject is unavailable and
         * assume administrative security is disabled.
         */
        catch (IllegalStateException ise) {
            // With no run-as Subject, run skips all credential handling and calls the trim server
            // directly.
            securityOff = true;

            if (log.isTracing()) {
                log.exception(this, "TrimProcessingThread", ise);
                log.debug(this, "TrimProcessingThread", "Caught IllegalStateException, assuming security is turned off");
            }
        }

        if (log.isTracing()) {
            log.exit(this, "TrimProcessingThread", "Exiting constructor TrimProcessingThread()");
        }
    }
    /** Start trim requests
     */
    @SuppressWarnings("deprecation")
  public void run() {
        if (log.isTracing()) {
            log.entry(this, "run", "Entering run()");
        }

        try {
            if (!securityOff) {
              /** This method will alter the WSCredential associated with jaasSubject to set
               * the expiration time out to be the maximum permitted by WebSphere, if it isn't
               * programmed that way already.
               */                                                   
              try {
                // The credential expiry is raised before switching identity so a long trim does
                // not outlive the credential.
                tsm.setCredentialExpirationMax(jaasSubject);
              
                /** Execute the run as action as this new jaasSubject
                 */
                tsm.setRunAsSubject(jaasSubject);
              }
              catch (java.lang.ClassCastException e ) {
                log.exception(this.getClass().getName(), "run", "ClassCastException on WSCredential expiration alteration. Verify classpath. See " +
                "utils.ThreadSecurityManager.", e);
                // Rethrown so the outer catch traps it and the trim server is not called under the
                // wrong identity.
                throw e;
              }
          }

            Trim trimServer = AdminToolUtils.getTrimServerInterface();

       // run the pending trim requests
            if (log.isTracing()) {
                log.debug(this,"run","Obtained remote reference to Trim: "+trimServer);
                log.debug(this,"run","Calling ProcessTrimRequest with no parameters.");
            }

            // Processes every pending request, not only the one that started this thread.
            trimServer.ProcessTrimRequest();

            if (log.isTracing()) {
                log.debug(this,"run","Returned from call to ProcessTrimRequest");
            }

        }
        catch (Throwable t) {
          /** Trap if this thread throws an error of any kind.
           */
          log.trap(this, "run", "TRIM_PROCESSING_THREAD_FAILURE", t);
        }

        if (log.isTracing()) {
            log.exit(this, "run", "Exiting run()");
        }
    }
}

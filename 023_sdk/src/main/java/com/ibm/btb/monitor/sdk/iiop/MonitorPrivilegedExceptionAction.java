package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.common.cmsException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;
import com.ibm.btb.monitor.sdk.trace.MonitorTrace;
import com.ibm.btb.monitor.sdk.trace.MonitorTraceFactory;

import java.security.PrivilegedExceptionAction;

/**
 * This class is <code>abstract</code> because the method <code>run()</code>
 * will throw a <code>java.lang.IllegalStateException</code> if called.
 * Therefore, any class that extends this one must override the method
 * <code>run()</code> with its own implementation.
 */
abstract class MonitorPrivilegedExceptionAction implements PrivilegedExceptionAction {

    /**
     * Total attempts including the first one. With actionCounter starting at 1, the first failure
     * is retried once and the second failure throws.
     */
    private static final int MAX_NUM_ATTEMPTS = 2;

    // Just set by the setActionSucceeded() method. It is initialized by
    // default to false.
    protected boolean actionSucceeded;

    /**
     * Counts attempts made so far. It starts at 1 and only grows, so one instance gets at most
     * MAX_NUM_ATTEMPTS attempts in its whole life.
     */
    private int actionCounter = 1;

    protected final MonitorTrace monTrace = MonitorTraceFactory.getInstance();

    protected String monName;

    protected boolean traceOn;

    protected MonitorPrivilegedExceptionAction() {
        super();
        // monName is still null here, because subclasses set it after this constructor runs.
        // setMonitorName recomputes traceOn once the name is known.
        this.setTraceOn(monTrace.isTracingMonitor(this.getMonitorName()));
    }

    public Object run() throws Exception {
        throw new IllegalStateException(
                "MonitorPrivilegedExceptionAction.run() must be overriden, and has not.");
    }

    /**
     * Decides whether the failed action has to be tried again. Throws a
     * <code>MonitorRemoteException</code> when no more attempts are left or
     * when the monitor does not exist.
     * 
     * @param ex the exception that made the action fail
     * @param methodName the name of the method being executed
     * @param beanMgr the bean manager whose references are refreshed before retrying
     * @return <code>true</code> if the action has to be tried again
     * @throws MonitorRemoteException
     */
    protected boolean retry(Exception ex, String methodName, BeanManager beanMgr)
            throws MonitorRemoteException {

        boolean doRetry;

        // If the action has been successfully done, then we don't need to retry
        // anything...
        if (actionSucceeded) {

            doRetry = false;

        } else if (actionCounter < MAX_NUM_ATTEMPTS) {

            // This is checked only after actionSucceeded, so a null exception is accepted once the
            // action has succeeded.
            if (ex == null) {

                throw new IllegalArgumentException(
                        "The action has failed, but no exception has been reported.");
            }

            // The attempt is counted before the error code check, so a failure with code 3 also
            // uses up an attempt even though it then throws.
            this.incrActionCounter();
            if (ex instanceof cmsException) {

                cmsException cmsException = (cmsException) ex;

                // If the Monitor Manager reports that the user tries to do a
                // modification in a Monitor that does not exist anymore, the
                // action is not tried again.
                if (cmsException.getErrorCode() == 3) {
                    throwMonitorRemoteException(cmsException);
                }

            } else {

                monTrace.trace(this.getMonitorName(), methodName, "An error occured when executing the method " + methodName + ": "
                        + ex.getMessage() + ". The bean references will be refreshed, and the action will be tried again.");

                // When trying again the same thing, let's refresh the bean
                // references...
                if (beanMgr != null) {
                    // Only non-cms exceptions refresh the beans. A cms exception with any code
                    // other than 3 is retried without a refresh.
                    beanMgr.refresh();
                }

            }

            // Going to retry the action.
            doRetry = true;

        } else {

            if (ex == null) {

                throw new IllegalArgumentException(
                        "The action has failed, but no exception has been reported.");

            }

            // No more retries...
            doRetry = false;

            // This always throws, so the false set above is never returned from this branch.
            throwMonitorRemoteException(ex);
        }

        // false is returned only when actionSucceeded was set; every other path either retries or
        // throws.
        return doRetry;
    }

    protected void setActionSucceeded(boolean actionSucceeded) {
        this.actionSucceeded = actionSucceeded;
    }

    private String getMonitorName() {
        return this.monName;
    }

    protected void setMonitorName(String monitorName) {
        this.monName = monitorName;
        // traceOn is kept in step with the monitor name, since both the constructor and this
        // setter compute it from the name.
        this.setTraceOn(monTrace.isTracingMonitor(monitorName));
    }

    protected boolean isTraceOn() {
        return this.traceOn;
    }

    private void setTraceOn(boolean traceOn) {
        this.traceOn = traceOn;
    }

    private void incrActionCounter() {
        this.actionCounter++;
    }

    /**
     * Wraps the given exception in a <code>MonitorRemoteException</code> and
     * throws it.
     * 
     * @param ex the exception to wrap
     * @throws MonitorRemoteException
     */
    private static void throwMonitorRemoteException(Exception ex)
            throws MonitorRemoteException {

        String monErrorCode;

        if (ex instanceof cmsException) {

            cmsException cmsException = (cmsException) ex;

            // Error code 3 means that the corresponding monitor doesn't exist.
            if (cmsException.getErrorCode() == 3) {
                monErrorCode = "MONITOR_DOES_NOT_EXIST";
            } else {
                monErrorCode = "REMOTE_ERROR";
            }

        } else {

            monErrorCode = "REMOTE_ERROR";

        }

        // The original exception is kept as the nested exception, so its cause stays reachable
        // from the wrapper.
        MonitorRemoteException remex = new MonitorRemoteException(monErrorCode);
        remex.setNestedException(ex);
        throw remex;

    }

}

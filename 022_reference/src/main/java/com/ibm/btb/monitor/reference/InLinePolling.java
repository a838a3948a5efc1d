package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;

/**
 * Polling driven by callers of refresh, not by a background thread; a caller becomes the poller
 * when a poll is overdue or a synch is requested.
 */
class InLinePolling extends Polling {	
	
private static final String CR =
"Licensed Materials - Property of IBM " +
"5724-C07 (c) Copyright IBM Corp." +
"  2002, 2003 All Rights Reserved " +
"US Government Users Restricted Rights - " +
"Use, duplication or disclosure restricted " +
"by GSA ADP Schedule Contract with IBM Corp.";
	
private RefMonData data = null;
private LogTraceInterface log = null;
private static final Object className = 
"com.ibm.btb.monitor.reference.InLinePolling";
/**
 * Read and written under LOCK1 while the poller flag is decided, so only one thread claims the
 * poll at a time.
 */
private boolean pollInProgress = false;
/**
 * Marks the thread that claimed the poll, so after leaving LOCK1 each thread can tell whether it
 * is the poller.
 */
private ThreadLocal threadLocal = new ThreadLocal();

/**
 * new String gives each instance its own lock objects; interned literals would be shared by every
 * instance in the JVM.
 */
private String LOCK1 = new String("LOCK1");
private String LOCK2 = new String("LOCK2");

	InLinePolling(RefMonData rmdata,  
			CommonRepository repo,
			 MonitorAssistantInterface ma,
			 PrivacyServerAdapterInterface psa) {
		super(rmdata, repo, ma, psa);		
		data = rmdata;
		log = data.getRefMonLog();
	}

	/**
	 * 2.	Polls the MonitorAssistant for new data once the polling interval is more than a minute overdue
	 * 	or when a synch is requested.		<br>
	 * 	<br>- Only one thread polls at a time.		<br>
	 * 	<br>- A synching thread waits for a poll in progress to complete.		<br>
	 *<p></p>
	 * @param timeStamp The time that GetMonitorInfo was called.
	 * @param synching true if a synch is in progress.
	 *<p></p>
	 * @return The Poll Interval in Milliseconds.
	 *<p></p>
	 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorApplicationException if monitor fails
	 * @exception        com.ibm.btb.monitor.reference.ReferenceMonitorRemoteException if monitor problem is remote
	 *
	 */
	int refresh(long timeStamp, boolean synching) 
		throws ReferenceMonitorApplicationException, ReferenceMonitorRemoteException {
		String methodName = "refresh";
		
		if (log.isTracing()) {
			StringBuffer sb1 = new StringBuffer();
			sb1.append("--> Entry: timeStamp=");
			sb1.append(timeStamp);
			log.trace(className, methodName, sb1.toString());
		}
		MonitorInfo monitorInfo = getMonitorInfo(CommonRepository.CURRENT);
		// The polling interval is in seconds; e.g. 30 becomes 30000 ms, which is also the return
		// value.
		int interval = monitorInfo.getPollingInterval()*1000;

		int timeRemaining  = getTimeRemainingUntilNextPoll(timeStamp,interval);

		if (log.isTracing() && synching == false) {
			StringBuffer sb2 = new StringBuffer();
			sb2.append("       >>:Time Remaining Until Next Poll =");
			sb2.append(timeRemaining);
			log.trace(className, methodName, sb2.toString());
		}
		if (log.isTracing() && synching) {
			String whatToTrace = "       >>:Synch in Progress";
			log.trace(className, methodName, whatToTrace);
		}
		
		// A poll starts only once the interval is at least 60000 ms overdue, e.g. timeRemaining
		// -60000 polls and -59999 does not, unless a synch forces it.
		if ((timeRemaining <= -60000) || synching) {
			// Time to poll the MonitorAssistant for new data...
			synchronized (LOCK1) {
				if (!pollInProgress) {
					// I'm NOW the poller...
					pollInProgress = true;
					// Indicate that I am the poller...
					threadLocal.set(new Boolean(true));
				}
			}

			// Find out if I'm the poller...
			boolean isPollingThread =
				(threadLocal.get() != null)? true:false;

			// Only the poller or a synching thread goes on...
			if (isPollingThread || synching) 
			
			// Go into a synchronization bottleneck...
			synchronized (LOCK2) {

				// Both the poller and the synching threads hold LOCK2 here, so a synching thread
				// that gets it first waits while the poller runs refresh.
				if (isPollingThread) {

					// Query the MonitorAssistant for new data...
					try {
						refresh(monitorInfo);
						// The last polled time is set only after refresh returns normally; if it
						// throws, the poll stays overdue and the next caller retries.
						this.setLastPolledTime(timeStamp);

					} finally {

						// Notify the threads waiting on LOCK2...
						synchronized (LOCK1) {

							// I'm NO LONGER the poller...
							pollInProgress = false;

							// Indicate that I am NO LONGER the poller...
							threadLocal.set(null);
							
							// Wake up sleepers...
							LOCK2.notifyAll();
							
						}
					}
					
				} else
					// I'm NOT the poller... Wait for a poll
					// in progress to complete...

						try {
							// Read without LOCK1; if the poll already finished the synching thread
							// skips the wait and returns at once.
							if (pollInProgress) {

								if (log.isTracing()) {
									String whatToTrace = "       >>:Synch Thread held hostage";
									log.trace(className, methodName, whatToTrace);
								}							
								// wait releases LOCK2 so the poller can enter; notifyAll in the
								// poller's finally block wakes the waiting thread.
								LOCK2.wait();
								if (log.isTracing()) {
									String whatToTrace = "       >>:Poll Complete and Synch Thread released";
									log.trace(className, methodName, whatToTrace);
								}
							}
							
						} catch (InterruptedException ie) {
							// I was interrupted while waiting, just continue...
							if (log.isTracing() && !synching) {
								String whatToTrace = "       >>:The Synch Thread got Interrupted!";
								log.trace(className, methodName, whatToTrace, ie);
							}
						}


				}
		}
	
		if (log.isTracing()) {
			StringBuffer sb3 = new StringBuffer();
			sb3.append("<--  Exit:interval=");
			sb3.append(interval);
			log.trace(className, methodName, sb3.toString());
		}
	
		// The interval is returned whether or not this call polled.
		return interval;
	}
	
}

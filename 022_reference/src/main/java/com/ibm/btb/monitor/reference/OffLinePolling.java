package com.ibm.btb.monitor.reference;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.psa.PrivacyServerAdapterInterface;
import com.ibm.btb.monitor.reference.psa.sdk.SDKConnections;
import com.ibm.btb.monitor.reference.utils.RefMonRoutines;

/**
 *
 * This class provides the polling thread that periodically refreshes
 * the monitor information, and its related methods.
 */
class OffLinePolling extends Polling {
   private final static String      CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private RefMonData               data        = null;
   private SDKConnections           connections = null;
   private LogTraceInterface        log         = null;

   private static final Object      className   = "com.ibm.btb.monitor.reference.OffLinePolling";

   /**
    * A private String built with new is used as the lock, so its wait and notify cannot clash with
    * code that locks on an equal interned string literal.
    */
   private String POLLING_SLEEP_LOCK = new String("POLLING_SLEEP_LOCK"); //use a new monitor lock
   /**
    * RUNNING is written by term and read by the polling thread, and it is not volatile. The notify
    * done under the lock in term is what wakes a sleeping thread.
    */
   private boolean RUNNING           = true;

   OffLinePolling(RefMonData rmdata, CommonRepository repo, MonitorAssistantInterface ma, PrivacyServerAdapterInterface psa) {
      super(rmdata, repo, ma, psa);
      data = rmdata;
      log = data.getRefMonLog();
      // The thread name comes from the data prefix so each monitor instance's polling thread can
      // be told apart.
      connections = SDKConnections.getInstance(data);
      setName(data.getThreadPrefix() + "poll"); // Give our thread a
                                                // meaningful name
      RUNNING = true;
   }

   /**
    * This method invokes the Polling Thread's functionality on demand.
    * Note: If synching is true, an immediate refresh is done ensuring
    *       that the policy and deployment mode are synched!
    *
    * @param timeStamp              The accurate system time
    * @param synching               Indicates the polling operate needs refresh now (true) or check if quick refresh (false)
    *                          
    * @return The time in milliseconds remaining until the next scheduled polling event. If Synching, the polling interval.
    */
   int refresh(long timeStamp,
               boolean synching) throws ReferenceMonitorApplicationException,
                                        ReferenceMonitorRemoteException
   {
      final String methodName = "refresh(timestamp,synching)";
      if (log.isTracing()) log.trace(className, methodName, "--> Entry: timeStamp=" + timeStamp + " synching=" + synching);

      MonitorInfo monitorInfo = getMonitorInfo(CommonRepository.CURRENT);
      // The polling interval is held in seconds and converted to milliseconds here, for example
      // 300 s becomes 300000 ms.
      int interval = monitorInfo.getPollingInterval() * 1000; //milli-secs
      int timeRemaining = interval; // default value

      if (synching) {
         // refresh polling policy and dependents
         refresh(monitorInfo);
      }
      else // Check if another thread recently refreshed the polling policy
      {
          // Example:
          //   interval = 5 min = 300 seconds
          //   new timestamp = 4:32
          //   old timestamp = 4:22
          //   time for next poll = 300-(32-22) = 290   

          timeRemaining = getTimeRemainingUntilNextPoll(timeStamp, interval);
          // A negative remaining time is replaced by the full interval, so callers never receive a
          // negative wait.
          if (timeRemaining < 0) timeRemaining = interval; // Error Occurred, set the return value to interval time to next poll
      }
      if (log.isTracing()) log.trace(className, methodName, "<--  Exit: return value=" + timeRemaining);
      return timeRemaining;
   }

   /**
    * Starts the Polling Thread for this ReferenceMonitor instance
    */
   public void run() {
      // Set that this is a Polling Thread
      connections.pollingThreadLocal.set(new Boolean(true));

      final String methodName = "run";
      if (log.isTracing()) log.trace(className, methodName, "--> Entry:RUNNING=" + RUNNING);
      if (!RUNNING) {
         if (log.isTracing()) log.trace(className, methodName, "<--  Exit: RUNNING=false");
         return;
      }

      int interval; // in millisecs
      // ** INITIALIZE **
      try {
         interval = getMonitorInfo(CommonRepository.CURRENT).getPollingInterval() * 1000;
      }
      catch (Exception e)
      {
         if (log.isTracing()) log.trace(className, methodName, "       >>:Exception getting polling interval. Default to 5 minutes", e);
         // The interval falls back to 300000 ms when it cannot be read from the monitor
         // information.
         interval = 5 * 60 * 1000; // Default to 5 minute polling interval
      }

      // This shared timestamp changes whenever any thread refreshes. Comparing it across a sleep
      // shows whether someone else refreshed in the meantime.
      Long oldRefreshTimeStamp = (Long) data.getSharedObject("RefMonRefreshTimestamp");
      Long newRefreshTimeStamp = oldRefreshTimeStamp;

      // ** DO THE POLLING **
      sleep(interval); // 1st time thru we always sleep
      while (RUNNING) {
         newRefreshTimeStamp = (Long) data.getSharedObject("RefMonRefreshTimestamp");
         // refresh timestamps same mean that a refresh did not occur while
         // the polling thread was 'sleeping'
         if (RefMonRoutines.EqualObjects(oldRefreshTimeStamp, newRefreshTimeStamp)) {
            if (log.isTracing()) log.trace(className, methodName, "       >>:A Polling Refresh is about to occur");
            try {
               refresh(getMonitorInfo(CommonRepository.CURRENT));
               interval = getMonitorInfo(CommonRepository.CURRENT).getPollingInterval() * 1000;
            }
            catch (ReferenceMonitorException rme) {
               if (log.isTracing()) log.trace(className, methodName, rme);
               if (log.isTracing()) log.trace(className, methodName, "       >>:A Polling Refresh failed and will be retried in 30 seconds");
               // After a failed refresh the thread retries in 30 s instead of waiting out a whole
               // interval.
               interval = 30 * 1000; // retry in 30 seconds
            }
         }

            // refresh timestamps not the same mean that a refresh DID occur
            // while the polling thread was 'sleeping' !!
         else {
            if (log.isTracing()) log.trace(className, methodName, "       >>:A online refresh occurred while the polling thread was sleeping");
            try { // Calculate the new polling interval and if needed
                  // refresh (if past due)
               MonitorInfo monitorInfo = getMonitorInfo(CommonRepository.CURRENT);
               // The next poll is measured from the last refresh rather than from now, so an
               // online refresh pushes the next poll back.
               long newInterval = monitorInfo.getPollingInterval() * 1000;
               long newTimeStamp = System.currentTimeMillis();
               // A null timestamp is read as 0, which makes the computed interval very negative
               // and forces an immediate refresh.
               long oldTimeStamp = (newRefreshTimeStamp != null ? newRefreshTimeStamp.longValue() : 0); // in
                                                                                                        // case
                                                                                                        // it
                                                                                                        // is
                                                                                                        // nulled
                                                                                                        // already!
               // Example:
               //   interval = 5 min = 300 seconds
               //   new timestamp = 4:32
               //   old timestamp = 4:22
               //   time to next poll = 300-(32-22) = 290
               interval = (int) ((oldTimeStamp + newInterval) - newTimeStamp);
               // it is past due ... do a refresh now ???
               if (interval <= 0) {
                  if (log.isTracing()) log.trace(className, methodName, "       >>:Refreshing now (new calculated interval <= 0)");
                  refresh(getMonitorInfo(CommonRepository.CURRENT));
                  interval = getMonitorInfo(CommonRepository.CURRENT).getPollingInterval() * 1000;
               }
               else
                  // Not due yet ...
                  if (log.isTracing()) log.trace(className, methodName, "       >>:Skipping refresh and using new calculated polling interval: " + interval);

            }
            catch (Exception e) // Checked Exceptions and RuntimeExceptions
            {
               if (log.isTracing()) log.trace(className, methodName, e);
               interval = 30 * 1000; // retry in 30 seconds
            }
         }
         // The timestamp is re-read after this thread's own refresh so that its own refresh is not
         // later taken for another thread's.
         oldRefreshTimeStamp = (Long) data.getSharedObject("RefMonRefreshTimestamp");
         sleep(interval);
      }

      if (log.isTracing()) log.trace(className, methodName, "<--  Exit:");
   }

   /**
    * Stops the Polling Thread for this ReferenceMonitor instance.
    */
   void term() {
      final String methodName = "term";
      if (log.isTracing()) log.trace(className, methodName, "--> Entry:");

      // RUNNING is cleared before notify, so the woken thread sees false and leaves the loop
      // instead of sleeping again.
      RUNNING = false; //Signal the wait in sleep to break

      synchronized (POLLING_SLEEP_LOCK)
      {
         POLLING_SLEEP_LOCK.notify(); 
      }

      if (log.isTracing()) log.trace(className, methodName, "<--  Exit:");
   }

   void sleep(int interval) {
      final String methodName = "sleep";
      if (log.isTracing()) log.trace(className, methodName, "--> Entry:");

      // After term has run, this returns at once without waiting.
      if (!RUNNING) {
         if (log.isTracing()) log.trace(className, methodName, "<--  Exit: RUNNING=false");
         return;
      }

      try {
         if (log.isTracing()) log.trace(className, methodName, "       >>:Going to Sleep for " + interval + " milliseconds");

         synchronized (POLLING_SLEEP_LOCK)
         {
            // The timed wait ends early on notify from term. Because the RUNNING check is not held
            // under the lock, a notify sent before the wait begins is lost and the thread sleeps
            // for the full interval.
            POLLING_SLEEP_LOCK.wait(interval);
         }
      }
      catch (InterruptedException ie)
      {
         // An interrupt only cuts the sleep short; the loop continues while RUNNING is true.
         if (log.isTracing()) log.trace(className, methodName, "The Polling Thread was Interrupted", ie);
      }

      if (log.isTracing()) log.trace(className, methodName, "<--  Exit:");
   }
}

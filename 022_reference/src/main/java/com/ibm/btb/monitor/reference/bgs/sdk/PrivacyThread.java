package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;
import com.ibm.btb.monitor.reference.utils.RefMonRoutines;
import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorSupport;

import java.util.Properties;

/**
 * Thread utility for the SDKBackgroundScheduler class.
 * It provides for a thread to wait for work when it should block
 * and waiting threads may be woken up when they should return.
 * This allows for use of a fixed amount of threads and also
 * for a graceful shudown of those threads.
 *
 * @see com.ibm.btb.monitor.reference.bgs.sdk.SDKBackgroundScheduler
 * @see com.ibm.btb.monitor.reference.bgs.sdk.PrivacyQueue
 * @see com.ibm.btb.monitor.reference.bgs.sdk.PrivacyThreadBookKeeping
 * @see com.ibm.btb.monitor.reference.bgs.sdk.SubmitRecord
 * @see com.ibm.btb.monitor.reference.bgs.sdk.AccessRecord
 *
 */
public class PrivacyThread extends Thread {

  private static final String   CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /** Refernce Monitor wide data */
  private RefMonData          data = null;
  /** methods to log & trace refernce monitor */
  private LogTraceInterface   log = null;
  /** handle to the privacy Thread bookkeeping information */
  private PrivacyThreadBookKeeping book = null;
  /** scaffold testing control */
  private boolean             scaffold = false;

/**
 * Logical constructor for the PrivacyThread
 *
 * The constructor is private to prevent the instantiation of objects from this class.
 */
private PrivacyThread() {
  super();
}
/**
 * Constructs a new PrivacyThread object in this subclass
 *
 * @param  rmdata             <code>RefMonData</code> object
 * @param  group          the ThreadGroup to start this thread in
 */
public PrivacyThread(RefMonData rmdata, ThreadGroup group) {
  // The name is only a placeholder; it is replaced below once the thread number is known.
  super(group, "name");
  data = rmdata;
  log = data.getRefMonLog();

  book = PrivacyThreadBookKeeping.getInstance(rmdata);
  String methodName = "PrivacyThread";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry : threadNumber="+book.numberOfThreads);
  // The thread count is read before this thread is counted, so the first thread is named with
  // number 0.
  this.setName(ThreadName(book.numberOfThreads));

  // check for the scaffold properties
  scaffold = RefMonRoutines.isStringTrue ( ( (Properties) rmdata.getSharedObject("RefMonProperties")).getProperty("scaffold.sdkcall"));

  if (log.isTracing())
    log.trace(this, methodName, "<- Exit");
}

/**
 * Constructs the name of a thread
 * @param threadNumber  the current number of the thread, 
 *                      used to set the name extension for the new thread
 * @return the name of the Thread
 */
public String ThreadName(int threadNumber) {
  String methodName = "ThreadName";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");
  // The capacity is only an initial hint; the buffer grows for the prefix.
  StringBuffer buf = new StringBuffer(4);
  buf.append(data.getThreadPrefix());
  buf.append("t");
  // The number is zero-padded to three digits, so 7 gives "t007" and 42 gives "t042"; 1000 and
  // above are printed in full.
  if (threadNumber < 10)
    buf.append("00");
  else if (threadNumber < 100)
    buf.append("0");
  buf.append(threadNumber);
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit : threadName="+buf.toString());
  return buf.toString();
}

/**
 * Runs this thread
 */
public void run() {
  String methodName = "run";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");
  PrivacyRecord record;
  while (book.keepRunning) {
    record = book.Q.dequeue();
    // A thread keeps working while records remain or while no shutdown is in progress; it exits
    // only when shutting down and the queue is empty.
    if ( (record != null) || (!book.shuttingDown) ) {
      // keep processing work
      if (record == null) {
        // no work available, go to sleep
        synchronized (book.lock) {
          try {
            if (log.isTracing())
              log.trace(this, methodName, "-- Waiting for work");
            // The queue is checked again under the lock before waiting, so a record enqueued
            // after the empty dequeue is picked up without waiting for a later notify.
            book.numberOfWaiters++;
            if (book.Q.size() == 0)
              book.lock.wait();
            book.numberOfWaiters--;
            if (log.isTracing())
              log.trace(this, methodName, "-- Woken to do work");
          } catch (InterruptedException ie) {
            // someone forced an interrupt of this thread, leave it
            book.numberOfWaiters--;
            if (log.isTracing())
              log.trace(this, methodName, "<- InterruptedException, returning");
            break;
          }
        }
        // After a wakeup the loop checks keepRunning again before trying another dequeue.
        continue;
      } // else, have 1 record to process...

      // More work is waiting, so idle threads are woken to share it instead of one thread handling
      // it all.
      if (book.Q.size() > 0) {
        synchronized (book.lock) {
          book.lock.notifyAll();
        }
      }

      if (log.isTracing())
        log.trace(this, methodName, "-- Processing record="+record);


      if (scaffold) {
        // process the scaffold testing instead
        int sleepCount = 2000;
        if (log.isTracing())
          log.trace(this, methodName, "-- SCAFFOLD TESTING: simulating work: sleeping "+sleepCount+" milliseconds");
        try {
          Thread.sleep(sleepCount);
        } catch (Exception e) {
        }
      } else {
        // do not scaffold testing, perform the real work
        boolean logged = false;
        // Calls that fail are retried every 300 ms until they succeed, a parameter error occurs,
        // or a shutdown begins.
        while (true) {
          try {
            if (record instanceof SubmitRecord) {
              MonitorSupport.submitPII(((SubmitRecord) record).getTimeStamp(),
                     ((SubmitRecord) record).getMonitorInfo(),
                     ((SubmitRecord) record).getSlocList(),
                     ((SubmitRecord) record).getMasterKeyValue(),
                     ((SubmitRecord) record).getNotes());
                break;
            } else if (record instanceof AccessRecord) {
              MonitorSupport.accessPII(((AccessRecord) record).getTimeStamp(),
                     ((AccessRecord) record).getMonitorInfo(),
                     ((AccessRecord) record).getSlocList(),
                     ((AccessRecord) record).getMasterKeyValue(),
                     ((AccessRecord) record).getAccessorInfo(),
                     ((AccessRecord) record).getOperation(),
                     ((AccessRecord) record).getConfResults(),
                     ((AccessRecord) record).getNotes());
                break;
            } else {
              if (log.isTracing())
                log.trace(this, methodName, "-- Privacy Record is not valid: "+record.toString());
                break;
            }
          } catch (Exception e) {
            // A parameter error will fail the same way on retry, so the record is logged and
            // dropped at once.
            if (e instanceof MonitorParameterException) {
              log.msg(this, methodName, "REFMON_EXCEPTION_CAUGHT", e);
              log.msg(this, methodName, "REFMON_IGNORING", new Object[]{record.toString()});
              break;  // bad setup, no retries
            } else if (!logged) {
              log.msg(this, methodName, "REFMON_EXCEPTION_RETRY", e);
              // Only the first failure is logged, so repeated retries do not flood the log.
              logged = true; // only milestone once
            }
          }

          // check for shutdown and retry
          if (book.shuttingDown) {
            // processing for a shutdown, log that the work was ignored
            log.msg(this, methodName, "REFMON_SHUTDOWN_IGNORING", new Object[] {record.toString()});
            break;
          }
          try {
            Thread.sleep(300);   // sleep a little for retries of errors
          } catch (Exception ignore) {
          }
        } // end of while (true) loop to wait for SDK to be called successfully
      } // end of not scaffold testing else clause
    } else {
      if (log.isTracing())
        log.trace(this, methodName, "<- ShutDown & work queue is empty");
      synchronized (book.lock) {
        // Threads still waiting for work are woken so they also see the shutdown and finish.
        book.lock.notifyAll();
      }
      break;
    }
  } // end of while loop of keeping track of work for this thread
  // The thread no longer counts against the pool's limit, so WakeUp can start another after a
  // term and a new init.
  synchronized (book.lock) {
    book.numberOfThreads--;
  }
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit");
} // end of run method

}

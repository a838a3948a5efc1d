package com.ibm.btb.monitor.reference.bgs.sdk;

import com.ibm.btb.monitor.reference.RefMonData;
import com.ibm.btb.monitor.reference.logtrace.LogTraceInterface;

import java.util.ArrayList;

/**
 * Queue utility with <code>ArrayList</code>s of  
 * PrivacyRecords used in this SDKBackgroundScheduler package.
 * It provides for a thread to wait for work when it should block
 * and waiting threads may be woken up when they should return.
 * This allows for use of a fixed amount of threads and also
 * for a graceful shudown of those threads.
 *
 * It provides for reuse of the Queue after a shutdown of its operation.
 *
 * @see com.ibm.btb.monitor.reference.bgs.sdk.PrivacyQueue
 * @see com.ibm.btb.monitor.reference.bgs.sdk.PrivacyThread
 * @see com.ibm.btb.monitor.reference.bgs.sdk.SubmitRecord
 * @see com.ibm.btb.monitor.reference.bgs.sdk.AccessRecord
 *
 */
public class PrivacyQueue {
  private static final String   CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2002, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /** Refernce Monitor wide data */
  private RefMonData           data = null;
  /** methods to log & trace refernce monitor */
  private LogTraceInterface    log = null;
  /** indicates if PrivacyQueue is not to queue anymore work */
  private volatile boolean     shutdown = false;
  /** maximum size of Work queue */
  private int                  maxQsize = 1000;

  /** the work queue of PrivacyRecords to be sent */
  private ArrayList              queue = null;

  /** the wait queue of PrivacyRecords to be added to the work queue when space opens up */
  private ArrayList waitQueue = new ArrayList();

  /** the lock object to protect the wait queue */
  private String        waitQueueLock = new String("Wait Queue Lock");

  /** indicates if PrivacyQueue is not process the Queue anymore */
  private volatile boolean     forcedShutdown = false;

/**
 * Logical constructor for the Privacy Queue utility
 *
 * The constructor is set private to force the user to register with this object
 * in the RefMonData object.
 */
private PrivacyQueue() {
  // disallow anyone to create this object by hand
  super();
}

/**
 * Constructor for the Privacy Queue utility
 * This operation only adds the refmon data into the object,
 * it does not start the Queue processing
 * A user must call the {@link #init()}
 * method to start the processing.
 *
 * @param rmdata  RefMonData object to use in this Privacy Queue utility
 * @see #init()
 */
private PrivacyQueue(RefMonData rmdata) {
  super();
  // Registering with rmdata before the fields are set is what lets getInstance find this object
  // later and keeps one queue per RefMonData.
  rmdata.setConstructor(this);
  data = rmdata;

  log = data.getRefMonLog();

  shutdown = false;
  // A queue exists from construction, so size and dequeue work even before init, though maxQsize
  // keeps its field default until init runs.
  queue = new ArrayList();
}

/**
 * Gets the instance of the single Privacy Queue utility created 
 * with <tt>RefMonData</tt> rmdata
 * The PrivacyQueue must be inited (see {@link #init()} 
 * before it is used.
 *
 * @param rmdata  RefMonData object which contains the PrivacyQueue object
 * @return        Privacy Queue object registered with the given <tt>RefMonData</tt> object
 * @see #init()
 */
public static PrivacyQueue getInstance(RefMonData rmdata) {
  // The class object is looked up once and cached in privacyQueueClass; the lookup runs
  // unsynchronized, so two threads may both set it to the same class.
  PrivacyQueue retvalue = (PrivacyQueue) rmdata.getConstructorQuietly((privacyQueueClass == null ? privacyQueueClass = classForName("com.ibm.btb.monitor.reference.bgs.sdk.PrivacyQueue") : privacyQueueClass).getName());
  if (retvalue == null) {
    // When no queue is registered one is created, and its constructor registers it; two threads
    // arriving together can each create one.
    retvalue = new PrivacyQueue(rmdata);
  }
  return retvalue;
}

/**
 * init the Privacy Queue processing.
 * This operation must be performed prior to begin the processing
 *
 * @see #init(int)
 */
public void init() {
  String methodName = "init";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");
  // Same as init(1000): at most 1000 records in the work queue before callers block.
  init(1000);
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit");
}

/**
 * init the Privacy Queue processing.
 * This operation must be performed prior to begin the processing.
 * 
 * @param max_queue_size max elements used in the queue before
 *                       allowing anymore into the queue blocks until
 *                       some required space opens up by a
 *                       <code>PrivacyRecord</code> being removed from
 *                       the Queue by the {@link #dequeue()} method.
 *
 * @see #init()
 */
public void init(int max_queue_size) {
  String methodName = "init(max_queue_size)";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry (max_queue_size="+max_queue_size+")");
  // A fresh list replaces the old one, so any records left from before a shutdown are dropped
  // rather than processed; the wait queue is not reset.
  queue = new ArrayList();
  shutdown = false;
  forcedShutdown = false;
  // A size of 0 means no limit, because enqueue treats 0 as always having room.
  maxQsize = max_queue_size;
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit");
}

/**
 * Enqueue a <code>PrivacyRecord</code>, 
 * If the privacy qeue is at its maximum
 * size, then the {@link PrivacyRecord} is placed in a the
 * <code>waitQueue</code> of that object until space opens up in the 
 * work queue <code>queue<code>.
 * When space opens in the work queue or during a shutdown,
 * then the PrivacyRecord object will be woken by the
 * {@link Object#notify()} method.
 * @param record PrivacyRecord object that is added to the work queue
 *               or the wait queue of this PrivacyQueue object
 *
 * @see PrivacyRecord
 * @see #dequeue()
 */
public void enqueue(PrivacyRecord record) {
  String methodName = "enqueue";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");

  boolean mustWait = false;
  // The check and the add happen under one lock so two callers cannot both take the last free
  // slot.
  synchronized (this) {
    // After ShutDown the record is logged and discarded, and the caller returns at once without
    // blocking.
    if (shutdown) {
      // the work Queue has been shutdown, ignore all new work
      log.msg(this, methodName, "REFMON_SHUTDOWN_IGNORING", new Object[] {record});
    } else if ( (maxQsize == 0) || 
        (queue.size() < maxQsize) ) {
      // work available for non-maximum size Qed items,
      // so add to the work Q
      if (log.isTracing())
        log.trace(this, methodName, "-- Adding to the work queue: record="+record);
      queue.add(record);
    } else {
      // Only a flag is set here; waiting happens outside this lock so that dequeue, which needs
      // it, can still run.
      mustWait = true;
    }
  }

  if (mustWait) {
      // maximum size reached, 
      // so put record into wait Queue until some space
      // opens up in the work queue; the queue lock is released first
      // so that dequeue can make room

        // use the PrivacyRecord as a lock for the wait queue
        synchronized (record) {
          synchronized (waitQueueLock) {
            mustWait = !forcedShutdown;
            if (mustWait) {
              if (log.isTracing())
                log.trace(this, methodName, "-- Max Queue Size reached: Adding this thread to the wait queue: record="+record);
              waitQueue.add(record);
            } else {
              // the wait queue has already been released by a forced shutdown
              log.msg(this, methodName, "REFMON_SHUTDOWN_IGNORING", new Object[] {record});
            }
          }

          try {
            if (log.isTracing())
              log.trace(this, methodName, "-- Waiting for record="+record);
            // Only one wait is made, with no condition loop; a spurious wakeup returns early while
            // the record stays in the wait queue and is still added later.
            if (mustWait)
              record.wait();
            if (log.isTracing())
              log.trace(this, methodName, "-- Woken from record="+record);
          } catch (Exception e) {
            if (log.isTracing())
              log.trace(this, methodName, "-- Exception from wait for record="+record, e);
          }
        }
  }
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit");
}

/**
 * Dequeue a <code>PrivacyRecord</code> in this PrivacyQueue object.
 * Items that are in the wait queue are moved to the work queue
 * and the object is told to release any threads waiting upon adding
 * its items to the work queue.
 * If no item is available, this method returns null.
 * 
 * @return 	       <code>PrivacyRecord</code> object, 
 *                 may be null if no item was available to be dequeued
 * @see     java.util.ArrayList
 */
public PrivacyRecord dequeue() {
  String methodName = "dequeue";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");
  PrivacyRecord record = null;
  PrivacyRecord waitRecord = null;

  // get the next item from the wait queue to be added here
  synchronized (waitQueueLock) {
    if (!waitQueue.isEmpty()) {
      waitRecord = (PrivacyRecord) waitQueue.remove(0);
    }
  }

  synchronized (this) {
    // add the item from the wait queue first
    if (waitRecord != null) {
      // On a forced shutdown the waiting record is dropped, but its thread is still notified below
      // so it does not block forever.
      if (!forcedShutdown) {
        if (log.isTracing())
          log.trace(this, methodName, "-- Adding waitRecord to work queue: record="+waitRecord);
        // The waiting record is added before the remove below, so a call with an empty work queue
        // returns that same record.
        queue.add(waitRecord);
      } else {
        // a forced shutdown signal was made, ignore the wait queue items
        if (log.isTracing())
          log.trace(this, methodName, "-- Forced shutdown, NOT adding waitRecord to work queue: record="+waitRecord);
      }
    }

    // get the next workQ item and return it
    if (!queue.isEmpty()) {
      // there are items in the Q to dequeue, dequeue them
      record = (PrivacyRecord) queue.remove(0);
    }
  }

  // wake the thread waiting on the record taken from the wait queue
  // so that it can return
  if (waitRecord != null) {
    // Notify happens after both queue locks are released; holding the record's lock here is what
    // waits for the enqueuing thread to reach wait.
    synchronized (waitRecord) {
      if (log.isTracing())
        log.trace(this, methodName, "-- Notify thread waiting on record="+waitRecord);
      waitRecord.notify();
    }
  }

  if (log.isTracing())
    log.trace(this, methodName, "<- Exit record="+record);
  return record;
}

/**
 * Gets the current number of elements in the work queue
 *
 * @return   number of elements in the work queue
 * @see #waitQueueSize()
 */
public int size() {
  String methodName = "size";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");
  int Qsize = 0;
  synchronized (this) {
    Qsize = queue.size();
  }
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit size="+Qsize);
  return Qsize;
}

/**
 * Gets the current number of elements in the wait queue
 *
 * @return   number of elements in the wait queue
 * @see #size()
 */
public int waitQueueSize() {
  String methodName = "waitQueueSize";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");
  int WQsize = 0;
  synchronized (waitQueueLock) {
    WQsize = waitQueue.size();
  }
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit size="+WQsize);
  return WQsize;
}

/**
 * Clears the work queue of all elements
 */
public void clear() {
  String methodName = "clear";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry");
  synchronized (this) {
    // Only the work queue is cleared; threads blocked in the wait queue stay blocked until dequeue
    // or a forced shutdown releases them.
    queue.clear();
  }
  if (log.isTracing())
    log.trace(this, methodName, "<- Exit");
}

/**
 * disables the queue so that elements are not accepted anymore.
 * Once called, use {@link #init()} to reuse the queue again.
 * 
 * @param force     true means to perform a forced shutdown,
 *                  false means to gracefully wait until all pending requests of
 *                  the interface have been submitted
 */
public void ShutDown(boolean force) {
  String methodName = "ShutDown";
  if (log.isTracing())
    log.trace(this, methodName, "-> Entry force="+force);

  ArrayList waiting = null;

  // stop any further queue of elements, and find out if we are
  // doing a forced shutdown
  synchronized (this) {
    // Both flags change under the queue lock so that enqueue and dequeue see a consistent shutdown
    // state.
    shutdown = true; 
    forcedShutdown = force;
  }

  // get a hold of all the waiting objects for a forcedShutdown
  if (forcedShutdown) {
    synchronized (waitQueueLock) {
      // The list is copied and emptied under its lock, and the threads are notified afterwards, so
      // no record lock is taken while waitQueueLock is held.
      waiting = (ArrayList) waitQueue.clone();
      waitQueue.clear();
    }
  }

  // release all those waiting for a forcedShutdown of them
  if (waiting != null) {
    // release waiting items to ignore them due to shutdown
    while (!waiting.isEmpty()) {
      PrivacyRecord waitRecord = (PrivacyRecord) waiting.remove(0);
      if (waitRecord != null) {
        // Each dropped record is logged before its thread is woken; that thread then returns from
        // enqueue as if the record had been queued.
        log.msg(this, methodName, "REFMON_SHUTDOWN_IGNORING", new Object[] {waitRecord});
        if (log.isTracing())
          log.trace(this, methodName, "-- Shutdown Waking up thread waiting on record="+waitRecord);
        synchronized (waitRecord) {
          waitRecord.notify();
        }
      }
    }
    waiting = null;
  }

  // handle forcedShutdown of the work queue
  if (forcedShutdown) {
    // force a shutdown, so trash all queue items and log a record
    // that we ignored them due to a shutdown
    synchronized (this) {
      Object[] args = new Object[1];
      while (queue.size() > 0) {
        args[0] = queue.remove(0);
        log.msg(this, methodName, "REFMON_SHUTDOWN_IGNORING", args);
      }
    }
  }

  if (log.isTracing())
    log.trace(this, methodName, "<- Exit work queue size="+queue.size()+"wait queue size="+waitQueue.size());
}

static Class privacyQueueClass;
static Class classForName(String className) {
	try {
		return Class.forName(className);
	}
	catch (ClassNotFoundException cnfe) {
		// A missing class is turned into an Error, which callers of getInstance are not required
		// to catch.
		throw new NoClassDefFoundError(cnfe.getMessage());
	}
}
}

package com.ibm.btb.report.server;

import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * Synchronized FIFO of arbitrary objects. Every public method locks this instance, so inserts,
 * removes and waits never interleave on the shared list.
 */
public class Queue
{
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor ";
    private static final String BI = "$Revision: @(#)65 1.6 pm/code/rpt_impl/src/com/ibm/btb/report/server/Queue.java, TUG_AUDIT, pm_1.2.3, 051018d 03/08/07 21:56:21 $";

        
    protected LinkedList _list = null;    
    /**
     * Number of threads currently blocked in removeFromFrontBlock; it is read only by
     * canWaitersHandleRequests.
     */
    protected int waitingToRead = 0;


    public Queue()
    {
    	_list = new LinkedList();
    }

    
    public synchronized Queue insertAtEnd(Object item)
    {
        if (ReportManager.log.isTracing())
        {
            Object[] parms = new Object[1];
            parms[0] = item;
            ReportManager.log.entryexit(this, "insertAtEnd", "ENTER_METHOD", parms);
        }
      
        _list.addLast(item);
        // notify wakes a single waiter, which is enough because each insert adds exactly one item
        // for one reader.
        notify();		// We added an object to the queue; notify blocked threads so they can read it
        return this;
    }
      

    public synchronized Queue insertAtFront(Object item)
    {
        if (ReportManager.log.isTracing())
        {
            Object[] parms = new Object[1];
            parms[0] = item;
            ReportManager.log.entryexit(this, "insertAtFront", "ENTER_METHOD", parms);
        }

        _list.addFirst(item);
        notify();		// We added an object to the queue; notify blocked threads so they can read it
        return this;
    }
      

    /**
     * Non-blocking take. On an empty queue it throws EmptyQueueException instead of returning
     * null, so a null result is always a null item that was queued.
     */
    public synchronized Object removeFromFront()
    	throws EmptyQueueException
    {
        Object item = null;
        
        try
        {
        	item = _list.removeFirst();
        }
		catch (NoSuchElementException nsee)
		{
	        // Queue is Empty; throw an exception so they can do something about it

            throw new EmptyQueueException();
		}

        if (ReportManager.log.isTracing())
        {
            Object[] parms = new Object[1];
            parms[0] = item;
            ReportManager.log.entryexit(this, "removeFromFront", "ENTER_METHOD", parms);
        }

        return item;
    } // removeFromFront()


    /**
     * Sleeps for at most the given milliseconds, and only when the queue is empty. It returns
     * normally only if the queue is still empty afterwards; if items are present it throws
     * InterruptedException, so callers treat that as "work is available".
     */
    public synchronized Queue wait(int miliseconds) throws InterruptedException
    {
        if (ReportManager.log.isTracing())
        {
            Object[] parms = new Object[1];
            parms[0] = new Integer(miliseconds);
            ReportManager.log.entryexit(this, "wait", "ENTER_METHOD", parms);
        }

        // No sense in gitting the main thread to sleep if there is still something
        // that has to get done on the back end.
        if (isEmpty())
        {
            try
            {
                // Execution will halt until "notify" or "notifyAll" is called
                // or the timeout elapses. The thread releases its lock while waiting.

                super.wait(miliseconds);
            }
            catch (InterruptedException iex)
            {
                ReportManager.log.exception(this, "wait", iex);
                throw iex;
            }
        }

        if (!isEmpty())
            throw new InterruptedException();

        return this;
    } // wait


    /**
     * Blocking take that waits at most once. If the thread is woken or interrupted and the list is
     * still empty, or another thread took the item first, the failure is logged and null is
     * returned.
     */
    public synchronized Object removeFromFrontBlock()
    {
        Object item = null;

        try
        {
            item = _list.removeFirst();
        }
        catch(NoSuchElementException nsee)
        {
            // Empty queue. Waiting until someone wakes us up

            waitingToRead++;

            // The interrupt is swallowed here, so an interrupted reader falls through to the
            // second remove attempt.
            try
            {
                wait();
            }
            catch (InterruptedException ix) {}

            // Decremented before the retry, so the count drops even when the retry finds nothing.
            waitingToRead--;

            try
            {
                item = _list.removeFirst();
            }
            catch(NoSuchElementException nsee2)
            {
                ReportManager.log.exception(this, "removeFromFrontBlock", nsee2);
            }
            catch (Exception e)
            {
                ReportManager.log.exception(this, "removeFromFrontBlock", e);
            }
        }

        if (ReportManager.log.isTracing())
        {
            Object[] parms = new Object[1];
            parms[0] = item;
            ReportManager.log.entryexit(this, "removeFromFrontBlock", "ENTER_METHOD", parms);
        }
        
        return item;
    } // removeFromFrontBlock


    public synchronized long size()
    {
        if (ReportManager.log.isTracing())
        {
            Object[] parms = new Object[1];
            parms[0] = new Long(_list.size());
            ReportManager.log.entryexit(this, "size", "ENTER_METHOD", parms);
        }
        return _list.size(); 
    } // size
    
    
    public synchronized boolean isEmpty()
    {
        boolean empty = false;

        if (_list.size()==0)
            empty = true;
        else
            empty = false;

        if (ReportManager.log.isTracing())
        {
            Object[] parms = new Object[1];
            parms[0] = new Boolean(empty);
            ReportManager.log.entryexit(this, "isEmpty", "ENTER_METHOD", parms);
        }

        return empty;
    } // isEmpty


    /**
     * Method that clears the queue completely.
     *
     */
    public synchronized Queue clear()
    {
        if (ReportManager.log.isTracing())
        {
            ReportManager.log.entryexit(this, "clear", "ENTER_METHOD");
        }

        _list.clear();

        return this;
    } // clear()

    
    /**
     * True when there are at least as many blocked readers as queued items. For example, 3 waiters
     * and 2 items gives true; 1 waiter and 2 items gives false.
     */
    public synchronized boolean canWaitersHandleRequests()
    {
    	return (waitingToRead >= _list.size());
    }
          
} // Queue

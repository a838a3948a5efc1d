/*
 * Tests the reference monitor's start-up and its background scheduler's restarts. The first test
 * starts a monitor through the factory with an assistant that reports two monitored items, checks
 * that both became storage locations of the registered monitor, and terms the monitor in a finally
 * block. The second test cycles init, submit and term three times on one scheduler limited to a
 * single worker, and polls the queue built from the same data object to see that each record is
 * taken after a fresh init.
 */
package com.ibm.btb.monitor.reference;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import org.junit.Test;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerFactory;
import com.ibm.btb.monitor.reference.bgs.BackgroundSchedulerInterface;
import com.ibm.btb.monitor.reference.bgs.sdk.PrivacyQueue;
import com.ibm.btb.monitor.sdk.MonitorSupport;
import com.ibm.btb.monitor.sdk.SdkTestSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The reference monitor started by an assistant, as the README example does. */
public class ReferenceMonitorTest {

    /** The assistant's part: the monitored items custid (the master key) and email. */
    static class Assistant implements MonitorAssistantInterface {
        public Hashtable getMonitoredItemNames() {
            Hashtable names = new Hashtable();
            // Each item maps to an empty attribute table; these two keys are the two storage
            // locations counted in the test.
            names.put("custid", new Hashtable());
            names.put("email", new Hashtable());
            return names;
        }

        public Hashtable lookupMonitoredItemValues(String masterKeyValue, ArrayList monitoredItemNames) {
            return new Hashtable();
        }

        public String getMonitoredItemMasterKeyName() {
            return "custid";
        }

        public boolean getRealTimeEnforcementSupported() {
            return true;
        }

        public ArrayList getApplicationTasks() {
            ArrayList tasks = new ArrayList();
            tasks.add("billing");
            return tasks;
        }
    }

    @Test
    public void initRegistersTheMonitorAndItsMonitoredItems() throws Exception {
        SdkTestSetup.useIiop();
        Properties props = new Properties();
        props.setProperty("monitor.name", "sdkRefMonitor");
        props.setProperty("monitor.psatype", "SDK");
        ReferenceMonitor refmon = ReferenceMonitorFactory.getInstance();
        refmon.init(new Assistant(), props);
        try {
            MonitorInfo monitor = MonitorSupport.getRegisteredMonitor("sdkRefMonitor");
            assertEquals("sdkRefMonitor", monitor.getName());
            assertEquals(2, MonitorSupport.getSLocList(monitor).size());
        } finally {
            // Terming in finally stops the monitor even when an assertion above fails.
            refmon.term(true);
        }
    }

    @Test
    public void theBackgroundSchedulerTakesRecordsAgainAfterTermAndInit() throws Exception {
        RefMonData data = new RefMonData();
        Properties props = new Properties();
        props.setProperty("scaffold.sdkcall", "TRUE");   // the worker stands in for the SDK call
        props.setProperty("monitor.maxBackgroundThreads", "1");
        BackgroundSchedulerInterface bgs = BackgroundSchedulerFactory.getInstance(data, "SDK");
        // The queue comes from the same data object as the scheduler, so its size shows whether
        // the worker took the submitted record.
        PrivacyQueue queue = PrivacyQueue.getInstance(data);
        bgs.init(props);
        bgs.BackgroundSubmitRecord(1, null, null, "k1", null);
        bgs.term(false);   // waits for the record and the worker
        bgs.init(props);
        bgs.BackgroundSubmitRecord(2, null, null, "k2", null);
        assertTrue(taken(queue));
        bgs.term(true);    // the worker stops after its record
        bgs.init(props);
        bgs.BackgroundSubmitRecord(3, null, null, "k3", null);
        assertTrue(taken(queue));
        bgs.term(true);
    }

    private static boolean taken(PrivacyQueue queue) throws InterruptedException {
        // Polls at most 60 times at 100 ms, about six seconds, stopping early once the queue is
        // empty, and reports whether it emptied.
        for (int i = 0; i < 60 && queue.size() > 0; i++) Thread.sleep(100);
        return queue.size() == 0;
    }
}

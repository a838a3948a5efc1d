package com.ibm.btb.monitor.reference;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import org.junit.Test;

import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.sdk.MonitorSupport;
import com.ibm.btb.monitor.sdk.SdkTestSetup;

import static org.junit.Assert.assertEquals;

/** The reference monitor started by an assistant, as the README example does. */
public class ReferenceMonitorTest {

    /** The assistant's part: the monitored items custid (the master key) and email. */
    static class Assistant implements MonitorAssistantInterface {
        /**
         * Two monitored items, and the test expects one storage location registered for each.
         */
        public Hashtable getMonitoredItemNames() {
            Hashtable names = new Hashtable();
            names.put("custid", new Hashtable());
            names.put("email", new Hashtable());
            return names;
        }

        /**
         * No values are looked up in this test.
         */
        public Hashtable lookupMonitoredItemValues(String masterKeyValue, ArrayList monitoredItemNames) {
            return new Hashtable();
        }

        /**
         * The master key must be one of the monitored item names above.
         */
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
        // The SDK transport is chosen before the reference monitor is created.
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
            // Called in finally so the monitor is terminated even when an assertion fails.
            refmon.term(true);
        }
    }
}

package com.ibm.btb.monitor.sdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfoImpl;
import com.ibm.btb.common.SKey;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.server.conformance.DeployedPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The monitor SDK over the "iiop" transport (the session beans through OpenEJB's remote client). */
public class MonitorSupportTest {
    private static final int READ = MonitorSupport.ACCESS_FOR_READ;

    @BeforeClass
    public static void iiop() throws Exception {
        SdkTestSetup.useIiop();
    }

    static ArrayList list(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** The monitor with the accessor attribute "user" and the storage locations custid and email. */
    private static MonitorInfo register(String monitorName) throws Exception {
        MonitorInfo monitor = MonitorSupport.registerMonitor(monitorName, true, new Hashtable(), list("user"));
        MonitorSupport.registerSLocList(monitor, list(sloc(monitor, "custid"), sloc(monitor, "email")));
        return monitor;
    }

    private static SLocInfo sloc(MonitorInfo monitor, String slocName) throws Exception {
        SLocInfo sloc = MonitorSupport.createSLocForRegistration(monitor, slocName);
        sloc.setMonitorAttrList(new Hashtable());
        return sloc;
    }

    /**
     * The monitor of a deployed policy (DeployedPolicy: "app" billing, "user" in the group
     * managers may use "email"), registered by the SDK with the accessor attributes user and app,
     * deployed; email is its PII storage location and master key.
     */
    static MonitorInfo deployed(String prefix) throws Exception {
        new DeployedPolicy(prefix);
        MonitorSupport.registerMonitor(prefix + "Mon", true, new Hashtable(), list("user", "app"));
        SdkTestSetup.deploy(prefix + "Mon");
        return MonitorSupport.getRegisteredMonitor(prefix + "Mon");
    }

    /** The monitor's PII storage locations. */
    static ArrayList pii(MonitorInfo monitor) throws Exception {
        ArrayList slocs = MonitorSupport.getSLocList(monitor);
        for (int i = slocs.size() - 1; i >= 0; i--) {
            if (!((SLocInfo) slocs.get(i)).getIsPII()) {
                slocs.remove(i);
            }
        }
        return slocs;
    }

    @Test
    public void registersAMonitorAndItsStorageLocations() throws Exception {
        MonitorInfo monitor = register("sdkRegMonitor");
        assertEquals("sdkRegMonitor", MonitorSupport.getRegisteredMonitor(" sdkRegMonitor ").getName());
        assertNull(MonitorSupport.getRegisteredMonitor("sdkNoSuchMonitor"));
        assertEquals(2, MonitorSupport.getSLocList(monitor).size());
        assertEquals(0, MonitorSupport.getSLocListUpdates(monitor, System.currentTimeMillis() + 60000).size());

        MonitorSupport.removeFromSLocList(monitor, list(sloc(monitor, "email")));
        ArrayList slocs = MonitorSupport.getSLocList(monitor);
        assertEquals(1, slocs.size());
        assertEquals("custid", ((SLocInfo) slocs.get(0)).getSLocName());
    }

    @Test
    public void consentLandsInSubmissionRecord() throws Exception {
        MonitorInfo monitor = deployed("sdkConsent");
        ArrayList email = pii(monitor);
        MonitorSupport.submitPII(System.currentTimeMillis(), monitor, email, "sdk-consent-1", "granted");
        assertEquals(1, SdkTestSetup.records("SUBMISSIONRECORD", "sdk-consent-1"));

        MonitorSupport.submitPII(System.currentTimeMillis(), monitor, email,
                list(new SKey((SLocInfo) email.get(0), "sdk-consent-2")));
        assertEquals(1, SdkTestSetup.records("SUBMISSIONRECORD", "sdk-consent-2"));
    }

    @Test
    public void conformanceCheckAnswersAsThePolicyAndTheConsentSay() throws Exception {
        MonitorInfo monitor = deployed("sdkConf");
        ArrayList email = pii(monitor);
        Hashtable billing = DeployedPolicy.accessor("admin", "billing");
        // the policy asks for the customer's consent first
        ConfCheckInfo results = MonitorSupport.realTimeConfCheck(System.currentTimeMillis(), monitor, email,
                "sdk-conf-1", billing, READ);
        assertEquals(Boolean.FALSE, results.getResults().get(0));
        MonitorSupport.submitPII(System.currentTimeMillis(), monitor, email, "sdk-conf-1", "granted");

        ArrayList answers = MonitorSupport.realTimeConfCheck(System.currentTimeMillis(), monitor, email,
                list(new SKey((SLocInfo) email.get(0), "sdk-conf-1")), billing, READ);
        assertEquals(list(Boolean.TRUE), answers);
    }

    @Test
    public void accessLandsInAccessRecord() throws Exception {
        MonitorInfo monitor = deployed("sdkAccess");
        ArrayList email = pii(monitor);
        long now = System.currentTimeMillis();
        Hashtable accessor = DeployedPolicy.accessor("admin", "billing");
        ConfCheckInfo results = MonitorSupport.realTimeConfCheck(now, monitor, email, "sdk-access-1", accessor, READ);
        MonitorSupport.accessPII(now, monitor, email, "sdk-access-1", accessor, READ, results, "read");
        assertEquals(1, SdkTestSetup.records("ACCESSRECORD", "sdk-access-1"));

        MonitorSupport.accessPII(now, monitor, email, list(new SKey((SLocInfo) email.get(0), "sdk-access-2")),
                accessor, READ, null);
        assertEquals(1, SdkTestSetup.records("ACCESSRECORD", "sdk-access-2"));
    }

    interface Call {
        void run() throws Exception;
    }

    private static void assertKey(String key, Call call) throws Exception {
        try {
            call.run();
            fail("no MonitorParameterException " + key);
        } catch (MonitorParameterException e) {
            assertEquals(key, e.getMessage());
        }
    }

    @Test
    public void badArgumentsGetTheirParameterExceptionKeys() throws Exception {
        final MonitorInfo monitor = deployed("sdkCheck");
        final ArrayList slocs = pii(monitor);
        final Hashtable user = DeployedPolicy.accessor("admin", "billing");
        final long now = System.currentTimeMillis();
        final SLocInfo notes = new SLocInfoImpl("sdkCheckMon", "notes");

        assertKey("NULL_POINTER", () -> MonitorSupport.getRegisteredMonitor(null));
        assertKey("BAD_MONITOR_NAME", () -> MonitorSupport.getRegisteredMonitor("  "));
        assertKey("BAD_STRING_CHARS", () -> MonitorSupport.registerMonitor("sdk\u0001Monitor", true, new Hashtable(), list("user")));
        assertKey("EMPTY_LIST", () -> MonitorSupport.registerMonitor("sdkEmptyMonitor", true, new Hashtable(), list()));
        assertKey("BAD_LIST_ELEMENT", () -> MonitorSupport.registerSLocList(monitor, list("custid")));
        assertKey("MONITOR_NAME_MISMATCH", () -> MonitorSupport.registerSLocList(monitor, list(new SLocInfoImpl("sdkOther", "custid"))));
        assertKey("NEGATIVE_TIMESTAMP", () -> MonitorSupport.getSLocListUpdates(monitor, -1));
        assertKey("SLOC_NOT_PII", () -> MonitorSupport.submitPII(now, monitor, list(notes), "k", null));
        assertKey("MASTER_KEY_NOT_FOUND", () -> MonitorSupport.submitPII(now, monitor, slocs, list(new SKey(notes, "k"))));
        assertKey("BAD_PARAMETER_LENGTH", () -> MonitorSupport.submitPII(now, monitor, slocs, new String(new char[300]).replace('\0', 'k'), null));
        assertKey("UNREG_ACCESSOR_ATTR", () -> MonitorSupport.accessPII(now, monitor, slocs, "k", new Hashtable(Collections.singletonMap("role", "x")), READ, null, null));
        assertKey("BAD_OPERATION", () -> MonitorSupport.accessPII(now, monitor, slocs, "k", user, 1, null, null));

        ((MonitorInfoImpl) monitor).setRealTimeEnforcementEnabled(false);
        assertKey("ENFORCEMENT_DISABLED", () -> MonitorSupport.realTimeConfCheck(now, monitor, slocs, "k", user, READ));
        ((MonitorInfoImpl) monitor).setDeploymentStatus(MonitorInfo.NOT_DEPLOYED);
        assertKey("INCORRECT_DEPLOY_STATUS", () -> MonitorSupport.submitPII(now, monitor, slocs, "k", null));
    }

    /** A monitor program, as MonitorSupport.main starts it: prints the monitor registered under args[0]. */
    public static class Program {
        public static void main(String[] args) throws Exception {
            System.out.println("registered: " + MonitorSupport.getRegisteredMonitor(args[0]).getName());
        }
    }

    @Test
    public void mainStartsTheMonitorProgramWithTracing() throws Exception {
        register("sdkMainMonitor");
        Process java = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"),
                "-Dcom.ibm.btb.monitor.sdk.props=" + System.getProperty("com.ibm.btb.monitor.sdk.props"),
                MonitorSupport.class.getName(), "-MonitorSDKTrace", Program.class.getName(), "sdkMainMonitor")
                .redirectErrorStream(true).start();
        InputStream in = java.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        assertEquals(0, java.waitFor());
        String output = out.toString();
        assertTrue(output, output.contains("registered: sdkMainMonitor"));
        assertTrue(output, output.contains("Invoking " + Program.class.getName()));
    }
}

package com.ibm.btb.monitor.sdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfoImpl;
import com.ibm.btb.common.SKey;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.common.SLocInfoImpl;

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

    /** Registered, then deployed with custid as its master key. */
    private static MonitorInfo deployed(String monitorName) throws Exception {
        register(monitorName);
        SdkTestSetup.deploy(monitorName, "custid");
        return MonitorSupport.getRegisteredMonitor(monitorName);
    }

    private static Hashtable accessor(String key, String value) {
        Hashtable accessor = new Hashtable();
        accessor.put(key, value);
        return accessor;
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
        MonitorInfo monitor = deployed("sdkConsentMonitor");
        ArrayList slocs = MonitorSupport.getSLocList(monitor);
        MonitorSupport.submitPII(System.currentTimeMillis(), monitor, slocs, "sdk-consent-1", "granted");
        assertEquals(2, SdkTestSetup.records("SUBMISSIONRECORD", "sdk-consent-1"));

        MonitorSupport.submitPII(System.currentTimeMillis(), monitor, slocs,
                list(new SKey(masterKey(slocs), "sdk-consent-2")));
        assertEquals(2, SdkTestSetup.records("SUBMISSIONRECORD", "sdk-consent-2"));
    }

    @Test
    public void conformanceCheckAnswersForEachStorageLocation() throws Exception {
        MonitorInfo monitor = deployed("sdkConfMonitor");
        ArrayList slocs = MonitorSupport.getSLocList(monitor);
        ConfCheckInfo results = MonitorSupport.realTimeConfCheck(System.currentTimeMillis(), monitor, slocs,
                "sdk-conf-1", accessor("user", "bob"), READ);
        assertEquals(2, results.getResults().size());

        ArrayList answers = MonitorSupport.realTimeConfCheck(System.currentTimeMillis(), monitor, slocs,
                list(new SKey(masterKey(slocs), "sdk-conf-2")), accessor("user", "bob"), READ);
        assertEquals(2, answers.size());
        assertTrue(answers.get(0) instanceof Boolean);
    }

    @Test
    public void accessLandsInAccessRecord() throws Exception {
        MonitorInfo monitor = deployed("sdkAccessMonitor");
        ArrayList slocs = MonitorSupport.getSLocList(monitor);
        long now = System.currentTimeMillis();
        ConfCheckInfo results = MonitorSupport.realTimeConfCheck(now, monitor, slocs, "sdk-access-1",
                accessor("user", "bob"), READ);
        MonitorSupport.accessPII(now, monitor, slocs, "sdk-access-1", accessor("user", "bob"), READ, results, "read");
        assertEquals(2, SdkTestSetup.records("ACCESSRECORD", "sdk-access-1"));

        MonitorSupport.accessPII(now, monitor, slocs, list(new SKey(masterKey(slocs), "sdk-access-2")),
                accessor("user", "bob"), READ, null);
        assertEquals(2, SdkTestSetup.records("ACCESSRECORD", "sdk-access-2"));
    }

    private static SLocInfo masterKey(ArrayList slocs) {
        for (int i = 0; i < slocs.size(); i++) {
            if (((SLocInfo) slocs.get(i)).getIsMasterKey()) {
                return (SLocInfo) slocs.get(i);
            }
        }
        throw new AssertionError("no master key in " + slocs);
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
        final MonitorInfo monitor = deployed("sdkCheckMonitor");
        final ArrayList slocs = MonitorSupport.getSLocList(monitor);
        final Hashtable user = accessor("user", "bob");
        final long now = System.currentTimeMillis();
        final SLocInfo email = masterKey(slocs) == slocs.get(0) ? (SLocInfo) slocs.get(1) : (SLocInfo) slocs.get(0);

        assertKey("NULL_POINTER", () -> MonitorSupport.getRegisteredMonitor(null));
        assertKey("BAD_MONITOR_NAME", () -> MonitorSupport.getRegisteredMonitor("  "));
        assertKey("BAD_STRING_CHARS", () -> MonitorSupport.registerMonitor("sdk\u0001Monitor", true, new Hashtable(), list("user")));
        assertKey("EMPTY_LIST", () -> MonitorSupport.registerMonitor("sdkEmptyMonitor", true, new Hashtable(), list()));
        assertKey("BAD_LIST_ELEMENT", () -> MonitorSupport.registerSLocList(monitor, list("custid")));
        assertKey("MONITOR_NAME_MISMATCH", () -> MonitorSupport.registerSLocList(monitor, list(new SLocInfoImpl("sdkOther", "custid"))));
        assertKey("NEGATIVE_TIMESTAMP", () -> MonitorSupport.getSLocListUpdates(monitor, -1));
        assertKey("SLOC_NOT_PII", () -> MonitorSupport.submitPII(now, monitor, list(new SLocInfoImpl("sdkCheckMonitor", "custid")), "k", null));
        assertKey("MASTER_KEY_NOT_FOUND", () -> MonitorSupport.submitPII(now, monitor, slocs, list(new SKey(email, "k"))));
        assertKey("BAD_PARAMETER_LENGTH", () -> MonitorSupport.submitPII(now, monitor, slocs, new String(new char[300]).replace('\0', 'k'), null));
        assertKey("UNREG_ACCESSOR_ATTR", () -> MonitorSupport.accessPII(now, monitor, slocs, "k", accessor("role", "x"), READ, null, null));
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

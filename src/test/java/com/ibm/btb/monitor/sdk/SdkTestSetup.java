package com.ibm.btb.monitor.sdk;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import com.ibm.btb.deploy.gui.DeployGuiTest;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.webapp.struts.WebClient;

/**
 * What the SDK tests share: the shipped SDK props files pointed at the test server (written to
 * target/test-classes, where the SDK finds them as classpath resources), and a monitor deployed.
 */
public final class SdkTestSetup {
    private SdkTestSetup() {
    }

    /**
     * The SDK of this JVM (MonitorSupport, and the SOAP service in the server) uses the iiop
     * transport: MonitorSupport picks its transport once, when it is first used.
     */
    public static synchronized void useIiop() throws Exception {
        // The property has to name the iiop file before MonitorSupport is first used, because it
        // reads its transport only then.
        System.setProperty("com.ibm.btb.monitor.sdk.props", write("iiop.sdk.properties",
                "ProviderURL", "http://127.0.0.1:" + TestServer.HTTP_PORT + "/tomee/ejb"));
        // This first use fixes the transport while the property still names the iiop file. Later
        // changes to the property do not switch it.
        MonitorSupport.getTracing(null);
    }

    /** Writes the shipped props file with one value changed; returns its resource name. */
    public static String write(String shipped, String key, String value) throws Exception {
        // The server is started before the file is written, so the SDK that reads the file finds
        // the server running.
        TestServer.start();
        Properties props = new Properties();
        InputStream in = SdkTestSetup.class.getClassLoader().getResourceAsStream(shipped);
        props.load(in);
        in.close();
        props.setProperty(key, value);
        // The path is relative to the working directory, and an earlier file of the same name is
        // overwritten. Under target/test-classes the file is a classpath resource named "test-" +
        // shipped.
        OutputStream out = new FileOutputStream("target/test-classes/test-" + shipped);
        // Properties.store keeps the keys and values but drops the comments of the shipped file.
        props.store(out, null);
        out.close();
        return "test-" + shipped;
    }

    /**
     * The monitor of a DeployedPolicy, whose policy governs its storage location "email", made ready
     * in the deploy GUI: "email" classified PII and the master key, real-time enforcement, deployed.
     */
    public static void deploy(String monitorName) throws Exception {
        WebClient web = new WebClient();
        String monitor = DeployGuiTest.row(web.get("listMonitor.do"), monitorName, "selectedMonitorIndex");
        String page = web.post("loadSLocFilter.do?action=CLASSIFY_SLOC", "selectedMonitorIndex", monitor);
        web.post("saveClassifySLocList.do", "action", "ok",
            "classification[" + DeployGuiTest.row(page, "email", "selectedSLocIndex") + "]", "2");
        web.post("loadMonitorProperties.do", "selectedMonitorIndex", monitor);
        // as a browser sends the page: the access audit and conformance logging flags the monitor
        // registers with stay ticked
        page = web.post("confirmSaveMonitorProperties.do", "hasMasterKey", "true", "masterKey", "email",
            "monitor.monitorInfo4Server.deploymentStatus", "2", "monitor.monitorInfo4Server.realTimeEnforcementEnabled", "true",
            "monitor.monitorInfo4Server.logConformanceFailures", "true", "monitor.monitorInfo4Server.monitorAccessAudit", "true");
        // The monitor's list row must read Deployed, whitespace included. The whole page goes into
        // the exception so that a failure shows what the server answered.
        if (!page.contains(">" + monitorName + "</td>\n  <td>Deployed<")) {
            throw new IllegalStateException(page);
        }
    }

    /** The number of rows of the table (ACCESSRECORD, SUBMISSIONRECORD) with this key value. */
    public static int records(String table, String keyValue) throws Exception {
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // A table name cannot be a bind parameter, so it is concatenated. Only the key value is
        // bound.
        PreparedStatement count = conn.prepareStatement("SELECT COUNT(*) FROM " + table
                + " WHERE STORAGEKEYVALUE = ?");
        count.setString(1, keyValue);
        ResultSet rs = count.executeQuery();
        // COUNT(*) always returns one row; it holds 0 when no row matches.
        rs.next();
        int n = rs.getInt(1);
        conn.close();
        return n;
    }
}

package com.ibm.btb.monitor.sdk;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import com.ibm.btb.host.TestServer;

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
        System.setProperty("com.ibm.btb.monitor.sdk.props", write("iiop.sdk.properties",
                "ProviderURL", "http://127.0.0.1:" + TestServer.HTTP_PORT + "/tomee/ejb"));
        MonitorSupport.getTracing(null);
    }

    /** Writes the shipped props file with one value changed; returns its resource name. */
    public static String write(String shipped, String key, String value) throws Exception {
        TestServer.start();
        Properties props = new Properties();
        InputStream in = SdkTestSetup.class.getClassLoader().getResourceAsStream(shipped);
        props.load(in);
        in.close();
        props.setProperty(key, value);
        OutputStream out = new FileOutputStream("target/test-classes/test-" + shipped);
        props.store(out, null);
        out.close();
        return "test-" + shipped;
    }

    /**
     * The monitor of a DeployedPolicy, whose policy governs its storage location "email", as the
     * deploy GUI then leaves it: deployed with real-time enforcement, "email" PII and its master key.
     */
    public static void deploy(String monitorName) throws Exception {
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement update = conn.prepareStatement("UPDATE MONITOR SET DEPLOYMENTSTATUS = 2,"
                + " REALTIMEENFORCEMENTFLAG = 1 WHERE MONITORNAME = ?");
        update.setString(1, monitorName);
        update.executeUpdate();
        update = conn.prepareStatement("UPDATE STORAGELOCATION SET PIICLASSIFICATION = 2, MASTERKEYFLAG = 1,"
                + " LASTMODIFIEDDATE = ? WHERE MONITORNAME = ? AND SLOCNAME = 'email'");
        update.setLong(1, System.currentTimeMillis());
        update.setString(2, monitorName);
        update.executeUpdate();
        conn.close();
    }

    /** The number of rows of the table (ACCESSRECORD, SUBMISSIONRECORD) with this key value. */
    public static int records(String table, String keyValue) throws Exception {
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement count = conn.prepareStatement("SELECT COUNT(*) FROM " + table
                + " WHERE STORAGEKEYVALUE = ?");
        count.setString(1, keyValue);
        ResultSet rs = count.executeQuery();
        rs.next();
        int n = rs.getInt(1);
        conn.close();
        return n;
    }
}

package com.ibm.btb.monitor.sdk;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Properties;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.server.conformance.cache.PrivacyRepositoryCacheServer;
import com.ibm.btb.server.conformance.cache.PrivacyRepositoryCacheServerHome;

/**
 * What the SDK tests share: the shipped SDK props files pointed at the test server (written to
 * target/test-classes, where the SDK finds them as classpath resources), and a registered monitor
 * made as a deployed policy leaves it.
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
     * The monitor as a deployed policy leaves it: a policy made in the policy editor, deployed
     * (state 2) and collecting consent, that assigns a PII type to each storage location; the
     * monitor deployed with real-time enforcement, its storage locations PII, the one named
     * masterKey its master key.
     */
    public static void deploy(String monitorName, String masterKey) throws Exception {
        Context ctx = TestServer.remoteContext("admin", "admin");
        PEServer pe = ((PEServerHome) PortableRemoteObject.narrow(ctx.lookup("PEServerRemoteHome"),
                PEServerHome.class)).create();
        PolicyPK policyPK = pe.createPolicy(new PolicyVO(monitorName + "Policy", "1", "", "", "", new Entity(),
                new Access(0), new ArrayList(), 0)).getPK();
        ((GeneralPolicyHome) PortableRemoteObject.narrow(ctx.lookup("GeneralPolicyRemoteHome"), GeneralPolicyHome.class))
                .findByPrimaryKey(policyPK).setState(2);
        String policy = policyPK.getUID();
        ((MultiPolicySettingsHome) PortableRemoteObject.narrow(ctx.lookup("MultiPolicySettingsRemoteHome"),
                MultiPolicySettingsHome.class)).create(policy, (short) 0, (short) 1);
        PIITypeAssignmentHome assignments = (PIITypeAssignmentHome) PortableRemoteObject.narrow(
                ctx.lookup("PIITypeAssignmentRemoteHome"), PIITypeAssignmentHome.class);

        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement slocs = conn.prepareStatement("SELECT SLOCNAME FROM STORAGELOCATION WHERE MONITORNAME = ?");
        slocs.setString(1, monitorName);
        ResultSet rs = slocs.executeQuery();
        while (rs.next()) {
            assignments.create(monitorName, rs.getString(1), policy, "sdkPIIType");
        }
        PreparedStatement update = conn.prepareStatement("UPDATE MONITOR SET DEPLOYMENTSTATUS = 2,"
                + " REALTIMEENFORCEMENTFLAG = 1 WHERE MONITORNAME = ?");
        update.setString(1, monitorName);
        update.executeUpdate();
        update = conn.prepareStatement("UPDATE STORAGELOCATION SET PIICLASSIFICATION = 2, LASTMODIFIEDDATE = ?,"
                + " MASTERKEYFLAG = CASE WHEN SLOCNAME = ? THEN 1 ELSE 0 END WHERE MONITORNAME = ?");
        update.setLong(1, System.currentTimeMillis());
        update.setString(2, masterKey);
        update.setString(3, monitorName);
        update.executeUpdate();
        PreparedStatement monitor = conn.prepareStatement("SELECT MONITORUID FROM MONITOR WHERE MONITORNAME = ?");
        monitor.setString(1, monitorName);
        rs = monitor.executeQuery();
        rs.next();
        // what the deploy server tells the conformance cache
        PrivacyRepositoryCacheServer cache = ((PrivacyRepositoryCacheServerHome) PortableRemoteObject.narrow(
                ctx.lookup("PrivacyRepositoryCacheServerRemoteHome"), PrivacyRepositoryCacheServerHome.class)).create();
        cache.invalidatePolicyCache(policy);
        cache.invalidateMonitorCache(rs.getString(1));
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

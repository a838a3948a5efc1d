/*
 * Drives the conformance engine bean through its remote home against a policy deployed once for
 * the whole class. check builds storage-location infos for the named locations, calls confCheck
 * for one customer and accessor, and the tests read the per-location results as integers. One test
 * gives consent in between and matches the returned submission-record ID against the database. The
 * other changes the monitor's purpose rules and shows that the engine sees them only after
 * invalidateMonitorCache. Both tests share the deployed policy and the engine bean.
 */
package com.ibm.btb.server.conformance.ejb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.server.conformance.DeployedPolicy;
import com.ibm.btb.server.consent.ConsentHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConformanceEngineTest {
    /**
     * Set once in deployedPolicy before any test runs, and shared by both tests.
     */
    private static DeployedPolicy deployed;
    private static ConformanceEngine engine;
    private static Context ctx;

    @BeforeClass
    public static void deployedPolicy() throws Exception {
        deployed = new DeployedPolicy("conf");
        ctx = TestServer.remoteContext("admin", "admin");
        engine = ((ConformanceEngineHome) PortableRemoteObject.narrow(ctx.lookup("ConformanceEngineRemoteHome"),
            ConformanceEngineHome.class)).create();
    }

    /**
     * Any name other than "email" maps to the notes location's UID, so only "email" and "notes"
     * are meaningful here. The assertions read the results in the order of names.
     */
    private static ArrayList slocs(String[] names) {
        ArrayList slocs = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            slocs.add(new SLocInfoImpl("confMon", names[i], deployed.monitorUID,
                names[i].equals("email") ? deployed.emailUID : deployed.notesUID));
        }
        return slocs;
    }

    private static ConfCheckInfo4Server check(String[] names, String user, String app) throws Exception {
        return (ConfCheckInfo4Server) engine.confCheck(System.currentTimeMillis(), slocs(names), "cust-1",
            DeployedPolicy.accessor(user, app), true);
    }

    /**
     * Returns the TIMESTAMP of the first row whose key column equals value, or 0 when there is no
     * such row. table and key are pasted into the SQL, so they must be literal table and column
     * names.
     */
    private static long timestamp(String table, String key, String value) throws Exception {
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement select = conn.prepareStatement("SELECT TIMESTAMP FROM " + table + " WHERE " + key + " = ?");
        select.setString(1, value);
        ResultSet rs = select.executeQuery();
        long timestamp = rs.next() ? rs.getLong(1) : 0;
        conn.close();
        return timestamp;
    }

    @Test
    public void answersByThePolicyTheConsentAndTheMonitorsRules() throws Exception {
        String[] both = {"email", "notes"};
        // the explicit-consent policy governs email and requires consent; no policy governs notes
        assertEquals("[0, 1]", check(both, "cpo", "billing").getResultsAsIntegers().toString());
        // no purpose rule maps this application, no policy group is mapped to the clerk's directory group
        assertEquals("[0, 0]", check(both, "cpo", "marketing").getResultsAsIntegers().toString());
        assertEquals("[0, 0]", check(both, "clerk", "billing").getResultsAsIntegers().toString());

        ((ConsentHome) PortableRemoteObject.narrow(ctx.lookup("ConsentRemoteHome"), ConsentHome.class)).create()
            .consentPII(System.currentTimeMillis(), slocs(new String[] {"email"}), "cust-1", 1, "yes");
        // With the email consent now recorded, both locations are allowed.
        ConfCheckInfo4Server allowed = check(both, "cpo", "billing");
        assertEquals("[1, 1]", allowed.getResultsAsIntegers().toString());
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // The consent above left a submission record for the email location, and the first SRID of
        // the allowed check must be its SIDPK.
        PreparedStatement select = conn.prepareStatement("SELECT SIDPK FROM SUBMISSIONRECORD WHERE SLOCPK = ?");
        select.setString(1, deployed.emailUID);
        ResultSet rs = select.executeQuery();
        rs.next();
        assertEquals(rs.getString(1), allowed.getSRIDs().get(0));
        conn.close();
    }

    @Test
    public void takesChangedRulesOnceTheCacheIsInvalidated() throws Exception {
        String[] notes = {"notes"};
        assertEquals("[0]", check(notes, "cpo", "audit").getResultsAsIntegers().toString());
        // Replaces the monitor's purpose rules with ones built from "audit|billing". The engine
        // keeps its cached rules, so the same check still answers 0.
        deployed.monitors.setPurposeMappingRules("confMon", deployed.purposeRules("audit|billing"), false);
        assertEquals("[0]", check(notes, "cpo", "audit").getResultsAsIntegers().toString());
        engine.invalidateMonitorCache(deployed.monitorUID);
        // After invalidation the engine reads the new rules, and the audit access to notes is
        // allowed.
        assertEquals("[1]", check(notes, "cpo", "audit").getResultsAsIntegers().toString());

        // the other servers' caches learn of a change from these timestamps
        long before = System.currentTimeMillis();
        // Each invalidation must write a timestamp no earlier than before into its table.
        engine.invalidatePolicyCache(deployed.policy.getPK().getUID());
        engine.invalidateStorageLocationCache(deployed.monitorUID, deployed.emailUID);
        assertTrue(timestamp("POLICYTIMESTAMPCACHE", "POLICYPK", deployed.policy.getPK().getUID()) >= before);
        assertTrue(timestamp("SLOCTIMESTAMPCACHE", "SLOCPK", deployed.emailUID) >= before);
    }
}

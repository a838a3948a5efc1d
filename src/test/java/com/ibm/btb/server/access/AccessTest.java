package com.ibm.btb.server.access;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.ConformanceMappings;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.server.conformance.DeployedPolicy;
import com.ibm.btb.server.consent.ConsentHome;

import static org.junit.Assert.assertEquals;

public class AccessTest {
    private static Access access;

    @BeforeClass
    public static void accessBean() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("AccessRemoteHome");
        access = ((AccessHome) PortableRemoteObject.narrow(home, AccessHome.class)).create();
    }

    private static ArrayList slocs(String monitor, String[] names) {
        ArrayList slocs = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            slocs.add(new SLocInfoImpl(monitor, names[i], monitor + "UID", monitor + "-" + names[i]));
        }
        return slocs;
    }

    private static String records(String slocPrefix) throws Exception {
        return records("SLOCPK LIKE ?", slocPrefix + "%", 7);
    }

    private static String records(String where, String value, int columns) throws Exception {
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement query = conn.prepareStatement(
            "SELECT SLOCPK, CONFORMANCECHECKRESULT, STORAGEKEYVALUE, SRID, AUTHIDACCESSORINFOVALUE, NOTES, ACCESSORINFO FROM ACCESSRECORD"
            + " WHERE " + where + " ORDER BY SLOCPK");
        query.setString(1, value);
        ResultSet rs = query.executeQuery();
        StringBuffer rows = new StringBuffer();
        while (rs.next()) {
            for (int i = 1; i <= columns; i++) {
                rows.append(i == 1 ? "" : " ").append(rs.getString(i));
            }
            rows.append(';');
        }
        conn.close();
        return rows.toString();
    }

    @Test
    public void recordsTheAccessesTheConformanceAnswerSaysToAudit() throws Exception {
        ArrayList slocs = slocs("accessMon", new String[] {"a", "b", "c"});
        ArrayList results = new ArrayList();
        results.add(new Integer(1));
        results.add(new Integer(0));
        results.add(new Integer(1));
        ArrayList srids = new ArrayList();
        srids.add("sub-1");
        srids.add(null);
        srids.add(null);
        ArrayList audit = new ArrayList();
        audit.add(new Integer(1));
        audit.add(new Integer(1));
        audit.add(new Integer(0));
        ConfCheckInfoImpl answer = new ConfCheckInfoImpl(500L, results, srids, slocs,
            new ConformanceMappings("user", "alice", "app", "billing"), audit);
        Hashtable accessor = new Hashtable();
        accessor.put("user", "alice");
        access.accessPII(600L, slocs, "cust-1", accessor, 1, answer, 1, "read", false, false);
        // the non-conformant access is recorded as denied; c is not to be audited
        assertEquals("accessMon-a 1 cust-1 sub-1 alice read null;accessMon-b 2 cust-1 null alice read null;",
            records("accessMon-"));

        // the older form runs the conformance check in the bean and takes the monitor's own verdicts
        ArrayList verdicts = new ArrayList();
        verdicts.add(Boolean.TRUE);
        verdicts.add(Boolean.FALSE);
        access.accessPII(700L, slocs("accessOld", new String[] {"d", "e"}), "cust-2", accessor, 1, verdicts, 1, "write", false, false);
        String info = "\u0004user\u0005alice";
        assertEquals("accessOld-d 1 cust-2 null null write " + info + ";accessOld-e 2 cust-2 null null write " + info + ";",
            records("accessOld-"));
    }

    @Test
    public void honoursTheAuditDecisionsOfTheDeployedPolicy() throws Exception {
        DeployedPolicy deployed = new DeployedPolicy("access");
        ArrayList slocs = new ArrayList();
        slocs.add(new SLocInfoImpl("accessMon", "email", deployed.monitorUID, deployed.emailUID));
        slocs.add(new SLocInfoImpl("accessMon", "notes", deployed.monitorUID, deployed.notesUID));
        Object home = TestServer.remoteContext("admin", "admin").lookup("ConsentRemoteHome");
        ((ConsentHome) PortableRemoteObject.narrow(home, ConsentHome.class)).create()
            .consentPII(System.currentTimeMillis(), new ArrayList(slocs.subList(0, 1)), "cust-3", 1, "yes");
        access.accessPII(System.currentTimeMillis(), slocs, "cust-3", DeployedPolicy.accessor("cpo", "billing"), 1,
            new ArrayList(), 1, "read", false, false);
        // the statement that allows the e-mail access is not audited; notes, under no policy, is
        assertEquals(deployed.notesUID + " 1;", records("STORAGEKEYVALUE = ?", "cust-3", 2));
    }
}

/*
 * Calls consentPII for one customer over two storage locations of a freshly deployed policy. It
 * then reads SUBMISSIONRECORD directly to prove that exactly one row was written, for the email
 * location, carrying the given timestamp, customer key and notes text.
 */
package com.ibm.btb.server.consent;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.rmi.PortableRemoteObject;

import org.junit.Test;

import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.server.conformance.DeployedPolicy;

import static org.junit.Assert.assertEquals;

public class ConsentTest {

    @Test
    public void recordsConsentWhereADeployedPolicyCollectsIt() throws Exception {
        DeployedPolicy deployed = new DeployedPolicy("consent");
        ArrayList slocs = new ArrayList();
        slocs.add(new SLocInfoImpl("consentMon", "email", deployed.monitorUID, deployed.emailUID));
        slocs.add(new SLocInfoImpl("consentMon", "notes", deployed.monitorUID, deployed.notesUID));
        Object home = TestServer.remoteContext("admin", "admin").lookup("ConsentRemoteHome");
        Consent consent = ((ConsentHome) PortableRemoteObject.narrow(home, ConsentHome.class)).create();
        // Timestamp 1000 and the text "opted in" are chosen so they can be matched verbatim in the
        // stored row.
        consent.consentPII(1000L, slocs, "customer-7", 1, "opted in");

        // no policy governs notes, so only email's consent is kept
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement select = conn.prepareStatement(
            "SELECT SLOCPK, STORAGEKEYVALUE, TIMESTAMP, DEPLOYEDSTATE, NOTES FROM SUBMISSIONRECORD WHERE SLOCPK IN (?, ?)");
        select.setString(1, deployed.emailUID);
        select.setString(2, deployed.notesUID);
        ResultSet rs = select.executeQuery();
        StringBuffer rows = new StringBuffer();
        // Each row is flattened as "slocpk key timestamp state notes;" so the whole result set
        // compares as one string; a row for notes would add a second segment.
        while (rs.next()) {
            rows.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getLong(3))
                .append(' ').append(rs.getInt(4)).append(' ').append(rs.getString(5)).append(';');
        }
        conn.close();
        // Expects one row whose STORAGEKEYVALUE holds the customer ID, with TIMESTAMP 1000 and
        // DEPLOYEDSTATE 1.
        assertEquals(deployed.emailUID + " customer-7 1000 1 opted in;", rows.toString());
    }
}

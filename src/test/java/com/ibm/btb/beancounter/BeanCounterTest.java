/*
 * Checks how the BeanCounter bean counts storage locations and splits them into chunks.
 * @BeforeClass inserts five locations of countMonitor and one of otherMonitor. Every count and
 * chunk asserted here covers only the five countMonitor names.
 */
package com.ibm.btb.beancounter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Hashtable;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.host.TestServer;

import static org.junit.Assert.assertEquals;

public class BeanCounterTest {
    private static BeanCounter counter;

    @BeforeClass
    public static void storageLocations() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("BeanCounterRemoteHome");
        counter = ((BeanCounterHome) PortableRemoteObject.narrow(home, BeanCounterHome.class)).create();
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement insert = conn.prepareStatement(
            "INSERT INTO STORAGELOCATION (MONITORNAME, SLOCNAME, PIICLASSIFICATION) VALUES (?, ?, ?)");
        String[] slocs = {"accounts", "billing", "customers", "orders", "payroll"};
        for (int i = 0; i < slocs.length; i++) {
            insert.setString(1, "countMonitor");
            insert.setString(2, slocs[i]);
            // i % 2 gives the classifications 0, 1, 0, 1, 0: three locations with 0 (accounts,
            // customers, payroll) and two with 1 (billing, orders).
            insert.setInt(3, i % 2);
            insert.executeUpdate();
        }
        // Parameter 3 keeps its last value, 4 % 2 = 0, because prepared statement parameters stay
        // set between executions until they are cleared.
        insert.setString(1, "otherMonitor");
        insert.setString(2, "accounts");
        insert.executeUpdate();
        conn.close();
    }

    @Test
    public void countsAndChunksTheStorageLocationsOfAMonitor() throws Exception {
        assertEquals(5, counter.countAllSLocByMonitor("countMonitor"));
        // A null filter with classification 0 counts the three class-0 locations. "b%" with -1
        // gives 1, since billing is the only name starting with b.
        assertEquals(3, counter.countSLocListByFilter("countMonitor", null, 0));
        assertEquals(1, counter.countSLocListByFilter("countMonitor", "b%", -1));

        // Chunk size 2 over the five sorted names gives accounts–billing, customers–orders and
        // payroll–payroll, so COUNT is "3". All values are Strings.
        Hashtable chunks = counter.chunkAllSLocByMonitor("countMonitor", 2);
        assertEquals("3", chunks.get("COUNT"));
        assertEquals("accounts", chunks.get("LOW1"));
        assertEquals("billing", chunks.get("HIGH1"));
        assertEquals("customers", chunks.get("LOW2"));
        assertEquals("orders", chunks.get("HIGH2"));
        assertEquals("payroll", chunks.get("LOW3"));
        assertEquals("payroll", chunks.get("HIGH3"));
    }

    @Test
    public void theLocationAfterAFullChunkGetsAChunkOfItsOwn() throws Exception {
        // With chunk size 4 the first chunk ends at orders, and the fifth name, payroll, forms
        // chunk 2 on its own.
        Hashtable chunks = counter.chunkAllSLocByMonitor("countMonitor", 4);
        assertEquals("2", chunks.get("COUNT"));
        assertEquals("orders", chunks.get("HIGH1"));
        assertEquals("payroll", chunks.get("LOW2"));
        assertEquals("payroll", chunks.get("HIGH2"));
    }
}

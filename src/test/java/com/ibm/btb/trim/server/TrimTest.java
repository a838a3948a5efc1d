/*
 * Seeds ACCESSRECORD and SUBMISSIONRECORD for one storage location of trimMonitor, with rows on
 * both sides of CUTOFF, plus one old access row for another location. It then drives the trim
 * bean. One test runs a full trim request and counts what was deleted and what remains. The other
 * takes a request through pending, unknown, pending and canceled states to show which transitions
 * are allowed. Request state is read back through getTrimStatus, which lists every request.
 */
package com.ibm.btb.trim.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.host.TestServer;
import com.ibm.btb.trim.common.TrimCriteriaVO;
import com.ibm.btb.trim.common.TrimVO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class TrimTest {
    /** The records of this monitor's storage location before CUTOFF go; more than one batch (5000). */
    private static final long CUTOFF = 500000L;
    /**
     * 5002 access records fall before CUTOFF, two more than one batch of 5000.
     */
    private static final int OLD_ACCESS = 5002;
    private static Context ctx;
    private static Trim trim;

    @BeforeClass
    public static void auditRecords() throws Exception {
        ctx = TestServer.remoteContext("admin", "admin");
        trim = ((TrimHome) PortableRemoteObject.narrow(ctx.lookup("TrimRemoteHome"), TrimHome.class)).create();
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        conn.createStatement().executeUpdate("INSERT INTO HISTORICALSTORAGELOCATION (SLOCUID, SLOCNAME, MONITORUID)"
            + " VALUES ('trimSloc', 'trimSloc', 'trimMonitor')");
        PreparedStatement access = conn.prepareStatement(
            "INSERT INTO ACCESSRECORD (AIDPK, CONFCHECKTIMESTAMP, SLOCPK) VALUES (?, ?, ?)");
        // Inserts OLD_ACCESS + 2 = 5004 rows. trimA0 to trimA5001 get times 1000 to 6001, and
        // trimA5002 and trimA5003 get CUTOFF + 5002 and CUTOFF + 5003, so exactly two survive.
        for (int i = 0; i < OLD_ACCESS + 2; i++) {
            access.setString(1, "trimA" + i);
            access.setLong(2, i < OLD_ACCESS ? 1000 + i : CUTOFF + i);
            access.setString(3, "trimSloc");
            access.addBatch();
        }
        // Old enough to be deleted but stored under trimOtherSloc, which has no historical
        // location row for trimMonitor, so the trim must leave it in place.
        access.setString(1, "trimOtherA");
        access.setLong(2, 1000);
        access.setString(3, "trimOtherSloc");
        access.addBatch();
        access.executeBatch();
        PreparedStatement submission = conn.prepareStatement(
            "INSERT INTO SUBMISSIONRECORD (SIDPK, SERVERTIMESTAMP, SLOCPK) VALUES (?, ?, ?)");
        // trimS0 to trimS2 are stamped 2000 to 2002 and are deleted; trimS3 and trimS4 are stamped
        // after CUTOFF and stay.
        for (int i = 0; i < 5; i++) {
            submission.setString(1, "trimS" + i);
            submission.setLong(2, i < 3 ? 2000 + i : CUTOFF + i);
            submission.setString(3, "trimSloc");
            submission.executeUpdate();
        }
        conn.close();
    }

    private static TrimCriteriaVO criteria(long upTo) {
        // Only the date varies between calls; every other value is the same for all requests in
        // this class.
        return new TrimCriteriaVO(upTo, (short) 0, (short) 3, "trimMonitor", "trimMonitor", "admin");
    }

    /**
     * Returns null once a request is no longer listed, which is how deletion is checked.
     */
    private static TrimVO status(String uid) throws Exception {
        ArrayList all = trim.getTrimStatus();
        for (int i = 0; i < all.size(); i++) {
            if (((TrimVO) all.get(i)).getTrimUID().equals(uid))
                return (TrimVO) all.get(i);
        }
        return null;
    }

    private static int count(String sql) throws Exception {
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        ResultSet rs = conn.createStatement().executeQuery(sql);
        rs.next();
        int n = rs.getInt(1);
        conn.close();
        return n;
    }

    @Test
    public void deletesInBatchesExactlyTheRecordsBeforeTheDate() throws Exception {
        assertTrue(trim.getRecordsToDelete(criteria(CUTOFF)));
        // trimA0 is stamped exactly 1000, yet the answer is false, so a record stamped exactly at
        // the date is not counted.
        assertFalse(trim.getRecordsToDelete(criteria(1000)));
        String uid = trim.createARequest(criteria(CUTOFF));
        assertTrue(trim.isThereAPendingRequest());
        assertEquals(0, status(uid).getTrimStatus());

        // Runs the pending request within this call, so its outcome can be read straight
        // afterwards.
        trim.ProcessTrimRequest();

        TrimVO done = status(uid);
        assertEquals(5, done.getTrimStatus());
        // 5005 is the 5002 old access records plus the 3 old submission records; trimOtherA is not
        // counted.
        assertEquals(OLD_ACCESS + 3, done.getNRecToBeDeleted());
        assertEquals(OLD_ACCESS + 3, done.getNRecDeleted());
        assertEquals(2, count("SELECT COUNT(*) FROM ACCESSRECORD WHERE AIDPK LIKE 'trimA%'"));
        assertEquals(1, count("SELECT COUNT(*) FROM ACCESSRECORD WHERE AIDPK = 'trimOtherA'"));
        assertEquals(2, count("SELECT COUNT(*) FROM SUBMISSIONRECORD WHERE SIDPK LIKE 'trimS%'"));
        trim.deleteTrimRequest(uid);
        assertEquals(null, status(uid));
    }

    @Test
    public void cancelsContinuesAndDeletesOnlyInTheirStates() throws Exception {
        // Nothing is stamped before time 1, so this request serves only to exercise state changes.
        String uid = trim.createARequest(criteria(1));
        try {
            trim.deleteTrimRequest(uid);
            fail("pending request deleted");
        } catch (TrimException e) {
            // a pending request must be canceled first
        }
        try {
            trim.continueTrimRequest(uid);
            fail("pending request continued");
        } catch (TrimException e) {
            // only a request in unknown state continues
        }
        TrimRequestHome requests = (TrimRequestHome) PortableRemoteObject.narrow(
            ctx.lookup("TrimRequestRemoteHome"), TrimRequestHome.class);
        // Sets the stored state directly through the entity bean, putting the request into the
        // state that continueTrimRequest accepts.
        requests.findByPrimaryKey(uid).setTrimState((short) 3);
        trim.continueTrimRequest(uid);
        // Continuing returns the request to pending (0); canceling then gives 2.
        assertEquals(0, status(uid).getTrimStatus());
        trim.cancelTrimRequest(uid);
        assertEquals(2, status(uid).getTrimStatus());
        try {
            trim.cancelTrimRequest(uid);
            fail("canceled twice");
        } catch (TrimException e) {
            // already canceled
        }
        trim.deleteTrimRequest(uid);
        assertEquals(null, status(uid));
    }
}

/*
 * Seeds the historical monitor, storage location, ranking, policy and access tables for two
 * monitors, then runs the extract tool once for the whole class and keeps its output. The extract
 * test checks that the database was emptied and that both monitors' records are in the single
 * archive. The filter and view tests share a filtered archive that filtered() builds lazily from
 * that archive. Every tool runs through run, and the assertions check its "exit <code>" prefix
 * first.
 */
package com.ibm.btb.tools.archive;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.audit.api.AuthIdRankHome;
import com.ibm.btb.host.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The three archive programs, each run through its main in a child JVM (the mains end in
 * System.exit), against the test server's database through Derby's network driver wrapped by the
 * DB2-dialect driver.
 */
public class ArchiveToolsTest {
    /**
     * Base timestamp of the seeded rows. Access record m gets a conformance-check time of T0 +
     * 1000*m and a record time of T0 + 900*m, for example T0 + 2000 and T0 + 1800 when m is 2.
     */
    private static final long T0 = 1000000000000L;
    /**
     * A new directory per run keeps archives from earlier runs out of the out directory, where
     * archive() expects exactly one file.
     */
    private static final File DIR = new File("target/archive-test-" + System.currentTimeMillis());
    private static String extractOutput;
    /**
     * Built once by filtered() and reused by the filter and view tests.
     */
    private static File filtered;

    @BeforeClass
    public static void extractAccessRecords() throws Exception {
        // the CMP tables the extract joins are made by OpenJPA when the first entity bean is used
        Object home = TestServer.remoteContext("admin", "admin").lookup("AuthIdRankRemoteHome");
        // The key is not expected to exist. The lookup is made only for its side effect, so
        // ObjectNotFoundException is the normal outcome and is ignored.
        try {
            ((AuthIdRankHome) PortableRemoteObject.narrow(home, AuthIdRankHome.class)).findByPrimaryKey("archiveNone");
        } catch (javax.ejb.ObjectNotFoundException expected) {
        }
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // the extract takes every access record; those of other tests are left out of this one
        conn.createStatement().executeUpdate("DELETE FROM ACCESSRECORD");
        // Two monitors, each with its own customers location, a master location named by
        // MKSLOCUID, a type row, an auth-ID rank, a purpose rank and one access record. They are
        // named archiveMonitor and archiveOther, and the filter selects on that name.
        for (int m = 1; m <= 2; m++) {
            String muid = "archiveM" + m, suid = "archiveS" + m, mk = "archiveMK" + m;
            insert(conn, "HISTORICALMONITOR (MONITORUID, MONITORNAME, CREATIONDATE, MKSLOCUID)",
                new Object[] {muid, m == 1 ? "archiveMonitor" : "archiveOther", new Long(T0), mk});
            insert(conn, "HISTORICALSTORAGELOCATION (SLOCUID, SLOCNAME, MONITORUID)", new Object[] {suid, "customers", muid});
            insert(conn, "HISTORICALSTORAGELOCATION (SLOCUID, SLOCNAME, MONITORUID)", new Object[] {mk, "master", muid});
            insert(conn, "SLOCTYPE (PK, SLOCUID, POLICYUID, TYPEUID, TIMESTAMP)",
                new Object[] {"archiveST" + m, suid, "archiveP", "archiveT", new Long(T0)});
            insert(conn, "AUTHIDRANK (PK, MONITORUID, TIMESTAMP, RANK, AUTHID, CASEINSENSITIVE)",
                new Object[] {"archiveA" + m, muid, new Long(T0), new Short((short) 1), "user" + m, new Short((short) 0)});
            insert(conn, "PURPOSERANK (PK, MONITORUID, TIMESTAMP, RANK, RULEUID)",
                new Object[] {"archiveR" + m, muid, new Long(T0), new Short((short) 1), "archiveRule"});
            // as 032 AccessDAODB2 writes it
            insert(conn, "ACCESSRECORD (AIDPK, CONFCHECKTIMESTAMP, DEPLOYEDSTATE, CONFORMANCECHECKRESULT, ACCESSIDRANK,"
                + " PURPOSERANK, TIMESTAMP, SLOCPK, STORAGEKEYVALUE, SRID, AUTHIDACCESSORINFOKEY, AUTHIDACCESSORINFOVALUE,"
                + " PURPOSEACCESSORINFOKEY, PURPOSEACCESSORINFOVALUE, NOTES, ACCESSORINFO, EVALRESULTSINFO)",
                new Object[] {"archiveAR" + m, new Long(T0 + 1000 * m), new Long(1), new Short((short) 1), new Short((short) 1),
                    new Short((short) 1), new Long(T0 + 900 * m), suid, "key" + m, null, "user", "user" + m,
                    "purpose", "admin", "note" + m, null, null});
        }
        // The policy, type, purpose, rule mapping, default ruling and consent rows are written
        // once. Both monitors' SLOCTYPE and PURPOSERANK rows point at them through archiveP,
        // archiveT and archiveRule.
        insert(conn, "GENERALPOLICYEJB (PK, NAME, VERSION)", new Object[] {"archiveP", "archivePolicy", "1"});
        insert(conn, "PIITYPEEJB (ID, POLICYUID, NAME)", new Object[] {"archiveT", "archiveP", "user.name"});
        insert(conn, "PURPOSEEJB (ID, POLICYUID, NAME)", new Object[] {"archiveU", "archiveP", "admin"});
        insert(conn, "PURPOSERANKMAPPINGS (PK, RULEUID, PURPOSEUID, POLICYUID)",
            new Object[] {"archiveRM", "archiveRule", "archiveU", "archiveP"});
        insert(conn, "HISTORICALDEFAULTRULING (PK, POLICYUID, TIMESTAMP, DEFAULTRULING)",
            new Object[] {"archiveDR", "archiveP", new Long(T0), new Short((short) 0)});
        insert(conn, "POLICYCONSENT (PK, POLICYUID, TIMESTAMP, CONSENT)", new Object[] {"archivePC", "archiveP", new Long(T0), new Integer(0)});
        conn.close();

        // The work and out directories must exist before the extract runs; out is where archive()
        // looks for the result.
        new File(DIR, "work").mkdirs();
        new File(DIR, "out").mkdirs();
        // Connects through the jdbc:db2dialect: prefix using the named driver class. archtest1 is
        // passed with -t, and the extract test later requires that no table of that name is left
        // in the PRIVACY schema.
        extractOutput = run("extract.ArchiveExtract", new String[] {"-d", "jdbc:db2dialect:" + TestServer.DERBY_URL,
            "-u", "privacy", "-p", "privacy", "-m", "com.ibm.btb.stubs.db2.Db2DialectDriver", "-t", "archtest1",
            "-i", "archtest1idx", "-r", "033_archive/examples/extract-commands.properties",
            "-w", DIR + "/work", "-o", DIR + "/out"});
    }

    @Test
    public void extractEmptiesAccessRecordIntoAnArchive() throws Exception {
        assertTrue(extractOutput, extractOutput.startsWith("exit 0"));
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // Every access record, those of both monitors included, must have been moved out of
        // ACCESSRECORD.
        ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM ACCESSRECORD");
        rs.next();
        assertEquals(0, rs.getInt(1));
        assertFalse(conn.getMetaData().getTables(null, "PRIVACY", "ARCHTEST1", null).next());
        conn.close();

        // The records of both monitors are expected in the first segment of the one archive.
        String segment = entry(archive(), "segment1.xml");
        assertTrue(segment, segment.indexOf("mname=\"archiveMonitor\"") > 0 && segment.indexOf("id=\"archiveAR1\"") > 0);
        assertTrue(segment, segment.indexOf("mname=\"archiveOther\"") > 0 && segment.indexOf("id=\"archiveAR2\"") > 0);
    }

    @Test
    public void filterSelectsTheRecordsOfAMonitor() throws Exception {
        String segment = entry(filtered(), "segment1.xml");
        assertTrue(segment, segment.indexOf("id=\"archiveAR1\"") > 0);
        // archiveAR2 belongs to archiveOther, so its absence shows that the criteria kept only
        // archiveMonitor's records.
        assertFalse(segment, segment.indexOf("id=\"archiveAR2\"") > 0);
    }

    @Test
    public void viewWritesHtmlPages() throws Exception {
        File pages = new File(DIR, "pages.zip");
        // Renders the filtered archive rather than the full one, so the pages must show
        // archiveMonitor and its record archiveAR1.
        String out = run("view.ViewToolMain", new String[] {"-a", filtered().getPath(), "-o", pages.getPath()});
        assertTrue(out, out.startsWith("exit 0"));
        assertTrue(entry(pages, "index.html").indexOf("archiveMonitor") > 0);
        String detail = entry(pages, "detailed1.html");
        assertTrue(detail, detail.indexOf("archiveMonitor") > 0 && detail.indexOf("archiveAR1") > 0);
    }

    @Test
    public void aMissingRequiredOptionGivesTheUsage() throws Exception {
        // Only the database option is given, so the tool must exit with code 1 and print
        // BTBET0001E along with the name of the missing user ID option.
        String out = run("extract.ArchiveExtract", new String[] {"-d", "jdbc:db2dialect:" + TestServer.DERBY_URL});
        assertTrue(out, out.startsWith("exit 1") && out.indexOf("BTBET0001E") > 0 && out.indexOf("DATABASE_USERID") > 0);
        // The filter and view tools are checked the same way, each with its own message ID in the
        // output.
        out = run("filter.FilterToolMain", new String[] {"-c", "criteria", "-a", "archive.zip", "-o", "out.zip"});
        assertTrue(out, out.startsWith("exit 1") && out.indexOf("BTBFT0003E") > 0);
        out = run("view.ViewToolMain", new String[] {"-a", "archive.zip"});
        assertTrue(out, out.startsWith("exit 1") && out.indexOf("BTBVT0001E") > 0);
    }

    private static synchronized File filtered() throws Exception {
        if (filtered == null) {
            File criteria = new File(DIR, "criteria.properties");
            FileOutputStream file = new FileOutputStream(criteria);
            file.write("title=archiveMonitor\nreq/minfo@mname.1=archiveMonitor\n".getBytes("UTF-8"));
            file.close();
            filtered = new File(DIR, "filtered.zip");
            String out = run("filter.FilterToolMain", new String[] {"-c", criteria.getPath(), "-a", archive().getPath(),
                "-o", filtered.getPath(), "-w", DIR + "/work"});
            assertTrue(out, out.startsWith("exit 0"));
        }
        return filtered;
    }

    private static File archive() {
        // Exactly one file is expected in out; any other count fails the calling test.
        File[] archives = new File(DIR, "out").listFiles();
        assertEquals(1, archives.length);
        return archives[0];
    }

    private static String entry(File zip, String name) throws Exception {
        ZipFile file = new ZipFile(zip);
        // Reads the whole named entry as UTF-8 text.
        String text = new String(file.getInputStream(file.getEntry(name)).readAllBytes(), "UTF-8");
        file.close();
        return text;
    }

    private static void insert(Connection conn, String into, Object[] values) throws Exception {
        // One placeholder per value, so three values give "VALUES (?, ?, ?)".
        StringBuffer sql = new StringBuffer("INSERT INTO ").append(into).append(" VALUES (?");
        for (int i = 1; i < values.length; i++) {
            sql.append(", ?");
        }
        PreparedStatement insert = conn.prepareStatement(sql.append(')').toString());
        for (int i = 0; i < values.length; i++) {
            // A null is bound through setNull with an explicit VARCHAR type.
            if (values[i] == null) {
                insert.setNull(i + 1, java.sql.Types.VARCHAR);
            } else {
                insert.setObject(i + 1, values[i]);
            }
        }
        insert.executeUpdate();
        insert.close();
    }

    /** Runs com.ibm.btb.tools.archive.<tool>.main in a child JVM; returns "exit <code>" and its output. */
    private static String run(String tool, String[] args) throws Exception {
        // The child uses the running JVM's java binary and class path, so it sees the same tool
        // and driver classes as the test.
        List cmd = new ArrayList(Arrays.asList(new String[] {System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"), "com.ibm.btb.tools.archive." + tool}));
        cmd.addAll(Arrays.asList(args));
        // Standard error is merged into the output, and the whole output is read before waitFor,
        // so the child never blocks on a full pipe while the parent waits.
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), "UTF-8");
        return "exit " + process.waitFor() + "\n" + out;
    }
}

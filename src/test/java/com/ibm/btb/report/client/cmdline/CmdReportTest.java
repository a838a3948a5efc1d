/*
 * Runs the CmdReport command-line client in child JVMs against the test server and checks its exit
 * codes and console text. definitionAndPropsFile registers a monitor, stores a global-access
 * report definition named rptCliGlobal over it through the remote report server, and writes the
 * properties file that every cmdReport call passes as props=. One test lists definitions, starts a
 * report, polls its status, lists reports and writes the report to a file. The others check
 * password encoding in the shared properties file and exit code 2 on bad arguments.
 */
package com.ibm.btb.report.client.cmdline;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.server.beans.ReportServer;
import com.ibm.btb.report.server.beans.ReportServerHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** CmdReport run as the README runs it: its own JVM, the shipped JAAS file, a props file for the test server. */
public class CmdReportTest {
    /**
     * Both the provider.url in the properties file and the openejb.server.uri given to the child
     * JVM use this address.
     */
    private static final String URL = "http://127.0.0.1:" + TestServer.HTTP_PORT + "/tomee/ejb";
    /**
     * Shared by all tests; encodesAndDecodesThePassword rewrites it in place.
     */
    private static File propsFile = new File("target/cmdreport-test.properties");

    @BeforeClass
    public static void definitionAndPropsFile() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("ReportServerRemoteHome");
        ReportServer server = ((ReportServerHome) PortableRemoteObject.narrow(home, ReportServerHome.class)).create();
        home = TestServer.remoteContext("admin", "admin").lookup("MonitorConnectionRemoteHome");
        MonitorInfo4Server mon = ((MonitorConnectionHome) PortableRemoteObject.narrow(home, MonitorConnectionHome.class)).create()
            .registerMonitor("rptCliMon", false, new Hashtable(), new ArrayList());
        ArrayList monitors = new ArrayList();
        // The UID returned by the registration ties the definition's monitor to the registered
        // one.
        monitors.add(new MonitorVo("rptCliMon", null, 2, false, mon.getMonitorUID(), new ArrayList()));
        server.createReportCriteria(new CriteriaVo("rptCliGlobal", IReportType.GLOBAL_ACCESS_RPT,
            new GlobalAccessCriteria(monitors, 0L, 5000L, true)));
        Properties props = new Properties();
        props.setProperty("provider.url", URL);
        props.setProperty("report.server.home.jndi.name", "ReportServerRemoteHome");
        props.setProperty("user.name", "admin");
        // The password is written in plain text here; func=encodeprops later replaces it with
        // encoded.password.
        props.setProperty("password", "admin");
        FileOutputStream out = new FileOutputStream(propsFile);
        props.store(out, null);
        out.close();
    }

    /** Runs CmdReport with the arguments; returns its exit code and then its output. */
    static String[] cmdReport(String args) throws Exception {
        ArrayList cmd = new ArrayList();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.add("-Djava.security.auth.login.config=027_client/report.jaas");
        cmd.add("-Dopenejb.server.uri=" + URL);
        cmd.add("-Djava.naming.factory.initial=com.ibm.websphere.naming.WsnInitialContextFactory");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(CmdReport.class.getName());
        // Arguments are split on single spaces, so no argument value may contain a space.
        String[] a = args.split(" ");
        for (int i = 0; i < a.length; i++) {
            cmd.add(a[i]);
        }
        // props= always comes last, after the caller's arguments.
        cmd.add("props=" + propsFile.getPath());
        // Merging stderr into stdout lets the assertions see messages from either stream; the
        // output is read to end of stream before waitFor so the child cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        InputStream in = p.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;) {
            buf.write(b, 0, n);
        }
        String out = buf.toString();
        System.out.println(args + " ->\n" + out);
        return new String[] {String.valueOf(p.waitFor()), out};
    }

    @Test
    public void listsStartsReportsStatusAndWritesTheReport() throws Exception {
        String[] r = cmdReport("func=listreportdefs");
        assertEquals("0", r[0]);
        assertTrue(r[1], r[1].indexOf("Global access report\trptCliGlobal") >= 0);

        r = cmdReport("func=startreport defn=rptCliGlobal");
        int at = r[1].indexOf("Report key:");
        assertTrue(r[1], at >= 0);
        // Skips the 11 characters of "Report key:", trims the spaces and keeps the next 36
        // characters as the key; shorter output makes substring throw.
        String key = r[1].substring(at + 11).trim().substring(0, 36);

        // Polls at most 30 times, 200 ms apart plus one JVM start each; the first check reads the
        // startreport output, which may already say Completed.
        for (int i = 0; i < 30 && r[1].indexOf("Completed") < 0; i++) {
            Thread.sleep(200);
            r = cmdReport("func=getstatus key=" + key);
        }
        assertTrue(r[1], r[1].indexOf("Completed") >= 0);

        r = cmdReport("func=listreports");
        assertTrue(r[1], r[1].indexOf(key) >= 0 && r[1].indexOf("rptCliGlobal") > 0);

        File xml = new File("target/cmdreport-test.xml");
        // Deleting first ensures the file read below was written by this run.
        xml.delete();
        r = cmdReport("func=getreport key=" + key + " outfile=" + xml.getPath());
        assertEquals("0", r[0]);
        String text = new String(Files.readAllBytes(xml.toPath()), "UTF-8");
        assertTrue(text, text.indexOf("<global-access-report") >= 0);
    }

    @Test
    public void encodesAndDecodesThePassword() throws Exception {
        cmdReport("func=encodeprops");
        Properties props = new Properties();
        props.load(Files.newInputStream(propsFile.toPath()));
        // After encodeprops the plain password key is gone and encoded.password differs from the
        // plain text, yet the client must still log in.
        assertEquals(null, props.getProperty("password"));
        assertFalse("admin".equals(props.getProperty("encoded.password")));
        assertTrue(cmdReport("func=listreportdefs")[1].indexOf("rptCliGlobal") >= 0);

        cmdReport("func=decodeprops");
        props = new Properties();
        props.load(Files.newInputStream(propsFile.toPath()));
        // decodeprops puts the plain password key back.
        assertEquals("admin", props.getProperty("password"));
    }

    @Test
    public void wrongKeyAndMissingDefinitionGiveTheClientsMessages() throws Exception {
        String[] r = cmdReport("func=getstatus key=not-a-key");
        // Each failing call must exit with code 2; the messages must carry their ids and name the
        // argument at fault, or mention listreportdefs for an unknown function.
        assertEquals("2", r[0]);
        assertTrue(r[1], r[1].indexOf("BTBCR0016E") >= 0 && r[1].indexOf("key") > 0);
        r = cmdReport("func=startreport");
        assertEquals("2", r[0]);
        assertTrue(r[1], r[1].indexOf("BTBCR0015E") >= 0 && r[1].indexOf("defn") > 0);
        r = cmdReport("func=startreport defn=rptCliNoSuchDefinition");
        assertEquals("2", r[0]);
        assertTrue(r[1], r[1].indexOf("BTBCR0011E") >= 0);
        r = cmdReport("func=nosuchfunc");
        assertEquals("2", r[0]);
        assertTrue(r[1], r[1].indexOf("BTBCR0016E") >= 0 && r[1].indexOf("listreportdefs") > 0);
    }
}

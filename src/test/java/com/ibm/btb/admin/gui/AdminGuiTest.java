/*
 * Drives the admin web GUI through a WebClient, which posts form fields to .do actions and returns
 * the HTML page. The tests check that page, and also the configuration file the server writes or
 * the rows in the database. One test saves the directory connection settings, one saves the server
 * properties, and one walks the trim wizard and then manages the trim request it created.
 */
package com.ibm.btb.admin.gui;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.btb.host.TestServer;
import com.ibm.btb.webapp.struts.WebClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AdminGuiTest {
    @Test
    public void directoryServiceConnectionIsConfiguredAndAnEmptyUserRefused() throws Exception {
        WebClient web = new WebClient();
        // SavePDPanelAction writes the configuration file beside the JVM's extension directory
        File jre = new File("target/adminguiJava/jre");
        jre.mkdirs();
        // The property is set for the whole JVM and is not restored, so later code in the same run
        // that reads java.ext.dirs sees this path.
        System.setProperty("java.ext.dirs", new File(jre, "lib/ext").getAbsolutePath());
        web.get("configurePD.do");
        // With an empty user the form is refused with the validation text, even though a password
        // is given.
        String page = web.post("savePDPanel.do", "user", "", "secMasterPW", "pw");
        assertTrue(page, page.contains("Specify the administrator user."));
        page = web.post("savePDPanel.do", "user", "sec_master", "secMasterPW", "pw", "PDMgmtSrvHost", "mgmt.admingui",
            "PDMgmtSrvPort", "7135", "PDAuthSrvHost", "authz.admingui", "PDAuthSrvPort", "7136");
        assertTrue(page, page.contains("value=\"mgmt.admingui\"") && page.contains("value=\"authz.admingui\""));
        // The file is read as UTF-8 and checked for key=value lines taken from the second post.
        String config = new String(Files.readAllBytes(new File(jre, "btbperm.properties").toPath()), "UTF-8");
        assertTrue(config, config.contains("authz-server-host=authz.admingui") && config.contains("user=sec_master"));
    }

    @Test
    public void serverPropertiesAreSaved() throws Exception {
        WebClient web = new WebClient();
        // The returned form is expected to show the posted values again.
        String page = web.post("saveServerProperties.do", "maxThreads", "7", "accessManagerCacheTimeout", "600",
            "privacyManagerCacheTimeout", "900", "action", "apply");
        assertTrue(page, page.contains("name=\"maxThreads\" value=\"7\"") && page.contains("value=\"900\""));
    }

    @Test
    public void trimWizardDeletesTheOldRecordsOfTheChosenMonitorAndRequestsAreManaged() throws Exception {
        WebClient web = new WebClient();
        // The fixture is written straight through JDBC with the privacy account, next to the rows
        // the server itself writes.
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        conn.createStatement().executeUpdate("INSERT INTO HISTORICALMONITOR (MONITORUID, MONITORNAME, DESCRIPTION,"
            + " CREATIONDATE, DEPLOYMENTSTATUS, MKSLOCUID, VERSION, FLAGS) VALUES ('adminguiMon', 'adminguiMonitor', 'trim',"
            + " 1000, 2, 'adminguiSloc', 0, 0)");
        conn.createStatement().executeUpdate("INSERT INTO HISTORICALSTORAGELOCATION (SLOCUID, SLOCNAME, MONITORUID)"
            + " VALUES ('adminguiSloc', 'adminguiSloc', 'adminguiMon')");
        PreparedStatement access = conn.prepareStatement(
            "INSERT INTO ACCESSRECORD (AIDPK, CONFCHECKTIMESTAMP, SLOCPK) VALUES (?, ?, 'adminguiSloc')");
        for (int i = 0; i < 3; i++) {
            access.setString(1, "adminguiA" + i);
            // Records 0 and 1 get timestamps 1000 and 1001 ms, in early 1970, and record 2 gets
            // the current time. With the year-2002 cutoff posted below, only adminguiA2 should
            // remain after the trim, as the query further down checks.
            access.setLong(2, i < 2 ? 1000 + i : System.currentTimeMillis());
            access.executeUpdate();
        }

        web.get("trimAuditTrailDialog.do?clearForm=true");
        String page = web.post("trimBrowseMonitors.do", "year", "2002", "month", "0", "day", "1");
        assertTrue(page, page.contains("adminguiMonitor"));
        page = web.post("trimChooseMonitor.do?reset=true", "selectedMonitor", "adminguiMon");
        assertTrue(page, page.contains("<span id=\"monitor\">adminguiMonitor</span>"));
        page = web.post("trimDeleteConfirmation.do", "year", "2002", "month", "0", "day", "1", "chooseMonitors", "1",
            "deploymentStatus", "3", "submissionAccessStatus", "2");
        assertTrue(page, page.contains("Records of monitor adminguiMonitor") && page.contains("Only access records"));
        page = web.post("trimAuditTrail.do");
        // The new request is the input marked checked. Its value attribute is the trim request UID
        // that every later step uses.
        Matcher m = Pattern.compile("value=\"([^\"]+)\" checked").matcher(page);
        assertTrue(page, m.find());
        String uid = m.group(1);
        // The trim finishes in the background, so the status is polled up to 100 times, 100 ms
        // apart (about 10 seconds), before the final assertion.
        for (int i = 0; i < 100 && !status(web, uid).equals("Completed"); i++) {
            Thread.sleep(100);
        }
        assertEquals("Completed", status(web, uid));
        ResultSet rs = conn.createStatement().executeQuery("SELECT AIDPK FROM ACCESSRECORD WHERE SLOCPK = 'adminguiSloc'");
        assertTrue(rs.next());
        assertEquals("adminguiA2", rs.getString(1));

        page = web.post("manageTrimDeleteCancel.do", "trimRequestKey", uid, "action", "cancel");
        assertTrue(page, page.contains("in state Completed cannot be canceled"));
        // Dismisses the error page that the refused cancel showed.
        web.post("closeError.do");
        // a request left in unknown state (3) by a stopped server continues
        PreparedStatement unknown = conn.prepareStatement("UPDATE TRIMREQUEST SET TRIMSTATE = 3 WHERE TRIMUID = ?");
        unknown.setString(1, uid);
        unknown.executeUpdate();
        assertEquals("Unknown", status(web, uid));
        page = web.post("selectTrimRequest.do", "trimRequestKey", uid);
        assertTrue(page, page.contains(uid));
        // cancelRequest=false chooses to continue rather than cancel, so the request is polled
        // again until it reaches Completed.
        web.post("unknownTrimStatus.do", "cancelRequest", "false");
        for (int i = 0; i < 100 && !status(web, uid).equals("Completed"); i++) {
            Thread.sleep(100);
        }
        assertEquals("Completed", status(web, uid));
        page = web.post("manageTrimDeleteCancel.do", "trimRequestKey", uid, "action", "delete");
        // After the delete, the request UID no longer appears anywhere in the returned page.
        assertTrue(page, !page.contains(uid));
        conn.close();
    }

    /**
     * Reads a request's status from manageTrimRequests.do. The pattern finds the UID, then, lazily
     * and across line breaks (DOTALL), the first following td of class status, and returns its
     * text. The assertion fails if the UID is not on the page.
     */
    private static String status(WebClient web, String uid) throws Exception {
        String page = web.get("manageTrimRequests.do");
        Matcher m = Pattern.compile(uid + "</td>.*?<td class=\"status\">([^<]*)</td>", Pattern.DOTALL).matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }
}

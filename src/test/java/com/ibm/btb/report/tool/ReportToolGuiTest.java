/*
 * Drives the report tool's web pages end to end through a WebClient against a test server. A
 * one-time setup registers a monitor with one storage location marked as master key. Each test
 * then walks report definitions through their panels, saves or generates them, and checks the HTML
 * that comes back. The helpers share one flow: start or wizard open the definition list and an
 * edit mode, choice pulls radio-button values from a page for the next post, timeRange builds a
 * time panel's fields, and generated saves with option 2, polls until the report is done and views
 * it.
 */
package com.ibm.btb.report.tool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.report.server.beans.ReportServer;
import com.ibm.btb.report.server.beans.ReportServerHome;
import com.ibm.btb.server.conformance.DeployedPolicy;
import com.ibm.btb.webapp.struts.WebClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReportToolGuiTest {
    /** The value of the radio button in the table row that names the given text. */
    private static String choice(String page, String name) {
        // Matches a radio input whose value attribute ends a cell and is followed by a cell of
        // class "name" holding exactly the given name, e.g. value="7" ... /></td> <td
        // class="name">rguiMon</td> yields "7". The name is spliced in as regex text, so it must
        // hold no regex metacharacters.
        Matcher m = Pattern.compile("value=\"([^\"]+)\"[^>]*/></td>\\s*<td class=\"name\">" + name + "</td>").matcher(page);
        // The page is the assertion message, so a missing row prints the whole page.
        assertTrue(page, m.find());
        // Only the first match is used, so a repeated name returns the earliest row's value.
        return m.group(1);
    }

    /** The fields of the time range panel of the access form named: 2000 to 2100, then OK. */
    private static String[] timeRange(String form) {
        // Suffix and value pairs for the start time; the end time reuses them except for the year.
        String[] time = {"dateText", "d", "timeText", "t", "year", "2000", "month", "0", "day", "1", "hour", "0", "minute", "0"};
        // time holds 7 pairs (14 entries), so fields has 32 slots: 0 to 13 for the start, 14 to 27
        // for the end, and 28 to 31 for the absolute-time flag and the action.
        String[] fields = new String[time.length * 2 + 4];
        for (int i = 0; i < time.length; i += 2) {
            fields[i] = form + ".startTime." + time[i];
            fields[i + 1] = time[i + 1];
            fields[time.length + i] = form + ".endTime." + time[i];
            // For i = 4 ("year"), fields[4] and [5] are form.startTime.year and 2000, while
            // fields[18] and [19] are form.endTime.year and 2100.
            fields[time.length + i + 1] = time[i].equals("year") ? "2100" : time[i + 1];
        }
        fields[time.length * 2] = form + ".absoluteTime";
        fields[time.length * 2 + 1] = "true";
        fields[time.length * 2 + 2] = "action";
        fields[time.length * 2 + 3] = "ok";
        // The array alternates names and values, the shape web.post takes after the URL.
        return fields;
    }

    /** Runs the monitor report wizard from the definition list in the given edit mode. */
    private static String wizard(WebClient web, String mode, String key, String name, String saveOption) throws Exception {
        web.get("reporttool.criteria.list.do");
        // Tests pass mode create with an empty key, or createlike or change with the definition's
        // radio value from the list.
        web.post("reporttool.criteria.edit.do?mode=" + mode, "criteriaKey", key);
        // The page after the info panel lists monitors; rguiMon is the one registered in
        // monitor().
        String page = web.post("reporttool.criteria.info.do", "name", name, "reportType", "3", "action", "next");
        String monitor = choice(page, "rguiMon");
        web.post("reporttool.criteria.monitor.do", "monitorIndex", monitor, "includePII", "true", "includeNonPII", "true",
            "includeUnclassified", "true", "action", "ok");
        // With saveOption 2 the returned page carries a reportKey span for the generated report;
        // with 1 it shows the definition list, which the callers check for names.
        return web.post("reporttool.criteria.save.do", "saveOption", saveOption);
    }

    /** Starts a new definition of the given type from the list; returns its first panel. */
    private static String start(WebClient web, String name, String type) throws Exception {
        web.get("reporttool.criteria.list.do");
        web.post("reporttool.criteria.edit.do?mode=create", "criteriaKey", "");
        // The returned page is searched with choice by the caller to fill the first type-specific
        // panel.
        return web.post("reporttool.criteria.info.do", "name", name, "reportType", type, "action", "next");
    }

    /** Saves the definition and generates it; returns the finished report's HTML. */
    private static String generated(WebClient web) throws Exception {
        String page = web.post("reporttool.criteria.save.do", "saveOption", "2");
        Matcher m = Pattern.compile("<span id=\"reportKey\">([^<]+)</span>").matcher(page);
        assertTrue(page, m.find());
        // The negative lookahead keeps the match inside the report's own table row, and DOTALL
        // lets it cross the row's line breaks. It accepts completed or failed, so polling stops on
        // either outcome.
        Pattern done = Pattern.compile("value=\"" + m.group(1) + "\"((?!</tr>).)*>(completed|failed)<", Pattern.DOTALL);
        Matcher status = done.matcher(web.get("reporttool.report.list.do"));
        // Up to 300 rounds 100 ms apart, about 30 s plus request time, each one fetching the list
        // again. If no round finds the row, status.group(2) throws IllegalStateException and the
        // test errors.
        for (int i = 0; i < 300 && !status.find(); i++) {
            Thread.sleep(100);
            status = done.matcher(web.get("reporttool.report.list.do"));
        }
        // A report that ended as failed fails here.
        assertEquals("completed", status.group(2));
        // The extra wait comes after the row shows completed; the first test shows a report can be
        // listed as completed before its section count is stored.
        Thread.sleep(300);
        return web.post("reporttool.report.view.do", "reportKey", m.group(1));
    }

    /**
     * Runs once before all tests. It registers rguiMon with the location rguiCustomers, then waits
     * until the report server lists a historical monitor.
     */
    @BeforeClass
    public static void monitor() throws Exception {
        Context ctx = TestServer.remoteContext("admin", "admin");
        ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"), MonitorConnectionHome.class))
            .create().registerMonitor("rguiMon", false, new Hashtable(), new ArrayList());
        StorageLocationManager slocs = ((StorageLocationManagerHome) PortableRemoteObject.narrow(
            ctx.lookup("StorageLocationManagerRemoteHome"), StorageLocationManagerHome.class)).create();
        ArrayList list = new ArrayList();
        list.add(new SLocInfoImpl("rguiMon", "rguiCustomers"));
        slocs.registerSLocList("rguiMon", list);
        // the master key makes the monitor one the access reports list
        SLocInfo4Server customers = slocs.getSLocInfo("rguiMon", "rguiCustomers");
        // The fetched location info is changed here and written back by setSLocInfo on the next
        // line.
        customers.setPIIClassification(2);
        customers.setIsMasterKey(true);
        slocs.setSLocInfo(customers, false);
        ReportServer server = ((ReportServerHome) PortableRemoteObject.narrow(ctx.lookup("ReportServerRemoteHome"),
            ReportServerHome.class)).create();
        // Waits at most 50 rounds of 100 ms for any historical monitor. If the list stays empty,
        // the loop ends without failing.
        for (int i = 0; i < 50 && server.listHistoricalMonitors().isEmpty(); i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void monitorReportIsDefinedGeneratedViewedAndDeleted() throws Exception {
        WebClient web = new WebClient();

        String page = wizard(web, "create", "", "rguiDef", "2");
        Matcher m = Pattern.compile("<span id=\"reportKey\">([^<]+)</span>").matcher(page);
        assertTrue(page, m.find());
        String report = m.group(1);
        // Unlike generated, only completed ends this wait. If the loop gives up, the view
        // assertions below catch it.
        Pattern completed = Pattern.compile("value=\"" + report + "\"((?!</tr>).)*>completed<", Pattern.DOTALL);
        for (int i = 0; i < 300 && !completed.matcher(web.get("reporttool.report.list.do")).find(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        page = web.post("reporttool.report.view.do", "reportKey", report);
        // "Sections:" appears in the view while the stored section count is 1.
        assertTrue(page, page.contains("rguiMon") && page.contains("rguiCustomers") && page.contains("Sections:"));
        page = web.get("reporttool.report.section.do?reportKey=" + report + "&section=0");
        assertTrue(page, page.contains("rguiCustomers"));
        // listed after the report was marked completed but before its section count was stored
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // Sets NUMSECTIONS to 0, fetches the list in that state, then restores 1. The later view
        // must still show the content but without the Sections: label.
        PreparedStatement sections = conn.prepareStatement("UPDATE REPORT SET NUMSECTIONS = ? WHERE PK = ?");
        sections.setInt(1, 0);
        sections.setString(2, report);
        sections.executeUpdate();
        web.get("reporttool.report.list.do");
        sections.setInt(1, 1);
        sections.executeUpdate();
        conn.close();
        page = web.post("reporttool.report.view.do", "reportKey", report);
        assertTrue(page, page.contains("rguiCustomers") && !page.contains("Sections:"));
        page = web.get("reporttool.report.xml.do?reportKey=" + report + "&contentTypeXML=true");
        assertTrue(page, page.contains("<pm-report>") && page.contains("rguiCustomers"));
        page = web.get("reporttool.report.criteriaxml.do?reportKey=" + report + "&contentTypeXML=true");
        assertTrue(page, page.contains("rguiMon"));
        // Deleting takes two posts: the confirm page, then yes on the shared confirmation action,
        // whose result is the report list.
        web.post("reporttool.report.confirmdelete.do", "reportKey", report);
        page = web.post("closeConfirmation.do", "choice", "yes");
        assertTrue(page, !page.contains(report));

        // The definition key is the radio value in rguiDef's row of the definition list.
        String def = choice(web.get("reporttool.criteria.list.do"), "rguiDef");
        page = wizard(web, "createlike", def, "rguiLike", "1");
        assertTrue(page, page.contains(">rguiLike<") && page.contains(">rguiDef<"));
        // After change, only the new name is listed, and the next line checks that the key stays
        // the same.
        page = wizard(web, "change", def, "rguiChanged", "1");
        assertTrue(page, page.contains(">rguiChanged<") && !page.contains(">rguiDef<"));
        assertEquals(def, choice(page, "rguiChanged"));
        // Deleting the changed definition must leave the copy made by createlike.
        web.post("reporttool.criteria.confirmdelete.do", "criteriaKey", def);
        page = web.post("closeConfirmation.do", "choice", "yes");
        assertTrue(page, !page.contains(">rguiChanged<") && page.contains(">rguiLike<"));
    }

    @Test
    public void changeWithNoDefinitionChosenAsksForOne() throws Exception {
        WebClient web = new WebClient();
        web.get("reporttool.criteria.list.do");
        String page = web.post("reporttool.criteria.edit.do?mode=change", "criteriaKey", "");
        // Change with an empty key returns the page carrying this message code instead of the
        // wizard.
        assertTrue(page, page.contains("BTBRT0280E"));
    }

    @Test
    public void accessAndPIITypeDefinitionsGoThroughTheirPanels() throws Exception {
        WebClient web = new WebClient();
        web.get("reporttool.criteria.list.do");
        web.post("reporttool.criteria.edit.do?mode=create", "criteriaKey", "");
        String page = web.post("reporttool.criteria.info.do", "name", "rguiGlobal", "reportType", "5", "action", "next");
        // The monitor value comes from the page returned by the info panel.
        web.post("reporttool.criteria.global1.do", "globalAccessForm.monitorIndices", choice(page, "rguiMon"), "action", "next");
        web.post("reporttool.criteria.global2.do", timeRange("globalAccessForm"));
        page = web.post("reporttool.criteria.save.do", "saveOption", "2");
        assertTrue(page, page.contains("reportKey") && page.contains("rguiMon"));

        web.post("reporttool.criteria.edit.do?mode=create", "criteriaKey", "");
        page = web.post("reporttool.criteria.info.do", "name", "rguiIndividual", "reportType", "6", "action", "next");
        // After the monitor is picked, the next panel lists its location rguiCustomers.
        page = web.post("reporttool.criteria.individual1.do", "individualAccessForm.monitorIndices", choice(page, "rguiMon"), "action", "next");
        assertTrue(page, page.contains("rguiCustomers"));
        web.post("reporttool.criteria.individual2.do", "individualAccessForm.identifierValue[0]", "alice", "action", "next");
        web.post("reporttool.criteria.individual3.do", timeRange("individualAccessForm"));
        // Saved with option 1, so this definition is stored but not generated.
        web.post("reporttool.criteria.save.do", "saveOption", "1");

        web.post("reporttool.criteria.edit.do?mode=create", "criteriaKey", "");
        web.post("reporttool.criteria.info.do", "name", "rguiTypes", "reportType", "2", "action", "next");
        // This organization choice leads to a panel that offers the publishedPolicyTypes field.
        page = web.post("reporttool.criteria.piitype.main.do", "typeOrganization", "3", "action", "next");
        assertTrue(page, page.contains("publishedPolicyTypes"));
        web.post("reporttool.criteria.piitype.category.do", "publishedPolicyTypes", "true", "action", "ok");
        page = web.post("reporttool.criteria.save.do", "saveOption", "1");
        assertTrue(page, page.contains(">rguiTypes<") && page.contains(">rguiGlobal<") && page.contains(">rguiIndividual<"));
    }

    @Test
    public void policyGroupMappingTypeAndDataUserReportsAreGenerated() throws Exception {
        // Deploys the rguiW fixture: monitor rguiWMon, policy rguiWPolicy, PII type rguiWEmail,
        // and group rguiWClerks mapped to managers.
        new DeployedPolicy("rguiW");
        WebClient web = new WebClient();
        String page = start(web, "rguiPolicy", "1");
        web.post("reporttool.criteria.policy.do", "policyIndex", choice(page, "rguiWPolicy"), "action", "ok");
        page = generated(web);
        assertTrue(page, page.contains("rguiWPolicy") && page.contains("rguiWEmail"));

        page = start(web, "rguiMapping", "4");
        web.post("reporttool.criteria.groupmapping.do", "groupMappingRptPolicyIndex", choice(page, "rguiWPolicy"), "action", "ok");
        page = generated(web);
        // The mapping report names the policy group and the directory group it maps to.
        assertTrue(page, page.contains("rguiWClerks") && page.contains("managers"));

        start(web, "rguiByPolicy", "2");
        page = web.post("reporttool.criteria.piitype.main.do", "typeOrganization", "1", "action", "next");
        // Each choice reads from the page the previous post returned: the policy list first, then
        // that policy's PII types.
        page = web.post("reporttool.criteria.piitype.policy1.do", "typeRptPolicyIndex", choice(page, "rguiWPolicy"), "action", "next");
        web.post("reporttool.criteria.piitype.policy2.do", "typeIndicesByPolicy", choice(page, "rguiWEmail"), "action", "ok");
        page = generated(web);
        assertTrue(page, page.contains("rguiWEmail"));

        start(web, "rguiByMonitor", "2");
        page = web.post("reporttool.criteria.piitype.main.do", "typeOrganization", "2", "action", "next");
        // Here the chain goes monitor first, then that monitor's types; "email" in the report is
        // the location name.
        page = web.post("reporttool.criteria.piitype.monitor1.do", "typeRptMonitorIndex", choice(page, "rguiWMon"), "action", "next");
        web.post("reporttool.criteria.piitype.monitor2.do", "typeIndicesByMonitor", choice(page, "rguiWEmail"), "action", "ok");
        page = generated(web);
        assertTrue(page, page.contains("rguiWEmail") && page.contains("email"));

        page = start(web, "rguiDataUser", "7");
        web.post("reporttool.criteria.datauser1.do", "dataUserAccessForm.monitorIndices", choice(page, "rguiMon"), "action", "next");
        // One accessor attribute pair at index 0, user = cpo, which the generated report must
        // show.
        web.post("reporttool.criteria.datauser2.do", "dataUserAccessForm.accessorAttributeKey[0]", "user",
            "dataUserAccessForm.accessorAttributeValue[0]", "cpo", "action", "next");
        web.post("reporttool.criteria.datauser3.do", timeRange("dataUserAccessForm"));
        page = generated(web);
        assertTrue(page, page.contains("rguiMon") && page.contains("cpo"));
    }
}

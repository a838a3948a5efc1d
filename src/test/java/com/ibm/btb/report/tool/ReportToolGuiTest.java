package com.ibm.btb.report.tool;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.webapp.struts.WebClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReportToolGuiTest {
    /** The value of the radio button in the table row that names the given text. */
    private static String choice(String page, String name) {
        Matcher m = Pattern.compile("value=\"([^\"]+)\"[^>]*/></td>\\s*<td class=\"name\">" + name + "</td>").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    /** Runs the monitor report wizard from the definition list in the given edit mode. */
    private static String wizard(WebClient web, String mode, String key, String name, String saveOption) throws Exception {
        web.get("reporttool.criteria.list.do");
        web.post("reporttool.criteria.edit.do?mode=" + mode, "criteriaKey", key);
        String page = web.post("reporttool.criteria.info.do", "name", name, "reportType", "3", "action", "next");
        String monitor = choice(page, "rguiMon");
        web.post("reporttool.criteria.monitor.do", "monitorIndex", monitor, "includePII", "true", "includeNonPII", "true",
            "includeUnclassified", "true", "action", "ok");
        return web.post("reporttool.criteria.save.do", "saveOption", saveOption);
    }

    @Test
    public void monitorReportIsDefinedGeneratedViewedAndDeleted() throws Exception {
        WebClient web = new WebClient();
        Context ctx = TestServer.remoteContext("admin", "admin");
        ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"), MonitorConnectionHome.class))
            .create().registerMonitor("rguiMon", false, new Hashtable(), new ArrayList());
        StorageLocationManager slocs = ((StorageLocationManagerHome) PortableRemoteObject.narrow(
            ctx.lookup("StorageLocationManagerRemoteHome"), StorageLocationManagerHome.class)).create();
        ArrayList list = new ArrayList();
        list.add(new SLocInfoImpl("rguiMon", "rguiCustomers"));
        slocs.registerSLocList("rguiMon", list);

        String page = wizard(web, "create", "", "rguiDef", "2");
        Matcher m = Pattern.compile("<span id=\"reportKey\">([^<]+)</span>").matcher(page);
        assertTrue(page, m.find());
        String report = m.group(1);
        for (int i = 0; i < 100 && !web.get("reporttool.report.list.do").matches("(?s).*value=\"" + report + "\".*?completed.*"); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        page = web.post("reporttool.report.view.do", "reportKey", report);
        assertTrue(page, page.contains("rguiMon") && page.contains("rguiCustomers"));
        page = web.get("reporttool.report.section.do?reportKey=" + report + "&section=0");
        assertTrue(page, page.contains("rguiCustomers"));
        page = web.get("reporttool.report.xml.do?reportKey=" + report + "&contentTypeXML=true");
        assertTrue(page, page.contains("<pm-report>") && page.contains("rguiCustomers"));
        page = web.get("reporttool.report.criteriaxml.do?reportKey=" + report + "&contentTypeXML=true");
        assertTrue(page, page.contains("rguiMon"));
        web.post("reporttool.report.confirmdelete.do", "reportKey", report);
        page = web.post("closeConfirmation.do", "choice", "yes");
        assertTrue(page, !page.contains(report));

        String def = choice(web.get("reporttool.criteria.list.do"), "rguiDef");
        page = wizard(web, "createlike", def, "rguiLike", "1");
        assertTrue(page, page.contains(">rguiLike<") && page.contains(">rguiDef<"));
        page = wizard(web, "change", def, "rguiChanged", "1");
        assertTrue(page, page.contains(">rguiChanged<") && !page.contains(">rguiDef<"));
        assertEquals(def, choice(page, "rguiChanged"));
        web.post("reporttool.criteria.confirmdelete.do", "criteriaKey", def);
        page = web.post("closeConfirmation.do", "choice", "yes");
        assertTrue(page, !page.contains(">rguiChanged<") && page.contains(">rguiLike<"));
    }
}

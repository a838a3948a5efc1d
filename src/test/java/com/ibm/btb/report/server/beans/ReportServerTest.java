package com.ibm.btb.report.server.beans;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.constants.IReportStatus;
import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.AccessorIdentifierVo;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.DataUserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ReportServerTest {
    private static ReportServer server;
    private static PolicyVO policy;
    private static PIITypeVO pii;
    private static PurposeVO purpose;
    private static String slocUID;

    @BeforeClass
    public static void reportServer() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("ReportServerRemoteHome");
        server = ((ReportServerHome) PortableRemoteObject.narrow(home, ReportServerHome.class)).create();
        home = TestServer.remoteContext("admin", "admin").lookup("PEServerRemoteHome");
        PEServer pe = ((PEServerHome) PortableRemoteObject.narrow(home, PEServerHome.class)).create();
        policy = pe.createPolicy(new PolicyVO("rptPolicy", "1.0", "report test policy", null, null,
            new Entity(), new Access(1), new ArrayList(), 0));
        pii = pe.createPIIType(new PIITypeVO("rptEmail", "e-mail", policy.getPK(), new ArrayList(), null));
        purpose = pe.createPurpose(new PurposeVO("rptBilling", "billing", policy.getPK()));

        home = TestServer.remoteContext("admin", "admin").lookup("MonitorConnectionRemoteHome");
        ((MonitorConnectionHome) PortableRemoteObject.narrow(home, MonitorConnectionHome.class)).create()
            .registerMonitor("rptMon", false, new Hashtable(), new ArrayList());
        home = TestServer.remoteContext("admin", "admin").lookup("StorageLocationManagerRemoteHome");
        StorageLocationManager slocs = ((StorageLocationManagerHome) PortableRemoteObject.narrow(home,
            StorageLocationManagerHome.class)).create();
        ArrayList list = new ArrayList();
        list.add(new SLocInfoImpl("rptMon", "rptCustomers"));
        slocs.registerSLocList("rptMon", list);
        SLocInfo4Server customers = slocs.getSLocInfo("rptMon", "rptCustomers");
        customers.setPIIClassification(2);
        customers.setIsMasterKey(true);
        slocs.setSLocInfo(customers, false);
        slocUID = customers.getSLocUID();
    }

    /** The monitor "rptMon" as the report server lists it: live or from the history. */
    static MonitorVo monitor(ArrayList monitors) {
        for (int i = 0; i < monitors.size(); i++) {
            if ("rptMon".equals(((MonitorVo) monitors.get(i)).getName())) {
                return (MonitorVo) monitors.get(i);
            }
        }
        throw new AssertionError("rptMon not listed");
    }

    static ReportVo waitFor(ReportVo report) throws Exception {
        for (int i = 0; i < 300 && report.getReportStatus() < IReportStatus.COMPLETED; i++) {
            Thread.sleep(100);
            report = server.lookupReport(report.getKey());
        }
        Thread.sleep(300); // the report is marked completed just before its last section is stored
        return server.lookupReport(report.getKey());
    }

    @Test
    public void definitionsAreCreatedUpdatedListedAndDeleted() throws Exception {
        GlobalAccessCriteria sc = new GlobalAccessCriteria(new ArrayList(), 0L, 0L, true);
        CriteriaVo def = server.createReportCriteria(new CriteriaVo("rptDefs", IReportType.GLOBAL_ACCESS_RPT, sc));
        try {
            server.createReportCriteria(new CriteriaVo("rptDefs", IReportType.GLOBAL_ACCESS_RPT, sc));
            fail("duplicate name");
        } catch (RSUniquenessException e) {
        }
        Thread.sleep(5);
        def.setName("rptDefs2");
        CriteriaVo updated = server.updateReportCriteria(def, false);
        try {
            server.updateReportCriteria(def, false);
            fail("changed since it was read");
        } catch (RSConcurrencyException e) {
        }
        def = server.updateReportCriteria(def, true);
        try {
            server.lookupReportCriteria("rptDefs2");
            fail("not a key");
        } catch (RSParameterException e) {
        }
        assertEquals("rptDefs2", server.lookupReportCriteria(def.getKey()).getName());
        boolean listed = false;
        ArrayList all = server.listReportCriteria();
        for (int i = 0; i < all.size(); i++) {
            listed |= def.getKey().equals(((CriteriaVo) all.get(i)).getKey());
        }
        assertTrue(listed);
        server.deleteReportCriteria(def);
        try {
            server.lookupReportCriteria(def.getKey());
            fail("deleted");
        } catch (RSExistenceException e) {
        }
    }

    /** Creates a definition, runs a report of it (listed, looked up, read whole and by section, deleted), returns its XML. */
    static String run(String name, int type, SelectionCriteria sc) throws Exception {
        CriteriaVo def = server.createReportCriteria(new CriteriaVo(name, type, sc));
        ReportVo report = waitFor(server.startReportProcessing(server.createReport(def)));
        assertEquals(IReportStatus.COMPLETED, report.getReportStatus());
        assertEquals(type, report.getReportType());
        boolean listed = false;
        ArrayList all = server.listReports();
        for (int i = 0; i < all.size(); i++) {
            listed |= report.getKey().equals(((ReportVo) all.get(i)).getKey());
        }
        assertTrue(listed);
        String xml = server.getReportContents(report).getReportContents();
        StringBuffer sections = new StringBuffer();
        for (int i = 0; i < report.getNumSections(); i++) {
            sections.append(server.getReportContents(report, i).getReportContents());
        }
        assertEquals(xml, sections.toString());
        server.deleteReport(report);
        try {
            server.lookupReport(report.getKey());
            fail("deleted");
        } catch (RSExistenceException e) {
        }
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement sel = conn.prepareStatement("SELECT COUNT(*) FROM REPORTSECTION WHERE REPORTID = ?");
        sel.setString(1, report.getKey());
        ResultSet left = sel.executeQuery();
        left.next();
        assertEquals("sections of the deleted report", 0, left.getInt(1));
        conn.close();
        server.deleteReportCriteria(def);
        return xml;
    }

    @Test
    public void policyReports() throws Exception {
        PrivacyPolicyVo ppVo = new PrivacyPolicyVo("rptPolicy", null, "1.0", policy.getState(), policy.getPK().toString());
        String xml = run("rptPP", IReportType.PRIVACY_POLICY_RPT, new PrivacyPolicyCriteria(ppVo));
        assertTrue(xml, xml.indexOf("name=\"rptPolicy\"") > 0 && xml.indexOf("rptBilling") > 0 && xml.indexOf("rptEmail") > 0);
        ArrayList types = new ArrayList();
        types.add(pii.getPK().toString());
        xml = run("rptPII", IReportType.PII_TYPE_RPT, new PIITypeCriteria(ppVo, types));
        assertTrue(xml, xml.indexOf("rptEmail") > 0);
        xml = run("rptGM", IReportType.GROUP_MAPPING_RPT, new GroupMappingCriteria(ppVo));
        assertTrue(xml, xml.indexOf("<group-mapping-report>") > 0);

        MonitorVo mon = monitor(server.listMonitors());
        xml = run("rptMonitor", IReportType.MONITOR_RPT, new MonitorCriteria(mon, true, true, true));
        assertTrue(xml, xml.indexOf("name=\"rptMon\"") > 0 && xml.indexOf("rptCustomers") > 0);
    }

    @Test
    public void accessReportsSelectTheRecordsOfTheirMonitorUserAndAccessor() throws Exception {
        MonitorVo mon = monitor(server.listHistoricalMonitors());
        String monUID = mon.getUID();
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // the audit snapshots a deployment of the policy to the monitor leaves (time 100), then the records
        PreparedStatement ins = conn.prepareStatement("INSERT INTO AUTHIDRANK (PK, AUTHID, CASEINSENSITIVE, MONITORUID, RANK, TIMESTAMP)"
            + " VALUES ('rptAR', 'clerk', 0, ?, 1, 100)");
        ins.setString(1, monUID);
        ins.executeUpdate();
        ins = conn.prepareStatement("INSERT INTO PURPOSERANK (PK, MONITORUID, RANK, RULEUID, TIMESTAMP) VALUES ('rptPR', ?, 1, 'rptRule', 100)");
        ins.setString(1, monUID);
        ins.executeUpdate();
        String pol = policy.getPK().getUID();
        ins = conn.prepareStatement("INSERT INTO PURPOSERANKMAPPINGS (PK, POLICYUID, PURPOSEUID, RULEUID) VALUES ('rptPRM', ?, ?, 'rptRule')");
        ins.setString(1, pol);
        ins.setString(2, purpose.getPK().getUID());
        ins.executeUpdate();
        ins = conn.prepareStatement("INSERT INTO SLOCTYPE (PK, POLICYUID, SLOCUID, TIMESTAMP, TYPEUID) VALUES ('rptST', ?, ?, 100, ?)");
        ins.setString(1, pol);
        ins.setString(2, slocUID);
        ins.setString(3, pii.getPK().getUID());
        ins.executeUpdate();
        String[] audits = {"POLICYCONSENT (PK, CONSENT", "HISTORICALDEFAULTRULING (PK, DEFAULTRULING", "HISTORICALCOLLECTCONSENT (PK, COLLECTCONSENT"};
        for (int i = 0; i < audits.length; i++) {
            ins = conn.prepareStatement("INSERT INTO " + audits[i] + ", POLICYUID, TIMESTAMP) VALUES (?, 1, ?, 100)");
            ins.setString(1, "rpt" + i);
            ins.setString(2, pol);
            ins.executeUpdate();
        }
        ins = conn.prepareStatement("INSERT INTO ACCESSRECORD (AIDPK, CONFCHECKTIMESTAMP, DEPLOYEDSTATE,"
            + " CONFORMANCECHECKRESULT, ACCESSIDRANK, PURPOSERANK, TIMESTAMP, SLOCPK, STORAGEKEYVALUE, ACCESSORINFO)"
            + " VALUES (?, ?, 2, 2, 1, 1, ?, ?, ?, ?)");
        String[][] rows = {{"rptA1", "1000", "alice", "\u0004dept\u0005sales"}, {"rptA2", "2000", "bob", "\u0004dept\u0002hr"}};
        for (int i = 0; i < rows.length; i++) {
            ins.setString(1, rows[i][0]);
            ins.setLong(2, Long.parseLong(rows[i][1]));
            ins.setLong(3, Long.parseLong(rows[i][1]));
            ins.setString(4, slocUID);
            ins.setString(5, rows[i][2]);
            ins.setString(6, rows[i][3]);
            ins.executeUpdate();
        }
        ins = conn.prepareStatement("INSERT INTO SUBMISSIONRECORD (SIDPK, SLOCPK, STORAGEKEYVALUE, TIMESTAMP, SERVERTIMESTAMP, DEPLOYEDSTATE)"
            + " VALUES ('rptS1', ?, 'alice', 1500, 1500, 2)");
        ins.setString(1, slocUID);
        ins.executeUpdate();
        conn.close();
        ArrayList monitors = new ArrayList();
        monitors.add(mon);

        String xml = run("rptGlobal", IReportType.GLOBAL_ACCESS_RPT, new GlobalAccessCriteria(monitors, 0L, 5000L, true));
        assertTrue(xml, xml.indexOf("rptA1") > 0 && xml.indexOf("rptA2") > 0 && xml.indexOf("rptS1") > 0
            && xml.indexOf("authid=\"clerk\"") > 0 && xml.indexOf("rptBilling") > 0 && xml.indexOf("rptEmail") > 0);

        ArrayList users = new ArrayList();
        UserIdentifierVo bob = (UserIdentifierVo) server.listUserIdentifiers(mon).get(0);
        assertTrue(server.listUserIdentifiers().contains(bob));
        bob.setValue("bob");
        users.add(bob);
        xml = run("rptIndividual", IReportType.INDIVIDUAL_ACCESS_RPT, new IndividualAccessCriteria(monitors, 0L, 5000L, true, users));
        assertTrue(xml, xml.indexOf("alice") < 0 && xml.indexOf("rptA2") > 0);

        ArrayList dataUsers = new ArrayList();
        dataUsers.add(new DataUserIdentifierVo(mon, new AccessorIdentifierVo("dept", "sales")));
        xml = run("rptDataUser", IReportType.DATAUSER_ACCESS_RPT, new DataUserAccessCriteria(monitors, 0L, 5000L, true, dataUsers));
        assertTrue(xml, xml.indexOf("rptA1") > 0 && xml.indexOf("bob") < 0);
    }
}

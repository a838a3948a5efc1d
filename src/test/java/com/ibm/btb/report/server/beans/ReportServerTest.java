package com.ibm.btb.report.server.beans;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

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
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.AccessorIdentifierVo;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.DataUserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.StorageLocationVo;
import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ReportServerTest {
    private static ReportServer server;

    @BeforeClass
    public static void reportServer() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("ReportServerRemoteHome");
        server = ((ReportServerHome) PortableRemoteObject.narrow(home, ReportServerHome.class)).create();
    }

    static ReportVo waitFor(ReportVo report) throws Exception {
        for (int i = 0; i < 300 && report.getReportStatus() < IReportStatus.COMPLETED; i++) {
            Thread.sleep(100);
            report = server.lookupReport(report.getKey());
        }
        return report;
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
        def.setName("rptDefs2");
        def = server.updateReportCriteria(def, true);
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

    /** Creates a definition, runs a report of it and returns the report's XML. */
    static String run(String name, int type, SelectionCriteria sc) throws Exception {
        CriteriaVo def = server.createReportCriteria(new CriteriaVo(name, type, sc));
        ReportVo report = waitFor(server.startReportProcessing(server.createReport(def)));
        assertEquals(IReportStatus.COMPLETED, report.getReportStatus());
        String xml = server.getReportContents(report).getReportContents();
        System.out.println(xml);
        server.deleteReport(report);
        server.deleteReportCriteria(def);
        return xml;
    }

    @Test
    public void policyReports() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("PEServerRemoteHome");
        PEServer pe = ((PEServerHome) PortableRemoteObject.narrow(home, PEServerHome.class)).create();
        PolicyVO policy = pe.createPolicy(new PolicyVO("rptPolicy", "1.0", "report test policy", null, null,
            new Entity(), new Access(1), new ArrayList(), 0));
        PIITypeVO pii = pe.createPIIType(new PIITypeVO("rptEmail", "e-mail", policy.getPK(), new ArrayList(), null));
        pe.createPurpose(new PurposeVO("rptBilling", "billing", policy.getPK()));
        PrivacyPolicyVo ppVo = new PrivacyPolicyVo("rptPolicy", null, "1.0", policy.getState(), policy.getPK().toString());
        String xml = run("rptPP", IReportType.PRIVACY_POLICY_RPT, new PrivacyPolicyCriteria(ppVo));
        assertTrue(xml, xml.indexOf("name=\"rptPolicy\"") > 0 && xml.indexOf("rptBilling") > 0 && xml.indexOf("rptEmail") > 0);
        ArrayList types = new ArrayList();
        types.add(pii.getPK().toString());
        xml = run("rptPII", IReportType.PII_TYPE_RPT, new PIITypeCriteria(ppVo, types));
        assertTrue(xml, xml.indexOf("rptEmail") > 0);
        xml = run("rptGM", IReportType.GROUP_MAPPING_RPT, new GroupMappingCriteria(ppVo));
        assertTrue(xml, xml.indexOf("<group-mapping-report>") > 0);

        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        Statement st = conn.createStatement();
        PreparedStatement ins = conn.prepareStatement("INSERT INTO MONITOR (MONITORNAME, DESCRIPTION, DEPLOYMENTSTATUS, MONITORUID, ACCESSORATTRS)"
            + " VALUES ('rptLiveMon', 'live', 2, 'rptLiveMonUID', ?)");
        ByteArrayOutputStream attrs = new ByteArrayOutputStream();
        new ObjectOutputStream(attrs).writeObject(new ArrayList());
        ins.setBytes(1, attrs.toByteArray());
        ins.executeUpdate();
        st.executeUpdate("INSERT INTO STORAGELOCATION (MONITORNAME, SLOCNAME, PIICLASSIFICATION, MASTERKEYFLAG, SLOCUID, MONITORUID)"
            + " VALUES ('rptLiveMon', 'rptOrders', 2, 1, 'rptOrdersUID', 'rptLiveMonUID')");
        conn.close();
        MonitorVo mon = new MonitorVo("rptLiveMon", null, 2, false, "rptLiveMonUID", new ArrayList());
        xml = run("rptMonitor", IReportType.MONITOR_RPT, new MonitorCriteria(mon, true, true, true));
        assertTrue(xml, xml.indexOf("rptLiveMon") > 0 && xml.indexOf("rptOrders") > 0);
    }

    @Test
    public void accessReportsSelectTheRecordsOfTheirMonitorUserAndAccessor() throws Exception {
        server.listReportCriteria(); // the first CMP call has OpenJPA create the audit and policy tables
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        Statement st = conn.createStatement();
        st.executeUpdate("INSERT INTO HISTORICALMONITOR (MONITORUID, MONITORNAME, CREATIONDATE, DEPLOYMENTSTATUS, MKSLOCUID)"
            + " VALUES ('rptMonUID', 'rptMon', 500, 2, 'rptSlocUID')");
        st.executeUpdate("INSERT INTO HISTORICALSTORAGELOCATION (SLOCUID, SLOCNAME, CREATIONDATE, MONITORUID)"
            + " VALUES ('rptSlocUID', 'rptCustomers', 500, 'rptMonUID')");
        // the policy, its PII type and purpose, and the audit snapshots a deployment leaves (time 100)
        st.executeUpdate("INSERT INTO GENERALPOLICYEJB (PK, NAME, VERSION, DESCRIPTION, STATE) VALUES ('rptPol', 'rptPolicy', '1.0', 'test', 3)");
        st.executeUpdate("INSERT INTO PIITYPEEJB (ID, POLICYUID, NAME) VALUES ('rptPii', 'rptPol', 'rptEmail')");
        st.executeUpdate("INSERT INTO PURPOSEEJB (ID, POLICYUID, NAME) VALUES ('rptPur', 'rptPol', 'rptBilling')");
        st.executeUpdate("INSERT INTO AUTHIDRANK (PK, AUTHID, CASEINSENSITIVE, MONITORUID, RANK, TIMESTAMP) VALUES ('rptAR', 'clerk', 0, 'rptMonUID', 1, 100)");
        st.executeUpdate("INSERT INTO PURPOSERANK (PK, MONITORUID, RANK, RULEUID, TIMESTAMP) VALUES ('rptPR', 'rptMonUID', 1, 'rptRule', 100)");
        st.executeUpdate("INSERT INTO PURPOSERANKMAPPINGS (PK, POLICYUID, PURPOSEUID, RULEUID) VALUES ('rptPRM', 'rptPol', 'rptPur', 'rptRule')");
        st.executeUpdate("INSERT INTO SLOCTYPE (PK, POLICYUID, SLOCUID, TIMESTAMP, TYPEUID) VALUES ('rptST', 'rptPol', 'rptSlocUID', 100, 'rptPii')");
        st.executeUpdate("INSERT INTO POLICYCONSENT (PK, CONSENT, POLICYUID, TIMESTAMP) VALUES ('rptPC', 1, 'rptPol', 100)");
        st.executeUpdate("INSERT INTO HISTORICALDEFAULTRULING (PK, DEFAULTRULING, POLICYUID, TIMESTAMP) VALUES ('rptDR', 1, 'rptPol', 100)");
        st.executeUpdate("INSERT INTO HISTORICALCOLLECTCONSENT (PK, COLLECTCONSENT, POLICYUID, TIMESTAMP) VALUES ('rptCC', 1, 'rptPol', 100)");
        PreparedStatement ins = conn.prepareStatement("INSERT INTO ACCESSRECORD (AIDPK, CONFCHECKTIMESTAMP, DEPLOYEDSTATE,"
            + " CONFORMANCECHECKRESULT, ACCESSIDRANK, PURPOSERANK, TIMESTAMP, SLOCPK, STORAGEKEYVALUE, ACCESSORINFO)"
            + " VALUES (?, ?, 2, 2, 1, 1, ?, 'rptSlocUID', ?, ?)");
        String[][] rows = {{"rptA1", "1000", "alice", "\u0004dept\u0005sales"}, {"rptA2", "2000", "bob", "\u0004dept\u0002hr"}};
        for (int i = 0; i < rows.length; i++) {
            ins.setString(1, rows[i][0]);
            ins.setLong(2, Long.parseLong(rows[i][1]));
            ins.setLong(3, Long.parseLong(rows[i][1]));
            ins.setString(4, rows[i][2]);
            ins.setString(5, rows[i][3]);
            ins.executeUpdate();
        }
        conn.close();
        MonitorVo mon = new MonitorVo("rptMon", null, 2, "rptMonUID", 500, "rptSlocUID", null);
        ArrayList monitors = new ArrayList();
        monitors.add(mon);

        String xml = run("rptGlobal", IReportType.GLOBAL_ACCESS_RPT, new GlobalAccessCriteria(monitors, 0L, 5000L, true));
        assertTrue(xml, xml.indexOf("alice") > 0 && xml.indexOf("bob") > 0);

        ArrayList users = new ArrayList();
        users.add(new UserIdentifierVo(new StorageLocationVo("rptCustomers", null, mon, "rptSlocUID"), "bob"));
        xml = run("rptIndividual", IReportType.INDIVIDUAL_ACCESS_RPT, new IndividualAccessCriteria(monitors, 0L, 5000L, true, users));
        assertTrue(xml, xml.indexOf("alice") < 0 && xml.indexOf("bob") > 0);

        ArrayList dataUsers = new ArrayList();
        dataUsers.add(new DataUserIdentifierVo(mon, new AccessorIdentifierVo("dept", "sales")));
        xml = run("rptDataUser", IReportType.DATAUSER_ACCESS_RPT, new DataUserAccessCriteria(monitors, 0L, 5000L, true, dataUsers));
        assertTrue(xml, xml.indexOf("alice") > 0 && xml.indexOf("bob") < 0);
    }
}

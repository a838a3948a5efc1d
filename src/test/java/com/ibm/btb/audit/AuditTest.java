/*
 * Exercises the Audit session bean and checks the history rows it writes by querying the Derby
 * tables directly. The @BeforeClass method creates a P3P policy, three PII type assignments on two
 * storage locations of monitor auditMon, and the matching current and historical storage location
 * rows. The static fields keep the bean, the connection and the policy key for both tests. One
 * test calls the Audit methods in a fixed order, and each step checks the newest snapshot the step
 * before it wrote. The other test checks the snapshots that building a DeployedPolicy leaves.
 */
package com.ibm.btb.audit;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.audit.api.Audit;
import com.ibm.btb.audit.api.AuditHome;
import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.server.conformance.DeployedPolicy;

import static org.junit.Assert.assertEquals;

public class AuditTest {
    private static Audit audit;
    private static Connection conn;
    private static PolicyPK policyPK;

    @BeforeClass
    public static void policyOnTwoStorageLocations() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("AuditRemoteHome");
        audit = ((AuditHome) PortableRemoteObject.narrow(home, AuditHome.class)).create();
        Context ctx = TestServer.remoteContext("admin", "admin");
        GeneralPolicyHome policies = (GeneralPolicyHome) PortableRemoteObject.narrow(ctx.lookup("GeneralPolicyRemoteHome"), GeneralPolicyHome.class);
        // The policy is created through its remote home so that the test gets a real primary key;
        // its UID links the assignments and every snapshot row queried later.
        policyPK = (PolicyPK) policies.create("auditPolicy", "1", "", 2, "P3P", 0L, 0, 0).getPrimaryKey();
        PIITypeAssignmentHome assignments = (PIITypeAssignmentHome) PortableRemoteObject.narrow(ctx.lookup("PIITypeAssignmentRemoteHome"), PIITypeAssignmentHome.class);
        // "names" gets name and email, and "mails" gets email: three assignments, which the deploy
        // turns into the three SLOCTYPE rows asserted first.
        assignments.create("auditMon", "names", policyPK.getUID(), "name");
        assignments.create("auditMon", "names", policyPK.getUID(), "email");
        assignments.create("auditMon", "mails", policyPK.getUID(), "email");
        conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // The location names match those of the assignments, and both locations belong to monitor
        // UID auditMonUID, which later calls pass.
        update("INSERT INTO STORAGELOCATION (MONITORNAME, SLOCNAME, SLOCUID, MONITORUID) VALUES ('auditMon', 'names', 'auditSloc1', 'auditMonUID')");
        update("INSERT INTO STORAGELOCATION (MONITORNAME, SLOCNAME, SLOCUID, MONITORUID) VALUES ('auditMon', 'mails', 'auditSloc2', 'auditMonUID')");
        update("INSERT INTO HISTORICALSTORAGELOCATION (SLOCUID, SLOCNAME, MONITORUID) VALUES ('auditSloc1', 'names', 'auditMonUID')");
        update("INSERT INTO HISTORICALSTORAGELOCATION (SLOCUID, SLOCNAME, MONITORUID) VALUES ('auditSloc2', 'mails', 'auditMonUID')");
    }

    private static void update(String sql) throws Exception {
        conn.createStatement().executeUpdate(sql);
    }

    /**
     * Runs a query with string parameters and flattens the result: the columns of a row are joined
     * by single spaces and each row ends in ';'. For example, rows (a, 1) and (b, 2) give "a 1;b
     * 2;". An SQL NULL is appended as "null", and no rows give "".
     */
    private static String rows(String sql, String... params) throws Exception {
        PreparedStatement query = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            query.setString(i + 1, params[i]);
        }
        ResultSet rs = query.executeQuery();
        StringBuffer buf = new StringBuffer();
        while (rs.next()) {
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                buf.append(i == 1 ? "" : " ").append(rs.getString(i));
            }
            buf.append(';');
        }
        return buf.toString();
    }

    @Test
    public void writesSnapshotsWhenPoliciesAndRulesChange() throws Exception {
        String uid = policyPK.getUID();
        PolicyLiteVO policy = new PolicyLiteVO("auditPolicy", "1", "", 2, 0, 0L, 0, policyPK);
        // The asserts below show the first short of the flags stored as COLLECTCONSENT (1) and the
        // second as DEFAULTRULING (2).
        audit.deployPolicy(policy, new PolicyEnforcementFlagsVO(uid, (short) 1, (short) 2, 0, 0L, "admin"), new ArrayList());
        assertEquals("auditSloc1 email;auditSloc1 name;auditSloc2 email;",
            rows("SELECT SLOCUID, TYPEUID FROM SLOCTYPE WHERE POLICYUID = ? ORDER BY SLOCUID, TYPEUID", uid));
        assertEquals("1;", rows("SELECT COLLECTCONSENT FROM HISTORICALCOLLECTCONSENT WHERE POLICYUID = ?", uid));
        assertEquals("2;", rows("SELECT DEFAULTRULING FROM HISTORICALDEFAULTRULING WHERE POLICYUID = ?", uid));
        assertEquals("0;", rows("SELECT CONSENT FROM POLICYCONSENT WHERE POLICYUID = ?", uid));

        ArrayList removed = new ArrayList();
        removed.add(new PIITypeAssignmentVO("auditMon", "mails", new PIITypePK("email", uid)));
        // Snapshots are told apart by TIMESTAMP. The 5 ms pause keeps the next snapshot from
        // sharing a timestamp with the last one, which the MAX(TIMESTAMP) queries depend on.
        Thread.sleep(5);
        audit.archivePolicy(policy, removed, new PolicyEnforcementFlagsVO(uid, (short) 0, (short) 2, 0, 0L, "admin"));
        // With email removed from "mails", the newest auditSloc2 snapshot is a single row with a
        // NULL TYPEUID.
        assertEquals("null;", rows("SELECT TYPEUID FROM SLOCTYPE WHERE SLOCUID = 'auditSloc2' AND TIMESTAMP = (SELECT MAX(TIMESTAMP) FROM SLOCTYPE WHERE SLOCUID = 'auditSloc2')"));

        Thread.sleep(5);
        audit.deleteMonitor("auditMonUID");
        // Each location ends with exactly one NULL-type row. auditSloc2 already had one from the
        // archive, so its count of 1 shows that no second one is written for it.
        assertEquals("auditSloc1 1;auditSloc2 1;", rows("SELECT SLOCUID, COUNT(*) FROM SLOCTYPE WHERE SLOCUID LIKE 'auditSloc%' AND TYPEUID IS NULL GROUP BY SLOCUID"));

        // a PII type assigned to a storage location of the deployed policy starts its next snapshot
        Thread.sleep(5);
        audit.createPIITypeAssignAndEvalRules("auditMon", "names", new PIITypePK("phone", uid), new ArrayList());
        assertEquals("phone;", rows("SELECT TYPEUID FROM SLOCTYPE WHERE SLOCUID = 'auditSloc1' AND TIMESTAMP = (SELECT MAX(TIMESTAMP) FROM SLOCTYPE WHERE SLOCUID = 'auditSloc1')"));
        audit.setPolicyEnforcementFlags(policy, new PolicyEnforcementFlagsVO(uid, (short) 1, (short) 1, 0, 0L, "admin"));
        // Three flag settings so far (deploy 2, archive 2, this call 1) give one DEFAULTRULING row
        // each, in time order.
        assertEquals("2;2;1;", rows("SELECT DEFAULTRULING FROM HISTORICALDEFAULTRULING WHERE POLICYUID = ? ORDER BY TIMESTAMP", uid));

        MappingData ids = new MappingData();
        AuthIDMappingRule idRule = new AuthIDMappingRule();
        idRule.setAuthID("user");
        idRule.setCaseInsensitive(true);
        // mappingList is filled directly. The single rule is stored at rank 1, with the
        // case-insensitive flag stored as 1.
        ids.mappingList.add(idRule);
        audit.updateAuthIDMappingRulesByMonitor("auditMonUID", ids);
        assertEquals("1 user 1;", rows("SELECT RANK, AUTHID, CASEINSENSITIVE FROM AUTHIDRANK WHERE MONITORUID = 'auditMonUID'"));

        MappingData purposes = new MappingData();
        PurposeMappingRule purposeRule = new PurposeMappingRule();
        ArrayList purposeList = new ArrayList();
        purposeList.add(new PurposePK("billing", uid));
        purposeList.add(new PurposePK("billing", "auditOtherPolicy"));
        purposeRule.setPurposes(purposeList);
        purposes.mappingList.add(purposeRule);
        audit.updatePurposeMappingRulesByMonitor("auditMonUID", purposes);
        // One rule may name purposes of several policies; each becomes a PURPOSERANKMAPPINGS row
        // under the same rank.
        assertEquals("1 billing " + uid + ";1 billing auditOtherPolicy;", rows("SELECT r.RANK, m.PURPOSEUID, m.POLICYUID FROM PURPOSERANK r, PURPOSERANKMAPPINGS m WHERE r.RULEUID = m.RULEUID AND r.MONITORUID = 'auditMonUID' ORDER BY m.POLICYUID"));

        // after an archive the monitor's next snapshot keeps the rank but drops the archived policy's purposes
        Thread.sleep(5);
        audit.updatePurposeMappingsForMonitorPostPolicyArchive("auditMonUID", uid);
        assertEquals("1 auditOtherPolicy;", rows("SELECT r.RANK, m.POLICYUID FROM PURPOSERANK r, PURPOSERANKMAPPINGS m WHERE r.RULEUID = m.RULEUID"
            + " AND r.MONITORUID = 'auditMonUID' AND r.TIMESTAMP = (SELECT MAX(TIMESTAMP) FROM PURPOSERANK WHERE MONITORUID = 'auditMonUID')"));
    }

    @Test
    public void theDeployServerHasTheSnapshotsWrittenAsItDeploys() throws Exception {
        // Building a DeployedPolicy runs a deployment. Its public fields give the policy, the
        // monitor UID and the email location UID to query.
        DeployedPolicy deployed = new DeployedPolicy("auditDeploy");
        String uid = deployed.policy.getPK().getUID();
        assertEquals("1;", rows("SELECT COUNT(*) FROM SLOCTYPE WHERE SLOCUID = ? AND POLICYUID = ?", deployed.emailUID, uid));
        // the deploy, then setPolicyEnforcementFlags: a snapshot each
        assertEquals("1;1;", rows("SELECT COLLECTCONSENT FROM HISTORICALCOLLECTCONSENT WHERE POLICYUID = ? ORDER BY TIMESTAMP", uid));
        assertEquals("1 *;", rows("SELECT RANK, AUTHID FROM AUTHIDRANK WHERE MONITORUID = ?", deployed.monitorUID));
    }
}

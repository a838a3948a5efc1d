/*
 * Integration tests that drive the policy deployment session bean, together with the monitor,
 * storage location, policy editor and admin beans, against a running test server. A class-level
 * setup creates one handle per bean, and every test shares these static handles. The helpers
 * chain: register stands in for a monitor announcing itself and its storage locations, published
 * builds and publishes a one-statement policy through the policy editor, and assign fills the
 * undefined evaluation rules before creating an assignment. Each test uses its own monitor and
 * policy names, and within a test every step relies on the server state left by the steps before
 * it.
 */
package com.ibm.btb.deploy.server.session;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.admin.server.session.adminTool;
import com.ibm.btb.admin.server.session.adminToolHome;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.facade.IPolicyLifeCycle;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Category;
import com.ibm.btb.pe.facade.p3p.ConditionRuleVO;
import com.ibm.btb.pe.facade.p3p.Entity;
import com.ibm.btb.pe.facade.p3p.GroupVO;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeVO;
import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.pe.facade.p3p.Retention;
import com.ibm.btb.pe.facade.p3p.UsageGroupVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import com.ibm.btb.server.conformance.cache.PrivacyRepositoryCacheServer;
import com.ibm.btb.server.conformance.cache.PrivacyRepositoryCacheServerHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PolicyDeploymentServerTest {
    /**
     * Static handles set once by beans before any test runs and then shared by all tests, so every
     * call in every test goes to the same remote session beans.
     */
    private static PolicyDeploymentServer pds;
    private static MonitorConnection monitors;
    private static StorageLocationManager slocs;
    private static PEServer pe;
    private static adminTool admin;

    @BeforeClass
    public static void beans() throws Exception {
        // Each home is looked up by its remote name from a context opened with the admin
        // credentials, narrowed as RMI-IIOP requires for a remote stub, and create() then yields
        // the session bean.
        Context ctx = TestServer.remoteContext("admin", "admin");
        pds = ((PolicyDeploymentServerHome) PortableRemoteObject.narrow(ctx.lookup("PolicyDeploymentServerRemoteHome"),
            PolicyDeploymentServerHome.class)).create();
        monitors = ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"),
            MonitorConnectionHome.class)).create();
        slocs = ((StorageLocationManagerHome) PortableRemoteObject.narrow(ctx.lookup("StorageLocationManagerRemoteHome"),
            StorageLocationManagerHome.class)).create();
        pe = ((PEServerHome) PortableRemoteObject.narrow(ctx.lookup("PEServerRemoteHome"), PEServerHome.class)).create();
        admin = ((adminToolHome) PortableRemoteObject.narrow(ctx.lookup("adminToolRemoteHome"), adminToolHome.class)).create();
    }

    /** A monitor as it registers itself, with the named storage locations. */
    static void register(String monitor, String[] names) throws Exception {
        // Registers the monitor before its storage locations, then adds one storage location per
        // name, in the order given.
        monitors.registerMonitor(monitor, false, new Hashtable(), new ArrayList());
        ArrayList list = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            list.add(new SLocInfoImpl(monitor, names[i]));
        }
        slocs.registerSLocList(monitor, list);
    }

    @Test
    public void monitorsAndStorageLocationsAreReadUpdatedAndTrimmed() throws Exception {
        // Three storage locations, so the unfiltered size check below expects 3, and only phone
        // matches the pattern p*.
        register("pdsMonA", new String[] {"email", "name", "phone"});
        MonitorVO monitor = pds.getMonitorByName("pdsMonA");
        assertEquals("pdsMonA", monitor.getMonitorInfo4Server().getName());
        boolean listed = false;
        ArrayList all = pds.getAllMonitors();
        for (int i = 0; i < all.size(); i++) {
            // The OR-assignment keeps the flag true once any monitor in the list has the name, and
            // the loop scans the whole list without stopping early.
            listed |= "pdsMonA".equals(((MonitorVO) all.get(i)).getMonitorInfo4Server().getName());
        }
        assertTrue(listed);

        // the administrator describes the monitor and names its master key
        monitor.getMonitorInfo4Server().setDescription("the pds test monitor");
        monitor.setMasterKey("email");
        // The description and master key are read back by name, which shows both fields were
        // stored by the update.
        pds.updateMonitor(monitor, true);
        MonitorVO read = pds.getMonitorByName("pdsMonA");
        assertEquals("the pds test monitor", read.getMonitorInfo4Server().getDescription());
        assertEquals("email", read.getMasterKey());

        SLocInfo4Server phone = pds.getSlocByName("pdsMonA", "phone");
        // The classification is changed on the value object and only takes effect on the server
        // after updateStorageLocation.
        phone.setPIIClassification(1);
        pds.updateStorageLocation(phone, true);
        assertEquals(1, pds.getSlocByName("pdsMonA", "phone").getPIIClassification());
        SLocFilter filter = new SLocFilter();
        filter.setMonitorName("pdsMonA");
        // With -1 the size is still 3 although phone now has classification 1, so -1 does not
        // narrow the count by classification here.
        filter.setPIIClassification(-1);
        assertEquals(3, pds.getSLocListSize(filter));
        // Of email, name and phone only phone matches p*, so the count drops from 3 to 1.
        filter.setSLocNamePatternExpression("p*");
        assertEquals(1, pds.getSLocListSize(filter));

        AuthIDMappingRule rule = new AuthIDMappingRule();
        rule.setAccessIdentityAttr("userid");
        rule.setOperator(0);
        rule.setRightHandSideOperand("*");
        rule.setAuthID("pdsUser");
        MappingData rules = new MappingData();
        rules.mappingList.add(rule);
        // The rules are replaced per monitor and read back by the same monitor name; the first
        // entry of the list is the rule added here.
        pds.updateAuthIDMappingRulesByMonitor("pdsMonA", rules, false);
        assertEquals("pdsUser",
            ((AuthIDMappingRule) pds.getAuthIDMappingRulesByMonitor("pdsMonA").mappingList.get(0)).getAuthID());

        // a trim deletes the monitor with its storage locations; its history stays, marked deleted
        register("pdsMonB", new String[] {"gone", "too"});
        MonitorVO trimmed = pds.getMonitorByName("pdsMonB");
        // The trim is expected to return 0 for a monitor that was just registered and never used.
        assertEquals(0, pds.trimMonitor(trimmed));
        try {
            pds.getMonitorByName("pdsMonB");
            fail("trimmed monitor");
        } catch (MonitorExistenceException e) {
        }
        // The history is read by the monitor UID taken from the value object fetched before the
        // trim, because a lookup by name now throws.
        assertEquals(3, monitors.getHistoricalMonitorVO(trimmed.getMonitorInfo4Server().getMonitorUID()).getDeploymentStatus());
    }

    /**
     * A published policy, built through the policy editor: one statement collecting one PII type for one
     * purpose and one recipient group, with a condition rule on the purpose. Gives the policy, type,
     * group and purpose.
     */
    static Object[] published(String name) throws Exception {
        // Every part below is created under this policy's key, and each name starts with the given
        // name, so two calls with different names build separate policies; publishing comes last,
        // after all parts exist.
        PolicyVO policy = pe.createPolicy(new PolicyVO(name, "1", "deploy test", "http://pds/d", "http://pds/o",
            new Entity(), new Access(0), new ArrayList(), 0));
        ArrayList categories = new ArrayList();
        categories.add(new Category(Category.ONLINE));
        PIITypeVO type = pe.createPIIType(new PIITypeVO(name + "Email", "e-mail", policy.getPK(), categories, "e-mail"));
        GroupVO group = pe.createGroup(new GroupVO(name + "Clerks", "clerks", policy.getPK(), 0));
        PurposeVO purpose = pe.createPurpose(new PurposeVO(name + "Billing", "billing", policy.getPK()));
        UsageStatementVO us = pe.createUsageStatement(new UsageStatementVO(name + "Statement", new Retention(1), "c",
            false, policy.getPK(), 0));
        pe.createUsagePIIType(new UsagePIITypeVO(us.getPK(), type.getPK(), new ArrayList(), false));
        // The usage purpose's key is kept because the condition rule below is attached to it, not
        // to the purpose itself.
        UsagePurposeVO up = pe.createUsagePurpose(new UsagePurposeVO(us.getPK(), purpose.getPK(), new Required(0)));
        pe.createUsageGroup(new UsageGroupVO(us.getPK(), group.getPK(), new Required(0)));
        pe.createConditionRule(new ConditionRuleVO("age", 0, "18", "adults only", up.getPK()));
        pe.publishPolicy(policy.getPK());
        // Callers cast by position: index 0 is the policy, 1 the PII type, 2 the group and 3 the
        // purpose.
        return new Object[] {policy, type, group, purpose};
    }

    /** Assigns the type to the storage location with all the evaluation rules it asks for, on sloc age. */
    static void assign(String monitor, String sloc, PIITypeVO type) throws Exception {
        // Every rule the server reports as missing gets the same left side and literal, so the
        // monitor must have a storage location named age, as pdsMonC does.
        ArrayList rules = pds.getUndefinedEvalRules(monitor, sloc, type.getPK());
        for (int i = 0; i < rules.size(); i++) {
            ((EvaluationRuleVO) rules.get(i)).setLeftSideSLocName("age");
            ((EvaluationRuleVO) rules.get(i)).setRightSideLiteral("18");
        }
        // The filled rules are created together with the assignment in one call.
        pds.createPIITypeAssignAndEvalRules(monitor, sloc, type.getPK(), rules);
    }

    @Test
    public void aPolicyIsMappedDeployedAndArchived() throws Exception {
        Object[] built = published("pdsPolicy");
        PolicyVO policy = (PolicyVO) built[0];
        PIITypeVO type = (PIITypeVO) built[1];
        GroupVO group = (GroupVO) built[2];
        PurposeVO purpose = (PurposeVO) built[3];
        // The lite form read back by key is what the deployment calls below take.
        PolicyLiteVO lite = pds.getPolicyByPK(policy.getPK());
        assertEquals(1, pds.getPIITypesByPolicy(policy.getPK()).size());
        // published creates exactly one PII type and one group, so each count is 1.
        assertEquals(1, pds.getGroupsByPolicy(lite).size());

        // assign the PII type to a storage location, with the evaluation rule its condition rule asks for
        register("pdsMonC", new String[] {"age", "mail"});
        // one for the condition rule, and one each for the purpose and group required ALWAYS
        assertEquals(3, pds.getUndefinedEvalRules("pdsMonC", "mail", type.getPK()).size());
        // The three rules counted above are filled here, each with the age storage location and
        // the literal 18.
        assign("pdsMonC", "mail", type);
        assertEquals(type.getPK().getUID(),
            ((PIITypeAssignmentVO) pds.getAssignedPIITypesBySLoc("pdsMonC", "mail").get(0)).getPIITypeUID());
        assertEquals(1, pds.getAssignedSLocsByPIIType(type.getPK()).size());
        // as the conformance engine asks: by the storage location's and monitor's UIDs
        SLocInfo4Server mail = pds.getSlocByName("pdsMonC", "mail");
        assertEquals(1, pds.getAssignedPIITypesBySLocUID(mail.getMonitorUID(), mail.getSLocUID()).size());
        // a second assignment, without rules, is listed and removed again
        pds.createPIITypeAssignAndEvalRules("pdsMonC", "age", type.getPK(), null);
        // The count is 2: the mail assignment and the rule-less age assignment just made.
        assertEquals(2, pds.getAssignedPIITypesByMonitor("pdsMonC").size());
        pds.deletePIITypeAssignAndEvalRules(new PIITypeAssignmentVO("pdsMonC", "age", type.getPK()));
        // The age assignment is deleted by monitor, storage location and type key alone.
        assertEquals(0, pds.getAssignedPIITypesBySLoc("pdsMonC", "age").size());
        ArrayList defined = pds.getDefinedEvalRules("pdsMonC", "mail", type.getPK());
        // The three rules created by assign come back as defined rules, each with age on the left.
        assertEquals(3, defined.size());
        EvaluationRuleVO first = (EvaluationRuleVO) defined.get(0);
        assertEquals("age", first.getLeftSideSLocName());
        // Only this one rule goes into the update, so exactly one stored rule should carry 21
        // while the others keep 18.
        first.setRightSideLiteral("21");
        ArrayList changed = new ArrayList();
        changed.add(first);
        pds.updateEvalRules(changed, true);
        ArrayList stored = pds.getDefinedEvalRulesByStorageLocation("pdsMonC", "mail");
        int changedCount = 0;
        for (int i = 0; i < stored.size(); i++) {
            if ("21".equals(((EvaluationRuleVO) stored.get(i)).getRightSideLiteral())) changedCount++;
        }
        assertEquals(1, changedCount);
        // Once the assignment has all its rules, none is left undefined for that storage location
        // and type.
        assertEquals(0, pds.getUndefinedEvalRules("pdsMonC", "mail", type.getPK()).size());

        // not ready while no auth group is mapped to the policy's group
        try {
            pds.isPolicyReadyToDeploy(lite);
            fail("no group mapping");
        } catch (DeployPolicyException e) {
            // Error code 1 is what the check raises while the policy's group has no auth group
            // mapped.
            assertEquals(1, e.getErrorCode());
        }
        GroupMappingEntry mapping = new GroupMappingEntry(group.getPK(), "Access Manager");
        mapping.addToAuthGroupList("pdsAuthClerks");
        pds.updateGroupMapping(mapping, false);
        assertEquals(1, pds.findByAuthGroup("pdsAuthClerks").size());
        // After the mapping the same check returns without throwing.
        pds.isPolicyReadyToDeploy(lite);

        // the monitor's purpose mapping rule names the policy's purpose
        PurposeMappingRule purposeRule = new PurposeMappingRule();
        purposeRule.setAccessIdentityAttr("application");
        purposeRule.setRightHandSideOperand("billing");
        ArrayList purposes = new ArrayList();
        purposes.add(purpose.getPK());
        purposeRule.setPurposes(purposes);
        MappingData purposeRules = new MappingData();
        purposeRules.mappingList.add(purposeRule);
        // The purpose rule is stored per monitor and lists the policy's purpose by key; the single
        // rule is read back below.
        pds.updatePurposeMappingRulesByMonitor("pdsMonC", purposeRules, false);
        assertEquals(1, pds.getPurposeMappingRulesByMonitor("pdsMonC").mappingList.size());

        pds.deployPolicy(lite);
        // The state is read again by key, since the lite object taken before deployment still
        // holds the earlier state.
        assertEquals(IPolicyLifeCycle.DEPLOYED, pds.getPolicyByPK(policy.getPK()).getState());
        PolicyEnforcementFlagsVO flags = pds.getPolicyEnforcementFlags(lite);
        // The flag setters take shorts, hence the casts; both values are written in one call and
        // read back separately.
        flags.setDefaultRuling((short) 1);
        flags.setCollectConsent((short) 1);
        pds.setPolicyEnforcementFlags(lite, flags);
        assertEquals(1, pds.getPolicyEnforcementFlags(lite).getDefaultRuling());
        assertEquals(1, pds.getPolicyEnforcementFlags(lite).getCollectConsent());

        // a second policy on the same storage location: deploying it turns the first one's consent
        // collection off, as the deploy GUI asks
        Object[] second = published("pdsSecond");
        // The second policy's type goes on the same mail storage location, and its group is mapped
        // to the same auth group, so it can be deployed as well.
        assign("pdsMonC", "mail", (PIITypeVO) second[1]);
        mapping = new GroupMappingEntry(((GroupVO) second[2]).getPK(), "Access Manager");
        mapping.addToAuthGroupList("pdsAuthClerks");
        pds.updateGroupMapping(mapping, false);
        PolicyLiteVO secondLite = pds.getPolicyByPK(((PolicyVO) second[0]).getPK());
        // The first policy, which collects consent on the shared mail storage location, is the
        // single policy expected in the list.
        ArrayList consentOff = pds.getPoliciesForCollectConsentDisable(secondLite);
        assertEquals(1, consentOff.size());
        assertEquals("pdsPolicy", ((PolicyLiteVO) consentOff.get(0)).getName());
        // Passing the list to deployPolicy turns consent collection off for each policy in it,
        // which the read-back of 0 confirms.
        pds.deployPolicy(secondLite, consentOff);
        assertEquals(0, pds.getPolicyEnforcementFlags(lite).getCollectConsent());

        // the conformance engine's cache holds both policies' PII types for the storage location until the archive
        Object home = TestServer.remoteContext("admin", "admin").lookup("PrivacyRepositoryCacheServerRemoteHome");
        PrivacyRepositoryCacheServer cache = ((PrivacyRepositoryCacheServerHome) PortableRemoteObject.narrow(home,
            PrivacyRepositoryCacheServerHome.class)).create();
        String firstUID = policy.getPK().getUID();
        // Both policies' e-mail types are assigned to mail, so the cache holds 2 before the
        // archive and 1 after it.
        assertEquals(2, cache.fetchTypes(mail.getMonitorUID(), mail.getSLocUID(), firstUID).size());
        // The policy is read again by key so the archive call gets its current, deployed state.
        pds.archivePolicy(pds.getPolicyByPK(policy.getPK()));
        assertEquals(IPolicyLifeCycle.ARCHIVED, pds.getPolicyByPK(policy.getPK()).getState());
        assertEquals(1, cache.fetchTypes(mail.getMonitorUID(), mail.getSLocUID(), firstUID).size());
        // the archived policy's assignment is gone; the second policy's stays
        ArrayList left = pds.getAssignedPIITypesBySLoc("pdsMonC", "mail");
        assertEquals(1, left.size());
        assertEquals(((PIITypeVO) second[1]).getPK().getUID(), ((PIITypeAssignmentVO) left.get(0)).getPIITypeUID());
        // Deleting the purpose rules for the archived policy's key returns true and leaves the
        // monitor with none.
        assertTrue(pds.deletePurposeMappingRules("pdsMonC", policy.getPK()));
        assertEquals(0, pds.getPurposeMappingRulesByMonitor("pdsMonC").mappingList.size());
    }

    @Test
    public void theFlagsOfAPolicyNotYetDeployedCarryItsConsentType() throws Exception {
        // The policy is published but never deployed, and the flags read below still report the
        // consent type set afterwards in the policy editor.
        PolicyVO policy = (PolicyVO) published("pdsImplicit")[0];
        pe.setPolicyConsentType(policy.getPK(), 1);
        PolicyLiteVO lite = pds.getPolicyByPK(policy.getPK());
        assertEquals(1, pds.getPolicyEnforcementFlags(lite).getConsentRequirement());
    }

    @Test
    public void authServicesAndGroupMappings() throws Exception {
        // the directory service is configured as the admin GUI does it
        File config = new File("target/cms-test/PdPerm.properties");
        // The parent folder is created first so the configuration tool has a place to write the
        // properties file.
        config.getParentFile().mkdirs();
        // The arguments end with URLs for the properties file and the key database, both under
        // target/cms-test.
        com.tivoli.mts.SvrSslCfg.main(new String[] {"sec_master", "secret", "mgmt", "authz", "7135", "7136",
            config.toURI().toURL().toString(), new File("target/cms-test/pd.kdb").toURI().toURL().toString()});
        PDConfigVO vo = admin.getPDConfigVO();
        // The admin configuration is pointed at the generated file, so the deployment bean's auth
        // service lookups read it.
        vo.setconfigURL(config.toURI().toURL().toString());
        admin.setPDConfigVO(vo, false);

        // The first listed service is expected to be the one the group mappings below are stored
        // under.
        AuthPluginInfo service = (AuthPluginInfo) pds.getAllAuthSvcs().get(0);
        assertEquals("Access Manager", service.getName());
        // The pattern c* gives cpo and clerk, in that order.
        assertEquals(Arrays.asList("cpo", "clerk"), pds.getAuthIdsByAuthSvc(service, "c*", 0));
        assertEquals(Arrays.asList("staff", "managers"), pds.getAuthGroupsByAuthSvc(service, "*", 0));
        assertTrue(pds.isAuthServiceUser(service, "clerk"));
        assertEquals(Arrays.asList("staff", "managers"), pds.getGroupMembership(service, "admin"));

        PolicyVO policy = pe.createPolicy(new PolicyVO("pdsGroups", "1", "group mapping test", "http://pds/d",
            "http://pds/o", new Entity(), new Access(0), new ArrayList(), 0));
        // Two groups used by one statement, of which only clerks gets a mapping below.
        GroupVO clerks = pe.createGroup(new GroupVO("pdsClerkGroup", "clerks", policy.getPK(), 0));
        GroupVO others = pe.createGroup(new GroupVO("pdsOtherGroup", "others", policy.getPK(), 0));
        UsageStatementVO us = pe.createUsageStatement(new UsageStatementVO("pdsGroupStatement", new Retention(1), "c",
            false, policy.getPK(), 0));
        pe.createUsageGroup(new UsageGroupVO(us.getPK(), clerks.getPK(), new Required(0)));
        pe.createUsageGroup(new UsageGroupVO(us.getPK(), others.getPK(), new Required(0)));
        GroupMappingEntry mapping = new GroupMappingEntry(clerks.getPK(), service.getName());
        // The mixed-case Staff is stored and later comes back as staff.
        mapping.addToAuthGroupList("Staff");
        mapping.addToAuthGroupList("managers");
        pds.updateGroupMapping(mapping, false);
        ArrayList mapped = pds.getGroupMappings(policy.getPK(), service);
        assertEquals(1, mapped.size());
        // One entry for the clerks group, holding both auth groups.
        assertEquals(2, ((GroupMappingEntry) mapped.get(0)).getAuthGroupList().size());
        // every group the policy's statements use, mapped or not
        assertEquals(2, pds.getPolicyToAuthGroupMappings(policy.getPK(), service).size());
        // the service is not case sensitive: its groups come back in lower case
        ArrayList groups = new ArrayList();
        groups.add(clerks.getPK());
        assertEquals(Arrays.asList("staff", "managers"), pds.getAuthGroupsByPolicyGroups(groups, service));

        // dropping an auth group from the entry removes its mapping
        mapping = (GroupMappingEntry) mapped.get(0);
        // The entry read back from the server is edited so that only managers remains, and the
        // update is then called with true.
        mapping.setAuthGroupList(new ArrayList(Arrays.asList(new String[] {"managers"})));
        pds.updateGroupMapping(mapping, true);
        assertEquals(Arrays.asList("managers"), pds.getAuthGroupsByPolicyGroups(groups, service));
        // The delete works on the policy's key, so it removes the mapping of each of its groups.
        pds.deleteGroupMappings(policy.getPK());
        assertEquals(0, pds.getGroupMappings(policy.getPK(), service).size());
    }
}

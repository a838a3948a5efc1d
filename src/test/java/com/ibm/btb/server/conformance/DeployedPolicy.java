/*
 * Builds, through the server's remote session beans, the fixture that policy, consent, access and
 * report tests stand on. The constructor does it all in one pass and leaves the UIDs, the policy,
 * its purpose key and two session beans in public fields. The steps keep an order where later
 * calls use earlier results: the monitor and locations are registered before rules name them, and
 * the policy is created and published before the deployment server fetches it. The same policy
 * object is then deployed and has its flags changed. Every name comes from the prefix, so
 * different prefixes give separate monitors and policies.
 */
package com.ibm.btb.server.conformance;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import com.ibm.btb.admin.server.session.adminTool;
import com.ibm.btb.admin.server.session.adminToolHome;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Category;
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

/**
 * What the conformance, consent and access tests stand on, set up as the deploy GUI and a monitor
 * do it: a monitor with the storage locations "email" and "notes"; a deployed explicit-consent policy
 * whose one statement lets the policy group mapped to the directory group "managers" (admin, cpo) use the PII type
 * assigned to "email" for the purpose the rule "app = billing" names; the ID rule takes the accessor's
 * "user" as the auth ID. Required by default, collecting consent.
 */
public class DeployedPolicy {
    /**
     * Location UIDs are read back after registration; tests use them to build SLocInfoImpl
     * entries.
     */
    public String monitorUID;
    public String emailUID;
    public String notesUID;
    /**
     * The policy as the deployment server returns it, used for deploying and for the flags.
     */
    public PolicyLiteVO policy;
    public PurposePK purpose;
    /**
     * Kept open so tests can make further calls, e.g. new purpose rules.
     */
    public MonitorConnection monitors;
    public PolicyDeploymentServer pds;

    public DeployedPolicy(String prefix) throws Exception {
        Context ctx = TestServer.remoteContext("admin", "admin");
        // Runs first so the directory is configured before the group mapping below.
        configureDirectory(ctx);
        monitors = ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"),
            MonitorConnectionHome.class)).create();
        StorageLocationManager slocs = ((StorageLocationManagerHome) PortableRemoteObject.narrow(
            ctx.lookup("StorageLocationManagerRemoteHome"), StorageLocationManagerHome.class)).create();
        pds = ((PolicyDeploymentServerHome) PortableRemoteObject.narrow(ctx.lookup("PolicyDeploymentServerRemoteHome"),
            PolicyDeploymentServerHome.class)).create();
        PEServer pe = ((PEServerHome) PortableRemoteObject.narrow(ctx.lookup("PEServerRemoteHome"), PEServerHome.class)).create();

        String monitor = prefix + "Mon";
        monitorUID = monitors.registerMonitor(monitor, false, new Hashtable(), new ArrayList()).getMonitorUID();
        ArrayList names = new ArrayList();
        names.add(new SLocInfoImpl(monitor, "email"));
        names.add(new SLocInfoImpl(monitor, "notes"));
        slocs.registerSLocList(monitor, names);
        // Both UIDs are looked up after the list is registered.
        emailUID = slocs.getSLocInfo(monitor, "email").getSLocUID();
        notesUID = slocs.getSLocInfo(monitor, "notes").getSLocUID();

        // The returned VO's PK ties every later part to this policy.
        PolicyVO vo = pe.createPolicy(new PolicyVO(prefix + "Policy", "1", "", "http://conf/d", "http://conf/o",
            new Entity(), new Access(0), new ArrayList(), 0));
        ArrayList categories = new ArrayList();
        categories.add(new Category(Category.ONLINE));
        PIITypeVO type = pe.createPIIType(new PIITypeVO(prefix + "Email", "e-mail", vo.getPK(), categories, "e-mail"));
        GroupVO group = pe.createGroup(new GroupVO(prefix + "Clerks", "clerks", vo.getPK(), 0));
        purpose = pe.createPurpose(new PurposeVO(prefix + "Billing", "billing", vo.getPK())).getPK();
        UsageStatementVO us = pe.createUsageStatement(new UsageStatementVO(prefix + "Statement", new Retention(1), "",
            false, vo.getPK(), 0));
        // Links the type, the purpose and the group to the single statement.
        pe.createUsagePIIType(new UsagePIITypeVO(us.getPK(), type.getPK(), new ArrayList(), false));
        pe.createUsagePurpose(new UsagePurposeVO(us.getPK(), purpose, new Required(0)));
        pe.createUsageGroup(new UsageGroupVO(us.getPK(), group.getPK(), new Required(0)));
        // Published before getPolicyByPK fetches it.
        pe.publishPolicy(vo.getPK());
        policy = pds.getPolicyByPK(vo.getPK());

        // Only email gets a PII type; notes stays under no policy.
        pds.createPIITypeAssignAndEvalRules(monitor, "email", type.getPK(), new ArrayList());
        GroupMappingEntry mapping = new GroupMappingEntry(group.getPK(), "Access Manager");
        mapping.addToAuthGroupList("managers");
        pds.updateGroupMapping(mapping, false);
        // Per the class comment, this rule takes the accessor's "user" as the auth ID.
        AuthIDMappingRule idRule = new AuthIDMappingRule();
        idRule.setAccessIdentityAttr("user");
        idRule.setOperator(1);
        idRule.setRightHandSideOperand(".*");
        idRule.setAuthID("*");
        MappingData idRules = new MappingData();
        idRules.mappingList.add(idRule);
        pds.updateAuthIDMappingRulesByMonitor(monitor, idRules, false);
        pds.updatePurposeMappingRulesByMonitor(monitor, purposeRules("billing"), false);

        pds.deployPolicy(policy);
        // The flags are read, two are changed, and they are written back, so the rest keep their
        // server values.
        PolicyEnforcementFlagsVO flags = pds.getPolicyEnforcementFlags(policy);
        flags.setDefaultRuling((short) 0);
        flags.setCollectConsent((short) 1);
        pds.setPolicyEnforcementFlags(policy, flags);
    }

    /** The monitor's purpose rules: an "app" matching the pattern means the policy's purpose. */
    public MappingData purposeRules(String app) {
        // Uses the purpose field, so it works only on an instance whose constructor has run. Each
        // call returns new MappingData.
        PurposeMappingRule rule = new PurposeMappingRule();
        rule.setAccessIdentityAttr("app");
        rule.setOperator(1);
        rule.setRightHandSideOperand(app);
        ArrayList purposes = new ArrayList();
        purposes.add(purpose);
        rule.setPurposes(purposes);
        MappingData rules = new MappingData();
        rules.mappingList.add(rule);
        return rules;
    }

    /**
     * The keys are the attributes the ID and purpose rules read.
     */
    public static Hashtable accessor(String user, String app) {
        Hashtable accessor = new Hashtable();
        accessor.put("user", user);
        accessor.put("app", app);
        return accessor;
    }

    /** What the admin GUI does before the directory can be asked for groups. */
    private static void configureDirectory(Context ctx) throws Exception {
        File config = new File("target/conf-test/PdPerm.properties");
        // Creates target/conf-test so the configuration tool can write the file there.
        config.getParentFile().mkdirs();
        String configURL = config.toURI().toURL().toString();
        // The last two arguments are the file URLs of the properties file and the key database.
        com.tivoli.mts.SvrSslCfg.main(new String[] {"sec_master", "secret", "mgmt", "authz", "7135", "7136",
            configURL, new File("target/conf-test/pd.kdb").toURI().toURL().toString()});
        adminTool tool = ((adminToolHome) PortableRemoteObject.narrow(ctx.lookup("adminToolRemoteHome"),
            adminToolHome.class)).create();
        PDConfigVO vo = tool.getPDConfigVO();
        // Points the admin configuration at the file the tool just wrote.
        vo.setconfigURL(configURL);
        tool.setPDConfigVO(vo, false);
    }
}

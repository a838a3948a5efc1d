/*
 * Drives the deployment GUI through a WebClient over HTTP, posting each job's form steps in turn
 * and checking the HTML returned. Class setup registers two monitors with a userid accessor and
 * three storage locations, and imports two policies from one P3P document, updating both in the
 * database. It also adds a PII-type assignment and the authorization directory configuration. The
 * tests share that state, and some change it, such as deleting webDeleteMonitor or deploying and
 * archiving webDeployPolicy. Pages are searched as strings: row and rowOf find the table row that
 * shows a given cell text, and mapEveryGroup maps a policy's groups. Each test starts its own
 * WebClient.
 */
package com.ibm.btb.deploy.gui;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.admin.server.session.adminTool;
import com.ibm.btb.admin.server.session.adminToolHome;
import com.ibm.btb.cms.session.MonitorConnectionBiz;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.server.conformance.DeployedPolicy;
import com.ibm.btb.webapp.struts.WebClient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The deployment GUI's jobs over HTTP, from each job's first page to its result, on monitors with
 * storage locations and published policies (imported from P3P) that the test makes.
 */
public class DeployGuiTest {
    /**
     * One P3P policy with one statement: purpose current, recipient ours, data user.name. The
     * tests later look for the group ours, the PII type user.name and the purpose current that
     * come from it.
     */
    private static final String P3P = "<POLICIES xmlns=\"http://www.w3.org/2002/01/P3Pv1\"><POLICY name=\"p\" "
        + "discuri=\"http://example.com/privacy.html\"><ENTITY><DATA-GROUP><DATA ref=\"#business.name\">Example</DATA>"
        + "</DATA-GROUP></ENTITY><ACCESS><nonident/></ACCESS><STATEMENT><PURPOSE><current/></PURPOSE>"
        + "<RECIPIENT><ours/></RECIPIENT><RETENTION><stated-purpose/></RETENTION><DATA-GROUP>"
        + "<DATA ref=\"#user.name\"/></DATA-GROUP></STATEMENT></POLICY></POLICIES>";

    @BeforeClass
    public static void monitorsAndPublishedPolicies() throws Exception {
        Context ctx = TestServer.remoteContext("admin", "admin");
        // The bean is narrowed a second time, to MonitorConnectionBiz, the type whose
        // registerMonitor is called below.
        MonitorConnectionBiz cms = (MonitorConnectionBiz) PortableRemoteObject.narrow(
            ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"),
            MonitorConnectionHome.class)).create(), MonitorConnectionBiz.class);
        ArrayList accessors = new ArrayList();
        // userid becomes the access-identity attribute that the auth-ID and purpose rule forms
        // offer.
        accessors.add("userid");
        cms.registerMonitor("webMonitor", false, new Hashtable(), accessors);
        // webDeleteMonitor gets no storage locations or rules; the delete test removes it.
        cms.registerMonitor("webDeleteMonitor", false, new Hashtable(), accessors);
        StorageLocationManager slm = ((StorageLocationManagerHome) PortableRemoteObject.narrow(
            ctx.lookup("StorageLocationManagerRemoteHome"), StorageLocationManagerHome.class)).create();
        ArrayList slocs = new ArrayList();
        String[] names = {"webAccounts", "webBilling", "webOrders"};
        for (int i = 0; i < names.length; i++) {
            slocs.add(new SLocInfoImpl("webMonitor", names[i]));
        }
        slm.registerSLocList("webMonitor", slocs);
        // webAccounts and webOrders hold PII
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // Set directly in the database, bypassing the bean; webBilling keeps its default
        // classification.
        conn.createStatement().executeUpdate("UPDATE STORAGELOCATION SET PIICLASSIFICATION = 2"
            + " WHERE MONITORNAME = 'webMonitor' AND SLOCNAME <> 'webBilling'");
        PEServerBiz pe = (PEServerBiz) PortableRemoteObject.narrow(((PEServerHome) PortableRemoteObject.narrow(
            ctx.lookup("PEServerRemoteHome"), PEServerHome.class)).create(), PEServerBiz.class);
        // Both imported policies get STATE 1 through this statement, keyed by the primary key as
        // text.
        PreparedStatement publish = conn.prepareStatement("UPDATE GENERALPOLICYEJB SET STATE = 1 WHERE PK = ?");
        PolicyVO vo = new PolicyVO("webPolicy", "1", "web test", "http://example.com/privacy.html",
            null, null, null, null, 0);
        // Importing the same document twice under different names gives two separate policies.
        // webPolicy serves the option, mapping and rule tests; webDeployPolicy is deployed and
        // archived by the deploy test.
        PolicyVO policy = pe.importP3PPolicy(vo, P3P);
        vo = new PolicyVO("webDeployPolicy", "1", "web test", "http://example.com/privacy.html",
            null, null, null, null, 0);
        PolicyVO like = pe.importP3PPolicy(vo, P3P);
        publish.setString(1, policy.getPK().toString());
        publish.executeUpdate();
        publish.setString(1, like.getPK().toString());
        publish.executeUpdate();
        conn.close();
        // a PII type of webDeployPolicy held in a storage location, so that the policy can be deployed
        PolicyDeploymentServer pds = ((PolicyDeploymentServerHome) PortableRemoteObject.narrow(
            ctx.lookup("PolicyDeploymentServerRemoteHome"), PolicyDeploymentServerHome.class)).create();
        // The first PII type of webDeployPolicy is assigned to webAccounts, one of the PII
        // locations.
        pds.createPIITypeAssignAndEvalRules("webMonitor", "webAccounts",
            ((PIITypeLiteVO) pds.getPIITypesByPolicy(like.getPK()).get(0)).getPK(), new ArrayList());
        // the directory the auth service serves (users admin, clerk ...; groups staff, managers)
        File config = new File("target/web-test/PdPerm.properties");
        // The parent directory must exist before the configuration and key files are written into
        // it.
        config.getParentFile().mkdirs();
        com.tivoli.mts.SvrSslCfg.main(new String[] {"sec_master", "secret", "mgmt", "authz", "7135", "7136",
            config.toURI().toURL().toString(), new File("target/web-test/pd.kdb").toURI().toURL().toString()});
        adminTool tool = ((adminToolHome) PortableRemoteObject.narrow(ctx.lookup("adminToolRemoteHome"),
            adminToolHome.class)).create();
        PDConfigVO pd = tool.getPDConfigVO();
        // Points the admin configuration at the file just written, given as a URL.
        pd.setconfigURL(config.toURI().toURL().toString());
        tool.setPDConfigVO(pd, false);
    }

    /** The value of the radio button named name in the table row that shows text. */
    public static String row(String page, String text, String name) {
        // The text must be a whole cell, between > and <. at must be positive, so the text can't
        // be found at the very start of the page.
        int at = page.indexOf(">" + text + "<");
        assertTrue(text + " not in " + page, at > 0);
        // Searches back from the text to the last name="…" value=" attribute, so the radio must
        // stand before the text. Adding the 15 characters of name=" and " value=" plus the name
        // lands on the value. For selectedPolicyIndex (19 characters), that is 34 past the match.
        int value = page.lastIndexOf("name=\"" + name + "\" value=\"", at) + name.length() + 15;
        // The value runs up to the next double quote.
        return page.substring(value, page.indexOf('"', value));
    }

    private static String rowOf(String page, String text) {
        int at = page.indexOf(">" + text + "<");
        assertTrue(text + " not in " + page, at > 0);
        // Cuts from the row's last opening <tr> before the text up to, but not including, its
        // </tr>. Checks on the result therefore see only that one row.
        return page.substring(page.lastIndexOf("<tr>", at), page.indexOf("</tr>", at));
    }

    @Test
    public void deployAndArchiveAPolicyWithTheConsentPrompt() throws Exception {
        WebClient web = new WebClient();
        // Every group of the policy is mapped before the deploy steps below.
        mapEveryGroup(web, "webDeployPolicy");
        String index = row(web.get("listPolicy.do"), "webDeployPolicy", "selectedPolicyIndex");
        // The first post answers with a confirmation question, and deployPolicy.do then carries it
        // out without parameters. The same index is posted again after deployment and for the
        // archive steps.
        String page = web.post("disablePolicyConsentPrompt.do", "selectedPolicyIndex", index);
        assertTrue(page, page.contains("Deploy policy webDeployPolicy version 1?"));
        page = web.post("deployPolicy.do");
        assertTrue(page, rowOf(page, "webDeployPolicy").contains("Deployed"));
        // only a published policy can be deployed
        page = web.post("disablePolicyConsentPrompt.do", "selectedPolicyIndex", index);
        assertTrue(page, page.contains("Only a published policy can be deployed."));
        page = web.post("confirmArchivePolicy.do", "selectedPolicyIndex", index);
        assertTrue(page, page.contains("Archive policy webDeployPolicy version 1?"));
        page = web.post("archivePolicy.do");
        // Passes whether the archived policy has left the list or is still listed but no longer
        // Deployed.
        assertFalse(page, page.contains(">webDeployPolicy<") && rowOf(page, "webDeployPolicy").contains("Deployed"));
    }

    @Test
    public void enforcementAndConsentOptions() throws Exception {
        WebClient web = new WebClient();
        String index = row(web.get("listPolicy.do"), "webPolicy", "selectedPolicyIndex");
        // The options page names the policy and its version.
        String page = web.post("loadPolicyDeploymentOptions.do", "selectedPolicyIndex", index);
        assertTrue(page, page.contains("Enforcement and consent: webPolicy 1"));
        // After saving, the policy list row shows the submitted options as "Implicit, required"
        // and Off.
        page = web.post("savePolicyDeploymentOptions.do", "consentRequirement", "1", "collectConsent", "0",
            "defaultRulingImplicit", "0");
        assertTrue(page, rowOf(page, "webPolicy").contains("Implicit, required"));
        assertTrue(page, rowOf(page, "webPolicy").contains("<td>Off</td>"));
    }

    /** Maps every group of the policy to the authorization group managers; returns the mapping page. */
    private static String mapEveryGroup(WebClient web, String policy) throws Exception {
        // Opens the group mapping list of the policy, chosen by its row in the policy list.
        String page = web.post("loadGroupMappingList.do",
            "selectedPolicyIndex", row(web.get("listPolicy.do"), policy, "selectedPolicyIndex"));
        // Group indices are tried from 0 upward while the current page still has a radio with that
        // value. The page checked is the one the last save returned, so the loop stops at the
        // first missing index. With no groups, the first page is returned unchanged.
        for (int i = 0; page.contains("name=\"selectedIndex\" value=\"" + i + "\""); i++) {
            String groups = web.post("loadAuthGroupList.do", "selectedIndex", String.valueOf(i), "action", "LOAD");
            int managers = groups.indexOf("> managers</label>");
            // The managers checkbox is the last isGroupSelected[ before its label. Adding the 22
            // characters of name="isGroupSelected[ lands on its index, which runs up to the
            // closing bracket.
            int box = groups.lastIndexOf("name=\"isGroupSelected[", managers) + 22;
            // Only the managers box is posted, as true, for the current group.
            page = web.post("saveAuthGroupMapping.do",
                "isGroupSelected[" + groups.substring(box, groups.indexOf(']', box)) + "]", "true");
        }
        return page;
    }

    @Test
    public void mapAPolicyGroupToAuthorizationGroups() throws Exception {
        String page = mapEveryGroup(new WebClient(), "webPolicy");
        // ours is the recipient of the P3P statement. The check looks only at the text from that
        // group cell to the end of its row.
        int group = page.indexOf("class=\"group\">ours");
        assertTrue(page, group > 0);
        assertTrue(page, page.substring(group, page.indexOf("</tr>", group)).contains("managers"));
    }

    @Test
    public void monitorPropertiesMasterKeyAndDelete() throws Exception {
        WebClient web = new WebClient();
        String page = web.post("loadMonitorProperties.do",
            "selectedMonitorIndex", row(web.get("listMonitor.do"), "webMonitor", "selectedMonitorIndex"));
        assertTrue(page, page.contains("Monitor webMonitor"));
        // An empty master key with hasMasterKey true is refused with this message. closeError
        // dismisses it before the next post.
        page = web.post("confirmSaveMonitorProperties.do", "hasMasterKey", "true", "masterKey", "");
        assertTrue(page, page.contains("Specify the storage location that holds the master key."));
        web.post("closeError.do");
        page = web.post("confirmSaveMonitorProperties.do", "hasMasterKey", "true", "masterKey", "webAccounts");
        // After a valid save, the monitor list row shows the master-key location.
        assertTrue(page, rowOf(page, "webMonitor").contains("webAccounts"));

        // a monitor without auth-ID rules can't be put in test
        web.post("loadMonitorProperties.do",
            "selectedMonitorIndex", row(web.get("listMonitor.do"), "webDeleteMonitor", "selectedMonitorIndex"));
        // The status goes in as monitor.monitorInfo4Server.deploymentStatus, and the refusal is
        // matched by its message code alone.
        page = web.post("confirmSaveMonitorProperties.do", "hasMasterKey", "false",
            "monitor.monitorInfo4Server.deploymentStatus", "1");
        assertTrue(page, page.contains("BTBDG0075E"));
        web.post("closeError.do");

        // Deletion first asks for confirmation. closeConfirmation with choice yes carries it out,
        // after which the name is absent from the returned page.
        page = web.post("deleteMonitor.do",
            "selectedMonitorIndex", row(web.get("listMonitor.do"), "webDeleteMonitor", "selectedMonitorIndex"));
        assertTrue(page, page.contains("Delete monitor webDeleteMonitor"));
        page = web.post("closeConfirmation.do", "choice", "yes");
        assertFalse(page, page.contains(">webDeleteMonitor<"));
    }

    @Test
    public void putAMonitorInTest() throws Exception {
        // The test expects the DeployedPolicy construction to leave a monitor webStatusMon with a
        // storage location named email.
        new DeployedPolicy("webStatus");
        WebClient web = new WebClient();
        String monitor = row(web.get("listMonitor.do"), "webStatusMon", "selectedMonitorIndex");
        String page = web.post("loadSLocFilter.do?action=CLASSIFY_SLOC", "selectedMonitorIndex", monitor);
        // email is classified 2 and saved with OK before the monitor's properties are loaded.
        web.post("saveClassifySLocList.do", "action", "ok", "classification[" + row(page, "email", "selectedSLocIndex") + "]", "2");
        page = web.post("loadMonitorProperties.do", "selectedMonitorIndex", monitor);
        // The monitor starts out Not deployed, option value 0.
        assertTrue(page, page.contains("<option value=\"0\" selected>Not deployed</option>"));
        page = web.post("confirmSaveMonitorProperties.do", "hasMasterKey", "false",
            "monitor.monitorInfo4Server.deploymentStatus", "1");
        // With status 1 saved, its list row shows In test.
        assertTrue(page, rowOf(page, "webStatusMon").contains("In test"));
    }

    @Test
    public void classifyStorageLocationsAndKeepNotes() throws Exception {
        WebClient web = new WebClient();
        String page = web.post("loadSLocFilter.do?action=CLASSIFY_SLOC",
            "selectedMonitorIndex", row(web.get("listMonitor.do"), "webMonitor", "selectedMonitorIndex"));
        // The row index of webBilling serves the notes, the Apply and the OK posts alike.
        String billing = row(page, "webBilling", "selectedSLocIndex");
        page = web.post("loadSlocNotes.do", "selectedSLocIndex", billing, "action", "notes");
        assertTrue(page, page.contains("Notes of webBilling"));
        // Returning from the notes page carries the note text back to the classification list.
        web.post("reloadFilteredSLocList.do", "action", "RETURN_FROM_NOTES", "slocNotes", "invoices by customer");
        // Apply saves classification 1 for webBilling and stays on the list. The row then shows
        // the new selection and the note.
        page = web.post("saveClassifySLocList.do", "action", "apply", "classification[" + billing + "]", "1");
        assertTrue(page, rowOf(page, "webBilling").contains("value=\"1\" selected"));
        assertTrue(page, rowOf(page, "webBilling").contains("invoices by customer"));
        // OK after Apply saves from the stored list
        web.post("saveClassifySLocList.do", "action", "ok", "classification[" + billing + "]", "0");
        // Reloading the list from the server shows the 0 saved by OK, labelled Unclassified.
        page = web.post("loadSLocFilter.do?action=CLASSIFY_SLOC",
            "selectedMonitorIndex", row(web.get("listMonitor.do"), "webMonitor", "selectedMonitorIndex"));
        assertTrue(page, rowOf(page, "webBilling").contains("value=\"0\" selected>Unclassified"));
    }

    @Test
    public void notesOfAStorageLocationGoneFromTheServerAreNotTakenAsSaved() throws Exception {
        // The test expects monitor webNotesMon with a storage location named notes, whose UID the
        // object holds in notesUID.
        DeployedPolicy gone = new DeployedPolicy("webNotes");
        WebClient web = new WebClient();
        String page = web.post("loadSLocFilter.do?action=CLASSIFY_SLOC",
            "selectedMonitorIndex", row(web.get("listMonitor.do"), "webNotesMon", "selectedMonitorIndex"));
        web.post("loadSlocNotes.do", "selectedSLocIndex", row(page, "notes", "selectedSLocIndex"), "action", "notes");
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        // The location is deleted in the database while its notes page is open in the GUI.
        conn.createStatement().executeUpdate("DELETE FROM STORAGELOCATION WHERE SLOCUID = '" + gone.notesUID + "'");
        conn.close();
        // Returning with notes for the deleted location must give message BTBDG0155E rather than
        // count the notes as saved.
        page = web.post("reloadFilteredSLocList.do", "action", "RETURN_FROM_NOTES", "slocNotes", "kept by hand");
        assertTrue(page, page.contains("BTBDG0155E"));
    }

    @Test
    public void assignAPIITypeToAStorageLocationAndRemoveIt() throws Exception {
        WebClient web = new WebClient();
        String page = web.post("loadPIITypeList.do",
            "selectedPolicyIndex", row(web.get("listPolicy.do"), "webPolicy", "selectedPolicyIndex"));
        // user.name comes from the DATA element of the P3P document.
        page = web.post("loadSLocsAssignedToPIIType.do", "selectedPiiTypeIndex", row(page, "user.name", "selectedPiiTypeIndex"));
        assertTrue(page, page.contains("Storage locations holding user.name"));
        page = web.post("controlOptFilterAssignSloc.do?button=ADD");
        // A monitor choice page may come first; when it does, the radio of webMonitor is chosen.
        if (page.contains("Choose the monitor")) {
            // The value is the first value=" after the last "radio" before the label "
            // webMonitor</label>". It starts after those 7 characters and ends at the next quote.
            page = web.post("controlOptFilterAssignSloc.do?button=MONITOR_NEXT",
                "selectedMonitorIndex", page.substring(page.indexOf("value=\"", page.lastIndexOf("radio", page.indexOf(" webMonitor</label>"))) + 7).split("\"")[0]);
        }
        // webOrders is picked the same way, by its label.
        page = web.post("returnSelectedSloc.do?action=assignPIISLocToPIIType", "selectedSLocIndex", page.substring(
            page.indexOf("value=\"", page.lastIndexOf("radio", page.indexOf("webOrders</label>"))) + 7).split("\"")[0]);
        // the evaluation-rule wizard: one rule per condition of the PII type
        String context = "POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD";
        // An empty left side is refused with an error, and the wizard stays on rule 1.
        assertTrue(page, page.contains("Evaluation rule 1 of 2"));
        page = web.post("loadNextEvaluationRule.do", "context", context, "action", "NEXT_BUTTON",
            "currentRule.leftSideSLocName", "");
        assertTrue(page, page.contains("Specify the storage location on the left side of the rule."));
        web.post("closeError.do");
        // The same parameters fill rule 1 and are then posted again with the save, for rule 2.
        String[] rule = {"context", context, "currentRule.leftSideSLocName", "webAccounts", "currentRuleOperatorString",
            "1", "currentIsRightHandSideLiteral", "true", "currentRule.rightSideLiteral", "yes", "action", "NEXT_BUTTON"};
        page = web.post("loadNextEvaluationRule.do", rule);
        assertTrue(page, page.contains("Evaluation rule 2 of 2"));
        page = web.post("saveEvaluationRules.do?context=" + context, rule);
        // After saving, the page lists webOrders among the locations holding the type.
        assertTrue(page, page.contains("class=\"sloc\">webOrders<"));

        // the other way: the monitor's PII storage locations and their PII types
        page = web.post("loadSLocFilter.do?action=ASSIGN_PII",
            "selectedMonitorIndex", row(web.get("listMonitor.do"), "webMonitor", "selectedMonitorIndex"));
        // webOrders, classified 2 in setup, shows user.name in its row.
        assertTrue(page, rowOf(page, "webOrders").contains("user.name"));
        page = web.post("loadPIITypesForSLoc.do?action=load", "selectedSLocIndex", row(page, "webOrders", "selectedSLocIndex"));
        // Removing the type drops it from the location's list.
        page = web.post("removeAssignedPIIType.do", "selectedPiiTypeIndex", row(page, "user.name", "selectedPiiTypeIndex"));
        assertFalse(page, page.contains("class=\"piiType\">user.name<"));
    }

    @Test
    public void authIDMappingRulesTestAndSave() throws Exception {
        WebClient web = new WebClient();
        String monitor = row(web.get("listMonitor.do"), "webMonitor", "selectedMonitorIndex");
        String page = web.post("loadAuthIDRuleList.do", "selectedMonitorIndex", monitor);
        assertTrue(page, page.contains("Auth-ID mapping rules of webMonitor"));
        page = web.post("loadAuthIDRuleCreate.do");
        // The attribute offered is the userid accessor registered in setup.
        assertTrue(page, page.contains("<option >userid</option>"));
        // A rule with an empty expression is refused.
        page = web.post("insertAuthIDRule.do", "accessIdentityAttr", "userid", "operator", "1",
            "rightHandSideOperand", "", "authID", "clerk");
        assertTrue(page, page.contains("Specify an expression for the rule."));
        web.post("closeError.do");
        // Testing a rule checks the sample clerk against ^cl.* without inserting it. With authID
        // "*", the match is expected to report clerk itself as the authorization ID.
        page = web.post("testAuthIDRule.do", "accessIdentityAttr", "userid", "operator", "1",
            "rightHandSideOperand", "^cl.*", "authID", "*", "testAccessAttr", "clerk");
        assertTrue(page, page.contains("The rule matches: authorization ID clerk."));
        page = web.post("insertAuthIDRule.do", "accessIdentityAttr", "userid", "operator", "1",
            "rightHandSideOperand", "^cl.*", "authID", "clerk", "insertLocation", "AFTER");
        assertTrue(page, page.contains("^cl.*"));
        // Saving the list and then reloading it shows the rule came back from the server.
        web.post("saveAuthIDRuleList.do");
        page = web.post("loadAuthIDRuleList.do", "selectedMonitorIndex", monitor);
        assertTrue(page, page.contains("^cl.*"));
    }

    @Test
    public void purposeMappingRules() throws Exception {
        WebClient web = new WebClient();
        String monitor = row(web.get("listMonitor.do"), "webMonitor", "selectedMonitorIndex");
        String page = web.post("loadPurposeMappingRuleList.do", "selectedMonitorIndex", monitor);
        assertTrue(page, page.contains("Purpose mapping rules of webMonitor"));
        web.post("loadPurposeRuleCreate.do");
        // Loads the purposes selectable for the rule "userid matches ^web".
        page = web.post("loadPurposeList.do", "accessIdentityAttr", "userid", "operator", "1", "rightHandSideOperand", "^web");
        int purpose = page.indexOf(" current (webPolicy, 1)</label>");
        assertTrue(page, purpose > 0);
        // The checkbox of purpose current of webPolicy version 1 is the last isPurposeSelected[
        // before its label. The posted parameter name runs through the closing bracket, for
        // example isPurposeSelected[0].
        int box = page.lastIndexOf("isPurposeSelected[", purpose);
        page = web.post("savePurposeSelection.do", page.substring(box, page.indexOf(']', box) + 1), "true");
        assertTrue(page, page.contains("<span id=\"purposes\">current (webPolicy, 1)"));
        // The rule is inserted with the selected purpose and shown as expression → purpose.
        page = web.post("insertPurposeMappingRule.do", "accessIdentityAttr", "userid", "operator", "1",
            "rightHandSideOperand", "^web", "insertLocation", "AFTER");
        assertTrue(page, page.contains("^web &rarr; current (webPolicy, 1)"));
        web.post("savePurposeMappingList.do");
        // Reloading after the save shows the rule as stored.
        page = web.post("loadPurposeMappingRuleList.do", "selectedMonitorIndex", monitor);
        assertTrue(page, page.contains("^web &rarr; current (webPolicy, 1)"));
    }
}

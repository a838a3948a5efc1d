/*
 * Drives the policy editor session bean as a remote client: one session, created before any test,
 * serves every test. Each test builds its own policy from newPolicy under its own name, because
 * name plus version must be unique and all tests share one database. Within a test the order
 * matters. A policy comes first. Then come its PII types, purposes and groups. A usage statement
 * links them, and condition rules hang on the statement's purposes. Only then do status, publish,
 * export and copy checks make sense. keys, rules and names turn returned lists into plain values
 * that assertEquals can compare.
 */
package com.ibm.btb.pe.facade;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.common.MsgObj;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.*;
import com.ibm.btb.pe.facade.exceptions.*;
import com.ibm.btb.pe.facade.p3p.*;

import static org.junit.Assert.*;

/** The policy editor server's jobs, through its remote home as the clients reach it. */
public class PEServerTest {
    private static PEServer pe;

    @BeforeClass
    public static void server() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("PEServerRemoteHome");
        // narrow turns the remote lookup result into the PEServerHome type before create is
        // called, as a remote EJB home needs; a plain cast may not fit the stub.
        pe = ((PEServerHome) PortableRemoteObject.narrow(home, PEServerHome.class)).create();
    }

    /**
     * Every policy gets the same entity, access and version "1.0"; only the name varies. Two calls
     * with one name therefore clash, which the duplicate check below relies on. The description
     * URI is built from the name and asserted after the read.
     */
    private static PolicyVO newPolicy(String name) {
        Entity entity = new Entity("Acme", "Privacy Office", "1 Main St", "Springfield", "IL", "62701", null,
            "USA", null, null, null, null, null, "privacy@acme.example");
        return new PolicyVO(name, "1.0", "policy " + name, "http://acme.example/" + name, null, entity,
            new Access(Access.IDENT_CONTACT), new ArrayList(), PolicyVO.AUDIT_ON);
    }

    /**
     * Keeps the order of the messages; the asserts compare ArrayList.toString, e.g.
     * "[PUBLISH_REQS_A_STATEMENT]", so both order and count count.
     */
    private static ArrayList keys(ArrayList msgs) {
        ArrayList keys = new ArrayList();
        for (int i = 0; i < msgs.size(); i++) {
            keys.add(((MsgObj) msgs.get(i)).getKey());
        }
        return keys;
    }

    @Test
    public void policyIsCreatedReadUpdatedCopiedAndDeleted() throws Exception {
        PolicyPK pk = pe.createPolicy(newPolicy("peLife")).getPK();
        PolicyVO read = pe.getPolicy(pk);
        assertEquals("Acme", read.getEntity().getName());
        assertEquals(Access.IDENT_CONTACT, read.getAccess().getAccessValue());
        assertEquals("http://acme.example/peLife", read.getDescURI());
        try {
            // Same name and same version "1.0" as the policy just created, so the server must
            // refuse it.
            pe.createPolicy(newPolicy("peLife"));
            fail("a second policy of the same name and version");
        } catch (PESUniquenessException expected) {
        }

        Dispute dispute = pe.createDispute(new Dispute(IDisputeResolutionTypes.SERVICE, "http://acme.example/help",
            null, "help desk", null, null, new Remedies(true, false, false), pk));
        assertEquals("help desk", ((Dispute) pe.getDisputes(pk).get(0)).getShortDescription());

        // A fresh copy is read for the change. After the update below, this same object is stale,
        // and reusing it must fail with PESConcurrencyException.
        PolicyVO changed = pe.getPolicy(pk);
        changed.setDescription("changed");
        changed.setOptURI("http://acme.example/opt");
        changed.setAccess(new Access(Access.NONIDENT));
        Entity entity = changed.getEntity();
        entity.setDepartment("Legal");
        changed.setEnity(entity);
        pe.updatePolicy(changed);
        read = pe.getPolicy(pk);
        assertEquals("changed", read.getDescription());
        assertEquals("http://acme.example/opt", read.getOptURI());
        assertEquals(Access.NONIDENT, read.getAccess().getAccessValue());
        assertEquals("Legal", read.getEntity().getDepartment());
        try {
            pe.updatePolicy(changed);
            fail("an update on a stale copy");
        } catch (PESConcurrencyException expected) {
        }

        // A type of the policy's own, so the copy below has more to carry than whatever a new
        // policy starts with.
        pe.createPIIType(new PIITypeVO("peLife.type", "own type", pk, new ArrayList(), null));
        // createPolicyLike copies from pk. The equal type counts and the single dispute show that
        // both types and disputes are copied.
        PolicyPK like = pe.createPolicyLike(newPolicy("peLifeCopy"), pk).getPK();
        assertEquals(pe.getLitePIITypes(pk, false).size(), pe.getLitePIITypes(like, false).size());
        assertEquals(1, pe.getDisputes(like).size());

        pe.deleteDispute(dispute.getPK());
        assertEquals(0, pe.getDisputes(pk).size());
        // The dispute is removed first and checked gone; then the policy is removed. The copy must
        // survive on its own, as the getLitePolicy check on like shows.
        pe.deletePolicy(pk);
        try {
            pe.getPolicy(pk);
            fail("the policy was deleted");
        } catch (PESExistenceException expected) {
        }
        assertNotNull(pe.getLitePolicy(like));
    }

    @Test
    public void piiTypesPurposesAndGroupsAreCreatedChangedListedAndDeleted() throws Exception {
        PolicyPK pk = pe.createPolicy(newPolicy("peTypes")).getPK();
        // the flag: only those used in a statement
        assertTrue("the P3P base types come with a new policy", pe.getLitePIITypes(pk, false).size() > 20);
        assertEquals("none is used in a statement yet", 0, pe.getLitePIITypes(pk, true).size());

        ArrayList cats = new ArrayList();
        cats.add(new Category("preference"));
        // The category given here is the one read back from the type below.
        PIITypeVO type = pe.createPIIType(new PIITypeVO("peTypes.hobby", "hobby", pk, cats, "what the member likes"));
        type.setDescription("favourite hobby");
        pe.updatePIIType(type);
        assertEquals("favourite hobby", pe.getPIIType(type.getPK()).getDescription());
        assertEquals("preference", ((Category) pe.getPIIType(type.getPK()).getCategories().get(0)).getType());

        PurposeVO purpose = pe.createPurpose(new PurposeVO("Survey", "member survey", pk));
        purpose.setDescription("yearly survey");
        pe.updatePurpose(purpose);
        assertEquals("yearly survey", pe.getLitePurpose(purpose.getPK()).getDescription());
        try {
            // Purpose names are unique within a policy only: other tests create "Survey" in their
            // own policies without error.
            pe.createPurpose(new PurposeVO("Survey", "again", pk));
            fail("a second purpose of the same name");
        } catch (PESUniquenessException expected) {
        }

        GroupVO group = pe.createGroup(new GroupVO("Partners", "partner shops", pk, IRecipientType.SAME));
        group.setName("Shops");
        pe.updateGroup(group);
        // get(0) is this group because a new policy shows no other group; after the delete the
        // list is empty.
        assertEquals("Shops", ((GroupLiteVO) pe.getLiteGroups(pk, false).get(0)).getName());

        // Counted rather than fixed, so any purposes a new policy comes with do not matter;
        // exactly one must go.
        int purposes = pe.getLitePurposes(pk, false).size();
        pe.deletePIIType(type.getPK());
        pe.deletePurpose(purpose.getPK());
        pe.deleteGroup(group.getPK());
        assertEquals(purposes - 1, pe.getLitePurposes(pk, false).size());
        assertEquals(0, pe.getLiteGroups(pk, false).size());
        try {
            pe.getPIIType(type.getPK());
            fail("the type was deleted");
        } catch (PESExistenceException expected) {
        }
    }

    @Test
    public void usageStatementHoldsTypesPurposesGroupsAndRulesAndIsCopied() throws Exception {
        PolicyPK pk = pe.createPolicy(newPolicy("peStatements")).getPK();
        ArrayList cats = new ArrayList();
        cats.add(new Category("preference"));
        // The type gets no categories; the cats list goes on its use in the statement instead.
        PIITypeVO type = pe.createPIIType(new PIITypeVO("peStatements.pet", "pet", pk, new ArrayList(), null));
        PurposeVO purpose = pe.createPurpose(new PurposeVO("Survey", "member survey", pk));
        GroupVO group = pe.createGroup(new GroupVO("Partners", "partner shops", pk, IRecipientType.SAME));
        UsageStatementPK us = pe.createUsageStatement(new UsageStatementVO("newsletter", new Retention(1),
            "we send news", false, pk, PolicyVO.AUDIT_ON)).getPK();

        // Each link joins the statement to one type, purpose or group of the same policy, the last
        // two with a Required value.
        UsagePIITypeVO usedType = pe.createUsagePIIType(new UsagePIITypeVO(us, type.getPK(), cats, false));
        UsagePurposeVO usedPurpose = pe.createUsagePurpose(new UsagePurposeVO(us, purpose.getPK(), new Required(Required.OPT_IN)));
        UsageGroupVO usedGroup = pe.createUsageGroup(new UsageGroupVO(us, group.getPK(), new Required(Required.OPT_OUT)));
        // The rule hangs on the usage purpose, not on the statement. It goes when that link is
        // deleted, as the empty getDTLiteConditionRules shows.
        pe.createConditionRule(new ConditionRuleVO("member.age", ICROps.EQUAL, "adult", "adults only", usedPurpose.getPK()));
        assertEquals("pet", ((UsagePIITypeLiteVO) pe.getLiteUsagePIITypes(us).get(0)).getPIITypeDescription());
        assertEquals("Survey", ((UsagePurposeLiteVO) pe.getLiteUsagePurposes(us).get(0)).getPurposeName());
        assertEquals("Partners", ((UsageGroupLiteVO) pe.getLiteUsageGroups(us).get(0)).getGroupName());
        assertEquals(1, pe.getLitePIITypes(pk, true).size());
        // The policy's only group is already in the statement, so none is left outside it.
        assertEquals(0, pe.getLiteGroupsNotInUS(us).size());
        assertEquals("adults only", ((ConditionRuleLiteVO) pe.getLiteConditionRules(usedPurpose.getPK(), false).get(0)).getDescription());

        UsageStatementVO read = pe.getUsageStatement(us);
        read.setConsequence("we send the club news");
        pe.updateUsageStatement(read);
        assertEquals("we send the club news", pe.getUsageStatement(us).getConsequence());

        // The statement copy takes over the three links and the rule of its purpose, as the counts
        // below show; the policy then has two statements.
        UsageStatementPK copy = pe.createUsageStatementLike(new UsageStatementVO("newsletter 2", new Retention(1),
            "news again", false, pk, PolicyVO.AUDIT_ON), us).getPK();
        assertEquals(1, pe.getLiteUsagePIITypes(copy).size());
        assertEquals(1, pe.getLiteUsageGroups(copy).size());
        ArrayList copiedPurposes = pe.getLiteUsagePurposes(copy);
        assertEquals(1, copiedPurposes.size());
        assertEquals(1, pe.getLiteConditionRules(((UsagePurposeLiteVO) copiedPurposes.get(0)).getPK(), false).size());
        assertEquals(2, pe.getLiteUsageStatements(pk).size());

        // The policy copy must carry the same rule descriptions. rules sorts both lists so the
        // order the server returns them in cannot matter.
        PolicyPK like = pe.createPolicyLike(newPolicy("peStatementsCopy"), pk).getPK();
        ArrayList rules = rules(pk);
        assertTrue(rules.toString(), rules.contains("adults only"));
        assertEquals(rules, rules(like));
        assertEquals(1, pe.getLitePIITypes(like, true).size());

        // each removes its base condition rule once (ejbRemove runs twice under OpenEJB)
        pe.deleteUsagePurpose(usedPurpose.getPK());
        pe.deleteUsageGroup(usedGroup.getPK());
        pe.deleteUsagePIIType(usedType.getPK());
        assertEquals(0, pe.getLiteUsagePurposes(us).size());
        assertEquals(0, pe.getLiteUsageGroups(us).size());
        assertEquals(0, pe.getDTLiteConditionRules(us).size());
        // Deleting the copy leaves the original statement; the policy is then deleted with it
        // still attached.
        pe.deleteUsageStatement(copy);
        assertEquals(1, pe.getLiteUsageStatements(pk).size());
        pe.deletePolicy(pk);
    }

    @Test
    public void statusTellsWhatIsMissingAndOnlyAReadyPolicyIsPublished() throws Exception {
        PolicyPK pk = pe.createPolicy(newPolicy("peStatus")).getPK();
        assertFalse(pe.getPolicyPublishStatus(pk).isPolicyReady());
        // With no statement only one message is expected; an empty statement then replaces it with
        // one message per missing part.
        assertEquals("[PUBLISH_REQS_A_STATEMENT]", keys(pe.getDetailedPublishStatementsStatus(pk, false)).toString());
        UsageStatementPK us = pe.createUsageStatement(new UsageStatementVO("orders", new Retention(1),
            "we ship orders", false, pk, PolicyVO.AUDIT_ON)).getPK();
        assertEquals("[PUBLISH_STATEMENT_REQS_A_GROUP, PUBLISH_STATEMENT_REQS_A_PURPOSE, PUBLISH_STATEMENT_REQS_A_TYPE]",
            keys(pe.getDetailedPublishStatementsStatus(pk, false)).toString());
        try {
            // Publishing is refused while any statement lacks a type, purpose or group.
            pe.publishPolicy(pk);
            fail("a statement is incomplete");
        } catch (PolicyNotReadyForPublishException expected) {
        }

        PurposeVO purpose = pe.createPurpose(new PurposeVO("Shipping", "ship orders", pk));
        GroupVO group = pe.createGroup(new GroupVO("Carriers", "parcel carriers", pk, IRecipientType.DELIVERY));
        ArrayList cats = new ArrayList();
        cats.add(new Category("physical"));
        PIITypeVO type = pe.createPIIType(new PIITypeVO("peStatus.address", "address", pk, new ArrayList(), null));
        pe.createUsagePIIType(new UsagePIITypeVO(us, type.getPK(), cats, false));
        pe.createUsagePurpose(new UsagePurposeVO(us, purpose.getPK(), new Required(Required.OPT_OUT)));
        pe.createUsageGroup(new UsageGroupVO(us, group.getPK(), new Required(Required.ALWAYS)));
        // Ready once the one statement has all three links.
        assertTrue(pe.getPolicyPublishStatus(pk).isPolicyReady());
        assertEquals("[PUBLISH_STATEMENTS_READY_FOR_EXPORT]", keys(pe.getDetailedPublishStatementsStatus(pk, true)).toString());

        // an opt-out purpose asks for an opt-out URI before export; the rest is ready
        assertEquals("[OPT_URI_REQ_FOR_EXPORT]", keys(pe.getDetailedExportURIsStatus(pk, true)).toString());
        assertEquals("[ACCESS_READY_FOR_EXPORT]", keys(pe.getDetailedExportAccessStatus(pk, true)).toString());
        assertEquals("[ENTITY_READY_FOR_EXPORT]", keys(pe.getDetailedExportEntityStatus(pk, true)).toString());
        assertEquals("[DISPUTES_READY_FOR_EXPORT]", keys(pe.getDetailedExportDisputesStatus(pk, true)).toString());
        assertEquals("[GROUPS_READY_FOR_EXPORT]", keys(pe.getDetailedExportGroupsStatus(pk, true)).toString());
        assertEquals("[PURPOSES_READY_FOR_EXPORT]", keys(pe.getDetailedExportPurposesStatus(pk, true)).toString());
        assertEquals("[PIITYPES_READY_FOR_EXPORT]", keys(pe.getDetailedExportPIITypesStatus(pk, true)).toString());
        assertEquals("[STATEMENTS_READY_FOR_EXPORT]", keys(pe.getDetailedExportStatementsStatus(pk, true)).toString());
        // Export readiness stays false though most sections report ready: the URI section still
        // asks for an opt-out URI. Publishing does not need export readiness, since it succeeds
        // next.
        assertFalse(pe.getPolicyExportStatus(pk).isPolicyReady());

        pe.publishPolicy(pk);
        assertEquals(IPolicyLifeCycle.PUBLISHED, pe.getLitePolicy(pk).getState());
        UsageStatementVO published = pe.getUsageStatement(us);
        published.setConsequence("we ship all orders");
        try {
            // A published policy's statements are read-only, so the update must throw
            // PESProhibitedPolicyStateException.
            pe.updateUsageStatement(published);
            fail("a statement of a published policy stays as it is");
        } catch (PESProhibitedPolicyStateException expected) {
        }
    }

    @Test
    public void policyIsExportedAsP3PAndAP3PFileIsImported() throws Exception {
        PolicyVO built = newPolicy("peExport");
        // Set here, so the export is not held back by a missing opt-out URI as in the status test.
        built.setOptURI("http://acme.example/optout");
        PolicyPK pk = pe.createPolicy(built).getPK();
        ArrayList cats = new ArrayList();
        cats.add(new Category("demographic"));
        PIITypeVO type = pe.createPIIType(new PIITypeVO("peExport.age", "age", pk, cats, null));
        PurposeVO purpose = pe.createPurpose(new PurposeVO("Survey", "member survey", pk));
        UsageStatementPK us = pe.createUsageStatement(new UsageStatementVO("survey", new Retention(1),
            "we ask members", false, pk, PolicyVO.AUDIT_ON)).getPK();
        // the categories stand on the type here, so not on its use
        pe.createUsagePIIType(new UsagePIITypeVO(us, type.getPK(), null, false));
        pe.createUsagePurpose(new UsagePurposeVO(us, purpose.getPK(), new Required(Required.OPT_IN)));
        try {
            // Only the group is missing from the statement, so this exception comes from that gap.
            pe.exportPolicyToP3P(pk, false, null);
            fail("the statement has no group");
        } catch (PolicyNotReadyForExportException expected) {
        }
        GroupVO group = pe.createGroup(new GroupVO("Us", "the club", pk, IRecipientType.OURS));
        pe.createUsageGroup(new UsageGroupVO(us, group.getPK(), new Required(Required.ALWAYS)));
        String xml = pe.exportPolicyToP3P(pk, false, null);
        // indexOf > 0 only checks that each fragment is there. The purpose shows as "name:
        // description" inside other-purpose, and the data element refers to the type as "#" plus
        // its name.
        assertTrue(xml, xml.indexOf("<DATA-DEF name=\"peExport.age\" short-description=\"age\">") > 0);
        assertTrue(xml, xml.indexOf("<other-purpose required=\"opt-in\">Survey: member survey</other-purpose>") > 0);
        assertTrue(xml, xml.indexOf("<DATA optional=\"no\" ref=\"#peExport.age\"/>") > 0);
        assertTrue(xml, xml.indexOf("<CONSEQUENCE>we ask members</CONSEQUENCE>") > 0);

        InputStream in = getClass().getResourceAsStream("import-policy.xml");
        // The \A delimiter makes the whole stream one token, so next() returns the full file; an
        // empty file would make next() throw.
        String p3p = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        // Entity, access and URIs are left null here; the asserts below show they are taken from
        // the imported P3P text.
        PolicyPK imported = pe.importP3PPolicy(new PolicyVO("peImported", "1.0", "imported", null, null, null, null,
            new ArrayList(), PolicyVO.AUDIT_ON), p3p).getPK();
        PolicyVO policy = pe.getPolicy(imported);
        assertEquals("Walking Club", policy.getEntity().getName());
        assertEquals("http://club.example/privacy.html", policy.getDescURI());
        assertEquals(2, pe.getLiteUsageStatements(imported).size());
        assertEquals(3, pe.getLitePIITypes(imported, true).size());
        assertTrue(names(pe.getLitePIITypes(imported, true)).contains("member.shoe-size"));
        assertTrue(names(pe.getLitePurposes(imported, true)).contains("Fitting"));
        assertTrue(names(pe.getLiteGroups(imported, true)).contains("Shops"));
        // a statement extension with only the audit flag: the statement is named by its position
        PolicyPK audited = pe.importP3PPolicy(new PolicyVO("peImportedAudit", "1.0", "imported", null, null, null, null,
            new ArrayList(), PolicyVO.AUDIT_ON), p3p.replace("<NON-IDENTIFIABLE/>", "<NON-IDENTIFIABLE/><EXTENSION>"
            + "<STATEMENT-EXT xmlns=\"http://www.vendor.example/BTB/ALPHA/P3P\"><AUDIT>no</AUDIT></STATEMENT-EXT></EXTENSION>")).getPK();
        // String.replace adds the extension after each NON-IDENTIFIABLE element; the statement
        // count stays two.
        assertEquals(2, pe.getLiteUsageStatements(audited).size());
        try {
            // Cut-off XML fails with the message key XML_CREATE_ERROR, not with a parser
            // exception.
            pe.importP3PPolicy(new PolicyVO("peBroken", "1.0", "broken", null, null, null, null, new ArrayList(),
                PolicyVO.AUDIT_ON), "<POLICIES><POLICY");
            fail("not XML");
        } catch (P3P_PolicyImportException expected) {
            assertEquals("XML_CREATE_ERROR", expected.getMessage());
        }
    }

    /** The descriptions of the condition rules in the statements of a policy. */
    private static ArrayList rules(PolicyPK policy) throws Exception {
        // Collects across every statement and keeps duplicates, so equal lists mean equal
        // descriptions with equal counts.
        ArrayList rules = new ArrayList();
        ArrayList statements = pe.getLiteUsageStatements(policy);
        for (int i = 0; i < statements.size(); i++) {
            ArrayList crs = pe.getDTLiteConditionRules(((UsageStatementLiteVO) statements.get(i)).getPK());
            for (int j = 0; j < crs.size(); j++) {
                rules.add(((ConditionRuleDTLiteVO) crs.get(j)).getDescription());
            }
        }
        java.util.Collections.sort(rules);
        return rules;
    }

    private static ArrayList names(ArrayList liteVOs) throws Exception {
        ArrayList names = new ArrayList();
        for (int i = 0; i < liteVOs.size(); i++) {
            // Uses reflection because the lite types, groups and purposes share no typed getter
            // here. A class without a public getName throws, and the check for "member.shoe-size"
            // shows that for types it is the type's name.
            names.add(liteVOs.get(i).getClass().getMethod("getName").invoke(liteVOs.get(i)));
        }
        return names;
    }
}

/*
 * Keeps a timestamped audit history of which PII types are mapped to each storage location (sloc),
 * of each policy's enforcement flags, and of each monitor's auth-ID and purpose mapping rules. All
 * reads and writes go through the shared AuditHelper that ejbCreate fetches, so ejbCreate must run
 * before any business method. Each operation reads System.currentTimeMillis() once and passes that
 * value to every helper call, so all records from one call carry the same time. Sloc changes first
 * call updateSnapshotForSloc and then create or delete sloc-type records. The delete paths then
 * count the mappings left at that time and write an UNMAPPED placeholder when none remain.
 */
package com.ibm.btb.audit;

import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.global.Defines;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class AuditEJB implements SessionBean {
    private static final String CLASS_NAME = "AuditEJB";
    private static final LogTraceWrapper log = new LogTraceWrapper("HistoricalAudit");
    private static final String CR =
            "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";
    private static final String BI =
            "$Revision: @(#)04 1.17 pm/code/audit_impl/src/com/ibm/btb/audit/AuditEJB.java, TUG_HISTAUDIT, pm_1.2.3, 051018d 04/03/12 22:58:35 $";
    /**
     * Used as both the PII type UID and the policy UID of the placeholder record written when a
     * sloc has no other mapping.
     */
    private static final String UNMAPPED = Defines.UNMAPPED;

    /**
     * Stored by setSessionContext and only handed back by getSessionContext; no business method
     * reads it.
     */
    private SessionContext mySessionCtx;

    /**
     * Assigned only in ejbCreate; every business method dereferences it without a null check.
     */
    public AuditHelper auditHelper;

    /**
     * Writes an audit record only when the type's policy is deployed, so assignments under
     * undeployed policies leave no trace. The sloc UID is resolved from the monitor UID and the
     * sloc name.
     */
    public void createPIITypeAssignAndEvalRules(String monitorUID, String slocName, PIITypePK piiType, ArrayList evalRuleList) {
        final String METHOD_NAME = "createPIITypeAssignAndEvalRules";

        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {monitorUID, slocName, piiType});
        }

        PolicyPK policyPK = piiType.getPolicyPK();

        if (auditHelper.isPolicyDeployed(policyPK)) {
            String slocUID = auditHelper.getSlocUID(monitorUID, slocName);

            long timestamp = System.currentTimeMillis();

            // The snapshot update and the new record get the same timestamp value, so both belong
            // to one point in time.
            auditHelper.updateSnapshotForSloc(slocUID, timestamp);

            auditHelper.createSlocTypeRecord(slocUID, piiType.getUID(), piiType.getPolicyUID(), timestamp);
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    /**
     * Mirrors createPIITypeAssignAndEvalRules for removal, again only for deployed policies. Here
     * getSlocUID is passed the value object's monitor name and sloc name.
     */
    public void deletePIITypeAssignAndEvalRules(PIITypeAssignmentVO piiType) {
        final String METHOD_NAME = "deletePIITypeAssignAndEvalRules";

        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {piiType});
        }

        PolicyPK policyPK = piiType.getPIITypePK().getPolicyPK();;
        if (auditHelper.isPolicyDeployed(policyPK)) {
            String slocUID = auditHelper.getSlocUID(piiType.getMonitorName(), piiType.getSLocName());
            long timestamp = System.currentTimeMillis();

            auditHelper.updateSnapshotForSloc(slocUID, timestamp);

            auditHelper.deleteSlocTypeRecord(slocUID, piiType.getPIITypeUID(), piiType.getPolicyUID(), timestamp);

            //Add the UNMAPPED Type to the Sloc if there are not other mappings
            int numberOfEntries = auditHelper.getNumberOfMappingsInSnapshot(slocUID, timestamp);

            if (numberOfEntries == 0) {
                if (log.isTracing()) {
                    log.debug(CLASS_NAME, METHOD_NAME, "The last sloc-type mapping was just deleted. Adding default mapping.");
                }

                auditHelper.createSlocTypeRecord(slocUID, UNMAPPED, UNMAPPED, timestamp);
            }

        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    /**
     * Does not check isPolicyDeployed; it rewrites the current type list of every sloc mapped to
     * the policy, then records the three enforcement flags, then switches collect consent off for
     * the other policies. All of this uses one timestamp. consentOnPolicy must not be null; an
     * empty list skips the last loop.
     */
    public void deployPolicy(PolicyLiteVO policy, PolicyEnforcementFlagsVO pef, ArrayList consentOnPolicy) {
        final String METHOD_NAME = "deployPolicy";
        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {policy});
        }

        long timestamp = System.currentTimeMillis();

        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "The Snapshot Timestamp is:" + timestamp);
        }

        //Get all the assigned PII Types to populate the Snapshot
        ArrayList piiTypeAssignments = auditHelper.getCurrentMappingsByPolicy(policy.getPK().getUID());

        // From the casts below, the table maps a sloc UID (String) to a LinkedList of PIITypePK.
        // Hashtable keys come back in no set order, so slocs are processed in an arbitrary order.
        Hashtable table = auditHelper.convertAssignmentListToTable(piiTypeAssignments);

        Enumeration slocs = table.keys();

        while (slocs.hasMoreElements()) {
            //Update the snapshot timestamp of the sloc
            String slocUID = (String) slocs.nextElement();

            if (log.isTracing()) {
                log.debug(CLASS_NAME, METHOD_NAME, "About to Update slocUID:" + slocUID);
            }

            auditHelper.updateSnapshotForSloc(slocUID, timestamp);

            //Take all the SLocTypeMapping Records and add them to the server
            LinkedList types = (LinkedList) table.get(slocUID);

            for (int i = 0; i < types.size(); i++) {
                PIITypePK piiType = (PIITypePK) types.get(i);

                //Only add the current types to the server
                auditHelper.createSlocTypeRecord(slocUID, piiType.getUID(), piiType.getPolicyUID(), timestamp);
            }
        }

        // The flags are written even when the policy has no mapped slocs and the loop above does
        // nothing.
        auditHelper.setPolicyConsent(policy.getPK().getUID(), pef.getConsentRequirement(), timestamp);
        auditHelper.setCollectConsent(policy.getPK().getUID(), pef.getCollectConsent(), timestamp);
        auditHelper.setDefaultRuling(policy.getPK().getUID(), pef.getDefaultRuling(), timestamp);

        // Turn off Collect Consent for all the given policies
        for (int i = 0; i < consentOnPolicy.size(); i++) {
            PolicyLiteVO consentOff = (PolicyLiteVO) consentOnPolicy.get(i);
            if (log.isTracing()) {
                log.debug(CLASS_NAME, METHOD_NAME, "Turning Collect Consent OFF for policy:" + consentOff);
            }
            // Writes collect consent 0 under the same timestamp as the deployed policy's flags.
            auditHelper.setCollectConsent(consentOff.getPK().getUID(), (short) 0, timestamp);
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    /**
     * Works like deployPolicy in reverse. Only the assignments listed in piiTypesNotDeployed are
     * deleted, then the flags are recorded. As in deployPolicy, there is no isPolicyDeployed
     * check.
     */
    public void archivePolicy(PolicyLiteVO policy, ArrayList piiTypesNotDeployed, PolicyEnforcementFlagsVO pef) {
        final String METHOD_NAME = "archivePolicy";

        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {policy});
        }

        long timestamp = System.currentTimeMillis();

        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "The Snapshot Timestamp is:" + timestamp);
        }

        Hashtable table = auditHelper.convertAssignmentListToTable(piiTypesNotDeployed);

        Enumeration slocs = table.keys();

        while (slocs.hasMoreElements()) {
            //Update the snapshot timestamp of the sloc
            String slocUID = (String) slocs.nextElement();

            if (log.isTracing()) {
                log.debug(CLASS_NAME, METHOD_NAME, "About to Update slocUID:" + slocUID);
            }

            auditHelper.updateSnapshotForSloc(slocUID, timestamp);

            //Remove the unique SLoc Type Mapping from the audit database
            LinkedList types = (LinkedList) table.get(slocUID);

            for (int i = 0; i < types.size(); i++) {
                PIITypePK piiType = (PIITypePK) types.get(i);

                auditHelper.deleteSlocTypeRecord(slocUID, piiType.getUID(), piiType.getPolicyUID(), timestamp);
            }

            //Add the UNMAPPED Type to the Sloc if there are not other mappings
            int numberOfEntries = auditHelper.getNumberOfMappingsInSnapshot(slocUID, timestamp);

            if (numberOfEntries == 0) {
                if (log.isTracing()) {
                    log.debug(CLASS_NAME, METHOD_NAME, "The last sloc-type mapping was just deleted. Adding default mapping.");
                }

                auditHelper.createSlocTypeRecord(slocUID, UNMAPPED, UNMAPPED, timestamp);
            }

        }

        auditHelper.setPolicyConsent(policy.getPK().getUID(), pef.getConsentRequirement(), timestamp);
        auditHelper.setCollectConsent(policy.getPK().getUID(), pef.getCollectConsent(), timestamp);
        auditHelper.setDefaultRuling(policy.getPK().getUID(), pef.getDefaultRuling(), timestamp);

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    /**
     * Pure pass-through to the helper; unlike the other methods, it reads no timestamp.
     */
    public void updatePurposeMappingsForMonitorPostPolicyArchive(String monitorUID, String policyUID) {
        final String METHOD_NAME = "updatePurposeMappingsForMonitorPostPolicyArchive";
        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {monitorUID, policyUID});
        }

        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "Update monitor:" + monitorUID);
        }

        auditHelper.updatePurposeMappingsForMonitorPostPolicyArchive(monitorUID, policyUID);

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    /**
     * Records the flags only for a deployed policy. For any other policy the call returns without
     * writing anything.
     */
    public void setPolicyEnforcementFlags(PolicyLiteVO policy, PolicyEnforcementFlagsVO pef) {
        final String METHOD_NAME = "setPolicyEnforcementFlags";

        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {policy, pef});
        }

        PolicyPK policyPK = policy.getPK();
        if (auditHelper.isPolicyDeployed(policyPK)) {
            long timestamp = System.currentTimeMillis();

            auditHelper.setPolicyConsent(policyPK.getUID(), pef.getConsentRequirement(), timestamp);
            auditHelper.setCollectConsent(policyPK.getUID(), pef.getCollectConsent(), timestamp);
            auditHelper.setDefaultRuling(policyPK.getUID(), pef.getDefaultRuling(), timestamp);
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    /**
     * Deletes nothing itself. Each sloc mapped to the monitor gets an UNMAPPED record at one
     * shared timestamp, and updateSnapshotForSloc is not called on this path.
     */
    public void deleteMonitor(String monitorUID) {
        final String METHOD_NAME = "deleteMonitor";

        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {monitorUID});
        }

        long timestamp = System.currentTimeMillis();

        LinkedList slocList = auditHelper.getMappedSlocUIDsForMonitorUID(monitorUID);

        if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME, "Found " + slocList.size() + " SlocUID(s) to clean up");
        }

        for (int i = 0; i < slocList.size(); i++) {
            String slocUID = (String) (slocList.get(i));
            if (log.isTracing()) {
                log.debug(CLASS_NAME, METHOD_NAME, "Creating UNMAPPED SlocType Record for SlocUID:" + slocUID);
            }
            auditHelper.createSlocTypeRecord(slocUID, UNMAPPED, UNMAPPED, timestamp);
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    public void updateAuthIDMappingRulesByMonitor(String monitorUID, MappingData mappingData) {
        final String METHOD_NAME = "updateAuthIDMappingRulesByMonitor";
        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {monitorUID, mappingData});
        }

        long timestamp = System.currentTimeMillis();

        // The rank is the rule's 1-based position in mappingList, so the first rule gets rank 1
        // and the n-th gets rank n. List order therefore sets the stored rank.
        for (short i = 0; i < mappingData.mappingList.size(); i++) {
            AuthIDMappingRule authIDMap = (AuthIDMappingRule) mappingData.mappingList.get(i);

            if (log.isTracing()) {
                log.debug(CLASS_NAME, METHOD_NAME, "Creating AuthIdRank Record for MonitorUID:" + monitorUID);
            }

            // The right-hand operand is stored as the substitution expression only when match
            // substitution is on; otherwise null is passed.
            String subRegExp = null;
            if (authIDMap.getMatchSubstitution()) {
                subRegExp = authIDMap.getRightHandSideOperand();
            }

            auditHelper.createAuthIdRankRecord(monitorUID,
                                               (short) (i + 1),
                                               authIDMap.getAuthID(),
                                               timestamp,
                                               authIDMap.getCaseInsensitive(),
                                               subRegExp);
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    /**
     * Each rule first gets a PurposeRank record ranked by list position (first rule 1). The UID
     * that call returns then links every purpose of the rule through a PurposeRankMappings record,
     * so the rank record must exist first. A rule with no purposes still gets its rank record.
     */
    public void updatePurposeMappingRulesByMonitor(String monitorUID, MappingData mappingData) {
        final String METHOD_NAME = "updatePurposeMappingRulesByMonitor";
        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {monitorUID, mappingData});
        }

        long timestamp = System.currentTimeMillis();

        //go through all the purpose mappings
        for (short i = 0; i < mappingData.mappingList.size(); i++) {
            if (log.isTracing()) {
                log.debug(CLASS_NAME, METHOD_NAME, "Creating PurposeRank Record for MonitorUID:" + monitorUID);
            }

            String ruleUID = auditHelper.createPurposeRankRecord(null, (short) (i + 1), timestamp, monitorUID);

            PurposeMappingRule rule = (PurposeMappingRule) mappingData.mappingList.get(i);

            //for each purpose listed in the rule, go through and add them to the purposeRankMappings table
            for (int j = 0; j < rule.getPurposes().size(); j++) {
                PurposePK purpose = (PurposePK) rule.getPurposes().get(j);
                if (log.isTracing()) {
                    log.debug(CLASS_NAME, METHOD_NAME, "Creating PurposeRankMappings for MonitorUID:" + monitorUID + " and RuleUID:" + ruleUID);
                }

                auditHelper.createPurposeRankMappingsRecord(ruleUID, purpose.getUID(), purpose.getPolicyUID());
            }
        }

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success");
        }

    }

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbActivate() {
    }

    /**
     * Sets the auditHelper field that every business method relies on; AuditHelper.getInstance()
     * supplies it.
     */
    public void ejbCreate() throws CreateException {
        final String METHOD_NAME = "ejbCreate";
        if (log.isTracing()) {
            log.entry(CLASS_NAME, METHOD_NAME, "Creating a Audit Session Bean");
        }

        auditHelper = AuditHelper.getInstance();

        if (log.isTracing()) {
            log.exit(CLASS_NAME, METHOD_NAME, "Success.");
        }
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }
}

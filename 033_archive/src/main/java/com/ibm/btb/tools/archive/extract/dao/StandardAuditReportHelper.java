package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.archive.valueobjects.AuthIdInfoVO;
import com.ibm.btb.tools.archive.valueobjects.PiiInfoVO;
import com.ibm.btb.tools.archive.valueobjects.PolicyCRVO;
import com.ibm.btb.tools.archive.valueobjects.PolicyInfoVO;
import com.ibm.btb.tools.archive.valueobjects.PolicyPurposeVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.LinkedList;

public class StandardAuditReportHelper extends AuditReportBase {

    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";

    private static final String BI = "$Revision: @(#)31 1.9 pm/code/archive/src/com/ibm/btb/tools/archive/extract/dao/StandardAuditReportHelper.java, ARCHIVE, pm_1.2.3, 051018d 04/01/28 10:29:26 $";

    private final static String MULTI_POLICY = "SELECT timestamp,policyuid,defaultruling "
            + "FROM HistoricalDefaultRuling "
            + "WHERE timestamp>=(SELECT MIN(timestamp) FROM HistoricalDefaultRuling WHERE timestamp IN(SELECT max(timestamp) FROM HistoricalDefaultRuling WHERE timestamp <= ? GROUP BY policyuid )) AND timestamp<=?";

    private static final String POLICY_CONSENT = "SELECT timestamp,policyuid,consent "
            + "FROM PolicyConsent "
            + "WHERE timestamp>=(SELECT MIN(timestamp) FROM PolicyConsent WHERE timestamp IN(SELECT MAX(timestamp) FROM PolicyConsent WHERE timestamp <= ? GROUP BY policyuid)) AND timestamp<=?";

    private final static String COLLECT_CONSENT = "SELECT timestamp,policyuid,collectconsent "
            + "FROM HistoricalCollectConsent "
            + "WHERE timestamp>=(SELECT MIN(timestamp) FROM HistoricalCollectConsent WHERE timestamp IN(SELECT MAX(timestamp) FROM HistoricalCollectConsent WHERE timestamp <= ? GROUP BY policyuid )) AND timestamp<=?";

    private final static String AUTH_ID = "SELECT timestamp,authid,rank,caseinsensitive,subregexp "
            + "FROM AuthIdRank "
            + "WHERE timestamp>=(SELECT max(timestamp) FROM AuthIdRank WHERE timestamp<=? AND monitoruid=?) AND timestamp<=? AND monitoruid=?";

    private final static String PURPOSE = "SELECT p.timestamp,p.rank,g.name,g.version,pejb.name "
            + "FROM PurposeRank  p,GeneralPolicyEJB  g,PurposeEJB  pejb "
            + "WHERE timestamp>=(SELECT max(timestamp) FROM PurposeRank WHERE timestamp<=? AND monitoruid=?) AND timestamp<=? AND monitoruid=? AND g.pk=pejb.policyuid AND pejb.id IN (SELECT purposeuid FROM PurposeRankMappings WHERE ruleuid=p.ruleuid) AND pejb.policyuid IN (SELECT policyuid FROM PurposeRankMappings WHERE ruleuid=p.ruleuid)";

    private final static String SLOCTYPE = "SELECT g.pk,g.name,g.description,g.version,p.name,s.timestamp "
            + "FROM  SlocType  s  LEFT OUTER JOIN GeneralPolicyEJB g ON g.pk=s.policyuid  "
            + "LEFT OUTER JOIN PiiTypeEJB  p ON p.id=s.typeuid AND p.policyuid=s.policyuid  "
            + "WHERE  s.timestamp>=(SELECT max(timestamp) FROM SlocType "
            + "WHErE  ((timestamp<=? AND ?>=(SELECT MIN(timestamp) FROM SlocType WHERE slocuid=?)) OR  "
            + " (timestamp<=(SELECT MIN(timestamp) FROM SlocType WHERE slocuid=?) AND ?<(SELECT MIN(timestamp) FROM SlocType WHERE slocuid=?)))  "
            + "AND slocuid=?)  AND s.timestamp<=?  AND s.slocuid=? ";

    private static final String CONDITIONRULEGET =
    // main SELECT statement
            "  select cr.id,cr.policyuid,cr.description,cr.isp3pbase,cr.operation,cr.parentusuid,cr.parentuid,"
                    +
                    // now grab the initial policy
                    "po.name,po.version,"
                    +
                    // add in the UsageStatementEJB Query
                    "st.description,"
                    +
                    // Now we want the Group/Purpose name
                    "gr.name,pur.name " +
                    // time to left outer join this mess.
                    "from conditionruleejb cr " +
                    // grab the group if it exists
                    " LEFT OUTER JOIN groupejb  gr ON cr.parentuid = gr.id and cr.policyuid = gr.policyuid "
                    +
                    // grab the purpose if it exists
                    " LEFT OUTER JOIN purposeejb  pur ON cr.parentuid = pur.id and cr.policyuid = pur.policyuid "
                    +
                    // grab the GPolicy info from the left
                    " LEFT OUTER JOIN generalpolicyejb  po ON po.pk=cr.policyuid "
                    +
                    // grab the Data block info that this rule might have
                    " LEFT OUTER JOIN usagestatementejb  st ON st.id = cr.parentusuid and st.policyuid = cr.policyuid "
                    +

                    " where "
                    +
                    // ignore the P3P Base rule that translates directly to
                    // ALWAYS
                    " ( not ( cr.description='ALWAYS' and cr.isp3pbase=1 )) "
                    +
                    // sort it for consistency
                    "order by cr.policyuid,cr.id";

    public StandardAuditReportHelper(Connection conn) {
        super(conn);
    }

    public void throwException(Exception e) {
        log.fatal(this, "throwException", "EXCEPTION_STACK_TRACE", null, e);
        throw new ETRuntimeException(e);
    }

    public Hashtable loadAuthIdAudit(String monitorUID, long low, long high) throws SQLException {
        // Returns timestamp -> list of AuthIdInfoVO, where list position rank-1 holds the entry
        // for that rank; gaps stay null and rows with rank 0 or below still create the timestamp's
        // list but add nothing to it.
        Hashtable authIdAudit = new Hashtable();
        PreparedStatement pstmt = prepareStatement(AUTH_ID);

        // The bounds are widened by one on each side so the query's <= and >= comparisons also
        // take rows exactly at low and high; the lower bound also picks the latest snapshot at or
        // before low-1 as the starting state.
        pstmt.setLong(1, --low);
        pstmt.setString(2, monitorUID);
        pstmt.setLong(3, ++high);
        pstmt.setString(4, monitorUID);
        ResultSet rset = null;
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                int i = 0;
                Long timestamp = new Long(rset.getLong(++i));
                String authId = rset.getString(++i);
                short rank = rset.getShort(++i);
                boolean caseInsensitive = rset.getBoolean(++i);
                String subRegExp = rset.getString(++i);

                AuthIdInfoVO authIdInfoVO = new AuthIdInfoVO();
                authIdInfoVO.setAuthId(authId);
                authIdInfoVO.setCaseInsensitive(caseInsensitive);
                authIdInfoVO.setSubRegExp(subRegExp);

                // Keys are Long objects, so rows with equal timestamps land in the same list.
                LinkedList authIdList = (LinkedList) authIdAudit.get(timestamp);
                if (authIdList == null) {
                    authIdList = new LinkedList();
                    authIdAudit.put(timestamp, authIdList);
                }
                if (rank > 0) {
                    // Pads with nulls so set() does not throw IndexOutOfBoundsException; for rank
                    // 3 on an empty list, three nulls are added and slot 2 is then replaced.
                    ensureSize(authIdList, rank - 1);
                    authIdList.set(rank - 1, authIdInfoVO);
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }
        return authIdAudit;
    }

    /**
     * Grows the list with nulls until index is a valid position, e.g. size 1 and index 2 gives
     * size 3; a negative index adds nothing.
     */
    private void ensureSize(LinkedList list, int index) {
        while (index >= list.size()) {
            list.add(null);
        }
    }

    /**
     * load the multi-policy option value over a time range 1) first select
     * policies latest value before time range from table 1.a) use group by to
     * get latest value of each policy uid 2) then select all policies values
     * within time range from table 3) filter out duplicate value
     * 
     * @param low
     *            -- beginning of the audit time range
     * @param high
     *            -- end of the audit time range
     * @return Hashtable -- the multi-policy option value of each policy over a
     *         time range, format is <key,val> = <policyuid, Hashtable> = (<key,
     *         val> =<timestamp, multi-policy option>)
     */

    public Hashtable loadMultiPolicyAudit(long low, long high) throws SQLException {
        Hashtable multiPolicyAudit = new Hashtable();
        PreparedStatement pstmt = prepareStatement(MULTI_POLICY);
        // Widened by one like the other loaders, so values stamped exactly at low or high are
        // included; the first bound also finds each policy's latest value at or before low-1.
        pstmt.setLong(1, --low);
        pstmt.setLong(2, ++high);
        ResultSet rset = null;
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                int i = 0;
                Long timestamp = new Long(rset.getLong(++i));
                String policyUID = rset.getString(++i);
                Short multiPolicyOption = new Short(rset.getShort(++i));

                Hashtable multiPolicyTable = (Hashtable) multiPolicyAudit.get(policyUID);
                if (multiPolicyTable == null) {
                    multiPolicyTable = new Hashtable();
                    multiPolicyAudit.put(policyUID, multiPolicyTable);
                }
                // Keeps only the first row seen for a timestamp, so a later duplicate row for the
                // same policy and timestamp never overwrites it.
                if (multiPolicyTable.get(timestamp) == null) {
                    multiPolicyTable.put(timestamp, multiPolicyOption);
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }
        return multiPolicyAudit;
    }

    /**
     * load policy consent option value over a time range 1) first select
     * policies latest value before time range from table 1.a) use group by to
     * get latest value of each policy uid 2) then select all policies values
     * within time range from table 3) filter out duplicate value
     * 
     * @param low -
     *            -beginning of the audit time range
     * @param high -
     *            -end of the audit time range
     * @return Hashtable -- the policy consent option value of each policy over
     *         time, format is <key,val> = <policyuid, Hashtable> = (<key,val>
     *         =<timestamp, policy consent option>)
     */
    public Hashtable loadPolicyConsentAudit(long low, long high) throws SQLException {
        Hashtable policyConsentAudit = new Hashtable();
        PreparedStatement pstmt = prepareStatement(POLICY_CONSENT);

        // Same one-step widening of both bounds as in loadMultiPolicyAudit.
        pstmt.setLong(1, --low);
        pstmt.setLong(2, ++high);
        ResultSet rset = null;
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                int i = 0;
                Long timestamp = new Long(rset.getLong(++i));
                String policyUID = rset.getString(++i);
                Integer policyConsentOption = new Integer(rset.getInt(++i));

                Hashtable policyConsentTable = (Hashtable) policyConsentAudit.get(policyUID);
                if (policyConsentTable == null) {
                    policyConsentTable = new Hashtable();
                    policyConsentAudit.put(policyUID, policyConsentTable);
                }
                // First row per policy and timestamp wins; duplicates are dropped.
                if (policyConsentTable.get(timestamp) == null) {
                    policyConsentTable.put(timestamp, policyConsentOption);
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }
        return policyConsentAudit;
    }

    /**
     * load the collect consent option value over a time range 1) first select
     * policies latest value before time range from table 1.a) use group by to
     * get latest value of each policy uid 2) then select all policies values
     * within time range from table 3) filter out duplicate value
     * 
     * @param low
     *            -- beginning of the audit time range
     * @param high
     *            -- end of the audit time range
     * @return Hashtable -- the collect consent option value of each policy over
     *         time, format is <key,val> = <policyuid, Hashtable> = ( <key,val>
     *         = <timestamp, collect consent option> )
     */

    public Hashtable loadCollectConsentAudit(long low, long high) throws SQLException {
        Hashtable collectConsentAudit = new Hashtable();
        PreparedStatement pstmt = prepareStatement(COLLECT_CONSENT);
        // Same one-step widening of both bounds as in loadMultiPolicyAudit.
        pstmt.setLong(1, --low);
        pstmt.setLong(2, ++high);
        ResultSet rset = null;
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                int i = 0;
                Long timestamp = new Long(rset.getLong(++i));
                String policyUID = rset.getString(++i);
                Short collectConsentOption = new Short(rset.getShort(++i));

                Hashtable collectConsentTable = (Hashtable) collectConsentAudit.get(policyUID);
                if (collectConsentTable == null) {
                    collectConsentTable = new Hashtable();
                    collectConsentAudit.put(policyUID, collectConsentTable);
                }
                // First row per policy and timestamp wins; duplicates are dropped.
                if (collectConsentTable.get(timestamp) == null) {
                    collectConsentTable.put(timestamp, collectConsentOption);
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }
        return collectConsentAudit;
    }

    /**
     * Returns timestamp -> list indexed by rank-1, where each slot is a list of PolicyPurposeVO,
     * since one rank can carry several purposes; rows with rank 0 or below only create the
     * timestamp entry.
     */
    public Hashtable loadPurposeAudit(String monitorUID, long low, long high) throws SQLException {
        Hashtable purposeAudit = new Hashtable();
        PreparedStatement pstmt = prepareStatement(PURPOSE);

        // Bind order must match the four placeholders in PURPOSE: low, monitor, high, monitor.
        pstmt.setLong(1, --low);
        pstmt.setString(2, monitorUID);
        pstmt.setLong(3, ++high);
        pstmt.setString(4, monitorUID);

        ResultSet rset = null;
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                int i = 0;
                Long timestamp = new Long(rset.getLong(++i));
                short rank = rset.getShort(++i);
                String policyName = rset.getString(++i);
                String policyVersion = rset.getString(++i);
                String purposeName = rset.getString(++i);

                PolicyPurposeVO policyPurposeVO = new PolicyPurposeVO();
                policyPurposeVO.setPolicyName(policyName);
                policyPurposeVO.setPolicyVersion(policyVersion);
                policyPurposeVO.setPurposeName(purposeName);

                LinkedList ruleList = (LinkedList) purposeAudit.get(timestamp);
                if (ruleList == null) {
                    ruleList = new LinkedList();
                    purposeAudit.put(timestamp, ruleList);
                }
                if (rank > 0) {
                    ensureSize(ruleList, rank - 1);
                    // Padding leaves null slots, so a slot gets its own list the first time its
                    // rank is seen and later rows append to it.
                    LinkedList purposesList = (LinkedList) ruleList.get(rank - 1);
                    if (purposesList == null) {
                        purposesList = new LinkedList();
                        ruleList.set(rank - 1, purposesList);
                    }
                    purposesList.add(policyPurposeVO);
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }
        return purposeAudit;
    }

    /**
     * load the sloc type values over a time range: the latest value before the
     * time range (or the first value of the sloc if none is earlier) and all
     * values within the time range, with duplicates filtered out
     * 
     * @param slocUID --
     *            identifier of sloc value
     * @param low --
     *            beginning of the audit time range
     * @param high --
     *            end of the audit time range
     * @return Hashtable[] -- index 0 maps <timestamp, list of PolicyInfoVO>,
     *         index 1 maps <timestamp, list of PiiInfoVO>
     */

    public Hashtable[] loadSlocTypeAudit(String slocUID, long low, long high) throws SQLException {
        Hashtable consentSlocTypeAudit = new Hashtable();
        Hashtable accessSlocTypeAudit = new Hashtable();

        // Nine placeholders in SLOCTYPE are bound in text order below; changing the query means
        // recounting these binds.
        PreparedStatement pstmt = prepareStatement(SLOCTYPE);
        low--;
        high++;
        int i = 0;
        // The first two binds are low: one for the timestamp<=? test and one compared against the
        // sloc's earliest timestamp, which falls back to that first value when nothing is earlier
        // than low.
        pstmt.setLong(++i, low);
        pstmt.setLong(++i, low);
        pstmt.setString(++i, slocUID);
        pstmt.setString(++i, slocUID);
        pstmt.setLong(++i, low);
        pstmt.setString(++i, slocUID);
        pstmt.setString(++i, slocUID);
        pstmt.setLong(++i, high);
        pstmt.setString(++i, slocUID);
        ResultSet rset = null;
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                i = 0;
                String policyUID = rset.getString(++i);
                String policyName = rset.getString(++i);
                String policyDescription = rset.getString(++i);
                String policyVersion = rset.getString(++i);
                String typeName = rset.getString(++i);

                Long timestamp = new Long(rset.getLong(++i));

                PiiInfoVO piiInfoVO = new PiiInfoVO();
                piiInfoVO.setPolicyUID(policyUID);
                piiInfoVO.setPolicyName(policyName);
                piiInfoVO.setPolicyVersion(policyVersion);
                piiInfoVO.setTypeName(typeName);

                PolicyInfoVO policyInfoVO = new PolicyInfoVO();
                policyInfoVO.setPolicyUID(policyUID);
                policyInfoVO.setPolicyName(policyName);
                policyInfoVO.setPolicyDescription(policyDescription);
                policyInfoVO.setPolicyVersion(policyVersion);

                // Both tables are keyed by the same timestamps and are created together, so when
                // piiInfoVOList exists policyInfoVOList does too.
                LinkedList piiInfoVOList = (LinkedList) accessSlocTypeAudit.get(timestamp);
                LinkedList policyInfoVOList = (LinkedList) consentSlocTypeAudit.get(timestamp);
                if (piiInfoVOList == null) {
                    piiInfoVOList = new LinkedList();
                    accessSlocTypeAudit.put(timestamp, piiInfoVOList);

                    policyInfoVOList = new LinkedList();
                    consentSlocTypeAudit.put(timestamp, policyInfoVOList);
                }
                // ignore duplicates
                if (!piiInfoVOList.contains(piiInfoVO)) {
                    piiInfoVOList.add(piiInfoVO);
                }

                // the same policy can come back in several rows with
                // different PII types, so keep it only once
                if (!policyInfoVOList.contains(policyInfoVO)) {
                    policyInfoVOList.add(policyInfoVO);
                }
                // a null policy name empties both lists for this timestamp
                if (policyName == null) {
                    policyInfoVOList.clear();
                    piiInfoVOList.clear();
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }
        Hashtable[] both = new Hashtable[2];
        // Callers depend on this order: index 0 is the consent (policy) table, index 1 the access
        // (PII) table.
        both[1] = accessSlocTypeAudit;
        both[0] = consentSlocTypeAudit;

        return both;
    }

    /**
     * Returns a table keyed by "policyuid.ruleid", both trimmed, mapping to PolicyCRVO, for every
     * condition rule except the P3P base ALWAYS rule.
     */
    public Hashtable loadConditionRules() throws SQLException {
        String methodName = "loadConditionRules";
        if (log.isTracing()) {
            Object[] argArray = { "loadConditionRules" };
            log.entry(this, methodName, argArray);
        }

        Hashtable crTable = new Hashtable();

        int i = 0;
        PreparedStatement pstmt = prepareStatement(CONDITIONRULEGET);

        ResultSet rset = null;
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                i = 0;
                String crUid = rset.getString(++i);
                String crPolicyUid = rset.getString(++i);
                String crDescription = rset.getString(++i);
                // isp3pbase, parentusuid and parentuid are read but not used
                rset.getShort(++i);
                int crOperation = rset.getInt(++i);
                rset.getString(++i);
                rset.getString(++i);
                String poName = rset.getString(++i);
                String poVersion = rset.getString(++i);
                String stDescription = rset.getString(++i);
                String grName = rset.getString(++i);
                String purName = rset.getString(++i);

                // Trimming stops padded values from producing separate keys; a null policy or rule
                // id would throw NullPointerException here.
                String hashIndex = new StringBuffer().append(crPolicyUid.trim()).append(".").append(
                        crUid.trim()).toString();
                // Several joined rows can share one rule; only the first one seen is kept.
                if (!crTable.containsKey(hashIndex)) {
                    PolicyCRVO pcrvo = new PolicyCRVO();
                    pcrvo.setCrUid(crUid);
                    pcrvo.setPolicyUid(crPolicyUid);
                    pcrvo.setCrDescription(crDescription);
                    pcrvo.setCrOperation(crOperation);
                    pcrvo.setPolicyName(poName);
                    pcrvo.setPolicyVersion(poVersion);
                    pcrvo.setStDescprition(stDescription);
                    String name = purName;
                    // When a group row joins, the group name is used and the rule is marked as a
                    // group; otherwise the purpose name is used, which can itself be null.
                    if (grName != null) {
                        pcrvo.setIsGroup(true);
                        name = grName;
                    }
                    pcrvo.setGroupOrPurposeName(name);
                    crTable.put(hashIndex, pcrvo);
                }
            }
        } finally {
            if (rset != null) {
                rset.close();
            }
            if (pstmt != null) {
                pstmt.close();
            }
        }

        if (log.isTracing()) {
            Object[] retArray = { crTable };
            log.exit(this, methodName, "loadConditionRules", retArray);
        }

        return crTable;

    }

}

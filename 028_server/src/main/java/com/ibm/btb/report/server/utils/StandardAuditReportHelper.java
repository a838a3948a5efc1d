package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.server.valueobjects.AuthIdInfoVO;
import com.ibm.btb.report.server.valueobjects.PiiInfoVO;
import com.ibm.btb.report.server.valueobjects.PolicyCRVO;
import com.ibm.btb.report.server.valueobjects.PolicyInfoVO;
import com.ibm.btb.report.server.valueobjects.PolicyPurposeVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.LinkedList;

/**
 * Loads audit history tables keyed by timestamp. Each loader borrows a connection through
 * prepareStatement and closes it in a finally block, even when the query throws.
 */
public class StandardAuditReportHelper extends AuditReportBase {
    
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$ Revision: @(#)33 1.17 pm/code/rpt_impl/src/com/ibm/btb/report/server/utils/StandardAuditReportHelper.java, TUG_AUDIT, pm_1.2.3, 051018d 03/11/20 10:38:22 $";
    
    /**
     * Rows start at the oldest of each policy's latest timestamps at or before the lower bound, so
     * every policy's state in force at the range start is included. Example: policy A last changed
     * at 5 and B at 8 before a bound of 10; rows from 5 to the upper bound are returned.
     */
    protected static final String MULTI_POLICY = "SELECT timestamp,policyuid,defaultruling FROM HistoricalDefaultRuling "
    + "WHERE timestamp>=(SELECT MIN(timestamp) FROM HistoricalDefaultRuling WHERE "
    + "timestamp IN(SELECT max(timestamp) FROM HistoricalDefaultRuling WHERE "
    + "timestamp <= ? GROUP BY policyuid ))"
    + " AND timestamp<=?";
    //being used in retrieval of multi policy Audits
    protected static final String POLICY_CONSENT = "SELECT timestamp,policyuid,consent FROM PolicyConsent "
    + "WHERE timestamp>=(SELECT MIN(timestamp) FROM PolicyConsent WHERE "
    + "timestamp IN(SELECT MAX(timestamp) FROM PolicyConsent WHERE "
    + "timestamp <= ? GROUP BY policyuid))"
    + " AND timestamp<=?";
    
    protected static final String COLLECT_CONSENT = "SELECT timestamp,policyuid,collectconsent FROM HistoricalCollectConsent "
    + "WHERE timestamp>=(SELECT MIN(timestamp) FROM HistoricalCollectConsent WHERE "
    + "timestamp IN(SELECT MAX(timestamp) FROM HistoricalCollectConsent WHERE "
    + "timestamp <= ? GROUP BY policyuid ))"
    + " AND timestamp<=?";
    
    //being used in the retrieval of Audits by monitoruid
    protected static final String AUTH_ID =
    "SELECT timestamp,authid,rank,caseinsensitive,subregexp FROM AuthIdRank "
    + "WHERE timestamp>=(SELECT max(timestamp) FROM AuthIdRank WHERE timestamp<=? AND monitoruid=?)"
    + " AND timestamp<=? AND monitoruid=?";
    protected static final String PURPOSE =
    "SELECT p.timestamp,p.rank,g.name,g.version,pejb.name "
    + "FROM PurposeRank p,GeneralPolicyEJB g,PurposeEJB pejb WHERE "
    + "timestamp>=(SELECT max(timestamp) FROM PurposeRank WHERE "
    + "timestamp<=? AND monitoruid=?)"
    + " AND timestamp<=? AND monitoruid=? "
    + "AND g.pk=pejb.policyuid "
    + "AND pejb.id IN (SELECT purposeuid FROM PurposeRankMappings WHERE ruleuid=p.ruleuid) "
    + "AND pejb.policyuid IN (SELECT policyuid FROM PurposeRankMappings WHERE ruleuid=p.ruleuid)";

    //the query that retrieves the sloctype audit information...
    protected static final String SLOCTYPE =
    "SELECT g.pk,g.name,g.description,g.version,p.name,s.timestamp "
    + "FROM"
    + "  SlocType s"
    + "  LEFT OUTER JOIN GeneralPolicyEJB g ON g.pk=s.policyuid"
    + "  LEFT OUTER JOIN PiiTypeEJB p ON p.id=s.typeuid AND p.policyuid=s.policyuid"
    + "  WHERE "
    + " s.timestamp>=(SELECT max(timestamp) FROM SlocType WHErE "
    + " ((timestamp<=? AND ?>=(SELECT MIN(timestamp) FROM SlocType WHERE slocuid=?)) OR "
    + "  (timestamp<=(SELECT MIN(timestamp) FROM SlocType WHERE slocuid=?) AND "
    + "?<(SELECT MIN(timestamp) FROM SlocType WHERE slocuid=?)))  AND slocuid=?)"
    + "  AND s.timestamp<=?"
    + "  AND s.slocuid=? ";
    
    /**
     * Provides the sql query for the conditionrules...
     *
     */
    protected static final String CONDITIONRULEGET ="  select cr.id,cr.policyuid,cr.description,cr.isp3pbase,cr.operation," +
    		"cr.parentusuid,cr.parentuid,po.name,po.version,st.description,gr.name,pur.name from conditionruleejb cr " + 
    		" LEFT OUTER JOIN groupejb gr ON cr.parentuid = gr.id and cr.policyuid = gr.policyuid " + 
    " LEFT OUTER JOIN purposeejb pur ON cr.parentuid = pur.id and cr.policyuid = pur.policyuid " + 
    " LEFT OUTER JOIN generalpolicyejb po ON po.pk=cr.policyuid " + 
    " LEFT OUTER JOIN usagestatementejb st ON st.id = cr.parentusuid and st.policyuid = cr.policyuid " + 
    " where " + 
    " ( not ( cr.description='ALWAYS' and cr.isp3pbase=1 )) order by cr.policyuid,cr.id";
    /** creates an AuditReportHelper for a request
     * @param procCriteria the ProcessedCriteria for the request
     */
    public StandardAuditReportHelper(ProcessedCriteria procCriteria) {
        super(procCriteria);
    }
    
    /**
     * Left empty on purpose: the audit helper never reports eAcc errors.
     */
    public void throwException(Exception e) {
        //this is an eAcc method, don't worry about eAcc in Audit
    }
    
    /**
     * Returns timestamp -> LinkedList of AuthIdInfoVO, where list index rank-1 holds the entry of
     * that rank. Ranks that never appear stay null slots.
     */
    public Hashtable loadAuthIdAudit(String monitorUID, long minTime, long maxTime) throws SQLException {
        Hashtable authIdAuditTable = new Hashtable();
        PreparedStatement pstmt = prepareStatement(AUTH_ID);
        //values
        //of authId  name,isCI,subRegExp
        
        //go 1 millisecond before/after
        maxTime += 1;
        // The range is widened by one millisecond on each side. Example: 100..200 queries 99..201.
        --minTime;
        
        //set the values
        pstmt.setLong(1,minTime);
        pstmt.setString(2,monitorUID);
        pstmt.setLong(3,maxTime);
        pstmt.setString(4,monitorUID);
        
        try {
            ResultSet rset = pstmt.executeQuery();
            
            while (rset.next()) {
                int i=0;
                Long timestamp = new Long(rset.getLong(++i));
                String authId = rset.getString(++i);
                short rank = rset.getShort(++i);
                boolean caseInsensitive = rset.getBoolean(++i);
                String subRegExp = rset.getString(++i);
                
                AuthIdInfoVO authIdInfo = new AuthIdInfoVO();
                authIdInfo.setAuthId(authId);
                authIdInfo.setCaseInsensitive(caseInsensitive);
                authIdInfo.setSubRegExp(subRegExp);
                
                LinkedList authIdInfoArray = (LinkedList)authIdAuditTable.get(timestamp);
                if (authIdInfoArray==null) {
                    authIdInfoArray = new LinkedList();
                    authIdAuditTable.put(timestamp,authIdInfoArray);
                }
                
                // Rows with rank 0 or below still create the timestamp's list but add no entry to
                // it, so a timestamp can map to an empty list.
                if (rank > 0) {
                    // Pads with nulls so set() can address rank-1; set() on a shorter LinkedList
                    // would throw IndexOutOfBoundsException.
                    this.ensureSize(authIdInfoArray,rank-1);
                    authIdInfoArray.set(rank-1,authIdInfo);
                }
            }
        } finally {
            pstmt.getConnection().close();
        }
        
        return authIdAuditTable;
    }
    
    /*
     * Add blank entries, as necessary, to ensure that 'size' is a valid index in this list
     */
    private void ensureSize(LinkedList list, int size) {
        // Afterwards list.size() is greater than size. Example: an empty list with size 2 gets
        // three nulls.
        while (size>=list.size()) {
            list.add(null);
        }
    }
    /**
     * This method loads a MultiPolicy Audit table.
     * 
     * @param minTime the minimum time for the request (in milliseconds)
     * @param maxTime the maximum time for the request (in milliseconds)
     */
    public Hashtable loadMultiPolicyAudit(long minTime, long maxTime) throws SQLException {
        
        Hashtable multiPolicyAuditTable = new Hashtable();
        
        PreparedStatement pstmt = prepareStatement(MULTI_POLICY);
        
        //need to go 1 millisecond before the min time and 1 millisecond
        //after the max time
        --minTime;
        ++maxTime;

        //use prepared statement to prevent SQLInjection
        pstmt.setLong(1,minTime);
        pstmt.setLong(2,maxTime);
        
        try {
            ResultSet rset = pstmt.executeQuery();
            
            while (rset.next()) {
                int i=0;
                Long timestamp = new Long(rset.getLong(++i));
                String policyUID = rset.getString(++i);
                Short multiPolicyOption = new Short(rset.getShort(++i));
                
                //get the table specific to the policy                
                Hashtable policyTable = (Hashtable)multiPolicyAuditTable.get(policyUID);
                
                //no table, create one and add it to the multi policy table
                if (policyTable==null) {
                    policyTable = new Hashtable();
                    multiPolicyAuditTable.put(policyUID,policyTable);
                }
                
                // When the same policy and timestamp appear twice, the first row read wins.
                if( policyTable.get(timestamp) == null ) {
                    policyTable.put(timestamp,multiPolicyOption);
                }
            }
        } finally {
            pstmt.getConnection().close();
        }
        
        return multiPolicyAuditTable;
    }

    /**
     * This method loads a PolicyConsent Audit table.
     * 
     * @param minTime the minimum time for the request (in milliseconds)
     * @param maxTime the maximum time for the request (in milliseconds)
     */
    public Hashtable loadPolicyConsentAudit(long minTime, long maxTime) throws SQLException {
        
        Hashtable policyConsentAuditTable = new Hashtable();
        
        PreparedStatement pstmt = prepareStatement(POLICY_CONSENT);
        
        //need to go 1 millisecond before the min time and 1 millisecond
        //after the max time
        --minTime;
        ++maxTime;

        //use prepared statement to prevent SQLInjection
        pstmt.setLong(1,minTime);
        pstmt.setLong(2,maxTime);
        
        try {
            ResultSet rset = pstmt.executeQuery();
            
            while (rset.next()) {
                int i=0;
                Long timestamp = new Long(rset.getLong(++i));
                String policyUID = rset.getString(++i);
                Integer policyConsentOption = new Integer(rset.getInt(++i));
                
                //get the table specific to the policy                
                Hashtable policyConsentTable = (Hashtable)policyConsentAuditTable.get(policyUID);
                
                //no table, create one and add it to the policy consent table
                if (policyConsentTable==null) {
                    policyConsentTable = new Hashtable();
                    policyConsentAuditTable.put(policyUID,policyConsentTable);
                }
                
                if( policyConsentTable.get(timestamp) == null ) {
                    policyConsentTable.put(timestamp,policyConsentOption);
                }
            }
        } finally {
            pstmt.getConnection().close();
        }
        
        return policyConsentAuditTable;
    }
    /**
     * Returns policyUID -> (timestamp -> Short collect consent), built in the same way as the
     * other per-policy loaders; the first row read wins on a duplicate timestamp.
     */
    public Hashtable loadCollectConsentAudit(long minTime, long maxTime) throws SQLException {
        
        Hashtable collectConsentAuditTable = new Hashtable();
        
        PreparedStatement pstmt = prepareStatement(COLLECT_CONSENT);
        
        //need to go 1 millisecond before the min time and 1 millisecond
        //after the max time
        --minTime;
        ++maxTime;

        //use prepared statement to prevent SQLInjection
        pstmt.setLong(1,minTime);
        pstmt.setLong(2,maxTime);
        
        try {
            ResultSet rset = pstmt.executeQuery();
            
            while (rset.next()) {
                int i=0;
                Long timestamp = new Long(rset.getLong(++i));
                String policyUID = rset.getString(++i);
                Short collectConsentOption = new Short(rset.getShort(++i));
                
                //get the table specific to the policy                
                Hashtable collectConsentTable = (Hashtable)collectConsentAuditTable.get(policyUID);
                
                //no table, create one and add it to the  table
                if (collectConsentTable==null) {
                    collectConsentTable = new Hashtable();
                    collectConsentAuditTable.put(policyUID,collectConsentTable);
                }
                
                if( collectConsentTable.get(timestamp) == null ) {
                    collectConsentTable.put(timestamp,collectConsentOption);
                }
            }
        } finally {
            pstmt.getConnection().close();
        }
        
        return collectConsentAuditTable;
    }

    /**
     * Returns timestamp -> list indexed by rank-1, where each slot is a LinkedList of
     * PolicyPurposeVO. Several purposes can share one rank, so each is appended rather than
     * overwriting.
     */
    public Hashtable loadPurposeAudit(String monitorUID, long minTime, long maxTime)
    throws SQLException {

        Hashtable purposeAuditTable = new Hashtable();
        PreparedStatement pstmt = prepareStatement(PURPOSE);

        //this needs some explaining...basically, we are doing a join b/n
        //PurposeRank and the other two tables to make sure that the purpose
        //is only selected if it is part of the associated monitoruid's
        //monitored ruling.
        
        //selects purpose info for rules where:
        //  (timestamp<=? AND monitoruid=?) AND (timestamp<=? AND monitoruid=?)
        //in english: timestamp is <= maxTime and monitoruid=monitorUID


        //Purpose.policyuid in PurposeRankMappings
        //Purpose id in PurposeRankMappings

        //go 1 millisecond before/after
        maxTime += 1;
        --minTime;

        //set the values
        pstmt.setLong(1,minTime);
        pstmt.setString(2,monitorUID);
        pstmt.setLong(3,maxTime);
        pstmt.setString(4,monitorUID);

        try {
            ResultSet rset = pstmt.executeQuery();

            while (rset.next()) {
                int i=0;
                Long timestamp = new Long(rset.getLong(++i));
                short rank = rset.getShort(++i);
                String policyName = rset.getString(++i);
                String policyVersion = rset.getString(++i);
                String purposeName = rset.getString(++i);
                
                PolicyPurposeVO policyPurpose = new PolicyPurposeVO();
                policyPurpose.setPolicyName(policyName);
                policyPurpose.setPolicyVersion(policyVersion);
                policyPurpose.setPurposeName(purposeName);
                
                LinkedList ruleArray = (LinkedList)purposeAuditTable.get(timestamp);
                if (ruleArray==null) {
                    ruleArray = new LinkedList();
                    purposeAuditTable.put(timestamp,ruleArray);
                }
                
                // Gaps in rank leave null slots, and ranks of 0 or below are dropped.
                if (rank > 0) {
                    ensureSize(ruleArray,rank-1);
                    LinkedList purposeArray = (LinkedList)ruleArray.get(rank-1);
                    if (purposeArray == null) {
                        purposeArray = new LinkedList();
                        ruleArray.set(rank-1,purposeArray);
                    }
                    
                    purposeArray.add(policyPurpose);
                }
            }
        } finally {
            pstmt.getConnection().close();
        }

        return purposeAuditTable;

    }

    /**
     * This method loads the Audit information for the sloctype monitoring from
     * the database for the specified time range.
     * 
     * @param slocUID the sloc to load the audit trail for
     * @param minTime the minimum time for the request (in milliseconds)
     * @param maxTime the maximum time for the request (in milliseconds)
     * @return the consent and access tables, in that order
     */
    public Hashtable[] loadSlocTypeAudit(String slocUID, long minTime, long maxTime)
    throws SQLException {
        Hashtable consentSlocTypeAuditTable = new Hashtable();
        Hashtable accessSlocTypeAuditTable = new Hashtable();

        PreparedStatement pstmt = prepareStatement(SLOCTYPE);

        //go 1 millisecond before/after
        maxTime += 1;
        --minTime;

        //set the values
        int i=0;
        pstmt.setLong(++i,minTime);
        pstmt.setLong(++i,minTime);
        pstmt.setString(++i,slocUID);
        pstmt.setString(++i,slocUID);

        pstmt.setLong(++i,minTime);
        pstmt.setString(++i,slocUID);
        pstmt.setString(++i,slocUID);

        pstmt.setLong(++i,maxTime);
        pstmt.setString(++i,slocUID);

        try {
            ResultSet rset = pstmt.executeQuery();

            while (rset.next()) {
                i=0;
                String policyUID = rset.getString(++i);
                String policyName = rset.getString(++i);
                String policyDescription = rset.getString(++i);
                // Null descriptions become empty strings; the other policy fields may remain null.
                policyDescription = (policyDescription==null ? "" : policyDescription);
                String policyVersion = rset.getString(++i);
                String typeName = rset.getString(++i);

                //timestamp
                Long timestamp = new Long(rset.getLong(++i));

                //create an PIIInfoVO for Access PIITypes
                PiiInfoVO piiInfo = new PiiInfoVO();
                piiInfo.setPolicyUID(policyUID);
                piiInfo.setPolicyName(policyName);
                piiInfo.setPolicyVersion(policyVersion);
                piiInfo.setTypeName(typeName);

                //create a PolicyInfoVO for Consent Policies
                PolicyInfoVO policyInfo = new PolicyInfoVO();                
                policyInfo.setPolicyUID(policyUID);                
                policyInfo.setPolicyName(policyName);
                policyInfo.setPolicyDescription(policyDescription);
                policyInfo.setPolicyVersion(policyVersion);

                //get the info based on the timestamp...
                LinkedList accessPiiArray = (LinkedList)accessSlocTypeAuditTable.get(timestamp);
                LinkedList consentPoAr = (LinkedList)consentSlocTypeAuditTable.get(timestamp);
  
                
                //create a new LinkedList for this timestamp
                if (accessPiiArray==null) {
                    accessPiiArray = new LinkedList();
                    accessSlocTypeAuditTable.put(timestamp,accessPiiArray);                  
                    
                    consentPoAr = new LinkedList();
                    consentSlocTypeAuditTable.put(timestamp,consentPoAr);
                }                

                //add to the proper array...
                
                if (!accessPiiArray.contains(piiInfo)) {
                    accessPiiArray.add(piiInfo);
                }
                
                
                if (!consentPoAr.contains(policyInfo)) {
                consentPoAr.add(policyInfo);
                }
                
                //a null name means that there is no connection to a policy, so this should just be
                //cleared from the list
                if( policyName == null ){
                	consentPoAr.clear();
                	accessPiiArray.clear();                	
                }
            }
        } finally {
            pstmt.getConnection().close();
        }

        //add arrays for AccessSlocTypes and ConsentSlocTypes as separate tupes
        Hashtable[] slocTypeArray = new Hashtable[2];
        slocTypeArray[1] = accessSlocTypeAuditTable;
        slocTypeArray[0] = consentSlocTypeAuditTable;  

        //remember order: arr[2] = {consent,access}
        return slocTypeArray;
    }
    
    /**
     * Returns "policyUID.crUID" (both trimmed) -> PolicyCRVO. Rules whose description is ALWAYS
     * with isp3pbase=1 are excluded by the query.
     */
    public Hashtable loadConditionRules()throws SQLException
    {
    	String methodName = "loadConditionRules";
    	if (log.isTracing()) {
    		log.entry(this,methodName,"loadConditionRules");
    	}
    	
    	Hashtable crTable = new Hashtable();
    	int i=0;
    	
    	PreparedStatement pstmt = prepareStatement(CONDITIONRULEGET);
    	
    	ResultSet rset;    	
    	try {
    		rset =pstmt.executeQuery();
    		while (rset.next()) {
    			i=0;

    			String crUid = rset.getString(++i);
    			String crPolicyUid = rset.getString(++i);
    			String crDescription = rset.getString(++i);
    			// These columns are read only to advance the index; their values are discarded.
    			// The index must stay in step with the SELECT list.
    			rset.getShort(++i);
    			int crOperation = rset.getInt(++i);
    			rset.getString(++i);
    			rset.getString(++i);
    			String poName =  rset.getString(++i);
    			String poVersion =  rset.getString(++i);
    			String stDescription = rset.getString(++i);
    			String grName = rset.getString(++i);
    			String purName = rset.getString(++i);

    			// A null policy or rule id would throw NullPointerException here.
    			String hashIndex = crPolicyUid.trim()+"."+crUid.trim();

    			
    			// The first row for a key wins; a later duplicate produced by the joins is
    			// ignored.
    			if (!crTable.containsKey(hashIndex)) {
    				PolicyCRVO pcrvo = new PolicyCRVO();
    				pcrvo.setCrUid(crUid);
    				pcrvo.setPolicyUid(crPolicyUid);
    				pcrvo.setCrDescription(crDescription);
    				pcrvo.setCrOperation(crOperation);
    				pcrvo.setPolicyName(poName);
    				pcrvo.setPolicyVersion(poVersion);
    				pcrvo.setStDescprition(stDescription);
    				String name= purName;
    				// A matching group name takes precedence over the purpose name and marks the
    				// rule as a group. When both are null, the name is null.
    				if (grName!=null) {
    					pcrvo.setIsGroup(true);    					
    					name = grName;
    				}
    				pcrvo.setGroupOrPurposeName(name);    				
    				crTable.put(hashIndex,pcrvo);
    			}
    		}
    		rset.close();
    	}
    	finally
    	{
    		// The connection is closed before the statement, and rset is closed only when the loop
    		// completes without throwing.
    		pstmt.getConnection().close();
    		pstmt.close();
    	    if (log.isTracing()) {
    	    	log.debug(this,methodName,"Closed the connection"+pstmt.toString());
    	    }
    		
    	}
	    if (log.isTracing()) {
	    	log.exit(this,methodName,"loadConditionRules",new Object[]{crTable});
	    }
		return crTable;
    }
    static final LogTraceWrapper log = new LogTraceWrapper("RPT_SERVER");
}

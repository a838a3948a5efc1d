package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.server.ReportServerException;
import com.ibm.btb.report.server.valueobjects.AccessRecordVO;
import com.ibm.btb.report.server.valueobjects.AuthIdInfoVO;
import com.ibm.btb.report.server.valueobjects.ConsentRecordVO;
import com.ibm.btb.report.server.valueobjects.PiiInfoVO;
import com.ibm.btb.report.server.valueobjects.PolicyCRVO;
import com.ibm.btb.report.server.valueobjects.PolicyInfoVO;
import com.ibm.btb.report.server.valueobjects.RequestVO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

/**
 *
 * Base class for Consent and Access Audit reports.
 */
public abstract class AuditReportBase
	extends ReportBaseHelper
	implements AuditReportHelper
{
    protected ProcessedCriteria criteria;

    private static final int LOW = 0;
    private static final int HIGH = 1;

    private static final int RECORD = 0;
    private static final int TIMESTAMP = 1;

    protected static final int ACCESS = 1;
    protected static final int CONSENT = 0;

    protected AuditReportBase(ProcessedCriteria criteria)
    {
        this.criteria = criteria;
    }

    public List populateRequests(List requests)
    {
        try
        {
            Hashtable monitorUIDBuckets = separateIntoMonitorUIDBuckets(requests);
            //Populate at the monitor uid level
            Enumeration monitorUIDs = monitorUIDBuckets.keys();
            while(monitorUIDs.hasMoreElements())
            {
                String monitorUID = (String) monitorUIDs.nextElement();

                // Get LinkedList of RequestVO objects
                // Which have been grouped by the monitor UID
                LinkedList requestList =
                    (LinkedList)monitorUIDBuckets.get(monitorUID);

                // Iterate through the RequestVO objects to find the
                // start and end times.  These will be used to get
                // the various audit tables
                long[] lowHigh = findTimeRangeForRequestVOList(requestList, false);

                // Load the authIdAudit Hashtable
                Hashtable authIdAudit = loadAuthIdAudit(monitorUID, lowHigh[LOW], lowHigh[HIGH]);

                // Populate the AuthId info for all the RequestVO objects that
                // are of type ACCESS
                populateAuthIdInfo(requestList, authIdAudit);
                authIdAudit = null; // aid gc

                // Load the purpose audit tables
                Hashtable purposeAudit = loadPurposeAudit(monitorUID, lowHigh[LOW], lowHigh[HIGH]);

                // Populate the PolicyPurpose info for all the Request VO objects that are of
                // type ACCESS
                populatePurposeInfo(requestList, purposeAudit);
                purposeAudit = null;  //aid gc

                // Load the condition rules used for the PolicyCRVO objects of the
                // AccessRecordVO objects
                Hashtable crTable = loadConditionRules();

                lowHigh = findTimeRangeForRequestVOList(requestList, true);

                // Load the Policy Consent Audit table for the time window
                Hashtable policyConsentAudit = loadPolicyConsentAudit(lowHigh[LOW], lowHigh[HIGH]);

                // Now get the multiPolicyAudit Hashtable
                Hashtable multiPolicyAudit = loadMultiPolicyAudit(lowHigh[LOW], lowHigh[HIGH]);

                // Further group the records by sloc UID
                Hashtable slocUIDBuckets = separateIntoSlocUIDBuckets(requestList);

                // Enumerate through the slocUIDs to get to the PiiInfoVO objects
                // of the access records as well as the PolicyInfoVO
                // objects of the consent records
                Enumeration slocUIDs = slocUIDBuckets.keys();
                while(slocUIDs.hasMoreElements())
                {
                    String slocUID = (String) slocUIDs.nextElement();

                    // Get the grouped LinkedList of record/timestamp pairs
                    LinkedList records = (LinkedList)slocUIDBuckets.get(slocUID);

                    // Populate the PiiInfoVO/PolicyInfoVO objects for the
                    // AccessRecordVO and ConsentRecordVO objects respectively
                    // First get the sloc type audit info
                    Hashtable[] slocTypeAudit = loadSlocTypeAudit(slocUID, lowHigh[LOW], lowHigh[HIGH]);

                    // Populate the AccessRecordVO objects
                    populateAccessRecordInfo(records, slocTypeAudit[ACCESS], policyConsentAudit, multiPolicyAudit);

                    // Now get the Collect Consent audit for the time window
                    Hashtable collectConsentAudit = loadCollectConsentAudit(lowHigh[LOW], lowHigh[HIGH]);

                    // Populate the ConsentRecordVO objects
                    populateConsentRecordInfo(records, slocTypeAudit[CONSENT], policyConsentAudit, collectConsentAudit);

                    // Populate the PolicyCrVOs on the AccessRecordVO objects
                    populateEvalResultsInfo(records, crTable);
                }
                crTable = null; // aid gc
            }
            return requests;
        }
        catch(SQLException sqe)
        {
            throw new ReportServerException(sqe);
        }
    }

    public List trimRequests(List requests)
    {
        for(int i = 0; i < requests.size(); i++)
        {
            RequestVO requestVO = (RequestVO)requests.get(i);
            boolean removeRequest = true;
            List recordList = requestVO.getRecords();
            switch(requestVO.getType())
            {
                case CONSENT: //ConsentInfoVO
                    for(int j = 0; j < recordList.size(); j++)
                    {
                        ConsentRecordVO consentRecordVO = (ConsentRecordVO)recordList.get(j);

                        if(consentRecordVO.getPolicyInfos().size() == 0)
                        {
                            //Remove this guy
                            recordList.remove(j);
                            j--;
                        }
                    }
                    break;
                case ACCESS: //AccessInfoVO
                    for(int j = 0; j < recordList.size(); j++)
                    {
                        AccessRecordVO accessRecordVO = (AccessRecordVO)recordList.get(j);
                        if(accessRecordVO.getPiiInfos().size() == 0)
                        {
                            //Remove this guy
                            recordList.remove(j);
                            j--;
                        }
                    }
                    break;
            }

            if(recordList.size() == 0)
            {
                //Remove this guy
                requests.remove(i);
                i--;
            }
        }
        return requests;
    }

    /**
     * Populates all the PolicyCRVO objects for the records
     * in the LinkedList
     * @param records The AccessRecordVO objects whose PolicyCRVO lists will be populated
     * @param crTable Hashtable of the retrieved Condition Rules from the reference DB
     */
    protected void populateEvalResultsInfo(LinkedList records, Hashtable crTable)
    {
        String methodName = "populateEvalResultsInfo";
        if(log.isTracing())
        {
            log.entry(this, methodName, methodName, new Object[]{"Parms are omitted..."});
        }
        for(int i = 0; i < records.size(); i++)
        {
            // Each individual record is an Object array
            Object[] objRecord = (Object[])records.get(i);

            // Slot 0 is the record itself
            if(objRecord[RECORD] instanceof AccessRecordVO)
            {
                AccessRecordVO accessRecordVO = (AccessRecordVO)objRecord[RECORD];
                String evalResults = accessRecordVO.getEvalResultsInfo();

                // Parse the eval_results into a PolicyCRVO and add it to the record
                if(evalResults != null)
                {
                    // Each entry is a 73 character rule ID followed by a one character result flag
                    int length = evalResults.length();
                    char[] array = evalResults.toCharArray();
                    int j = 0;
                    while(j < length)
                    {
                        // Get the rule ID
                        String evalUid = new String(array, j, 73);
                        j += 73;

                        // Get the result
                        boolean result = false;
                        if(array[j] == '\u0001')
                        {
                            result = true; // else, result = false;
                        }
                        j++; // Initial offset for next iteration
                        if(log.isTracing())
                        {
                            log.debug(this, methodName, new StringBuffer().append("Adding Eval Rule ID : ").append(evalUid).append("Result : ").append(result).toString());
                        }

                        if(evalUid != null)
                        {
                            // Now add the PolicyCRVO to the list of PolicyCRVO objects
                            PolicyCRVO crVoFromDb = (PolicyCRVO)crTable.get(evalUid.trim());
                            PolicyCRVO crClonedVo = (PolicyCRVO)crVoFromDb.clone();
                            crClonedVo.setResult(result);
                            accessRecordVO.addPolicyCrVo(crClonedVo);
                        }
                    }
                }
            }
        }
        if(log.isTracing())
        {
            log.exit(this, methodName, methodName);
        }
    }

    /**
     * Populates all the PolicyInfoVO objects for the records
     * in the linked list passed in for consentType
     * and collecting consent.
     *
     * If the collecting consent flag is OFF for a policy,
     * the PolicyInfoVO for that policy is removed.
     *
     * @param records LinkedList of Object[] holding the record and its server timestamp
     * @param slocTypeAudit Hashtable of episodic LinkedList of PolicyInfoVO objects
     * @param policyConsentAudit Hashtable of PolicyConsent episodic consent types
     * @param collectConsentAudit Hashtable of Constant Collect consent value
     */
    protected void populateConsentRecordInfo(LinkedList records, Hashtable slocTypeAudit, Hashtable policyConsentAudit, Hashtable collectConsentAudit)
    {
        TreeSet slocTypeTimes = new TreeSet(slocTypeAudit.keySet());
        for(int i = 0; i < records.size(); i++)
        {
            // Each individual record is an Object array
            Object[] objRecord = (Object[])records.get(i);

            // Slot 0 is the record itself
            if(objRecord[RECORD] instanceof ConsentRecordVO)
            {
                ConsentRecordVO consentRecordVO = (ConsentRecordVO)objRecord[RECORD];

                String slocUID = consentRecordVO.getSlocUID();

                // Slot 1 is the serverTime
                Long serverTimestamp = (Long)objRecord[TIMESTAMP];

                // The next guy gets the head set using the serverTimestamp
                // and does last on that to get the previous entry
                Long slocTypeSnapshotTime = (Long)slocTypeTimes.headSet(new Long(serverTimestamp.longValue() + 1)).last();

                // Now find at that point in time, what PolicyInfoVO guys does this
                // sloc correspond to??
                LinkedList policyInfoVOs = (LinkedList)slocTypeAudit.get(slocTypeSnapshotTime);

                // Iterate the PolicyInfoVO objects

                LinkedList newPolicyInfoVOs = new LinkedList();

                for(int j = 0; j < policyInfoVOs.size(); j++)
                {
                    PolicyInfoVO policyInfoVO = (PolicyInfoVO)((PolicyInfoVO)policyInfoVOs.get(j)).clone();

                    String policyUID = policyInfoVO.getPolicyUID();
                    Hashtable policyConsentTable = (Hashtable)policyConsentAudit.get(policyUID);
                    TreeSet policyConsentTimes = new TreeSet(policyConsentTable.keySet());
                    Long policyConsentSnapshotTime = (Long)policyConsentTimes.headSet(new Long(serverTimestamp.longValue() + 1)).last();
                    int consentType = ((Integer)policyConsentTable.get(policyConsentSnapshotTime)).intValue();
                    policyInfoVO.setConsentType(consentType);

                    Hashtable collectConsentTable = (Hashtable)collectConsentAudit.get(policyUID);
                    TreeSet collectConsentTimes = new TreeSet(collectConsentTable.keySet());
                    Long collectConsentSnapshotTime = (Long)collectConsentTimes.headSet(new Long(serverTimestamp.longValue() + 1)).last();
                    short collectConsent = ((Short)collectConsentTable.get(collectConsentSnapshotTime)).shortValue();

                    policyInfoVO.setCollectingConsent(collectConsent);

                    if(collectConsent != 0)
                    {
                        newPolicyInfoVOs.add(policyInfoVO);
                    }
                }
                consentRecordVO.setPolicyInfos(newPolicyInfoVOs);
            }
        }
    }

    /**
     * Populates all the PiiVO objects for the records
     * in the linked list passed in for multiPolicyOption
     * and consentType
     * @param records LinkedList of Object[] holding the record and its server timestamp.
     * The AccessRecordVO objects among them are resolved to the sloc being monitored
     * @param slocTypeAudit Hashtable of episodic audit of LinkedList of PiiInfoVO objects
     * where the key is the server timestamp of the change
     * @param policyConsentAudit Hashtable of policy consent episodic audit where the
     * key is the policy_uid
     * @param multiPolicyAudit Hashtable of multi policy episodic audit where the key is
     * the policy_uid
     */
    protected void populateAccessRecordInfo(LinkedList records, Hashtable slocTypeAudit, Hashtable policyConsentAudit, Hashtable multiPolicyAudit)
    {
        TreeSet slocTypeTimes = new TreeSet(slocTypeAudit.keySet());
        for(int i = 0; i < records.size(); i++)
        {
            // Each individual record is an Object array
            Object[] objRecord = (Object[])records.get(i);

            // Slot 0 is the record itself
            if(objRecord[RECORD] instanceof AccessRecordVO)
            {
                AccessRecordVO accessRecordVO = (AccessRecordVO)objRecord[RECORD];

                // Get the slocUID
                String slocUID = accessRecordVO.getSlocUID();

                // Slot 1 is the server timestamp
                Long serverTimestamp = (Long)objRecord[TIMESTAMP];

                //The next guy gets the head set using the serverTime and does last on that to get the
                // previous entry
                Long slocTypeSnapshotTime = (Long)slocTypeTimes.headSet(new Long(serverTimestamp.longValue() + 1)).last();

                // Now find at that point in time, what PiiInfoVO guys does this
                // sloc correspond to??
                LinkedList piiInfoVOs = (LinkedList)slocTypeAudit.get(slocTypeSnapshotTime);

                //Iterate the PiiInfoVO objects
                LinkedList newPiiInfoVOs = new LinkedList();
                for(int j = 0; j < piiInfoVOs.size(); j++)
                {
                    // Calculate multiPolicyOption information
                    // Need to subSelect on multiPolicyAudit for this record
                    PiiInfoVO piiInfoVO = (PiiInfoVO)piiInfoVOs.get(j);
                    String policyUID = piiInfoVO.getPolicyUID();
                    Hashtable multiPolicyTable = (Hashtable)multiPolicyAudit.get(policyUID);
                    TreeSet multiPolicyTimes = new TreeSet(multiPolicyTable.keySet());
                    Long multiPolicySnapshotTime = (Long)multiPolicyTimes.headSet(new Long(serverTimestamp.longValue() + 1)).last();
                    int multiPolicyOption = ((Short)multiPolicyTable.get(multiPolicySnapshotTime)).shortValue();

                    piiInfoVO.setMultiPolicyOption(multiPolicyOption);

                    //Calculate consentType information
                    //Need to subSelect on policyConsentAudit for this record
                    Hashtable policyConsentTable = (Hashtable)policyConsentAudit.get(policyUID);
                    TreeSet policyConsentTimes = new TreeSet(policyConsentTable.keySet());
                    Long policyConsentSnapshotTime = (Long)policyConsentTimes.headSet(new Long(serverTimestamp.longValue() + 1)).last();
                    int consentType = ((Integer)policyConsentTable.get(policyConsentSnapshotTime)).intValue();

                    piiInfoVO.setConsentType(consentType);

                    newPiiInfoVOs.add(piiInfoVO.clone());
                }
                accessRecordVO.setPiiInfos(newPiiInfoVOs);
            }
        }
    }

    /**
     * Populates all the AuthIdInfoVO objects for the LinkedList records
     * passed in from the authIdAudit table in the database
     * @param requests The requests to fill the authIdInfo for
     * @param authIdInfo The hashtable of results retrieved from the database
     * query.
     */
    protected void populateAuthIdInfo(LinkedList requests, Hashtable authIdInfo)
    {
        TreeSet times = new TreeSet(authIdInfo.keySet());
        for(int i = 0; i < requests.size(); i++)
        {
            RequestVO requestVO = (RequestVO)requests.get(i);
            if(requestVO.getType() == ACCESS)
            {
                //Populate the fields
                long serverTime = requestVO.getServerTime();
                Long snapshotTime = (Long)times.headSet(new Long(serverTime + 1)).last();
                LinkedList rules = (LinkedList)authIdInfo.get(snapshotTime);
                short rank = requestVO.getAuthIdInfoVO().getRank();
                if(rank >= 1)
                {
                    AuthIdInfoVO authIdInfoVO = (AuthIdInfoVO)rules.get(rank-1);
                    requestVO.getAuthIdInfoVO().setAuthId(authIdInfoVO.getAuthId());
                    requestVO.getAuthIdInfoVO().setCaseInsensitive(authIdInfoVO.isCaseInsensitive());
                    requestVO.getAuthIdInfoVO().setSubRegExp(authIdInfoVO.getSubRegExp());
                }
            }
        }
    }

    /**
     * Populates all the PurposeInfoVO intended purpose lists for
     * the RequestVO objects passed in from the purposeAudit table
     * in the database
     * @param requests The LinkedList of ACCESS RequestVO objects
     * @param purposeInfo Hashtable of results retrieved from database
     */
    protected void populatePurposeInfo(LinkedList requests, Hashtable purposeInfo)
    {
        TreeSet times = new TreeSet(purposeInfo.keySet());
        for(int i = 0; i < requests.size(); i++)
        {
            RequestVO requestVO = (RequestVO)requests.get(i);
            if(requestVO.getType() == ACCESS)
            {
                //Populate the fields
                long serverTime = requestVO.getServerTime();
                Long snapshotTime = (Long)times.headSet(new Long(serverTime + 1)).last();
                LinkedList rules = (LinkedList)purposeInfo.get(snapshotTime);
                short rank = requestVO.getPurposeInfoVO().getRank();
                if(rank >= 1)
                {
                    // getPurposeInfoVO() gets the object
                    LinkedList purposeList = (LinkedList)rules.get(rank-1);
                    requestVO.getPurposeInfoVO().setPolicyPurposes(purposeList);
                }
            }
        }
    }

    /**
     * Groups the RequestVO objects into buckets based
     * on their monitor info's monitorUID
     * @param groups List of RequestVO objects
     * @return Hashtable where the key is the monitorUID and the
     * object is the LinkedList of RequestVO objects
     */
    protected Hashtable separateIntoMonitorUIDBuckets(List groups)
    {
        Hashtable buckets = new Hashtable();
        for(int i = 0; i < groups.size(); i++)
        {
            // Get the requestVO
            RequestVO requestVO = (RequestVO)groups.get(i);

            // Get the list for the given monitor UID
            LinkedList list = (LinkedList)buckets.get(requestVO.getMonitorInfoVO().getMonitorUID());
            if(list == null)
            {
                //Create a new list
                list = new LinkedList();
                //Put it in the hash table
                buckets.put(requestVO.getMonitorInfoVO().getMonitorUID(), list);
            }
            list.add(requestVO);
        }
        return buckets;
    }

    /**
     * Finds the time range between the smallest serverTime and
     * largest serverTime for the linked list of RequestVO objects
     * passed in
     * @param requests LinkedList of RequestVO objects
     * @param bothAccessAndConsent Boolean specifying whether to find hi/lo range
     * across both access and consent records or just access records.
     * If this is false, just access records will be considered.  If true, both
     * will be considered.
     * @return long[] where slot [0] is the earliest time found and slot [1] is
     * the last time found
     */
    protected long[] findTimeRangeForRequestVOList(LinkedList requests, boolean bothAccessAndConsent)
    {
        // Find the smallest time and largest time
        long[] lowHigh = new long[2];
        lowHigh[LOW] = Long.MAX_VALUE;
        lowHigh[HIGH] = Long.MIN_VALUE;

        for(int i = 0; i < requests.size(); i++)
        {
            RequestVO requestVO = (RequestVO)requests.get(i);
            if((requestVO.getType() == ACCESS) || bothAccessAndConsent)
            {
                long requestTime = requestVO.getServerTime();
                lowHigh[LOW] = (requestTime < lowHigh[LOW]) ? requestTime : lowHigh[LOW];
                lowHigh[HIGH] = (requestTime > lowHigh[HIGH]) ? requestTime : lowHigh[HIGH];
            }
        }
        return lowHigh;
    }

    /**
     * Groups the resolved sloc UIDs in the request into
     * groups of Objects[] where slot 0 is the record
     * and slot 1 is the server time.  The hashtable is keyed
     * by the slocUIDs of the records
     * @param groups List of RequestVO objects
     * @return Hashtable where keys are the slocUIDs and the entries
     * are LinkedLists of Object[]
     */
    protected Hashtable separateIntoSlocUIDBuckets(List groups)
    {
        // Get all the sloc ID's
        Hashtable buckets = new Hashtable();
        for(int i = 0; i < groups.size(); i++)
        {
            // Get the requestVO
            RequestVO requestVO = (RequestVO)groups.get(i);
            int type = requestVO.getType();

            // Get each of the records
            ArrayList records = requestVO.getRecords();

            for(int j = 0; j < records.size(); j++)
            {
                Object record = records.get(j);

                String slocUID = (type == ACCESS) ? (((AccessRecordVO)record).getSlocUID()) : (((ConsentRecordVO)record).getSlocUID());
                LinkedList list = (LinkedList)buckets.get(slocUID);

                if(list == null)
                {
                    list = new LinkedList();
                    buckets.put(slocUID, list);
                }
                // Add the time to the object list
                Object[] recordPlusTimestamp = new Object[2];
                recordPlusTimestamp[RECORD] = record;
                recordPlusTimestamp[TIMESTAMP] = new Long(requestVO.getServerTime());
                list.add(recordPlusTimestamp);
            }
        }
        return buckets;
    }

    public abstract void throwException(Exception e);

    public abstract Hashtable loadAuthIdAudit(String monitorUID, long startTime, long endTime)
    throws SQLException;

    public abstract Hashtable loadPurposeAudit(String monitorUID, long startTime, long endTime)
    throws SQLException;

    public abstract Hashtable loadPolicyConsentAudit(long startTime, long endTime)
    throws SQLException;

    public abstract Hashtable loadMultiPolicyAudit(long startTime, long endTime)
    throws SQLException;

    public abstract Hashtable loadCollectConsentAudit(long startTime, long endTime)
    throws SQLException;

    public abstract Hashtable[] loadSlocTypeAudit(String slocUID, long startTime, long endTime)
    throws SQLException;

    public abstract Hashtable loadConditionRules()
    throws SQLException;

}

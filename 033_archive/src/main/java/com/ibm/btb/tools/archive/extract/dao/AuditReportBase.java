package com.ibm.btb.tools.archive.extract.dao;

import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.archive.valueobjects.AccessRecordVO;
import com.ibm.btb.tools.archive.valueobjects.AuthIdInfoVO;
import com.ibm.btb.tools.archive.valueobjects.PiiInfoVO;
import com.ibm.btb.tools.archive.valueobjects.PolicyCRVO;
import com.ibm.btb.tools.archive.valueobjects.RequestVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

public abstract class AuditReportBase extends ReportBaseHelper 
    implements AuditReportHelper {

    private static final String CR =
        "Licensed Materials - Property of Sample Vendor "
            + "5724-C07 "
            + "(c) Copyright Sample Vendor Ltd.  2003 "
            + "All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd. ";

    private static final String BI =
        "$Revision: @(#)27 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/extract/dao/AuditReportBase.java, ARCHIVE, pm_1.2.3, 051018d 03/11/13 09:26:25 $";

    private static final int LOW = 0; 
    private static final int HIGH = 1; 
    
    private static final int RECORD = 0; 
    private static final int TIMESTAMP = 1; 
    
    protected static final int ACCESS = 1; 
    protected static final int CONSENT = 0; 

    private static final int LEN_OF_FULLY_QUALIFIED_CR_UID = 73;
    
    /**
     * Constructor for AuditReportBase.
     */
    protected AuditReportBase(Connection inpConn) {
        super();
        dbConnection = inpConn;
    }

    protected Connection dbConnection = null;

    public List populateRequests(List requests) {

        try {
            Hashtable monitorUIDBuckets =
                separateIntoMonitorUIDBuckets(requests);

            Enumeration monitorUIDs = monitorUIDBuckets.keys();
            while (monitorUIDs.hasMoreElements()) {
                String	monitorUID = (String) monitorUIDs.nextElement();
                LinkedList requestList =
                    (LinkedList) monitorUIDBuckets.get(monitorUID);

                long[] lowHigh = findTimeRangeForRequestVOList(requestList, false); 
                Hashtable authIdAudit = loadAuthIdAudit(monitorUID, lowHigh[0], lowHigh[1]);
                // This call should populate authidinfo into all 
                //  the requests
                populateAuthIdInfo(requestList, authIdAudit); 
                authIdAudit = null; 
                
                Hashtable purposeAudit = loadPurposeAudit(monitorUID, lowHigh[0], lowHigh[1]);
                //This call should populate purposeInfo into all 
                //  the requests
                populatePurposeInfo(requestList, purposeAudit); 
                purposeAudit = null; 

                // This may have to be deferred until each level 2
                // Bucked is populated with results.  These guys may be
                // Also more consent sensitive than the previous table loads.
                
				Hashtable crTable = loadConditionRules();

                lowHigh = findTimeRangeForRequestVOList(requestList, true); 
                
                Hashtable policyConsentAudit =
                    loadPolicyConsentAudit(lowHigh[LOW], lowHigh[HIGH]); 
                Hashtable multiPolicyAudit = 
                	loadMultiPolicyAudit(lowHigh[LOW], lowHigh[HIGH]); 
                Hashtable slocUIDBuckets =
                    separateIntoSlocUIDBuckets(requestList);
                
                Enumeration slocUIDs = slocUIDBuckets.keys();
                while (slocUIDs.hasMoreElements()) {
					String slocUID = (String) slocUIDs.nextElement();
					LinkedList records =
						(LinkedList) slocUIDBuckets.get(slocUID);
                    
                    Hashtable[] slocTypeAudit = loadSlocTypeAudit(slocUID, lowHigh[LOW], lowHigh[HIGH]);

                    populateAccessRecordInfo(records, slocTypeAudit[1], policyConsentAudit, 
									multiPolicyAudit);
					// This call really needs to pick out the individual
					//  PII Voes to evaluate 
					populateEvalResultsInfo(records, crTable);
               }
                crTable = null; 
                
            }

            return requests;

               
        } catch (SQLException sqe) {
            throw new ETRuntimeException(sqe, null, null);
        }
    }

    
    public List trimRequests(List requests) {
        String methodName = "trimRequests";
        for (int i = 0; i < requests.size(); i++) {        
            RequestVO requestVO = (RequestVO) requests.get(i);
            boolean removeRequest = true;
            List recordList = requestVO.getRecords();
            
			switch(requestVO.getType()){
            
				case ACCESS: //ACCESS SCOPE
					for (int j = 0; j < recordList.size(); j++) {
						AccessRecordVO accessRecordVO = (AccessRecordVO) recordList.get(j);
						if (accessRecordVO.getPiiInfos().size() == 0) {
							recordList.remove(j); 
							j--; //redo for next item
						}                    
					}
        	break; 
			
				default:
					if (log.isTracing()) {
						log.debug(this,
								  methodName,
			        			  "Unknown Type : " + requestVO.getType()); 
					}
					break; 
			}
			if (recordList.size() == 0) {
				requests.remove(i); 
				i--; //redo for next item
			}
				
		}	     
		return requests;
    }


	protected void populateEvalResultsInfo(LinkedList records, Hashtable crTable) {
		String methodName = "populateEvalResultsInfo";

		if (log.isTracing()) {
			log.entry(this, 
					  methodName,
					  "populateEvalResultsInfo",
					  new Object[] {"Parms are omitted..."});
		}

		for (int i = 0; i < records.size(); i++) {
		    
			Object[] objRecord = (Object[]) records.get(i); 
			
		    if (objRecord[RECORD] instanceof AccessRecordVO) {
 				AccessRecordVO accessRecordVO = (AccessRecordVO) objRecord[RECORD]; 
				
				String evalResults = accessRecordVO.getEvalResultsInfo(); 
				
				if (evalResults != null) {
			        int length = evalResults.length();
					char[] array = evalResults.toCharArray();
					int j = 0; 
			        while (j < length) {
						
				    	String evalUid = new String(array, j, LEN_OF_FULLY_QUALIFIED_CR_UID); 
					    j += LEN_OF_FULLY_QUALIFIED_CR_UID; 
						
						
						boolean result = false; 			    
				    	if (array[j] == '\u0001') {
				    		result = true; 
				    	}
					    j++; // move by one position          
						
						if (log.isTracing()) {
							log.debug(this, 
									methodName,
									"Adding Eval Rule ID : " + evalUid + "Result : " + result);
						}

						if(evalUid != null) {
							PolicyCRVO crVoFromDb = (PolicyCRVO) crTable.get(evalUid.trim());	

							PolicyCRVO crClonedVo = (PolicyCRVO) crVoFromDb.clone();  	      	
							crClonedVo.setResult(result);  

							accessRecordVO.addPolicyCrVo(crClonedVo);
						}
			    	} //end of while 
				}//end of if 
            
		    	
        	}
		}
    
    	if (log.isTracing()) {
    		log.exit(this, methodName, "populateEvalResultsInfo");
    	}
    }


	protected void populateAccessRecordInfo(LinkedList records, Hashtable slocTypeAudit, 
		 Hashtable policyConsentAudit, Hashtable multiPolicyAudit) {

        TreeSet slocTypeTimes = new TreeSet(slocTypeAudit.keySet()); 
        
        for (int i = 0; i < records.size(); i++) {
            Object[] objRecord = (Object[]) records.get(i); 
            
            if (objRecord[RECORD] instanceof AccessRecordVO) {
                AccessRecordVO accessRecordVO =
                    (AccessRecordVO) objRecord[RECORD];
                    
                String slocUID = accessRecordVO.getSlocUID(); 
                long serverTimestamp = ((Long) objRecord[TIMESTAMP]).longValue(); 
                
                // Find highest time value
                Long slocTypeSnapshotTime = 
                    (Long) slocTypeTimes.headSet(
                    		new Long(serverTimestamp +1)).last(); 
            	LinkedList piiInfoVOs = 
					(LinkedList) slocTypeAudit.get(
									slocTypeSnapshotTime); 

 				LinkedList newPiiInfoVOs = new LinkedList(); 
				for (int j = 0; j < piiInfoVOs.size(); j++) {
				    PiiInfoVO piiInfoVO =
                						(PiiInfoVO) piiInfoVOs.get(j);
					String policyUID = piiInfoVO.getPolicyUID(); 
					Hashtable multiPolicyTable = 
							(Hashtable) multiPolicyAudit.get(policyUID); 
					
					TreeSet multiPolicyTimes = new TreeSet(multiPolicyTable.keySet()); 
					Long multiPolicySnapshotTime = (Long) 
							multiPolicyTimes.headSet(
				    			 	new Long(serverTimestamp +1)).last(); 
				    
					int multiPolicyOption = ((Short) multiPolicyTable.get(
							multiPolicySnapshotTime)).shortValue(); 

					piiInfoVO.setMultiPolicyOption(multiPolicyOption); 
					
					Hashtable policyConsentTable = 
								(Hashtable) policyConsentAudit.get(
										  				   policyUID); 
					
                    TreeSet policyConsentTimes = 
                         new TreeSet(policyConsentTable.keySet());
                                      
					Long policyConsentSnapshotTime = (Long) 
						policyConsentTimes.headSet(
					  		new Long(serverTimestamp +1)).last(); 
    
					int consentType = ((Integer) policyConsentTable.get(
								policyConsentSnapshotTime)).intValue(); 

		    		piiInfoVO.setConsentType(consentType); 
	            
					

					// Add a copy here so the shared VO is not changed by reference
					PiiInfoVO copyOfPiiInfoVO = (PiiInfoVO)piiInfoVO.clone();  
					newPiiInfoVOs.add(copyOfPiiInfoVO); 
				}//end for each piiInfo VOs
				accessRecordVO.setPiiInfos(newPiiInfoVOs);
            }
        }
    }
    
    /**
     *  This method assumes that any and every AuthId rules audit will
     *   exist for every request.  So it may throw a NULL pointer if that
     *   is not true.  There should always be at least ONE authid audit per
     *   monitoruid 
     */         
    protected void populateAuthIdInfo(LinkedList requests, Hashtable authIdInfo) {
         TreeSet times = new TreeSet(authIdInfo.keySet());
         for (int i = 0; i < requests.size(); i++) {
            RequestVO requestVO = (RequestVO) requests.get(i);
			if (requestVO.getType() == ACCESS ) {
				long serverTime = requestVO.getServerTime();        
                    
                // Find highest time value
				Long snapshotTime = (Long) times.headSet(
							new Long(serverTime +1)).last();
                   
				LinkedList rules = (LinkedList)authIdInfo.get(
								snapshotTime); 

				short rank = requestVO.getAuthIdInfoVO().getRank(); 
                    
				if(rank >= 1){
					AuthIdInfoVO authIdInfoVO = 
								(AuthIdInfoVO) rules.get(rank-1); 
					
					requestVO.getAuthIdInfoVO().setAuthId(authIdInfoVO.getAuthId());    
					requestVO.getAuthIdInfoVO().setCaseInsensitive(authIdInfoVO.isCaseInsensitive());   
					requestVO.getAuthIdInfoVO().setSubRegExp(authIdInfoVO.getSubRegExp());    
				}
			}
		}
	}
                
                
    /**
     *  This method assumes that any and every Purpose rules audit will
     *   exist for every request.  So it may throw a NULL pointer if that
     *   is not true.  There should always be at least ONE purpose audit per
     *   monitoruid 
     */         
	protected void populatePurposeInfo(LinkedList requests, Hashtable purposeInfo) {

		TreeSet times = new TreeSet(purposeInfo.keySet());
		for (int i = 0; i < requests.size(); i++) {
			RequestVO requestVO = (RequestVO) requests.get(i);
			if (requestVO.getType() == ACCESS) {
				long serverTime = requestVO.getServerTime();
								
				// Find highest time value
				Long snapshotTime = 
						(Long) times.headSet(new Long(serverTime +1)).last();

				LinkedList rules = (LinkedList) purposeInfo.get(snapshotTime);

				short rank = requestVO.getPurposeInfoVO().getRank(); 
                    
				if(rank >= 1){
					LinkedList purposeList = (LinkedList) rules.get(rank-1);
                                
					requestVO.getPurposeInfoVO().setPolicyPurposes(purposeList);                    
				}	      	
                            
			}
		}

	}
	

	/**
	 * This method is a hashed list of monitoruid,
	 *  where the value is a linked list (fifo) of
	 *  associated requests 
	 */
	protected Hashtable separateIntoMonitorUIDBuckets(List groups) {

		Hashtable buckets = new Hashtable();

		for (int i = 0; i < groups.size(); i++) {
			RequestVO requestVO = (RequestVO) groups.get(i);
			LinkedList list =
				(LinkedList) buckets.get(
					requestVO.getMonitorInfoVO().getMonitorUID());
			if (list == null) {
				list = new LinkedList();
				buckets.put(
						requestVO.getMonitorInfoVO().getMonitorUID(),
						list);
			}
			
			list.add(requestVO);
		}
		return buckets;
	}

	protected  long[] findTimeRangeForRequestVOList(
		  LinkedList requests, boolean bothAccessAndConsent ) {

		long[] lowHigh = new long[] {Long.MAX_VALUE, Long.MIN_VALUE};  

		for (int i = 0; i < requests.size(); i++) {
			RequestVO requestVO = (RequestVO) requests.get(i);
			if (requestVO.getType() == ACCESS || bothAccessAndConsent == true) {
				long requestTime = requestVO.getServerTime();
				lowHigh[LOW] = (requestTime < lowHigh[LOW])?requestTime:lowHigh[LOW];
				lowHigh[HIGH] = (requestTime > lowHigh[HIGH])?requestTime:lowHigh[HIGH];
			}
		}
		return lowHigh;
	}
		

	/**
	 * This method is a hashed list of slocuid,
	 *  where the value is a linked list of record/timestamp pairs
	 */
	protected Hashtable separateIntoSlocUIDBuckets(List groups) {
			
		Hashtable buckets = new Hashtable();

		for (int i = 0; i < groups.size(); i++) {
			RequestVO requestVO = (RequestVO) groups.get(i);
			requestVO.getType();
			ArrayList records = requestVO.getRecords();

			for (int j = 0; j < records.size(); j++) {
				Object record = records.get(j);

				String slocUID =
					((AccessRecordVO) record).getSlocUID();

				LinkedList list = (LinkedList) buckets.get(slocUID);
				if (list == null) {
					list = new LinkedList();
					buckets.put(slocUID, list);
				}
				// Create Tuple for RECORD PLUS TIMESTAMP                          
				Object[] recordPlusTimestamp = new Object[2]; 
                recordPlusTimestamp[RECORD] = record;  
                recordPlusTimestamp[TIMESTAMP] = new Long(requestVO.getServerTime()); 
				list.add(recordPlusTimestamp);
			}
		}
		return buckets;
	}


	protected Connection getDatabaseConnection() {
		return dbConnection;
	}

	public abstract void throwException(Exception e);

	public abstract Hashtable loadAuthIdAudit(
		String monitorUID, 
		long lowTimeMillis, 
		long highTimeMillis) throws SQLException;
    
	public abstract Hashtable loadPurposeAudit(
		String monitorUID, 
		long lowTimeIso, 
		long highTimeIso) throws SQLException;
		
	public abstract Hashtable loadPolicyConsentAudit(
		long lowTimeIso, 
		long highTimeIso) throws SQLException;

	public abstract Hashtable loadMultiPolicyAudit(
		long lowTimeIso, 
		long highTimeIso) throws SQLException;

	public abstract Hashtable loadCollectConsentAudit(
		long lowTimeIso, 
		long highTimeIso) throws SQLException;

	public abstract Hashtable[] loadSlocTypeAudit(
		String slocUID, 
		long lowTimeIso, 
		long highTimeIso) throws SQLException;
		
	public abstract Hashtable loadConditionRules() throws SQLException;
	
}

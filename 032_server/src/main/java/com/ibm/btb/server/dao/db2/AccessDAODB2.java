package com.ibm.btb.server.dao.db2;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.server.dao.AccessDAO;
import com.ibm.btb.server.dao.DAOBase;
import com.ibm.btb.server.exceptions.AccessException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
* Access record DAO class for DB2
*
*/

public class AccessDAODB2 extends DAOBase implements AccessDAO { 


    public AccessDAODB2() {
        super(AccessDAO.log);
    }

    /** Persists the AccessRecords by calliong the parent class 
         * @param slocList List of store locations
         * @param skeyValue store key value
         * @param timestamp Current timestamp
         * @param confCheckInfo Information about the conformance check
         * @param deployedState Deployed state
         * @param notes Notes
         * @param accessorInfo Accessor information
         * @param storeEvalInfo Should evaluation rules used be stored as part of the records
         */

    public void persistAccessRecords(ArrayList slocList, String skeyValue,
                                        long timestamp,
                                        ConfCheckInfo4Server confCheckInfo,
                                        int deployedState,
                                        String notes,
                                        java.util.Hashtable accessorInfo,
                                        boolean storeEvalInfo) {
       
         super.persistRecords(slocList, skeyValue, timestamp, confCheckInfo, deployedState, notes, accessorInfo, storeEvalInfo);
        
    }

    /** Called by ancestor to throw our AccessException to calling context
    * @param e exception
    */

    public void throwException(Exception e) {
        throw new AccessException(e);
    }

     /** Called by ancestor to throw our AccessException to calling context
    * @param message exception message
    */

    public void throwException(String message) {
        throw new AccessException(message);
    }

     /** Returns our insert SQL Statement for Access
    */

    public String getSQL() {
        return ACCESS_SQL;
    }

	/** Sets access fields for a batch of records to be stored in database
	 *  @param pstmt prepared statement
	 *  @param slocList list of store locations
	 * @param skeyValue storekey key ID
	* @param timestamp 
	* @param confCheckTimestamp unused
* 	@param confCheckInfo Conformance information relating to the check
	* @param deployedState
	* @param notes
	* @param accessorInfo
	* @param storeEvalInfo
	 */
    public void prepareBatch(PreparedStatement pstmt, ArrayList slocList, 
	                                String skeyValue, 
                                    long timestamp, 
                                    long confCheckTimestamp,
                                    ConfCheckInfo4Server confCheckInfo,
                                    int deployedState,
                                    String notes,
	                                Hashtable accessorInfo,
                                    boolean storeEvalInfo) {
        final String methodName = "prepareBatch";
		String accessInfoStr = null; 

        try {
			boolean isAccessInfoNeeded = false;
			if (storeEvalInfo) {
				isAccessInfoNeeded = true;
			}
			// if there's anything in confCheckInfo that indicates non-conformant 
			//records, then store access info.
			else if (confCheckInfo.getMappings().getAuthIDKey() == null
			  || confCheckInfo.getMappings().getAuthIDValue() == null
			  || confCheckInfo.getMappings().getPurposeKey() == null
			  || confCheckInfo.getMappings().getPurposeValue() == null) {
				isAccessInfoNeeded = true;
			}
			else {
				// Results are matched to slocList by index, so the results list must be at least
				// as long as slocList.
				for (int i = 0; i < slocList.size(); i++) {
					int result = ((Integer)confCheckInfo.getResultsAsIntegers().get(i)).intValue();
					// results -1 and 0 mark a non-conformant record
					if (result == -1
					  || result == 0) {
						isAccessInfoNeeded = true;
						break;
					}
				}
			}

			if (isAccessInfoNeeded) {

                if (AccessDAO.log.isTracing())
                    AccessDAO.log.debug(CLASS_NAME, methodName, "Access Information will be stored in Access record");

				// Built once and shared by every row in the batch.
				accessInfoStr = getAccessorStr(accessorInfo);
			}

            for(int i = 0; i < slocList.size(); i++) {
				int j = 0;
				// Each row gets a fresh primary key, so repeated store locations still make
				// distinct rows.
				String arpk = getUID();
				
				SLocInfo4Server slocInfo = (SLocInfo4Server)slocList.get(i);
				String slocUID = slocInfo.getSLocUID();

                // The parameter order must follow the column list in ACCESS_SQL, all 17 of them; j
                // counts from 1 as JDBC expects.
                pstmt.setString(++j, arpk); // PK
				// The check's own timestamp goes here; the confCheckTimestamp argument is never
				// read.
				pstmt.setLong(++j, confCheckInfo.getTimestamp()); // confcheckTS
				pstmt.setLong(++j, deployedState);
	            // The result is narrowed to a short, so it must fit the short range.
	            pstmt.setShort(++j, (short)((Integer)confCheckInfo.getResultsAsIntegers().get(i)).intValue()); // confcheck results
	            pstmt.setShort(++j, confCheckInfo.getMappings().getAuthRank());
	            pstmt.setShort(++j, confCheckInfo.getMappings().getPurposeRank());
                pstmt.setLong(++j, timestamp);
                pstmt.setString(++j, slocUID);
                pstmt.setString(++j, skeyValue);
                // SRIDs are also read by index, so that list must line up with slocList.
                pstmt.setString(++j, (String)confCheckInfo.getSRIDs().get(i));
                pstmt.setString(++j, confCheckInfo.getMappings().getAuthIDKey()); // akey
                pstmt.setString(++j, confCheckInfo.getMappings().getAuthIDValue()); // avalue
                pstmt.setString(++j, confCheckInfo.getMappings().getPurposeKey()); // pkey
                pstmt.setString(++j, confCheckInfo.getMappings().getPurposeValue()); // pvalue
				pstmt.setString(++j, notes);
				// Null unless storeEvalInfo is set or the check was not fully conformant.
				pstmt.setString(++j, accessInfoStr);
				String evalResultInfoStr = null;
				if (storeEvalInfo) {
	                if (AccessDAO.log.isTracing())
	                    AccessDAO.log.debug(CLASS_NAME, methodName, 
	                          "Evaluation rules and results will be stored in Access record");
					evalResultInfoStr = getEvalResultsStr(slocInfo);
				}
				pstmt.setString(++j, evalResultInfoStr);
                    
                pstmt.addBatch();
                if (AccessDAO.log.isTracing())
                    AccessDAO.log.debug(CLASS_NAME, "prepareBatch", "Added Batch with arpk:"+arpk);
            }
        }
        catch(SQLException e) {
            // SQLException is rethrown as AccessException through throwException.
            throwException(e);
        }

    }

     private static final String CLASS_NAME = "AccessDAODB2";
    
/**
* SQL used by this DAO
*/

  private final static String ACCESS_SQL =  
    "INSERT INTO ACCESSRECORD (AIDPK,CONFCHECKTIMESTAMP,DEPLOYEDSTATE,CONFORMANCECHECKRESULT,ACCESSIDRANK,PURPOSERANK,TIMESTAMP,SLOCPK,STORAGEKEYVALUE,SRID,AUTHIDACCESSORINFOKEY,AUTHIDACCESSORINFOVALUE,PURPOSEACCESSORINFOKEY,PURPOSEACCESSORINFOVALUE,NOTES,ACCESSORINFO,EVALRESULTSINFO)VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  private static final String CR =
  "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";

  private final static String BI =
  "$Revision: @(#)97 1.9 pm/code/acc_impl/src/com/ibm/btb/server/dao/db2/AccessDAODB2.java, TUG_SERVER, pm_1.2.3, 051018d 04/01/16 21:07:12 $";
}

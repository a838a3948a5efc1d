package com.ibm.btb.server.dao.oracle;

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
 * Oracle implementation of AccessDAO; DAOBase runs the batch built by prepareBatch against
 * ACCESS_SQL.
 */
public class AccessDAOOracle extends DAOBase implements AccessDAO {
  private static final String CLASS_NAME = "AccessDAOOracle";
  /**
   * SQL Statement for inserting records into the Access Table.
   */
  private static final String ACCESS_SQL =
    "INSERT INTO ACCESSRECORD " +
    "(AIDPK,CONFCHECKTIMESTAMP,DEPLOYEDSTATE,CONFORMANCECHECKRESULT," +
    "ACCESSIDRANK,PURPOSERANK," +
    "TIMESTAMP,SLOCPK,STORAGEKEYVALUE,SRID," +
    "AUTHIDACCESSORINFOKEY,AUTHIDACCESSORINFOVALUE," +
    "PURPOSEACCESSORINFOKEY,PURPOSEACCESSORINFOVALUE," +
    "NOTES,ACCESSORINFO,EVALRESULTSINFO)" +
    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";


  public AccessDAOOracle() {
    super(AccessDAO.log);
  }

  /**
   * Inserts one Access record per storage location into the database.
   * All of the access records are assigned the same Storage Key Value
   * and Timestamp. A different UIDPK is generated for each Access record.
   * 
   * @param slocList  ArrayList slocList
   * @param skeyValue String storage key value
   * @param timestamp long
   * @param confCheckInfo  ConfCheckInfo4Server
   * @param deployedState deployed state of the records
   * @param notes notes stored with each record
   * @param accessorInfo accessor information
   * @param storeEvalInfo whether evaluation rules and results are stored
   * 
   */
  public void persistAccessRecords(ArrayList slocList, 
				   String skeyValue, long timestamp,
				   ConfCheckInfo4Server confCheckInfo, 
				   int deployedState,
				   String notes, Hashtable accessorInfo,
				   boolean storeEvalInfo)
  {

    super.persistRecords(slocList, skeyValue, timestamp, 
			 confCheckInfo, deployedState, notes,
			 accessorInfo, storeEvalInfo);

  }//persistAccessRecords


  public void throwException(Exception e) {
      throw new AccessException(e);
  }

  public void throwException(String key) {
      throw new AccessException(key);
  }

  public String getSQL()
  {
    return ACCESS_SQL;
  }

  /**
   * The serverTimestamp argument is not read here; the check time stored comes from confCheckInfo
   * instead.
   */
  public void prepareBatch(PreparedStatement pstmt, ArrayList slocList,
			   String skeyValue, long timestamp, long notused,
		           ConfCheckInfo4Server confCheckInfo,
			   int deployedState, String notes, Hashtable accessorInfo,
			   boolean storeEvalInfo)
  {
    final String methodName = "prepareBatch";
    String accessInfoStr = null;
    try {
      // Accessor info is stored when evaluation info is requested, when any mapping key or value
      // is missing, or when any location has a result of -1 or 0.
      boolean isAccessInfoNeeded = false;
      if (storeEvalInfo) {
	isAccessInfoNeeded = true;
      }
      else {
	  //accessor info is needed unless every mapping key and value is known
	  if ((confCheckInfo.getMappings().getAuthIDKey() == null) ||
	      (confCheckInfo.getMappings().getAuthIDValue() == null) ||
	      (confCheckInfo.getMappings().getPurposeKey() == null) ||
	      (confCheckInfo.getMappings().getPurposeValue() == null)) {
	      isAccessInfoNeeded = true;
	  }
	  else {
	      for (int i = 0; i < slocList.size(); i++) {
		  // Results and SRIDs are indexed in step with slocList, so both lists need at least as
		  // many entries as slocList.
		  int result = ((Integer)confCheckInfo.getResultsAsIntegers().get(i)).intValue();
		  if ((result == -1) ||
		      (result == 0)) {
		      //a single such result is enough to store the accessor info
		      isAccessInfoNeeded = true;
		      break;
		  }
	      }
	  }
      }
      if (isAccessInfoNeeded) {
	if (AccessDAO.log.isTracing()) {
	  AccessDAO.log.debug(CLASS_NAME, methodName, "Access Information will be stored in Access record");
	}
	// Computed once outside the loop; every record in the batch gets the same accessor string, or
	// null when it is not needed.
	accessInfoStr = getAccessorStr(accessorInfo);
      }
      for (int i = 0; i < slocList.size(); i++) {
	// The running index j must follow the column order of ACCESS_SQL; adding a column means
	// inserting a setter at the matching position.
	int j=0;
	String arpk = getUID();
	SLocInfo4Server slocInfo = (SLocInfo4Server)slocList.get(i);
	String slocUID = slocInfo.getSLocUID();
	pstmt.setString(++j, arpk);
	pstmt.setLong(++j, confCheckInfo.getTimestamp());
	pstmt.setLong(++j, deployedState);
	// The result is narrowed to short for CONFORMANCECHECKRESULT, so values outside the short
	// range would wrap.
	pstmt.setShort(++j, (short)((Integer)confCheckInfo.getResultsAsIntegers()
				    .get(i)).intValue());
	pstmt.setShort(++j, confCheckInfo.getMappings().getAuthRank());
	pstmt.setShort(++j, confCheckInfo.getMappings().getPurposeRank());
	pstmt.setLong(++j, timestamp);
	pstmt.setString(++j, slocUID);
	pstmt.setString(++j, skeyValue);
	pstmt.setString(++j, (String)confCheckInfo.getSRIDs().get(i));
	pstmt.setString(++j, confCheckInfo.getMappings().getAuthIDKey());
	pstmt.setString(++j, confCheckInfo.getMappings().getAuthIDValue());
	pstmt.setString(++j, confCheckInfo.getMappings().getPurposeKey());
	pstmt.setString(++j, confCheckInfo.getMappings().getPurposeValue());
	pstmt.setString(++j, notes);
	pstmt.setString(++j, accessInfoStr);
	String evalResultInfoStr = null;
	if (storeEvalInfo) {
	  if (AccessDAO.log.isTracing()) {
	    AccessDAO.log.debug(CLASS_NAME, methodName, "Evaluation rules and results will be stored in Access record");
	  }
	  // Evaluation results are per location, unlike the accessor string, so they are built inside
	  // the loop.
	  evalResultInfoStr = getEvalResultsStr(slocInfo);
	}
	pstmt.setString(++j, evalResultInfoStr);
	pstmt.addBatch();
	if (AccessDAO.log.isTracing()) {
	  AccessDAO.log.debug(CLASS_NAME, "prepareBatch", "Added Batch with arpk:"+arpk);
	}
      }
    } catch (SQLException e) {
      throwException(e);
    }
  }//prepareBatch

}

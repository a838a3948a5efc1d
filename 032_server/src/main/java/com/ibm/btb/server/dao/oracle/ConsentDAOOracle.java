package com.ibm.btb.server.dao.oracle;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.server.dao.ConsentDAO;
import com.ibm.btb.server.dao.DAOBase;
import com.ibm.btb.server.exceptions.ConsentException;
import com.ibm.btb.server.valueobjects.ConsentVO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Oracle implementation of ConsentDAO; it matches the DB2 one except for how the row limit is
 * expressed.
 */
public class ConsentDAOOracle extends DAOBase implements ConsentDAO { 
  private static final String CLASS_NAME = "ConsentDAOOracle";

  /**
   * SQL Statement for inserting records into the Consent Table.
   */
  private static final String CONSENT_INSERT =
    "INSERT INTO SUBMISSIONRECORD (SIDPK,SLOCPK,STORAGEKEYVALUE,TIMESTAMP,"+
    "SERVERTIMESTAMP,DEPLOYEDSTATE,NOTES) VALUES (?,?,?,?,?,?,?)";


  //Constants used in the Construction of SQL.
  private static final String FIND_CONSENT =
    "SELECT * FROM (SELECT SIDPK,SERVERTIMESTAMP FROM SUBMISSIONRECORD WHERE "+
    "SLOCPK=? AND STORAGEKEYVALUE=? AND SERVERTIMESTAMP<=? "+
    "ORDER BY SERVERTIMESTAMP DESC) WHERE rownum <= 1";

  /**
   * The limit is appended as literal text after "rownum <= ", so a limit of 5 ends the query with
   * "rownum <= 5".
   */
  private static final String FIND_CONSENTLIST_BEGIN =
    "SELECT * FROM (SELECT SIDPK,SERVERTIMESTAMP FROM SUBMISSIONRECORD WHERE "+
    "SLOCPK=? AND STORAGEKEYVALUE=? AND SERVERTIMESTAMP<? "+
    "ORDER BY SERVERTIMESTAMP DESC) WHERE rownum <= ";


  public ConsentDAOOracle() {
    super(ConsentDAO.log);
  }

  /**
   * Finds the most recent Consent at or before the timestamp for the
   * storage location UID and storage key value. An empty ConsentVO is
   * returned if none exists.
   */
  public ConsentVO findConsent(String skeyValue, String slocUID,
				long timestamp)
    throws SQLException
  {
    final String METHOD_NAME = "findConsent";
    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.entry(CLASS_NAME, METHOD_NAME, "", 
               new Object[] {skeyValue, slocUID, new Long(timestamp) });
    }
    PreparedStatement pstmt = prepareStatement(FIND_CONSENT);
    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Setting Parameters on PreparedStatement:"+pstmt);
    }
    // Bind order follows the WHERE clause: location UID, then key value, then timestamp.
    pstmt.setString(1, slocUID);
    pstmt.setString(2, skeyValue);
    // The <= comparison includes a record stored at exactly this timestamp.
    pstmt.setLong(3, timestamp);

    // Callers get an empty ConsentVO, not null, when no row matches.
    ConsentVO consentVO = new ConsentVO();

    try {
      if (ConsentDAO.log.isTracing()) {
        ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Executing PreparedStatement");
      }
      ResultSet rset = pstmt.executeQuery();
      
      if (ConsentDAO.log.isTracing()) {
        ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Analyzing ResultSet");
      }

      //The ResultSet should only contain a single row.
      if (rset.next()) {
        consentVO.setConsentId(rset.getString(1));
        consentVO.setTimestamp(rset.getLong(2));
      }
    } finally {
      // The connection is closed only after the row has been copied into consentVO.
      pstmt.getConnection().close();
    }

    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.exit(CLASS_NAME, METHOD_NAME, "ConsentVO was:"+consentVO);
    }
    return consentVO;
    
  }

  /**
   * Finds up to limit most recent Consents recorded strictly before the
   * timestamp for the storage location UID and storage key value.
   * Each returned ConsentVO holds:
   * 1) Consent UID. 2) Server timestamp at which the Consent was submitted.
   */
  public ArrayList findConsentList(String skeyValue, String slocUID,
                                                long timestamp, int limit)
    throws SQLException 
  {
    final String METHOD_NAME = "findConsentList";
    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.entry(CLASS_NAME, METHOD_NAME, 
			   "", 
               new Object[] {skeyValue, slocUID, 
			     new Long(timestamp),
			     new Integer(limit)
			     });
    }
    // A limit of 0 or less makes rownum <= limit match nothing, so an empty list is returned.
    PreparedStatement pstmt = prepareStatement(FIND_CONSENTLIST_BEGIN +
					       limit);
    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Setting Parameters on PreparedStatement:"+pstmt);
    }
    pstmt.setString(1, slocUID);
    pstmt.setString(2, skeyValue);
    // The list query uses a strict <, so a record at exactly this timestamp is not returned.
    pstmt.setLong(3, timestamp);

    //Used to return the ResultSet as we close Connection before returning.
    ArrayList consentVOList = new ArrayList();

    try {
      if (ConsentDAO.log.isTracing()) {
        ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Executing PreparedStatement");
      }
      ResultSet rset = pstmt.executeQuery();
      
      if (ConsentDAO.log.isTracing()) {
        ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Analyzing ResultSet");
      }
      // Rows are copied in newest-first order before the connection is closed.
      while (rset.next()) {
        ConsentVO consentVO = new ConsentVO();
        consentVO.setConsentId(rset.getString(1));
        consentVO.setTimestamp(rset.getLong(2));
        consentVOList.add(consentVO);
      }
    } finally {
      pstmt.getConnection().close();
    }

    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.exit(CLASS_NAME, METHOD_NAME, "ConsentVOList was:"+consentVOList);
    }
    return consentVOList;
  }

  /**
   * Inserts one Consent record per storage location into the database.
   * All of the consent records are assigned the same Storage Key Value
   * and Timestamp. A different UIDPK is generated for each Consent record.
   * 
   * @param slocList  ArrayList slocList
   * @param skeyValue String storage key value
   * @param timestamp long
   * @param deployedState deployed state of the records
   * @param notes notes stored with each record
   * 
   */
  public void persistConsentRecords(ArrayList slocList, 
		 		    String skeyValue, 
				    long timestamp,
				    int deployedState,
				    String notes)
  {
    // Consent records pass null for the conformance check and accessor info and false for
    // evaluation storage.
    super.persistRecords(slocList, 
			 skeyValue, 
			 timestamp, 
			 null,
			 deployedState,
			 notes,
			 null,
			 false);
  }//persistConsentRecords


  public void throwException(Exception e) {
      throw new ConsentException(e);
  }

  public void throwException(String key) {
      throw new ConsentException(key);
  }

  public String getSQL()
  {
    return CONSENT_INSERT;
  }

  /**
   * The column order must match CONSENT_INSERT; the ConfCheckInfo4Server argument is not read.
   */
  public void prepareBatch(PreparedStatement pstmt, ArrayList slocList,
			   String skeyValue, long timestamp, long serverTimestamp,
		           ConfCheckInfo4Server notused,
			   int deployedState, String notes, Hashtable accessorInfo,
			   boolean storeEvalInfo)
  {
    try {
      for (int i = 0; i < slocList.size(); i++) {
	// Each location gets its own UID, so the primary keys in one batch never repeat.
	String crpk = getUID();
	String slocUID = ((SLocInfo4Server)slocList.get(i)).getSLocUID();
	pstmt.setString(1, crpk);
	pstmt.setString(2, slocUID);
	pstmt.setString(3, skeyValue);
	pstmt.setLong(4, timestamp);
        pstmt.setLong(5, serverTimestamp);
	pstmt.setInt(6, deployedState);        
	pstmt.setString(7, notes);
	pstmt.addBatch();
        if (ConsentDAO.log.isTracing()) {
          ConsentDAO.log.debug(CLASS_NAME, "persistConsentRecord", 
			       "Added Batch with crpk:"+crpk);
        }
      }
    } catch (SQLException e) {
      throwException(e);
    }
  }//prepareBatch

}

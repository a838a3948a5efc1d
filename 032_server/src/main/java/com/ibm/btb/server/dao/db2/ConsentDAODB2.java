package com.ibm.btb.server.dao.db2;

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
 * DB2 implementation of ConsentDAO; DAOBase drives batch inserts through getSQL and prepareBatch,
 * and the find methods read back the latest submission records.
 */
public class ConsentDAODB2 extends DAOBase implements ConsentDAO
{
  private static final String CLASS_NAME = "ConsentDAODB2";

  /**
   * SQL Statement for inserting records into the Consent Table.
   */
  private static final String CONSENT_INSERT =
    "INSERT INTO SUBMISSIONRECORD (SIDPK,SLOCPK,STORAGEKEYVALUE,TIMESTAMP,"+
    "SERVERTIMESTAMP,DEPLOYEDSTATE,NOTES) VALUES (?,?,?,?,?,?,?)";


  //Constants used in the Construction of SQL.
  private static final String FIND_CONSENT =
    "SELECT SIDPK,SERVERTIMESTAMP FROM SUBMISSIONRECORD WHERE "+
    "SLOCPK=? AND STORAGEKEYVALUE=? AND SERVERTIMESTAMP<=? "+
    "ORDER BY SERVERTIMESTAMP DESC FETCH FIRST ROW ONLY";

  /**
   * The row limit cannot be a bind parameter here, so findConsentList splices it into the text
   * between this prefix and FIND_CONSENTLIST_END.
   */
  private static final String FIND_CONSENTLIST_BEGIN =
    "SELECT SIDPK,SERVERTIMESTAMP FROM SUBMISSIONRECORD WHERE "+
    "SLOCPK=? AND STORAGEKEYVALUE=? AND SERVERTIMESTAMP<? "+
    "ORDER BY SERVERTIMESTAMP DESC FETCH FIRST ";

  /**
   * Closes the FETCH FIRST clause; with a limit of 5 the query ends "FETCH FIRST 5 ROWS ONLY".
   */
  private static final String FIND_CONSENTLIST_END =
    " ROWS ONLY";



  public ConsentDAODB2() {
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
    // Bind order follows FIND_CONSENT: location UID first, then key value, even though the method
    // takes the key value first.
    PreparedStatement pstmt = prepareStatement(FIND_CONSENT);
    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Setting Parameters on PreparedStatement:"+pstmt);
    }
    pstmt.setString(1, slocUID);
    pstmt.setString(2, skeyValue);
    // SERVERTIMESTAMP<= makes the lookup inclusive, so a record stored at exactly this timestamp
    // is found.
    pstmt.setLong(3, timestamp);

    // Created before the query so that callers get an empty ConsentVO, not null, when no row
    // matches.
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
      // Closing the connection here relies on the statement's connection being dedicated to this
      // one call; the result set is read fully before this runs.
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
      ConsentDAO.log.entry(CLASS_NAME, METHOD_NAME, "",
               new Object[] {skeyValue, slocUID, new Long(timestamp),
			 new Integer(limit)
			 });
    }
    // A new SQL string is built for each distinct limit, so the statement text differs per call.
    PreparedStatement pstmt = prepareStatement(FIND_CONSENTLIST_BEGIN +
					       limit +
					       FIND_CONSENTLIST_END);
    if (ConsentDAO.log.isTracing()) {
      ConsentDAO.log.debug(CLASS_NAME, METHOD_NAME, "Setting Parameters on PreparedStatement:"+pstmt);
    }
    pstmt.setString(1, slocUID);
    pstmt.setString(2, skeyValue);
    // Unlike findConsent, the list query uses a strict < on SERVERTIMESTAMP, so a record at
    // exactly this timestamp is left out.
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
      // Rows arrive newest first, so the list is in descending server timestamp order.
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

    // Consent records carry no conformance check, accessor info or evaluation results, so those
    // arguments are null and false.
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
   * Fills one batch entry per storage location; the column order must match CONSENT_INSERT, and
   * the ConfCheckInfo4Server argument is not read.
   */
  public void prepareBatch(PreparedStatement pstmt, ArrayList slocList,
			   String skeyValue, long timestamp, long serverTimestamp,
		           ConfCheckInfo4Server notused,
			   int deployedState, String notes, Hashtable accessorInfo,
			   boolean storeEvalInfo)
  {
    try {
      for (int i = 0; i < slocList.size(); i++) {
	// A fresh UID per location keeps the SIDPK values distinct within one batch.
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
          ConsentDAO.log.debug(CLASS_NAME, "persistConsentRecord", "Added Batch with crpk:"+crpk);
        }
      }
    } catch (SQLException e) {
      // SQLException is rethrown as an unchecked ConsentException, so this method declares no
      // checked exception.
      throwException(e);
    }
  }//prepareBatch

}

package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.api.valueobjs.AccessorIdentifierVo;
import com.ibm.btb.report.api.valueobjs.DataUserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;
import com.ibm.btb.report.server.ReportServerException;
import com.ibm.btb.report.server.valueobjects.AccessRecordVO;
import com.ibm.btb.report.server.valueobjects.AuthIdInfoVO;
import com.ibm.btb.report.server.valueobjects.ConsentRecordVO;
import com.ibm.btb.report.server.valueobjects.MonitorInfoVO;
import com.ibm.btb.report.server.valueobjects.PurposeInfoVO;
import com.ibm.btb.report.server.valueobjects.RequestVO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * This class formats the query and is used to parse and customize the valueobject.
 */

public class StandardACCReportHelper extends ACCReportBase
{
	private static final String	CR	= "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	private static final String	BI	= "$ Revision: @(#)32 1.26 pm/code/rpt_impl/src/com/ibm/btb/report/server/utils/StandardACCReportHelper.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 08:19:17 $";

	protected static final String ACCESS_TIME_HEADER			= "SELECT confchecktimestamp FROM AccessRecord ar,HistoricalStorageLocation hsl WHERE ";
	protected static final String CONSENT_TIME_HEADER			= "SELECT servertimestamp FROM SubmissionRecord sr,HistoricalStorageLocation hsl WHERE ";
	protected static final String ACCESS_FULLRECORD_HEADER		= "SELECT aidpk,timestamp,conformancecheckresult,accessidrank,purposerank,confchecktimestamp,slocpk,storagekeyvalue,srid,authidaccessorinfokey,authidaccessorinfovalue,purposeaccessorinfokey,purposeaccessorinfovalue,notes,accessorinfo,evalresultsinfo,slocname,monitoruid FROM AccessRecord ar,HistoricalStorageLocation hsl WHERE ";
	protected static final String ACCESS_SRID_HEADER			= "SELECT sidpk,servertimestamp FROM SubmissionRecord WHERE sidpk IN (SELECT srid FROM AccessRecord ar,HistoricalStorageLocation hsl WHERE ";
	protected static final String CONSENT_FULLRECORD_HEADER		= "SELECT sidpk,servertimestamp,slocpk,timestamp,monitoruid,storagekeyvalue,notes,slocname FROM SubmissionRecord,HistoricalStorageLocation hsl WHERE ";
	protected static final String MONITOR_INFO_HEADER			= "SELECT m.monitoruid,monitorname,m.creationdate,slocname FROM HistoricalMonitor m,HistoricalStorageLocation s WHERE m.mkslocuid=s.slocuid AND (m.monitoruid=? ";

	protected static final String accessTimestampsQuery		= "confchecktimestamp>=? AND confchecktimestamp<?";
	protected static final String consentTimestampsQuery	= "servertimestamp>=? AND servertimestamp<?";
	protected static final String auditorQuery				= " deployedstate=2 ";
	protected static final String monitorQuery				= "slocpk IN (SELECT slocuid FROM HistoricalStorageLocation WHERE monitorUID=?)";
	protected static final String confCheckQuery			= " NOT conformancecheckresult=1";
	protected static final String skeyQuery					= "storagekeyvalue=?";
	protected static final String accessorMatchQuery		= "authidaccessorinfokey=? AND authidaccessorinfovalue=?";
	protected static final String accessorNoMatchQuery		= "authidaccessorinfokey IS null AND accessorinfo LIKE ?";
	protected static final String slocNameQuery				= "slocuid=slocpk";
	
	protected String			consentWhereClause				= null;
	protected String			accessWhereClause				= null;
	
	// This hashtable holds a mapping of srids and their corresponding
	// timestamps.
	protected Hashtable 		sridTimestamp					= new Hashtable();
	
	//This will hold the monitor UIDs mapped to their registration details
	protected Hashtable 		monitorInfo						= null;

	// This hashtable will hold the AccessorIdentifier for the respective Monitors
	protected Hashtable         accessorIdentifier				= new Hashtable();
	
	private static final String CLASS_NAME						= "StandardACCReportHelper";

	/**
	 * Constructor - Loads up the monitor info into this class which may be needed
	 * for conversion to RequestVO(which is used to create ReportPages)
	 * @param criteria The processed ACCReport criteria
	 */
	public StandardACCReportHelper(ProcessedCriteria criteria)
	{
		super(criteria);
		
		final String METHOD_NAME = "StandardACCReportHelper";
		if(log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,new Object [] { criteria });
	
		try
		{
			if (log.isTracing()) log.event(CLASS_NAME,METHOD_NAME,"Loading the Monitor Table");
			loadMonitorInfoTable();
		}
		catch(SQLException sqle)
		{
			if(log.isTracing()) log.exception(CLASS_NAME,METHOD_NAME,"Database Error while reading Monitor Table",sqle);
			// Database errors while loading monitors surface as an unchecked ReportServerException
			// out of the constructor.
			throwException(sqle);
		}
	}

	/**
	 * This method will return the access where clause
	 * @return String The access where clause to be used in the query
	 */
	public String getAccessWhereClause()
	{
		
		final String METHOD_NAME = "getAccessWhereClause";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,new Object [] {});

		// Built once and cached, so criteria changes after the first call are not reflected.
		if (accessWhereClause == null)
		{
			boolean usesMasterKeys 		 = !criteria.getUserIdList().isEmpty();
			boolean usesAccessorKeys 	 = !criteria.getDataUserIdList().isEmpty();

			StringBuffer query = new StringBuffer();

			if (criteria.isDeployedMonitorsOnly())
			{
				query.append(auditorQuery);
				query.append(" AND ");
			}

			if (criteria.isOnlyNonConformants())
				query.append(confCheckQuery + " AND ");

			query.append(slocNameQuery);
			query.append(" AND ");
			query.append(accessTimestampsQuery);
			query.append(" AND (");

			String conditional = null;
			if (usesMasterKeys)
				conditional = "("+monitorQuery+" AND "+ skeyQuery +")"; 
			else if (usesAccessorKeys)
				conditional = "("+monitorQuery+ " AND (("+ accessorMatchQuery +") OR (" + accessorNoMatchQuery + ")))";
			else
				conditional = monitorQuery;				
			query.append(conditional);

			// The conditional is repeated once per extra monitor, so with three monitors it
			// appears three times joined by OR; a monitor list of size zero still emits it once,
			// leaving ? marks that getAccessQuery never binds.
			for (int i=1; i< criteria.getMonitorList().size(); i++)
				query.append(" OR " + conditional);

			query.append(") ");
			accessWhereClause = query.toString();
		}
		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"The access where clause is:"+accessWhereClause);

		return accessWhereClause;
	}

	/**
	 * This method will return the consent where clause
	 * @return String The consent where clause to be used in the query
	 */
	public String getConsentWhereClause()
	{
		final String METHOD_NAME = "getConsentWhereClause";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME, new Object []{});

		// Cached like the access clause; only master keys narrow consent records, accessor keys
		// never apply here.
		if (consentWhereClause == null)
		{
			boolean usesKeys = !criteria.getUserIdList().isEmpty();			

			StringBuffer query = new StringBuffer();
			
			if (criteria.isDeployedMonitorsOnly())
			{
				query.append(auditorQuery);					
				query.append(" AND ");
			}

			query.append(slocNameQuery);
			query.append(" AND ");
			query.append(consentTimestampsQuery);

			query.append(" AND (");

			String conditional = (usesKeys) ? 
					"("+monitorQuery+" AND "+ skeyQuery +")" :
					monitorQuery;
			query.append(conditional);

			for (int i=1; i< criteria.getMonitorList().size(); i++)
				query.append(" OR " + conditional);

			query.append(")");
			consentWhereClause = query.toString();			
		}

		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME, "The consent where clause is:"+consentWhereClause );

		return consentWhereClause;
	}

	/**
	 * @param header		first part of the sql query
	 * @param footer		last part of the sql query
	 * @param startTime		the startTime to use in the query
	 * @param endTime		the endTime to use in the query
	 * @param sort			indicates whether to order by the timestamps
	 * @return PreparedStatement prepared access query
	 * @throws SQLException
	 */
	protected PreparedStatement getAccessQuery(String header, String footer, long startTime, long endTime, boolean sort) throws SQLException
	{
		final String METHOD_NAME = "getAccessQuery";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME, new Object [] {header,footer, new Long(startTime), new Long(endTime)});

		boolean usesMasterKeys = !criteria.getUserIdList().isEmpty();
		// uses the accessor information instead of the master Key
		boolean usesAccessorKeys = !criteria.getDataUserIdList().isEmpty();			

		// The header supplies the SELECT and the opening WHERE; for ACCESS_SRID_HEADER the footer
		// ")" closes the subquery the header opens.
		String query = header + getAccessWhereClause();
		if (sort)
		{
			// No leading space is added because the where clause already ends with ") ".
			query += "ORDER BY confchecktimestamp asc,timestamp asc";
		}
		query += footer;
		
		if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Total query is "+query);

		PreparedStatement pstmt = prepareStatement(query);
		int i = 0;				
		
		pstmt.setLong(++i, startTime);
		if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME," Parameter "+i+" Adding Start Time "+startTime);	
			
		pstmt.setLong(++i, endTime);
		if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME," Parameter "+i+" Adding End Time "+endTime);

		// Parameters are bound in the same order the where clause lists its ? marks: start time,
		// end time, then per monitor its UID followed by its key values. The user id and data user
		// id lists are read by the same index as the monitor list, so each must hold at least as
		// many entries as there are monitors.
		for (int j=0; j< criteria.getMonitorList().size(); j++)
		{
			
			pstmt.setString(++i, ((MonitorVo)criteria.getMonitorList().get(j)).getUID());
			if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME," Parameter "+i+" Adding Monitor UID "+((MonitorVo)criteria.getMonitorList().get(j)).getUID());
			// Master keys win over accessor keys, the same precedence getAccessWhereClause uses;
			// changing one without the other shifts every later parameter.
			if (usesMasterKeys)
			{
				pstmt.setString(++i, ((UserIdentifierVo) criteria.getUserIdList().get(j)).getValue());
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME," Parameter "+i+" Adding User Key "+((UserIdentifierVo) criteria.getUserIdList().get(j)).getValue());
			}				
			else if (usesAccessorKeys)
			{
				DataUserIdentifierVo datauser = (DataUserIdentifierVo) criteria.getDataUserIdList().get(j);
				AccessorIdentifierVo accessor = datauser.getAccessorIdentifierVo();
				
				// Three parameters per monitor in this branch, matching accessorMatchQuery (two)
				// plus accessorNoMatchQuery (one); the order here must follow the order of the ?
				// marks in the where clause.
				pstmt.setString(++i, accessor.getKey());
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME," Parameter "+i+" Adding Accessor Key "+accessor.getKey()+"***");
				pstmt.setString(++i, accessor.getValue());
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME," Parameter "+i+" Adding Accessor Value "+accessor.getValue()+"***");
					
				// The stored accessor info prefixes key and value with their lengths as a char
				int key_size = accessor.getKey().length();
				// The stored accessor info puts each length in a single char, so the LIKE pattern
				// is '%', the key's length as a char, the key, the value's length as a char, the
				// value, '%'; for key "dept" and value "sales" that is '%', char 4, "dept", char
				// 5, "sales", '%'. A length above 65535 is truncated by the cast.
				char key_size_char = (char) key_size;
				int value_size = accessor.getValue().length();
				char value_size_char = (char) value_size;
		
				StringBuffer accessorCompare = new StringBuffer();
					
				accessorCompare.append("%");
				accessorCompare.append( key_size_char );
				accessorCompare.append( accessor.getKey() );
				accessorCompare.append( value_size_char );
				accessorCompare.append( accessor.getValue() );
				accessorCompare.append( "%" );

				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Adding Accessor Search string "+accessorCompare.toString());
					
				pstmt.setString(++i, accessorCompare.toString() );
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME, "Number of parameters is "+i);
			}
		

		}

		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,pstmt);

		return pstmt;
	}

	/**
	 * @param header	first part of the sql query
	 * @param startTime	the startTime to use in the query
	 * @param endTime	the endTime to use in the query
	 * @return PreparedStatement
	 * @throws SQLException
	 */
	protected PreparedStatement getConsentQuery(String header, long startTime, long endTime) throws SQLException
	{
		final String METHOD_NAME = "getConsentQuery";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME, new Object [] {header, new Long(startTime), new Long(endTime)});

		boolean usesKeys = !criteria.getUserIdList().isEmpty();			

		// The consent where clause ends with ")" and no space, so the ORDER BY text is glued
		// straight onto it.
		String query = header + getConsentWhereClause() + "ORDER BY servertimestamp AsC,timestamp asc";

		PreparedStatement pstmt = prepareStatement(query);
		int i = 0;
		pstmt.setLong(++i, startTime);
		pstmt.setLong(++i, endTime);

		for (int j=0; j< criteria.getMonitorList().size(); j++)
		{
			pstmt.setString(++i, ((MonitorVo)criteria.getMonitorList().get(j)).getUID());
			if (usesKeys)
			{
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Adding User Key "+((UserIdentifierVo) criteria.getUserIdList().get(j)).getValue());
				pstmt.setString(++i, ((UserIdentifierVo) criteria.getUserIdList().get(j)).getValue());
			}
		}

		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,pstmt);

		return pstmt;
	}

	/**
	 * This returns a request VO of type ACCESS
	 * @param rset
	 * @return RequestVO
	 * @throws SQLException
	 */
	protected RequestVO getAccessRequestVO(ResultSet rset) throws SQLException
	{
	
		final String METHOD_NAME = "getAccessRequestVO";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME, new Object [] {rset});

		RequestVO requestVO 		= new RequestVO();
		requestVO.setType(1);	// access
		AccessRecordVO accessRecordVO 	= new AccessRecordVO();
		AuthIdInfoVO authIdInfoVO 	= new AuthIdInfoVO();
		PurposeInfoVO purposeInfoVO 	= new PurposeInfoVO();

		// Columns are read by position, so this order must stay in step with
		// ACCESS_FULLRECORD_HEADER; adding or moving a column there shifts every later read.
		int i = 0;
		accessRecordVO.setAccessId(rset.getString(++i));
		requestVO.setMonitorTime(rset.getLong(++i));
		accessRecordVO.setConfResult(rset.getShort(++i));
		authIdInfoVO.setRank(rset.getShort(++i));
		purposeInfoVO.setRank(rset.getShort(++i));
		requestVO.setServerTime(rset.getLong(++i)); // confchecktimestamp
		accessRecordVO.setSlocUID(rset.getString(++i));

		String masterKeyValue = rset.getString(++i);
		String srid = rset.getString(++i);
		accessRecordVO.setConsentId(srid);

		authIdInfoVO.setKey(rset.getString(++i));
		authIdInfoVO.setValue(rset.getString(++i));
		purposeInfoVO.setKey(rset.getString(++i));
		purposeInfoVO.setValue(rset.getString(++i));
		String monitorNotes = rset.getString(++i);
		String accessorInfo = rset.getString(++i);
		if (accessorInfo != null) requestVO.setAccessorInformation(accessorInfo);
		String evalResultsInfo = rset.getString(++i);
		if (evalResultsInfo != null) accessRecordVO.setEvalResultsInfo(evalResultsInfo);
		accessRecordVO.setSlocName(rset.getString(++i));
		String monitorUID = rset.getString(++i);

		// The consent time stays unset when the srid is null or its consent row was not found by
		// populateSRIDTimestampTable for this bracket.
		if (srid != null)
		{
			Long consentTimestampLong = (Long) sridTimestamp.get(srid);
			if (consentTimestampLong != null)
			{
				long consentTimestamp = consentTimestampLong.longValue();
				accessRecordVO.setConsentTime(consentTimestamp);
			}
		}

		// Null when the monitor UID was not among those loaded at construction; the request then
		// carries no monitor info.
		MonitorInfoVO monitorInfoVO = (MonitorInfoVO)monitorInfo.get(monitorUID);
	
		requestVO.setMonitorInfoVO(monitorInfoVO);
	
		requestVO.setAuthIdInfoVO(authIdInfoVO);
		requestVO.setPurposeInfoVO(purposeInfoVO);
		requestVO.setMasterKeyValue(masterKeyValue);
		requestVO.setMonitorNotes(monitorNotes);

		// One AccessRecordVO per RequestVO
		requestVO.addRecord(accessRecordVO);

		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME, "Success.");

		return requestVO;
	}

	/**
	 * This returns a RequestVO of type CONSENT
	 * @param rset
	 * @return RequestVO
	 * @throws SQLException
	 */
	protected RequestVO getConsentRequestVO(ResultSet rset) throws SQLException
	{
		RequestVO requestVO 			= new RequestVO();
		requestVO.setType(0);	// consent
		ConsentRecordVO consentRecordVO	= new ConsentRecordVO();

		// Positional reads tied to CONSENT_FULLRECORD_HEADER: sidpk, servertimestamp, slocpk,
		// timestamp, monitoruid, storagekeyvalue, notes, slocname.
		int i = 0;
		consentRecordVO.setConsentId(rset.getString(++i));
		requestVO.setServerTime(rset.getLong(++i));
		consentRecordVO.setSlocUID(rset.getString(++i));
		requestVO.setMonitorTime(rset.getLong(++i));
		
		String monitorUID = rset.getString(++i);
		MonitorInfoVO monitorInfoVO = (MonitorInfoVO)monitorInfo.get(monitorUID);

		requestVO.setMasterKeyValue(rset.getString(++i));
		requestVO.setMonitorNotes(rset.getString(++i));

		consentRecordVO.setSlocName(rset.getString(++i));
			
		requestVO.setMonitorInfoVO(monitorInfoVO);
		requestVO.addRecord(consentRecordVO);

		return requestVO;
	}

	/**
	 * This populates the hashtable which maps the srids to their
	 * corresponding timestamps
	 * @param startTime
	 * @param endTime
	 * @throws SQLException
	 */
	protected void populateSRIDTimestampTable(long startTime, long endTime) throws SQLException
	{
		final String METHOD_NAME = "populateSRIDTimestampTable";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME, new Object [] {new Long(startTime), new Long(endTime)});
		
		// Drop entries left over from previous calls; the values are always regenerated.
		sridTimestamp.clear();

		// Runs the same access filter as the full record query but selects only the consent ids
		// the matching accesses refer to, with their server timestamps.
		PreparedStatement pstmt = 
			getAccessQuery(
				ACCESS_SRID_HEADER,
				")",
				startTime,
				endTime,
				false);

		try
		{
			ResultSet rset = pstmt.executeQuery();
			while(rset.next())
			{
				sridTimestamp.put(rset.getString(1),new Long(rset.getLong(2)));
			}
		}
		finally
		{
			// Close the statement's connection.
			pstmt.getConnection().close();
			if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME, "Successfully returned the connection");
		}

		if(log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME, "Success.");
	}
	
	/**
	 * This populates the monitorinfo hashtable, mapping monitor UIDs to their
	 * registration details. The table is only loaded once.
	 */
	protected void loadMonitorInfoTable() throws SQLException
	{
		final String METHOD_NAME = "loadMonitorInfoTable"; 
		if(log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,new Object[] {} );

		// Loaded only once per instance; later calls leave the table as is.
		if (monitorInfo == null)
		{
			monitorInfo = new Hashtable();

			StringBuffer query = new StringBuffer();
			query.append(MONITOR_INFO_HEADER);
				
			// One "m.monitoruid=?" is already in the header, so one more OR term is added per
			// extra monitor, and the closing parenthesis matches the one the header opens.
			for (int i = 1; i<criteria.getMonitorList().size(); i++) 
				query.append("OR m.monitoruid=? ");
			query.append(")");
	
			PreparedStatement pstmt = prepareStatement(query.toString());
	
			try
			{
				for(int j=0;j<criteria.getMonitorList().size();j++)
					pstmt.setString(j+1,((MonitorVo)criteria.getMonitorList().get(j)).getUID());
				ResultSet rset = pstmt.executeQuery();
				while(rset.next())
				{
					int i = 0;
					MonitorInfoVO monitorInfoVO = new MonitorInfoVO();
					String monitorUID = rset.getString(++i);
					if(log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Loading MonitorUID:"+monitorUID);
					monitorInfoVO.setMonitorUID(monitorUID);
					monitorInfoVO.setMonitorName(rset.getString(++i));
					monitorInfoVO.setMonitorRegistrationDate(rset.getLong(++i));
					// The fourth column is slocname, stored here as the master key.
					monitorInfoVO.setMasterKey(rset.getString(++i));

					monitorInfo.put(monitorUID,monitorInfoVO);
				}
			}
			finally
			{
				// Close the statement's connection.
				pstmt.getConnection().close();
				if(log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Successfully returned the connection");
			}
		}
		if(log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Success.");
	}

	/*
	 * This method will populate the AccessorIdentifier HashTable for
	 * Monitors with their respective Accessor Identifiers.
	 * The assumption is made here that this method will be called from
	 * the getAccessRecordQuery() method before the query is called.
	 */
	protected void populateAccessorIdentifierTable()
	{
		final String METHOD_NAME = "populateAccessorIdentifierTable";
		if(log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,new Object[] {} );
		
		boolean usesAccessorKeys = !criteria.getDataUserIdList().isEmpty();			

		// Entries are keyed by monitor UID, so a monitor listed twice keeps only the accessor of
		// its last occurrence. The table is never cleared.
		if ( usesAccessorKeys )
		{
			for(int j=0;j<criteria.getMonitorList().size();j++)
			{

				String monitorUID = ((MonitorVo)criteria.getMonitorList().get(j)).getUID();
				DataUserIdentifierVo datauser = (DataUserIdentifierVo) criteria.getDataUserIdList().get(j);
				AccessorIdentifierVo accessor = datauser.getAccessorIdentifierVo();
				accessorIdentifier.put(monitorUID , accessor );
			}
		}
		if(log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Success.");

	}


	public RequestVO getRequestVO(ResultSet rset, int type) throws SQLException 
	{
		final String METHOD_NAME = "getRequestVO";
		if (log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME, new Object []{});

    	RequestVO requestVO = null;
		// Type 0 is consent and 1 is access; any other value returns null.
		switch(type)
		{
			case 0: requestVO = getConsentRequestVO(rset); break;	// consent
			case 1: requestVO = getAccessRequestVO(rset); break;	// access
		}

		if (log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME, "Success.");

		return requestVO;
	}

	public PreparedStatement getAccessTimeQuery() throws SQLException 
	{
    	return getAccessQuery(ACCESS_TIME_HEADER,
    						 "",
							 criteria.getStartTime(),
							 criteria.getEndTime(),
							 true);

	}

	public PreparedStatement getConsentTimeQuery() throws SQLException 
	{
 		return getConsentQuery(CONSENT_TIME_HEADER,criteria.getStartTime(),criteria.getEndTime());
	}

    // Queries the bracket between the first two time stamps, then removes the first one.
    public PreparedStatement getAccessRecordQuery() throws SQLException 
    {
		final String METHOD_NAME = "getAccessRecordQuery";
		if(log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,new Object[] {} );

		if (accessTimeBrackets.size()==1)
		{
			accessTimeBrackets.clear();
			return null;
		}
		
		// Each call consumes one bracket: with brackets [t0, t1, t2] the first call queries t0..t1
		// and leaves [t1, t2], the next queries t1..t2 and leaves [t2], and the one after that
		// returns null. An empty list makes removeFirst throw, unlike the consent version which
		// checks for size of at most one.
		long startTime = ((Long)accessTimeBrackets.removeFirst()).longValue();
		long endTime = ((Long)accessTimeBrackets.getFirst()).longValue();

		if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Populating SRID Timestamps");

		// Both tables must be filled before the full record query runs, since getAccessRequestVO
		// reads sridTimestamp and validateAccessRequestMatch reads accessorIdentifier for the rows
		// it returns.
		populateAccessorIdentifierTable();
		populateSRIDTimestampTable(startTime, endTime);
	
    	PreparedStatement pstmt = 
    	getAccessQuery(	ACCESS_FULLRECORD_HEADER,
						"",	// no footer
						startTime,
						endTime,
						true);	// but do sort

		if(log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,pstmt);

    	return pstmt;
     }

    public PreparedStatement getConsentRecordQuery() throws SQLException 
    {
		final String METHOD_NAME = "getConsentRecordQuery";
		if(log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,new Object[] {} );

		if(consentTimeBrackets.size() <= 1)
		{
			consentTimeBrackets.clear();
			return null;}

		long startTime = ((Long)consentTimeBrackets.removeFirst()).longValue();
		long endTime = ((Long)consentTimeBrackets.getFirst()).longValue();

  		PreparedStatement pstmt = 
  		getConsentQuery(CONSENT_FULLRECORD_HEADER,
  				startTime,
				endTime);

		if(log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,pstmt);

		return pstmt;
  	}

	public void throwException(Exception e)
	{
		if(log.isTracing()) log.exception(CLASS_NAME, "throwException", e);
		throw new ReportServerException(e);
	}
	

	/**
	 * This method validates whether a given Access Record falls within the
	 * criteria of the request. This method assumes that the criteria has already
	 * been constructed appropriately. This method checks if an AccessorIdentifier
	 * existed during the processing of the request and tests for the AccessorIdentifier
	 * match otherwise, this method will always return true.
	 * @param request RequestVO which was constructed in this class out of a accessRecord 
	 * @return true if it matches the criteria otherwise false is returned
	 */
	public boolean validateAccessRequestMatch(RequestVO request) {
		final String METHOD_NAME = "validateAccessRequestMatch";
		if(log.isTracing()) log.entry(CLASS_NAME,METHOD_NAME,new Object[] {} );

		boolean match = false;
		if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"match initialized to "+ match);


		// Matching is skipped, and the record accepted, when no accessor criteria were given, when
		// the record already carries an auth id key or value from the database, or when it has no
		// accessor information to compare. The key and value must be non-null here, since their
		// length is taken.
		if( accessorIdentifier.isEmpty() ||
			request.getAuthIdInfoVO().getKey().length() != 0	||
			request.getAuthIdInfoVO().getValue().length() != 0	||
			request.getAccessorInformation().isEmpty() )
		{
			if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"criteria has not been met ... set match to true" );
			match = true;
		}
		else
		{
			if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"Criteria has been met to test for match");

			String monitorUID = request.getMonitorInfoVO().getMonitorUID();
			if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"MonitorUID is "+monitorUID);

			AccessorIdentifierVo ai = (AccessorIdentifierVo) accessorIdentifier.get(monitorUID);

			if( ai != null )	// See if the monitor's accessorInfo exists. 
			{
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"AccessorIdentifier has been retrieved from table");

				String accessorIdentifierKey = ai.getKey(); 
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"accessorIdentifierKey is "+accessorIdentifierKey);
				String accessorIdentifierValue = ai.getValue();
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"accessorIdentifierValue is "+accessorIdentifierValue);

				// Only the accessor key for this record's monitor is looked up; a record lacking
				// that key, or whose monitor has no accessor entry, does not match.
				String accValue = (String) request.getAccessorInformation().get(accessorIdentifierKey);

				if (accValue != null)	// See if the request has the same AccessorIdentifierKey.
				{
					if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"key="+accessorIdentifierKey+" value="+accessorIdentifierValue+"for monitorUID "+monitorUID);
					
					match = accessorIdentifierValue.equals(accValue);
					if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"match is "+match );
	
				}
			}
			else
			{
				if (log.isTracing()) log.debug(CLASS_NAME,METHOD_NAME,"accessorInfo for monitor "+monitorUID+" does not exist.");
			}
			
		}
		
		if(log.isTracing()) log.exit(CLASS_NAME,METHOD_NAME,"Success.");

		return match;
	}


}

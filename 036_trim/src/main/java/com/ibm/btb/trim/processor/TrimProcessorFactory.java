package com.ibm.btb.trim.processor;

import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.DatabaseDetector;
import com.ibm.btb.utils.LogTraceWrapper;

import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * A factory for TrimProcessor objects.
 */
public class TrimProcessorFactory
{

  // Logger used by the class
  private static final LogTraceWrapper log = new LogTraceWrapper("TRIM");

  /**
   * JNDI name of the Privacy Repository
   */
  private static final String PMDB_JNDI_RESOURCE = "java:comp/env/jdbc/PrivacyDataSource";

  /**
   * Default for the max records outstanding at a time
   */
  private static final int DEFAULT_TRIM_MAX_RECORDS = 5000;

  /**
   * Max records outstanding at a time
   */
  private static final int MAX_RECORDS = Routines.getConfig("TRIMPROCESSOR_MAX_RECORDS", DEFAULT_TRIM_MAX_RECORDS);

  /**
   * Data source for JDBC operations
   */
  private DataSource dataSource = null;

  private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  
  /**
   * Function: Returns the Unique Build Identifier of PM
   */
  private static final String BI= "$Revision: @(#)37 1.6 pm/code/trim_impl/src/com/ibm/btb/trim/processor/TrimProcessorFactory.java, TUG_TRIM, pm_1.2.3, 051018d 03/11/10 22:34:57 $";
  
  /**
   * Returns a new instance of the TrimProcessorFactory.
   * 
   * @return a TrimProcessorFactory
   */
  public static synchronized TrimProcessorFactory getInstance()
  {
    // Despite its name, this returns a new factory on every call. The cached data source belongs
    // to each instance, so a new factory repeats the JNDI lookup on its first use.
    return new TrimProcessorFactory();
  }

  /**
   * Private constructor; use getInstance()
   */
  private TrimProcessorFactory()
  {
  }

  /**
   * Returns an appropriate TrimProcessor implementation for the database type 
   * 
   * @return TrimProcessor
   * @throws TrimProcessorCreationException
   */
  public ITrimProcessor getTrimProcessor() throws TrimProcessorCreationException
  {
    if (log.isTracing(1024L))
      log.entry(this, "getTrimProcessor", "Entering getTrimProcessor()");

    ITrimProcessor tp = null;

    try
    {
      /*
       * Get the data source, looked up in JNDI on first use
       */
      DataSource dsource = getDataSource();

      DatabaseDetector dbdetect= DatabaseDetector.getInstance(dsource);
      
      // A database type of 1 selects the Oracle processor; any other value, including types that
      // were not recognised, falls back to the DB2 processor.
      short dbtype = dbdetect.getDatabaseType();

      switch (dbtype) 
      {
        // Oracle
        case 1:
          // Each processor gets its own TrimJDBCHelper and therefore its own connection; the
          // second getDataSource() call returns the data source cached by the first one.
          tp = new OracleJDBCTrimProcessor(new TrimJDBCHelper(getDataSource()), MAX_RECORDS);
          break;
        default:
          tp = new DB2JDBCTrimProcessor(new TrimJDBCHelper(getDataSource()), MAX_RECORDS);
          break;
      }
    } catch (NamingException ne)
    {
      // Both failure paths log the cause and wrap it, so callers only have to handle
      // TrimProcessorCreationException.
      log.trap(this, "getTrimProcessor", "TRIM_PROCESSOR_FACTORY_NAMING_EXCEPTION", ne);
      TrimProcessorCreationException tpce = new TrimProcessorCreationException(ne);
      tpce.fillInStackTrace();
      throw tpce;
    } catch (SQLException sqle)
    {
      log.trap(this, "getTrimProcessor", "TRIM_PROCESSOR_SQL_EXCEPTION", sqle);
      TrimProcessorCreationException tpce = new TrimProcessorCreationException(sqle);
      tpce.fillInStackTrace();
      throw tpce;
    }

    if (log.isTracing(2048L))
      log.exit(this, "getTrimProcessor", "Exiting getTrimProcessor()", new Object[] { tp });

    return tp;
  }

  /**
   * Returns the Data Source
   * 
   * @throws NamingException
   */
  private synchronized DataSource getDataSource() throws NamingException
  {
    if (log.isTracing(1024L))
      log.entry(this, "getDataSource", "Entering getDataSource()");

    /*
     * Get the data source from JNDI
     */
    if (dataSource == null)
    {
      if (log.isTracing(512L))
        log.debug(this, "getDataSource", "dataSource is null, doing JNDI lookup");

      InitialContext ic = new InitialContext();
      // The lookup runs only while the field is null and is synchronized, so concurrent callers on
      // the same factory share one lookup. A failed lookup leaves the field null, so the next call
      // tries again.
      dataSource = (javax.sql.DataSource) ic.lookup(PMDB_JNDI_RESOURCE);
    }

    if (log.isTracing(2048L))
      log.exit(this, "getDataSource", "Exiting getDataSource()", new Object[] { dataSource });

    return dataSource;
  }
}

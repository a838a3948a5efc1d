package com.ibm.btb.utils;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Determines the database type (DB2 for OS/390, DB2 for non-OS/390, Oracle).
 */

public class DatabaseDetector {
   private static final LogTraceWrapper log =
     new LogTraceWrapper("UTILS");
   //Values for databaseType
   public static final short DBTYPE_DB2 = 0;
   public static final short DBTYPE_ORACLE = 1;
   public static final short DBTYPE_DB2_390 = 2;

   // Singleton object used to return object info
   private static DatabaseDetector singleton = null;

   //Private instance variables
   private short databaseType = DBTYPE_DB2;

   private static final String CR = "Licensed Materials - Property of Examplesoft " +
          "5724-C07 " +
          "(c) Copyright Examplesoft Inc.  2003 " +
          "All Rights Reserved " +
          "US Government Users Restricted Rights - Use, duplication or " +
          "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
   private static final String BI = "$Revision: @(#)11 1.2 pm/code/utils/src/com/ibm/btb/utils/DatabaseDetector.java, TUG_UTILS, pm_1.2.3, 051018d 03/11/20 11:34:15 $";

   /**
    * Default, no-args constructor for use internally
    */
   private DatabaseDetector() {
         super();
   }  // end (default) constructor

   /**
    * Returns the singleton instance of the object.  If the object is 
    * initially instantiated, the connection passed will be used to 
    * set the database type.
    * 
    * @param  conn   database connection object
    * @return        private object instance
    * @see 			   java.sql.Connection
    */
   public synchronized static DatabaseDetector getInstance(Connection conn)
   throws SQLException {
      if(log.isTracing())
         log.entry(DatabaseDetector.class, "getInstance", "Entering getInstance(Connection)",
            new Object[] { conn } );

      // Only the first call in the JVM decides the type; later calls ignore conn, even one to a
      // different database.
      if(singleton == null) {
         singleton = new DatabaseDetector();
         
         // set database type based on connection
         singleton.setDatabaseType(
            DatabaseDetector.determineDatabaseType(conn));
      }

      if(log.isTracing())
         log.exit(DatabaseDetector.class, "getInstance", "Exiting getInstance(Connection)",
            new Object[] { singleton } );

      return singleton;
   }

   /**
    * Returns the singleton instance of the object.  If the object is 
    * initially instantiated, the datasource name passed will be used to 
    * set the database type.
    * 
    * @param  jndiDataSource   JNDI name of the datasource to use
    * @return                  private object instance
    * @see 			              java.sql.Connection
    */
   public synchronized static DatabaseDetector getInstance
                (String jndiDataSource) throws NamingException, SQLException {
      if(log.isTracing())
         log.entry(DatabaseDetector.class, "getInstance", "Entering getInstance(String)",
            new Object[] { jndiDataSource } );

      // get the datasource corresponding to the JNDI name and pass the
      // datasource object to getInstance(DataSource) to get the class instance
      HomeIntfCache cache = HomeIntfCache.getInstance();
      DataSource dsource = cache.getDataSource(jndiDataSource);

      // Delegates to the DataSource overload; that call re-enters the lock this synchronized
      // method already holds.
      DatabaseDetector dd = DatabaseDetector.getInstance(dsource);
      
      if(log.isTracing())
         log.exit(DatabaseDetector.class, "getInstance", "Exiting getInstance(String)",
            new Object[] { dd } );

      return dd;
   }

   /**
    * Returns the singleton instance of the object.  If the object is 
    * initially instantiated, the datasource passed will be used to 
    * set the database type.
    * 
    * @param  ds    datasource object
    * @return       private object instance
    * @see 			  java.sql.Connection
    */
   public synchronized static DatabaseDetector getInstance
                    (DataSource ds) throws SQLException {
      if(log.isTracing())
         log.entry(DatabaseDetector.class, "getInstance", "Entering getInstance(DataSource)",
            new Object[] { ds } );

	   if(singleton == null) {
		   Connection conn = null;
		   try {  // make sure connection gets closed in any case
			   // The singleton is assigned before the connection is opened; if getConnection or
			   // the metadata lookup throws, the singleton stays with the DB2 default and later
			   // calls never retry.
			   singleton = new DatabaseDetector();

			   conn = ds.getConnection();

			   // set database type based on connection
			   singleton.setDatabaseType(
			      DatabaseDetector.determineDatabaseType(conn));
		   }
		   finally {
			   // close the connection
			   if(conn != null) {
				   // Closed in finally so a failed type lookup does not leak the pooled
				   // connection.
				   conn.close();
			   }
		   }
	   }

      if(log.isTracing())
         log.exit(DatabaseDetector.class, "getInstance", "Exiting getInstance(DataSource)",
            new Object[] { singleton } );

      return singleton;
   }

   /**
    * Returns a constant representing the database type.
    * 
    * @return 		type of the database 
    */
   public short getDatabaseType() {
      return this.databaseType;
   }

   /**
    * Sets the database type for the database of which the class is a wrapper.
    * 
    * @param 		type of the database 
    */
   private void setDatabaseType(short type) {
      this.databaseType = type;
      return;
   }

   /**
    * Determine database type from DB metadata.
    */
   private final static short determineDatabaseType(Connection conn)
   throws SQLException {
      if(log.isTracing())
         log.entry(DatabaseDetector.class, "determineDatabaseType", "Entering determineDatabaseType(Conection)");

      // Any product name that matches neither test below is treated as DB2.
      short type = DBTYPE_DB2;

      DatabaseMetaData metaData = conn.getMetaData();
      String databaseProduct = metaData.getDatabaseProductName();

      if(log.isTracing()) {
         log.debug(DatabaseDetector.class, "determineDatabaseType", "metaData: "+metaData);
         log.debug(DatabaseDetector.class, "determineDatabaseType", "databaseProduct: "+ databaseProduct);
      }

      // The "390" test runs first, so a name containing both "390" and "Oracle" counts as DB2 for
      // OS/390.
      if(databaseProduct.indexOf("390") != -1) {
         type = DatabaseDetector.DBTYPE_DB2_390;
      }
      else if(databaseProduct.indexOf("Oracle") != -1) {
         type = DatabaseDetector.DBTYPE_ORACLE;
      }

      if(log.isTracing())
         log.exit(DatabaseDetector.class, "determineDatabaseType", "Exiting determineDatabaseType(Connection)",
            new Object[] { new Short(type) } );

      // Matching is case-sensitive; for example "ORACLE" does not match and falls back to DB2.
      return type;
   }
}

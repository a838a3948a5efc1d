/*
 * Picks the Oracle or DB2 implementations of the access and consent DAOs by asking a database
 * detector about the data source found under a fixed JNDI name. Both public getters go through one
 * lazy loader, so the lookup runs on the first successful call and later calls return the same
 * pair for this factory instance.
 */
package com.ibm.btb.server.factory;

import com.ibm.btb.server.dao.AccessDAO;
import com.ibm.btb.server.dao.ConsentDAO;
import com.ibm.btb.server.dao.db2.AccessDAODB2;
import com.ibm.btb.server.dao.db2.ConsentDAODB2;
import com.ibm.btb.server.dao.oracle.AccessDAOOracle;
import com.ibm.btb.server.dao.oracle.ConsentDAOOracle;
import com.ibm.btb.utils.DatabaseDetector;
import com.ibm.btb.utils.HomeIntfCache;

import java.sql.SQLException;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Returns the DAOs matching the type of database in use
 */
public class DAOFactory{
   private static final String DATASOURCE_JNDI = "java:comp/env/jdbc/Privacy";
   /**
    * Positions of each DAO in the cached array; the getters and the loader must use the same
    * indexes.
    */
   private static final int ACCESS = 0;
   private static final int CONSENT = 1;
   
   /**
    * Stays null until a load succeeds, so a lookup that throws is retried on the next call.
    */
   private Object[] daos = null;
   
   private static final String CR="Licensed Materials - Property of Acme 5724-C07 "
		+"(c) Copyright Acme Ltd.  2001, 2003 All Rights Reserved "
		+"US Government Users Restricted Rights - Use, duplication or disclosure "
		+"restricted by GSA ADP Schedule Contract with Acme Ltd. ";
   private static final String BI="$Revision: @(#)01 1.5 pm/code/acc_impl/src/com/ibm/btb/server/factory/DAOFactory.java, TUG_SERVER, pm_1.2.3, 051018d 03/11/17 09:36:44 $";
   
/**
 *Access Specific DAO
 */
 public AccessDAO getAccessDAO()throws NamingException, SQLException{
 	Object[] daoArray =  getDAOs();
 	return(AccessDAO)daoArray[ACCESS];
 }
 
/**
 *Consent Specific DAO
 */
  public ConsentDAO getConsentDAO()throws NamingException, SQLException{
  	Object[] daoArray =  getDAOs();
  	return(ConsentDAO)daoArray[CONSENT];
  }
 
 private Object[] getDAOs()throws NamingException, SQLException{
 	if(daos == null){
 		// The pair is built in a local array and stored only once complete, so a failure partway
 		// leaves the cache unset.
 		Object[] loaded = new Object[2];
 		HomeIntfCache cache = HomeIntfCache.getInstance();
 		DataSource dsource = cache.getDataSource(DATASOURCE_JNDI);
 		DatabaseDetector dbdetect = DatabaseDetector.getInstance(dsource);
 		short dbtype = dbdetect.getDatabaseType();
 		switch (dbtype){
 			// 1 is the Oracle database type
 			case(1):
 				loaded[ACCESS] = new AccessDAOOracle();
 				loaded[CONSENT] = new ConsentDAOOracle();
 				break;
 		 // Every type code other than 1 lands here, including unrecognised ones.
 		 default:
 		 	//safe default is db2
 				loaded[ACCESS] = new AccessDAODB2();
 				loaded[CONSENT] = new ConsentDAODB2();
 		}
 		daos = loaded;
 	}
 	return daos;
 }
}

package com.ibm.btb.utils;

import java.util.HashMap;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * An instance of HomeIntfCache is used to retrieve HomeInterfaces for EJBs
 */
public class HomeIntfCache {

  // Singleton object used to return home interface info
  private static HomeIntfCache singleton = null;

  // Hashmap used to store home interfaces
  private HashMap ejbHomes = new HashMap();

  // The inital context to the naming service
  private InitialContext initCtx = null;

  // Locks to prevent multiple threads from creating/updating information
  private static final String SINGLETON_LOCK = "SINGLETON_LOCK";
  private static final String HASHMAP_LOCK = "HASHMAP_LOCK";

  private static final String CR = "Licensed Materials - Property of Examplesoft " +
          "5724-C07 " +
          "(c) Copyright Examplesoft Inc.  2001, 2002 " +
          "All Rights Reserved " +
          "US Government Users Restricted Rights - Use, duplication or " +
          "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";

  private static final String BI = "$Revision: @(#)37 1.4 pm/code/utils/src/com/ibm/btb/utils/HomeIntfCache.java, TUG_UTILS, pm_1.2.3, 051018d 02/12/09 19:11:56 $";

  /**
   * The HomeIntfCache() constructor can take no arguments.
   * Use the <a href="getInstance()"><code>getInstance()</code></a> method
   * to retrieve a HomeIntfCache object.
   */
  private HomeIntfCache() {
    super();
  }
  /**
   * The getInstance() method will retrieve a HomeIntfCache object.
   */
  public static final HomeIntfCache getInstance() {
    // Double-checked creation; the field is not volatile, so this relies on the second check made
    // inside the lock.
    if (singleton == null) {
      synchronized(SINGLETON_LOCK) {
        if (singleton == null) {
          singleton = new HomeIntfCache();
        }
      }
    }
    return singleton;
  }


  /**
   *This method retrieves a particular EJBHome so you don't have to look it up every time
   *
   * @param    jndiName  a JNDI name of the EJBHome
   */

  public EJBHome getEJBHome(String jndiName) throws NamingException {
    EJBHome home = (EJBHome) get(jndiName);

    return home;
  }

  /**
   *This method retrieves a particular datasource
   *
   * @param    jndiName  a JNDI name of the DataSource
   */

  public DataSource getDataSource(String jndiName) throws NamingException {

    return (DataSource) get(jndiName);
  }

  /**
   *This method retrieves an InitialContext so you don't need to create it every time
   */
  protected InitialContext getInitialCtx() throws NamingException {
    // If the inital context is already defined, return it.
    // Otherwise get an initial context, define it as the new
    // initial context, and return.
    if (initCtx == null) {
      // Created lazily and without a lock, so two threads arriving together may each build one;
      // the last assignment wins.
      initCtx = new InitialContext();
    }
    return initCtx;
  }

  /**
   *This method retrieves a particular object so it doesn't need to be looked up every time
   */
  protected Object get(String jndiName) throws NamingException {
    // The read is synchronized with writes made under HASHMAP_LOCK.
    Object obj;
    synchronized (HASHMAP_LOCK) {
      obj = ejbHomes.get(jndiName);
    }
    // A JNDI lookup that returns null is never cached, so it is repeated on every call.
    if (obj == null) {
      InitialContext iCtx = getInitialCtx();
      // Two threads missing the same name at once both do the lookup; the later put wins.
      obj = iCtx.lookup(jndiName);
      // The update to the hashmap needs to be synchronized
      synchronized (HASHMAP_LOCK) {
        ejbHomes.put(jndiName, obj);
      }
    }
    return obj;
  }
  public void clear() {
    // The update to the hashmap needs to be synchronized
    synchronized (HASHMAP_LOCK) {
      // Discards cached homes and data sources so the next get looks each name up again; the
      // initial context is kept.
      ejbHomes.clear();
    }
  }

}

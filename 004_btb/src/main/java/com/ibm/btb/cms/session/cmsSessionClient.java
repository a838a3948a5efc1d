/*
 * Finds the two session bean homes through JNDI and creates remote session objects from them for
 * callers. Each home is looked up under its java:comp/env/ejb name, narrowed, and kept in a static
 * field under its own lock object, so later calls reuse it without touching JNDI.
 * getMonitorConnection and getStorageLocationManager take a home or null. On null they fall back
 * to the cached lookup, then call create() on it. Every failure is logged when tracing is on and
 * rethrown unchanged.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class cmsSessionClient
{ 
  /**
   * Shared trace logger. Each call is guarded by isTracing(), so no messages are built when
   * tracing is off.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("CMS");
  /**
   * Fully qualified class name, passed as the source to every entry, exit, debug and exception log
   * call.
   */
  private static final Object className = cmsSessionClient.class.getName();
    
  private static final String CR =
  "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 " +
  "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
  "or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  private final static String BI = "$Revision: @(#)66 1.1 pm/code/deploy_api/src/com/ibm/btb/cms/session/cmsSessionClient.java, TUG_CMS, pm_1.2.3, 051018d 03/01/09 11:21:55 $";
  
  
    /**
     * Homes cached for the lifetime of the class. Both start null, only a successful lookup fills
     * them, and nothing clears them.
     */
    private static MonitorConnectionHome cachedMonitorConnectionHome = null;
    private static StorageLocationManagerHome cachedStorageLocationManagerHome = null;
    /**
     * Objects synchronized on while a home is looked up, one per home so the two lookups do not
     * block each other.
     */
    private static String CachedMonitorConnectionLock = "CachedMonitorConnectionLock";
    private static String CachedStorageLocationManagerLock = "CachedStorageLocationManagerLock";
 

    public static com.ibm.btb.cms.session.MonitorConnectionHome getMonitorConnectionHome() throws NamingException {
        String methodName = "getMonitorConnectionHome";
        if (log.isTracing()) log.entry(className, methodName, null);
        // The null test runs without the lock, so once a home is cached the call returns it
        // without synchronizing or any JNDI access.
        if (cachedMonitorConnectionHome==null) {
            synchronized (CachedMonitorConnectionLock) {
                    InitialContext ctx = null;
                    Object objref = null;
                    try {
                        if (log.isTracing()) log.debug(className, methodName, "Lookup java:comp/env/ejb/MonitorConnectionHome");
                        ctx = new javax.naming.InitialContext();
                        // The java:comp/env name resolves through the calling component's
                        // environment, so an ejb reference must be declared for that component.
                        objref = ctx.lookup("java:comp/env/ejb/MonitorConnectionHome");
                        if (log.isTracing()) log.debug(className, methodName, "Found ejb/MonitorConnectionHome");
                    } catch (NamingException e) {
                        // After this exception the cache is still null, so the next call retries
                        // the lookup.
                        if (log.isTracing()) log.exception(className, methodName, e);
                        throw e;
                    }
                    // narrow converts the looked-up object to the home type as RMI-IIOP requires,
                    // where a plain cast may fail on a stub. It throws ClassCastException if the
                    // object is not of that type.
                    cachedMonitorConnectionHome = (com.ibm.btb.cms.session.MonitorConnectionHome)PortableRemoteObject.narrow(objref, com.ibm.btb.cms.session.MonitorConnectionHome.class);
                    if (log.isTracing()) log.exit(className, methodName, "MonitorConnectionHome found and returned");
            }
        } else { if (log.isTracing()) log.exit(className, methodName, "Cached MonitorConnectionHome returned");}
        return cachedMonitorConnectionHome;
    }


    /**
     * Passing a home lets a caller reuse one it already holds. Passing null uses
     * getMonitorConnectionHome, which does a JNDI lookup on first use.
     */
    public static com.ibm.btb.cms.session.MonitorConnection getMonitorConnection(com.ibm.btb.cms.session.MonitorConnectionHome mchome) 
            throws RemoteException, CreateException, NamingException {
        String methodName = "getMonitorConnection";
        if (log.isTracing()) log.entry(className, methodName, null);
        com.ibm.btb.cms.session.MonitorConnectionHome home = mchome;
        com.ibm.btb.cms.session.MonitorConnection remote = null;
        if (home==null) {
            try {
                home = getMonitorConnectionHome();
            } catch(NamingException e) {
                if (log.isTracing()) log.exception(className, methodName, "caught then re-thrown", e);
                throw e;
            }
        }
        try {
            if (log.isTracing()) log.debug(className, methodName, "Calling create");
            // create() runs on every invocation, so each call returns a fresh remote object rather
            // than a cached one.
            remote = home.create();
            if (log.isTracing()) log.debug(className, methodName, "create worked");
        } catch (RemoteException e) {
            if (log.isTracing()) log.exception(className, methodName, "caught then re-thrown", e);
            throw e;
        } catch (CreateException e) {
            if (log.isTracing()) log.exception(className, methodName, "caught then re-thrown", e);
            throw e;
        }
        if (log.isTracing()) log.exit(className, methodName, "remote monitor connection object returned");
        return remote;
    }


  public static com.ibm.btb.cms.session.StorageLocationManagerHome getStorageLocationManagerHome() throws NamingException {
	  String methodName = "getStorageLocationManagerHome";
	  if (log.isTracing()) log.entry(className, methodName, null);
	  // Same unlocked cache test as for the monitor connection home, with its own cache field and
	  // lock.
	  if (cachedStorageLocationManagerHome==null) {
		  synchronized (CachedStorageLocationManagerLock) {
				  InitialContext ctx = null;
				  Object objref = null;
				  try {
					  if (log.isTracing()) log.debug(className, methodName, "Lookup java:comp/env/ejb/StorageLocationManagerHome");
					  ctx = new javax.naming.InitialContext();
					  objref = ctx.lookup("java:comp/env/ejb/StorageLocationManagerHome");
					  if (log.isTracing()) log.debug(className, methodName, "Found ejb/StorageLocationManagerHome");
				  } catch (NamingException e) {
					  if (log.isTracing()) log.exception(className, methodName, e);
					  throw e;
				  }
				  cachedStorageLocationManagerHome = (com.ibm.btb.cms.session.StorageLocationManagerHome)PortableRemoteObject.narrow(objref, com.ibm.btb.cms.session.StorageLocationManagerHome.class);
				  if (log.isTracing()) log.exit(className, methodName, "StorageLocationManagerHome found and returned");
		  }
	  } else { if (log.isTracing()) log.exit(className, methodName, "Cached StorageLocationManagerHome returned");}
	  return cachedStorageLocationManagerHome;
  }


  /**
   * Mirrors getMonitorConnection: a null home falls back to the cached storage location manager
   * home before create() is called.
   */
  public static com.ibm.btb.cms.session.StorageLocationManager getStorageLocationManager(com.ibm.btb.cms.session.StorageLocationManagerHome slhome) 
          throws RemoteException, CreateException, NamingException {
	  String methodName = "getStorageLocationManager";
	  if (log.isTracing()) log.entry(className, methodName, null);
	  com.ibm.btb.cms.session.StorageLocationManagerHome home = slhome;
	  com.ibm.btb.cms.session.StorageLocationManager remote = null;
	  if (home==null) {
		  try {
			  home = getStorageLocationManagerHome();
		  } catch(NamingException e) {
			  if (log.isTracing()) log.exception(className, methodName, "caught then re-thrown", e);
			  throw e;
		  }
	  }
	  try {
		  if (log.isTracing()) log.debug(className, methodName, "Calling create");
		  // A RemoteException or CreateException from create() is logged and rethrown, and the
		  // home stays cached either way.
		  remote = home.create();
		  if (log.isTracing()) log.debug(className, methodName, "create worked");
	  } catch (RemoteException e) {
		  if (log.isTracing()) log.exception(className, methodName, "caught then re-thrown", e);
		  throw e;
	  } catch (CreateException e) {
		  if (log.isTracing()) log.exception(className, methodName, "caught then re-thrown", e);
		  throw e;
	  }
	  if (log.isTracing()) log.exit(className, methodName, "remote storage location manager object returned");
	  return remote;
  }
}

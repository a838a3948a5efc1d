package com.ibm.btb.cms.utils;

import com.ibm.btb.cms.entity.Monitor;
import com.ibm.btb.cms.entity.MonitorHome;
import com.ibm.btb.cms.entity.MonitorPK;
import com.ibm.btb.cms.entity.StorageLocation;
import com.ibm.btb.cms.entity.StorageLocationHome;
import com.ibm.btb.cms.entity.StorageLocationPK;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.utils.LogTraceWrapper;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Cms entity client class. Provides access to general cms entity related functions
 */
public class cmsEntityClient
{
    private static final LogTraceWrapper log = new LogTraceWrapper("CMS");
    /**
     * This holds the class name as an Object for the log calls. The same value is passed to every
     * trace method in the class.
     */
    private static final Object className = cmsEntityClient.class.getName();

    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)90 1.21 pm/code/deploy_impl/src/com/ibm/btb/cms/utils/cmsEntityClient.java, TUG_CMS, pm_1.2.3, 051018d 04/03/12 01:32:48 $";

    // cached EJB homes
    private static MonitorHome CachedMonitorHome = null;
    private static StorageLocationHome CachedSlocHome  = null;

    // use just static strings as lockables
    private static String CachedMonitorLock = "CachedMonitorLock";
    private static String CachedSlocLock = "CachedSlocLock";

    /**
     * Get the CMS Monitor EJB Home.
     *
     * @return MonitorHome
     * @exception NamingException
     */
    public static MonitorHome getMonitorHome() throws NamingException
    {
        final String methodName = "getMonitorHome";
        // Each trace call is guarded by isTracing, so no log work is done when tracing is off.
        if (log.isTracing()) log.entry(className, methodName, null);

        // The null test is outside the lock, so once the home is cached, callers return it without
        // synchronizing. A lookup that fails leaves the cache null, so the next call tries the
        // lookup again.
        if (CachedMonitorHome == null)
        {
            // Only the first successful lookup fills the cache. After that the home is reused for
            // the life of the class and is never looked up again.
            synchronized (CachedMonitorLock)
            {
                InitialContext ctx = null;
                Object         objref  = null;

                try
                {
                    if (log.isTracing()) log.debug(className, methodName, "Lookup java:comp/env/ejb/MonitorHome");
                    ctx = new InitialContext();
                    objref = ctx.lookup("java:comp/env/ejb/MonitorHome");
                    if (log.isTracing()) log.debug(className, methodName, "Found ejb/MonitorHome");
                }
                catch (NamingException e)
                {
                    if (log.isTracing()) log.exception(className, methodName, e);
                    // The NamingException is rethrown unchanged and nothing is cached. Callers in
                    // this class wrap it as a nested cmsException.
                    throw e;
                }

                // A home from JNDI may be a remote RMI-IIOP stub. It is narrowed to MonitorHome
                // rather than cast directly, and it is only stored after narrowing succeeds.
                CachedMonitorHome = (MonitorHome) PortableRemoteObject.narrow(objref,com.ibm.btb.cms.entity.MonitorHome.class);

                if (log.isTracing()) log.exit(className, methodName, "MonitorHome found and returned");
            }
        }
        else
        {
            if (log.isTracing()) log.exit(className, methodName, "Cached MonitorHome returned");
        }

        return CachedMonitorHome;
    }

    /**
     * Get a remote Monitor object for a given Monitor Name.
     * @param home The MonitorHome in which to look up the Monitor Name
     * @param monitorName The name of the Monitor to get.
     * @return Monitor Remote reference to Monitor
     * @exception cmsException (MONITOR_NOT_FOUND or nested exception)
     */
    public static Monitor getRemoteMonitor(MonitorHome home, String monitorName) throws cmsException
    {
        // The default lookup does not lock the monitor for update.
        return getRemoteMonitor(home, monitorName, false);
    }
    /**
     * Get a remote Monitor object for a given Monitor Name.
     * @param home The MonitorHome in which to look up the Monitor Name
     * @param monitorName The name of the Monitor to get.
     * @param forUpdate boolean if object should be locked for update
     * @return Monitor Remote reference to Monitor
     * @exception cmsException (MONITOR_NOT_FOUND or nested exception)
     */
    public static Monitor getRemoteMonitor(MonitorHome home, String monitorName, boolean forUpdate) throws cmsException
    {
        final String methodName = "getRemoteMonitor(..., monitorName,forUpdate)";
        // The boolean is boxed because the trace takes an Object array of the arguments.
        final Object args[] = { monitorName, new Boolean(forUpdate) };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        Monitor monitor  = null;
        try
        {
            //find an existing Monitor by it's Primary key for the specified instance
            if (log.isTracing()) log.debug(className, methodName, "Calling findByPrimaryKey");

            // The two finders take different keys. The update finder takes the bare name, while
            // the plain finder takes a MonitorPK built from it.
            monitor = forUpdate
                      ? home.findByPrimaryKeyForUpdate(monitorName)
                      : home.findByPrimaryKey(new MonitorPK(monitorName));

            //found
            if (log.isTracing()) log.debug(className, methodName, "Found using findByPrimaryKey");
        }
        catch (javax.ejb.FinderException e)
        {
            if (log.isTracing()) log.exception(className, methodName, "caught then throw cmsException.MONITOR_NOT_FOUND", e);
            // Code 3 is what the trace calls MONITOR_NOT_FOUND. Only FinderException maps to it;
            // any other failure, remote ones included, is wrapped as a nested exception below.
            throw new cmsException(3);
        }
        catch (Exception e)
        {
            if (log.isTracing()) log.exception(className, methodName, "caught then throw cmsException.NESTED_EXCEPTION", e);
            throw new cmsException(e);
        }

        if (log.isTracing()) log.exit(className, methodName, "remote monitor object returned", args);

        return monitor;
    }

    /**
     * Get a remote Monitor object for a given UID.
     *
     * @param home The MonitorHome in which to look up the UID
     * @param monitorUID The UID of the Monitor to get.
     * @return Monitor Remote reference to Monitor
     * @exception cmsException (MONITOR_NOT_FOUND on FinderException or RemoteException)
     */
    public static Monitor getRemoteMonitorByUID(MonitorHome home, String monitorUID) throws cmsException
    {
        final String methodName = "getRemoteMonitorByUID(..., monitorUID)";
        final Object args[] = { monitorUID };
        if (log.isTracing()) log.entry(className, methodName, null,args);

        Monitor monitor  = null;
        try
        {
            //find an existing Monitor by it's UID for the specified instance
            if (log.isTracing()) log.debug(className, methodName, "Calling findByUID");

            monitor = home.findByUID(monitorUID);

            //found
            if (log.isTracing()) log.debug(className, methodName, "Found using findByUID");
        }
        catch (java.rmi.RemoteException e)
        {
            // Here a RemoteException is also reported as MONITOR_NOT_FOUND, so callers cannot tell
            // a communication failure from an unknown UID. This differs from the lookup by name.
            if (log.isTracing()) log.exception(className, methodName, "caught then throw cmsException.MONITOR_NOT_FOUND", e);
            throw new cmsException(3);
        }
        catch (javax.ejb.FinderException e)
        {
            if (log.isTracing()) log.exception(className, methodName, "caught then throw cmsException.MONITOR_NOT_FOUND", e);
            throw new cmsException(3);
        }

        if (log.isTracing()) log.exit(className, methodName, "remote monitor object returned", args);

        return monitor;
    }

    /**
     * Get the BTB Storage Location EJB Home.
     *
     * @return StorageLocationHome
     * @exception NamingException
     */
    public static StorageLocationHome getStorageLocationHome() throws NamingException
    {
        final String methodName = "getStorageLocationHome";
        if (log.isTracing()) log.entry(className, methodName, null);

        if (CachedSlocHome == null)
        {
            synchronized (CachedSlocLock)
            {
                InitialContext ctx = null;
                Object         objref  = null;

                try
                {
                    if (log.isTracing()) log.debug(className, methodName, "Lookup java:comp/env/ejb/StorageLocationHome");
                    ctx = new InitialContext();
                    objref = ctx.lookup("java:comp/env/ejb/StorageLocationHome");
                    if (log.isTracing()) log.debug(className, methodName, "Found ejb/StorageLocationHome");
                }
                catch (NamingException e)
                {
                    if (log.isTracing()) log.exception(className, methodName, e);
                    throw e;
                }

                // The Storage Location home is narrowed and cached the same way as the Monitor
                // home. It is stored only when the lookup succeeds.
                CachedSlocHome = (StorageLocationHome) PortableRemoteObject.narrow(objref,com.ibm.btb.cms.entity.StorageLocationHome.class);

                if (log.isTracing()) log.exit(className, methodName, "StorageLocationHome found and returned");
            }
        }
        else
        {
            if (log.isTracing()) log.exit(className, methodName, "Cached StorageLocationHome returned");
        }

        return CachedSlocHome;
    }

    /**
     * Get a remote Storage Location object for a given Monitor and Storage Location Name.
     *
     * @param home        The StorageLocationHome in which to look up the Monitor Name
     * @param monitorName The name of the Monitor to get.
     * @param slocName    The name of the Storage to get.
     * @return StorageLocation Remote reference to Storage Location
     * @exception cmsException (SLOC_NOT_FOUND on FinderException or RemoteException)
     */
    public static StorageLocation getRemoteStorageLocation(StorageLocationHome home, String monitorName, String slocName) throws cmsException
    {
        final String methodName = "getRemoteStorageLocation(..., monName, slocName)";
        final Object args[] = { monitorName, slocName };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        StorageLocation remote = null;
        try
        {
            //find an existing Storage Location by it's Primary key for the specified instance
            if (log.isTracing()) log.debug(className, methodName, "Calling findByPrimaryKey");

            // A storage location is keyed by the pair of monitor name and location name. The same
            // location name under another monitor is a different entity.
            remote = home.findByPrimaryKey(new StorageLocationPK(monitorName, slocName));

            //found
            if (log.isTracing()) log.debug(className, methodName, "Found using findByPrimaryKey");
        }
        catch (java.rmi.RemoteException e)
        {
            if (log.isTracing()) log.exception(className, methodName, "caught then throw cmsException.SLOC_NOT_FOUND", e);
            // Code 4 is what the trace calls SLOC_NOT_FOUND. RemoteException and FinderException
            // both map to it.
            throw new cmsException(4);
        }
        catch (javax.ejb.FinderException e)
        {
            if (log.isTracing()) log.exception(className, methodName, "caught then throw cmsException.SLOC_NOT_FOUND", e);
            throw new cmsException(4);
        }

        if (log.isTracing()) log.exit(className, methodName, "remote storage location object returned", args);

        return remote;
    }

    // -------------------------------------------------------------------------------------------------------------
    // C H E C K     F O R   M O N I T O R
    // -------------------------------------------------------------------------------------------------------------

    /**
     *  check that monitor exists.
     *
     * @param  monitorName
     *
     * @throws cmsException
     */
    public static void CheckForMonitor(String monitorName) throws cmsException
    {
        CheckForMonitor(monitorName,false);
    }

    /**
     *  check that monitor exists and locks it for update if forUpdate flag is set.
     *
     * @param  monitorName
     * @param  forUpdate boolean if object should be locked for update
     *
     * @throws cmsException
     */
    public static void CheckForMonitor(String monitorName, boolean forUpdate) throws cmsException
    {
        final String methodName = "CheckForMonitor(monitorName)";
        final Object args[] = { monitorName };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        MonitorHome monHome = null;
        Monitor monRemote = null;

        // get the cms monitor entity
        try
        {
            monHome = getMonitorHome();
        }
        catch(NamingException e)
        {
            // Naming failures reach callers as a cmsException wrapping the NamingException, never
            // as the NamingException itself.
            throw new cmsException(e);
        }

        try
        {
            // The returned reference is not used. The call is made for its exception on a missing
            // monitor and, when forUpdate is set, for the lock the update finder takes.
            monRemote    = getRemoteMonitor(monHome,monitorName, forUpdate);
        }
        catch(cmsException e)
        {
            // A not-found or nested cmsException passes through unchanged, so callers see the code
            // set by getRemoteMonitor.
            throw e;
        }

        if (log.isTracing()) log.exit(className, methodName, "found",args);
    }

    /**
     *  get Monitor
     *
     * @param  monitorName
     *
     * @throws cmsException
     */
    public static Monitor getMonitor(String monitorName) throws cmsException
    {
        return getMonitor(monitorName,false);
    }

    /**
     *  get Monitor and locks it for update if forUpdate flag is set.
     *
     * @param  monitorName
     * @param  forUpdate boolean if object should be locked for update
     *
     * @throws cmsException
     */
    public static Monitor getMonitor(String monitorName,boolean forUpdate) throws cmsException
    {
        final String methodName = "getMonitor(monitorName)";
        final Object args[] = { monitorName,new Boolean(forUpdate) };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        MonitorHome monHome = null;
        Monitor monRemote = null;

        try
        {
            monHome = getMonitorHome();
        }
        catch(NamingException e)
        {
            throw new cmsException(e);
        }

        try
        {
            // Both branches go to the same lookup. The flag just selects the update finder or the
            // default one.
            monRemote    = forUpdate
                           ? getRemoteMonitor(monHome,monitorName,true)
                           : getRemoteMonitor(monHome,monitorName);
        }
        catch(cmsException e)
        {
            throw e;
        }

        if (log.isTracing()) log.exit(className, methodName, "found",args);

        return monRemote;
    }

    /**
     *  get Monitor interface by UID
     *
     * @param  monitorUID
     *
     * @throws cmsException
     */
    public static Monitor getMonitorByUID(String monitorUID) throws cmsException
    {
        final String methodName = "getMonitorByUID(monitorUID)";
        final Object args[] = { monitorUID };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        MonitorHome monHome = null;
        Monitor monRemote = null;

        try
        {
            monHome = getMonitorHome();
        }
        catch(NamingException e)
        {
            throw new cmsException(e);
        }

        try
        {
            // The UID path maps a remote failure to MONITOR_NOT_FOUND, unlike getMonitor, which
            // nests it.
            monRemote    = getRemoteMonitorByUID(monHome, monitorUID);
        }
        catch(cmsException e)
        {
            throw e;
        }

        if (log.isTracing()) log.exit(className, methodName, "found",args);

        return monRemote;
    }

    /**
     *  get StorageLocation
     * @param  monitorName
     * @param  slocName
     *
     * @throws cmsException
     */
    public static StorageLocation getStorageLocation(String monitorName, String slocName) throws cmsException
    {
        final String methodName = "getStorageLocation(monitorName, slocName)";
        final Object args[] = { monitorName, slocName };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        StorageLocationHome  slocHome = null;
        StorageLocation      remote   = null;


        //
        // get a Storage Location home
        //
        try
        {
            slocHome = getStorageLocationHome();
        }
        catch(NamingException e)
        {
            throw new cmsException(e);
        }

        //
        // get a Storage Location remote interface
        //
        try
        {
            // Not-found and remote failures both arrive here as SLOC_NOT_FOUND.
            remote = getRemoteStorageLocation(slocHome, monitorName, slocName);
        }
        catch(cmsException e)
        {
            throw e;
        }

        if (log.isTracing()) log.exit(className, methodName, "found",args);

        return remote;
    }

    // -------------------------------------------------------------------------------------------------------------
    // S E T   L A S T   M O D I F I E D
    // -------------------------------------------------------------------------------------------------------------
    public static void UpdateMonitorLastModified(String      monitorName,
                                                 long        newdate,
                                                 String      principal) throws cmsException,EJBException
    {
        final String methodName = "UpdateMonitorLastModified(monitorName, newdate, principal)";
        final Object args[] = { monitorName, new Long(newdate), principal };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        Monitor remote = null;

        //
        // get a Monitor remote interface
        //
        try
        {
            // The monitor is fetched with the plain finder, without the update lock, before its
            // timestamp is written.
            remote = getMonitor(monitorName);
        }
        catch(cmsException e)
        {
            throw e;
        }

        //
        // update the timestamp
        //
        try
        {
            // The new timestamp and principal are applied together in one remote call.
            remote.setLastModified(newdate, principal);
        }
        catch (java.rmi.RemoteException e)
        {
            // This log call is not guarded by isTracing, so a failure here is always recorded. It
            // is then rethrown as an unchecked EJBException around the RemoteException.
            log.trapexception(className, methodName, "caught then thrown as EJBException", e);
            throw new EJBException(e);
        }
    }

    public static void UpdateSLocLastModified(String     monitorName,
                                              String     slocName,
                                              long       newdate,
                                              String     principal) throws cmsException,EJBException
    {
        final String methodName = "UpdateSLocLastModified(monitorName, slocName, newdate, principal)";
        final Object args[] = { monitorName, slocName, new Long(newdate), principal };
        if (log.isTracing()) log.entry(className, methodName, null, args);

        StorageLocationHome  slocHome = null;
        StorageLocation      remote   = null;

        //
        // get a Storage Location home
        //
        try
        {
            // The storage location is resolved through the home and the finder directly rather
            // than through getStorageLocation. The errors are the same: naming failures are
            // nested, and find failures give code 4.
            slocHome = getStorageLocationHome();
        }
        catch(NamingException e)
        {
            throw new cmsException(e);
        }

        //
        // get a Storage Location remote interface
        //
        try
        {
            remote = getRemoteStorageLocation(slocHome, monitorName, slocName);
        }
        catch(cmsException e)
        {
            throw e;
        }

        //
        // update the timestamp
        //
        try
        {
            // As with the monitor, the timestamp and principal are written in one remote call on
            // the located entity.
            remote.setLastModified(newdate, principal);
        }
        catch (java.rmi.RemoteException e)
        {
            // A remote failure is always logged and rethrown as an EJBException, which does not
            // need to be declared by callers that catch only cmsException.
            log.trapexception(className, methodName, "caught then thrown as EJBException", e);
            throw new EJBException(e);
        }
    }

}

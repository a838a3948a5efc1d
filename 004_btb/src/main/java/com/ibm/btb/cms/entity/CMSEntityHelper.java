/*
 * Looks up the two historical entity bean homes through JNDI and wraps their finders with tracing
 * and error mapping. On the first call, each home getter looks the home up in the component
 * environment, narrows it with PortableRemoteObject and stores it in a static field. Later calls
 * return that field directly. Each remote getter takes a home and a UID, calls the primary-key
 * finder and turns any lookup failure into a cmsException with a not-found code. The one-argument
 * getters chain the two steps, so callers need only a UID. Trace records are written only while
 * log.isTracing() is true.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.common.cmsException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class CMSEntityHelper
{
    static private final LogTraceWrapper log                = new LogTraceWrapper("CMS");
    /**
     * Fully qualified name of this class, resolved through loadClass, and passed as the source to
     * every log call below.
     */
    private static final Object className = ((CMSEntityHelper.cmsEntityHelperClass != null) ? CMSEntityHelper.cmsEntityHelperClass : (cmsEntityHelperClass = loadClass("com.ibm.btb.cms.entity.CMSEntityHelper"))).getName();
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)15 1.3 pm/code/deploy_api/src/com/ibm/btb/cms/entity/CMSEntityHelper.java, TUG_CMS, pm_1.2.3, 051018d 04/03/12 00:49:07 $";

    /**
     * Cached homes stay null until the first successful lookup and are never cleared by code in
     * this class.
     */
    private static HistoricalMonitorHome CachedHistoricalMonitorHome = null;
    private static HistoricalStorageLocationHome CachedHistoricalStorageLocationHome = null;
    /**
     * Lock objects held while a home is looked up and stored. Each home has its own lock, so the
     * two lookups do not wait on each other.
     */
    private static String CachedHistoricalMonitorLock = "CachedHistoricalMonitorLock";
    private static String CachedHistoricalStorageLocationLock = "CachedHistoricalStorageLocationLock";

    /**
     * Class objects loaded on demand by loadClass and then reused. The conditional expressions
     * that read them call loadClass only while the field is still null.
     */
    static Class cmsEntityHelperClass;
    static Class historicalMonitorHomeClass;
    static Class historicalStorageLocationHomeClass;

    public static HistoricalMonitorHome getHistoricalMonitorHome()
            throws NamingException
    {
        final String methodName = "getHistoricalMonitorHome";
        if(log.isTracing())log.entry(className,methodName,null);
        // Fast path: a cached home is returned without taking the lock or touching JNDI.
        if (CachedHistoricalMonitorHome == null)
        {
            synchronized(CachedHistoricalMonitorLock)
            {
                InitialContext ctx = null;
                Object objref = null;
                try
                {
                    if(log.isTracing())log.debug(className,methodName,"Lookup java:comp/env/ejb/HistoricalMonitorHome");
                    // A new InitialContext is built for each lookup and is not kept. The name
                    // resolves in the calling component's java:comp/env environment.
                    ctx = new InitialContext();
                    objref = ctx.lookup("java:comp/env/ejb/HistoricalMonitorHome");
                    if(log.isTracing())log.debug(className,methodName,"Found ejb/HistoricalMonitorHome");
                }
                catch (NamingException nEx)
                {
                    if(log.isTracing())log.exception(className,methodName,nEx);
                    // A failed lookup is traced and rethrown unchanged, and the cache stays null,
                    // so the next call tries the lookup again.
                    throw nEx;
                }
                // narrow converts the looked-up reference to the home interface, as RMI-IIOP
                // requires. The cache is assigned only after narrow succeeds, so a failed narrow
                // also leaves it null.
                CachedHistoricalMonitorHome = (HistoricalMonitorHome)PortableRemoteObject.narrow(objref, (historicalMonitorHomeClass != null) ? historicalMonitorHomeClass : (historicalMonitorHomeClass = loadClass("com.ibm.btb.cms.entity.HistoricalMonitorHome")));

                if(log.isTracing())log.exit(className,methodName,"HistoricalMonitorHome found and returned");
            }
        }
        else
        {
            if(log.isTracing())log.exit(className,methodName,"Cached HistoricalMonitorHome returned");
        }
        return CachedHistoricalMonitorHome;
    } // getHistoricalMonitorHome()

    /**
     * Read-only form: delegates with forUpdate false, so findByPrimaryKey is used.
     */
    public static HistoricalMonitor getRemoteHistoricalMonitor(HistoricalMonitorHome homeHome, String monitorUID)
            throws cmsException
    {
        return getRemoteHistoricalMonitor(homeHome, monitorUID, false);
    }
    /**
     * Finds the monitor with the given UID through the given home. forUpdate selects
     * findByPrimaryKeyForUpdate instead of findByPrimaryKey. A null homeHome raises
     * NullPointerException at the finder call, and that exception is not mapped.
     */
    public static HistoricalMonitor getRemoteHistoricalMonitor(HistoricalMonitorHome homeHome, String monitorUID, boolean forUpdate)
            throws cmsException
    {
        final String methodName = "getRemoteHistoricalMonitor(..., monitorUID)";
        // args carries the UID and the flag only for the trace entry and exit records.
        Object args[] = new Object[2];
        args[0] = monitorUID;
        args[1] = new Boolean(forUpdate);
        if(log.isTracing())log.entry(className,methodName,null,args);
        HistoricalMonitor remote = null;
        // A null UID fails before any remote call, with the same not-found code that finder
        // failures get.
        if (monitorUID == null)
        {
            if(log.isTracing())log.debug(className,methodName,"monitorUID = null");
            throw new cmsException(cmsException.HISTORICAL_MONITOR_NOT_FOUND);
        }
        try
        {
            if(log.isTracing())log.debug(className,methodName,"Calling findByPrimaryKey");
            remote = (forUpdate ? homeHome.findByPrimaryKeyForUpdate(monitorUID) : homeHome.findByPrimaryKey(monitorUID));
            if(log.isTracing())log.debug(className,methodName,"Found using findByPrimaryKey");
        }
        catch (RemoteException re)
        {
            // Transport failures and finder failures both map to HISTORICAL_MONITOR_NOT_FOUND. The
            // original exception is recorded only in the trace log, and only while tracing is on.
            if(log.isTracing())log.exception(className,methodName,"caught then throw cmsException.HISTORICAL_MONITOR_NOT_FOUND",re);
            throw new cmsException(cmsException.HISTORICAL_MONITOR_NOT_FOUND);
        }
        catch (FinderException fe)
        {
            if(log.isTracing())log.exception(className,methodName,"caught then throw cmsException.HISTORICAL_MONITOR_NOT_FOUND",fe);
            throw new cmsException(cmsException.HISTORICAL_MONITOR_NOT_FOUND);
        }
        if(log.isTracing())log.exit(className,methodName,"remote historical monitor object returned",args);
        return remote;
    }//getRemoteHistoricalMonitor(... monitorUID)

    /**
     * Lookup by UID alone: gets the cached home, then finds the monitor read-only.
     */
    public static HistoricalMonitor getHistoricalMonitor(String monitorUID)
            throws cmsException
    {
        final String methodName = "getHistoricalMonitor(monitorUID)";
        Object args[] = new Object[1];
        args[0] = monitorUID;
        if(log.isTracing())log.entry(className,methodName,null,args);
        HistoricalMonitorHome homeHome = null;
        HistoricalMonitor remote = null;
        try
        {
            homeHome = getHistoricalMonitorHome();
        }
        catch (javax.naming.NamingException ne)
        {
            // A JNDI failure is wrapped in cmsException, so this method declares a single checked
            // exception type.
            throw new cmsException(ne);
        }

        try
        {
            remote = getRemoteHistoricalMonitor(homeHome, monitorUID);
        }
        catch (cmsException e)
        {
            // A cmsException from the finder step passes through unchanged and keeps its not-found
            // code.
            throw e;
        }
        if(log.isTracing())log.exit(className,methodName,"found",args);
        return remote;
    }//getHistoricalMonitor(monitorUID)


    /**
     * Same caching lookup as getHistoricalMonitorHome, applied to the storage location home with
     * its own cache field and lock.
     */
    public static HistoricalStorageLocationHome getHistoricalStorageLocationHome()
            throws NamingException
    {
        final String methodName = "HistoricalStorageLocationHome";
        if(log.isTracing())log.entry(className,methodName,null);
        if (CachedHistoricalStorageLocationHome == null)
        {
            synchronized(CachedHistoricalStorageLocationLock)
            {
                InitialContext ctx = null;
                Object objref = null;
                try
                {
                    if(log.isTracing())log.debug(className,methodName,"Lookup java:comp/env/ejb/HistoricalStorageLocationHome");
                    ctx = new InitialContext();
                    objref = ctx.lookup("java:comp/env/ejb/HistoricalStorageLocationHome");
                    if(log.isTracing())log.debug(className,methodName,"Found ejb/HistoricalStorageLocationHome");
                }
                catch (NamingException nEx)
                {
                    if(log.isTracing())log.exception(className,methodName,nEx);
                    throw nEx;
                }
                CachedHistoricalStorageLocationHome = (HistoricalStorageLocationHome)PortableRemoteObject.narrow(objref, (historicalStorageLocationHomeClass != null) ? historicalStorageLocationHomeClass : (historicalStorageLocationHomeClass = loadClass("com.ibm.btb.cms.entity.HistoricalStorageLocationHome")));

                if(log.isTracing())log.exit(className,methodName,"HistoricalStorageLocationHome found and returned");
            }
        }
        else
        {
            if(log.isTracing())log.exit(className,methodName,"Cached HistoricalStorageLocationHome returned");
        }
        return CachedHistoricalStorageLocationHome;
    } // getHistoricalStorageLocationHome()

    /**
     * Storage location counterpart of getRemoteHistoricalMonitor, with no for-update variant. A
     * null slocUID, a RemoteException or a FinderException all become
     * HISTORICAL_STORAGE_LOCATION_NOT_FOUND.
     */
    public static HistoricalStorageLocation getRemoteHistoricalStorageLocation(HistoricalStorageLocationHome homeHome, String slocUID)
            throws cmsException
    {
        final String methodName = "getRemoteHistoricalStorageLocation(..., slocUID)";
        Object args[] = new Object[1];
        args[0] = slocUID;
        if(log.isTracing())log.entry(className,methodName,null,args);
        HistoricalStorageLocation remote = null;
        if (slocUID == null)
        {
            if(log.isTracing())log.debug(className,methodName,"slocUID = null");
            throw new cmsException(cmsException.HISTORICAL_STORAGE_LOCATION_NOT_FOUND);
        }
        try
        {
            if(log.isTracing())log.debug(className,methodName,"Calling findByPrimaryKey");
            remote = homeHome.findByPrimaryKey(slocUID);
            if(log.isTracing())log.debug(className,methodName,"Found using findByPrimaryKey");
        }
        catch (RemoteException re)
        {
            if(log.isTracing())log.exception(className,methodName,"caught then throw cmsException.HISTORICAL_STORAGE_LOCATION_NOT_FOUND",re);
            throw new cmsException(cmsException.HISTORICAL_STORAGE_LOCATION_NOT_FOUND);
        }
        catch (FinderException fe)
        {
            if(log.isTracing())log.exception(className,methodName,"caught then throw cmsException.HISTORICAL_STORAGE_LOCATION_NOT_FOUND",fe);
            throw new cmsException(cmsException.HISTORICAL_STORAGE_LOCATION_NOT_FOUND);
        }
        if(log.isTracing())log.exit(className,methodName,"remote historical storage location object returned",args);
        return remote;
    }//getRemoteHistoricalStorageLocation(... slocUID)

    /**
     * Resolves a storage location from its UID alone through the cached home. NamingException is
     * wrapped in cmsException, and cmsException passes through unchanged.
     */
    public static HistoricalStorageLocation getHistoricalStorageLocation(String slocUID)
            throws cmsException
    {
        final String methodName = "getHistoricalStorageLocation(slocUID)";
        Object args[] = new Object[1];
        args[0] = slocUID;
        if(log.isTracing())log.entry(className,methodName,null,args);
        HistoricalStorageLocationHome homeHome = null;
        HistoricalStorageLocation remote = null;
        try
        {
            homeHome = getHistoricalStorageLocationHome();
        }
        catch (javax.naming.NamingException ne)
        {
            throw new cmsException(ne);
        }

        try
        {
            remote = getRemoteHistoricalStorageLocation(homeHome, slocUID);
        }
        catch (cmsException e)
        {
            throw e;
        }
        if(log.isTracing())log.exit(className,methodName,"found",args);
        return remote;
    }//getHistoricalStorageLocation(slocUID)



    /**
     * Loads a class by name for the Class fields above. ClassNotFoundException becomes
     * NoClassDefFoundError, which is unchecked, so field initializers and expressions can call
     * this without a try block. The parameter shadows the static className field here.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

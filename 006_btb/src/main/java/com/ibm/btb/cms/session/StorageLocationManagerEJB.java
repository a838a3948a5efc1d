package com.ibm.btb.cms.session;

import com.ibm.btb.cms.entity.Monitor;
import com.ibm.btb.cms.entity.StorageLocation;
import com.ibm.btb.cms.entity.StorageLocationHome;
import com.ibm.btb.cms.entity.StorageLocationPK;
import com.ibm.btb.cms.utils.cmsEntityClient;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.factory2.Routines4CMS;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Stateless-style session facade over the StorageLocation entity beans, keyed by monitor name plus
 * storage location name. Every public method first confirms the monitor through
 * cmsEntityClient.CheckForMonitor, so an unknown monitor surfaces as a cmsException before any
 * entity bean is touched.
 */
public class StorageLocationManagerEJB implements StorageLocationManagerBiz, SessionBean {
  private static final LogTraceWrapper log = new LogTraceWrapper("CMS");
  private static final String CR = "Licensed Materials - Property of Example Corp " +
                                   "5724-C07 " +
    "(c) Copyright Example Corp.  2001, 2002 " +
    "All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: " +
    "@(#)75 1.20 " +
    "pm/code/deploy_impl/src/com/ibm/btb/cms/session/StorageLocationManagerEJB.java, " +
    "TUG_CMS, pm_1.2.3, 051018d " +
    "04/03/12 00:49:53 $";

  private SessionContext ctx = null;
  
  /* ====== SLOC -- List Method ======= */
  public void registerSLocList(String monitorName, ArrayList SLocList) throws cmsException, EJBException {
    final String methodName = "registerSLocList(monitorName, SLocList)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, new String("SLocList count = " + SLocList.size())});
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    // One timestamp is shared by every SLOC in the list and by the monitor's last modified value,
    // so they all carry an identical date.
    long newdate = System.currentTimeMillis();                /* get new timestamp for Monitor and SLocs */
    if (log.isTracing()) log.debug(this, methodName, "New date = " + newdate);
    
    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }
    
    /* store each element within the supplied array list */
    if (log.isTracing()) log.debug(this, methodName, "Setting each SLOC's last modified principal to NULL");
    // Each entry is validated and written in turn. A mismatched monitor name throws partway
    // through, and the earlier entries stay written while the monitor timestamp is not updated.
    for (int index = 0; index < SLocList.size(); index++) {
      slocinfo = (SLocInfo4Server) SLocList.get(index);
      // ensure the monitorName is the same as that specified on this call
      if (!slocinfo.getMonitorName().equals(monitorName)) {
        if (log.isTracing()) log.debug(this, methodName, "Monitor Name mis-matches:" + monitorName + " vs " + slocinfo.getMonitorName());
        // Error code 6 is raised whenever an entry's monitor name differs from the monitorName
        // argument. The comparison uses equals, so it is case sensitive, and a null monitor name
        // on an entry throws NullPointerException.
        throw new cmsException(6);
      }
      // frommonitor is true, so missing SLOCs are created. The principal is null, which the trace
      // message above reports as the last modified principal being set to NULL.
      setSLocInfoCommon(slocinfo, false, true, newdate, null);
    }
    
    /* reset the monitors last modified timestamp */
    try {
      // The monitor is touched only after every SLOC is stored. An empty list still updates the
      // monitor's timestamp.
      cmsEntityClient.UpdateMonitorLastModified(monitorName, newdate, null);
    } catch (cmsException e) {
      throw e;
    }
     if (log.isTracing()) log.eventexit(this, methodName, null, new Object[] { monitorName, new String("SLocList count = " + SLocList.size())});
  }


  /* ====== SLOC -- List Method ======= */
  /*
   * Remove the supplied SLOCs from the monitor's list.
   */
  public void removeFromSLocList(String monitorName, ArrayList SLocList) throws cmsException, EJBException {
    final String methodName = "removeFromSLocList(monitorName, SLocList)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, new String("SLocList count = " + SLocList.size())});
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    StorageLocationHome home = null;                          /* entity bean home */
    // cnt counts successful removals but is never returned or logged.
    int cnt = 0;                                              /* entity bean count */
    
    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }
    
    /* remove each element within the supplied array list */
    for (int index = 0; index < SLocList.size(); index++) {
      slocinfo = (SLocInfo4Server) SLocList.get(index);
      // ensure the monitorName is the same as that specified on this call
      if (!slocinfo.getMonitorName().equals(monitorName)) {
        if (log.isTracing()) log.debug(this, methodName, "Monitor Name mis-matches:" + monitorName + " vs " + slocinfo.getMonitorName());
        throw new cmsException(6);
      }

      /* get handle to home interface for the entity beans */
      try {
        // The home is looked up again for every entry. A naming failure aborts the call as an
        // EJBException.
        home = cmsEntityClient.getStorageLocationHome();
      } catch (NamingException e) {
        log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
        throw new EJBException(e);
      }

      /* locate the entity bean */
      try {
        log.debug(this, methodName, "Removing '" + slocinfo.getSLocName() + "'");
        // Removal is by primary key (monitorName, slocName). A RemoveException is treated as the
        // SLOC not existing, so removing an unknown name is not an error.
        home.remove(new StorageLocationPK(monitorName, slocinfo.getSLocName()));
        cnt += 1;

        /* Also remove any related PIITypeAssign and EvalRule records */
        Routines4CMS rtn = new Routines4CMS();
        try {
          rtn.deletePIITypeAssignAndEvalRules(monitorName, slocinfo.getSLocName());
        } catch (MonitorParameterException e) {
          if (log.isTracing()) log.exception(this, methodName, "ignored", e);
        } catch (SLocParameterException e) {
          if (log.isTracing()) log.exception(this, methodName, "ignored", e);
        } catch (PIITypeAssignRemoveException e) {
          if (log.isTracing()) log.exception(this, methodName, "ignored", e);
        } catch (EvalRuleRemoveException e) {
          if (log.isTracing()) log.exception(this, methodName, "ignored", e);
        } catch (Exception e) {
          if (log.isTracing()) log.exception(this, methodName, "ignored", e);
        }
      } catch (RemoveException e) {
        /* assume that SLOC did not exist */
        if (log.isTracing()) log.exception(this, methodName, "ignored", e);
      } catch (RemoteException e) {
        /* log any errors and continue on */
        if (log.isTracing()) log.exception(this, methodName, "ignored", e);
      }
    }
    if (log.isTracing()) log.eventexit(this, methodName, null, new Object[] { monitorName, new String("SLocList count = " + SLocList.size())});
  }


  /*
   * Retrieve and send to the caller the current list of SLOC registered by the supplied
   * Monitor name.  An updatedSince of 0 returns all of them, otherwise only those
   * updated since that date.
   */
  public ArrayList getSLocList(String monitorName, long updatedSince) throws cmsException, EJBException {
    final String methodName = "getSLocList(monitorName, updatedSince)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, new Long(updatedSince)});
    
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    Enumeration keyEnum = null;                               /* all matching records */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    ArrayList ALlist = new ArrayList();                       /* array list to hold all matches */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* create a home */
    try {
      home = cmsEntityClient.getStorageLocationHome();
    } catch (NamingException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* now find the entity beans */
    try {
      // An updatedSince of exactly 0 selects every SLOC of the monitor. Any other value, including
      // a negative one, goes to findSinceDate.
      if (updatedSince == 0) {
        if (log.isTracing()) log.debug(this, methodName, "Calling findAll()");
        keyEnum = home.findAll(monitorName);
      } else {
        if (log.isTracing()) log.debug(this, methodName, "Calling findSinceDate()");
        keyEnum = home.findSinceDate(monitorName, updatedSince);
      }
    } catch (FinderException e) {
      if (log.isTracing()) log.exception(this, methodName, "Okay exception, returning empty list", e);
      return ALlist; // returning an empty array list
    } catch (RemoteException e) {
      if (log.isTracing()) log.exception(this, methodName, "returning empty list", e);
      return ALlist; // returning an empty array list
    }

    /* now loop through the return values */
    while (keyEnum.hasMoreElements()) {
      remslocEJB = (StorageLocation)
        javax.rmi.PortableRemoteObject.narrow(keyEnum.nextElement(), StorageLocation.class);
      
      /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
      try {
        slocinfo = remslocEJB.getSLocInfo();
        ALlist.add(slocinfo);
      } catch (RemoteException e) {
        /* log the error and continue with the next entry */
        if (log.isTracing()) log.exception(this, methodName, "ignored", e);
      }
    }
    
    if (log.isTracing()) log.eventexit(this, methodName, new String("returned count = " + ALlist.size()));
    return ALlist;
  }

  public SLocInfo4Server getSLocInfo(String monitorName, String slocName) throws cmsException, EJBException {
    final String methodName = "getSLocInfo(monitorName, slocName)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, slocName});
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* locate the entity bean */
    try {
      // A missing SLOC surfaces here as the cmsException that getStorageLocation throws; it is
      // passed through unchanged.
      remslocEJB = cmsEntityClient.getStorageLocation(monitorName, slocName);
    } catch (cmsException e) {
      throw e;
    }

    /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
    try {
      slocinfo = remslocEJB.getSLocInfo();
    } catch (RemoteException e) {
      log.trapexception(this, methodName, "caught then throw cmsException.MONITOR_NOT_FOUND", e);
      throw new cmsException(3);
    }

    if (log.isTracing()) log.eventexit(this, methodName, null, new Object[] { monitorName, slocName});
    return slocinfo;
  }

  public void setSLocInfo(SLocInfo4Server slocinfo, boolean checkdate) throws cmsException, EJBException {
    final String methodName = "setSLocInfo(slocinfo, checkDate)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { slocinfo, new Boolean(checkdate)});
    String callerprincipal = null;                            /* user id of whom ever called this method */
    long newdate = System.currentTimeMillis();                /* get new timestamp for Monitor and SLocs */
    if (log.isTracing()) log.debug(this, methodName, "New date = " + newdate);

    // The caller principal is optional. Any failure, including no context or no principal, becomes
    // null and is stored as the last modified principal instead of failing the update.
    try {
      callerprincipal = new String(ctx.getCallerPrincipal().getName());
    } catch (Throwable t) {
      callerprincipal = null;
    }

    // The second argument true asks CheckForMonitor to lock the monitor. This lock is taken before
    // the SLOC write so that concurrent updates to the same monitor are serialized.
    // registerSLocList uses the one-argument form and takes no such lock.
    try {
      // lock the monitor
      cmsEntityClient.CheckForMonitor(slocinfo.getMonitorName(), true);
    } catch (cmsException e) {
      if (log.isTracing()) log.exception(this, methodName, "Unable to get remote monitor to Lock the call", e);
      throw e;
    }

    if (log.isTracing()) log.debug(this, methodName, "Setting last modified principal to " + (callerprincipal == null ? "NULL" : callerprincipal));
    setSLocInfoCommon(slocinfo, checkdate, false, newdate, callerprincipal);

    /* reset the monitors last modified timestamp and principal */
    try {
      cmsEntityClient.UpdateMonitorLastModified(slocinfo.getMonitorName(), newdate, callerprincipal);
    } catch (cmsException e) {
      throw e;
    }

    if (log.isTracing()) log.eventexit(this, methodName, null);
  }

  /**
   * Shared write path for one SLOC. With frommonitor false the SLOC must already exist and is
   * looked up through cmsEntityClient. With frommonitor true a missing SLOC is created on the fly
   * using the monitor's UID. In both cases the caller principal is stamped on slocinfo before the
   * entity bean receives it, along with checkdate, newdate and frommonitor.
   */
  private void setSLocInfoCommon(SLocInfo4Server slocinfo, boolean checkdate, boolean frommonitor, long newdate, String callerprincipal) throws cmsException, EJBException {
    final String methodName = "setSLocInfoCommon(slocinfo, checkDate, fromMonitor, newdate, principal)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { slocinfo.getSLocName(), new Boolean(checkdate), new Boolean(frommonitor), new Long(newdate), callerprincipal});
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    String monitorname = null;                                /* copy of the monitor name */
    String slocname = null;                                   /* copy of the storage location name */
    monitorname = slocinfo.getMonitorName();
    slocname = slocinfo.getSLocName();
    if (log.isTracing()) log.debug(this, methodName, "(" + monitorname + "," + slocname + ")");
    
    // Only the registerSLocList path passes frommonitor as true. That is why only that path may
    // create records; setSLocInfo can only update an existing SLOC.
    if (!frommonitor) {                                       /* NOT coming from a registerSLocList() call */
      /* confirm monitor is registered with CMS before moving on */
      log.debug(this, methodName, "First make sure the monitor exist");
      try {
        cmsEntityClient.CheckForMonitor(monitorname);
      } catch (cmsException e) {
        throw e;
      }
      /* locate the entity bean */
      log.debug(this, methodName, "Next make sure the storage location exist");
      try {
        remslocEJB = cmsEntityClient.getStorageLocation(monitorname, slocname);
        log.debug(this, methodName, "The storage location does exist");
      } catch (cmsException e) {
        throw e;
      }
    } else {                                                  /* coming FROM a registerSLocList() call */
      /* get handle to home interface for the entity beans */
      try {
        home = cmsEntityClient.getStorageLocationHome();
      } catch (NamingException e) {
        log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
        throw new EJBException(e);
      }

      /* locate the entity bean */
      try {
        // A FinderException here is the expected "not yet registered" case and leads to creation
        // below. A RemoteException from this lookup is a transport failure and is rethrown as
        // EJBException by the outer catch.
        remslocEJB = home.findByPrimaryKey(new com.ibm.btb.cms.entity.StorageLocationPK(monitorname, slocname));
        if (log.isTracing()) log.debug(this, methodName, "Found by primary key(" + monitorname + "," + slocname + ")");
      } catch (FinderException ex) {
        /* create a record with the slocname */
        if (log.isTracing()) log.exception(this, methodName, "Need to create a new one!", ex);
        // create() needs the monitor UID, so the Monitor entity must be fetched first. A failure
        // to get it aborts the whole registration instead of creating a SLOC without a UID.
        Monitor remmonitor = null;                            /* monitor entity bean, needed to get its monitor UID */
        String monitorUID = null;                             /* monitor UID, required for the create() call */
        try {
          /* First must get the UID for this monitor */
          if (log.isTracing()) log.debug(this, methodName, "Getting remote Monitor to get the Monitor UID");
          remmonitor = cmsEntityClient.getMonitor(monitorname);
          monitorUID = remmonitor.getMonitorUID();
        } catch (cmsException e) {
          if (log.isTracing()) log.exception(this, methodName, "Unable to get remote monitor to get the UID", e);
          throw e;
        } catch (RemoteException e) {
          if (log.isTracing()) log.exception(this, methodName, "Unable to get remote monitor to get the UID", e);
          throw new EJBException(e);
        }

        /* Create a new entity bean for this sloc */
        try {
          // A CreateException is rethrown as EJBException, so a record that appeared between the
          // failed find and this create aborts the current call.
          remslocEJB = home.create(monitorname, slocname, monitorUID);
          if (log.isTracing()) log.debug(this, methodName, "sloc create worked");
        } catch (CreateException e) {
          log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
          throw new EJBException(e);
        } catch (RemoteException e) {
          if (log.isTracing()) log.exception(this, methodName, "caught then thrown as EJBException", e);
          throw new EJBException(e);
        }
      } catch (RemoteException e) {
        if (log.isTracing()) log.exception(this, methodName, "caught then thrown as EJBException", e);
        throw new EJBException(e);
      }
    }

    /* stored the last modified principal in the SLocInfo object */
    ((SLocInfoImpl) slocinfo).setLastModifiedPrincipal(callerprincipal);

    /* now pass the important information from the slocinfo object to the entity bean */
    try {
      // The same newdate is given to every SLOC in one call and then to the monitor. That lets the
      // monitor timestamp match the SLOCs written with it, so getSLocList(monitor, thatDate)
      // returns them.
      remslocEJB.setSLocInfo(slocinfo, checkdate, newdate, frommonitor);
    } catch (cmsException e) {
      throw e;
    } catch (RemoteException e) {
      log.trapexception(this, methodName, "caught then thrown as EJBException", e);
      throw new EJBException(e);
    }
    if (log.isTracing()) log.eventexit(this, methodName, null, new Object[] { slocinfo.getSLocName(), new Boolean(checkdate), new Boolean(frommonitor), new Long(newdate), callerprincipal});
  }

  /* ===== OPERATION :-- findMasterKey
   * ARGUMENTS:
   *   -- (IN) String monitorName -- name of the monitor
   * Return an array list of SLocInfo4Server objects that match the Master Key classification
   */
  public ArrayList findMasterKey(String monitorName) throws cmsException, EJBException {
    final String methodName = "findMasterKey(monitorName)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName});
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    Enumeration keyEnum = null;                               /* all matching records */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    ArrayList ALlist = new ArrayList();                       /* array list to hold all matches */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* get handle to home interface for the entity beans */
    try {
      home = cmsEntityClient.getStorageLocationHome();
    } catch (NamingException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* locate the entity bean */
    try {
      // Unlike getSLocList, a RemoteException from this finder is not turned into an empty list;
      // it is rethrown as EJBException.
      keyEnum = home.findMasterKey(monitorName);
      if (log.isTracing()) log.debug(this, methodName, "Master Key Found");
    } catch (FinderException ex) {
      if (log.isTracing()) log.exception(this, methodName, "Master Key not found, returning empty list", ex);
      return ALlist; /* return empty list */
    } catch (RemoteException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* now loop through the return values */
    while (keyEnum.hasMoreElements()) {
      remslocEJB = (StorageLocation)
        javax.rmi.PortableRemoteObject.narrow(keyEnum.nextElement(), StorageLocation.class);

      /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
      try {
        slocinfo = remslocEJB.getSLocInfo();
        ALlist.add(slocinfo);
      } catch (RemoteException e) {
        /* log the error and continue with the next entry */
        log.trapexception(this, methodName, "ignored", e);
      }
    }

    if (log.isTracing()) log.eventexit(this, methodName, new String("list count = " + ALlist.size()), new Object[] { monitorName});
    return ALlist;
  }

  /* ===== OPERATION :-- findSLocListByFilter
   * ARGUMENTS:
   *   -- (IN) String monitorName -- name of the monitor
   *   -- (IN) String slocNamePattern -- storage location name with which to filter on
   *   -- (IN) int piiClassification -- PII classification with which to filter on
   * Return an array list of SLocInfo4Server objects that match the specified slocNamePattern and
   * piiClassification values
   */
  public ArrayList findSLocListByFilter(String monitorName, String slocNamePattern, int piiClassification) 
                                        throws cmsException, EJBException {
    final String methodName = "findSLocListByFilter(monitorName, slocNamePattern, piiClassification)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, slocNamePattern, new Integer(piiClassification)});
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    Enumeration keyEnum = null;                               /* all matching records */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    ArrayList ALlist = new ArrayList();                       /* array list to hold all matches */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* get handle to home interface for the entity beans */
    try {
      home = cmsEntityClient.getStorageLocationHome();
    } catch (NamingException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* locate the entity bean */
    try {
      String pattern = null;
      int cls1 = 0;
      int cls2 = 0;
      int cls3 = 0;
      
      /* take a NULL slocNamePattern to mean "do not filter on this" */
      if (slocNamePattern == null)
        pattern = new String("%");
      else
        pattern = new String(slocNamePattern);
      
      /* -1 means any PII classification */
      if (piiClassification == -1) {
        /* full wildcard: classifications 0 to 2 */
        cls1 = 0;
        cls2 = 1;
        cls3 = 2;
      } else {
        /* localize the classification number - thus only check for this value */
        cls1 = cls2 = cls3 = piiClassification;
      }
      if (log.isTracing()) log.debug(this, methodName, "Calling findSLocByFilter(" + monitorName + "," + pattern + "," + cls1 + "," + cls2 + "," + cls3 + ")");
      keyEnum = home.findSLocByFilter(monitorName, pattern, cls1, cls2, cls3);
    } catch (FinderException ex) {
      if (log.isTracing()) log.exception(this, methodName, "Returning empty list", ex);
      return ALlist; /* return empty list */
    } catch (RemoteException e) {
      if (log.isTracing()) log.exception(this, methodName, "caught, thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* now loop through the return values */
    while (keyEnum.hasMoreElements()) {
      remslocEJB = (StorageLocation)
        javax.rmi.PortableRemoteObject.narrow(keyEnum.nextElement(), StorageLocation.class);

      /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
      try {
        slocinfo = remslocEJB.getSLocInfo();
        ALlist.add(slocinfo);
      } catch (RemoteException e) {
        /* log the error and continue with the next entry */
        if (log.isTracing()) log.exception(this, methodName, "ignored", e);
      }
    }

    if (log.isTracing()) log.eventexit(this, methodName, new String("list count = " + ALlist.size()), new Object[] { monitorName, slocNamePattern, new Integer(piiClassification)});
    return ALlist;
  }

  /* ===== OPERATION :-- findUserIDSLocList
   * ARGUMENTS:
   *   -- (IN) String monitorName -- name of the monitor
   * Return an array list of SLocInfo4Server objects found by the entity bean's findUserIDSLocList
   */
  public ArrayList findUserIDSLocList(String monitorName) throws cmsException, EJBException {
    final String methodName = "findUserIDSLocList(monitorName)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName});
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    Enumeration keyEnum = null;                               /* all matching records */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    ArrayList ALlist = new ArrayList();                       /* array list to hold all matches */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* get handle to home interface for the entity beans */
    try {
      home = cmsEntityClient.getStorageLocationHome();
    } catch (NamingException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* locate the entity bean */
    try {
      if (log.isTracing()) log.debug(this, methodName, "Calling findUserIDSLocList(" + monitorName + ")");
      keyEnum = home.findUserIDSLocList(monitorName);
    } catch (FinderException ex) {
      if (log.isTracing()) log.exception(this, methodName, "Returning empty list", ex);
      return ALlist; /* return empty list */
    } catch (RemoteException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* now loop through the return values */
    while (keyEnum.hasMoreElements()) {
      remslocEJB = (StorageLocation)
        javax.rmi.PortableRemoteObject.narrow(keyEnum.nextElement(), StorageLocation.class);

      /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
      try {
        slocinfo = remslocEJB.getSLocInfo();
        ALlist.add(slocinfo);
      } catch (RemoteException e) {
        /* log the error and continue with the next entry */
        log.trapexception(this, methodName, "ignored", e);
      }
    }

    if (log.isTracing()) log.eventexit(this, methodName, new String("list count = " + ALlist.size()), new Object[] { monitorName});
    return ALlist;
  }

  /* ===== OPERATION :-- findSLocByRange
   * ARGUMENTS:
   *   -- (IN) String monitorName -- name of the monitor
   *   -- (IN) String lowSLocName -- low end of the SLOC range
   *   -- (IN) String highSLocName -- high end of the SLOC range
   * Return an array list of SLocInfo4Server objects that match SLOC Name range
   */
  public ArrayList findSLocByRange(String monitorName, String lowSLocName, String highSLocName)
                                   throws cmsException, EJBException {
    final String methodName = "findSLocByRange(monitorName, lowSLocName, highSLocName)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, lowSLocName, highSLocName});
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    Enumeration keyEnum = null;                               /* all matching records */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    ArrayList ALlist = new ArrayList();                       /* array list to hold all matches */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* get handle to home interface for the entity beans */
    try {
      home = cmsEntityClient.getStorageLocationHome();
    } catch (NamingException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* locate the entity bean */
    try {
      if (log.isTracing()) log.debug(this, methodName, "Calling Entity Bean's findSLocByRange(" + monitorName + "," + lowSLocName + "," + highSLocName + ")");
      // The range bounds are passed to the finder unchanged, so any null bound is passed through
      // as is.
      keyEnum = home.findSLocByRange(monitorName, lowSLocName, highSLocName);
    } catch (FinderException ex) {
      if (log.isTracing()) log.exception(this, methodName, "Returning empty list", ex);
      return ALlist; /* return empty list */
    } catch (RemoteException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* now loop through the return values */
    while (keyEnum.hasMoreElements()) {
      remslocEJB = (StorageLocation)
        javax.rmi.PortableRemoteObject.narrow(keyEnum.nextElement(), StorageLocation.class);

      /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
      try {
        slocinfo = remslocEJB.getSLocInfo();
        ALlist.add(slocinfo);
      } catch (RemoteException e) {
        /* log the error and continue with the next entry */
        log.trapexception(this, methodName, "ignored", e);
      }
    }

    if (log.isTracing()) log.eventexit(this, methodName, new String("list count = " + ALlist.size()), new Object[] { monitorName, lowSLocName, highSLocName});
    return ALlist;
  }

  /* ===== OPERATION :-- findSLocByFilterAndRange
   * ARGUMENTS:
   *   -- (IN) String monitorName -- name of the monitor
   *   -- (IN) String slocNamePattern -- storage location name with which to filter on
   *   -- (IN) int piiClassification -- PII classification with which to filter on
   *   -- (IN) String lowSLocName -- low end of the SLOC range
   *   -- (IN) String highSLocName -- high end of the SLOC range
   * Return an array list of SLocInfo4Server objects for all storage locations that meet
   * the specified filter and range
   */
  public ArrayList findSLocByFilterAndRange(String monitorName, String slocNamePattern, int piiClassification, String lowSLocName, String highSLocName)
                                            throws cmsException, EJBException {
    final String methodName = "findSLocByFilterAndRange(monitorName, slocNamePattern, piiClassification, lowSLocName, highSLocName)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, slocNamePattern, new Integer(piiClassification), lowSLocName, highSLocName});
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    Enumeration keyEnum = null;                               /* all matching records */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    ArrayList ALlist = new ArrayList();                       /* array list to hold all matches */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* get handle to home interface for the entity beans */
    try {
      home = cmsEntityClient.getStorageLocationHome();
    } catch (NamingException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* locate the entity bean */
    try {
      String pattern = null;
      int cls1 = 0;
      int cls2 = 0;
      int cls3 = 0;
      
      /* take a NULL slocNamePattern to mean "do not filter on this" */
      if (slocNamePattern == null)
        pattern = new String("%");
      else
        pattern = new String(slocNamePattern);
      
      /* -1 means any PII classification */
      if (piiClassification == -1) {
        /* full wildcard: classifications 0 to 2 */
        cls1 = 0;
        cls2 = 1;
        cls3 = 2;
      } else {
        /* localize the classification number - thus only check for this value */
        cls1 = cls2 = cls3 = piiClassification;
      }
      // The trace text names findSLocByFilter, but the finder actually called is
      // findSLocByFilterAndRange.
      if (log.isTracing()) log.debug(this, methodName, "Calling findSLocByFilter(" + monitorName + "," + pattern + "," + cls1 + "," + cls2 + "," + cls3 + ")");
      keyEnum = home.findSLocByFilterAndRange(monitorName, pattern, cls1, cls2, cls3, lowSLocName, highSLocName);
    } catch (FinderException ex) {
      if (log.isTracing()) log.exception(this, methodName, "Returning empty list", ex);
      return ALlist; /* return empty list */
    } catch (RemoteException e) {
      if (log.isTracing()) log.exception(this, methodName, "caught, thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* now loop through the return values */
    while (keyEnum.hasMoreElements()) {
      remslocEJB = (StorageLocation)
        javax.rmi.PortableRemoteObject.narrow(keyEnum.nextElement(), StorageLocation.class);

      /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
      try {
        slocinfo = remslocEJB.getSLocInfo();
        ALlist.add(slocinfo);
      } catch (RemoteException e) {
        /* log the error and continue with the next entry */
        if (log.isTracing()) log.exception(this, methodName, "ignored", e);
      }
    }

    if (log.isTracing()) log.eventexit(this, methodName, new String("list count = " + ALlist.size()), new Object[] { monitorName, slocNamePattern, new Integer(piiClassification), lowSLocName, highSLocName});
    return ALlist;
  }

  /* ===== OPERATION :-- findSLocByUpdatesAndRange
   * ARGUMENTS:
   *   -- (IN) String monitorName -- name of the monitor
   *   -- (IN) long updatedSince -- date value in ms
   *   -- (IN) String lowSLocName -- low end of the SLOC range
   *   -- (IN) String highSLocName -- high end of the SLOC range
   * Return an array list of SLocInfo4Server objects for all storage locations
   * that meet the specified modified date and SLoc range
   */
  public ArrayList findSLocByUpdatesAndRange(String monitorName, long updatedSince, String lowSLocName, String highSLocName)
                                             throws cmsException, EJBException {
    final String methodName = "findSLocByUpdatesAndRange(monitorName, updatedSince, lowSLocName, highSLocName)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, new Long(updatedSince), lowSLocName, highSLocName});
    StorageLocationHome home = null;                          /* local entity bean */
    StorageLocation remslocEJB = null;                        /* remote entity bean */
    Enumeration keyEnum = null;                               /* all matching records */
    SLocInfo4Server slocinfo = null;                          /* a single SLocInfo object */
    ArrayList ALlist = new ArrayList();                       /* array list to hold all matches */

    /* confirm monitor is registered with CMS before moving on */
    try {
      cmsEntityClient.CheckForMonitor(monitorName);
    } catch (cmsException e) {
      throw e;
    }

    /* get handle to home interface for the entity beans */
    try {
      home = cmsEntityClient.getStorageLocationHome();
    } catch (NamingException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* locate the entity bean */
    try {
      if (log.isTracing()) log.debug(this, methodName, "Calling Entity Bean's findSLocByUpdatesAndRange(" + monitorName + "," + updatedSince + "," + lowSLocName + "," + highSLocName + ")");
      keyEnum = home.findSLocByUpdatesAndRange(monitorName, updatedSince, lowSLocName, highSLocName);
    } catch (FinderException ex) {
      if (log.isTracing()) log.exception(this, methodName, "Returning empty list", ex);
      return ALlist; /* return empty list */
    } catch (RemoteException e) {
      log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
      throw new EJBException(e);
    }

    /* now loop through the return values */
    while (keyEnum.hasMoreElements()) {
      remslocEJB = (StorageLocation)
        javax.rmi.PortableRemoteObject.narrow(keyEnum.nextElement(), StorageLocation.class);

      /* found one!  so now lets invoke the method to retrieve an SLocInfo4Server object */
      try {
        slocinfo = remslocEJB.getSLocInfo();
        ALlist.add(slocinfo);
      } catch (RemoteException e) {
        /* log the error and continue with the next entry */
        log.trapexception(this, methodName, "ignored", e);
      }
    }

    if (log.isTracing()) log.eventexit(this, methodName, new String("list count = " + ALlist.size()));
    return ALlist;
  }

  /* ===== OPERATION :-- deploymentInfoUpdated
   * ARGUMENTS:
   *   -- (IN) String monitorName -- name of the monitor
   *   -- (IN) String slocName -- SLoc name
   * Updates the last modified date and principal of the SLoc and of its monitor.
   */
  public void deploymentInfoUpdated(String monitorName, String slocName) throws cmsException, EJBException {
    final String methodName = "deploymentInfoUpdated(monitorName, slocName)";
    if (log.isTracing()) log.evententry(this, methodName, null, new Object[] { monitorName, slocName});
    String callerprincipal = null;                            /* user id of whom ever called this method */
    long newdate = System.currentTimeMillis();                /* get new timestamp for Monitor and SLocs */
    if (log.isTracing()) log.debug(this, methodName, "New date = " + newdate);

    /* get the caller principal */
    try {
      // A missing principal becomes null. The SLOC and the monitor then record a null last
      // modified principal.
      callerprincipal = new String(ctx.getCallerPrincipal().getName());
    } catch (Throwable t) {
      callerprincipal = null;
    }
    
    /* now update this SLOC's date stamp */
    try {
      // This method does not call CheckForMonitor first, so an unknown monitor or SLOC surfaces
      // from UpdateSLocLastModified.
      cmsEntityClient.UpdateSLocLastModified(monitorName, slocName, newdate, callerprincipal);
    } catch (cmsException e) {
      throw e;
    }

    /* now update this monitor's date stamp */
    try {
      // The monitor is updated after the SLOC with the same timestamp. If that call fails, the
      // SLOC keeps its new date while the monitor does not get it.
      cmsEntityClient.UpdateMonitorLastModified(monitorName, newdate, callerprincipal);
    } catch (cmsException e) {
      throw e;
    }
    
     if (log.isTracing()) log.eventexit(this, methodName, null, new Object[] { monitorName, slocName});
  }

  public void ejbCreate() {
  }

  /**
   * The context is kept so that setSLocInfo and deploymentInfoUpdated can read the caller
   * principal.
   */
  public void setSessionContext(SessionContext context) {
    ctx = context;
  }

  public void ejbActivate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }
}

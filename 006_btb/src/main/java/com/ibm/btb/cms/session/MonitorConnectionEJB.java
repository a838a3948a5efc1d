/*
 * A session bean that fronts the monitor entity beans and the historical monitor and
 * storage-location entities. Each business method finds a home or remote entity through
 * cmsEntityClient or CMSEntityHelper, makes one or more remote calls, and returns the value or
 * list it gets back. cmsException from a lookup passes through unchanged, while RemoteException,
 * FinderException and CreateException are wrapped in EJBException; NamingException is wrapped in
 * EJBException in most methods and in cmsException in two. The write methods stamp the current
 * time and the caller principal from the stored session context, so setSessionContext must run
 * before they are called. Trace output is produced only when log.isTracing() is true.
 */
package com.ibm.btb.cms.session;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.entity.CMSEntityHelper;
import com.ibm.btb.cms.entity.HistoricalMonitor;
import com.ibm.btb.cms.entity.HistoricalMonitorHome;
import com.ibm.btb.cms.entity.HistoricalStorageLocation;
import com.ibm.btb.cms.entity.HistoricalStorageLocationHome;
import com.ibm.btb.cms.entity.MonitorHome;
import com.ibm.btb.cms.utils.cmsEntityClient;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.MonitorInfoImpl;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.global.Defines;
import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBException;
import javax.rmi.PortableRemoteObject;

/**
 * Business methods share no mutable state except ctx, so each call builds its entity references
 * fresh and keeps nothing between calls; the logger is static and shared by all instances.
 */
public class MonitorConnectionEJB implements com.ibm.btb.cms.session.MonitorConnectionBiz, javax.ejb.SessionBean {
	private static final LogTraceWrapper log = new LogTraceWrapper("CMS"); 
	/**
	 * Set by setSessionContext and read only by the setter methods to get the caller principal; if
	 * it is still null, the NullPointerException is caught there and the principal becomes null.
	 */
	private javax.ejb.SessionContext ctx = null;
	private static final java.lang.String CR = "Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp. ";
	private static final java.lang.String BI = "$Revision: @(#)73 1.22 pm/code/deploy_impl/src/com/ibm/btb/cms/session/MonitorConnectionEJB.java, TUG_CMS, pm_1.2.3, 051018d 04/03/14 14:56:02 $";
public MonitorConnectionEJB() {
	super();
}

/**
 * Finds the monitor by name and returns the info object from the entity; a lookup failure reaches
 * the caller as the same cmsException, and a remote failure reading the info becomes an
 * EJBException.
 */
public com.ibm.btb.common.MonitorInfo4Server getMonitorInfo(java.lang.String monitorName) throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "getMonitorInfo(monitorName)";
	Object[] args = new Object[1];
	args[0] = monitorName;
	if (log.isTracing())
		log.evententry(this, methodName, null, args);
	
	com.ibm.btb.cms.entity.Monitor monitor = null;
	MonitorInfo4Server monInfo = null;
	try {		
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitor(monitorName);
	} catch (com.ibm.btb.common.cmsException e) {
		throw e;
	}
	try {		
		monInfo = monitor.getMonitorInfo();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught and thrown as EJBException", e);
		throw new EJBException(e);
	}
	if (log.isTracing())
		log.eventexit(this, methodName, monInfo, args);
	return monInfo;
}
/**
 * Creates the monitor if needed, then overwrites its settings: it looks up the monitor by name,
 * creates it when the lookup fails with error code 3, applies the caller's flag and attribute
 * lists to the entity's info, writes it back, and returns a fresh read.
 */
public com.ibm.btb.common.MonitorInfo4Server registerMonitor(java.lang.String monitorName, boolean realTimeEnforcementSupported, java.util.Hashtable monitorAttrs, java.util.ArrayList accessorAttrs) throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "registerMonitor(monitorName, RTESupported, monAttrs, accAttrs)";
	Object[] args = new Object[4];
	args[0] = monitorName;
	args[1] = new Boolean(realTimeEnforcementSupported);
	args[2] = monitorAttrs;
	args[3] = accessorAttrs;
	if (log.isTracing())
		log.evententry(this, methodName, null, args);

	MonitorHome monitorHome = null;
	com.ibm.btb.cms.entity.Monitor monitor = null;
	MonitorInfo4Server monInfo = null;
	// Holds the last-modified timestamp in milliseconds since the epoch; it is assigned just
	// before the write so the stamp reflects the time of the update.
	long newdate = 0;
	try {
		// Here a JNDI failure is reported as cmsException, whereas getMonitorInfoList wraps the
		// same NamingException in EJBException.
		monitorHome = com.ibm.btb.cms.utils.cmsEntityClient.getMonitorHome();
	} catch (javax.naming.NamingException e) {
		throw new com.ibm.btb.common.cmsException(e);
	}
	try {
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getRemoteMonitor(monitorHome,monitorName);
	} catch (cmsException monmiss) {
		// any error other than a missing monitor is passed on; a missing one gets created
		if (monmiss.getErrorCode() != 3) {
			if (log.isTracing())
				log.exception(this, methodName, "thrown", monmiss);
			throw monmiss;
		}

		// A newly created entity receives only its name here; its flag and attribute lists are
		// filled by the same read-modify-write below that an existing monitor goes through.
		try {
			monitor = monitorHome.create(monitorName);
		} catch (java.rmi.RemoteException e) {
			if (log.isTracing())
				log.trapexception(this, methodName, "caught then thrown as EJBException", e);
			throw new EJBException(e);
		} catch (javax.ejb.CreateException e) {
			if (log.isTracing())
				log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
			throw new EJBException(e);
		}

	}

	try {
		monInfo = monitor.getMonitorInfo();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}

	// The caller's values replace whatever the entity held, so registering an existing monitor
	// again discards its previous flag and attribute lists rather than merging them.
	monInfo.setMonitorSupportsRTEFlag(realTimeEnforcementSupported);
	monInfo.setMonitorAttrList(monitorAttrs);
	monInfo.setAccessorAttrNameList(accessorAttrs);

	newdate = System.currentTimeMillis();
	if (log.isTracing())
		log.debug(this, methodName, "New Last Modified Date = " + newdate);
	// The cast on the next line assumes the entity returns a MonitorInfoImpl; any other
	// MonitorInfo4Server implementation would raise ClassCastException. Registration clears the
	// principal, while setMonitorInfo records the caller's name.
	if (log.isTracing())
		log.debug(this, methodName, "Setting last modified principal to NULL");
	((MonitorInfoImpl)monInfo).setLastModifiedPrincipal(null);
	try {		
		// checkDate is passed as false, so no date comparison is requested for registration, and
		// the last argument is true where setMonitorInfo passes false; a cmsException from the
		// entity passes straight to the caller.
		monitor.setMonitorInfo(monInfo, false, newdate,true);
	} catch (cmsException e) {
		throw e;
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}

	try {
		// Reading again returns the state the entity actually stored after the write, not the
		// locally modified object that was sent to it.
		monInfo = monitor.getMonitorInfo();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}
	
	if (log.isTracing())
		log.eventexit(this, methodName, monInfo);
	return monInfo;
}
/**
 * Returns the info of every monitor that findAll yields and that can be read; an empty repository
 * gives an empty list, never null.
 */
public java.util.ArrayList getMonitorInfoList() throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "getMonitorInfoList";
	if (log.isTracing())
		log.evententry(this, methodName, null);

	MonitorHome monitorHome = null;
	com.ibm.btb.cms.entity.Monitor monitor = null;
	MonitorInfo4Server mInfo = null;
	Enumeration monitors = null;
	java.util.ArrayList mList = null;

	//get all Monitors in repository
	try {
		// Unlike registerMonitor, a naming failure here surfaces as EJBException rather than
		// cmsException.
		monitorHome = com.ibm.btb.cms.utils.cmsEntityClient.getMonitorHome();
	} catch (javax.naming.NamingException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);		
		throw new EJBException(e);
	} 
	try {
		monitors = monitorHome.findAll();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	} catch (javax.ejb.FinderException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	}
	//for each Monitor, get it's info, put it in the ArrayList, and return to caller.

	mList = new java.util.ArrayList();
	while (monitors.hasMoreElements()) {
		// narrow is needed because the enumeration yields RMI-IIOP remote references, on which a
		// plain Java cast may fail.
		monitor = (com.ibm.btb.cms.entity.Monitor)PortableRemoteObject.narrow(monitors.nextElement(), com.ibm.btb.cms.entity.Monitor.class);
		try {
			// A monitor whose info cannot be read is skipped, not fatal. For example, if findAll
			// yields 5 monitors and one throws RemoteException, the list holds 4 entries and the
			// trace reports "Found 4 Monitors".
			mInfo = monitor.getMonitorInfo();
			mList.add(mInfo);
		} catch (RemoteException e) {
			if (log.isTracing())
				log.trapexception(this, methodName, "Ignoring", e);
		}
	}

	if (log.isTracing())
		log.eventexit(this, methodName, "Found "+mList.size()+" Monitors");
	return mList;
}

/**
 * Writes a full info object back to the monitor that has the same name, recording the current time
 * and caller principal; a null monitorInfo fails with NullPointerException at getName.
 */
public void setMonitorInfo(com.ibm.btb.common.MonitorInfo4Server monitorInfo, boolean checkDate) 
				throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "setMonitorInfo(monitorInfo, checkDate)";
	Object[] args = new Object[2];
	args[0] = (Object)monitorInfo;
	args[1] = new Boolean(checkDate);
	if (log.isTracing())
		log.evententry(this, methodName, null, args);
	com.ibm.btb.cms.entity.Monitor monitor = null;
	long newdate = 0;
	String monitorName = null;
	String prin = null;
	
	monitorName = monitorInfo.getName();
	if (log.isTracing())
		log.debug(this, methodName, "monitorName="+monitorName);

	//find monitor by name
	try {		
		// Unlike getMonitorInfo, the lookup passes true as a second argument; any cmsException it
		// raises reaches the caller unchanged.
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitor(monitorName,true);
	} catch (cmsException e) {
		throw e;
	}

	
	newdate = System.currentTimeMillis();
	if (log.isTracing())
		log.debug(this, methodName, "New last modified date = "+newdate);
	//GET PRINCIPAL FROM ctx
	try {
		// Any Throwable, including a null ctx, a null principal or a principal with a null name,
		// leaves prin null instead of failing the update.
		prin = new String(ctx.getCallerPrincipal().getName());
	} catch (Throwable t) {
		prin = null;
	}
	if (log.isTracing())
		log.debug(this, methodName, "Setting last modified principal to " + (prin==null? "NULL":prin));
	((MonitorInfoImpl)monitorInfo).setLastModifiedPrincipal(prin);
	try {
		// checkDate is forwarded unchanged so the entity can decide whether to compare dates; the
		// last argument false differs from registerMonitor's true.
		monitor.setMonitorInfo(monitorInfo,checkDate,newdate, false);
	} catch (cmsException e) {
		throw e;
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}

	if (log.isTracing())
		log.eventexit(this, methodName, null);
	return;
}
/**
 * Reads the auth ID mapping rules of the monitor found by name; the result is whatever the entity
 * returns, with no null check.
 */
public MappingData getAuthIDMappingRules(java.lang.String monitorName) throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "getAuthIDMappingRules(monitorName)";
	Object[] args = new Object[1];
	args[0] = monitorName;
	if (log.isTracing())
		log.evententry(this, methodName, null, args);

	com.ibm.btb.cms.entity.Monitor monitor = null;
	MappingData data = null;
	try {		
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitor(monitorName);
	} catch (cmsException e) {
		throw e;
	}
	try {
		data = monitor.getAuthIDMappingRules();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}

	if (log.isTracing())
		log.eventexit(this, methodName, data);
	return data;
}

/**
 * Same as getAuthIDMappingRules except that the monitor is found by its UID through
 * getMonitorByUID instead of by name.
 */
public MappingData getAuthIDMappingRulesByMonitorUID(java.lang.String monitorUID) throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "getAuthIDMappingRulesByMonitorUID(monitorUID)";
	Object[] args = new Object[1];
	args[0] = monitorUID;
	if (log.isTracing())
		log.evententry(this, methodName, null, args);

	com.ibm.btb.cms.entity.Monitor monitor = null;
	MappingData data = null;
	try {		
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitorByUID(monitorUID);
	} catch (cmsException e) {
		throw e;
	}
	try {
		data = monitor.getAuthIDMappingRules();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}
	
	if (log.isTracing())
		log.eventexit(this, methodName, data);
	return data;
}
/**
 * Stores new auth ID mapping rules on the monitor found by name, stamped with the current time and
 * caller principal; checkDate is forwarded to the entity.
 */
public void setAuthIDMappingRules(java.lang.String monitorName, MappingData rules, boolean checkDate) 
					throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {

	String methodName = "setAuthIDMappingRules(monitorName, rules, checkDate)";
	Object[] args = new Object[3];
	args[0] = monitorName;
	args[1] = rules;
	args[2] = new Boolean(checkDate);
	if (log.isTracing())
		log.evententry(this, methodName, null, args);
	
	com.ibm.btb.cms.entity.Monitor monitor = null;
	long newdate = 0;
	String prin = null;
	
	try {
		// The second argument true matches the lookup used by setMonitorInfo; a cmsException from
		// it passes through unchanged.
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitor(monitorName,true);
	} catch (cmsException e) {
		throw e;
	}

	newdate = System.currentTimeMillis();
	if (log.isTracing())
		log.debug(this, methodName, "New last modified date = "+newdate);
	//GET PRINCIPAL FROM ctx
	try {
		// As in setMonitorInfo, any failure getting the caller's name leaves prin null.
		prin = new String(ctx.getCallerPrincipal().getName());
	} catch (Throwable t) {
		prin = null;
	}
	if (log.isTracing())
		log.debug(this, methodName, "Setting last modified principal to " + (prin==null? "NULL":prin));
	// Modifies the caller's rules object before the remote call, so the caller sees the new
	// principal even if the write then fails; a null rules argument throws NullPointerException
	// here.
	rules.lastModifiedPrincipal = Routines.NEWSTR(prin);
	try {		
		// The timestamp was taken before this call, so it marks when the update began, not when
		// the entity finished storing it.
		monitor.setAuthIDMappingRules(rules, checkDate, newdate);
	} catch (cmsException e) {
		throw e;
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}

	if (log.isTracing())
		log.eventexit(this, methodName, (Object)null);
	return;
}
/**
 * Reads the purpose mapping rules of the monitor found by name; lookup errors pass through and
 * remote errors become EJBException.
 */
public MappingData getPurposeMappingRules(java.lang.String monitorName) throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "getPurposeMappingRules(monitorName)";
	Object[] args = new Object[1];
	args[0] = monitorName;
	if (log.isTracing())
		log.evententry(this, methodName, null, args);

	com.ibm.btb.cms.entity.Monitor monitor = null;
	MappingData data = null;
	try {		
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitor(monitorName);
	} catch (cmsException e) {
		throw e;
	}
	try {
		data = monitor.getPurposeMappingRules();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}
	if (log.isTracing())
		log.eventexit(this, methodName, data);
	return data;
}
/**
 * Same as getPurposeMappingRules but finds the monitor by UID through getMonitorByUID.
 */
public MappingData getPurposeMappingRulesByMonitorUID(java.lang.String monitorUID) throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {
	String methodName = "getPurposeMappingRulesByMonitorUID(monitorUID)";
	Object[] args = new Object[1];
	args[0] = monitorUID;
	if (log.isTracing())
		log.evententry(this, methodName, null, args);

	com.ibm.btb.cms.entity.Monitor monitor = null;
	MappingData data = null;
	try {		
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitorByUID(monitorUID);
	} catch (cmsException e) {
		throw e;
	}
	try {
		data = monitor.getPurposeMappingRules();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}
	if (log.isTracing())
		log.eventexit(this, methodName, (Object)data);
	return data;
}
/**
 * Stores purpose mapping rules with the same steps as setAuthIDMappingRules: lookup, timestamp,
 * principal stamped into the caller's rules object, then the remote write.
 */
public void setPurposeMappingRules(java.lang.String monitorName, MappingData rules, boolean checkDate) 
						throws com.ibm.btb.common.cmsException, javax.ejb.EJBException {

	String methodName = "setPurposeMappingRules(monitorName, rules, checkDate)";
	Object[] args = new Object[3];
	args[0] = monitorName;
	args[1] = rules;
	args[2] = new Boolean(checkDate);
	if (log.isTracing())
		log.evententry(this, methodName, null, args);

	com.ibm.btb.cms.entity.Monitor monitor = null;
	long newdate = 0;
	String prin = null;
	
	try {		
		monitor = com.ibm.btb.cms.utils.cmsEntityClient.getMonitor(monitorName,true);
	} catch (cmsException e) {
		throw e;
	}

	newdate = System.currentTimeMillis();
	if (log.isTracing())
		log.debug(this, methodName, "New last modified date = "+newdate);
	//GET PRINCIPAL FROM ctx
	try {
		// Any Throwable while reading the caller principal yields null, as in the other setters.
		prin = new String(ctx.getCallerPrincipal().getName());
	} catch (Throwable t) {
		prin = null;
	}
	if (log.isTracing())
		log.debug(this, methodName, "Setting last modified principal to " + (prin==null? "NULL":prin));
	rules.lastModifiedPrincipal = Routines.NEWSTR(prin);
	try {
		// No cmsException handler is needed here; one thrown by the entity still propagates
		// through the method's throws clause.
		monitor.setPurposeMappingRules(rules,checkDate, newdate);
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);
		throw new EJBException(e);
	}

	if (log.isTracing())
		log.eventexit(this, methodName, null, args);
	return;
}
/**
 * Returns a value object for every historical monitor that can be read; here any Exception from
 * the home lookup or findAll becomes EJBException, not only the checked naming and finder ones.
 */
public java.util.ArrayList getAllHistoricalMonitorVOs() throws cmsException, EJBException {
	java.lang.String methodName = "getAllHistoricalMonitorVOs";
	if (log.isTracing())
		log.evententry(this, methodName, null);
	
	HistoricalMonitorHome hmh = null;
	HistoricalMonitor hm = null;
	HistoricalMonitorVO hmvo = null;
	java.util.Enumeration enumeration = null;
	java.util.ArrayList hmvoList = null;
	
	try {		
		hmh = CMSEntityHelper.getHistoricalMonitorHome();
	} catch (javax.naming.NamingException ne) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", ne);		
		throw new EJBException(ne);
	} catch (java.lang.Exception e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	}
					
	try {
		enumeration = hmh.findAll();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	} catch (javax.ejb.FinderException f) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", f);
		throw new EJBException(f);
	} catch (java.lang.Exception ex) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", ex);
		throw new EJBException(ex);
	}

	// The list is created only after findAll succeeds, so a failed search never returns a partial
	// list.
	hmvoList = new java.util.ArrayList();
	while (enumeration.hasMoreElements()) {
		hm = (HistoricalMonitor)PortableRemoteObject.narrow(enumeration.nextElement(), HistoricalMonitor.class);
		try {
			// Any Exception reading a single entity, not only RemoteException, is traced and
			// skipped, so the list may be shorter than the set findAll returned.
			hmvo = hm.getHistoricalMonitorVO();
			hmvoList.add(hmvo);
		} catch (java.rmi.RemoteException e) {
			if (log.isTracing())
				log.trapexception(this, methodName, "Ignoring", e);
		} catch (java.lang.Exception ex2) {
			if (log.isTracing())
				log.trapexception(this, methodName, "Ignoring", ex2);
		}
	}

	if (log.isTracing())
		log.eventexit(this, methodName, "Found "+hmvoList.size()+" Historical Monitors");
	return hmvoList;
};

/**
 * Finds one historical monitor by UID and returns its value object; a cmsException from the lookup
 * passes through, and any other failure becomes EJBException.
 */
public HistoricalMonitorVO getHistoricalMonitorVO(java.lang.String monitorUID) throws cmsException, EJBException {
	java.lang.String methodName = "getHistoricalMonitorVO(monitorUID)";
	if (log.isTracing())
		log.evententry(this, methodName, null, new Object[]{monitorUID});
	
	HistoricalMonitorHome hmh = null;
	HistoricalMonitor hm = null;
	HistoricalMonitorVO hmvo = null;

	//get home interface
	try {		
		hmh = CMSEntityHelper.getHistoricalMonitorHome();
	} catch (javax.naming.NamingException ne) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", ne);		
		throw new EJBException(ne);
	} catch (java.lang.Exception e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	}
	//find it
	try {
		// The lookup's cmsException is rethrown as-is, so callers can tell a lookup failure from
		// the EJBException raised by the home lookup and the read.
		hm = CMSEntityHelper.getRemoteHistoricalMonitor(hmh, monitorUID);
	} catch (cmsException e) {
		throw e;
	}

	//return contents
	try {
		hmvo = hm.getHistoricalMonitorVO();
	} catch (RemoteException re) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", re);		
		throw new EJBException(re);
	} catch (java.lang.Exception e2) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e2);	
		throw new EJBException(e2);
	}

	if (log.isTracing())
		log.eventexit(this, methodName, hmvo);
	return hmvo;
}

/**
 * Mirrors getHistoricalMonitorVO for storage locations: the home is looked up, the entity is found
 * by UID, and its value object is returned.
 */
public HistoricalStorageLocationVO getHistoricalStorageLocationVO(java.lang.String slocUID) throws cmsException, EJBException {
	java.lang.String methodName = "getHistoricalStorageLocationVO(slocUID)";
	if (log.isTracing())
		log.evententry(this, methodName, null, new Object[]{slocUID});
	
	HistoricalStorageLocationHome hslh = null;
	HistoricalStorageLocation hsl = null;
	HistoricalStorageLocationVO hslvo = null;

	//get home interface
	try {		
		hslh = CMSEntityHelper.getHistoricalStorageLocationHome();
	} catch (javax.naming.NamingException ne) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", ne);		
		throw new EJBException(ne);
	} catch (java.lang.Exception e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	}

	//find it
	try {
		hsl = CMSEntityHelper.getRemoteHistoricalStorageLocation(hslh, slocUID);
	} catch (cmsException e) {
		throw e;
	}

	//return contents
	try {
		hslvo = hsl.getHistoricalStorageLocationVO();
	} catch (RemoteException re) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", re);		
		throw new EJBException(re);
	} catch (java.lang.Exception e2) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e2);	
		throw new EJBException(e2);
	}
	
	if (log.isTracing())
		log.eventexit(this, methodName, hslvo);
	return hslvo;
}

/**
 * Returns a value object for every historical storage location that can be read, skipping any
 * whose read throws; an empty result is an empty list.
 */
public java.util.ArrayList getAllHistoricalStorageLocationVOs() throws cmsException, EJBException {
	java.lang.String methodName = "getAllHistoricalStorageLocationVOs";
	if (log.isTracing())
		log.evententry(this, methodName, null);
	
	HistoricalStorageLocationHome hslh = null;
	HistoricalStorageLocation hsl = null;
	HistoricalStorageLocationVO hslvo = null;
	java.util.Enumeration enumeration = null;
	java.util.ArrayList hslvoList = null;
	
	//get home interface
	try {		
		hslh = CMSEntityHelper.getHistoricalStorageLocationHome();
	} catch (javax.naming.NamingException ne) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", ne);		
		throw new EJBException(ne);
	} catch (java.lang.Exception f) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", f);
		throw new EJBException(f);
	}

	//find all
	try {
		enumeration = hslh.findAll();
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	} catch (javax.ejb.FinderException fe) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", fe);
		throw new EJBException(fe);
	} catch (java.lang.Exception except) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", except);
		throw new EJBException(except);
	}

	//for each, create vo and add to list
	hslvoList = new java.util.ArrayList();
	while (enumeration.hasMoreElements()) {
		hsl = (HistoricalStorageLocation)PortableRemoteObject.narrow(enumeration.nextElement(), HistoricalStorageLocation.class);
		try {
			// A failure on one location is traced as "Ignoring" and the loop continues with the
			// next element.
			hslvo = hsl.getHistoricalStorageLocationVO();
			hslvoList.add(hslvo);
		} catch (java.rmi.RemoteException e) {
			if (log.isTracing())
				log.trapexception(this, methodName, "Ignoring", e);
		} catch (java.lang.Exception except2) {
			if (log.isTracing())
				log.trapexception(this, methodName, "Ignoring", except2);
		}
	}

	if (log.isTracing())
		log.eventexit(this, methodName, "Found "+hslvoList.size()+" Historical Storage Locations");
	return hslvoList;
}

/**
 *This method marks a Historical Monitor as DELETED
 */
public void markMonitorAsDeletedInHistoricalStatus(java.lang.String monitorUID) throws cmsException, EJBException {
	// Performs a read-modify-write on the historical monitor: it finds the entity by UID, reads
	// its value object, sets the status to Defines.MONITOR_DELETED, and saves it. A JNDI failure
	// here surfaces as cmsException, and the lookup passes true as its third argument.
	java.lang.String methodName = "markMonitorAsDeletedInHistoricalStatus(monitorUID)";
	if (log.isTracing())
		log.entry(this, methodName, null, new Object[]{monitorUID});

	HistoricalMonitorVO hmvo = null;
	HistoricalMonitorHome hmh = null;
	HistoricalMonitor remoteh = null;

	try {		
		hmh = CMSEntityHelper.getHistoricalMonitorHome();
	} catch (javax.naming.NamingException ne) {
		throw new cmsException(ne);
	}
	try {
		//remote handle.
		remoteh = CMSEntityHelper.getRemoteHistoricalMonitor(hmh, monitorUID, true);
	} catch (cmsException e) {
		throw e;
	}
	try {
		// Starting from the stored value object keeps all its other fields unchanged, so the save
		// below alters only the deployment status.
		hmvo = remoteh.getHistoricalMonitorVO();
	} catch (RemoteException re_find) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", re_find);		
		throw new EJBException(re_find);
	} catch (java.lang.Exception e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);	
		throw new EJBException(e);
	}

	//set status to DELETED and save changes to CMS DB.
	hmvo.setDeploymentStatus(Defines.MONITOR_DELETED);	
	// The status is changed only in the local copy until this call succeeds; if the save throws,
	// the stored entity keeps its previous status.
	try {
		remoteh.setHistoricalMonitorVO(hmvo);
	} catch (RemoteException re_save) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", re_save);		
		throw new EJBException(re_save);
	} catch (java.lang.Exception e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then thrown as EJBException", e);	
		throw new EJBException(e);
	}
	if (log.isTracing())
		log.exit(this, methodName, null);
	return;	
};

/**
 * Like getAllHistoricalStorageLocationVOs but limited to the locations that findAllByMonitorUID
 * returns for the given monitor UID; unreadable entries are skipped.
 */
public java.util.ArrayList getAllHistoricalStorageLocationVOsForMonitorUID(java.lang.String monitorUID) throws cmsException, EJBException {
	java.lang.String methodName = "getAllHistoricalStorageLocationVOsForMonitorUID(monitorUID)";
	if (log.isTracing())
		log.evententry(this, methodName, new Object[]{monitorUID});

	HistoricalStorageLocationHome hslh = null;
	HistoricalStorageLocation hsl = null;
	HistoricalStorageLocationVO hslvo = null;
	java.util.Enumeration enumeration = null;
	java.util.ArrayList hslvoList = null;
	
	//get home interface
	try {		
		hslh = CMSEntityHelper.getHistoricalStorageLocationHome();
	} catch (javax.naming.NamingException ne) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", ne);		
		throw new EJBException(ne);
	} catch (java.lang.Exception f) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", f);
		throw new EJBException(f);
	}

	//find all for the given uid
	try {
		// A FinderException from the filtered search becomes EJBException, so callers receive an
		// exception rather than an empty list in that case.
		enumeration = hslh.findAllByMonitorUID(monitorUID);
	} catch (RemoteException e) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", e);
		throw new EJBException(e);
	} catch (javax.ejb.FinderException fe) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", fe);
		throw new EJBException(fe);
	} catch (java.lang.Exception except) {
		if (log.isTracing())
			log.trapexception(this, methodName, "caught then nested thrown as EJBException", except);
		throw new EJBException(except);
	}

	//for each, create vo and add to list
	hslvoList = new java.util.ArrayList();
	while (enumeration.hasMoreElements()) {
		hsl = (HistoricalStorageLocation)PortableRemoteObject.narrow(enumeration.nextElement(), HistoricalStorageLocation.class);
		try {
			hslvo = hsl.getHistoricalStorageLocationVO();
			hslvoList.add(hslvo);
		} catch (java.rmi.RemoteException e) {
			if (log.isTracing())
				log.trapexception(this, methodName, "Ignoring", e);
		} catch (java.lang.Exception except2) {
			if (log.isTracing())
				log.trapexception(this, methodName, "Ignoring", except2);
		}
	}

	if (log.isTracing())
		log.eventexit(this, methodName, "Found "+hslvoList.size()+" Historical Storage Locations");
	return hslvoList;
}
/**
 * Delegates entirely to cmsEntityClient.CheckForMonitor with true as the second argument; it
 * writes no trace, and a cmsException from the check reaches the caller unchanged.
 */
public void lockMonitor(java.lang.String monitorName) throws cmsException {
	cmsEntityClient.CheckForMonitor(monitorName, true);
	return;
}

/**
 * Needs no setup, because every business method acquires its entity references per call.
 */
public void ejbCreate() {
	return;
}
/**
 * The container calls this before any business method; the stored context is later used only to
 * read the caller principal.
 */
public void setSessionContext(javax.ejb.SessionContext sessioncontext) {
	this.ctx = sessioncontext;
	return;
}

/**
 * ejbActivate, ejbPassivate and ejbRemove do nothing, because the only instance field is the
 * session context, which needs no release or restore.
 */
public void ejbActivate() {
	return;
}
public void ejbPassivate() {
	return;
}
public void ejbRemove() {
	return;
}
} // class ends

/*
 * Acts as the session-bean front for the report server API, passing each call to a per-instance
 * Factory built in ejbCreate and returning its result. The session context supplies the caller
 * principal, whose string form becomes the owner for creating and listing criteria and reports,
 * and the caller's roles, which set the access flag given to startReportProcessing.
 * RemoteException from the factory becomes RSInternalException in startReportProcessing and
 * EJBException in the contents and delete calls. The container calls setSessionContext before
 * ejbCreate, so both fields are ready before any business method runs.
 */
package com.ibm.btb.report.server.beans;

import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSInternalException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.exceptions.RSProhibitedException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.server.Factory;
import com.ibm.btb.utils.UniversalOIDPrimer;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionContext;

/**
 * The Report Server session bean. It implements the Report Server API.
 */
public class ReportServerEJB implements javax.ejb.SessionBean {

/**
 * Stays null until ejbCreate and is dereferenced by every API method, so each instance holds its
 * own Factory from creation until ejbRemove releases it.
 */
Factory factory = null;
/**
 * Read for the caller principal name and for role checks; it is assigned only by the container
 * through setSessionContext.
 */
private SessionContext sessionContext = null;

/** Prime the OID generator before any unique ids are created */
static {
	// Runs once when the class is initialised, so priming happens before any instance of this bean
	// serves a call.
	UniversalOIDPrimer.primeOIDGenerator();
}

/** Security roles permitted direct access to monitor details */
private static final String ALL_MONITOR_ACCESS_ROLES[] = new String[]
	{ "IT_STAFF-REF", "CPO_STAFF-REF" };

private static final String 	CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
private static final String 	BI = "$Revision: @(#)54 1.18 pm/code/rpt_impl/src/com/ibm/btb/report/server/beans/ReportServerEJB.java, TUG_AUDIT, pm_1.2.3, 051018d 03/06/11 21:19:52 $";


public ArrayList listPrivacyPolicies(
		boolean includeDraft,
		boolean includeArchive)
{
	return factory.listPrivacyPolicies(includeDraft, includeArchive);
}

public ArrayList listPIITypes()
{
	return factory.listPIITypes();
}

public ArrayList listPIITypes(PrivacyPolicyVo policy)
	throws RSParameterException, RSExistenceException
{
	return factory.listPIITypes(policy);
}

public ArrayList listMonitors()
{
	return factory.listMonitors();
}

public ArrayList listHistoricalMonitors()
{
	return factory.listHistoricalMonitors();
}

public ArrayList listPIITypes(MonitorVo monitor)
	throws RSParameterException, RSExistenceException
{
	return factory.listPIITypes(monitor);
}

public ArrayList listStorageLocations(MonitorVo monitor)
	throws RSParameterException, RSExistenceException
{
	return factory.listStorageLocations(monitor);
}

public ArrayList listUserIdentifiers()
{
	return factory.listUserIdentifiers();
}

public ArrayList listUserIdentifiers(MonitorVo monitor)
	throws RSParameterException, RSExistenceException
{
	return factory.listUserIdentifiers(monitor);
}

public ArrayList listReportCriteria()
	throws RSInternalException
{
	// The principal's toString is the owner filter; createReportCriteria passes the same string as
	// owner, so the two must keep using the same form or callers will not see their own criteria.
	return factory.listReportCriteria(sessionContext.getCallerPrincipal().toString());
}

public CriteriaVo lookupReportCriteria(String criteriaKey)
	throws RSParameterException, RSExistenceException, RSInternalException
{
	// No owner check is made at this layer; the key alone selects the criteria.
	return factory.findReportCriteria(criteriaKey);
}

public CriteriaVo createReportCriteria(CriteriaVo newCriteria)
	throws RSParameterException, RSUniquenessException
{
	return factory.createReportCriteria(newCriteria, sessionContext.getCallerPrincipal().toString());
}

public CriteriaVo updateReportCriteria(CriteriaVo revisedView, boolean force)
	throws RSParameterException, RSExistenceException, RSConcurrencyException
{
	// The force flag is passed through unchanged, so the factory decides how a stale revision is
	// handled.
	return factory.updateReportCriteria(revisedView, force);
}

public void deleteReportCriteria(CriteriaVo criteria)
	throws RSParameterException, RSExistenceException, RSConcurrencyException
{
	factory.deleteReportCriteria(criteria);
}

public ReportVo startReportProcessing(ReportVo reportInfo)
	throws RSParameterException, RSExistenceException, RSInternalException
{
	ReportVo rVo = null;

	reportInfo.getCriteriaDetails();

	try {
		// The flag is the negation of role membership. A caller holding CPO_STAFF-REF gets true
		// from checkMonitorAccess, so false is passed; a caller holding neither role gets true.
		rVo = factory.startReportProcessing(reportInfo, !checkMonitorAccess());
	} catch (RemoteException e) {
		// Reported through the API's own checked RSInternalException rather than EJBException, so
		// callers handle it like any other report-server failure.
		throw new RSInternalException();
	}

	return rVo;
}

public ArrayList listReports()
	throws RSInternalException
{
	ArrayList al = null;

	al = factory.listReports(sessionContext.getCallerPrincipal().toString());

	return al;
}

public ReportVo lookupReport(String reportKey)
	throws RSParameterException, RSExistenceException
{
	ReportVo rVo = null;

	rVo = factory.findReportVo(reportKey);

	return rVo;
}

public ReportVo createReport(CriteriaVo criteriaInfo)
	throws RSParameterException, RSExistenceException
{
	ReportVo rVo = null;

	rVo = factory.createReport(criteriaInfo, sessionContext.getCallerPrincipal().toString());

	return rVo;
}

public ReportContentsVo getReportContents(ReportVo reportHandle)
	throws RSParameterException, RSExistenceException, RSProhibitedException
{
	ReportContentsVo rVo = null;

	try {
		rVo = factory.getReportContents(reportHandle);
	} catch (RemoteException e) {
		// EJBException is unchecked, so the container treats this as a system exception: the
		// transaction is rolled back and the instance discarded.
		throw new EJBException(e);
	}

	return rVo;
}

public ReportContentsVo getReportContents(ReportVo reportHandle, int section)
	throws RSParameterException, RSExistenceException, RSProhibitedException
{
	ReportContentsVo rVo = null;

	try {
		rVo = factory.getReportContents(reportHandle, section);
	} catch (RemoteException e) {
		throw new EJBException(e);
	}

	return rVo;
}

public void deleteReport(ReportVo report)
	throws RSParameterException, RSExistenceException, RSInternalException
{
	try {
		factory.deleteReport(report);
	} catch (RemoteException e) {
		throw new EJBException(e);
	}

	return;
}

public CriteriaVo refresh(CriteriaVo criteria)
	throws RSParameterException, RSExistenceException
{
	return factory.refresh(criteria);
}


//------- ReportServer specific methods

public void ejbCreate()
    throws CreateException 
{
	// A fresh Factory is created for each bean instance and never shared between instances.
	factory = new Factory();
}

public void ejbActivate() {
}

public void ejbPassivate() {
}

public void ejbRemove() {
	// The guard covers removal of an instance whose ejbCreate never assigned a factory.
	if (factory != null) { factory.releaseReferences(); }
}

public void setSessionContext(SessionContext ctx) {
	sessionContext = ctx;
}

/* -----------------------------
 * Private methods
 * -----------------------------
 */

private boolean checkMonitorAccess()
{
	boolean allowed = false;

	// Stops at the first matching role. With roles IT_STAFF-REF and CPO_STAFF-REF, a caller in
	// only IT_STAFF-REF ends after one check with allowed true.
	for (int i = 0; i < ALL_MONITOR_ACCESS_ROLES.length && !allowed; i++)
		if (sessionContext.isCallerInRole(ALL_MONITOR_ACCESS_ROLES[i]))
			allowed = true;

	return allowed;
}

}

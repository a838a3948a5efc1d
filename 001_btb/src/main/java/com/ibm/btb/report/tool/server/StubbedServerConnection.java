/*
 * Serves report-tool server requests without a real server by checking each argument and handing
 * the work to one StubbedServerStorage built in the constructor. Every public operation follows
 * the same path: required fields on the incoming value object are checked, a bad argument raises
 * RSParameterException, and otherwise the call goes to the matching storage method whose result is
 * returned. All state lives in that storage object, so every call on one connection sees the
 * changes of earlier calls. A few calls never touch storage and return null outright.
 */
package com.ibm.btb.report.tool.server;

import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.exceptions.RSProhibitedException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;

import java.util.ArrayList;

public class StubbedServerConnection implements IServerConnection {
    private static final String CR =
        "Licensed Materials - Property of IBM " + "5724-C07 "
            + "(c) Copyright IBM Corp.  2001, 2002 All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with IBM Corp. ";

    private static final String BI =
        "$Revision: @(#)52 1.12 pm/code/webapp/src/com/ibm/btb/report/tool/server/StubbedServerConnection.java, TUG_AUDIT, pm_1.2.3, 051018d 03/03/18 17:38:10 $";

    /**
     * The single storage instance behind every method of this connection; it is assigned only in
     * the constructor, so all reads and writes through one connection share the same stubbed data.
     */
    private StubbedServerStorage storage = null;

    public StubbedServerConnection() {
        storage = new StubbedServerStorage();
    }

    /**
     * initialize the connection by initializing the stubbed storage
     * @return boolean true if successful, false otherwise
     * @see com.ibm.btb.report.tool.server.IServerConnection#initialize()
     */
    public boolean initialize() {
        boolean storageInit = false;
        // The storage result is passed straight back, so a false from storage.initialize() becomes
        // this method's false with no further handling.
        storageInit = storage.initialize();

        // if any stubbed initializer need to be called here, then include
        //		them in this error statement
        return storageInit;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#listPrivacyPolicies(boolean, boolean)
     */
    public ArrayList listPrivacyPolicies(
        boolean includeDraft,
        boolean includeArchive) {
        // Both flags are ignored; the full policy list from storage comes back whatever
        // includeDraft and includeArchive are set to.
        return storage.getPrivacyPolicyList();
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#listPIITypes(com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo)
     */
    public ArrayList listPIITypes(PrivacyPolicyVo policy)
        throws RSParameterException, RSExistenceException {
        ArrayList retArrayList = null;

        // Name and version are both needed because storage looks PII types up by the pair; a
        // policy with a name but a null version is rejected before storage is consulted.
        if ((policy != null)
            && (policy.getName() != null)
            && (policy.getVersion() != null)) {

            retArrayList =
                storage.findPIITypes(policy.getName(), policy.getVersion());
        } else {
            throw new RSParameterException();
        }
        return retArrayList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#listMonitors()
     */
    public ArrayList listMonitors() {
        return storage.getMonitorList();
    }

    /**
     * Always returns null rather than an empty list, so callers must null-check before iterating.
     */
    public ArrayList listHistoricalMonitors() {
        // for this, just return null
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#listPIITypes(com.ibm.btb.report.api.valueobjs.MonitorVo)
     */
    public ArrayList listPIITypes(MonitorVo monitor)
        throws RSParameterException, RSExistenceException {

        ArrayList retArrayList = null;
        // Only the monitor name is required here, unlike the policy overload, which also needs a
        // version.
        if ((monitor != null) && (monitor.getName() != null)) {
            retArrayList = storage.findPIITypes(monitor.getName());
        } else {
            throw new RSParameterException();
        }

        return retArrayList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#listUserIdentifiers(com.ibm.btb.report.api.valueobjs.MonitorVo)
     */
    public ArrayList listUserIdentifiers(MonitorVo monitor)
        throws RSParameterException, RSExistenceException {
        // A valid monitor yields null and an invalid one throws; storage is never consulted, so no
        // RSExistenceException arises from this stub.
        if ((monitor != null) && (monitor.getName() != null)) {
            return null;
        } else {
            throw new RSParameterException();
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#listReportCriteria()
     */
    public ArrayList listReportCriteria() {
        return storage.getCriteriaList();
    }

    public ArrayList listReports() {
        return storage.getReportList();
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#lookupReportCriteria(java.lang.String)
     */
    public CriteriaVo lookupReportCriteria(String criteriaKey)
        throws RSParameterException, RSExistenceException {

        CriteriaVo retCriteria = null;

        // An empty key is rejected the same way as null, so lookupReportCriteria("") throws
        // RSParameterException.
        if ((criteriaKey == null) || (criteriaKey.length() == 0)) {
            throw new RSParameterException();
        }

        // Whatever storage returns is handed back unchanged, so a null here reaches the caller as
        // null, unlike refresh, which turns a null lookup into RSExistenceException.
        retCriteria = storage.findCriteriaByKey(criteriaKey, true);

        return retCriteria;
    }

    public ReportVo lookupReport(String reportKey)
        throws RSParameterException, RSExistenceException {
        ReportVo retReport = null;

        if ((reportKey == null) || (reportKey.length() == 0)) {
            throw new RSParameterException();
        }

        // As with criteria lookup, a null from storage is returned as is rather than raised as
        // RSExistenceException.
        retReport = storage.findReportByKey(reportKey, true);
        return retReport;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#createReportCriteria(com.ibm.btb.report.api.valueobjs.CriteriaVo)
     */
    public CriteriaVo createReportCriteria(CriteriaVo newCriteria)
        throws RSParameterException, RSUniquenessException {
        CriteriaVo retValue = null;

        // Name and criteria details are mandatory, but the report type is not checked and is
        // forwarded even when null.
        if ((newCriteria != null)
            && (newCriteria.getName() != null)
            && (newCriteria.getCriteriaDetails() != null)) {
            retValue =
                storage.createCriteria(
                    newCriteria.getName(),
                    newCriteria.getReportType(),
                    newCriteria.getCriteriaDetails());
        } else {
            throw new RSParameterException();
        }
        return retValue;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#updateReportCriteria(com.ibm.btb.report.api.valueobjs.CriteriaVo)
     */
    public CriteriaVo updateReportCriteria(CriteriaVo revisedCriteria)
        throws
            RSParameterException,
            RSExistenceException,
            RSConcurrencyException,
            RSUniquenessException {
        CriteriaVo cVo = null;
        if ((revisedCriteria != null) && (revisedCriteria.getName() != null)) {
            // Only the name is validated; the whole revised object goes to storage, which is left
            // to raise existence, concurrency or uniqueness errors.
            cVo = storage.updateCriteria(revisedCriteria);
        } else {
            throw new RSParameterException();
        }
        return cVo;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#deleteReportCriteria(com.ibm.btb.report.api.valueobjs.CriteriaVo)
     */
    public void deleteReportCriteria(CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, RSConcurrencyException {
        if ((criteria != null) && (criteria.getName() != null)) {
            // The complete criteria object is passed, so storage decides which of its fields
            // identify the entry to delete.
            storage.deleteCriteria(criteria);
        } else {
            throw new RSParameterException();
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#startReportProcessing(com.ibm.btb.report.api.valueobjs.ReportVo)
     */
    public ReportVo startReportProcessing(ReportVo report)
        throws RSParameterException, RSExistenceException, RSProhibitedException {
        ReportVo rVo = null;

        // Only a null report is rejected here; no key or name check is made before storage is
        // called.
        if (report == null) {
            throw new RSParameterException();
        }

        // setupProcessing runs first and its result is discarded; the report returned to the
        // caller comes from createReportContents, and an exception from either call propagates
        // unchanged.
        storage.setupProcessing(report);
        rVo = storage.createReportContents(report);
        
        return rVo;

    }

	/* (non-Javadoc)
	 * @see com.ibm.btb.report.tool.server.IServerConnection#createReport(com.ibm.btb.report.api.valueobjs.CriteriaVo)
	 */
	public ReportVo createReport(CriteriaVo criteria)
        throws RSParameterException, RSExistenceException, RSConcurrencyException {
        ReportVo retValue = null;
        // A criteria object with a name is enough to build a report; storage derives the new
        // ReportVo from it.
        if ((criteria != null) && (criteria.getName() != null)) {
            retValue = storage.createReport(criteria);
        } else {
            throw new RSParameterException();
        }

        return retValue;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#getReportContents(com.ibm.btb.report.api.valueobjs.ReportVo)
     */
    public ReportContentsVo getReportContents(ReportVo report)
        throws RSParameterException, RSExistenceException {
        ReportContentsVo rcVo = null;

        // The report must carry a non-empty key because contents are looked up by key alone.
        if ((report == null)
            || (report.getKey() == null)
            || (report.getKey().length() == 0)) {
            throw new RSParameterException();
        }
        rcVo = storage.findReportContentsByKey(report.getKey(), true);
        // A missing entry is turned into RSExistenceException, so this method never returns null
        // to its caller.
        if (rcVo == null) {
            throw new RSExistenceException();
        }
        return rcVo;
    }
    
    // the stub ignores the section and returns the whole contents
    public ReportContentsVo getReportContents(ReportVo report, int section)
    	throws RSParameterException, RSExistenceException {
			// Delegating means the key check and the missing-contents exception of the
			// one-argument overload apply here unchanged.
			return getReportContents(report);
		}

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#deleteReport(com.ibm.btb.report.api.valueobjs.ReportVo)
     */
    public void deleteReport(ReportVo report)
        throws RSParameterException, RSExistenceException {
        // Only a null report is rejected; any key validation and existence errors are left to
        // storage.deleteReport.
        if (report == null) {
            throw new RSParameterException();
        }
        storage.deleteReport(report);
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.report.tool.server.IServerConnection#refresh(com.ibm.btb.report.api.valueobjs.CriteriaVo)
     */
    public CriteriaVo refresh(CriteriaVo criteria)
        throws RSParameterException, RSExistenceException {
        CriteriaVo cVo = null;
        // Refresh reloads the criteria by key, so a key is required even though other criteria
        // operations validate only the name.
        if ((criteria == null)
            || (criteria.getKey() == null)
            || (criteria.getKey().length() == 0)) {
            throw new RSParameterException();
        }
        cVo = storage.findCriteriaByKey(criteria.getKey(), true);
        // As with report contents, an unknown key raises RSExistenceException instead of returning
        // null.
        if (cVo == null) {
            throw new RSExistenceException();
        }
        return cVo;
    }

}

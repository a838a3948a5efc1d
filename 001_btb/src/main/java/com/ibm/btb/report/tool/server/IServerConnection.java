package com.ibm.btb.report.tool.server;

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

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Client-side contract for every call the report tool makes to the report server. Every method can
 * throw RemoteException, so callers must handle a network or server outage on any call, not just
 * the ones that change data.
 */
public interface IServerConnection {

    /**
     * Returns a boolean instead of throwing, so callers must check the result before relying on
     * the other methods.
     */
    boolean initialize();  
	
	/**
	 * List the Privacy Policies defined on the server.
	 * 
	 * @param unpublishedOnly
	 * 		Whether to return unpublished Privacy Policies to the user. The
	 * 		caller may be allowed to update an unpublished Privacy Policy, or
	 * 		it may choose to clone it.
	 * 
	 * @param publishedOnly
	 * 		Whether to return published Privacy Policies to the user. The
	 * 		caller may be allowed to clone them, which is currently the only
	 * 		allowable action on published Privacy Policies. This parameter
	 * 		only has effect if the unpublishedOnly parameter is false.
	 * 
	 * @return
	 * 		A vector of PrivacyPolicyVo objects corresponding to the
	 * 		Privacy Policies that match the search criteria.
	 */
	public ArrayList listPrivacyPolicies(boolean unpublishedOnly, boolean publishedOnly) throws RemoteException;
     
	/**
	 * List the PII Types (and relationships) that are defined for a
	 * specified Privacy Policy.
	 * 
	 * @param privacyPolicy
	 * 		A PrivacyPolicyVo object describing the desired Privacy Policy.
	 * 
	 * @return
	 * 		A vector of PIITypeVo objects corresponding to the PII Types
	 * 		that are associated with the Privacy Policy passed to us as
	 * 		the <code>privacyPolicy</code> parameter.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed an invalid argument.
	 * 
	 * @exception RSExistenceException
	 * 		The specified Privacy Policy does not exist.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ArrayList listPIITypes(PrivacyPolicyVo privacyPolicy) throws RSParameterException, RSExistenceException, RemoteException;

	/**
	 * List all current PII Monitors.
	 * 
	 * @return
	 * 		A vector of MonitorVo objects corresponding to the Monitors that
	 * 		are currently in effect (newest versions only), unless new ones
	 * 		have been defined on the server.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ArrayList listMonitors() throws RemoteException;

	/**
	 * List historical PII Monitors.
	 * 
	 * @return
	 * 		A vector of MonitorVo objects corresponding to the Monitors that
	 * 		were (were once, were at one time) in effect. This query must
	 * 		return all versions of all Monitors, except those newest versions
	 * 		that are also the latest versions.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ArrayList listHistoricalMonitors() throws RemoteException;
	
	/**
     * List the PII Types (and relationships) that are defined for a
     * specified Monitor.
     * 
     * @param monitor
     *      A MonitorVo object describing the desired Monitor.
     * 
     * @return
     *      A vector of PIITypeVo objects corresponding to the PII Types
     *      that are associated with the Monitor passed to us as the
     *      <code>monitor</code> parameter.
     * 
     * @exception RSParameterException
     *      The caller passed an invalid argument. Currently, this can occur
     *      if the name of the <code>monitor</code> parameter is null or has a
     *      length of zero. Note that the behavior we exhibit if we are passed a
     *      syntactically valid monitor name that does not match any defined
     *      Monitors is not specified.
     * 
     * @exception RSExistenceException
     *      The specified Monitor does not exist.
     * 
     * @exception RemoteException	Connection Problem : RPC failure or the server is not available
     * 
     */
	public ArrayList listPIITypes(MonitorVo monitor) throws RSParameterException, RSExistenceException, RemoteException;

	/**
     * List the users' UserIdentifiers that are known to the
     * specified PII Monitor.
     * 
     * @param monitor
     *      A MonitorVo object describing the desired Monitor.
     * 
     * @return
     *      A vector of <code>String</code> objects representing the
     *      users' UserIdentifiers that are known to the specified Monitor.
     *       
     * @throws RemoteException 
     * 		Communications or network failure
     */
    public ArrayList listUserIdentifiers(MonitorVo monitor) throws RSParameterException, RSExistenceException, RemoteException;

    


	/**
	 * List the names of the Report Criteria that are available in
	 * the system..
	 * 
	 * @return
	 * 		A vector of String objects containing the names (the names
	 * 		that the caller sees) corresponding to all Report Criteria
	 * 		in the system. If there are none, this method will return a
	 * 		non-null, but empty vector.
	 * 
	 * @exception RSInternalException
	 * 		For some reason outside the caller's control, the server
	 * 		could not perform this action. An example would be when a
	 * 		null value is found in the name column of the Report
	 * 		Criteria table we are reading.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ArrayList listReportCriteria() throws RSInternalException, RemoteException;
     
	/**
	 * Retrieve full information about a named Report Criteria.
	 * 
	 * @param criteriaName
	 * 		The name (as known to the caller) of the desired Criteria.
	 * 
	 * @return
	 * 		A CriteriaVo object containing the data in the database
	 * 		corresponding to the named Report Criteria. This includes
	 * 		all of the constituent component data of the Criteria.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed an invalid argument. Currently, this can occur
	 * 		if the <code>criteriaName</code> parameter is null or has a length
	 * 		of zero. Note that the behavior when we are passed a
	 * 		syntactically valid criteria name that does not match any defined
	 * 		Criteria is not specified. It will be some form of
	 * 		RSExistenceException.
	 * 
	 * @exception RSExistenceException
	 * 		The specified Report Criteria does not exist.
	 * 
	 * @exception RSInternalException
	 * 		For some reason outside the caller's control, the server
	 * 		could not perform this action. An example would be when a
	 * 		null value is found in the name column of a table whose rows
	 * 		make up the Criteria object.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public CriteriaVo lookupReportCriteria(String criteriaName) throws RSParameterException, RSExistenceException, RSInternalException, RemoteException;
     
	/**
	 * Create a new Report Criteria object, defined by the content and structure of a CriteriaVo.
	 * 
	 * @param criteria
	 * 		Specifies the structure and content of the new Report Criteria. This
	 * 		"template" object contains the constraints, report options, and
	 * 		output disposition information for the Criteria.
	 * 
	 * @return
	 * 		A value object representing the stored Criteria, with "DB-assigned"
	 * 		parameter values, such as the identifier that was assigned to this
	 * 		Criteria and the modify time that was assigned to this and all of
	 * 		its constituent parts.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed an invalid argument. An example of this would
	 * 		be if the <code>createUserid</code> field was null or zero-length.
	 * 		This call will fail if the <code>criteriaName</code> argument
	 * 		duplicates that of a Criteria that is already in existence.
	 * 
	 * @exception RSUniquenessException
	 * 		The caller attempted to create a duplicate Criteria by means of
	 * 		using the same name as that of a previously-created Criteria.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public CriteriaVo createReportCriteria(CriteriaVo criteria) throws RSParameterException, RSUniquenessException, RemoteException;

	/**
	 * Update an existing Report Criteria to the content and structure
	 * of a CriteriaVo.
	 * 
	 * @param criteria
	 * 		Specifies the structure and content of the new Report Criteria. This
	 * 		"template" object contains the constraints, report options, and
	 * 		output disposition information for the Criteria.
	 * 
	 * @return
	 * 		A value object representing the stored Criteria, with "DB-assigned"
	 * 		parameter values, such as the identifier that was assigned to this
	 * 		Criteria and the modify time that was assigned to this and all of
	 * 		its constituent parts.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed an invalid argument. An example of this would
	 * 		be if the <code>createUserid</code> field was null or zero-length.
	 * 		This call will fail if the <code>criteriaName</code> argument
	 * 		duplicates that of a Criteria that is already in existence.
	 * 
	 * @exception RSExistenceException
	 * 		The Report Criteria to be modified does not exist.
	 * 
	 * @exception RSConcurrencyException
	 * 		The caller attempted to modify existing database records, but
	 * 		the modify times of those records is newer than the modify
	 * 		time contained in the data passed to us by the caller. This
	 * 		means that another user has modified the database versions
	 * 		of these objects since they were retrieved by the current
	 * 		user.
	 * 
	 * @exception RSUniquenessException
	 * 		The caller attempted to create a duplicate Criteria by means of
	 * 		using the same name as that of a previously-created Criteria.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public CriteriaVo updateReportCriteria(CriteriaVo criteria) throws RSParameterException, RSExistenceException, RSConcurrencyException, RSUniquenessException, RemoteException;

	/**
	 * Delete a Report Criteria.
	 * 
	 * @param criteria
	 * 		Specifies the Criteria to be deleted. This
	 * 		"template" object contains at least the UserId and criteriaName
	 * 		of the Criteria. If the modifyTime of the Criteria object
	 * 		does not match the modifyTime of the stored Criteria object,
	 * 		the object will not be deleted.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed an invalid argument. Reasons could be that some
	 * 		fields were null, blank or zero-length, or some field values
	 * 		were outside of the allowed ranges.
	 * 
	 * @exception RSExistenceException
	 * 		The specified Report Criteria does not exist.
	 * 
	 * @exception RSConcurrencyException
	 * 		The modify times of the caller-supplied data do not match the
	 * 		database values, meaing that some other user must have modified
	 * 		the database versions of these objects since they were retrieved
	 * 		by the current user.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public void deleteReportCriteria(CriteriaVo criteria) throws RSParameterException, RSExistenceException, RSConcurrencyException, RemoteException;

	/**
	 * Submit Report processing requests.
	 * 
	 * @param reportRequest
	 * 		Contains the details of the Report processing request that has been submitted.
	 * 
	 * @return
	 * 		A ReportVo that represents the persistently stored version of the desired Report.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed invalid parameters on the call. Reasons could be that:
	 * 		* The user identifier provided was null or of length zero
	 * 		* The specified Report Criteria name was null or of length zero
	 * 		* The specified Report Criteria name was ok, but it did not exist
	 * 		* The version number was present (non-zero) and not well formed
	 * 		* The version number was specified and does not exist
	 * 
	 * @exception RSExistenceException
	 * 		The specified Report Criteria or PII Monitor does not exist.
	 * 
	 * @exception RSProhibitedException
	 * 		The caller's user id does not have access to the specified
	 * 		Report Criteria.
	 * 
	 * @exception RSInternalException
	 * 		Some evidence of a coding error or data corruption was detected.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ReportVo startReportProcessing(ReportVo reportRequest) throws RSParameterException, RSExistenceException, RSProhibitedException, RSInternalException, RemoteException;

	/**
	 * List the Reports and their current processing status known to
	 * the server, for this user.
	 * 
	 * @return
	 * 		A vector of ReportVo objects representing the Reports
	 * 		known to the system for this caller. These might
	 * 		be user-defined reports (those generated by processing
	 * 		the Criteria defined by the caller), or the reports
	 * 		may be the result of simulations that have been run on
	 * 		behalf of the caller.
	 * 
	 * @exception RSInternalException
	 * 		Some evidence of a coding error or data corruption was detected.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ArrayList listReports() throws RSInternalException, RemoteException;

	/**
	 * Retrieve a "template object" for a Report from the database.
	 * 
	 * @param programId
	 * 		Describes the desired Report Criteria and version.
	 * 
	 * @return 
	 * 		A ReportVo object describing the database Report whose
	 * 		name is represented by the programId parameter.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed invalid parameters on the call. Reasons could be that:
	 * 		* The user id provided was null or of length zero
	 * 		* The specified Report Criteria name was null or of length zero
	 * 		* The version number was not well formed
	 * 		* The version number was specified and does not exist
	 * 
	 * @exception RSExistenceException
	 * 		The specified Report does not exist, or the caller
	 * 		does not have access to it.
	 * 
	 * @exception RSInternalException
	 * 		Some evidence of a coding error or data corruption was detected.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ReportVo lookupReport(String programId) throws RSParameterException, RSExistenceException, RSInternalException, RemoteException;

	/**
	 * Create a Report record in the database from a Criteria.
	 * 
	 * @param criteria
	 * 		Represents the desired Criteria, upon which a report has been requested.
	 * 
	 * @return 
	 * 		A Report represented by the name (programId) of the associated Criteria.
	 * 
	 * @exception RSParameterException
	 * 		The user id provided was null or of length zero
	 * 		The specified Report Criteria name was null or of length zero
	 * 		The version number was not well formed
	 * 		The version number was specified and does not exist
	 *
	 * @exception RSExistenceException
	 * 		The specified Report Criteria or PII Monitor does not exist.
	 * 
	 * @exception RSConcurrencyException
	 * 		The Criteria object has been modified or deleted since it was
	 * 		retrieved from the database.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ReportVo createReport(CriteriaVo criteria) throws RSParameterException, RSExistenceException, RSConcurrencyException, RemoteException;

	/**
	 * Retrieve the contents of a Report from the database.
	 * 
	 * @param programId
	 * 		Describes the desired Report Criteria and version.
	 *
	 * @return 
	 * 		Contents of the first section of the Report, 
	 * 		represented by the programId.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed invalid parameters on the call. Reasons could be that:
	 * 		* The user id provided was null or of length zero
	 * 		* The specified Report Criteria name was null or of length zero
	 * 		* The version number was not well formed
	 * 		* The version number was specified and does not exist
	 * 
	 * @exception RSExistenceException
	 * 		The specified Report does not exist, or the caller
	 * 		does not have access to it, or the version of the
	 * 		Report that was requested does not exist.
	 * 
	 * @exception RSProhibitedException
	 * 		The caller is not allowed to retrieve this Report.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ReportContentsVo getReportContents(ReportVo programId) throws RSParameterException, RSExistenceException, RSProhibitedException, RemoteException;

	/**
	 * Retrieve the contents of a Report from the database starting at the specified page.
	 * 
	 * @param programId
	 * 		Describes the desired Report Criteria and version.
	 * @param pageNo 
	 * 		The report page index from where the contents are required.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed invalid parameters on the call. Reasons could be that:
	 * 		* The user id provided was null or of length zero
	 * 		* The specified Report Criteria name was null or of length zero
	 * 		* The version number was not well formed
	 * 		* The version number was specified and does not exist
	 * 
	 * @exception RSExistenceException
	 * 		The specified Report does not exist, or the caller
	 * 		does not have access to it, or the version of the
	 * 		Report that was requested does not exist.
	 * 
	 * @exception RSProhibitedException
	 * 		The caller is not allowed to retrieve this Report.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure
	 */
	public ReportContentsVo getReportContents(ReportVo programId, int pageNo) throws RSParameterException, RSExistenceException, RSProhibitedException, RemoteException;

	/**
	 * Delete a Report from the persistent store.
	 * 
	 * @param reportIdentifier
	 * 		Describes the report to be deleted.
	 * 
	 * @exception RSParameterException
	 * 		The caller passed invalid parameters on the call. Reasons could be that:
	 * 		* The user id provided was null or of length zero
	 * 		* The specified Report Criteria name was null or of length zero
	 * 		* The version number was not well formed
	 * 		* The version number was specified and does not exist
	 * 
	 * @exception RSExistenceException
	 * 		The specified Report does not exist, or the caller
	 * 		does not have access to it, or the version of the
	 * 		Report that was requested does not exist.
	 * 
	 * @exception RSInternalException
	 * 		A Data Integrity check failed during processing of this request.
	 * 
	 * @exception RemoteException 
	 * 		Communications or network failure 
	 */
		public void deleteReport(ReportVo reportIdentifier) throws RSParameterException, RSExistenceException, RSInternalException, RemoteException;

		/**
		 * Performs the refresh process on Criteria, which re-runs on the 
		 * server to produce updated data of the specified Type and Status.
		 * 
		 * @param criteria
		 * 		Specifies the Criteria to be refreshed.
		 * 
		 * @return
		 * 		A value object representing the processed Report Criteria.
		 * 		The return value of the criteria contains the report object
		 * 		which currently holds a report in status of 0(Processing) or 
		 * 		1(Completed) and type of 0 (Temporary).
		 * 
		 * @exception RSParameterException
		 * 		The caller passed an invalid argument. Reasons could be that some
		 * 		fields were null, blank or zero-length, or some field values
		 * 		were outside of the allowed ranges.
		 * 
		 * @exception RSExistenceException
		 * 		The specified Report Criteria does not exist.
		 * 
		 * @exception RemoteException 
		 * 		Communications or network failure
		 */
		public CriteriaVo refresh(CriteriaVo criteria) throws RSParameterException, RSExistenceException, RemoteException;
}

package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdReport;
import com.ibm.btb.report.client.common.ClientPropsVO;
import com.ibm.btb.report.client.common.ReportClientException;

/**
 * Task that asks the report client for the status of one report identified by its UID and logs the
 * formatted result.
 */
public class StatusReport extends AbstractStatusReport {
	private static final String CLASS_NAME = "StatusReport";
	private String reportUID;


	/**
	 * Execute method to invoke the method to get the status of a report.
	 * 
	 */
	public void execute() {
		final String METHOD_NAME = "execute";
		log(CLASS_NAME + " " + METHOD_NAME + " Entry ", 2);
		int returnStatus;
		ClientPropsVO clientPropsVO = null;

		// Runs before the helper is obtained, so a bad key fails before any client call.
		validate(); // validate parameters

		helper = ReportClientHelper.getInstance(this);
		clientPropsVO = helper.getClientPropsVO();
		log(CLASS_NAME + " " + METHOD_NAME + " Invoking ReportClient", 2);
		returnStatus = helper.getReportClient().getStatus(this.reportUID, clientPropsVO);
		translateReturnCode(returnStatus); 
 		
		

		String finalOP = formatOutput(returnStatus);

		log(finalOP, 0);
		log(CLASS_NAME + " " + METHOD_NAME + " Exit ", 2);
	}


	/**
	 * Get reportUID
	 * 
	 * @return the ID of the report to get the status for
	 */
	public String getReportUID() {
		return reportUID;
	}

	/**
	 * set the report UID
	 * 
	 * @param reportUID - the ID of the report to get the status for
	 */
	public void setReportUID(String reportUID) {
		final String METHOD_NAME = "setReportUID";
		log(CLASS_NAME + " " + METHOD_NAME + " " + reportUID, 2);
		this.reportUID = reportUID;
	}

	/**
	 * validate the parameters are valid
	 * 
	 */
	@Override
	public void validate() {

		StringBuffer exMsg = new StringBuffer();
		// The null check must come first, since the length check below dereferences reportUID.
		if (reportUID == null) {
			exMsg.append("key");
		}
		if (exMsg.length() != 0)
			throw new ReportClientException(CmdReport.logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_MISSING")
					+ " " + exMsg);
		// sample key, only its length is checked
		String refKey = "4594ef22-274c-11b2-8a66-0000091b858f";
		// Only the length is compared: a UID must have 36 characters, as the sample key does, but
		// its contents are never checked.
		if (reportUID.length() != refKey.length())
			throw new ReportClientException(CmdReport.logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_INVALID")
					+ " " + "key");
	}
}

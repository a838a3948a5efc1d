package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdReport;
import com.ibm.btb.report.client.common.ClientPropsVO;
import com.ibm.btb.report.client.common.ReportClientException;

/**
 * Task that asks the report client for the status of the latest report matching a criteria name
 * and logs the formatted result.
 */
public class StatusLatestReport extends AbstractStatusReport {
	private static final String CLASS_NAME = "StatusLatestReport";
	private String criteriaName;

	/**
	 * Execute method to invoke the method to get the latest status.
	 * 
	 */
	public void execute() {
		final String METHOD_NAME = "execute";
		log(CLASS_NAME + " " + METHOD_NAME + " Entry ", 2);
		int returnStatus;
		ClientPropsVO clientPropsVO = null;

		// Runs before the helper is obtained, so a missing criteria name fails with
		// ReportClientException before any client call.
		validate(); // validate parameters

		helper = ReportClientHelper.getInstance(this);
		clientPropsVO = helper.getClientPropsVO();
		log(CLASS_NAME + " " + METHOD_NAME + " Invoking ReportClient", 2);
		returnStatus = helper.getReportClient().getLatestStatus(this.criteriaName, clientPropsVO);
 		
		// Translation happens before formatting; both receive the same raw status from the client.
		translateReturnCode(returnStatus);
		

		String finalOP = formatOutput(returnStatus);

		log(finalOP, 0);
		log(CLASS_NAME + " " + METHOD_NAME + " Exit ", 2);
	}

	/**
	 * get the report criteria name.
	 * 
	 * @return - The criteria name used to locate the latest report for the status request
	 */
	public String getCriteriaName() {
		return criteriaName;
	}

	/**
	 * set the report criteria name
	 * 
	 * @param criteriaName - The criteria name used to locate the latest report for the status request
	 */
	public void setCriteriaName(String criteriaName) {
		final String METHOD_NAME = "setCriteriaName";
		log(CLASS_NAME + " " + METHOD_NAME + " " + criteriaName, 2);
		this.criteriaName = criteriaName;
	}

	/**
	 * validate the parameters are valid
	 * 
	 */
	@Override
	public void validate() {

		StringBuffer exMsg = new StringBuffer();
		// Only null is rejected; an empty criteria name passes and goes to the client as is.
		if (criteriaName == null) {
			// The missing parameter is reported by its option name, appended after the localized
			// message.
			exMsg.append("defn");
		}
		if (exMsg.length() != 0)
			throw new ReportClientException(CmdReport.logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_MISSING")
					+ " " + exMsg);

	}
}

package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdReport;
import com.ibm.btb.report.client.common.ClientPropsVO;
import com.ibm.btb.report.client.common.ReportClientException;

/**
 * Task that fetches the latest report matching a criteria name and writes it to the output file.
 */
public class StoreLatestReport extends AbstractStoreReport {
	
	private static final String CLASS_NAME = "StoreLatestReport";
	private String criteriaName;

	/**
	 * Execute method to invoke the method storing the latest report.
	 * 
	 */
	public void execute() {
		final String METHOD_NAME = "execute";

		log(CLASS_NAME + " " + METHOD_NAME + " Entry ", 2);

		ClientPropsVO clientPropsVO = null;

		// validate parameters
		validate();

		helper = ReportClientHelper.getInstance(this);

		clientPropsVO = helper.getClientPropsVO();

		log(CLASS_NAME + " " + METHOD_NAME + " Invoking ReportClient",
				2);
		// The report is written to the output file named on the task; this call returns no status,
		// so formatOutput takes no argument.
		helper.getReportClient().getLatestReport(this.criteriaName, clientPropsVO,
				this.getOutputFileName());

		String finalOP = formatOutput();

		log(finalOP, 0);
		log(CLASS_NAME + " " + METHOD_NAME + " Exit ", 2);

	}

	/**
	 * Get the criteria name.
	 * 
	 * @return - The criteria name to try and locate the report by.
	 */
	public final String getCriteriaName() {
		return criteriaName;
	}

	/**
	 * set the report criteria name
	 * 
	 * @param criteriaName -  The criteria name to try to locate the report by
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

		// Missing names are collected so that one exception can list every absent option, e.g.
		// "outfile defn".
		if (outputFileName == null) {
			exMsg.append("outfile ");
		}
		if (criteriaName == null) {
			exMsg.append("defn");
		}

		if (exMsg.length() != 0)
			throw new ReportClientException(CmdReport.logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_MISSING")
					+ " " + exMsg);
	}
}

/*
 * Fetches one report by its identifier and writes it to an output file through the shared report
 * client. execute runs validate first, so no client call happens without both an output file name
 * and a well-formed identifier. It then gets the helper for this task, its client properties and
 * client, calls getReport and logs the formatted result. The setters must run before execute.
 */
package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdReport;
import com.ibm.btb.report.client.common.ClientPropsVO;
import com.ibm.btb.report.client.common.ReportClientException;

public class StoreReport extends AbstractStoreReport {
	
	private static final String CLASS_NAME = "StoreReport";
	private String reportUID;

	/**
	 * Execute method to invoke the report storing method.
	 * 
	 */
	public void execute() {
		final String METHOD_NAME = "execute";

		log(CLASS_NAME + " " + METHOD_NAME + " Entry ",  2 );

		ClientPropsVO clientPropsVO = null;

		//validate parameters
		validate();
		
		helper = ReportClientHelper.getInstance(this);

		clientPropsVO = helper.getClientPropsVO();

		log(CLASS_NAME + " " + METHOD_NAME + " Invoking ReportClient",
				2);
		helper.getReportClient().getReport(
				this.reportUID, 
				clientPropsVO, 
				this.getOutputFileName());

		String finalOP = formatOutput();
		
		log(finalOP, 0);
		log(CLASS_NAME + " " + METHOD_NAME + " Exit ", 2 );

	}
	
	/**
	 * Get report ID
	 * 
	 * @return the reportUID
	 */
	public final String getReportUID() {
		return reportUID;
	}

	/**
	 * Set the report ID
	 * 
	 * @param reportUID the reportUID to set
	 */
	public void setReportUID(String reportUID) {
		final String METHOD_NAME = "setReportUID";
		log(CLASS_NAME + " " + METHOD_NAME + " " + reportUID,  2 );
		this.reportUID = reportUID;
	}
	
	/**
	 * validate the parameters are valid
	 *  
	 */
	@Override
		public void validate () {
			
			StringBuffer exMsg = new StringBuffer();
			if (outputFileName == null) {
		 		exMsg.append("outfile ");
		 	}
			// If both values are missing, the message suffix reads "outfile key"; the trailing
			// space in "outfile " separates the two names.
			if(reportUID == null) {
		 		exMsg.append("key");	
		 	}
		
			if(exMsg.length()!=0)
			  throw new ReportClientException(CmdReport.logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_MISSING") + " " + exMsg );
	    
		    // sample key, only its length is checked
		    String refKey = "4594ef22-274c-11b2-8a66-0000091b858f";
		    // reportUID cannot be null here, because the check above throws first. The sample key
		    // is 36 characters long, so only a 36-character identifier passes.
		    if(reportUID.length()!=refKey.length())
		    	throw new ReportClientException(CmdReport.logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_INVALID") + " " + "key" );
		}
}

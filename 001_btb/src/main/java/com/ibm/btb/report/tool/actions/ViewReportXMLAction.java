/*
 * Streams the stored contents of one report section back to the browser as a UTF-8 byte body, with
 * no JSP view in between. The action form supplies the report key, the section number and a flag
 * that picks the content type. The inherited lookupReport and getReportContents methods turn those
 * into the contents object. On success the method returns a null forward, the usual Struts signal
 * that the response is already written. A WebappDisplayException instead becomes an error form
 * whose forward comes from the exception or from the mapping's "retry" entry.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.tool.forms.IndirectReportChoiceForm;
import com.ibm.btb.report.tool.forms.ViewReportForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.CacheUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *	The <code>ViewReportXMLAction</code> class sends the report contents
 *  as XML to the user.
 *
 */

public class ViewReportXMLAction extends ReportToolAction implements IReportConstants, IReportMessageConstants {
	
	private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = "$Revision: @(#)06 1.13 pm/code/webapp/src/com/ibm/btb/report/tool/actions/ViewReportXMLAction.java, TUG_AUDIT, pm_1.2.3, 051018d 03/05/05 23:29:46 $";
    private final static LogTraceWrapper log = new LogTraceWrapper ("RPTTOOL");

 /**
   * Constructor
   */
  public ViewReportXMLAction() {
  	if (log.isTracing(512L)) {
			log.debug(this,"ViewReportXMLAction", "Called ViewReportXMLAction() constructor");
		}
  }
  
  
  /* (non-Javadoc)
	 * @see org.apache.struts.action.Action#perform(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward perform(ActionMapping actionMapping,
																																		ActionForm actionForm,
																																		HttpServletRequest request,
																																		HttpServletResponse response)
																																		throws IOException, ServletException {
	
		// Left null when the output is written, so Struts forwards nowhere; only the error branch
		// assigns it.
		ActionForward retValue = null;
		ActionError error = null;
		ActionForward errorForward = null;
		WebappErrorForm errorForm = null;
		WebappDisplayException e = null;
		IndirectReportChoiceForm reportForm = null;
		HttpSession session = null;
		String key = null;
		int section = 0;
		ReportVo report = null;
		ReportContentsVo contents = null;
		ViewReportForm viewForm=null;
		
		recordPerformEntry(log,actionMapping, actionForm, request, response);
			
		try { 
			// first get and validate the form.
			reportForm = (IndirectReportChoiceForm)actionForm;
			// A missing form or key is reported with the invalid-selection message through the
			// same catch block as lookup failures, so nothing is written to the response.
			if (reportForm == null || reportForm.getReportKey() == null) {
				error = new ActionError("rpt_report_invalid_selection");
				e = new WebappDisplayException(error);
				throw e;
			}
			
			key = reportForm.getReportKey();
			section = reportForm.getSection();
			
		
			// Look up the report and then the section to display
			report = lookupReport(key);
			// If either lookup throws a WebappDisplayException, it lands in the catch below before
			// any header or byte is sent.
			contents = getReportContents(report, section);
					
			
			// now perform the action
			String xmlString = contents.getReportContents();
			
			// The content type is set before the output stream is obtained and written, since
			// headers cannot change once the response is committed; a true flag gives text/xml,
			// otherwise x-application is sent, both declaring UTF-8.
			if (reportForm.getContentTypeXML()){
			  response.setContentType("text/xml; charset=UTF-8");
			}else{
			  response.setContentType("x-application; charset=UTF-8");
			}
			CacheUtils.setCacheHeaders(response, true);

			// now send the output to the browser
			ServletOutputStream out = response.getOutputStream();
			
			// If the report has no content, write out an empty document.
			if (xmlString == null) {
				// A null contents string yields a zero-length body rather than a
				// NullPointerException.
				xmlString = "";
			}
			
			// Encoding as UTF8 matches the charset declared in the content type, so a character
			// such as 'é' goes out as a two-byte sequence.
			out.write(xmlString.getBytes("UTF8"));	
			
		} catch (WebappDisplayException wde) {
			// A forward carried by the exception takes precedence; the mapping's "retry" forward
			// is the fallback.
			if(wde.getActionForward() != null) {
				errorForward = wde.getActionForward();
		    } else {
		    	errorForward = actionMapping.findForward("retry");
		    }
		    errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
		    errorForm.setCloseWindowFlag(true);
		    errorForm.setLoadTitleFlag(false);
			retValue = setupError(errorForm, request);	
		}
		
		// Records null on success or the error forward on failure.
		recordPerformExit(log,retValue);
		return retValue;
	}
  

}	// End of Class

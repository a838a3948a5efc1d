/*
 * Handles a failed trim request by always routing to the error page. It builds an error with key
 * trim_request_failed, pairs it with the mapping's "error" forward in a WebappErrorForm, and
 * returns whatever forward setupError gives back. Entry and exit are recorded around that work
 * with this class's own ADMIN logger.
 */
package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class FailedTrimStatusAction extends AdminToolAction {
  
  /**
   * Constants for fields not shared outside of this class
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");
  private static final String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";

  private static final String BI = "$Revision: @(#)01 1.1 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/FailedTrimStatusAction.java, TUG_ADMIN, pm_1.2.3, 051018d 03/02/20 16:42:11 $";

  
  public ActionForward perform(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
      throws IOException, ServletException {

      recordPerformEntry (log, mapping, form, request, response);
      ActionError ae = new ActionError("trim_request_failed");
      ActionForward errorForward = mapping.findForward("error");      
      WebappErrorForm errorForm = new WebappErrorForm(ae, errorForward);      
      // The forward returned here, not errorForward itself, is what perform logs on exit and hands
      // back.
      ActionForward fwd = setupError(errorForm, request);
      recordPerformExit(log, fwd);
      return fwd;
    }  

}

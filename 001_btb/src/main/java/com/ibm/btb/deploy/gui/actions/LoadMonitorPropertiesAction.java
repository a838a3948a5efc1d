package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.MonitorFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that puts the monitor selected in the MonitorListFormBean
 * into a MonitorFormBean kept in the session.
 */
public class LoadMonitorPropertiesAction extends DeployAction implements IDeployConstants
{
   private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
   private static final String CR =
"Licensed Materials - Property of Acme " +
"5724-C07 " +
"(c) Copyright Acme Corp.  2001, 2002 " +
"All Rights Reserved " +
"US Government Users Restricted Rights - Use, duplication or disclosure " +
"restricted by GSA ADP Schedule Contract with Acme Corp. ";
   private static final String BI = "$Revision: @(#)65 1.5 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadMonitorPropertiesAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:17:35 $";

   /**
    * Constructor
    */
   public LoadMonitorPropertiesAction()
   {
      if (log.isTracing()) log.entry(this, "LoadMonitorPropertiesAction()", "Constructor");
   }

	/**
	 * perform() method
	 * @param actionMapping - an ActionMapping used to select this instance
	 * @param actionForm - the ActionForm (could be null) that is optionally associated with this Action
	 * @param request - the HttpServletRequest
	 * @param response - the HttpServletResponse
	 * @return an ActionForward to be used by the ActionServlet to redirect control
	 * @exception IOException, ServletException
	 */
	public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
	{
      if (log.isTracing()) log.entry(this, "perform()", "");
		
      MonitorListFormBean mlfb = (MonitorListFormBean)actionForm;
      ActionForward retValue = actionMapping.findForward("error");
      // A new session skips loading and returns the "newSession" forward.
      if (isNewSession(request)) {
         retValue = actionMapping.findForward("newSession");
      }
		else {
	      MonitorFormBean mfb = (MonitorFormBean)getBeanFromSessionObject(request, "monitorFormBean");
	      // The list form bean and its selected monitor must be non-null, or a
	      // NullPointerException escapes perform().
	      MonitorVO monitorVO = mlfb.getSelectedMonitor();
         if (log.isTracing()) log.debug(this, "perform()",
            "Selected monitor = " + monitorVO.getMonitorInfo4Server().getName());
	      if (mfb == null) {
	         // creating a new bean
	         createNewMonitorFormBean(request, monitorVO);
	      } else {
	         // check for instruction
	         String instruction = (String)request.getAttribute("instruction");
	         // The instruction is read from a request attribute, set by a forwarding action, not a
	         // request parameter. Any non-null value, even one other than USE_EXISTING_BEAN, keeps
	         // the existing bean.
	         if (instruction != null) {
	            if (instruction.equals("USE_EXISTING_BEAN")) {
                  if (log.isTracing()) log.debug(this, "perform()", "Use exiting bean");
	            }
	         } else {
	            // creating a new bean
	            createNewMonitorFormBean(request, monitorVO);
	         }
	      }
	      retValue = actionMapping.findForward("success");
         if (log.isTracing()) log.debug(this, "perform()", "returning ActionMapping = success");
		}
		
		// The exit is traced with entry(), so the trace shows a second entry instead of an exit.
		if (log.isTracing()) log.entry(this, "perform()", "");
		return retValue;
	}

	private void createNewMonitorFormBean(HttpServletRequest request, MonitorVO monitorVO)
	{
      if (log.isTracing()) log.entry(this, "createNewMonitorFormBean()", "");
		MonitorFormBean mfb = new MonitorFormBean();
		mfb.setMonitor(monitorVO);
		// The master-key flag is only ever set to true here; a new bean relies on its own default
		// otherwise.
		if (monitorVO.getMasterKey() != null) mfb.setHasMasterKey(true);
		addToSessionObject(request,"monitorFormBean", mfb);
      if (log.isTracing()) log.exit(this, "createNewMonitorFormBean()", "");
	}
}

/*
 * Base class for the deploy Struts actions, with session helpers, request parameter readers,
 * cached lookups of the deployment and policy server session beans, and builders for
 * evaluation-rule form beans. Subclasses reach the deployment server through
 * getPolicyDeploymentServerInterface, whose result sits in a static field shared by every
 * instance, while the policy server handle is cached per instance. isNewSession and
 * resetIsNewSessionFlag work as a pair over one session attribute. The form-bean builders query
 * the deployment server for each rule and fold the answers into beans for the JSPs.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeEntry;
import com.ibm.btb.deploy.gui.forms.EvalRuleCreateLikeListFormBean;
import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyAction;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public abstract class DeployAction extends PrivacyAction {

  private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) "
      + "Copyright Acme Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights"
      + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
      + "Acme Corp. ";
  private static final String BI = "$Revision: @(#)92 1.17 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/DeployAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/06/27 11:11:12 $";

  /**
   * Shared by all instances and threads; it stays null until a lookup succeeds, so a failed lookup
   * is tried again on the next call.
   */
  private static PolicyDeploymentServer remote = null;
  /**
   * This constant is false, so getPolicyDeploymentServerInterface always takes the JNDI lookup
   * branch.
   */
  private static final boolean useStubbedPDS = false;
  /**
   * Per-instance cache, filled by the first successful getPesServerBiz call.
   */
  private PEServerBiz peServerBiz = null;

  /**
   * Looks up the policy server home under java:comp/env/ejb/PEServerHome on the first call, then
   * creates, narrows and caches a remote bean; later calls return the cached bean. Lookup or
   * create failures reach the caller and leave the cache null, so the next call tries again.
   */
  public PEServerBiz getPesServerBiz()
    throws NamingException, CreateException, RemoteException {
    if (log.isTracing())
      log.entry(this, "getPesServerBiz()", null);
    PEServerBiz toReturn = null;
    if(peServerBiz == null) {
      InitialContext iCtx = new InitialContext();
      PEServerHome pesHome = (PEServerHome) iCtx.lookup("java:comp/env/ejb/PEServerHome");
      toReturn = (PEServerBiz) PortableRemoteObject.narrow(pesHome.create(), PEServerBiz.class);

      peServerBiz = toReturn;
    } else
      toReturn = peServerBiz;

    if (log.isTracing())
      log.entry(this, "getPesServerBiz()", null);

    return toReturn;
  }

  /**
   * Stores the object under the given name, replacing any earlier value;
   * HttpServletRequest.getSession() creates a session when the request has none.
   */
  public void addToSessionObject(HttpServletRequest request, String name, Object object) {
    if (log.isTracing())
      log.entry(this, "addToSessionObject()", name);
    HttpSession session = request.getSession();
    if (session != null) {
      session.setAttribute(name, object);
    } else {
      if (log.isLogging())
        log.error(this, "perform()", "Error HttpSession is null in HttpRequestObject");
    }

    if (log.isTracing())
      log.exit(this, "addToSessionObject()", "");
  }

  public void removeSessionAttribute(HttpServletRequest request, String name) {
    if (log.isTracing())
      log.entry(this, "removeSessionAttribute()", name);
    HttpSession session = request.getSession();
    if (session != null) {
      session.removeAttribute(name);
    } else {
      if (log.isLogging())
        log.error(this, "perform()", "Error HttpSession is null in HttpRequestObject");
    }

    if (log.isTracing())
      log.exit(this, "removeSessionAttribute()", "");
  }

  /**
   * Returns the stored attribute, or null when nothing is stored under that name; callers cast it
   * to the type they expect.
   */
  public Object getBeanFromSessionObject(HttpServletRequest request, String beanName) {
    if (log.isTracing())
      log.entry(this, "getBeanFromSessionObject()", beanName);
    Object bean = null;
    HttpSession session = request.getSession();
    if (session != null) {
      bean = session.getAttribute(beanName);
    } else {
      if (log.isLogging())
        log.error(this, "perform()", "Error HttpSession is null in HttpRequestObject");
    }

    if (bean != null) {
      if (log.isTracing())
        log.exit(
          this,
          "getBeanFromSessionObject()",
          new StringBuffer().append("returning bean").append(bean.toString()).toString());
    } else if (log.isTracing())
      log.exit(this, "getBeanFromSessionObject()", "returning null");

    return bean;
  }

  /**
   * Returns the first authentication service the deployment server reports. With an empty list
   * ArrayList.get throws IndexOutOfBoundsException, and a null server handle gives a
   * NullPointerException.
   */
  public AuthPluginInfo getAuthPluginInfo(String monitorName)
    throws NamingException, RemoteException {
    
    	PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
        ArrayList authServices = pds.getAllAuthSvcs(); 
    	AuthPluginInfo authInfo = (AuthPluginInfo)authServices.get(0);

    	return authInfo; 
  }
  
  /**
   * The session counts as new unless newSessionFlag holds exactly the string false, which
   * resetIsNewSessionFlag stores. A non-String value makes the cast throw; that is logged and also
   * yields true.
   */
  public boolean isNewSession(HttpServletRequest request) {
    boolean ret = true; // in case of error assume jsp is supposed to load like a new session to be safe
    String flag = null;
    try {
      flag = (String) this.getBeanFromSessionObject(request, "newSessionFlag");

      if (flag != null && flag.equals("false"))
        ret = false;
    } catch (Exception e) {
      if (log.isLogging())
        log.trap(this, "isNewSession()", e);
    }
    return ret;
  }

  public void resetIsNewSessionFlag(HttpServletRequest request) {
    addToSessionObject(request, "newSessionFlag", "false");
  }

  /**
   * Collects only parameter names, each followed by a newline: parameters a and b give "a",
   * newline, "b", newline. Values are left out, and on an error the names gathered so far are
   * returned.
   */
  public String getRequestParametersAsString(HttpServletRequest request) {
    StringBuffer sb = new StringBuffer();
    try {
      Enumeration parameterNames = request.getParameterNames();
      for (Enumeration e = parameterNames; e.hasMoreElements();) {
        sb.append(e.nextElement()).append("\n");
      }
    } catch (Exception e) {
      if (log.isLogging())
        log.trap(this, "getRequestParametersAsString()", e);
    }

    return sb.toString();
  }

  /**
   * Looks up the home under java:comp/env/ejb/PolicyDeploymentServerHome, creates a remote bean
   * and keeps it in the static field. Naming, remote and create failures are only logged, so this
   * can return null; callers in this file let the resulting NullPointerException fall into their
   * own catch blocks.
   */
  protected PolicyDeploymentServer getPolicyDeploymentServerInterface() throws NamingException {
    
    if(!DeployAction.useStubbedPDS){
      if (remote == null) {
	      Object objref = null;
	      InitialContext ctx = null;
	      PolicyDeploymentServerHome home = null;
 	
	      try {
	        ctx = new InitialContext();
	        objref = ctx.lookup("java:comp/env/ejb/PolicyDeploymentServerHome");
	        home = (PolicyDeploymentServerHome) PortableRemoteObject.narrow(objref, PolicyDeploymentServerHome.class);
	        remote = home.create();
	      } catch (NamingException e) {
	        if (log.isLogging())
	          log.trap(this, "getPolicyDeploymentServerInterface()", e);
	      } catch (RemoteException e) {
	        if (log.isLogging())
	          log.trap(this, "getPolicyDeploymentServerInterface()", e);
	      } catch (CreateException e) {
	        if (log.isLogging())
	          log.trap(this, "getPolicyDeploymentServerInterface()", e);
	      }
      }
    }
    return remote;
  }
  
  /**
   * Returns null when the request has no action parameter.
   */
  public String getAction(HttpServletRequest request) {
    if (log.isTracing())
      log.entry(
        this,
        "getAction()",
        new StringBuffer().append("action =").append(request.getParameter("action")).toString());
    return request.getParameter("action");
  }

  /**
   * Returns null when the request has no context parameter.
   */
  public String getContext(HttpServletRequest request) {
    if (log.isTracing())
      log.entry(
        this,
        "getContext()",
        new StringBuffer().append("context =").append(request.getParameter("context")).toString());
    return request.getParameter("context");
  }

  /**
   * Copies the arguments and the request's context parameter into a new bean. Policy name and
   * version are set only for a non-empty rule list.
   */
  public EvalRuleListFormBean createEvalRuleListFormBean(
    ArrayList evalRuleList,
    String monitorName,
    String slocName,
    PIITypePK piiTypePK,
    HttpServletRequest request) {

    if (log.isTracing())
      log.entry(
        this,
        "createEvalRuleListFormBean()",
        new StringBuffer().append("context = ").append(getContext(request)).toString());

    EvalRuleListFormBean ruleFB = new EvalRuleListFormBean();
    ruleFB.setEvalRuleList(evalRuleList);
    ruleFB.setMonitorName(monitorName);
    ruleFB.setSLocName(slocName);
    ruleFB.setPIITypePK(piiTypePK);
    ruleFB.setContext(this.getContext(request));

    // add PolicyName and Version of the first rule's policy so we can pass the values to the user

    if (evalRuleList.size() != 0) {
      // Both stay null when the lookup of the first rule's policy fails for any reason, including
      // a null server handle; the failure is only traced.
      String policyName = null;
      String policyVersion = null;
      try {
        EvaluationRuleVO ruleVO = (EvaluationRuleVO) evalRuleList.get(0);
        PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
        PolicyLiteVO policyVO = pds.getPolicyByPK(new PolicyPK(ruleVO.getPolicyUID()));
        policyName = policyVO.getName();
        policyVersion = policyVO.getVersion();
      } catch (Exception e) {
        if (log.isTracing())
          log.exception(this, "createEvalRuleListFormBean()", "", e);

      }
      ruleFB.setPolicyName(policyName);
      ruleFB.setPolicyVersion(policyVersion);
    }

    if (log.isTracing())
      log.exit(this, "createEvalRuleListFormBean()", "");

    return ruleFB;
  }

  /**
   * Builds one create-like entry per input rule, stored at that rule's index, holding the unique
   * rules the server returns for the rule's condition rule key under the given monitor.
   */
  public EvalRuleCreateLikeListFormBean createEvalRuleCreateLikeListFormBean(
    ArrayList evalRuleList,
    String monitorName,
    HttpServletRequest request)
    throws MonitorParameterException, ConditionRulePkParameterException, EJBException {

    if (log.isTracing())
      log.entry(
        this,
        "createEvalRuleCreateLikeListFormBean()",
        new StringBuffer().append("context = ").append(getContext(request)).toString());

    EvalRuleCreateLikeListFormBean createLikeListFB = new EvalRuleCreateLikeListFormBean();
    // The two parameter exceptions and EJBException are rethrown after tracing. Any other
    // exception, such as a RemoteException or a null server handle, is swallowed, and the bean
    // comes back with only the entries filled before the failure.
    try {
      int count = evalRuleList.size();
      PolicyDeploymentServer pds = getPolicyDeploymentServerInterface();
      for (int i = 0; i < count; i++) {
        EvaluationRuleVO ruleVO = (EvaluationRuleVO) evalRuleList.get(i);
        ArrayList rules = pds.getUniqueEvalRules(monitorName, ruleVO.getConditionRulePK());
        EvalRuleCreateLikeEntry entry = new EvalRuleCreateLikeEntry(rules);
        createLikeListFB.setEvalRuleCreateLikeEntry(i, entry);
      }
    } catch (MonitorParameterException e) {
      if (log.isTracing())
        log.exception(this, "createEvalRuleCreateLikeListFormBean()", "", e);
      throw e;
    } catch (ConditionRulePkParameterException e) {
      if (log.isTracing())
        log.exception(this, "createEvalRuleCreateLikeListFormBean()", "", e);
      throw e;
    } catch (EJBException e) {
      if (log.isTracing())
        log.exception(this, "createEvalRuleCreateLikeListFormBean()", "", e);
      throw e;
    } catch (Exception e) {
      if (log.isTracing())
        log.exception(this, "createEvalRuleCreateLikeListFormBean()", "", e);
    }
    if (log.isTracing())
      log.exit(this, "createEvalRuleCreateLikeListFormBean()", "");

    return createLikeListFB;
  }
}

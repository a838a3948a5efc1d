/*
 * Applies a new configuration to an existing authorization service through a remote session bean
 * and reports success as a boolean. update() gets the bean through a chain of helpers: locateEJB()
 * does the JNDI lookup, getAuthorizationServiceServerHome() narrows the result to the home
 * interface, and getAuthorizationServiceServer() calls create() on it. update() then fetches the
 * current service record by the name in the config and hands the record and the config to
 * updateConfig(). Each exception it catches along that path is logged through the shared log and
 * becomes a false return instead of being thrown.
 */
package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceExistenceException;
import com.ibm.btb.auth.exceptions.AuthServiceParameterException;
import com.ibm.btb.auth.session.AuthorizationServiceServer;
import com.ibm.btb.auth.session.AuthorizationServiceServerHome;
import com.ibm.btb.auth.valueobjects.AuthServiceConfig;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Update an Authorization Service from ActionServlet. Input comes in as an AuthServiceConfig Value 
 * Object. 
 *
 * @see com.ibm.btb.admin.gui.actions.UpdateAuthSvcConfig
 * @see com.ibm.btb.auth.session.AuthorizationServiceServer
 * @see com.ibm.btb.utils.LogTraceWrapper
 *
 * @version $Revision: @(#)04 1.3 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/UpdateAuthSvcConfig.java, TUG_ADMIN, pm_1.2.3, 051018d 02/05/03 17:52:36 $
 *
 */

public class UpdateAuthSvcConfig {
  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) " +
      "Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users " +
      "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
      "Schedule Contract with IBM Corp. ";
  
  private static final String BI = "$Revision: @(#)04 1.3 pm/code/webapp/src/" +
  "com/ibm/btb/admin/gui/actions/UpdateAuthSvcConfig.java, "+"TUG_ADMIN, "+
  "pm_1.2.3, 051018d 02/05/03 17:52:36 $";
  
  private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");

  /**
   * This name is in the component's java:comp/env namespace, so it resolves through the EJB
   * reference the deployment binds for the calling component.
   */
  private static String AUTH_SERVER_JNDI_CONTEXT =
    "java:comp/env/ejb/AuthorizationServiceServerHome";
  /**
   * Runs during class initialization. At that point authServerHomeClass, declared later, still
   * holds its default null, so loadClass runs and its result is stored in both fields. If the
   * class is missing, the NoClassDefFoundError escapes the static initializer and this class
   * cannot be initialized.
   */
  private static Class AUTH_SERVER_CLASS_NAME =
    (UpdateAuthSvcConfig.authServerHomeClass == null) ?
      (UpdateAuthSvcConfig.authServerHomeClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerHome")) :
      UpdateAuthSvcConfig.authServerHomeClass;

  /**
  * Update AuthService with the data in this config
  *
  * @param config new configuration data for this service
  * @return databased successfully added/updated
  */
  public static boolean update(AuthServiceConfig config) {
    String methodName = new String("update(config)");
    // Every early return passes false. The flag becomes true only after updateConfig returns
    // without throwing.
    boolean update_status = false;

    AuthorizationServiceServer as = null;
    AuthPluginInfo authInfo = null;

    if (log.isTracing()) {
      log.entry(className, methodName, txt_Entry, null);
    }

    // An EJBException raised by a helper carries the original RemoteException, CreateException or
    // NamingException as its cause and was already logged there. Here it is logged again and the
    // update ends with false.
    try {
      as = getAuthorizationServiceServer();
    }
    catch(EJBException e) {
      log.trapexception(className, methodName, e);
      return update_status;
    }

    try {
      // The current record is fetched by name so that updateConfig receives it alongside the new
      // values. A null config throws NullPointerException on this line, and no catch below handles
      // it.
      authInfo = as.getAuthSvcByName(config.getAuthServiceName());
    }
    catch(AuthServiceParameterException e) {
      log.trapexception(className, methodName, e);
      return update_status;
    }
    catch(AuthServiceExistenceException e) {
      log.trapexception(className, methodName, e);
      return update_status;
    }
    catch(RemoteException re) {
      log.trapexception(className, methodName, re);
      return update_status;
    }

    try {
      // The catches below differ only in exception type. Each one logs the exception and returns
      // false.
      as.updateConfig(authInfo, config);
    }
    catch (AuthPluginParameterException e){
     log.trapexception(className, methodName, e);
      return update_status;
    }
    catch(AuthServiceConfigurationException e){
      log.trapexception(className, methodName, e);
      return update_status;
    }
    catch (AuthServiceException e){
      log.trapexception(className, methodName, e);
      return update_status;
    }
    catch(EJBException e) {
      log.trapexception(className, methodName, e);
      return update_status;
    }
    catch(RemoteException re) {
      log.trapexception(className, methodName, re);
      return update_status;
    }
    
    // Only this success path writes an exit trace, so a failed call leaves an entry trace with no
    // matching exit.
    if (log.isTracing()) {
      log.eventexit(className, methodName, txt_Exit, null);
    }

    update_status = true;
    return update_status;
  }

  /**
   * Get the Java Object for the Authorization Server. 
   *
   * @return Authorization Server
   * @exception EJBException is thrown for unexpected
   *            exceptions.
   */
  private static AuthorizationServiceServer getAuthorizationServiceServer()
    throws EJBException {
    String methodName = new String("getAuthorizationServiceServer()");

    if (log.isTracing()) {
      log.entry(className, methodName, txt_Entry, null);
    }

    // Nothing caches the home or the bean, so every update repeats the JNDI lookup, the narrow and
    // create().
    AuthorizationServiceServerHome asHome = getAuthorizationServiceServerHome();
    AuthorizationServiceServer as = null;

    try {
      as = asHome.create();
    } catch (RemoteException e) {
      // The checked exception becomes the cause of an unchecked EJBException, so callers handle
      // one failure type. The explanatory text goes only to the log, not into the thrown
      // exception.
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();

      sb.append(
        "Unexpected RemoteException has occurred " +
        "while attempting to create AuthorizationServiceServer.");
      sb.append(
        "EJBException will be created with a nested exception and thrown.");

      log.trapexception(className, methodName, sb.toString(), e);

      throw ejb;
    } catch (CreateException e) {
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();

      sb.append(
        "Unexpected CreateException has occurred " +
        "while attempting to create AuthorizationServiceServer.");
      sb.append(
        "EJBException will be created with a nested exception and thrown.");

      log.trapexception(className, methodName, sb.toString(), e);

      throw ejb;
    }

    if (log.isTracing()) {
      log.eventexit(className, methodName, txt_Exit, null);
    }

    return as;
  }

  /**
   * Get the Java Object for the Authorization Server JNDI Context. 
   *
   * @return Authorization Server JNDI Context
   * @exception EJBException is thrown for unexpected
   *            exceptions.
   */
  private static AuthorizationServiceServerHome getAuthorizationServiceServerHome()
    throws EJBException {
    String methodName = new String("getAuthorizationServiceServerHome()");
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(className, methodName, txt_Entry, null);
    }

    AuthorizationServiceServerHome asHome = null;
    objContext = locateEJB(AUTH_SERVER_JNDI_CONTEXT);

    // narrow is used instead of a plain cast, as RMI-IIOP requires for remote references. It
    // throws ClassCastException if the object does not match the home class, and neither this
    // method nor update catches that.
    asHome = (AuthorizationServiceServerHome) PortableRemoteObject.narrow(
        objContext,
        AUTH_SERVER_CLASS_NAME);

    if (log.isTracing()) {
      log.eventexit(className, methodName, txt_Exit, null);
    }

    return asHome;
  }

  /**
   * Locate an EJB by JNDI name. This method returns the home interface for that EJB.
   *
   * @param jndiContext    JNDI context name
   * @return home interface for an EJB
   * @exception EJBException is thrown for unexpected
   *            exceptions.
   */
  private static Object locateEJB(String jndiContext)
    throws EJBException {
    String methodName = new String("locateEJB(jndiContext)");
    
    Object[] args = new Object[1];
    args[0] = jndiContext;
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(className, methodName, txt_Entry, args);
    }

    InitialContext ctx = null;
    try {
      // A new InitialContext is built for every lookup. A NamingException from either the
      // constructor or lookup is wrapped the same way.
      ctx = new InitialContext();
      objContext = ctx.lookup(jndiContext);
    } catch (NamingException e) {
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();

      sb.append("Unexpected NamingException has occurred for ");
      sb.append(jndiContext);
      sb.append(". EJBException will be created with a nested exception and thrown.");

      log.trapexception(className, methodName, sb.toString(), e);

      throw ejb;
    }

    if (log.isTracing()) {
      log.eventexit(className, methodName, txt_Exit, args);
    }

    return objContext;
  }

  /**
   * Although declared after AUTH_SERVER_CLASS_NAME, it is assigned during class initialization,
   * before any method here can run.
   */
  private static String className = new String("UpdateAuthSvcConfig");

  private static final String txt_Entry = "Entry";
  private static final String txt_Exit = "Exit";

  // Cached home interface class, loaded on first use
  static Class authServerHomeClass;
    
  /**
   * Checked exceptions cannot be thrown from a static field initializer, so ClassNotFoundException
   * is rethrown as an Error.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}

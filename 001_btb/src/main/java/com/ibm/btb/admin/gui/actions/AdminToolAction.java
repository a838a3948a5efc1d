package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.trim.server.Trim;
import com.ibm.btb.trim.server.TrimException;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyAction;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;

/**
 * Base class for the admin Struts actions, giving shared tracing, logging and remote-interface
 * lookups to subclasses.
 */
public class AdminToolAction extends PrivacyAction {

  /**
   * Constant for revision and copyright
   */
  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";

  private static final String BI =
    "$Revision: @(#)66 1.6 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/AdminToolAction.java, TUG_ADMIN, pm_1.2.3, 051018d 03/02/10 11:04:49 $";

  /**
   * Logger for the admin component
   */
  protected static final LogTraceWrapper log =
    new LogTraceWrapper("ADMIN");

/*
 * ================================================================================================
 * AdminToolAction.entry()
 * ================================================================================================
 */
  /**
   * The entry method - called at the start of processing by the Struts
   * action servlet. This method calls the debug entry method to
   * dump the various session and request params.
   *
   * @param    request      The http servlet request
   * @param    methodName   The name of the method where the entry is
   *                        being called from
   * @param    classobj     The class object where the entry is
   *                        being called from
   */
  protected void entry(HttpServletRequest request, String methodName,
                       Object classobj) {

    String name;
    String dbgMsg;

    // Request attributes are dumped first and session attributes second, so the trace reads
    // request values before session values.
    Enumeration e = request.getAttributeNames();

    dbgMsg = "entry - ";

    while (e.hasMoreElements()) {

      // The toString call assumes the container returns non-null attribute names; a null name
      // would throw here.
      name = e.nextElement().toString();
      // Every attribute value is concatenated into the message even when tracing is off, because
      // debug only checks the trace flag after the string is already built.
      dbgMsg = dbgMsg.concat("\nRequest: name=" + name + "  value="
        + request.getAttribute(name));
    }

    // getSession() with no argument creates a session when none exists, so this entry trace can
    // start a new session as a side effect.
    HttpSession session = request.getSession();

    e = session.getAttributeNames();

    while (e.hasMoreElements()) {

      name = e.nextElement().toString();
      dbgMsg = dbgMsg.concat("\nSession: name=" + name + "  value="
        + session.getAttribute(name));
    }
    // The assembled dump is written only if the logger is tracing, according to the check in
    // debug.
    debug(classobj, methodName, dbgMsg);

  } // end of entry

/*
 * ================================================================================================
 * AdminToolAction.exit()
 * ================================================================================================
 */
  /**
   * The exit method - called after processing is completed by the Struts
   * action servlet. This method calls the debug method to
   * dump the returned ActionForward
   *
   * @param    classobj     The class object where the exit is
   *                        being called from
   * @param    methodName   The name of the method where the exit is
   *                        being called from
   * @param    fwd      The ActionForward containing where
   *                        the Struts servlet will go after this
   *                        exit method
   * */
  protected void exit(Object classobj, String methodName,
                      ActionForward fwd) {
    // A null forward is still traced, as "exit - null", so the exit record appears even when no
    // destination was chosen.
    if (fwd != null) {
      debug(classobj, methodName, "exit - " + fwd.getName());
    }
    else {
      debug(classobj, methodName, "exit - null");
    }
  } // end of exit

  protected void debug(Object classobj,
                       String methodName,
                       String msg) {
    // The trace flag is checked here so that callers need not guard each debug call themselves.
    if (log.isTracing()) {
      log.debug(classobj, methodName, msg);
    }
  }

  protected void traceException(Object classobj,
                                String methodName,
                                Throwable throwable) {
    // Exceptions passed here are recorded only while tracing is on; when tracing is off they are
    // dropped without any output.
    if (log.isTracing()) {
      log.exception(classobj, methodName, throwable);
    }
  }

  protected void log(Object classobj,
                     String methodName,
                     String msg,
                     int level) {
   
      // The classobj argument is ignored; entries are always attributed to this action instance.
      if (log.isLogging()) {
        // Each level falls through to every more severe level down to fatal
        switch (level) {
          // Level 3 writes the message four times, as info, warn, error and fatal, because each
          // case falls through; level 0 writes it once as fatal.
          case 3:
            log.info(this, methodName, msg);
          case 2:
            log.warn(this, methodName, msg);
          case 1:
            log.error(this, methodName, msg);
          case 0:
            log.fatal(this, methodName, msg);
            break;
          // Levels outside 0 to 3 write nothing at all.
          default:
        }
      }
    
  }
  
  /*
   * ================================================================================================
   * AdminToolAction.getMonitorConnection()
   * ================================================================================================
   */
  /**
   * This method get the MonitorConnection interface
   * 
   * @return interface reference
   * @exception NamingException
   * @exception RemoteException
   * @exception CreateException
   */
  protected MonitorConnection getMonitorConnection()
    throws NamingException, CreateException, RemoteException {
    // Each call looks up the home and creates a new remote instance; nothing is reused between
    // calls here.
    return AdminToolUtils.getMonitorConnectionInterface();
  }

  /*
   * ================================================================================================
   * AdminToolAction.getTrimServer()
   * ================================================================================================
   */
  /**
   * This method get the Trim server remote interface
   * 
   * @return interface reference
   * @exception NamingException
   * @exception RemoteException
   * @exception CreateException
   * @exception TrimException
   */
  protected Trim getTrimServer()
    throws NamingException, CreateException, RemoteException, TrimException {
    // A new Trim remote is created on each call, as with the monitor connection.
    return AdminToolUtils.getTrimServerInterface();
  }

} // end of class

package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.PrivacyAction;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * <p>
 *
 * Base class for the policy editor actions in the
 * {@link com.ibm.btb.pe.facility} package.
 * This class contains functionality such as log, trap, and trace routines
 * that every action uses.
 *
 * This class creates internal pointers to the {@link com.ibm.btb.pe.facade.PEServerBiz}
 * object and the exception map, so the calling code stays clean and simple.
 *
 * </p>
 *
 */
public class PolicyEditorAction extends PrivacyAction {
  //*******************************************************************
  private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  private static final String BI = "$Revision: @(#)35 1.20.1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/PolicyEditorAction.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:57:24 $";
  //*******************************************************************
  
  /**
   * Local instance of the PEServerBiz object
   */
  protected PEServerBiz serverBiz = null;
  
  /**
   * Local instance of the Exceptionmap
   */
  protected PefExceptionMap exceptionMap = null;
  
  /**
   * PolicyEditorAction logger instance
   */
  protected static final LogTraceWrapper log =
    new LogTraceWrapper("PEF");
  
  /**
   * Utility object instance
   */
  private static PefUtils utils = null;
  
  /**
   * PolicyEditorAction constructor.
   */
  public PolicyEditorAction() {
    // Base for the policy editor actions; gives them the server object, the exception map, and the
    // logging helpers.
    final String method = "PolicyEditorAction";
    try {
      // One PefUtils instance is shared by every action through the static field, and it is made
      // on first construction. The null check is not synchronized.
      if (utils == null) {
        utils = new PefUtils();
      }
      // Initialize the PEServerBiz object
      serverBiz = utils.getPesServerBiz();
      
      // Initialize the exceptionmap object
      exceptionMap = utils.getPefExceptionMap();
      
    } catch (Exception e) {
      // initialization failed; record it
      log.exception(this, method, "CRITICAL", e);
      log.stack(this, method);
    }
  }
  
  /**
   * Simplified debugging method used to add preformated debug
   * records to the trace stream.  This method will use the LogTraceWrapper
   * object to do it's work.
   * 
   * @param classobj   Object reference to the base object, "this" whatever
   * @param method     String representation of the method name
   * @param message    String message text
   * 
   */
  protected void debug( Object classobj, String method, String message ) {
    // Checking first avoids the logging call when tracing is off, though callers still build the
    // message string.
    if ( log.isTracing() ) {
      log.debug(classobj, method, message);
    }
  }
  
  /**
   * Records an exception stack trace into the trace system when
   * tracing is enabled.
   * 
   * @param classobj      Object reference to the base object, "this" whatever
   * @param method        String method name
   * @param t             Throwable to record
   */
  protected void traceException(Object classobj, String method, Throwable t) {
    // Use the tracing subsystem to print out the trace
    if ( log.isTracing() ) {
      log.trapexception(classobj, method, "Exception Caught", t);
    }
  }
  
  /**
   * Records a trap into the trace system.
   * 
   * @param classobj     Object reference to the base object, "this" whatever
   * @param method       String method name
   * @param throwable    Throwable object to record
   */
  protected void trap( Object classObj, String method, Throwable throwable ) {
    log.trap(classObj, method, throwable );
  }
  
  
  /**
   * Reroutes the logging method to the local logging object.<p>
   *
   * Severity 0 to 3 logs at that level and every more severe level;
   * any other value logs nothing.<p>
   *
   */
  protected void log ( Object classobj,
                       String method,
                       String key,
                       int sev) {
    // The severity chain runs only when logging is enabled.
    if (log.isLogging() == false) {
      return;
    }
    // With no break statements, severity 0 logs at info, warn, error and fatal, while 2 logs at
    // error and fatal. Values outside 0 to 3 log nothing. Records are tagged with this action, not
    // classobj.
    switch (sev) {
    case 0:
      log.info(this, method, key);
    case 1:
      log.warn(this, method, key);
    case 2:
      log.error(this, method, key);
    case 3:    // each level falls through to the more severe ones
      log.fatal(this, method, key);
    }
  }
  
  /**
   * Reroutes the logging method to the local logging object.  It appends
   * an objects array to the key and produces a formatted log entry.
   * 
   * @param classobj         Generic reference to the calling object
   * @param method           String method named
   * @param key              bundle key
   * @param parms            array of objects
   * @param sev              Integer severity
   */
  protected void log(Object classobj,
                     String method,
                     String key,
                     Object[] parms,
                     int sev ) {
    if ( log.isLogging() == false ) {
      return;
    }
    // Falls through the same way as the overload without parms; for example, sev 1 writes warn,
    // error and fatal entries.
    switch ( sev ) {
    case 0:
      log.info( this, method, key, parms);
    case 1:
      log.warn( this, method, key, parms);
    case 2:
      log.error( this, method, key, parms);   
    case 3:    // each level falls through to the more severe ones
      log.fatal( this, method, key, parms);
    }
  }
  
  /**
   * Traces the request and session attributes on entry to an
   * action method.<p>
   *
   * Objects traced:
   * <ul>
   *   <li>Request objects</li>
   *   <li>Session objects</li>
   * </ul>
   *
   * <p>
   * @param request Incoming request object
   * @param method  Method name
   * @param object  Object handle associated with method
   * </p>
   */
  protected void entry( HttpServletRequest request, String method, Object object ) {
    // Builds one string holding every attribute, so a large session makes a large trace record. It
    // is built even when tracing is off.
    Enumeration attributeNames = request.getAttributeNames();
    String list = "entry - ";
    String name;
    //Retrieve Attribute Names from Request
    while ( attributeNames.hasMoreElements() ) {
      name = attributeNames.nextElement().toString();
      list += "\nRequest: name=" + name + "  value=" + request.getAttribute(name);
    }

    HttpSession session = request.getSession();
    attributeNames = session.getAttributeNames();

    //Retrieve Attribute Names from Session
    while (attributeNames.hasMoreElements()) {
      name = attributeNames.nextElement().toString();
      list += "\nSession: name=" + name + "  value=" + session.getAttribute(name);
    }
    debug(object, method, list);
  }
  
  /**
   * Clears the session of the statements working data
   */
  protected void clearStatementsSession(HttpSession session) {

    session.removeAttribute("usageGroupForm");
    session.removeAttribute("usageTypeForm");
    session.removeAttribute("usagePurposeForm");
    session.removeAttribute("statementForm");
    session.removeAttribute("selectedStmtName");
    session.removeAttribute("usageGroupsListForm");
    session.removeAttribute("conditionsListForm");
    session.removeAttribute("categoriesListForm");
    session.removeAttribute("usagePurposesListForm");
    session.removeAttribute("usageTypesListForm");
    session.removeAttribute("usageGroupChoice");
    session.removeAttribute("availableGroupChoice");
    session.removeAttribute("usageTypeChoice");
    session.removeAttribute("availableTypeChoice");
    session.removeAttribute("usagePurposeChoice");
    session.removeAttribute("availablePurposeChoice");
    session.removeAttribute("usageGroupVO");
    session.removeAttribute("usagePurposeVO");
    session.removeAttribute("usageTypeVO");
    session.removeAttribute("usageGroupVO");
    session.removeAttribute("usagePurposeVO");
    session.removeAttribute("usageTypeVO");
  }

  
  /**
   * Clears the session of the policy working data
   */
  protected void clearSession(HttpSession session) {
    session.removeAttribute("entityForm");
    session.removeAttribute("accessForm");
    session.removeAttribute("disputeForm");
    session.removeAttribute("groupForm");
    session.removeAttribute("purposeForm");
    session.removeAttribute("typeForm");
    session.removeAttribute("newGroupName");
    session.removeAttribute("newPurposeName");
    session.removeAttribute("newTypeName");
    session.removeAttribute("groupsListForm");
    session.removeAttribute("purposesListForm");
    session.removeAttribute("typesListForm");
    session.removeAttribute("disputesListForm");
    session.removeAttribute("statementsListForm");
    session.removeAttribute("groupChoice");
    session.removeAttribute("purposeChoice");
    session.removeAttribute("typeChoice");
    session.removeAttribute("statementChoice");
    session.removeAttribute("disputePK");
    session.removeAttribute("groupVO");
    session.removeAttribute("purposeVO");
    session.removeAttribute("typeVO");
    session.removeAttribute("statementVO");
    session.removeAttribute("recipient");
    // Policy-level working data is cleared together with the statement-level data.
    clearStatementsSession(session);
  }

  /** 
   * Converts an integer state of a policy to human-readable text.
   * 
   * @param intstate    The state from PolicyVO object
   * 
   * @return a string representation of the state 
   */
  protected String getStringState(int intstate) {
    String state=null;
    // 0 to 3 map to DRAFT, PUBLISHED, DEPLOYED and ARCHIVED; any other value becomes "INVALID".
    if (intstate==0) {
      state="DRAFT";
    }
    else if (intstate==1) {
      state="PUBLISHED";
    }
    else if (intstate==2) {
      state="DEPLOYED";
    }
    else if (intstate==3) {
      state = "ARCHIVED";
    }
    else {
      state="INVALID";
    }
    return state;
  }
  
  /**
   * Protected method for determining what the audit-code value should
   * be from webpage form values.
   * 
   * Returns 1 when auditing is enabled and 0 otherwise.
   * 
   * @param isEnabled The boolean value
   * 
   * @return the audit code value
   */
  protected int determineAuditCode(boolean isEnabled) {
    // Only the values 1 and 0 are produced.
    int auditCode = 0;
    if (isEnabled) {
      auditCode = 1;
    }
    else {
      auditCode = 0;
    }
    return auditCode;
  }
  
  /**
   * Protected boolean method for determining the UI value
   * from PolicyVO objects.
   * 
   * An audit code of 0 maps to false; any other value maps to true.
   * 
   * @param auditCode         Value of audit code to convert
   * 
   * @return Boolean (true or false) state for the UI
   */
  protected boolean isAuditEnabled(int auditCode) {
    boolean enabled = true;
    // Only 0 maps to false, so an unexpected code such as 5 shows as enabled.
    switch (auditCode) {
      case 0:
        enabled = false;
        break;
      case 1:
      default:
        enabled = true;
        break;
    }
    return enabled;
  }
}

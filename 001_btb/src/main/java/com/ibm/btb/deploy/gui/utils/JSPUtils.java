/*
 * Converts exceptions from the deployment, PII-type, evaluation-rule, PES and auth-service layers
 * into Struts ActionError objects for the web GUI, and turns numeric codes and enforcement flags
 * into display labels or key strings. getMappedExceptionError is the entry point: it tests the
 * exception's runtime type against each known type in a fixed order and hands it to a per-type
 * mapper. Each mapper reads the exception's error or reason code, picks a message key, and
 * sometimes attaches a replacement value such as a rule index, a service name or the exception
 * message. Many branches also pass the key and the exception to log.error and log.trap on one
 * static LogTraceWrapper shared by every method. No method keeps per-call state, so the methods
 * can be called in any order.
 */
package com.ibm.btb.deploy.gui.utils;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException;
import com.ibm.btb.deploy.server.exceptions.DeleteMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.GroupExistenceException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.global.Routines;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.struts.action.ActionError;

/**
 * Every method is static and reads no mutable state, so the class is used without creating an
 * instance; the only shared objects are the logging name and the wrapper declared below.
 */
public class JSPUtils implements IDeployConstants {
  private static final String CR =
    "Licensed Materials - Property of Acme 5724-C07 (c)"
      + " Copyright Acme Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights"
      + " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme"
      + " Corp. ";
  private static final String BI =
    "$Revision: @(#)89 1.27 pm/code/webapp/src/com/ibm/btb/deploy/gui/utils/JSPUtils.java,"
      + " TUG_DEPLOY, pm_1.2.3, 051018d 03/04/08 11:46:39 $";

  // Create a class name used for logging
  private static final Object className =
    "com.ibm.btb.deploy.gui.utils.JSPUtils";
  // Initialize the LogTraceWrapper with the DEPLOY subcomponent (tag)
  private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

  // Static class that has methods used by jsp's and actions
  // themselves, not to be confused with JSPBeans used to display
  // data.

  public static String formatDate(long dateInt) {
    /*
     *  Returns the formatted date as a
     *  String.  This string is a function of locale so it
     *  will have different results based on locale. 
     *  This currently is not supported. 
     */
    Locale currentLocale = new Locale("en", "US");
    // dateInt is taken as milliseconds since the Java epoch, as java.util.Date expects, and it is
    // rendered in the JVM default time zone because the formatter is given no other zone.
    Date d = new Date(dateInt);
    // Style 3 is DateFormat.SHORT for the date part and 2 is DateFormat.MEDIUM for the time part,
    // so the date is numeric and the time includes seconds; the locale is fixed to en_US, so the
    // output does not follow the user's locale.
    DateFormat df =
      DateFormat.getDateTimeInstance(3, 2, currentLocale);
    // A new DateFormat is built on every call, so concurrent requests never share one formatter;
    // DateFormat instances are not synchronized.
    return df.format(d);
  }

  /**
   * Maps a user key setting to a fixed English label: 0 gives "No User Key", 1 gives "User Key
   * only", 2 gives "User Key and User ID", and anything else gives "Unknown". The argument must be
   * non-null, because the first equals call is made on it.
   */
  public static String lookupUserKeyInteger(Integer userKeyInteger) {
    // Integer.equals compares values, so any Integer holding 0 matches here, not only one
    // particular instance; for example, an Integer of 2 fails the first two tests and returns the
    // third label.
    if (userKeyInteger.equals(new Integer(0)))
      return "No User Key";
    else if (userKeyInteger.equals(new Integer(1)))
      return "User Key only";
    else if (userKeyInteger.equals(new Integer(2)))
      return "User Key and User ID";
    else
      return "Unknown";
  }

  /**
   * Returns an English label for a PII classification code. -1 is a valid "ALL" value rather than
   * an error, and any code outside -1 to 2 falls through to "Unknown".
   */
  public static String lookupPIIClassification(int piiClassification) {
    if (piiClassification == 0)
      return "Unclassified";
    else if (piiClassification == 1)
      return "Non PII";
    else if (piiClassification == 2)
      return "PII";
    else if (piiClassification == -1)
      return "ALL";
    else
      return "Unknown";
  }

  /**
   * Returns a key string for the policy state, from 0 (draft) to 3 (archived); for example, 2
   * yields "KEY_STATE_DEPLOYED", while 4 or -1 yield "KEY_STATE_UNKNOWN".
   */
  public static String lookupPolicyState(int state) {
    if (state == 0)
      return "KEY_STATE_DRAFT";
    else if (state == 1)
      return "KEY_STATE_PUBLISHED";
    else if (state == 2)
      return "KEY_STATE_DEPLOYED";
    else if (state == 3)
      return "KEY_STATE_ARCHIVED";
    else
      return "KEY_STATE_UNKNOWN";
  }

  /**
   * Only 1 selects the implicit key. 0 and every unlisted value, negative or large, map to the
   * explicit key, so this method never returns an unknown marker.
   */
  public static String lookupPolicyConsent(int consent) {
    if (consent == 0)
      return "KEY_POLICY_EXPLICIT";
    else if (consent == 1)
      return "KEY_POLICY_IMPLICIT";
    else
      return "KEY_POLICY_EXPLICIT";

  }

  /**
   * The tests run from 2 down to 0, but the mapping is one-to-one: 2 is deployed, 1 is in test and
   * 0 is not deployed. Any other value gives the generic "KEY_STATE_UNKNOWN", the same string
   * lookupPolicyState uses.
   */
  public static String lookupMonitorState(int state) {
    if (state == 2)
      return "KEY_STATE_MONITOR_DEPLOYED";
    else if (state == 1)
      return "KEY_STATE_MONITOR_IN_TEST";
    else if (state == 0)
      return "KEY_STATE_MONITOR_NOT_DEPLOYED";
    else
      return "KEY_STATE_UNKNOWN";
  }

  /**
   * flags must be non-null, because its getter is called without a check.
   */
  public static String lookupPolicyConsentCollection(PolicyEnforcementFlagsVO flags) {
    // The short flag is widened and compared with the int literal 1. Only exactly 1 reports
    // collection on; 0, 2 or a negative value all report off.
    short collectConsent = flags.getCollectConsent();
    if (collectConsent == 1) {
      return "KEY_POLICYLIST_CONSENT_COLLECTION_ON";
    }
    else {
      return "KEY_POLICYLIST_CONSENT_COLLECTION_OFF";
    }
  }

  /**
   * Picks one of five key strings from two flags. A consent requirement of 1 selects the implicit
   * pair: a default ruling of 1 means optional, and any other ruling means required. Every other
   * consent value selects the explicit three: ruling 1 is optional, 2 is required-if-consent, and
   * anything else is required. For example, consent 0 with ruling 2 gives
   * "KEY_POLICYLIST_ENFORCEMENT_EXPLICIT_REQUIRED_IF_CONSENT", while consent 1 with ruling 2 gives
   * "KEY_POLICYLIST_ENFORCEMENT_IMPLICIT_REQUIRED".
   */
  public static String lookupPolicyEnforcementOptions(PolicyEnforcementFlagsVO flags) {
    int consentType = flags.getConsentRequirement();
    short defaultRuling = flags.getDefaultRuling();
    // The required-if-consent outcome exists only in the explicit branch, so under implicit
    // consent a ruling of 2 is treated like any other ruling that is not 1.
    if (consentType == 1) {
      if (defaultRuling == 1) {
        return "KEY_POLICYLIST_ENFORCEMENT_IMPLICIT_OPTIONAL";
      }
      else {
        return "KEY_POLICYLIST_ENFORCEMENT_IMPLICIT_REQUIRED";
      }
    }
    else {
      if (defaultRuling == 1) {
        return "KEY_POLICYLIST_ENFORCEMENT_EXPLICIT_OPTIONAL";
      }
      else if (defaultRuling == 2) {
        return "KEY_POLICYLIST_ENFORCEMENT_EXPLICIT_REQUIRED_IF_CONSENT";
      }
      else {
        return "KEY_POLICYLIST_ENFORCEMENT_EXPLICIT_REQUIRED";
      }
    }
  }

  /**
   * Maps a monitor parameter error code to a message key. Codes 2, 3 and 4 return their error
   * without logging. Codes 1 and 5, and any unlisted code, also pass the key to log.error and the
   * exception to log.trap before returning.
   */
  public static ActionError getMonitorParameterExceptionError(
    MonitorParameterException e) {
      
    // error starts as null, but every branch of the chain assigns it, so the method never returns
    // null.
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
      error = new ActionError("deploy_exception_monitor_name_is_null");
      log.error(className, "getMonitorParameterExceptionError()", "deploy_exception_monitor_name_is_null"); 
      log.trap(className, "getMonitorParameterExceptionError()", e);
    }
    else if (code == 2) {
      // The value for the length message comes from Routines.getEJBsize, called with the
      // description field name and 250. It is boxed as an Integer so ActionError can substitute it
      // into the message text.
      Object sub =
        new Integer(
          Routines.getEJBsize("MONITOR_DESCRIPTION", 250));
      error =
        new ActionError("deploy_exception_description_exceeds_max_length", sub);
    }
    else if (code == 3) {
      // Codes 3 and 4 produce messages with no replacement value and no log entry.
      error = new ActionError("deploy_exception_invalid_polling_interval");
    }
    else if (code == 4) {
      error = new ActionError("deploy_exception_invalid_deployment_status");
    }
    else if (code == 5) {
      error = new ActionError("deploy_exception_rte_not_supported");
      log.error(className, "getMonitorParameterExceptionError()", "deploy_exception_rte_not_supported");
      log.trap(className, "getMonitorParameterExceptionError()", e);
    }
    else {
      // An unlisted code carries the exception's message as the replacement text, so the server's
      // own wording appears inside the generic unknown-exception message.
      Object sub = new String(e.getMessage());
      error = new ActionError("deploy_exception_unknown_exception", sub);   
      log.error(className, "getMonitorParameterExceptionError()", "deploy_exception_unknown_exception");
      log.trap(className, "getMonitorParameterExceptionError()", e);
    }
    return error;
  }

  /**
   * Follows the same pattern as the monitor mapper: code 1 means a null name, code 2 means an
   * invalid PII classification, and any other code is generic. Here every branch logs and traps.
   */
  public static ActionError getSLocParameterExceptionError(SLocParameterException e) {
    ActionError error = null; 
    int code = e.getErrorCode(); 
    if (code == 1) {
        error = new ActionError("deploy_exception_sloc_name_is_null");
        log.error(className, "getSLocParameterExceptionError()", "deploy_exception_sloc_name_is_null");
        log.trap(className, "getSLocParameterExceptionError()", e);
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_invalid_pii_classification");
        log.error(className, "getSLocParameterExceptionError()", "deploy_exception_invalid_pii_classification");
        log.trap(className, "getSLocParameterExceptionError()", e);
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getSLocParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getSLocParameterExceptionError()", e);
    }
    return error;
  }

  /**
   * No error code is read: every MonitorExistenceException becomes the same monitor-not-found
   * message, and it is always logged and trapped first.
   */
  public static ActionError getMonitorExistenceExceptionError(
    MonitorExistenceException e) {
      log.error(className, "getMonitorExistenceExceptionError()", "deploy_exception_monitor_not_found");
      log.trap(className, "getMonitorExistenceExceptionError()", e);
    return new ActionError("deploy_exception_monitor_not_found");  
  }

  /**
   * Codes 1 and 2, and any unlisted code, are logged and trapped. Codes 3 and 4, whose keys name
   * the left-hand and right-hand side of an evaluation rule, return their message without logging.
   */
  public static ActionError getSLocExistenceExceptionError(SLocExistenceException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_sloc_not_found");
        log.error(className, "getSLocExistenceExceptionError()", "deploy_exception_sloc_not_found");
        log.trap(className, "getSLocExistenceExceptionError()", e);
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_master_key_not_found");
        log.error(className, "getSLocExistenceExceptionError()", "deploy_exception_master_key_not_found");
        log.trap(className, "getSLocExistenceExceptionError()", e);
    }
    else if (code == 3) {
        error = new ActionError("deploy_exception_left_hand_side_evalrule");
    }
    else if (code == 4) {
        error = new ActionError("deploy_exception_right_hand_side_evalrule");
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getSLocExistenceExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getSLocExistenceExceptionError()", e);
    }
    return error;
  }

  /**
   * Codes 1 to 3 name the missing part of the key (the name, the uid or the policy uid) and are
   * not logged; only unlisted codes are logged and trapped.
   */
  public static ActionError getPIITypePkParameterExceptionError(PIITypePkParameterException e) {
    ActionError error = null;
    int code  = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_piitype_name_is_null");   
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_uid_is_null");
    } 
    else if (code == 3) {
        error = new ActionError("deploy_exception_policy_uid_is_null");
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getPIITypePkParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getPIITypePkParameterExceptionError()", e);
    }
    return error;
  }

  /**
   * Returns the same not-found message for every input; the exception is neither read nor logged.
   */
  public static ActionError getPIITypeExistenceExceptionError(PIITypeExistenceException e) {
    return new ActionError("deploy_exception_piitype_not_found");
  }

  /**
   * Always logs and traps before returning the fixed create-error message.
   */
  public static ActionError getPIITypeAssignCreateExceptionError(PIITypeAssignCreateException e) {
  	log.error(className, "getPIITypeAssignCreateExceptionError()", "deploy_exception_piitype_assign_create_error");
  	log.trap(className, "getPIITypeAssignCreateExceptionError()", e);
    return new ActionError("deploy_exception_piitype_assign_create_error");
  }

  /**
   * The exception's index is boxed and attached as the message argument; for example, an index of
   * 3 becomes the Integer 3 substituted into the create-error text.
   */
  public static ActionError getEvalRuleCreateExceptionError(EvalRuleCreateException e) {
    Object sub = new Integer(e.getIndex());
    log.error(className, "getEvalRuleCreateExceptionError()", "deploy_exception_evalrule_create_error");
    log.trap(className, "getEvalRuleCreateExceptionError()", e);
    return new ActionError("deploy_exception_evalrule_create_error", sub);
  }

  /**
   * Every listed code attaches the same rule index. Code 10 is tested between codes 4 and 5, but
   * each literal is distinct and the chain stops at the first match, so the order of the tests
   * does not change any result. Only code 1 and unlisted codes are logged.
   */
  public static ActionError getEvalRuleParameterExceptionError(EvalRuleParameterException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    // The index is boxed once, up front, because every listed branch passes it to ActionError. The
    // unlisted-code branch passes the exception message instead, so the index does not appear in
    // that message.
    Object index = new Integer(e.getIndex());
    if (code == 1) {
        // Code 1 reuses the monitor-not-found key that getMonitorExistenceExceptionError returns,
        // but here the rule index is added as an argument.
        error = new ActionError("deploy_exception_monitor_not_found", index);
        log.error(className, "getEvalRuleParameterExceptionError()", "deploy_exception_monitor_not_found");
        log.trap(className, "getEvalRuleParameterExceptionError()", e);        
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_left_side_slocname_is_null", index);
    }
    else if (code == 3) {
        error = new ActionError("deploy_exception_left_side_sloc_not_found", index);
    }
    else if (code == 4) {
        error = new ActionError("deploy_exception_mutually_exclusive_rhs", index);
    }
    else if (code == 10) {
        error = new ActionError("deploy_exception_mutually_exclusive_operator", index);
    }
    else if (code == 5) {
        error = new ActionError("deploy_exception_right_side_must_be_specified", index);
    }
    else if (code == 6) {
        error = new ActionError("deploy_exception_right_side_slocname_parm_error", index);
    }
    else if (code == 7) {
        error = new ActionError("deploy_exception_right_side_sloc_not_found", index);
    }
    else if (code == 8) {
        error = new ActionError("deploy_exception_different_sloc", index);
    }
    else if (code == 9) {
        error = new ActionError("deploy_exception_mutually_exclusive_lhs_eq_rhs", index);
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getEvalRuleParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getEvalRuleParameterExceptionError()", e);        
    }
    return error;
  }

  /**
   * Always logs and traps, then returns the not-found message with the rule index as its argument.
   */
  public static ActionError getEvalRuleExistenceExceptionError(EvalRuleExistenceException e) {
    Object sub = new Integer(e.getIndex());    
    log.error(className, "getEvalRuleExistenceExceptionError()", "deploy_exception_evalrule_not_found");
    log.trap(className, "getEvalRuleExistenceExceptionError()", e);
    return new ActionError("deploy_exception_evalrule_not_found", sub);
  }

  /**
   * The returned stale-data message carries the rule index as its only argument.
   */
  public static ActionError getEvalRuleConcurrencyExceptionError(EvalRuleConcurrencyException e) {
    Object index = new Integer(e.getIndex());
    Routines.NEWSTR(e.getLastModifiedPrincipalName());  
    return
      new ActionError("deploy_exception_evalrule_stale_data", index);    
  }

  /**
   * Reads getReasonCode rather than getErrorCode. Reason 101 maps to the null-not-allowed message
   * with no logging. Reason 100 and every other reason produce the same generic, logged result.
   */
  public static ActionError getPESParameterExceptionError(PESParameterException e) {
    ActionError error = null;
    int code = e.getReasonCode();
    if (code == 101) {
        error = new ActionError("deploy_exception_null_not_allowed");
    }
    else if  (code == 100) {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getPESParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getPESParameterExceptionError()", e);
    }        
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getPESParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getPESParameterExceptionError()", e);
    }
    return error;
  }

  /**
   * Returns a fixed message, always logged and trapped.
   */
  public static ActionError getPESExistenceExceptionError(PESExistenceException e) {
      log.error(className, "getPESExistenceExceptionError()", "deploy_exception_pes_not_found");
      log.trap(className, "getPESExistenceExceptionError()", e);
    return new ActionError("deploy_exception_pes_not_found");
  }

  /**
   * Returns the fixed internal-error message, always logged and trapped.
   */
  public static ActionError getPDSInternalExceptionError(PDSInternalException e) {
  	log.error(className, "getPDSInternalExceptionError()", "deploy_exception_pds_internal_exception");
  	log.trap(className, "getPDSInternalExceptionError()", e);
    return new ActionError("deploy_exception_pds_internal_exception");
  }

  /**
   * Reason codes 300 to 303 report a null name or an over-long name, description or long
   * description. Code 310 reports that a PII type in use cannot be deleted. These five return
   * without logging; any other reason, such as 304, falls to the generic branch and is logged.
   */
  public static ActionError getPIITypeParameterExceptionError(PIITypeParameterException e) {
    ActionError error = null;
    int code = e.getReasonCode();

    if (code == 300) {
        error = new ActionError("deploy_exception_pes_illegal_name_null");
    }
    else if (code == 301) {
        error = new ActionError("deploy_exception_pes_name_exceeds_max_length");
    }    
    else if (code == 302) {
        error = new ActionError("deploy_exception_pes_desc_exceeds_max_length");
    }
    else if (code == 303) {
        error = new ActionError("deploy_exception_pes_long_desc_exceeds_max_len");
    }
    else if (code == 310) {
        error = new ActionError("deploy_exception_piitype_in_usage_no_del");
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getPIITypeParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getPIITypeParameterExceptionError()", e);        
    }
    return error;
  }

  /**
   * Both listed codes and the fallback log and trap, so every PolicyPkParameterException leaves a
   * log entry.
   */
  public static ActionError getPolicyPkParameterExceptionError(PolicyPkParameterException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_policypk_object_is_null");   
        log.error(className, "getPolicyPkParameterExceptionError()", "deploy_exception_policypk_object_is_null");
        log.trap(className, "getPolicyPkParameterExceptionError()", e);
    }
    else if  (code == 2) {
        error = new ActionError("deploy_exception_policypk_uid_is_null");   
        log.error(className, "getPolicyPkParameterExceptionError()", "deploy_exception_policypk_uid_is_null");
        log.trap(className, "getPolicyPkParameterExceptionError()", e);
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getPolicyPkParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getPolicyPkParameterExceptionError()", e);        
    }
    return error;
  }

  /**
   * Returns a fixed message for every input, with no logging.
   */
  public static ActionError getPIITypeAssignRemoveExceptionError(PIITypeAssignRemoveException e) {
    return new ActionError("deploy_exception_piitype_assign_remmove");       
  }

  /**
   * Codes 1 to 5 name which part of the assignment parameter was null: the object, the monitor
   * name, the sloc name, the policy uid or the PII type uid. Every branch, listed or not, logs and
   * traps.
   */
  public static ActionError getPIITypeAssignParameterExceptionError(PIITypeAssignParameterException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_piiparm_object_is_null");
        log.error(className, "getPIITypeAssignParameterExceptionError()", "deploy_exception_piiparm_object_is_null");
        log.trap(className, "getPIITypeAssignParameterExceptionError()", e);
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_piiparm_monitor_name_is_null");
        log.error(className, "getPIITypeAssignParameterExceptionError()", "deploy_exception_piiparm_monitor_name_is_null");
        log.trap(className, "getPIITypeAssignParameterExceptionError()", e);
    }
    else if (code == 3) {
        error = new ActionError("deploy_exception_piiparm_sloc_name_is_null");
        log.error(className, "getPIITypeAssignParameterExceptionError()", "deploy_exception_piiparm_sloc_name_is_null");
        log.trap(className, "getPIITypeAssignParameterExceptionError()", e);
    }
    else if (code == 4) {
        error = new ActionError("deploy_exception_piiparm_policy_uid_is_null");  
        log.error(className, "getPIITypeAssignParameterExceptionError()", "deploy_exception_piiparm_policy_uid_is_null");
        log.trap(className, "getPIITypeAssignParameterExceptionError()", e);
    }
    else if (code == 5) {
        error = new ActionError("deploy_exception_piiparm_piitype_uid_is_null");
        log.error(className, "getPIITypeAssignParameterExceptionError()", "deploy_exception_piiparm_piitype_uid_is_null");
        log.trap(className, "getPIITypeAssignParameterExceptionError()", e);
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getPIITypeAssignParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getPIITypeAssignParameterExceptionError()", e);               
    }      
    return error;
  }

  /**
   * Returns the fixed remove-error message, always logged and trapped.
   */
  public static ActionError getEvalRuleRemoveExceptionError(EvalRuleRemoveException e) {
      log.error(className, "getEvalRuleRemoveExceptionError()", "deploy_exception_evalrule_remove");
      log.trap(className, "getEvalRuleRemoveExceptionError()", e); 
    return new ActionError("deploy_exception_evalrule_remove");    
  }

  /**
   * Returns a fixed stale-data message with no argument and no log entry.
   */
  public static ActionError getSLocConcurrencyExceptionError(SLocConcurrencyException e) {
    Routines.NEWSTR(e.getLastModifiedPrincipalName());  
    return
      new ActionError("deploy_exception_sloc_stale_data");    
  }

  /**
   * Has the same shape as the sloc concurrency mapper and returns the group-mapping stale-data
   * message.
   */
  public static ActionError getGroupMappingConcurrencyExceptionError(GroupMappingConcurrencyException e) {
    Routines.NEWSTR(e.getLastModifiedPrincipalName());  
    return
      new ActionError("deploy_exception_groupmapping_stale_data");    
  }

  /**
   * Codes 1 to 5 identify which part of the group-mapping parameter was null. Every code, listed
   * or not, is logged and trapped before the error is returned.
   */
  public static ActionError getGroupMappingParameterExceptionError(GroupMappingParameterException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_groupmapping_object_is_null");
        log.error(className, "getGroupMappingParameterExceptionError()", "deploy_exception_groupmapping_object_is_null"); 
        log.trap(className, "getGroupMappingParameterExceptionError()", e);
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_groupmapping_policy_pk_is_null");
        log.error(className, "getGroupMappingParameterExceptionError()", "deploy_exception_groupmapping_policy_pk_is_null");
        log.trap(className, "getGroupMappingParameterExceptionError()", e);
    }
    else if (code == 3) {
        error = new ActionError("deploy_exception_groupmapping_policy_uid_is_null");
        log.error(className, "getGroupMappingParameterExceptionError()", "deploy_exception_groupmapping_policy_uid_is_null");
        log.trap(className, "getGroupMappingParameterExceptionError()", e);
    }
    else if (code == 4) {
        error = new ActionError("deploy_exception_groupmapping_polgrp_uid_is_null");
        log.error(className, "getGroupMappingParameterExceptionError()", "deploy_exception_groupmapping_polgrp_uid_is_null");
        log.trap(className, "getGroupMappingParameterExceptionError()", e);
    }
    else if (code == 5) {
        error = new ActionError("deploy_exception_groupmapping_authsname_is_null");
        log.error(className, "getGroupMappingParameterExceptionError()", "deploy_exception_groupmapping_authsname_is_null");
        log.trap(className, "getGroupMappingParameterExceptionError()", e);
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getGroupMappingParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getGroupMappingParameterExceptionError()", e);
    }
    return error;
  }

  /**
   * Returns a fixed group-not-found message, with no logging.
   */
  public static ActionError getGroupExistenceExceptionError(GroupExistenceException e) {
    return new ActionError("deploy_exception_group_not_found");
  }

  /**
   * Returns a fixed monitor stale-data message, with no argument and no logging.
   */
  public static ActionError getMonitorConcurrencyExceptionError(MonitorConcurrencyException e) {
    Routines.NEWSTR(e.getLastModifiedPrincipalName());  
    return
      new ActionError("deploy_exception_monitor_stale_data");        
  }

  /**
   * Codes 1 to 4 name the null plugin field: the object, the name, the description or the class
   * name. Every branch logs and traps.
   */
  public static ActionError getAuthPluginParameterExceptionError(AuthPluginParameterException e) {
    ActionError error = null;
    int code = e.getErrorCode();

    if (code == 1) {
        error = new ActionError("deploy_exception_authplugin_object_is_null");
        log.error(className, "getAuthPluginParameterExceptionError()", "deploy_exception_authplugin_object_is_null"); 
        log.trap(className, "getAuthPluginParameterExceptionError()", e);
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_authplugin_name_is_null");
        log.error(className, "getAuthPluginParameterExceptionError()", "deploy_exception_authplugin_name_is_null");
        log.trap(className, "getAuthPluginParameterExceptionError()", e);
    }
    else if (code == 3) {
        error = new ActionError("deploy_exception_authplugin_desc_is_null");
        log.error(className, "getAuthPluginParameterExceptionError()", "deploy_exception_authplugin_desc_is_null");
        log.trap(className, "getAuthPluginParameterExceptionError()", e);
    }
    else if (code == 4) {
        error = new ActionError("deploy_exception_authplugin_classname_is_null"); 
        log.error(className, "getAuthPluginParameterExceptionError()", "deploy_exception_authplugin_classname_is_null");
        log.trap(className, "getAuthPluginParameterExceptionError()", e);  
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getAuthPluginParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getAuthPluginParameterExceptionError()", e);
    }
    return error;
  }

  /**
   * Unlike the other mappers, the fallback here substitutes the auth service name rather than the
   * exception message, so all three outcomes carry the same argument.
   */
  public static ActionError getAuthServiceConfigurationExceptionError(AuthServiceConfigurationException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    // Built before the branch because every outcome uses it; for example, code 2 yields the
    // invalid configuration URL message with this name as its argument.
    Object sub = new String(e.getAuthServiceName());
    if (code == 1) {
        error = new ActionError("deploy_exception_authsvc_cfg_not_configured", sub);
        log.error(className, "getAuthServiceConfigurationExceptionError()", "deploy_exception_authsvc_cfg_not_configured");
        log.trap(className, "getAuthServiceConfigurationExceptionError()", e);
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_invalid_authservice_cfg_url", sub);
        log.error(className, "getAuthServiceConfigurationExceptionError()", "deploy_exception_invalid_authservice_cfg_url");
        log.trap(className, "getAuthServiceConfigurationExceptionError()", e);
    }
    else {
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getAuthServiceConfigurationExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getAuthServiceConfigurationExceptionError()", e);
    }
    return error;
  }

  /**
   * Always logs and traps, and the returned message carries the service name.
   */
  public static ActionError getAuthServiceExceptionError(AuthServiceException e) {
    Object sub = new String(e.getAuthServiceName());
    ActionError error =
      new ActionError("deploy_exception_authservice_error", sub);
    log.error(className, "getAuthServiceExceptionError()", "deploy_exception_authservice_error");
    log.trap(className, "getAuthServiceExceptionError()", e); 
    return error;
  }

  /**
   * getMappedExceptionError tests for this type before it tests for AuthServiceException, so a
   * not-initialized exception reaches this more specific message.
   */
  public static ActionError getAuthServiceNotInitializedExceptionError(AuthServiceNotInitializedException e) {
    Object sub = new String(e.getAuthServiceName());
    ActionError error =
      new ActionError("deploy_exception_authservice_not_initialized", sub);
    log.error(className, "getAuthServiceNotInitializedExceptionError()", "deploy_exception_authservice_not_initialized");
    log.trap(className, "getAuthServiceNotInitializedExceptionError()", e);
    return error;
  }

  /**
   * The exception's own message is used directly as the message key, so code that throws a
   * JSPMsgException needs to put a resource key in its message; no argument is attached and
   * nothing is logged.
   */
  public static ActionError getJSPMsgExceptionError(JSPMsgException e) {
    return new ActionError(e.getMessage()); 
  }

  /**
   * Code 1 means a null key object and code 2 a null uid; every branch logs and traps.
   */
  public static ActionError getConditionRulePkParameterExceptionError(ConditionRulePkParameterException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_conditionrulepk_object_is_null");
        log.error(className, "getConditionRulePkParameterExceptionError()", "deploy_exception_conditionrulepk_object_is_null");
        log.trap(className, "getConditionRulePkParameterExceptionError()", e);
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_condiitonrulepk_uid_is_null");
        log.error(className, "getConditionRulePkParameterExceptionError()", "deploy_exception_condiitonrulepk_uid_is_null");
        log.trap(className, "getConditionRulePkParameterExceptionError()", e);
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getConditionRulePkParameterExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getConditionRulePkParameterExceptionError()", e);
    }
    return error;
  }

  /**
   * Codes 1 and 2 report that deploying a policy needs group mappings or assigned PII types.
   * Neither is logged, unlike unlisted codes.
   */
  public static ActionError getDeployPolicyExceptionError(DeployPolicyException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_deploy_policy_no_group_mappings");
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_deploy_policy_no_piitypes_assigned");
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getDeployPolicyExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getDeployPolicyExceptionError()", e);
    }
    return error;
  }

  /**
   * Codes 1 to 4 report a missing prerequisite for deploying a monitor: auth id rules, purpose
   * rules, an sloc classified as PII, or assigned PII types. Listed codes are returned without
   * logging.
   */
  public static ActionError getDeployMonitorExceptionError(DeployMonitorException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_exception_deploy_monitor_no_auth_id_rules");
    }
    else if (code == 2) {
        error = new ActionError("deploy_exception_deploy_monitor_no_purpose_rules");
    }
    else if (code == 3) {
        error = new ActionError("deploy_exception_deploy_monitor_no_sloc_classified_as_pii");
    }
    else if (code == 4) {
        error = new ActionError("deploy_exception_deploy_monitor_no_piitypes_assigned");
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getDeployMonitorExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getDeployMonitorExceptionError()", e);
    }
    return error;
  }

  /**
   * Only code 1 has a specific message, which refuses to assign an sloc to an archived policy.
   * Every other code is logged and reported with the generic message.
   */
  public static ActionError getDeploymentMappingProhibitedPolicyStateExceptionError(DeploymentMappingProhibitedPolicyStateException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code == 1) {
        error = new ActionError("deploy_cannot_assign_sloc_to_archived_policy"); 
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getDeploymentMappingProhibitedPolicyStateExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getDeploymentMappingProhibitedPolicyStateExceptionError()", e);
    }
    return error;
  }

  /**
   * Code 1 returns its message without logging; any other code is logged, trapped and reported
   * with the generic message.
   */
  public static ActionError getDeleteMonitorExceptionError(DeleteMonitorException e) {
    ActionError error = null;
    int code = e.getErrorCode();
    if (code==1) {
        error = new ActionError("deploy_error_only_not_deployed_to_delete");  
        //if monitor is not deployed, only then you can delete it. 
    }
    else {
        Object sub = new String(e.getMessage());
        error = new ActionError("deploy_exception_unknown_exception", sub);
        log.error(className, "getDeleteMonitorExceptionError()", "deploy_exception_unknown_exception");
        log.trap(className, "getDeleteMonitorExceptionError()", e);
    }
    return error;
  }

  /**
   * Returns a fixed concurrency message for every input, with no logging.
   */
  public static ActionError getPolicyEnforcementFlagsConcurrencyExceptionError(PolicyEnforcementFlagsConcurrencyException e) {
      return new ActionError("deploy_exception_policy_enforcement_concurrency");
  }

  /**
   * Tests the runtime type of e in a fixed order and returns the result of the first matching
   * mapper. defaultMessage and msgSub are read only when no listed type matches. For example, an
   * EvalRuleParameterException with code 7 and index 2 goes to getEvalRuleParameterExceptionError
   * and yields the right-side sloc-not-found message with 2 as its argument.
   */
  public static ActionError getMappedExceptionError(Exception e,
    String defaultMessage,
    String msgSub) {
    // A null e fails every instanceof test and reaches the fallback at the end, which calls
    // e.getMessage() only when defaultMessage is null.
    if (e instanceof MonitorParameterException) {
      return getMonitorParameterExceptionError((MonitorParameterException) e);
    }
    if (e instanceof SLocParameterException) {
        return getSLocParameterExceptionError((SLocParameterException) e);
    }
    if (e instanceof MonitorExistenceException) {
      return getMonitorExistenceExceptionError(
        (MonitorExistenceException) e);
    }
    if (e instanceof SLocExistenceException) {
        return getSLocExistenceExceptionError((SLocExistenceException) e);
    }
    if (e instanceof PIITypePkParameterException) {
        return getPIITypePkParameterExceptionError ((PIITypePkParameterException) e);
    }
    if (e instanceof PIITypeExistenceException) {
        return getPIITypeExistenceExceptionError ((PIITypeExistenceException) e);
    }
    if (e instanceof PIITypeAssignCreateException) {
        return getPIITypeAssignCreateExceptionError((PIITypeAssignCreateException) e);
    }
    if (e instanceof EvalRuleCreateException) {
        return getEvalRuleCreateExceptionError((EvalRuleCreateException) e);
    }
    if (e instanceof EvalRuleParameterException) {
        return getEvalRuleParameterExceptionError((EvalRuleParameterException) e);
    }
    if (e instanceof EvalRuleExistenceException) {
        return getEvalRuleExistenceExceptionError((EvalRuleExistenceException) e);
    }
    if (e instanceof EvalRuleConcurrencyException) {
        return getEvalRuleConcurrencyExceptionError((EvalRuleConcurrencyException) e);
    }
    if (e instanceof PESParameterException) {
        return getPESParameterExceptionError((PESParameterException) e);
    }
    if (e instanceof PESExistenceException) {
        return getPESExistenceExceptionError((PESExistenceException) e);
    }
    if (e instanceof PDSInternalException) {
        return getPDSInternalExceptionError((PDSInternalException) e);
    }
    if (e instanceof PIITypeParameterException) {
        return getPIITypeParameterExceptionError((PIITypeParameterException) e);
    }
    if (e instanceof PolicyPkParameterException) {
        return getPolicyPkParameterExceptionError((PolicyPkParameterException) e);
    }
    if (e instanceof PIITypeAssignRemoveException) {
        return getPIITypeAssignRemoveExceptionError((PIITypeAssignRemoveException) e);          
    }
    if (e instanceof PIITypeAssignParameterException) {
        return getPIITypeAssignParameterExceptionError((PIITypeAssignParameterException) e);          
    }
    if (e instanceof EvalRuleRemoveException) {
        return getEvalRuleRemoveExceptionError ((EvalRuleRemoveException) e);          
    }
    if (e instanceof SLocConcurrencyException) {
        return getSLocConcurrencyExceptionError ((SLocConcurrencyException) e);          
    }
    if (e instanceof GroupMappingConcurrencyException) {
        return getGroupMappingConcurrencyExceptionError((GroupMappingConcurrencyException) e);          
    }
    if (e instanceof GroupMappingParameterException) {
        return getGroupMappingParameterExceptionError((GroupMappingParameterException) e);          
    }
    if (e instanceof GroupExistenceException) {
        return getGroupExistenceExceptionError((GroupExistenceException) e);          
    }
    if (e instanceof MonitorConcurrencyException) {
        return getMonitorConcurrencyExceptionError((MonitorConcurrencyException) e);          
    }
    if (e instanceof AuthPluginParameterException) {
        return getAuthPluginParameterExceptionError((AuthPluginParameterException) e);
    }
    if (e instanceof AuthServiceConfigurationException) {
        return getAuthServiceConfigurationExceptionError((AuthServiceConfigurationException) e);
    }
    // The first matching test wins. If AuthServiceNotInitializedException extends
    // AuthServiceException, this test must stay ahead of the general one below; the same ordering
    // rule applies to any new subtype added to this chain.
    if (e instanceof AuthServiceNotInitializedException) {
        return getAuthServiceNotInitializedExceptionError((AuthServiceNotInitializedException) e);
    }
    if (e instanceof AuthServiceException) {
        return getAuthServiceExceptionError((AuthServiceException) e);
    }
    if (e instanceof JSPMsgException) {
        return getJSPMsgExceptionError ((JSPMsgException) e);        
    }
    if (e instanceof ConditionRulePkParameterException) {
      return getConditionRulePkParameterExceptionError((ConditionRulePkParameterException) e);
    }
    if (e instanceof DeployPolicyException) {
      return getDeployPolicyExceptionError((DeployPolicyException) e);
    }
    if (e instanceof DeployMonitorException) {
        return getDeployMonitorExceptionError((DeployMonitorException) e);
    }
    if (e instanceof DeleteMonitorException) {
        return getDeleteMonitorExceptionError((DeleteMonitorException) e);
    }
    if (e instanceof DeploymentMappingProhibitedPolicyStateException) {
        return getDeploymentMappingProhibitedPolicyStateExceptionError((DeploymentMappingProhibitedPolicyStateException) e);
    }
    if (e instanceof PolicyEnforcementFlagsConcurrencyException) {
        return getPolicyEnforcementFlagsConcurrencyExceptionError((PolicyEnforcementFlagsConcurrencyException) e);
    }
    // Only types not matched above reach here. With no default message key, the result is the
    // generic unknown-exception error carrying the exception text. When the message is null,
    // the exception's string form is used instead.
    if (defaultMessage == null) {
      // The conditional expression evaluates getMessage once to test it and again to use it, so
      // the substituted text is never null.
      Object sub = (e.getMessage() != null) ? e.getMessage() : e.toString();
      log.error(className, "getMappedExceptionError()", "deploy_exception_unknown_exception");
      log.trap(className, "getMappedExceptionError()", e);
      return new ActionError("deploy_exception_unknown_exception", sub);
    }
    // When a default key is supplied, the exception is not logged. msgSub is attached only when it
    // is non-null; a null msgSub gives an error with the key alone.
    if (msgSub == null)
      return new ActionError(defaultMessage);
    // Here both the default key and its single replacement value come from the caller, not from
    // the exception.
    return new ActionError(defaultMessage, msgSub);
  }
}

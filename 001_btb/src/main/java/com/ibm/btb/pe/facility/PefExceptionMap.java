/*
 * Translates exceptions raised by the policy-editing facade, plus a few EJB, RMI and runtime
 * exceptions, into string keys for looking up user messages. getMessageKey tests the exception
 * against each known type in a fixed order. For most facade types it reads the integer reason code
 * and hands it to a private per-type lookup, which turns the code into a more specific key. Types
 * without reason codes get one fixed key each, and anything unmatched, including a null argument,
 * ends as UNKNOWN_EXCEPTION. The class keeps no state between calls, so one instance can serve any
 * number of lookups.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.exceptions.ConditionRuleParameterException;
import com.ibm.btb.pe.facade.exceptions.ConditionRuleRemoveException;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.GroupRemoveException;
import com.ibm.btb.pe.facade.exceptions.PESConcurrencyException;
import com.ibm.btb.pe.facade.exceptions.PESCreateException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESPolicyParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PESUniquenessException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeRemoveException;
import com.ibm.btb.pe.facade.exceptions.PolicyNotReadyForPublishException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeRemoveException;
import com.ibm.btb.pe.facade.exceptions.UsageGroupParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsagePurposeParameterException;
import com.ibm.btb.pe.facade.exceptions.UsageStatementParameterException;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

public class PefExceptionMap {
  private final static String CR = "Licensed Materials - Property of Example Corp. " +
          "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved " +
          "US Government Users Restricted Rights - Use, duplication or " +
          "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

  private final static String BI = "$Revision: @(#)66 1.8 pm/code/webapp/src/com/ibm/btb/pe/facility/PefExceptionMap.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:40 $";

  /**
   * The branches form an else-if chain, so an exception that is an instance of several tested
   * types, for example through subclassing, is keyed by the earliest matching branch; moving a
   * branch can change the key produced. The result is non-null on every path except the
   * DisputeParameterException one, which passes through whatever getMessage returns.
   */
  public String getMessageKey (Exception e) {
    // Starts as the fallback key; a null e fails every instanceof test and reaches the final else,
    // which gives this same value.
    String key = "UNKNOWN_EXCEPTION";

    if (e instanceof PolicyNotReadyForPublishException) {
      key = "NOT_RDY_TO_PUB";
    }
    // catch ConditionRuleParameterException and get the message based
    // on a reason code
    else if (e instanceof ConditionRuleParameterException) {
      // Every reason-coded branch follows this shape: cast, read getReasonCode, and let the
      // matching private lookup choose the key. That lookup falls back to UNKNOWN_EXCEPTION for
      // any code it does not list.
      ConditionRuleParameterException crpe = (ConditionRuleParameterException)e;
      int reason = crpe.getReasonCode();
      key = getConditionRuleParameterExceptionKey(reason);
    }
    // catch DisputeParameterException and use its message as the key
    else if (e instanceof DisputeParameterException) {
      DisputeParameterException dpe = (DisputeParameterException)e;
      // The message text itself becomes the key, with no mapping, so whatever later resolves the
      // key must know that exact text as a key.
      key = dpe.getMessage();
    }
    // catch ConditionRuleRemoveException
    else if (e instanceof ConditionRuleRemoveException) {
      ConditionRuleRemoveException crre = (ConditionRuleRemoveException)e;
      int reason = crre.getReasonCode();
      key = getConditionRuleRemoveExceptionKey(reason);
    }
    // catch GroupParameterException
    else if (e instanceof GroupParameterException){
      GroupParameterException gpe = (GroupParameterException)e;
      int reason = gpe.getReasonCode();
      key = getGroupParameterExceptionKey(reason);
    }
    // catch GroupRemoveException
    else if (e instanceof GroupRemoveException) {
      GroupRemoveException gre = (GroupRemoveException)e;
      int reason = gre.getReasonCode();
      key = getGroupRemoveExceptionKey(reason);
    }
    // catch PIITypeParameterException
    else if (e instanceof PIITypeParameterException){
      PIITypeParameterException ppe = (PIITypeParameterException)e;
      int reason = ppe.getReasonCode();
      key = getPIITypeParameterExceptionKey(reason);
    }
    // catch PIITypeRemoveException
    else if (e instanceof PIITypeRemoveException) {
      PIITypeRemoveException pre = (PIITypeRemoveException)e;
      int reason = pre.getReasonCode();
      key = getPIITypeRemoveExceptionKey(reason);
    }
    // catch PurposeParameterException
    else if (e instanceof PurposeParameterException) {
      PurposeParameterException ppe = (PurposeParameterException)e;
      int reason = ppe.getReasonCode();
      key = getPurposeParameterExceptionKey(reason);
    }
    // catch PurposeRemoveException
    else if (e instanceof PurposeRemoveException) {
      PurposeRemoveException pre = (PurposeRemoveException)e;
      int reason = pre.getReasonCode();
      key = getPurposeRemoveExceptionKey(reason);
    }
    // catch UsageGroupParameterException
    else if (e instanceof UsageGroupParameterException) {
      UsageGroupParameterException ugpe = (UsageGroupParameterException)e;
      int reason = ugpe.getReasonCode();
      key = getUsageGroupParameterExceptionKey(reason);
    }
    // catch UsagePIITypeParameterException
    else if (e instanceof UsagePIITypeParameterException) {
      UsagePIITypeParameterException utpe = (UsagePIITypeParameterException)e;
      int reason = utpe.getReasonCode();
      key = getUsagePIITypeParameterExceptionKey(reason);
    }
    // catch UsagePurposeParameterException
    else if (e instanceof UsagePurposeParameterException) {
      UsagePurposeParameterException uppe = (UsagePurposeParameterException)e;
      int reason = uppe.getReasonCode();
      key = getUsagePurposeParameterExceptionKey(reason);
    }
    // catch UsageStatement Parameter Exception
    else if (e instanceof UsageStatementParameterException) {
      UsageStatementParameterException uspe = (UsageStatementParameterException)e;
      int reason = uspe.getReasonCode();
      key = getUsageStatementParameterExceptionKey(reason);
    }
    //catch PESPolicyParameterException
    else if (e instanceof PESPolicyParameterException){
      PESPolicyParameterException pppe = (PESPolicyParameterException)e;
      int reason = pppe.getReasonCode();
      key = getPESPolicyParameterExceptionKey(reason);
    }
    //catch PESParameterException
    else if (e instanceof PESParameterException){
      PESParameterException ppe = (PESParameterException)e;
      int reason = ppe.getReasonCode();
      key = getPESParameterExceptionKey(reason);
    }
    //catch PESProhibitedPolicyStateException
    else if (e instanceof PESProhibitedPolicyStateException){
      PESProhibitedPolicyStateException pppse = (PESProhibitedPolicyStateException)e;
      int reason = pppse.getReasonCode();
      key = getPESProhibitedPolicyStateExceptionKey(reason);
    }
    //catch PESUniquenessException
    else if (e instanceof PESUniquenessException){
      PESUniquenessException pue = (PESUniquenessException)e;
      // The uniqueness, create, concurrency and existence branches ignore any detail carried by
      // the exception and give one fixed key each.
      key = "UNIQUENESS";
    }
    //catch PESCreateException
    else if (e instanceof PESCreateException){
      PESCreateException pce = (PESCreateException)e;
      key = "CREATE";
    }
    //catch PESConcurrencyException
    else if (e instanceof PESConcurrencyException){
      PESConcurrencyException pcye = (PESConcurrencyException)e;
      key = "CONCURRENCY";
    }
    //catch PESExistenceException
    else if (e instanceof PESExistenceException){
      PESExistenceException pee = (PESExistenceException)e;
      key = "EXISTENCE";
    }
    //catch EJBException
    else if (e instanceof EJBException) {
      EJBException ejbe = (EJBException)e;
      // EJBException, RemoteException and NullPointerException get generic keys; a
      // NullPointerException from any cause, not only from the facade, lands in its branch.
      key = "EJBEXCEPTION";
    }
    //catch RemoteException
    else if (e instanceof RemoteException) {
      RemoteException re = (RemoteException)e;
      key = "REMOTEEXCEPTION";
    }
    //catch NullPointerException
    else if (e instanceof NullPointerException) {
      NullPointerException npe = (NullPointerException)e;
      key = "NULLPTREXCEPTION";
    }
    else {
      key = "UNKNOWN_EXCEPTION";
    }
    return key;
  }

  /**
   * Maps the generic parameter reason codes: 101 gives PARAM_NULL_NOT_ALLOWED and 100 gives
   * PARAM_UNKNOWN. The same two codes mean null-not-allowed and unknown in several of the lookups
   * below, each with its own key prefix.
   */
  private String getPESParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 101)
      key = "PARAM_NULL_NOT_ALLOWED";
    else if (reason == 100)
      key = "PARAM_UNKNOWN";

    return key;
  }

  /**
   * Policy field codes: 100 and 101 are the generic unknown and null cases. Codes 200 through 206
   * cover the policy name, version, description and URIs, and 207 through 220 cover the entity
   * contact fields; for example, a reason of 212 yields ENTITY_POSTAL_CODE_TOO_LONG. Branch order
   * does not matter here, because every code is listed once.
   */
  private String getPESPolicyParameterExceptionKey(int reason){
    String key = "UNKNOWN_EXCEPTION";

    if ( reason == 206)
      key = "POLICY_DESCURI_TOO_LONG";
    else if (reason == 204)
      key = "POLICY_DESC_TOO_LONG";
    else if (reason == 200)
      key = "POLICY_NAME_NULL";
    else if (reason == 202)
      key = "POLICY_VERSION_NULL";
    else if (reason == 201)
      key = "POLICY_NAME_TOO_LONG";
    else if (reason == 101)
      key = "POLICY_NULL_NOT_ALLOWED";
    else if (reason == 205)
      key = "POLICY_OPTURI_TOO_LONG";
    else if (reason == 100)
      key = "POLICY_UNKNOWN";
    else if (reason == 203)
      key = "POLICY_VERSION_TOO_LONG";
    else if (reason == 208)
      key = "ENTITY_DEPARTMENT_TOO_LONG";
    else if (reason == 207)
      key = "ENTITY_NAME_TOO_LONG";
    else if (reason == 220)
      key = "ENTITY_ONLINE_EMAIL_TOO_LONG";
    else if(reason == 210)
      key = "ENTITY_POSTAL_CITY_TOO_LONG";
    else if(reason == 212)
      key = "ENTITY_POSTAL_CODE_TOO_LONG";
    else if (reason == 214)
      key = "ENTITY_POSTAL_COUNTRY_TOO_LONG";
    else if (reason == 213)
      key = "ENTITY_POSTAL_ORGANIZATION_TOO_LONG";
    else if(reason == 211)
      key = "ENTITY_POSTAL_STATEPROV_TOO_LONG";
    else if(reason == 209)
      key = "ENTITY_POSTAL_STREET_TOO_LONG";
    else if(reason == 219)
      key = "ENTITY_TELEPHONE_COMMENT_TOO_LONG";
    else if(reason == 218)
      key = "ENTITY_TELEPHONE_EXT_TOO_LONG";
    else if(reason == 215)
      key = "ENTITY_TELEPHONE_INTCODE_TOO_LONG";
    else if(reason == 216)
      key = "ENTITY_TELEPHONE_LOCCODE_TOO_LONG";
    else if(reason == 217)
      key = "ENTITY_TELEPHONE_NUMBER_TOO_LONG";

    return key;
  }


  /**
   * Prohibited-state codes: for example, 103 yields STATE_DELETE_POLICY and 112 yields
   * STATE_UPDATE_TYPE. A code that is not listed, such as 102, gives UNKNOWN_EXCEPTION.
   */
  private String getPESProhibitedPolicyStateExceptionKey(int reason){
    String key = "UNKNOWN_EXCEPTION";

    if ( reason == 111)
      key = "STATE_CREATE_TYPE";
    else if ( reason == 113)
      key = "STATE_DELETE_TYPE";
    else if ( reason == 112)
      key = "STATE_UPDATE_TYPE";
    else if ( reason == 103)
      key = "STATE_DELETE_POLICY";
    else if ( reason == 101)
      key = "STATE_UPDATE_POLICY";
    else if ( reason == 111)
      key = "STATE_CREATE_ELEMENT";
    else if ( reason == 113)
      key = "STATE_DELETE_ELEMENT";
    else if ( reason == 112)
      key = "STATE_UPDATE_ELEMENT";

    return key;
  }

  /**
   * Condition-rule codes run from 901 to 905, plus the generic 100 and 101; for example, 905 gives
   * CR_TYPE_REF_DNE.
   */
  private String getConditionRuleParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 901)
      key = "CR_DESC_TOO_LONG";
    else if (reason == 902)
      key = "CR_NULL_DESC";
    else if (reason == 903)
      key = "CR_LEFT_SIDE_TOO_LONG";
    else if (reason == 101)
      key = "CR_NULL_NOT_ALLOWED";
    else if (reason == 904)
      key = "CR_RIGHT_SIDE_TOO_LONG";
    else if (reason == 905)
      key = "CR_TYPE_REF_DNE";
    else if (reason == 100)
      key = "CR_UNKNOWN";

    return key;
  }

  /**
   * Recognises only a reason code of 0; any other code, positive or negative, returns
   * UNKNOWN_EXCEPTION.
   */
  private String getConditionRuleRemoveExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 0)
      key = "CR_RMV_UNKNOWN";

    return key;
  }

  /**
   * Group codes 300 to 302 cover the name and description. The same numbers appear in the PII type
   * lookup with T_ keys, so the exception type, not the code alone, decides which key is produced.
   */
  private String getGroupParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if(reason == 302)
      key = "G_DESC_TOO_LONG";
    else if (reason == 300)
      key = "G_NULL_NAME";
    else if (reason == 301)
      key = "G_NAME_TOO_LONG";
    else if (reason == 101)
      key = "G_NULL_NOT_ALLOWED";
    else if (reason == 100)
      key = "G_UNKNOWN";

    return key;
  }

  /**
   * 11 gives G_RMV_BASE and 12 gives G_RMV_IN_USAGE. Unlike in the PII type and purpose removal
   * lookups, 0 is not listed here, so a zero code gives UNKNOWN_EXCEPTION.
   */
  private String getGroupRemoveExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 11)
      key = "G_RMV_BASE";
    else if (reason == 12)
      key = "G_RMV_IN_USAGE";

    return key;
  }

  /**
   * On top of the group-style codes 300 to 302, adds 303 for the long description and 310 for
   * deletion while in use.
   */
  private String getPIITypeParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 302)
      key = "T_DESC_TOO_LONG";
    else if (reason == 300)
      key = "T_NULL_NAME";
    else if (reason == 303)
      key = "T_LDESC_TOO_LONG";
    else if (reason == 301)
      key = "T_NAME_TOO_LONG";
    else if (reason == 101)
      key = "T_NULL_NOT_ALLOWED";
    else if (reason == 310)
      key = "T_DEL_IN_USAGE";
    else if (reason == 100)
      key = "T_UNKNOWN";

    return key;
  }

  /**
   * Uses the same 11 and 12 codes as group removal, plus 0 for T_RMV_UNKNOWN.
   */
  private String getPIITypeRemoveExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 11)
      key = "T_RMV_IN_BASE";
    else if (reason == 12)
      key = "T_RMV_IN_USAGE";
    else if (reason == 0)
      key = "T_RMV_UNKNOWN";

    return key;
  }

  /**
   * Purpose codes run from 500 to 503; for example, 503 gives P_UPD_IN_BASE and 100 gives
   * P_UNKNOWN.
   */
  private String getPurposeParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 502)
      key = "P_DESC_TOO_LONG";
    else if (reason == 500)
      key = "P_NULL_NAME";
    else if (reason == 501)
      key = "P_NAME_TOO_LONG";
    else if (reason == 101)
      key = "P_NULL_NAME";
    else if (reason == 503)
      key = "P_UPD_IN_BASE";
    else if (reason == 100)
      key = "P_UNKNOWN";

    return key;
  }

  /**
   * Purpose removal uses 31 and 32 rather than the 11 and 12 of the group and PII type removals,
   * with 0 again giving the removal-unknown key.
   */
  private String getPurposeRemoveExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 31)
      key = "P_RMV_IN_BASE";
    else if (reason == 32)
      key = "P_RMV_IN_USAGE";
    else if (reason == 0)
      key = "P_RMV_UNKNOWN";

    return key;
  }

  /**
   * Usage-group codes run from 801 to 804; for example, 801 gives UG_USTMT_DNE and 804 gives
   * UG_MISMATCH_POLICIES.
   */
  private String getUsageGroupParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 802)
      key = "UG_DNE";
    else if (reason == 804)
      key = "UG_MISMATCH_POLICIES";
    else if (reason == 101)
      key = "UG_NULL_NOT_ALLOWED";
    else if (reason == 803)
      key = "UG_POLICY_DNE";
    else if (reason == 100)
      key = "UG_UNKNOWN";
    else if (reason == 801)
      key = "UG_USTMT_DNE";

    return key;
  }

  /**
   * Usage PII type codes sit in the 700s, from 701 to 705; for example, 705 gives
   * UT_NO_OVERWRITE_CAT.
   */
  private String getUsagePIITypeParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 705)
      key = "UT_NO_OVERWRITE_CAT";
    else if (reason == 101)
      key = "UT_NULL_NOT_ALLOWED";
    else if (reason == 702)
      key = "UT_DNE";
    else if (reason == 704)
      key = "UT_MISMATCH_POLICIES";
    else if (reason == 703)
      key = "UT_POLICY_DNE";
    else if (reason == 100)
      key = "UT_UNKNOWN";
    else if (reason == 701)
      key = "UT_USTMT_DNE";

    return key;
  }

  /**
   * Reuses the 802 to 804 numbers of the usage-group lookup with UP_ keys; 801 and 100 are not
   * listed here, so they give UNKNOWN_EXCEPTION.
   */
  private String getUsagePurposeParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 101)
      key = "UP_NULL_NOT_ALLOWED";
    else if (reason == 803)
      key = "UP_POLICY_DNE";
    else if (reason == 802)
      key = "UP_DNE";
    else if (reason == 804)
      key = "UP_MISMATCH_POLICIES";

    return key;
  }

  /**
   * Usage-statement codes 600 to 602 cover a missing description and over-long description or
   * consequence text.
   */
  private String getUsageStatementParameterExceptionKey(int reason) {
    String key = "UNKNOWN_EXCEPTION";

    if (reason == 602)
      key = "US_CONSEQ_TOO_LONG";
    else if (reason == 601)
      key = "US_DESC_TOO_LONG";
    else if (reason == 600)
      key = "US_NULL_DESC";
    else if (reason == 101)
      key = "US_NULL_NOT_ALLOWED";
    else if (reason == 100)
      key = "US_UNKNOWN";

    return key;
  }
}

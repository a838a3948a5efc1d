/*
 * Matches an accessor's attributes against ordered mapping rules to choose an authorization ID and
 * a list of purposes. Both public methods walk their rules in list order and stop at the first
 * rule whose regex test on the named accessor attribute succeeds. On a match they write into the
 * shared ConformanceMappings the attribute name, the attribute value and the 1-based position of
 * the winning rule. The two methods keep no state between calls apart from the logger, so they can
 * be called in any order.
 */
package com.ibm.btb.server.conformance.p3p.pm;

import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.cms.data.PurposeMappingRule;
import com.ibm.btb.common.ConformanceMappings;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.PrivacyRegexEvaluator;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.RegexHelper;
import com.ibm.btb.utils.RegexHelperException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

// This is the matching evaluator for Conformance using the
// Preference Manager Rule language
// It iterates all of the AuthIdMappingRules and the PurposeMappingRules for a VCDP 
// and based upon the rule info attempts to find a match to an accessor

public class PMRegexEvaluator implements PrivacyRegexEvaluator {
  private static final String CR =
  "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";

  private final static String BI =
  "$Revision: @(#)56 1.12 pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/pm/PMRegexEvaluator.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/07 16:30:29 $";

  private final static String CASE_INSENSITIVE_FLAG = "i";
  /**
   * A winning rule whose authID equals this marker makes getAuthid return the accessor's own
   * attribute value instead.
   */
  private final static String WILDCARD = "*";
  private final static String CLASS = "PMRegexEvaluator";

  /**
   * Every trace call below first checks isTracing, so logging costs nothing when tracing is off.
   */
  private LogTraceWrapper log = ConformanceConstants.LOG;

/**
*  Iterates through authid rules and for each rule attempt to match to 
*  an accessor
*/

  public String getAuthid(ArrayList idMappingRules, 
                           Hashtable accessorInfo, 
                           ConformanceMappings confMappings) {
    String method = "getAuthid(ArrayList idMappingRules, Hashtable accessorInfo, ConformanceMappings confMappings)";

    boolean traceIsOn = log.isTracing();
    if (traceIsOn)
      log.entry(CLASS, method, "", new Object[] { idMappingRules, accessorInfo, confMappings });

    String authid = null; 
    String patternMatchedAuthid = null;
    boolean match = false;
    String accessorValue = null;
    String filter = null;
    String identityAttr = null;
    int operator = 0; 
    AuthIDMappingRule rule = null;
    boolean caseInsensitive = false;
    boolean matchSubstitution = false;
    boolean validParams = false;
    int rank = 0; // rank is the count of the rule in the request

    // If any argument is null, nothing is evaluated and the method returns null without touching
    // the mappings.
    validParams = validateParameters(idMappingRules, accessorInfo, confMappings);

    if(validParams) {
      Iterator ruleIterator = idMappingRules.iterator();
      // The loop ends at the first match, so rule still refers to the winning rule afterwards.
      // Rules that are null, lack an attribute or filter, use an operator other than 0 or 1, or
      // name an attribute absent from accessorInfo are skipped but still counted. For example,
      // with rules [A, null, B] where only B matches, rank ends at 3.
      while (ruleIterator.hasNext() && (match == false)) {
        rule = (AuthIDMappingRule)ruleIterator.next();
        rank++;
        if(rule != null) { 
          identityAttr = rule.getAccessIdentityAttr(); 
          filter = rule.getRightHandSideOperand();
          caseInsensitive = rule.getCaseInsensitive();
          matchSubstitution = rule.getMatchSubstitution();
          operator = rule.getOperator();
          // operator 1 is "contains equals", operator 0 is "contains not equals"
          if ((identityAttr != null) && (filter != null) 
                && ((operator == 1) || (operator == 0))) { 
            accessorValue = (String)accessorInfo.get(identityAttr);
            if (accessorValue != null) {
              try {
                // For an equals rule with substitution, formatMatch gets the rule's authID along
                // with the filter and value. A non-null result counts as a match and becomes the
                // returned authid.
                if(operator == 1 && matchSubstitution) {
                  patternMatchedAuthid = RegexHelper.formatMatch(filter, caseInsensitive, accessorValue, rule.getAuthID()); 
                  match = (patternMatchedAuthid != null);
                } else {
                  match = RegexHelper.matches(filter, caseInsensitive, accessorValue);
                  // handle the not equals operand separately
                  if (operator == 0) {
                    if (traceIsOn)
                      log.debug(CLASS, method, "contains not equals operator, switching result");
                    // A not-equals rule matches exactly when the regex does not match the value.
                    match = !match;
                  }
                } 
              } catch (RegexHelperException rhe) {
                if (traceIsOn)
                  log.exception(CLASS, method, rhe);

                // A bad pattern or any other failure counts as no match for this rule only, and
                // the loop moves on to the next rule.
                match = false;
                patternMatchedAuthid = null;
              } catch (Throwable t) {
                if (traceIsOn)
                  log.exception(CLASS, method, t);
                match = false;
                patternMatchedAuthid = null;
              }
            }
          }
        }
      }
      if (match) {
        if (traceIsOn)
          log.debug(CLASS, method, "acessor value matched the rule");
        // This is non-null only when the winning rule matched through formatMatch, because a
        // non-null result ends the loop at once.
        if (patternMatchedAuthid != null) { 
          authid = patternMatchedAuthid;
        } else {
          // Without substitution the rule's authID is used as is and may be null.
          authid = rule.getAuthID();
          if (authid != null && authid.equals(WILDCARD)) {
            if (traceIsOn)
              log.debug(CLASS, method, "authid was wildcard, using accessorValue");
            authid = accessorValue;
          }
        }
        // The mappings are written only on a match, so a failed lookup leaves confMappings as the
        // caller passed it.
        confMappings.setAuthIDKey(identityAttr);
        confMappings.setAuthIDValue(accessorValue);
        // The narrowing cast wraps ranks above 32767 to negative values.
        confMappings.setAuthRank((short)rank);
      }
    }
    if (traceIsOn)
      log.exit(CLASS, method, "returning: '" + authid + "'");

    return authid; 
  }
  
/**
*  Validates our parameters and disqualifies any from null condition
*/

  private boolean validateParameters(ArrayList mappingRules, 
                           Hashtable accessorInfo, 
                           ConformanceMappings confMappings) {
    String method = "validateParameters(ArrayList mappingRules, Hashtable accessorInfo, ConformanceMappings confMappings)";
    if (log.isTracing())
      log.entry(CLASS, method, "", new Object[] { mappingRules, accessorInfo, confMappings });

    boolean result = true;
    // The check covers only the three references themselves, not the list's elements or contents.
    if ((mappingRules == null) || (accessorInfo == null) || (confMappings == null))
      result = false;
    if (log.isTracing())
      log.exit(CLASS, method, new Boolean(result));
    return result;
  }

/**
*  Iterates purpose rules for matches
*/

  public ArrayList getPurposes(ArrayList purposeMappingRules, 
                          Hashtable accessorInfo, 
                          ConformanceMappings confMappings){
    String method = "getPurposes(ArrayList purposeMappingRules, Hashtable accessorInfo, ConformanceMappings confMappings)";

    boolean traceIsOn = log.isTracing();
    if (traceIsOn)
      log.entry(CLASS, method, "", new Object[] { purposeMappingRules, accessorInfo, confMappings });

    // This list is returned empty rather than null when the parameters are invalid or no rule
    // matches.
    ArrayList purposes = new ArrayList();
    ArrayList purposePKs = null;
    PurposeMappingRule rule = null;
    int operator = 0;
    boolean caseInsensitive = false;
    String filter = null;
    String accessorValue = null;
    String identityAttr = null;
    boolean match = false;
    boolean validParams = false;
    int rank = 0; // rank is the count of the rule in the request

    validParams = validateParameters(purposeMappingRules, accessorInfo, confMappings);

    if(validParams) {
      Iterator ruleIterator = purposeMappingRules.iterator();
      // The loop uses the same first-match and rank counting as getAuthid, but without
      // substitution. Only the matches test decides each rule, inverted for operator 0.
      while (ruleIterator.hasNext() && (match == false)) {
        rule = (PurposeMappingRule)ruleIterator.next();
        rank++;
        if(rule != null) {
          identityAttr = rule.getAccessIdentityAttr();
          filter = rule.getRightHandSideOperand();
          operator = rule.getOperator();
          caseInsensitive = rule.getCaseInsensitive();
          // operator 1 is "contains equals", operator 0 is "contains not equals"
          if((identityAttr != null) && (filter != null) && 
              ((operator == 1) || (operator == 0))) { 
            accessorValue = (String)accessorInfo.get(identityAttr);
            if (accessorValue != null) {
              try {
                match = RegexHelper.matches(filter, caseInsensitive, accessorValue);
                // handle the not equals operand separately
                if (operator == 0) {
                  if (traceIsOn)
                    log.debug(CLASS, method, "contains not equals operator, switching result");
                  match = !match;
                }
              } catch (RegexHelperException rhe) {
                if (traceIsOn)
                  log.exception(CLASS, method, rhe);
                // A regex or other failure counts as no match for this rule, and later rules are
                // still tried.
                match = false;
              } catch (Throwable t) {
                if (traceIsOn)
                  log.exception(CLASS, method, t);
                match = false;
              }
            }
          }
        }
      }
    
      if (match) {
        if (traceIsOn)
          log.debug(CLASS, method, "accessor value matched rule");
        // Each purpose key of the winning rule is returned in its toString form, in the rule's own
        // order.
        purposePKs = rule.getPurposes();
        Iterator purposeIterator = purposePKs.iterator();
        while (purposeIterator.hasNext()) {
          PurposePK purposePK = (PurposePK)purposeIterator.next();
          purposes.add(purposePK.toString());
        }
        // The purpose attribute, its value and its rank are recorded separately from the
        // authorization ID fields, so one accessor can match different rules for the two.
        confMappings.setPurposeKey(identityAttr);
        confMappings.setPurposeValue(accessorValue);
        confMappings.setPurposeRank((short)rank);
      }
    }

    if (traceIsOn)
      log.exit(CLASS, method, "returning: '" + purposes + "'");

    return purposes;
  }
}

package com.ibm.btb.server.conformance;

import com.ibm.btb.common.ConformanceMappings;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Evaluates privacy regular expressions to determine the authid and purposes.
 */
public interface PrivacyRegexEvaluator
{


  /**
   * Both methods receive the same inputs; commonMap and mappings come from the caller and are not
   * owned by the implementation.
   */
  public String getAuthid(ArrayList inputStrings, Hashtable commonMap, ConformanceMappings mappings);
  
  public ArrayList getPurposes(ArrayList inputStrings, Hashtable commonMap, ConformanceMappings mappings);

}

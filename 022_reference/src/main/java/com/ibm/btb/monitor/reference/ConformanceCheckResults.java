/*
 * Serializable view of a conformance check exposing its results list.
 */
package com.ibm.btb.monitor.reference;

import java.io.Serializable;
import java.util.ArrayList;

public 
interface
ConformanceCheckResults 
    extends Serializable {

  public ArrayList getConformanceResults();

} // interface

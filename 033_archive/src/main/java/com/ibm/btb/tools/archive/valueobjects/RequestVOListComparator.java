package com.ibm.btb.tools.archive.valueobjects;

import java.util.Comparator;

/**
 * RequestVOListComparator orders Request Value Objects
 * by their server timestamps.
 */

public class RequestVOListComparator implements Comparator{

    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)63 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/RequestVOListComparator.java, ARCHIVE, pm_1.2.3, 051018d 03/11/04 11:51:27 $";

  /**
      This is the implementation of compare method that compares the server timestamps of two
      RequestVOs that are passed
      @param o1 First object passed
      @param o2 Second object passed

     @return 0 
        if server timestamp of RequestVO1 equals server timestamp of RequestVO2

     @return 1
        if server timestamp of RequestVO1 greater than server timestamp of RequestVO2

     @return -1
        if server timestamp of RequestVO1 less than server timestamp of RequestVO2
   */
  public int compare(Object o1, Object o2) {

    // Both arguments must be RequestVO instances; any other type throws ClassCastException.
    RequestVO vo1 = (RequestVO)o1;
    RequestVO vo2 = (RequestVO)o2;

    // Ordering uses only the server time; requests with the same server time compare as 0.
    long difference = vo1.getServerTime() - vo2.getServerTime();

    // Returns only -1, 0 or 1, following the sign of the difference. Example: server times 500 and
    // 200 give difference 300, so the result is 1.
    return (difference > 0) ? 1 : (difference == 0) ? 0 : -1;

  }
}

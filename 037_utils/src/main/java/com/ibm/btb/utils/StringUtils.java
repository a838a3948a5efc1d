package com.ibm.btb.utils;

public class StringUtils {
  private final static String CR =
    "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private final static String BI =
    "$Revision: @(#)45 1.2 pm/code/utils/src/com/ibm/btb/utils/StringUtils.java, TUG_UTILS, pm_1.2.3, 051018d 02/03/26 16:09:53 $";

  /**
   * This method takes a StringBuffer, calculates, 
   * from the offset and source string, the correct 
   * position, and overwrites it in place.
   */
  public static void overWrite(
    StringBuffer target,
    int offset,
    String source) {

    // offset marks the end of the overwritten region, not its start. For example,
    // overWrite("abcdef", 4, "XY") writes positions 2 and 3, giving "abXYef". offset must be at
    // least source.length() and at most target.length().
    int targetOffset = offset - source.length();
    int targetLength = source.length();

    for (int sourcePtr = 0; sourcePtr < targetLength; ++sourcePtr) {
      target.setCharAt(sourcePtr + targetOffset, source.charAt(sourcePtr));
    }
  }
}

/*
 * Stand-in for the IBM regex Match: the groups captured by a match. It is the match record of
 * the Xerces regular expression engine, which is the same engine.
 */
package com.ibm.regex;

public class Match extends org.apache.xerces.impl.xpath.regex.Match {
}

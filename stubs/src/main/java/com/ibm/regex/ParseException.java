/*
 * Stand-in for the IBM regex ParseException: a pattern that does not compile.
 */
package com.ibm.regex;

public class ParseException extends RuntimeException {

    public ParseException(String message) {
        super(message);
    }
}

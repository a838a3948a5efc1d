/*
 * Stand-in for the IBM regex ParseException: a pattern that does not compile, with the position
 * of the fault.
 */
package com.ibm.regex;

public class ParseException extends RuntimeException {

    private int location;

    public ParseException(String message, int location) {
        super(message);
        this.location = location;
    }

    public int getLocation() {
        return location;
    }
}

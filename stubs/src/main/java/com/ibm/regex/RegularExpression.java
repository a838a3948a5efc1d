/*
 * Stand-in for the IBM regex RegularExpression: hands the pattern on to the Xerces regular
 * expression engine, which is the same engine with the same pattern syntax and options.
 */
package com.ibm.regex;

public class RegularExpression {

    private org.apache.xerces.impl.xpath.regex.RegularExpression regex;

    public RegularExpression(String pattern) throws ParseException {
        this(pattern, "");
    }

    /**
     * @param options option letters, such as "i" for ignoring case
     */
    public RegularExpression(String pattern, String options) throws ParseException {
        try {
            regex = new org.apache.xerces.impl.xpath.regex.RegularExpression(pattern, options);
        } catch (org.apache.xerces.impl.xpath.regex.ParseException e) {
            throw new ParseException(e.getMessage());
        }
    }

    /** True when the pattern matches somewhere in text. */
    public boolean matches(String text) {
        return regex.matches(text);
    }

    /** As matches(text), and fills match with the captured groups. */
    public boolean matches(String text, Match match) {
        return regex.matches(text, match);
    }
}

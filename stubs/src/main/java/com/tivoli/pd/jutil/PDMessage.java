/*
 * Stand-in for the directory/authorization service PDMessage: one message, its code, severity
 * (0 info, 1 warning, 2 error) and text in a locale, all from the pdmessage bundle beside it.
 */
package com.tivoli.pd.jutil;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PDMessage {

    private static final String BUNDLE = "com.tivoli.pd.jutil.pdmessage";

    private int code;
    private int severity = 2;
    private String text;

    public PDMessage(int code, Locale locale) {
        this.code = code;
        text = "Message " + code;
        try {
            ResourceBundle rb = ResourceBundle.getBundle(BUNDLE, locale);
            text = rb.getString(Integer.toString(code));
            severity = Integer.parseInt(rb.getString(code + ".severity"));
        } catch (MissingResourceException e) {
            // unknown code: an error with the code for text
        }
    }

    public int getMsgCode() {
        return code;
    }

    public int getMsgSeverity() {
        return severity;
    }

    public String getMsgText() {
        return text;
    }
}

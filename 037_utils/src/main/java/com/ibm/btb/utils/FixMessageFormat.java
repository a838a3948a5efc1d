package com.ibm.btb.utils;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * A java.text.MessageFormat for message texts that come from the resource bundles.
 * <p>
 * The texts are written as plain sentences, so a lone single quote (as in "monitor's") is an
 * apostrophe and is kept, instead of starting a quoted section that would swallow the text and
 * the {n} placeholders after it. A doubled quote ('') and a quoted brace ('{' or '}') keep their
 * MessageFormat meaning.
 */
public class FixMessageFormat
{
    private static final char SINGLE_QUOTE = '\'';
    private static final char CURLY_BRACE_LEFT = '{';
    private static final char CURLY_BRACE_RIGHT = '}';

    /**
     * The parser's states: outside anything; just after a quote; inside a quoted brace up to its
     * closing quote; inside a {n...} placeholder up to its first '}'.
     */
    private static final int STATE_INITIAL = 0;
    private static final int STATE_SINGLE_QUOTE = 1;
    private static final int STATE_LITERAL_BRACE = 2;
    private static final int STATE_MSG_ELEMENT = 3;

    private MessageFormat format = null;

    /**
     * @param pattern the message text with {n} placeholders
     * @param locale the locale for numbers and dates in the arguments; null means the default
     *               locale
     */
    public FixMessageFormat(String pattern, Locale locale)
    {
        // A null locale falls back to the default locale.
        format = new MessageFormat(fixPattern(pattern),
                                   (locale == null ? Locale.getDefault() : locale));
    }

    /**
     * Formats the message. With null args the placeholders are left as they are, e.g. "{0}".
     */
    public String format(Object[] args)
    {
        return format.format(args);
    }

    /**
     * Doubles every single quote that does not quote a brace and is not already doubled.
     */
    private static String fixPattern(String pattern)
    {
        // Doubling every character is the worst case, e.g. a pattern made only of apostrophes.
        StringBuffer buf = new StringBuffer(pattern.length() * 2);

        int state = STATE_INITIAL;
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            switch (state)
            {
                case STATE_INITIAL:
                    if (c == SINGLE_QUOTE) {
                        state = STATE_SINGLE_QUOTE;
                    }
                    else if (c == CURLY_BRACE_LEFT) {
                        state = STATE_MSG_ELEMENT;
                    }
                    break;
                case STATE_SINGLE_QUOTE:
                    // "''" is copied unchanged and stays one literal quote for MessageFormat.
                    if (c == SINGLE_QUOTE) {
                        state = STATE_INITIAL;
                    }
                    else if (c == CURLY_BRACE_LEFT || c == CURLY_BRACE_RIGHT) {
                        // The quote is left as it is, so "'{0}'" still prints a literal "{0}".
                        state = STATE_LITERAL_BRACE;
                    }
                    else {
                        // an apostrophe: double it
                        buf.append(SINGLE_QUOTE);
                        // The first quote was appended on the previous character. Adding one more
                        // and then c turns "monitor's" into "monitor''s".
                        state = STATE_INITIAL;
                    }
                    break;
                case STATE_LITERAL_BRACE:
                    if (c == SINGLE_QUOTE) {
                        state = STATE_INITIAL;
                    }
                    break;
                case STATE_MSG_ELEMENT:
                    // Quotes inside a placeholder are copied untouched.
                    if (c == CURLY_BRACE_RIGHT) {
                        state = STATE_INITIAL;
                    }
                    break;
            }
            buf.append(c);
        }

        // A trailing apostrophe is doubled too: "records'" becomes "records''".
        if (state == STATE_SINGLE_QUOTE) {
            // a quote at the very end
            buf.append(SINGLE_QUOTE);
        }

        return buf.toString();
    }
}

package com.ibm.btb.tools.utils.cmdline;

/**
 * Command line option parser in the manner of getopt(3).
 *
 * The option string lists the option letters; a letter followed by ':' takes an argument,
 * given either in the same word ("-ofile") or in the next one ("-o file"). Letters without an
 * argument may be grouped ("-be"). Parsing stops at the first word that is not an option, at
 * a lone "-", or after "--".
 *
 * getopt() returns the next option letter, '?' for an unknown letter or a missing argument,
 * and -1 when the options are used up. An unknown letter ends its word, so that
 * optIndexGet() - 1 is then the position of the word that held it.
 */
public class GetOpt {

    private String[] args = null;
    private String optString = null;

    /** index of the next word of args to be looked at */
    private int optIndex = 0;

    /** position of the next letter inside a grouped word; 0 when a new word starts */
    private int charIndex = 0;

    /** argument of the last option returned, null if it takes none */
    private String optArg = null;

    /**
     * Both values are kept as given. args is read on every call, and a null args fails at the
     * first getopt().
     */
    public GetOpt(String[] args, String optString) {
        this.args = args;
        this.optString = optString;
    }

    /**
     * Returns the next option letter, '?' or -1 as described above.
     */
    public int getopt() {
        optArg = null;
        if (charIndex == 0) {
            if (optIndex >= args.length) {
                return -1;
            }
            String word = args[optIndex];
            // Neither an operand nor a lone "-" is consumed, so optIndexGet() points at it. An
            // empty word also ends the options here.
            if (!word.startsWith("-") || word.length() < 2) {
                return -1;
            }
            // Unlike the cases above, "--" is consumed, so the operands start after it.
            if (word.equals("--")) {
                optIndex++;
                return -1;
            }
            charIndex = 1;
        }

        String word = args[optIndex];
        // After the increment, charIndex points at the next letter or at the start of an attached
        // argument.
        char c = word.charAt(charIndex++);
        boolean lastInWord = (charIndex >= word.length());
        int pos = optString.indexOf(c);

        // ':' only marks arguments and is never an option. The rest of the word is dropped, so in
        // "-xab" with x unknown, a and b are not seen.
        if (c == ':' || pos < 0) {
            nextWord(1);
            return '?';
        }

        // The bound check means a letter at the very end of optString takes no argument.
        if (pos + 1 < optString.length() && optString.charAt(pos + 1) == ':') {
            if (!lastInWord) {
                // For "-ofile", charIndex is 2 after 'o', so optArg is "file".
                optArg = word.substring(charIndex);
                nextWord(1);
            } else if (optIndex + 1 < args.length) {
                // The next word is taken even if it starts with '-': "-o -b" gives optArg "-b".
                optArg = args[optIndex + 1];
                nextWord(2);
            } else {
                nextWord(1);
                return '?';
            }
        } else if (lastInWord) {
            nextWord(1);
        }
        return c;
    }

    /**
     * Returns the argument of the option last returned by getopt(), or null if it has none.
     */
    public String optArgGet() {
        return optArg;
    }

    /**
     * Returns the index in args of the next word to be processed; after getopt() has returned
     * -1 it is the index of the first word that is not an option.
     */
    public int optIndexGet() {
        return optIndex;
    }

    private void nextWord(int count) {
        optIndex += count;
        charIndex = 0;
    }
}

package com.ibm.btb.utils;

/**
 * This class contains some static routines that handle the parsing of various
 * Strings containing distinguished names, such as X.500 DNs.
 */
public class SSADNParser {
  private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private final static String BI = "$Revision: @(#)43 1.1 pm/code/utils/src/com/ibm/btb/utils/SSADNParser.java, TUG_UTILS, pm_1.2.3, 051018d 03/06/04 15:12:41 $";

  /**
   * The state numbers are only switch labels. The gaps between them carry no meaning.
   */
  private static final int INVALID = -1;
  private static final int B4TYPE = 0;
  private static final int B4VALUE = 3;
  private static final int INQUOTEDVALUE = 5;
  private static final int B4SEPARATOR = 6;
  private static final int INHEXSTRING = 7;
  private static final int INSTRING = 8;
  private static final int INESCPAIR = 9;
  private static final int INHEXCHAR = 10;
  private static final int INOIDDIGIT = 20;
  private static final int INDIGITS = 21;
  private static final int INIDENT = 23;
  private static final int AFTERTYPE = 25;

  private static char DN_NUMBER_SIGN = '#';
  private static char DN_AT_SIGN = '@';

  private static char DN_BACKSLASH = '\\';

  /**
   * The parser state is held in static fields shared by every call. It is reset to B4TYPE at the
   * start of each normalizeDN() call.
   */
  private static int state = B4TYPE;
  /**
   * This is the state to return to after an escape or hex pair has been read.
   */
  private static int prevState = B4TYPE;

  private static boolean separator(char inputChar) {
    // Separators between RDN components
    if ((inputChar == ',') || (inputChar == ';') || (inputChar == '+')) {
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean canEscape(char inputChar) {
    if (needEscape(inputChar) || (inputChar == ' ')) {
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean needEscape(char inputChar) {
  	if ((inputChar == DN_BACKSLASH)
      || (inputChar == '"')
      || (inputChar == '>')
      || (inputChar == '<')
      || (inputChar == ',')
      || (inputChar == ';')
      || (inputChar == '+')
      || (inputChar == '#')
      || (inputChar == '=')) {
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean isDigit(char inputChar) {
    boolean returnValue = false;

    if ((inputChar >= '0') && (inputChar <= '9')) {
      returnValue = true;
    }
    return returnValue;
  }

  private static boolean isAlpha(char inputChar) {
    boolean returnValue = false;

    if (((inputChar >= 'A') && (inputChar <= 'Z'))
      || ((inputChar >= 'a') && (inputChar <= 'z'))) {
      returnValue = true;
    }
    return returnValue;
  }

  private static boolean isSpecial(char inputChar) {
    if ((inputChar == ',')
        || (inputChar == ';')
        || (inputChar == '+')
        || (inputChar == '=')
        || (inputChar == DN_NUMBER_SIGN)
        || (inputChar == '>')
        || (inputChar == '<')
        || (inputChar == DN_BACKSLASH)
        || (inputChar == '"')) {
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean isValidTypeChar(char inputChar) {
    if (isAlpha(inputChar) || isDigit(inputChar) || (inputChar == '-')) {
      return true;
    }
    else {
      return false;
    }
  }

  private static boolean isSpace(char inputChar) {
    if ((inputChar == ' ')
        || (inputChar == '\n')
        || (inputChar == '\t')
        || (inputChar == '\r')) {
      return true;
    }
    else
      return false;
  }

  private static boolean isHex(char inputChar) {
    if (isDigit(inputChar)
        || ((inputChar >= 'A') && (inputChar <= 'F'))
        || (inputChar >= 'a' && (inputChar <= 'f'))) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Lowercases attribute types and unquoted values, drops spaces around types and before
   * separators, and maps ';' to ',' after a quoted value. For example, "CN=Fred , O=Sales" becomes
   * "cn=fred,o=sales". Null or empty input gives "". Input that reaches INVALID is returned
   * unchanged.
   */
  public static final synchronized String normalizeDN(String inputDN) {
    if ((inputDN == null) || (inputDN.length() <= 0))
      return new String("");

    boolean success = true;
    state = B4TYPE;
    StringBuffer returnValue = new StringBuffer();

    for (int i = 0; (i < inputDN.length()) && (success == true); ++i) {
      switch (state) {
        case INVALID:
          success = false;
          break;

        case B4TYPE:
          // Entry is BNF NI, or NumericOID
          // NI = Alpha, 0 or more of alpha/digit/hyphen
          // NumericOID = If first char is digit, 0 or more occurrences
          // of optional . followed by 1 or more digits
          // e.g.:  cn=parser, ou=fred, o=blah, c=us
          if (!isSpace(inputDN.charAt(i))) {
            if (isDigit(inputDN.charAt(i))) {
              // Append digit, then switch state to INDIGITS
              returnValue.append(inputDN.charAt(i));
              state = INDIGITS;
            }
            else if ((i + 3 < inputDN.length()) &&
              (
                (inputDN.charAt(i) == 'o') || (inputDN.charAt(i) == 'O'))
                && ((inputDN.charAt(i + 1) == 'i')
                  || (inputDN.charAt(i + 1) == 'I'))
                && ((inputDN.charAt(i + 2) == 'd')
                  || (inputDN.charAt(i + 2) == 'D'))
                && (inputDN.charAt(i + 3) == '.')) {
              // Append "oid.", as lowercase, then switch state to INOIDDIGIT
              returnValue.append(
                inputDN.substring(i, i + 4).toLowerCase());
              // Skips the remaining three characters of "oid."; the loop's ++i then moves past the
              // dot.
              i = i + 3;
              state = INOIDDIGIT;
            }
            // Append first char to String, as lowercase, then switch state to INIDENT
            else if (isAlpha(inputDN.charAt(i))) {
              returnValue.append(
                Character.toLowerCase(inputDN.charAt(i)));
              state = INIDENT;
            }
            else
              state = INVALID;
          } // end if(!isSpace))
          break;
  
        case INIDENT:
          // Some String for IdentType
  
          if (!isValidTypeChar(inputDN.charAt(i))) {
            if (inputDN.charAt(i) == '=') {
              // Append char, then switch state
              returnValue.append(inputDN.charAt(i));
              state = B4VALUE;
            }
            else {
              // Switch state
              state = AFTERTYPE;
            }
          } // end if(!isValidTypeChar)
          else {
            // Append char to String, as lowercase
            returnValue.append(
              Character.toLowerCase(inputDN.charAt(i)));
          }
          break;
  
        case INOIDDIGIT:
          // Some digit
          // <digit> ::=<noZeroDigit> | 0
          // <noZeroDigit>::= 1 | 2 | 3 | ... | 9
          if (!isDigit(inputDN.charAt(i))) {
            state = INVALID;
          } // end if(!isDigit)
          else {
            returnValue.append(inputDN.charAt(i));
            state = INDIGITS;
          } // end else
          break;
  
        // Digits followed by '.' continue a numeric OID. A first-position digit goes straight to
        // this state without an "oid." prefix.
        case INDIGITS:
          if (inputDN.charAt(i) == '.') {
            returnValue.append(inputDN.charAt(i));
            state = INOIDDIGIT;
          } // end if char = .
          else if (inputDN.charAt(i) == '=') {
            returnValue.append(inputDN.charAt(i));
            state = B4VALUE;
          }
          else if (!isDigit(inputDN.charAt(i)))
            state = AFTERTYPE;
          else {
            if (isDigit(inputDN.charAt(i))) {
              returnValue.append(inputDN.charAt(i));
            }
          }
          break;
  
        // A type ended by a space lands here. Only spaces may follow before '='; anything else is
        // invalid.
        case AFTERTYPE:
          // State required to eliminate space between non-known type and equal sign
          if (inputDN.charAt(i) == '=') {
            returnValue.append(Character.toLowerCase(inputDN.charAt(i)));
            state = B4VALUE;
          } // end if(inputDN.charAt(i)== '=')
          else if (!isSpace(inputDN.charAt(i))) {
            state = INVALID;
          }
          break;
  
        case B4VALUE:
          // Value may be quoted, a '#' hex string, or a plain string
          if (isSpace(inputDN.charAt(i))) {
            // Skip leading space
          } // end if(isSpace)
  
          else if (inputDN.charAt(i) == '"') {
            // Append char, then switch state
            returnValue.append(inputDN.charAt(i));
            state = INQUOTEDVALUE;
          } // end if "
          else if (inputDN.charAt(i) == '#') {
            // Append char, then switch state
            returnValue.append(inputDN.charAt(i));
            state = INHEXSTRING;
          } // end if #
          else if (inputDN.charAt(i) == DN_BACKSLASH) {
            // Append char, then switch state
            returnValue.append(inputDN.charAt(i));
            prevState = INSTRING;
            // set prev state
            state = INESCPAIR;
          }
  
            // Unescaped specials are not allowed here
          else if (needEscape(inputDN.charAt(i))) {
            state = INVALID;
          } // end if(needEscape)
          else {
            // Append char, then switch state
            returnValue.append(
              Character.toLowerCase(inputDN.charAt(i)));
            state = INSTRING;
  
          } // end else not a space and not a true special
          break;
  
        // Quoted values keep their original case and spacing. Only a backslash escape or the
        // closing quote changes the state.
        case INQUOTEDVALUE:
          {
            if (inputDN.charAt(i) == DN_BACKSLASH) {
              returnValue.append(inputDN.charAt(i));
              prevState = INQUOTEDVALUE;
              state = INESCPAIR;
            }
            else if (inputDN.charAt(i) == '"') {
              returnValue.append(inputDN.charAt(i));
              // After the closing quote, only spaces and a separator may follow.
              state = B4SEPARATOR;
            } // end if "
            else {
              // everything up to the closing quote is kept unchanged
              returnValue.append(inputDN.charAt(i));
            }
          } // end case
          break;
  
        case INSTRING:
          {
            // first, check for the backslash
            if (inputDN.charAt(i) == DN_BACKSLASH) {
              returnValue.append(inputDN.charAt(i));
              prevState = INSTRING;
              state = INESCPAIR;
            } // end if backslash
              // handle the separator case here
              // from bnf, valid separator is ,  ; or +
            else if (separator(inputDN.charAt(i))) {
              /*
               * if necessary, handle removing spaces from end of value
               * before adding the separator
               */
              while (isSpace(
                returnValue.charAt(returnValue.length() - 1))
                )
                returnValue.setLength(returnValue.length() - 1);
  
              // Keep an escaped trailing space
  
              if (returnValue.charAt(returnValue.length() - 1)
                == DN_BACKSLASH) {
                  returnValue.append(' ');
                } // end if(returnValue

              // Keeping ';'
              returnValue.append(inputDN.charAt(i));
              state = B4TYPE;
            } // end if(separator)
            else {
              if (needEscape(inputDN.charAt(i))) {
                // unescaped special is invalid value
                state = INVALID;
              } else {
                // Append char to String, as lowercase
                returnValue.append(
                  Character.toLowerCase(inputDN.charAt(i)));
              } // end if still within normal charset
            } // end else not a true special
          } // end if (at this point, anything but a backslash)
          break;
  
        case B4SEPARATOR:
          if (separator(inputDN.charAt(i))) {
            // Append char, then switch state
            if (inputDN.charAt(i) == ';')
              // replace ';' with ','
              returnValue.append(',');
  
            else
              returnValue.append(inputDN.charAt(i));
  
            state = B4TYPE;
          } // end if separator
          else if (!isSpace(inputDN.charAt(i))) {
            state = INVALID;
          } // end else (stray character)
          break;
  
        case INHEXCHAR:
          {
            if (!isHex(inputDN.charAt(i))) {
              state = INVALID;
            } // end if(!isHex(inputDN.charAt(i)
            else {
              returnValue.append(
                Character.toLowerCase(inputDN.charAt(i)));
              // return to main state
              state = prevState;
            }
          } // end case
          break;
  
        case INHEXSTRING:
  
          {
            if (separator(inputDN.charAt(i))
              || isSpace(inputDN.charAt(i))) {
                // A space ends the hex string and waits for a separator. A separator ends the hex
                // string directly and is appended to the output.
                if (isSpace(inputDN.charAt(i))) {
                  state = B4SEPARATOR;
  
                } else {
                  returnValue.append(inputDN.charAt(i));
                  state = B4TYPE;
                }
              } // end if separator
            // else consume hex digit, set state to hex char
            else if (!isHex(inputDN.charAt(i))) {
              state = INVALID;
            } // end if non-hex digit
            else {
              // append first hex digit of the pair
              returnValue.append(
                Character.toLowerCase(inputDN.charAt(i)));
              prevState = INHEXSTRING;
              state = INHEXCHAR;
            }
          } // end case
          break;
  
        case INESCPAIR:
          // After a backslash, either a hex digit starts a two-digit escape or a single escapable
          // character completes it.
          if (!isHex(inputDN.charAt(i))) {
            /*
             * Entered now in a backslash state,
             * so only an escapable character may follow
             */
            if (!canEscape(inputDN.charAt(i))) {
              state = INVALID;
            }
            else {
              returnValue.append(
                Character.toLowerCase(inputDN.charAt(i)));
              // return to main state
              state = prevState;
            }
          } // end if(!isHex(inputDN.charAt(i))
          else {
            // first hex digit of an escaped pair
            returnValue.append(
              Character.toLowerCase(inputDN.charAt(i)));
            // The second hex digit is read in INHEXCHAR, which then returns to prevState.
            state = INHEXCHAR;
          } // end else
          break;
  
        default:
          // should never get here
          state = INVALID;
          break;
      } // end switch(state)
    } // end for loop
  
    // send back normalized string
    if ((success == false) || (state == INVALID)) {
      // return value; could also throw an exception
      return inputDN;
    }
    else {
      // Strip off trailing spaces
      while ((returnValue.length() > 0)
        && isSpace(returnValue.charAt(returnValue.length() - 1))) {
        returnValue.setLength(returnValue.length() - 1);
      }

      // A final bare backslash means the escaped trailing space was stripped, so it is restored.
      if ((returnValue.length() > 0)
        && (returnValue.charAt(returnValue.length() - 1)
          == DN_BACKSLASH)) {
          returnValue.append(' ');
        } // end if(returnValue
      return returnValue.toString();
    }
  }
}

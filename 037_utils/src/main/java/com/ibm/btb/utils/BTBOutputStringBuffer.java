package com.ibm.btb.utils;

/**
 * A wrapper for StringBuffer that indents after a new line.
 *
 */
public class BTBOutputStringBuffer {
  /**
   * Four spaces are added in front of each continued line.
   */
  static final String INDENT = "    ";
  private StringBuffer sb = null;


  private final static String CR = "Licensed Materials - Property of Example Corp"+
         " 5724-C07 (c) Copyright Example Corp."+
         "  2001, 2002 All Rights Reserved US Government Users Restricted"+
         " Rights - Use, duplication or disclosure restricted by GSA ADP"+
         " Schedule Contract with Example Corp. ";
  private final static String BI = "$"+"Revision: @(#)82 1.4"+
         " pm/code/utils/src/com/ibm/btb/utils/BTBOutputStringBuffer.java,"+
         " TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:55:33 $";

  /**
   * Creates an empty string buffer and reserves room for 16 characters.
   *
   * @see     java.lang.StringBuffer#StringBuffer()
   */
  public BTBOutputStringBuffer() {
     sb = new StringBuffer();
  }

  /**
   * Initializes a string buffer to contain the same characters
   * as the specified <code>String</code>. The initial capacity of the
   * string buffer is 16 plus the length of the <code>String</code>
   * argument.
   *
   * @param   str   the initial contents of the string buffer.
   */
  public BTBOutputStringBuffer(String str) {
     sb = new StringBuffer(str);
  }

  /**
   * Adds the message object to the string buffer after the newline
   * character(s).
   *
   * @param Object obj (probably an exception) to append
   */
  public void addIndentedLine(Object obj) {
     // A null object adds nothing, not even a newline.
     if (obj != null && obj != null) {
        String temp = obj.toString();
        // The indent goes at the start and after every newline, so a two-line message becomes two
        // indented lines.
        temp = insertAfterNewLine(temp, INDENT, true);
        sb.append("\n"+temp);
     }

  }

  /**
   * Adds an indented "label: value" line to the string buffer.
   *
   * @param label the label of the line
   * @param value the value of the line
   */
  public void addIndentedLine(String label, String value) {
     sb.append("\n"+INDENT+label+": "+value);
  }

  /**
   * Adds the message objects to the string buffer after the newline
   * character(s).
   *
   * @param Object[] objs (probably exceptions) to append
   */
  public void addIndentedStringArray(String label, Object[] objs) {

     if (objs != null && objs != null) {

        for (int i = 0; i < objs.length; i++) {
            String temp = label+": "+objs[i];
            // No indent goes at the start, because the "[i]:" prefix already begins the line; only
            // continuation lines get indented.
            temp = insertAfterNewLine(temp, INDENT, false);
            sb.append("\n"+INDENT+"["+i+"]:"+temp);
        }

     }

  }

  /**
   * Adds the message objects to the string buffer after the newline
   * character(s).
   *
   * @param Object[] objs (probably exceptions) to append
   */
  public void addIndentedArray(Object[] objs) {

     if (objs != null && objs != null) {

        for (int i = 0; i < objs.length; i++) {
            // A null entry in the array throws NullPointerException here; addIndentedStringArray
            // prints it as "null" instead.
            String temp = objs[i].toString();
            temp = insertAfterNewLine(temp, INDENT, false);
            sb.append("\n"+INDENT+"["+i+"]:"+temp);
        }

     }

  }

  /**
   * Appends the specified string to this character sequence.
   * @param str a string.
   */
  public void append(String str) {
     sb.append(str);
  }

  /**
   * Converts to a string representing the data in this sequence.
   * A new <code>String</code> object is allocated and initialized to
   * contain the character sequence currently represented by this
   * object. This <code>String</code> is then returned. Subsequent
   * changes to this sequence do not affect the contents of the
   * <code>String</code>.
   * @return  a string representation of this sequence of characters.
   */
  public String toString() {
     return sb.toString();
  }

  /**
   * inserts a set of characters after each new line of an
   * existing set of characters.
   *
   * @param   oldString     The old string.
   * @param   newString     The new string.
   * @param   insertAtBeginning  whether newString is also put at the start.
   * @return  The indented string.
   */
  static String insertAfterNewLine(String oldString, String newString, boolean insertAtBeginning) {

     StringBuffer sb = new StringBuffer(oldString);
     char replaceCH = '\n';

     if (insertAtBeginning == true) {
         sb.insert(0,newString);
     }

     // sb.length() is checked again on every pass, so the loop also covers the characters inserted
     // here.
     for (int i =  0; i < sb.length(); i++) {
        if (sb.charAt(i) == replaceCH) {
           // For "a\nb" with a four-space indent the result is "a\n    b"; skipping past the
           // inserted text keeps a newline inside newString from being handled again.
           sb.insert(i+1,newString);
           // Skip ahead the length of the inserted string
           i = i+newString.length();
        }
     }
     return sb.toString();
  }
}

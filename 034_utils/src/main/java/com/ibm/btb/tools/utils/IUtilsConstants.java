/*
 * Holds three licence notice strings, one per year range, as constants of an interface, so any
 * class can read them by name or by implementing it; nothing here runs code.
 */
package com.ibm.btb.tools.utils;

/**
 * 
 * This interface contains constants which will be used by
 * utility classes
 *
 *
 */
public interface IUtilsConstants {
    
    /**
     * Built only from literals joined with +, so it is a compile-time constant: classes that use
     * it copy the text into their own class files and must be recompiled to pick up a change.
     */
    public static final String COPYRIGHT_2003 = "Licensed Materials - Property of IBM "
                                                + "5724-C07 (c) Copyright IBM Corp.  2003 "
                                                + "All Rights Reserved US Government Users"
                                                + " Restricted Rights - Use, duplication "
                                                + "or disclosure restricted by GSA ADP "
                                                + "Schedule Contract with IBM Corp. ";
    /**
     * Same wording as the single-year notices, but the year part names both years; word spacing
     * relies on the leading and trailing spaces of neighbouring pieces.
     */
    public static final String COPYRIGHT_2003_2004 = "Licensed Materials - Property of IBM "
                                                     + "5724-C07 (c) Copyright IBM Corp.  "
                                                     + "2003, 2004 All Rights Reserved US "
                                                     + "Government Users Restricted Rights "
                                                     + "- Use, duplication or disclosure "
                                                     + "restricted by GSA ADP Schedule "
                                                     + "Contract with IBM Corp. ";
    /**
     * Identical to the 2003 notice apart from the year, and, like the others, ends with a space
     * that any appended text follows directly.
     */
    public static final String COPYRIGHT_2004 = "Licensed Materials - Property of IBM "
                                                + "5724-C07 (c) Copyright IBM Corp.  2004 "
                                                + "All Rights Reserved US Government Users"
                                                + " Restricted Rights - Use, duplication "
                                                + "or disclosure restricted by GSA ADP "
                                                + "Schedule Contract with IBM Corp. ";
    
    }

package com.ibm.btb.tools.archive.filter;

import org.xml.sax.SAXException;

/**
 * This exception is thrown by the SAX filter to stop
 * parsing an archive file.
 * 
 */
public class SAXFilterException
    extends SAXException
{
    /** Copyright message. */
    private final static String CR =
        "Licensed Materials - Property of Acme Systems 5724-C07 " +
        "(c) Copyright Acme Systems  2003 All Rights Reserved US " +
        "Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "Acme Systems ";

    /** Build information. */
    private final static String BI =
        "$Revision: @(#)03 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/filter/SAXFilterException.java, ARCHIVE, pm_1.2.3, 051018d 03/10/22 15:27:27 $";

    /**
     * Constructor
     */
    public SAXFilterException()
    {
        // The message is empty because this exception only stops parsing. Callers tell it apart
        // from real errors by its type.
        super("");
    }
} // SAXFilterException

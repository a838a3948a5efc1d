package com.ibm.btb.tools.archive.view;

import java.io.InputStream;
import java.util.Properties;

/**
 * Output back end chosen at run time by WriterFactory from a class name. setProps is called first,
 * then openForWrite, any number of write calls, and finally finish.
 */
public interface ViewToolWriter
{
    /**
     * Property name for the output location
     */
    String LOCATION = "LOCATION";


    /**
     * Property name for the overwrite setting
     */
    String OVERWRITE = "OVERWRITE";


    /**
     * Copyright notice
     */
    String CR =
        "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 " +
        "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    /**
     * Build Identifier
     */
    String BI =
        "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

    
    /**
     * Opens the output file in preparation for multiple writes.
     */
    public void openForWrite(String location) throws ViewToolException;
    
    
    /**
     * Writes a complete document to the output file.
     */
    public void write(String document, String location) throws ViewToolException;
    
    
    /**
     * Writes an input stream to the output file.
     */
    public void write(InputStream inputStream, String location) throws ViewToolException;
    
    
    /**
     * Finishes the current document opened for write.
     */
    public void finish() throws ViewToolException;

    /**
     * Always the first method invoked on the implementation object.
     * @param props A java.util.Properties object containing runtime properties.
     */
    public void setProps(Properties props);


    /**
     * Closes the output file.
     */
    public void close() throws ViewToolException;
}

package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This class is responsible for reading an archive
 * zip file and providing streams to the available components.
 *
 */
public class ZipInputReader implements IInputReader
{

    /** TLT logging facility */
    private static final IToolsLTWrapper log = ToolsLTFactory.getInstance("FILTER", "com.ibm.btb.tools.archive.filter.FilterToolResources");

    /** Copyright message */
    private final static String CR =
        "Licensed Materials - Property of Acme Systems 5724-C07 " +
        "(c) Copyright Acme Systems  2003 All Rights Reserved US " +
        "Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "Acme Systems ";

    /** Build information */
    private final static String BI =
        "$Revision: @(#)04 1.4 pm/code/archive/src/com/ibm/btb/tools/archive/filter/ZipInputReader.java, ARCHIVE, pm_1.2.3, 051018d 03/12/17 14:37:38 $";


    //---------- Public Methods ----------

    /**
     * Reads the given archive file and returns the content for the given
     * segment.
     * 
     * @param f  File to read segment from.
     * @param index  Number of segment to retrieve.
     * 
     * @return A stream to the content of the given segment.
     * 
     * @see IInputReader#getDocumentInputStream(File, int)
     */
    public InputStream getDocumentInputStream(File f, int index)
        throws IOException, FilterException
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[] {f, new Integer(index)};
            log.entry(this, "getDocumentInputStream", "Entering getDocumentInputStream(File, int)",
                argArray);
        }
        // The entry name is built from the index. For example, index 3 gives "segment3.xml".
        InputStream is = readZipForEntry(f, new StringBuffer("segment").append(index).append(".xml").toString());
        if (log.isTracing())
        {
            Object[] retArray = new Object[] {is};
            log.exit(this, "getDocumentInputStream", "Exiting getDocumentInputStream(File, int)",
                retArray);
        }
        return is;
    }

    /**
     * Reads the given archive file and returns the meta-data.
     * 
     * @param f  File to read meta-data from.
     * 
     * @return A stream to the meta-data content.
     * 
     * @see IInputReader#getMetaDataInputStream(File)
     */
    public InputStream getMetaDataInputStream(File f)
        throws IOException, FilterException
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[] {f};
            log.entry(this, "getMetaDataInputStream", "Entering getMetaDataInputStream(File)",
                argArray);
        }
        InputStream is = readZipForEntry(f, "metadata.properties");
        if (log.isTracing())
        {
            Object[] retArray = new Object[] {is};
            log.exit(this, "getMetaDataInputStream", "Exiting getMetaDataInputStream(File)",
                retArray);
        }
        return is;
    }

    //---------- Private Methods ----------
    
    /**
     * Method that allows the retrieval of an individual entry within the zip
     * file.
     * 
     * @param f          Zip file.
     * @param entryName  Name of Zip entry to locate.
     *
     * @return an input stream to read the zip file entry
     */
    private ZipInputStream readZipForEntry(File f, String entryName) throws IOException, FilterException
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[] {f, entryName};
            log.entry(this, "readZipForEntry", "Entering readZipForEntry(File, String)",
                argArray);
        }
        // Open a stream to and wrap in ZIP reader.
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(f)));

        // Now find the entry we wish to return.
        ZipEntry zentry = zis.getNextEntry();
        // The first entry whose name exactly equals entryName is used.
        while (zentry != null && !zentry.getName().equals(entryName))
        {
            zentry = zis.getNextEntry();                
        }
        // Make sure we found it.
        if (zentry == null)
        {
            // The stream is closed before throwing so the file is not left open when the entry is
            // missing.
            zis.close();
            throw new FilterException("INPUT_ARCHIVE_ENTRY_NOT_FOUND", new Object[] { f.getCanonicalPath(), entryName });
        }
        if (log.isTracing())
        {
            Object[] retArray = new Object[] {zis};
            log.exit(this, "readZipForEntry", "Exiting readZipForEntry(File, String)",
                retArray);
        }
        // The stream is positioned at the entry's data, and reads end at the end of that entry.
        return zis;
    }
}

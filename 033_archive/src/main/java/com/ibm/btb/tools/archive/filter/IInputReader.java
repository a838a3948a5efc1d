package com.ibm.btb.tools.archive.filter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * This interface is intended to provide the capability to read information from
 * different types of input archives.  There are different ways in which the data 
 * is structured in each of the archive types and some centralized logic is 
 * required to deal with these differences.
 * 
 */
public interface IInputReader
{
    /**
     * This method takes a file to load, reads a metadata file for this archive
     * and returns a InputStream to access the information in the metadata file.
	 * 
	 * @param archive The File instance of the archive.
	 * @return        An InputStream to read the data file.
	 * @throws FilterException
	 * @throws IOException
     */
    public InputStream
    getMetaDataInputStream( File archive )
    	throws IOException, FilterException;
    
    /**
     * This method takes a file to load and returns a InputStream
     * to access the information in a single document inside the archive.
     * 
     * @param archive The File instance of the archive.
     * @param index   The callers index of the document (used by some implementers of this interface)
     * @return        An InputStream to read the data file.
	 * @throws FilterException
	 * @throws IOException
     */
    public InputStream
    getDocumentInputStream( File archive, int index )
    	throws IOException, FilterException;
}

package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;

import java.io.File;

/**
 * Represents an Archive File that has been selected for processing
 * by the current filter. It keeps track of the File object 
 * for the Archive, the MetaData contained in the Archive and the
 * Path into the Archive corresponding to the MetaData.
 *
 */
public class ArchiveFile implements Comparable {

    private File archiveFile = null;
    private ArchiveMetaData metaData = null;
    private String archivePath = null;
    
    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)96 1.4 pm/code/archive/src/com/ibm/btb/tools/archive/filter/ArchiveFile.java, ARCHIVE, pm_1.2.3, 051018d 03/12/17 14:37:32 $";
    
    
	public ArchiveFile(File af, ArchiveMetaData md, String ap) {
        archiveFile = af;
        metaData = md;
        archivePath = ap;
    }

    /**
     * Returns a File object that represents the Access
     * Manager archive file that needs filtering.
     *
     */
    public File getFile() { return archiveFile; }
    
    /**
     * Returns a meta data object that represents the
     * meta data associated with the access manager
     * archive.
     *
     */
    public ArchiveMetaData getMetaData() { return metaData; }

    /**
     * Returns the path to the archive in string format.
     *
     */
    public String getPath() { return archivePath; }

   

    /**
     * Compares this object to another one if applicable 
     * in order to determine the proper sort order. This object
     * is initially considered equal to the comparing object.
     * The decision may be over-ridden by checking the start
     * time of the first segment in the MetaData information.
     *
     * @param o Object to compare
     *
     * @return -1 if this object is "less than" the comparing 
     *            object
     *          0 if this object is equal to the comparing object
     *          1 if this object is greater than the comparing object
     *
     * @throws ClassCastException if an object of a different type
     *           than ArchiveFile is passed in.
     */
    public int compareTo(Object o) throws ClassCastException {
        int returnValue = 0;
   
   
        ArchiveFile af = (ArchiveFile)o;
        
      
        ArchiveMetaData md = af.getMetaData();
          
        //check the start Time
        if (metaData.getSegmentStartTime(0) < md.getSegmentStartTime(0)) returnValue = -1;
        else if (metaData.getSegmentStartTime(0) > md.getSegmentStartTime(0)) returnValue = 1;

        return returnValue;
    }
}

package com.ibm.btb.tools.archive.extract.storage;

import com.ibm.btb.tools.archive.common.ArchiveException;

import java.util.List;

/**
 * This interface defines methods for storage of Archive Request information and
 * retrieving the information for future use.
 */
public interface IStorageOfRecords {

    /**
     * The Request information obtained from the access database  
     * would be passed to this method and it would be stored 
     * into some storage base line FILE
     */
    public void storeInformation(List list) throws ArchiveException;
    
    /**
     * Finishes the storage after the last storeInformation call, so that any data still buffered
     * is written out.
     */
    public void complete() throws ArchiveException;
}

package com.ibm.btb.tools.archive.extract.storage;

import com.ibm.btb.tools.archive.extract.ExtractProcessingStatus;

import java.io.IOException;

/**
 * This factory defines method to create information storage 
 * persistence which implements IStorageOfRecords interafce 
 */
public class RecordsStorageFactory {

    /**
     * A factory method that creates and returns an object that implements the IStorageOfRecords interface.
     * @return An object that implements the IStorageOfRecords interface.
     * @throws IOException 
     */
    public static synchronized IStorageOfRecords getRecordsStorage(String workingDir,
    				String targetDir,
    				boolean enableLFS, 
					ExtractProcessingStatus eps) throws IOException {
        // Each call returns a new FileStorage. The synchronization only covers creation, not use
        // of the returned object.
        return new FileStorage(workingDir, targetDir, enableLFS, eps);
    }


    private RecordsStorageFactory() {
        //empty method
    }

}

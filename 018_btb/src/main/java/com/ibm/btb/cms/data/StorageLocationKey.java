package com.ibm.btb.cms.data;

import java.io.Serializable;

/**
 *  The StorageLocationKey names a storage location by its monitor name and
 *  storage location name.
 */
public class StorageLocationKey implements Serializable {

    // ordered public members
    public String monitorName = null;
    public String slocName = null;

    /**
     * @return "monitorName:slocName"
     */
    public String toString() {
        // StringBuffer.append(null) writes "null", so a key with no names set prints null:null.
        return new StringBuffer().append(monitorName).append(":").append(slocName).toString();
    }
} // end class StorageLocationKey

package com.ibm.btb.cms.data;

import java.io.Serializable;
import java.util.Hashtable;

/**
 *  The StorageLocationData holds the persistent fields of a storage location.
 *  StorageLocationEJB inherits them as its container managed fields (table STORAGELOCATION),
 *  and SLocInfoImpl holds one as the data it carries.
 */
public class StorageLocationData implements Serializable {

    // ordered public members
    public String monitorName;
    /**
     * The field names are the container managed fields of StorageLocationEJB, so renaming or
     * retyping one changes its persistent mapping to table STORAGELOCATION.
     */
    public String slocName;
    public int version;
    public int flags;
    public int piiClassification;
    public boolean userKeyFlag;
    public boolean userIDFlag;
    public boolean masterKeyFlag;
    public Hashtable serverAttrs;
    public Hashtable monitorAttrs;
    public long lastModifiedDate;
    public String lastModifiedPrincipal;
    public String slocUID;
    public String monitorUID;

} // end class StorageLocationData

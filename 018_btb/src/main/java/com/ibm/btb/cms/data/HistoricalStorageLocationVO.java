package com.ibm.btb.cms.data;

import java.io.Serializable;

public class HistoricalStorageLocationVO
    implements Serializable
{
    // Copyright notice added to binaries
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    // Revision info stored on binaries
    private static final String BI = "$Revision: @(#)14 1.1 pm/code/common/src/com/ibm/btb/cms/data/HistoricalStorageLocationVO.java, TUG_CMS, pm_1.2.3, 051018d 02/11/22 21:10:10 $";


    // version levels and supported versions
    public int version                 = 2;

    // flags word
    public int flags = 0;

    // ordered public members
    public String slocUID     = null;
    public String slocName    = null;
    public long   creationDate   = 0;
    public String monitorUID  = null;

    /**
     * default constructor - for deserialzing
     */
    public HistoricalStorageLocationVO() {}

    /**
     * constructor
     * @param slocUID - the SLoc uid
     * @param slocName - the SLoc name
     * @param monitorUID - the Monitor uid
     */
    public HistoricalStorageLocationVO(String slocUID, String slocName, String monitorUID) {
        // The setters store a fresh String copy of each non-null argument and keep null as null.
        setSLocUID(slocUID);
        setSLocName(slocName);
        setMonitorUID(monitorUID);
        // The creation date is stamped at construction with the current time in milliseconds. The
        // default constructor leaves it at 0.
        setCreationDate(System.currentTimeMillis());
    }

    /**
     * Sets historical slocUID
     * @param slocUID String - slocUID
     */
    public void setSLocUID(String slocUID) {
        this.slocUID = (slocUID == null) ? null : new String(slocUID);
    }

    /**
     * @return slocUID
     */
    public String getSLocUID() {
        return slocUID;
    }

    /**
     * Sets historical slocName
     * @param slocName String - sloc name
     */
    public void setSLocName(String slocName) {
        this.slocName = (slocName == null) ? null : new String(slocName);
    }

    /**
     * @return historical sloc name
     */
    public String getSLocName() {
        return slocName;
    }


    /**
     * Sets historical sloc creation date
     * @param creationDate long -- sloc creation date in millis
     */
    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return historical sloc creation date in millis
     */
    public long getCreationDate() {
        return creationDate;
    }

    /**
     * Sets historical sloc mon UID
     * @param monitorUID String -- mon uid
     */
    public void setMonitorUID(String monitorUID) {
        this.monitorUID = (monitorUID == null) ? null : new String(monitorUID);
    }

    /**
     * @return historical sloc monitor uid
     */
    public String getMonitorUID() {
        return monitorUID;
    }

    /**
     * Sets historical sloc version
     * @param version sloc version
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * @return sloc version
     */
    public int getVersion() {
        return version;
    }

    /**
     * Sets historical sloc flags
     * @param flags sloc flags
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * @return sloc flags
     */
    public int getFlags() {
        return flags;
    }

    /**
     * @return sloc string representation
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(256);

        // Null fields are printed as the text null.
        buf.append("slocUID='" +        getSLocUID() + "' ");
        buf.append("slocName='" +       getSLocName() + "' ");
        buf.append("creationDate='"    +   getCreationDate() + "' ");
        buf.append("monitorUID='"+          getMonitorUID() + "' ");
        buf.append("version='"+            getVersion() + "' ");
        buf.append("flags='"+              getFlags() + "' ");
        return buf.toString();
    }
} // end class HistoricalStorageLocationVO

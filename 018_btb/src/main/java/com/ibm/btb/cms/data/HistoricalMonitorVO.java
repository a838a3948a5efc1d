package com.ibm.btb.cms.data;

import java.io.Serializable;

/**
 *  The HistoricalMonitorVO is a value object that holds
 *  Historical Monitor metadata information.
 */
public class HistoricalMonitorVO implements Serializable {
    // Copyright notice added to binaries
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    // Revision info stored on binaries
    private static final String BI = "$Revision: @(#)13 1.3 pm/code/common/src/com/ibm/btb/cms/data/HistoricalMonitorVO.java, TUG_CMS, pm_1.2.3, 051018d 03/03/18 09:12:35 $";


    // version levels and supported versions
    public int version                 = 2;

    // flags word
    public int flags = 0;

    // ordered public members
    public String monitorUID     = null;
    public String monitorName    = null;
    public String description    = null;
    public long   creationDate   = 0;
    /**
     * Defaults to 0. This class gives the status codes no meaning of its own.
     */
    public int    deploymentStatus = 0;
    public String mkSlocUID      = null;
    public String mkSlocDesc     = null;

    /**
     * default constructor  - for deserialzing
     */
    public HistoricalMonitorVO() {}

    /**
     * constructor
     * @param monitorUID - the Monitor uid
     * @param monitorName - the Monitor name
     */
    public HistoricalMonitorVO(String monitorUID, String monitorName) {
        // The setters store a fresh String copy of each non-null argument and keep null as null.
        setMonitorUID(monitorUID);
        setMonitorName(monitorName);
        // The creation date is stamped at construction with the current wall-clock time in
        // milliseconds. The default constructor leaves it at 0.
        setCreationDate(System.currentTimeMillis());
    }

    /**
     * Sets historical monitor UID
     * @param monitorUID String - monitor uid
     */
    public void setMonitorUID(String monitorUID) {
        // new String makes this field a separate String instance from the caller's argument.
        this.monitorUID = (monitorUID == null) ? null : new String(monitorUID);
    }

    /**
     * @return historical monitor uid
     */
    public String getMonitorUID() {
        return monitorUID;
    }

    /**
     * Sets historical monitor name
     * @param monitorName String - monitor name
     */
    public void setMonitorName(String monitorName) {
        this.monitorName = (monitorName == null) ? null : new String(monitorName);
    }

    /**
     * @return historical monitor name
     */
    public String getMonitorName() {
        return monitorName;
    }

    /**
     * Sets historical monitor description
     * @param description String -- monitor description
     */
    public void setDescription(String description) {
        this.description = (description == null) ? null : new String(description);
    }

    /**
     * @return historical monitor description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets historical monitor creation date
     * @param creationDate long -- monitor creation date in millis
     */
    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return historical monitor creation date in millis
     */
    public long getCreationDate() {
        return creationDate;
    }

    /**
     * Sets historical monitor deployment status
     * @param status int -- monitor deployment status
     */
    public void setDeploymentStatus(int status) {
        deploymentStatus = status;
    }

    /**
     * @return historical monitor deployment status
     */
    public int getDeploymentStatus() {
        return deploymentStatus;
    }

    /**
     * Sets historical monitor Manual Knowledge sloc uid
     * @param uid String -- manual knowledge storage location uid
     */
    public void setMKSlocUID(String uid) {
        mkSlocUID = (uid == null) ? null : new String(uid);
    }

    /**
     * @return historical monitor Manual Knowledge sloc uid
     */
    public String getMKSlocUID() {
        return mkSlocUID;
    }

    /**
     * Sets historical monitor Manual Knowledge sloc desc
     * @param desc String -- manual knowledge storage location desc
     */
    public void setMKSlocDesc(String desc) {
        mkSlocDesc = (desc == null) ? null : new String(desc);
    }

    /**
     * @return historical monitor Manual Knowledge sloc desc
     */
    public String getMKSlocDesc() {
        return mkSlocDesc;
    }

    /**
     * Sets historical monitor version
     * @param version mon version
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * @return monitor version
     */
    public int getVersion() {
        return version;
    }

    /**
     * Sets historical monitor flags
     * @param flags mon flags
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * @return monitor flags
     */
    public int getFlags() {
        return flags;
    }

    /**
     * @return historical monitor string representation
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(256);

        // Null fields are printed as the text null.
        buf.append("monitorUID='" +        getMonitorUID() + "' ");
        buf.append("monitorName='" +       getMonitorName() + "' ");
        buf.append("description='"     +    getDescription() + "' ");
        buf.append("creationDate='"    +   getCreationDate() + "' ");
        buf.append("deploymentStatus='"+getDeploymentStatus()+ "' ");
        buf.append("mkSlocUID='"+          getMKSlocUID() + "' ");
        buf.append("mkSlocDesc='"+         getMKSlocDesc() + "' ");
        buf.append("version='"+            getVersion() + "' ");
        buf.append("flags='"+              getFlags() + "' ");
        return buf.toString();
    }
} // end class HistoricalMonitorVO

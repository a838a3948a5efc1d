package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;

/**
 * Storage location identified by monitor, name and uid; ordering and equality both use these three
 * fields, but the comparisons differ.
 */
public class StorageLocationVo extends com.ibm.btb.report.api.valueobjs.ReportServerVo
    implements Cloneable, Comparable, Serializable {

    private String name = null;
    private String description = null;
    private MonitorVo monitorVo = null;
    private boolean isUserKey = false;
    private boolean isMasterKey = false;
    private boolean isUserID = false;
    private String uid = null;

    /**
     * Fixed so serialized instances stay compatible across builds of this class.
     */
    static final long serialVersionUID = 3525305557680193567L;
    private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07" +
        " (c) Copyright Examplesoft Inc.  2001, 2002 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
    private static final String BI = "$Revision: @(#)44 1.8 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/StorageLocationVo.java, TUG_AUDIT, pm_1.2.3, 051018d 03/03/18 20:27:48 $";

    /*****************************************************************************
     *
     *
     *  Constructor.
     *
     *
     *****************************************************************************/
    public StorageLocationVo(String name,
                             String description,
                             MonitorVo monitorVo,
                             boolean isUserKey,
                             boolean isMasterKey,
                             boolean isUserID,
                             String uid
                            ) {

        this.name = name;
        this.description = description;
        this.monitorVo = monitorVo;
        this.isUserKey = isUserKey;
        this.isMasterKey = isMasterKey;
        this.isUserID = isUserID;
        this.uid = uid;
    }

    /*****************************************************************************
     *  Constructor without the key and user ID flags; they stay false.
     *****************************************************************************/
    public StorageLocationVo( String name,
                              String description,
                              MonitorVo monitorVo,
                              String uid ) {
        this.name = name;
        this.description = description;
        this.monitorVo = monitorVo;
        this.uid = uid;
    }
    /*****************************************************************************
     *
     *
     *  Getter methods.
     *
     *
     *****************************************************************************/
    public String getName() {
        return this.name;
    }
    public String getDescription() {
        return this.description;
    }
    public MonitorVo getMonitorVo() {
        return this.monitorVo;
    }
    public boolean getIsUserKey() {
        return this.isUserKey;
    }
    public boolean getIsMasterKey() {
        return this.isMasterKey;
    }
    public boolean getIsUserID() {
        return this.isUserID;
    }
    public String getUID() {
        return this.uid;
    }

    /*****************************************************************************
     * Compares this storage location with the specified storage location object for
     * order.  Returns a negative integer, zero, or a positive integer as this class
     * is less than, equal to,  or greater than the specified object.
     *
     * @param  o   Storage Location Object to be compared.
     * @return A negative integer, zero, or a positive integer as this class is less
     *         than, equal to, or greater than the specified object.
     ****************************************************************************/
    public int compareTo(Object o) {
        // The ordering is monitor first, then name ignoring case, then uid with case sensitivity.
        // A null monitor, name or uid here throws NullPointerException.
        StorageLocationVo s = null;
        int monitorRetCode = 0;
        int slocNameRetCode = 0;
        int retCode = 0;
        //
        //  Cast the Object parameter as a StorageLocationVo object.
        //
        s = (StorageLocationVo) o;
        //
        //  Compare the storage locations by their monitors.
        //
        monitorRetCode = this.monitorVo.compareTo(s.getMonitorVo());
        // The name is consulted only when the monitors tie.
        if (monitorRetCode == 0) {
            // compare the name if the monitor is the same.
            slocNameRetCode = this.name.compareToIgnoreCase(s.getName());
        } else {
            // the monitors differ
            slocNameRetCode = monitorRetCode;
        }

        // The uid breaks ties, so two locations with the same monitor and name still order apart
        // by uid.
        if (slocNameRetCode == 0) {
            retCode = this.uid.compareTo(s.getUID());
        } else {
            // the monitors or the names differ
            retCode = slocNameRetCode;
        }

        return retCode;
    }

    /*****************************************************************************
     * Indicates whether this storage location object is equal to the specified storage
     * location object
     *
     * @param o object whose instance of storage location is to be compared field by field
     * @return boolean
     *****************************************************************************/
    public boolean equals( Object o ) {
        // The name is compared with case sensitivity here, unlike compareTo. So compareTo can
        // return 0 for names that differ only in case while equals returns false.
        boolean sameSloc = false;

        // Any object that is not a StorageLocationVo, null included, is unequal.
        if (o instanceof StorageLocationVo) {
            StorageLocationVo slocVo = (StorageLocationVo) o;
            // same monitor
            boolean sameMonitor = this.monitorVo.equals( slocVo.getMonitorVo() );
            // same name
            boolean sameName = false;
            boolean sameUid = false;

            // a null name on either side makes the locations unequal
            if ((this.name != null) && (slocVo.getName() != null)) {
                sameName = this.name.equals( slocVo.getName() );
            }
            // a null uid on either side makes the locations unequal
            if ((this.uid != null) && (slocVo.getUID() != null)) {
                sameUid = this.uid.equals(slocVo.getUID() );
            }

            sameSloc = sameMonitor && sameName && sameUid;

        }

        return sameSloc;
    }

    /*****************************************************************************
     * Returns a hash code consistent with equals, built from the name and uid.
     *
     * @return int
     *****************************************************************************/
    public int hashCode() {
        int result = 17;
        result = 31 * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = 31 * result + ((this.uid == null) ? 0 : this.uid.hashCode());
        return result;
    }

    /*****************************************************************************
     * Creates and returns a shallow copy of this object.
     *
     * @return   A shallow copy of this object.
     ****************************************************************************/
    public Object clone() {
        // Strings implement a copy constructor.
        String copyName = null;
        String copyDescription = null;
        String copyUid = null;

        // MonitorVO implements clone.
        MonitorVo copyMonitor = null;

        if (this.name != null) {
            copyName = new String(this.name);
        }
        if (this.description != null) {
            copyDescription = new String(this.description);
        }
        // Unlike the other fields, the monitor is cloned without a null check, so a null monitor
        // throws NullPointerException.
        copyMonitor = (MonitorVo) this.monitorVo.clone();
        if (this.uid != null) {
            copyUid = new String( this.uid );
        }

        StorageLocationVo copy = (StorageLocationVo)super.clone();
        copy.name = copyName;
        copy.description = copyDescription;
        copy.monitorVo = copyMonitor;
        copy.isUserKey = this.isUserKey;
        copy.isMasterKey = this.isMasterKey;
        copy.isUserID = this.isUserID;
        // The uid is shared with the original rather than the copyUid string; both are strings
        // with the same value.
        copy.uid = this.uid;
        return copy;
    }
}

package com.ibm.btb.cms.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 *  The MonitorData holds the persistent fields of a monitor.
 *  MonitorEJB inherits them as its container managed fields (table MONITOR),
 *  and MonitorInfoImpl holds one as the data it carries.
 */
public class MonitorData implements Serializable {

    // ordered public members
    public String monitorName;
    /**
     * The field names are the container managed fields of MonitorEJB, so renaming or retyping one
     * changes its persistent mapping to table MONITOR.
     */
    public String description;
    public int deploymentStatus;
    public int pollingInterval;
    public boolean realTimeEnforcementFlag;
    public boolean monitorSupportsRTEFlag;
    public long lastModifiedDate;
    public String lastModifiedPrincipal;
    public ArrayList accessorAttrs;
    public AuthPluginInfo authPlugin;
    public Hashtable monitorAttrs;
    public String monitorUID;
    public int version;
    public int flags;

} // end class MonitorData

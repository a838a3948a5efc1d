/*
 * Resource bundle with a single entry: the warning message for inconsistent stored data on a
 * storage location, looked up by the HA_INVALID_TABLES key.
 */
package com.ibm.btb.audit;

import java.util.ListResourceBundle;

public class AuditResources extends ListResourceBundle {

    private static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5724-C07 (C) Copyright Examplesoft 2002,2003 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    public static final String CLASS_NAME = "com.ibm.btb.audit.AuditResources";

    public static final String HA_INVALID_TABLES = "HA_INVALID_TABLES";

    /**
     * The placeholders {0}, {1} and {2} take the storage location UID, a date and a timestamp, in
     * that order.
     */
    private static final Object[][] contents_ =
    { {
            HA_INVALID_TABLES,
            "BTBHA0001W The Tivoli Privacy Manager database contains inconsistent data for the storage location with the following:\n\tUID: {0}\n\tDate: {1}\n\tTimestamp: {2} "
}, };

    public AuditResources() {
    }

    public Object[][] getContents() {
        return contents_;
    }

}

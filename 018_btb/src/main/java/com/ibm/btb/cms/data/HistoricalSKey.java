package com.ibm.btb.cms.data;

import java.io.Serializable;

/**
 * Pairs a historical storage location with a key string. Either may be null.
 */
public class HistoricalSKey
    implements Serializable
{
    // Copyright notice added to binaries
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    // Revision info stored on binaries
    private static final String BI = "$Revision: @(#)41 1.1 pm/code/common/src/com/ibm/btb/cms/data/HistoricalSKey.java, TUG_CMS, pm_1.2.3, 051018d 03/03/05 10:50:02 $";


    // Private member data
    private HistoricalStorageLocationVO histStorageLocation = null;
    private String keyValue = null;

    // Constructors
    public HistoricalSKey(HistoricalStorageLocationVO SLoc, String value)
    {
        this.histStorageLocation = SLoc;
        this.keyValue = value;
    }

    public HistoricalStorageLocationVO getStorageLocation()
    {
        return this.histStorageLocation;
    } // getStorageLocation()


    public String getHashedValue()
    {
        // Returns the stored value unchanged; no hashing happens here.
        return this.getValue();
    } // getHashedValue()


    public String getValue()
    {
        return this.keyValue;
    } // getValue


    public java.lang.String toString()
    {
        // A null storage location or a null value prints as "null".
        return "Sloc:" + this.histStorageLocation + "\tValue:" + this.keyValue; //NOTRANS
    }

} // end class HistoricalSKey

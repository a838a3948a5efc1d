package com.ibm.btb.cms.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  The MappingData is a value object that is used to store mapping data.
 */
public class MappingData implements Serializable {
    // Copyright notice added to binaries
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    // Revision info stored on binaries
    private static final String BI = "$Revision: @(#)20 1.3 pm/code/common/src/com/ibm/btb/cms/data/MappingData.java, TUG_CMS, pm_1.2.3, 051018d 04/03/21 00:55:15 $";


    // ordered public members
    public long lastModifiedDate;
    public String lastModifiedPrincipal;
    /**
     * The list is a raw ArrayList, so it accepts elements of any type.
     */
    public ArrayList mappingList;

    /**
     * Starts with date 0, an empty principal and an empty list rather than null values.
     */
    public MappingData() {
        lastModifiedDate = 0;
        lastModifiedPrincipal = new String("");
        mappingList = new ArrayList();
    }

    /**
     * @return MappingData string representation
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(512);

        buf.append("lastModifiedDate='" +        lastModifiedDate + "' ");
        buf.append("lastModifiedPrincipal='" +        lastModifiedPrincipal + "' ");
        // Prints the list through ArrayList.toString, which in turn relies on the toString of each
        // element.
        buf.append("mappingList='" +        mappingList + "' ");
        return buf.toString();
    }
} // end class MappingData
